/*
 * Holds typed references to the twenty views of the add-blood-pressure layout, looked up once so
 * callers avoid repeated id searches. Both inflate variants build the layout and pass its root to
 * bind. bind looks up each id in a fixed order and constructs the holder only when every view is
 * present; otherwise it throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance, and the bound root must be a FrameLayout.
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
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickerView;

import com.pulse.heartrate.R;

/**
 * Every view field is final and set once by the constructor, so a binding keeps pointing at the
 * views of the one tree it was built from.
 */
public final class ActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BloodPressureLevelView bpLevelView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final NumberPickerView diastolicPicker;

  @NonNull
  public final ImageView fingerGuide;

  @NonNull
  public final LottieAnimationView finishAnimationView;

  @NonNull
  public final FrameLayout finishLayout;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final LinearLayout noteButton;

  @NonNull
  public final CustomTextView notesText;

  @NonNull
  public final NumberPickerView pulsePicker;

  @NonNull
  public final CustomTextView saveButton;

  /**
   * Typed as a plain View, so any view class under this id is accepted by bind.
   */
  @NonNull
  public final View splashView;

  @NonNull
  public final NumberPickerView systolicPicker;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Receives views that bind has already checked for null, and stores them without further checks.
   */
  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BloodPressureLevelView bpLevelView,
      @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
      @NonNull DateTimePickerView dateTimePicker, @NonNull ImageView deleteButton,
      @NonNull NumberPickerView diastolicPicker, @NonNull ImageView fingerGuide,
      @NonNull LottieAnimationView finishAnimationView, @NonNull FrameLayout finishLayout,
      @NonNull ImageView hintView, @NonNull ImageView infoButton,
      @NonNull NativeViewMulti nativeAdView, @NonNull LinearLayout noteButton,
      @NonNull CustomTextView notesText, @NonNull NumberPickerView pulsePicker,
      @NonNull CustomTextView saveButton, @NonNull View splashView,
      @NonNull NumberPickerView systolicPicker, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bpLevelView = bpLevelView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dateTimePicker = dateTimePicker;
    this.deleteButton = deleteButton;
    this.diastolicPicker = diastolicPicker;
    this.fingerGuide = fingerGuide;
    this.finishAnimationView = finishAnimationView;
    this.finishLayout = finishLayout;
    this.hintView = hintView;
    this.infoButton = infoButton;
    this.nativeAdView = nativeAdView;
    this.noteButton = noteButton;
    this.notesText = notesText;
    this.pulsePicker = pulsePicker;
    this.saveButton = saveButton;
    this.splashView = splashView;
    this.systolicPicker = systolicPicker;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the root as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly by addView.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater always returns the layout's own root, which bind needs.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    // Attaching only after inflation keeps the value passed to bind as the inflated root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. It throws NullPointerException if any expected id is
   * absent, so the layout and this class must list the same ids.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below and skips the
    // constructor. Reaching the return means all twenty views were found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bp_level_view;
      BloodPressureLevelView bpLevelView = ViewBindings.findChildViewById(rootView, id);
      if (bpLevelView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickerView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.diastolic_picker;
      NumberPickerView diastolicPicker = ViewBindings.findChildViewById(rootView, id);
      if (diastolicPicker == null) {
        break missingId;
      }

      id = R.id.finger_guide;
      ImageView fingerGuide = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuide == null) {
        break missingId;
      }

      id = R.id.finish_animation_view;
      LottieAnimationView finishAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimationView == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      FrameLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.hint_view;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.note_button;
      LinearLayout noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.notes_text;
      CustomTextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.pulse_picker;
      NumberPickerView pulsePicker = ViewBindings.findChildViewById(rootView, id);
      if (pulsePicker == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.splash_view;
      View splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.systolic_picker;
      NumberPickerView systolicPicker = ViewBindings.findChildViewById(rootView, id);
      if (systolicPicker == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, adContainer, bpLevelView,
          closeButton, contentLayout, dateTimePicker, deleteButton, diastolicPicker, fingerGuide,
          finishAnimationView, finishLayout, hintView, infoButton, nativeAdView, noteButton,
          notesText, pulsePicker, saveButton, splashView, systolicPicker, titleText);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
