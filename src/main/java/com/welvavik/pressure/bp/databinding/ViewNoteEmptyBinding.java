/*
 * Binds the view_note_empty layout, whose root is itself a CustomTextView, so the binding holds
 * only that root. Both inflate overloads inflate the layout and hand the result to bind, which
 * wraps it without looking up any children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewNoteEmptyBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private ViewNoteEmptyBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while leaving the view
    // detached. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_note_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteEmptyBinding bind(@NonNull View rootView) {
    return new ViewNoteEmptyBinding((CustomTextView) rootView);
  }
}
