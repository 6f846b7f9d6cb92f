/*
 * Holds typed views of a row layout: a LinearLayout root, one icon and two CustomTextView labels.
 * inflate creates the tree and delegates to bind. bind resolves the three children by id in
 * declared order, stops at the first one absent, and reports its resource name in a
 * NullPointerException.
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

public final class ViewLevelTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  private ViewLevelTipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelIcon, @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvRange) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the explicit addView runs when
    // attachToParent is true and needs parent non-null then.
    View root = inflater.inflate(R.layout.view_level_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelTipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_range;
      CustomTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even after
      // all three children were found.
      return new ViewLevelTipItemBinding((LinearLayout) rootView, levelIcon, tvLevel, tvRange);
    }
    // Reached only through a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
