/*
 * Shows the result of one heart-rate-variability record passed in through the launching Intent: a
 * dated summary of stress, pulse, HRV and energy, two tabbed panels that rebind level text,
 * colour, range and advice for the chosen metric, and fixed sections for mood, tips, FAQs,
 * recommendations and recipes. For users who are not VIP, both detail panels start behind an
 * unlock overlay. The first panel is opened by an interstitial, app-open or fallback ad chosen in
 * requestResultAd, or by a rewarded ad; the second panel is opened only by a rewarded ad. The
 * adAction field carries which panel a pending ad should open across the asynchronous ad
 * callbacks, and rateDialogAllowed holds back the rating prompt while an interstitial countdown
 * runs. releaseAds clears the callbacks registered on the ad singletons when the screen is left.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipsRepository;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.FaqActivity;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.HealthTipsDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.RecipeHorAdapter;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdCallbackAdapter;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.manager.AdPolicy;
import com.litetools.ad.manager.AdConfigManager;
import com.litetools.ad.manager.AdCloseListener;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;

public class MeasureResultActivity extends BaseActivity {
    /**
     * Intent extra keys shared by both launch helpers and onCreate; the record is read back as a
     * Parcelable, so HrvRecordModel must stay Parcelable for either launch path to work.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_FROM_MEASUREMENT = StringDecryptor.decrypt("", "");

    public @interface AdAction {
        int NONE = -1;
        int FIRST_PANEL = 0;
        int FIRST_PANEL_RETAKE = 1;
        int SECOND_PANEL = 2;
    }

    public @interface MainMetric {
        int STRESS = 0;
        int PULSE = 1;
        int HRV = 2;
        int ENERGY = 3;
    }

    public @interface HrvMetric {
        int SDNN = 0;
        int RMSSD = 1;
        int MEAN_RR = 2;
        int PNN50 = 3;
        int AMO = 4;
    }

    private ActivityMeasureResultBinding binding;

    private HrvRecordModel record;
    /** true = opened right after a measurement (shows Done).
     *  false = opened for a saved record (shows Delete instead of Done). */
    private boolean fromMeasurement = false;
    /**
     * Subscription of the running interstitial countdown; at most one is live because
     * startCountdown cancels the previous one before subscribing, and cancelCountdown nulls it.
     */
    private Disposable countdownDisposable;
    /**
     * Held only between showAdLoading and dismissAdLoading, while a rewarded ad is being loaded.
     */
    private AdLoadingDialogFragment adLoadingDialog;
    /**
     * Which panel the ad now in flight should unlock: FIRST_PANEL for the automatic ad from
     * requestResultAd, FIRST_PANEL_RETAKE and SECOND_PANEL for the rewarded ads started by the two
     * buttons. Callbacks read it to choose revealFirstPanel or revealSecondPanel and reset it to
     * NONE once they act.
     */
    @AdAction
    private int adAction = AdAction.NONE;
    /**
     * Selected tab of the first panel; onMainTabSelected stores the tab index here directly, so
     * the MainMetric values must keep the order of the tab labels set in setupViews.
     */
    @MainMetric
    private int mainMetric = MainMetric.STRESS;
    /**
     * Selected tab of the second panel, stored the same way from the five-label HRV tab row, which
     * lines up with the five HrvMetric values.
     */
    @HrvMetric
    private int hrvMetric = HrvMetric.SDNN;
    /**
     * False while an interstitial countdown is pending; maybeShowRateTip then defers the rating
     * dialog instead of showing it over the coming ad.
     */
    private boolean rateDialogAllowed = true;

    /**
     * Open measurement result for a freshly captured record.
     */
    public static void launchFromMeasurement(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_MEASUREMENT, true);
        context.startActivity(intent);
    }

    /**
     * Open measurement result for a saved record.
     */
    public static void launchFromHistory(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_MEASUREMENT, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // Extras are read inside a try, so an Intent whose extras cannot be read leaves record
        // null and the activity closes below instead of crashing.
        try {
            fromMeasurement = getIntent().getBooleanExtra(EXTRA_FROM_MEASUREMENT, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // The daily counter is raised on every opening that has a record; maybeShowRateTip later
        // reads it to decide whether a rating prompt is due.
        SettingsPrefs.incrementDailyCounter(this);
        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "") + (fromMeasurement ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")
        ));

        setupViewModel();

        setupViews();

        // VIP users get both panels unlocked at once. The collapse step inside revealFirstPanel is
        // not run here, so the descriptions keep the masked 290dp limit set by setupViews until
        // the toggle is tapped.
        if (SettingsPrefs.isVip(this)) {
            binding.lyUnlockCondition.setVisibility(View.GONE);
            binding.btnCollageCondition.setVisibility(View.VISIBLE);
            binding.lyUnlockHrv.setVisibility(View.GONE);
            binding.btnCollageHrv.setVisibility(View.VISIBLE);
            rateDialogAllowed = true;
            maybeShowRateTip();
        } else {
            // Users who are not VIP wait for an ad before the first panel opens.
            requestResultAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The native ad view is refreshed 300 ms after each resume for users who are not VIP; the
        // delayed call runs outside this method, so refreshAdView checks binding again itself.
        try {
            if (binding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(this::refreshAdView, 300L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses how the first panel gets unlocked. When ads are enabled by policy, it first tries
     * showAdWithFallback and opens the panel at once if that succeeds. Otherwise, a loaded
     * interstitial starts a 6-second countdown, and an unloaded one shows a loading label while it
     * loads, with interstitialCallback starting the countdown when it arrives. When ads are
     * disabled by policy, an available app-open ad or a fallback ad opens the panel immediately
     * before the same interstitial path is tried.
     */
    private void requestResultAd() {
        rateDialogAllowed = true;
        adAction = AdAction.FIRST_PANEL;
        if (AdPolicy.isAdEnabled()) {
            if (AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""))) {
                adAction = AdAction.NONE;
                revealFirstPanel();
                maybeShowRateTip();
            } else if (InterstitialAdManager.getInstance().isLoaded()) {
                // The flag goes false before maybeShowRateTip runs, so a prompt that is due only
                // rolls the daily counter back instead of appearing over the interstitial.
                // interstitialCloseListener opens the panel once that ad closes.
                startCountdown(6);
                rateDialogAllowed = false;
                maybeShowRateTip();
                InterstitialAdManager.getInstance().setInterstitialCallback(interstitialCallback);
                InterstitialAdManager.getInstance().setCloseListener(interstitialCloseListener);
            } else {
                // The loading label stays until startCountdown hides it, which happens when
                // onInterstitialAdLoaded fires.
                binding.intersLoadingCondition.setVisibility(View.VISIBLE);
                binding.tvRewardIntersCondition.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadInterstitial(interstitialCallback);
                InterstitialAdManager.getInstance().setCloseListener(interstitialCloseListener);
            }
        } else if (AppOpenAdManager.getInstance().isAppOpenAvailable()) {
            // These ad types are shown without waiting for any result callback, so the panel is
            // opened right away.
            AppOpenAdManager.getInstance().showAppOpenAd(this, StringDecryptor.decrypt("", ""));
            adAction = AdAction.NONE;
            revealFirstPanel();
            maybeShowRateTip();
        } else if (AdConfigManager.getInstance().hasFallbackAd()) {
            AdConfigManager.getInstance().showFallbackAd(this, StringDecryptor.decrypt("", ""));
            adAction = AdAction.NONE;
            revealFirstPanel();
            maybeShowRateTip();
        } else if (InterstitialAdManager.getInstance().isLoaded()) {
            startCountdown(6);
            rateDialogAllowed = false;
            maybeShowRateTip();
            InterstitialAdManager.getInstance().setInterstitialCallback(interstitialCallback);
            InterstitialAdManager.getInstance().setCloseListener(interstitialCloseListener);
        } else {
            binding.intersLoadingCondition.setVisibility(View.VISIBLE);
            binding.tvRewardIntersCondition.setText(R.string.ad_loading);
            InterstitialAdManager.getInstance().loadInterstitial(interstitialCallback);
            InterstitialAdManager.getInstance().setCloseListener(interstitialCloseListener);
        }
    }

    private void showAdLoading() {
        adLoadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Emits ticks 0 to timeCount-1 one second apart, the first one immediately. For timeCount 6
     * the label reads 5, 4, 3, 2, 1, 0, the interstitial is shown on tick 5, and completion then
     * runs onCountdownFinished. Ticks pass through RxSchedulers.ioToMain before the handlers touch
     * views.
     */
    private void startCountdown(final int timeCount) {
        Logger.logStep(StringDecryptor.decrypt("", ""));
        binding.intersLoadingCondition.setVisibility(View.GONE);
        // Cancelling first stops a second call, for example from both requestResultAd and
        // onInterstitialAdLoaded, from running two countdowns that would each show the
        // interstitial.
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(tick -> onCountdownTick(timeCount, tick), Throwable::printStackTrace, this::onCountdownFinished);
    }

    /**
     * Does nothing when no countdown is live; otherwise it disposes the subscription and clears
     * the field so later checks see null.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Removes the unlock overlay, shows the toggle button and switches the description to its
     * unlimited-height state.
     */
    private void revealFirstPanel() {
        binding.lyUnlockCondition.setVisibility(View.GONE);
        binding.btnCollageCondition.setVisibility(View.VISIBLE);
        collapseFirstPanel();
    }

    private void revealSecondPanel() {
        binding.lyUnlockHrv.setVisibility(View.GONE);
        binding.btnCollageHrv.setVisibility(View.VISIBLE);
        collapseSecondPanel();
    }

    /**
     * The observer is tied to this activity's lifecycle; loadMood asks the view model to publish
     * the mood, and onMoodLoaded binds each value it emits.
     */
    private void setupViewModel() {
        HomeViewModel model = new ViewModelProvider(this)
                .get(HomeViewModel.class);
        model.getMood()
                .observe(this, this::onMoodLoaded);
        model.loadMood();
    }

    /**
     * Only reached from onRetakeClick and onUnlockSecondPanelClick, so adAction is
     * FIRST_PANEL_RETAKE or SECOND_PANEL here. An available app-open ad unlocks at once. A ready
     * rewarded ad unlocks later, in rewardedListener.onUserEarnedReward. Otherwise, a loading
     * dialog covers a fresh load that either shows the rewarded ad or, on failure, falls back.
     */
    private void showRewardedAd() {
        if (AppOpenAdManager.getInstance().isAppOpenAvailable()) {
            AppOpenAdManager.getInstance().showAppOpenAd(this, StringDecryptor.decrypt("", ""));
            if (adAction == AdAction.SECOND_PANEL) {
                revealSecondPanel();
            } else {
                revealFirstPanel();
            }
            adAction = AdAction.NONE;
        } else if (AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewarded(this, StringDecryptor.decrypt("", ""), rewardedListener);
        } else {
            showAdLoading();
            AdManager.getInstance().loadRewardedAd(new AdManager.LoadListener() {
                @Override
                public void onAdLoadFailed(LoadAdError error) {
                    dismissAdLoading();
                    if (AdConfigManager.getInstance().hasFallbackAd()) {
                        AdConfigManager.getInstance().showFallbackAd(MeasureResultActivity.this,
                                StringDecryptor.decrypt("", ""));
                        // In this failure path any adAction other than FIRST_PANEL_RETAKE opens
                        // the second panel; given the two callers, that other value is
                        // SECOND_PANEL.
                        if (adAction == AdAction.FIRST_PANEL_RETAKE) {
                            revealFirstPanel();
                        } else {
                            revealSecondPanel();
                        }
                    } else {
                        // With no ad at all the panel stays locked, but adAction is still reset
                        // below, so a later reward callback opens nothing.
                        Toast.makeText(MeasureResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                    }
                    adAction = AdAction.NONE;
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissAdLoading();
                    AdManager.getInstance().showRewarded(MeasureResultActivity.this, StringDecryptor.decrypt("", ""), rewardedListener);
                }
            });
        }
    }

    /**
     * Abandons the automatic interstitial flow. It drops the interstitial callback so no new
     * countdown starts, hides the countdown strip, restores the reward button and stops any
     * countdown before it reaches the tick that shows the ad. The close listener stays registered.
     */
    private void releaseAdsForView() {
        InterstitialAdManager.getInstance().setInterstitialCallback(null);
        binding.lyRewardIntersCondition.setVisibility(View.GONE);
        binding.btnRewardCondition.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Prompts when the prompt has never been shown and the daily counter is at least 2, or when
     * the user has neither rated nor sent feedback and the counter is a multiple of 10. If a
     * prompt is due while rateDialogAllowed is false, the counter is lowered by one instead, so
     * the next opening raises it back to the same value. For example, 10 becomes 9, and the next
     * onCreate makes it 10 again.
     */
    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }

        final int count = SettingsPrefs.getDailyCounter(this);
        final boolean firstPhase = !SettingsPrefs.ChancePrefs.isRatePromptShown(this) && count >= 2;
        // A counter of 0 also passes the multiple-of-10 test.
        final boolean secondPhase = !SettingsPrefs.ChancePrefs.isRated(this) && !SettingsPrefs.ChancePrefs.isFeedbackSent(this) && count % 10 == 0;
        if (firstPhase || secondPhase) {
            if (rateDialogAllowed) {
                FiveRateTipDialogFragment.showDialog(getSupportFragmentManager());
            } else {
                SettingsPrefs.decrementDailyCounter(this);
            }
        }
    }

    /**
     * Clears the interstitial and rewarded callbacks on the ad singletons, which would otherwise
     * keep pointing at this activity's listeners. It also stops the countdown so it cannot show an
     * interstitial after the screen is gone.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setInterstitialCallback(null);
        InterstitialAdManager.getInstance().setCloseListener(null);
        AdManager.getInstance().setRewardCallback(null);
        AdManager.getInstance().setLoadCallback(null);
        cancelCountdown();
    }

    /**
     * Rotation doubles as the panel state read by onFirstToggleClick: 90 marks this state, with
     * the mask visible over a description capped at 290dp.
     */
    private void expandFirstPanel() {
        binding.lyMaskCondition.setVisibility(View.VISIBLE);
        binding.btnCollageCondition.setRotation(90);
        binding.tvDescCondition.setMaxHeight(DeviceUtils.dpToPx(this, 290));
    }

    /**
     * Same state for the second panel, read by onSecondToggleClick.
     */
    private void expandSecondPanel() {
        binding.lyMaskHrv.setVisibility(View.VISIBLE);
        binding.btnCollageHrv.setRotation(90);
        binding.tvDescHrv.setMaxHeight(DeviceUtils.dpToPx(this, 290));
    }

    /**
     * Rotation 270 marks this state: the mask is hidden (INVISIBLE keeps its layout space) and the
     * description has no height cap.
     */
    private void collapseFirstPanel() {
        binding.lyMaskCondition.setVisibility(View.INVISIBLE);
        binding.btnCollageCondition.setRotation(270);
        binding.tvDescCondition.setMaxHeight(Integer.MAX_VALUE);
    }

    private void collapseSecondPanel() {
        binding.lyMaskHrv.setVisibility(View.INVISIBLE);
        binding.btnCollageHrv.setRotation(270);
        binding.tvDescHrv.setMaxHeight(Integer.MAX_VALUE);
    }

    /**
     * Rebinds the first panel for mainMetric. The switch supplies the value, the unit, the level
     * model and the normal-range string. The level model then supplies the colour, level text,
     * HTML description and advice arrays.
     */
    private void bindMainMetric() {
        String value, unit;
        HealthLevelModel level;
        int normalRangeStringRes;
        switch (mainMetric) {
            case MainMetric.PULSE:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getPulse());
                unit = getString(R.string.bpm);
                level = BloodPressureUtils.getPulseLevelModel(BloodPressureUtils.getHeartRateLevel(record.getPulse()));
                normalRangeStringRes = R.string.hr_range_normal;
                break;
            // The default case sits before the HRV case but still only catches values that no case
            // matches. So ENERGY (3) and any other index show energy, while index 2 still reaches
            // HRV.
            default:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getEnergy());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getEnergyLevelModel(BloodPressureUtils.getEnergyLevel(record.getEnergy()));
                normalRangeStringRes = R.string.energy_range_green;
                break;
            // The HRV tab shows SDNN, graded with the same getHrvLevel used by the SDNN tab of the
            // second panel.
            case MainMetric.HRV:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getSdnn());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getHrvLevelModel(BloodPressureUtils.getHrvLevel(record.getSdnn()));
                normalRangeStringRes = R.string.hrv_range_green;
                break;
            case MainMetric.STRESS:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getStress());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getStressLevelModel(BloodPressureUtils.getStressLevel(record.getStress()));
                normalRangeStringRes = R.string.stress_range_green;
                break;
        }

        // levelColor is a color resource id: it is used directly as a background resource and
        // resolved for the text colour.
        final int levelColor = level.getLevelColor();

        binding.tvValueCondition.setText(value);
        binding.tvUnitCondition.setText(unit);
        binding.lyValueCondition.setBackgroundResource(levelColor);
        binding.tvLevelCondition.setTextColor(getResources().getColor(levelColor));
        binding.tvLevelCondition.setText(level.getLevelText());
        binding.tvRangeCondition.setText(String.format(Locale.getDefault(), getString(R.string.normal_range_sth), getString(normalRangeStringRes)));
        binding.tvDescCondition.setText(Html.fromHtml(getString(level.getDescText())));

        // Titles and descriptions are read as parallel arrays indexed together, so the description
        // array must hold at least as many entries as the title array.
        String[] adviceLines = getResources().getStringArray(level.getAdviceTitleArr());
        String[] adviceDescs = getResources().getStringArray(level.getAdviceDescArr());
        // Cleared first so that switching tabs replaces the advice rows instead of adding to them.
        binding.lyAdviceCondition.removeAllViews();
        ItemResultAdviceBinding adviceBinding;
        for (int i = 0; i < adviceLines.length; i++) {
            adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.lyAdviceCondition, true);
            adviceBinding.tvTitle.setText(adviceLines[i]);
            adviceBinding.tvDesc.setText(adviceDescs[i]);
            // With several rows, the last one is restyled red and its title is replaced by the
            // important-note text; three titles give two blue rows and one red note. With a single
            // row, its container and title are hidden, leaving only its description.
            if (i == adviceLines.length - 1) {
                if (i != 0) {
                    adviceBinding.container.setBackgroundResource(R.color.red_color);
                    adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                    adviceBinding.tvTitle.setText(R.string.advice_important_note);
                } else {
                    adviceBinding.container.setVisibility(View.GONE);
                    adviceBinding.tvTitle.setVisibility(View.GONE);
                }


            } else {
                adviceBinding.container.setBackgroundResource(R.color.blue_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Follows the same steps as bindMainMetric, for the second panel and hrvMetric. The default
     * case, placed before SDNN, catches AMO (4) and any unmatched index, while SDNN (0) still
     * reaches its own case.
     */
    private void bindHrvMetric() {
        String value, unit;
        HealthLevelModel level;
        int normalRangeStringRes;
        switch (hrvMetric) {
            case HrvMetric.RMSSD:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getRmssd());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getRmssdLevelModel(BloodPressureUtils.getRmssdLevel(record.getRmssd()));
                normalRangeStringRes = R.string.rmssd_range_green;
                break;
            case HrvMetric.MEAN_RR:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getMeanrr());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getMeanRrLevelModel(BloodPressureUtils.getMeanRrLevel(record.getMeanrr()));
                normalRangeStringRes = R.string.meanrr_range_green;
                break;
            case HrvMetric.PNN50:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getPnn50());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getPnn50LevelModel(BloodPressureUtils.getPnn50Level(record.getPnn50()));
                normalRangeStringRes = R.string.pnn50_range_green;
                break;
            default:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getAmo());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getAmoLevelModel(BloodPressureUtils.getAmoLevel(record.getAmo()));
                normalRangeStringRes = R.string.amo_range_green;
                break;
            case HrvMetric.SDNN:
                value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getSdnn());
                unit = StringDecryptor.decrypt("", "");
                level = BloodPressureUtils.getHrvLevelModel(BloodPressureUtils.getHrvLevel(record.getSdnn()));
                normalRangeStringRes = R.string.sdnn_range_green;
                break;
        }

        final int levelColor = level.getLevelColor();

        binding.tvValueHrv.setText(value);
        binding.tvUnitHrv.setText(unit);
        binding.lyValueHrv.setBackgroundResource(levelColor);
        binding.tvLevelHrv.setTextColor(getResources().getColor(levelColor));
        binding.tvLevelHrv.setText(level.getLevelText());
        binding.tvRangeHrv.setText(String.format(Locale.getDefault(), getString(R.string.normal_range_sth), getString(normalRangeStringRes)));
        binding.tvDescHrv.setText(Html.fromHtml(getString(level.getDescText())));

        // Uses the same parallel-array advice layout and last-row rule as bindMainMetric.
        String[] adviceLines = getResources().getStringArray(level.getAdviceTitleArr());
        String[] adviceDescs = getResources().getStringArray(level.getAdviceDescArr());
        binding.lyAdviceHrv.removeAllViews();
        ItemResultAdviceBinding adviceBinding;
        for (int i = 0; i < adviceLines.length; i++) {
            adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.lyAdviceHrv, true);
            adviceBinding.tvTitle.setText(adviceLines[i]);
            adviceBinding.tvDesc.setText(adviceDescs[i]);
            if (i == adviceLines.length - 1) {
                if (i != 0) {
                    adviceBinding.container.setBackgroundResource(R.color.red_color);
                    adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                    adviceBinding.tvTitle.setText(R.string.advice_important_note);
                } else {
                    adviceBinding.container.setVisibility(View.GONE);
                    adviceBinding.tvTitle.setVisibility(View.GONE);
                }


            } else {
                adviceBinding.container.setBackgroundResource(R.color.blue_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Fills the summary area, which does not depend on the selected tabs: the date from the
     * record's change time, stress with its progress bar, level text and icon, and the plain
     * pulse, SDNN and energy values. It is bound once, from setupViews.
     */
    private void bindSummaryValues() {
        int[] measureDateParts = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvMeasureTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), measureDateParts[0], measureDateParts[1] + 1, measureDateParts[2]));

        final float stressRate = record.getStress();
        // The stress level is computed once and reused for both the level text and the icon, so
        // the two always agree.
        final int stressLevel = BloodPressureUtils.getStressLevel(stressRate);
        final HealthLevelModel stressLevelModel = BloodPressureUtils.getStressLevelModel(stressLevel);
        binding.stressProgressBar.setProgress(stressRate);
        binding.tvStressValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), stressRate));
        binding.tvStressLevel.setText(stressLevelModel.getLevelText());
        binding.ivStressLevel.setImageResource(BloodPressureUtils.getStressLevelIcon(stressLevel));

        int pulseRate = record.getPulse();
        binding.tvPulseValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), pulseRate));
        final float hrvSdnn = record.getSdnn();
        binding.tvHrvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), hrvSdnn));
        float energy = record.getEnergy();
        binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energy));
    }

    /**
     * dismissAllowingStateLoss lets this run from ad callbacks that may arrive after the
     * activity's state has been saved, where a plain dismiss would throw.
     */
    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Wires the buttons and tabs and fills the fixed sections, then binds the record.
     * bindMainMetric and bindHrvMetric start from the field defaults STRESS and SDNN, the first
     * tab of each row. The two expand calls at the end set the starting panel state that
     * revealFirstPanel and revealSecondPanel later replace.
     */
    private void setupViews() {
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Done appears only after a fresh measurement and Delete only for a saved record; both
        // listeners are attached whatever their visibility.
        binding.btnDone.setVisibility(fromMeasurement ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.btnDelete.setVisibility(fromMeasurement ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.ivStressTitle.setOnClickListener(this::openFaq);
        binding.btnRewardCancelCondition.setOnClickListener(this::onCancelUnlockClick);
        binding.btnRewardCondition.setOnClickListener(this::onRetakeClick);
        binding.btnCollageCondition.setOnClickListener(this::onFirstToggleClick);
        binding.btnRewardHrv.setOnClickListener(this::onUnlockSecondPanelClick);
        binding.btnCollageHrv.setOnClickListener(this::onSecondToggleClick);

        // The label order must match MainMetric, since the selected index is stored as the metric.
        binding.tabLayoutCondition.setTabs(new String[]{getString(R.string.stress), getString(R.string.pulse), StringDecryptor.decrypt("", ""), getString(R.string.energy)});
        binding.tabLayoutCondition.setOnTabSelectedListener(this::onMainTabSelected);

        binding.tabLayoutHrv.setTabs(new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")});
        binding.tabLayoutHrv.setOnTabSelectedListener(this::onHrvTabSelected);
        binding.moodTrackerView.setAddRunnable(this::openMoodAdd);
        binding.moodTrackerView.setDetailRunnable(this::openMoodHistory);

        // The health tip card always shows the tip of type 1, and tapping it passes that tip's
        // type to the detail screen.
        final HealthTipsModel healthTip = HealthTipsRepository.getTipsByType(1);
        binding.ivTipBg.setImageResource(healthTip.getCoverBg());
        binding.ivTipCover.setImageResource(healthTip.getBannerCover());
        binding.tvTipTitle.setText(healthTip.getTipsTitle());
        binding.lyHealthTip.setOnClickListener(v -> openHealthTip(healthTip, v));

        binding.lyAddAlarm.setOnClickListener(this::onAlarmClick);

        // LinkMovementMethod is what makes the links inside the HTML text respond to taps.
        binding.tvBehindLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBehindLink.setText(Html.fromHtml(getString(R.string.science_behind_desc2_sth, getString(R.string.science_behind_desc2_html_link_sth, getString(R.string.science_behind_desc2_studies_num)))));

        // faqs
        FaqInfoAdapter faqAdapter = new FaqInfoAdapter();
        faqAdapter.setEntrance(StringDecryptor.decrypt("", ""));
        faqAdapter.replaceItems(InfoRepository.getFaqList());
        binding.faqRecyclerView.setAdapter(faqAdapter);

        // The recommendations depend on the record's heart-rate level and stress level.
        ArrayList<InfoCateModel> recommendModels = InfoRepository.getRecommendations(BloodPressureUtils.getHeartRateLevel(record.getPulse()), BloodPressureUtils.getStressLevel(record.getStress()));
        ItemInsightsRecommendBinding itemBinding;
        // The first child is kept as the section title: it is detached along with the rest and
        // added back, and one inflated card per recommendation then follows it.
        View titleView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(titleView);
        for (InfoCateModel info : recommendModels) {
            itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(info.getInfoCover());
            itemBinding.tvTitle.setText(info.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> openInfoDetail(info, v));
        }

        DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> horAdapter = new RecipeHorAdapter();
        horAdapter.replaceItems(RecipeDataProvider.getRecipes());
        binding.recyclerViewRecipe.setAdapter(horAdapter);

        // The record values are bound once here; later tab changes rebind only the panel whose tab
        // changed.
        bindSummaryValues();
        bindMainMetric();
        bindHrvMetric();
        expandFirstPanel();
        expandSecondPanel();
    }

    private void onMoodLoaded(MoodModel model) {
        if (binding == null) {
            return;
        }
        binding.moodTrackerView.bindMood(model);
    }

    /**
     * Predicate handed to the native ad view: true only while the lifecycle is RESUMED.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Ignored while the panel is still locked; otherwise the rotation set by the expand and
     * collapse methods tells which state to switch to.
     */
    private void onFirstToggleClick(View v) {
        if (binding.lyUnlockCondition.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.btnCollageCondition.getRotation() == 90) {
            collapseFirstPanel();
        } else {
            expandFirstPanel();
        }
    }

    /**
     * Stops the automatic interstitial flow before asking for a rewarded ad, so the countdown
     * cannot also fire.
     */
    private void onUnlockSecondPanelClick(View v) {
        releaseAdsForView();
        adAction = AdAction.SECOND_PANEL;
        showRewardedAd();
    }

    private void onSecondToggleClick(View v) {
        if (binding.lyUnlockHrv.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.btnCollageHrv.getRotation() == 90) {
            collapseSecondPanel();
        } else {
            expandSecondPanel();
        }
    }

    /**
     * The tab index is used directly as a MainMetric value.
     */
    private void onMainTabSelected(int index) {
        mainMetric = index;
        bindMainMetric();
    }

    /**
     * The tab index is used directly as an HrvMetric value.
     */
    private void onHrvTabSelected(int index) {
        hrvMetric = index;
        bindHrvMetric();
    }

    private void openMoodAdd() {
        MoodActivity.start(this, true);
    }

    private void openMoodHistory() {
        MoodActivity.start(this, false);
    }

    private void openHealthTip(HealthTipsModel tip, View view) {
        HealthTipsDetailActivity.start(this, tip.getTipsType());
    }

    private void onAlarmClick(View view) {
        AlarmActivity.startWithAlarmType(this, 2);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void openInfoDetail(InfoCateModel info, View v) {
        InfoDetailActivity.start(this, info);
    }

    private void onBackClick(View v) {
        releaseAds();
        finish();
    }

    private void onCloseClick(View v) {
        releaseAds();
        finish();
    }

    /**
     * Deletes the HRV row and the heart-rate row keyed by the record's recordTime, both through
     * the main DAO. A failure is only printed, and if the first delete throws, the second is
     * skipped.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance()
                    .getMainDao()
                    .deleteHrv(record.getRecordTime());
            BpRecordRepository.getInstance()
                    .getMainDao()
                    .deleteHr(record.getRecordTime());
            Logger.logAction(StringDecryptor.decrypt("", ""));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only a result of 1 from the dialog deletes. The deletion runs on a background thread, and
     * the activity finishes at once without waiting for it.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runOnBackground(this::deleteRecord);
            finish();
        }
    }

    /**
     * The confirmation dialog reports the user's choice to onDeleteConfirmed.
     */
    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(
                R.string.tip,
                R.string.tip_item_delete,
                this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void openFaq(View view) {
        FaqActivity.startFaq(this, InfoRepository.getInfoById(301000));
    }

    /**
     * Declining the unlock stops the countdown and interstitial flow and leaves the first panel
     * locked. It also re-enables the rating prompt that the countdown had held back.
     */
    private void onCancelUnlockClick(View view) {
        releaseAdsForView();
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        rateDialogAllowed = true;
        maybeShowRateTip();
    }

    /**
     * Lets the user unlock the first panel with a rewarded ad after the automatic path was
     * abandoned; FIRST_PANEL_RETAKE sends every reveal callback to the first panel.
     */
    private void onRetakeClick(View view) {
        releaseAdsForView();
        adAction = AdAction.FIRST_PANEL_RETAKE;
        showRewardedAd();
    }

    /**
     * Registered by requestResultAd for the automatic interstitial. A load starts the 6-second
     * countdown, while a failure to show or a dismissal tears down the countdown strip and resets
     * adAction. Opening the panel itself is left to interstitialCloseListener.
     */
    private AdCallbackAdapter interstitialCallback = new AdCallbackAdapter() {
        @Override
        public void onInterstitialAdLoaded() {
            // Same order as the already-loaded branch of requestResultAd: the countdown starts
            // first, then the prompt is held back.
            startCountdown(6);
            rateDialogAllowed = false;
            maybeShowRateTip();
        }

        @Override
        public void onAdFailedToShow() {
            releaseAdsForView();
            adAction = AdAction.NONE;
        }

        @Override
        public void onAdDismissed() {
            releaseAdsForView();
            adAction = AdAction.NONE;
            maybeShowRateTip();
        }
    };

    /**
     * Opens the first panel whenever the interstitial closes, separately from the callback above;
     * releaseAdsForView leaves this listener registered.
     */
    private AdCloseListener interstitialCloseListener = new AdCloseListener() {
        @Override
        public void onAdClose() {
            revealFirstPanel();
            adAction = AdAction.NONE;
        }
    };

    /**
     * Only onUserEarnedReward acts. Closing a rewarded ad or failing to show it leaves the panel
     * locked and adAction unchanged.
     */
    private AdManager.RewardedListener rewardedListener = new AdManager.RewardedListener() {
        @Override
        public void onAdShown() {}

        @Override
        public void onAdDismissed() {}

        @Override
        public void onAdFailedToShow(AdError error) {}

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Both first-panel actions open the first panel. NONE opens nothing, so a reward that
            // arrives after another path has reset adAction has no effect.
            if (adAction == AdAction.FIRST_PANEL || adAction == AdAction.FIRST_PANEL_RETAKE) {
                revealFirstPanel();
            } else if (adAction == AdAction.SECOND_PANEL) {
                revealSecondPanel();
            }
            adAction = AdAction.NONE;
        }
    };

    /**
     * Runs from the delayed post in onResume, so binding is checked again here.
     */
    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * The label shows the remaining seconds as totalSeconds-1-tick. With 6, tick 0 shows 5 and
     * tick 5 shows 0, and that last tick is also the one on which the interstitial is shown and
     * logged.
     */
    private void onCountdownTick(int totalSeconds, Long tick) throws Exception {
        Logger.logStep(StringDecryptor.decrypt("", "") + tick);
        if (binding == null) {
            return;
        }

        binding.tvRewardIntersCondition
                .setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalSeconds-1-tick));
        // the interstitial is shown on the last tick of the countdown
        if (tick == (totalSeconds-1)) {
            InterstitialAdManager.getInstance().showInterstitial(this, StringDecryptor.decrypt("", ""));
            AnalyticsTracker.logEventField(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + (fromMeasurement ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""))
            );
        }
    }

    /**
     * Runs on completion after the last tick; cancelCountdown disposes the finished subscription
     * and clears the field if it still reports itself live.
     */
    private void onCountdownFinished() throws Exception {
        Logger.logStep(StringDecryptor.decrypt("", ""));
        cancelCountdown();
    }
}
