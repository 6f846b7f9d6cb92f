/*
 * Wraps the ingredient row layout, a LinearLayout root holding one text view, behind typed fields.
 * inflate creates the view tree and passes it to bind. bind looks the text view up by id and
 * either builds the binding or throws with the name of the id it could not find.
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

public final class ItemIngredientViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvIngredient;

  private ItemIngredientViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvIngredient) {
    this.rootView = rootView;
    this.tvIngredient = tvIngredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be resolved from it, but attaching is done by
    // hand below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_ingredient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ingredient;
      CustomTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ItemIngredientViewBinding((LinearLayout) rootView, tvIngredient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
