/*
 * Binds the main screen layout: a LinearLayout root containing an ad area, a banner view, a footer
 * view, a fragment container and a tab container. bind resolves five ids in order and takes the
 * sixth field, rootContainer, straight from the root, so rootView and rootContainer are one
 * object. inflate inflates unattached, adds the result to the parent only when asked, then binds.
 * Any missing id ends in a NullPointerException carrying its resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litetools.ad.manager.AdBannerMultiModeView;

import com.pulse.heartrate.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AdBannerMultiModeView bannerView;

  /**
   * Typed as plain View, so any view class with the footer_view id satisfies the lookup.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout tabContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull AdBannerMultiModeView bannerView, @NonNull View footerView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerView = bannerView;
    this.footerView = footerView;
    this.fragmentContainer = fragmentContainer;
    this.rootContainer = rootContainer;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each search, so a break reports the first missing one; with
      // banner_view and tab_container both absent, banner_view is named.
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      AdBannerMultiModeView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as rootContainer.
      return new ActivityMainBinding((LinearLayout) rootView, adLayout, bannerView, footerView,
          fragmentContainer, rootContainer, tabContainer);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
