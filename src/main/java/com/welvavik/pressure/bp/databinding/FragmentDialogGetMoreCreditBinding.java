/*
 * Declares the data-binding type for the get-more-credit dialog layout, exposing four child views:
 * two CustomTextViews named btnBuy and btnWatchAd, an ImageView close button and a CustomTextView
 * named tvNoMoreAds. A concrete subclass hands the views over through the protected constructor.
 * The static factories inflate or bind this layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnWatchAd;

  @NonNull
  public final CustomTextView tvNoMoreAds;

  /**
   * Each view argument is stored once in a final field, so a binding keeps referring to the views
   * of the tree it was built from. Inflate again to get a fresh set.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnBuy, ImageView btnClose, CustomTextView btnWatchAd,
      CustomTextView tvNoMoreAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.tvNoMoreAds = tvNoMoreAds;
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and attachToRoot false, so the caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dialog_get_more_credit, since the
    // library chooses the binding by this layout id.
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
