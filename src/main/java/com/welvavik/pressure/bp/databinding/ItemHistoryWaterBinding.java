/*
 * Holds the three text views of the water-intake history row and the nullable WaterModel shown in
 * it, and leaves setItem to the concrete subclass. The static inflate methods pass the row layout
 * to the data binding library, which builds the concrete binding and supplies the views to the
 * protected constructor. getItem then returns whatever setItem last stored, or null before the
 * first call.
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
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryWaterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvVolume;

  @Bindable
  protected WaterModel mItem;

  protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTime,
      CustomTextView tvUnit,
      CustomTextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
  }

  public abstract void setItem(@Nullable WaterModel item);

  @Nullable
  public WaterModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component. The deprecated overload below takes an explicit
    // component and is otherwise the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, root, attachToRoot, component);
  }
}
