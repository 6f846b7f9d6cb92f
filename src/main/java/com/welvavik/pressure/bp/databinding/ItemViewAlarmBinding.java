/*
 * Declares the data-binding holder for item_view_alarm. It exposes an icon, a SwitchCompat and
 * three text views for title, time and repeat days, plus a bindable AlarmModel in mAlarm. A
 * subclass provides the views through the protected constructor and implements setAlarm. getAlarm
 * returns the stored value, which is null until set. Inflation goes through
 * ViewDataBinding.inflateInternal with item_view_alarm, which picks the concrete class.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchCompat switchOpen;

  @NonNull
  public final CustomTextView tvRepeatDays;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected AlarmModel mAlarm;

  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      SwitchCompat switchOpen,
      CustomTextView tvRepeatDays,
      CustomTextView tvTime,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.switchOpen = switchOpen;
    this.tvRepeatDays = tvRepeatDays;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setAlarm(@Nullable AlarmModel alarm);

  @Nullable
  public AlarmModel getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the binding component from DataBindingUtil.getDefaultComponent, so callers only pass
    // the inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, root, attachToRoot, component);
  }
}
