/*
 * Exposes the views of item_health_horizon_view as public final fields: a card, a background
 * image, a LinearLayout, two text views and a plain View on the right. The layout declares no
 * bindable variable, so the binding offers only view access. Instances come from inflate or bind.
 * The forms without a component pass DataBindingUtil's default to the deprecated overloads, which
 * call ViewDataBinding with item_health_horizon_view. The subclass resolves the views from the
 * tree and passes them to the constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class ItemHealthHorizonViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lyBg;

  @NonNull
  public final CustomTextView tvInfoNum;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Typed as View rather than a widget class, so only View methods such as visibility or layout
   * params are available on it without a cast.
   */
  @NonNull
  public final View viewRight;

  /**
   * The parameter order is cardView, ivBg, lyBg, tvInfoNum, tvInfoTitle, viewRight. tvInfoNum
   * comes before tvInfoTitle here even though the subclass registers the title id first, so the
   * subclass must pass the array slots in this order.
   */
  protected ItemHealthHorizonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivBg, LinearLayout lyBg, CustomTextView tvInfoNum,
      CustomTextView tvInfoTitle, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.lyBg = lyBg;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoTitle = tvInfoTitle;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the result behaves like the two-argument
    // form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned view has no parent until the caller adds
    // it.
    return (ItemHealthHorizonViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_horizon_view, null, false, component);
  }

  @NonNull
  public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, both using
    // item_health_horizon_view, so the cast to this type matches the layout.
    return (ItemHealthHorizonViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_horizon_view, root, attachToRoot, component);
  }

  public static ItemHealthHorizonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthHorizonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating one; the layout id tells the
    // library which binding type to build.
    return (ItemHealthHorizonViewBinding)bind(component, view, R.layout.item_health_horizon_view);
  }
}
