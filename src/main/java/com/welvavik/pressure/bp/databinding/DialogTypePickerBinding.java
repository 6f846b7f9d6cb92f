/*
 * Binds the dialog_type_picker layout, keeping its LinearLayout root, an inner LinearLayout and a
 * title CustomTextView. Unlike the other dialog holders, it offers only the three-argument
 * inflate, so callers always state a parent, which may be null, and whether to attach. That call
 * inflates, optionally attaches, then runs bind.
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

public final class DialogTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lyTypes is only a reference to the container: adding or clearing its children is done by the
   * caller, and nothing here tracks how many it holds.
   */
  @NonNull
  public final LinearLayout lyTypes;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogTypePickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyTypes,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.lyTypes = lyTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_types;
      LinearLayout lyTypes = ViewBindings.findChildViewById(rootView, id);
      if (lyTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTypePickerBinding((LinearLayout) rootView, lyTypes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
