/*
 * Shows a mood summary screen with a pie chart, per-mood counts, percentages and progress bars for
 * a chosen date range, plus a strip of this week's moods. onCreate builds the views and sets a
 * default 30-day range ending today at 23:59. It then connects the view model, whose stats
 * LiveData feeds updateStats and whose history LiveData feeds the mood strip. startTime and
 * endTime are shared by setupViews, the date picker and loadStats, so setupViews must run before
 * setupViewModel. Picking a new range reloads only the stats, while the weekly history is loaded
 * once; saving a mood from the picker opens AddMoodActivity.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMoodBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoodActivity extends BaseActivity {
    /**
     * Intent extra key for the auto-add flag, written by start and read back in onCreate.
     */
    private final static String EXTRA_AUTO_ADD = StringDecryptor.decrypt("", "");

    private ActivityMoodBinding binding;
    private MoodViewModel viewModel;

    /**
     * Range bounds in epoch millis. They stay zero until setupViews fills them, and setupViewModel
     * reads them straight after.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    /**
     * Overwritten in onCreate from the launch intent; when the extra is absent it defaults to
     * true.
     */
    private boolean autoAdd = true;

    /**
     * The bottom system inset pads the root so content clears the navigation bar. The top inset
     * pads the top bar and the background so they extend under the status bar while their content
     * stays below it.
     */
    private WindowInsets adjustInsets(View view, WindowInsets insets) {
        binding.rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        binding.viewTop.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onStatsChanged(List<MoodModel> list) {
        updateStats(list);
    }

    private void onHistoryChanged(List<MoodModel> list) {
        // Copies the list so the mood view gets its own list instead of the LiveData's instance; a
        // null result leaves the strip unchanged.
        if (list != null) {
            binding.viewMood.setMoods(new ArrayList<>(list));
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onAddClicked(View view) {
        // Seeds the picker with the newest mood from this week's history, which is null until the
        // history load has returned a non-empty list.
        MoodPickerDialogFragment.showMoodPicker(
                getSupportFragmentManager(),
                viewModel.getLatestMood(),
                new MoodPickedCallback(this)
        );
    }

    private void onDateRangePicked(androidx.core.util.Pair<Long, Long> pair) {
        // The picker's values are converted with fromLocalMillis, the reverse of the toLocalMillis
        // conversion used when opening the picker.
        startTime = DateUtils.fromLocalMillis(pair.first);
        // end of the selected day at 23:59
        endTime = DateUtils.fromLocalMillis(pair.second + 86400 * 1000 - 60 * 1000);
        // Only the stats are reloaded here; the history strip keeps showing the current week.
        viewModel.loadStats(startTime, endTime);

        String startString = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String endString = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(startString + StringDecryptor.decrypt("", "") + endString);
    }

    /**
     * Opens the calendar on the month of the current end date with the current range preselected,
     * so reopening the picker shows the last choice.
     */
    private void showDateRangePicker(View view) {
        MaterialDatePicker<androidx.core.util.Pair<Long, Long>> materialDatePicker = MaterialDatePicker.Builder
                .dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                                            .setOpenAt(DateUtils.toLocalMillis(endTime))
                                        .build())
                .setSelection(new androidx.core.util.Pair<>(DateUtils.toLocalMillis(startTime), DateUtils.toLocalMillis(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();
        // Only the positive button applies a range; dismissing the picker leaves startTime,
        // endTime and the label unchanged.
        materialDatePicker.addOnPositiveButtonClickListener(selection -> onDateRangePicked(selection));
        materialDatePicker.show(getSupportFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void openHistory(View view) {
        HistoryActivity.start(this, 6);
    }

    private void openHistoryFromSummary(View view) {
        HistoryActivity.start(this, 6);
    }

    /**
     * Runs 300 ms after onResume posts it, so it checks binding again before touching the view.
     */
    private void refreshAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    /**
     * Passing true makes the new screen open the mood picker as soon as it is created.
     */
    public static void start(Context context, final boolean autoAdd) {
        Intent intent = new Intent(context, MoodActivity.class);
        intent.putExtra(EXTRA_AUTO_ADD, autoAdd);
        context.startActivity(intent);
    }

    private void setupInsets() {
        binding.rootView.setOnApplyWindowInsetsListener((view, insets) -> adjustInsets(view, insets));
    }

    /**
     * Depends on setupViews having set startTime and endTime; with the zero defaults the first
     * stats query would span 0 to 0.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MoodViewModel.class);
        viewModel.getStatsData().observe(this, list -> onStatsChanged(list));
        viewModel.getHistoryData().observe(this, list -> onHistoryChanged(list));

        viewModel.loadStats(startTime, endTime);
        // The history strip always uses the current week, independent of the range chosen for the
        // stats.
        androidx.core.util.Pair<Long, Long> pair = DateUtils.getCurrentWeekRange();
        viewModel.loadHistory(pair.first, pair.second);
    }

    /**
     * The spans assume the formatted text begins with the number followed by exactly one separator
     * character, since the title spans start at centerNumber.length() + 1. For example, 12 items
     * style characters 0–2 as the number and everything from index 3 as the title.
     */
    private SpannableString buildCenterText(int itemCount) {
        String centerNumber = String.valueOf(itemCount);
        String centerNotes = getString(R.string.in_total);
        SpannableString centerText = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), centerNumber, centerNotes));
        // Custom typeface spans are applied only on API 28 and above; colour and size spans apply
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            centerText.setSpan(new CustomTypefaceSpan(FontCache.getDefaultTypeface()), 0, centerNumber.length(), 0); // numbers
            centerText.setSpan(new CustomTypefaceSpan(FontCache.getMediumTypeface()), centerNumber.length() + 1, centerText.length(), 0); // title
        }
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, centerNumber.length(), 0); // numbers
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), centerNumber.length() + 1, centerText.length(), 0); // title
        centerText.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(this, getResources().getInteger(R.integer.text_size_sp26))), 0, centerNumber.length(), 0); // numbers
        centerText.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(this, getResources().getInteger(R.integer.text_size_sp14))), centerNumber.length() + 1, centerText.length(), 0); // title
        return centerText;
    }

    /**
     * Linear scan that returns 0 for a null list. updateStats calls it once per mood type, so each
     * update makes five passes over the list.
     */
    private int countMoodType(List<MoodModel> moodModelList, int moodType) {
        if (moodModelList == null) {
            return 0;
        }
        int count = 0;
        for (int index = 0; index < moodModelList.size(); ++index) {
            MoodModel moodModel = moodModelList.get(index);
            if (moodModel.getMoodType() == moodType) {
                ++count;
            }
        }
        return count;
    }

    /**
     * For a null or empty list, every count and percent stays 0, the chart shows only a
     * placeholder ring, and the statistics panel stops responding to taps.
     */
    private void updateStats(List<MoodModel> list) {
        try {
            int joyCount = 0;
            int calmCount = 0;
            int boredCount = 0;
            int angryCount = 0;
            int sadCount = 0;

            int joyPercent = 0;
            int calmPercent = 0;
            int boredPercent = 0;
            int angryPercent = 0;
            int sadPercent = 0;

            if (list == null || list.isEmpty()) {
                updatePieChart(binding.chartPie, new ArrayList<MoodModel>(), new int[0]);
                binding.lyStatistics.setClickable(false);
            } else {
                int itemCount = list.size();
                // Indexed by the TYPE constants, so those constants must lie in 0–4. An index
                // outside that range throws, the catch below handles it, and the labels and bars
                // keep their old values.
                int moodCounters[] = new int[5];
                joyCount = countMoodType(list, MoodModel.TYPE_JOY);
                calmCount = countMoodType(list, MoodModel.TYPE_CALM);
                boredCount = countMoodType(list, MoodModel.TYPE_BORED);
                angryCount = countMoodType(list, MoodModel.TYPE_ANGRY);
                sadCount = countMoodType(list, MoodModel.TYPE_SAD);
                moodCounters[MoodModel.TYPE_JOY] = joyCount;
                // Integer division truncates. For example, counts of 3, 2 and 2 out of 7 give 42,
                // 28 and 28, which add up to 98, so the bars may not total 100.
                joyPercent = joyCount * 100 / itemCount;
                moodCounters[MoodModel.TYPE_CALM] = calmCount;
                calmPercent = calmCount * 100 / itemCount;
                moodCounters[MoodModel.TYPE_BORED] = boredCount;
                boredPercent = boredCount * 100 / itemCount;
                moodCounters[MoodModel.TYPE_ANGRY] = angryCount;
                angryPercent = angryCount * 100 / itemCount;
                moodCounters[MoodModel.TYPE_SAD] = sadCount;
                sadPercent = sadCount * 100 / itemCount;

                updatePieChart(binding.chartPie, list, moodCounters);
                binding.lyStatistics.setClickable(true);
            }

            Locale currentLocale = Locale.getDefault();
            binding.tvJoy.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), getString(R.string.joy), joyCount));
            binding.tvCalm.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), getString(R.string.calm), calmCount));
            binding.tvSad.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), getString(R.string.sad), sadCount));
            binding.tvBored.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), getString(R.string.bored), boredCount));
            binding.tvAngry.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), getString(R.string.angry), angryCount));

            // The percent labels and the progress bars below use the same truncated values, so
            // they always match each other.
            binding.tvJoyP.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), joyPercent));
            binding.tvCalmP.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), calmPercent));
            binding.tvSadP.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), sadPercent));
            binding.tvBoredP.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), boredPercent));
            binding.tvAngryP.setText(String.format(currentLocale, StringDecryptor.decrypt("", ""), angryPercent));

            binding.barJoy.setProgress(joyPercent);
            binding.barCalm.setProgress(calmPercent);
            binding.barBored.setProgress(boredPercent);
            binding.barAngry.setProgress(angryPercent);
            binding.barSad.setProgress(sadPercent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one slice per mood with a non-zero count and labels it with that count. Each colour is
     * appended in the same loop step, so slice i lines up with colour i.
     */
    private void updatePieChart(PieChart pieChart, List<MoodModel> list, int moodCounters[]) {
        if (list == null) {
            return;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int index = 0; index < moodCounters.length; ++index) {
            int moodCounter = moodCounters[index];
            // Zero counts are skipped, so moods with no entries leave no empty slice or colour.
            if (moodCounter > 0) {
                entries.add(new PieEntry(moodCounter, String.valueOf(moodCounter)));
                if (index == MoodModel.TYPE_JOY) {
                    colors.add(getResources().getColor(R.color.color_bp_level_0));
                } else if (index == MoodModel.TYPE_CALM) {
                    colors.add(getResources().getColor(R.color.color_bp_level_1));
                } else if (index == MoodModel.TYPE_BORED) {
                    colors.add(getResources().getColor(R.color.color_bp_level_2));
                } else if (index == MoodModel.TYPE_ANGRY) {
                    colors.add(getResources().getColor(R.color.color_bp_level_3));
                } else if (index == MoodModel.TYPE_SAD) {
                    colors.add(getResources().getColor(R.color.color_bp_level_4));
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // placeholder slice so an empty chart still draws a ring
        if (list.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        LargeValueFormatter valueFormatter = new LargeValueFormatter();
        data.setValueFormatter(valueFormatter);
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(FontCache.getMediumTypeface());
        // Value text is hidden when only the placeholder slice is present.
        data.setDrawValues(list.size() == 0 ? false : true);
        pieChart.setData(data);
        // The centre shows the total number of records, which is 0 for the empty case.
        pieChart.setCenterText(buildCenterText(list.size()));
        // Clears any leftover highlight so the new data draws without a selected slice.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * The hole and the transparent circle share a 60% radius and are both opaque white, which
     * leaves a plain ring. The legend is off and entry labels are transparent, so only the value
     * text shows. An empty no-data text keeps the chart blank until the first data arrives.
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
        pieChart.setTransparentCircleAlpha(255);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupViews() {
        // The native view is told to refresh only while this activity is resumed.
        binding.nativeView.setPredicate(() -> isResumed());
        binding.btnBack.setOnClickListener(view -> onBackClicked(view));
        binding.btnAdd.setOnClickListener(view -> onAddClicked(view));
        setupPieChart(binding.chartPie);
        binding.btnPickDate.setOnClickListener(view -> showDateRangePicker(view));
        binding.btnHistory.setOnClickListener(view -> openHistory(view));
        binding.lyStatistics.setOnClickListener(view -> openHistoryFromSummary(view));

        // The default range ends today at 23:59. Subtracting 30L × 86,400 − 1 = 2,591,999 seconds
        // gives the start; the L suffix keeps the 2,591,999,000 ms product in long, because it
        // exceeds the int maximum of 2,147,483,647.
        int[] dateFields = DateUtils.toDateFields(System.currentTimeMillis());
        endTime = DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);
        startTime = endTime - (30L * 24 * 60 * 60 - 1) * 1000;

        String startString = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String endString = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(startString + StringDecryptor.decrypt("", "") + endString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        // This ad call runs before any of the screen setup below.
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        setupInsets();
        // setupViews must come before setupViewModel, because it sets the range that the first
        // stats load reads.
        setupViews();
        setupViewModel();

        try {
            // The default is true, so an intent built without start() still opens the picker.
            autoAdd = getIntent().getBooleanExtra(EXTRA_AUTO_ADD, true);
            if (autoAdd) {
                // Passes null as the initial mood because the history load has not returned yet,
                // so latestMood would still be null. The saved mood goes to AddMoodActivity, the
                // same as MoodPickedCallback does.
                MoodPickerDialogFragment.showMoodPicker(getSupportFragmentManager(), null, new MoodPickerDialogFragment.MoodSavedListener() {
                    @Override
                    public void onMoodSaved(MoodModel model) {
                        AddMoodActivity.startAddMood(MoodActivity.this, model);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The delayed native-view refresh runs only for users who are not VIP, and any error
            // is only logged.
            if (binding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(() -> refreshAnimation(), 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
