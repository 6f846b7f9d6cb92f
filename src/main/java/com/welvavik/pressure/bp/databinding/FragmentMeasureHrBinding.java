/*
 * Binds the fragment_measure_hr layout, exposing thirty-two looked-up child views plus
 * rootContainer, which is the root itself. inflate builds the tree and passes it to bind, which
 * looks up each child in a fixed order. Partway through, bind casts the root to ConstraintLayout
 * to fill rootContainer, and it constructs the binding only when every lookup has succeeded. The
 * first absent child ends bind with an exception naming its id, so a returned binding never holds
 * a null view.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.AnimatedTextSwitcher;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

/**
 * Provides direct reference to each view from XML layout file without the need to use the
 * lengthly 'findViewById' methods.
 */
public final class FragmentMeasureHrBinding implements ViewBinding{

  /**
   * Same object as rootContainer: both come from the view passed to bind, cast to
   * ConstraintLayout. This one is private and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPermit;

  @NonNull
  public final FrameLayout btnEnable;

  @NonNull
  public final LinearLayout btnSelectMode;

  @NonNull
  public final ImageView btnTips;

  /**
   * circleBg, lottieFinish and lottieHeartbeat are Lottie animation views. Nothing in this class
   * starts, stops or configures their animations; it only holds the references.
   */
  @NonNull
  public final LottieAnimationView circleBg;

  /**
   * ArcProgressView and AnimatedTextSwitcher are found by id like any other view. The generic
   * lookup's result is cast on assignment, so the layout must declare these exact types, or a
   * ClassCastException is thrown instead of the missing-view exception.
   */
  @NonNull
  public final ArcProgressView circleProgress;

  @NonNull
  public final FrameLayout fingerObserver;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieHeartbeat;

  /**
   * lyBottom and lyDial share the root's ConstraintLayout type but are separate children, each
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout lyBottom;

  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final ConstraintLayout lyDial;

  @NonNull
  public final LinearLayout lyFingerTip;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final FrameLayout lyLottieHeartbeat;

  @NonNull
  public final LinearLayout lyMeasureTips;

  @NonNull
  public final FrameLayout lyTitleBar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so rootContainer and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout tipPanel;

  /**
   * tsTips and tsTips2 have distinct ids, ts_tips and ts_tips2. Each must be present on its own,
   * or bind fails.
   */
  @NonNull
  public final AnimatedTextSwitcher tsTips;

  @NonNull
  public final AnimatedTextSwitcher tsTips2;

  @NonNull
  public final CustomTextView tvFingerTip;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView tvHeartRate;

  @NonNull
  public final CustomTextView tvMeasureMode;

  @NonNull
  public final CustomTextView tvMeasuring;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * A CameraX PreviewView found like the other children. This class attaches no camera or use case
   * to it.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final FrameLayout viewNoPermit;

