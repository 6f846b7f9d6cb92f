/*
 * Declares the cover image and title view of a recommended-insight row. It has no bound variable,
 * so it exposes only view handles. The static inflate methods have the data binding library build
 * the concrete binding from the item_insights_recommend layout and pass the located views to the
 * protected constructor.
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
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component. The overload below takes the component
    // explicitly and is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, root, attachToRoot, component);
  }
}
