/*
 * Declares the typed view fields for the item_ai_character layout: an ImageView, a
 * ShapeableImageView and a CustomTextView. Every static inflate overload ends in inflateInternal
 * with that layout id, and bind ends in the base bind lookup. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pulse.heartrate.R;

public abstract class ItemAiCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives the views already located by the implementing subclass and passes the observed-field
   * count to ViewDataBinding.
   */
  protected ItemAiCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, ShapeableImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Creates a detached item by routing through the component overload, which uses no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent supplies only the layout params; with true,
   * the item is added to that parent.
   */
  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of item_ai_character for the
   * base lookup to return this type.
   */
  public static ItemAiCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCharacterBinding)bind(component, view, R.layout.item_ai_character);
  }
}
