/*
 * Declares the cover image and title view of an insight row plus the nullable InfoCateModel it
 * shows, and leaves storing the item to a concrete subclass. Rows are created through the static
 * inflate methods. These let the data binding library build the concrete binding from the
 * item_insight layout and feed its views to the protected constructor.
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
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemInsightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until setItem is first called; getItem returns it as last stored.
   */
  @Bindable
  protected InfoCateModel mItem;

  protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable InfoCateModel item);

  @Nullable
  public InfoCateModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, root, attachToRoot, component);
  }
}
