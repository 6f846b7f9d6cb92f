/*
 * Gives typed access to the views of the five_rate_tip_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only once every lookup has
 * succeeded. If any lookup returns null, bind stops at that view and throws a NullPointerException
 * that carries the view's resource name. Every reference is assigned once in the private
 * constructor and never changes afterwards.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FiveRateTipDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind fills it by casting the
   * view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView feedbackHint;

  @NonNull
  public final CustomTextView rateHint;

  /**
   * The five star images are bound as separate fields, star1 through star5, each found by its own
   * id; none of them is reached through starLayout here.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final CustomTextView starText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view.
   */
  private FiveRateTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView actionButton, @NonNull ImageView closeButton,
      @NonNull CustomTextView feedbackHint, @NonNull CustomTextView rateHint,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull LinearLayout starLayout,
      @NonNull CustomTextView starText, @NonNull CustomTextView titleText,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.feedbackHint = feedbackHint;
    this.rateHint = rateHint;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
    this.starText = starText;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater still uses parent to build
    // layout params but returns the layout's own root rather than parent; the root is then added
    // by hand below, and bind always receives the layout's root.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveRateTipDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and the lines after the block use it for the error message.
    int id;
    // Each break leaves this block at the first absent view and skips the constructor call;
    // reaching the return means all thirteen children were found.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The target type comes from the assignment, so a view of another
      // class under this id raises ClassCastException rather than returning null.
      CustomTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedback_hint;
      CustomTextView feedbackHint = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHint == null) {
        break missingId;
      }

      id = R.id.rate_hint;
      CustomTextView rateHint = ViewBindings.findChildViewById(rootView, id);
      if (rateHint == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.star_text;
      CustomTextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class raises
      // ClassCastException here.
      return new FiveRateTipDialogBinding((LinearLayout) rootView, actionButton, closeButton,
          feedbackHint, rateHint, star1, star2, star3, star4, star5, starLayout, starText,
          titleText, topImage);
    }
    // Example: if star3 is absent, id still equals R.id.star3, and the message is that id's full
    // name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
