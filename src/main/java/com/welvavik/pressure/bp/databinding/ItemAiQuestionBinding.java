/*
 * Binds the item_ai_question layout, a LinearLayout root with one CustomTextView, to a typed
 * field. It offers only the three-argument inflate, which leads into bind.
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

public final class ItemAiQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvQuestion;

  private ItemAiQuestionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent supplies layout params; attaching is done below only
    // when asked.
    View root = inflater.inflate(R.layout.item_ai_question, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiQuestionBinding bind(@NonNull View rootView) {
    // With a single child, no labeled block is needed: the one lookup either succeeds or throws
    // right away.
    int id = R.id.tv_question;
    CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
    if (tvQuestion == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
    return new ItemAiQuestionBinding((LinearLayout) rootView, tvQuestion);
  }
}
