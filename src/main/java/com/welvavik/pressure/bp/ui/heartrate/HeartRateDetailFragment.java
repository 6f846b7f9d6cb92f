/*
 * Shows a heart-rate summary for a date range: max, min and average text, a draggable bar chart
 * with one bar per record, a pie chart of level counts, the first four records in a list and
 * recommended articles. onCreateView inflates the binding, wires the buttons and sets the default
 * range; onActivityCreated then creates HistoryViewModel, starts a load and subscribes. Real
 * records go to showInsights and sample records to showGuideRecords, and both copy the list into
 * records before calling refreshData. The isTracker flag from newInstance switches between tracker
 * mode and a standalone page with a back button.
 */
package com.welvavik.pressure.bp.ui.heartrate;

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
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HrRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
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
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HeartRateDetailFragment extends BaseFragment {
    /**
     * Number of bar slots visible at once; the x axis runs from -0.5 to 6.5, so bars at x = 0..6
     * sit centred in seven slots.
     */
    private static final int PERIOD_DAYS = 7;

    /**
     * Package-visible so AlarmDialogCallback can reach the bubble views; it is null until
     * onCreateView runs, which is why callbacks check it.
     */
    FragmentHeartRateDetailBinding binding;
    private HrHistoryAdapter adapter;

    /**
     * Latest list from either observer; null until the first delivery, so refreshData and
     * drawPieChart return early before then.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * Bar-index labels rebuilt on each refresh and read lazily by the x-axis formatter, so index j
     * labels bar x = j.
     */
    private ArrayList<String> dateLabels;

    private HistoryViewModel historyViewModel;
    /**
     * Current range in milliseconds: set in onCreateView, replaced by the date picker, and passed
     * to every loadHrRecords call.
     */
    private long startTime;
    private long endTime;
    /**
     * True while sample guide records are shown; it is passed to MeasureHrActivity.
     */
    private boolean emptyState = false;
    private boolean isTracker = false;
    /**
     * Set true only by showInsights and false by showGuideRecords; it gates the tracker bubble.
     */
    private boolean hasData = false;

    /**
     * Rebuilds bar entries, colours and labels from records, then fills the summary text and
     * redraws both charts.
     */
    private void refreshData() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> hrColors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float totalBpm = 0;
        float maxBpm = 0;
        float minBpm = 0;
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            int bpm = record.getBpm();

            // Inserting at index 0 reverses the order, so colour, label and entry lists all run
            // from x = 0 upward.
            hrColors.add(0, getResources().getColor(BloodPressureUtils.getHrLevelInfo(bpm).second));
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            float value = bpm;
            // Record i gets x = size - 1 - i, so the first record lands in the rightmost bar; with
            // 3 records, record 0 is at x = 2 and record 2 at x = 0. Each bar is a two-part stack
            // whose second part is 0.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{value, 0}));

            // The first record seeds both max and min; otherwise min would stay at its starting 0
            // and never rise (e.g. 72 and 80 would give min 0).
            if (i == 0) {
                maxBpm = value;
                minBpm = maxBpm;
            }
            maxBpm = Math.max(maxBpm, value);
            minBpm = Math.min(minBpm, value);
            totalBpm += value;
        }

        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxBpm));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minBpm));
        // Dividing by at least 1 keeps an empty list from dividing by zero; the average is then 0.
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalBpm / Math.max(records.size(), 1)));

        setupBarChart(binding.barChartView);
        drawBarChart(binding.barChartView, entries, hrColors, maxBpm, minBpm);

        setupPieChart(binding.pieChartView);
        drawPieChart(binding.pieChartView);
    }

    /**
     * Runs on every refresh and reapplies all settings and both custom renderers to the chart.
     */
    private void setupBarChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        ChartAnimator animator = barChart.getAnimator();
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        barChart.setRenderer(new GradientBarChartRenderer(barChart, animator, viewPortHandler));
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

        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(PERIOD_DAYS - 0.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12);

        // Rounds the axis value to a bar index and returns a blank for negative or out-of-range
        // indexes. It also returns a blank when the label equals the previous bar's label, so
        // labels ["a","a","b"] show "a", "", "b".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                    return "";
                }
                return dateLabels.get(index);
            }
        });

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        ViewPortHandler leftHandler = barChart.getViewPortHandler();
        Transformer leftTransformer = barChart.getTransformer(YAxis.AxisDependency.LEFT);
        barChart.setRendererLeftYAxis(new HrLeftYAxisRenderer(leftHandler, leftAxis, leftTransformer));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Grid lines are dashed: 1 dp drawn, 6 dp gap.
        float[] dashIntervals = {DeviceUtils.dpToPx(getContext(), 1), DeviceUtils.dpToPx(getContext(), 6)};
        leftAxis.setGridDashedLine(new DashPathEffect(dashIntervals, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.getMediumTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces six evenly spaced labels between the bounds set in drawBarChart, which picks
        // bounds so the steps come out round.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);

        // Left-axis labels are rounded to whole numbers.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intValue = Math.round(value);
                return intValue + "";
            }
        });

        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100f);
        // Extra space on the top, right and bottom edges, with none on the left.
        barChart.setExtraOffsets(0f, 24f, 12f, 12f);

        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    /**
     * Configures the donut look: both the hole and the transparent circle are 60% of the radius,
     * and the circle is opaque white, so no translucent ring shows.
     */
    private void setupPieChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");

        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60f);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(60f);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(0xFF);
        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.getLegend().setEnabled(false);
        // Slice labels are made invisible; only the values set in drawPieChart are drawn.
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Pads the background view by the top system inset so content clears the status bar; the
     * insets are returned unconsumed.
     */
    private WindowInsets applyTopInset(View view, WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Shows sample records behind a mask with a guide bubble, going through the same refresh and
     * list path as real data but marking the screen empty.
     */
    private void showGuideRecords(List<HrRecordModel> models) {
        if (binding == null) {
            return;
        }
        emptyState = true;
        // Scrolls to the top so the mask and bubble start in view.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasData = false;
        records = new ArrayList<>(models);
        refreshData();
        // 仅展示前四个
        if (records.size() >= 4) {
            adapter.replaceItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.replaceItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs 3500 ms after the tracker bubble appears.
     */
    private void onTipTimeout() {
        hideTip();
    }

    /**
     * Shows the tracker bubble only when the count is above 1, real data is shown and the hint
     * flag is pending. The flag is cleared as the bubble shows, so each pending flag gives one
     * showing.
     */
    private void maybeShowTrackerBubble(Integer count) {
        if (binding == null) {
            return;
        }
        if (count <= 1) {
            return;
        }
        if (!hasData) {
            return;
        }
        if (SettingsPrefs.isHintPending(getContext())) {
            SettingsPrefs.clearHintPending(getContext());
        } else {
            return;
        }
        binding.lyTrackerBubble.setVisibility(View.VISIBLE);
        binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        ThreadUtils.postDelayed(() -> onTipTimeout(), 3500);
    }

    private void onInfoClick(InfoCateModel model, View view) {
        InfoDetailActivity.start(getContext(), model);
    }

    /**
     * The only place isTracker is set, so create the fragment through this method to get tracker
     * mode.
     */
    public static HeartRateDetailFragment newInstance(boolean isTracker) {
        HeartRateDetailFragment fragment = new HeartRateDetailFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    /**
     * Hides the guide overlay, shows the real records and rebuilds the recommended-article rows.
     */
    private void showInsights(List<HrRecordModel> models) {
        if (binding == null) {
            return;
        }
        emptyState = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasData = true;
        records = new ArrayList<>(models);
        refreshData();

        // 仅展示前四个
        if (records.size() >= 4) {
            adapter.replaceItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.replaceItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        // 推荐文章
        ArrayList<InfoCateModel> infoModels = InfoRepository.getRecommendedInfos();
        // The first child of lyRecommend is the add-alarm row. It is kept, and all other rows are
        // removed before re-adding, so repeated deliveries don't pile up article rows.
        View addAlertView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(addAlertView);
        for (InfoCateModel model : infoModels) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInfoClick(model, v));
        }
        // The reminder flag is cleared before the dialog opens, so the preset alarm dialog shows
        // once per flag and only when records exist.
        if (!records.isEmpty() && SettingsPrefs.isFunctionReminderEnabled(getContext(), 2)) {
            SettingsPrefs.clearFunctionReminder(getContext(), 2);
            SetAlarmDialogFragment.showPreset(2, getChildFragmentManager(), new AlarmDialogCallback(this));
        }
    }

    private void onMenuClick(View view) {
        goBack();
    }

    /**
     * Opens the alarm screen with type 2, the same type used for this screen's reminder flag,
     * history and preset dialog, and logs an analytics event.
     */
    private void onAlarmClick(View view) {
        AlarmActivity.startWithAlarmType(getActivity(), 2);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * The picker returns UTC-midnight milliseconds for the chosen days. Adding 86340000 ms (23 h
     * 59 min) makes the end 23:59 of the last day, matching the default range. The values go
     * through fromLocalMillis, the view model is reloaded and the range text is updated; the
     * observers then redraw.
     */
    private void onDateRangeSelected(Pair<Long, Long> range) {
        startTime = DateUtils.fromLocalMillis(range.first);
        endTime = DateUtils.fromLocalMillis(range.second + 86340000L);
        historyViewModel.loadHrRecords(startTime, endTime);
        String start = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
    }

    /**
     * Opens the range picker at the month of endTime with the current range preselected,
     * converting both ends with toLocalMillis into the picker's form.
     */
    private void showDatePicker(View view) {
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setOpenAt(DateUtils.toLocalMillis(endTime))
                .build();
        MaterialDatePicker<Pair<Long, Long>> datePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(constraints)
                .setSelection(new Pair<>(DateUtils.toLocalMillis(startTime), DateUtils.toLocalMillis(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();
        datePicker.addOnPositiveButtonClickListener(selection -> onDateRangeSelected(selection));
        datePicker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 2);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmSettingClick(View view) {
        AlarmActivity.startWithAlarmType(getActivity(), 2);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * emptyState tells the measuring screen whether only sample data is being shown.
     */
    private void onMeasureClick(View view) {
        MeasureHrActivity.start(getActivity(), emptyState);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Hides the tracker bubble as soon as the menu opens.
     */
    private void onTrackerClick(View view) {
        showTrackerMenu();
        hideTip();
    }

    /**
     * Writes main function id 0 only when it differs. The dismiss is wrapped so that a failure to
     * close the popup is printed instead of thrown; the two methods below follow the same pattern
     * with ids 3 and 1.
     */
    private void selectBloodPressureTracker(PopupWindow popupWindow, View view) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 0) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectBmiTracker(PopupWindow popupWindow, View view) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 3) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectBloodSugarTracker(PopupWindow popupWindow, View view) {
        if (SettingsPrefs.getMainFunctionId(getContext()) != 1) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets fixed y bounds instead of auto-scaling. For max 90 and min 60: gap = max(30, 18) / 5 =
     * 6; bottom = floor(54 / 5) × 5 = 50; span = 96 − 50 = 46, rounded up to a multiple of 25 =
     * 50. The axis runs 50–100, labelled 50, 60 … 100.
     */
    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> colors,
                              float maxBpm, float minBpm) {
        // 设置最大值和最小值，不使用自动布局
        float constThreshold = 5;
        float spreadBpm = maxBpm - minBpm;
        float maxValue = maxBpm / constThreshold;

        try {
            // gapBpm adds headroom above the tallest bar and below the shortest. It is at least a
            // fifth of max / 5, so even equal values get margin: max = min = 70 gives gap 2.8 and
            // an axis of 65–75.
            float gapBpm = Math.max(spreadBpm, maxValue) / constThreshold;
            float minDigit = (float) (int) Math.floor(Math.max(minBpm - gapBpm, 0) / 5) * 5;
            float maxEnlarge = maxBpm + gapBpm;
            float spread = maxEnlarge - minDigit;
            // Spans under 25 round up to a multiple of 5 and larger spans to a multiple of 25, so
            // the six labels land on round steps. The span is added to the bottom to get the top.
            float maxDigit = spread < constThreshold * 5 ? (float) (int) Math.ceil(spread / 5) * 5 : (float) (int) Math.ceil(spread / (constThreshold * 5)) * constThreshold * 5;
            barChart.getAxisLeft().setAxisMaximum(maxDigit + minDigit);
            barChart.getAxisLeft().setAxisMinimum(minDigit);
            // With more than seven records the x axis extends to size − 0.5, so every bar can be
            // reached by dragging; at most seven slots show at once.
            barChart.getXAxis().setAxisMaximum(Math.max(PERIOD_DAYS - 0.5f, records.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(PERIOD_DAYS + 0);
            barChart.clear();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setHighlightEnabled(false);

            dataSet.setValueTypeface(FontCache.getMediumTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            dataSet.setColors(colors);

            dataSet.setDrawIcons(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);

            barChart.setData(data);
            // Scrolls so the rightmost bar, which holds the first record, is in view, and requests
            // a highlight at that same x.
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideTip() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the record count and the "in total" label into the donut centre. The spans assume
     * the text starts with the number and is followed by one separator character. The number gets
     * the larger, darker style and the rest the smaller, lighter one. The typeface spans are
     * applied only on API 28 and above.
     */
    private SpannableString buildCenterText() {
        String number = String.valueOf(records.size());
        String label = getString(R.string.in_total);
        SpannableString spannableString = new SpannableString(String.format(
                Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                number,
                label
        ));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(FontCache.getDefaultTypeface()), 0, number.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(FontCache.getMediumTypeface()), number.length() + 1, spannableString.length(), 0);
        }
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, number.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), number.length() + 1, spannableString.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, number.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), number.length() + 1, spannableString.length(), 0);

        return spannableString;
    }

    private void drawPieChart(PieChart pieChart) {
        if (records == null) {
            return;
        }

        // One counter per level index returned by getHeartRateLevel for each record's bpm.
        int[] categoryCounts = new int[3];
        categoryCounts[0] = 0;
        categoryCounts[1] = 0;
        categoryCounts[2] = 0;
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            int bpm = record.getBpm();
            int idx = BloodPressureUtils.getHeartRateLevel(bpm);
            categoryCounts[idx]++;
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();

        // Only levels with at least one record get a slice; the colour is appended in the same
        // iteration, so colours stay aligned with entries. For counts [0, 3, 1], the slices are 3
        // in level-1 colour and 1 in level-2 colour.
        for (int i = 0; i < categoryCounts.length; i++) {
            int count = categoryCounts[i];
            if (count <= 0) {
                continue;
            }
            pieEntries.add(new PieEntry(count, String.valueOf(count)));
            switch (i) {
                case 0:
                    pieColors.add(getResources().getColor(R.color.color_hr_level_0));
                    break;
                case 1:
                    pieColors.add(getResources().getColor(R.color.color_hr_level_1));
                    break;
                case 2:
                    pieColors.add(getResources().getColor(R.color.color_hr_level_2));
                    break;
            }
        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, StringDecryptor.decrypt("", ""));
        pieDataSet.setColors(pieColors);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueLineColor(0);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        if (records.size() == 0) {
            pieEntries.add(new PieEntry(1, ""));
            pieColors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(FontCache.getMediumTypeface());
        pieData.setDrawValues(records.size() != 0);

        pieChart.setData(pieData);
        pieChart.setCenterText(buildCenterText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * The tracker button appears only in tracker mode, and the tracker bubble starts hidden until
     * maybeShowTrackerBubble shows it.
     */
    private void setupTrackerView() {
        binding.btnSelectTracker.setOnClickListener(v -> onTrackerClick(v));
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Builds a popup below the title and marks the option whose id matches the stored main
     * function id; each option writes its id and closes the popup.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding trackerMenuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mainFunction = SettingsPrefs.getMainFunctionId(getContext());
        trackerMenuBinding.option0.setSelected(mainFunction == 0);
        trackerMenuBinding.option3.setSelected(mainFunction == 3);
        trackerMenuBinding.option1.setSelected(mainFunction == 1);
        PopupWindow popupWindow = new PopupWindow(trackerMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAsDropDown(binding.tvTitle, 0, DeviceUtils.dpToPx(getContext(), 10));
        trackerMenuBinding.option0.setOnClickListener(v -> selectBloodPressureTracker(popupWindow, v));
        trackerMenuBinding.option1.setOnClickListener(v -> selectBloodSugarTracker(popupWindow, v));
        trackerMenuBinding.option3.setOnClickListener(v -> selectBmiTracker(popupWindow, v));
    }

    private void setupInsetsListener() {
        binding.rootView.setOnApplyWindowInsetsListener((view, insets) -> applyTopInset(view, insets));
    }

    /**
     * Record observers are tied to this fragment. The count comes from the activity-scoped
     * HomeViewModel, which is shared with other fragments of the same activity.
     */
    private void observeViewModels() {
        historyViewModel.getHrRecords().observe(this, models -> showInsights(models));
        historyViewModel.getHrGuideRecords().observe(this, models -> showGuideRecords(models));
        HomeViewModel homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, count -> maybeShowTrackerBubble(count));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model must exist before observeViewModels subscribes to it. The initial load
        // uses the range set in onCreateView.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHrRecords(startTime, endTime);

        setupInsetsListener();
        observeViewModels();
        // LiveData calls these observers only once the fragment is started, after this method
        // returns, so the adapter is in place before showInsights or showGuideRecords uses it.
        setupAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(v -> {
            onMenuClick(v);
        });
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // The title is larger in tracker mode (22 sp dimension) than on the standalone page (18
        // sp).
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        setupTrackerView();

        binding.btnReminder.setOnClickListener(v -> {
            onAlarmClick(v);
        });

        binding.btnPickDate.setOnClickListener(v -> {
            showDatePicker(v);
        });

        binding.btnAllHistory.setOnClickListener(v -> {
            onHistoryClick(v);
        });

        binding.lyAddAlarm.setOnClickListener(v -> {
            onAlarmSettingClick(v);
        });

        binding.btnAddRecord.setOnClickListener(v -> {
            onMeasureClick(v);
        });

        int[] dateFields = DateUtils.toDateFields(System.currentTimeMillis());
        // The default range runs from 00:00 of a date one less in the first field returned by
        // toDateFields to 23:59 today, using the same date fields for both ends.
        startTime = DateUtils.toMillis(dateFields[0] - 1, dateFields[1], dateFields[2], 0, 0);
        endTime = DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);
        String start = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);

        return binding.getRoot();
    }

    /**
     * Stops the three bubble animations, including any whose delayed hide has not run yet.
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
     * In tracker mode, dark status-bar icons are set again whenever the fragment is shown through
     * show/hide; onResume does the same when it resumes while visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isTracker && !hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }
}
