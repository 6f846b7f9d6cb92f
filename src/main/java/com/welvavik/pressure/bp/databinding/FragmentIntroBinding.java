/*
 * Binds the fragment_intro layout to typed fields: a LinearLayout root, two dot views, a finger
 * hint image, a next button and a ViewPager. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the five children by id and stops at the first one absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotFirst;

  @NonNull
  public final View dotSecond;

  @NonNull
  public final ImageView fingerHint;

  @NonNull
  public final CustomTextView nextButton;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull View dotFirst,
      @NonNull View dotSecond, @NonNull ImageView fingerHint, @NonNull CustomTextView nextButton,
      @NonNull LinearLayout rootLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotFirst = dotFirst;
    this.dotSecond = dotSecond;
    this.fingerHint = fingerHint;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      // The one-argument inflate always passes false, so a null parent never reaches this call
      // through it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that could not be
    // found.
    missingId: {
      id = R.id.dot_first;
      View dotFirst = ViewBindings.findChildViewById(rootView, id);
      if (dotFirst == null) {
        break missingId;
      }

      id = R.id.dot_second;
      View dotSecond = ViewBindings.findChildViewById(rootView, id);
      if (dotSecond == null) {
        break missingId;
      }

      id = R.id.finger_hint;
      ImageView fingerHint = ViewBindings.findChildViewById(rootView, id);
      if (fingerHint == null) {
        break missingId;
      }

      id = R.id.next_button;
      CustomTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast and stored, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentIntroBinding((LinearLayout) rootView, dotFirst, dotSecond, fingerHint,
          nextButton, rootLayout, viewPager);
    }
    // Reached only through a break. If only next_button is absent, the message carries the
    // resource name for R.id.next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
