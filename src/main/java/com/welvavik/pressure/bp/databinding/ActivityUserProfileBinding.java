/*
 * Collects the views of the user profile layout. These are save and skip buttons, female and male
 * rows with their icons and checked marks, age and name rows with their text fields, a back
 * button, and title and welcome containers. inflate inflates R.layout.activity_user_profile and
 * hands the result to bind. bind looks up all fifteen views by id and only then builds the
 * binding. Once an instance exists, every public field is non-null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;

import com.pulse.heartrate.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It comes from casting the view passed to bind, so it is
   * the same object the caller supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final ImageView ivFemaleChecked;

  @NonNull
  public final ImageView ivMaleChecked;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout lyFemale;

  @NonNull
  public final LinearLayout lyMale;

  @NonNull
  public final LinearLayout lyAge;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lyEditTitle;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final LinearLayout lyWelcome;

  private ActivityUserProfileBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnSave,
      @NonNull CustomTextView btnSkip, @NonNull ImageView ivFemaleChecked,
      @NonNull ImageView ivMaleChecked, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull LinearLayout lyFemale, @NonNull LinearLayout lyMale, @NonNull LinearLayout lyAge,
      @NonNull LinearLayout lyName, @NonNull ImageView btnBack, @NonNull LinearLayout lyEditTitle,
      @NonNull CustomTextView tvAge, @NonNull CustomTextView tvName, @NonNull LinearLayout lyWelcome) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.ivFemaleChecked = ivFemaleChecked;
    this.ivMaleChecked = ivMaleChecked;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.lyFemale = lyFemale;
    this.lyMale = lyMale;
    this.lyAge = lyAge;
    this.lyName = lyName;
    this.btnBack = btnBack;
    this.lyEditTitle = lyEditTitle;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.lyWelcome = lyWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This class has only a parentless inflate. The root is inflated against a null parent, so
    // layout attributes on the root element have no container to produce params from. The caller
    // must also add the returned root to a parent itself.
    return bind(inflater.inflate(R.layout.activity_user_profile, null, false));
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is overwritten just before every search. A break therefore always
    // carries the id of the view that was not found. For example, if ly_male is absent, the views
    // already found before it are discarded, id equals R.id.ly_male, and the throw below names it.
    missingId: {
      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_female_checked;
      ImageView ivFemaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleChecked == null) {
        break missingId;
      }

      id = R.id.iv_male_checked;
      ImageView ivMaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleChecked == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ly_female;
      LinearLayout lyFemale = ViewBindings.findChildViewById(rootView, id);
      if (lyFemale == null) {
        break missingId;
      }

      id = R.id.ly_male;
      LinearLayout lyMale = ViewBindings.findChildViewById(rootView, id);
      if (lyMale == null) {
        break missingId;
      }

      id = R.id.ly_age;
      LinearLayout lyAge = ViewBindings.findChildViewById(rootView, id);
      if (lyAge == null) {
        break missingId;
      }

      id = R.id.ly_name;
      LinearLayout lyName = ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ly_edit_title;
      LinearLayout lyEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ly_welcome;
      LinearLayout lyWelcome = ViewBindings.findChildViewById(rootView, id);
      if (lyWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all fifteen lookups succeeded.
      return new ActivityUserProfileBinding((LinearLayout) rootView, btnSave, btnSkip,
          ivFemaleChecked, ivMaleChecked, ivFemale, ivMale, lyFemale, lyMale, lyAge, lyName, btnBack,
          lyEditTitle, tvAge, tvName, lyWelcome);
    }
    // Reports the missing view by resource name, such as one ending in id/tv_name, so the failure
    // points at the layout entry rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
