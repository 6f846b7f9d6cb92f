/*
 * Exposes nine views of the splash layout, whose root is a FrameLayout: a splash image, six
 * LinearLayout sections, a progress bar and a last-record title. inflate builds the tree without
 * attaching, adds it to the parent only when asked, and calls bind. bind runs nine lookups in a
 * fixed order, stops at the first absent view and throws NullPointerException with that view's
 * resource name, so a partly matching layout never yields a binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;

import com.pulse.heartrate.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Six fields share the LinearLayout type, so the constructor's parameter order is what keeps
   * each one with its id; swapping two arguments would still compile.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLastRecord;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRecordContainer;

  @NonNull
  public final LinearLayout layoutWelcome;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvLastRecordTitle;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSplash,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutLastRecord, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout layoutRecordContainer, @NonNull LinearLayout layoutWelcome,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView tvLastRecordTitle) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutLastRecord = layoutLastRecord;
    this.layoutProgress = layoutProgress;
    this.layoutRecordContainer = layoutRecordContainer;
    this.layoutWelcome = layoutWelcome;
    this.progressBar = progressBar;
    this.tvLastRecordTitle = tvLastRecordTitle;
  }

  /**
   * Narrows the return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before each search, so a break names the missing view. For example, if
      // layout_progress and progress_bar are both absent, layout_progress is reported, being
      // checked fifth against eighth.
      id = R.id.iv_splash;
      // A view with this id but a different class fails with ClassCastException rather than
      // returning null.
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_last_record;
      LinearLayout layoutLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRecord == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_record_container;
      LinearLayout layoutRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordContainer == null) {
        break missingId;
      }

      id = R.id.layout_welcome;
      LinearLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_last_record_title;
      CustomTextView tvLastRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRecordTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplash, layoutBottom,
          layoutContent, layoutLastRecord, layoutProgress, layoutRecordContainer, layoutWelcome,
          progressBar, tvLastRecordTitle);
    }
    // Converts the failing id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
