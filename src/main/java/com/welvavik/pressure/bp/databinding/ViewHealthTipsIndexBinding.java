/*
 * Wraps a layout with a FrameLayout root and a single CustomTextView, exposing both as typed
 * fields. Both inflate overloads end in bind, which finds the text view by id and throws a
 * NullPointerException carrying that id's resource name when it is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewHealthTipsIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvIndex;

  private ViewHealthTipsIndexBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTipsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTipsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; with attachToParent true, addView is called on
    // it, so it must then be non-null.
    View root = inflater.inflate(R.layout.view_health_tips_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout; with another root type, the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ViewHealthTipsIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_index;
      CustomTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ViewHealthTipsIndexBinding((FrameLayout) rootView, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
