/*
 * Binds heart-rate records into history rows that show the bpm, a level icon and label, note chips
 * and a formatted time. Tapping a row opens the result screen for its record, and a long press
 * opens AddHeartRateActivity in edit mode. Listeners are attached once in createBinding and read
 * the record through binding.getItem(), so they act on whatever record was bound to that row last.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Locale;

public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {

    /**
     * Reads the item from the binding at click time, so a recycled row opens the record it now
     * shows.
     */
    private static void onItemClicked(@NonNull ItemHistoryHrBinding binding, View v) {
        HeartRateResultActivity.launchFromRecord(binding.getRoot().getContext(), binding.getItem());
    }

    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryHrBinding binding, HrRecordModel item) {
        if (item == null) {
            return;
        }

        try {
            binding.setItem(item);
            binding.tvBpm.setText(String.valueOf(item.getBpm()));
            // Levels 0, 1 and 2 map to slow, normal and fast; any other value changes neither the
            // icon nor the label.
            int level = BloodPressureUtils.getHeartRateLevel(item.getBpm());
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    binding.tvLevel.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    binding.tvLevel.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    binding.tvLevel.setText(R.string.hr_level_fast);
                    break;
            }

            // Clearing first stops note views from piling up when a row is bound again.
            binding.noteContainer.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // Uses the separator the add screen joins tags with: one small note view per tag,
                // or a single empty view when there are no tags.
                String[] tags = item.getUserTag().split(StringDecryptor.decrypt("", ""));
                for (int i = 0; i < tags.length; i++) {
                    ViewNoteItemSmallBinding noteItemSmallBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.noteContainer, true);
                    noteItemSmallBinding.tvNote.setText(tags[i]);
                }
            } else {
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.noteContainer, true);
            }
            // Fields are year, month, day, hour, minute, and the month is zero-based, hence the +1
            // before formatting.
            int[] fields = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    fields[0], fields[1] + 1,
                    fields[2], fields[3], fields[4]));
        } catch (Exception e) {
            // A failure partway leaves the row partly filled and is only logged.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        // The row is inflated without attaching, since the list adds it to the parent itself.
        ItemHistoryHrBinding binding = ItemHistoryHrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        // Returning true consumes the long press, so the normal click does not fire as well.
        binding.getRoot().setOnLongClickListener(v -> {
            AddHeartRateActivity.launchEdit(v.getContext(), binding.getItem());
            return true;
        });
        return binding;
    }
}
