/*
 * Gives typed access to the notification_credits_push layout's icon and description, and exposes
 * the root LinearLayout both through getRoot and as rootContainer. inflate builds the view tree
 * and delegates to bind, which finds both children by id and builds the holder, or throws naming
 * the first one not found.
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

public final class NotificationCreditsPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This view is not looked up: bind casts rootView itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvDesc;

  private NotificationCreditsPushBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvDesc) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationCreditsPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new view because attachToRoot is false. parent only supplies layout
    // params until addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_credits_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // If iv_icon is found but tv_desc is not, id still holds R.id.tv_desc when the block is left.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new NotificationCreditsPushBinding((LinearLayout) rootView, ivIcon, rootContainer,
          tvDesc);
    }
    // The exception text is the StringDecryptor prefix followed by a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
