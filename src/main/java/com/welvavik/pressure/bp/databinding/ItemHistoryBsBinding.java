/*
 * Declares the views of a BsRecordModel history row: value, unit, hint, level and state icons with
 * their labels, and the date. It creates bindings by inflating item_history_bs. A subclass fills
 * the eight view fields in its constructor and stores the record through setItem. getItem reads
 * the same protected field back.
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
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvHint;

  @NonNull
  public final CustomTextView tvLevelLabel;

  @NonNull
  public final CustomTextView tvStateLabel;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * The record being shown, written by the subclass's setItem. It stays null until something sets
   * it.
   */
  @Bindable
  protected BsRecordModel mItem;

  /**
   * Stores the eight views in parameter order. Callers must pass them in exactly this sequence,
   * because views of the same type cannot be told apart by the compiler.
   */
  protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel,
      ImageView ivState,
      CustomTextView tvDate,
      CustomTextView tvHint,
      CustomTextView tvLevelLabel,
      CustomTextView tvStateLabel,
      CustomTextView tvUnit,
      CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivState = ivState;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvLevelLabel = tvLevelLabel;
    this.tvStateLabel = tvStateLabel;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable BsRecordModel item);

  @Nullable
  public BsRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_bs and, if attachToRoot is true, adds it to root. The binding is
    // returned either way.
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, root, attachToRoot, component);
  }
}
