/*
 * Data-binding base for view_week_item. It exposes seven nested ViewDayItemBinding fields, day1 to
 * day7, and a bindable WeekAdapter.WeekItem. inflate hands the layout to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. Callers then pass the item
 * through the abstract setItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.ui.today.WeekAdapter;

public abstract class ViewWeekItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewDayItemBinding day1;

  @NonNull
  public final ViewDayItemBinding day2;

  @NonNull
  public final ViewDayItemBinding day3;

  @NonNull
  public final ViewDayItemBinding day4;

  @NonNull
  public final ViewDayItemBinding day5;

  @NonNull
  public final ViewDayItemBinding day6;

  @NonNull
  public final ViewDayItemBinding day7;

  @Bindable
  protected WeekAdapter.WeekItem item;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The seven
   * day bindings are passed in already built.
   */
  protected ViewWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDayItemBinding day1, ViewDayItemBinding day2, ViewDayItemBinding day3,
      ViewDayItemBinding day4, ViewDayItemBinding day5, ViewDayItemBinding day6,
      ViewDayItemBinding day7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  public abstract void setItem(@Nullable WeekAdapter.WeekItem item);

  @Nullable
  public WeekAdapter.WeekItem getItem() {
    return item;
  }

  @NonNull
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so the deprecated overload below is
    // only needed to supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, root, attachToRoot, component);
  }
}
