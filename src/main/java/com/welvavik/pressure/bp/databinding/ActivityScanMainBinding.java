/*
 * Declares the typed view fields of the activity_scan_main layout and the static factories that
 * inflate or bind it, leaving the rebinding logic to a subclass. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the one that takes it. That overload
 * calls into ViewDataBinding with this layout's resource id.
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

public abstract class ActivityScanMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Protected, so only subclasses create instances. _localFieldCount goes to ViewDataBinding, and
   * the views are stored exactly as passed.
   */
  protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnHistory, LinearLayout btnScan, View lyGuideMask,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnScan = btnScan;
    this.lyGuideMask = lyGuideMask;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scan_main and returns the matching binding cast
    // to this type.
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_scan_main layout.
   */
  public static ActivityScanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id. The cast assumes that binding is an
    // ActivityScanMainBinding.
    return (ActivityScanMainBinding)bind(component, view, R.layout.activity_scan_main);
  }
}
