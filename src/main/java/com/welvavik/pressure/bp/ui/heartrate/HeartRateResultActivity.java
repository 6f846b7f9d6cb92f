/*
 * Shows the result screen for one heart-rate record passed in the launching intent: its bpm, time,
 * user tags, level, tips and advice, plus a bar chart of stored heart-rate records. The records
 * come from HistoryViewModel, whose observed list flows through onRecordsLoaded into drawBarChart,
 * which builds entries and hands them to setupBarChart and setChartData. For non-VIP users the
 * full advice stays behind an unlock layout until an app-open ad, another configured ad, an
 * interstitial after a countdown, or a rewarded ad opens it. Ad callbacks are fields registered
 * with singleton managers, and releaseAds clears them whenever the screen is left. A daily counter
 * incremented in onCreate decides in checkRateDialog whether the rating prompt appears.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.GradientBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdCallbackAdapter;
import com.litetools.ad.manager.AdCloseCallback;
import com.litetools.ad.manager.AdConfigManager;
import com.litetools.ad.manager.AdManager;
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

public class HeartRateResultActivity extends BaseActivity {
    /**
     * Key for the Parcelable record extra; both launch helpers and onCreate use this same
     * constant, so writer and reader keys always match.
     */
    public static final String recordExtra = StringDecryptor.decrypt("", "");
    /**
     * Key for the boolean extra that marks an opening from the history list; it switches between
     * the close and delete buttons and changes the analytics values.
     */
    public static final String fromHistoryExtra = StringDecryptor.decrypt("", "");

    private ActivityHeartRateResultBinding resultBinding;
    private HistoryViewModel historyViewModel;
    /**
     * Copy of the latest list emitted by the ViewModel; null until the first emission, and
     * setChartData also reads its size for the x range and the scroll target.
     */
    private ArrayList<HrRecordModel> hrRecords;
    /**
     * Rebuilt by drawBarChart so that index j holds the label of the bar at x = j; the x-axis
     * formatter looks labels up by the rounded x value.
     */
    private ArrayList<String> xLabels;
    private HrRecordModel record;
    private boolean fromHistory = false;
    /**
     * Set in initViews from the level of the record's bpm; it supplies the advice title and
     * description array resources for both advice views.
     */
    private HealthLevelModel healthLevel;
    /**
     * The running countdown subscription; stopCountdown disposes it, so starting a new countdown
     * never leaves an older one ticking.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;
    /**
     * False while an interstitial countdown is pending; checkRateDialog then decrements the
     * counter instead of showing the prompt, so the prompt does not compete with the ad.
     */
    boolean canShowRateDialog = true;

    /**
     * Registered with InterstitialAdManager by initAdUnlock: a load starts the countdown that ends
     * in showing the ad, and any failure falls back to the rewarded-ad button.
     */
    private AdCallbackAdapter interstitialCallback = new AdCallbackAdapter() {

        @Override
        public void onInterstitialAdFailedToShow() {
            // When the loaded ad cannot be shown, the user gets the watch-ad button, and the rate
            // check runs because no ad will follow.
            showRewardedUnlock();
            checkRateDialog();
        }

        @Override
        public void onInterstitialAdFailedToLoad() {
            // A load failure only swaps in the watch-ad button; no rate check runs here.
            showRewardedUnlock();
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Reached after initAdUnlock showed the loading layout; startCountdown hides it and
            // shows the interstitial on the last of its 6 ticks.
            startCountdown(6);
            // Cleared before checkRateDialog so a due prompt is postponed through the counter
            // decrement instead of opening over the coming ad.
            canShowRateDialog = false;
            checkRateDialog();
        }
    };
    /**
     * Closing the interstitial counts as unlocking, so the advice expands once the ad is gone.
     */
    private AdCloseCallback adCloseCallback = new AdCloseCallback() {
        @Override
        public void onAdClosed() {
            unlockAdvice();
        }
    };

    /**
     * Only the earned-reward event unlocks; showing, failing to show or dismissing without a
     * reward leave the advice locked and the watch-ad button in place.
     */
    private AdManager.RewardedCallback rewardedCallback = new AdManager.RewardedCallback() {
        @Override
        public void onRewardedAdShowed() {
        }

        @Override
        public void onRewardedAdFailedToShow(AdError adError) {

        }

        @Override
        public void onRewardedAdDismissed() {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            unlockAdvice();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before anything else runs, since every later step and callback
        // reads views through it.
        super.onCreate(savedInstanceState);
        resultBinding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(resultBinding.getRoot());
        StatusBarUtils.setLightStatusBar(this,false);

        // Extras are read defensively: an exception while unparceling leaves record null, which
        // the check below turns into finish().
        try {
            fromHistory = getIntent().getBooleanExtra(fromHistoryExtra, false);
            record = getIntent().getParcelableExtra(recordExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a record nothing can be shown, and initViews dereferences record, so the screen
        // closes before any view setup.
        if (record == null) {
            finish();
            return;
        }

        // Counts this result view; checkRateDialog later compares the stored count against its
        // thresholds.
        SettingsPrefs.incrementDailyCounter(this);
        // The last value differs by whether the screen was opened from history or from a new
        // reading.
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") +
                StringDecryptor.decrypt(fromHistory ? "" : "", fromHistory ? "" : ""));

        initWindowInsets();
        // Runs before initViews so the record observer is in place early; the chart itself is
        // drawn only when the list arrives.
        initViewModel();

        initViews();
    }

    private void initWindowInsets() {
        // Pads the top bar by the status bar height so it sits below the system bar; returning the
        // insets unconsumed lets other views receive them too.
        resultBinding.rootLayout.setOnApplyWindowInsetsListener((v, insets) -> {
            resultBinding.topBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    private void initViewModel() {
        // Scoped to this activity, and the observer is tied to its lifecycle, so emissions stop
        // once the activity is destroyed.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getHrRecords().observe(this, list -> onRecordsLoaded(list));

        // Asks for records in the time range from 0 to the current moment; results arrive through
        // the observer above.
        historyViewModel.loadHrRecords(0, System.currentTimeMillis());
    }


    /**
     * Shows a cached rewarded ad at once; otherwise shows a loading dialog, loads, and shows the
     * ad when loading succeeds. On load failure it falls back to the configured ad manager and
     * unlocks immediately if that can show, else it shows a toast and the advice stays locked.
     */
    private void showRewardedAd() {
        if (AdManager.getInstance().isAdLoaded()) {
            AdManager.getInstance().showAd(this, StringDecryptor.decrypt("", ""), rewardedCallback);
            return;
        }
        showLoadingDialog();
        AdManager.getInstance().loadAd(new AdManager.RewardedLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                dismissLoadingDialog();
                AdManager.getInstance().showAd(HeartRateResultActivity.this, StringDecryptor.decrypt("", ""), rewardedCallback);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                dismissLoadingDialog();
                if (AdConfigManager.getInstance().canShowAd()) {
                    AdConfigManager.getInstance().showAd(HeartRateResultActivity.this,StringDecryptor.decrypt("", ""));
                    unlockAdvice();
                } else {
                    Toast.makeText(HeartRateResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Switches the gate from countdown to the watch-ad button. Detaching the interstitial callback
     * stops a late load from restarting the countdown; the close callback stays set.
     */
    private void showRewardedUnlock() {
        InterstitialAdManager.getInstance().setAdCallback(null);
        resultBinding.countdownLayout.setVisibility(View.GONE);
        resultBinding.btnWatchAd.setVisibility(View.VISIBLE);
        stopCountdown();
    }

    /**
     * Shows the rate prompt when it was never shown and the counter is at least 2, or when the
     * user has neither rated nor sent feedback and the counter is a multiple of 10.
     */
    private void checkRateDialog() {
        if (resultBinding == null) {
            return;
        }
        int counter = SettingsPrefs.getDailyCounter(this);
        if ((!SettingsPrefs.ChancePrefs.isRatePromptShown(this) && counter >= 2) ||
                ((!SettingsPrefs.ChancePrefs.isRated(this) && !SettingsPrefs.ChancePrefs.isFeedbackSent(this)) && counter % 10 == 0)) {
            // When blocked, the counter is decremented so the same threshold is reached again next
            // time; for example a count of 10 drops to 9, and the next opening raises it back to
            // 10 and repeats the check.
            if(canShowRateDialog){
                FiveRateTipDialogFragment.showDialog(getSupportFragmentManager());
            }else{
                SettingsPrefs.decrementDailyCounter(this);
            }
        }
    }


    /**
     * Clears every callback this screen set on the singleton ad managers, so they stop calling
     * into this activity after it leaves, and stops the countdown.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setAdCallback(null);
        InterstitialAdManager.getInstance().setAdCloseCallback(null);

        AdManager.getInstance().setLoadCallback(null);
        AdManager.getInstance().setRewardedCallback(null);
        stopCountdown();
    }

    /**
     * Collapsed advice view: mask shown and arrow at 90 degrees, which onAdviceToggleClick reads
     * as the collapsed state. Only the first entry is shown in full and the second by title alone.
     * Needs healthLevel to be set and both arrays to have at least two entries.
     */
    private void showBriefAdvice() {
        resultBinding.adviceMask.setVisibility(View.VISIBLE);
        resultBinding.ivAdviceArrow.setRotation(90);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());

        // Cleared first so switching between collapsed and expanded never stacks items.
        resultBinding.adviceContainer.removeAllViews();

        ItemResultAdviceBinding binding = ItemResultAdviceBinding.inflate(getLayoutInflater(), resultBinding.adviceContainer, true);
        binding.tvTitle.setText(titleArr[0]);
        binding.tvDesc.setText(descArr[0]);

        binding = ItemResultAdviceBinding.inflate(getLayoutInflater(), resultBinding.adviceContainer, true);
        binding.tvTitle.setText(titleArr[1]);
        binding.tvDesc.setText("");
    }

    /**
     * Expanded advice view: mask hidden and arrow at 270 degrees. One item is inflated per title,
     * and descArr is indexed alongside, so it must be at least as long as titleArr.
     */
    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }

        resultBinding.adviceMask.setVisibility(View.INVISIBLE);
        resultBinding.ivAdviceArrow.setRotation(270);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());

        resultBinding.adviceContainer.removeAllViews();
        for (int i = 0; i < titleArr.length; i++) {
            ItemResultAdviceBinding binding = ItemResultAdviceBinding.inflate(getLayoutInflater(), resultBinding.adviceContainer, true);
            binding.tvTitle.setText(titleArr[i]);
            binding.tvDesc.setText(descArr[i]);

            // The last item is styled red and its title replaced by the important-note string
            // while keeping its own description; for 4 titles, items 0 to 2 are blue and item 3 is
            // red.
            if (i == titleArr.length - 1) {
                binding.container.setBackgroundResource(R.color.red_color);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                binding.tvTitle.setText(R.string.advice_important_note);
            } else {
                binding.container.setBackgroundResource(R.color.blue_color);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }


    /**
     * 绘制柱形图像
     */
    private void drawBarChart() {
        // Nothing is drawn until the ViewModel has delivered a list.
        if (hrRecords == null) {
            return;
        }

        // Values, colors and labels are built in parallel. Each is inserted at index 0, so all
        // three end up in the same reversed order, with list position j matching x = j.
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        xLabels = new ArrayList<>();

        float max = 0;
        float min = 0;

        for (int i = 0; i < hrRecords.size(); i++) {
            HrRecordModel item = hrRecords.get(i);
            int bpm = item.getBpm();
            // The pair's second value is the color resource for the bpm's level; initViews uses
            // the first value to pick the health level.
            Pair<Integer, Integer> rangeInfo = BloodPressureUtils.getHrLevelInfo(bpm);
            int colorRes = rangeInfo.second;
            colors.add(0, getResources().getColor(colorRes));

            xLabels.add(0, DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecryptor.decrypt("", "")));

            // x = size - 1 - i puts the list's first record at the rightmost bar; with 3 records,
            // i = 0 gets x = 2 and i = 2 gets x = 0. The second stack value is 0, so only bpm
            // gives the bar height.
            values.add(0, new BarEntry(hrRecords.size() - 1 - i, new float[]{(float) bpm, 0}));
            // Seeding from the first bpm rather than keeping 0 lets min reach the real lowest
            // value; for bpms 72, 80 and 65 the loop ends with max 80 and min 65.
            if (i == 0) {
                max = bpm;
                min = bpm;
            }
            max = Math.max(max, bpm);
            min = Math.min(min, bpm);
        }

        // The chart is restyled and refilled on every emission, so the latest list always replaces
        // the previous one.
        setupBarChart(resultBinding.barChart);
        setChartData(resultBinding.barChart, values, colors, max, min);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allowing state loss lets the dismiss work even after the activity state was saved;
            // nulling the field makes a second call a no-op.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * 设置barchart的样式
     *
     * @param chart
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);

        final com.github.mikephil.charting.animation.ChartAnimator animator = chart.getAnimator();
        final ViewPortHandler viewPortHandler = chart.getViewPortHandler();

        // Replaces the default bar renderer, built from this chart's own animator and viewport so
        // drawing follows the chart's state.
        chart.setRenderer(new GradientBarChartRenderer(chart, animator, viewPortHandler));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        // Horizontal dragging is allowed but every zoom is off, so the user scrolls a fixed-width
        // window of bars.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        final XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The -0.5 to 6.5 range centres seven bar slots on x = 0 to 6; setChartData widens the
        // maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        // Rounds x to a bar index, blanks positions outside xLabels, and blanks a label equal to
        // its left neighbour, so a run of bars with the same formatted text is labelled only once.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                int i = Math.round(value);

                if (i < 0) {
                    return "";
                }
                if (xLabels == null || xLabels.size() <= i) {
                    return "";
                }
                if (i > 0 && xLabels.get(i).equals(xLabels.get(i - 1))) {
                    return "";
                }
                return xLabels.get(i);
            }
        });

        final YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        final YAxis leftAxis = chart.getAxisLeft();
        ViewPortHandler leftViewPortHandler = chart.getViewPortHandler();
        Transformer leftTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // Installs a custom left-axis renderer built from the chart's viewport and left-axis
        // transformer; the styling below applies to the axis it draws.
        final HrLeftYAxisRenderer yAxisRenderer = new HrLeftYAxisRenderer(leftViewPortHandler, leftAxis, leftTransformer);
        chart.setRendererLeftYAxis(yAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashed grid lines with 1 dp dashes and 6 dp gaps, converted to pixels for the current
        // screen.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{DeviceUtils.dpToPx(this, 1), DeviceUtils.dpToPx(this, 6)}, 0.0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.getMediumTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing the count spaces six labels evenly from the axis minimum to the maximum; for an
        // axis of 60 to 85 they fall at 60, 65, 70, 75, 80 and 85.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0);
        chart.setDragOffsetX(100);
        chart.setExtraOffsets(0, 24, 12, 12);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);

    }

    private void initViews() {
        // The guide runs only while the activity is resumed, which guards the delayed start posted
        // from onResume.
        resultBinding.guideView.setPredicate(()->isActivityResumed());

        resultBinding.btnBack.setOnClickListener(this::onBackClick);

        // Close and delete are mutually exclusive: close appears only when opened from history,
        // delete only otherwise.
        resultBinding.btnClose.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        resultBinding.btnClose.setOnClickListener(this::onCloseClick);

        resultBinding.btnDelete.setVisibility(!fromHistory ? View.VISIBLE : View.GONE);
        resultBinding.btnDelete.setOnClickListener(this::onDeleteClick);

        // tip info click
        resultBinding.btnLevelTips.setOnClickListener(this::onLevelTipsClick);

        // history click
        resultBinding.btnHistory.setOnClickListener(this::onHistoryClick);

        // watch a rewarded ad to unlock
        resultBinding.btnWatchAd.setOnClickListener(this::onWatchAdClick);
        // ad unlock cancel
        resultBinding.btnCancelUnlock.setOnClickListener(this::onCancelUnlockClick);

        // expand or collapse the advice
        resultBinding.adviceToggle.setOnClickListener(this::onAdviceToggleClick);

        int bpm = record.getBpm();

        resultBinding.tvBpm.setText(String.valueOf(bpm));
        int[] fields = DateUtils.toDateFields(record.getDataChangesTime());
        // The second date field is raised by one before formatting, while the other fields are
        // used as returned.
        resultBinding.tvTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));

        // Cleared first, then one note chip is inflated per separator-delimited part of the tag; a
        // null or empty tag leaves the area empty.
        resultBinding.noteContainer.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tipArr = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            for (String tip : tipArr) {
                ViewNoteItemResultBinding binding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), resultBinding.noteContainer, true);
                binding.tvNote.setText(tip);
            }
        }

        Pair<Integer, Integer> levelInfo = BloodPressureUtils.getHrLevelInfo(bpm);
        resultBinding.tvLevel.setTextColor(getResources().getColor(levelInfo.second));
        resultBinding.tvLevel.setText(BloodPressureUtils.getLevelLabel(this, bpm));

        resultBinding.tvTip.setText(BloodPressureUtils.getTipText(this, bpm));

        resultBinding.bpmLevelView.setBpm(bpm);
        resultBinding.tvAdvice.setText(Html.fromHtml(BloodPressureUtils.getAdviceHtml(this, bpm)));

        // Must be set before initAdUnlock below, because both advice views read their string
        // arrays from it.
        healthLevel = BloodPressureUtils.getHealthLevel(levelInfo.first);

        // init recommend articles
        ArrayList<InfoCateModel> lists = InfoRepository.getRecommendedInfos();

        // Keeps only the container's first child and drops the rest, so the recommended items are
        // always added after it without duplicates.
        View anchorView = resultBinding.recommendContainer.getChildAt(0);
        resultBinding.recommendContainer.removeAllViews();
        resultBinding.recommendContainer.addView(anchorView);

        for (InfoCateModel info : lists) {
            ItemInsightsRecommendBinding binding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), resultBinding.recommendContainer, true);
            binding.ivCover.setImageResource(info.getInfoCover());
            binding.tvTitle.setText(info.getInfoTitle());
            binding.getRoot().setOnClickListener(v -> onRecommendClick(info, v));
        }

        // Runs last because several of its paths show advice at once, which needs healthLevel from
        // above.
        initAdUnlock();

    }

    /**
     * Ignored once the binding is gone. The list is copied into a new ArrayList, so the chart
     * works from its own list.
     */
    private void onRecordsLoaded(List list) {
        if (resultBinding == null) {
            return;
        }
        hrRecords = new ArrayList<>(list);
        drawBarChart();
    }

    private void onWatchAdClick(View v) {
        showRewardedAd();
    }

    private void onCancelUnlockClick(View v) {
        showRewardedUnlock();
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        canShowRateDialog = true;
        checkRateDialog();
    }

    private void onAdviceToggleClick(View v) {
        // Toggling is ignored while the unlock layout still hides the advice.
        if (resultBinding.unlockLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        // A rotation of 90, set by showBriefAdvice, marks the collapsed state, so this click
        // expands; any other rotation collapses.
        if (resultBinding.ivAdviceArrow.getRotation() == 90) {
            showFullAdvice();
        } else {
            showBriefAdvice();
        }
    }

    private void onRecommendClick(InfoCateModel info, View v) {
        InfoDetailActivity.start(this, info);
    }
    private boolean isActivityResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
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
     * Runs on a background thread and deletes the stored heart-rate entry matching this record's
     * record time; any exception is only printed.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getMainDao().deleteHr(record.getRecordTime());
            Logger.info( StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteDialogResult(int which) {
        // Only result 1 deletes; the screen then finishes at once, without waiting for the
        // background delete to complete.
        if (which == 1) {
            // exec delete
            ThreadUtils.runOnBackground(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteDialogResult)
                .show(getSupportFragmentManager(), "");
    }

    private void onLevelTipsClick(View v) {
        LevelTipsDialogFragment.showTips(getSupportFragmentManager(), 2);
    }

    /**
     * Opens history, then releases ad callbacks and finishes so this screen does not stay behind
     * it.
     */
    private void onHistoryClick(View v) {
        HistoryActivity.start(this, 2);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        releaseAds();
        finish();
    }

    private void playGuide() {
        if (resultBinding == null) {
            return;
        }
        // Posted with a delay from onResume; the guide view also checks its predicate that the
        // activity is resumed.
        resultBinding.guideView.startGuide();
    }
    /**
     * t runs from 0 to second - 1, so the label counts down second - 1 - t; with second = 6 it
     * shows 5, 4, 3, 2, 1, 0. On the last tick the interstitial is shown and the event is logged.
     */
    private void onCountdownTick(int second, Long t) throws Exception {
        Logger.debug(StringDecryptor.decrypt("", "") + t);
        if (resultBinding == null) {
            return;
        }
        resultBinding.tvCountdown.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ((second - 1) - t)));

        if (t == (second - 1)) {
            InterstitialAdManager.getInstance().showAd(this,StringDecryptor.decrypt("", ""));
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") +
                            StringDecryptor.decrypt(fromHistory ? "" : "", fromHistory ? "" : ""));
        }
    }

    private void onCountdownComplete() throws Exception {
        Logger.debug(StringDecryptor.decrypt("", ""));
        // Disposes the finished subscription and clears the field.
        stopCountdown();
    }


    /**
     * Pads the y range around the data and rounds it to multiples of 5 or 25. For max 80 and min
     * 65, padding is 16 / 5 = 3.2, lowest is 60, and upperDist is 23.2, which rounds up to 25,
     * giving an axis of 60 to 85.
     */
    private void setChartData(BarChart chart, ArrayList<BarEntry> values, ArrayList<Integer> colors, float max, float min) {
        float maxDist = max - min;

        // Keeps some padding when all readings are equal; a single reading of 70 gives padding 2.8
        // and an axis of 65 to 75. An empty list gives max = min = 0, so both axis limits become
        // 0.
        float minAxisRange = max / 5.0f;
        try {
            float padding = Math.max(maxDist, minAxisRange) / 5;
            // lower bound is rounded down to a multiple of 5
            int lowest = (int) Math.floor(Math.max(min - padding, 0) / 5) * 5;
            int highest;
            float upperDist = max + padding - lowest;
            if (upperDist < 25) {
                highest = (int) Math.ceil(upperDist / 5) * 5;
            } else {
                // From a span of 25 upward, rounding is by 25; for max 120 and min 60 the axis
                // becomes 45 to 145.
                highest = (int) Math.ceil(upperDist / 25) * 25;
            }

            chart.fitScreen();
            // highest is the span above lowest, so the axis top is their sum, not highest alone.
            chart.getAxisLeft().setAxisMaximum(highest + lowest);
            chart.getAxisLeft().setAxisMinimum(lowest);
            // At least seven slots are always kept; with 10 records the maximum becomes 9.5.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, (hrRecords.size() - 0.5f)));

            // Shows at most seven bars at once; older bars are reached by dragging.
            chart.setVisibleXRangeMaximum(7f);

            // Drops the previous data before the new set is attached.
            chart.clear();

            com.github.mikephil.charting.data.BarDataSet set = new com.github.mikephil.charting.data.BarDataSet(values, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setHighlightEnabled(false);

            set.setValueTypeface(FontCache.getMediumTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });

            // Colors were built in the same reversed order as the entries, so each bar gets the
            // color of its own bpm level.
            set.setColors(colors);
            set.setDrawIcons(true);
            set.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setBarWidth(0.6f);

            chart.setData(data);

            // Scrolls toward the bar at x = size - 1, the rightmost one, and highlights it.
            chart.moveViewTo(hrRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(hrRecords.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * VIP users skip the gate and see collapsed advice. Others try, in order: an app-open ad, then
     * the configured ad manager, each unlocking at once; then a loaded interstitial, which starts
     * a 6-tick countdown; and last, loading an interstitial while the loading layout is shown.
     */
    private void initAdUnlock() {
        canShowRateDialog = true;
        if (SettingsPrefs.isVip(this)) {
            resultBinding.unlockLayout.setVisibility(View.GONE);
            resultBinding.adviceToggle.setVisibility(View.VISIBLE);

            showBriefAdvice();
            checkRateDialog();
        } else {
            // show ad
            if (AppOpenAdManager.getInstance().canShowAd()) {
                AppOpenAdManager.getInstance().showAd(this, StringDecryptor.decrypt("", ""));
                unlockAdvice();
                checkRateDialog();
            }else if (AdConfigManager.getInstance().canShowAd()) {
                AdConfigManager.getInstance().showAd(this, StringDecryptor.decrypt("", ""));
                unlockAdvice();
                checkRateDialog();
            }else if(InterstitialAdManager.getInstance().isAdLoaded()){
                startCountdown(6);
                canShowRateDialog = false;
                checkRateDialog();
                // The callbacks are set right after the countdown starts; the ad is shown only on
                // the countdown's last tick, several seconds later.
                InterstitialAdManager.getInstance().setAdCallback(interstitialCallback);
                InterstitialAdManager.getInstance().setAdCloseCallback(adCloseCallback);
            } else {
                resultBinding.adLoadingLayout.setVisibility(View.VISIBLE);
                resultBinding.tvCountdown.setText(R.string.ad_loading);
                // The interstitial callback's load and failure events decide between the countdown
                // and the watch-ad button.
                InterstitialAdManager.getInstance().loadAd(interstitialCallback);
                InterstitialAdManager.getInstance().setAdCloseCallback(adCloseCallback);

            }

        }
    }

    /**
     * Hides the gate, shows the toggle and expands the advice; this is used by the ad-close,
     * reward and immediate-ad paths.
     */
    private void unlockAdvice() {
        resultBinding.unlockLayout.setVisibility(View.GONE);
        resultBinding.adviceToggle.setVisibility(View.VISIBLE);

        showFullAdvice();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }


    private void startCountdown(int second) {
        Logger.debug(StringDecryptor.decrypt("", ""));
        resultBinding.adLoadingLayout.setVisibility(View.GONE);

        // Any earlier countdown is stopped first so only one ever ticks.
        stopCountdown();

        // auto close
        countdownDisposable = Observable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(t -> onCountdownTick(second, t), Throwable::printStackTrace, () -> {
                    onCountdownComplete();
                });


    }


    private void stopCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Marks the opening as not from history, so the delete button is shown.
     */
    public static void launchFromRecord(Context context, HrRecordModel model) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(recordExtra,model);
        intent.putExtra(fromHistoryExtra,false);
        context.startActivity(intent);
    }

    /**
     * Marks the opening as from history, so the close button replaces delete.
     */
    public static  void launchFromHistory(Context context,HrRecordModel model){
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(recordExtra,model);
        intent.putExtra(fromHistoryExtra,true);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad callbacks again on destroy, which also covers exits that do not pass
        // through the click handlers.
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The guide is only scheduled for non-VIP users, and only after the binding exists;
            // the 300 ms delay is applied by ThreadUtils.postDelayed.
            if (resultBinding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(this::playGuide, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
