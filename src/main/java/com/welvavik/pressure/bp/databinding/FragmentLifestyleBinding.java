/*
 * Inflates fragment_lifestyle or wraps an existing view, finds its child views by id in a fixed
 * order and stores them, with the ConstraintLayout root, in public final fields for other code to
 * use. The inflate overloads end in bind, the only caller of the private constructor, so every
 * field of a constructed binding is non-null. A missing child makes bind throw a
 * NullPointerException carrying the resource name of the first id not found. A root that is not a
 * ConstraintLayout throws ClassCastException partway through the lookups.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public final class FragmentLifestyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object in the public rootContainer field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoctor;

  @NonNull
  public final CustomTextView btnMoreArticle;

  @NonNull
  public final CustomTextView btnMoreRecipe;

  @NonNull
  public final CustomTextView btnMoreSounds;

  @NonNull
  public final LinearLayout flexLayout;

  @NonNull
  public final ConstraintLayout lyDoctorTipBubble;

  @NonNull
  public final RelativeLayout lyHealthArticle;

  @NonNull
  public final RelativeLayout lyHealthRecipes;

  @NonNull
  public final RelativeLayout lyHealthSound;

  /**
   * recycleView is a RecyclerView of its own, found under R.id.recycle_view, and is separate from
   * the four recyclerView fields below.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final RecyclerView recyclerViewHealth;

  @NonNull
  public final RecyclerView recyclerViewRecipe;

  @NonNull
  public final RecyclerView recyclerViewSound;

  /**
   * Never looked up by id: bind assigns it from the cast root, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalScrollView topScrollview;

  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final CustomTextView tvArticle;

  @NonNull
  public final CustomTextView tvRecipe;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow the field order, and bind passes the root twice, once as rootView and once
   * as rootContainer.
   */
  private FragmentLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoctor, @NonNull CustomTextView btnMoreArticle,
      @NonNull CustomTextView btnMoreRecipe, @NonNull CustomTextView btnMoreSounds,
      @NonNull LinearLayout flexLayout, @NonNull ConstraintLayout lyDoctorTipBubble,
      @NonNull RelativeLayout lyHealthArticle, @NonNull RelativeLayout lyHealthRecipes,
      @NonNull RelativeLayout lyHealthSound, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recyclerViewArticle, @NonNull RecyclerView recyclerViewHealth,
      @NonNull RecyclerView recyclerViewRecipe, @NonNull RecyclerView recyclerViewSound,
      @NonNull ConstraintLayout rootContainer, @NonNull NestedScrollView scrollView,
      @NonNull HorizontalScrollView topScrollview, @NonNull CustomTextView tvAll,
      @NonNull CustomTextView tvArticle, @NonNull CustomTextView tvRecipe,
      @NonNull CustomTextView tvSound, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnDoctor = btnDoctor;
    this.btnMoreArticle = btnMoreArticle;
    this.btnMoreRecipe = btnMoreRecipe;
    this.btnMoreSounds = btnMoreSounds;
    this.flexLayout = flexLayout;
    this.lyDoctorTipBubble = lyDoctorTipBubble;
    this.lyHealthArticle = lyHealthArticle;
    this.lyHealthRecipes = lyHealthRecipes;
    this.lyHealthSound = lyHealthSound;
    this.recycleView = recycleView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewHealth = recyclerViewHealth;
    this.recyclerViewRecipe = recyclerViewRecipe;
    this.recyclerViewSound = recyclerViewSound;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.topScrollview = topScrollview;
    this.tvAll = tvAll;
    this.tvArticle = tvArticle;
    this.tvRecipe = tvRecipe;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // expects; attaching is done next with addView.
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, with id
    // still holding the id just searched; when every view is found, the block ends in a return and
    // the error path is never reached.
    missingId: {
      // Lookups run top to bottom in this order, so with several views absent the message names
      // the earliest; for example, btn_doctor is reported before tv_title.
      id = R.id.btn_doctor;
      ImageView btnDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctor == null) {
        break missingId;
      }

      id = R.id.btn_more_article;
      CustomTextView btnMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreArticle == null) {
        break missingId;
      }

      id = R.id.btn_more_recipe;
      CustomTextView btnMoreRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRecipe == null) {
        break missingId;
      }

      id = R.id.btn_more_sounds;
      CustomTextView btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSounds == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      LinearLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ly_doctor_tip_bubble;
      ConstraintLayout lyDoctorTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyDoctorTipBubble == null) {
        break missingId;
      }

      id = R.id.ly_health_article;
      RelativeLayout lyHealthArticle = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthArticle == null) {
        break missingId;
      }

      id = R.id.ly_health_recipes;
      RelativeLayout lyHealthRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthRecipes == null) {
        break missingId;
      }

      id = R.id.ly_health_sound;
      RelativeLayout lyHealthSound = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthSound == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.recycler_view_health;
      RecyclerView recyclerViewHealth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHealth == null) {
        break missingId;
      }

      id = R.id.recycler_view_recipe;
      RecyclerView recyclerViewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipe == null) {
        break missingId;
      }

      id = R.id.recycler_view_sound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left at R.id.recycler_view_sound. A root
      // of another type therefore throws ClassCastException here, before scroll_view and the later
      // ids are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The remaining lookups follow the same pattern, each setting id before it searches so that
      // a failure reports the right name.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_scrollview;
      HorizontalScrollView topScrollview = ViewBindings.findChildViewById(rootView, id);
      if (topScrollview == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_article;
      CustomTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_recipe;
      CustomTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      CustomTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, which cannot fail because the same cast already
      // succeeded when rootContainer was assigned.
      return new FragmentLifestyleBinding((ConstraintLayout) rootView, btnDoctor, btnMoreArticle,
          btnMoreRecipe, btnMoreSounds, flexLayout, lyDoctorTipBubble, lyHealthArticle,
          lyHealthRecipes, lyHealthSound, recycleView, recyclerViewArticle, recyclerViewHealth,
          recyclerViewRecipe, recyclerViewSound, rootContainer, scrollView, topScrollview, tvAll,
          tvArticle, tvRecipe, tvSound, tvTitle);
    }
    // getResourceName turns the id of the first missing view into its full resource name; for
    // example, the entry for tv_sound if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the string returned by StringDecryptor.decrypt followed by that
    // resource name, and the exception ends bind without creating a binding.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
