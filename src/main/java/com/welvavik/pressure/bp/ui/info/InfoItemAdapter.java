/*
 * Turns InfoCateModel items into rows that show a title and a cover image. A click on a row opens
 * InfoDetailActivity for that row's model and logs an analytics event whose value is the item's
 * id. The click listener is attached once, when a binding is inflated, and reads the model back
 * from the binding at click time, so it follows whatever bindItem stored most recently.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {

    @Override
    @NonNull
    protected ItemInsightBinding createBinding(ViewGroup parent) {
        ItemInsightBinding binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The lambda captures the binding rather than an item, so a recycled view reports the item
        // it currently shows.
        binding.getRoot().setOnClickListener(view -> {
            onItemClicked(binding , view);
        });
        
        return binding;
    }

    private static void onItemClicked(ItemInsightBinding binding , View view) {
        Context context = binding.getRoot().getContext();
        InfoCateModel model = binding.getItem();
        InfoDetailActivity.start(context , model);
        String eventName = StringDecryptor.decrypt("", "");
        String param = StringDecryptor.decrypt("", "");
        // The id is logged as decimal text, e.g. id 7 becomes "7".
        String value = String.valueOf(binding.getItem().getInfoId());
        AnalyticsTracker.logEventField(eventName, param, value);
        StringDecryptor.decrypt("", "");
        String label = StringDecryptor.decrypt("", "") + binding.getItem().getInfoId();
    }

    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInsightBinding binding, InfoCateModel item) {
        if (item == null) {
            return;
        }
        try {
            // onItemClicked reads the model stored here; a null item returns early above and
            // leaves the previous model on the binding.
            binding.setItem(item);
            binding.tvTitle.setText(item.getInfoTitle());
            binding.ivCover.setImageResource(item.getInfoCover());
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
