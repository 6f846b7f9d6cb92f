/*
 * Binds the dialog_bottom_set_name layout, which holds a confirm button and an AppCompatEditText.
 * A caller can either inflate through this class or bind a root it inflated itself. Both routes
 * end in the same checks in bind.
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

public final class DialogBottomSetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  /**
   * Typed as AppCompatEditText, so the layout's et_name view must be that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatEditText etName;

  private DialogBottomSetNameBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull AppCompatEditText etName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_set_name, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSetNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      return new DialogBottomSetNameBinding((LinearLayout) rootView, btnConfirm, etName);
    }
    // Reached only by a break, with id holding the first id not found beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
