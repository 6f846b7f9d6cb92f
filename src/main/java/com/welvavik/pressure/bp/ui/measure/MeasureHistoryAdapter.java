/*
 * Fills each history row from an HrvRecordModel. The record is stored in the row binding, its time
 * is split into date fields and formatted, and stress and pulse are shown as numbers colored by
 * their health level. BloodPressureUtils maps a value to a level and the level to a model that
 * holds a color resource. Tapping a row opens the result screen for the record bound to it.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class MeasureHistoryAdapter extends DataBoundListAdapter<HrvRecordModel, ItemHistoryMeasureBinding> {


    @Override
    protected boolean areItemsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryMeasureBinding binding, HrvRecordModel item) {
        if (item == null)
            return ;

        // Any exception while binding is printed, and the row keeps whatever fields were set
        // before it, which may be values from a recycled record.
        try {
            binding.setModel(item);

            // fields[1] is shifted by one before formatting, so a stored 0 prints as 1.
            int[] fields = DateUtils.toDateFields(item.getDataChangesTime());

            binding.tvTime.setText(
                    String.format(
                            Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            fields[0], fields[1]+1, fields[2], fields[3], fields[4]
                    )

            );

            float stress = item.getStress();
            // The stress float is first turned into a level, then into a model whose level color
            // is a resource id resolved below.
            HealthLevelModel stressLevel = BloodPressureUtils.getStressLevelModel(BloodPressureUtils.getStressLevel(stress));

            int color = binding.getRoot().getResources().getColor(stressLevel.getLevelColor());

            binding.tvStress.setTextColor(color);

            binding.tvStress.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), stress));

            HealthLevelModel pulseLevel = BloodPressureUtils.getPulseLevelModel(BloodPressureUtils.getHeartRateLevel(item.getPulse()));
            color = binding.getRoot().getResources().getColor(pulseLevel.getLevelColor());

            binding.tvPulse.setTextColor(color);

            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getPulse()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    protected ItemHistoryMeasureBinding createBinding(ViewGroup parent) {
        ItemHistoryMeasureBinding  binding = ItemHistoryMeasureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The listener is set once for each created row and reads binding.getModel() at tap time,
        // so a recycled row opens the record last passed to setModel in bindItem.
        binding.getRoot().setOnClickListener(v -> openResult(binding, v) );

        return binding;
    }

    private static void openResult(ItemHistoryMeasureBinding binding, View v) {

        MeasureResultActivity.launchFromHistory(binding.getRoot().getContext(), binding.getModel());

    }
}
