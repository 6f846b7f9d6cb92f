/*
 * Holds typed references to the views in the fragment_blood_sugar_detail layout, so fragment code
 * can reach the charts, summary text views, buttons, guide bubbles and ad views directly. A
 * concrete subclass fills every final field through the protected constructor, which takes the
 * root view, the binding component and the views. The static inflate and bind factories create or
 * attach an instance, and each has the layout resource fixed. Overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads that take one. Those
 * overloads then hand off to ViewDataBinding's inflateInternal or bind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.litetools.ad.view.NativeViewMulti;

public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {
  /**
   * Container that sits alongside nativeView, which has the ad library's view type.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final LinearLayout bsType0;

  @NonNull
  public final LinearLayout bsType1;

  @NonNull
  public final LinearLayout bsType2;

  @NonNull
  public final LinearLayout bsType3;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Plain View, the only field not typed to a specific widget subclass.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  /**
   * The subclass passes the view at binding slot 1 here, and two included item layouts are bound
   * beneath it.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Ad library view class; the subclass takes it from slot 37, beside adContainer at slot 36.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root of the layout; the subclass passes binding slot 0 for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAve3dayTitle;

  @NonNull
  public final CustomTextView tvAve3dayUnit;

  @NonNull
  public final CustomTextView tvAve3dayValue;

  @NonNull
  public final CustomTextView tvAveAllTitle;

  @NonNull
  public final CustomTextView tvAveAllUnit;

  @NonNull
  public final CustomTextView tvAveAllValue;

  @NonNull
  public final CustomTextView tvAveMonthTitle;

  @NonNull
  public final CustomTextView tvAveMonthUnit;

  @NonNull
  public final CustomTextView tvAveMonthValue;

  @NonNull
  public final CustomTextView tvAveWeekTitle;

  @NonNull
  public final CustomTextView tvAveWeekUnit;

  @NonNull
  public final CustomTextView tvAveWeekValue;

  @NonNull
  public final CustomTextView tvAveYearTitle;

  @NonNull
  public final CustomTextView tvAveYearUnit;

  @NonNull
  public final CustomTextView tvAveYearValue;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvRecentTitle;

  @NonNull
  public final CustomTextView tvRecentUnit;

  @NonNull
  public final CustomTextView tvRecentValue;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final FrameLayout viewTop;

  protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, BarChart barChartView, FrameLayout bgView, LinearLayout bsType0,
      LinearLayout bsType1, LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, ImageView btnReminder,
      LinearLayout btnSelectState, ImageView btnSelectTracker, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, FrameLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      LinearLayout lyRecommend, LinearLayout lyStatistics, HorizontalScrollView lySummary,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, ConstraintLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue,
      CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue,
      CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit, CustomTextView tvAveMonthValue,
      CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit, CustomTextView tvAveWeekValue,
      CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit, CustomTextView tvAveYearValue,
      CustomTextView tvDetail, CustomTextView tvRecentTitle, CustomTextView tvRecentUnit,
      CustomTextView tvRecentValue, CustomTextView tvState, CustomTextView tvTip,
      CustomTextView tvTitle, FrameLayout viewTop) {
    // The superclass call must come first; it records the component and root before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lySummary = lySummary;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAve3dayTitle = tvAve3dayTitle;
    this.tvAve3dayUnit = tvAve3dayUnit;
    this.tvAve3dayValue = tvAve3dayValue;
    this.tvAveAllTitle = tvAveAllTitle;
    this.tvAveAllUnit = tvAveAllUnit;
    this.tvAveAllValue = tvAveAllValue;
    this.tvAveMonthTitle = tvAveMonthTitle;
    this.tvAveMonthUnit = tvAveMonthUnit;
    this.tvAveMonthValue = tvAveMonthValue;
    this.tvAveWeekTitle = tvAveWeekTitle;
    this.tvAveWeekUnit = tvAveWeekUnit;
    this.tvAveWeekValue = tvAveWeekValue;
    this.tvAveYearTitle = tvAveYearTitle;
    this.tvAveYearUnit = tvAveYearUnit;
    this.tvAveYearValue = tvAveYearValue;
    this.tvDetail = tvDetail;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  /**
   * Standard LayoutInflater semantics: with attachToRoot true and a non-null root, the inflated
   * view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pairs the default component with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource, then builds the binding for it through
    // DataBindingUtil; the type argument gives the result this class's type.
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, com.pulse.heartrate.R.layout.fragment_blood_sugar_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the call at 291 shows it is the same as passing a
   * null root and false.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload so the default component is applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, com.pulse.heartrate.R.layout.fragment_blood_sugar_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one produced by a fragment's own
   * inflation, rather than creating new views.
   */
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same fixed layout resource as inflate, and casts the result to this binding type.
    return (FragmentBloodSugarDetailBinding)bind(component, view, com.pulse.heartrate.R.layout.fragment_blood_sugar_detail);
  }
}
