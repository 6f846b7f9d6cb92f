/*
 * Binds the fragment_measure_home layout. inflate builds the tree and passes it to bind, which
 * finds seven children in order. One of them, item_measure, is wrapped in its own
 * ItemHistoryMeasureBinding so its inner views are reachable through a nested binding. The root is
 * cast to ConstraintLayout only after all lookups pass. The first missing child stops the process
 * with an exception naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

/**
 * Provides direct reference to each view from XML layout file without the need to use the
 * lengthly 'findViewById' methods.
 */
public final class FragmentMeasureHomeBinding implements ViewBinding{

  /**
   * Returned by getRoot. bind supplies it by casting the view it was handed, so that view must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final LinearLayout btnMeasure;

  /**
   * Holds a nested binding rather than the raw View; it is built by ItemHistoryMeasureBinding.bind
   * from the item_measure child.
   */
  @NonNull
  public final ItemHistoryMeasureBinding itemMeasure;

  @NonNull
  public final LottieAnimationView lottieMeasure;

  @NonNull
  public final FrameLayout lyLastRecord;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewMeasure;

  private FragmentMeasureHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull LinearLayout btnMeasure,
      @NonNull ItemHistoryMeasureBinding itemMeasure, @NonNull LottieAnimationView lottieMeasure,
      @NonNull FrameLayout lyLastRecord, @NonNull CustomTextView tvTitle,
      @NonNull View viewMeasure) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnMeasure = btnMeasure;
    this.itemMeasure = itemMeasure;
    this.lottieMeasure = lottieMeasure;
    this.lyLastRecord = lyLastRecord;
    this.tvTitle = tvTitle;
    this.viewMeasure = viewMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that container
    // without adding it. The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.fragment_measure_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the thrown exception.
    int id;
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.item_measure;
      View itemMeasure = ViewBindings.findChildViewById(rootView, id);
      if (itemMeasure == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups. The nested binding is
      // therefore created even if a later child turns out to be missing and the whole bind then
      // throws.
      ItemHistoryMeasureBinding binditemMeasure = ItemHistoryMeasureBinding.bind(itemMeasure);

      id = R.id.lottie_measure;
      LottieAnimationView lottieMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lottieMeasure == null) {
        break missingId;
      }

      id = R.id.ly_last_record;
      FrameLayout lyLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyLastRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_measure;
      View viewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasure == null) {
        break missingId;
      }

      return new FragmentMeasureHomeBinding((ConstraintLayout) rootView, btnHistory, btnMeasure,
          binditemMeasure, lottieMeasure, lyLastRecord, tvTitle, viewMeasure);
    }
    // id holds the last id tried, which is the missing one. For example, a layout lacking
    // lottie_measure throws with that id's resource name appended to the StringDecryptor.decrypt
    // prefix.
    throw new NullPointerException(StringDecryptor.decrypt( "", "").concat(rootView.getResources().getResourceName(id)));
  }
}
