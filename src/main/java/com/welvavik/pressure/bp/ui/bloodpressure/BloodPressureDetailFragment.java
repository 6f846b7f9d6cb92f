/*
 * Shows a blood-pressure screen. A date range of stored readings is loaded through a
 * HistoryViewModel, and each delivery redraws a stacked bar chart, a level pie chart, a summary
 * row, a short history list and recommended articles. The summary row switches among five
 * statistics by sortIndex, and updateCharts recomputes it from the shared records list whenever
 * the data or that index changes. A separate guide data source shows tutorial overlays over the
 * same charts. After the user returns from adding a record, onResume can start a chain of
 * notification-permission prompts that ends in a one-time alarm preset dialog.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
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
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.HrLeftYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarChartRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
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
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.litetools.ad.manager.AdManager2;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Locale;

public class BloodPressureDetailFragment extends BaseFragment {
    /**
     * Set in onCreateView; callbacks that may run later, such as observers and delayed posts,
     * check it for null before touching views.
     */
    private FragmentBloodPressureDetailBinding binding;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Bounds of the loaded range in millis. They are first set in onCreateView, replaced by
     * onDateRangePicked, and passed to loadBpRecords.
     */
    private long rangeStart;
    private long rangeEnd;
    /**
     * Selects the statistic shown in the summary row, 0 through 4, and indexes
     * R.array.app_sorting; the arrow handlers keep it in that range with modulo 5.
     */
    private int sortIndex = 0;
    /**
     * Chooses the embedded tracker layout over the standalone one; it is set only by newInstance,
     * before the view exists, so onCreateView and the observers can read it.
     */
    private boolean isTracker = false;
    /**
     * True after real records arrive and false after guide records; the time observer shows the
     * tracker hint only while it is true.
     */
    private boolean awaitingData = false;
    /**
     * Raised when the add-record screen is opened and cleared in onResume when it starts the
     * permission and alarm chain, so that chain runs once per add.
     */
    private boolean pendingMenuCheck = false;
    private ArrayList<String> dateLabels;
    /**
     * Starts true and is updated by each records delivery. onResume skips the alarm chain while it
     * is true, and onAddRecordClick reads it to choose a blank template.
     */
    private boolean noRecords = true;
    /**
     * Set shortly after the notification settings screen is opened, so the following onResume
     * leaves the screen when not in tracker mode.
     */
    private boolean returnFromPermissionSettings = false;
    private BpHistoryAdapter adapter;
    /**
     * Newest reading first, since updateCharts and onAddRecordClick treat index 0 as the latest;
     * both observers replace it wholesale.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * The two request codes tell permission results apart: 11 is used when a rationale was due at
     * request time, 10 otherwise.
     */
    private final int notifyRequestCode = 10;
    private final int alarmRequestCode = 11;
    /**
     * Holds exactly one permission name; both the grant check and the rationale check loop over
     * it.
     */
    private final String[] permissions = new String[]{StringDecryptor.decrypt("", "")};
    /**
     * Returns false at the first permission not granted to this fragment's context; it returns
     * true only when every entry is granted.
     */
    private boolean hasAllPermissions() {
        for(int i = 0; i < this.permissions.length; ++i) {
            String permission = this.permissions[i];
            if (ContextCompat.checkSelfPermission(this.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps content clear of system bars: the root takes the bottom inset as padding, and the
     * background and top views take the top inset. The insets are returned as received, so
     * children still see them.
     */
    private void setupInsetsListener() {
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            binding.viewTop.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    /**
     * Registers three observers with the fragment as owner during onActivityCreated. LiveData
     * delivers only once the fragment has started, which is after setupAdapter has created the
     * adapter they use.
     */
    private void observeViewModels() {
        // Real records: tutorial overlays are cleared first, and the ad view is shown only when
        // there is at least one reading. Then charts, list and recommendations are rebuilt from
        // the new list.
        historyViewModel.getBpRecords().observe(this, result -> {
            if (binding == null) {
                return;
            }
            binding.lyGuideBubble.clearAnimation();
            binding.lyGuideMask.setVisibility(View.GONE);
            binding.lyGuideBubble.setVisibility(View.GONE);
            binding.guideFingerBp.clearAnimation();
            binding.guideFingerBp.setVisibility(View.GONE);
            binding.lyStepGuideMask.setVisibility(View.GONE);
            awaitingData = true;
            noRecords = result == null || result.isEmpty();
            binding.nativeView.setVisibility(noRecords ? View.GONE : View.VISIBLE);
            records = new ArrayList<>(result);
            updateCharts();
            // The list shows at most the four newest readings; the subList is copied into a new
            // list before it is handed to the adapter.
            if (records.size() >= 4) {
                adapter.replaceItems(new ArrayList<>(records.subList(0, 4)));

            } else {
                adapter.replaceItems(new ArrayList<>(records));
            }
            adapter.notifyDataSetChanged();
            // The recommendation level comes from the newest reading, falling back to level 1 when
            // the range holds none.
            int levelIndex = records.isEmpty() ? 1 : BloodPressureUtils.getBloodPressureLevel(records.get(0).getSystolic(), records.get(0).getDiastolic());
            ArrayList<InfoCateModel> infoCateModels = InfoRepository.getRecommendedInfos(levelIndex);
            // Keep the section header (first child) and rebuild the recommended items after it
            View first = binding.lyRecommend.getChildAt(0);
            // Removing all children and re-adding the saved header keeps repeated deliveries from
            // stacking duplicate items under it.
            binding.lyRecommend.removeAllViews();
            binding.lyRecommend.addView(first);
            for (InfoCateModel model : infoCateModels) {
                // Inflating with attachToParent set to true appends each item to lyRecommend in
                // the order the repository returns them; a click opens that article.
                ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
                itemBinding.ivCover.setImageResource(model.getInfoCover());
                itemBinding.tvTitle.setText(model.getInfoTitle());
                itemBinding.getRoot().setOnClickListener(v -> {
                    InfoDetailActivity.start(getContext(), model);
                });
            }
        });


        // Guide records: scrolls to the top and shows the tutorial bubble and pointing finger with
        // their animations. It then draws charts and list from the guide list the same way as real
        // data, but leaves the ad view and recommendations alone.
        historyViewModel.getBpGuideRecords().observe(this, result -> {
            if (binding == null) {
                return;
            }
            binding.scrollView.scrollTo(0, 0);
            binding.lyGuideMask.setVisibility(View.VISIBLE);
            binding.lyGuideBubble.setVisibility(View.VISIBLE);
            binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            binding.guideFingerBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.clearAnimation();
            binding.guideFingerBp.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            // Tracker mode keeps the full guide mask; the standalone screen swaps it for the step
            // mask.
            if (isTracker) {
                binding.lyGuideMask.setVisibility(View.VISIBLE);
                binding.lyStepGuideMask.setVisibility(View.GONE);
            } else {
                binding.lyGuideMask.setVisibility(View.GONE);
                binding.lyStepGuideMask.setVisibility(View.VISIBLE);
            }
            // Clearing awaitingData suppresses the tracker hint while guide data is on screen.
            awaitingData = false;
            records = new ArrayList<>(result);
            updateCharts();
            if (records.size() >= 4) {
                adapter.replaceItems(new ArrayList<>(records.subList(0, 4)));
            } else {
                adapter.replaceItems(new ArrayList<>(records));
            }
            adapter.notifyDataSetChanged();
        });


        // Scoped to the host activity, so this time value is shared with anything else in that
        // activity that uses HomeViewModel.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, result -> {
            if (binding == null) {
                return;
            }
            // The hint shows only when the time value exceeds 1, real records have arrived and the
            // pending flag is still set. The flag is cleared at once so the bubble appears a
            // single time, and it is hidden again 3.5 seconds later.
            if (result > 1 && awaitingData) {
                if (SettingsPrefs.isHintPending(getContext())) {
                    SettingsPrefs.clearHintPending(getContext());
                    binding.lyTrackerBubble.setVisibility(View.VISIBLE);
                    binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                    ThreadUtils.postDelayed(this::hideHint, 3500L);
                }
            }
        });
    }

    /**
     * Also called from the menu button, so opening the menu dismisses the bubble early; the null
     * check covers a delayed post firing after the view is gone.
     */
    private void hideHint() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * The range fields were filled by onCreateView, which runs earlier, so the first load uses the
     * default range. The view model is scoped to this fragment, not to the activity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBpRecords(rangeStart, rangeEnd);

        setupInsetsListener();
        observeViewModels();
        setupAdapter();
        // Preloads two native ad slots named by string resources; onResume repeats the same two
        // calls when the alarm chain starts.
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * Builds the pie chart's center text from the record count and a label. One set of spans
     * covers the count's characters; the other skips the single character after the count and
     * covers the rest. With 12 records, the count spans 0 to 2 and the label spans start at 3.
     * Custom typefaces apply only on API 28 and later, while color and size spans apply on every
     * version.
     */
    private SpannableString buildTotalSpan() {
        String total = String.valueOf(records.size());
        String totalLabel = getString(R.string.in_total);
        SpannableString spannableString = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), total, totalLabel));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(FontCache.getDefaultTypeface()), 0, total.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(FontCache.getMediumTypeface()), total.length() + 1, spannableString.length(), 0);
        }
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, total.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), total.length() + 1, spannableString.length(), 0);

        spannableString.setSpan(new AbsoluteSizeSpan(DeviceUtils.spToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, total.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(DeviceUtils.spToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), total.length() + 1, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Builds the view and fixes the default range before onActivityCreated uses it; tracker mode
     * hides the back button and uses the larger title size.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);
        // The ad view receives a check that is true only while this fragment's lifecycle is
        // RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupMenuButton();
        // Both the add-alarm area and the reminder button open the same alarm screen.
        binding.lyAddAlarm.setOnClickListener(this::onAlarmButtonClick);
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReminder.setOnClickListener(this::onAlarmButtonClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        // Default range: the start is today's date with its first field lowered by one, at 00:00,
        // and the end is today at 23:59. Both bounds are formatted into the range label.
        int[] date = DateUtils.toDateFields(System.currentTimeMillis());
        rangeStart = DateUtils.toMillis(date[0] - 1, date[1], date[2], 0, 0);
        rangeEnd = DateUtils.toMillis(date[0], date[1], date[2], 23, 59);
        String start = DateUtils.formatTimestamp(rangeStart, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(rangeEnd, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
        // The mode label starts at the sortIndex entry, which is 0 on a fresh fragment.
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        // Both the right arrow and the label click advance the mode; only the left arrow steps
        // back.
        binding.btnLeft.setOnClickListener(this::onSortPreviousClick);
        binding.btnRight.setOnClickListener(this::onSortNextClick);
        binding.tvMode.setOnClickListener(this::onSortLabelClick);
        return binding.getRoot();

    }

    /**
     * Stops the bubble and finger animations that the observers and the hint may have started, as
     * long as the binding still exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
            binding.guideFingerBp.clearAnimation();
        }
    }

    /**
     * Shows the preset alarm dialog for function 0 only while its reminder flag is set, and clears
     * the flag first so the dialog appears once. Delete and save need no action here; dismissing
     * leaves the standalone screen, while tracker mode stays.
     */
    private void checkAndShowAlarmDialog() {
        if (SettingsPrefs.isFunctionReminderEnabled(getContext(), 0)) {
            SettingsPrefs.clearFunctionReminder(getContext(), 0);
            SetAlarmDialogFragment.showPreset(0, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmActionListener() {
                @Override
                public void onDelete() {
                }

                @Override
                public void onSave(AlarmModel alarm) {
                }

                @Override
                public void onDismiss() {
                    if (!isTracker) {
                        goBack();
                    }
                }
            });
        }
    }

    /**
     * Walks records from newest to oldest, collecting bar entries, colors and date labels, plus
     * sums, minima and maxima of all readings and sums of those from the last 24 hours. Every item
     * is inserted at index 0, which reverses the lists so each position equals the bar's x value:
     * with 3 records, record 0 gets x 2 and ends up last. Returns before drawing if no list has
     * been delivered yet.
     */
    private void updateCharts() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        int count = 0;
        int count24h = 0;
        float totalSystolic = 0;
        float totalDiastolic = 0;
        float totalPulse = 0;
        float maxSystolic = 0;
        float maxDiastolic = 0;
        float maxPulse = 0;
        float minSystolic = 0;
        float minDiastolic = 0;
        float minPulse = 0;

        // Sums over the records of the last 24 hours
        float totalSystolic24h = 0;
        float totalDiastolic24h = 0;
        float totalPulse24h = 0;

        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();
            int pulse = record.getPulse();
            long dataChangesTime = record.getDataChangesTime();
            // The bar color is the second element of the classifier's pair, used as a color
            // resource.
            barColors.add(0, getResources().getColor(BloodPressureUtils.classifyBloodPressure(systolic, diastolic).second));
            dateLabels.add(0, DateUtils.formatTimestamp(dataChangesTime, StringDecryptor.decrypt("", "")));
            // Each bar stacks the systolic value first, then the diastolic value.
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{(float) systolic, (float) diastolic}));
            // The first record seeds every minimum and maximum, so with no records all six stay at
            // 0.
            if (i == 0) {
                maxSystolic = systolic;
                minSystolic = maxSystolic;
                maxPulse = pulse;
                minDiastolic = diastolic;
                minPulse = maxPulse;
                maxDiastolic = minDiastolic;
            }
            maxSystolic = Math.max(maxSystolic, systolic);
            maxDiastolic = Math.max(maxDiastolic, diastolic);
            maxPulse = Math.max(maxPulse, pulse);
            minSystolic = Math.min(minSystolic, systolic);
            minDiastolic = Math.min(minDiastolic, diastolic);
            minPulse = Math.min(minPulse, pulse);

            totalSystolic += systolic;
            totalDiastolic += diastolic;
            totalPulse += pulse;
            count++;
            // Records a full day or more older than now are left out of the 24-hour sums; the
            // current clock is read on each iteration.
            if (System.currentTimeMillis() - dataChangesTime >= DateUtils.MILLIS_PER_DAY) {
                continue;
            }
            totalSystolic24h += systolic;
            totalDiastolic24h += diastolic;
            totalPulse24h += pulse;
            count24h++;

        }

        // Modes: 0 averages the last 24 hours, 1 shows the newest reading (120/75/70 when there is
        // none), 2 shows the minima, 3 the maxima and 4 the average over the whole range. Averages
        // divide by at least 1, so an empty set gives 0 rather than a division by zero.
        if (sortIndex == 0) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalSystolic24h / Math.max(count24h, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalDiastolic24h / Math.max(count24h, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalPulse24h / Math.max(count24h, 1)));
        } else if (sortIndex == 1) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 120 : records.get(0).getSystolic()));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortIndex == 2) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minSystolic));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minDiastolic));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minPulse));
        } else if (sortIndex == 3) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxSystolic));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxDiastolic));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxPulse));
        } else if (sortIndex == 4) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalSystolic / Math.max(count, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalDiastolic / Math.max(count, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalPulse / Math.max(count, 1)));
        }

        // Both charts are reconfigured in full on every call and then filled; the bar axis uses
        // the overall systolic maximum and diastolic minimum found above.
        setupBarChart(binding.barChartView);
        setupBarData(binding.barChartView, barEntries, barColors, maxSystolic, minDiastolic);
        setupPieChart(binding.pieChartView);
        setupPieData(binding.pieChartView);
    }

    /**
     * True as soon as any listed permission should show a rationale. checkNotificationPermission
     * and the result handler use it to pick the request code and the next step.
     */
    private boolean shouldShowPermissionRationale() {
        for(int i = 0; i < this.permissions.length; ++i) {
            String permission = this.permissions[i];
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the default renderers with the rounded-bar and left-axis renderers. Touch and drag
     * are on while every zoom is off, so dragging sideways scrolls through bars beyond the seven
     * visible slots. setupBarData later fixes the axis bounds.
     */
    private void setupBarChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        ChartAnimator animator = barChart.getAnimator();
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        RoundedBarChartRenderer barChartRenderer = new RoundedBarChartRenderer(barChart, animator, viewPortHandler);
        barChart.setRenderer(barChartRenderer);
        barChart.setDrawGridBackground(false);
        final Description description = barChart.getDescription();
        description.setEnabled(false);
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
        // Bars sit at integer x values, so bounds of -0.5 and 6.5 leave half a slot on each side
        // of seven bars; setupBarData raises the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // The x value is rounded to an index into dateLabels; a negative index or one
                    // past the labels yields an empty label, so slots without a bar stay blank.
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
        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setEnabled(false);
        YAxis leftYAxis = barChart.getAxisLeft();
        Transformer transformer = barChart.getTransformer(YAxis.AxisDependency.LEFT);
        HrLeftYAxisRenderer leftYAxisRenderer = new HrLeftYAxisRenderer(viewPortHandler, leftYAxis, transformer);
        barChart.setRendererLeftYAxis(leftYAxisRenderer);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(2f);
        leftYAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // The grid dash pattern is 1 dp drawn and 6 dp skipped, converted to pixels.
        float[] intervals = new float[]{DeviceUtils.dpToPx(getContext(), 1f), DeviceUtils.dpToPx(getContext(), 6f)};
        leftYAxis.setGridDashedLine(new DashPathEffect(intervals, 0f));
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(FontCache.getMediumTypeface());
        leftYAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Exactly six labels are forced from minimum to maximum, giving five even gaps;
        // setupBarData sizes the span so those gaps land on whole numbers.
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setXOffset(12f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Axis labels are rounded to whole numbers.
                    return "" + Math.round(value);
                }
            });
        barChart.setMinOffset(0f);
        barChart.setDragOffsetX(100f);
        barChart.setExtraOffsets(0f, 24f, 12f, 12f);
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    /**
     * Ring-style pie: the hole and the transparent circle share a radius of 60 and a white color.
     * Rotation and tap highlighting are off, and entry labels are drawn transparent, so only
     * values and the center text show.
     */
    private void setupPieChart(final PieChart pieChart) {
        pieChart.setLogEnabled(false);
        final Description description = pieChart.getDescription();
        description.setEnabled(false);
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
        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Created once in onActivityCreated; after that the observers only replace its items.
     */
    private void setupAdapter() {
        adapter = new BpHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The tracker menu button is shown only in tracker mode; the hint bubble starts hidden until
     * the time observer shows it.
     */
    private void setupMenuButton() {
        binding.btnSelectTracker.setOnClickListener(this::onMenuButtonClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onMenuButtonClick(View v) {
        showTrackerMenu();
        hideHint();
    }

    /**
     * Steps back through the five modes: adding 4 and taking modulo 5 subtracts one with
     * wrap-around, so 0 becomes 4.
     */
    private void onSortPreviousClick(View v) {
        sortIndex = (sortIndex + 4) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        updateCharts();
    }

    /**
     * Adding 6 modulo 5 advances by one with wrap-around, so 4 becomes 0; the label click does the
     * same.
     */
    private void onSortNextClick(View v) {
        sortIndex = (sortIndex + 6) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        updateCharts();
    }

    private void onSortLabelClick(View v) {
        sortIndex = (sortIndex + 6) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        updateCharts();
    }

    /**
     * Opens a range picker preselected with the current range and opened at its end; stored millis
     * are converted with toLocalMillis for the picker.
     */
    private void onDateRangeClick(View v) {
        MaterialDatePicker<Pair<Long, Long>> datePicker = MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.MdDatePicker).setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalMillis(rangeEnd)).build()).setSelection(new Pair<>(DateUtils.toLocalMillis(rangeStart), DateUtils.toLocalMillis(rangeEnd))).setTitleText(getString(R.string.select_date_range)).build();
        datePicker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        datePicker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Converts the picker's values back with fromLocalMillis; the span added to the end is
     * 86,400,000 minus 60,000, which is 86,340,000 ms. Reloading triggers the records observer,
     * which redraws everything, while the label is updated right away.
     */
    private void onDateRangePicked(Pair<Long, Long> selection) {
        rangeStart = DateUtils.fromLocalMillis(selection.first);
        // End of the selected day at 23:59
        long endInclusive = selection.second + (24L * 60L * 60L * 1000L) - 60L * 1000L;
        rangeEnd = DateUtils.fromLocalMillis(endInclusive);
        historyViewModel.loadBpRecords(rangeStart, rangeEnd);
        String start = DateUtils.formatTimestamp(rangeStart, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(rangeEnd, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
    }

    /**
     * Opens history with type 0 and logs an analytics event.
     */
    private void onHistoryClick(View v) {
        HistoryActivity.start(getActivity(), 0);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Both alarm controls open the alarm screen with type 0 and log an event.
     */
    private void onAlarmButtonClick(View v) {
        AlarmActivity.startWithAlarmType(getActivity(), 0);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Hands the add screen the newest reading as a starting point, or a new empty model when the
     * range has none, together with that flag. It also raises pendingMenuCheck so the next
     * onResume may start the alarm chain, and stops the pointing finger.
     */
    private void onAddRecordClick(View v) {
        boolean noRecords = hasNoRecords();
        AddBloodPressureActivity.startNewRecord(getActivity(), noRecords ? new BpRecordModel() : records.get(0), noRecords);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(noRecords);
        pendingMenuCheck = true;
        binding.guideFingerBp.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();
    }

    /**
     * Runs 100 ms after the notification settings are opened; once set, the next onResume in
     * standalone mode leaves the screen.
     */
    private void onPermissionSettingsReturn() {
        returnFromPermissionSettings = true;
    }

    /**
     * Refreshes the native ad only while the view exists, since it runs from a 300 ms delayed
     * post.
     */
    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * Shows a dropdown 10 dp below the title with options for function ids 0, 1 and 3, and marks
     * the option matching the stored id as selected. It is focusable and touchable outside, so a
     * tap elsewhere closes it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mainFunctionId = SettingsPrefs.getMainFunctionId(getContext());
        menuBinding.option0.setSelected(mainFunctionId == 0);
        menuBinding.option3.setSelected(mainFunctionId == 3);
        menuBinding.option1.setSelected(mainFunctionId == 1);
        PopupWindow popup = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(binding.tvTitle, 0, DeviceUtils.dpToPx(getContext(), 10f));
        menuBinding.option0.setOnClickListener(v -> onModeZeroSelected(popup, v));
        menuBinding.option1.setOnClickListener(v -> onModeOneSelected(popup, v));
        menuBinding.option3.setOnClickListener(v -> onModeThreeSelected(popup, v));
    }

    /**
     * Stores id 0 only when it differs from the stored one, then closes the popup; any exception
     * from dismiss is printed and ignored.
     */
    private void onModeZeroSelected(PopupWindow popup, View v) {
        final int targetMode = 0;
        if (SettingsPrefs.getMainFunctionId(getContext()) != targetMode) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), targetMode);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as onModeZeroSelected, with id 1.
     */
    private void onModeOneSelected(PopupWindow popup, View v) {
        final int targetMode = 1;
        if (SettingsPrefs.getMainFunctionId(getContext()) != targetMode) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), targetMode);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as onModeZeroSelected, with id 3.
     */
    private void onModeThreeSelected(PopupWindow popup, View v) {
        final int targetMode = 3;
        if (SettingsPrefs.getMainFunctionId(getContext()) != targetMode) {
            SettingsPrefs.getInstance().setMainFunctionId(getContext(), targetMode);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets tracker mode directly on the new instance, so it must be called before the fragment
     * creates its view.
     */
    public static BloodPressureDetailFragment newInstance(boolean isTracker) {
        BloodPressureDetailFragment fragment = new BloodPressureDetailFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    /**
     * In tracker mode, reapplies the status bar setting each time the fragment is shown again;
     * onResume does the same for a visible fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isTracker && !hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    /**
     * Handles both request codes. If the permission is granted, it logs and shows the alarm
     * dialog. If it is denied, a request made with code 11 or a rationale that is now due still
     * leads to the dialog in standalone mode. Otherwise the notification settings open, and a
     * delayed flag makes the next onResume leave the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == notifyRequestCode || requestCode == alarmRequestCode) {
            if (hasAllPermissions()) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                checkAndShowAlarmDialog();
            } else {
                if (requestCode == alarmRequestCode || shouldShowPermissionRationale()) {
                    AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                    if (!isTracker) {
                        checkAndShowAlarmDialog();
                    }
                } else {
                    AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                    DeviceUtils.openNotificationSettings(getContext());

                    ThreadUtils.postDelayed(this::onPermissionSettingsReturn, 100L);
                }
            }
        }
    }

    /**
     * On API 33 and later with notifications disabled, a notice dialog comes first. Confirming it
     * shows the alarm dialog when the permission is already granted; otherwise it requests the
     * permission with code 11 if a rationale is due and 10 if not. Older versions, and devices
     * with notifications enabled, go straight to the alarm dialog.
     */
    private void checkNotificationPermission() {
        if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            NotificationManager manager = getActivity().getSystemService(NotificationManager.class);
            if (!manager.areNotificationsEnabled()) {
                NoticePermissionDialog.showPermissionNotice(getChildFragmentManager(), new NoticePermissionDialog.PermissionConfirmListener() {
                    @Override
                    public void onConfirmed() {
                        if (hasAllPermissions()) {
                            checkAndShowAlarmDialog();
                        } else {
                            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                            requestPermissions(permissions, shouldShowPermissionRationale() ? alarmRequestCode : notifyRequestCode);
                        }
                    }
                });
                // Returning here leaves the alarm dialog to the notice's confirm path or to the
                // permission result.
                return;
            }
        }

        checkAndShowAlarmDialog();
    }

    /**
     * Reapplies the tracker status bar and schedules an ad refresh 300 ms later for non-VIP users.
     * The alarm chain runs only after an add-record visit, while the guide flag is pending and
     * records exist; both flags are cleared first so it runs once. Otherwise, returning from
     * notification settings in standalone mode closes the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
        if (binding != null && !SettingsPrefs.isVip(getContext())) {
            ThreadUtils.postDelayed(this::refreshAdView, 300L);
        }

        if (binding != null && SettingsPrefs.isAlarmGuidePending(getContext()) && pendingMenuCheck && !noRecords) {
            pendingMenuCheck = false;
            SettingsPrefs.clearAlarmGuidePending(getContext());
            checkNotificationPermission();
            AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
            AdManager2.getInstance().loadNativeAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
        } else if (returnFromPermissionSettings && !isTracker) {
            goBack();
        }
    }

    /**
     * Reports whether the latest delivery was empty; it is true before any delivery.
     */
    public boolean hasNoRecords() {
        return noRecords;
    }

    private void setupBarData( BarChart barChart, ArrayList<BarEntry> barEntries,
            ArrayList<Integer> colors, float maxSystolic, float minDiastolic) {

        // Padding is a fifth of the larger of two values: the systolic-to-diastolic spread and a
        // fifth of the systolic maximum. Example: max 140 and min 80 give padding 12 and bounds
        // 152 and 68. The 68 floors to 65, and the span of 87 rounds up to 100, so the axis runs
        // from 65 to 165 with labels every 20. Spans under 25 round up to multiples of 5 instead.
        // With no records, every bound is 0.
        float topPadding = Math.max(maxSystolic - minDiastolic, maxSystolic / 5f) / 5f;

        try {
            float maxValue = maxSystolic + topPadding;
            float minValue = Math.max(minDiastolic - topPadding, 0);
            minValue = (int) Math.floor(minValue / 5) * 5;
            float range = maxValue - minValue;
            int step = range < 25 ?
                (int) Math.ceil(range / 5) * 5 :
                (int) Math.ceil(range / 25) * 25;
            maxValue = minValue + step;
            
            barChart.getAxisLeft().setAxisMaximum(maxValue);
            barChart.getAxisLeft().setAxisMinimum(minValue);

            // At least seven slots are always laid out; with more records the axis extends to the
            // last bar, while only seven are visible at a time.
            float visibleMaxValue = Math.max(6.5f, records.size() - 0.5f);
            barChart.getXAxis().setAxisMaximum(visibleMaxValue);
            barChart.setVisibleXRangeMaximum(7);
            barChart.clear();

            BarDataSet barDataSet = new BarDataSet(barEntries, "");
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
            // Colors line up with the bar entries because updateCharts inserted both at the front
            // in the same loop.
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.6f);
            barChart.setData(barData);

            // Scrolls so the newest reading, at the last x value, is in view and highlights it; an
            // exception from any step is printed and the chart keeps whatever was set before it.
            barChart.moveViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts readings per level and draws one slice for each non-empty level, sized by its count
     * and labeled with it. The level index must fall in 0 to 5 to fit levelCounts.
     */
    private void setupPieData(PieChart pieChart) {
        if (records == null) {
            return;
        }

        int[] levelCounts = new int[6];
        levelCounts[0] = 0;
        levelCounts[1] = 0;
        levelCounts[2] = 0;
        levelCounts[3] = 0;
        levelCounts[4] = 0;
        levelCounts[5] = 0;

        for (int i = 0; i < records.size(); i++) {
            int levelIndex = BloodPressureUtils.getBloodPressureLevel(records.get(i).getSystolic(), records.get(i).getDiastolic());
            levelCounts[levelIndex]++;
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();

        // Entries and colors are appended together for the same level, which keeps slice i matched
        // to color i.
        for (int i = 0; i < levelCounts.length; i++) {
            if (levelCounts[i] > 0) {
                pieEntries.add(new PieEntry(levelCounts[i], String.valueOf(levelCounts[i])));

                switch (i) {
                    case 0:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_0));
                        break;
                    case 1:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_1));
                        break;
                    case 2:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_2));
                        break;
                    case 3:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_3));
                        break;
                    case 4:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_4));
                        break;
                    case 5:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_5));
                        break;

                }
            }
        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, StringDecryptor.decrypt("", ""));
        pieDataSet.setColors(pieColors);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueLineColor(0);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Placeholder slice so an empty chart still draws a ring
        if (records.size() == 0) {
            pieEntries.add(new PieEntry(1, ""));
            pieColors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(FontCache.getMediumTypeface());
        // Values are hidden when there are no records, so the placeholder slice shows no number.
        pieData.setDrawValues(records.size() != 0);
        pieChart.setData(pieData);
        // The center shows the total count; highlightValues(null) clears any highlight before the
        // redraw.
        pieChart.setCenterText(buildTotalSpan());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
