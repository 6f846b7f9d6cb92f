/*
 * Shows a chat list with two row kinds, chosen by each message's type: 0 for AI replies and 1 for
 * the user's own messages. Only the reply whose time equals playingMessageTime is shown in a
 * TyperEditText that types its text out, and every other reply shows static text with its
 * copy/share bar. Typing progress lives in playingCharIndex and playState; pauseTyping and
 * resumeTyping change them, and onBindViewHolder reads them on every rebind. Bound holders are
 * cached by position so those calls can reach the live TyperEditText, and taps are forwarded to
 * the ChatActionListener.
 */
package com.welvavik.pressure.bp.ui.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.welvavik.pressure.bp.widget.typeredit.TypeWriterListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.pulse.heartrate.R;
import com.vegoo.common.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChattingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw map from adapter position to the holder last bound there; getViewHolder ignores entries
     * whose holder has since moved to another position.
     */
    private HashMap viewHolders = new HashMap<>();
    private List<ChatMessage> messages = new ArrayList<>();

    private int userAvatarRes = 0;
    private String userName = "";

    //已经播放过的位置,暂停后继续播放时需要从这个位置开始
    private int playingCharIndex;
    /**
     * Identifies the animated row by message time rather than position, so the match holds when
     * rows shift; resetPlayState sets it to 0.
     */
    private long playingMessageTime;
    /**
     * On bind only IDLE and RESUMED act: IDLE starts typing and moves to TYPING, and RESUMED
     * resumes at playingCharIndex. TYPING and PAUSED leave the typer untouched, so rebinding a
     * running row does not restart it.
     */
    private ChatPlayState playState = ChatPlayState.IDLE;

    private TypeWriterListener writeTextListener;
    /**
     * When true, the spacer view under the last reply is made visible.
     */
    private boolean fastQuestionShown = false;

    private ChatActionListener listener;

    public ChattingAdapter(Context context, List<ChatMessage> data) {
        this.context = context;
        this.messages = data;
        // Read once here; no other code in this class updates the user's avatar or name.
        userAvatarRes = SettingsPrefs.UserProfilePrefs.getAvatarResId(context);
        userName = SettingsPrefs.UserProfilePrefs.getDisplayName(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 0: 接收的消息, 1: 发送的消息
        switch (viewType) {
            case 0:
                View receiveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_receive, parent, false);
                holder = new ReceiveViewHolder(receiveView);
                break;
            case 1:
                ItemMessageSendBinding sendBinding = ItemMessageSendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new SendViewHolder(sendBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage msg = messages.get(position);
        if (getItemViewType(position) == 0) {
            //播放状态下
            ReceiveViewHolder receiveHolder = (ReceiveViewHolder) holder;
            // For example, after setPlayingMessageTime(msg.getTime()) only that message's row
            // takes this branch, and its action bar stays hidden while it types.
            if (playingMessageTime == msg.getTime()) {
                receiveHolder.messageView.setVisibility(View.GONE);
                receiveHolder.typerEditText.setVisibility(View.VISIBLE);
                receiveHolder.typerEditText.setText(msg.getMessage());
                receiveHolder.bottomLayout.setVisibility(View.GONE);
                // A new listener is set on every bind. It stores each typed index so a later bind
                // or resume continues from the last character, then passes progress to the
                // external writeTextListener.
                receiveHolder.typerEditText.setOnWriteTextChangedListener(new TypeWriterListener() {
                    @Override
                    public void onWriteTextChanged(int index) {
                        //保存当前播放的 index
                        playingCharIndex = index;
                        if (writeTextListener != null) {
                            writeTextListener.onWriteTextChanged(index);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The row stays in typer mode after completion until playingMessageTime
                        // changes or resetPlayState runs.
                        receiveHolder.typerEditText.stop();
                        if (writeTextListener != null) {
                            writeTextListener.onCompleted();
                        }
                    }
                });
                // Moving from IDLE to TYPING right after start() means a later rebind of this row,
                // for example after scrolling, does not start the text over.
                switch (playState) {
                    case IDLE:
                        receiveHolder.typerEditText.start();
                        playState = ChatPlayState.TYPING;
                        break;
                    case RESUMED:
                        receiveHolder.typerEditText.resume(playingCharIndex);
                        break;
                }

            } else {
                // Rows that are not being typed show the whole message plus the copy/share bar.
                receiveHolder.messageView.setVisibility(View.VISIBLE);
                receiveHolder.typerEditText.setVisibility(View.GONE);
                receiveHolder.messageView.setText(msg.getMessage());

                receiveHolder.bottomLayout.setVisibility(View.VISIBLE);
            }

            if (msg.getAiDoctor() != null) {
                // The avatar path is looked up by the doctor's sort id and loaded asynchronously
                // by Glide.
                String avatar = AiDoctorManager.getInstance().getAvatarPath(msg.getAiDoctor().getSort_id());
                Glide.with(context)
                        .load(avatar)
                        .into(receiveHolder.avatarView);

                receiveHolder.doctorNameView.setText(msg.getAiDoctor().getDoctor_name());
            }
            receiveHolder.timeView.setText(TimeFormatUtils.formatTime(msg.getTime()));
            receiveHolder.copyButton.setOnClickListener(v -> onCopyClick(msg, v));
            receiveHolder.shareButton.setOnClickListener(v -> onShareClick(msg, v));

            // The spacer appears only under the final list item, and only while fastQuestionShown
            // is set.
            if (fastQuestionShown && position == messages.size() - 1) {
                receiveHolder.bottomView.setVisibility(View.VISIBLE);
            } else {
                receiveHolder.bottomView.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 1) {
            // The avatar is loaded from the resource id taken from prefs in the constructor.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(userAvatarRes);

            SendViewHolder sendHolder = (SendViewHolder) holder;
            requestBuilder.into(sendHolder.binding.ivUserIcon);
            sendHolder.binding.tvUserName.setText(userName);
            sendHolder.binding.tvMsgContent.setText(msg.getMessage());
            sendHolder.binding.tvTime.setText(TimeFormatUtils.formatTime(msg.getTime()));

            sendHolder.binding.ivChatCopy.setOnClickListener(v -> onUserCopyClick(msg, v));
            sendHolder.binding.ivChatShare.setOnClickListener(v -> onUserShareClick(msg, v));
        }
        // Cached so pauseTyping and resumeTyping can reach the holder bound at a position.
        viewHolders.put(position, holder);
    }

    private void onCopyClick(ChatMessage msg, View v) {
        if (listener != null) {
            listener.onCopy(msg);
        }
    }

    private void onShareClick(ChatMessage msg, View v) {
        if (listener != null) {
            listener.onShare(msg);
        }
    }

    private void onUserCopyClick(ChatMessage msg, View v) {
        if (listener != null) {
            listener.onCopy(msg);
        }
    }

    /**
     * A share tap on the user's own message reports onRetry to the listener, while a reply's share
     * tap reports onShare.
     */
    private void onUserShareClick(ChatMessage msg, View v) {
        if (listener != null) {
            listener.onRetry(msg);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return messages == null ? 0 : messages.size();
    }
    /**
     * AI 发出的消息
     */
    class ReceiveViewHolder extends RecyclerView.ViewHolder {

        /**
         * All child views are looked up once here, so binding only sets their values.
         */
        public ReceiveViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_doctor_icon);
            doctorNameView = itemView.findViewById(R.id.tv_doctor_name);
            messageView = itemView.findViewById(R.id.tv_msg_content);
            typerEditText = itemView.findViewById(R.id.typer_edit_text);
            bottomLayout = itemView.findViewById(R.id.bottom_content_layout);
            timeView = itemView.findViewById(R.id.tv_time);
            copyButton = itemView.findViewById(R.id.iv_chat_copy);
            shareButton = itemView.findViewById(R.id.iv_chat_share);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }

        ShapeableImageView avatarView;
        CustomTextView doctorNameView;
        CustomTextView messageView;
        TyperEditText typerEditText;
        LinearLayoutCompat bottomLayout;
        CustomTextView timeView;
        ImageView copyButton;
        ImageView shareButton;

        View bottomView;

    }

    /**
     * Holder for the user's own messages, reached through the generated view binding.
     */
    class SendViewHolder extends RecyclerView.ViewHolder {
        ItemMessageSendBinding binding;
        public SendViewHolder(@NonNull ItemMessageSendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 用于恢复暂停的打字任务
     */
    public void resumeTyping(int adapterPosition) {
        // Acts only when the position is in range, holds the playing message, its holder is still
        // bound there, and the state is PAUSED. The following notifyDataSetChanged rebinds with
        // state RESUMED, and that bind calls resume(playingCharIndex) again.
        if (adapterPosition < getItemCount()){
            ChatMessage msg = getMessage(adapterPosition);
            if (msg != null && msg.getTime() == playingMessageTime){
                //选中的item就是正在播放的item
                ReceiveViewHolder holder = (ReceiveViewHolder) getViewHolder(adapterPosition);
                if (holder != null){
                    if (playState == ChatPlayState.PAUSED){
                        playState = ChatPlayState.RESUMED;
                        holder.typerEditText.resume(playingCharIndex);
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Only TYPING or RESUMED can pause; playingCharIndex keeps the last typed index for the next
     * resume.
     */
    public void pauseTyping(int adapterPosition) {
        if (adapterPosition < getItemCount()){
            ChatMessage msg = getMessage(adapterPosition);
            if (msg != null && msg.getTime() == playingMessageTime){
                //选中的item就是正在播放的item
                ReceiveViewHolder holder = (ReceiveViewHolder) getViewHolder(adapterPosition);
                if (holder != null){
                    if (playState == ChatPlayState.RESUMED || playState == ChatPlayState.TYPING){
                        playState = ChatPlayState.PAUSED;
                        holder.typerEditText.pause();
                    }
                }
            }
        }
    }

    public ChatMessage getMessage(int adapterPosition) {
        // Returns null instead of throwing for positions past the end.
        if (adapterPosition < messages.size()){
            return messages.get(adapterPosition);
        }
        return null;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public RecyclerView.ViewHolder getViewHolder(int pos) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolders.get(pos);
        // The adapter-position check stops a recycled holder, still cached under an old key, from
        // being returned for the wrong row.
        return holder != null && holder.getAdapterPosition() == pos ? holder : null;
    }

    public void setFastQuestionShown(boolean fastQuestionIsShow) {
        fastQuestionShown = fastQuestionIsShow;
    }

    /**
     * Resetting to IDLE makes the next bind of the matching row call start().
     */
    public void setPlayingMessageTime(long messageTime) {
        this.playingMessageTime = messageTime;
        this.playState = ChatPlayState.IDLE;
    }

    public void setMessages(List<ChatMessage> data) {
        // Keeps the given list reference and redraws every row.
        this.messages = data;
        notifyDataSetChanged();
    }

    public void setChatActionListener(ChatActionListener onClickListener) {
        this.listener = onClickListener;
    }

    public void setWriteTextListener(TypeWriterListener onWriteTextChangedListener) {
        this.writeTextListener = onWriteTextChangedListener;
    }

    public void resetPlayState() {
        // With time 0, no row matches unless a message's time is 0, so the refresh returns every
        // reply to static text.
        playingMessageTime = 0;
        playState = ChatPlayState.IDLE;
        notifyDataSetChanged();
    }

    public interface ChatActionListener {
        void onCopy(ChatMessage chatMessage);
        void onRetry(ChatMessage chatMessage);
        void onShare(ChatMessage chatMessage);
    }
}
