/*
 * Declares a data-binding holder with a FrameLayout container, two plain marker views, and
 * day-number and weekday text views in plain, selected and finished forms. It also holds a
 * bindable WeekAdapter.DayItem in mItem. A subclass provides the views through the protected
 * constructor and implements setItem. getItem returns the stored item, or null before any setItem
 * call.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.ui.today.WeekAdapter.DayItem;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ViewDayItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dayContainer;

  @NonNull
  public final View todayMark;

  @NonNull
  public final View todaySelectedMark;

  @NonNull
  public final CustomTextView tvDayNumber;

  @NonNull
  public final CustomTextView tvDayNumberFinished;

  @NonNull
  public final CustomTextView tvDayNumberSelected;

  @NonNull
  public final CustomTextView tvWeekDay;

  @NonNull
  public final CustomTextView tvWeekDaySelected;

  /**
   * Marked bindable so the framework treats item as a layout variable; it stays null until setItem
   * runs.
   */
  @Bindable
  protected DayItem mItem;

  protected ViewDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dayContainer,
      View todayMark,
      View todaySelectedMark,
      CustomTextView tvDayNumber,
      CustomTextView tvDayNumberFinished,
      CustomTextView tvDayNumberSelected,
      CustomTextView tvWeekDay,
      CustomTextView tvWeekDaySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayContainer = dayContainer;
    this.todayMark = todayMark;
    this.todaySelectedMark = todaySelectedMark;
    this.tvDayNumber = tvDayNumber;
    this.tvDayNumberFinished = tvDayNumberFinished;
    this.tvDayNumberSelected = tvDayNumberSelected;
    this.tvWeekDay = tvWeekDay;
    this.tvWeekDaySelected = tvWeekDaySelected;
  }

  public abstract void setItem(@Nullable DayItem item);

  @Nullable
  public DayItem getItem() {
    return mItem;
  }
}