  /**
   * Private, with arguments in the same order as the fields. bind is the only caller and passes
   * the cast root as both rootView and rootContainer.
   */
  private FragmentMeasureHrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackPermit, @NonNull FrameLayout btnEnable,
      @NonNull LinearLayout btnSelectMode, @NonNull ImageView btnTips,
      @NonNull LottieAnimationView circleBg, @NonNull ArcProgressView circleProgress,
      @NonNull FrameLayout fingerObserver, @NonNull LottieAnimationView lottieFinish,
      @NonNull LottieAnimationView lottieHeartbeat, @NonNull ConstraintLayout lyBottom,
      @NonNull LinearLayout lyData, @NonNull ConstraintLayout lyDial,
      @NonNull LinearLayout lyFingerTip, @NonNull FrameLayout lyFinishView,
      @NonNull FrameLayout lyLottieHeartbeat, @NonNull LinearLayout lyMeasureTips,
      @NonNull FrameLayout lyTitleBar, @NonNull ConstraintLayout rootContainer,
      @NonNull FrameLayout tipPanel, @NonNull AnimatedTextSwitcher tsTips,
      @NonNull AnimatedTextSwitcher tsTips2, @NonNull CustomTextView tvFingerTip,
      @NonNull CustomTextView tvGuide, @NonNull CustomTextView tvHeartRate,
      @NonNull CustomTextView tvMeasureMode, @NonNull CustomTextView tvMeasuring,
      @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvPulse,
      @NonNull CustomTextView tvStress, @NonNull CustomTextView tvTitle,
      @NonNull PreviewView viewFinder, @NonNull FrameLayout viewNoPermit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackPermit = btnBackPermit;
    this.btnEnable = btnEnable;
    this.btnSelectMode = btnSelectMode;
    this.btnTips = btnTips;
    this.circleBg = circleBg;
    this.circleProgress = circleProgress;
    this.fingerObserver = fingerObserver;
    this.lottieFinish = lottieFinish;
    this.lottieHeartbeat = lottieHeartbeat;
    this.lyBottom = lyBottom;
    this.lyData = lyData;
    this.lyDial = lyDial;
    this.lyFingerTip = lyFingerTip;
    this.lyFinishView = lyFinishView;
    this.lyLottieHeartbeat = lyLottieHeartbeat;
    this.lyMeasureTips = lyMeasureTips;
    this.lyTitleBar = lyTitleBar;
    this.rootContainer = rootContainer;
    this.tipPanel = tipPanel;
    this.tsTips = tsTips;
    this.tsTips2 = tsTips2;
    this.tvFingerTip = tvFingerTip;
    this.tvGuide = tvGuide;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasureMode = tvMeasureMode;
    this.tvMeasuring = tvMeasuring;
    this.tvMsg = tvMsg;
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewNoPermit = viewNoPermit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent receives the root through addView with no index, which places
   * it after any existing children.
   */
  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the addView call below, so the root is added at most once and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run top to bottom, so when several views are missing, the exception names only the
   * first one in this order.
   */
  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the thrown exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_permit;
      ImageView btnBackPermit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPermit == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      FrameLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_select_mode;
      LinearLayout btnSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMode == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.circle_bg;
      LottieAnimationView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ArcProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // Some ids, such as fingerObserver, tipPanel and viewFinder, are camel case rather than
      // snake case. R.id fields keep the names exactly as declared in the layout, so they are used
      // as they stand.
      id = R.id.fingerObserver;
      FrameLayout fingerObserver = ViewBindings.findChildViewById(rootView, id);
      if (fingerObserver == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.lottie_heartbeat;
      LottieAnimationView lottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      ConstraintLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_data;
      LinearLayout lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }

      id = R.id.ly_dial;
      ConstraintLayout lyDial = ViewBindings.findChildViewById(rootView, id);
      if (lyDial == null) {
        break missingId;
      }

      id = R.id.ly_finger_tip;
      LinearLayout lyFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (lyFingerTip == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      // ly_lottie_heartbeat and lottie_heartbeat are distinct ids looked up independently from the
      // root. Neither lookup relies on the other having been found first.
      id = R.id.ly_lottie_heartbeat;
      FrameLayout lyLottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lyLottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_measure_tips;
      LinearLayout lyMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureTips == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      FrameLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      // Casting here, between ly_title_bar and tipPanel, means a root that is not a
      // ConstraintLayout raises ClassCastException before the later lookups run, rather than the
      // missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tipPanel;
      FrameLayout tipPanel = ViewBindings.findChildViewById(rootView, id);
      if (tipPanel == null) {
        break missingId;
      }

      id = R.id.ts_tips;
      AnimatedTextSwitcher tsTips = ViewBindings.findChildViewById(rootView, id);
      if (tsTips == null) {
        break missingId;
      }

      id = R.id.ts_tips2;
      AnimatedTextSwitcher tsTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tsTips2 == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      CustomTextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      CustomTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode;
      CustomTextView tvMeasureMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureMode == null) {
        break missingId;
      }

      id = R.id.tv_measuring;
      CustomTextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      CustomTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_stress;
      CustomTextView tvStress = ViewBindings.findChildViewById(rootView, id);
      if (tvStress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermit == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The root is cast again for
      // rootView, yielding the same object already held in rootContainer.
      return new FragmentMeasureHrBinding((ConstraintLayout) rootView, btnBack, btnBackPermit,
          btnEnable, btnSelectMode, btnTips, circleBg, circleProgress, fingerObserver,
          lottieFinish, lottieHeartbeat, lyBottom, lyData, lyDial, lyFingerTip, lyFinishView,
          lyLottieHeartbeat, lyMeasureTips, lyTitleBar, rootContainer, tipPanel, tsTips, tsTips2,
          tvFingerTip, tvGuide, tvHeartRate, tvMeasureMode, tvMeasuring, tvMsg, tvPulse, tvStress,
          tvTitle, viewFinder, viewNoPermit);
    }
    // id is whatever the failing step assigned last. If only view_no_permit is absent, every
    // earlier lookup passes, id is R.id.view_no_permit, and its resource name is concatenated onto
    // the StringDecryptor.decrypt prefix.
    throw new NullPointerException(StringDecryptor.decrypt( "", "").concat(rootView.getResources().getResourceName(id)));
  }
}
