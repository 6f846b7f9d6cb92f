/*
 * Binds view_blood_pressure_level: a ConstraintLayout root with a flag image, a LinearLayout title
 * row, and text views for the level, its description and its range. Both inflate overloads produce
 * an unattached root, attach it when asked and pass it to bind. bind resolves the five children in
 * the order flag, title row, level, description, range. The first one not found ends the search
 * with a NullPointerException naming it, so a returned binding has all five fields set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewBloodPressureLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelFlag;

  @NonNull
  public final LinearLayout lyLevelTitle;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelDesc;

  @NonNull
  public final CustomTextView tvLevelRange;

  private ViewBloodPressureLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle, @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc, @NonNull CustomTextView tvLevelRange) {
    this.rootView = rootView;
    this.ivLevelFlag = ivLevelFlag;
    this.lyLevelTitle = lyLevelTitle;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelRange = tvLevelRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent for layout
    // parameters yet return the layout root. Attaching, if wanted, is done by the addView below.
    View root = inflater.inflate(R.layout.view_blood_pressure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, which the code after the block reports. For
    // example, with ly_level_title absent, the flag lookup succeeds, the title lookup returns
    // null, and the message is the resource name of ly_level_title.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so it must be a ConstraintLayout to match
      // getRoot.
      return new ViewBloodPressureLevelBinding((ConstraintLayout) rootView, ivLevelFlag, lyLevelTitle, tvLevel, tvLevelDesc, tvLevelRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
