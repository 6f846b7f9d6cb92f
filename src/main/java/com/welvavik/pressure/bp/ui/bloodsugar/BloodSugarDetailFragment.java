/*
 * Shows a user's blood sugar readings in several forms: summary figures (the latest value and
 * averages over three days, the week, month, year and all time), a scrollable bar chart with one
 * colored bar per reading, a pie chart of readings per level, a list of the four newest readings
 * and recommendations matched to the newest level. Records arrive from the history view model as
 * either real or guide records, and settings live data supply the unit and state filter. Each path
 * stores the list in records and calls refreshStats, which fills the text and redraws both charts.
 * The class also drives hint bubbles, a tracker-mode popup menu and a native ad view.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.GradientBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.litetools.ad.manager.AdManager2;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * onActivityCreated touches views directly, so it relies on onCreateView having already set
 * binding.
 */
public class BloodSugarDetailFragment extends BaseFragment {

    /**
     * Index 0 is treated as the most recent reading: it supplies the latest value, the newest bar,
     * the recommendation level and the template for a new record. Stays null until the first
     * delivery, which refreshStats and the add-record button both handle.
     */
    private ArrayList<BsRecordModel> records;
    private BsHistoryAdapter historyAdapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * True while the unit setting index is 0. Stored values are taken as mg/dL; when this is false
     * they are converted to mmol/L only for the figures and the bar chart.
     */
    private boolean useMgDl = true;
    @BloodSugarState
    private int stateFilter = 0;
    private boolean isTracker = false;

