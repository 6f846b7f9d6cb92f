/*
 * Declares the views of the mood history row: mood icon and its background, name, tags,
 * description and record time. It also holds the MoodModel being shown. Bindings are created by
 * inflating item_history_mood. A subclass stores the six view references once in its constructor
 * and implements setItem, and getItem reads the stored model.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivMoodBackground;

  @NonNull
  public final CustomTextView tvMoodDesc;

  @NonNull
  public final CustomTextView tvMoodName;

  @NonNull
  public final CustomTextView tvMoodTags;

  @NonNull
  public final CustomTextView tvRecordTime;

  /**
   * The mood entry being displayed; it is null until setItem is called.
   */
  @Bindable
  protected MoodModel mItem;

  /**
   * Views are assigned in parameter order. Four of them are CustomTextView, so their order matters
   * and is not type-checked.
   */
  protected ItemHistoryMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMood,
      ImageView ivMoodBackground,
      CustomTextView tvMoodDesc,
      CustomTextView tvMoodName,
      CustomTextView tvMoodTags,
      CustomTextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMood = ivMood;
    this.ivMoodBackground = ivMoodBackground;
    this.tvMoodDesc = tvMoodDesc;
    this.tvMoodName = tvMoodName;
    this.tvMoodTags = tvMoodTags;
    this.tvRecordTime = tvRecordTime;
  }

  public abstract void setItem(@Nullable MoodModel item);

  @Nullable
  public MoodModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_mood, attaching it to root only when attachToRoot is true, and returns
    // the binding.
    return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, root, attachToRoot, component);
  }
}
