/*
 * Declares a typed view holder for the scan result layout, R.layout.activity_scan_result. It has
 * one final field for each view that carries an id, and a concrete subclass fills these fields
 * once through the protected constructor. Callers get an instance in one of two ways: inflate the
 * layout through an inflate overload, or wrap an already inflated view with bind. Each overload
 * that takes no component fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload passes this layout's id to ViewDataBinding's internal inflation or
 * binding routine.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

/**
 * The class is abstract, so an instance always comes from the subclass that maps the inflated view
 * tree into the constructor's argument list; screen code reads views through the public fields
 * declared here.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final CustomTextView doneButton;

  /**
   * The four level cards sit in the fat, saturated fat, sugars and salt rows; the subclass takes
   * each card from the slot between its row layout and its text, for example fat uses slots 13, 14
   * and 15.
   */
  @NonNull
  public final CardView fatLevelCard;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final CardView saltLevelCard;

  @NonNull
  public final CardView saturatedFatLevelCard;

  @NonNull
  public final CardView sugarsLevelCard;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final LinearLayout brandsLayout;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final LinearLayout commonNameLayout;

  @NonNull
  public final LinearLayout countriesLayout;

  @NonNull
  public final LinearLayout fatLayout;

  @NonNull
  public final LinearLayout packagingLayout;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final LinearLayout saltLayout;

  @NonNull
  public final LinearLayout saturatedFatLayout;

  @NonNull
  public final LinearLayout storesLayout;

  @NonNull
  public final LinearLayout sugarsLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Holds the native ad view placed inside the scroll content; it is a library view type, so its
   * casting depends on that class being present at runtime.
   */
  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView barcodeText;

  @NonNull
  public final CustomTextView brandsText;

  @NonNull
  public final CustomTextView categoriesText;

  @NonNull
  public final CustomTextView commonNameText;

  @NonNull
  public final CustomTextView countriesText;

  @NonNull
  public final CustomTextView energyUnitText;

  @NonNull
  public final CustomTextView energyValueText;

  @NonNull
  public final CustomTextView fatText;

  @NonNull
  public final CustomTextView foodTitleText;

  @NonNull
  public final CustomTextView ingredientsText;

  @NonNull
  public final CustomTextView ingredientsTitleText;

  @NonNull
  public final CustomTextView nutriLevelText;

  @NonNull
  public final CustomTextView nutriScoreText;

  @NonNull
  public final CustomTextView packagingText;

  @NonNull
  public final CustomTextView quantityText;

  @NonNull
  public final CustomTextView saltText;

  @NonNull
  public final CustomTextView saturatedFatText;

  @NonNull
  public final CustomTextView storesText;

  @NonNull
  public final CustomTextView sugarsText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The subclass passes 0 for _localFieldCount. The remaining arguments are assigned by position
   * to the fields of the same name. Many share a type, such as the 26 CustomTextView parameters,
   * so two swapped arguments would still compile but wire the wrong view.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CustomTextView deleteButton, CustomTextView doneButton,
      CardView fatLevelCard, ImageView foodImage, CardView saltLevelCard,
      CardView saturatedFatLevelCard, CardView sugarsLevelCard, LinearLayout barcodeLayout,
      LinearLayout brandsLayout, LinearLayout categoriesLayout, LinearLayout commonNameLayout,
      LinearLayout countriesLayout, LinearLayout fatLayout, LinearLayout packagingLayout,
      LinearLayout quantityLayout, LinearLayout saltLayout, LinearLayout saturatedFatLayout,
      LinearLayout storesLayout, LinearLayout sugarsLayout, RelativeLayout titleBarLayout,
      NativeViewMulti nativeAdView, NestedScrollView scrollView, CustomTextView barcodeText,
      CustomTextView brandsText, CustomTextView categoriesText, CustomTextView commonNameText,
      CustomTextView countriesText, CustomTextView energyUnitText, CustomTextView energyValueText,
      CustomTextView fatText, CustomTextView foodTitleText, CustomTextView ingredientsText,
      CustomTextView ingredientsTitleText, CustomTextView nutriLevelText,
      CustomTextView nutriScoreText, CustomTextView packagingText, CustomTextView quantityText,
      CustomTextView saltText, CustomTextView saturatedFatText, CustomTextView storesText,
      CustomTextView sugarsText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.fatLevelCard = fatLevelCard;
    this.foodImage = foodImage;
    this.saltLevelCard = saltLevelCard;
    this.saturatedFatLevelCard = saturatedFatLevelCard;
    this.sugarsLevelCard = sugarsLevelCard;
    this.barcodeLayout = barcodeLayout;
    this.brandsLayout = brandsLayout;
    this.categoriesLayout = categoriesLayout;
    this.commonNameLayout = commonNameLayout;
    this.countriesLayout = countriesLayout;
    this.fatLayout = fatLayout;
    this.packagingLayout = packagingLayout;
    this.quantityLayout = quantityLayout;
    this.saltLayout = saltLayout;
    this.saturatedFatLayout = saturatedFatLayout;
    this.storesLayout = storesLayout;
    this.sugarsLayout = sugarsLayout;
    this.titleBarLayout = titleBarLayout;
    this.nativeAdView = nativeAdView;
    this.scrollView = scrollView;
    this.barcodeText = barcodeText;
    this.brandsText = brandsText;
    this.categoriesText = categoriesText;
    this.commonNameText = commonNameText;
    this.countriesText = countriesText;
    this.energyUnitText = energyUnitText;
    this.energyValueText = energyValueText;
    this.fatText = fatText;
    this.foodTitleText = foodTitleText;
    this.ingredientsText = ingredientsText;
    this.ingredientsTitleText = ingredientsTitleText;
    this.nutriLevelText = nutriLevelText;
    this.nutriScoreText = nutriScoreText;
    this.packagingText = packagingText;
    this.quantityText = quantityText;
    this.saltText = saltText;
    this.saturatedFatText = saturatedFatText;
    this.storesText = storesText;
    this.sugarsText = sugarsText;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form passes a null parent and false for attach to inflateInternal with this
   * screen's layout id; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  /**
   * Use this form when a container should supply layout params for the inflated root; attachToRoot
   * decides whether the root is also added to that container.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parented inflate path; root may be null, and then there is no
   * container to attach to.
   */
  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_scan_result instead of inflating a
   * new one; the view must come from that layout.
   */
  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the result is cast down;
    // this relies on the layout id resolving to a binding of this class.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
