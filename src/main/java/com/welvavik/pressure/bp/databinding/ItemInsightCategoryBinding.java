/*
 * Wraps the insight category row, a LinearLayout root with a cover image, a count text and a title
 * text. inflate builds the tree and hands it to bind, which looks the three children up in a fixed
 * order and stops at the first one that is absent. The resulting exception carries the resource
 * name of that id. Each field is set once in the private constructor and never changes.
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

public final class ItemInsightCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemInsightCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull CustomTextView tvCount, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout parameters can be resolved. When attachToParent is true,
    // the parent must be non-null, because it is added to here.
    View root = inflater.inflate(R.layout.item_insight_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing.
    // For example, if iv_cover is found but tv_count is not, the exception names tv_count and
    // tv_title is never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInsightCategoryBinding((LinearLayout) rootView, ivCover, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
