/*
 * Wraps the note picker dialog layout, whose root is a FrameLayout, and exposes its save button,
 * flow container and title view. It resolves children itself instead of using the data binding
 * framework. inflate always inflates without attaching, adds the root to parent only on request,
 * and hands the root to bind. bind finds each child by id and throws if one is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.pulse.heartrate.R;

public final class DialogNotePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogNotePickerBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnSave,
      @NonNull FlowLayout flowLayout, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView returns the layout root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_note_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id naming
    // the first missing view. The search order is btn_save, flow_layout, then tv_title.
    missingId: {
      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's FrameLayout root.
      return new DialogNotePickerBinding((FrameLayout) rootView, btnSave, flowLayout, tvTitle);
    }
    // Converts the numeric id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "")
        .concat(missingId));
  }
}
