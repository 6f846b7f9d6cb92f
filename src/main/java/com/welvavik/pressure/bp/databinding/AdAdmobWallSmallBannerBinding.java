/*
 * Exposes the views of the ad_admob_wall_small_banner native ad layout as typed fields. inflate
 * builds the layout detached, adds it to the parent if asked, and calls bind. bind resolves
 * ad_body, ad_call_to_action, ad_headline, ad_media, ly_content and ly_media in that order. Unlike
 * the bindings with an app icon, there is no icon or container field; the root NativeAdView is
 * reached only through getRoot.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pulse.heartrate.R;

public final class AdAdmobWallSmallBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView callToAction;

  @NonNull
  public final CustomTextView headline;

  @NonNull
  public final MediaView media;

  /**
   * The view with id ly_content. If that id belongs to a view of another type, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The view with id ly_media, held as a ConstraintLayout under the same type rule as
   * contentLayout.
   */
  @NonNull
  public final ConstraintLayout mediaLayout;

  private AdAdmobWallSmallBannerBinding(@NonNull NativeAdView rootView,
      @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
      @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout lyContent, @NonNull ConstraintLayout lyMedia) {
    this.rootView = rootView;
    this.body = adBody;
    this.callToAction = adCallToAction;
    this.headline = adHeadline;
    this.media = adMedia;
    this.contentLayout = lyContent;
    this.mediaLayout = lyMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobWallSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobWallSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is always the layout root whether or not attaching
    // is requested.
    View root = inflater.inflate(R.layout.ad_admob_wall_small_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobWallSmallBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The two layouts are checked after the four ad views. When several views are missing, the
      // error names the earliest in this order; for example, ad_media is reported before
      // ly_content.
      id = R.id.ly_content;
      RelativeLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_media;
      ConstraintLayout lyMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyMedia == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root that is not a
      // NativeAdView throws ClassCastException instead of the missing-view error.
      return new AdAdmobWallSmallBannerBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, lyContent, lyMedia);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
