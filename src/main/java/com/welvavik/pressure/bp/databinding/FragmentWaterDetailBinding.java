/*
 * Holds typed, non-null references to the views of the fragment_water_detail layout, so screen
 * code can reach each widget without looking it up by id. The abstract class only stores the views
 * it is handed. A concrete subclass finds them in the inflated tree and passes them up through the
 * protected constructor. Callers get an instance from one of the static inflate methods, which
 * inflate the layout and return its binding, or from bind, which wraps a view already inflated
 * from that layout.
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
import com.pulse.heartrate.R;

/**
 * Every public field is final and set once in the constructor, so a reference read from this
 * binding stays the same object for the binding's lifetime.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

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
  public final ImageView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyDetails;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  /**
   * lyRecommend is the container for the two included recommendation item layouts; their own
   * bindings are kept by the subclass, not in this class.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView is the ConstraintLayout with the id root_view inside the layout, not the top of the
   * inflated tree; getRoot() returns the top view.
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
  public final CustomTextView tvAverTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvAverageUnit;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMaxUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are matched by position, not by name, and many share a type such as CustomTextView
   * or LinearLayout, so swapping two of them still compiles but points a field at the wrong
   * widget. _localFieldCount is handed to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, FrameLayout bgView, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView lottieLoading, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverage, ConstraintLayout lyChart,
      ConstraintLayout lyDetails, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax,
      LinearLayout lyRecommend, LinearLayout lyType, RecyclerView recyclerView,
      ConstraintLayout rootView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAverTitle, CustomTextView tvAverage,
      CustomTextView tvAverageUnit, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvMax, CustomTextView tvMaxUnit, CustomTextView tvTitle, View viewLine) {
    // The base constructor runs first and records the component, root and field count that the
    // data binding base uses for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyDetails = lyDetails;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyRecommend = lyRecommend;
    this.lyType = lyType;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverTitle = tvAverTitle;
    this.tvAverage = tvAverage;
    this.tvAverageUnit = tvAverageUnit;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
   * layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.fragment_water_detail and returns the
   * binding the data binding library registered for that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, but with a null parent and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from fragment_water_detail; the default component
   * is used.
   */
  public static FragmentWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentWaterDetailBinding)bind(component, view, R.layout.fragment_water_detail);
  }
}
