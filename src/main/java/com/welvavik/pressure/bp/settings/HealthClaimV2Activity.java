/*
 * Shows the claim screen with a native ad view and, after repeated returns to the page, a
 * confirmation dialog that can move the user on. onCreate reads the forced flag and a variant.
 * When the variant is nonzero, it preloads native ad slots in three timed batches. It also wires
 * the continue button and gives the ad view a resumed-state check. Each onResume increments
 * resumeCount and, for non-VIP users, posts refreshAds 300 ms later, which refreshes the ad view
 * and calls showExitConfirm. The dialog's yes button and the continue button both end in goNext,
 * which picks the next screen from forced and variant before finishing.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimV2Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.litetools.ad.manager.AdManager2;
import com.pulse.heartrate.R;

public class HealthClaimV2Activity extends BaseActivity {
    public static final String EXTRA_FORCED = StringDecryptor.decrypt("", "");
    private boolean forced = false;
    /**
     * Counts every onResume since creation, including the first one. showExitConfirm compares it
     * with a remote limit.
     */
    private int resumeCount = 0;

    private ActivityHealthClaimV2Binding binding;

    private int variant;

    /**
     * Returns true only when the dialog was shown. Each guard returns false without showing
     * anything: a finishing or destroyed activity, a limit of zero or less (which turns the dialog
     * off), or a count not yet above the limit. For example, with getLevel returning 2, the first
     * and second resumes return false and the third resume (count 3) shows the dialog.
     */
    private boolean showExitConfirm() {
        if (isFinishing() || isDestroyed()) return false;
        int remoteMax = RemoteConfigManager.getInstance().getLevel();
        if (remoteMax <= 0) return false;
        if (resumeCount <= remoteMax) return false;
        try {
            SaveEditingDialogFragment.show(
                    getSupportFragmentManager(),
                    getString(R.string.enter_next),
                    getString(R.string.user_profile_confirm),
                    getString(R.string.cancel),
                    new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onYes() {
                            // The event is logged before goNext because goNext calls finish.
                            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            goNext();
                        }
                        @Override
                        public void onNo() {
                            // 不需要处理，保持原样
                        }
                    }
            );
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return false;
        }
    }

    /**
     * forced with variant 0 clears intro-pending and starts MainActivity. forced with any other
     * variant opens IntroActivity. When not forced, it only finishes.
     */
    private void goNext() {
        if (forced) {
            if (variant == 0) {
                SettingsPrefs.clearIntroPending(this);
                MainActivity.startWithMeasure(this);
            } else {
                IntroActivity.launch(this);
            }
        }
        finish();
    }

    private void bindPredicate() {
        // The ad view receives a method reference, so each call reads the lifecycle state at that
        // moment rather than a value captured here.
        binding.nativeAdView.setPredicate(this::isPageResumed);
    }
    private void bindClickListeners() {
        binding.continueButton.setOnClickListener(this::onContinueClicked);
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
    private void onContinueClicked(View v) {
        goNext();
    }


    private void preloadFirstAds() {
        if (binding == null) return;
        // high_disclaim
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_high_disclaim), StringDecryptor.decrypt("", ""), false);
        // wall_language
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }


    private void preloadSecondAds() {
        if (binding == null) return;
        // high_lang
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        // intro
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_intro), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * Copies the field into a local so the null check and the refresh use the same reference. This
     * runs 300 ms after each resume for non-VIP users.
     */
    private void refreshAds() {
        ActivityHealthClaimV2Binding b = binding;
        if (b == null) return;
        b.nativeAdView.refresh();
        // Its result is not used here. The call either shows the dialog or returns false with no
        // other effect.
        showExitConfirm();
    }
    public static void launch(Context context) {
        Intent intent = new Intent(context, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_FORCED, false);
        context.startActivity(intent);
    }

    public static void launchForced(Context context) {
        Intent intent = new Intent(context, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_FORCED, true);
        context.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // When forced, back presses do nothing, so the user has to leave through continue or the
        // dialog's yes button.
        if (!forced) {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        forced = getIntent().getBooleanExtra(EXTRA_FORCED, false);
        // Zero skips the ad preloading below and, in goNext, sends forced users straight to
        // MainActivity instead of IntroActivity.
        variant = RemoteConfigManager.getInstance().getMaxCount();
        if (variant != 0) {
            AdManager2.getInstance().bindLifecycle(this);
            // high_intro
            AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_high_intro), StringDecryptor.decrypt("", ""), false);
            // home
            AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_home), StringDecryptor.decrypt("", ""), false);
            // 分批延迟预加载
            ThreadUtils.postDelayed(this::preloadFirstAds, 1000L);
            ThreadUtils.postDelayed(this::preloadSecondAds, 2000L);
        }
        bindClickListeners();
        bindPredicate();
        // Logged only after the layout, ads, listener and predicate have been set up.
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Incremented before the VIP check. Because refreshAds is never posted for VIP users,
            // showExitConfirm is not reached for them from here.
            resumeCount++;
            if (binding != null && !SettingsPrefs.isVip(this)) {
                // Posted rather than run directly, so the refresh and the dialog check happen 300
                // ms after this method returns. refreshAds checks the binding again when it runs.
                ThreadUtils.postDelayed(this::refreshAds, 300L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
