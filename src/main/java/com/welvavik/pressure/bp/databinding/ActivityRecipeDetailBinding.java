/*
 * Looks up the views of the activity_recipe_detail layout once and keeps them as public final
 * fields typed to their widget classes. inflate builds the view tree from that layout and hands
 * its root to bind. bind fetches each child by resource id in a fixed order, then either builds
 * the holder from all of them or throws if one is absent, so a returned binding never holds a null
 * field. The root must be a CoordinatorLayout, and getRoot hands it back.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

/**
 * Instances are built only inside bind, through the private constructor, so callers obtain one
 * through inflate or bind.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to CoordinatorLayout. It stays private and is reached only
     * through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnBackW;

    @NonNull
    public final LinearLayout ingredientContainer;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final LinearLayout lyLoading;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final NestedScrollView rvDemo1Content;

    @NonNull
    public final LinearLayout stepContainer;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final RelativeLayout topNav;

    @NonNull
    public final RelativeLayout topNav2;

    @NonNull
    public final CustomTextView tvCalories;

    @NonNull
    public final CustomTextView tvCarbs;

    @NonNull
    public final CustomTextView tvCookStep;

    @NonNull
    public final CustomTextView tvCost;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvFat;

    @NonNull
    public final CustomTextView tvIngredients;

    @NonNull
    public final CustomTextView tvNutri;

    @NonNull
    public final CustomTextView tvProtein;

    @NonNull
    public final CustomTextView tvSerCalorie;

    @NonNull
    public final CustomTextView tvServing;

    @NonNull
    public final CustomTextView tvStar;

    @NonNull
    public final CustomTextView tvTag;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvTitle2;

    @NonNull
    public final CustomTextView tvType;

    /**
     * Stores each reference as given without checks. The non-null guarantee on the fields comes
     * entirely from the lookups in bind, which is the only caller.
     */
    private ActivityRecipeDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ImageView btnBack,
            @NonNull ImageView btnBackW, @NonNull LinearLayout ingredientContainer,
            @NonNull ImageView ivCover, @NonNull LottieAnimationView lottieLoading,
            @NonNull LinearLayout lyLoading, @NonNull NativeViewMulti nativeView,
            @NonNull NestedScrollView rvDemo1Content, @NonNull LinearLayout stepContainer,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull RelativeLayout topNav,
            @NonNull RelativeLayout topNav2, @NonNull CustomTextView tvCalories,
            @NonNull CustomTextView tvCarbs, @NonNull CustomTextView tvCookStep,
            @NonNull CustomTextView tvCost, @NonNull CustomTextView tvDesc,
            @NonNull CustomTextView tvFat, @NonNull CustomTextView tvIngredients,
            @NonNull CustomTextView tvNutri, @NonNull CustomTextView tvProtein,
            @NonNull CustomTextView tvSerCalorie, @NonNull CustomTextView tvServing,
            @NonNull CustomTextView tvStar, @NonNull CustomTextView tvTag,
            @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitle2,
            @NonNull CustomTextView tvType) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.btnBackW = btnBackW;
        this.ingredientContainer = ingredientContainer;
        this.ivCover = ivCover;
        this.lottieLoading = lottieLoading;
        this.lyLoading = lyLoading;
        this.nativeView = nativeView;
        this.rvDemo1Content = rvDemo1Content;
        this.stepContainer = stepContainer;
        this.toolbarLayout = toolbarLayout;
        this.topNav = topNav;
        this.topNav2 = topNav2;
        this.tvCalories = tvCalories;
        this.tvCarbs = tvCarbs;
        this.tvCookStep = tvCookStep;
        this.tvCost = tvCost;
        this.tvDesc = tvDesc;
        this.tvFat = tvFat;
        this.tvIngredients = tvIngredients;
        this.tvNutri = tvNutri;
        this.tvProtein = tvProtein;
        this.tvSerCalorie = tvSerCalorie;
        this.tvServing = tvServing;
        this.tvStar = tvStar;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvType = tvType;
    }

    /**
     * Returns the narrower CoordinatorLayout type instead of View, so callers need no cast to use
     * coordinator features on the root.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given but attachToParent is false, the root is built with the parent's
     * LayoutParams but is not added to it.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. LayoutInflater returns the parent instead of
        // the new view when it attaches, and bind needs the layout's own root. Attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException, so
        // asking to attach requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a view is missing, the exception comes
        // after the root is already in the parent.
        return bind(root);
    }

    /**
     * The view must be the root of a tree that holds all 29 ids looked up below. Any absent one
     * ends in an exception instead of a partly filled binding.
     */
    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was missing.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break,
        // which is the error path.
        missingId: {
            id = R.id.ad_container;
            // findChildViewById searches the descendants of rootView and gives null when the id is
            // absent. The generic return is cast to the local's type, so a view of another class
            // under this id fails with a ClassCastException instead of null.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            // The first failed lookup stops the rest. For example, if ad_container is absent, none
            // of the other 28 ids are searched, and the message names ad_container even when later
            // ones are missing too.
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // btn_back and btn_back_w are separate ids, and both must be present.
            id = R.id.btn_back_w;
            ImageView btnBackW = ViewBindings.findChildViewById(rootView, id);
            if (btnBackW == null) {
                break missingId;
            }

            id = R.id.ingredient_container;
            LinearLayout ingredientContainer = ViewBindings.findChildViewById(rootView, id);
            if (ingredientContainer == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.ly_loading;
            LinearLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
            if (lyLoading == null) {
                break missingId;
            }

            id = R.id.native_view;
            NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.rv_demo1_content;
            NestedScrollView rvDemo1Content = ViewBindings.findChildViewById(rootView, id);
            if (rvDemo1Content == null) {
                break missingId;
            }

            id = R.id.step_container;
            LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.top_nav;
            RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);
            if (topNav == null) {
                break missingId;
            }

            // top_nav and top_nav_2 are looked up separately, and both are required.
            id = R.id.top_nav_2;
            RelativeLayout topNav2 = ViewBindings.findChildViewById(rootView, id);
            if (topNav2 == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = R.id.tv_carbs;
            CustomTextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbs == null) {
                break missingId;
            }

            id = R.id.tv_cook_step;
            CustomTextView tvCookStep = ViewBindings.findChildViewById(rootView, id);
            if (tvCookStep == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            CustomTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fat;
            CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
            if (tvFat == null) {
                break missingId;
            }

            id = R.id.tv_ingredients;
            CustomTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredients == null) {
                break missingId;
            }

            id = R.id.tv_nutri;
            CustomTextView tvNutri = ViewBindings.findChildViewById(rootView, id);
            if (tvNutri == null) {
                break missingId;
            }

            id = R.id.tv_protein;
            CustomTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
            if (tvProtein == null) {
                break missingId;
            }

            id = R.id.tv_ser_calorie;
            CustomTextView tvSerCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvSerCalorie == null) {
                break missingId;
            }

            id = R.id.tv_serving;
            CustomTextView tvServing = ViewBindings.findChildViewById(rootView, id);
            if (tvServing == null) {
                break missingId;
            }

            id = R.id.tv_star;
            CustomTextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // This is the last check. Passing it means all 29 lookups returned views.
            id = R.id.tv_type;
            CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds, so a root that is not a
            // CoordinatorLayout fails here with a ClassCastException.
            return new ActivityRecipeDetailBinding((CoordinatorLayout) rootView, adContainer,
                    btnBack, btnBackW, ingredientContainer, ivCover, lottieLoading, lyLoading,
                    nativeView, rvDemo1Content, stepContainer, toolbarLayout, topNav, topNav2,
                    tvCalories, tvCarbs, tvCookStep, tvCost, tvDesc, tvFat, tvIngredients, tvNutri,
                    tvProtein, tvSerCalorie, tvServing, tvStar, tvTag, tvTitle, tvTitle2, tvType);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, and it throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringDecryptor.decrypt's result followed by the resource name, so the
        // exception identifies the first missing view.
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
    }
}
