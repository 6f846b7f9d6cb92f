/*
 * Drives a daily health-tracker screen: a horizontally paged grid of weeks, a title with the
 * selected date, a count of finished trackers, and a column of tracker cards that open detail
 * screens. onCreateView inflates the binding, takes TodayViewModel and HomeViewModel from the host
 * activity, builds the views and only then registers LiveData observers. Picking a day in the grid
 * or tapping the Today button writes a timestamp into TodayViewModel; the current-date observer
 * then reloads that day and redraws the title and grid. The per-tracker observers find their card
 * through trackerBindings, which is keyed by tracker id and filled when the cards are built.
 */
package com.welvavik.pressure.bp.ui.today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusDayModel;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TrackerItemRepository;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentTodayBinding;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds no data of its own beyond view references and a few flags; every figure shown comes from
 * the two view models and SettingsPrefs.
 */
public class TodayFragment extends BaseFragment {

    /**
     * Null until onCreateView runs; buildWeekGrid and refreshDayRange check it before touching
     * views.
     */
    private FragmentTodayBinding binding;

    /**
     * Both view models come from the activity's ViewModelProvider, so the same instances are
     * returned to any other caller scoped to that activity.
     */
    private TodayViewModel todayViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Created in setupWeekList; buildWeekGrid replaces its whole item list on every rebuild.
     */
    private WeekAdapter weekAdapter;

    /**
     * Copy of the repository's tracker list; its order is the order the cards are stacked in the
     * container.
     */
    private ArrayList<TodayTrackerItemModel> trackerModels = new ArrayList<>();
    /**
     * Tracker id to card binding. The done and value setters look cards up by the fixed ids 0 to 7
     * used in openTracker, and skip quietly when an id has no card.
     */
    private HashMap<Integer, ItemTodayTrackerBinding> trackerBindings = new HashMap<>();

    /**
     * Stays true until the first grid build that has week data, so the jump to the last page
     * happens once and later rebuilds keep the user's scroll position.
     */
    private boolean initialScrollPending = true;
    /**
     * Starts true and flips to false once HomeViewModel delivers a non-null record; it is handed
     * to the heart-rate screen when that card is tapped.
     */
    private boolean hrvMissing = true;
    /**
     * Mode 0 from the water unit setting means metric; any other mode shows water in fluid ounces
     * through UnitConverter.
     */
    private boolean isMetric = true ;

    public static TodayFragment newInstance() {
        return new TodayFragment();
    }

    private void setupInsets() {
        binding.rootView.setOnApplyWindowInsetsListener((view, insets) -> applyWindowInsets(view, insets));
    }

