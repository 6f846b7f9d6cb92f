/*
 * Holds typed references to the views of a LinearLayout-rooted layout: a plain View indicator, an
 * icon and five CustomTextView labels. Callers get an instance either through inflate, which
 * builds the tree and delegates to bind, or through bind on an existing tree. bind resolves each
 * child by id in a fixed order and the private constructor only stores them, so every field is
 * non-null once an instance exists.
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
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvFirst;

  @NonNull
  public final CustomTextView tvFirstSecond;

  @NonNull
  public final CustomTextView tvLabel;

  @NonNull
  public final CustomTextView tvSecondThird;

  @NonNull
  public final CustomTextView tvThird;

  private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView, @NonNull View indicator, @NonNull ImageView ivIcon, @NonNull CustomTextView tvFirst, @NonNull CustomTextView tvFirstSecond, @NonNull CustomTextView tvLabel, @NonNull CustomTextView tvSecondThird, @NonNull CustomTextView tvThird) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.tvFirst = tvFirst;
    this.tvFirstSecond = tvFirstSecond;
    this.tvLabel = tvLabel;
    this.tvSecondThird = tvSecondThird;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are computed; with attachToParent true, addView is
    // then called on it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and the first missing child stops the search, so a layout
      // lacking several of these views reports only the earliest one.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_first;
      CustomTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_second;
      CustomTextView tvFirstSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSecond == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_third;
      CustomTextView tvSecondThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondThird == null) {
        break missingId;
      }

      id = R.id.tv_third;
      CustomTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all seven children were found.
      return new ViewEditTargetRangeBinding((LinearLayout) rootView, indicator, ivIcon, tvFirst, tvFirstSecond, tvLabel, tvSecondThird, tvThird);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
