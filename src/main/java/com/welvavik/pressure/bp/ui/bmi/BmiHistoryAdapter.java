/*
 * Renders BMI history rows for a list adapter. Each row shows weight and height in the user's
 * preferred units, a level icon and label from the BMI, chips for the BMI value and each stored
 * tag, and the change time. Tapping a row opens the result screen for its record, and a long press
 * opens the edit screen. Both listeners read the record from the binding at click time, so a
 * recycled row acts on whichever record was last bound to it.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {
    @Override
    protected boolean areItemsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    /**
     * Opens the result screen for the record currently set on this row's binding.
     */
    private static void openResult(ItemHistoryBmiBinding binding, View view) {
        WeightBmiResultActivity.launch(binding.getRoot().getContext(), binding.getRecord());
    }

    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Listeners are attached once when the row is created, not on each bind, and they look up
        // the record only when fired.
        binding.getRoot().setOnClickListener(v -> openResult(binding, v));
        binding.getRoot().setOnLongClickListener(v -> {
            // Returning true consumes the long press, so the ordinary click does not also fire.
            AddWeightBmiActivity.startEditRecord(v.getContext(), binding.getRecord());
            return true;
        });
        return binding;
    }

    @Override
    protected void bindItem(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        // Null items are skipped. Any exception later in binding is printed and can leave the row
        // partly filled.
        if (item == null) return;
        try {
            binding.setRecord(item);

            // Display weight in user's preferred unit
            int weightUnit = SettingsPrefs.getBodyWeightUnit(binding.tvWeight.getContext());
            // 0 shows the stored weight directly; any other unit converts it with kgToLb and sets
            // the matching unit label.
            if (weightUnit == 0) {
                binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getWeight()));
                binding.tvUnit.setText(StringDecryptor.decrypt("", ""));
            } else {
                binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.kgToLb(item.getWeight())));
                binding.tvUnit.setText(StringDecryptor.decrypt("", ""));
            }

            // Display height in user's preferred unit
            int heightUnit = SettingsPrefs.getBodyHeightUnit(binding.tvHeight.getContext());
            if (heightUnit == 0) {
                binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getHeight()));
            } else {
                binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitConverter.cmToFeet(item.getHeight())));
            }

            // Levels 0 to 7 each set an icon and a label. Any other value sets neither, so the
            // views keep whatever a previous bind left there.
            int level = BloodPressureUtils.getBmiLevel(item.getBmi());
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_0);
                    binding.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_1);
                    binding.tvLevel.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_2);
                    binding.tvLevel.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_3);
                    binding.tvLevel.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_4);
                    binding.tvLevel.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_5);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_6);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_7);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class3);
                    break;
            }

            // Chips are rebuilt from scratch on every bind because rows are recycled. The first
            // chip is the formatted BMI, followed by one chip per tag split from the stored tag
            // string.
            binding.flowLayout.removeAllViews();

            ViewNoteItemSmallBinding bindingNote = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
            bindingNote.tvNote.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getBmi()));

            if (!TextUtils.isEmpty(item.getUserTag())) {
                String userTag = item.getUserTag();
                String[] tags = userTag.split(StringDecryptor.decrypt("", ""));
                for (String tag : tags) {
                    bindingNote = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
                    bindingNote.tvNote.setText(tag);
                }
            }

            // The month field gets +1 before formatting, so a field value of 0 prints as 1.
            int[] timeFields = DateUtils.toDateFields(item.getDataChangesTime());
            String time = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), timeFields[0],
                    timeFields[1] + 1, timeFields[2], timeFields[3], timeFields[4]);
            binding.tvRecordTime.setText(time);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
