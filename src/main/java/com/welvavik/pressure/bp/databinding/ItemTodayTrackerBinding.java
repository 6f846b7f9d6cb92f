/*
 * Declares the data-binding holder for item_today_tracker: seven views exposed as final fields and
 * a bindable TodayTrackerItemModel held in mModel. A concrete subclass supplies the fields through
 * the protected constructor and implements the abstract setModel. getModel returns whatever was
 * last stored. The static inflate methods pass inflation and the choice of concrete class to
 * ViewDataBinding.inflateInternal with the layout id item_today_tracker.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemTodayTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Marked bindable so the data binding framework treats model as a variable of the layout. It
   * stays null until setModel is called.
   */
  @Bindable
  protected TodayTrackerItemModel mModel;

  protected ItemTodayTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDone,
      ImageView ivIcon,
      ImageView ivPending,
      CustomTextView tvDesc,
      CustomTextView tvName,
      CustomTextView tvUnit,
      CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDone = ivDone;
    this.ivIcon = ivIcon;
    this.ivPending = ivPending;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public abstract void setModel(@Nullable TodayTrackerItemModel model);

  @Nullable
  public TodayTrackerItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default binding component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which is forwarded unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodayTrackerBinding>inflateInternal(inflater, R.layout.item_today_tracker, root, attachToRoot, component);
  }
}
