/*
 * Binds the item_cook_step_view layout, a LinearLayout root with step content and step title text
 * views, to typed fields. inflate creates the root and bind looks up tv_step_content, then
 * tv_step_title. If either is missing, bind throws with that view's resource name.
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

public final class ItemCookStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvStepContent;

  @NonNull
  public final CustomTextView tvStepTitle;

  /**
   * Both text parameters are CustomTextView, so bind must pass content before title; swapped
   * arguments would still compile.
   */
  private ItemCookStepViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvStepContent, @NonNull CustomTextView tvStepTitle) {
    this.rootView = rootView;
    this.tvStepContent = tvStepContent;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_cook_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookStepViewBinding bind(@NonNull View rootView) {
    int id;
    // Content is checked before title, so if both are missing, the exception names
    // tv_step_content.
    missingId: {
      id = R.id.tv_step_content;
      CustomTextView tvStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepContent == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      CustomTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      return new ItemCookStepViewBinding((LinearLayout) rootView, tvStepContent, tvStepTitle);
    }
    // Only a break reaches this point, and id then holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
