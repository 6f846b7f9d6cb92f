/*
 * Declares an abstract data-binding class for the mood screen layout that holds one final
 * reference per identified view, such as the five ColorBarProgressView bars with their image and
 * text views, a pie chart, a week view and several buttons. Subclasses pass the views into the
 * protected constructor, which stores them after calling the superclass. The static inflate and
 * bind helpers all resolve to the activity_mood layout through ViewDataBinding, either inflating
 * it or attaching to an existing view, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ColorBarProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodWeekView;
import com.github.mikephil.charting.charts.PieChart;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

/**
 * Fields are public and final, assigned once in the constructor, so callers read views directly
 * and cannot replace them.
 */
public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ColorBarProgressView barAngry;

  @NonNull
  public final ColorBarProgressView barBored;

  @NonNull
  public final ColorBarProgressView barCalm;

  @NonNull
  public final ColorBarProgressView barJoy;

  @NonNull
  public final ColorBarProgressView barSad;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivBored;

  @NonNull
  public final ImageView ivCalm;

  @NonNull
  public final ImageView ivJoy;

  @NonNull
  public final ImageView ivSad;

  @NonNull
  public final ConstraintLayout lyStatistics;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvAngry;

  @NonNull
  public final CustomTextView tvAngryP;

  @NonNull
  public final CustomTextView tvBored;

  @NonNull
  public final CustomTextView tvBoredP;

  @NonNull
  public final CustomTextView tvCalm;

  @NonNull
  public final CustomTextView tvCalmP;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvJoy;

  @NonNull
  public final CustomTextView tvJoyP;

  @NonNull
  public final CustomTextView tvRecent;

  @NonNull
  public final CustomTextView tvSad;

  @NonNull
  public final CustomTextView tvSadP;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final MoodWeekView viewMood;

  @NonNull
  public final FrameLayout viewTop;

  /**
   * Called by a subclass: the superclass gets the binding component, root and local field count
   * first, then each argument is assigned to the field of the same name, so arguments must arrive
   * in exactly this order.
   */
  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ColorBarProgressView barAngry, ColorBarProgressView barBored,
      ColorBarProgressView barCalm, ColorBarProgressView barJoy, ColorBarProgressView barSad,
      FrameLayout bgView, LinearLayout btnAdd, ImageView btnBack, LinearLayout btnHistory,
      LinearLayout btnPickDate, ImageView btnReminder, PieChart chartPie, ImageView ivAngry,
      ImageView ivBored, ImageView ivCalm, ImageView ivJoy, ImageView ivSad,
      ConstraintLayout lyStatistics, NativeViewMulti nativeView, ConstraintLayout rootView,
      CustomTextView tvAngry, CustomTextView tvAngryP, CustomTextView tvBored,
      CustomTextView tvBoredP, CustomTextView tvCalm, CustomTextView tvCalmP,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvJoy,
      CustomTextView tvJoyP, CustomTextView tvRecent, CustomTextView tvSad, CustomTextView tvSadP,
      CustomTextView tvTitle, MoodWeekView viewMood, FrameLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barAngry = barAngry;
    this.barBored = barBored;
    this.barCalm = barCalm;
    this.barJoy = barJoy;
    this.barSad = barSad;
    this.bgView = bgView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.chartPie = chartPie;
    this.ivAngry = ivAngry;
    this.ivBored = ivBored;
    this.ivCalm = ivCalm;
    this.ivJoy = ivJoy;
    this.ivSad = ivSad;
    this.lyStatistics = lyStatistics;
    this.nativeView = nativeView;
    this.rootView = rootView;
    this.tvAngry = tvAngry;
    this.tvAngryP = tvAngryP;
    this.tvBored = tvBored;
    this.tvBoredP = tvBoredP;
    this.tvCalm = tvCalm;
    this.tvCalmP = tvCalmP;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvJoy = tvJoy;
    this.tvJoyP = tvJoyP;
    this.tvRecent = tvRecent;
    this.tvSad = tvSad;
    this.tvSadP = tvSadP;
    this.tvTitle = tvTitle;
    this.viewMood = viewMood;
    this.viewTop = viewTop;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root when attachToRoot is true; with root null there is no parent to attach to.
   */
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component overload; both pass
   * R.layout.activity_mood to inflateInternal and return the result as this type.
   */
  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityMoodBinding>inflateInternal(inflater, R.layout.activity_mood, root, attachToRoot, _bindingComponent);
  }

  /**
   * Passes a null parent and false, so the inflated view is left detached and gets no layout
   * parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityMoodBinding>inflateInternal(inflater, R.layout.activity_mood, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view with the default component; the view must be the root of an
   * activity_mood layout.
   */
  public static ActivityMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind for R.layout.activity_mood to this type.
   */
  @Deprecated
  public static ActivityMoodBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityMoodBinding)bind(_bindingComponent, view, R.layout.activity_mood);
  }
}
