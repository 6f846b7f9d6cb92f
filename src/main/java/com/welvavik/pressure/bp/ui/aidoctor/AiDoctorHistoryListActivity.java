/*
 * Shows the full chat history; tapping an entry reopens that conversation in ChattingActivity and
 * the back button finishes. Its ChatViewModel is scoped to this activity, so it loads history on
 * its own instead of sharing the home screen's instance.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.litetools.ad.util.DimenUtils;
import com.pulse.heartrate.R;

import java.util.List;

/**
 * AI医生历史对话列表页面
 */
public class AiDoctorHistoryListActivity extends BaseActivity {

    private ActivityHistoryListBinding binding;
    private ChatViewModel chatViewModel;
    private ChatMainAdapter chatAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AiDoctorHistoryListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryListBinding.inflate(getLayoutInflater());
        ThemeUtils.setNightMode(this, true);
        // The load starts before the adapter is created; the observer is bound to this activity
        // and gets the list only once it is started, by which time initRecyclerView has run.
        initViewModel();
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(this::onBackClick);
        initRecyclerView();
    }

    private void initViewModel() {
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.getChatHistory().observe(this, this::onHistoryLoaded);
        chatViewModel.loadHistory();
    }

    private void initRecyclerView() {
        int itemSpace = (int) DimenUtils.dpToPx(getResources(), 12.0F);
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(this,
                DividerItemDecoration.VERTICAL, itemSpace, getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(divider);

        // true here, while the home screen builds the same adapter with false.
        chatAdapter = new ChatMainAdapter(true);
        chatAdapter.setOnMessageClickListener(this::onMessageClick);
        binding.recyclerView.setAdapter(chatAdapter);
    }

    private void onHistoryLoaded(List<ChatMessage> messageList) {
        // Every emission replaces the whole list.
        chatAdapter.replaceItems(messageList);
    }

    private void onMessageClick(ChatMessage message) {
        ChattingActivity.startFromMessage(this, message);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped so the binding is not held after the activity is destroyed.
        binding = null;
    }
}
