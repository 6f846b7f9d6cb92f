/*
 * Gives typed access to the notification_local_push layout's icon and its action, description,
 * number and unit text views. inflate creates the view tree and calls bind, which looks up the
 * five children in a set order and throws on the first that is absent. A returned binding
 * therefore has every field non-null. getRoot and rootContainer return the same LinearLayout.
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

public final class NotificationLocalPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same instance as root; it comes from casting rootView, not from findChildViewById.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnit;

  private NotificationLocalPushBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvUnit) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationLocalPushBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form passes no parent, so the view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLocalPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_local_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLocalPushBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Checks iv_icon, tv_action, tv_desc, tv_num and tv_unit in turn. For example, a layout
    // lacking tv_desc fails with that name, and tv_num and tv_unit are skipped.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new NotificationLocalPushBinding((LinearLayout) rootView, ivIcon, rootContainer,
          tvAction, tvDesc, tvNum, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
