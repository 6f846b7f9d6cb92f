/*
 * Declares the data-binding holder for activity_measure_result: an abstract ViewDataBinding whose
 * public final fields give typed access to each view of the result screen, all filled in by the
 * protected constructor. Instances are never built directly; every static inflate and bind method
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_measure_result, and the data binding library returns the binding it maps to
 * that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Many views come in pairs with Condition and Hrv suffixes
 * and matching types, such as tabLayoutCondition and tabLayoutHrv.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.bp.widget.TabLayoutView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainerCondition;

  @NonNull
  public final LinearLayout adviceContainerHrv;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCollageCondition;

  @NonNull
  public final ImageView btnCollageHrv;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final CustomTextView btnRewardCancelCondition;

  @NonNull
  public final LinearLayout btnRewardCondition;

  @NonNull
  public final LinearLayout btnRewardHrv;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * Flow is a ConstraintLayout virtual-layout helper: it positions the views it references and
   * draws no content of its own.
   */
  @NonNull
  public final Flow hrvFlow;

  @NonNull
  public final ProgressBar intersLoadingCondition;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final ImageView ivStressTitle;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ImageView ivTipCover;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAdviceCondition;

  @NonNull
  public final ConstraintLayout lyAdviceHrv;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  @NonNull
  public final LinearLayout lyHeaderCondition;

  @NonNull
  public final LinearLayout lyHeaderHrv;

  @NonNull
  public final CardView lyHealthTip;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final FrameLayout lyMaskCondition;

  @NonNull
  public final FrameLayout lyMaskHrv;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyRewardIntersCondition;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonCondition;

  @NonNull
  public final LinearLayout lyUnlockButtonHrv;

  @NonNull
  public final ConstraintLayout lyUnlockCondition;

  @NonNull
  public final ConstraintLayout lyUnlockHrv;

  @NonNull
  public final RelativeLayout lyValueCondition;

  @NonNull
  public final RelativeLayout lyValueHrv;

  @NonNull
  public final MoodAddView moodTrackerView;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerViewRecipe;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ArcProgressView stressProgressBar;

  @NonNull
  public final TabLayoutView tabLayoutCondition;

  @NonNull
  public final TabLayoutView tabLayoutHrv;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvBehindLink;

  @NonNull
  public final CustomTextView tvDescCondition;

  @NonNull
  public final CustomTextView tvDescHrv;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvLevelCondition;

  @NonNull
  public final CustomTextView tvLevelHrv;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvRangeCondition;

  @NonNull
  public final CustomTextView tvRangeHrv;

  @NonNull
  public final CustomTextView tvRewardIntersCondition;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvTitleRecipe;

  @NonNull
  public final CustomTextView tvUnitCondition;

  @NonNull
  public final CustomTextView tvUnitHrv;

  @NonNull
  public final CustomTextView tvValueCondition;

  @NonNull
  public final CustomTextView tvValueHrv;

  @NonNull
  public final CustomTextView tvWatchAdCondition;

  @NonNull
  public final CustomTextView tvWatchAdHrv;

  /**
   * Takes the binding component, the layout root and the local field count, which go straight to
   * ViewDataBinding, followed by one argument per view field in the same order as the field
   * declarations. All of these are view types in a long positional list, so swapping two arguments
   * of the same type, for example two CustomTextViews, still compiles but binds the wrong view to
   * a field.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainerCondition,
      LinearLayout adviceContainerHrv, ImageView btnBack, ImageView btnCollageCondition,
      ImageView btnCollageHrv, CustomTextView btnDelete, CustomTextView btnDone,
      CustomTextView btnRewardCancelCondition, LinearLayout btnRewardCondition,
      LinearLayout btnRewardHrv, RecyclerView faqRecyclerView, Flow hrvFlow,
      ProgressBar intersLoadingCondition, ImageView ivStressLevel, ImageView ivStressTitle,
      ImageView ivTipBg, ImageView ivTipCover, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAdviceCondition, ConstraintLayout lyAdviceHrv, LinearLayout lyBehind,
      RelativeLayout lyEnergyValue, LinearLayout lyHeaderCondition, LinearLayout lyHeaderHrv,
      CardView lyHealthTip, ConstraintLayout lyHrv, RelativeLayout lyHrvValue,
      FrameLayout lyMaskCondition, FrameLayout lyMaskHrv, RelativeLayout lyPulseValue,
      LinearLayout lyRecommend, LinearLayout lyRewardIntersCondition,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      LinearLayout lyUnlockButtonCondition, LinearLayout lyUnlockButtonHrv,
      ConstraintLayout lyUnlockCondition, ConstraintLayout lyUnlockHrv,
      RelativeLayout lyValueCondition, RelativeLayout lyValueHrv, MoodAddView moodTrackerView,
      NativeViewMulti nativeView, RecyclerView recyclerViewRecipe, NestedScrollView scrollView,
      ArcProgressView stressProgressBar, TabLayoutView tabLayoutCondition,
      TabLayoutView tabLayoutHrv, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvBehindLink, CustomTextView tvDescCondition, CustomTextView tvDescHrv,
      CustomTextView tvEnergyTitle, CustomTextView tvEnergyValue, CustomTextView tvHrvTitle,
      CustomTextView tvHrvValue, CustomTextView tvLevelCondition, CustomTextView tvLevelHrv,
      CustomTextView tvMeasureTime, CustomTextView tvPulseTitle, CustomTextView tvPulseValue,
      CustomTextView tvRangeCondition, CustomTextView tvRangeHrv,
      CustomTextView tvRewardIntersCondition, CustomTextView tvStressLevel,
      CustomTextView tvStressTitle, CustomTextView tvStressValue, CustomTextView tvTip,
      CustomTextView tvTipTitle, CustomTextView tvTitle, CustomTextView tvTitleFaqs,
      CustomTextView tvTitleRecipe, CustomTextView tvUnitCondition, CustomTextView tvUnitHrv,
      CustomTextView tvValueCondition, CustomTextView tvValueHrv,
      CustomTextView tvWatchAdCondition, CustomTextView tvWatchAdHrv) {
    // Must run before the field assignments; ViewDataBinding keeps the component and root and uses
    // _localFieldCount as the number of observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references and look up no views, so each field holds exactly what
    // the caller passed.
    this.adviceContainerCondition = adviceContainerCondition;
    this.adviceContainerHrv = adviceContainerHrv;
    this.btnBack = btnBack;
    this.btnCollageCondition = btnCollageCondition;
    this.btnCollageHrv = btnCollageHrv;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnRewardCancelCondition = btnRewardCancelCondition;
    this.btnRewardCondition = btnRewardCondition;
    this.btnRewardHrv = btnRewardHrv;
    this.faqRecyclerView = faqRecyclerView;
    this.hrvFlow = hrvFlow;
    this.intersLoadingCondition = intersLoadingCondition;
    this.ivStressLevel = ivStressLevel;
    this.ivStressTitle = ivStressTitle;
    this.ivTipBg = ivTipBg;
    this.ivTipCover = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAdviceCondition = lyAdviceCondition;
    this.lyAdviceHrv = lyAdviceHrv;
    this.lyBehind = lyBehind;
    this.lyEnergyValue = lyEnergyValue;
    this.lyHeaderCondition = lyHeaderCondition;
    this.lyHeaderHrv = lyHeaderHrv;
    this.lyHealthTip = lyHealthTip;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyMaskCondition = lyMaskCondition;
    this.lyMaskHrv = lyMaskHrv;
    this.lyPulseValue = lyPulseValue;
    this.lyRecommend = lyRecommend;
    this.lyRewardIntersCondition = lyRewardIntersCondition;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonCondition = lyUnlockButtonCondition;
    this.lyUnlockButtonHrv = lyUnlockButtonHrv;
    this.lyUnlockCondition = lyUnlockCondition;
    this.lyUnlockHrv = lyUnlockHrv;
    this.lyValueCondition = lyValueCondition;
    this.lyValueHrv = lyValueHrv;
    this.moodTrackerView = moodTrackerView;
    this.nativeView = nativeView;
    this.recyclerViewRecipe = recyclerViewRecipe;
    this.scrollView = scrollView;
    this.stressProgressBar = stressProgressBar;
    this.tabLayoutCondition = tabLayoutCondition;
    this.tabLayoutHrv = tabLayoutHrv;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvBehindLink = tvBehindLink;
    this.tvDescCondition = tvDescCondition;
    this.tvDescHrv = tvDescHrv;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvLevelCondition = tvLevelCondition;
    this.tvLevelHrv = tvLevelHrv;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvRangeCondition = tvRangeCondition;
    this.tvRangeHrv = tvRangeHrv;
    this.tvRewardIntersCondition = tvRewardIntersCondition;
    this.tvStressLevel = tvStressLevel;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvTitleRecipe = tvTitleRecipe;
    this.tvUnitCondition = tvUnitCondition;
    this.tvUnitHrv = tvUnitHrv;
    this.tvValueCondition = tvValueCondition;
    this.tvValueHrv = tvValueHrv;
    this.tvWatchAdCondition = tvWatchAdCondition;
    this.tvWatchAdHrv = tvWatchAdHrv;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload with the default component, which inflates with
    // a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so the non-deprecated and
    // deprecated overloads differ only in which component they pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet it is the single place that passes root and attachToRoot through; the
   * non-deprecated three-argument overload reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_measure_result under root, honoring attachToRoot,
    // and returns the binding the data binding library maps to that layout, typed by the explicit
    // type argument. If root is null, attachToRoot has nothing to attach to and the result stays
    // detached.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with no parent: root is null and attachToRoot false, so the inflated tree gets no
    // parent layout params.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, null, false, component);
  }

  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, for example one set through setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with this layout id. The cast assumes
    // the binding the library maps to activity_measure_result is this type, so view must be the
    // root of that layout.
    return (ActivityMeasureResultBinding)bind(component, view, R.layout.activity_measure_result);
  }
}
