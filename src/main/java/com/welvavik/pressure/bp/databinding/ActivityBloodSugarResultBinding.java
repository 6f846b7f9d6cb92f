/*
 * Holds typed, final references to every view of the blood sugar result layout that has an id. It
 * follows the same pattern as the blood pressure result binding. In place of separate systolic,
 * diastolic and pulse rows and a flow layout, it shows one reading through `tvValue` and `tvUnit`,
 * a state pair (`ivState`, `tvState`) and a `BloodSugarBarView`. Instances come from the static
 * `inflate` or `bind` factories. The non-deprecated overloads add `DataBindingUtil`'s default
 * component and call the deprecated ones, which pass `R.layout.activity_blood_sugar_result` to
 * `ViewDataBinding` and cast the result.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

/**
 * Abstract: a concrete subclass must find each view and pass it to the constructor; this class
 * only stores them.
 */
public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final BloodSugarBarView bsBar;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  /**
   * Native ad container type from the ad library; this class only keeps the reference.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Top-level view of the layout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * Views arrive in the same alphabetical order as the fields. A subclass has to pass them in
   * exactly this order, or views of the same type end up in the wrong fields without any error.
   * `_localFieldCount` tells `ViewDataBinding` how many observable fields to track.
   */
  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView,
      FrameLayout bgView, BloodSugarBarView bsBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
      LinearLayout btnReward, CustomTextView btnRewardCancel, ProgressBar intersLoading,
      ImageView ivAdvice, ImageView ivCollage, ImageView ivState, CardView lyAdvice,
      ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      ConstraintLayout lyResult, LinearLayout lyRewardInters, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, FrameLayout rootView, NestedScrollView scrollView,
      CustomTextView tvLevel, CustomTextView tvRange, CustomTextView tvResultDesc,
      CustomTextView tvRewardInters, CustomTextView tvState, CustomTextView tvTime,
      CustomTextView tvTitle, CustomTextView tvUnit, CustomTextView tvValue,
      CustomTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsBar = bsBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivState = ivState;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * The result is not attached to any parent, so the caller must place `getRoot()` on screen.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and `attachToRoot` false. The cast throws `ClassCastException`
    // if the binding made for this layout id is not this type.
    return ((ActivityBloodSugarResultBinding)inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, component));
  }

  /**
   * When `attachToRoot` is true, the new tree is added to `root`; otherwise `root`, if not null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and attach flag through unchanged and casts as the two-argument overload does.
    return ((ActivityBloodSugarResultBinding)inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component));
  }

  /**
   * `view` must be the root of an already inflated `activity_blood_sugar_result` tree.
   */
  public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on `ViewDataBinding`'s protected static `bind` with this layout id and casts the
    // returned binding.
    return ((ActivityBloodSugarResultBinding)bind(component, view, R.layout.activity_blood_sugar_result));
  }
}
