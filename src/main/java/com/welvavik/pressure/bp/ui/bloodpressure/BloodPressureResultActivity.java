/*
 * Shows one blood pressure reading with its level, tags, description and advice, plus a stacked
 * bar chart of the stored history delivered by HistoryViewModel. The full advice list stays behind
 * an unlock panel until unlockResult runs: immediately for VIP users or when an ad is shown
 * through AdDisplayUtils, AppOpenAdManager or AdConfigManager, otherwise after an interstitial
 * countdown ends in dismissal or a rewarded ad grants its reward. onCreate reads the extras, bumps
 * the daily counter, wires insets, starts the asynchronous history load and then builds the views,
 * whose last step is setupAds. The rateTipAllowed flag and the daily counter decide whether the
 * rate dialog opens. releaseAds clears the listeners this screen registered on the ad singletons.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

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
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarChartRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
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
 * 测量结果页面
 * 显示血压数据、图表、健康建议等
 */
public class BloodPressureResultActivity extends BaseActivity {

    /**
     * Extra keys written by start and startAfterSave and read back in onCreate; both values come
     * from StringDecryptor when the class loads.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_JUST_SAVED = StringDecryptor.decrypt("", "");

    /**
     * Inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityBloodPressureResultBinding binding;
    /**
     * The reading being shown; onCreate finishes the activity when it is missing, so later methods
     * use it without null checks.
     */
    private BpRecordModel record;
    /**
     * True only when opened through startAfterSave; it picks the Done or Delete button and changes
     * the suffix of the logged analytics field.
     */
    private boolean justSaved = false;
    /**
     * Copy of the latest history list; the first element ends up as the rightmost bar.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * Labels indexed by bar x position, filled by renderChart and read by the x-axis formatter.
     */
    private ArrayList<String> dateLabels;
    /**
     * Set in setupViews from the reading's level; supplies the advice title and description array
     * resources, and showAdviceDetails does nothing while it is null.
     */
    private HealthLevelModel healthLevel;

    /**
     * Subscription of the running interstitial countdown; cancelCountdown disposes it.
     */
    private Disposable countdownDisposable;
    private HistoryViewModel historyViewModel;

    /**
     * Kept so dismissLoadingDialog can close the dialog opened while a rewarded ad loads.
     */
    private AdLoadingDialogFragment loadingDialog;

    /**
     * Registered when an interstitial is loading or waiting to be shown. On load it starts the
     * 6-tick countdown and blocks the rate dialog, so maybeShowRateTip steps the daily counter
     * back instead of opening it. On close it hides the countdown panel and runs the rate check
     * again; a failed show only hides the panel.
     */
    private AdCallbackAdapter interstitialListener = new AdCallbackAdapter() {
        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            rateTipAllowed = false;
            maybeShowRateTip();
        }

        @Override
        public void onAdClosed() {
            resetAdState();
            maybeShowRateTip();
        }

