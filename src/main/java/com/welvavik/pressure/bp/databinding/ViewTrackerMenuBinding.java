/*
 * Binds view_tracker_menu, a LinearLayout with three CustomTextView options found by id. bind
 * checks them in the order option_0, option_1, option_3. It reports the first one missing through
 * a NullPointerException carrying its resource name. Otherwise it returns a binding holding the
 * root and the three options.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewTrackerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView option0;

  @NonNull
  public final CustomTextView option1;

  @NonNull
  public final CustomTextView option3;

  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView option0, @NonNull CustomTextView option1, @NonNull CustomTextView option3) {
    this.rootView = rootView;
    this.option0 = option0;
    this.option1 = option1;
    this.option3 = option3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path after the block knows which view was
      // missing. If option_0 and option_3 are both absent, only option_0 is reported.
      id = R.id.option_0;
      CustomTextView option0 = ViewBindings.findChildViewById(rootView, id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.option_1;
      CustomTextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_3;
      CustomTextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with another root type fails here with
      // ClassCastException.
      return new ViewTrackerMenuBinding((LinearLayout) rootView, option0, option1, option3);
    }
    // Only reachable through a break, so id names a view that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
