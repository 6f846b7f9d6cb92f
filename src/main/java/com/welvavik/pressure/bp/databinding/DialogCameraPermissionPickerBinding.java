/*
 * Binds the dialog_camera_permission_picker layout and exposes only its confirm button; any other
 * views in that layout are reached through getRoot. Callers can inflate through one of the two
 * inflate methods or bind an existing root. Every path runs the same lookup.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogCameraPermissionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.btn_confirm, which other dialog bindings also use; the search covers only views
   * under this root, so it cannot pick up another dialog's button.
   */
  @NonNull
  public final CustomTextView btnConfirm;

  private DialogCameraPermissionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.dialog_camera_permission_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogCameraPermissionPickerBinding((LinearLayout) rootView, btnConfirm);
    }
    // Builds the message from the resource name of btn_confirm, the only id this block can fail
    // on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
