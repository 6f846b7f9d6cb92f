/*
 * Binds blood sugar history records into list rows. Each row shows the reading in the unit chosen
 * in SettingsPrefs, a level icon and label from BloodPressureUtils, the state icon and name, and
 * the record's change time. createBinding inflates a row and attaches its click handlers once, and
 * bindItem then fills that row for whichever record is bound to it. The handlers read the record
 * back from the binding at click time. A tap opens the result screen for that record, and a long
 * press opens it for editing.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {

    private static void onItemClick(@NonNull ItemHistoryBsBinding binding, View view) {
        BloodSugarResultActivity.startUnsavedResult(binding.getRoot().getContext(), binding.getItem());
    }

    @Override
    protected boolean areItemsTheSame(@NonNull BsRecordModel oldItem, @NonNull BsRecordModel newItem) {
        // Returning false for every pair means no old and new record is ever reported as the same
        // entry.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull BsRecordModel oldItem, @NonNull BsRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBsBinding binding, BsRecordModel item) {
        // A null record leaves the row as it was.
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();

            // 绑定数据
            binding.setItem(item);

            // 显示血糖数值和单位
            int unitType = SettingsPrefs.getBloodSugarUnit(context);
            // Unit 0 formats the stored value as it is, and any other unit divides it by 18; for
            // example, a stored 90 is passed to the format as 5.0 for mmol/L.
            if (unitType == 0) {
                // mg/dL
                binding.tvValue.setText(String.format(Locale.getDefault(),
                        StringDecryptor.decrypt("", ""),
                        item.getBloodSugar()));
                binding.tvUnit.setText(R.string.mg_dl);
                binding.tvHint.setText(StringDecryptor.decrypt("", ""));
            } else {
                // mmol/L
                binding.tvValue.setText(String.format(Locale.getDefault(),
                        StringDecryptor.decrypt("", ""),
                        item.getBloodSugar() / 18f));
                binding.tvUnit.setText(R.string.m_mol_l);
                binding.tvHint.setText(StringDecryptor.decrypt("", ""));
            }

            // 设置等级图标和文字
            int level = BloodPressureUtils.getBloodSugarLevel(context, item.getBloodSugar(), item.getState());
            // Only levels 0 to 3 are mapped, so any other level leaves the icon and label this row
            // showed last.
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_0);
                    binding.tvLevelLabel.setText(R.string.bs_level_low);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_1);
                    binding.tvLevelLabel.setText(R.string.bs_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_2);
                    binding.tvLevelLabel.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_3);
                    binding.tvLevelLabel.setText(R.string.bs_level_diabetes);
                    break;
            }

            // 设置状态图标和文字
            Pair<Integer, String> stateDisplay = BloodPressureUtils.getStateIconAndName(context, item.getState());
            binding.ivState.setImageResource(stateDisplay.first);
            binding.tvStateLabel.setText(stateDisplay.second);

            // 格式化日期时间
            int[] dateInfo = DateUtils.toDateFields(item.getDataChangesTime());
            // The second field from DateUtils.toDateFields is raised by one before formatting, so
            // a stored 0 is shown as 1.
            String dateText = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    dateInfo[0], dateInfo[1] + 1, dateInfo[2], dateInfo[3], dateInfo[4]);
            binding.tvDate.setText(dateText);

        } catch (Exception e) {
            // Any failure while binding is only printed, which can leave the row partly filled.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBsBinding createBinding(ViewGroup parent) {
        ItemHistoryBsBinding binding = ItemHistoryBsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Both listeners read the item from the binding when clicked, not when created, so a
        // recycled row acts on the record it currently shows.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        binding.getRoot().setOnLongClickListener(v -> {
            AddBloodSugarActivity.startEditRecord(v.getContext(), binding.getItem());
            return true;
        });
        return binding;
    }
}
