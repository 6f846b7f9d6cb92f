/*
 * Declares the views of the blood pressure history item and the BpRecordModel it displays. It
 * creates bindings by inflating item_history_bp. The inflate methods return a subclass instance;
 * that subclass assigns the view fields once in its constructor and implements setItem, while
 * getItem reads the shared mItem field.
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
import com.nex3z.flowlayout.FlowLayout;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView diastolicText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final FlowLayout notesContainer;

  @NonNull
  public final CustomTextView pulseText;

  @NonNull
  public final CustomTextView systolicText;

  @NonNull
  public final CustomTextView timeText;

  /**
   * The record currently shown. It is written by the subclass's setItem, read by getItem, and null
   * until set.
   */
  @Bindable
  protected BpRecordModel mItem;

  /**
   * Each view reference is assigned exactly once here and stays fixed for the life of the binding.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView diastolicText,
      ImageView levelIcon,
      CustomTextView levelText,
      FlowLayout notesContainer,
      CustomTextView pulseText,
      CustomTextView systolicText,
      CustomTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diastolicText = diastolicText;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.notesContainer = notesContainer;
    this.pulseText = pulseText;
    this.systolicText = systolicText;
    this.timeText = timeText;
  }

  public abstract void setItem(@Nullable BpRecordModel item);

  @Nullable
  public BpRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. What comes back is still the
    // binding for the inflated layout.
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, root, attachToRoot, component);
  }
}
