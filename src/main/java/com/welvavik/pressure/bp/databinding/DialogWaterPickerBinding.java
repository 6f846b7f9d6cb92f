/*
 * Binds the dialog_water_picker layout: three CustomTextView buttons, a title, a value text, a
 * guide ImageView and a WaterValueView under a LinearLayout root. inflate creates the views and
 * passes them to bind, which looks each one up by id and builds the instance only after all seven
 * are found. No unit choice or value is stored in this class; the ml/oz buttons and the value
 * views are plain references, and any link between them is up to the caller.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaterValueView;

public final class DialogWaterPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnMl;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView btnOz;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * waterValueView has the custom WaterValueView type, so the layout must declare that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final WaterValueView waterValueView;

  private DialogWaterPickerBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnMl,
      @NonNull CustomTextView btnOk, @NonNull CustomTextView btnOz, @NonNull ImageView ivGuide,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValue,
      @NonNull WaterValueView waterValueView) {
    this.rootView = rootView;
    this.btnMl = btnMl;
    this.btnOk = btnOk;
    this.btnOz = btnOz;
    this.ivGuide = ivGuide;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.waterValueView = waterValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, parent may be null and serves only for layout params.
    View root = inflater.inflate(R.layout.dialog_water_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterPickerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_ml, btn_ok, btn_oz, iv_guide, tv_title, tv_value, water_value_view. If
    // tv_value is absent, five lookups succeed first and the exception names tv_value.
    missingId: {
      id = R.id.btn_ml;
      CustomTextView btnMl = ViewBindings.findChildViewById(rootView, id);
      if (btnMl == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_oz;
      CustomTextView btnOz = ViewBindings.findChildViewById(rootView, id);
      if (btnOz == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.water_value_view;
      WaterValueView waterValueView = ViewBindings.findChildViewById(rootView, id);
      if (waterValueView == null) {
        break missingId;
      }

      return new DialogWaterPickerBinding((LinearLayout) rootView, btnMl, btnOk, btnOz, ivGuide,
          tvTitle, tvValue, waterValueView);
    }
    // getResourceName resolves through rootView's Resources, so the name comes from the same
    // resource set the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
