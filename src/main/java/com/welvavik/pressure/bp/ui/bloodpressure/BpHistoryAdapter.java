/*
 * Binds blood pressure records to history rows: the readings, a level icon and label, note chips
 * and a formatted time. A tap opens the result screen and a long press opens the edit screen, each
 * for the item bound to that row when it is touched. A binding error is printed and leaves the row
 * partly filled.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Locale;

public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {

    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        // Returns false for every pair, so an old and a new record are never reported as the same
        // item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        // Every pair of records also compares as having changed contents.
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBpBinding binding, BpRecordModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);
            binding.systolicText.setText(String.valueOf(item.getSystolic()));
            binding.diastolicText.setText(String.valueOf(item.getDiastolic()));
            // The pulse is formatted with a decrypted pattern in the default locale.
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getPulse()));

            // Levels 0 to 5 each set an icon and a label; any other value leaves both as they were
            // last set on this row.
            int bpLevel = BloodPressureUtils.getBloodPressureLevel(item.getSystolic(), item.getDiastolic());
            switch (bpLevel) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_0);
                    binding.levelText.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_1);
                    binding.levelText.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_2);
                    binding.levelText.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_3);
                    binding.levelText.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_4);
                    binding.levelText.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_5);
                    binding.levelText.setText(R.string.bp_level_hypertensive);
                    break;
            }
            // Cleared first because rows are reused, and chips from a previous item would
            // otherwise remain.
            binding.notesContainer.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // One small chip is added per tag after splitting the stored string; a missing or
                // empty tag string shows the empty-note view instead.
                String[] noteWords = item.getUserTag().split(StringDecryptor.decrypt("", ""));
                for (String noteWord : noteWords) {
                    ViewNoteItemSmallBinding noteItemBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.notesContainer, true);
                    noteItemBinding.tvNote.setText(noteWord);
                }
            } else {
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.notesContainer, true);
            }
            int[] fields = DateUtils.toDateFields(item.getDataChangesTime());
            // The pattern receives year, month plus one, day, hour and minute in that order, so a
            // month field of 0 is shown as 1.
            binding.timeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);

        // The listeners are set once per binding and call getItem() when the event fires, so they
        // act on whatever record is bound at that time.
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));
        binding.getRoot().setOnLongClickListener(view -> {
            // Returning true consumes the long press, so no click follows it.
            AddBloodPressureActivity.startEditRecord(view.getContext(), binding.getItem());
            return true;
        });
        return binding;
    }

    private static void onItemClicked(ItemHistoryBpBinding binding, View view) {
        BloodPressureResultActivity.start(binding.getRoot().getContext(), binding.getItem());
    }
}
