/*
 * Wraps the dialog_bottom_set_age layout, which holds a confirm button and a NumberPicker. Only
 * the three-argument inflate is offered, so callers must pass a parent, which may be null, and say
 * whether to attach.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogBottomSetAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  /**
   * Nothing in this class sets the picker's range or value.
   */
  @NonNull
  public final NumberPicker npAge;

  private DialogBottomSetAgeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull NumberPicker npAge) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.npAge = npAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater; attaching happens below, so the returned
    // root is always the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_set_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSetAgeBinding bind(@NonNull View rootView) {
    int id;
    // If btn_confirm is missing, np_age is never searched and the error names btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.np_age;
      NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
      if (npAge == null) {
        break missingId;
      }

      return new DialogBottomSetAgeBinding((LinearLayout) rootView, btnConfirm, npAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
