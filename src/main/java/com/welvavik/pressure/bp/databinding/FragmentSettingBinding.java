/*
 * Wraps the inflated settings layout and exposes each of its views through a final field typed to
 * match the layout. inflate builds the view tree and hands its root to bind, which looks up every
 * expected id below that root, one at a time in a fixed order. bind constructs the binding only
 * when all of them are found. If any lookup fails, bind throws a NullPointerException naming the
 * resource of the first missing id, so a caller either gets a binding with every field set or gets
 * no binding at all. The root view is exposed both through getRoot and through the rootLayout
 * field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

/**
 * Binding implementation for the setting screen.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind stores this same object here and in rootLayout, so the
     * layout's top-level view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field below holds the child found under the matching R.id in bind. The
     * constructor is only reached once every lookup succeeds, so none of these is null on a
     * constructed binding.
     */
    @NonNull
    public final LinearLayout btnPro;
    @NonNull
    public final SwitchCompat btnSwitchNotification;
    @NonNull
    public final LinearLayout btnTopExport;
    @NonNull
    public final CustomTextView btnUpgrade;
    @NonNull
    public final ImageView ivExData;
    @NonNull
    public final ImageView ivExDataHr;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final ImageView ivPrivacy;
    @NonNull
    public final ImageView ivPrivacyUmp;
    @NonNull
    public final ImageView ivPro;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final ImageView ivReminder;
    @NonNull
    public final ImageView ivRemoveAd;
    @NonNull
    public final ImageView ivSetProfile;
    @NonNull
    public final ImageView ivVersion;
    @NonNull
    public final RelativeLayout lyExData;
    @NonNull
    public final RelativeLayout lyExDataHr;
    @NonNull
    public final RelativeLayout lyFeedback;
    @NonNull
    public final RelativeLayout lyLanguage;
    @NonNull
    public final RelativeLayout lyNotification;
    @NonNull
    public final RelativeLayout lyPrivacyPolicy;
    @NonNull
    public final RelativeLayout lyPrivacyUmp;
    @NonNull
    public final ConstraintLayout lyProCard;
    @NonNull
    public final RelativeLayout lyRate;
    @NonNull
    public final RelativeLayout lyReminder;
    @NonNull
    public final ConstraintLayout lyRemoveAd;
    @NonNull
    public final RelativeLayout lySetProfile;
    @NonNull
    public final RelativeLayout lyVersion;
    /**
     * Not found by id: bind casts the root itself, so this is the same object as rootView and as
     * getRoot's result.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView tvAdsFree;
    @NonNull
    public final CustomTextView tvGeneral;
    @NonNull
    public final CustomTextView tvPolicy;
    @NonNull
    public final CustomTextView tvPro;
    @NonNull
    public final CustomTextView tvRemoveAd;
    @NonNull
    public final CustomTextView tvRemoveAdDesc;
    @NonNull
    public final CustomTextView tvSetting;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvVersion;
    /**
     * Declared as plain View, so whatever view class carries R.id.view_dot in the layout is
     * accepted without a cast failure.
     */
    @NonNull
    public final View viewDot;

    /**
     * Private, so bind is the only way in. It receives views already located and checked for null
     * and stores them unchanged, with rootView and rootLayout receiving the same root object.
     */
    private FragmentSettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnPro,
            @NonNull SwitchCompat btnSwitchNotification,
            @NonNull LinearLayout btnTopExport,
            @NonNull CustomTextView btnUpgrade,
            @NonNull ImageView ivExData,
            @NonNull ImageView ivExDataHr,
            @NonNull ImageView ivFeedback,
            @NonNull ImageView ivLanguage,
            @NonNull ImageView ivNotification,
            @NonNull ImageView ivPrivacy,
            @NonNull ImageView ivPrivacyUmp,
            @NonNull ImageView ivPro,
            @NonNull ImageView ivRate,
            @NonNull ImageView ivReminder,
            @NonNull ImageView ivRemoveAd,
            @NonNull ImageView ivSetProfile,
            @NonNull ImageView ivVersion,
            @NonNull RelativeLayout lyExData,
            @NonNull RelativeLayout lyExDataHr,
            @NonNull RelativeLayout lyFeedback,
            @NonNull RelativeLayout lyLanguage,
            @NonNull RelativeLayout lyNotification,
            @NonNull RelativeLayout lyPrivacyPolicy,
            @NonNull RelativeLayout lyPrivacyUmp,
            @NonNull ConstraintLayout lyProCard,
            @NonNull RelativeLayout lyRate,
            @NonNull RelativeLayout lyReminder,
            @NonNull ConstraintLayout lyRemoveAd,
            @NonNull RelativeLayout lySetProfile,
            @NonNull RelativeLayout lyVersion,
            @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull CustomTextView tvAdsFree,
            @NonNull CustomTextView tvGeneral,
            @NonNull CustomTextView tvPolicy,
            @NonNull CustomTextView tvPro,
            @NonNull CustomTextView tvRemoveAd,
            @NonNull CustomTextView tvRemoveAdDesc,
            @NonNull CustomTextView tvSetting,
            @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvVersion,
            @NonNull View viewDot) {
        this.rootView = rootView;
        this.btnPro = btnPro;
        this.btnSwitchNotification = btnSwitchNotification;
        this.btnTopExport = btnTopExport;
        this.btnUpgrade = btnUpgrade;
        this.ivExData = ivExData;
        this.ivExDataHr = ivExDataHr;
        this.ivFeedback = ivFeedback;
        this.ivLanguage = ivLanguage;
        this.ivNotification = ivNotification;
        this.ivPrivacy = ivPrivacy;
        this.ivPrivacyUmp = ivPrivacyUmp;
        this.ivPro = ivPro;
        this.ivRate = ivRate;
        this.ivReminder = ivReminder;
        this.ivRemoveAd = ivRemoveAd;
        this.ivSetProfile = ivSetProfile;
        this.ivVersion = ivVersion;
        this.lyExData = lyExData;
        this.lyExDataHr = lyExDataHr;
        this.lyFeedback = lyFeedback;
        this.lyLanguage = lyLanguage;
        this.lyNotification = lyNotification;
        this.lyPrivacyPolicy = lyPrivacyPolicy;
        this.lyPrivacyUmp = lyPrivacyUmp;
        this.lyProCard = lyProCard;
        this.lyRate = lyRate;
        this.lyReminder = lyReminder;
        this.lyRemoveAd = lyRemoveAd;
        this.lySetProfile = lySetProfile;
        this.lyVersion = lyVersion;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tvAdsFree = tvAdsFree;
        this.tvGeneral = tvGeneral;
        this.tvPolicy = tvPolicy;
        this.tvPro = tvPro;
        this.tvRemoveAd = tvRemoveAd;
        this.tvRemoveAdDesc = tvRemoveAdDesc;
        this.tvSetting = tvSetting;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.viewDot = viewDot;
    }

    /**
     * Returns the top-level view of the inflated tree, the same reference the rootLayout field
     * holds.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout parameters declared on the
     * layout's root element are not applied until the caller adds the root to a container.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since parent.addView is called
     * directly on it.
     */
    @NonNull
    public static FragmentSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout root itself
        // rather than the parent. When parent is given, it still supplies layout parameters for
        // the root. Attaching is then done by hand below, which keeps bind's argument the layout
        // root in both cases.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout parameters the inflater
            // generated from parent.
            parent.addView(root);
        }
        // Every lookup runs whether or not the view was attached, so a layout lacking any expected
        // id fails here with the exception from bind.
        return bind(root);
    }

    /**
     * Accepts any view, but the view must be the ConstraintLayout root of this layout: the root is
     * cast twice, and each expected child is searched for below it.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the first child view that could not be found.
        int id;
        // Labeled block used as an early exit. Each failed lookup breaks out with id still holding
        // the id it was looking for, skipping the return and falling through to the exception
        // after the block. Reaching the end of the block means every lookup succeeded.
        missingId:
        {
            // Lookups run in the same alphabetical order as the fields, so when several views are
            // missing, the one reported is whichever comes first here. For example, with both
            // iv_pro and tv_title absent, the lookup stops at iv_pro, and that is the name in the
            // message.
            id = R.id.btn_pro;
            // The found view is returned with its type inferred from this variable. A view of a
            // different class under this id therefore surfaces as a ClassCastException at the
            // assignment, not as the missing-view exception.
            LinearLayout btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }

            id = R.id.btn_switch_notification;
            // Null only when no view beneath the root carries this id. A hidden or gone view is
            // still found, since lookup goes by id and not by visibility.
            SwitchCompat btnSwitchNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchNotification == null) {
                break missingId;
            }

            id = R.id.btn_top_export;
            LinearLayout btnTopExport = ViewBindings.findChildViewById(rootView, id);
            if (btnTopExport == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            CustomTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_ex_data;
            ImageView ivExData = ViewBindings.findChildViewById(rootView, id);
            if (ivExData == null) {
                break missingId;
            }

            id = R.id.iv_ex_data_hr;
            ImageView ivExDataHr = ViewBindings.findChildViewById(rootView, id);
            if (ivExDataHr == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.iv_privacy_ump;
            ImageView ivPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacyUmp == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_reminder;
            ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
            if (ivReminder == null) {
                break missingId;
            }

            id = R.id.iv_remove_ad;
            ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAd == null) {
                break missingId;
            }

            id = R.id.iv_set_profile;
            ImageView ivSetProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivSetProfile == null) {
                break missingId;
            }

            id = R.id.iv_version;
            ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivVersion == null) {
                break missingId;
            }

            id = R.id.ly_ex_data;
            RelativeLayout lyExData = ViewBindings.findChildViewById(rootView, id);
            if (lyExData == null) {
                break missingId;
            }

            id = R.id.ly_ex_data_hr;
            RelativeLayout lyExDataHr = ViewBindings.findChildViewById(rootView, id);
            if (lyExDataHr == null) {
                break missingId;
            }

            id = R.id.ly_feedback;
            RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (lyFeedback == null) {
                break missingId;
            }

            id = R.id.ly_language;
            RelativeLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lyLanguage == null) {
                break missingId;
            }

            id = R.id.ly_notification;
            RelativeLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
            if (lyNotification == null) {
                break missingId;
            }

            id = R.id.ly_privacy_policy;
            RelativeLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (lyPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.ly_privacy_ump;
            RelativeLayout lyPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
            if (lyPrivacyUmp == null) {
                break missingId;
            }

            // lyProCard and lyRemoveAd are ConstraintLayouts, while the other ly_ rows are
            // RelativeLayouts. Changing a row's class in the layout needs the matching variable
            // and field type changed here.
            id = R.id.ly_pro_card;
            ConstraintLayout lyProCard = ViewBindings.findChildViewById(rootView, id);
            if (lyProCard == null) {
                break missingId;
            }

            id = R.id.ly_rate;
            RelativeLayout lyRate = ViewBindings.findChildViewById(rootView, id);
            if (lyRate == null) {
                break missingId;
            }

            id = R.id.ly_reminder;
            RelativeLayout lyReminder = ViewBindings.findChildViewById(rootView, id);
            if (lyReminder == null) {
                break missingId;
            }

            id = R.id.ly_remove_ad;
            ConstraintLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (lyRemoveAd == null) {
                break missingId;
            }

            id = R.id.ly_set_profile;
            RelativeLayout lySetProfile = ViewBindings.findChildViewById(rootView, id);
            if (lySetProfile == null) {
                break missingId;
            }

            id = R.id.ly_version;
            RelativeLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
            if (lyVersion == null) {
                break missingId;
            }

            // The root is not searched for by id but cast directly. A root of another class throws
            // ClassCastException here, after all earlier lookups have already succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_ads_free;
            CustomTextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsFree == null) {
                break missingId;
            }

            id = R.id.tv_general;
            CustomTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            CustomTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            CustomTextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tv_remove_ad;
            CustomTextView tvRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAd == null) {
                break missingId;
            }

            id = R.id.tv_remove_ad_desc;
            CustomTextView tvRemoveAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            CustomTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.view_dot;
            // Typed as plain View, this lookup never fails on class; it only breaks out when no
            // view has this id.
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The root is cast again for
            // rootView, so rootView and rootLayout end up as the same object.
            return new FragmentSettingBinding(
                    (ConstraintLayout) rootView,
                    btnPro,
                    btnSwitchNotification,
                    btnTopExport,
                    btnUpgrade,
                    ivExData,
                    ivExDataHr,
                    ivFeedback,
                    ivLanguage,
                    ivNotification,
                    ivPrivacy,
                    ivPrivacyUmp,
                    ivPro,
                    ivRate,
                    ivReminder,
                    ivRemoveAd,
                    ivSetProfile,
                    ivVersion,
                    lyExData,
                    lyExDataHr,
                    lyFeedback,
                    lyLanguage,
                    lyNotification,
                    lyPrivacyPolicy,
                    lyPrivacyUmp,
                    lyProCard,
                    lyRate,
                    lyReminder,
                    lyRemoveAd,
                    lySetProfile,
                    lyVersion,
                    rootLayout,
                    scrollView,
                    tvAdsFree,
                    tvGeneral,
                    tvPolicy,
                    tvPro,
                    tvRemoveAd,
                    tvRemoveAdDesc,
                    tvSetting,
                    tvTitle,
                    tvVersion,
                    viewDot);
        }
        // Only reached after a break, so id is the failed lookup's id. getResourceName turns it
        // into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the string returned by StringDecryptor.decrypt followed by that resource
        // name, and the exception propagates to whoever called bind or inflate.
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(resourceName));
    }
}
