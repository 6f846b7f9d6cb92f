/*
 * Exposes three views of item_health_tip_view (a card, a cover image and a title) as public final
 * fields for code that fills them directly, since the layout declares no bindable variable.
 * Instances come from the inflate overloads or from bind. The overloads without a component add
 * DataBindingUtil's default and forward to the deprecated forms, which call ViewDataBinding with
 * this layout's id and cast the result.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class ItemHealthTipViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * The subclass passes the views already cast, in the order cardView, ivCover, tvInfoTitle; the
   * local field count it passes is stored by the base class.
   */
  protected ItemHealthTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the view is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root whose position the caller decides.
    return (ItemHealthTipViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_tip_view, null, false, component);
  }

  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root before
    // the binding is returned.
    return (ItemHealthTipViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_tip_view, root, attachToRoot, component);
  }

  public static ItemHealthTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTipViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over views already inflated from item_health_tip_view, so no inflation
    // happens here.
    return (ItemHealthTipViewBinding)bind(component, view, R.layout.item_health_tip_view);
  }
}
