/*
 * Declares typed, final references to the views of the edit-target-range layout, plus static entry
 * points that either inflate that layout or attach to an existing view tree. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * it. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_edit_target_range, and the concrete subclass picks the views out of the mapped
 * slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

public abstract class FragmentEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lyRangeList;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Receives views the subclass has already cast from their slots. Several parameters share a
   * type, so passing them in the wrong order would still compile. Each field is assigned once
   * here.
   */
  protected FragmentEditTargetRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnBack, LinearLayout lyRangeList,
      RelativeLayout lyTitleBar, NativeViewMulti nativeView, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lyRangeList = lyRangeList;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // it, so the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, null, false, component);
  }

  public static FragmentEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, which assumes view
    // roots a fragment_edit_target_range tree.
    return (FragmentEditTargetRangeBinding)bind(component, view, R.layout.fragment_edit_target_range);
  }
}
