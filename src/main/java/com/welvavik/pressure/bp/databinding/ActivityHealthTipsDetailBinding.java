/*
 * Holds typed references to the eight named views of the health tips detail screen, whose root is
 * a FrameLayout. These are a native ad view, back, next and previous controls, a progress
 * indicator, a title and two view pagers. Either inflate overload inflates without attaching, adds
 * the root to the parent only when asked, and hands it to bind. bind looks each id up in a fixed
 * order inside a labeled block. The first lookup that returns null breaks out with id still
 * holding that view's id, which becomes the resource name in a NullPointerException.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.litetools.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GroupProgressView;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;

import com.pulse.heartrate.R;

public final class ActivityHealthTipsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeViewMulti autoScrollView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final GroupProgressView indicator;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * vpIndex and vpTips are separate pagers: the first is a NoScrollViewPager, the second a plain
   * ViewPager.
   */
  @NonNull
  public final NoScrollViewPager vpIndex;

  @NonNull
  public final ViewPager vpTips;

  private ActivityHealthTipsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull NativeViewMulti autoScrollView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull ImageView btnPrev,
      @NonNull GroupProgressView indicator, @NonNull CustomTextView tvTitle,
      @NonNull NoScrollViewPager vpIndex, @NonNull ViewPager vpTips) {
    this.rootView = rootView;
    this.autoScrollView = autoScrollView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
    this.vpIndex = vpIndex;
    this.vpTips = vpTips;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call, which assumes parent is non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_tips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first missing one is reported; for example, if both
      // btn_next and tv_title are absent, the message names btn_next because it is checked third
      // and tv_title sixth.
      id = R.id.auto_scroll_view;
      NativeViewMulti autoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.indicator;
      GroupProgressView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_index;
      NoScrollViewPager vpIndex = ViewBindings.findChildViewById(rootView, id);
      if (vpIndex == null) {
        break missingId;
      }

      id = R.id.vp_tips;
      ViewPager vpTips = ViewBindings.findChildViewById(rootView, id);
      if (vpTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityHealthTipsDetailBinding((FrameLayout) rootView, autoScrollView, btnBack,
          btnNext, btnPrev, indicator, tvTitle, vpIndex, vpTips);
    }
    // Turns the stored id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
