/*
 * Declares the data-binding type for the fragment_blood_pressure_detail layout. It exposes that
 * layout's views as public final fields: bar and pie charts, six bpType rows, navigation and date
 * buttons, guide and alarm bubbles, a list, a scroll view, an ad area and many text views. The
 * class is abstract. The protected constructor takes the already-resolved views from a subclass
 * and passes the root and field count to ViewDataBinding. Instances come only through the static
 * inflate and bind factories. Each factory hands the layout id to ViewDataBinding's
 * inflateInternal or bind and, when no component is given, uses
 * DataBindingUtil.getDefaultComponent().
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {
  /**
   * adContainer is a FrameLayout and nativeView a NativeViewMulti; this class holds both but does
   * not connect them.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * barChartView and pieChartView are MPAndroidChart widgets; data, styling and listeners are all
   * left to the caller.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  /**
   * bpType0 to bpType5 are six independent fields numbered from 0; code that needs them by index
   * has to collect them into its own array or list.
   */
  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  /**
   * Fields with the btn prefix have mixed types (LinearLayout, CustomTextView and ImageView), so
   * click handling must go through the View API or the specific type.
   */
  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSelectTracker;

  /**
   * guideFingerBp, ivTip and the ly-prefixed bubbles are plain references; this class sets no
   * visibility on them.
   */
  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * lyGuideMask and lyStepGuideMask are typed only as View, so anything beyond View methods needs
   * a cast by the caller.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final View lyStepGuideMask;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This rootView is a public ConstraintLayout from the layout. getRoot() is inherited from
   * ViewDataBinding and returns the view passed as _root, which is handled separately from this
   * field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The NestedScrollView is exposed so callers can scroll or listen to it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final FrameLayout viewTop;

  /**
   * The view parameters follow the alphabetical order of the field names, from adContainer to
   * viewTop, and each one is stored as given.
   */
  protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, BarChart barChartView, FrameLayout bgView,
      LinearLayout bpType0, LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3,
      LinearLayout bpType4, LinearLayout bpType5, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, ImageView btnLeft, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView btnRight, ImageView btnSelectTracker,
      ImageView guideFingerBp, ImageView ivTip, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, ConstraintLayout lyChart, LinearLayout lyDiastolic,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMode,
      LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyStatistics,
      View lyStepGuideMask, LinearLayout lySystolic, ConstraintLayout lyTrackerBubble,
      LinearLayout lyType, NativeViewMulti nativeView, PieChart pieChartView,
      RecyclerView recyclerView, ConstraintLayout rootView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvDiastolic, CustomTextView tvMode,
      CustomTextView tvPulse, CustomTextView tvSystolic, CustomTextView tvTip,
      CustomTextView tvTitle, FrameLayout viewTop) {
    // ViewDataBinding keeps the component and root and uses _localFieldCount to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnRight = btnRight;
    this.btnSelectTracker = btnSelectTracker;
    this.guideFingerBp = guideFingerBp;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMode = lyMode;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lySystolic = lySystolic;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvDiastolic = tvDiastolic;
    this.tvMode = tvMode;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the deprecated four-argument call
    // made with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_blood_pressure_detail under the given root and binds it,
    // returning the concrete subclass typed as this class.
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: passes a null root and false for attachToRoot.
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, null, false, component);
  }

  public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the fixed fragment_blood_pressure_detail layout id, and the cast
    // requires the result to be this binding type.
    return (FragmentBloodPressureDetailBinding)bind(component, view, R.layout.fragment_blood_pressure_detail);
  }
}
