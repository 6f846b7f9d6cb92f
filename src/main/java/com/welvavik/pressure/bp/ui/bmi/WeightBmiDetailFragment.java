/*
 * Shows weight and BMI records for a chosen date range as two bar charts, a BMI-level pie chart,
 * max/min/average figures and a short list, with links to history, reminders, recommendations and
 * adding a record. HistoryViewModel loads records for rangeStart to rangeEnd, and its two LiveData
 * streams feed onRecordsLoaded for real records or onGuideRecordsLoaded for guide records. Both
 * callbacks store the list in records and call updateCharts. The weight-unit setting re-renders
 * the same records in kg or lb, and HomeViewModel's time value can trigger a one-time tracker
 * bubble. onCreateView sets rangeStart and rangeEnd before onActivityCreated first loads with
 * them.
 */
package com.welvavik.pressure.bp.ui.bmi;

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
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.GradientBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.litetools.ad.manager.AdManager2;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {
    /**
     * Records currently shown, replaced wholesale by each load callback and read by updateCharts,
     * renderBarChart, renderPieChart and onAddRecordClicked; null until the first load arrives.
     */
    private ArrayList<BmiRecordModel> records;

    /**
     * Package-visible so AlarmDialogListener can reach the bubble views; assigned in onCreateView.
     */
    FragmentWeightBmiDetailBinding binding;
    private HomeViewModel homeViewModel;
    private HistoryViewModel historyViewModel;
    /**
     * True when weights are shown in kilograms; updateCharts converts each stored weight to pounds
     * when false.
     */
    private boolean isKilograms = true;

    /**
     * Picker selections enter these fields through fromLocalMillis and go back through
     * toLocalMillis when the picker reopens.
     */
    private long rangeStart;
    private long rangeEnd;
    /**
     * Set only by newInstance; in tracker mode the back button is hidden, the tracker selector
     * shown and the title larger.
     */
    private boolean isTracker = false;
    /**
     * True after real records load, false after guide records; maybeShowBubble shows the tracker
     * bubble only when true.
     */
    private boolean hasRecords = false;
    private BmiHistoryAdapter adapter;

    /**
     * Observers use the fragment itself as lifecycle owner, so LiveData delivers values only once
     * the fragment is started; by then onActivityCreated has also run setupAdapter, which the
     * callbacks rely on.
     */
    private void observeViewModels() {
        historyViewModel.getBmiRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getBmiGuideRecords().observe(this, this::onGuideRecordsLoaded);
        SettingsPrefs.getInstance().liveData.getWeightUnitData().observe(this, this::onUnitChanged);

        // Scoped to the activity, so the time value is shared with other fragments of that
        // activity, unlike historyViewModel, which is scoped to this fragment.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, this::maybeShowBubble);
    }

    private void hideBubble() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the pie chart's center text from the record count and the in_total string. The span
     * ranges treat the first total.length() characters as the count and everything after one more
     * character as the label: for 12 records the count spans 0 to 2 and the label runs from 3 to
     * the end. Typeface spans are added only on API 28 and above; color and size spans are added
     * on all versions.
     */
    private SpannableString buildTotalText() {
        final String total = String.valueOf(records.size());
        String format = getString(R.string.in_total);
        SpannableString tip = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), total, format));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tip.setSpan(new CustomTypefaceSpan(FontCache.getDefaultTypeface()), 0, total.length(), 0);
            tip.setSpan(new CustomTypefaceSpan(FontCache.getMediumTypeface()), total.length() + 1, tip.length(), 0);

        }
        tip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, total.length(), 0);
        tip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), total.length() + 1, tip.length(), 0);
        // The sp integers pass through dpToPx, so AbsoluteSizeSpan receives pixel sizes.
        tip.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, total.length(), 0);
        tip.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), total.length() + 1, tip.length(), 0);
        return tip;
    }

    /**
     * Axis labels indexed by bar x position; rebuilt by updateCharts and read by the x-axis
     * formatter of both bar charts.
     */
    private ArrayList<String> dateLabels;

    /**
     * Rebuilds every derived view from records. One pass collects bar entries, per-record colors,
     * date labels and the weight and BMI max, min and total. The method then fills the six
     * statistic texts and redraws both bar charts and the pie chart. It returns early while no
     * list has loaded.
     */
    private void updateCharts() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> weightEntries = new ArrayList<>();
        ArrayList<BarEntry> bmiIndexEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float maxWeight = 0, minWeight = 0;
        float maxBmiIndex = 0, minBmiIndex = 0;
        float totalWeight = 0, totalBmiIndex = 0;

        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel record = records.get(i);
            // The conversion happens per record, so the statistics and bar heights are all in the
            // displayed unit.
            float weight = record.getWeight();
            if (!isKilograms) {
                weight = UnitConverter.kgToLb(weight);
            }
            float bmiIndex = record.getBmi();
            // Colors, labels and entries are all inserted at the front, so list indices match x
            // positions: with 3 records, record 0 lands at x 2 and index 2, and record 2 at x 0
            // and index 0, putting record 0 rightmost. The color comes from the BMI band and is
            // shared by the weight and BMI charts.
            colors.add(0, getResources().getColor(BloodPressureUtils.getBmiColorPair(bmiIndex).second));
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // Add entries in reverse order to match the reversed labels
            weightEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{weight, 0f}));
            bmiIndexEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmiIndex, 0f}));

            // The first record seeds max and min so they are not held at the initial 0; with no
            // records every statistic stays 0.
            if (i == 0) {
                maxBmiIndex = minBmiIndex = bmiIndex;
                maxWeight = minWeight = weight;
            }
            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);
            totalWeight += weight;
            maxBmiIndex = Math.max(maxBmiIndex, bmiIndex);
            minBmiIndex = Math.min(minBmiIndex, bmiIndex);
            totalBmiIndex += bmiIndex;
        }


        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxWeight));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minWeight));
        // Dividing by at least 1 keeps an empty list from producing NaN, so the average shows 0.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalWeight / Math.max(records.size(), 1)));

        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxBmiIndex));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minBmiIndex));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalBmiIndex / Math.max(records.size(), 1)));

        // Setup runs on every update, so each redraw installs fresh GradientBarChartRenderer and
        // HrLeftYAxisRenderer instances before new data is set.
        setupBarChart(binding.barChartViewWeight);
        renderBarChart(binding.barChartViewWeight, weightEntries, colors, maxWeight, minWeight);


        setupBarChart(binding.barChartViewBmi);
        renderBarChart(binding.barChartViewBmi, bmiIndexEntries, colors, maxBmiIndex, minBmiIndex);

        setupPieChart(binding.pieChartView);
        renderPieChart(binding.pieChartView);
    }

    /**
     * Configures a bar chart for horizontal dragging without zoom, with no description, legend or
     * markers. It adds a bottom date axis and a left value axis with dashed grid lines, and draws
     * through GradientBarChartRenderer and HrLeftYAxisRenderer.
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new GradientBarChartRenderer(chart, animator, viewPortHandler));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // With bars at integer x positions, -0.5 to 6.5 leaves seven slots centered on 0 to 6;
        // renderBarChart raises the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index and returns that date label, or an empty
                // string for negative indices and positions past the label list.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new HrLeftYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // A dash pattern of 1 dp drawn and 6 dp gap gives a dotted grid line.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{DeviceUtils.dpToPx(getContext(), 1f), DeviceUtils.dpToPx(getContext(), 6f)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.getMediumTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels spreads them evenly from the axis minimum to its maximum, so each of
        // the five gaps is a fifth of the span chosen in renderBarChart.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are rounded to whole numbers whatever the step.
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Configures the BMI-level donut with a white hole at 60 percent radius and center text, and
     * with no rotation, tap highlight, legend or visible entry labels.
     */
    private void setupPieChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        float radius = 60;
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(radius);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        // The transparent circle matches the hole's radius and color at full alpha, so no
        // translucent ring shows around the hole.
        pieChart.setTransparentCircleRadius(radius);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);

        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        //no legend
        pieChart.getLegend().setEnabled(false);
        //no entry labels
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Created in onActivityCreated before any load callback can run; the load callbacks and
     * onUnitChanged need it to exist.
     */
    private void setupAdapter() {
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Pads the root by the top system inset so content sits below the status bar, and returns the
     * same insets.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Handles real records. It hides the guide bubble and average block, sets hasRecords, and
     * shows the native ad view only for a non-empty list. It then redraws the charts, gives the
     * adapter at most four records, rebuilds the recommendation items and may show the reminder
     * preset dialog.
     */
    private void onRecordsLoaded(List<BmiRecordModel> records) {
        if (binding == null) {
            return;
        }
        binding.lyGuideBubble.clearAnimation();
        binding.lyAverageBmi.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasRecords = true;

        boolean empty = records == null || records.isEmpty();
        int visibility = empty ? View.GONE : View.VISIBLE;
        binding.nativeView.setVisibility(visibility);
        this.records = new ArrayList<>(records);
        updateCharts();
        // Only the first four records reach the list; the subList is copied so the adapter holds
        // its own list rather than a view into records.
        if (this.records.size() >= 4){
            adapter.replaceItems(new ArrayList<>(this.records.subList(0, 4)));
        }else {
            adapter.replaceItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> models = InfoRepository.getWeightBmiRecommendations();
        // The first child of lyRecommend is kept and re-added after removeAllViews, so each load
        // replaces the recommendation items instead of appending duplicates.
        View view = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(view);
        for (InfoCateModel model : models) {
            // Inflating with attachToParent true adds each item to lyRecommend directly.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), this.binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> this.onInfoClicked(model,v));
        }
        // The reminder flag for function 3 is cleared before the preset dialog opens, so the
        // dialog appears on only one non-empty load after the flag is set.
        if (!this.records.isEmpty() && SettingsPrefs.isFunctionReminderEnabled(getContext(), 3)) {
            SettingsPrefs.clearFunctionReminder(getContext(), 3);
            SetAlarmDialogFragment.showPreset(3, getChildFragmentManager(), new AlarmDialogListener(WeightBmiDetailFragment.this));

        }
    }

    /**
     * Handles guide records. It scrolls to the top, shows the average block and the floating guide
     * bubble, and sets hasRecords false so the tracker bubble stays hidden. Charts and the list
     * then use the guide records the same way as real ones.
     */
    private void onGuideRecordsLoaded(List<BmiRecordModel> records) {
        if (this.binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.lyAverageBmi.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasRecords = false;
        this.records = new ArrayList<>(records);

        updateCharts();
        if (this.records.size() >= 4){
            adapter.replaceItems(new ArrayList<>(this.records.subList(0, 4)));
        }else {
            adapter.replaceItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Type 0 selects kilograms and any other value pounds; the unit label is updated and the
     * charts are rebuilt from the stored records, whose values are left unchanged.
     */
    private void onUnitChanged(Integer type) {
        isKilograms = type == 0;

        binding.tvUnitWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), isKilograms ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        updateCharts();
        adapter.notifyDataSetChanged();

    }

    private void hideBubbleDelayed() {
        hideBubble();
    }

    private void maybeShowBubble(Integer time) {
        // Shows nothing without a view, while the time value is 1 or less, or while guide records
        // are shown.
        if (binding == null || time <= 1 || !hasRecords) {
            return;
        }
        // The pending-hint flag is cleared as the bubble appears, so it shows once. The bubble
        // hides after 3500 ms, and hideBubble checks the binding again in case the view is gone by
        // then.
        if (SettingsPrefs.isHintPending(getContext())) {
            SettingsPrefs.clearHintPending(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(this::hideBubbleDelayed, 3500);
        }
    }

    private void onInfoClicked(InfoCateModel model, View view) {
        InfoDetailActivity.start(getContext(), model);
    }

    /**
     * Given to the native ad view as its predicate; true only while the fragment's lifecycle is
     * RESUMED.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onAlarmClicked(View view) {
        AlarmActivity.startWithAlarmType(getActivity(), 3);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Stores the picked range, reloads records for it and rewrites the range label; the new
     * records arrive later through the observed LiveData.
     */
    private void onDateRangeSelected(Pair<Long, Long> selection) {
        this.rangeStart = DateUtils.fromLocalMillis(selection.first);
        // End of the selected day: 23:59
        this.rangeEnd = DateUtils.fromLocalMillis(selection.second + 86340000L);
        historyViewModel.loadBmiRecords(rangeStart, rangeEnd);
        String text = DateUtils.formatTimestamp(rangeStart, StringDecryptor.decrypt("", ""));
        text += StringDecryptor.decrypt("", "");
        text += DateUtils.formatTimestamp(rangeEnd, StringDecryptor.decrypt("", ""));
        this.binding.tvDateRange.setText(text);
    }

    /**
     * Opens a Material date range picker preselected with the current range in picker time,
     * opening at the range's end.
     */
    private void showDateRangePicker(View view) {
        MaterialDatePicker<Pair<Long, Long>> datePickerDialog = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalMillis(rangeEnd)).build())
                .setSelection(new Pair<>(DateUtils.toLocalMillis(rangeStart), DateUtils.toLocalMillis(rangeEnd)))
                .setTitleText(getString(R.string.select_date_range))
                .build();

        datePickerDialog.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        datePickerDialog.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }


    private void onHistoryClicked(View view) {
        HistoryActivity.start(getActivity(), 3);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmSettingClicked(View view) {
        AlarmActivity.startWithAlarmType(getActivity(), 3);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAddRecordClicked(View view) {
        // Passes the first stored record as the starting point for a new entry, or an empty model
        // when nothing has loaded or the list is empty.
        AddWeightBmiActivity.startNewRecord(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BmiRecordModel());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Runs 300 ms after onResume; the binding check covers a view destroyed during that wait.
     */
    private void loadNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
    }

    private void onTrackerMenuClicked(View view) {
        showTrackerMenu();
        hideBubble();
    }

    /**
     * Writes main function id 0 only when it differs from the stored one, then closes the popup,
     * printing and ignoring any failure from dismiss. The handlers for ids 1 and 3 follow the same
     * pattern.
     */
    private void onMenuOption0Selected(PopupWindow popupWindow, View view) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 0) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onMenuOption1Selected(PopupWindow popupWindow, View v) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 1) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMenuOption3Selected(PopupWindow popupWindow, View v) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 3) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isTracker is set on the instance before its view exists, so onCreateView and setupTipView
     * read the chosen mode.
     */
    public static WeightBmiDetailFragment newInstance(boolean isTracker) {
        WeightBmiDetailFragment fragment = new WeightBmiDetailFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    /**
     * Sets the left axis to a rounded range around min and max, widens the x axis to cover all
     * records, sets new data, and scrolls to and highlights the last bar. Any exception is
     * printed, and the chart keeps whatever was applied before it.
     */
    private void renderBarChart(BarChart chart, ArrayList<BarEntry> values, ArrayList<Integer> colors, float max, float min) {
        float maxMinDiff = max - min;
        try {
            // Calculate a padding to give some breathing room on both top and bottom
            float padding = Math.max(maxMinDiff, max / 5) / 5;

            // For max 80 and min 70, padding is max(10, 16) / 5 = 3.2, giving 66.8 to 83.2 before
            // rounding. With a single record max equals min, so the padding comes from max / 5
            // alone.
            float chartAxisMin = min - padding;
            // A negative lower bound is clamped to 0.
            if (chartAxisMin < 0) chartAxisMin = 0;

            float chartAxisMax = max + padding;

            // Round min down to the nearest 5
            float newChartAxisMin = (float) ((int) Math.floor(chartAxisMin / 5) * 5);

            // Calculate the range and round it to create a nice step
            float newAxisSpan = chartAxisMax - newChartAxisMin;
            float axisSpan;
            // Continuing 80/70, the minimum floors to 65, and the span 83.2 - 65 = 18.2 is under
            // 25 and rounds up to 20, so the axis runs 65 to 85 with labels at 65, 69, 73, 77, 81
            // and 85. For max 100 and min 40, padding is 12 and the minimum 28 floors to 25. The
            // span of 87 then rounds up to 100, so the axis runs 25 to 125.
            if (newAxisSpan < 25) {
                // For small ranges, step of 5 is good.
                axisSpan = (float) ((int) Math.ceil(newAxisSpan / 5) * 5);
            } else {
                // For larger ranges, let's use a step of 25.
                axisSpan = (float) ((int) Math.ceil(newAxisSpan / 25) * 25);
            }

            // Set the final axis values
            chart.getAxisLeft().setAxisMaximum(axisSpan + newChartAxisMin);
            chart.getAxisLeft().setAxisMinimum(newChartAxisMin);

            // Adjust visible X range to fit the number of items + a small margin
            float visibleRange = Math.max(6.5f, records.size() - 0.5f);
            // For 10 records the axis ends at 9.5, while at most 7 slots are visible at once;
            // fewer than 7 records keep the 6.5 end.
            chart.getXAxis().setAxisMaximum(visibleRange);
            chart.setVisibleXRangeMaximum(7);

            // Drops the previous data before the new BarData is set.
            chart.clear();

            BarDataSet barDataSet = new BarDataSet(values, "");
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
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            // Scrolls so the last x position, which holds record 0's bar, is in view, and
            // highlights that bar in data set 0.
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per BMI level and draws one slice for each level that has at least one
     * record, colored by level, with the total count as center text.
     */
    private void renderPieChart(PieChart chartView) {
        if (records == null){
            return;
        }
        // Eight counters, one per level; getBmiLevel must return 0 to 7, the array's indices.
        int[] counts = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            counts[BloodPressureUtils.getBmiLevel(records.get(i).getBmi())]++;
        }

        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Values and colors are appended in the same order, so each slice gets its level's color:
        // for levels 1 and 4 with counts 3 and 2, values hold 3 then 2, and colors hold level 1
        // then level 4.
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                // The label is the count as text; setupPieChart makes entry labels transparent.
                values.add(new PieEntry(counts[i], String.valueOf(counts[i])));

                switch (i){
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colors.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colors.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(values, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // For an empty list, one entry of 1 with a faint color is appended to the lists handed to
        // the data set, and value drawing is turned off below.
        if (records.size() == 0) {
            values.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(FontCache.getMediumTypeface());
        pieData.setDrawValues(records.size() != 0);
        chartView.setData(pieData);
        chartView.setCenterText(buildTotalText());
        // Clears any highlight before the chart redraws.
        chartView.highlightValues(null);
        chartView.invalidate();
    }

    /**
     * The tracker selector shows only in tracker mode; its bubble starts hidden and can appear
     * later through maybeShowBubble.
     */
    private void setupTipView() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerMenuClicked);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Builds a popup menu below the title and marks the option matching the stored main function
     * id as selected. Each option's handler receives the popup so it can close it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mainFunctionId = SettingsPrefs.getMainFunctionId(getContext());
        menuBinding.option0.setSelected(mainFunctionId == 0);
        menuBinding.option3.setSelected(mainFunctionId == 3);
        menuBinding.option1.setSelected(mainFunctionId == 1);

        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Focusable with outside touches enabled, so a touch outside the popup closes it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, DeviceUtils.dpToPx(getContext(), 10));
        menuBinding.option0.setOnClickListener((v) -> onMenuOption0Selected(popupWindow, v));
        menuBinding.option1.setOnClickListener((v) -> onMenuOption1Selected(popupWindow, v));
        menuBinding.option3.setOnClickListener((v) -> onMenuOption3Selected(popupWindow, v));
    }

    private void setupInsets() {
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));
    }

    /**
     * Creates the fragment-scoped HistoryViewModel and starts the first load with the range set in
     * onCreateView, which runs before this callback. Observers and the adapter are in place before
     * the started state lets results through, and two native ads are preloaded.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBmiRecords(rangeStart, rangeEnd);
        setupInsets();
        observeViewModels();
        setupAdapter();
        AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // Tracker mode uses the 22 sp title dimension and otherwise 18 sp, applied as pixels
        // because getDimensionPixelSize has already converted it.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTipView();
        binding.btnReminder.setOnClickListener(this::onAlarmClicked);
        binding.btnPickDate.setOnClickListener(this::showDateRangePicker);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmSettingClicked);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClicked);


        // The default range starts from today's date fields with the first one lowered by one and
        // ends on today's fields; both values are stored before onActivityCreated loads records
        // with them.
        int[] date = DateUtils.toDateFields(System.currentTimeMillis());
        rangeStart = DateUtils.toMillis(date[0] - 1, date[1], date[2], 0, 0);
        rangeEnd = DateUtils.toMillis(date[0], date[1], date[2], 23, 59);
        String text = DateUtils.formatTimestamp(rangeStart, StringDecryptor.decrypt("", ""));
        text += StringDecryptor.decrypt("", "");
        text += DateUtils.formatTimestamp(rangeEnd, StringDecryptor.decrypt("", ""));
        this.binding.tvDateRange.setText(text);

        return binding.getRoot();
    }


    /**
     * Clears only the animations of the three floating bubbles; pending delayed hides check the
     * binding themselves.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }

    }

    /**
     * In tracker mode, becoming visible again resets the status bar style, since hiding and
     * showing a fragment does not call onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isTracker && !hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    /**
     * In tracker mode the status bar style is set only while the fragment is not hidden. Non-VIP
     * users get a native ad load 300 ms later, and exceptions from the VIP check or the posting
     * are printed and ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
        try {
            if (binding != null && !SettingsPrefs.isVip(getContext())) {
                ThreadUtils.postDelayed(this::loadNativeAd, 300);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
