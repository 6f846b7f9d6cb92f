/*
 * Shows the text of each suggested question as a row and passes a tap on that row, with its
 * question, to the registered click callback.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.ItemAiQuestionBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * Suggested questions of a doctor; a tap hands the question to the callback.
 */
public class AiQuestionListAdapter extends DataBoundListAdapter<AiQuestionResponse.AiQuestion, ItemAiQuestionBinding> {

    private ItemClickCallback clickCallback;

    @Override
    protected boolean areItemsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        // With false here, DiffUtil treats every old row as removed and every new row as inserted
        // whenever replaceItems receives a new list.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemAiQuestionBinding binding, AiQuestionResponse.AiQuestion item) {
        binding.tvQuestion.setText(item.getQuestion());
        // The listener is set again on each bind so a recycled row reports the item it now shows.
        // The callback field is read at tap time, so a callback set after binding still takes
        // effect.
        binding.getRoot().setOnClickListener(view -> {
            if (clickCallback != null) {
                clickCallback.onQuestionClick(item);
            }
        });
    }

    @NonNull
    @Override
    protected ItemAiQuestionBinding createBinding(ViewGroup parent) {
        return ItemAiQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void setOnItemClickCallback(ItemClickCallback callback) {
        this.clickCallback = callback;
    }

    public interface ItemClickCallback {
        void onQuestionClick(AiQuestionResponse.AiQuestion question);
    }
}
