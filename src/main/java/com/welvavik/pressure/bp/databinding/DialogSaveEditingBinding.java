/*
 * Gives direct access to the four named views of the save-editing dialog: a title, a button row,
 * and discard and save buttons inside it. inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.dialog_save_editing, and bind overloads delegate
 * to ViewDataBinding.bind with the same id. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). In every case a subclass constructor provides the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class DialogSaveEditingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnDiscard;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Fields are final and set once, each from the parameter in the same position as its
   * declaration.
   */
  protected DialogSaveEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnDiscard, CustomTextView btnSave, LinearLayout lyBtn,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.lyBtn = lyBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses root for layout parameters, and the result is attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, null, false, component);
  }

  public static DialogSaveEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of this layout via its layout id, then casts
    // it to this type.
    return (DialogSaveEditingBinding)bind(component, view, R.layout.dialog_save_editing);
  }
}
