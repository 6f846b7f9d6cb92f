/*
 * Binds the dialog_measure_mode_picker layout: a done button plus two parallel groups, one per
 * min/sec suffix, each made of a LinearLayout row, a check ImageView and a time CustomTextView.
 * inflate produces the view tree and passes it to bind, which fetches all seven children by id in
 * a fixed order before calling the private constructor. The instance only holds references; it
 * keeps no state of its own and sets no listeners, so selecting a mode and toggling the check
 * images are left to the caller.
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

public final class DialogMeasureModePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnDone;

  /**
   * ivMinChecked and ivSecChecked are separate views, and nothing in this class keeps them
   * mutually exclusive.
   */
  @NonNull
  public final ImageView ivMinChecked;

  @NonNull
  public final ImageView ivSecChecked;

  @NonNull
  public final LinearLayout layoutMinMode;

  @NonNull
  public final LinearLayout layoutSecMode;

  @NonNull
  public final CustomTextView tvMinTime;

  @NonNull
  public final CustomTextView tvSecTime;

  private DialogMeasureModePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnDone, @NonNull ImageView ivMinChecked,
      @NonNull ImageView ivSecChecked, @NonNull LinearLayout layoutMinMode,
      @NonNull LinearLayout layoutSecMode, @NonNull CustomTextView tvMinTime,
      @NonNull CustomTextView tvSecTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivMinChecked = ivMinChecked;
    this.ivSecChecked = ivSecChecked;
    this.layoutMinMode = layoutMinMode;
    this.layoutSecMode = layoutSecMode;
    this.tvMinTime = tvMinTime;
    this.tvSecTime = tvSecTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_measure_mode_picker, parent, false);
    // addView with no index places the new root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureModePickerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each assignment happens just before its lookup, so
    // after a break id is the one that failed. For example, a missing layout_sec_mode leaves id at
    // R.id.layout_sec_mode after the first four lookups succeeded.
    missingId: {
      id = R.id.btn_done;
      CustomTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_min_checked;
      ImageView ivMinChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMinChecked == null) {
        break missingId;
      }

      id = R.id.iv_sec_checked;
      ImageView ivSecChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivSecChecked == null) {
        break missingId;
      }

      id = R.id.layout_min_mode;
      LinearLayout layoutMinMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinMode == null) {
        break missingId;
      }

      id = R.id.layout_sec_mode;
      LinearLayout layoutSecMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecMode == null) {
        break missingId;
      }

      id = R.id.tv_min_time;
      CustomTextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
        break missingId;
      }

      id = R.id.tv_sec_time;
      CustomTextView tvSecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTime == null) {
        break missingId;
      }

      return new DialogMeasureModePickerBinding((LinearLayout) rootView, btnDone, ivMinChecked,
          ivSecChecked, layoutMinMode, layoutSecMode, tvMinTime, tvSecTime);
    }
    // getResourceName gives the full package:id/entry form, so the exception message shows which
    // layout id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
