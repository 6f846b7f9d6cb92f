/*
 * Wraps the knowledge detail item, a LinearLayout root holding a question container with its text
 * and a content container with its text. inflate creates the view tree and hands it to bind. bind
 * resolves the four children by id in order and either returns a binding holding them or throws,
 * naming the first id it could not find. The fields are final, so a binding always refers to the
 * views it was built with.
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

public final class ItemKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CustomTextView contentText;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final CustomTextView questionText;

  private ItemKnowledgeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentContainer, @NonNull CustomTextView contentText, @NonNull LinearLayout questionContainer, @NonNull CustomTextView questionText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
    this.questionContainer = questionContainer;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself rather than
    // the parent. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content_container, content_text, question_container, question_text. id is
    // reassigned before each one, so a break leaves it naming the missing view. For example, a
    // missing question_text is reported by that name after the other three succeed.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_text;
      CustomTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_text;
      CustomTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemKnowledgeDetailBinding((LinearLayout) rootView, contentContainer, contentText, questionContainer, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
