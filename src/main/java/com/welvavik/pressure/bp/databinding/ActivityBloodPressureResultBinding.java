/*
 * Holds typed, final references to every view of the blood pressure result layout that has an id,
 * so screen code can reach them without `findViewById`. Construction only stores the views it is
 * handed. The concrete subclass finds them in the inflated tree and passes them up in the
 * constructor's parameter order. The static `inflate` and `bind` factories are the usual way to
 * get an instance. The non-deprecated overloads fill in `DataBindingUtil`'s default component and
 * forward to the deprecated ones, which call `ViewDataBinding`'s `inflateInternal` or `bind` with
 * `R.layout.activity_blood_pressure_result` and cast the result to this type.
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

import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;
import com.pulse.heartrate.R;

/**
 * Abstract, so it has no binding logic of its own; `ActivityBloodPressureResultBindingImpl` fills
 * every field and runs the bindings.
 */
public abstract class ActivityBloodPressureResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final BloodPressureBarView bpBar;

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
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyPulse;

  /**
   * Parent of the two included `item_insights_recommend` layouts, whose bindings the subclass
   * keeps as contained bindings.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  /**
   * Native ad container type from the ad library; this class only stores the reference and does
   * not load anything into it.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The layout's top-level view, slot 0 in the subclass's binding array, and the same view
   * `getRoot()` returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * Parameters come in the same alphabetical order as the fields, and the subclass relies on that
   * order when it casts its binding slots. Swapping two parameters of the same type would still
   * compile but would wire the wrong views. `_localFieldCount` is the number of observable fields
   * the binding tracks; the subclass passes 0 because this layout observes none.
   */
  protected ActivityBloodPressureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView,
      FrameLayout bgView, BloodPressureBarView bpBar, CustomTextView btnAllHistory,
      ImageView btnBack, FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
      LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
      ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
      CardView lyAdvice, ConstraintLayout lyChart, LinearLayout lyDiastolic, FrameLayout lyMask,
      LinearLayout lyPulse, LinearLayout lyRecommend, ConstraintLayout lyResult,
      LinearLayout lyRewardInters, ConstraintLayout lySummary, LinearLayout lySystolic,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, FrameLayout rootView, NestedScrollView scrollView,
      CustomTextView tvDiastolic, CustomTextView tvLevel, CustomTextView tvPulse,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvSystolic, CustomTextView tvTime, CustomTextView tvTitle,
      CustomTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpBar = bpBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyMask = lyMask;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lySystolic = lySystolic;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put `getRoot()` on screen
   * itself, for example through `setContentView`.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding built for this layout id is of this type. If it is not, the cast
   * throws `ClassCastException`.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityBloodPressureResultBinding)inflateInternal(inflater, R.layout.activity_blood_pressure_result, null, false, component));
  }

  /**
   * When `attachToRoot` is true, the inflated tree is added to `root`. When it is false, `root`
   * only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument overload, but passes the caller's parent and attach flag
    // through to `inflateInternal` unchanged.
    return ((ActivityBloodPressureResultBinding)inflateInternal(inflater, R.layout.activity_blood_pressure_result, root, attachToRoot, component));
  }

  /**
   * For a view tree that is already inflated: `view` must be the root of an
   * `activity_blood_pressure_result` tree, not any view inside it.
   */
  public static ActivityBloodPressureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses `ViewDataBinding`'s protected static `bind(component, view, layoutId)`; the cast has
    // the same precondition as the inflate overloads.
    return ((ActivityBloodPressureResultBinding)bind(component, view, R.layout.activity_blood_pressure_result));
  }
}
