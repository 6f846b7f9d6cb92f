/*
 * Wraps the dialog_measure_guide layout, whose LinearLayout root holds three CustomTextView
 * children found by id: a confirm button and two text views. Callers use either inflate overload,
 * which inflates the layout and then calls bind, or call bind directly on a tree inflated
 * elsewhere. Both paths end in the private constructor, so every public field is non-null once an
 * instance exists.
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

public final class DialogMeasureGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView tvTips;

  private DialogMeasureGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull CustomTextView tvGuide,
      @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvGuide = tvGuide;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_measure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_confirm, tv_guide, tv_tips and stop at the first miss, so only
    // that one id is reported even if several are absent.
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogMeasureGuideBinding((LinearLayout) rootView, btnConfirm, tvGuide, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