        @Override
        public void onAdFailedToShow() {
            resetAdState();
        }
    };

    /**
     * Unlocks the advice once the interstitial is dismissed, independent of the panel reset done
     * by interstitialListener.
     */
    private AdCloseListener adDismissListener = new AdCloseListener() {
        @Override
        public void onAdDismissed() {
            unlockResult();
        };
    };

    /**
     * False while an interstitial countdown is pending so the rate dialog does not open under the
     * ad; setupAds and the cancel button set it back to true.
     */
    boolean rateTipAllowed = true;

    /**
     * 启动 Activity
     */
    public static void start(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // False shows the Delete button and hides Done.
        intent.putExtra(EXTRA_JUST_SAVED, false);
        context.startActivity(intent);
    }

    /**
     * 保存记录后启动 Activity
     */
    public static void startAfterSave(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // True shows Done and hides Delete, and selects the other analytics suffix.
        intent.putExtra(EXTRA_JUST_SAVED, true);
        context.startActivity(intent);
    }

    /**
     * Only the reward callback acts: the advice unlocks when the reward is earned, so closing the
     * rewarded ad before that leaves the panel locked.
     */
    private AdManager.RewardedShowListener rewardedListener = new AdManager.RewardedShowListener() {
        @Override
        public void onAdShown() {}

        @Override
        public void onAdFailedToShow(AdError adError) {}

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            unlockResult();
        }

        @Override
        public void onAdDismissed() {}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, false);

        // 获取传递的数据
        try {
            // Exceptions while reading the extras are swallowed, leaving record null so the check
            // below finishes the activity.
            justSaved = getIntent().getBooleanExtra(EXTRA_JUST_SAVED, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }

        // Counted before setupAds runs, so the value maybeShowRateTip reads already includes this
        // opening.
        SettingsPrefs.incrementDailyCounter(this);
        // 上报事件
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (justSaved ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));

        // The history load is asynchronous and the chart is drawn in onHistoryLoaded; setupViews
        // runs after it and assigns healthLevel before setupAds can unlock the advice.
        setupInsetsListener();
        loadHistory();
        setupViews();

    }

    /**
     * 设置窗口 insets 监听，适配全面屏/异形屏/圆角屏
     */
    private void setupInsetsListener() {
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> applyTopInset(v, insets));
    }

    /**
     * 应用顶部 insets，让背景图延伸到屏幕顶部
     */
    private WindowInsets applyTopInset(View v, WindowInsets insets) {
        // Only the top inset is used, as top padding of the background view; the insets are
        // returned unchanged so children still receive them.
        int statusBarHeight = insets.getSystemWindowInsetTop();
        binding.bgView.setPadding(0, statusBarHeight, 0, 0);
        return insets;
    }

    private void loadHistory() {
        // The ViewModel is scoped to this activity and the observer to its lifecycle; the load
        // covers timestamps 0 up to the current time.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBpRecords().observe(this, recordsData -> onHistoryLoaded(recordsData));
        historyViewModel.loadBpRecords(0, System.currentTimeMillis());
    }
    /**
     * 历史数据加载完成回调
     */
    private void onHistoryLoaded(List<BpRecordModel> recordsData) {
        if (binding == null) {
            return;
        }
        // Copies the delivered list so later LiveData updates do not change the list the chart was
        // built from.
        records = new ArrayList<>(recordsData);
        renderChart();
    }

    /**
     * Each record is inserted at index 0 with x = size - 1 - i, so the lists end up in ascending x
     * order with matching indexes. With 3 records: i=0 gets x=2, i=1 gets x=1, i=2 gets x=0, and
     * entries, colors and dateLabels all read x0, x1, x2.
     */
    private void renderChart() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float dataMax = 0, dataMin = 0;
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();
            // 根据收缩压和舒张压确定颜色
            colors.add(0, getResources().getColor(BloodPressureUtils.classifyBloodPressure(systolic, diastolic).second));
            // 更新日期标签
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // 收缩压和舒张压在一个柱子中，使用 Entry(x, float[])
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{systolic, diastolic}));

            // The first record seeds the extremes so the initial zeros never become the minimum;
            // with no records both stay 0.
            if (i == 0) {
                dataMax = systolic;
                dataMin = diastolic;
            }
            dataMax = Math.max(dataMax, systolic);
            dataMin = Math.min(dataMin, diastolic);
        }
        // 样式设定
        styleChart(binding.barChartView);

        // 渲染数据
        renderBarData(binding.barChartView, entries, colors, dataMax, dataMin);
    }

    private void renderBarData(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float dataMax, float dataMin) {

            // Pads the range by a fifth of the span or a fifth of a fifth of the maximum,
            // whichever is larger. Example: max 140, min 80: span 60, padding max(60, 28)/5 = 12,
            // axisMin floor(68/5)*5 = 65, axisSpan 140 + 12 - 65 = 87.
            float span = dataMax - dataMin;
            float padding = Math.max(span, dataMax / 5f) / 5f;
            // The lower bound never goes below 0 and is rounded down to a multiple of 5.
            float axisMin = (int) Math.floor(Math.max(dataMin - padding, 0f) / 5f) * 5;
            float axisSpan = dataMax + padding - axisMin;

            // Added to axisMin as the axis maximum, so it is the whole rounded range: a multiple
            // of 5 under 25, otherwise of 25. From 87 it becomes ceil(3.48)*25 = 100, giving an
            // axis of 65 to 165; an axisSpan of 18 gives 20.
            int interval;
            if (axisSpan < 25f) {
                interval = (int) (Math.ceil(axisSpan / 5f) * 5);
            } else {
                interval = (int) (Math.ceil(axisSpan / 25f) * 25);
            }
        try {
            // Resets any drag or zoom before the new limits, and clear drops the previous data
            // set.
            barChart.fitScreen();
            barChart.getAxisLeft().setAxisMaximum(axisMin + interval);
            barChart.getAxisLeft().setAxisMinimum(axisMin);
            // Keeps at least the seven slots from -0.5 to 6.5 and grows with the record count; at
            // most 7 bars are visible, older ones reached by dragging.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7f);
            barChart.clear();
            // 设置数据
            com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "");
            // 柱子样式设置
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true); // 显示数值标签
            barDataSet.setHighlightEnabled(false); // 禁止高亮
            barDataSet.setValueTypeface(FontCache.getMediumTypeface()); // 设置数值标签字体
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12)); // 设置数值标签字体大小
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color)); // 设置数值标签字体颜色
            barDataSet.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter(){
                @Override
                public String getFormattedValue(float value) {
                    // The value pattern is a StringDecryptor value formatted with the default
                    // locale.
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            // One color per record, in the same order as entries.
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            // 设置数据
            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSets);
            // Bars take 0.6 of each x unit, leaving gaps between neighbors.
            barData.setBarWidth(0.6f);// 设置柱子宽度
            barChart.setData(barData);
            // 高亮显示最新数据
            barChart.moveViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Non-VIP users get a native ad refresh 300 ms after each resume; the native view's
            // predicate, set in setupViews, checks the resumed state.
            if (binding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(this::refreshNativeAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listeners this activity set on the ad managers and stops the countdown, also
        // when leaving by means other than the buttons.
        releaseAds();
    }

    private void refreshNativeAd() {
        if (binding == null) return;
        binding.nativeView.refreshAd();
    }

    private void setupAds() {
        // Each setup starts with the rate dialog allowed; only the interstitial paths below block
        // it.
        rateTipAllowed = true;
        // VIP users skip ads: the lock is hidden and the collapsed summary is shown, which the
        // toggle button can expand.
        if (SettingsPrefs.isVip(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showAdviceSummary();
            maybeShowRateTip();
            return;
        }

        // When AdPolicy says yes, this branch always returns, so the app-open and AdConfig checks
        // below run only when it says no.
        if (AdPolicy.shouldShowAd()) {
            boolean showSuccess = AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
            // A successful show unlocks at once, without waiting for the ad to close.
            if (showSuccess) {
                unlockResult();
                maybeShowRateTip();
            } else {
                // A loaded interstitial is shown at the end of the countdown; the listeners make a
                // close reset the panel and a dismissal unlock the advice.
                if (InterstitialAdManager.getInstance().isInterstitialLoaded()){
                    startCountdown(6);
                    rateTipAllowed = false;
                    maybeShowRateTip();
                    InterstitialAdManager.getInstance().setInterstitialListener(interstitialListener);
                    InterstitialAdManager.getInstance().setAdDismissListener(adDismissListener);
                    return;
                }
                // 加载插屏广告
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadInterstitial(interstitialListener);
                InterstitialAdManager.getInstance().setAdDismissListener(adDismissListener);
            }
            return;
        }

        // App-open and AdConfig ads unlock the advice as soon as show is called, not on dismissal.
        if (AppOpenAdManager.getInstance().isLoaded()) {
            AppOpenAdManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
            unlockResult();
            maybeShowRateTip();
            return;
        }

        if (AdConfigManager.getInstance().isLoaded()) {
            AdConfigManager.getInstance().showAdSlot(this, StringDecryptor.decrypt("", ""));
            unlockResult();
            maybeShowRateTip();
            return;
        }

        // 检查插屏广告是否已加载，若已加载则开始倒计时
        if (InterstitialAdManager.getInstance().isInterstitialLoaded()){
            startCountdown(6);
            rateTipAllowed = false;
            maybeShowRateTip();
            InterstitialAdManager.getInstance().setInterstitialListener(interstitialListener);
            InterstitialAdManager.getInstance().setAdDismissListener(adDismissListener);
            return;
        }
        // 加载插屏广告
        binding.intersLoading.setVisibility(View.VISIBLE);
        binding.tvRewardInters.setText(R.string.ad_loading);
        InterstitialAdManager.getInstance().loadInterstitial(interstitialListener);
        InterstitialAdManager.getInstance().setAdDismissListener(adDismissListener);
    }

    private void resetAdState() {
        // Detaches the interstitial listener, swaps the countdown panel for the rewarded button
        // and stops the countdown; the advice stays locked.
        InterstitialAdManager.getInstance().setInterstitialListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }
        int dailyCount = SettingsPrefs.getDailyCounter(this);

        boolean ratePromptShown = SettingsPrefs.ChancePrefs.isRatePromptShown(this);
        // Opens when no rate prompt has been shown and the count is at least 2, or when the user
        // neither rated nor sent feedback and the count is a multiple of 10 (10, 20, ...).
        if ((!ratePromptShown && dailyCount >=  2) || (!SettingsPrefs.ChancePrefs.isRated(this) && !SettingsPrefs.ChancePrefs.isFeedbackSent(this) && (dailyCount % 10 == 0))) {
            if (rateTipAllowed) {
                FiveRateTipDialogFragment.showDialog(getSupportFragmentManager());
            } else {
                // While an ad is pending the count is stepped back, so the next opening reaches
                // the same value again. Example: count 2 drops to 1, and the next onCreate raises
                // it back to 2.
                SettingsPrefs.decrementDailyCounter(this);
            }
        }
    }

    /**
     * 解锁结果页面
     * 显示建议
     */
    private void unlockResult() {
        // Hides the lock, shows the toggle button and expands all advice items.
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showAdviceDetails();
    }

    /**
     * 显示广告加载弹窗
     */
    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allows state loss because the load callback may arrive after the activity saved its
            // state.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void showRewardedAd() {
        // A ready rewarded ad is shown directly; otherwise a loading dialog covers the load and
        // the ad is shown from the load callback.
        if (AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewarded(this, StringDecryptor.decrypt("", ""), rewardedListener);
            return;
        }
        showLoadingDialog();
        AdManager.getInstance().loadRewarded(new AdManager.RewardedLoadListener() {
            @Override
            public void onRewardedAdLoaded() {
                dismissLoadingDialog();
                AdManager.getInstance().showRewarded(BloodPressureResultActivity.this, StringDecryptor.decrypt("", ""), rewardedListener);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                dismissLoadingDialog();
                // On load failure an AdConfig ad, when available, unlocks the advice at once;
                // otherwise only a toast is shown and the panel stays locked.
                if (AdConfigManager.getInstance().isLoaded()) {
                    AdConfigManager.getInstance().showAdSlot(BloodPressureResultActivity.this, StringDecryptor.decrypt("", ""));
                    unlockResult();
                } else {
                    Toast.makeText(BloodPressureResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 开始插屏广告倒计时
     */
    private void startCountdown(int timeCount) {

        Logger.log(StringDecryptor.decrypt("", ""));
        // Hides the loading indicator and cancels any earlier countdown so only one runs at a
        // time.
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        // Emits 0 through timeCount - 1, the first at once and then one per second, then
        // completes. For 6 that is ticks 0 to 5 over about 5 seconds, handled through
        // RxSchedulers.ioToMain.
        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(tick -> onCountdownTick(timeCount, tick),
                        Throwable::printStackTrace,
                        this::onCountdownComplete);
    }

    private void onCountdownTick(int timeCount, Long seconds) throws Exception {
        Logger.log(StringDecryptor.decrypt("", "") + seconds);
        if (binding == null) {
            return;
        }
        // Shows the remaining count timeCount - 1 - tick: 5, 4, 3, 2, 1, 0 for a count of 6.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), timeCount -1 - seconds));
        // 倒计时结束到最后一秒时展示广告
        if (seconds == timeCount - 1) {
            InterstitialAdManager.getInstance().showInterstitial(this, StringDecryptor.decrypt("", ""));
            // 上报事件
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (justSaved ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        Logger.log(StringDecryptor.decrypt("", ""));
        // Completion only releases the subscription; showing the ad already happened on the last
        // tick.
        cancelCountdown();
    }

    private void cancelCountdown() {
        // Repeated calls are harmless because a missing or already disposed subscription is
        // skipped.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void releaseAds() {
        // Detaches every listener this screen may have set on the interstitial and rewarded
        // managers, then stops the countdown.
        InterstitialAdManager.getInstance().setInterstitialListener(null);
        InterstitialAdManager.getInstance().setAdDismissListener(null);
        AdManager.getInstance().setRewardedDismissListener(null);
        AdManager.getInstance().setRewardedShowListener(null);
        cancelCountdown();
    }

    /**
     * 设置图表样式
     * 配置坐标轴、网格线等
     */
    private void styleChart(BarChart chart) {
        chart.setLogEnabled(false);
        com.github.mikephil.charting.animation.ChartAnimator animator = chart.getAnimator();
        // Replaces the default bar renderer, reusing the chart's animator and viewport.
        chart.setRenderer(new RoundedBarChartRenderer(chart, animator, chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        // 禁用图表描述
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setNoDataText("");

        // 启用触摸交互
        chart.setHighlightFullBarEnabled(true);
        // Taps can highlight a bar; dragging only scrolls, and all zooming is off so the window
        // stays 7 bars wide.
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // 配置X轴（日期显示在轴线下方）
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f); // 固定间隔为 1
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color)); // 设置网格线颜色
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12)); // 设置标签字体大小
        xAxis.setTypeface(FontCache.getMediumTypeface()); // 设置标签字体
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color)); // 设置标签字体颜色
        // Half a unit on each side centers bars 0 to 6; renderBarData widens the maximum when
        // there are more records.
        xAxis.setAxisMinimum(-0.5f); // 设置水平方向的最小值
        xAxis.setAxisMaximum(6.5f); // 设置水平方向的最大值
        xAxis.setGranularity(1); // 设置每个标签的间隔
        xAxis.setYOffset(12f); // 设置标签离轴线的间距

        // X轴标签显示对应日期
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Rounds to the nearest bar index; negative indexes and slots past the last record
                // get a blank label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                // 显示日期，如果索引超出范围则返回空字符串
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                return dateLabels.get(index);
            }
        });

        // 隐藏右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // 配置左侧Y轴（血压数值）
        YAxis leftAxis = chart.getAxisLeft();
        // 渲染器绘制多个虚线
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        Transformer leftAxisTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // The left axis uses HrLeftYAxisRenderer built on the same viewport and left transformer
        // as the chart.
        chart.setRendererLeftYAxis(new HrLeftYAxisRenderer(viewPortHandler, leftAxis, leftAxisTransformer));
        // Y轴标签显示在图表外侧
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f); // 设置轴线宽度
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color)); // 设置虚线颜色
        float[] dashes = new float[]{DeviceUtils.dpToPx(this, 1f), DeviceUtils.dpToPx(this, 6f)}; // 虚线 (1dp短横，6dp间隔)
        leftAxis.setGridDashedLine(new DashPathEffect(dashes, 0));// 设置虚线效果
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12)); // 设置标签字体大小
        leftAxis.setTypeface(FontCache.getMediumTypeface()); // 设置标签字体
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color)); // 设置标签字体颜色
        // Forced labels are spread evenly from minimum to maximum: for the axis 65 to 165 they
        // fall every 20, at 65, 85, 105, 125, 145, 165.
        leftAxis.setLabelCount(6, true); // 强制显示 6 个标签
        leftAxis.setXOffset(12f); // 设置标签离轴线的间距
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels show the value rounded to a whole number.
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f); // 不设置最小偏移
        chart.setDragOffsetX(100f); // 设置拖动偏移
        // 设置整体边距
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        // 禁用图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        // 禁用标记
        chart.setMarker(null);
        chart.setDrawMarkers(false);

        // 设置柱子样式
        chart.setDrawBarShadow(false);
        // Value labels are drawn inside the bars rather than above them.
        chart.setDrawValueAboveBar(false); // 数值标签在柱子内部
    }

    /**
     * 设置基础数据（时间、数值、标签、血压等级等）
     */
    private void setupViews() {
        // 设置native-single
        binding.nativeView.setPredicate(this::isResumedState);
        // 设置点击事件
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        // Done appears only after a save and Delete only when an existing record is viewed.
        binding.btnDone.setVisibility(justSaved ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onDoneClicked);
        binding.btnDelete.setVisibility(justSaved ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.lyResult.setOnClickListener(this::onLevelTipsClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();
        binding.tvSystolic.setText(String.valueOf(systolic));
        binding.tvDiastolic.setText(String.valueOf(diastolic));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));
        // fields[1] is raised by one before formatting, as for a zero-based month.
        int[] fields = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), fields[0], fields[1] + 1, fields[2],fields[3],fields[4]));
        // Tag chips are rebuilt from scratch; the tag string is split on a StringDecryptor
        // separator, and an empty or null tag string adds no chips.
        binding.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            for (String tag: tags) {
                ViewNoteItemResultBinding notesBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                notesBinding.tvNote.setText(tag);
            }
        }

        // first is the level key used for the health level and recommendations; second is the
        // level's color resource.
        Pair<Integer, Integer> levelInfo = BloodPressureUtils.classifyBloodPressure(systolic, diastolic);
        binding.tvLevel.setTextColor(getResources().getColor(levelInfo.second));
        binding.tvLevel.setText(BloodPressureUtils.getLevelText(this, systolic, diastolic));
        binding.tvRange.setText(BloodPressureUtils.getRangeText(this, systolic, diastolic));
        binding.bpBar.setBloodPressure(systolic, diastolic);
        binding.tvResultDesc.setText(Html.fromHtml(BloodPressureUtils.getDescriptionHtml(this, systolic, diastolic)));

        // 根据 level 获取 HealthLevelModel，并展示推荐
        healthLevel = BloodPressureUtils.getHealthLevel(levelInfo.first);
        ArrayList<InfoCateModel> infoByLevel = InfoRepository.getRecommendedInfos(levelInfo.first);
        // Keeps the container's first child and rebuilds everything after it, so a second call
        // does not duplicate the recommendations.
        View firstChild = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstChild);
        for (InfoCateModel infoCate : infoByLevel) {
            ItemInsightsRecommendBinding recommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            recommendBinding.ivCover.setImageResource(infoCate.getInfoCover());
            recommendBinding.tvTitle.setText(infoCate.getInfoTitle());
            // Each click opens the detail screen for the InfoCateModel of that row.
            recommendBinding.getRoot().setOnClickListener(v -> onInsightClick(infoCate, v));
        }
        // 设置广告
        setupAds();
    }

    private void onWatchAdClick(View view) {
        showRewardedAd();
    }

    private void onRewardCancelClick(View view) {
        // Cancelling hides the countdown panel without unlocking, logs the event and allows the
        // rate dialog again before checking it.
        resetAdState();
        // 上报事件
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        rateTipAllowed = true;
        maybeShowRateTip();
    }

    private void onAdviceToggleClick(View view) {
        // Does nothing while the advice is locked; ivInfo's rotation serves as the state, 90 for
        // collapsed and 270 for expanded.
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) return;
        float currentRotation = binding.ivInfo.getRotation();
        if (currentRotation == 90f) {
            showAdviceDetails();
        } else {
            showAdviceSummary();
        }
    }

    /**
     * Collapsed form: the first advice with its description and the second title with an empty
     * description, so both arrays need at least two items.
     */
    private void showAdviceSummary() {
        binding.ivCollage.setVisibility(View.VISIBLE);
        binding.ivInfo.setRotation(90f);
        // 折叠
        String[] adviceTitle = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDesc = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        adviceBinding.tvTitle.setText(adviceTitle[0]);
        adviceBinding.tvDesc.setText(adviceDesc[0]);

        adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        adviceBinding.tvTitle.setText(adviceTitle[1]);
        adviceBinding.tvDesc.setText("");
    }

    /**
     * Expanded form: one row per title with the matching description; the last row is styled red
     * and titled with the important-note string, the others blue.
     */
    private void showAdviceDetails() {
        if (healthLevel == null) return;
        binding.ivCollage.setVisibility(View.INVISIBLE);
        binding.ivInfo.setRotation(270f);
        // 展开
        String[] adviceTitle = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDesc = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < adviceTitle.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            adviceBinding.tvTitle.setText(adviceTitle[i]);
            adviceBinding.tvDesc.setText(adviceDesc[i]);
            if (i == adviceTitle.length - 1) {
                adviceBinding.container.setBackgroundResource(R.color.red_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                adviceBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                adviceBinding.container.setBackgroundResource(R.color.blue_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void onInsightClick(InfoCateModel infoCate, View view) {
        InfoDetailActivity.start(this, infoCate);
    }

    private boolean isResumedState() {
        // Used as the native view predicate, true only while the activity is resumed.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View v) {
        // Back and Done both release the ad listeners before finishing.
        releaseAds();
        finish();
    }

    private void onDoneClicked(View v) {
        releaseAds();
        finish();
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void deleteRecord() {
        try {
            // Deletes by the record's recordTime; errors are only printed.
            BpRecordRepository.getInstance().getMainDao().deleteBp(record.getRecordTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int delete) {
        // Only a result of 1 deletes; the activity finishes at once without waiting for the
        // background delete.
        if (delete == 1) {
            ThreadUtils.runOnBackground(this::deleteRecord);
            finish();
        }
    }

    private void onLevelTipsClick(View v) {
        LevelTipsDialogFragment.showTips(getSupportFragmentManager(), 0);
    }

    private void onHistoryClick(View v) {
        // Opens the history screen, logs the event, then releases ads and finishes, so returning
        // from history does not come back here.
        HistoryActivity.start(this, 0);
        // 上报事件
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        releaseAds();
        finish();
    }

}
