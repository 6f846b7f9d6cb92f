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

import rxutil.RxSchedulers;

public class WeightBmiResultActivity extends BaseActivity {

    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecryptor.decrypt("", "");

    private ActivityWeightBmiResultBinding binding;
    private HistoryViewModel viewModel;

    private BmiRecordModel record;
    private boolean fromHistory = false;

    private ArrayList<BmiRecordModel> records;
    private ArrayList<String> dateLabels;
    private HealthLevelModel healthLevel;

    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;

    // ---- Insets ----

    private void setupWindowInsets() {
        binding.E.setOnApplyWindowInsetsListener((v, insets) -> applyTopInset(v, insets));
    }

    // ---- ViewModel setup ----

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.Q().observe(this, this::onRecordsLoaded);
        viewModel.A(0, System.currentTimeMillis());
    }

    // ---- Ad related ----

    private void showRewardedAd() {
        if (AdManager.k().j()) {
            AdManager.k().s(this, StringDecryptor.decrypt("", ""), rewardListener);
        } else {
            showLoadingDialog();
            AdManager.k().n(new AdManager.RewardedLoadListener() {
                @Override
                public void a(LoadAdError error) {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    if (AdConfigManager.v().s()) {
                        AdConfigManager.v().K(WeightBmiResultActivity.this, StringDecryptor.decrypt("", ""));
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
                    AdManager.k().s(WeightBmiResultActivity.this, StringDecryptor.decrypt("", ""), rewardListener);
                }
            });
        }
    }

    private void showContentAfterAd() {
        InterstitialAdManager.j().p(null);
        binding.x.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    boolean showRateTip = true;

    private void maybeShowRatePrompt() {
        if (binding == null) {
            return;
        }
        int times = SettingsPrefs.z(this);
        if (SettingsPrefs.ChancePrefs.isFlagFirst(this) || times < 2) {
            if (SettingsPrefs.ChancePrefs.isFlagSecond(this) || SettingsPrefs.ChancePrefs.isFlagThird(this) || times % 10 != 0) {
                return;
            }
        }
        if (showRateTip) {
            FiveRateTipDialogFragment.p(getSupportFragmentManager());
        } else {
            SettingsPrefs.t0(this);
        }
    }

    private void releaseAds() {
        InterstitialAdManager.j().p(null);
        InterstitialAdManager.j().q(null);
        AdManager.k().q(null);
        AdManager.k().r(null);
        cancelCountdown();
    }

    // Decides how the advice gets unlocked, depending on settings and ad availability
    private void setupResultAd() {
        showRateTip = true;
        if (SettingsPrefs.P(this)) {
            binding.A.setVisibility(View.GONE);
            binding.g.setVisibility(View.VISIBLE);
            expandAdvice();
            maybeShowRatePrompt();
            return;
        }
        if (AdPolicy.t()) {
            if (AdDisplayUtils.j(this, StringDecryptor.decrypt("", ""))) {
                showRewardedContent();
                maybeShowRatePrompt();
            } else if (InterstitialAdManager.j().i()) {
                startCountdown(6);
                showRateTip = false;
                maybeShowRatePrompt();
                InterstitialAdManager.j().p(interstitialListener);
                InterstitialAdManager.j().q(adCloseListener);
            } else {
                binding.m.setVisibility(View.VISIBLE);
                binding.M.setText(R.string.ad_loading);
                InterstitialAdManager.j().o(interstitialListener);
                InterstitialAdManager.j().q(adCloseListener);
            }
        } else if (AppOpenAdManager.u().s()) {
            AppOpenAdManager.u().G(this, StringDecryptor.decrypt("", ""));
            showRewardedContent();
            maybeShowRatePrompt();
        } else if (AdConfigManager.v().s()) {
            AdConfigManager.v().K(this, StringDecryptor.decrypt("", ""));
            showRewardedContent();
            maybeShowRatePrompt();
        } else if (InterstitialAdManager.j().i()) {
            startCountdown(6);
            showRateTip = false;
            maybeShowRatePrompt();
            InterstitialAdManager.j().p(interstitialListener);
            InterstitialAdManager.j().q(adCloseListener);
        } else {
            binding.m.setVisibility(View.VISIBLE);
            binding.M.setText(R.string.ad_loading);
            InterstitialAdManager.j().o(interstitialListener);
            InterstitialAdManager.j().q(adCloseListener);
        }
    }

    // ---- Advice ----

    private void expandAdvice() {
        binding.u.setVisibility(View.VISIBLE);
        binding.o.setRotation(90f);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.a.removeAllViews();
        ItemResultAdviceBinding item = ItemResultAdviceBinding.g(getLayoutInflater(), binding.a, true);
        item.d.setText(titleArr[0]);
        item.c.setText(descArr[0]);
        item = ItemResultAdviceBinding.g(getLayoutInflater(), binding.a, true);
        item.d.setText(titleArr[1]);
        item.c.setText("");
    }

    private void collapseAdvice() {
        if (healthLevel == null) {
            return;
        }
        binding.u.setVisibility(View.INVISIBLE);
        binding.o.setRotation(270f);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.a.removeAllViews();
        for (int i = 0; i < titleArr.length; i++) {
            ItemResultAdviceBinding item = ItemResultAdviceBinding.g(getLayoutInflater(), binding.a, true);
            item.d.setText(titleArr[i]);
            item.c.setText(descArr[i]);
            if (i == titleArr.length - 1) {
                item.a.setBackgroundResource(R.color.red_color);
                item.d.setTextColor(getResources().getColor(R.color.red_color));
                item.d.setText(R.string.advice_important_note);
            } else {
                item.a.setBackgroundResource(R.color.blue_color);
                item.d.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    // ---- Data ----

    private void onRecordsLoaded(List<BmiRecordModel> list) {
        if (binding == null) {
            return;
        }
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
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel record = records.get(i);
            float bmi = record.getBmi();
            colors.add(0, getResources().getColor(BloodPressureUtils.e(bmi).second));
            String label = DateUtils.l(record.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            dateLabels.add(0, label);
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmi, 0f}));
            if (i == 0) {
                bmiMax = bmi;
                bmiMin = bmi;
            }
            bmiMax = Math.max(bmiMax, bmi);
            bmiMin = Math.min(bmiMin, bmi);
        }
        styleBarChart(binding.b);
        populateBarChart(binding.b, entries, colors, bmiMax, bmiMin);
    }

    // ---- Content binding ----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightBmiResultBinding.e(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.a(this, false);
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        SettingsPrefs.q0(this);
        AnalyticsTracker.g(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
                        + (fromHistory ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        setupWindowInsets();
        setupViewModel();
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null && !SettingsPrefs.P(this)) {
                ThreadUtils.b(this::refreshChartState, 300);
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
        binding.c.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void bindViews() {
        binding.D.setPredicate(() -> isResumed());
        binding.f.setOnClickListener(this::onBackClick);
        binding.i.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.i.setOnClickListener(this::onCloseClick);
        binding.h.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.h.setOnClickListener(this::onDeleteClick);
        binding.w.setOnClickListener(this::onLevelTipClick);
        binding.e.setOnClickListener(this::onHistoryClick);
        binding.j.setOnClickListener(this::onWatchAdClick);
        binding.k.setOnClickListener(this::onContinueClick);
        binding.g.setOnClickListener(this::onAdviceToggleClick);

        // BMI card
        float weight = record.getWeight();
        float height = record.getHeight();
        float bmi = record.getBmi();
        float minWeight = 18.5f * height * height / 10000;
        float maxWeight = 25.0f * height * height / 10000;
        if (SettingsPrefs.r(this) == 0) {
            binding.Q.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), weight));
            binding.H.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minWeight, maxWeight)));
        } else {
            binding.Q.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.g(weight)));
            binding.H.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.g(minWeight), UnitConverter.g(maxWeight))));
        }
        if (SettingsPrefs.q(this) == 0) {
            binding.I.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), height));
        } else {
            binding.I.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.a(height)));
        }
        binding.G.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bmi));
        int[] dateParts = DateUtils.h(record.getDataChangesTime());
        binding.N.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), dateParts[0], dateParts[1] + 1, dateParts[2], dateParts[3], dateParts[4]));
        binding.l.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            for (String tag : tags) {
                ViewNoteItemResultBinding item = ViewNoteItemResultBinding.f(getLayoutInflater(), binding.l, true);
                item.a.setText(tag);
            }
        }

        // Result card
        Pair<Integer, Integer> levelPair = BloodPressureUtils.e(bmi);
        binding.J.setTextColor(getResources().getColor(levelPair.second));
        binding.J.setText(BloodPressureUtils.h(this, bmi));
        binding.K.setText(BloodPressureUtils.g(this, bmi));
        binding.d.setBmi(bmi);
        binding.L.setText(Html.fromHtml(BloodPressureUtils.f(this, bmi)));

        healthLevel = BloodPressureUtils.c(levelPair.first);

        // Insights / recommends
        ArrayList<InfoCateModel> infos = InfoRepository.w();
        View headerView = binding.v.getChildAt(0);
        binding.v.removeAllViews();
        binding.v.addView(headerView);
        for (InfoCateModel cate : infos) {
            ItemInsightsRecommendBinding item = ItemInsightsRecommendBinding.f(getLayoutInflater(), binding.v, true);
            item.a.setImageResource(cate.getInfoCover());
            item.b.setText(cate.getInfoTitle());
            item.getRoot().setOnClickListener(v -> onInfoClick(cate, v));
        }

        setupResultAd();
    }

    // ---- Styling helpers ----

    private void styleBarChart(final com.github.mikephil.charting.charts.BarChart chart) {
        chart.setLogEnabled(false);
        com.github.mikephil.charting.animation.ChartAnimator animator = chart.getAnimator();
        com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new com.welvavik.pressure.bp.chart.render.GradientBarChartRenderer(chart, animator, viewPortHandler));
        chart.setDrawGridBackground(false);
        chart.getDescription().g(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // X-axis
        XAxis xAxis = chart.getXAxis();
        xAxis.A0(XAxis.XAxisPosition.BOTTOM);
        xAxis.g0(true);
        xAxis.a0(1.0f);
        xAxis.Y(getResources().getColor(R.color.grid_line_color));
        xAxis.h0(false);
        xAxis.j0(true);
        xAxis.i(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.j(FontCache.c());
        xAxis.h(getResources().getColor(R.color.text_light_color));
        xAxis.e0(-0.5f);
        xAxis.c0(6.5f);
        xAxis.l0(1.0f);
        xAxis.l(12.0f);
        xAxis.u0(new ValueFormatter() {
            @Override
            public String c(float value, com.github.mikephil.charting.components.AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        // Right Y-axis
        chart.getAxisRight().g(false);

        // Left Y-axis
        YAxis leftYAxis = chart.getAxisLeft();
        com.github.mikephil.charting.utils.ViewPortHandler vph = chart.getViewPortHandler();
        com.github.mikephil.charting.utils.Transformer trans = chart.a(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        chart.setRendererLeftYAxis(new HrLeftYAxisRenderer(vph, leftYAxis, trans));
        leftYAxis.R0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.g0(false);
        leftYAxis.h0(true);
        leftYAxis.p0(2.0f);
        leftYAxis.n0(getResources().getColor(R.color.grid_line_color));
        DashPathEffect dashEffect = new DashPathEffect(new float[]{DeviceUtils.a(this, 1), DeviceUtils.a(this, 6)}, 0);
        leftYAxis.o0(dashEffect);
        leftYAxis.j0(true);
        leftYAxis.i(getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.j(FontCache.c());
        leftYAxis.h(getResources().getColor(R.color.text_light_color));
        leftYAxis.r0(6, true);
        leftYAxis.k(12.0f);
        leftYAxis.u0(new ValueFormatter() {
            @Override
            public String h(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.U(0, 24, 12, 12);
        chart.getLegend().g(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    private void populateBarChart(com.github.mikephil.charting.charts.BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float yMax, float yMin) {
        try {
            float yCount = 5f;
            float yDelta = Math.max(yMax - yMin, yMax / 5f) / yCount;
            float yAxisMin = (int) Math.floor(Math.max(yMin - yDelta, 0) / yCount) * (int) yCount;
            float yAxisDiff = yMax + yDelta - yAxisMin;
            float yAxisRange = yAxisDiff < 25
                    ? (int) Math.ceil(yAxisDiff / yCount) * (int) yCount
                    : (int) Math.ceil(yAxisDiff / (yCount * 5)) * ((int) yCount * 5);

            chart.f0();
            chart.getAxisLeft().c0(yAxisRange + yAxisMin);
            chart.getAxisLeft().e0(yAxisMin);
            chart.getXAxis().c0(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7f);
            chart.q();

            BarDataSet set1;
            set1 = new BarDataSet(entries, "");
            set1.setVisible(true);
            set1.V(true);
            set1.z(false);
            set1.q0(FontCache.c());
            set1.G(getResources().getInteger(R.integer.text_size_sp12));
            set1.w0(getResources().getColor(R.color.text_light_color));
            set1.O0(new ValueFormatter() {
                @Override
                public String h(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            set1.z1(colors);

            set1.b(true);
            set1.b2(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.T(0.6f);
            chart.setData(data);
            chart.b0(records.size() - 1, 0f, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
            chart.C(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshChartState() {
        if (binding == null) {
            return;
        }
        binding.D.w();
    }

    // ---- Navigation ----

    public static void launch(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    public static void launchFromHistory(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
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
        CommonDialogFragment dlg = CommonDialogFragment.f(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        dlg.show(getSupportFragmentManager(), "");
    }

    private void deleteRecord() {
        try {
            BpRecordRepository.O().M().d(record.getRecordTime());
            Logger.c(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.e(this::deleteRecord);
            finish();
        }
    }

    private void onLevelTipClick(View v) {
        LevelTipsDialogFragment.d(getSupportFragmentManager(), 3);
    }

    private void onHistoryClick(View v) {
        HistoryActivity.k(this, 3);
        AnalyticsTracker.f(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        releaseAds();
        finish();
    }

    private void onWatchAdClick(View v) {
        showRewardedAd();
    }

    private void onContinueClick(View v) {
        showContentAfterAd();
        AnalyticsTracker.f(StringDecryptor.decrypt("", ""));
        showRateTip = true;
        maybeShowRatePrompt();
    }

    private void onAdviceToggleClick(View v) {
        if (binding.A.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.o.getRotation() == 90f) {
            collapseAdvice();
        } else {
            expandAdvice();
        }
    }

    private void onInfoClick(InfoCateModel cate, View v) {
        InfoDetailActivity.w(this, cate);
    }

    // ---- Reward listener ----

    private AdManager.RewardListener rewardListener = new AdManager.RewardListener() {
        @Override
        public void a() {
        }

        @Override
        public void b() {
        }

        @Override
        public void c(AdError error) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            showRewardedContent();
        }
    };

    private void showRewardedContent() {
        binding.A.setVisibility(View.GONE);
        binding.g.setVisibility(View.VISIBLE);
        collapseAdvice();
    }

    // ---- Interstitial listeners ----

    private AdCallbackAdapter interstitialListener = new AdCallbackAdapter() {
        @Override
        public void b() {
            maybeShowRatePrompt();
            showContentAfterAd();
        }

        @Override
        public void c() {
            showContentAfterAd();
        }

        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            showRateTip = false;
            maybeShowRatePrompt();
        }
    };

    private AdCloseListener adCloseListener = new AdCloseListener() {
        @Override
        public void a() {
            showRewardedContent();
        }
    };

    // ---- Loading dialog ----

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.b(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    // ---- Countdown ----

    private void startCountdown(int countDownTime) {
        Logger.a(StringDecryptor.decrypt("", ""));
        binding.m.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.g())
                .subscribe(
                        tick -> onCountdownTick(countDownTime, tick),
                        Throwable::printStackTrace,
                        this::onCountdownComplete);
    }

    private void onCountdownTick(int countDownTime, Long i) throws Exception {
        Logger.a(StringDecryptor.decrypt("", "") + i);
        if (binding == null) {
            return;
        }
        long lastTick = countDownTime - 1;
        binding.M.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), lastTick - i));
        if (i == lastTick) {
            InterstitialAdManager.j().r(this, StringDecryptor.decrypt("", ""));
            AnalyticsTracker.g(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (fromHistory ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        Logger.a(StringDecryptor.decrypt("", ""));
        cancelCountdown();
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    // ---- Activity check ----

    private boolean isResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
}
