/*
 * Declares the views of the heart rate history row and the HrRecordModel it shows, and creates
 * bindings by inflating item_history_hr. The row's own LinearLayout is exposed as layoutItem
 * alongside the icons, note container and text views. A subclass assigns these fields once and
 * implements setItem, and getItem reads the stored record.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nex3z.flowlayout.FlowLayout;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final FlowLayout noteContainer;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * The record being shown; it is null until setItem runs.
   */
  @Bindable
  protected HrRecordModel mItem;

  /**
   * Each argument is assigned to the field of the same name. The subclass must supply them in this
   * order.
   */
  protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel,
      ImageView ivMore,
      LinearLayout layoutItem,
      FlowLayout noteContainer,
      CustomTextView tvBpm,
      CustomTextView tvLevel,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.layoutItem = layoutItem;
    this.noteContainer = noteContainer;
    this.tvBpm = tvBpm;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable HrRecordModel item);

  @Nullable
  public HrRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root, and the binding is still what is
    // returned.
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, root, attachToRoot, component);
  }
}
