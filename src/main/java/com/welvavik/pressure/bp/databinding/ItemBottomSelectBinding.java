/*
 * Declares the typed view fields for the item_bottom_select layout, an ImageView icon and a
 * CustomTextView title. The static inflate overloads funnel into inflateInternal with that layout
 * id, and bind uses the base bind lookup. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class ItemBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Keeps the two views located by the implementing subclass and passes the observed-field count
   * to ViewDataBinding.
   */
  protected ItemBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Produces a detached item via the component overload with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the item the parent's layout params without
   * adding it to that parent.
   */
  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSelectBinding>inflateInternal(inflater, R.layout.item_bottom_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSelectBinding>inflateInternal(inflater, R.layout.item_bottom_select, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of item_bottom_select for the lookup to
   * return this type.
   */
  public static ItemBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomSelectBinding)bind(component, view, R.layout.item_bottom_select);
  }
}
