/*
 * Gives typed access to the notification_insights_push_big layout's icon and its title,
 * description, info and divider text views. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout, optionally attaches it and passes it to bind.
 * bind checks the five children in a fixed order and builds the holder only if every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

public final class NotificationInsightsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is an alias of root, filled by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private NotificationInsightsPushBigBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvDesc, @NonNull TextView tvDivider,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvDesc = tvDesc;
    this.tvDivider = tvDivider;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params. The returned view is the inflated one, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.notification_insights_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The lookup order iv_icon, tv_desc, tv_divider, tv_info, tv_title decides which id is
    // reported when several are missing. Reordering the lookups changes the message but not
    // whether bind fails.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationInsightsPushBigBinding((LinearLayout) rootView, ivIcon, rootContainer,
          tvDesc, tvDivider, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
