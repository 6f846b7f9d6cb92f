/*
 * Declares the typed view fields for the item_ai_character_list layout. These are two icons, two
 * CustomTextViews and itemLayout, the root LinearLayout. The static inflate overloads all finish
 * in inflateInternal with that layout id, and both bind overloads use the base bind lookup.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pulse.heartrate.R;

public abstract class ItemAiCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  /**
   * Stores the five views handed over by the subclass; itemLayout is the same view as the
   * binding's root.
   */
  protected ItemAiCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, LinearLayout itemLayout, ShapeableImageView ivIcon,
      CustomTextView tvContent, CustomTextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
  }

  /**
   * Inflates a detached item through the component overload: no parent and attachToRoot false.
   */
  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form inside list adapters, passing the parent with attachToRoot false so layout
   * params come from the parent without adding the view.
   */
  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal along with this layout id.
   */
  @Deprecated
  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterListBinding>inflateInternal(inflater, R.layout.item_ai_character_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterListBinding>inflateInternal(inflater, R.layout.item_ai_character_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of item_ai_character_list for the
   * lookup to produce this type.
   */
  public static ItemAiCharacterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCharacterListBinding)bind(component, view, R.layout.item_ai_character_list);
  }
}
