/*
 * Binds the dialog_edit_target_range layout: cancel and save buttons, the btnMgDl and btnMmolL
 * buttons, edit fields etLow, etMid and etHigh, their three value labels, and tvUnit. bind walks
 * the eleven ids in a fixed order and stops at the first one missing. A layout change therefore
 * surfaces as one exception naming a single view rather than as a later null access. The inflate
 * overloads only produce a root for bind and never search for views themselves.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnMgDl;

  @NonNull
  public final CustomTextView btnMmolL;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final AppCompatEditText etHigh;

  @NonNull
  public final AppCompatEditText etLow;

  @NonNull
  public final AppCompatEditText etMid;

  @NonNull
  public final CustomTextView tvHighValue;

  @NonNull
  public final CustomTextView tvLowValue;

  @NonNull
  public final CustomTextView tvMidValue;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * bind passes the views by position, so swapping two arguments of the same type would compile
   * and silently cross the fields.
   */
  private DialogEditTargetRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnMgDl,
      @NonNull CustomTextView btnMmolL, @NonNull CustomTextView btnSave,
      @NonNull AppCompatEditText etHigh, @NonNull AppCompatEditText etLow,
      @NonNull AppCompatEditText etMid, @NonNull CustomTextView tvHighValue,
      @NonNull CustomTextView tvLowValue, @NonNull CustomTextView tvMidValue,
      @NonNull CustomTextView tvUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMgDl = btnMgDl;
    this.btnMmolL = btnMmolL;
    this.btnSave = btnSave;
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.etMid = etMid;
    this.tvHighValue = tvHighValue;
    this.tvLowValue = tvLowValue;
    this.tvMidValue = tvMidValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachToRoot stays false, so the returned view is
    // the layout root that bind expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_edit_target_range, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTargetRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run buttons first, then edit fields, then labels; e.g. if both et_mid and tv_unit
    // were absent, et_mid is reached first, so id stops at R.id.et_mid and tv_unit is never
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mg_dl;
      CustomTextView btnMgDl = ViewBindings.findChildViewById(rootView, id);
      if (btnMgDl == null) {
        break missingId;
      }

      id = R.id.btn_mmol_l;
      CustomTextView btnMmolL = ViewBindings.findChildViewById(rootView, id);
      if (btnMmolL == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_high;
      AppCompatEditText etHigh = ViewBindings.findChildViewById(rootView, id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.et_low;
      AppCompatEditText etLow = ViewBindings.findChildViewById(rootView, id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.et_mid;
      AppCompatEditText etMid = ViewBindings.findChildViewById(rootView, id);
      if (etMid == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      CustomTextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      CustomTextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_mid_value;
      CustomTextView tvMidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMidValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      CustomTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All eleven views were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogEditTargetRangeBinding((LinearLayout) rootView, btnCancel, btnMgDl, btnMmolL,
          btnSave, etHigh, etLow, etMid, tvHighValue, tvLowValue, tvMidValue, tvUnit);
    }
    // The message is the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
