/*
 * Binds the fragment_reminder layout to typed fields under a LinearLayout root. The children are a
 * NativeViewMulti, add and back image views, a FrameLayout, a LottieAnimationView, a RecyclerView
 * and a tip text view. inflate hands the root to bind. bind resolves the seven ids in order and
 * fails on the first one absent, so a constructed binding always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layoutFinished;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvAddTip;

  /**
   * Private, so bind's full lookup is the only way to get an instance and every field is non-null.
   */
  private FragmentReminderBinding(@NonNull LinearLayout rootView, @NonNull NativeViewMulti adView,
      @NonNull ImageView btnAdd, @NonNull ImageView btnBack, @NonNull FrameLayout layoutFinished,
      @NonNull LottieAnimationView lottieFinished, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvAddTip) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.layoutFinished = layoutFinished;
    this.lottieFinished = lottieFinished;
    this.recyclerView = recyclerView;
    this.tvAddTip = tvAddTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; it only affects the root's layout params, because attaching is done
    // by hand.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves the missing view's id for the
    // message. If ad_view through layout_finished resolve but lottie_finished does not, id holds
    // R.id.lottie_finished and later ids are never searched.
    missingId: {
      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      FrameLayout layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      CustomTextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentReminderBinding((LinearLayout) rootView, adView, btnAdd, btnBack,
          layoutFinished, lottieFinished, recyclerView, tvAddTip);
    }
    // Resource name of the id that broke the lookup chain, used as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
