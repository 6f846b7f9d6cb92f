/*
 * Binds the fragment_noti_permission layout, a LinearLayout root with an allow button and a
 * content text view, to typed fields. inflate creates the root and bind finds btn_allow, then
 * tv_content. If either is absent, bind throws with that id's name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAllow;

  @NonNull
  public final CustomTextView tvContent;

  private FragmentNotiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnAllow, @NonNull CustomTextView tvContent) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply layout params, while attaching stays
    // under the flag below.
    View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // btn_allow is checked first, so if both views are missing, the message names btn_allow.
    missingId: {
      id = R.id.btn_allow;
      CustomTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both children are non-null by now; the root cast needs a LinearLayout root.
      return new FragmentNotiPermissionBinding((LinearLayout) rootView, btnAllow, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
