/*
 * Binds the heart-rate entry screen's layout to typed view fields. Both inflate overloads load
 * activity_add_heart_rate and hand the root to bind. bind looks up fourteen child views by id in a
 * fixed order and passes them, with the root FrameLayout, to the private constructor. Callers
 * reach views only through the public final fields and getRoot, so every field is non-null once
 * construction succeeds. If any id is absent, bind stops at the first gap and throws
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.litetools.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickerView;
import com.welvavik.pressure.bp.widget.HeartRateLevelView;

import com.pulse.heartrate.R;

public final class ActivityAddHeartRateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the incoming view to
   * FrameLayout, so the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final NumberPickerView bpmPicker;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  @NonNull
  public final HeartRateLevelView heartRateView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout layoutNewRecord;

  @NonNull
  public final FrameLayout lottieContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAddHeartRateBinding(@NonNull FrameLayout rootView,
      @NonNull NativeViewMulti adView, @NonNull NumberPickerView bpmPicker,
      @NonNull ImageView btnBack, @NonNull ImageView btnDelete, @NonNull LinearLayout btnNote,
      @NonNull CustomTextView btnSave, @NonNull DateTimePickerView dateTimePicker,
      @NonNull HeartRateLevelView heartRateView, @NonNull ImageView ivGuide,
      @NonNull LinearLayout layoutNewRecord, @NonNull FrameLayout lottieContainer,
      @NonNull LottieAnimationView lottieView, @NonNull CustomTextView tvNote,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.bpmPicker = bpmPicker;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.heartRateView = heartRateView;
    this.ivGuide = ivGuide;
    this.layoutNewRecord = layoutNewRecord;
    this.lottieContainer = lottieContainer;
    this.lottieView = lottieView;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; LayoutInflater then ignores the root element's layout_ attributes
   * because there is no container to resolve them against.
   */
  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching is done by hand
    // below, so passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_add_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHeartRateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step records the id first and then searches rootView's descendants for it; a null
    // result breaks to the error path below instead of building the binding.
    missingId: {
      id = R.id.ad_view;
      // The lookup is generic, so if a view with this id exists but is not a NativeViewMulti, the
      // assignment throws ClassCastException rather than reaching the null check.
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bpm_picker;
      NumberPickerView bpmPicker = ViewBindings.findChildViewById(rootView, id);
      if (bpmPicker == null) {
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

      id = R.id.btn_note;
      LinearLayout btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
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

      id = R.id.heart_rate_view;
      HeartRateLevelView heartRateView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateView == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.layout_new_record;
      LinearLayout layoutNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewRecord == null) {
        break missingId;
      }

      id = R.id.lottie_container;
      FrameLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      // Reached only when all fourteen lookups returned non-null views, which keeps the @NonNull
      // promise on every field.
      return new ActivityAddHeartRateBinding((FrameLayout) rootView, adView, bpmPicker, btnBack,
          btnDelete, btnNote, btnSave, dateTimePicker, heartRateView, ivGuide, layoutNewRecord,
          lottieContainer, lottieView, tvNote, tvTitle);
    }
    // Example: if ad_view and bpm_picker resolve but btn_back does not, id equals R.id.btn_back
    // here and the message is its full resource name in package:id/btn_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
