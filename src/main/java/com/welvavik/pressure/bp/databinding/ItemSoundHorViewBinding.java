/*
 * Binds item_sound_hor_view: a LinearLayout root with an icon, a FrameLayout background and a
 * title text view. An instance can only be built through bind, which both inflate overloads call
 * after inflating the layout unattached. bind requires all three children, checked in the order
 * icon, background, title. Otherwise it throws with the name of the first one missing.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ItemSoundHorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemSoundHorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull FrameLayout layoutBg, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutBg = layoutBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflation, rather than through the inflater, keeps the returned
    // view the item root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sound_hor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundHorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      FrameLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSoundHorViewBinding((LinearLayout) rootView, ivIcon, layoutBg, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies the missing view. An example is a layout that lacks layout_bg while iv_icon
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
