/*
 * Shows a daily step screen with a live counter, progress, calories, distance and duration, a goal
 * editor and a bar chart of step history per day. onCreate inflates the binding, reads the goal
 * from SettingsPrefs, starts the shared StepCounter and then wires the views, spinner, permission
 * prompt and chart through initViews. Step events set stepCount and refresh the text views through
 * updateStepViews. History arrives through HistoryViewModel LiveData, is reversed and padded by
 * fillWeekData into stepInfos, and populateChart turns it into bars. The stepGoal, stepInfos and
 * maxBarSteps fields are read by the chart formatters, the axis callbacks and applyStepGoal, so
 * the chart shows whatever they hold when it draws.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.chart.render.BarChartRenderer;
import com.welvavik.pressure.bp.chart.render.DrawableXAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GoalLineMarker;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.OnDialogResultListener;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.today.step.lib.StepCounterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StepActivity extends SoftKeyboardBaseActivity {
    private final String logTag = StringDecryptor.decrypt("", "");
    ActivityStepBinding binding;
    HistoryViewModel historyViewModel;
    RxPermissions rxPermissions;
    private int stepCount;
    private final long intervalMillis = 10000L;
    private long lastTimeMillis = 0L;
    /**
     * Default goal only; onCreate overwrites it from SettingsPrefs before any view or chart reads
     * it.
     */
    private int stepGoal = 6000;
    /**
     * Day entries in ascending stepId order after fillWeekData runs, where index i is the bar at x
     * = i. The axis label formatter and the highlight callback read it directly, so it must stay
     * in step with the chart data.
     */
    private ArrayList<StepInfo> stepInfos;
    /**
     * Largest step count among the bars, recomputed by each populateChart call and used to size
     * the left axis in getChartMax and applyStepGoal.
     */
    private int maxBarSteps = 0;
    /**
     * Spinner choice, read by StepTypeAdapter.getView so the closed spinner always shows the
     * chosen item.
     */
    private int selectedPosition = 0;

    /**
     * Linear search by exact stepId that returns the first match. It returns null for a null list,
     * an empty list or no match, and callers treat null as a day that needs a zero-step filler.
     */
    private StepInfo findStepInfo(long stepId, ArrayList<StepInfo> list) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStepId() == stepId) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Leaves headroom above the tallest bar or the goal line. For example, with maxBarSteps 9000
     * and goal 6000 the top is 13500; with maxBarSteps 4000 and goal 6000 it is 8000.
     */
    private float getChartMax() {
        return maxBarSteps > this.stepGoal ? maxBarSteps * 1.5f : this.stepGoal + 2000;
    }

    private void setupChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        // Replaces the library's bar renderer with the app's BarChartRenderer, built from the
        // chart's own animator and viewport so it draws in the same coordinate space.
        barChart.setRenderer(new BarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        // Taps can highlight a bar but dragging cannot, so a horizontal drag only scrolls through
        // the days.
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getMediumTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The limits -0.5 to 6.5 centre seven bar slots on the whole indices 0 to 6. populateChart
        // widens the maximum when there are more than seven days.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase xAxis) {
                // Axis values arrive as floats, so they are rounded to a list index. Indices
                // outside stepInfos get a blank label instead of throwing.
                int index = Math.round(value);
                if (index < 0 || stepInfos.size() <= index) {
                    return "";
                }
                String formatTimestamp = DateUtils.formatTimestamp(stepInfos.get(index).getStepId(), StringDecryptor.decrypt("", ""));
                // The day's formatted date is compared with the current time formatted the same
                // way; on a match the localized "today" string is shown in place of the date.
                return DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecryptor.decrypt("", "")).equalsIgnoreCase(formatTimestamp) ? getResources().getString(R.string.today) : formatTimestamp;
            }
        });
        // Two calendar icons are handed to the x-axis renderer, which asks the callback below for
        // each position whether that day is highlighted.
        Drawable[] drawableArr = new Drawable[]{ResourcesCompat.getDrawable(getResources(), R.drawable.graph_calendar_icon, getTheme()), ResourcesCompat.getDrawable(getResources(), R.drawable.graph_today_calendar_icon, getTheme())};
        barChart.setXAxisRenderer(new DrawableXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT), drawableArr, new DrawableXAxisRenderer.XAxisHighlightCallback() {
            @Override
            public boolean isHighlighted(int position) {
                // A day counts as highlighted only when its steps reach stepGoal. Out-of-range
                // positions and a null list return false, so the renderer can ask before history
                // has loaded.
                return (stepInfos == null || stepInfos.size() <= position || position < 0 || stepInfos.get(position).getSteps() < stepGoal) ? false : true;
            }
        }));
        barChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = barChart.getAxisLeft();
        LeftYAxisRenderer leftYAxisRenderer = new LeftYAxisRenderer(barChart.getViewPortHandler(), axisLeft, barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setRendererLeftYAxis(leftYAxisRenderer);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(1.0f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        // The dashed goal line sits at stepGoal on the left axis. applyStepGoal rebuilds it with
        // the same styling whenever the goal changes.
        GoalLineMarker goalLineMarker = new GoalLineMarker(this.stepGoal);
        goalLineMarker.setContext(this);
        goalLineMarker.setIconRes(R.drawable.graph_calendar_icon);
        goalLineMarker.setLineWidth(1.0f);
        goalLineMarker.enableDashedLine(10.0f, 10.0f, 0.0f);
        goalLineMarker.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        goalLineMarker.setLineColor(getResources().getColor(R.color.blue_color));
        axisLeft.addLimitLine(goalLineMarker);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(FontCache.getMediumTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // This is a starting maximum only; populateChart resets it from getChartMax once data
        // exists.
        axisLeft.setAxisMaximum((float) (this.stepGoal + 1000));
        axisLeft.setAxisMinimum(0.0f);
        // Forcing five labels spreads them evenly from 0 to the current maximum, so labels may
        // fall on values that are not round numbers.
        axisLeft.setLabelCount(5, true);
        axisLeft.setXOffset(12.0f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Grid labels are shown as whole numbers of steps.
                return (Math.round(value)) + "";
            }
        });
        barChart.setMinOffset(0.0f);
        // Extra offsets leave room at the top and right for the goal line label and at the bottom
        // for the x-axis icons and text.
        barChart.setExtraOffsets(0.0f, 24.0f, 12.0f, 28.0f);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void setupStepCounter() {
        // Builds the unlock tip text by putting the step counter name into the unlock_step format
        // string.
        binding.tvUnlockTip.setText(getString(R.string.unlock_step, new Object[]{getString(R.string.step_counter)}));
        rxPermissions = new RxPermissions(this);
        // The runtime permission is checked only on Android Q and later; older versions count as
        // granted. The unlock layout is hidden when granted, and counting starts at once.
        boolean permissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? rxPermissions.isGranted(StringDecryptor.decrypt("", "")) : true;
        binding.layoutUnlock.setVisibility(permissionGranted ? View.GONE : View.VISIBLE);
        if (permissionGranted) {
            startStepCounting();
        }
        binding.btnUnlock.setOnClickListener(view -> onStepCounterClick(view));
    }

    private void startStepCounting() {
        // Starts the shared counter with forceSave on; onDestroy turns forceSave off again.
        StepCounter.getInstance().startCounting(this);
        StepCounter.getInstance().setForceSave(true);
        StepCounter.getInstance().setStepListener(new StepCounterListener() {
            @Override
            public void onReady() {
                Logger.log(StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onStep(int steps) {
                Logger.log(StringDecryptor.decrypt("", "") + steps);
                stepCount = steps;
                updateStepViews();
            }
        });
        // Reads the current total straight away so the views show a value before the first onStep
        // event arrives.
        this.stepCount = StepCounter.getInstance().getSteps();
        updateStepViews();
    }

    private void setupSpinner() {
        // Uses the custom adapter so the closed spinner shows the item at selectedPosition and not
        // whichever position the framework asks for.
        final StepTypeAdapter stepTypeAdapter = new StepTypeAdapter(this, R.layout.app_spinner_item, R.id.tv_item, getResources().getStringArray(R.array.step_data_type));
        stepTypeAdapter.setDropDownViewResource(R.layout.app_spinner_down_item);
        // Drops the list 30 dp below the spinner, converted to pixels for the current screen
        // density.
        binding.spinnerDataType.setDropDownVerticalOffset(DeviceUtils.dpToPx(this, 30.0f));
        binding.spinnerDataType.setAdapter(stepTypeAdapter);
        binding.spinnerDataType.setSelection(0);
        binding.spinnerDataType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedPosition = position;
                // Tells the adapter to redraw so getView picks up the new selectedPosition.
                stepTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The order matters: the spinner and counter set up the text views, setupChart must configure
     * the chart before observeHistory can deliver data that populateChart draws into it.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(view -> onBackClick(view));
        binding.btnEditGoal.setOnClickListener(view -> onGoalClick(view));
        binding.tvGoal.setText(String.valueOf(this.stepGoal));
        setupSpinner();
        setupStepCounter();
        setupChart(binding.stepChart);
        observeHistory();
    }

    /**
     * Adds zero-step entries for whole days missing between the entries at index and index + 1,
     * whichever of the two is earlier. For example, days D and D+3 with a daysBetween of 3 add D+1
     * and D+2. New entries are appended at the end of the list, not between the two days.
     */
    private void fillMissingDays(int index, ArrayList<StepInfo> days) {
        if (days.size() > index + 1) {
            StepInfo stepInfo = days.get(index);
            StepInfo nextDay = days.get(index + 1);
            if (stepInfo.getStepId() > nextDay.getStepId()) {
                StepInfo swap = stepInfo;
                stepInfo = nextDay;
                nextDay = swap;
            }
            int daysBetween = DateUtils.daysBetween(stepInfo.getStepId(), nextDay.getStepId());
            if (daysBetween > 1) {
                for (int i2 = 1; i2 < daysBetween; i2++) {
                    StepInfo gapDay = new StepInfo();
                    long stepId = stepInfo.getStepId() + (DateUtils.MILLIS_PER_DAY * i2);
                    gapDay.setStepId(stepId);
                    gapDay.setDate(DateUtils.formatDate(stepId));
                    gapDay.setSteps(0);
                    days.add(gapDay);
                }
            }
        }
    }

    private void refreshChart() {
        populateChart(binding.stepChart);
    }

    /**
     * A null list is ignored and the chart is left as it is. Otherwise stepInfos is refilled in
     * place, reversed and padded, then the chart is redrawn on the UI thread.
     */
    private void onHistoryLoaded(List<StepInfo> list) {
        if (list != null) {
            if (stepInfos == null) {
                stepInfos = new ArrayList<>();
            } else {
                stepInfos.clear();
            }
            stepInfos.addAll(list);
            Collections.reverse(stepInfos);
            fillWeekData(stepInfos);
            runOnUiThread(() -> refreshChart());
        }
    }

    /**
     * Shows or hides the unlock layout from the permission result and starts counting only when
     * permission was granted.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        binding.layoutUnlock.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            startStepCounting();
        }
        Logger.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    private void onStepCounterClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The request is made only on Android Q and later, matching the check in
            // setupStepCounter; on older versions the button does nothing.
            rxPermissions.request(StringDecryptor.decrypt("", "")).subscribe(aBoolean -> onPermissionResult(aBoolean));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGoalClick(View view) {
        showGoalDialog();
    }

    /**
     * Builds one stacked bar per day in stepInfos and returns early when it is null or empty. One
     * pass records the highest and lowest step counts while building the entries.
     */
    private void populateChart(BarChart barChart) {
        ArrayList<BarEntry> entries;
        if (stepInfos == null || stepInfos.isEmpty()) {
            return;
        }
        maxBarSteps = 0;
        entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int size = stepInfos.size();
        int minSteps = 0;
        for (int i2 = 0; i2 < size; i2++) {
            int steps = stepInfos.get(i2).getSteps();
            if (i2 == 0) {
                maxBarSteps = steps;
                minSteps = steps;
            } else {
                maxBarSteps = Math.max(maxBarSteps, steps);
                minSteps = Math.min(minSteps, steps);
            }
            // Each entry is stacked with a zero second segment, so only the step value is visible,
            // at x equal to the list index.
            entries.add(new BarEntry(i2, new float[]{(float) steps, 0.0f}));
            colors.add(Integer.valueOf(getResources().getColor(R.color.blue_color)));
        }
        try {
            // fitScreen clears any earlier zoom or scroll before the axis limits and visible range
            // are reset for the new data.
            barChart.fitScreen();
            barChart.getAxisLeft().setAxisMaximum(getChartMax());
            barChart.getAxisLeft().setAxisMinimum(0.0f);
            // Widens the x-axis past six when there are more than seven days. For example, ten
            // days give a maximum of 9.5, and at most seven bars show at once.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7.0f);
            // Removes the old data before the new BarData is set, so bars from an earlier load do
            // not remain.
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
                    return ((int) value) + "";
                }
            });
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.6f);
            barChart.setData(barData);
            // Scrolls to the last and most recent day and highlights it, so the newest bar is in
            // view after each load.
            barChart.moveViewTo(stepInfos.size() - 1, 0.0f, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(stepInfos.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGoalDialog() {
        InputDialogFragment.newInstance(stepGoal, new OnDialogResultListener() {
            @Override
            public void onResult(int num) {
                // Goals of 500 or less are silently ignored. For example, 500 is dropped and 501
                // is applied.
                if (num <= 500) {
                    return;
                }
                try {
                    applyStepGoal(num);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }).show(getSupportFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Entry point for other screens; it needs no extras because the activity reads everything it
     * needs from prefs, the counter and the view model.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StepActivity.class));
    }

    /**
     * Does nothing when the goal is unchanged. Otherwise it saves the goal, updates the progress
     * and goal text, resizes the left axis, swaps the goal line and redraws without reloading
     * history.
     */
    private void applyStepGoal(int goal) {
        try {
            if (goal != this.stepGoal) {
                this.stepGoal = goal;
                SettingsPrefs.getInstance().setStepGoal(this.stepGoal);
                binding.stepProgress.setProgress((stepCount * 100f) / ((float) this.stepGoal));
                binding.tvGoal.setText("" + goal);
                AxisBase axisLeft = binding.stepChart.getAxisLeft();
                // Axis headroom here differs from getChartMax. For example, maxBarSteps 9000 with
                // goal 6000 gives 12000 here but 13500 after the next populateChart; with
                // maxBarSteps below the goal the top is the goal plus 1000.
                axisLeft.setAxisMaximum(maxBarSteps > this.stepGoal ? (float) (maxBarSteps + 3000) : (float) (this.stepGoal + 1000));
                binding.stepChart.getAxisLeft().setAxisMinimum(0.0f);
                binding.stepChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
                binding.stepChart.setVisibleXRangeMaximum(7.0f);
                AxisBase axisLeft2 = binding.stepChart.getAxisLeft();
                // Every limit line is removed first so only one goal line stays on the axis.
                axisLeft2.removeAllLimitLines();
                GoalLineMarker goalLineMarker = new GoalLineMarker(this.stepGoal);
                goalLineMarker.setContext(this);
                goalLineMarker.setIconRes(R.drawable.graph_calendar_icon);
                goalLineMarker.setLineWidth(1.0f);
                goalLineMarker.enableDashedLine(10.0f, 10.0f, 0.0f);
                goalLineMarker.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                goalLineMarker.setLineColor(getResources().getColor(R.color.blue_color));
                axisLeft2.addLimitLine(goalLineMarker);
                // notifyDataSetChanged recomputes the chart from the new axis settings, and
                // invalidate asks the view to draw again.
                binding.stepChart.notifyDataSetChanged();
                binding.stepChart.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes every derived figure from stepCount alone, so it can be called after any counter
     * event.
     */
    private void updateStepViews() {
        Logger.log(logTag, StringDecryptor.decrypt("", "") + this.stepCount);
        binding.tvSteps.setText("" + this.stepCount);

        // Progress is a percentage of the goal. For example, 3000 steps against a 6000 goal gives
        // 50, and step counts above the goal give values above 100.
        binding.stepProgress.setProgress((this.stepCount * 100f) / ((float) this.stepGoal));
        binding.tvCalories.setText(String.format(StringDecryptor.decrypt("", ""), new Object[]{Float.valueOf(StepCounter.stepsToCalories(this.stepCount)), getString(R.string.kcal)}));
        float distance = StepCounter.stepsToDistance(this.stepCount);
        // Distances above 1000 of the units stepsToDistance returns are divided by 1000 and shown
        // with a different format. For example, 2500 is shown as 2.5.
        if (distance > 1000.0f) {
            binding.tvDistance.setText(String.format(StringDecryptor.decrypt("", ""), new Object[]{Float.valueOf((distance / 1000.0f))}));
        } else {
            binding.tvDistance.setText(String.format(StringDecryptor.decrypt("", ""), new Object[]{Float.valueOf(distance)}));
        }
        // Walking time from stepsToTimeMillis is split into hours and minutes, which are passed to
        // the duration format in that order.
        Pair hoursMinutes = DateUtils.millisToHoursMinutes(StepCounter.stepsToTimeMillis(this.stepCount));
        binding.tvDuration.setText(String.format(StringDecryptor.decrypt("", ""), new Object[]{hoursMinutes.first, hoursMinutes.second}));
    }

    private void observeHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The observer is tied to this activity's lifecycle, so onHistoryLoaded stops being called
        // after the activity is destroyed.
        historyViewModel.getStepHistory().observe(this, list -> onHistoryLoaded(list));
        historyViewModel.loadStepHistory();
    }

    // Pads non-empty history to at least seven consecutive days, filling gaps with zero-step entries.
    private void fillWeekData(ArrayList<StepInfo> days) {
        // startOfDay is used only when there is no history at all.
        long startOfDay = DateUtils.startOfDay(System.currentTimeMillis());
        if (days == null || days.isEmpty()) {
            days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                StepInfo stepInfo = new StepInfo();
                long dayStart = i * DateUtils.MILLIS_PER_DAY + startOfDay;
                stepInfo.setStepId(dayStart);
                stepInfo.setDate(DateUtils.formatDate(dayStart));
                stepInfo.setSteps(0);
                days.add(stepInfo);
            }
            return;
        }
        int size = days.size();
        // The list may arrive in either order, so the two ends are swapped as needed until
        // firstDayId is the earlier one.
        long firstDayId = days.get(size - 1).getStepId();
        long lastDayId = days.get(0).getStepId();
        if (firstDayId >= lastDayId) {
            long swap = firstDayId;
            firstDayId = lastDayId;
            lastDayId = swap;
        }
        // With two or more entries the list is rebuilt as consecutive days from firstDayId. An
        // existing entry is kept only when its stepId equals firstDayId plus an exact whole number
        // of days; any other entry is dropped and that day becomes a zero-step filler.
        if (size != 1) {
            ArrayList<StepInfo> filled = new ArrayList<>();
            int daysBetween = DateUtils.daysBetween(firstDayId, lastDayId);
            // A span shorter than seven days still produces seven entries. For example, data from
            // D to D+3 yields D to D+6, with D+4 to D+6 set to zero.
            if (daysBetween < 7) {
                for (int i2 = 0; i2 < 7; i2++) {
                    long dayId = i2 * DateUtils.MILLIS_PER_DAY + firstDayId;
                    StepInfo day = findStepInfo(dayId, days);
                    if (day == null) {
                        day = new StepInfo();
                        day.setStepId(dayId);
                        day.setDate(DateUtils.formatDate(dayId));
                        day.setSteps(0);
                    }
                    filled.add(day);
                }
                days.clear();
                days.addAll(filled);
            } else {
                // Longer spans keep every day from first to last inclusive. For example, a
                // daysBetween of 10 produces 11 entries.
                for (int i3 = 0; i3 <= daysBetween; i3++) {
                    long dayId = i3 * DateUtils.MILLIS_PER_DAY + firstDayId;
                    StepInfo day = findStepInfo(dayId, days);
                    if (day == null) {
                        day = new StepInfo();
                        day.setStepId(dayId);
                        day.setDate(DateUtils.formatDate(dayId));
                        day.setSteps(0);
                    }
                    filled.add(day);
                }
                days.clear();
                days.addAll(filled);
            }
        } else {
            // A single entry is kept and followed by zero-step days D+1 to D+6, giving seven in
            // total.
            for (int i4 = size; i4 < 7; i4++) {
                StepInfo padDay = new StepInfo();
                long dayId = i4 * DateUtils.MILLIS_PER_DAY + lastDayId;
                padDay.setStepId(dayId);
                padDay.setDate(DateUtils.formatDate(dayId));
                padDay.setSteps(0);
                days.add(padDay);
            }
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned before startStepCounting because that call already writes to the
        // step text views.
        ActivityStepBinding stepBinding = ActivityStepBinding.inflate(getLayoutInflater());
        binding = stepBinding;
        setContentView(stepBinding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // The goal is read before initViews so the goal text, chart goal line and axis maximum all
        // start from the saved value.
        this.stepGoal = SettingsPrefs.getStepGoal(this);
        startStepCounting();
        initViews();
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off forceSave, which startStepCounting turned on. The counter itself and its
        // listener are left in place.
        StepCounter.getInstance().setForceSave(false);
    }

    /**
     * Spinner adapter whose closed view always shows the selected item; the drop-down list keeps
     * the normal per-position rows.
     */
    public class StepTypeAdapter extends ArrayAdapter<String> {
        public StepTypeAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // The selectedPosition field is used in place of the requested position, so the closed
            // view reflects the choice stored by the selection listener.
            return super.getView(selectedPosition, convertView, parent);
        }
    }
}
