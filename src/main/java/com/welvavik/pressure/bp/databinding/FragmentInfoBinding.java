/*
 * Holds typed references to the info screen layout: a LinearLayout root with four children, namely
 * two ImageViews, a FrameLayout named bubbleContainer and a RecyclerView named categoryList.
 * Inflation always goes through bind. bind resolves the four ids in order and throws with the name
 * of the first one it cannot find.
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

import com.pulse.heartrate.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiDoctorButton;

  @NonNull
  public final FrameLayout bubbleContainer;

  @NonNull
  public final ImageView bubbleView;

  @NonNull
  public final RecyclerView categoryList;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView aiDoctorButton,
      @NonNull FrameLayout bubbleContainer, @NonNull ImageView bubbleView,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.aiDoctorButton = aiDoctorButton;
    this.bubbleContainer = bubbleContainer;
    this.bubbleView = bubbleView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Callers that need layout params from a
    // container use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. With bubble_container and category_list both absent, the
      // exception names bubble_container, because the block breaks at the first miss.
      id = R.id.ai_doctor_button;
      ImageView aiDoctorButton = ViewBindings.findChildViewById(rootView, id);
      if (aiDoctorButton == null) {
        break missingId;
      }

      id = R.id.bubble_container;
      FrameLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.bubble_view;
      ImageView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned views; the root is cast to LinearLayout to
      // match getRoot.
      return new FragmentInfoBinding((LinearLayout) rootView, aiDoctorButton, bubbleContainer,
          bubbleView, categoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
