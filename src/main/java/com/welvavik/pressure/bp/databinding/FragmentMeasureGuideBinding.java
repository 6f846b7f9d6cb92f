/*
 * Binds the inflated fragment_measure_guide layout to typed view references, so callers read
 * fields instead of searching the view tree. Either inflate path builds the tree and hands it to
 * bind. bind looks up each of the eleven required children in a fixed order and constructs the
 * binding only after all of them are found. getRoot then returns the root that was given. If any
 * child is absent, no binding is created, and an exception naming that child's resource id is
 * thrown instead.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

/**
 * Provides direct reference to each view from XML layout file without the need to use the
 * lengthly 'findViewById' methods.
 */
public final class FragmentMeasureGuideBinding implements ViewBinding{

  /**
   * Held privately and read only through getRoot. It is typed as FrameLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. bind calls that
   * constructor only after all lookups succeed, so no field is null on a returned binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView guideFingerHr;

  @NonNull
  public final CardView lyGuide;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  @NonNull
  public final CustomTextView tvGuideDesc;

  @NonNull
  public final CustomTextView tvGuideTitle;

  @NonNull
  public final View viewHolder;

  /**
   * Private so that instances come only from bind, which guarantees that each argument was found
   * under the root passed to it.
   */
  private FragmentMeasureGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull ImageView guideFingerHr,
      @NonNull CardView lyGuide, @NonNull RelativeLayout lyTitleBar,
      @NonNull CustomTextView tvGuide1, @NonNull CustomTextView tvGuide2,
      @NonNull CustomTextView tvGuide3, @NonNull CustomTextView tvGuideDesc,
      @NonNull CustomTextView tvGuideTitle, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideFingerHr = guideFingerHr;
    this.lyGuide = lyGuide;
    this.lyTitleBar = lyTitleBar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent as false and addView attaches afterwards. This keeps
   * attaching under this method's control while still letting the inflater use parent to build the
   * root's layout params.
   */
  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_measure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. The cast runs only after every child lookup succeeds, so a
   * missing child is reported before a wrong root type could raise a ClassCastException.
   */
  @NonNull
  public static FragmentMeasureGuideBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the thrown exception.
    int id;
    missingId: {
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

      id = R.id.guide_finger_hr;
      ImageView guideFingerHr = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHr == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      CardView lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new FragmentMeasureGuideBinding((FrameLayout) rootView, btnBack, btnNext,
          guideFingerHr, lyGuide, lyTitleBar, tvGuide1, tvGuide2, tvGuide3, tvGuideDesc,
          tvGuideTitle, viewHolder);
    }
    // Reached only through a break, when id still holds the id that failed. For example, if
    // btn_back and btn_next are found but guide_finger_hr is not, id is R.id.guide_finger_hr.
    // getResourceName then yields the form package:id/guide_finger_hr, which is appended after the
    // prefix from StringDecryptor.decrypt.
    throw new NullPointerException(StringDecryptor.decrypt( "", "").concat(rootView.getResources().getResourceName(id)));
  }
}
