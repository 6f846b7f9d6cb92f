/*
 * Binds chat messages to rows showing the formatted time and the message text. When a doctor is
 * attached, the row also shows the doctor's name and avatar. A tapped message is passed to the
 * listener set with setOnMessageClickListener. The constructor supplies no context for Glide, so
 * createBinding captures it from the parent view before any row is bound.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;
import com.pulse.heartrate.R;
import com.vegoo.common.utils.TimeFormatUtils;

public class ChatMainAdapter extends DataBoundListAdapter<ChatMessage, ItemChatMainListBinding> {

    private boolean isHistorySeeAll;
    private Context context;
    public ChatMainAdapter(boolean isHistorySeeAll) {
        this.isHistorySeeAll = isHistorySeeAll;
    }

    /**
     * Both comparisons return false, so no message is ever treated as matching an old one.
     */
    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }
    private void onItemClick(ChatMessage message, View view) {
        if (clickListener != null) {
            clickListener.onMessageClick(message);
        }
    }

    @Override
    protected void bindItem(ItemChatMainListBinding binding, ChatMessage item) {


        binding.lyContainer.setBackgroundResource(R.drawable.bg_item_main_chat_list);


        binding.tvTime.setText(TimeFormatUtils.formatTime(item.getTime()));
        binding.tvContent.setText(item.getMessage());
        // With no doctor attached, the name and avatar views keep whatever a recycled row showed
        // before.
        AiDoctorResponse.AiDoctor aiDoctor = item.getAiDoctor();
        if (aiDoctor != null) {
            binding.tvDoctorName.setText(aiDoctor.getDoctor_name());
            String headUrl = AiDoctorManager.getInstance().getAvatarPath(aiDoctor.getSort_id());
            Glide.with(context).load(headUrl).into(binding.ivIcon);
        }

        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));

    }

    @NonNull
    @Override
    protected ItemChatMainListBinding createBinding(ViewGroup parent) {
        // Captured here because the constructor takes no context and bindItem needs one for Glide.
        context = parent.getContext();
        return ItemChatMainListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    /**
     * Null until setOnMessageClickListener is called; taps are ignored until then.
     */
    private ClickListener clickListener;

    public void setOnMessageClickListener(ClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public interface ClickListener {
        void onMessageClick(ChatMessage message);
    }


}