    /**
     * Applies the top system inset as padding to both the background and the title so neither is
     * drawn under the status bar; the insets are returned as received.
     */
    private WindowInsets applyWindowInsets(View view, WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        binding.tvTitle.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Sets the title to the current time and a placeholder finished line before any observer has
     * delivered data.
     */
    private void initViews() {
        String dateTitle = formatDate(System.currentTimeMillis());
        binding.tvTitle.setText(dateTitle);

        binding.tvFinishDesc.setText(getString(R.string._finished, StringDecryptor.decrypt("", "")));
        // Starts hidden; the scroll listener, onDateChanged and onTodayClicked toggle it
        // afterwards.
        binding.btnToday.setVisibility(View.GONE);
        binding.btnToday.setOnClickListener(v -> onTodayClicked(v));

        // The week list is set up empty here; it gets pages when the week status arrives and
        // buildWeekGrid runs.
        setupWeekList();

        //bind tracker cards
        addTrackerCards();
    }

    /**
     * Wires the horizontal week pager and keeps the Today button in step with what is scrolled
     * into view.
     */
    private void setupWeekList() {
        weekAdapter = new WeekAdapter();
        weekAdapter.setListener(new WeekAdapter.DayClickListener() {
            @Override
            public void onDayClick(WeekAdapter.DayItem dayModel) {
                // Only the view model is updated; the current-date observer does the reload and
                // the redraw.
                todayViewModel.setCurrentDate(dayModel.getTimestamp());
            }
        });
        //pager style
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewDate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerViewDate.setLayoutManager(linearLayoutManager);
        binding.recyclerViewDate.setAdapter(weekAdapter);
        binding.recyclerViewDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked only once the scroll settles. The button hides only when the last page,
                // which buildWeekGrid fills with the latest days, is in view and today is the
                // selected date; for example, resting on page 10 of 12 shows it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int viewPos = linearLayoutManager.findLastVisibleItemPosition();
                    int lastIndex = linearLayoutManager.getItemCount() - 1;
                    // The current date may have no value yet, so null counts as not today.
                    boolean isToday = todayViewModel.getCurrentDate().getValue() != null
                            && DateUtils.daysBetween(todayViewModel.getCurrentDate().getValue(), System.currentTimeMillis()) == 0;
                    if (viewPos == lastIndex && isToday) {
                        binding.btnToday.setVisibility(View.GONE);
                    } else {
                        binding.btnToday.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the grid from the week status. It lays out 84 consecutive days from the model's
     * start time, marks today, the selected day and finished days, then splits them into pages of
     * seven. It returns without change while the view, view model or week data is missing.
     */
    private void buildWeekGrid() {
        if (binding == null) {
            return;
        }
        if (todayViewModel == null) {
            return;
        }

        TodayStatusWeekModel weekModel = todayViewModel.getWeekStatus().getValue();
        if (weekModel == null) {
            return;
        }

        long startTime = weekModel.getStartTime();
        // 84 days give 12 pages of 7.
        int RANGE = 84;

        List<WeekAdapter.DayItem> dayList = new ArrayList<>();
        long today = System.currentTimeMillis();
        for (int i = 0; i < RANGE; i++) {
            WeekAdapter.DayItem dayItem = new WeekAdapter.DayItem();
            // Day i sits i whole days after startTime; for example i = 3 is startTime plus three
            // days.
            long timestamp = startTime + i * DateUtils.MILLIS_PER_DAY;
            dayItem.setTimestamp(timestamp);
            dayItem.setDayOfWeek(i);
            dayItem.setDayOfMonth(DateUtils.getDayOfMonth(timestamp, null));
            dayItem.setToday(DateUtils.daysBetween(today, dayItem.getTimestamp()) == 0);
            dayItem.setSelected(DateUtils.daysBetween(todayViewModel.getCurrentDate().getValue(), dayItem.getTimestamp()) == 0);
            dayList.add(dayItem);
        }

        //statusMap
        boolean[] finishedByDay = new boolean[RANGE];
        HashMap<Integer, boolean[]> map = weekModel.getStatusMap();
        for (int i = 0; i < RANGE; i++) {

            for (Integer key : map.keySet()) {
                boolean[] array = map.get(key);
                if (array != null && array.length > i) {
                    finishedByDay[i] |= array[i];
                }
            }

            dayList.get(i).setFinished(finishedByDay[i]);
        }

        //get weekList
        List<WeekAdapter.WeekItem> weekItemList = new ArrayList<>();
        WeekAdapter.WeekItem weekItem = new WeekAdapter.WeekItem();
        weekItemList.add(weekItem);
        // i / 7 is the page index and i % 7 the slot inside it, so a new WeekItem starts at i = 7,
        // 14 and so on; i = 15 lands on page 2, slot 1.
        int currentWeek = 0;
        for (int i = 0; i < dayList.size(); i++) {
            if (currentWeek != i / 7) {
                currentWeek++;
                weekItem = new WeekAdapter.WeekItem();
                weekItemList.add(weekItem);
            }
            int dayPos = i % 7;
            weekItem.getDays()[dayPos] = dayList.get(i);
        }

        weekAdapter.replaceItems(weekItemList);

        // The first build with data jumps to the last page, where the newest days are.
        if (initialScrollPending) {
            initialScrollPending = false;
            binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount()-1);
        }

    }

    /**
     * Jumps to the last page and selects the current time; the date observer reloads that day and
     * hides or shows the button again.
     */
    private void onTodayClicked(View view) {
        binding.btnToday.setVisibility(View.GONE);
        binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount()-1);

        long today = System.currentTimeMillis();
        todayViewModel.setCurrentDate(today);
    }

    /**
     * Clears the container, then inflates one card per tracker model in list order and records
     * each binding by id. If two models share an id, the later binding replaces the earlier one in
     * the map, and the earlier card stays on screen without updates.
     */
    private void addTrackerCards() {
        TrackerItemRepository repository = TrackerItemRepository.getInstance();
        List<TodayTrackerItemModel> items = repository.getTrackerItems();
        trackerModels.clear();
        trackerModels.addAll(items);

        binding.lyTrackerContainer.removeAllViews();

        for (int i = 0; i < trackerModels.size(); i++) {
            final TodayTrackerItemModel model = trackerModels.get(i);
            // Inflating with attach set to true adds the card to the container right away.
            ItemTodayTrackerBinding itemBinding = ItemTodayTrackerBinding.inflate(getLayoutInflater(), binding.lyTrackerContainer, true);
            itemBinding.setModel(model);
            itemBinding.ivIcon.setImageResource(model.getIconId());
            itemBinding.tvName.setText(model.getTrackerNameId());
            itemBinding.tvDesc.setText(model.getTrackerDescId());
            // Pending is hidden with INVISIBLE so its space is kept, while the done icon uses GONE
            // when not shown.
            if (model.getIsDone()) {
                itemBinding.ivPending.setVisibility(View.INVISIBLE);
                itemBinding.ivDone.setVisibility(View.VISIBLE);
            } else {
                itemBinding.ivPending.setVisibility(View.VISIBLE);
                itemBinding.ivDone.setVisibility(View.GONE);
            }
            itemBinding.getRoot().setOnClickListener(view -> onTrackerClicked(model, view));
            trackerBindings.put(model.getId(), itemBinding);
        }
    }

    private void onTrackerClicked(TodayTrackerItemModel model, View view) {
        @TodayTrackerID int trackerId = model.getId();
        openTracker(trackerId);
    }

    /**
     * Maps ids 0 to 7 to their detail screens and logs an analytics event after each start; any
     * other id does nothing. Only the heart-rate screen gets extra input, the hrvMissing flag.
     */
    private void openTracker(@TodayTrackerID int trackerId) {
        switch (trackerId) {
            case 0:
                BloodPressureDetailActivity.start(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 1:
                BloodSugarDetailActivity.start(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 2:
                MeasureHrActivity.start(getActivity(), hrvMissing);
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 3:
                WeightBmiDetailActivity.start(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 4:
                WaterActivity.launch(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 5:
                ScanActivity.start(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 6:
                AiDoctorActivity.start(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
            case 7:
                StepActivity.start(getActivity());
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                break;
        }
    }

    /**
     * Every observer is bound to the fragment as lifecycle owner. Settings changes lead to
     * reloads, while view-model values redraw the grid, title and cards.
     */
    private void observeData() {
        SettingsPrefs.getInstance().liveData.getWaterCapacityUnitData().observe(this, unit -> onUnitModeChanged(unit));
        SettingsPrefs.getInstance().liveData.getWaterGoalData().observe(this, value -> onWaterGoalChanged(value));
        SettingsPrefs.getInstance().liveData.getStepGoalData().observe(this, value -> onStepGoalChanged(value));

        todayViewModel.getCurrentDate().observe(this, timestamp -> onDateChanged(timestamp));
        todayViewModel.getWeekStatus().observe(this, weekModel -> onWeekStatusChanged(weekModel));
        todayViewModel.getDayStatus().observe(this, dayModel -> onDayStatusChanged(dayModel));
        todayViewModel.getBpDone().observe(this, done -> setBloodPressureDone(done));
        todayViewModel.getBsDone().observe(this, done -> setBloodSugarDone(done));
        todayViewModel.getHrDone().observe(this, done -> setHeartRateDone(done));
        todayViewModel.getBmiDone().observe(this, done -> setWeightDone(done));
        todayViewModel.getWaterRecords().observe(this, waterRecords -> updateWaterCard(waterRecords));
        todayViewModel.getStepInfo().observe(this, stepModel -> updateStepCard(stepModel));

        homeViewModel.getHrvRecord().observe(this, hrvRecord -> updateHrvState(hrvRecord));
        // Called after the observer is registered, so the loaded record reaches updateHrvState
        // through LiveData.
        homeViewModel.loadHrvRecords();
    }

    /**
     * A unit switch reloads the selected day so the water card is redrawn in the new unit.
     */
    private void onUnitModeChanged(Integer mode) {
        isMetric = mode.intValue() == 0;
        refreshDayRange();
    }

    /**
     * A new goal can change which days count as finished, so the whole week and the selected day
     * are reloaded.
     */
    private void onWaterGoalChanged(Float v) {
        reloadWeek();
    }

    private void onStepGoalChanged(Integer c) {
        reloadWeek();
    }

    /**
     * The day window runs from the start of the day to 86,399,000 ms later, which is 23:59:59.000
     * of that day, one second short of 86,400,000. The grid is rebuilt so the selection highlight
     * moves.
     */
    private void onDateChanged(Long currentDate) {
        long startTime = DateUtils.startOfDay(currentDate);
        todayViewModel.loadDayStatus(startTime, startTime + 86399000L);
        buildWeekGrid();
        refreshDayRange();

        String dateString = formatDate(currentDate);
        binding.tvTitle.setText(dateString);
        // A zero day difference means the selected day is today, so the Today button is hidden.
        if (DateUtils.daysBetween(startTime, System.currentTimeMillis()) == 0) {
            binding.btnToday.setVisibility(View.GONE);
        } else {
            binding.btnToday.setVisibility(View.VISIBLE);
        }
    }

    private void onWeekStatusChanged(TodayStatusWeekModel v) {
        buildWeekGrid();
    }

    /**
     * Shows the finish count when it is above zero; otherwise it falls back to the same
     * StringDecryptor placeholder used in initViews.
     */
    private void onDayStatusChanged(TodayStatusDayModel v) {
        String finishedString = StringDecryptor.decrypt("", "");
        if (v.getFinishCnt() > 0) {
            finishedString = Integer.toString(v.getFinishCnt());
        }
        binding.tvFinishDesc.setText(getString(R.string._finished, finishedString));
    }

    /**
     * Updates card 0; done shows the check icon and hides pending while keeping its space.
     */
    private void setBloodPressureDone(Boolean done) {
        if (trackerBindings.containsKey(0)) {
            ItemTodayTrackerBinding itemBinding = trackerBindings.get(0);
            if (itemBinding != null) {
                itemBinding.ivDone.setVisibility(done ? View.VISIBLE : View.GONE);
                itemBinding.ivPending.setVisibility(done ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private void setBloodSugarDone(Boolean done) {
        if (trackerBindings.containsKey(1)) {
            ItemTodayTrackerBinding itemBinding = trackerBindings.get(1);
            if (itemBinding != null) {
                itemBinding.ivDone.setVisibility(done ? View.VISIBLE : View.GONE);
                itemBinding.ivPending.setVisibility(done ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Same toggle for card 2, but here the done icon is hidden with INVISIBLE, so it keeps its
     * space.
     */
    private void setHeartRateDone(Boolean done) {
        if (trackerBindings.containsKey(2)) {
            ItemTodayTrackerBinding itemBinding = trackerBindings.get(2);
            if (itemBinding != null) {
                itemBinding.ivDone.setVisibility(done ? View.VISIBLE : View.INVISIBLE);
                itemBinding.ivPending.setVisibility(done ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Same toggle for card 3.
     */
    private void setWeightDone(Boolean done) {
        if (trackerBindings.containsKey(3)) {
            ItemTodayTrackerBinding itemBinding = trackerBindings.get(3);
            if (itemBinding != null) {
                itemBinding.ivDone.setVisibility(done ? View.VISIBLE : View.GONE);
                itemBinding.ivPending.setVisibility(done ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * An empty list shows card 4 as pending with its description. Otherwise the cup volumes are
     * summed and the total is shown over the goal, with both converted to fluid ounces when not
     * metric.
     */
    private void updateWaterCard(List<WaterModel> waterModels) {
        if (trackerBindings.containsKey(4)) {
            ItemTodayTrackerBinding itemBinding = trackerBindings.get(4);
            if (itemBinding != null) {
                if (waterModels.isEmpty()) {
                    itemBinding.ivDone.setVisibility(View.GONE);
                    itemBinding.ivPending.setVisibility(View.VISIBLE);
                    itemBinding.tvDesc.setVisibility(View.VISIBLE);
                    itemBinding.tvValue.setVisibility(View.GONE);
                    itemBinding.tvUnit.setVisibility(View.GONE);
                } else {
                    itemBinding.tvValue.setVisibility(View.VISIBLE);
                    itemBinding.tvUnit.setVisibility(View.VISIBLE);
                    itemBinding.tvDesc.setVisibility(View.GONE);

                    float sum = 0f;
                    for (int i = 0; i < waterModels.size(); i++) {
                        WaterModel waterModel = waterModels.get(i);
                        sum += waterModel.getCupVol();
                    }

                    // The goal is read from SettingsPrefs at draw time, so a goal change shows up
                    // on the next redraw.
                    float target = SettingsPrefs.getWaterGoal(getContext());
                    itemBinding.tvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), isMetric ? sum : UnitConverter.mlToFlOz(sum)));
                    itemBinding.tvUnit.setText(String.format(Locale.getDefault(), isMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), isMetric ? target : UnitConverter.mlToFlOz(target)));
                    // Compared on the raw sum and target, so the display unit does not change the
                    // outcome; for example 250 + 250 + 300 = 800 against a goal of 2000 stays
                    // pending.
                    if (sum >= target) {
                        itemBinding.ivDone.setVisibility(View.VISIBLE);
                        itemBinding.ivPending.setVisibility(View.GONE);
                    } else {
                        itemBinding.ivDone.setVisibility(View.GONE);
                        itemBinding.ivPending.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * A null StepInfo shows card 7 as pending with its description. Otherwise the step count is
     * shown over the goal and the card is done once steps reach the goal, for example 8000 against
     * 6000.
     */
    private void updateStepCard(StepInfo stepModel) {
        if (trackerBindings.containsKey(7)) {
            ItemTodayTrackerBinding itemBinding = trackerBindings.get(7);
            if (itemBinding != null) {
                if (stepModel == null) {
                    itemBinding.ivDone.setVisibility(View.GONE);
                    itemBinding.ivPending.setVisibility(View.VISIBLE);
                    itemBinding.tvDesc.setVisibility(View.VISIBLE);
                    itemBinding.tvValue.setVisibility(View.GONE);
                    itemBinding.tvUnit.setVisibility(View.GONE);
                } else {
                    itemBinding.tvValue.setVisibility(View.VISIBLE);
                    itemBinding.tvUnit.setVisibility(View.VISIBLE);
                    itemBinding.tvDesc.setVisibility(View.GONE);

                    int target = SettingsPrefs.getStepGoal(getContext());
                    itemBinding.tvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), stepModel.getSteps()));
                    itemBinding.tvUnit.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), target));
                    if (stepModel.getSteps() >= target) {
                        itemBinding.ivDone.setVisibility(View.VISIBLE);
                        itemBinding.ivPending.setVisibility(View.GONE);
                    } else {
                        itemBinding.ivDone.setVisibility(View.GONE);
                        itemBinding.ivPending.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void updateHrvState(HrvRecordModel hrvRecord) {
        if (hrvRecord != null) {
            hrvMissing = false;
        } else {
            hrvMissing = true;
        }
    }

    /**
     * Field 1 of toDateFields picks the month name from the d_month array; fields 2 and 0 fill the
     * remaining slots of the format from StringDecryptor.
     */
    private String formatDate(long timestamp) {
        int[] dateArray = DateUtils.toDateFields(timestamp);
        String monthString = getResources().getStringArray(R.array.d_month)[dateArray[1]];
        String dateString = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), monthString, dateArray[2], dateArray[0]);
        return dateString;
    }

    /**
     * Returns early until the view, the view model and the cards exist. Day loads already in
     * flight are disposed before loadAll starts new ones for the selected day's window.
     */
    private void refreshDayRange() {
        if (binding == null || todayViewModel == null || trackerModels.isEmpty() || trackerBindings.isEmpty()) {
            return;
        }

        long currentDay = DateUtils.startOfDay(todayViewModel.getCurrentDate().getValue());
        todayViewModel.disposeDayRequests();
        todayViewModel.loadAll(currentDay, currentDay + 86399000L, true);
    }

    /**
     * Expects the week status to already hold a value, since its start and end times are read
     * directly. The grid is rebuilt from the current value, and onWeekStatusChanged rebuilds it
     * again when the reload delivers.
     */
    private void reloadWeek() {
        todayViewModel.disposeWeekRequests();
        TodayStatusWeekModel weekModel = todayViewModel.getWeekStatus().getValue();
        todayViewModel.loadAll(weekModel.getStartTime(), weekModel.getEndTime(), false);
        buildWeekGrid();
        refreshDayRange();

        long currentDay = DateUtils.startOfDay(todayViewModel.getCurrentDate().getValue());
        todayViewModel.loadDayStatus(currentDay, currentDay + 86399000L);
    }

    /**
     * Order matters: the binding must exist before the views are set up, and the view models
     * before observers are registered, since both are used there.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentTodayBinding.inflate(inflater, container, false);
        todayViewModel = new ViewModelProvider(getActivity()).get(TodayViewModel.class);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        setupInsets();
        initViews();
        observeData();
        return binding.getRoot();
    }

    /**
     * When the host toggles this fragment with hide and show, onResume is not called, so the
     * status bar style is set again here whenever it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    /**
     * Covers coming back from another activity; the isHidden check keeps a hidden instance from
     * setting the style while another fragment is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

}
