/*
 * Inflates the fragment_intro_item_img3 layout or wraps an already inflated view, finds six child
 * views by id and keeps them in final fields so callers reach them without further lookups. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance exists
 * only when every lookup succeeded. The root must be a ConstraintLayout, and a missing child ends
 * bind with a NullPointerException naming the first absent id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

public final class FragmentIntroItemImg3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  private FragmentIntroItemImg3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout lyAdContainer, @NonNull NativeViewMulti nativeView,
      @NonNull CustomTextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivSplash = ivSplash;
    this.lyAdContainer = lyAdContainer;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root, which bind needs, rather than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_intro_item_img3, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException, so the
      // two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the resource id just searched; when every view is found, the block ends in a return.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException here instead of taking the NullPointerException path.
      return new FragmentIntroItemImg3Binding((ConstraintLayout) rootView, adContainer, ivSplash,
          lyAdContainer, nativeView, tvTitle, viewGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecryptor.decrypt followed by the full resource
    // name of id, for example the entry for native_view if that was the first view not found.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
