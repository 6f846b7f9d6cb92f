/*
 * Exposes four views of item_health_view as public final fields: a background image, a
 * LinearLayout and two text views. The layout declares no bindable variable, so callers write to
 * these views themselves. Unlike the other health item layouts, the root here is the card itself,
 * so no card field appears. Inflate and bind overloads funnel into the deprecated forms that take
 * a component, and those call ViewDataBinding with item_health_view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class ItemHealthViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lyBg;

  @NonNull
  public final CustomTextView tvInfoNum;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * The constructor takes tvInfoNum before tvInfoTitle; the subclass reads them from array slots 4
   * and 3 to match.
   */
  protected ItemHealthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout lyBg, CustomTextView tvInfoNum, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.lyBg = lyBg;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached, the same as inflate(inflater, null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller adds it to a container.
    return (ItemHealthViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_view, null, false, component);
  }

  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding goes through item_health_view, so the cast matches the layout.
    return (ItemHealthViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_view, root, attachToRoot, component);
  }

  public static ItemHealthViewBinding bind(@NonNull View view) {
    // The single-argument bind forwards with the default component and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick this binding type for the given view.
    return (ItemHealthViewBinding)bind(component, view, R.layout.item_health_view);
  }
}
