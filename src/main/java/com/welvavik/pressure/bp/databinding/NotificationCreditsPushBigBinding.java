/*
 * Gives typed access to the notification_credits_push_big layout's button row, icon, action text
 * and description. Both inflate overloads build the view tree and pass it to bind, which looks up
 * every child by id and then either calls the private constructor or throws on the first child not
 * found. All fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class NotificationCreditsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as root, because bind casts the root view instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  private NotificationCreditsPushBigBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnRead,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootContainer, @NonNull TextView tvAction,
      @NonNull TextView tvDesc) {
    this.root = root;
    this.btnRead = btnRead;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view rather than parent, so the view is
    // added by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_credits_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the missing child. For example, if
    // iv_icon is absent, the message names iv_icon and tv_action and tv_desc are never checked.
    missingId: {
      id = R.id.btn_read;
      LinearLayout btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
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

      return new NotificationCreditsPushBigBinding((LinearLayout) rootView, btnRead, ivIcon,
          rootContainer, tvAction, tvDesc);
    }
    // The full package:type/entry resource name is appended to the prefix from
    // StringDecryptor.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
