/*
 * Exposes the views of the item_faq_view layout (a card, a cover image and a title) as public
 * final fields, and holds one bindable InfoCateModel. Callers get an instance from an inflate
 * overload, or from bind on a view that already exists. The shorter overloads pass the default
 * binding component to the deprecated ones, and every path ends in ViewDataBinding with the same
 * layout id. The subclass supplies the view references through the constructor and implements
 * setItem, while getItem reads the shared mItem field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class ItemFaqViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Holds the model for this row; it is written only by the subclass's setItem and stays null
   * until then, and getItem returns that null unchanged.
   */
  @Bindable
  protected InfoCateModel mItem;

  /**
   * The view arguments arrive already cast by the subclass, in the order cardView, ivCover,
   * tvTitle; swapping two of them would assign a view to the wrong field.
   */
  protected ItemFaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass decides what happens when the item is set; the base class only
   * offers getItem.
   */
  public abstract void setItem(@Nullable InfoCateModel item);

  @Nullable
  public InfoCateModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is not added to any
    // ViewGroup and the caller must add it.
    return (ItemFaqViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_faq_view, null, false, component);
  }

  @NonNull
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding is still
    // returned for the layout's own views.
    return (ItemFaqViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_faq_view, root, attachToRoot, component);
  }

  public static ItemFaqViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that were inflated elsewhere, using the same layout id as inflate so the library
    // can tie the view to this binding type.
    return (ItemFaqViewBinding)bind(component, view, R.layout.item_faq_view);
  }
}
