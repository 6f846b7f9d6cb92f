/*
 * Binds the views of the water screen layout, whose root is a ConstraintLayout. The views include
 * cup, target, cup-size and undo controls, alarm, history and back buttons, a title bar, a level
 * container, a bubble image, a wave view and several text fields. Both inflate overloads inflate
 * R.layout.activity_water and pass the tree to bind. bind finds twenty views by id in a fixed
 * order and fails on the first one absent. The rootLayout field is not searched for: it is the
 * root itself, so it and getRoot always refer to the same ConstraintLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaveView;

import com.pulse.heartrate.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is the same object that is also stored in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCup;

  @NonNull
  public final ImageView btnAlarm;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCupSize;

  @NonNull
  public final CustomTextView btnDetails;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final LinearLayout btnTarget;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final LinearLayout layoutLevel;

  /**
   * Filled from the root view cast to ConstraintLayout, not from an id lookup. Changing this
   * field's type requires the layout's root type to change with it, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CustomTextView tvCupCount;

  @NonNull
  public final CustomTextView tvCupVolume;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvLastCup;

  @NonNull
  public final CustomTextView tvPercent;

  @NonNull
  public final CustomTextView tvTarget;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final WaveView waveView;

  private ActivityWaterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAddCup,
      @NonNull ImageView btnAlarm, @NonNull ImageView btnBack, @NonNull LinearLayout btnCupSize,
      @NonNull CustomTextView btnDetails, @NonNull ImageView btnHistory,
      @NonNull LinearLayout btnTarget, @NonNull ImageView btnUndo, @NonNull ImageView ivBubble,
      @NonNull LinearLayout layoutLevel, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout titleBar, @NonNull CustomTextView tvCupCount,
      @NonNull CustomTextView tvCupVolume, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvLastCup, @NonNull CustomTextView tvPercent,
      @NonNull CustomTextView tvTarget, @NonNull CustomTextView tvTotal,
      @NonNull CustomTextView tvUnit, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnAddCup = btnAddCup;
    this.btnAlarm = btnAlarm;
    this.btnBack = btnBack;
    this.btnCupSize = btnCupSize;
    this.btnDetails = btnDetails;
    this.btnHistory = btnHistory;
    this.btnTarget = btnTarget;
    this.btnUndo = btnUndo;
    this.ivBubble = ivBubble;
    this.layoutLevel = layoutLevel;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCupCount = tvCupCount;
    this.tvCupVolume = tvCupVolume;
    this.tvEmptyTip = tvEmptyTip;
    this.tvLastCup = tvLastCup;
    this.tvPercent = tvPercent;
    this.tvTarget = tvTarget;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from that
    // container without adding it. The addView below then attaches it only on request, so
    // attachToParent true needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each of the twenty failed lookups jump straight to the shared error
    // path with id still set. For example, if btn_undo is missing, the seven views found before it
    // are dropped, id equals R.id.btn_undo, and the error message names it.
    missingId: {
      id = R.id.btn_add_cup;
      // Several views used as buttons here are LinearLayouts or ImageViews rather than text views.
      // The declared type must match the layout element, or this assignment throws
      // ClassCastException.
      LinearLayout btnAddCup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCup == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      ImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cup_size;
      LinearLayout btnCupSize = ViewBindings.findChildViewById(rootView, id);
      if (btnCupSize == null) {
        break missingId;
      }

      id = R.id.btn_details;
      CustomTextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_target;
      LinearLayout btnTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnTarget == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.layout_level;
      LinearLayout layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cup_count;
      CustomTextView tvCupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCount == null) {
        break missingId;
      }

      id = R.id.tv_cup_volume;
      CustomTextView tvCupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCupVolume == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_last_cup;
      CustomTextView tvLastCup = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCup == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      CustomTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_target;
      CustomTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      CustomTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, because findChildViewById looks among
      // the root's descendants and would not return the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The first and twelfth arguments are the same object, one cast for rootView and one kept as
      // rootLayout.
      return new ActivityWaterBinding((ConstraintLayout) rootView, btnAddCup, btnAlarm, btnBack,
          btnCupSize, btnDetails, btnHistory, btnTarget, btnUndo, ivBubble, layoutLevel, rootLayout,
          titleBar, tvCupCount, tvCupVolume, tvEmptyTip, tvLastCup, tvPercent, tvTarget, tvTotal,
          tvUnit, waveView);
    }
    // The resource name gives a readable message, for example ending in id/wave_view when the wave
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
