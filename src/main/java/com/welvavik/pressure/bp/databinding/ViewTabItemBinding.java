/*
 * Binds view_tab_item, a LinearLayout holding two icons and two titles. inflate creates the layout
 * detached, optionally adds it to parent, and calls bind. bind looks up each of the four child
 * views by id beneath the root. If any is absent, it stops at the first missing one and throws a
 * NullPointerException naming that resource, so a broken layout fails at binding rather than on
 * later use.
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

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView highlightIcon;

  @NonNull
  public final CustomTextView normalTitle;

  @NonNull
  public final CustomTextView selectedTitle;

  @NonNull
  public final ImageView tabIcon;

  private ViewTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView highlightIcon, @NonNull CustomTextView normalTitle, @NonNull CustomTextView selectedTitle, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.highlightIcon = highlightIcon;
    this.normalTitle = normalTitle;
    this.selectedTitle = selectedTitle;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup so that, after a break, it still holds the id that was not found.
    missingId: {
      id = R.id.highlight_icon;
      ImageView highlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (highlightIcon == null) {
        break missingId;
      }

      id = R.id.normal_title;
      CustomTextView normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
        break missingId;
      }

      id = R.id.selected_title;
      CustomTextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new ViewTabItemBinding((LinearLayout) rootView, highlightIcon, normalTitle, selectedTitle, tabIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message, for example the name of highlight_icon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
