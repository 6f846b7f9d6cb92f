/*
 * Binds the view_note_item_mood layout. Its root is one CustomTextView, shared by getRoot and
 * tvTag. Both inflate overloads inflate the view detached and then call bind.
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

public final class ViewNoteItemMoodBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvTag;

  private ViewNoteItemMoodBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand below when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_note_item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteItemMoodBinding bind(@NonNull View rootView) {
    // Root and tag field end up as one view; a root of any other type fails this cast.
    CustomTextView tvTag = (CustomTextView) rootView;
    return new ViewNoteItemMoodBinding((CustomTextView) rootView, tvTag);
  }
}
