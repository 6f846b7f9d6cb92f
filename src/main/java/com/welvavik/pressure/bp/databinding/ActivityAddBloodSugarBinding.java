/*
 * Gives typed access to the twenty-two views of the add-blood-sugar layout, found once at bind
 * time instead of on each use. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the ids one after another and builds the holder only if none is missing; the first
 * absent id ends the search, and its resource name becomes the message of a NullPointerException.
 * Construction is private, so every instance comes from bind over a FrameLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.litetools.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;

import com.pulse.heartrate.R;

/**
 * Every field is final and assigned once, so a binding always refers to the views of the tree it
 * was created from.
 */
public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivSlideHint;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final FrameLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final BloodSugarBarView rangeView;

  /**
   * The scroll container around the content; it is bound like every other view, and nothing here
   * sets its scroll state.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitMgdl;

  @NonNull
  public final CustomTextView tvUnitMmol;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final BloodSugarValueView valueView;

  /**
   * Only bind calls this constructor, after each view has passed its null check, so it assigns
   * without validation.
   */
  private ActivityAddBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull NativeViewMulti adView,
      @NonNull ImageView btnClose, @NonNull ImageView btnDelete, @NonNull ImageView btnInfo,
      @NonNull CustomTextView btnSave, @NonNull ImageView ivFinger, @NonNull ImageView ivSlideHint,
      @NonNull ImageView ivState, @NonNull FrameLayout layoutFinish,
      @NonNull LinearLayout layoutState, @NonNull LinearLayout layoutTime,
      @NonNull LottieAnimationView lottieFinish, @NonNull BloodSugarBarView rangeView,
      @NonNull NestedScrollView scrollContent, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvState, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUnitMgdl, @NonNull CustomTextView tvUnitMmol,
      @NonNull CustomTextView tvValue, @NonNull BloodSugarValueView valueView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnSave = btnSave;
    this.ivFinger = ivFinger;
    this.ivSlideHint = ivSlideHint;
    this.ivState = ivState;
    this.layoutFinish = layoutFinish;
    this.layoutState = layoutState;
    this.layoutTime = layoutTime;
    this.lottieFinish = lottieFinish;
    this.rangeView = rangeView;
    this.scrollContent = scrollContent;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUnitMgdl = tvUnitMgdl;
    this.tvUnitMmol = tvUnitMmol;
    this.tvValue = tvValue;
    this.valueView = valueView;
  }

  /**
   * Returns the root typed as FrameLayout instead of a plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root itself. A given parent still lends
    // its layout params.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // Adding the view here rather than through the inflater keeps the inflated root, not the
    // parent, as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on the first absent id, so any id removed from or renamed in the
   * layout must also change here.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that failed.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Falling through to
    // the return means all twenty-two views exist.
    missingId: {
      // The lookups run in this order, and the first one that fails decides which id the exception
      // reports.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_slide_hint;
      ImageView ivSlideHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideHint == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      FrameLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.range_view;
      BloodSugarBarView rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_mgdl;
      CustomTextView tvUnitMgdl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMgdl == null) {
        break missingId;
      }

      id = R.id.tv_unit_mmol;
      CustomTextView tvUnitMmol = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMmol == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_view;
      BloodSugarValueView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a FrameLayout, or a ClassCastException is
      // thrown.
      return new ActivityAddBloodSugarBinding((FrameLayout) rootView, adContainer, adView, btnClose,
          btnDelete, btnInfo, btnSave, ivFinger, ivSlideHint, ivState, layoutFinish, layoutState,
          layoutTime, lottieFinish, rangeView, scrollContent, tvDate, tvState, tvTitle, tvUnitMgdl,
          tvUnitMmol, tvValue, valueView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
