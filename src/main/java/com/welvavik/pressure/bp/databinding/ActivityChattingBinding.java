/*
 * Looks up the views of the chat screen layout once and holds them as final fields, so callers
 * reach each view without searching again. Either inflate call creates the layout and then calls
 * bind. bind finds each child by id in a fixed order and builds the holder only when all thirteen
 * are present. If any is absent, bind throws a NullPointerException naming the first id not found,
 * so a layout that drops or renames one of these ids fails at bind time.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.WrapRecyclerView;
import com.pulse.heartrate.R;

public final class ActivityChattingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the given root view to this
   * type.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final LinearLayout btnEnterPrompt;

  @NonNull
  public final WrapRecyclerView chatRecyclerview;

  @NonNull
  public final ImageView icChatBottomTip;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFastEnter;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Bound to the view with id R.id.view. It is typed as a plain View, so only View members are
   * available.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CoinsNumView viewCoins;

  /**
   * Private, so a holder is built only by bind after every lookup has succeeded, which leaves each
   * field non-null.
   */
  private ActivityChattingBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull LinearLayout btnEnterPrompt, @NonNull WrapRecyclerView chatRecyclerview,
      @NonNull ImageView icChatBottomTip, @NonNull AppCompatEditText inputEdit,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivMore,
      @NonNull LinearLayout llFastEnter, @NonNull ImageView sendBtn, @NonNull ImageView titleBack,
      @NonNull ConstraintLayout titleLayout, @NonNull CustomTextView titleText, @NonNull View view,
      @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.btnEnterPrompt = btnEnterPrompt;
    this.chatRecyclerview = chatRecyclerview;
    this.icChatBottomTip = icChatBottomTip;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.ivMore = ivMore;
    this.llFastEnter = llFastEnter;
    this.sendBtn = sendBtn;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.view = view;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then adds the
    // root by hand. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_enter_prompt;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches.
      LinearLayout btnEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPrompt == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      WrapRecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.ic_chat_bottom_tip;
      ImageView icChatBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (icChatBottomTip == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_fast_enter;
      LinearLayout llFastEnter = ViewBindings.findChildViewById(rootView, id);
      if (llFastEnter == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FitsSystemWindowFrameLayout.
      return new ActivityChattingBinding((FitsSystemWindowFrameLayout) rootView, btnEnterPrompt,
          chatRecyclerview, icChatBottomTip, inputEdit, inputLayout, ivMore, llFastEnter, sendBtn,
          titleBack, titleLayout, titleText, view, viewCoins);
    }
    // Reached only through a break. The message is the text returned by StringDecryptor.decrypt
    // followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
