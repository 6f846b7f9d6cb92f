/*
 * Binds the fragment_intro_item_img1 layout's ConstraintLayout root and its three children, an
 * ImageView, a NativeViewMulti and a CustomTextView, to final fields. inflate produces the root,
 * and bind checks the children in the order iv_splash, native_view, tv_title. It builds the
 * binding only when all three exist.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentIntroItemImg1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentIntroItemImg1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplash, @NonNull NativeViewMulti nativeView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only for layout params; the root is attached separately below when asked.
    View root = inflater.inflate(R.layout.fragment_intro_item_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg1Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child's id. With iv_splash present and
    // native_view absent, the thrown message names native_view.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIntroItemImg1Binding((ConstraintLayout) rootView, ivSplash, nativeView,
          tvTitle);
    }
    // Looks up the name of the failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
