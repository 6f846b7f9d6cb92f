/*
 * Declares the data binding type for fragment_language_setting: it holds nine child views in final
 * fields and leaves inflating, tagging and rebinding to ViewDataBinding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the component. The
 * class is abstract and its constructor protected, so instances come only from a subclass such as
 * FragmentLanguageSettingBindingImpl.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewGradient;

  /**
   * The subclass passes every view already located and cast, plus the local field count that
   * ViewDataBinding uses to size its observers.
   */
  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnBack, ImageView btnOk,
      CustomTextView btnSave, RelativeLayout lyAdContainer, RelativeLayout lyTitleBar,
      NativeViewMulti nativeView, RecyclerView recyclerView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnSave = btnSave;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so it also passes a null root
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root has no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, root, attachToRoot, component);
  }

  public static FragmentLanguageSettingBinding bind(@NonNull View view) {
    // Uses the default component, so callers without a custom component need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentLanguageSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_language_setting);
  }
}
