/*
 * Binds a layout made of five groups named angry, bored, calm, joy and sad, all under one
 * ConstraintLayout root. Each group has a plain View named button, a FrameLayout and an ImageView
 * icon. inflate builds the tree and calls bind, which looks up the fifteen children group by group
 * in a fixed order and builds the binding only when every one is present. The fields are final and
 * set once in the private constructor, so they stay tied to the same view tree for the life of the
 * binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;

public final class ViewMoodSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast; each group's button,
   * frame and icon fields follow this same pattern.
   */
  @NonNull
  public final View angryButton;

  @NonNull
  public final FrameLayout angryFrame;

  @NonNull
  public final ImageView angryIcon;

  @NonNull
  public final View boredButton;

  @NonNull
  public final FrameLayout boredFrame;

  @NonNull
  public final ImageView boredIcon;

  @NonNull
  public final View calmButton;

  @NonNull
  public final FrameLayout calmFrame;

  @NonNull
  public final ImageView calmIcon;

  @NonNull
  public final View joyButton;

  @NonNull
  public final FrameLayout joyFrame;

  @NonNull
  public final ImageView joyIcon;

  @NonNull
  public final View sadButton;

  @NonNull
  public final FrameLayout sadFrame;

  @NonNull
  public final ImageView sadIcon;

  /**
   * Parameter order must match the call in bind, which passes the views group by group; swapping
   * two arguments of the same type would compile but wire the wrong views.
   */
  private ViewMoodSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View angryButton, @NonNull FrameLayout angryFrame, @NonNull ImageView angryIcon, @NonNull View boredButton, @NonNull FrameLayout boredFrame, @NonNull ImageView boredIcon, @NonNull View calmButton, @NonNull FrameLayout calmFrame, @NonNull ImageView calmIcon, @NonNull View joyButton, @NonNull FrameLayout joyFrame, @NonNull ImageView joyIcon, @NonNull View sadButton, @NonNull FrameLayout sadFrame, @NonNull ImageView sadIcon) {
    this.rootView = rootView;
    this.angryButton = angryButton;
    this.angryFrame = angryFrame;
    this.angryIcon = angryIcon;
    this.boredButton = boredButton;
    this.boredFrame = boredFrame;
    this.boredIcon = boredIcon;
    this.calmButton = calmButton;
    this.calmFrame = calmFrame;
    this.calmIcon = calmIcon;
    this.joyButton = joyButton;
    this.joyFrame = joyFrame;
    this.joyIcon = joyIcon;
    this.sadButton = sadButton;
    this.sadFrame = sadFrame;
    this.sadIcon = sadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; the view is attached by the explicit addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mood_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodSelectorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it on the failing view. For example, if
    // calm_frame is absent, the six angry and bored views plus calm_button are found first, and
    // the exception names calm_frame.
    int id;
    missingId: {
      id = R.id.angry_button;
      View angryButton = ViewBindings.findChildViewById(rootView, id);
      if (angryButton == null) {
        break missingId;
      }

      id = R.id.angry_frame;
      FrameLayout angryFrame = ViewBindings.findChildViewById(rootView, id);
      if (angryFrame == null) {
        break missingId;
      }

      id = R.id.angry_icon;
      ImageView angryIcon = ViewBindings.findChildViewById(rootView, id);
      if (angryIcon == null) {
        break missingId;
      }

      id = R.id.bored_button;
      View boredButton = ViewBindings.findChildViewById(rootView, id);
      if (boredButton == null) {
        break missingId;
      }

      id = R.id.bored_frame;
      FrameLayout boredFrame = ViewBindings.findChildViewById(rootView, id);
      if (boredFrame == null) {
        break missingId;
      }

      id = R.id.bored_icon;
      ImageView boredIcon = ViewBindings.findChildViewById(rootView, id);
      if (boredIcon == null) {
        break missingId;
      }

      id = R.id.calm_button;
      View calmButton = ViewBindings.findChildViewById(rootView, id);
      if (calmButton == null) {
        break missingId;
      }

      id = R.id.calm_frame;
      FrameLayout calmFrame = ViewBindings.findChildViewById(rootView, id);
      if (calmFrame == null) {
        break missingId;
      }

      id = R.id.calm_icon;
      ImageView calmIcon = ViewBindings.findChildViewById(rootView, id);
      if (calmIcon == null) {
        break missingId;
      }

      id = R.id.joy_button;
      View joyButton = ViewBindings.findChildViewById(rootView, id);
      if (joyButton == null) {
        break missingId;
      }

      id = R.id.joy_frame;
      FrameLayout joyFrame = ViewBindings.findChildViewById(rootView, id);
      if (joyFrame == null) {
        break missingId;
      }

      id = R.id.joy_icon;
      ImageView joyIcon = ViewBindings.findChildViewById(rootView, id);
      if (joyIcon == null) {
        break missingId;
      }

      id = R.id.sad_button;
      View sadButton = ViewBindings.findChildViewById(rootView, id);
      if (sadButton == null) {
        break missingId;
      }

      id = R.id.sad_frame;
      FrameLayout sadFrame = ViewBindings.findChildViewById(rootView, id);
      if (sadFrame == null) {
        break missingId;
      }

      id = R.id.sad_icon;
      ImageView sadIcon = ViewBindings.findChildViewById(rootView, id);
      if (sadIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all fifteen lookups succeeded.
      return new ViewMoodSelectorBinding((ConstraintLayout) rootView, angryButton, angryFrame, angryIcon, boredButton, boredFrame, boredIcon, calmButton, calmFrame, calmIcon, joyButton, joyFrame, joyIcon, sadButton, sadFrame, sadIcon);
    }
    // Reached only through a break; the resource name of the failing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
