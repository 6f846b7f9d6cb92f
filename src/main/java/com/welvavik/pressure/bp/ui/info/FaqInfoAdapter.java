/*
 * Lists FAQ categories as cards showing title and cover. Tapping a card opens FaqActivity for the
 * item the card currently holds, without the ad flow. It also logs an analytics event whose value
 * is the item's id followed by the entrance string given through setEntrance.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class FaqInfoAdapter extends DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> {

    /**
     * Tag appended to the click event; if setEntrance was never called it is null, and string
     * concatenation then adds "null".
     */
    private String entrance;

    /**
     * Returns false for every pair, so no two items are ever treated as the same.
     */
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemFaqViewBinding binding, InfoCateModel item) {
        // Null items are skipped, leaving whatever the recycled view showed before.
        if(item == null){
            return;
        }
        try {
            binding.setItem(item);
            binding.tvTitle.setText(item.getInfoTitle());
            binding.ivCover.setImageResource(item.getInfoCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    protected ItemFaqViewBinding createBinding(ViewGroup parent) {
        ItemFaqViewBinding binding = ItemFaqViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);

        // Set once per binding, and the click reads binding.getItem() at tap time, so a recycled
        // view opens the item it shows now.
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }

    private void onItemClick(ItemFaqViewBinding binding,View view){
        FaqActivity.startFaq(binding.getRoot().getContext(),binding.getItem());
        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                binding.getItem().getInfoId() + StringDecryptor.decrypt("", "") + entrance);
        String title = StringDecryptor.decrypt("", "");
        String content = StringDecryptor.decrypt("", "")
                + binding.getItem().getInfoId() + (StringDecryptor.decrypt("", "")
                + entrance);
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }
}
