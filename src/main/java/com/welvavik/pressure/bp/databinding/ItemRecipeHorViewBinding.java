/*
 * Wraps an inflated item_recipe_hor_view layout and exposes its cover image and its name, duration
 * and calories text views as final fields. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind resolves each child by id in a fixed order and
 * calls the private constructor only when all four are found. Because a missing child throws
 * before construction, every field of a returned instance is non-null.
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

public final class ItemRecipeHorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvName;

  private ItemRecipeHorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull CustomTextView tvCalories, @NonNull CustomTextView tvDuration, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCalories = tvCalories;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is the
    // view bind needs. Attaching is done by hand afterwards, so attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.item_recipe_hor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeHorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecipeHorViewBinding((LinearLayout) rootView, ivCover, tvCalories, tvDuration, tvName);
    }
    // id still holds the last id tried, so the message names the first missing child. For example,
    // if the cover and calories views exist but tv_duration does not, the message names
    // tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
