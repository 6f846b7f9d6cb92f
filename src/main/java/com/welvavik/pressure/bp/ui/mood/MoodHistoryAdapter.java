/*
 * Binds mood records to history list rows, filling in the icon, name, time, tags and an optional
 * description. Tapping a row opens AddMoodActivity to edit that record. The day-grouping helpers
 * compare each item's record time with its neighbours through DateUtils.daysBetween, so they group
 * correctly only when items are ordered by time and same-day records sit next to each other.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class MoodHistoryAdapter extends DataBoundListAdapter<MoodModel, ItemHistoryMoodBinding> {
    protected Context context;

    public MoodHistoryAdapter(final Context context) {
        this.context = context;
    }

    /**
     * Reads the item from the binding at click time, so the listener set once in createBinding
     * follows whatever item the row was last bound to.
     */
    private static void onItemClicked(ItemHistoryMoodBinding binding, View view) {
        AddMoodActivity.startEditMood(binding.getRoot().getContext(), binding.getItem());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected boolean areItemsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryMoodBinding binding, MoodModel item) {
        // A null item leaves the row showing whatever it was last bound to.
        if (item == null) {
            return;
        }

        try {
            binding.setItem(item);
            binding.ivMoodBackground.setImageResource(MoodManager.getMoodIconId(item.getMoodType()));
            binding.tvMoodName.setText(MoodManager.getMoodName(context, item.getMoodType()));
            binding.tvRecordTime.setText(DateUtils.formatTimestamp(item.getRecordTime(), StringDecryptor.decrypt("", "")));
            binding.tvMoodTags.setText(item.getMoodTagString(binding.getRoot().getContext()));
            binding.ivMood.setImageResource(MoodManager.getMoodBackground(item.getMoodType()));
            String description = item.getMoodDesc();
            // An empty description hides the view with GONE, so the row leaves no blank line.
            if (description.isEmpty()) {
                binding.tvMoodDesc.setVisibility(View.GONE);
            } else {
                binding.tvMoodDesc.setText(description);
                binding.tvMoodDesc.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryMoodBinding createBinding(ViewGroup parent) {
        ItemHistoryMoodBinding binding = ItemHistoryMoodBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per created row rather than on every bind.
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));
        return binding;
    }

    /**
     * Returns an empty string when there are no items; otherwise adapterPos must be a valid index.
     */
    public String getDateString(final int adapterPos) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        return DateUtils.formatTimestamp(items.get(adapterPos).getRecordTime(), StringDecryptor.decrypt("", ""));
    }

    public boolean isFirstInDay(final int adapterPos) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        // True for the first position or when the previous item falls on a different day; it reads
        // index adapterPos − 1 only when adapterPos is not 0.
        return adapterPos == 0 || DateUtils.daysBetween(items.get(adapterPos - 1).getRecordTime(), items.get(adapterPos).getRecordTime()) != 0;
    }

    public boolean isLastInDay(final int adapterPos) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        // True for the last position or when the next item falls on a different day; it reads
        // index adapterPos + 1 only when adapterPos is not the last index.
        return adapterPos == items.size() - 1 || DateUtils.daysBetween(items.get(adapterPos).getRecordTime(), items.get(adapterPos + 1).getRecordTime()) != 0;
    }
}
