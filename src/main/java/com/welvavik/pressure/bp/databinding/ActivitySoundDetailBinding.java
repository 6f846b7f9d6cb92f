/*
 * Declares a typed view holder for the sound detail layout, R.layout.activity_sound_detail. It has
 * a final field for each view that carries an id: the title bar, background image, previous, play
 * and next buttons, arc progress, time and text fields, a loading bar and the banner ad area. A
 * concrete subclass fills those fields once through the protected constructor. The static inflate
 * and bind overloads reach ViewDataBinding's internal routines with this layout id, and forward
 * DataBindingUtil's default component when none is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.litetools.ad.manager.AdBannerMultiModeView;
import com.pulse.heartrate.R;

public abstract class ActivitySoundDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerMultiModeView bannerView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ArcProgressView arcProgressView;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Arguments are assigned by position to the fields of the same name. The five ImageView
   * parameters share a type, so a wrong order would still compile but would swap, for example, the
   * play and next buttons.
   */
  protected ActivitySoundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerMultiModeView bannerView, ProgressBar loadingProgress,
      ImageView backButton, ImageView nextButton, ImageView playButton, ImageView previousButton,
      ImageView backgroundImage, RelativeLayout titleBarLayout,
      ArcProgressView arcProgressView, CustomTextView descText, CustomTextView timeText,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.loadingProgress = loadingProgress;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previousButton = previousButton;
    this.backgroundImage = backgroundImage;
    this.titleBarLayout = titleBarLayout;
    this.arcProgressView = arcProgressView;
    this.descText = descText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and without attaching, and forwards the default component.
   */
  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated form passes a null parent and false for attach to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, null, false, component);
  }

  /**
   * root supplies layout params for the inflated tree, and attachToRoot also adds the tree to root
   * as a child when it is true.
   */
  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_sound_detail; the cast in the component overload
   * relies on that layout id resolving to this binding class.
   */
  public static ActivitySoundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySoundDetailBinding)bind(component, view, R.layout.activity_sound_detail);
  }
}
