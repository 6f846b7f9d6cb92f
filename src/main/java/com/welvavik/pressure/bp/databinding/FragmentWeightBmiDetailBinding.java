/*
 * Holds typed, non-null references to the views of the fragment_weight_bmi_detail layout: separate
 * chart, minimum, maximum and average panels for weight and for BMI, a pie chart, eight bmiType
 * rows, an ad slot and a history list. The abstract class only stores views. A subclass finds them
 * in the inflated tree and passes them up through the protected constructor, after which no field
 * changes. The static inflate methods inflate that layout and return its binding, and bind wraps a
 * view already inflated from it; every path uses the layout id
 * com.pulse.heartrate.R.layout.fragment_weight_bmi_detail.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Fields are final and set once, so any reference taken from the binding stays the same object for
 * its lifetime.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The BMI chart and the weight chart share the BarChart type, so constructor order alone decides
   * which field gets which chart.
   */
  @NonNull
  public final BarChart barChartViewBmi;

  @NonNull
  public final BarChart barChartViewWeight;

  @NonNull
  public final FrameLayout bgView;

  /**
   * These are eight separate fields numbered 0 to 7 rather than an array; code that picks a row by
   * number must map each value to its field itself.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  /**
   * Average, minimum and maximum each come as a BMI and weight pair of LinearLayout containers,
   * with matching tv fields further down.
   */
  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  /**
   * There are three ConstraintLayout bubbles (guide, alarm and tracker). lyGuideMask is typed only
   * as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Typed as the library's NativeViewMulti, so callers can use its API directly without casting.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The only pie chart in the layout, next to the two bar charts.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here rootView is a FrameLayout with that id; it need not be the top of the inflated tree,
   * which getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * tvUnitWeight is the only unit field; the BMI panels have no matching one.
   */
  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Arguments bind by position. With dozens of CustomTextView and LinearLayout parameters side by
   * side, passing two of the same type in swapped order still compiles but attaches fields to the
   * wrong widgets. _localFieldCount goes to the base class as the number of observable fields.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, BarChart barChartViewBmi,
      BarChart barChartViewWeight, FrameLayout bgView, LinearLayout bmiType0,
      LinearLayout bmiType1, LinearLayout bmiType2, LinearLayout bmiType3, LinearLayout bmiType4,
      LinearLayout bmiType5, LinearLayout bmiType6, LinearLayout bmiType7,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnPickDate, ImageView btnReminder, ImageView btnSelectTracker, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi,
      LinearLayout lyAverageWeight, ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      LinearLayout lyMaxBmi, LinearLayout lyMaxWeight, LinearLayout lyMinBmi,
      LinearLayout lyMinWeight, LinearLayout lyRecommend, LinearLayout lyStatistics,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, FrameLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAverageBmi, CustomTextView tvAverageWeight, CustomTextView tvBmi,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvMaxBmi,
      CustomTextView tvMaxWeight, CustomTextView tvMinBmi, CustomTextView tvMinWeight,
      CustomTextView tvTip, CustomTextView tvTitle, CustomTextView tvUnitWeight,
      CustomTextView tvWeight) {
    // The base constructor runs first and stores the component, root and field count used for
    // rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barChartViewBmi = barChartViewBmi;
    this.barChartViewWeight = barChartViewWeight;
    this.bgView = bgView;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
  }

  /**
   * Delegates with DataBindingUtil's default component; if attachToRoot is false, root only lends
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fully qualified R class from com.pulse.heartrate, since this file imports no R;
    // inflateInternal returns the binding registered for this layout id.
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, com.pulse.heartrate.R.layout.fragment_weight_bmi_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, com.pulse.heartrate.R.layout.fragment_weight_bmi_detail, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from fragment_weight_bmi_detail; the default
   * component is used.
   */
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (FragmentWeightBmiDetailBinding)bind(component, view, com.pulse.heartrate.R.layout.fragment_weight_bmi_detail);
  }
}
