/*
 * Shows one BMI record with its weight, height, BMI, time, tags, BMI category card, a bar chart of
 * all BMI records and recommended articles, while the detailed advice stays locked behind ads
 * unless the user is VIP. onCreate reads the record from the intent, or finishes if it is missing,
 * then wires insets, the HistoryViewModel (whose LiveData drives renderBmiChart) and bindViews,
 * which ends in setupResultAd. The advice is unlocked through showRewardedContent, reached from a
 * rewarded-ad reward, an interstitial dismissal, or directly when another ad format was shown. An
 * Rx countdown held in countdownDisposable shows a preloaded interstitial on its last tick, and
 * releaseAds detaches the ad-manager listeners and stops that countdown when the screen is left.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdCallbackAdapter;
import com.litetools.ad.manager.AdCloseListener;
import com.litetools.ad.manager.AdConfigManager;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AdPolicy;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.manager.InterstitialAdManager;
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
 * Result screen for a single BMI record; open it through launch or launchAfterSave so both intent
 * extras are set.
 */
public class WeightBmiResultActivity extends BaseActivity {

    /**
     * Intent extra key under which the BmiRecordModel is passed; written by the launch helpers and
     * read in onCreate.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    /**
     * Intent extra key for the just-saved flag; onCreate defaults it to false when absent.
     */
    public static final String EXTRA_JUST_SAVED = StringDecryptor.decrypt("", "");

    private ActivityWeightBmiResultBinding binding;
    private HistoryViewModel viewModel;

    /**
     * Record being displayed; bindViews and deleteRecord rely on it being non-null, which onCreate
     * guarantees by finishing otherwise.
     */
    private BmiRecordModel record;
    /**
     * True when opened right after saving: shows Done instead of Delete and changes the suffix of
     * the analytics values.
     */
    private boolean justSaved = false;

    /**
     * Shallow copy of the latest BMI list from the view model; null until the first emission, so
     * renderBmiChart does nothing before then.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * X-axis labels indexed by bar x position, rebuilt on every chart render so they always line
     * up with the entries.
     */
    private ArrayList<String> dateLabels;
    /**
     * Set in bindViews from the BMI category; supplies the advice title and description string
     * arrays.
     */
    private HealthLevelModel healthLevel;

