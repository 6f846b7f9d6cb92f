/*
 * Gives typed access to a FrameLayout-rooted layout with two LinearLayout sections named add and
 * detail, two ImageViews and two CustomTextView labels. inflate builds the tree and hands it to
 * bind. bind resolves the six children by id in declared order and constructs the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewMoodTrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * addLayout and detailLayout are separate views within one root; this class holds both but sets
   * no visibility on either, which stays with the caller.
   */
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView moodBackground;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final CustomTextView moodName;

  @NonNull
  public final CustomTextView moodTags;

  private ViewMoodTrackerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addLayout, @NonNull LinearLayout detailLayout, @NonNull ImageView moodBackground, @NonNull ImageView moodIcon, @NonNull CustomTextView moodName, @NonNull CustomTextView moodTags) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.detailLayout = detailLayout;
    this.moodBackground = moodBackground;
    this.moodIcon = moodIcon;
    this.moodName = moodName;
    this.moodTags = moodTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, addView is called on it,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.view_mood_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodTrackerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if mood_icon is missing, add_layout,
    // detail_layout and mood_background are found first, and the exception names mood_icon.
    int id;
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.mood_background;
      ImageView moodBackground = ViewBindings.findChildViewById(rootView, id);
      if (moodBackground == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      ImageView moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.mood_name;
      CustomTextView moodName = ViewBindings.findChildViewById(rootView, id);
      if (moodName == null) {
        break missingId;
      }

      id = R.id.mood_tags;
      CustomTextView moodTags = ViewBindings.findChildViewById(rootView, id);
      if (moodTags == null) {
        break missingId;
      }

      return new ViewMoodTrackerBinding((FrameLayout) rootView, addLayout, detailLayout, moodBackground, moodIcon, moodName, moodTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
