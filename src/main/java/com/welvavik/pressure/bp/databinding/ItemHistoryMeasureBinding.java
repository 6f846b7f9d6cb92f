/*
 * Declares the views of the HRV measurement history row: pulse, stress and time texts plus an
 * indicator view. It also holds the HrvRecordModel being shown. Bindings come either from
 * inflating item_history_measure or from binding a view that is already inflated. A subclass
 * assigns the view fields and implements setModel.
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
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryMeasureBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final View viewIndicator;

  /**
   * The model shown in the row; it is null until setModel is called.
   */
  @Bindable
  protected HrvRecordModel mModel;

  /**
   * The four views are stored in parameter order. The three text views share a type, so swapped
   * arguments would not be caught by the compiler.
   */
  protected ItemHistoryMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvPulse,
      CustomTextView tvStress,
      CustomTextView tvTime,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTime = tvTime;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setModel(@Nullable HrvRecordModel model);

  @Nullable
  public HrvRecordModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_measure and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, root, attachToRoot, component);
  }

  public static ItemHistoryMeasureBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so it is cast to this type. The view must come
    // from item_history_measure for the layout id to match.
    return (ItemHistoryMeasureBinding)bind(component, view, R.layout.item_history_measure);
  }
}
