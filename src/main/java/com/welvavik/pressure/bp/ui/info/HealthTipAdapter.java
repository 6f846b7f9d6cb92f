/*
 * Binds each health tip to a row: its title, its cover image, and a click that opens the detail
 * screen for the tip's type.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class HealthTipAdapter extends DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> {
    /**
     * Returns false for every pair, so no old tip is ever treated as the same item as a new one.
     */
    @Override
    protected boolean areItemsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHealthTipViewBinding binding, HealthTipsModel item) {
        // A null item leaves the row's views as they were last bound.
        if (item == null) {
            return;
        }
        binding.tvInfoTitle.setText(item.getTipsTitle());
        binding.ivCover.setImageResource(item.getCardCover());
        // The listener is set again on each bind, so a recycled row opens the tip it now shows.
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
    }

    private static void onItemClick(HealthTipsModel item, View view) {
        HealthTipsDetailActivity.start(view.getContext(), item.getTipsType());
    }

    @Override
    @NonNull
    protected ItemHealthTipViewBinding createBinding(ViewGroup parent) {
        return ItemHealthTipViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
