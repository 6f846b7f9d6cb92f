/*
 * Declares the data-binding type for the billing screen's layout. Every inflate and bind overload
 * resolves to the activity_billing layout through ViewDataBinding, and the overloads without a
 * component fall back to DataBindingUtil's default component. ActivityBillingBindingImpl supplies
 * the concrete behaviour.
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

public abstract class ActivityBillingBinding extends ViewDataBinding {

  /**
   * Passes the component, root and count of observed fields straight to ViewDataBinding, which
   * tracks that many local fields for change notifications.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller choose the parent and whether inflation
    // attaches to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast holds because the
    // layout id given is activity_billing.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
