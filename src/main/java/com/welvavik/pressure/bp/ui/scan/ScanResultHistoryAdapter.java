/*
 * Binds scanned food items into history list rows showing name, quantity, energy, front image and
 * scan time, and opens the detail screen for a tapped row. Each row's click listener is set once
 * when its binding is created and reads whichever item is bound at click time, so a recycled row
 * opens the product it currently shows.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanResultHistoryAdapter extends DataBoundListAdapter<FoodBean, ItemHistoryQrScanBinding> {

    @Override
    protected boolean areItemsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    /**
     * Null items are skipped; any exception during binding is printed, leaving the rest of the row
     * as it was.
     */
    @Override
    protected void bindItem(ItemHistoryQrScanBinding binding, FoodBean item) {
        if (item == null)
            return;
        try {
            // Stores the item on the binding; onItemClick reads it back from there.
            binding.setItem(item);
            binding.tvProductName.setText(item.getProductName());
            binding.tvQuantity.setText(item.getQuantity());
            binding.tvHiddenInfo.setVisibility(View.GONE);

            // The numeric energy and its level label come from the shared nutrition helper and are
            // formatted with the default locale.
            Pair<Double, String> energyPair = NutritionUtils.getEnergyInfo(item);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energyPair.first));
            binding.tvEnergyLevel.setText(energyPair.second);

            // The image is loaded only when a front image with a display URL exists. Otherwise the
            // view is made INVISIBLE, which keeps its space so row height and alignment stay the
            // same.
            if (item.getImages() != null && item.getImages().getFront() != null && !TextUtils.isEmpty(item.getImages().getFront().getDisplayUrl())) {
                Glide.with(binding.ivProductImage)
                        .load(item.getImages().getFront().getDisplayUrl())
                        .into(binding.ivProductImage);
            } else
                binding.ivProductImage.setVisibility(View.INVISIBLE);

            // The second date field is shifted by one before formatting, so a stored 0 is shown as
            // 1.
            int[] dateFields = DateUtils.toDateFields(item.getTimestamps());
            binding.tvScanTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                    dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        ItemHistoryQrScanBinding binding = ItemHistoryQrScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener captures the binding rather than an item, so it stays correct after
        // rebinding.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    /**
     * Uses the row's own context to launch the detail screen for the bound item.
     */
    private static void onItemClick(ItemHistoryQrScanBinding binding, View v) {
        ScanDetailActivity.launch(binding.getRoot().getContext(), binding.getItem());
    }
}
