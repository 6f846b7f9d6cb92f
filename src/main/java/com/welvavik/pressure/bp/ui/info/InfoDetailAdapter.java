/*
 * Binds question and answer items to item views and hides whichever part has no text.
 */
package com.welvavik.pressure.bp.ui.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {

    /**
     * Both checks return false, so no old item is ever matched as the same as a new one.
     */
    @Override
    protected boolean areItemsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        binding.questionText.setText(item.getQuestion());
        // TextUtils.isEmpty is true for both null and "", so either hides the question container.
        binding.questionContainer.setVisibility(TextUtils.isEmpty(item.getQuestion()) ? View.GONE : View.VISIBLE);
        binding.contentText.setText(item.getContent());
        // The answer container follows the same rule independently, so an item can show only a
        // question or only an answer.
        binding.contentContainer.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        return ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
