/*
 * Declares the data-binding type for the ad-loading dialog layout, which exposes no child views.
 * Every factory ends in ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component. The inflate overloads call inflateInternal with this
 * layout, and the bind overloads ask the library to bind an existing view and cast the result to
 * this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;

public abstract class FragmentDialogAdLoadingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * FragmentDialogAdLoadingBindingImpl passes zero.
   */
  protected FragmentDialogAdLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAdLoadingBinding>inflateInternal(inflater, R.layout.fragment_dialog_ad_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and attachToRoot false, so the caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<FragmentDialogAdLoadingBinding>inflateInternal(inflater, R.layout.fragment_dialog_ad_loading, null, false, component);
  }

  public static FragmentDialogAdLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id given here, so the cast holds only
    // for a view inflated from this layout.
    return (FragmentDialogAdLoadingBinding)bind(component, view, R.layout.fragment_dialog_ad_loading);
  }
}