    /**
     * Subscription of the running interstitial countdown, or null when none is running.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;

    // ---- Insets ----

    private void setupWindowInsets() {
        // Routes every inset dispatch of the root layout to applyTopInset.
        binding.rootLayout.setOnApplyWindowInsetsListener((v, insets) -> applyTopInset(v, insets));
    }

    // ---- ViewModel setup ----

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The observer is registered before the load request, so the result of the request below
        // reaches onRecordsLoaded.
        viewModel.getBmiRecords().observe(this, this::onRecordsLoaded);
        // Range from 0 to now, so every record up to the current time is requested.
        viewModel.loadBmiRecords(0, System.currentTimeMillis());
    }

    // ---- Ad related ----

    private void showRewardedAd() {
        // A ready rewarded ad is shown at once; otherwise a blocking loading dialog covers the
        // load and the ad is shown from the load callback.
        if (AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewardedAd(this, StringDecryptor.decrypt("", ""), rewardListener);
        } else {
            showLoadingDialog();
            AdManager.getInstance().loadRewarded(new AdManager.RewardedLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    // On load failure the advice is still unlocked when the fallback ad slot can
                    // be shown; only when that slot is also not loaded does the user get a toast
                    // and the advice stays locked.
                    if (AdConfigManager.getInstance().isLoaded()) {
                        AdConfigManager.getInstance().showAdSlot(WeightBmiResultActivity.this, StringDecryptor.decrypt("", ""));
                        showRewardedContent();
                    } else {
                        Toast.makeText(WeightBmiResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onRewardedAdLoaded() {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    // The reward itself arrives later through rewardListener.onUserEarnedReward,
                    // not here.
                    AdManager.getInstance().showRewardedAd(WeightBmiResultActivity.this, StringDecryptor.decrypt("", ""), rewardListener);
                }
            });
        }
    }

    /**
     * Returns the unlock area to its idle state (countdown row hidden, reward button shown) and
     * detaches the interstitial listener so no further interstitial callback reaches this screen.
     */
    private void resetAdState() {
        InterstitialAdManager.getInstance().setInterstitialListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * False while an interstitial countdown is pending; maybeShowRatePrompt then decrements the
     * daily counter instead of opening the rate dialog.
     */
    boolean showRateTip = true;

    private void maybeShowRatePrompt() {
        if (binding == null) {
            return;
        }
        // Counter incremented once per opening in onCreate.
        int times = SettingsPrefs.getDailyCounter(this);
        // The prompt is reached if it was never shown and times is at least 2, or otherwise if the
        // user has neither rated nor sent feedback and times is a multiple of 10. Example: never
        // shown, times 1 gives 1 % 10 != 0 so it returns; times 2 passes; after it was shown once,
        // times 20 passes again only while not rated.
        if (SettingsPrefs.ChancePrefs.isRatePromptShown(this) || times < 2) {
            if (SettingsPrefs.ChancePrefs.isRated(this) || SettingsPrefs.ChancePrefs.isFeedbackSent(this) || times % 10 != 0) {
                return;
            }
        }
        if (showRateTip) {
            FiveRateTipDialogFragment.showDialog(getSupportFragmentManager());
        } else {
            // Taken when the prompt is eligible but an interstitial is about to appear.
            SettingsPrefs.decrementDailyCounter(this);
        }
    }

    /**
     * The ad managers are singletons holding listeners that reference this activity, so they are
     * cleared on every exit path and in onDestroy.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setInterstitialListener(null);
        InterstitialAdManager.getInstance().setAdDismissListener(null);
        AdManager.getInstance().setRewardedDismissListener(null);
        AdManager.getInstance().setRewardedShowListener(null);
        cancelCountdown();
    }

    // Decides how the advice gets unlocked, depending on settings and ad availability
    private void setupResultAd() {
        // Reset on every call; only the interstitial branches set it back to false.
        showRateTip = true;
        // VIP users skip ads entirely and get the collapsed advice with the toggle enabled.
        if (SettingsPrefs.isVip(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showAdviceSummary();
            maybeShowRatePrompt();
            return;
        }
        // When the policy allows ads: first the fallback ad helper, then a preloaded interstitial
        // behind a countdown, otherwise an interstitial load whose loaded callback starts the same
        // countdown.
        if (AdPolicy.shouldShowAd()) {
            if (AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""))) {
                showRewardedContent();
                maybeShowRatePrompt();
            } else if (InterstitialAdManager.getInstance().isInterstitialLoaded()) {
                // Six ticks, numbered 0 to 5, with the interstitial shown on tick 5, about five
                // seconds after this call.
                startCountdown(6);
                showRateTip = false;
                maybeShowRatePrompt();
                InterstitialAdManager.getInstance().setInterstitialListener(interstitialListener);
                InterstitialAdManager.getInstance().setAdDismissListener(adCloseListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadInterstitial(interstitialListener);
                InterstitialAdManager.getInstance().setAdDismissListener(adCloseListener);
            }
        } else if (AppOpenAdManager.getInstance().isLoaded()) {
            AppOpenAdManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
            showRewardedContent();
            maybeShowRatePrompt();
        } else if (AdConfigManager.getInstance().isLoaded()) {
            AdConfigManager.getInstance().showAdSlot(this, StringDecryptor.decrypt("", ""));
            showRewardedContent();
            maybeShowRatePrompt();
        } else if (InterstitialAdManager.getInstance().isInterstitialLoaded()) {
            startCountdown(6);
            showRateTip = false;
            maybeShowRatePrompt();
            InterstitialAdManager.getInstance().setInterstitialListener(interstitialListener);
            InterstitialAdManager.getInstance().setAdDismissListener(adCloseListener);
        } else {
            // Nothing loaded yet: shows the loading indicator and text until
            // onInterstitialAdLoaded starts the countdown.
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            InterstitialAdManager.getInstance().loadInterstitial(interstitialListener);
            InterstitialAdManager.getInstance().setAdDismissListener(adCloseListener);
        }
    }

    // ---- Advice ----

    private void showAdviceSummary() {
        // Collapsed state: mask shown and arrow at 90 degrees, which onAdviceToggleClick reads as
        // the collapsed marker.
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90f);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        // Only the first item gets its description and the second shows a title alone, so both
        // arrays must hold at least two entries.
        ItemResultAdviceBinding item = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        item.tvTitle.setText(titleArr[0]);
        item.tvDesc.setText(descArr[0]);
        item = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        item.tvTitle.setText(titleArr[1]);
        item.tvDesc.setText("");
    }

    private void showAdviceDetails() {
        // Guards calls arriving from ad callbacks before bindViews has set the health level.
        if (healthLevel == null) {
            return;
        }
        binding.lyMask.setVisibility(View.INVISIBLE);
        // 270 degrees marks the expanded state for onAdviceToggleClick.
        binding.ivCollage.setRotation(270f);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        // descArr is indexed with the same i, so it must be at least as long as titleArr.
        for (int i = 0; i < titleArr.length; i++) {
            ItemResultAdviceBinding item = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            item.tvTitle.setText(titleArr[i]);
            item.tvDesc.setText(descArr[i]);
            // The last entry is styled red and its title replaced by the important-note string;
            // every earlier entry is blue.
            if (i == titleArr.length - 1) {
                item.container.setBackgroundResource(R.color.red_color);
                item.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                item.tvTitle.setText(R.string.advice_important_note);
            } else {
                item.container.setBackgroundResource(R.color.blue_color);
                item.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    // ---- Data ----

    private void onRecordsLoaded(List<BmiRecordModel> list) {
        if (binding == null) {
            return;
        }
        // Copied so the chart code works on its own list rather than the one held by the LiveData.
        records = new ArrayList<>(list);
        renderBmiChart();
    }

    private void renderBmiChart() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float bmiMax = 0f, bmiMin = 0f;
        // Each entry, color and label is inserted at the front with x = size - 1 - i, so list
        // index equals x. Example with records A, B, C: A gets x 2, B x 1, C x 0, and the lists
        // end as [C, B, A]; records.get(0) is the rightmost bar.
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel record = records.get(i);
            float bmi = record.getBmi();
            // Bar color is the color resource of the BMI category.
            colors.add(0, getResources().getColor(BloodPressureUtils.getBmiColorPair(bmi).second));
            String label = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            dateLabels.add(0, label);
            // Stacked entry whose second value is always 0.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmi, 0f}));
            // Max and min start from the first BMI rather than 0, so the minimum is not dragged
            // down to 0; with an empty list both stay 0.
            if (i == 0) {
                bmiMax = bmi;
                bmiMin = bmi;
            }
            bmiMax = Math.max(bmiMax, bmi);
            bmiMin = Math.min(bmiMin, bmi);
        }
        styleBarChart(binding.barChartView);
        populateBarChart(binding.barChartView, entries, colors, bmiMax, bmiMin);
    }

    // ---- Content binding ----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        // Extra parsing failures are only logged; record then stays null and the screen finishes
        // below.
        try {
            justSaved = getIntent().getBooleanExtra(EXTRA_JUST_SAVED, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        // Feeds the counter that maybeShowRatePrompt checks.
        SettingsPrefs.incrementDailyCounter(this);
        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
                        + (justSaved ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        // Setup order matters: the view model may deliver records before bindViews, and
        // renderBmiChart needs only binding and records for that.
        setupWindowInsets();
        setupViewModel();
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null && !SettingsPrefs.isVip(this)) {
                // Delayed 300 ms and skipped for VIP; refreshNativeAd rechecks binding when the
                // post runs.
                ThreadUtils.postDelayed(this::refreshNativeAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    private WindowInsets applyTopInset(View v, WindowInsets insets) {
        // Pushes the header background below the status bar; the insets are returned unconsumed so
        // children still receive them.
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void bindViews() {
        // The native ad view only acts while this activity is resumed.
        binding.nativeView.setPredicate(() -> isResumedState());
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDone.setVisibility(justSaved ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.btnDelete.setVisibility(justSaved ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.lyResult.setOnClickListener(this::onLevelTipClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        // BMI card
        float weight = record.getWeight();
        float height = record.getHeight();
        float bmi = record.getBmi();
        // Healthy weight range from BMI 18.5 to 25 with height in cm: weight = BMI * (height /
        // 100)^2. Example: height 170 gives 18.5 * 2.89 = 53.47 and 25 * 2.89 = 72.25 kg.
        float minWeight = 18.5f * height * height / 10000;
        float maxWeight = 25.0f * height * height / 10000;
        // Unit setting 0 shows the stored kilograms; any other value converts to pounds.
        if (SettingsPrefs.getBodyWeightUnit(this) == 0) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), weight));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minWeight, maxWeight)));
        } else {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.kgToLb(weight)));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.kgToLb(minWeight), UnitConverter.kgToLb(maxWeight))));
        }
        // Height is stored in centimeters; any unit other than 0 is shown converted to feet.
        if (SettingsPrefs.getBodyHeightUnit(this) == 0) {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), height));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.cmToFeet(height)));
        }
        binding.tvBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bmi));
        int[] dateParts = DateUtils.toDateFields(record.getDataChangesTime());
        // Field 1 is incremented, so toDateFields returns a zero-based month there.
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), dateParts[0], dateParts[1] + 1, dateParts[2], dateParts[3], dateParts[4]));
        binding.flowLayout.removeAllViews();
        // isEmpty also covers a null tag string, so untagged records add no chips.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            for (String tag : tags) {
                ViewNoteItemResultBinding item = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                item.tvNote.setText(tag);
            }
        }

        // Result card
        Pair<Integer, Integer> levelPair = BloodPressureUtils.getBmiColorPair(bmi);
        binding.tvLevel.setTextColor(getResources().getColor(levelPair.second));
        binding.tvLevel.setText(BloodPressureUtils.getBmiStatus(this, bmi));
        binding.tvRange.setText(BloodPressureUtils.getBmiRangeText(this, bmi));
        binding.bmiBar.setBmi(bmi);
        binding.tvResultDesc.setText(Html.fromHtml(BloodPressureUtils.getBmiDescriptionHtml(this, bmi)));

        healthLevel = BloodPressureUtils.getBmiHealthLevel(levelPair.first);

        // Insights / recommends
        ArrayList<InfoCateModel> infos = InfoRepository.getWeightBmiRecommendations();
        // Keeps the header child and drops earlier article items so rebinding does not duplicate
        // them.
        View headerView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(headerView);
        for (InfoCateModel cate : infos) {
            ItemInsightsRecommendBinding item = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            item.ivCover.setImageResource(cate.getInfoCover());
            item.tvTitle.setText(cate.getInfoTitle());
            item.getRoot().setOnClickListener(v -> onInfoClick(cate, v));
        }

        // Runs last because its branches may call showAdviceDetails, which needs healthLevel set
        // above.
        setupResultAd();
    }

    // ---- Styling helpers ----

    private void styleBarChart(final com.github.mikephil.charting.charts.BarChart chart) {
        chart.setLogEnabled(false);
        com.github.mikephil.charting.animation.ChartAnimator animator = chart.getAnimator();
        com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // Replaces the default bar renderer with the gradient one before any data is set.
        chart.setRenderer(new com.welvavik.pressure.bp.chart.render.GradientBarChartRenderer(chart, animator, viewPortHandler));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Horizontal drag is allowed for scrolling through older bars, but every zoom gesture is
        // off.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // X-axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // From -0.5 to 6.5 exactly seven bars fit, centered on integer positions 0 to 6;
        // populateBarChart raises the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Rounds the axis value to a bar index; indexes outside dateLabels give an empty
                // label.
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        // Right Y-axis
        chart.getAxisRight().setEnabled(false);

        // Left Y-axis
        YAxis leftYAxis = chart.getAxisLeft();
        com.github.mikephil.charting.utils.Transformer transformer = chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        // Custom renderer for the left axis, built with the same viewport and left-axis
        // transformer as the chart.
        chart.setRendererLeftYAxis(new HrLeftYAxisRenderer(viewPortHandler, leftYAxis, transformer));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(2.0f);
        leftYAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        DashPathEffect dashEffect = new DashPathEffect(new float[]{DeviceUtils.dpToPx(this, 1), DeviceUtils.dpToPx(this, 6)}, 0);
        leftYAxis.setGridDashedLine(dashEffect);
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(FontCache.getMediumTypeface());
        leftYAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six forced labels give five equal intervals, matching yCount in populateBarChart.
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setXOffset(12.0f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are whole numbers; the axis bounds chosen in populateBarChart keep the
                // steps integral.
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0, 24, 12, 12);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    private void populateBarChart(com.github.mikephil.charting.charts.BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float yMax, float yMin) {
        try {
            float yCount = 5f;
            // The spread is at least yMax / 5 so equal values still get a band. Example: max 24,
            // min 22 gives yDelta max(2, 4.8) / 5 = 0.96.
            float yDelta = Math.max(yMax - yMin, yMax / 5f) / yCount;
            // Rounded down to a multiple of 5 and clamped at 0. Continuing: floor(21.04 / 5) * 5 =
            // 20.
            float yAxisMin = (int) Math.floor(Math.max(yMin - yDelta, 0) / yCount) * (int) yCount;
            float yAxisDiff = yMax + yDelta - yAxisMin;
            // Ranges under 25 are rounded up to a multiple of 5, larger ones to a multiple of 25.
            // Continuing: 24.96 - 20 = 4.96 gives 5, so the axis runs 20 to 25; with max 35, min
            // 18 it runs 10 to 60.
            float yAxisRange = yAxisDiff < 25
                    ? (int) Math.ceil(yAxisDiff / yCount) * (int) yCount
                    : (int) Math.ceil(yAxisDiff / (yCount * 5)) * ((int) yCount * 5);

            // Resets any earlier viewport before new limits and data are applied.
            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(yAxisRange + yAxisMin);
            chart.getAxisLeft().setAxisMinimum(yAxisMin);
            // Example: 10 records give a maximum of 9.5, and with a visible range of 7 the rest is
            // reached by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7f);
            chart.clear();

            BarDataSet barDataSet;
            barDataSet = new BarDataSet(entries, "");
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
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);
            // Scrolls to the highest x, which is records.get(0), and highlights it in data set 0.
            chart.moveViewTo(records.size() - 1, 0f, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    // ---- Navigation ----

    public static void launch(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // Opened from elsewhere, so Delete is shown instead of Done.
        intent.putExtra(EXTRA_JUST_SAVED, false);
        context.startActivity(intent);
    }

    public static void launchAfterSave(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // Opened right after saving, so Done is shown instead of Delete.
        intent.putExtra(EXTRA_JUST_SAVED, true);
        context.startActivity(intent);
    }

    // ---- Clicks ----

    private void onBackClick(View v) {
        releaseAds();
        finish();
    }

    private void onCloseClick(View v) {
        releaseAds();
        finish();
    }

    private void onDeleteClick(View v) {
        // The confirmation dialog reports the chosen button to onDeleteConfirmed.
        CommonDialogFragment dlg = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        dlg.show(getSupportFragmentManager(), "");
    }

    private void deleteRecord() {
        try {
            // The record is identified by its record time.
            BpRecordRepository.getInstance().getMainDao().deleteBmi(record.getRecordTime());
            Logger.debug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only 1 counts as confirmation; the delete runs on a background thread and the screen
        // finishes without waiting for it.
        if (which == 1) {
            ThreadUtils.runOnBackground(this::deleteRecord);
            finish();
        }
    }

    private void onLevelTipClick(View v) {
        LevelTipsDialogFragment.showTips(getSupportFragmentManager(), 3);
    }

    private void onHistoryClick(View v) {
        // Opens the history screen and finishes this one after clearing ad listeners.
        HistoryActivity.start(this, 3);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        releaseAds();
        finish();
    }

    private void onWatchAdClick(View v) {
        showRewardedAd();
    }

    private void onRewardCancelClick(View v) {
        // Cancelling the countdown restores the reward button and lets the rate prompt show
        // normally again.
        resetAdState();
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        showRateTip = true;
        maybeShowRatePrompt();
    }

    private void onAdviceToggleClick(View v) {
        // Toggling is ignored while the advice is still locked.
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        // Arrow rotation is the only state kept for collapsed (90) versus expanded (270).
        if (binding.ivCollage.getRotation() == 90f) {
            showAdviceDetails();
        } else {
            showAdviceSummary();
        }
    }

    private void onInfoClick(InfoCateModel cate, View v) {
        InfoDetailActivity.start(this, cate);
    }

    // ---- Reward listener ----

    private AdManager.RewardListener rewardListener = new AdManager.RewardListener() {
        @Override
        public void onAdShowed() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToShow(AdError error) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Only an earned reward unlocks the advice; closing or failing to show leaves it
            // locked.
            showRewardedContent();
        }
    };

    private void showRewardedContent() {
        // Hides the lock overlay, enables the toggle and expands the advice; showAdviceDetails
        // itself returns if healthLevel is still null.
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showAdviceDetails();
    }

    // ---- Interstitial listeners ----

    private AdCallbackAdapter interstitialListener = new AdCallbackAdapter() {
        @Override
        public void onAdClosed() {
            // The rate check runs before resetAdState, while showRateTip still holds the value
            // from the countdown path.
            maybeShowRatePrompt();
            resetAdState();
        }

        @Override
        public void onAdFailedToShow() {
            // Returns to the idle state with the reward button visible so the user can still
            // unlock by a rewarded ad.
            resetAdState();
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Same countdown as the preloaded-interstitial branches of setupResultAd.
            startCountdown(6);
            showRateTip = false;
            maybeShowRatePrompt();
        }
    };

    private AdCloseListener adCloseListener = new AdCloseListener() {
        @Override
        public void onAdDismissed() {
            // Dismissing the interstitial is what unlocks the advice on the interstitial path.
            showRewardedContent();
        }
    };

    // ---- Loading dialog ----

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss lets ad callbacks close the dialog even after the activity
            // state has been saved.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    // ---- Countdown ----

    private void startCountdown(int countDownTime) {
        Logger.log(StringDecryptor.decrypt("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        // Any earlier countdown is stopped first so only one can run.
        cancelCountdown();
        // intervalRange emits 0 to countDownTime - 1, the first at once and then one per second.
        countdownDisposable = Observable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(
                        tick -> onCountdownTick(countDownTime, tick),
                        Throwable::printStackTrace,
                        this::onCountdownComplete);
    }

    private void onCountdownTick(int countDownTime, Long tick) throws Exception {
        Logger.log(StringDecryptor.decrypt("", "") + tick);
        if (binding == null) {
            return;
        }
        long lastTick = countDownTime - 1;
        // Shows the seconds left: tick 0 of 6 shows 5 and the last tick shows 0.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), lastTick - tick));
        // The interstitial is shown and logged only on the final tick.
        if (tick == lastTick) {
            InterstitialAdManager.getInstance().showInterstitial(this, StringDecryptor.decrypt("", ""));
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (justSaved ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        Logger.log(StringDecryptor.decrypt("", ""));
        // Clears the finished subscription so the field returns to null.
        cancelCountdown();
    }

    private void cancelCountdown() {
        // The field is reset only after a dispose, so later calls are no-ops until a new countdown
        // starts.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    // ---- Activity check ----

    private boolean isResumedState() {
        // Used as the native ad view predicate set in bindViews.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
}
