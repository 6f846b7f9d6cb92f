/*
 * Exposes the views of the item_history_bmi layout as public final fields and holds one bindable
 * BmiRecordModel in mRecord. The views are a FlowLayout from the com.nex3z library, two images,
 * two FrameLayouts and six CustomTextViews. Callers create it with inflate or bind. The shorter
 * overloads add DataBindingUtil's default component, and all of them end in ViewDataBinding with
 * item_history_bmi. setRecord is left abstract for a subclass, and getRecord reads the shared
 * field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.pulse.heartrate.R;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
  /**
   * Comes from the com.nex3z.flowlayout library rather than the Android framework, so its API is
   * that library's.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final FrameLayout lyCard;

  /**
   * lyRoot is a FrameLayout field separate from lyCard; which one is the layout root is not fixed
   * by this class.
   */
  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPlaceholder;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Bindable field read by getRecord; null until a subclass's setRecord stores a record.
   */
  @Bindable
  protected BmiRecordModel mRecord;

  /**
   * Eleven views arrive in alphabetical field order, from flowLayout to tvWeight. A subclass must
   * pass them in exactly this order, since several share the CustomTextView type and a swap would
   * compile without error.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivArrow, ImageView ivLevel, FrameLayout lyCard,
      FrameLayout lyRoot, CustomTextView tvHeight, CustomTextView tvLevel,
      CustomTextView tvPlaceholder, CustomTextView tvRecordTime, CustomTextView tvUnit,
      CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivArrow = ivArrow;
    this.ivLevel = ivLevel;
    this.lyCard = lyCard;
    this.lyRoot = lyRoot;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvPlaceholder = tvPlaceholder;
    this.tvRecordTime = tvRecordTime;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  /**
   * Declared abstract so the subclass decides how storing a record affects the views.
   */
  public abstract void setRecord(@Nullable BmiRecordModel record);

  @Nullable
  public BmiRecordModel getRecord() {
    // Returns whatever setRecord last stored, including null.
    return mRecord;
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a root view that the caller must add to a container.
    return (ItemHistoryBmiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated rows join root before the
    // binding is returned.
    return (ItemHistoryBmiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bmi, root, attachToRoot, component);
  }

  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    // For views already inflated from item_history_bmi; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout for the library to return this binding type.
    return (ItemHistoryBmiBinding)bind(component, view, R.layout.item_history_bmi);
  }
}
