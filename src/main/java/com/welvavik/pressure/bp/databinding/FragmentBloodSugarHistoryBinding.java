/*
 * Wraps the fragment_blood_sugar_history layout in a binding with one final field per required
 * child and a LinearLayout root. inflate builds the views and then calls bind. bind checks the ten
 * children in a fixed sequence and builds the binding only after the last check passes. The first
 * id with no matching view aborts the sequence, and that id's resource name becomes the message of
 * a NullPointerException.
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

public final class FragmentBloodSugarHistoryBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot; it is set from the view passed to
   * bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  /**
   * contentLayout, emptyView and listLayout are all bound, and nothing here decides which of them
   * is visible.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutStateFilter;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvStateFilter;

  /**
   * Reached only from bind, with every argument already checked against null.
   */
  private FragmentBloodSugarHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull NativeViewMulti adView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBack, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout layoutStateFilter,
      @NonNull LinearLayout listLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvStateFilter) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.layoutStateFilter = layoutStateFilter;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.tvStateFilter = tvStateFilter;
  }

  /**
   * Returns the LinearLayout type directly, narrowing ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, and that root is what
    // bind must receive; parent only shapes the layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_blood_sugar_history, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means one of the lookups below returned null, and control falls
    // through to the exception code.
    missingId: {
      id = R.id.ad_container;
      // Child lookup excludes rootView itself; a null result means no child carries ad_container.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // adView is fetched as NativeViewMulti, so the view with this id must be that class or a
      // subclass.
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_state_filter;
      LinearLayout layoutStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateFilter == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_state_filter;
      CustomTextView tvStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFilter == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new FragmentBloodSugarHistoryBinding((LinearLayout) rootView, adContainer, adView,
          btnAdd, btnBack, contentLayout, emptyView, layoutStateFilter, listLayout, recyclerView,
          tvStateFilter);
    }
    // id holds the value set just before the failing lookup; for example, if empty_view is absent,
    // the message names empty_view and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
