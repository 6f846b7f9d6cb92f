/*
 * Holds typed references to the views of the dialog_body_weight_picker layout: confirm, kg and lb
 * buttons, a guide image, a weight text and a BodyWeightValueView. Both inflate overloads end in
 * bind, which can also be called directly on a root inflated elsewhere. bind searches for each
 * child by id once and stores it in a final field, so callers read views without further lookups.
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
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogBodyWeightPickerBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final CustomTextView btnKg;

  @NonNull
  public final CustomTextView btnLb;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final BodyWeightValueView weightValueView;

  private DialogBodyWeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull CustomTextView btnKg,
      @NonNull CustomTextView btnLb, @NonNull ImageView ivGuide, @NonNull CustomTextView tvWeight,
      @NonNull BodyWeightValueView weightValueView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnKg = btnKg;
    this.btnLb = btnLb;
    this.ivGuide = ivGuide;
    this.tvWeight = tvWeight;
    this.weightValueView = weightValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root; parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_body_weight_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyWeightPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a labeled break on the first missing view leaves id
    // naming it; e.g. if btn_kg is absent, id is R.id.btn_kg when the block exits.
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_kg;
      CustomTextView btnKg = ViewBindings.findChildViewById(rootView, id);
      if (btnKg == null) {
        break missingId;
      }

      id = R.id.btn_lb;
      CustomTextView btnLb = ViewBindings.findChildViewById(rootView, id);
      if (btnLb == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      CustomTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weight_value_view;
      BodyWeightValueView weightValueView = ViewBindings.findChildViewById(rootView, id);
      if (weightValueView == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBodyWeightPickerBinding((LinearLayout) rootView, btnConfirm, btnKg, btnLb,
          ivGuide, tvWeight, weightValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
