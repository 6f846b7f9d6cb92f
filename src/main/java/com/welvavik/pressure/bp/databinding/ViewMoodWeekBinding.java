/*
 * Binds a LinearLayout-rooted layout holding twenty-one children in seven numbered sets, each with
 * a plain day label, a selected day label and a mood ImageView. inflate builds the tree and hands
 * it to bind. bind looks up labels 1 to 7, then selected labels 1 to 7, then icons 1 to 7, and
 * builds the binding only when all twenty-one are present. Fields are numbered individually rather
 * than held in arrays, so code that loops over them must pick each field by its number.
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

public final class ViewMoodWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayLabel1 to dayLabel7 come from ids day_label_1 to day_label_7; they share only a number
   * suffix with dayLabelSelectedN and moodIconN, and nothing in this class ties them together
   * beyond that.
   */
  @NonNull
  public final CustomTextView dayLabel1;

  @NonNull
  public final CustomTextView dayLabel2;

  @NonNull
  public final CustomTextView dayLabel3;

  @NonNull
  public final CustomTextView dayLabel4;

  @NonNull
  public final CustomTextView dayLabel5;

  @NonNull
  public final CustomTextView dayLabel6;

  @NonNull
  public final CustomTextView dayLabel7;

  /**
   * The selected labels are separate views from the plain ones; this class does not switch between
   * them, so showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final CustomTextView dayLabelSelected1;

  @NonNull
  public final CustomTextView dayLabelSelected2;

  @NonNull
  public final CustomTextView dayLabelSelected3;

  @NonNull
  public final CustomTextView dayLabelSelected4;

  @NonNull
  public final CustomTextView dayLabelSelected5;

  @NonNull
  public final CustomTextView dayLabelSelected6;

  @NonNull
  public final CustomTextView dayLabelSelected7;

  /**
   * moodIcon1 to moodIcon7 are the last seven lookups in bind, so a missing icon is detected only
   * after all fourteen labels were resolved.
   */
  @NonNull
  public final ImageView moodIcon1;

  @NonNull
  public final ImageView moodIcon2;

  @NonNull
  public final ImageView moodIcon3;

  @NonNull
  public final ImageView moodIcon4;

  @NonNull
  public final ImageView moodIcon5;

  @NonNull
  public final ImageView moodIcon6;

  @NonNull
  public final ImageView moodIcon7;

  /**
   * Twenty-two parameters: the root first, then the three runs of seven in the order bind passes
   * them. All label parameters share one type, so a swapped pair compiles but wires the wrong
   * view.
   */
  private ViewMoodWeekBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView dayLabel1, @NonNull CustomTextView dayLabel2, @NonNull CustomTextView dayLabel3, @NonNull CustomTextView dayLabel4, @NonNull CustomTextView dayLabel5, @NonNull CustomTextView dayLabel6, @NonNull CustomTextView dayLabel7, @NonNull CustomTextView dayLabelSelected1, @NonNull CustomTextView dayLabelSelected2, @NonNull CustomTextView dayLabelSelected3, @NonNull CustomTextView dayLabelSelected4, @NonNull CustomTextView dayLabelSelected5, @NonNull CustomTextView dayLabelSelected6, @NonNull CustomTextView dayLabelSelected7, @NonNull ImageView moodIcon1, @NonNull ImageView moodIcon2, @NonNull ImageView moodIcon3, @NonNull ImageView moodIcon4, @NonNull ImageView moodIcon5, @NonNull ImageView moodIcon6, @NonNull ImageView moodIcon7) {
    this.rootView = rootView;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
    this.dayLabelSelected1 = dayLabelSelected1;
    this.dayLabelSelected2 = dayLabelSelected2;
    this.dayLabelSelected3 = dayLabelSelected3;
    this.dayLabelSelected4 = dayLabelSelected4;
    this.dayLabelSelected5 = dayLabelSelected5;
    this.dayLabelSelected6 = dayLabelSelected6;
    this.dayLabelSelected7 = dayLabelSelected7;
    this.moodIcon1 = moodIcon1;
    this.moodIcon2 = moodIcon2;
    this.moodIcon3 = moodIcon3;
    this.moodIcon4 = moodIcon4;
    this.moodIcon5 = moodIcon5;
    this.moodIcon6 = moodIcon6;
    this.moodIcon7 = moodIcon7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mood_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodWeekBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twenty-one lookups so a break leaves it on the failing view.
    // For example, if mood_icon_3 is missing, all fourteen label lookups and the first two icon
    // lookups pass, id holds mood_icon_3's id, and the exception names it.
    int id;
    missingId: {
      id = R.id.day_label_1;
      CustomTextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.day_label_2;
      CustomTextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.day_label_3;
      CustomTextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel3 == null) {
        break missingId;
      }

      id = R.id.day_label_4;
      CustomTextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel4 == null) {
        break missingId;
      }

      id = R.id.day_label_5;
      CustomTextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel5 == null) {
        break missingId;
      }

      id = R.id.day_label_6;
      CustomTextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel6 == null) {
        break missingId;
      }

      id = R.id.day_label_7;
      CustomTextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel7 == null) {
        break missingId;
      }

      // Second run: the selected labels, checked only after all seven plain labels were found.
      id = R.id.day_label_selected_1;
      CustomTextView dayLabelSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected1 == null) {
        break missingId;
      }

      id = R.id.day_label_selected_2;
      CustomTextView dayLabelSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected2 == null) {
        break missingId;
      }

      id = R.id.day_label_selected_3;
      CustomTextView dayLabelSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected3 == null) {
        break missingId;
      }

      id = R.id.day_label_selected_4;
      CustomTextView dayLabelSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected4 == null) {
        break missingId;
      }

      id = R.id.day_label_selected_5;
      CustomTextView dayLabelSelected5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected5 == null) {
        break missingId;
      }

      id = R.id.day_label_selected_6;
      CustomTextView dayLabelSelected6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected6 == null) {
        break missingId;
      }

      id = R.id.day_label_selected_7;
      CustomTextView dayLabelSelected7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected7 == null) {
        break missingId;
      }

      // Third run: the icons, reached only when all fourteen labels exist.
      id = R.id.mood_icon_1;
      ImageView moodIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon1 == null) {
        break missingId;
      }

      id = R.id.mood_icon_2;
      ImageView moodIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon2 == null) {
        break missingId;
      }

      id = R.id.mood_icon_3;
      ImageView moodIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon3 == null) {
        break missingId;
      }

      id = R.id.mood_icon_4;
      ImageView moodIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon4 == null) {
        break missingId;
      }

      id = R.id.mood_icon_5;
      ImageView moodIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon5 == null) {
        break missingId;
      }

      id = R.id.mood_icon_6;
      ImageView moodIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon6 == null) {
        break missingId;
      }

      id = R.id.mood_icon_7;
      ImageView moodIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon7 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // every child lookup succeeded.
      return new ViewMoodWeekBinding((LinearLayout) rootView, dayLabel1, dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7, dayLabelSelected1, dayLabelSelected2, dayLabelSelected3, dayLabelSelected4, dayLabelSelected5, dayLabelSelected6, dayLabelSelected7, moodIcon1, moodIcon2, moodIcon3, moodIcon4, moodIcon5, moodIcon6, moodIcon7);
    }
    // Reached only through a break; the failing id's resource name becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
