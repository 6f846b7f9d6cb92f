/*
 * Shows a water-intake detail screen: a scrollable bar chart of daily volumes, a goal or average
 * figure, the four newest records, and shortcuts to reminders and history. onViewCreated first
 * starts a background fill of missing days in the repository. It then registers view-model
 * observers. Recent records feed the list adapter and may show a one-time reminder dialog. Daily
 * records and the capacity-unit setting each trigger refreshUi, which rebuilds the chart from the
 * shared waterModels list. Index 0 of that list sits at the rightmost bar, and the axis label
 * formatter and the goal check map a chart position x back to index size - 1 - x.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.DrawableXAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GoalLineMarker;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.WaterBarChartRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class WaterDetailFragment extends BaseFragment {
    public static final int MODE_GOAL = 1;
    public static final int MODE_AVERAGE = 2;
    public static final int MODE_TREND = 3;
    private FragmentWaterDetailBinding binding;
    private WaterHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private long startOfRange;
    private long endOfRange;
    /**
     * Shared by refreshUi, isGoalReached and the x-axis label formatter, which all read it when
     * the chart draws. It is filled in place by updateWaterList and padded by refreshUi.
     */
    private ArrayList<WaterModel> waterModels = new ArrayList<>();
    /**
     * Held in millilitres and replaced in setupViews from settings; it is converted to fluid
     * ounces only for display and the goal line.
     */
    private float dailyGoal = 2000;
    /**
     * MODE_GOAL draws heart icons under the bars and a dashed goal line; any other mode uses the
     * plain x-axis renderer and shows the average instead of the goal.
     */
    private int chartMode = MODE_GOAL;
    private boolean useMetric = true;


    // Inserts empty records for each day between the first stored record and now.
    private static void fillMissingDays() {
        // Only the repository's stored records are used; the fragment's fields are not touched, so
        // this can run off the main thread.
        List<WaterModel> items = BpRecordRepository.getInstance().getWaterList();
        if (items == null || items.isEmpty()) {
            return;
        }
        WaterModel firstItem = items.get(0);
        long now = System.currentTimeMillis();
        // The gap is counted from the first item in the list. When it is zero or negative, such as
        // a first record made today, nothing is written.
        int delta = DateUtils.daysBetween(firstItem.getRecordTime(), now);
        if (delta <= 0) {
            return;
        }
        ArrayList<WaterModel> newModels = new ArrayList<>();
        for (int i = 0; i < delta; i++) {
            WaterModel model = new WaterModel();
            model.setCupVol(0);
            // Each filler day is placed a whole number of days after the first record. If
            // daysBetween returns 3, records land at first+1, first+2 and first+3 days.
            long recordTime = firstItem.getRecordTime() + 24 * 60 * 60 * (i + 1) * 1000L;
            // A filler that would fall in the future is pulled back to ten seconds before now, so
            // no record is stamped later than the current time.
            if (recordTime > now) {
                recordTime = now - 10 * 1000;
            }
            model.setRecordTime(recordTime);
            newModels.add(model);
        }
        if (!newModels.isEmpty()) {
            Logger.log(StringDecryptor.decrypt("", "") + newModels.size());
            // All filler records are saved in one call. The screen sees them only if the view
            // model's sources emit again.
            BpRecordRepository.getInstance().saveWaterList(newModels);
        }
    }

    /**
     * Receives the list requested by loadRecentRecords(10) in observeData. The binding check skips
     * updates that arrive when no view exists.
     */
    private void updateHistory(List<WaterModel> waterModels) {
        if (binding == null) {
            return;
        }
        binding.lyGuideMask.setVisibility(View.GONE);
        // At most four rows are shown. subList is copied into a new list so the adapter does not
        // hold a view onto the LiveData's list.
        if (waterModels.size() >= 4) {
            adapter.replaceItems(new ArrayList<>(waterModels.subList(0, 4)));
        } else {
            adapter.replaceItems(new ArrayList<>(waterModels));
        }
        adapter.notifyDataSetChanged();
        binding.lyRecommend.setVisibility(View.GONE);
        // Runs after every recent-records update, but the dialog itself is gated by the reminder
        // flag in showAlarmDialog.
        showAlarmDialog();
    }

    /**
     * Copies into the existing field list rather than keeping the caller's list, because refreshUi
     * may pad the field list with empty days.
     */
    private void updateWaterList(List<WaterModel> waterModels) {
        this.waterModels.clear();
        this.waterModels.addAll(waterModels);
        refreshUi();
    }

    private void onUnitChanged(Integer unit) {
        // A unit value of 0 means millilitres, the same test WaterHistoryAdapter uses. Any other
        // value switches display to fluid ounces.
        useMetric = unit == 0;
        refreshUi();
    }

    /**
     * Called by DrawableXAxisRenderer with a chart x position. With seven models, position 6 maps
     * to index 0 and position 0 maps to index 6. Positions outside the list return false.
     */
    private boolean isGoalReached(int position) {
        if (waterModels != null) {
            int index = waterModels.size() - 1 - position;
            if (waterModels.size() > index && index >= 0) {
                // Compares stored millilitres with the millilitre goal, so the result does not
                // depend on the display unit.
                return waterModels.get(waterModels.size() - 1 - position).getCupVol() >= dailyGoal;
            }
        }
        return false;
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onAlarmClick(View view) {
        // Type 4 is the function code this screen passes to the alarm, history and
        // reminder-settings calls.
        AlarmActivity.startWithAlarmType(getActivity(), 4);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    // Cycles the mode 1 -> 2 -> 3 -> 1.
    private void onModeClick(View view) {
        // Worked through: 1 becomes 2 (2 % 3); 2 becomes 3 % 3 = 0, which maps to MODE_TREND; 3
        // becomes 4 % 3 = 1, MODE_GOAL.
        chartMode = ++chartMode % 3;
        if (chartMode == 0) {
            chartMode = MODE_TREND;
        }
        // Only the view model is told here. The fragment redraws in refreshUi when the
        // daily-records or unit observer next fires.
        historyViewModel.setChartMode(chartMode);
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 4);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onReminderClick(View view) {
        AlarmActivity.startWithAlarmType(getActivity(), 4);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onDrinkClick(View view) {
        // Leaves this screen, as the back button does, before logging the event.
        goBack();
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public static WaterDetailFragment newInstance() {
        return new WaterDetailFragment();
    }

    /**
     * Must run after setupChart. The axis limits set here override setupChart's defaults of
     * dailyGoal + 1000 for y and 6.5 for x.
     */
    private void drawBarChart(BarChart chart, ArrayList<BarEntry> dataValues, ArrayList<Integer> valuesColors, float max) {
        try {
            // fitScreen resets any earlier zoom or scroll before the new range is applied.
            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(computeAxisMax(max));
            chart.getAxisLeft().setAxisMinimum(0.0F);
            // Keeps at least seven slots (-0.5 to 6.5). With 30 days the maximum is 29.5, and
            // setVisibleXRangeMaximum(7) makes the extra days reachable by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, waterModels.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);
            chart.clear();
            BarDataSet set1 = new BarDataSet(dataValues, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setHighlightEnabled(false);
            set1.setValueTypeface(FontCache.getMediumTypeface());
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String format = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                    return format;
                }
            });
            // refreshUi passes an empty colour list, so its bars take the single blue colour.
            if (valuesColors != null && !valuesColors.isEmpty()) {
                set1.setColors(valuesColors);
            } else {
                set1.setColor(getResources().getColor(R.color.blue_color));
            }
            set1.setDrawIcons(true);
            set1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(set1);
            BarData data = new BarData(iBarDataSets);
            // Bars are 0.6 of the 1.0 spacing between x positions, leaving a gap between
            // neighbours.
            data.setBarWidth(0.6F);
            chart.setData(data);
            // Scrolls so the last x position, the index-0 record, is in view.
            chart.moveViewTo(waterModels.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(waterModels.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showAlarmDialog() {
        // An empty list means no history yet, so no reminder prompt is offered.
        if (waterModels == null || waterModels.isEmpty()) {
            return;
        }
        if (waterModels.isEmpty()) {
            return;
        }
        boolean reminderEnabled = SettingsPrefs.isFunctionReminderEnabled(getContext(), 4);
        if (!reminderEnabled) {
            return;
        }
        // The flag is cleared before showing, so the preset dialog appears once per time the flag
        // is set.
        SettingsPrefs.clearFunctionReminder(getContext(), 4);
        SetAlarmDialogFragment.showPreset(4, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmActionListener() {
            @Override
            public void onSave(AlarmModel alarm) {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onDismiss() {
                if (binding == null) {
                    return;
                }
                binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                // The bubble is hidden again 3.5 s after the dialog closes. clearAlarmBubble
                // rechecks the binding because the view may be gone by then.
                ThreadUtils.postDelayed(() -> clearAlarmBubble(), 3500);
            }

            private void clearAlarmBubble() {
                if (binding == null) {
                    return;
                }
                binding.lyAlarmBubble.clearAnimation();
                binding.lyAlarmBubble.setVisibility(View.GONE);
            }
        });
    }

    private void setupInsets() {
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> {
            return applyInsets(v, insets);
        });
    }

    private void fillMissingDaysAsync() {
        // A plain thread is used so repository reads and writes stay off the main thread; nothing
        // waits for it to finish.
        new Thread(() -> {
            fillMissingDays();
        }).start();
    }

    private void observeData() {
        // Observers are tied to the fragment, so they receive values only once it is started. By
        // then onViewCreated has run setupViews, which reads the goal and creates the adapter
        // these callbacks use.
        historyViewModel.getRecentRecords().observe(this, list -> {
            updateHistory(list);
        });
        historyViewModel.getDailyRecords().observe(this, list -> {
            updateWaterList(list);
        });
        historyViewModel.loadRecentRecords(10);
        historyViewModel.setChartMode(chartMode);
        SettingsPrefs.getInstance().liveData.getWaterCapacityUnitData().observe(this, unit -> {
            onUnitChanged(unit);
        });
    }

    /**
     * Works in the display unit. With millilitres and a 2000 goal: max 1500 gives 800 + 2000 =
     * 2800; max 2500 exceeds the goal and gives 2500 × 1.2 = 3000.
     */
    private float computeAxisMax(float max) {
        float deep = useMetric ? 800 : UnitConverter.mlToFlOz(800);
        float goal = useMetric ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal);
        if (max > goal) {
            return max * 1.2f;
        }
        return deep + goal;
    }

    private void refreshUi() {
        // With no data, seven empty days from today back to six days ago are added to the field
        // list. This keeps the chart and the average from working on an empty list.
        if (waterModels.isEmpty()) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < 7; i++) {
                WaterModel model = WaterModel.emptyWater(now - i * DateUtils.MILLIS_PER_DAY);
                waterModels.add(model);
            }
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float total = 0;
        float max = 0;
        float min = 0;
        for (int i = 0; i < waterModels.size(); i++) {
            WaterModel model = waterModels.get(i);
            float cupVol = model.getCupVol();
            if (!useMetric) {
                cupVol = UnitConverter.mlToFlOz(cupVol);
            }
            total += cupVol;
            // Each entry is inserted at the front. Model i gets x = size - i - 1, so the entries
            // end in ascending x order with index 0 at the right.
            entries.add(0, new BarEntry(waterModels.size() - i - 1, new float[]{cupVol, 0}));
            if (i == 0) {
                max = cupVol;
                min = cupVol;
            }
            max = Math.max(max, cupVol);
            min = Math.min(min, cupVol);
        }
        // Shows the volume of the index-0 record, the rightmost bar, converted to fluid ounces
        // when not metric.
        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), useMetric ? waterModels.get(0).getCupVol() : UnitConverter.mlToFlOz(waterModels.get(0).getCupVol())));
        binding.tvMaxUnit.setText(useMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "RGORYY3/C2U=\n"));

        binding.tvAverageUnit.setText(useMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        if (chartMode == MODE_GOAL) {
            binding.tvAverTitle.setText(R.string.goal);
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), useMetric ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal)));
        } else {
            binding.tvAverTitle.setText(R.string.average);
            // The padding above guarantees waterModels.size() is at least one here, so the
            // division is defined.
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), total / waterModels.size()));
        }

        // The chart is fully reconfigured on every refresh, so a change in chartMode or unit takes
        // effect in its renderer, goal line and labels.
        setupChart(binding.barChartView);
        drawBarChart(binding.barChartView, entries, colors, max);
    }

    private void setupChart(BarChart barChart) {
        barChart.clear();
        barChart.setLogEnabled(false);
        // The library's default bar renderer is replaced for this chart.
        barChart.setRenderer(new WaterBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The range -0.5 to 6.5 with granularity 1 gives seven whole positions, 0 to 6, each with
        // one label centred under a bar.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int roundValue = Math.round(value);
                // Positions outside the list get an empty label. Inside it, the label is the day
                // of the matching model, or the localised word for today when it formats the same
                // as the current time.
                if (roundValue >= 0 && waterModels.size() > roundValue) {
                    String dateText = DateUtils.formatTimestamp(waterModels.get(waterModels.size() - 1 - roundValue).getRecordTime(), StringDecryptor.decrypt("", ""));
                    String today = DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecryptor.decrypt("", ""));
                    if (today.equalsIgnoreCase(dateText)) {
                        return getResources().getString(R.string.today);
                    }
                    return dateText;
                }
                return "";
            }
        });
        if (chartMode == MODE_GOAL) {
            Resources.Theme theme = getContext().getTheme();
            Drawable[] drawables = {ResourcesCompat.getDrawable(getResources(), R.drawable.ic_heart_goal_full, theme),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_heart_goal_gray, theme)};
            // DrawableXAxisRenderer receives the full and grey heart drawables and uses
            // isGoalReached as its per-position test.
            barChart.setXAxisRenderer(new DrawableXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT), drawables, index -> {
                return isGoalReached(index);
            }));
        } else {
            barChart.setXAxisRenderer(new XAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        }
        barChart.getAxisRight().setEnabled(false);
        YAxis axis = barChart.getAxisLeft();
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(barChart.getViewPortHandler(), axis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setDrawAxisLine(false);
        axis.setDrawGridLines(true);
        axis.setGridLineWidth(1f);
        axis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Limit lines are removed first so repeated refreshes do not stack goal lines.
        axis.removeAllLimitLines();
        if (chartMode == MODE_GOAL) {
            // The goal line is placed in the display unit, matching the bar values.
            GoalLineMarker marker = new GoalLineMarker(useMetric ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal));
            marker.setContext(getContext());
            marker.setIconRes(R.drawable.ic_heart_goal_full);
            marker.setLineWidth(1f);
            marker.enableDashedLine(10, 10, 0);
            marker.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            marker.setLineColor(getResources().getColor(R.color.blue_color));
            axis.addLimitLine(marker);
        }
        axis.setDrawLabels(true);
        axis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axis.setTypeface(FontCache.getMediumTypeface());
        axis.setTextColor(getResources().getColor(R.color.text_light_color));
        axis.setAxisMaximum(dailyGoal + 1000);
        axis.setAxisMinimum(0);
        // Forces exactly five evenly spaced y labels between the axis minimum and maximum.
        axis.setLabelCount(5, true);
        axis.setXOffset(12);
        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String valueStr = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                return valueStr;
            }
        });
        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24, 12, 32);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void setupAdapter() {
        adapter = new WaterHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupViews() {
        // The goal is read here and used by later chart refreshes.
        dailyGoal = SettingsPrefs.getWaterGoal(getContext());
        binding.btnBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        binding.btnReminder.setOnClickListener(view -> {
            onAlarmClick(view);
        });
        binding.btnPickDate.setOnClickListener(view -> {
            onModeClick(view);
        });
        binding.btnAllHistory.setOnClickListener(view -> {
            onHistoryClick(view);
        });
        binding.lyAddAlarm.setOnClickListener(view -> {
            onReminderClick(view);
        });
        binding.btnAddRecord.setOnClickListener(view -> {
            onDrinkClick(view);
        });
        int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        // The range runs from 00:00 on the date with its first field reduced by one to 23:59
        // today.
        startOfRange = DateUtils.toMillis(today[0] - 1, today[1], today[2], 0, 0);
        endOfRange = DateUtils.toMillis(today[0], today[1], today[2], 23, 59);
        String start = DateUtils.formatTimestamp(startOfRange, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endOfRange, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
        setupAdapter();
    }

    private WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        // Root padding is set from the top and bottom system window insets, the background gets
        // only the top, and the insets are returned as received.
        int statusBarHeight = windowInsets.getSystemWindowInsetTop();
        int navBarHeight = windowInsets.getSystemWindowInsetBottom();
        binding.rootView.setPadding(0, statusBarHeight, 0, navBarHeight);
        binding.bgView.setPadding(0, statusBarHeight, 0, 0);
        return windowInsets;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bubble's float animation if it is still running when the fragment is
        // destroyed.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created first because observeData, called below, uses it.
        historyViewModel = new ViewModelProvider(this)
                .get(HistoryViewModel.class);

        fillMissingDaysAsync();
        setupInsets();
        observeData();
        setupViews();
    }
}
