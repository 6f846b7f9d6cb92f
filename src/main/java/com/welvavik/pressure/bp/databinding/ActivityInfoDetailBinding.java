/*
 * Binds the info detail screen's FrameLayout root to seven typed views: a banner ad view, a native
 * ad container, a back button, a cover image, a progress bar, a recycler view and a title. Both
 * inflate overloads inflate unattached and go through bind, which searches ids in a fixed order
 * inside a labeled block. The first null result ends the search, and the stored id becomes the
 * resource name in a NullPointerException. On success the constructor stores each view, so the
 * binding holds no other state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litetools.ad.manager.AdBannerMultiModeView;
import com.litetools.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;

import com.pulse.heartrate.R;

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdBannerMultiModeView adBanner;

  /**
   * Found under ad_container; the FAQ binding casts the same id to FrameLayout, so the type
   * depends on which layout is bound.
   */
  @NonNull
  public final NativeViewMulti adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  private ActivityInfoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AdBannerMultiModeView adBanner, @NonNull NativeViewMulti adContainer,
      @NonNull ImageView backButton, @NonNull ImageView coverImage,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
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
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ad_banner is checked first, so its absence is reported before anything else; with
      // back_button and title_text both absent, back_button is named.
      id = R.id.ad_banner;
      AdBannerMultiModeView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_container;
      NativeViewMulti adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // A view with this id but a different class fails the cast with ClassCastException rather
      // than returning null.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityInfoDetailBinding((FrameLayout) rootView, adBanner, adContainer,
          backButton, coverImage, loadingView, recyclerView, titleText);
    }
    // Converts the failing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
