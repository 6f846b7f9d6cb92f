/*
 * Lists one kind of health record for a chosen type over a date range. newInstance stores the
 * type, and onCreateView then runs setupViews followed by observeData. setupViews picks the
 * adapter, add and export buttons and header look for the type and sets the initial range;
 * observeData subscribes to the matching LiveData of the activity-scoped HistoryViewModel and asks
 * it to load. Each update method switches between the empty and content layouts and hands the list
 * to its adapter. Picking a range reloads through the view model, export runs on a background
 * thread, and a native ad view refreshes on resume and pads the list once shown.
 */
package com.welvavik.pressure.bp.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.welvavik.pressure.bp.widget.divider.MoodGroupHeadTitleView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryItemsFragment extends BaseFragment {


    /**
     * Values 0 to 6 select the record kind in every switch below; the type is held only in this
     * field, not in fragment arguments, so only newInstance sets it.
     */
    @MainFunctionID
    private int historyType = 0;

    /**
     * Current range in milliseconds, seeded at the end of setupViews, replaced by
     * onDateRangePicked and converted to picker millis when the picker opens.
     */
    private long startTime;
    private long endTime;

    private FragmentHistoryItemsBinding binding;
    /**
     * Package-private; observeData assigns it from the activity, so it is the same instance
     * HistoryActivity creates.
     */
    HistoryViewModel viewModel;

    /**
     * Only the adapter for historyType is created in setupViews and the rest stay null, so each
     * update method must only be wired to its own type, as observeData does.
     */
    BpHistoryAdapter bpAdapter;
    BsHistoryAdapter bsAdapter;
    HrHistoryAdapter hrAdapter;
    BmiHistoryAdapter bmiAdapter;

    WaterHistoryAdapter waterAdapter;

    ScanResultHistoryAdapter scanAdapter;

    MoodHistoryAdapter moodAdapter;


    /**
     * A null value returns early and keeps the previous list and visibility. An empty list shows
     * layoutEmpty and hides layoutContent with INVISIBLE, so the content still reserves its space.
     * The other list updates follow the same pattern, except updateMoodList.
     */
    private void updateBsList(List<BsRecordModel> bs) {
        if (bs == null)
            return;

        binding.layoutEmpty.setVisibility(bs.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutContent.setVisibility(bs.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        bsAdapter.replaceItems(bs);

    }

    private void updateHrList(List<HrRecordModel> hr) {
        if (hr == null)
            return;

        binding.layoutEmpty.setVisibility(hr.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutContent.setVisibility(hr.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        hrAdapter.replaceItems(hr);

    }


    private void updateBmiList(List<BmiRecordModel> bmi) {
        if (bmi == null)
            return;

        binding.layoutEmpty.setVisibility(bmi.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutContent.setVisibility(bmi.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        bmiAdapter.replaceItems(bmi);


    }

    /**
     * Takes a raw List, passed unchecked to the water adapter.
     */
    private void updateWaterList(List waters) {
        if (waters == null) {
            return;
        }

        binding.layoutEmpty.setVisibility(waters.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutContent.setVisibility(waters.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        waterAdapter.replaceItems(waters);

    }

    private void updateScanList(List scans) {
        if (scans == null) {
            return;
        }

        binding.layoutEmpty.setVisibility(scans.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutContent.setVisibility(scans.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        scanAdapter.replaceItems(scans);

    }

    /**
     * Unlike the others, this treats null as empty and clears the adapter with a new empty list,
     * so old moods do not stay shown after a load returns nothing.
     */
    private void updateMoodList(List moods) {

        if (moods == null || moods.isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.INVISIBLE);
            moodAdapter.replaceItems(new ArrayList<>());
        } else {
            binding.layoutEmpty.setVisibility(View.INVISIBLE);
            binding.layoutContent.setVisibility(View.VISIBLE);
            moodAdapter.replaceItems(moods);

        }
    }


    private void updateBpList(List<BpRecordModel> bps) {
        if (bps == null)
            return;

        binding.layoutEmpty.setVisibility(bps.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutContent.setVisibility(bps.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        bpAdapter.replaceItems(bps);
    }

    /**
     * Reads each LiveData's current value without waiting, so it exports whatever the last load
     * delivered, or null if no value has been set yet. Types 5 and 6 match no case and export
     * nothing. Any exception is printed and dropped.
     */
    private void exportRecords() {
        try {
            switch (historyType) {
                case 0:
                    RecordExporter.exportBpRecords(getContext(), viewModel.getBpRecords().getValue());
                    break;
                case 1:
                    RecordExporter.exportBsRecords(getContext(), viewModel.getBsRecords().getValue());
                    break;
                case 2:
                    RecordExporter.exportHrRecords(getContext(), viewModel.getHrRecords().getValue());
                    break;
                case 3:
                    RecordExporter.exportBmiRecords(getContext(), viewModel.getBmiRecords().getValue());
                    break;
                case 4:
                    RecordExporter.exportWaterRecords(getContext(), viewModel.getWaterRecords().getValue());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Given to the native ad view as its predicate; it is true only in RESUMED, not in STARTED or
     * CREATED.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Each add handler opens an editor with a fresh empty model; this one uses getContext and
     * passes false, while the others use getActivity.
     */
    private void onAddBpClick(View view) {
        AddBloodPressureActivity.startNewRecord(getContext(), new BpRecordModel(), false);
    }

    private void onAddBsClick(View view) {
        AddBloodSugarActivity.startNewRecord(getActivity(), new BsRecordModel());
    }

    private void onAddHrClick(View view) {
        AddHeartRateActivity.launchNew(getActivity(), new HrRecordModel());
    }

    private void onAddBmiClick(View view) {
        AddWeightBmiActivity.startNewRecord(getActivity(), new BmiRecordModel());
    }


    /**
     * Receives the first and last picked day as picker millis and converts them with
     * DateUtils.fromLocalMillis before storing.
     */
    private void onDateRangePicked(Pair<Long, Long> datePair) {

        // Start keeps the first day as picked. The end below adds MILLIS_PER_DAY minus 60 * 1000
        // to the last day, so a last day D becomes D + MILLIS_PER_DAY - 60000 before conversion.
        startTime = DateUtils.fromLocalMillis(datePair.first);
        // End of the picked day (23:59)
        endTime = DateUtils.fromLocalMillis(datePair.second + DateUtils.MILLIS_PER_DAY - 60 * 1000);

        // The reload passes the type through the view model, so the observer registered in
        // observeData delivers the new list; the label is set right after the request.
        viewModel.reloadRecords(historyType, startTime, endTime);

        String from = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String to = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));

        binding.tvDateRange.setText(from + StringDecryptor.decrypt("", "") + to);
    }

    /**
     * Opens a Material range picker at the month of endTime with the stored range preselected.
     * Both values are converted with toLocalMillis, since MaterialDatePicker works in UTC day
     * millis.
     */
    private void onDateRangeClick(View view) {
        MaterialDatePicker<Pair<Long, Long>> datePicker =
                MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.MdDatePicker)
                        .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalMillis(endTime)).build()).
                        setSelection(new Pair<>(DateUtils.toLocalMillis(startTime), DateUtils.toLocalMillis(endTime)))
                        .setTitleText(getString(R.string.select_date_range))
                        .build();

        // Only the positive button applies the range; cancelling leaves startTime and endTime
        // unchanged.
        datePicker.addOnPositiveButtonClickListener(this::onDateRangePicked);

        // Show the date picker dialog.
        datePicker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void onExportClick(View view) {
        exportAsync();
    }

    /**
     * Called with a delay from onResume, so the binding check guards that later call.
     */
    private void refreshContent() {
        if (binding == null)
            return;

        binding.nativeAdView.refreshAd();
    }


    /**
     * Uses the activity as owner so the view model is shared with HistoryActivity, while the
     * observers are tied to the fragment itself rather than to its view lifecycle. Must run after
     * setupViews, which creates the adapter and sets the startTime and endTime used below.
     */
    private void observeData() {
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);

        switch (historyType) {

            case 0:
                viewModel.getBpRecords().observe(this, this::updateBpList);
                viewModel.loadBpRecords(startTime, endTime);
                break;
            case 1:
                viewModel.getBsRecords().observe(this, this::updateBsList);
                viewModel.loadBsRecords(startTime, endTime);
                break;
            case 2:
                viewModel.getHrRecords().observe(this, this::updateHrList);
                viewModel.loadHrRecords(startTime, endTime);
                break;
            case 3:
                viewModel.getBmiRecords().observe(this, this::updateBmiList);
                viewModel.loadBmiRecords(startTime, endTime);
                break;

            case 4:
                viewModel.getWaterRecords().observe(this, this::updateWaterList);
                // Water loads without the date range.
                viewModel.loadWaterRecords();
                break;
            case 5:
                viewModel.getScanRecords().observe(this, this::updateScanList);
                viewModel.loadScanRecords(startTime, endTime);
                break;

            case 6:
                viewModel.getMoodRecords().observe(this, this::updateMoodList);
                viewModel.loadMoodRecords(startTime, endTime);

        }


    }

    private void exportAsync() {
        ThreadUtils.runOnBackground(this::exportRecords);
    }

    public static HistoryItemsFragment newInstance(@MainFunctionID int historyType) {
        HistoryItemsFragment fragment = new HistoryItemsFragment();
        fragment.historyType = historyType;
        return fragment;
    }

    private void setupViews() {

        binding.nativeAdView.setPredicate(this::isResumedState);
        binding.ivBack.setOnClickListener(this::onBackClick);

        // Each case creates only its own adapter. Types 4 to 6 hide the add button with INVISIBLE
        // and the export button with GONE, while types 0 to 3 keep both and wire add to an editor.
        switch (historyType) {
            case 0:
                bpAdapter = new BpHistoryAdapter();
                binding.recyclerView.setAdapter(bpAdapter);
                binding.btnAdd.setOnClickListener(this::onAddBpClick);

                break;
            case 1:

                bsAdapter = new BsHistoryAdapter();
                binding.recyclerView.setAdapter(bsAdapter);
                binding.btnAdd.setOnClickListener(this::onAddBsClick);
                break;
            case 2:
                hrAdapter = new HrHistoryAdapter();
                binding.recyclerView.setAdapter(hrAdapter);
                binding.btnAdd.setOnClickListener(this::onAddHrClick);
                break;
            case 3:
                bmiAdapter = new BmiHistoryAdapter();
                binding.recyclerView.setAdapter(bmiAdapter);
                binding.btnAdd.setOnClickListener(this::onAddBmiClick);
                break;

            case 4:
                waterAdapter = new WaterHistoryAdapter(getContext());
                binding.recyclerView.setAdapter(waterAdapter);
                binding.btnAdd.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 5:
                scanAdapter = new ScanResultHistoryAdapter();
                // Only the scan type turns the header white and gives the date range a rounded
                // gray background.
                binding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white));
                binding.layoutDateRange.setBackgroundResource(R.drawable.bg_gray_round6);
                binding.recyclerView.setAdapter(scanAdapter);
                binding.btnAdd.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 6:
                moodAdapter = new MoodHistoryAdapter(getContext());
                // Mood rows are grouped by day through this decoration, which reads moodAdapter at
                // draw time. isFirstInGroup answers from isLastInDay and isGroupHead from
                // isFirstInDay, so edits on either side must keep that pairing.
                binding.recyclerView.addItemDecoration(new MoodGroupHeadTitleView(getContext(), new MoodGroupHeadTitleView.MoodTitleProvider() {
                    @Override
                    public String getTitle(int adapterPos) {
                      return moodAdapter.getDateString(adapterPos);
                    }

                    @Override
                    public boolean isFirstInGroup(int adapterPos) {
                      return moodAdapter.isLastInDay(adapterPos);
                    }

                    @Override
                    public boolean isGroupHead(int adapterPos) {
                      return moodAdapter.isFirstInDay(adapterPos);
                    }
                }));

                binding.recyclerView.setAdapter(moodAdapter);
                binding.btnAdd.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;


        }


        binding.layoutDateRange.setOnClickListener(this::onDateRangeClick);
        binding.btnExport.setOnClickListener(this::onExportClick);

        // When an ad is shown, the spacer and the container become visible and the list gets
        // bottom padding equal to the container height.
        binding.nativeAdView.setCallback(new NativeViewMulti.AdStateCallback() {

            private void adjustListPadding() {
                if (binding == null)
                    return;

                binding.recyclerView.setPadding(0, 0, 0, binding.adContainer.getHeight());
            }

            @Override
            public void onAdShown() {
                super.onAdShown();

                if (binding == null)
                    return;

                binding.adSpace.setVisibility(View.VISIBLE);
                binding.adContainer.setVisibility(View.VISIBLE);

                // Posted so the height is read after the next layout pass; before that, the newly
                // visible container may still measure 0.
                binding.adContainer.post(this::adjustListPadding);
            }
        });


        //初始化日期
        int[] dateFields = DateUtils.toDateFields(System.currentTimeMillis());

        // Start takes the first date field of today minus one, at 00:00. End takes today at 23:59,
        // the same end-of-day time that onDateRangePicked uses.
        startTime = DateUtils.toMillis(dateFields[0] - 1, dateFields[1], dateFields[2], 0, 0);
        endTime = DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);

        String from = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String to = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));

        binding.tvDateRange.setText(from + StringDecryptor.decrypt("", "") + to);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);

        // setupViews must come before observeData, because it creates the adapter the observer
        // feeds and sets the range the first load uses.
        setupViews();
        observeData();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // VIP status is checked on each resume. The refresh waits 300 ms and goes through
        // refreshContent, which tolerates a missing binding. Exceptions from the check are printed
        // and ignored.
        try {
            // Refresh the native ad for non-VIP users
            if (binding != null && !SettingsPrefs.isVip(getContext())) {
                ThreadUtils.postDelayed(this::refreshContent, 300L);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