    public static BloodSugarDetailFragment newInstance(boolean isTracker) {
        BloodSugarDetailFragment fragment = new BloodSugarDetailFragment();
        // Kept in a field rather than in the arguments bundle, so it lives only as long as this
        // instance.
        fragment.isTracker = isTracker;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must exist before observeViewModels runs, because that method subscribes to its record
        // streams.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        setupInsetListener();
        observeViewModels();
        // Creating the adapter after the observers are registered works because LiveData delivers
        // only once the lifecycle reaches STARTED, which comes after onActivityCreated.
        setupAdapter();
        // Preloads two native ads through AdManager2, using slot names from string resources.
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * Set in onCreateView and also read by AlarmDialogListener. Callbacks that can run late, such
     * as delayed posts and LiveData deliveries, check it for null first.
     */
    FragmentBloodSugarDetailBinding binding;

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodSugarDetailBinding.inflate(inflater, container, false);
        // Gives the native ad view a way to ask whether this fragment is currently RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        // In tracker mode the back button is hidden and the title uses the larger 22sp size
        // instead of 18sp.
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        initMenuButton();
        binding.btnReminder.setOnClickListener(this::onAlarmClicked);
        binding.btnSelectState.setOnClickListener(this::onStatePickerClicked);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmMenuClicked);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClicked);
        binding.tvDetail.setOnClickListener(v -> EditTargetRangeActivity.start(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    private void setupInsetListener() {
        // Must run after onCreateView, since it dereferences binding.
        binding.rootView.setOnApplyWindowInsetsListener(this::applyInsets);
    }

    private void observeViewModels() {
        // Two record streams feed the same display: onRecordsLoaded handles real data and
        // onGuideRecordsLoaded shows the guide overlay over guide data.
        historyViewModel.getBsRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getBsGuideRecords().observe(this, this::onGuideRecordsLoaded);

        SettingsPrefs.getInstance().liveData.getBloodSugarUnitData().observe(this, this::onUnitChanged);
        SettingsPrefs.getInstance().liveData.getBloodSugarStateData().observe(this, this::onStateFilterChanged);

        // Scoped to the activity rather than the fragment, so the time value it holds is shared
        // with anything else in that activity; it drives the tracker hint bubble.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, this::onTipCountChanged);
    }

    /**
     * Rebuilt on every refreshStats so that index k is the label of the bar at x = k; the x-axis
     * formatter looks labels up by rounded x value.
     */
    private ArrayList<String> timeLabels;

    /**
     * Builds the pie chart's center text from the record count and the in-total string. The span
     * ranges treat the text as the count, one separator character, then the rest. With 12 records,
     * the range 0 to 2 gets the main color and the sp26 size, and the range from 3 to the end gets
     * the light color and the sp14 size. Typeface spans are added only on API 28 and above.
     */
    private SpannableString buildTotalText() {
        String count = String.valueOf(records.size());
        String total = getString(R.string.in_total);
        SpannableString ss = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), count, total));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss.setSpan(new CustomTypefaceSpan(FontCache.getDefaultTypeface()), 0, count.length(), 0);
            ss.setSpan(new CustomTypefaceSpan(FontCache.getMediumTypeface()), count.length() + 1, ss.length(), 0);
        }
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, count.length(), 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), count.length() + 1, ss.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, count.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), count.length() + 1, ss.length(), 0);
        return ss;
    }

    private void refreshStats() {
        // The unit observer can fire before any records arrive, so this returns without touching
        // the views in that case.
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        timeLabels = new ArrayList<>();

        long now = System.currentTimeMillis();
        // Period boundaries, each at midnight: threeDayStart is two days ago, so the window covers
        // today and the two days before it. weekStart is now minus (day of week minus 1) days, so
        // a day-of-week value of 1 makes it today. monthStart and yearStart fall on the first day
        // of the current month and the current year.
        int[] today = DateUtils.toDateFields(now);
        int[] twoDaysAgo = DateUtils.toDateFields(now - TimeUnit.DAYS.toMillis(2));
        long threeDayStart = DateUtils.toMillis(twoDaysAgo[0], twoDaysAgo[1], twoDaysAgo[2], 0, 0);
        int[] weekStartFields = DateUtils.toDateFields(now - TimeUnit.DAYS.toMillis(DateUtils.getDayOfWeek(now, null) - 1));
        long weekStart = DateUtils.toMillis(weekStartFields[0], weekStartFields[1], weekStartFields[2], 0, 0);
        long monthStart = DateUtils.toMillis(today[0], today[1], 1, 0, 0);
        long yearStart = DateUtils.toMillis(today[0], 0, 1, 0, 0);
        float recent = 0;
        float threeDayAvg = 0;
        float weekAvg = 0;
        float monthAvg = 0;
        float yearAvg = 0;
        float total = 0;
        int count = 0;
        // Both are seeded from the first record when i is 0. With no records they stay 0, and
        // drawBarChart receives those zeros.
        float max = 0;
        float min = 0;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel bean = records.get(i);
            float value = bean.getBloodSugar();

            // The color is looked up from the raw mg/dL value and the record's state, before any
            // unit conversion. Colors, labels and entries are all inserted at the front, so the
            // three lists stay in ascending x order.
            colors.add(0, getResources().getColor(BloodPressureUtils.getBloodSugarLevelInfo(getContext(), value, bean.getState()).second));
            timeLabels.add(0, DateUtils.formatTimestamp(bean.getDataChangesTime(), StringDecryptor.decrypt("", "")));

            if (!useMgDl) {
                value = UnitConverter.mgdlToMmol(value);
            }
            // The newest record, at i = 0, gets x = size - 1, the rightmost bar. With 3 records,
            // records 0, 1 and 2 get x = 2, 1 and 0, and front insertion leaves the list ordered x
            // = 0, 1, 2. Each entry is stacked, with a zero second segment.
            entries.add(0, new BarEntry((float) records.size() - 1 - i, new float[]{value, 0}));

            long recordTime = bean.getDataChangesTime();
            if (i == 0) {
                recent = max = min = value;
            }
            max = Math.max(max, value);
            min = Math.min(min, value);

            total += value;
            count++;
            // average of all records up to the last one inside each period
            if (recordTime > threeDayStart) {
                threeDayAvg = total / count;
            }
            if (recordTime > weekStart) {
                weekAvg = total / count;
            }
            if (recordTime > monthStart) {
                monthAvg = total / count;
            }
            if (recordTime > yearStart) {
                yearAvg = total / count;
            }
        }
        // Dividing by at least 1 keeps the empty case at 0 instead of NaN.
        float allAvg = total / Math.max(1, count);

        binding.tvRecentValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), recent));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), threeDayAvg));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), weekAvg));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), monthAvg));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), yearAvg));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), allAvg));

        // The bar chart is fully reconfigured on every refresh. drawBarChart then overrides the
        // axis ranges set here.
        setupBarChart(binding.barChartView);
        drawBarChart(binding.barChartView, entries, colors, max, min);

        setupPieChart(binding.pieChartView);
        drawPieChart(binding.pieChartView);
    }

    private void setupBarChart(BarChart chartView) {
        chartView.setLogEnabled(false);

        // Replaces the default bar renderer with the project's gradient renderer; it must be set
        // before data is drawn.
        chartView.setRenderer(new GradientBarChartRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        // Highlighting is allowed by tap only, and scaling is off, so the chart can be dragged
        // sideways but never zoomed.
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
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Spanning -0.5 to 6.5 fits seven bars centered on integer x values 0 to 6. drawBarChart
        // widens the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index. Negative positions and positions past the
                // last label show an empty string, which also covers the padding slots when there
                // are fewer than seven records.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (timeLabels == null || timeLabels.size() <= index) {
                    return "";
                }
                return timeLabels.get(index);
            }
        });

        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chartView.getAxisLeft();
        // Swaps in a custom left-axis renderer that shares the chart's viewport and left-axis
        // transformer.
        chartView.setRendererLeftYAxis(new HrLeftYAxisRenderer(chartView.getViewPortHandler(), leftAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{DeviceUtils.dpToPx(getContext(), 1), DeviceUtils.dpToPx(getContext(), 6)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.getMediumTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing 6 labels spreads them evenly from the axis minimum to the maximum, and the
        // formatter below rounds each one to a whole number.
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
        // Extra space at the top and right keeps value labels and the last bar from touching the
        // edges.
        chartView.setExtraOffsets(0, 24, 12, 12);

        Legend legend = chartView.getLegend();
        legend.setEnabled(false);

        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    private void setupPieChart(PieChart chartView) {
        chartView.setLogEnabled(false);
        Description description = chartView.getDescription();
        description.setEnabled(false);
        chartView.setNoDataText("");
        chartView.setUsePercentValues(false);
        chartView.setDragDecelerationFrictionCoef(0.95f);
        chartView.setDrawHoleEnabled(true);
        // The hole and the transparent circle share the same radius and an opaque white color, so
        // no translucent ring shows around the hole.
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));

        chartView.setTransparentCircleRadius(60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);

        chartView.setDrawCenterText(true);
        chartView.setRotationAngle(0);
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(false);

        Legend legend = chartView.getLegend();
        legend.setEnabled(false);
        // Slice labels are drawn in a transparent color, which hides them; slice values are still
        // drawn in white by drawPieChart.
        chartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        historyAdapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(historyAdapter);
    }

    private WindowInsets applyInsets(View v, WindowInsets insets) {
        // The bottom system inset pads the whole root, while the top inset pads only the
        // background and the top bar so content sits below the status bar.
        binding.rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        binding.viewTop.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private boolean hasRecords = false;

    /**
     * Handles real records. It removes the guide overlay, marks that real data exists (which
     * enables the tracker hint) and rebuilds the stats, the charts, the short history list and the
     * recommendations.
     */
    private void onRecordsLoaded(List<BsRecordModel> beans) {
        if (binding == null) {
            return;
        }
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasRecords = true;

        boolean isEmpty = beans == null || beans.isEmpty();
        // The native ad is shown only when at least one record exists.
        binding.nativeView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        records = new ArrayList<>(beans);
        refreshStats();
        // The list shows at most the first four records; the sublist is copied so the adapter does
        // not hold a view into records.
        if (records.size() >= 4) {
            historyAdapter.replaceItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            historyAdapter.replaceItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();

        // Recommendations depend on the level of the newest record, and fall back to level 1 when
        // there are none.
        ArrayList<InfoCateModel> infoModels = InfoRepository.getRecommendations(records.isEmpty() ? 1 : BloodPressureUtils.getBloodSugarLevel(getContext(), records.get(0).getBloodSugar(), records.get(0).getState()));
        // The first child of the recommendation container is its title. It is kept and re-added so
        // that only the item rows are rebuilt on each delivery.
        View titleView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(titleView);
        for (InfoCateModel model : infoModels) {
            ItemInsightsRecommendBinding itemInsightsRecommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemInsightsRecommendBinding.ivCover.setImageResource(model.getInfoCover());
            itemInsightsRecommendBinding.tvTitle.setText(model.getInfoTitle());
            itemInsightsRecommendBinding.getRoot().setOnClickListener(v -> openInfo(model, v));
        }

        if (!records.isEmpty()) {
            // The reminder flag for function 1 is cleared before the preset dialog opens, so the
            // dialog appears once, and only after at least one real record exists.
            if (SettingsPrefs.isFunctionReminderEnabled(getContext(), 1)) {
                SettingsPrefs.clearFunctionReminder(getContext(), 1);
                SetAlarmDialogFragment.showPreset(1, getChildFragmentManager(), new AlarmDialogListener(this));
            }
        }
    }

    /**
     * Handles guide records. It scrolls to the top so the guide bubble and mask are visible, and
     * clears hasRecords so the tracker hint stays hidden while guide data is shown.
     */
    private void onGuideRecordsLoaded(List<BsRecordModel> beans) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasRecords = false;

        records = new ArrayList<>(beans);
        refreshStats();
        if (records.size() >= 4) {
            historyAdapter.replaceItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            historyAdapter.replaceItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void onUnitChanged(Integer index) {
        // Index 0 selects mg/dL and any other index selects mmol/L. Every unit label is switched
        // before refreshStats redraws the values in the chosen unit.
        useMgDl = index == 0;
        binding.tvRecentUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAve3dayUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);

        refreshStats();
        // The history list is redrawn as well, so its rows follow the new unit.
        historyAdapter.notifyDataSetChanged();
    }

    private void onStateFilterChanged(Integer state) {
        stateFilter = state;
        // -1 shows the all label; any other value is named through BloodPressureUtils before it is
        // passed to the view model as the filter.
        binding.tvState.setText(state == -1 ? getString(R.string.all) : BloodPressureUtils.getStateName(getContext(), state));
        historyViewModel.setStateFilter(stateFilter);
    }

    private void hideTipDelayed() {
        hideTip();
    }

    private void hideTip() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the tracker hint bubble once. The count must be above 1, real records must be loaded
     * and the hint must still be pending. The pending flag is cleared before the bubble is shown,
     * so later deliveries return early.
     */
    private void onTipCountChanged(Integer count) {
        if (binding != null) {
            if (count > 1 && hasRecords) {
                if (!SettingsPrefs.isHintPending(getContext())) {
                    return;
                }
                SettingsPrefs.clearHintPending(getContext());
                binding.lyTrackerBubble.setVisibility(View.VISIBLE);
                binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                // The bubble floats for 3.5 seconds; hideTip checks binding because the fragment
                // may lose its view before then.
                ThreadUtils.postDelayed(this::hideTipDelayed, 3500L);
            }
        }
    }

    private void openInfo(InfoCateModel infoCateModel, View view) {
        InfoDetailActivity.start(getContext(), infoCateModel);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onAlarmClicked(View view) {
        // Opens the alarm screen with type 1, the same value this fragment passes to
        // HistoryActivity and to the reminder preset.
        AlarmActivity.startWithAlarmType(getActivity(), 1);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Static, so the method reference handed to the picker captures no fragment instance. It only
     * persists the choice; the label and the filter are updated by onStateFilterChanged.
     */
    private static void saveStateFilter(int state) {
        SettingsPrefs.getInstance().setBloodSugarState(state);
    }

    private void onStatePickerClicked(View view) {

        BsStateDialogPicker.showStateWithAll(stateFilter, getChildFragmentManager(), BloodSugarDetailFragment::saveStateFilter);
    }

    private void onHistoryClicked(View view) {
        HistoryActivity.start(getActivity(), 1);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmMenuClicked(View view) {
        AlarmActivity.startWithAlarmType(getActivity(), 1);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAddRecordClicked(View view) {
        // A new record starts from the newest reading when one exists, otherwise from an empty
        // model.
        AddBloodSugarActivity.startNewRecord(getActivity(), records == null || records.isEmpty() ? new BsRecordModel() : records.get(0));
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }


    @Override
    public void onResume() {
        super.onResume();
        // In tracker mode, a visible fragment sets the status bar to non-light on each resume,
        // matching onHiddenChanged.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }

        if (binding == null) {
            return;
        }
        if (!SettingsPrefs.isVip(getContext())) {
            // Non-VIP users get an ad refresh 300 ms after resume; refreshNativeAd rechecks
            // binding because the view may be gone by then.
            ThreadUtils.postDelayed(this::refreshNativeAd, 300);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style when a tracker fragment is shown again, since onResume
        // does not run for hide and show changes.
        if (isTracker && !hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    private void onMenuClicked(View view) {
        // Opening the menu also dismisses the tracker hint bubble.
        showTrackerMenu();
        hideTip();
    }

    private void onModeZeroSelected(PopupWindow window, View view) {
        // Writes the main function id only when it differs from the stored one, then closes the
        // menu. Any exception from dismissing is printed and ignored.
        if (SettingsPrefs.getMainFunctionId(getContext()) != 0) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 0);
        }

        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onModeOneSelected(PopupWindow window, View view) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 1) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 1);
        }

        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onModeThreeSelected(PopupWindow window, View view) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 3) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 3);
        }

        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits the left axis to the readings and loads the bars. Example with max 180 and min 90:
     * spread 90, max/5 = 36, so step = 90/5 = 18. axisMin = floor(72/5)*5 = 70 and span = 180 + 18
     * - 70 = 128. Since 128 >= 25, axisSpan = ceil(128/25)*25 = 150, giving an axis of 70 to 220
     * with six labels 30 apart.
     */
    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float max, float min) {
        float step = 0;
        try {
            float spread = max - min;
            float maxFifth = max / 5.0f;
            step = Math.max(spread, maxFifth) / 5.0f;
            int baseStep = 5;
            // The lower bound is one step below min, clamped at 0 and rounded down to a multiple
            // of 5.
            float axisMin = (int) Math.floor(Math.max(min - step, 0) / baseStep) * baseStep;
            float span = max + step - axisMin;
            float axisSpan;
            // Spans under 25 are rounded up to a multiple of 5, and larger spans to a multiple of
            // 25. For example, mmol values of 5 to 6.5 give axisMin 0, span 6.8 and an axis of 0
            // to 10.
            if (span < baseStep * 5) {
                axisSpan = (int) Math.ceil(span / baseStep) * baseStep;
            } else {
                axisSpan = (int) Math.ceil(span / (baseStep * 5)) * (baseStep * 5);
            }
            barChart.getAxisLeft().setAxisMaximum(axisSpan + axisMin);
            barChart.getAxisLeft().setAxisMinimum(axisMin);
            // Extends the x axis to fit every record while keeping at least seven slots; at most
            // seven bars are visible at once, and the rest are reached by dragging.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7f);
            // Clears old data before the new set is attached, so bars from a previous unit or
            // filter do not linger.
            barChart.clear();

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
            // The colors are in the same x order as the entries, so each bar takes its own
            // record's level color.
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            // A bar width of 0.6 of each x slot leaves a gap between neighbouring bars.
            data.setBarWidth(0.6f);

            barChart.setData(data);

            // Scrolls so the newest bar, at x = size - 1, is in view, then highlights it.
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per level and draws one slice for each level that has at least one record.
     */
    private void drawPieChart(PieChart pieChart) {
        if (records == null) {
            return;
        }
        int[] stats = new int[]{0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            int level = BloodPressureUtils.getBloodSugarLevel(getContext(), records.get(i).getBloodSugar(), records.get(i).getState());
            // The level is used directly as an index into four counters, so it must be between 0
            // and 3; any other value throws ArrayIndexOutOfBoundsException.
            stats[level]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < stats.length; i++) {
            // Entries and colors are appended together in level order, so slice i always takes the
            // color of its own level.
            if (stats[i] > 0) {
                entries.add(new PieEntry(stats[i], String.valueOf(stats[i])));

                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records, one placeholder entry of weight 1 and a muted color are appended to the
        // lists after the data set was built, and value labels are switched off below.
        if (records.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(FontCache.getMediumTypeface());
        data.setDrawValues(records.size() != 0);
        pieChart.setData(data);
        // The center text is rebuilt from records on every redraw, so the count follows the
        // current filter.
        pieChart.setCenterText(buildTotalText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }


    private void initMenuButton() {
        binding.btnSelectTracker.setOnClickListener(this::onMenuClicked);
        // The tracker menu button appears only in tracker mode; the tracker bubble starts hidden
        // until onTipCountChanged shows it.
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Builds the tracker popup and marks the option that matches the stored main function id;
     * options 0, 1 and 3 map to the ids with the same numbers. The popup is focusable and can be
     * touched outside, so tapping elsewhere closes it. It is anchored 10dp below the title, and
     * each option's handler receives the popup so it can dismiss it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding trackerMenuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mode = SettingsPrefs.getMainFunctionId(getContext());
        trackerMenuBinding.option0.setSelected(mode == 0);
        trackerMenuBinding.option3.setSelected(mode == 3);
        trackerMenuBinding.option1.setSelected(mode == 1);
        PopupWindow popupWindow = new PopupWindow(trackerMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, DeviceUtils.dpToPx(getContext(), 10));
        trackerMenuBinding.option0.setOnClickListener(v -> onModeZeroSelected(popupWindow, v));
        trackerMenuBinding.option1.setOnClickListener(v -> onModeOneSelected(popupWindow, v));
        trackerMenuBinding.option3.setOnClickListener(v -> onModeThreeSelected(popupWindow, v));
    }
}
