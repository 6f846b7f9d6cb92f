/*
 * Holds typed references to the views of the fragment_health layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * Bind looks up each child view by id in a fixed order and stops at the first id it cannot find.
 * When all are found, it passes every view to the private constructor. Because instances come only
 * from bind, every public field is non-null in any binding a caller holds, and a missing view ends
 * in a NullPointerException naming the missing id's resource.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.nice.accurate.weather.WeatherWidgetView;
import com.pulse.heartrate.R;

/**
 * Meets the ViewBinding contract through getRoot; all other access is through the final fields.
 * These are set once in the constructor and never reassigned, so a binding stays tied to one
 * inflated view tree for its whole life.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot. It is the same object that
   * rootContainer holds, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind looks for. If btn_ai_doctor is absent, no later lookup runs and
   * the error names this id.
   */
  @NonNull
  public final FrameLayout btnAiDoctor;

  @NonNull
  public final FrameLayout btnBloodPressure;

  @NonNull
  public final FrameLayout btnBloodSugar;

  /**
   * A LinearLayout, while the other btn fields are FrameLayout or CustomTextView. Code that
   * handles the btn fields together must allow for the different classes.
   */
  @NonNull
  public final LinearLayout btnCheckStress;

  /**
   * Named like a button but bound as a CustomTextView, so only members of that class and its
   * supertypes are reachable without a cast.
   */
  @NonNull
  public final CustomTextView btnMoreSounds;

  @NonNull
  public final FrameLayout btnScanner;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * The guide fields form a second set of views parallel to the btn, iv, ly and tv fields further
   * down, and each is found by its own guide_ id. Writing to one view, such as tvBpValue, leaves
   * its guide counterpart, such as guideTvBpValue, unchanged.
   */
  @NonNull
  public final FrameLayout guideBtnBloodPressure;

  @NonNull
  public final FrameLayout guideBtnBloodSugar;

  @NonNull
  public final LinearLayout guideBtnCheckStress;

  @NonNull
  public final ConstraintLayout guideBubbleBp;

  @NonNull
  public final ImageView guideFingerBp;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. Bind treats it like
   * any other view, so it must exist under guide_hrv_flow or bind fails.
   */
  @NonNull
  public final Flow guideHrvFlow;

  @NonNull
  public final ImageView guideIvBpIcon;

  @NonNull
  public final ImageView guideIvBsIcon;

  @NonNull
  public final ImageView guideIvMeasureTime;

  @NonNull
  public final ImageView guideIvStressLevel;

  @NonNull
  public final LinearLayout guideLyBpBs;

  @NonNull
  public final RelativeLayout guideLyEnergyValue;

  @NonNull
  public final ConstraintLayout guideLyHrv;

  @NonNull
  public final RelativeLayout guideLyHrvValue;

  @NonNull
  public final ConstraintLayout guideLyLastMeasure;

  /**
   * Despite its ly prefix this is a CustomTextView, not a layout container; lyNoStressData is
   * typed the same way.
   */
  @NonNull
  public final CustomTextView guideLyNoStressData;

  @NonNull
  public final RelativeLayout guideLyPulseValue;

  @NonNull
  public final ConstraintLayout guideLyStress;

  @NonNull
  public final LinearLayout guideLyStressLevel;

  /**
   * Typed as ArcProgressView, so the view under guide_stress_progress_bar must be that class or a
   * subclass. Otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ArcProgressView guideStressProgressBar;

  @NonNull
  public final CustomTextView guideTvBpBtn;

  @NonNull
  public final CustomTextView guideTvBpTitle;

  @NonNull
  public final CustomTextView guideTvBpUnit;

  @NonNull
  public final CustomTextView guideTvBpValue;

  @NonNull
  public final CustomTextView guideTvBsBtn;

  @NonNull
  public final CustomTextView guideTvBsTitle;

  @NonNull
  public final CustomTextView guideTvBsUnit;

  @NonNull
  public final CustomTextView guideTvBsValue;

  @NonNull
  public final CustomTextView guideTvEnergyLevel;

  @NonNull
  public final CustomTextView guideTvEnergyTitle;

  @NonNull
  public final CustomTextView guideTvEnergyValue;

  @NonNull
  public final CustomTextView guideTvHrvLevel;

  @NonNull
  public final CustomTextView guideTvHrvTitle;

  @NonNull
  public final CustomTextView guideTvHrvValue;

  @NonNull
  public final CustomTextView guideTvMeasureTime;

  @NonNull
  public final CustomTextView guideTvPulseLevel;

  @NonNull
  public final CustomTextView guideTvPulseTitle;

  @NonNull
  public final CustomTextView guideTvPulseValue;

  @NonNull
  public final CustomTextView guideTvStressLevel;

  @NonNull
  public final CustomTextView guideTvStressTitle;

  @NonNull
  public final CustomTextView guideTvStressValue;

  /**
   * Typed only as View, so any view class under guide_view_mask satisfies bind. Calls beyond View
   * methods need a cast.
   */
  @NonNull
  public final View guideViewMask;

  /**
   * A separate Flow from guideHrvFlow, found by its own id hrv_flow; changing its referenced views
   * does not affect the guide copy.
   */
  @NonNull
  public final Flow hrvFlow;

  @NonNull
  public final ImageView ivAdIcon;

  /**
   * Counterpart of guideIvBpIcon. The two are distinct ImageViews, so setting an image on one does
   * not set it on the other.
   */
  @NonNull
  public final ImageView ivBpIcon;

  @NonNull
  public final ImageView ivBsIcon;

  @NonNull
  public final ImageView ivMeasureTime;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final ImageView ivTipBp;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout lyGuideContainer;

  @NonNull
  public final RelativeLayout lyHealthSound;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final ConstraintLayout lyLastMeasure;

  /**
   * A CustomTextView despite the ly prefix, matching guideLyNoStressData. Treating it as a
   * ViewGroup would need a cast that fails at runtime.
   */
  @NonNull
  public final CustomTextView lyNoStressData;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final ConstraintLayout lyStress;

  @NonNull
  public final LinearLayout lyStressLevel;

  @NonNull
  public final FrameLayout lyTitle;

  /**
   * Typed as MoodAddView, so the view under mood_tracker_view must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final MoodAddView moodTrackerView;

  @NonNull
  public final RecyclerView recyclerViewSound;

  /**
   * Not found by id. Bind casts the root view itself into this field, so rootContainer and
   * getRoot() return the same object. The field exists even if the layout's root has no id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Bound as NestedScrollView; a plain ScrollView under scroll_view would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ArcProgressView stressProgressBar;

  @NonNull
  public final RecyclerView tipRecyclerView;

  @NonNull
  public final CustomTextView tvAdBtn;

  @NonNull
  public final CustomTextView tvAdTitle;

  @NonNull
  public final CustomTextView tvAdValue;

  /**
   * Counterpart of guideTvBpBtn. The tv_ and guide_tv_ fields for blood pressure, blood sugar,
   * energy, HRV, pulse and stress come in matching pairs, each a separate CustomTextView.
   */
  @NonNull
  public final CustomTextView tvBpBtn;

  @NonNull
  public final CustomTextView tvBpTitle;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpValue;

  @NonNull
  public final CustomTextView tvBsBtn;

  @NonNull
  public final CustomTextView tvBsTitle;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsValue;

  @NonNull
  public final CustomTextView tvEnergyLevel;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHrvLevel;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseLevel;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  /**
   * One of the CustomTextView fields with no guide_ counterpart, as are tvScanTitle, tvStepBp,
   * tvTipBp, tvTitle, tvTitleFaqs, tvTitleTips and the tvAd fields.
   */
  @NonNull
  public final CustomTextView tvScanBtn;

  @NonNull
  public final CustomTextView tvScanTitle;

  @NonNull
  public final CustomTextView tvStepBp;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTipBp;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvTitleTips;

  /**
   * WeatherWidgetView comes from another package, and its lookup is the last one in bind. A
   * missing weather widget is reported only when every other view was found.
   */
  @NonNull
  public final WeatherWidgetView viewWeatherWidget;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null.
   * The parameter order must match the argument list in bind exactly. Many parameters share the
   * CustomTextView type, so swapping two of them would still compile but put views in the wrong
   * fields.
   */
  private FragmentHealthBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnAiDoctor,
      @NonNull FrameLayout btnBloodPressure, @NonNull FrameLayout btnBloodSugar,
      @NonNull LinearLayout btnCheckStress, @NonNull CustomTextView btnMoreSounds,
      @NonNull FrameLayout btnScanner, @NonNull RecyclerView faqRecyclerView,
      @NonNull FrameLayout guideBtnBloodPressure, @NonNull FrameLayout guideBtnBloodSugar,
      @NonNull LinearLayout guideBtnCheckStress, @NonNull ConstraintLayout guideBubbleBp,
      @NonNull ImageView guideFingerBp, @NonNull Flow guideHrvFlow, @NonNull ImageView guideIvBpIcon,
      @NonNull ImageView guideIvBsIcon, @NonNull ImageView guideIvMeasureTime,
      @NonNull ImageView guideIvStressLevel, @NonNull LinearLayout guideLyBpBs,
      @NonNull RelativeLayout guideLyEnergyValue, @NonNull ConstraintLayout guideLyHrv,
      @NonNull RelativeLayout guideLyHrvValue, @NonNull ConstraintLayout guideLyLastMeasure,
      @NonNull CustomTextView guideLyNoStressData, @NonNull RelativeLayout guideLyPulseValue,
      @NonNull ConstraintLayout guideLyStress, @NonNull LinearLayout guideLyStressLevel,
      @NonNull ArcProgressView guideStressProgressBar, @NonNull CustomTextView guideTvBpBtn,
      @NonNull CustomTextView guideTvBpTitle, @NonNull CustomTextView guideTvBpUnit,
      @NonNull CustomTextView guideTvBpValue, @NonNull CustomTextView guideTvBsBtn,
      @NonNull CustomTextView guideTvBsTitle, @NonNull CustomTextView guideTvBsUnit,
      @NonNull CustomTextView guideTvBsValue, @NonNull CustomTextView guideTvEnergyLevel,
      @NonNull CustomTextView guideTvEnergyTitle, @NonNull CustomTextView guideTvEnergyValue,
      @NonNull CustomTextView guideTvHrvLevel, @NonNull CustomTextView guideTvHrvTitle,
      @NonNull CustomTextView guideTvHrvValue, @NonNull CustomTextView guideTvMeasureTime,
      @NonNull CustomTextView guideTvPulseLevel, @NonNull CustomTextView guideTvPulseTitle,
      @NonNull CustomTextView guideTvPulseValue, @NonNull CustomTextView guideTvStressLevel,
      @NonNull CustomTextView guideTvStressTitle, @NonNull CustomTextView guideTvStressValue,
      @NonNull View guideViewMask, @NonNull Flow hrvFlow, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivBpIcon, @NonNull ImageView ivBsIcon, @NonNull ImageView ivMeasureTime,
      @NonNull ImageView ivScanIcon, @NonNull ImageView ivStressLevel, @NonNull ImageView ivTipBp,
      @NonNull RelativeLayout lyEnergyValue, @NonNull ConstraintLayout lyGuideBase,
      @NonNull RelativeLayout lyGuideContainer, @NonNull RelativeLayout lyHealthSound,
      @NonNull ConstraintLayout lyHrv, @NonNull RelativeLayout lyHrvValue,
      @NonNull ConstraintLayout lyLastMeasure, @NonNull CustomTextView lyNoStressData,
      @NonNull RelativeLayout lyPulseValue, @NonNull ConstraintLayout lyStress,
      @NonNull LinearLayout lyStressLevel, @NonNull FrameLayout lyTitle,
      @NonNull MoodAddView moodTrackerView, @NonNull RecyclerView recyclerViewSound,
      @NonNull ConstraintLayout rootContainer, @NonNull NestedScrollView scrollView,
      @NonNull ArcProgressView stressProgressBar, @NonNull RecyclerView tipRecyclerView,
      @NonNull CustomTextView tvAdBtn, @NonNull CustomTextView tvAdTitle,
      @NonNull CustomTextView tvAdValue, @NonNull CustomTextView tvBpBtn,
      @NonNull CustomTextView tvBpTitle, @NonNull CustomTextView tvBpUnit,
      @NonNull CustomTextView tvBpValue, @NonNull CustomTextView tvBsBtn,
      @NonNull CustomTextView tvBsTitle, @NonNull CustomTextView tvBsUnit,
      @NonNull CustomTextView tvBsValue, @NonNull CustomTextView tvEnergyLevel,
      @NonNull CustomTextView tvEnergyTitle, @NonNull CustomTextView tvEnergyValue,
      @NonNull CustomTextView tvHrvLevel, @NonNull CustomTextView tvHrvTitle,
      @NonNull CustomTextView tvHrvValue, @NonNull CustomTextView tvMeasureTime,
      @NonNull CustomTextView tvPulseLevel, @NonNull CustomTextView tvPulseTitle,
      @NonNull CustomTextView tvPulseValue, @NonNull CustomTextView tvScanBtn,
      @NonNull CustomTextView tvScanTitle, @NonNull CustomTextView tvStepBp,
      @NonNull CustomTextView tvStressLevel, @NonNull CustomTextView tvStressTitle,
      @NonNull CustomTextView tvStressValue, @NonNull CustomTextView tvTipBp,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleFaqs,
      @NonNull CustomTextView tvTitleTips, @NonNull WeatherWidgetView viewWeatherWidget) {
    // Plain field stores with no checks. The non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnAiDoctor = btnAiDoctor;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnCheckStress = btnCheckStress;
    this.btnMoreSounds = btnMoreSounds;
    this.btnScanner = btnScanner;
    this.faqRecyclerView = faqRecyclerView;
    this.guideBtnBloodPressure = guideBtnBloodPressure;
    this.guideBtnBloodSugar = guideBtnBloodSugar;
    this.guideBtnCheckStress = guideBtnCheckStress;
    this.guideBubbleBp = guideBubbleBp;
    this.guideFingerBp = guideFingerBp;
    this.guideHrvFlow = guideHrvFlow;
    this.guideIvBpIcon = guideIvBpIcon;
    this.guideIvBsIcon = guideIvBsIcon;
    this.guideIvMeasureTime = guideIvMeasureTime;
    this.guideIvStressLevel = guideIvStressLevel;
    this.guideLyBpBs = guideLyBpBs;
    this.guideLyEnergyValue = guideLyEnergyValue;
    this.guideLyHrv = guideLyHrv;
    this.guideLyHrvValue = guideLyHrvValue;
    this.guideLyLastMeasure = guideLyLastMeasure;
    this.guideLyNoStressData = guideLyNoStressData;
    this.guideLyPulseValue = guideLyPulseValue;
    this.guideLyStress = guideLyStress;
    this.guideLyStressLevel = guideLyStressLevel;
    this.guideStressProgressBar = guideStressProgressBar;
    this.guideTvBpBtn = guideTvBpBtn;
    this.guideTvBpTitle = guideTvBpTitle;
    this.guideTvBpUnit = guideTvBpUnit;
    this.guideTvBpValue = guideTvBpValue;
    this.guideTvBsBtn = guideTvBsBtn;
    this.guideTvBsTitle = guideTvBsTitle;
    this.guideTvBsUnit = guideTvBsUnit;
    this.guideTvBsValue = guideTvBsValue;
    this.guideTvEnergyLevel = guideTvEnergyLevel;
    this.guideTvEnergyTitle = guideTvEnergyTitle;
    this.guideTvEnergyValue = guideTvEnergyValue;
    this.guideTvHrvLevel = guideTvHrvLevel;
    this.guideTvHrvTitle = guideTvHrvTitle;
    this.guideTvHrvValue = guideTvHrvValue;
    this.guideTvMeasureTime = guideTvMeasureTime;
    this.guideTvPulseLevel = guideTvPulseLevel;
    this.guideTvPulseTitle = guideTvPulseTitle;
    this.guideTvPulseValue = guideTvPulseValue;
    this.guideTvStressLevel = guideTvStressLevel;
    this.guideTvStressTitle = guideTvStressTitle;
    this.guideTvStressValue = guideTvStressValue;
    this.guideViewMask = guideViewMask;
    this.hrvFlow = hrvFlow;
    this.ivAdIcon = ivAdIcon;
    this.ivBpIcon = ivBpIcon;
    this.ivBsIcon = ivBsIcon;
    this.ivMeasureTime = ivMeasureTime;
    this.ivScanIcon = ivScanIcon;
    this.ivStressLevel = ivStressLevel;
    this.ivTipBp = ivTipBp;
    this.lyEnergyValue = lyEnergyValue;
    this.lyGuideBase = lyGuideBase;
    this.lyGuideContainer = lyGuideContainer;
    this.lyHealthSound = lyHealthSound;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyLastMeasure = lyLastMeasure;
    this.lyNoStressData = lyNoStressData;
    this.lyPulseValue = lyPulseValue;
    this.lyStress = lyStress;
    this.lyStressLevel = lyStressLevel;
    this.lyTitle = lyTitle;
    this.moodTrackerView = moodTrackerView;
    this.recyclerViewSound = recyclerViewSound;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.stressProgressBar = stressProgressBar;
    this.tipRecyclerView = tipRecyclerView;
    this.tvAdBtn = tvAdBtn;
    this.tvAdTitle = tvAdTitle;
    this.tvAdValue = tvAdValue;
    this.tvBpBtn = tvBpBtn;
    this.tvBpTitle = tvBpTitle;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBsBtn = tvBsBtn;
    this.tvBsTitle = tvBsTitle;
    this.tvBsUnit = tvBsUnit;
    this.tvBsValue = tvBsValue;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHrvLevel = tvHrvLevel;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseLevel = tvPulseLevel;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvScanBtn = tvScanBtn;
    this.tvScanTitle = tvScanTitle;
    this.tvStepBp = tvStepBp;
    this.tvStressLevel = tvStressLevel;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTipBp = tvTipBp;
    this.tvTitle = tvTitle;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvTitleTips = tvTitleTips;
    this.viewWeatherWidget = viewWeatherWidget;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, narrowing ViewBinding's View return
   * type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. LayoutInflater therefore builds no LayoutParams for the
   * root from a parent, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, LayoutInflater uses the parent to build the root's LayoutParams during
   * inflation, even though this method never lets it attach.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here. LayoutInflater.inflate returns the parent, not the
    // inflated view, when it attaches. Adding the view by hand afterwards keeps root pointing at
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so it is already a child of parent when its
    // views are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and returns a binding only when all are found.
   * ViewBindings.findChildViewById searches the views under rootView, and its generic result is
   * cast to each local's declared type at assignment. A view with the right id but the wrong class
   * therefore throws ClassCastException rather than taking the missing-id path. Any view inflated
   * from this layout can be bound, not only one produced by inflate.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break. It always holds the id
    // of the last lookup attempted, which is the one that came back null. For example, if
    // btn_ai_doctor and btn_blood_pressure are found but btn_blood_sugar is not, id equals
    // R.id.btn_blood_sugar after the break, and that name is reported.
    int id;
    // A labeled block used as an early exit: any break missingId jumps past the return to the
    // error code after the block. Lookups run in alphabetical order of id, from btn_ai_doctor to
    // view_weather_widget. Only the alphabetically first missing id is reported, so a layout
    // missing several views reveals them one per run.
    missingId: {
      id = R.id.btn_ai_doctor;
      // Each lookup follows the same three steps: set id, look it up, break on null. Adding a view
      // needs these steps plus a field, a constructor parameter and a constructor argument, all in
      // matching order.
      FrameLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      FrameLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      FrameLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_check_stress;
      LinearLayout btnCheckStress = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStress == null) {
        break missingId;
      }

      id = R.id.btn_more_sounds;
      CustomTextView btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSounds == null) {
        break missingId;
      }

      id = R.id.btn_scanner;
      FrameLayout btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // The guide_ lookups start here and run only after every btn_ and faq_ view was found.
      id = R.id.guide_btn_blood_pressure;
      FrameLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodPressure == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_sugar;
      FrameLayout guideBtnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodSugar == null) {
        break missingId;
      }

      id = R.id.guide_btn_check_stress;
      LinearLayout guideBtnCheckStress = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnCheckStress == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp;
      ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_bp;
      ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBp == null) {
        break missingId;
      }

      // A Flow is looked up like any view, so it must sit under rootView with this id. Its
      // referenced views are not checked here.
      id = R.id.guide_hrv_flow;
      Flow guideHrvFlow = ViewBindings.findChildViewById(rootView, id);
      if (guideHrvFlow == null) {
        break missingId;
      }

      id = R.id.guide_iv_bp_icon;
      ImageView guideIvBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBpIcon == null) {
        break missingId;
      }

      id = R.id.guide_iv_bs_icon;
      ImageView guideIvBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBsIcon == null) {
        break missingId;
      }

      id = R.id.guide_iv_measure_time;
      ImageView guideIvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (guideIvMeasureTime == null) {
        break missingId;
      }

      id = R.id.guide_iv_stress_level;
      ImageView guideIvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideIvStressLevel == null) {
        break missingId;
      }

      id = R.id.guide_ly_bp_bs;
      LinearLayout guideLyBpBs = ViewBindings.findChildViewById(rootView, id);
      if (guideLyBpBs == null) {
        break missingId;
      }

      id = R.id.guide_ly_energy_value;
      RelativeLayout guideLyEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (guideLyEnergyValue == null) {
        break missingId;
      }

      id = R.id.guide_ly_hrv;
      ConstraintLayout guideLyHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrv == null) {
        break missingId;
      }

      id = R.id.guide_ly_hrv_value;
      RelativeLayout guideLyHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrvValue == null) {
        break missingId;
      }

      id = R.id.guide_ly_last_measure;
      ConstraintLayout guideLyLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (guideLyLastMeasure == null) {
        break missingId;
      }

      id = R.id.guide_ly_no_stress_data;
      CustomTextView guideLyNoStressData = ViewBindings.findChildViewById(rootView, id);
      if (guideLyNoStressData == null) {
        break missingId;
      }

      id = R.id.guide_ly_pulse_value;
      RelativeLayout guideLyPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (guideLyPulseValue == null) {
        break missingId;
      }

      id = R.id.guide_ly_stress;
      ConstraintLayout guideLyStress = ViewBindings.findChildViewById(rootView, id);
      if (guideLyStress == null) {
        break missingId;
      }

      id = R.id.guide_ly_stress_level;
      LinearLayout guideLyStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideLyStressLevel == null) {
        break missingId;
      }

      id = R.id.guide_stress_progress_bar;
      ArcProgressView guideStressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guideStressProgressBar == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_btn;
      CustomTextView guideTvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_title;
      CustomTextView guideTvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_unit;
      CustomTextView guideTvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_value;
      CustomTextView guideTvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_btn;
      CustomTextView guideTvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_title;
      CustomTextView guideTvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_unit;
      CustomTextView guideTvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_value;
      CustomTextView guideTvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_energy_level;
      CustomTextView guideTvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_energy_title;
      CustomTextView guideTvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_energy_value;
      CustomTextView guideTvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvEnergyValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_hrv_level;
      CustomTextView guideTvHrvLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrvLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_hrv_title;
      CustomTextView guideTvHrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrvTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_hrv_value;
      CustomTextView guideTvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrvValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_measure_time;
      CustomTextView guideTvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (guideTvMeasureTime == null) {
        break missingId;
      }

      id = R.id.guide_tv_pulse_level;
      CustomTextView guideTvPulseLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPulseLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_pulse_title;
      CustomTextView guideTvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPulseTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_pulse_value;
      CustomTextView guideTvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPulseValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_stress_level;
      CustomTextView guideTvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvStressLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_stress_title;
      CustomTextView guideTvStressTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvStressTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_stress_value;
      CustomTextView guideTvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvStressValue == null) {
        break missingId;
      }

      id = R.id.guide_view_mask;
      // Assigned to a plain View, so no class check beyond View applies to guide_view_mask.
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      id = R.id.hrv_flow;
      Flow hrvFlow = ViewBindings.findChildViewById(rootView, id);
      if (hrvFlow == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_bp_icon;
      ImageView ivBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBpIcon == null) {
        break missingId;
      }

      id = R.id.iv_bs_icon;
      ImageView ivBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBsIcon == null) {
        break missingId;
      }

      id = R.id.iv_measure_time;
      ImageView ivMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureTime == null) {
        break missingId;
      }

      id = R.id.iv_scan_icon;
      ImageView ivScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_stress_level;
      ImageView ivStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStressLevel == null) {
        break missingId;
      }

      id = R.id.iv_tip_bp;
      ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBp == null) {
        break missingId;
      }

      id = R.id.ly_energy_value;
      RelativeLayout lyEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (lyEnergyValue == null) {
        break missingId;
      }

      id = R.id.ly_guide_base;
      ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBase == null) {
        break missingId;
      }

      id = R.id.ly_guide_container;
      RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideContainer == null) {
        break missingId;
      }

      id = R.id.ly_health_sound;
      RelativeLayout lyHealthSound = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthSound == null) {
        break missingId;
      }

      id = R.id.ly_hrv;
      ConstraintLayout lyHrv = ViewBindings.findChildViewById(rootView, id);
      if (lyHrv == null) {
        break missingId;
      }

      id = R.id.ly_hrv_value;
      RelativeLayout lyHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (lyHrvValue == null) {
        break missingId;
      }

      id = R.id.ly_last_measure;
      ConstraintLayout lyLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lyLastMeasure == null) {
        break missingId;
      }

      id = R.id.ly_no_stress_data;
      CustomTextView lyNoStressData = ViewBindings.findChildViewById(rootView, id);
      if (lyNoStressData == null) {
        break missingId;
      }

      id = R.id.ly_pulse_value;
      RelativeLayout lyPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (lyPulseValue == null) {
        break missingId;
      }

      id = R.id.ly_stress;
      ConstraintLayout lyStress = ViewBindings.findChildViewById(rootView, id);
      if (lyStress == null) {
        break missingId;
      }

      id = R.id.ly_stress_level;
      LinearLayout lyStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyStressLevel == null) {
        break missingId;
      }

      id = R.id.ly_title;
      FrameLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.mood_tracker_view;
      MoodAddView moodTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (moodTrackerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast to ConstraintLayout and throws ClassCastException if
      // the layout's root is another class. Id is not updated, so this failure never reaches the
      // missing-id message. The cast sits between recycler_view_sound and scroll_view to keep the
      // alphabetical order of rootContainer among the arguments.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stress_progress_bar;
      ArcProgressView stressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stressProgressBar == null) {
        break missingId;
      }

      id = R.id.tip_recycler_view;
      RecyclerView tipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ad_btn;
      CustomTextView tvAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBtn == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      CustomTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_value;
      CustomTextView tvAdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdValue == null) {
        break missingId;
      }

      // The tv_ lookups come last except view_weather_widget. If one of them fails, every btn_,
      // guide_, iv_ and ly_ view was already found.
      id = R.id.tv_bp_btn;
      CustomTextView tvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBpBtn == null) {
        break missingId;
      }

      id = R.id.tv_bp_title;
      CustomTextView tvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpTitle == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      CustomTextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bs_btn;
      CustomTextView tvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBsBtn == null) {
        break missingId;
      }

      id = R.id.tv_bs_title;
      CustomTextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_value;
      CustomTextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsValue == null) {
        break missingId;
      }

      id = R.id.tv_energy_level;
      CustomTextView tvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.tv_energy_title;
      CustomTextView tvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_hrv_level;
      CustomTextView tvHrvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvLevel == null) {
        break missingId;
      }

      id = R.id.tv_hrv_title;
      CustomTextView tvHrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      CustomTextView tvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvValue == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      CustomTextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_pulse_level;
      CustomTextView tvPulseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseLevel == null) {
        break missingId;
      }

      id = R.id.tv_pulse_title;
      CustomTextView tvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseTitle == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      CustomTextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_scan_btn;
      CustomTextView tvScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBtn == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      CustomTextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_bp;
      CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBp == null) {
        break missingId;
      }

      id = R.id.tv_stress_level;
      CustomTextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
        break missingId;
      }

      id = R.id.tv_stress_title;
      CustomTextView tvStressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStressTitle == null) {
        break missingId;
      }

      id = R.id.tv_stress_value;
      CustomTextView tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      id = R.id.tv_tip_bp;
      CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_faqs;
      CustomTextView tvTitleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFaqs == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      CustomTextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Final lookup. Once this passes, all views have been found and none of the locals is null.
      id = R.id.view_weather_widget;
      WeatherWidgetView viewWeatherWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherWidget == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. RootView is cast again for the first parameter,
      // so the first argument and rootContainer are the same object. Argument order must mirror
      // the constructor's parameter list.
      return new FragmentHealthBinding((ConstraintLayout) rootView, btnAiDoctor,
          btnBloodPressure, btnBloodSugar, btnCheckStress, btnMoreSounds, btnScanner,
          faqRecyclerView, guideBtnBloodPressure, guideBtnBloodSugar, guideBtnCheckStress,
          guideBubbleBp, guideFingerBp, guideHrvFlow, guideIvBpIcon, guideIvBsIcon,
          guideIvMeasureTime, guideIvStressLevel, guideLyBpBs, guideLyEnergyValue, guideLyHrv,
          guideLyHrvValue, guideLyLastMeasure, guideLyNoStressData, guideLyPulseValue,
          guideLyStress, guideLyStressLevel, guideStressProgressBar, guideTvBpBtn, guideTvBpTitle,
          guideTvBpUnit, guideTvBpValue, guideTvBsBtn, guideTvBsTitle, guideTvBsUnit,
          guideTvBsValue, guideTvEnergyLevel, guideTvEnergyTitle, guideTvEnergyValue,
          guideTvHrvLevel, guideTvHrvTitle, guideTvHrvValue, guideTvMeasureTime,
          guideTvPulseLevel, guideTvPulseTitle, guideTvPulseValue, guideTvStressLevel,
          guideTvStressTitle, guideTvStressValue, guideViewMask, hrvFlow, ivAdIcon, ivBpIcon,
          ivBsIcon, ivMeasureTime, ivScanIcon, ivStressLevel, ivTipBp, lyEnergyValue, lyGuideBase,
          lyGuideContainer, lyHealthSound, lyHrv, lyHrvValue, lyLastMeasure, lyNoStressData,
          lyPulseValue, lyStress, lyStressLevel, lyTitle, moodTrackerView, recyclerViewSound,
          rootContainer, scrollView, stressProgressBar, tipRecyclerView, tvAdBtn, tvAdTitle,
          tvAdValue, tvBpBtn, tvBpTitle, tvBpUnit, tvBpValue, tvBsBtn, tvBsTitle, tvBsUnit,
          tvBsValue, tvEnergyLevel, tvEnergyTitle, tvEnergyValue, tvHrvLevel, tvHrvTitle,
          tvHrvValue, tvMeasureTime, tvPulseLevel, tvPulseTitle, tvPulseValue, tvScanBtn,
          tvScanTitle, tvStepBp, tvStressLevel, tvStressTitle, tvStressValue, tvTipBp, tvTitle,
          tvTitleFaqs, tvTitleTips, viewWeatherWidget);
    }
    // Reached only through a break, with id holding the missing view's id.
    // Resources.getResourceName turns the number into a full name of the form package:type/entry,
    // so the message shows the XML id rather than a number. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringDecryptor.decrypt returns for its arguments, followed by the
    // resource name. Bind never returns null, so every failure ends in an exception and callers
    // need no null check on the result.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
