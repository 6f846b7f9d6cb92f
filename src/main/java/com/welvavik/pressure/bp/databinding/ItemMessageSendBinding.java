/*
 * Wraps a sent-message row: a LinearLayout root with copy, share and user icon images, plus text
 * views for the message, time and user name. inflate creates the tree and passes it to bind. bind
 * resolves the six children by id in a fixed order and either builds the binding or throws, naming
 * the first id that was absent. All fields are final and set once in the private constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ItemMessageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatCopy;

  @NonNull
  public final ImageView ivChatShare;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final CustomTextView tvMsgContent;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUserName;

  private ItemMessageSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatCopy, @NonNull ImageView ivChatShare, @NonNull ImageView ivUserIcon, @NonNull CustomTextView tvMsgContent, @NonNull CustomTextView tvTime, @NonNull CustomTextView tvUserName) {
    this.rootView = rootView;
    this.ivChatCopy = ivChatCopy;
    this.ivChatShare = ivChatShare;
    this.ivUserIcon = ivUserIcon;
    this.tvMsgContent = tvMsgContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the row itself with layout parameters
    // taken from the parent. Attaching happens by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break always leaves the id of the view that failed.
    // For example, if iv_chat_copy, iv_chat_share and iv_user_icon are found but tv_msg_content is
    // missing, the exception carries tv_msg_content's resource name and the last two views are not
    // searched.
    missingId: {
      id = R.id.iv_chat_copy;
      ImageView ivChatCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivChatCopy == null) {
        break missingId;
      }

      id = R.id.iv_chat_share;
      ImageView ivChatShare = ViewBindings.findChildViewById(rootView, id);
      if (ivChatShare == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      CustomTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMessageSendBinding((LinearLayout) rootView, ivChatCopy, ivChatShare, ivUserIcon, tvMsgContent, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException with the resource name as its message, rather
    // than returning null. So callers never receive a binding with a missing view.
    throw new NullPointerException(missingId);
  }
}
