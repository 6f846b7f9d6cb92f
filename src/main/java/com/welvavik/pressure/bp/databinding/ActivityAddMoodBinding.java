/*
 * Binds the add-mood screen's layout to eighteen typed view fields. Both inflate overloads load
 * activity_add_mood and pass the root to bind. bind resolves every required id in a fixed order
 * before calling the private constructor, so a returned binding always has all fields filled. The
 * first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException. The root view itself is kept privately and returned by getRoot.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litetools.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodSelectorView;

import com.pulse.heartrate.R;

public final class ActivityAddMoodBinding implements ViewBinding {
  /**
   * Root passed into bind and cast to FrameLayout there; getRoot returns this same object, so
   * callers must use it rather than re-inflating the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnSave;

  /**
   * etDesc and etDescEdit, like tagsContainer and tagsContainerEdit, are bound to distinct ids, so
   * the layout must define both views of each pair or bind fails.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etDescEdit;

  @NonNull
  public final ImageView ivMoodEdit;

  @NonNull
  public final ImageView ivMoodStep1;

  @NonNull
  public final ImageView ivMoodStep2;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * The three step layouts and layoutEdit are separate required fields; bind insists on each one,
   * whatever the caller later shows or hides.
   */
  @NonNull
  public final LinearLayout layoutStep0;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final NativeViewMulti moodAnimView;

  @NonNull
  public final MoodSelectorView moodPicker;

  @NonNull
  public final FlowLayout tagsContainer;

  @NonNull
  public final FlowLayout tagsContainerEdit;

  @NonNull
  public final CustomTextView tvWhatMadeFeel;

  /**
   * Private constructor only stores references; all null checking has already happened in bind.
   */
  private ActivityAddMoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull CustomTextView btnNext,
      @NonNull CustomTextView btnSave, @NonNull EditText etDesc, @NonNull EditText etDescEdit,
      @NonNull ImageView ivMoodEdit, @NonNull ImageView ivMoodStep1, @NonNull ImageView ivMoodStep2,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutStep0,
      @NonNull LinearLayout layoutStep1, @NonNull LinearLayout layoutStep2,
      @NonNull NativeViewMulti moodAnimView, @NonNull MoodSelectorView moodPicker,
      @NonNull FlowLayout tagsContainer, @NonNull FlowLayout tagsContainerEdit,
      @NonNull CustomTextView tvWhatMadeFeel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.etDesc = etDesc;
    this.etDescEdit = etDescEdit;
    this.ivMoodEdit = ivMoodEdit;
    this.ivMoodStep1 = ivMoodStep1;
    this.ivMoodStep2 = ivMoodStep2;
    this.layoutEdit = layoutEdit;
    this.layoutStep0 = layoutStep0;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.moodAnimView = moodAnimView;
    this.moodPicker = moodPicker;
    this.tagsContainer = tagsContainer;
    this.tagsContainerEdit = tagsContainerEdit;
    this.tvWhatMadeFeel = tvWhatMadeFeel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root's layout_ attributes from the XML
   * are dropped.
   */
  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so this method always gets
    // the layout root back to bind; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_mood, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null whenever attachToParent is true or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoodBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value names the failed lookup once control breaks
    // out.
    int id;
    // Lookups run top to bottom and the first missing view wins: if btn_back and btn_delete
    // resolve but btn_next does not, id is left at R.id.btn_next and no later id is checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_desc_edit;
      EditText etDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (etDescEdit == null) {
        break missingId;
      }

      id = R.id.iv_mood_edit;
      ImageView ivMoodEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodEdit == null) {
        break missingId;
      }

      id = R.id.iv_mood_step1;
      ImageView ivMoodStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodStep1 == null) {
        break missingId;
      }

      id = R.id.iv_mood_step2;
      ImageView ivMoodStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodStep2 == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_step0;
      LinearLayout layoutStep0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep0 == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.mood_anim_view;
      // A lookup that finds a view of the wrong class throws ClassCastException at this
      // assignment, because the generic result is cast here, not inside the lookup.
      NativeViewMulti moodAnimView = ViewBindings.findChildViewById(rootView, id);
      if (moodAnimView == null) {
        break missingId;
      }

      id = R.id.mood_picker;
      MoodSelectorView moodPicker = ViewBindings.findChildViewById(rootView, id);
      if (moodPicker == null) {
        break missingId;
      }

      id = R.id.tags_container;
      FlowLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tags_container_edit;
      FlowLayout tagsContainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainerEdit == null) {
        break missingId;
      }

      id = R.id.tv_what_made_feel;
      CustomTextView tvWhatMadeFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatMadeFeel == null) {
        break missingId;
      }

      // Only reachable when all eighteen lookups succeeded; the root cast also requires the
      // layout's top element to be a FrameLayout.
      return new ActivityAddMoodBinding((FrameLayout) rootView, btnBack, btnDelete, btnNext,
          btnSave, etDesc, etDescEdit, ivMoodEdit, ivMoodStep1, ivMoodStep2, layoutEdit,
          layoutStep0, layoutStep1, layoutStep2, moodAnimView, moodPicker, tagsContainer,
          tagsContainerEdit, tvWhatMadeFeel);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the exception message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
