/*
 * Holds typed references to the home screen layout: a LinearLayout root with twelve named
 * children. These are nine LinearLayout cards, an AdRectBannerView, a FrameLayout ad container and
 * one CustomTextView. Both inflate overloads inflate the layout without attaching it and pass it
 * to bind. bind resolves each child by id in alphabetical order and stops at the first absent one
 * to throw with its resource name. The holder is built only when all twelve are found.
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

import com.litetools.ad.manager.AdRectBannerView;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCard;

  /**
   * AdRectBannerView comes from the ad manager library. The layout must declare that class, or a
   * subclass, under ad_banner_view, or the unchecked typed lookup fails with ClassCastException.
   */
  @NonNull
  public final AdRectBannerView adBannerView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout aiDoctorCard;

  @NonNull
  public final LinearLayout bloodPressureCard;

  @NonNull
  public final LinearLayout bloodSugarCard;

  /**
   * This is the only CustomTextView among the twelve children. The cards are exposed only as
   * LinearLayouts, so their inner views must be reached through the card itself.
   */
  @NonNull
  public final CustomTextView hrvTimeText;

  @NonNull
  public final LinearLayout measureHistoryCard;

  @NonNull
  public final LinearLayout scanCard;

  @NonNull
  public final LinearLayout stepCard;

  @NonNull
  public final LinearLayout waterCard;

  @NonNull
  public final LinearLayout weightBmiCard;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionCard,
      @NonNull AdRectBannerView adBannerView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout aiDoctorCard, @NonNull LinearLayout bloodPressureCard,
      @NonNull LinearLayout bloodSugarCard, @NonNull CustomTextView hrvTimeText,
      @NonNull LinearLayout measureHistoryCard, @NonNull LinearLayout scanCard,
      @NonNull LinearLayout stepCard, @NonNull LinearLayout waterCard,
      @NonNull LinearLayout weightBmiCard) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.adBannerView = adBannerView;
    this.adContainer = adContainer;
    this.aiDoctorCard = aiDoctorCard;
    this.bloodPressureCard = bloodPressureCard;
    this.bloodSugarCard = bloodSugarCard;
    this.hrvTimeText = hrvTimeText;
    this.measureHistoryCard = measureHistoryCard;
    this.scanCard = scanCard;
    this.stepCard = stepCard;
    this.waterCard = waterCard;
    this.weightBmiCard = weightBmiCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first so that a break leaves it naming the view just searched. For
      // example, if scan_card is absent, id holds R.id.scan_card and the later cards are never
      // looked up.
      id = R.id.action_card;
      LinearLayout actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.ad_banner_view;
      AdRectBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ai_doctor_card;
      LinearLayout aiDoctorCard = ViewBindings.findChildViewById(rootView, id);
      if (aiDoctorCard == null) {
        break missingId;
      }

      id = R.id.blood_pressure_card;
      LinearLayout bloodPressureCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureCard == null) {
        break missingId;
      }

      id = R.id.blood_sugar_card;
      LinearLayout bloodSugarCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarCard == null) {
        break missingId;
      }

      id = R.id.hrv_time_text;
      CustomTextView hrvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (hrvTimeText == null) {
        break missingId;
      }

      id = R.id.measure_history_card;
      LinearLayout measureHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (measureHistoryCard == null) {
        break missingId;
      }

      id = R.id.scan_card;
      LinearLayout scanCard = ViewBindings.findChildViewById(rootView, id);
      if (scanCard == null) {
        break missingId;
      }

      id = R.id.step_card;
      LinearLayout stepCard = ViewBindings.findChildViewById(rootView, id);
      if (stepCard == null) {
        break missingId;
      }

      id = R.id.water_card;
      LinearLayout waterCard = ViewBindings.findChildViewById(rootView, id);
      if (waterCard == null) {
        break missingId;
      }

      id = R.id.weight_bmi_card;
      LinearLayout weightBmiCard = ViewBindings.findChildViewById(rootView, id);
      if (weightBmiCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type.
      return new FragmentHomeBinding((LinearLayout) rootView, actionCard, adBannerView, adContainer,
          aiDoctorCard, bloodPressureCard, bloodSugarCard, hrvTimeText, measureHistoryCard,
          scanCard, stepCard, waterCard, weightBmiCard);
    }
    // Reached only through a break, so id is the missing child's id; the thrown message is its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
