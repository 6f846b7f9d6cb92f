/*
 * Measurement home tab: it shows the latest HRV record as a summary card and has buttons for the
 * history list and for a new measurement. The record LiveData of HomeViewModel drives
 * onRecordChanged, which redraws the card and sets showGuide. Both measure buttons pass showGuide
 * to MeasureHrActivity, so the guide step appears only when no record exists. The status bar icons
 * are reset each time the fragment becomes visible, whether through onResume or through being
 * shown by its host.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHomeBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;

import java.util.Locale;

/**
 * Measure Home
 */
public class MeasureHomeFragment extends BaseFragment {

    private FragmentMeasureHomeBinding binding;

    private HomeViewModel viewModel;

    /**
     * Stays false until the first record update arrives, so a tap before then opens the
     * measurement without the guide.
     */
    private boolean showGuide = false;

    private void showRecord(HrvRecordModel record) {
        if (record == null) {
            // INVISIBLE keeps the card's space, so the layout does not jump when the first record
            // arrives.
            binding.itemMeasure.getRoot().setVisibility(View.INVISIBLE);

        } else {
            binding.itemMeasure.getRoot().setVisibility(View.VISIBLE);
            binding.itemMeasure.viewIndicator.setVisibility(View.INVISIBLE);
            // fields[1] is shifted by one before formatting, so a stored 0 prints as 1.
            int[] fields = DateUtils.toDateFields(record.getDataChangesTime());

            binding.itemMeasure.tvTime.setText(
                    String.format(
                            Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            fields[0], fields[1]+1, fields[2], fields[3], fields[4]
                    )

            );


            // Stress and pulse each map to a level and then to a model whose color resource tints
            // the text, the same way as in MeasureHistoryAdapter.
            float stress = record.getStress();
            HealthLevelModel stressLevel = BloodPressureUtils.getStressLevelModel(BloodPressureUtils.getStressLevel(stress));

            int color = binding.getRoot().getResources().getColor(stressLevel.getLevelColor());

            binding.itemMeasure.tvStress.setTextColor(color);

            binding.itemMeasure.tvStress.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), stress));

            int pulse = record.getPulse();
            HealthLevelModel pulseLevel = BloodPressureUtils.getPulseLevelModel(BloodPressureUtils.getHeartRateLevel(pulse));
            color = binding.getRoot().getResources().getColor(pulseLevel.getLevelColor());

            binding.itemMeasure.tvPulse.setTextColor(color);

            binding.itemMeasure.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                    pulse));

        }
    }

    /**
     * A null record means nothing has been measured yet, which turns the guide on for the next
     * measurement.
     */
    private void onRecordChanged(HrvRecordModel record) {
        if (record != null) {
            showGuide = false;
        } else {
            showGuide = true;
        }
        showRecord(record);
    }

    private void onHistoryClick(View v) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(
                StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onMeasureClick(View v) {
        // This button and the floating view start the same flow and differ only in the event they
        // log.
        MeasureHrActivity.start(getActivity(), showGuide);
        AnalyticsTracker.logDefaultEvent(
                StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onMeasureFabClick(View v) {
        MeasureHrActivity.start(getActivity(), showGuide);
        AnalyticsTracker.logDefaultEvent(
                StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public static MeasureHomeFragment newInstance() {
        return new MeasureHomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeasureHomeBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        viewModel.getHrvRecord().observe(this, this::onRecordChanged);

        viewModel.loadHrvRecords();

        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureClick);
        binding.viewMeasure.setOnClickListener(this::onMeasureFabClick);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers returns to this tab that do not go through onResume.
        if (!hidden)
            StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires while the fragment is hidden, and the check keeps a screen that
        // isn't showing from changing the status bar.
        if (!isHidden())
            StatusBarUtils.setLightStatusBar(getActivity(), true);
    }
}
