/*
 * Binds the weight and BMI entry screen's layout to twenty-two typed view fields. inflate loads
 * activity_add_weight_bmi and forwards the root to bind. bind looks up each id in a fixed order,
 * from ad_container through view_extra, and calls the private constructor only after every lookup
 * succeeded. The first absent id aborts the whole bind with a NullPointerException carrying that
 * id's resource name. The root FrameLayout stays private and is returned by getRoot, while each
 * child view is a public final field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.litetools.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickerView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;

import com.pulse.heartrate.R;

public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout, so a different top-level element in
   * the layout would throw ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final WeightBmiLevelView bmiIndicator;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * layoutFinished and layoutContent are both required, so the layout must contain both even if
   * only one is visible at a time.
   */
  @NonNull
  public final FrameLayout layoutFinished;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvHeightUnit;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightUnit;

  /**
   * Typed as plain View, so any view class carrying the view_extra id satisfies the lookup; every
   * other field requires its exact widget class.
   */
  @NonNull
  public final View viewExtra;

  /**
   * Private constructor that only stores references; bind guarantees each argument is non-null
   * before calling it.
   */
  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull WeightBmiLevelView bmiIndicator,
      @NonNull ImageView btnBack, @NonNull ImageView btnDelete, @NonNull CustomTextView btnSave,
      @NonNull DateTimePickerView dateTimePicker, @NonNull ImageView ivFinger,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutFinished,
      @NonNull LinearLayout layoutNote, @NonNull LinearLayout layoutProfile,
      @NonNull LottieAnimationView lottieFinished, @NonNull NativeViewMulti nativeAdView,
      @NonNull CustomTextView tvAge, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvHeight, @NonNull CustomTextView tvHeightUnit,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWeight, @NonNull CustomTextView tvWeightUnit,
      @NonNull View viewExtra) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bmiIndicator = bmiIndicator;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.ivFinger = ivFinger;
    this.layoutContent = layoutContent;
    this.layoutFinished = layoutFinished;
    this.layoutNote = layoutNote;
    this.layoutProfile = layoutProfile;
    this.lottieFinished = lottieFinished;
    this.nativeAdView = nativeAdView;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.viewExtra = viewExtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, which means the root element's layout_ attributes are not applied
   * to any container.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root that bind expects; when
    // attachToParent is true the parent is added to by hand below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; because it lives outside the labeled block, it still
    // names the failed id after a break.
    int id;
    // Each id is assigned before its lookup, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bmi_indicator;
      // The generic lookup casts at this assignment, so a view with the bmi_indicator id but
      // another class throws ClassCastException here instead of being reported as missing.
      WeightBmiLevelView bmiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bmiIndicator == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickerView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      FrameLayout layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // Example: if every lookup up to lottie_finished succeeds but native_ad_view is absent, the
      // block exits here with id equal to R.id.native_ad_view and the tv_ lookups below never run.
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      CustomTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      CustomTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      CustomTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      CustomTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views, so every @NonNull field
      // is honoured.
      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, adContainer, bmiIndicator,
          btnBack, btnDelete, btnSave, dateTimePicker, ivFinger, layoutContent, layoutFinished,
          layoutNote, layoutProfile, lottieFinished, nativeAdView, tvAge, tvGender, tvHeight,
          tvHeightUnit, tvNote, tvTitle, tvWeight, tvWeightUnit, viewExtra);
    }
    // Converts the numeric id into its full package:id/entry resource name, making the exception
    // message identify the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
