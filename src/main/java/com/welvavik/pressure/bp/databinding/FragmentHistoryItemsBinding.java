/*
 * Holds typed references to the history list layout, whose root is a LinearLayout. Both inflate
 * overloads inflate without attaching and hand the root to bind. bind looks up twelve children by
 * id in alphabetical order, stops at the first absent child and throws with that child's resource
 * name. A holder is therefore built only when every view exists, and its fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as plain View, so any widget type under ad_space satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View adSpace;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnExport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDateRange;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * findChildViewById casts to the requested type unchecked. The layout must declare
   * NativeViewMulti, or a subclass, under native_ad_view, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvDateRange;

  private FragmentHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View adSpace, @NonNull ImageView btnAdd,
      @NonNull ImageView btnExport, @NonNull ImageView ivBack, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutDateRange, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutHeader, @NonNull NativeViewMulti nativeAdView,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView tvDateRange) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adSpace = adSpace;
    this.btnAdd = btnAdd;
    this.btnExport = btnExport;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutDateRange = layoutDateRange;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself, while parent still supplies
    // layout params. parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryItemsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after any break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so these views may be nested at any
      // depth. Lookup order decides which id is reported when several are absent: with both
      // ad_space and btn_add missing, ad_space is named.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_space;
      View adSpace = ViewBindings.findChildViewById(rootView, id);
      if (adSpace == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_export;
      ImageView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_date_range;
      LinearLayout layoutDateRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateRange == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      CustomTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentHistoryItemsBinding((LinearLayout) rootView, adContainer, adSpace, btnAdd,
          btnExport, ivBack, layoutContent, layoutDateRange, layoutEmpty, layoutHeader,
          nativeAdView, recyclerView, tvDateRange);
    }
    // getResourceName gives the full package:type/name form, so the message identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
