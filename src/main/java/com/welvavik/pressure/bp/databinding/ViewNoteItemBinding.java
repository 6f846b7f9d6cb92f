/*
 * Binds the view_note_item layout, whose root view is a single CustomTextView exposed as tvTag.
 * Inflation goes through bind, so both inflate overloads end with the same cast.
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

public final class ViewNoteItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Same object as the root, since the layout's only view is this text view.
   */
  @NonNull
  public final CustomTextView tvTag;

  private ViewNoteItemBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteItemBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a CustomTextView. No child lookup is
    // done, so there is no missing-id case here.
    CustomTextView tvTag = (CustomTextView) rootView;
    return new ViewNoteItemBinding((CustomTextView) rootView, tvTag);
  }
}
