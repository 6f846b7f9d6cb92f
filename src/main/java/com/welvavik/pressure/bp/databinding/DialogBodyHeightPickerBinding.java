/*
 * Holds the views of the body height picker dialog: a confirm button, centimetre and feet unit
 * buttons, a BodyHeightValueView, a tip hand image and a value text. Both inflate overloads
 * inflate R.layout.dialog_body_height_picker and pass the tree to bind. bind resolves all six
 * views before constructing the binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogBodyHeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final CustomTextView btnUnitCm;

  @NonNull
  public final CustomTextView btnUnitFt;

  @NonNull
  public final BodyHeightValueView heightValueView;

  @NonNull
  public final ImageView ivTipHand;

  @NonNull
  public final CustomTextView tvHeightValue;

  private DialogBodyHeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull CustomTextView btnUnitCm,
      @NonNull CustomTextView btnUnitFt, @NonNull BodyHeightValueView heightValueView,
      @NonNull ImageView ivTipHand, @NonNull CustomTextView tvHeightValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUnitCm = btnUnitCm;
    this.btnUnitFt = btnUnitFt;
    this.heightValueView = heightValueView;
    this.ivTipHand = ivTipHand;
    this.tvHeightValue = tvHeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and only when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_body_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyHeightPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for. For example,
    // a missing iv_tip_hand stops the search before tv_height_value is checked.
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_unit_cm;
      CustomTextView btnUnitCm = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitCm == null) {
        break missingId;
      }

      id = R.id.btn_unit_ft;
      CustomTextView btnUnitFt = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitFt == null) {
        break missingId;
      }

      id = R.id.height_value_view;
      BodyHeightValueView heightValueView = ViewBindings.findChildViewById(rootView, id);
      if (heightValueView == null) {
        break missingId;
      }

      id = R.id.iv_tip_hand;
      ImageView ivTipHand = ViewBindings.findChildViewById(rootView, id);
      if (ivTipHand == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      CustomTextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException even
      // when all six views were found.
      return new DialogBodyHeightPickerBinding((LinearLayout) rootView, btnConfirm, btnUnitCm,
          btnUnitFt, heightValueView, ivTipHand, tvHeightValue);
    }
    // The message is the full resource name of the first missing view, such as one ending in
    // id/btn_unit_ft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
