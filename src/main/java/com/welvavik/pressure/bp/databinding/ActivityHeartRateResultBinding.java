/*
 * Binds the heart rate result layout, a FrameLayout root, to 27 typed fields. They cover ad
 * loading and unlock areas, an advice panel, a bar chart with a bpm level view, action buttons, a
 * note flow layout, a recommendation container, a countdown and several text views. inflate always
 * inflates without attaching, adds the result to the parent only when asked, then calls bind. bind
 * resolves 26 ids in a fixed order and takes the remaining field from the root itself. Any absent
 * id aborts the whole bind with a NullPointerException naming it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;

import com.pulse.heartrate.R;

public final class ActivityHeartRateResultBinding implements ViewBinding {
  /**
   * rootView and rootLayout end up as the same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields follow the same order as the constructor parameters and the argument list in bind,
   * which keeps that long positional call checkable.
   */
  @NonNull
  public final LinearLayout adLoadingLayout;

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final FrameLayout adviceMask;

  @NonNull
  public final FrameLayout adviceToggle;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final HeartRateBarView bpmLevelView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnCancelUnlock;

  @NonNull
  public final CustomTextView btnClose;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnLevelTips;

  @NonNull
  public final LinearLayout btnWatchAd;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final NativeViewMulti guideView;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final FlowLayout noteContainer;

  @NonNull
  public final LinearLayout recommendContainer;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching by id, so it has
   * no missing-id case.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final CustomTextView tvAdvice;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvCountdown;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final FrameLayout unlockLayout;

  /**
   * Parameters are positional and many share a type: ten CustomTextView, five LinearLayout, three
   * ImageView. Swapping two of the same type still compiles but binds the wrong view, so keep this
   * order in step with the call in bind.
   */
  private ActivityHeartRateResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLoadingLayout, @NonNull LinearLayout adviceContainer,
      @NonNull FrameLayout adviceMask, @NonNull FrameLayout adviceToggle,
      @NonNull BarChart barChart, @NonNull HeartRateBarView bpmLevelView,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnCancelUnlock,
      @NonNull CustomTextView btnClose, @NonNull CustomTextView btnDelete,
      @NonNull CustomTextView btnHistory, @NonNull ImageView btnLevelTips,
      @NonNull LinearLayout btnWatchAd, @NonNull LinearLayout countdownLayout,
      @NonNull NativeViewMulti guideView, @NonNull ImageView ivAdviceArrow,
      @NonNull FlowLayout noteContainer, @NonNull LinearLayout recommendContainer,
      @NonNull FrameLayout rootLayout, @NonNull RelativeLayout topBar,
      @NonNull CustomTextView tvAdvice, @NonNull CustomTextView tvBpm,
      @NonNull CustomTextView tvCountdown, @NonNull CustomTextView tvLevel,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTip,
      @NonNull FrameLayout unlockLayout) {
    this.rootView = rootView;
    this.adLoadingLayout = adLoadingLayout;
    this.adviceContainer = adviceContainer;
    this.adviceMask = adviceMask;
    this.adviceToggle = adviceToggle;
    this.barChart = barChart;
    this.bpmLevelView = bpmLevelView;
    this.btnBack = btnBack;
    this.btnCancelUnlock = btnCancelUnlock;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnHistory = btnHistory;
    this.btnLevelTips = btnLevelTips;
    this.btnWatchAd = btnWatchAd;
    this.countdownLayout = countdownLayout;
    this.guideView = guideView;
    this.ivAdviceArrow = ivAdviceArrow;
    this.noteContainer = noteContainer;
    this.recommendContainer = recommendContainer;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvAdvice = tvAdvice;
    this.tvBpm = tvBpm;
    this.tvCountdown = tvCountdown;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.unlockLayout = unlockLayout;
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
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view not
    // found. For example, a layout lacking both bar_chart and tv_tip reports bar_chart, since it
    // is checked fifth and tv_tip twenty-fifth.
    missingId: {
      id = R.id.ad_loading_layout;
      // The result is cast to the variable's type, so a view with the right id but a different
      // class fails with ClassCastException rather than yielding null.
      LinearLayout adLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingLayout == null) {
        break missingId;
      }

      id = R.id.advice_container;
      LinearLayout adviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviceContainer == null) {
        break missingId;
      }

      id = R.id.advice_mask;
      FrameLayout adviceMask = ViewBindings.findChildViewById(rootView, id);
      if (adviceMask == null) {
        break missingId;
      }

      id = R.id.advice_toggle;
      FrameLayout adviceToggle = ViewBindings.findChildViewById(rootView, id);
      if (adviceToggle == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bpm_level_view;
      HeartRateBarView bpmLevelView = ViewBindings.findChildViewById(rootView, id);
      if (bpmLevelView == null) {
        break missingId;
      }

      // Any one of these button lookups failing aborts the whole bind, and none of the views found
      // earlier are kept.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_unlock;
      CustomTextView btnCancelUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUnlock == null) {
        break missingId;
      }

      id = R.id.btn_close;
      CustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_history;
      CustomTextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_level_tips;
      ImageView btnLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (btnLevelTips == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      LinearLayout btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.guide_view;
      NativeViewMulti guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_advice_arrow;
      ImageView ivAdviceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdviceArrow == null) {
        break missingId;
      }

      id = R.id.note_container;
      FlowLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      CustomTextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      CustomTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CustomTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup; after it, all 26 id-based views are known to exist.
      id = R.id.unlock_layout;
      FrameLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The root is passed twice, as rootView and as rootLayout.
      return new ActivityHeartRateResultBinding((FrameLayout) rootView, adLoadingLayout,
          adviceContainer, adviceMask, adviceToggle, barChart, bpmLevelView, btnBack,
          btnCancelUnlock, btnClose, btnDelete, btnHistory, btnLevelTips, btnWatchAd,
          countdownLayout, guideView, ivAdviceArrow, noteContainer, recommendContainer, rootLayout,
          topBar, tvAdvice, tvBpm, tvCountdown, tvLevel, tvTime, tvTip, unlockLayout);
    }
    // Converts the failing id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
