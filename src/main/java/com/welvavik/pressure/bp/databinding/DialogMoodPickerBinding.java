/*
 * Holds final, non-null references to the nine named views of the mood picker dialog layout, so
 * callers reach the buttons, title, mood text, flow container and mood selector without lookups.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_mood_picker,
 * and both bind overloads end in ViewDataBinding.bind with the same layout id. Either path builds
 * the object through a subclass constructor, which fills these fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodSelectorView;
import com.nex3z.flowlayout.FlowLayout;
import com.pulse.heartrate.R;

public abstract class DialogMoodPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final CustomTextView tvMood;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final MoodSelectorView viewMoodSelect;

  /**
   * The subclass finds the views first and passes them here. Because the fields are final, each is
   * set once and keeps the view given at its matching parameter position.
   */
  protected DialogMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, FlowLayout flowLayout,
      RelativeLayout lyInput, LinearLayout lyMood, CustomTextView tvMood, CustomTextView tvTitle,
      View viewLabel, MoodSelectorView viewMoodSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.flowLayout = flowLayout;
    this.lyInput = lyInput;
    this.lyMood = lyMood;
    this.tvMood = tvMood;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.viewMoodSelect = viewMoodSelect;
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false. The caller must therefore add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root for its layout parameters, and it is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogMoodPickerBinding>inflateInternal(inflater, R.layout.dialog_mood_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoodPickerBinding>inflateInternal(inflater, R.layout.dialog_mood_picker, null, false, component);
  }

  public static DialogMoodPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view under the dialog_mood_picker layout id and casts the
    // result to this type.
    return (DialogMoodPickerBinding)bind(component, view, R.layout.dialog_mood_picker);
  }
}
