/*
 * Binds a ConstraintLayout-rooted layout with three CustomTextView labels and two ImageViews, one
 * named as a tips button. Instances come only from bind, reached directly or through inflate,
 * which checks the five children one by one in a fixed order. The constructor is private, so a
 * binding never exists with a missing view, and getRoot returns the same root object that bind
 * received.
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
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewHeartRateLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView levelDesc;

  @NonNull
  public final ImageView levelIndicator;

  @NonNull
  public final CustomTextView levelRange;

  @NonNull
  public final CustomTextView levelTitle;

  @NonNull
  public final ImageView tipsButton;

  private ViewHeartRateLevelBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView levelDesc, @NonNull ImageView levelIndicator, @NonNull CustomTextView levelRange, @NonNull CustomTextView levelTitle, @NonNull ImageView tipsButton) {
    this.rootView = rootView;
    this.levelDesc = levelDesc;
    this.levelIndicator = levelIndicator;
    this.levelRange = levelRange;
    this.levelTitle = levelTitle;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and its root has no layout params from a container; add it to a
    // container yourself or use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned root the inflated
    // view itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_heart_rate_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartRateLevelBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null, the break leaves it
    // pointing at that view; level_desc is checked first and tips_button last.
    int id;
    missingId: {
      id = R.id.level_desc;
      CustomTextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.level_indicator;
      ImageView levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      id = R.id.level_range;
      CustomTextView levelRange = ViewBindings.findChildViewById(rootView, id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.level_title;
      CustomTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.tips_button;
      ImageView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      return new ViewHeartRateLevelBinding((ConstraintLayout) rootView, levelDesc, levelIndicator, levelRange, levelTitle, tipsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
