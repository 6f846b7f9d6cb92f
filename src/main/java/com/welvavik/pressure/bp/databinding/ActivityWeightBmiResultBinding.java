/*
 * Declares the typed view fields for the weight and BMI result layout on top of ViewDataBinding.
 * The views include the chart, the BMI bar, the advice and recommendation sections, the reward and
 * unlock controls, a native ad view, and many text fields. This class is abstract and does no
 * lookups itself. Its protected constructor only stores the views a subclass passes in. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_weight_bmi_result and a binding component. The non-deprecated overloads
 * default that component to DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * every returned instance is a concrete subclass.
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

import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;

import com.pulse.heartrate.R;

public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final WeightBmiBarView bmiBar;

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
  public final LinearLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyHeight;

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

  @NonNull
  public final LinearLayout lyWeight;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvHealthyWeight;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Only subclasses can call this. It forwards the component, the root and the local field count
   * to ViewDataBinding before filling the view fields. The fields are final, so each one is set
   * exactly once here and never replaced.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainer,
      BarChart barChartView,
      FrameLayout bgView,
      WeightBmiBarView bmiBar,
      CustomTextView btnAllHistory,
      ImageView btnBack,
      FrameLayout btnCollage,
      CustomTextView btnDelete,
      CustomTextView btnDone,
      LinearLayout btnReward,
      CustomTextView btnRewardCancel,
      FlowLayout flowLayout,
      ProgressBar intersLoading,
      ImageView ivAdvice,
      ImageView ivCollage,
      ImageView ivInfo,
      CardView lyAdvice,
      LinearLayout lyBmi,
      ConstraintLayout lyChart,
      LinearLayout lyHeight,
      FrameLayout lyMask,
      LinearLayout lyRecommend,
      ConstraintLayout lyResult,
      LinearLayout lyRewardInters,
      ConstraintLayout lySummary,
      RelativeLayout lyTitleBar,
      CardView lyUnlock,
      LinearLayout lyUnlockButton,
      LinearLayout lyWeight,
      NativeViewMulti nativeView,
      FrameLayout rootLayout,
      NestedScrollView scrollView,
      CustomTextView tvBmi,
      CustomTextView tvHealthyWeight,
      CustomTextView tvHeight,
      CustomTextView tvLevel,
      CustomTextView tvRange,
      CustomTextView tvResultDesc,
      CustomTextView tvRewardInters,
      CustomTextView tvTime,
      CustomTextView tvTitle,
      CustomTextView tvWatchAd,
      CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bmiBar = bmiBar;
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
    this.lyBmi = lyBmi;
    this.lyChart = lyChart;
    this.lyHeight = lyHeight;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.lyWeight = lyWeight;
    this.nativeView = nativeView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvBmi = tvBmi;
    this.tvHealthyWeight = tvHealthyWeight;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library-wide default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. Construction of the concrete binding is left
    // to ViewDataBinding.inflateInternal for this layout id.
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller choose a container and whether to attach.
    // The default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachment is not done with addView here. The root and
    // attachToRoot flag go straight to inflateInternal along with the layout id.
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, root, attachToRoot, component);
  }

  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component. The return carries no non-null
    // annotation, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result. A view
    // inflated from a different layout yields a binding of another type, which makes this cast
    // throw ClassCastException.
    return (ActivityWeightBmiResultBinding)bind(component, view, R.layout.activity_weight_bmi_result);
  }
}
