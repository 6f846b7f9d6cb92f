/*
 * Holds direct references to the views of the step screen layout, so callers can reach the back
 * and edit-goal buttons, the unlock overlay, the data-type spinner, the bar chart, the arc
 * progress view and the text fields without repeated lookups. Both inflate overloads inflate
 * R.layout.activity_step and pass the tree to bind. Callers may also call bind directly on a tree
 * that is already inflated. bind resolves every view by id before the private constructor runs, so
 * a binding never exists with a null field. A missing view ends in a NullPointerException instead.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;

import com.pulse.heartrate.R;

public final class ActivityStepBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts whatever view it is given to FrameLayout, so
   * a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEditGoal;

  @NonNull
  public final CustomTextView btnUnlock;

  @NonNull
  public final FrameLayout layoutUnlock;

  @NonNull
  public final Spinner spinnerDataType;

  @NonNull
  public final BarChart stepChart;

  @NonNull
  public final ArcProgressView stepProgress;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvSteps;

  @NonNull
  public final CustomTextView tvUnlockTip;

  private ActivityStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnEditGoal, @NonNull CustomTextView btnUnlock,
      @NonNull FrameLayout layoutUnlock, @NonNull Spinner spinnerDataType,
      @NonNull BarChart stepChart, @NonNull ArcProgressView stepProgress,
      @NonNull CustomTextView tvCalories, @NonNull CustomTextView tvDistance,
      @NonNull CustomTextView tvDuration, @NonNull CustomTextView tvGoal,
      @NonNull CustomTextView tvSteps, @NonNull CustomTextView tvUnlockTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditGoal = btnEditGoal;
    this.btnUnlock = btnUnlock;
    this.layoutUnlock = layoutUnlock;
    this.spinnerDataType = spinnerDataType;
    this.stepChart = stepChart;
    this.stepProgress = stepProgress;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvGoal = tvGoal;
    this.tvSteps = tvSteps;
    this.tvUnlockTip = tvUnlockTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates against no parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so a null parent combined with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // holding that view's id for the code after the block. Lookups run in field order and stop at
    // the first miss: if both btn_edit_goal and tv_goal were absent, only btn_edit_goal would be
    // reported.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than yielding null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_goal;
      ImageView btnEditGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnEditGoal == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      CustomTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.layout_unlock;
      FrameLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.spinner_data_type;
      Spinner spinnerDataType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDataType == null) {
        break missingId;
      }

      id = R.id.step_chart;
      BarChart stepChart = ViewBindings.findChildViewById(rootView, id);
      if (stepChart == null) {
        break missingId;
      }

      id = R.id.step_progress;
      ArcProgressView stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      CustomTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      CustomTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      CustomTextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      return new ActivityStepBinding((FrameLayout) rootView, btnBack, btnEditGoal, btnUnlock,
          layoutUnlock, spinnerDataType, stepChart, stepProgress, tvCalories, tvDistance,
          tvDuration, tvGoal, tvSteps, tvUnlockTip);
    }
    // getResourceName gives the full name, of the form package:id/entry, so a missing chart
    // produces a message ending in id/step_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
