/*
 * Holds typed references to the info detail layout: a FrameLayout root with nine children. These
 * are a NativeViewMulti, a NestedScrollView, a RecyclerView, three FrameLayouts, two ImageViews
 * and a CustomTextView title. Both inflate overloads inflate without attaching, add the view by
 * hand if asked, and call bind. bind resolves each child by id and throws with the resource name
 * of the first missing one, so the holder's fields are never null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentInfoDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed NativeViewMulti here, while FragmentHistoryItemsBinding types its ad_container as a
   * FrameLayout. The same id maps to a different class in each layout.
   */
  @NonNull
  public final NativeViewMulti adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView titleText;

  /**
   * A FrameLayout rather than a platform Toolbar, so it offers no toolbar methods.
   */
  @NonNull
  public final FrameLayout toolbar;

  private FragmentInfoDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull NativeViewMulti adContainer, @NonNull ImageView backButton,
      @NonNull FrameLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull FrameLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView titleText,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; parent only supplies layout params. It
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_info_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the exit for every failed lookup. Because id is reassigned before each
    // search, a missing scroll_view, for example, leaves id equal to R.id.scroll_view for the
    // message below.
    missingId: {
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

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be a FrameLayout,
      // matching getRoot.
      return new FragmentInfoDetailItemBinding((FrameLayout) rootView, adContainer, backButton,
          contentLayout, coverImage, headerLayout, recyclerView, scrollView, titleText, toolbar);
    }
    // getResourceName turns the int id into its full name, so the NullPointerException reports
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
