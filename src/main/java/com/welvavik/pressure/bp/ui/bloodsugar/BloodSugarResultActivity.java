/*
 * Shows the result screen for one blood sugar reading: the value in the user's chosen unit, its
 * state, level, range text and range bar, recommended articles, and a bar chart of readings loaded
 * through HistoryViewModel after its state filter is set to this record's state. For non-VIP users
 * the full advice list stays locked until an ad flow unlocks it through showContentAfterAd.
 * decideAdFlow chooses among the ad types, and an Rx countdown leads into the interstitial. A rate
 * dialog is offered based on a daily counter and is held back while an interstitial is pending. Ad
 * callbacks on the shared managers are cleared by releaseAds whenever the screen is left.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.GradientBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdCallbackAdapter;
import com.litetools.ad.manager.AdConfigManager;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AdPolicy;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.UnlockCallback;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;

/**
 * Launched only with a record in the intent extras; without one it finishes in onCreate before any
 * view is bound.
 */
public class BloodSugarResultActivity extends BaseActivity {

    /**
     * Intent keys written by startSavedResult/startUnsavedResult and read back in onCreate; both
     * sides must use these same constants.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_IS_SAVED = StringDecryptor.decrypt("", "");

    private ActivityBloodSugarResultBinding binding;
    private HistoryViewModel viewModel;

    /**
     * Latest readings from the view model, copied on each emission; stays null until the first
     * emission, and populateChart does nothing while it is null.
     */
    private ArrayList<BsRecordModel> records;
    private BsRecordModel record;
    /**
     * True selects the Done button and hides Delete; false does the reverse. It also picks the
     * suffix of the analytics fields logged on open and when the interstitial is shown.
     */
    private boolean isRecordSaved = false;
    /**
     * Derived in bindViews from the level of this reading; both advice renderers read its title
     * and description arrays.
     */
    private HealthLevelModel healthLevel;

    /**
     * Date label per bar, where index i is the label for the bar at x = i; the x-axis formatter
     * reads it by rounded x value.
     */
    private ArrayList<String> dateLabels;

