/*
 * Declares the data-binding type for the fragment_billing layout: public references to its views
 * plus static factories. The class is abstract, and instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, which pick the
 * concrete subclass through data binding's mapper. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take the
 * component explicitly. Unlike the ViewBinding classes, it does no lookups of its own; the views
 * arrive already resolved through the constructor.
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

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnContinueText;

  @NonNull
  public final CustomTextView btnPrivacy;

  @NonNull
  public final LinearLayout btnSubscribe;

  /**
   * guideStep1 and guideStep2 are separate LinearLayouts; nothing here ties them together.
   */
  @NonNull
  public final LinearLayout guideStep1;

  @NonNull
  public final LinearLayout guideStep2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView lifetimePrice;

  @NonNull
  public final ImageView lifetimeRadio;

  @NonNull
  public final CustomTextView monthPrice;

  @NonNull
  public final ImageView monthRadio;

  /**
   * Each plan (lifetime, month, week, year) has its own LinearLayout, radio ImageView and price
   * text as separate fields, with no grouping or selection logic in this class.
   */
  @NonNull
  public final LinearLayout planLifetime;

  @NonNull
  public final LinearLayout planMonth;

  @NonNull
  public final LinearLayout planWeek;

  @NonNull
  public final LinearLayout planYear;

  @NonNull
  public final LinearLayout priceList;

  @NonNull
  public final CustomTextView termsOfUse;

  @NonNull
  public final CustomTextView tvSubscribeTitle;

  @NonNull
  public final CustomTextView weekPrice;

  @NonNull
  public final ImageView weekRadio;

  @NonNull
  public final CustomTextView yearPrice;

  @NonNull
  public final ImageView yearRadio;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments follow the alphabetical order of the field names, and subclasses must pass them in
   * that same order.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnContinueText, CustomTextView btnPrivacy, LinearLayout btnSubscribe,
      LinearLayout guideStep1, LinearLayout guideStep2, ImageView ivArrow, ImageView ivClose,
      CustomTextView lifetimePrice, ImageView lifetimeRadio, CustomTextView monthPrice,
      ImageView monthRadio, LinearLayout planLifetime, LinearLayout planMonth,
      LinearLayout planWeek, LinearLayout planYear, LinearLayout priceList,
      CustomTextView termsOfUse, CustomTextView tvSubscribeTitle, CustomTextView weekPrice,
      ImageView weekRadio, CustomTextView yearPrice, ImageView yearRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueText = btnContinueText;
    this.btnPrivacy = btnPrivacy;
    this.btnSubscribe = btnSubscribe;
    this.guideStep1 = guideStep1;
    this.guideStep2 = guideStep2;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.lifetimePrice = lifetimePrice;
    this.lifetimeRadio = lifetimeRadio;
    this.monthPrice = monthPrice;
    this.monthRadio = monthRadio;
    this.planLifetime = planLifetime;
    this.planMonth = planMonth;
    this.planWeek = planWeek;
    this.planYear = planYear;
    this.priceList = priceList;
    this.termsOfUse = termsOfUse;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.weekPrice = weekPrice;
    this.weekRadio = weekRadio;
    this.yearPrice = yearPrice;
    this.yearRadio = yearRadio;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_billing and binds it in one step; the type argument fixes
    // the result as FragmentBillingBinding.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: null root and attachToRoot false.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  /**
   * The view must come from the fragment_billing layout, because the layout id passed further down
   * is fixed to it.
   */
  public static FragmentBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind(Object, View, int), not
    // to this class's overloads; the cast relies on the result being a FragmentBillingBinding.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
