/*
 * Declares the typed view handles for the scanned-product history row and the nullable FoodBean it
 * shows, and leaves storing that item to a concrete subclass. Callers inflate the row through the
 * static inflate methods, which hand the layout id to the data binding library. The library
 * creates the concrete binding and passes each located child view to the protected constructor.
 * After that, setItem supplies the item and getItem reads back whatever was last stored.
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
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final CustomTextView tvEnergyLevel;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHiddenInfo;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvScanTime;

  /**
   * Holds the row's current item. Only subclasses write it, through setItem, and it stays null
   * until then.
   */
  @Bindable
  protected FoodBean mItem;

  protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage,
      CustomTextView tvEnergyLevel,
      CustomTextView tvEnergyValue,
      CustomTextView tvHiddenInfo,
      CustomTextView tvProductName,
      CustomTextView tvQuantity,
      CustomTextView tvScanTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHiddenInfo = tvHiddenInfo;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvScanTime = tvScanTime;
  }

  public abstract void setItem(@Nullable FoodBean item);

  @Nullable
  public FoodBean getItem() {
    return mItem;
  }

  /**
   * Supplies the library's default component, so callers need not pass one. The four-argument form
   * below takes the component explicitly and is marked deprecated.
   */
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, root, attachToRoot, component);
  }
}
