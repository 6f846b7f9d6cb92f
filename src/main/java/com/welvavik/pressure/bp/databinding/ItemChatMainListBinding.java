/*
 * Binds the item_chat_main_list layout to typed fields: a LinearLayout root with an icon image, an
 * inner LinearLayout container and three text views for content, doctor name and time. inflate
 * creates the root and bind resolves the five children in order. bind builds the binding only when
 * all five are found.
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

public final class ItemChatMainListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and distinct from lyContainer, which bind finds among the root's
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Three CustomTextView parameters sit side by side, so swapping them in bind's call would
   * compile yet bind the wrong text views.
   */
  private ItemChatMainListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout lyContainer, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvDoctorName, @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lyContainer = lyContainer;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only shapes layout params until the step below attaches
    // it.
    View root = inflater.inflate(R.layout.item_chat_main_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMainListBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id naming that view. If iv_icon and ly_container
    // resolve but tv_content does not, the message names tv_content.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly_container;
      LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      CustomTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a LinearLayout root.
      return new ItemChatMainListBinding((LinearLayout) rootView, ivIcon, lyContainer, tvContent, tvDoctorName, tvTime);
    }
    // Turns the id that broke the chain into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
