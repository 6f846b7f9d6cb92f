/*
 * Binds view_note_item_small, whose single CustomTextView serves as both root and tvNote. The
 * one-argument inflate passes a null parent and false, which keeps the view unattached.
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

public final class ViewNoteItemSmallBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvNote;

  private ViewNoteItemSmallBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true, parent must be
    // non-null or the addView below fails.
    View root = inflater.inflate(R.layout.view_note_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteItemSmallBinding bind(@NonNull View rootView) {
    // The same reference is cast twice, once for the field and once for the root. A root that is
    // not a CustomTextView fails with ClassCastException.
    CustomTextView tvNote = (CustomTextView) rootView;
    return new ViewNoteItemSmallBinding((CustomTextView) rootView, tvNote);
  }
}
