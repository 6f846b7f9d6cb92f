/*
 * Holds the single child frame of the container screen, found by id inside the root frame. inflate
 * creates the layout, and bind either builds the holder or throws a NullPointerException naming
 * the id when that child is absent.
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

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // The trailing underscore only keeps the local apart from the field. The search covers
      // descendants, so the root frame itself never matches.
      FrameLayout container_ = ViewBindings.findChildViewById(rootView, id);
      if (container_ == null) {
        break missingId;
      }

      return new ActivityContainerBinding((FrameLayout) rootView, container_);
    }
    // Reached only when the child is missing. The message joins the StringDecryptor.decrypt result
    // with the resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