    /**
     * The running interstitial countdown subscription, if any; startCountdown replaces it and
     * cancelCountdown disposes it.
     */
    private Disposable timerDisposable;
    private AdLoadingDialogFragment adLoadingDialog;
    /**
     * True when the stored unit setting is 0. Otherwise values, which are held in mg/dL, are
     * divided by 18 for display.
     */
    private boolean isMgDl = true;
    /**
     * When false, an eligible rate prompt is not shown; maybeShowRateDialog decrements the daily
     * counter instead.
     */
    boolean canShowRateDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, false);

        // Reading extras is wrapped in try/catch, so a failure leaves record null and the null
        // check below closes the screen.
        try {
            isRecordSaved = getIntent().getBooleanExtra(EXTRA_IS_SAVED, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }

        // Counts one more result view; maybeShowRateDialog decides from this counter whether to
        // prompt for a rating.
        SettingsPrefs.incrementDailyCounter(this);

        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
                        + (isRecordSaved ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""))
        );

        // LiveData delivers to the observer only once the activity has started, so bindViews has
        // already set isMgDl and healthLevel by the time onRecordsLoaded builds the chart.
        setupWindowInsets();
        setupViewModel();
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Each resume refreshes the native ad 300 ms later for non-VIP users. refreshNativeAd
            // re-reads binding, so a null binding at that point is skipped.
            if (binding != null && SettingsPrefs.isVip(this) == false) {
                ThreadUtils.postDelayed(this::refreshNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupWindowInsets() {
        // Insets are applied to bgView only, as top padding for the status bar.
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> applyInsets(v, insets));
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::onRecordsLoaded);
        // Setting the filter after observing means the chart receives the readings that match this
        // record's state.
        viewModel.setStateFilter(record.getState());
    }

    private void bindViews() {
        // The native ad view is told to act only while this activity is resumed.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.btnDone.setVisibility(isRecordSaved ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onDoneClick);

        binding.btnDelete.setVisibility(isRecordSaved ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        binding.btnAllHistory.setOnClickListener(this::onViewHistoryClick);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);

        binding.btnCollage.setOnClickListener(this::onToggleAdviceClick);

        // The same unit mode drives both the value text and the range and description text below.
        int unitMode = SettingsPrefs.getBloodSugarUnit(this);
        isMgDl = unitMode == 0;

        float bloodSugar = record.getBloodSugar();
        int state = record.getState();

        // Stored values are in mg/dL; mmol/L divides by 18, so 108 mg/dL shows as 6.0 when the
        // format keeps one decimal.
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), isMgDl ? bloodSugar : bloodSugar / 18f));

        binding.tvUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);

        Pair statePair = BloodPressureUtils.getStateIconAndName(this, state);
        binding.ivState.setImageResource((Integer) statePair.first);
        binding.tvState.setText((CharSequence) statePair.second);

        // The second date field is incremented before display, so it is treated as zero-based, as
        // Calendar months are.
        int[] dates = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                dates[0], dates[1] + 1, dates[2], dates[3], dates[4]));

        // The first part of the pair is a level key that also selects the health level and the
        // article recommendations below; the second is the colour resource for the level text.
        Pair<Integer, Integer> levelStyle = BloodPressureUtils.getBloodSugarLevelInfo(this, bloodSugar, state);
        binding.tvLevel.setTextColor(getResources().getColor(levelStyle.second));
        binding.tvLevel.setText(BloodPressureUtils.getLevelText(this, bloodSugar, state));

        binding.tvRange.setText(BloodPressureUtils.getRangeText(this, bloodSugar, state, unitMode));

        binding.bsBar.setBloodSugar(SettingsPrefs.getBloodSugarRange(this, state), bloodSugar, isMgDl);

        binding.tvResultDesc.setText(Html.fromHtml(BloodPressureUtils.getResultDescription(this, bloodSugar, state, unitMode)));

        healthLevel = BloodPressureUtils.getHealthLevel(levelStyle.first);
        ArrayList<InfoCateModel> infoList = InfoRepository.getRecommendations(levelStyle.first);

        // Keeps the first child and drops any previously added article rows, then appends one
        // tappable row per recommendation, so rows are not duplicated if this runs again.
        View additionalView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(additionalView);
        for (InfoCateModel cateModel : infoList) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(cateModel.getInfoCover());
            itemBinding.tvTitle.setText(cateModel.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInfoClick(cateModel, v));
        }

        // Runs last because the ad flow may call showHealthAdvice or showDefaultAdvice, which need
        // healthLevel set above.
        decideAdFlow();
    }

    private WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        // Only the top inset is applied, and the insets are returned unconsumed so other views
        // still receive them.
        binding.bgView.setPadding(
                0,
                windowInsets.getSystemWindowInsetTop(), 0, 0
        );
        return windowInsets;
    }

    private void onRecordsLoaded(List<BsRecordModel> list) {
        if (binding == null) {
            return;
        }
        // The list is copied before charting; populateChart then rebuilds every entry, colour and
        // label from it.
        records = new ArrayList<>(list);
        populateChart();
    }

    private void onRewardCancelClick(View view) {
        // The user declined the countdown ad: the interstitial callback is detached, the countdown
        // stops and the reward button returns. The rate prompt is then allowed again.
        resetAdState();
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));

        canShowRateDialog = true;
        maybeShowRateDialog();
    }

    private void onToggleAdviceClick(View view) {
        // Toggling is ignored while the unlock overlay is still shown.
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        // The arrow's rotation doubles as the expand state: 90 means the collapsed two-item
        // preview, so a tap expands to the full list; any other rotation collapses it.
        if (binding.ivCollage.getRotation() == 90) {
            showHealthAdvice();
        } else {
            showDefaultAdvice();
        }
    }

    private void onInfoClick(InfoCateModel infoBean, View view) {
        InfoDetailActivity.start(this, infoBean);
    }

    private void onBackClick(View view) {
        releaseAds();
        finish();
    }

    private void onDoneClick(View view) {
        releaseAds();
        finish();
    }

    private void onDeleteClick(View view) {
        // Result 1 is the confirming choice. The delete runs on a background thread, keyed by the
        // record's time, and the screen finishes at once without waiting for it.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, result -> {
            if (result == 1) {
                ThreadUtils.runOnBackground(() -> {
                    try {
                        BpRecordRepository.getInstance().getMainDao().deleteBs(record.getRecordTime());
                        Logger.log(StringDecryptor.decrypt("", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void onViewHistoryClick(View view) {
        // Opens history with argument 1 and then finishes this screen after clearing ad callbacks.
        HistoryActivity.start(this, 1);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        releaseAds();
        finish();
    }

    private void onWatchAdClick(View view) {
        showRewardedAd();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void refreshNativeAd() {
        ActivityBloodSugarResultBinding current = binding;
        if (current == null) {
            return;
        }
        current.nativeView.refresh();
    }

    private void showRewardedAd() {
        // A ready rewarded ad is shown directly. Otherwise a loading dialog covers a load request,
        // and the ad is shown as soon as it loads.
        if (AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewarded(this, StringDecryptor.decrypt("", ""), rewardedAdListener);
        } else {
            showAdLoading();
            AdManager.getInstance().loadRewarded(new AdManager.RewardedLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    dismissAdLoading();
                    // If the rewarded ad cannot load, another configured ad is shown when one is
                    // ready and the content is unlocked right away without a reward; otherwise
                    // only a failure toast appears.
                    if (AdConfigManager.getInstance().isReady()) {
                        AdConfigManager.getInstance().showAd(BloodSugarResultActivity.this, StringDecryptor.decrypt("", ""));
                        showContentAfterAd();
                    } else {
                        Toast.makeText(BloodSugarResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissAdLoading();
                    AdManager.getInstance().showRewarded(BloodSugarResultActivity.this, StringDecryptor.decrypt("", ""), rewardedAdListener);
                }
            });
        }
    }

    /**
     * Only an earned reward unlocks the advice; showing, failing and dismissing leave the lock in
     * place.
     */
    private final AdManager.RewardedListener rewardedAdListener = new AdManager.RewardedListener() {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdFailedToShow(AdError adError) {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            showContentAfterAd();
        }
    };


    private void resetAdState() {
        // Detaching the callback first keeps an interstitial that is still loading from restarting
        // the countdown after this reset.
        InterstitialAdManager.getInstance().setCallback(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    private void maybeShowRateDialog() {
        if (binding == null) {
            return;
        }
        // Eligible when the prompt was never shown and the counter is at least 2, or when the user
        // has neither rated nor sent feedback and the counter is a multiple of 10. With
        // canShowRateDialog false, a count of 10 becomes 9, so the next screen opening brings it
        // back to 10 and retries the prompt.
        int counter = SettingsPrefs.getDailyCounter(this);
        if ((SettingsPrefs.ChancePrefs.isRatePromptShown(this) == false && counter >= 2)
                || (SettingsPrefs.ChancePrefs.isRated(this) == false
                && SettingsPrefs.ChancePrefs.isFeedbackSent(this) == false
                && counter % 10 == 0
        )) {
            if(canShowRateDialog) {
                FiveRateTipDialogFragment.showDialog(getSupportFragmentManager());
            }else {
                SettingsPrefs.decrementDailyCounter(this);
            }
        }
    }

    private void releaseAds() {
        // The managers are shared through getInstance, so every listener this screen registered is
        // cleared to stop callbacks into a finished activity.
        InterstitialAdManager.getInstance().setCallback(null);
        InterstitialAdManager.getInstance().setUnlockCallback(null);
        AdManager.getInstance().setRewardedListener(null);
        AdManager.getInstance().setRewardedLoadListener(null);
        cancelCountdown();
    }

    private void showDefaultAdvice() {
        // The collapsed preview shows the mask, the first title with its description and the
        // second title with an empty description. The advice arrays therefore need at least two
        // entries.
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90);
        String[] adviceTitle = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDesc = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding viewBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        viewBinding.tvTitle.setText(adviceTitle[0]);
        viewBinding.tvDesc.setText(adviceDesc[0]);
        viewBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        viewBinding.tvTitle.setText(adviceTitle[1]);
        viewBinding.tvDesc.setText("");
    }

    private void showHealthAdvice() {
        if (healthLevel == null) {
            return;
        }
        // The full list pairs titles and descriptions by index, so the description array must be
        // at least as long as the title array. The last item is styled red and its title is
        // replaced by the important-note string; the others are blue.
        binding.lyMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270);
        String[] adviceTitle = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDesc = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < adviceTitle.length; ++i) {
            ItemResultAdviceBinding viewBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            viewBinding.tvTitle.setText(adviceTitle[i]);
            viewBinding.tvDesc.setText(adviceDesc[i]);
            if (i == adviceTitle.length - 1) {
                viewBinding.container.setBackgroundResource(R.color.red_color);
                viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                viewBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                viewBinding.container.setBackgroundResource(R.color.blue_color);
                viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // ad part
    ///////////////////////////////////////////////////////////////////////////
    private AdCallbackAdapter interstitialAdListener = new AdCallbackAdapter() {
        @Override
        public void onInterstitialAdLoaded() {
            // Reached after a load started by decideAdFlow. The rate prompt is held back because
            // the interstitial will appear after the 6-second countdown.
            canShowRateDialog = false;
            maybeShowRateDialog();
            startCountdown(6);
        }

        @Override
        public void onAdFailedToShow() {
            resetAdState();
        }

        @Override
        public void onAdClosed() {
            // canShowRateDialog is still false here unless the user cancelled, so an eligible
            // counter is decremented rather than a dialog being shown.
            maybeShowRateDialog();
            resetAdState();
        }
    };

    private void decideAdFlow() {
        // Reset on each pass so only the interstitial branches, which set it to false, hold back
        // the rate prompt.
        canShowRateDialog = true;
        // VIP users get the collapsed preview with no lock and no ads; the ad paths below unlock
        // the full list instead.
        if (SettingsPrefs.isVip(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showDefaultAdvice();

            maybeShowRateDialog();
            return;
        }
        if (AdPolicy.isAdEnabled()) {
            // When this call reports that an ad was shown, the content unlocks immediately and no
            // interstitial is set up.
            if (AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""))) {
                showContentAfterAd();
                maybeShowRateDialog();
                return;
            }
            // A ready interstitial starts the 6-second countdown now. Otherwise the loading
            // spinner shows and the listener starts the countdown in onInterstitialAdLoaded.
            if (InterstitialAdManager.getInstance().isReady()) {
                startCountdown(6);
                canShowRateDialog = false;
                maybeShowRateDialog();
                InterstitialAdManager.getInstance().setCallback(interstitialAdListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().load(interstitialAdListener);
            }
            // Registered on both interstitial paths, so the interstitial manager can unlock the
            // content through onUnlocked.
            InterstitialAdManager.getInstance().setUnlockCallback(unlockContentListener);
        } else {
            // With ads disabled by policy, the fallbacks are tried in order: app-open ad,
            // configured ad, then interstitial. The first two unlock at once, and the interstitial
            // paths mirror the enabled branch.
            if (AppOpenAdManager.getInstance().isReady()) {
                AppOpenAdManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
                showContentAfterAd();
                maybeShowRateDialog();
            } else if (AdConfigManager.getInstance().isReady()) {
                AdConfigManager.getInstance().showAd(this, StringDecryptor.decrypt("", ""));
                showContentAfterAd();
                maybeShowRateDialog();
            } else if (InterstitialAdManager.getInstance().isReady()) {
                startCountdown(6);
                canShowRateDialog = false;
                maybeShowRateDialog();
                InterstitialAdManager.getInstance().setCallback(interstitialAdListener);
                InterstitialAdManager.getInstance().setUnlockCallback(unlockContentListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().load(interstitialAdListener);
                InterstitialAdManager.getInstance().setUnlockCallback(unlockContentListener);
            }
        }

    }

    private void showContentAfterAd() {
        // Hides the lock, shows the expand toggle and renders the full advice list; called from
        // every unlock path.
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showHealthAdvice();
    }

    private void showAdLoading() {
        adLoadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            // Uses dismissAllowingStateLoss because a load callback can arrive after the activity
            // state has been saved; the field is cleared so a second dismiss does nothing.
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    private void startCountdown(int second) {
        // The spinner is hidden and any earlier countdown is disposed, so only one timer drives
        // the label.
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        // Emits ticks 0 to second-1 one second apart, the first immediately; for second = 6 the
        // label reads 5, 4, 3, 2, 1, 0 and the ad shows on tick 5.
        timerDisposable = Observable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(
                        tick -> {
                            onCountdownTick(second, tick);
                        }, Throwable::printStackTrace, () -> {
                            onCountdownComplete();
                        });
    }

    private void cancelCountdown() {
        // Disposes only a live subscription, so repeated calls from reset, release and completion
        // are harmless.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void onCountdownTick(int second, Long tick) throws Exception {
        ActivityBloodSugarResultBinding current = binding;
        if (current == null) {
            return;
        }
        // Remaining seconds are second - 1 - tick; with second = 6 and tick = 2 the label gets 3.
        current.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), second - 1 - tick));
        if (tick == second - 1) {
            // The last tick shows the interstitial and logs the display with the saved or unsaved
            // suffix.
            InterstitialAdManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                            + (isRecordSaved ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""))
            );
        }
    }

    private void onCountdownComplete() throws Exception {
        // The interval has finished, so this only disposes it and clears the field.
        cancelCountdown();
    }

    /**
     * Invoked by the interstitial manager to unlock the advice once its ad flow completes.
     */
    private UnlockCallback unlockContentListener = new UnlockCallback() {
        @Override
        public void onUnlocked() {
            showContentAfterAd();
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // chart part
    ///////////////////////////////////////////////////////////////////////////
    private void populateChart() {
        // Called on every emission from the view model; the chart is restyled and refilled each
        // time.
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        this.dateLabels = new ArrayList<>();
        float max = 0, min = 0;
        for (int i = 0; i < records.size(); ++i) {
            BsRecordModel record = records.get(i);
            float bloodSugar = record.getBloodSugar();
            // The colour is chosen from the mg/dL value before any unit conversion, so bar colours
            // do not depend on the display unit.
            colors.add(0, getResources().getColor(BloodPressureUtils.getBloodSugarLevelInfo(this, bloodSugar, record.getState()).second));
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // mg/dL to mmol/L
            if (!isMgDl) {
                bloodSugar /= 18.0f;
            }
            // Entries, colours and labels are all inserted at the front, so the first record in
            // the list gets the highest x. With 3 records, i = 0 goes to x = 2 and i = 2 to x = 0,
            // and dateLabels index 0 holds the label for i = 2. Each bar is a two-value stack
            // whose second part is 0.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bloodSugar, 0.0f}));
            // Max and min start from the first converted value, so they are in the display unit.
            if (i == 0) {
                max = bloodSugar;
                min = bloodSugar;
            }
            max = Math.max(max, bloodSugar);
            min = Math.min(min, bloodSugar);
        }

        styleChart(binding.barChartView);
        configureBarData(binding.barChartView, entries, colors, max, min);
    }

    private void styleChart(BarChart chartView) {
        chartView.setLogEnabled(false);

        final ChartAnimator animation = chartView.getAnimator();
        final ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
        // Custom renderers replace the defaults for the bars and the left axis; a new instance is
        // set on every refresh.
        GradientBarChartRenderer chartRenderer = new GradientBarChartRenderer(chartView, animation, viewPortHandler);
        chartView.setRenderer(chartRenderer);
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");

        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Bounds of -0.5 and 6.5 give seven unit-wide slots centred on x = 0 to 6;
        // configureBarData widens the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is rounded to a bar index. Negative or out-of-range indexes get an
                // empty label, for example in the padding slots when fewer than seven records
                // exist.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (BloodSugarResultActivity.this.dateLabels == null || BloodSugarResultActivity.this.dateLabels.size() <= index) {
                    return "";
                }
                return BloodSugarResultActivity.this.dateLabels.get(index);
            }
        });

        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chartView.getAxisLeft();
        Transformer leftAxisTransformer = chartView.getTransformer(YAxis.AxisDependency.LEFT);
        HrLeftYAxisRenderer leftYAxisRenderer = new HrLeftYAxisRenderer(viewPortHandler, leftAxis, leftAxisTransformer);
        chartView.setRendererLeftYAxis(leftYAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashed grid with 1 dp dashes and 6 dp gaps, converted to pixels for the current density.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{DeviceUtils.dpToPx(this, 1), DeviceUtils.dpToPx(this, 6)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.getMediumTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six labels spread evenly between the axis bounds set in configureBarData,
        // each rounded to a whole number.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0f);
        chartView.setDragOffsetX(100f);

        chartView.setExtraOffsets(0, 24, 12, 12);

        chartView.getLegend().setEnabled(false);

        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    private void configureBarData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float max, float min) {
        float range = max - min;
        // Padding is one fifth of the larger of the data range and max/5. Example: max 120 and min
        // 90 give step 6 and newMin 80 (84 floored to a multiple of 5). newMax is 126, so the span
        // of 46 rounds up to 50, and the axis runs from 80 to 130. A single value of 100 gives an
        // axis from 95 to 105.
        float baseRange = max / 5f;
        try {
            // pad the value range and round the axis bounds to multiples of 5 (or 25 for larger spans)
            float step = Math.max(range, baseRange) / 5f;
            float newMin = (int) Math.floor(Math.max(min - step, 0) / 5f) * 5;
            float newMax = max + step;
            float newRange = newMax - newMin;
            float newStep;
            // Spans under 25 round up to a multiple of 5, larger spans to a multiple of 25;
            // newStep is the whole axis span, not a label step.
            if (newRange < 25) {
                newStep = (int) Math.ceil(newRange / 5) * 5;
            } else {
                newStep = (int) Math.ceil(newRange / 25) * 25;
            }

            // Zoom is reset before new bounds and data are applied, so an earlier viewport does
            // not carry over.
            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(newStep + newMin);
            chart.getAxisLeft().setAxisMinimum(newMin);

            // With more than seven records the axis extends to size - 0.5; only seven slots are
            // visible and the chart scrolls horizontally.
            float xAxisMax = Math.max(6.5f, records.size() - 0.5f);
            chart.getXAxis().setAxisMaximum(xAxisMax);
            chart.setVisibleXRangeMaximum(7);
            chart.clear();

            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setValueTypeface(FontCache.getMediumTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData barData = new BarData(dataSets);
            final float barWidth = 0.6f;
            barData.setBarWidth(barWidth);
            chart.setData(barData);
            // Scrolls to and highlights the highest x, which holds the first record in the list.
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen in saved mode, which shows Done and hides Delete.
     */
    public static void startSavedResult(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_SAVED, true);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in unsaved mode, which shows Delete and hides Done.
     */
    public static void startUnsavedResult(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_SAVED, false);
        context.startActivity(intent);
    }
}
