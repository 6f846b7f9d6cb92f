/*
 * Lists saved blood sugar records from the host activity's HistoryViewModel, filtered by a state
 * kept in SettingsPrefs, and shows an empty view when no records match. The filter picker writes
 * the chosen state to that setting. The state observer then copies it into stateFilter, the label
 * and the view model, which delivers matching records to onRecordsChanged and the adapter.
 * AddBloodSugarActivity reads the same setting, where the All value -1 becomes state 0. A native
 * ad below the list reloads on each resume for users who are not VIP, and the content is padded by
 * the ad's height.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {

    private FragmentBloodSugarHistoryBinding binding;

    BsHistoryAdapter adapter;
    HistoryViewModel viewModel;
    @BloodSugarState
    private int stateFilter = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflate(inflater, container, false);
        LinearLayout linearLayout = binding.getRoot();
        setupViews();
        observeData();
        return linearLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !SettingsPrefs.isVip(getContext())) {
                // Reloads the ad 300 ms after each resume unless the user is VIP. refreshAdView
                // checks the binding again in case the view is gone by then.
                ThreadUtils.postDelayed(this::refreshAdView, 300);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void observeData() {
        // Scoped to the host activity, so other fragments of that activity share the same records
        // and filter.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::onRecordsChanged);
        SettingsPrefs.getInstance().liveData.getBloodSugarStateData().observe(this, this::onStateFilterChanged);
    }

    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private void setupViews() {
        binding.adView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.layoutStateFilter.setOnClickListener(this::onStateFilterClick);
        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.btnAdd.setOnClickListener(this::onAddRecordClick);

        binding.adView.setCallback(new NativeViewMulti.AdStateCallback(){

            private void updatePadding() {
                if(binding == null) {
                    return;
                }
                // Padded by the container's measured height, taken in a posted runnable after it
                // becomes visible, so the list ends above the ad.
                binding.contentLayout.setPadding(0, 0, 0, binding.adContainer.getHeight() );
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(binding == null) {
                    return;
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                binding.adContainer.post(this::updatePadding);
            }
        });
    }

    private void onRecordsChanged(List<BsRecordModel> records) {
        if(records == null) {
            return;
        }
        // Exactly one of the empty view and the list is visible. INVISIBLE keeps the hidden one's
        // layout space.
        binding.emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.listLayout.setVisibility(records.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        adapter.replaceItems(records);
    }

    private void onStateFilterChanged(Integer stateFilter) {
        this.stateFilter = stateFilter;
        // -1 shows the All label; any other value shows that state's name.
        binding.tvStateFilter.setText(stateFilter == -1
                ? getString(R.string.all)
                : BloodPressureUtils.getStateName(getContext(), stateFilter));
        viewModel.setStateFilter(this.stateFilter);
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private static void saveStateSetting(@BloodSugarState int state) {
        SettingsPrefs.getInstance().setBloodSugarState(state);
    }

    private void onStateFilterClick(View v) {
        // The picker includes an All entry. The choice goes to the shared setting rather than
        // straight to the view model.
        BsStateDialogPicker.showStateWithAll(stateFilter, getChildFragmentManager(), BloodSugarHistoryFragment::saveStateSetting);
    }

    private void onAddRecordClick(View v) {
        // Opens the add screen with a fresh record, which that screen stamps with the current
        // time.
        AddBloodSugarActivity.startNewRecord(getActivity(), new BsRecordModel());
    }

    private void refreshAdView() {
        if(binding == null) {
            return;
        }
        binding.adView.loadAd();
    }
}
