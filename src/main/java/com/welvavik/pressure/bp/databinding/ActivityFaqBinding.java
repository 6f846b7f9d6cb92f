/*
 * Declares the typed view fields of the FAQ screen's data-binding layout and the static ways to
 * obtain an instance. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and calls the deprecated overload that takes one. That
 * overload inflates or binds R.layout.activity_faq through ViewDataBinding. The concrete subclass
 * returned there supplies the already-found views to the protected constructor, so this class
 * never searches for views itself.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topNav;

  @NonNull
  public final View topNavBg;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final ImageView viewBackHolder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes to
   * ViewDataBinding. The views arrive already found and are only stored.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView imgTop,
      LottieAnimationView lottieLoading, LinearLayout lyLoading, NativeViewMulti nativeView,
      RecyclerView recyclerView, NestedScrollView scrollView, RelativeLayout topNav, View topNavBg,
      CustomTextView tvTitle, CustomTextView tvTitle2, ImageView viewBackHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.lottieLoading = lottieLoading;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topNav = topNav;
    this.topNavBg = topNavBg;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewBackHolder = viewBackHolder;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is attached to root. The result is the binding
    // registered for R.layout.activity_faq.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // The view must be the root of an R.layout.activity_faq layout. bind maps its tree into a new
    // binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_faq being a subclass of
    // ActivityFaqBinding.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
