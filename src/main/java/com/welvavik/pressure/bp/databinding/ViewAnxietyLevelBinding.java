/*
 * Binds view_anxiety_level, a ConstraintLayout root holding one required ImageView, ivLevelFlag.
 * inflate inflates the layout unattached, adds it to parent if asked, and calls bind. bind looks
 * up iv_level_flag and either builds the binding or throws a NullPointerException carrying that
 * id's resource name.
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

public final class ViewAnxietyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelFlag;

  private ViewAnxietyLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelFlag) {
    this.rootView = rootView;
    this.ivLevelFlag = ivLevelFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnxietyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnxietyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ConstraintLayout root as the returned view. An attachToParent
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_anxiety_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnxietyLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      // getRoot is typed ConstraintLayout, so the layout root must be one or this cast throws.
      return new ViewAnxietyLevelBinding((ConstraintLayout) rootView, ivLevelFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
