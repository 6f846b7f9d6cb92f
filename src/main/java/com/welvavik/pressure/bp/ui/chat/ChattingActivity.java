/*
 * Hosts one AI doctor chat: it works out a chat id from the launch intent, hands it to a
 * ChatViewModel, and renders the messages that LiveData streams back. Sending runs in two steps:
 * requestReply pays for the turn and asks the view model for recent history, then onMessagesReady
 * sends inputText along with that history. Waiting and regenerate footers are swapped on the list
 * as view model states change, and the adapter's typewriter callbacks lock and unlock the input
 * box. The overflow menu exports the list as an image, asking for storage permission on older API
 * levels, or deletes the chat through a confirm dialog and a pending-reload flag.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.ImageFileHelper;
import com.welvavik.pressure.bp.common.utils.KeyboardUtils;
import com.welvavik.pressure.bp.common.utils.PopupUtils;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.common.utils.SoftKeyboardWatcher;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.common.utils.ViewCapture;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.chat.adapter.ChattingAdapter;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.RecyclerScrollHelper;
import com.welvavik.pressure.bp.widget.typeredit.TypeWriterListener;
import com.google.android.material.snackbar.Snackbar;
import com.pulse.heartrate.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vegoo.common.utils.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面Activity
 */
public class ChattingActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the static start helpers and onCreate; a caller that builds its
     * own intent must use these same keys.
     */
    public static final String EXTRA_IS_NEW_CHAT = StringDecryptor.decrypt("", "");
    public static final String CHAT_ID_EXTRA = StringDecryptor.decrypt("", "");
    public static final String AI_DOCTOR_EXTRA = StringDecryptor.decrypt("", "");
    public static final String AI_QUESTION_EXTRA = StringDecryptor.decrypt("", "");

    /**
     * Created in onCreate before any other view access, so every handler below assumes it is
     * non-null.
     */
    private ActivityChattingBinding binding;
    private ChattingAdapter adapter;
    private View waitView = null;
    private View regenerateView = null;
    private AnimationDrawable loadingAnimation;
    private ImageView loadIcon = null;
    /**
     * Last text sent; kept after the input box is cleared, so a regenerate request resends this
     * same text.
     */
    private String inputText = "";
    /**
     * Captured by requestReply and read later in onMessagesReady, because the send happens
     * asynchronously once recent history arrives.
     */
    private boolean isRegenerate = false;

    private String chatId = "";
    private AiDoctorResponse.AiDoctor aiDoctor = null;
    private AiQuestionResponse.AiQuestion aiQuestion = null;
    /**
     * Question text that prefilled a new chat; it is reapplied when the loaded chat is empty and
     * cleared after a delete.
     */
    private String initialQuestion = null;

    /**
     * Handed to the adapter at construction; showMessages later replaces it, and reloadMessages
     * clears whichever list is current in place.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private PopupWindow tipPopup;
    private PopupWindow moreMenuPopup;
    /**
     * The quick-entry bar may show only while this is true; the first send or regenerate sets it
     * false and a confirmed delete sets it true again.
     */
    private boolean hintEnabled = true;
    /**
     * Set by a confirmed delete so that the next messages emission rebuilds the list with only the
     * greeting instead of showing the returned data.
     */
    private boolean reloadPending = false;
    private ChatViewModel viewModel;

    /**
     * The dialog reports its result through onDeleteConfirmed, which acts only on result type 1.
     */
    public void showDeleteConfirmDialog() {
        CommonDialogFragment.newInstance(
                R.string.tip,
                R.string.chat_delete_confirm_title,
                this::onDeleteConfirmed
        ).show(getSupportFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Scroll callbacks from RecyclerScrollHelper pause and resume the typewriter effect of the
     * item at the given adapter position.
     */
    private RecyclerScrollHelper.ItemActionListener itemListener = new RecyclerScrollHelper.ItemActionListener() {
        @Override
        public void onPause(int pos) {
            adapter.pauseTyping(pos);
        }

        @Override
        public void onResume(int pos) {
            adapter.resumeTyping(pos);
        }
    };

    /**
     * The dialog is dismissed first, then the chosen question is pushed through the view model,
     * which comes back to onPromptReceived to fill the input box.
     */
    private void onQuestionSelected(SelectPromptCharacterDialog dialog, @NonNull AiQuestionResponse.AiQuestion prompt) {
        dialog.dismissAllowingStateLoss();
        viewModel.showQuestion(prompt);
    }

    @Override
    public void finish() {
        // The tip popup is dismissed after the activity begins finishing so that its window does
        // not outlive the activity.
        super.finish();
        if (tipPopup != null) tipPopup.dismiss();
    }

    /**
     * Observers are registered in onCreate before setupViews creates the adapter; LiveData only
     * delivers once the lifecycle is started, so the adapter exists by the first callback.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::onStatusChanged);
        SettingsPrefs.getInstance().events.getAlertData().observe(this, this::onCreditsChanged);
        viewModel.getMessages().observe(this, this::onMessagesLoaded);
        viewModel.getRecentMessages().observe(this, this::onMessagesReady);
        // The finished stream drives the waiting footer and the responding stream removes it; each
        // emission triggers the handler whatever the Boolean value is.
        viewModel.getFinished().observe(this, this::onWaitingStarted);
        viewModel.getResponding().observe(this, this::onWaitingStopped);
        viewModel.getNewMessage().observe(this, this::onMessageTimeUpdated);
        viewModel.getQuestion().observe(this, this::onPromptReceived);
    }

    /**
     * Called even when the footer is not attached, for example from reloadMessages and
     * onWaitingStarted.
     */
    private void hideRegenerateView() {
        binding.chatRecyclerview.removeFooterView(regenerateView);
    }

    /**
     * A null bitmap or an empty saved path gives no feedback; the success toast is posted to the
     * UI thread because the caller may be off it.
     */
    private void saveCapturedBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            String result = ImageFileHelper.saveImage(ChattingActivity.this, bitmap);
            if (!TextUtils.isEmpty(result)) {
                ChattingActivity.this.runOnUiThread(this::showSaveSuccessToast);
            }
        }
    }

    //是否重新生成
    private void requestReply(boolean isRegenerate) {
        // Stored in the field because the value is needed later, in onMessagesReady, when the view
        // model returns recent history.
        this.isRegenerate = isRegenerate;
        // The quick-entry bar is hidden before credits are checked, so it disappears even when the
        // credit dialog is shown.
        hintEnabled = false;
        updateHintVisibility();
        // VIP level two users skip the charge; everyone else pays through consumeTwoPoints, and
        // the coin view is refreshed only after a charge succeeds.
        if (SettingsPrefs.isVipLevelTwo(ChattingActivity.this)) {
            // The input is cleared only when the request goes ahead; if the charge fails the typed
            // text stays so the user can retry.
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.loadRecentMessages();
        } else if (SettingsPrefs.PointsPrefs.consumeTwoPoints(ChattingActivity.this)) {
            binding.viewCoins.refresh();
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.loadRecentMessages();
        } else {
            // Reached when consumeTwoPoints reports failure; nothing is sent and inputText keeps
            // the text until the next send overwrites it.
            showCreditDialog();
        }
    }

    /**
     * Keeps a greeting ("say hi") message across reloads: if the currently shown list starts with
     * one, it is inserted at index 0 of the incoming list before that list becomes the field and
     * the adapter's data.
     */
    private void showMessages(List<ChatMessage> messages) {
        final ChatMessage sayHiMessage = findSayHiMessage();
        if (sayHiMessage != null) {
            messages.add(0, sayHiMessage);
        }
        this.messages = messages;
        adapter.setMessages(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateHintVisibility();
    }

    //展示提示弹窗
    private void showTipPopup(View anchor) {
        // Created once and reused; the credit text is refreshed on every show so it reflects the
        // current stored points.
        if (tipPopup == null) {
            tipPopup = PopupUtils.createPopupFromLayout(ChattingActivity.this, R.layout.popup_window_chat_tip);
        }
        View contentView = tipPopup.getContentView();
        if (contentView != null) {
            CustomTextView creditNumText = contentView.findViewById(R.id.text_free_credit_num);
            if (creditNumText != null) {
                int points = SettingsPrefs.getStoredNumber(ChattingActivity.this);
                creditNumText.setText(getResources().getString(R.string.ai_doctor_chat_tip, points));
            }
        }
        if (anchor != null && tipPopup != null) {
            tipPopup.showAsDropDown(anchor);
        }
    }

    private void showCreditDialog() {
        GetMoreCreditDialogFragment.showCreditDialog(getSupportFragmentManager());
    }

    //展示更多操作弹窗
    private void showMoreMenu(View anchor) {
        // Created lazily; the export and delete listeners are set again on every show, and each
        // one dismisses this popup before acting.
        if (moreMenuPopup == null) {
            moreMenuPopup = PopupUtils.createPopupFromLayout(ChattingActivity.this, R.layout.popup_window_chat_more);
        }
        View contentView = moreMenuPopup.getContentView();
        if (contentView != null) {
            View exportView = contentView.findViewById(R.id.item_export_chat);
            View deleteView = contentView.findViewById(R.id.item_delete_chat);
            exportView.setOnClickListener(this::onExportClicked);
            deleteView.setOnClickListener(this::onDeleteClicked);
        }
        if (anchor != null && moreMenuPopup != null) {
            moreMenuPopup.showAsDropDown(anchor);
        }
    }

    /**
     * 展示加载动画
     */
    private void showWaitView() {
        // Input is locked while waiting and unlocked in hideWaitView.
        setInputEnabled(false);
        startLoadingAnimation();
        binding.chatRecyclerview.addFooterView(waitView);
        if (adapter != null && adapter.getItemCount() > 0) {
            // Scrolls to the index just past the last message, where the footer was just added,
            // then repeats after 50 ms so the scroll also lands once the footer has been laid out.
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(this::scrollToBottomDelayed, 50);
        }
    }

    /**
     * 选择提示词弹窗
     */
    private void showPromptCharacterDialog(String searchContent) {
        // The dialog is created and shown by newInstance; the doctor and the selection callback
        // are attached to the returned instance afterwards.
        SelectPromptCharacterDialog fragment = SelectPromptCharacterDialog.newInstance(getSupportFragmentManager(), searchContent);
        fragment.setDoctorAndListener(aiDoctor, question -> onQuestionSelected(fragment, question));
    }

    /**
     * 节点跳转
     */
    public static void start(Activity context, AiDoctorResponse.AiDoctor aiDoctor) {
        // Opens an existing chat for a doctor without a chat id extra, so onCreate falls back to
        // the doctor's un_id as the chat id.
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, false);
        intent.putExtra(AI_DOCTOR_EXTRA, aiDoctor);
        context.startActivity(intent);
    }

    /**
     * With a null message neither the chat id nor the doctor is set, so onCreate finds no chat id
     * and finishes the activity at once.
     */
    public static void startFromMessage(Activity context, ChatMessage chatMessage) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, false);
        if (chatMessage != null) {
            intent.putExtra(CHAT_ID_EXTRA, chatMessage.getChatId());
            intent.putExtra(AI_DOCTOR_EXTRA, chatMessage.getAiDoctor());
        }
        context.startActivity(intent);
    }

    /**
     * The drawable is read from the wait view's icon each time, so the field holds whichever
     * animation was last started and stopLoadingAnimation stops that one.
     */
    private void startLoadingAnimation() {
        if (loadIcon != null) {
            loadingAnimation = (AnimationDrawable) loadIcon.getDrawable();
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
        }

    }

    /**
     * Marks the chat as new so that onCreate generates a fresh id from the current time; the
     * doctor is whichever one AiDoctorManager currently has selected.
     */
    public static void startNewChat(Activity context) {
        AiDoctorResponse.AiDoctor aiDoctor = AiDoctorManager.getInstance().getSelectedDoctor();
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, true);
        intent.putExtra(AI_DOCTOR_EXTRA, aiDoctor);
        context.startActivity(intent);
    }

    /**
     * Like startNewChat, and also passes a question whose text onCreate puts into the input box.
     */
    public static void startNewChatWithQuestion(Activity context, AiQuestionResponse.AiQuestion question) {
        AiDoctorResponse.AiDoctor aiDoctor = AiDoctorManager.getInstance().getSelectedDoctor();
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, true);
        intent.putExtra(AI_DOCTOR_EXTRA, aiDoctor);
        intent.putExtra(AI_QUESTION_EXTRA, question);
        context.startActivity(intent);
    }

    private void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    /**
     * Uses the same scroll-then-delayed-scroll sequence as showWaitView so the regenerate footer
     * ends up visible.
     */
    private void showRegenerateView() {
        binding.chatRecyclerview.addFooterView(regenerateView);
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(this::scrollToBottom, 50);
        }
    }

    private void setInputEnabled(boolean isEnable) {
        // Focus is cleared before the field is disabled, and it is requested only after
        // focusability is restored, because requestFocus on a non-focusable view would have no
        // effect.
        if (!isEnable) {
            binding.inputEdit.clearFocus();
        }
        binding.inputEdit.setEnabled(isEnable);
        binding.inputEdit.setFocusable(isEnable);
        binding.inputEdit.setFocusableInTouchMode(isEnable);
        if (isEnable) {
            binding.inputEdit.requestFocus();
        }
    }

    /**
     * The last message of a loaded history sets the activity's chat id and doctor, and the view
     * model is rebound to them.
     */
    private void loadChat(ChatMessage message) {
        if (message != null) {
            chatId = message.getChatId();
            aiDoctor = message.getAiDoctor();
            viewModel.bindChat(chatId, aiDoctor);
        }
    }

    /**
     * Mirrors showWaitView: unlocks input, stops the animation and detaches the wait footer.
     */
    private void hideWaitView() {
        setInputEnabled(true);
        stopLoadingAnimation();
        binding.chatRecyclerview.removeFooterView(waitView);
    }

    /**
     * The bar is shown only when hintEnabled is true and the raw input is empty; the adapter is
     * told the same state so both stay in step, and a null adapter only skips that sync.
     */
    private void updateHintVisibility() {
        final String content = binding.inputEdit.getText().toString();
        if (hintEnabled && TextUtils.isEmpty(content)) {
            binding.llFastEnter.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setFastQuestionShown(true);
            }
        } else {
            binding.llFastEnter.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setFastQuestionShown(false);
            }
        }
    }

    /**
     * Looks only at index 0 of the current field list; a greeting anywhere else is not found.
     */
    private ChatMessage findSayHiMessage() {
        if (messages != null && messages.size() > 0) {
            final ChatMessage message = messages.get(0);
            if (message != null && message.isSayHi()) {
                return message;
            }
        }
        return null;
    }

    private void updateSendButton() {
        // Uses the untrimmed text, so typing only spaces enables the button, but onSendClicked
        // trims the text to empty and returns without sending.
        if (!TextUtils.isEmpty(binding.inputEdit.getText().toString())) {
            binding.sendBtn.setClickable(true);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send_sel);
        } else {
            binding.sendBtn.setClickable(false);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send);
        }
    }

    /**
     * 申请存储权限，结果交给 onPermissionResult 处理。
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // Each permission result goes to onPermissionResult; errors from the request stream are
        // passed to ignoreError, which does nothing with them.
        new RxPermissions(this)
                .requestEach(StringDecryptor.decrypt("", ""))
                .subscribe(this::onPermissionResult, throwable -> ChattingActivity.ignoreError(throwable));
    }

    /**
     * Runs after a confirmed delete: it empties the shown list, adds the view model's greeting if
     * there is one, and removes both footers, so the chat looks freshly started.
     */
    private void reloadMessages() {
        messages.clear();
        ChatMessage greeting = viewModel.createGreeting();
        if (greeting != null) {
            messages.add(0, greeting);
        }
        hideWaitView();
        hideRegenerateView();
        adapter.setMessages(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateHintVisibility();
    }

    /**
     * An adapter holding no messages stops the export with a toast before any permission check.
     */
    private void saveChatImage() {
        if (adapter != null) {
            List<ChatMessage> messages = adapter.getMessages();
            if (messages == null || messages.size() == 0) {
                Toast.makeText(ChattingActivity.this, StringDecryptor.decrypt("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        try {
            // On API 29 (Q) and below, the storage permission is checked before capturing; on
            // newer versions the capture runs directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                boolean hasPermission = new RxPermissions(this)
                        .isGranted(StringDecryptor.decrypt("", ""));
                if (!hasPermission) {
                    requestStoragePermission();
                } else {
                    captureAndSave();
                }
            } else {
                captureAndSave();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole RecyclerView is rendered to a bitmap, which is then saved to a file through
     * ImageFileHelper.
     */
    private void captureAndSave() {
        Bitmap bitmap = ViewCapture.captureView(binding.chatRecyclerview);
        saveCapturedBitmap(bitmap);
    }

    private void showSaveSuccessToast() {
        Toast.makeText(ChattingActivity.this, R.string.toast_save_suc, Toast.LENGTH_SHORT).show();
    }

    /**
     * Enables the input, moves the cursor to the end of whatever text the field holds, then opens
     * the soft keyboard on it.
     */
    private void showInputWith(String question) {
        String text = binding.inputEdit.getText().toString();
        setInputEnabled(true);
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            binding.inputEdit.setSelection(text.length());
        }
        DeviceUtils.showKeyboard(ChattingActivity.this, binding.inputEdit);
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short conversation anchored to the bottom of the screen,
        // next to the input bar.
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerview.setLayoutManager(layoutManager);
        // The adapter starts with the current field list, which is empty until the first messages
        // emission.
        adapter = new ChattingAdapter(this, messages);
        // While a reply is typing out, each change of length keeps the input disabled; when typing
        // completes, the play state is reset, the regenerate footer is added and the input is
        // unlocked.
        adapter.setWriteTextListener(new TypeWriterListener() {
            @Override
            public void onWriteTextChanged(int length) {
                setInputEnabled(false);
            }

            @Override
            public void onCompleted() {
                adapter.resetPlayState();
                showRegenerateView();
                setInputEnabled(true);
            }
        });
        // Copy, share and retry act only on non-empty message text; retry puts the text back into
        // the input box without sending it.
        adapter.setChatActionListener(new ChattingAdapter.ChatActionListener() {
            @Override
            public void onCopy(ChatMessage message) {
                if (message != null && !TextUtils.isEmpty(message.getMessage())) {
                    Toast.makeText(ChattingActivity.this, StringDecryptor.decrypt("", ""), Toast.LENGTH_SHORT).show();
                    ClipboardUtils.copyText(ChattingActivity.this, message.getMessage());
                }
            }

            @Override
            public void onShare(ChatMessage message) {
                if (!TextUtils.isEmpty(message.getMessage())) {
                    ShareUtils.shareText(ChattingActivity.this, message.getMessage());
                }
            }

            @Override
            public void onRetry(ChatMessage message) {
                String content = message.getMessage();
                if (!TextUtils.isEmpty(content)) {
                    binding.inputEdit.setText(content);
                    showInputWith(content);
                    updateSendButton();
                }
            }
        });
        binding.chatRecyclerview.setAdapter(adapter);
        RecyclerScrollHelper helper = new RecyclerScrollHelper();
        helper.attachTo(binding.chatRecyclerview);
        helper.setItemActionListener(itemListener);
        // Both footers are inflated once here and then attached and detached as state changes, so
        // their listeners are set only once.
        waitView = LayoutInflater.from(this).inflate(R.layout.chating_wait_layout, null, false);
        loadIcon = waitView.findViewById(R.id.load_icon);
        final View cancelBtn = waitView.findViewById(R.id.btn_cancel);
        // Cancelling flags the view model and swaps straight to the regenerate footer without
        // waiting for the responding stream.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setCancelled(true);
                hideWaitView();
                showRegenerateView();
            }
        });
        regenerateView = LayoutInflater.from(this).inflate(R.layout.chating_regenerate_layout, null, false);
        View regenerateBtn = regenerateView.findViewById(R.id.btn_regenerate);
        regenerateBtn.setOnClickListener(this::onRegenerateClicked);
    }

    /**
     * Posted 50 ms after the regenerate footer is added; it targets the index just past the last
     * message, where that footer sits.
     */
    private void scrollToBottom() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * Only a status of 2 hides the coin view; nothing in this class shows it again.
     */
    private void onStatusChanged(Integer status) {
        if (status == 2) {
            binding.viewCoins.setVisibility(View.GONE);
        }
    }

    private void onCreditsChanged(Boolean change) {
        binding.viewCoins.refresh();
    }

    /**
     * A non-empty history rebinds to its last message; an empty one with a pending initial
     * question refills the input. Display then goes through reloadMessages if a delete is pending,
     * otherwise showMessages, and the pending flag is cleared after every emission.
     */
    private void onMessagesLoaded(List<ChatMessage> messages) {
        if (messages != null && messages.size() > 0) {
            loadChat(messages.get(messages.size() - 1));
        } else if (!TextUtils.isEmpty(initialQuestion)) {
            inputText = initialQuestion;
            binding.inputEdit.setText(inputText);
            showInputWith(initialQuestion);
            updateSendButton();
        }
        if (!reloadPending) {
            showMessages(messages);
        } else {
            reloadMessages();
        }
        reloadPending = false;
    }

    /**
     * A pending prompt shows the credit tip once for non-VIP-two users and is then cleared. The
     * send happens only if inputText is non-empty, and it uses the isRegenerate value saved by
     * requestReply.
     */
    private void onMessagesReady(List<ChatMessage> recent) {
        if (SettingsPrefs.isPromptPending(ChattingActivity.this)) {
            if (!SettingsPrefs.isVipLevelTwo(ChattingActivity.this)) {
                showTipPopup(binding.ivMore);
            }
            SettingsPrefs.clearPromptPending(ChattingActivity.this);
        }

        if (!TextUtils.isEmpty(inputText)) {
            viewModel.sendMessage(inputText, recent, isRegenerate);
        }
    }

    /**
     * The regenerate footer is removed first so that only the waiting footer is attached during a
     * request.
     */
    private void onWaitingStarted(Boolean isFinished) {
        hideRegenerateView();
        showWaitView();
    }

    private void onWaitingStopped(Boolean load) {
        hideWaitView();
    }

    /**
     * Passes the new message's time to the adapter, which uses it to pick the message to play.
     */
    private void onMessageTimeUpdated(ChatMessage message) {
        adapter.setPlayingMessageTime(message.getTime());
    }

    private void onInputDelayed(String question) {
        showInputWith(question);
    }

    /**
     * The text is set at once, but focus and keyboard are deferred 500 ms, which gives the
     * dismissing question dialog time to close before the keyboard opens.
     */
    private void onPromptReceived(String question) {
        if (!TextUtils.isEmpty(question)) {
            binding.inputEdit.setText(question);
            updateHintVisibility();
            updateSendButton();
            new Handler().postDelayed(() -> onInputDelayed(question), 500);
        }
    }

    private void onRetryPermissionClicked(View v) {
        requestStoragePermission();
    }

    private void onOpenSettingsClicked(View v) {
        DeviceUtils.openAppSettings(this);
    }

    /**
     * A denial with rationale offers a retry of the request; a denial without rationale, as
     * happens after the user has blocked further prompts, offers the app settings page instead.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            captureAndSave();
        } else if (permission.shouldShowRequestPermissionRationale) {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::onRetryPermissionClicked).show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::onOpenSettingsClicked).show();
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Resets the adapter's play state, then goes through the same charge and send path as a new
     * message, with regenerate set.
     */
    private void onRegenerateClicked(View v) {
        adapter.resetPlayState();
        requestReply(true);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onCreditsClicked(View v) {
        showCreditDialog();
    }

    private void onMoreClicked(View v) {
        showMoreMenu(binding.titleLayout);
    }

    private void onSuggestClicked(View v) {
        showPromptCharacterDialog(StringDecryptor.decrypt("", ""));
    }

    /**
     * The trimmed text is stored before requestReply so that onMessagesReady can send it after
     * history loads; blank input stops here.
     */
    private void onSendClicked(View v) {
        inputText = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        requestReply(false);
    }

    /**
     * Only result type 1 acts. The reload flag must be set before clearChat so that the messages
     * emission it causes is routed to reloadMessages.
     */
    private void onDeleteConfirmed(int type) {
        if (type == 1) {
            hintEnabled = true;
            initialQuestion = null;
            if (moreMenuPopup != null) {
                moreMenuPopup.dismiss();
            }
            reloadPending = true;
            viewModel.clearChat();
        }
    }

    /**
     * Both menu handlers assume the menu popup exists, which holds because they are only reachable
     * from views inside it.
     */
    private void onDeleteClicked(View v) {
        moreMenuPopup.dismiss();
        showDeleteConfirmDialog();
    }

    private void onExportClicked(View v) {
        moreMenuPopup.dismiss();
        saveChatImage();
    }

    private void scrollToBottomDelayed() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * The view model and its observers are set up before the intent is read. A missing new-chat
     * extra counts as a new chat. The chat id comes from the clock for new chats, otherwise from
     * the chat id extra or, failing that, the doctor's un_id; with no id the activity finishes
     * before wiring any view.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        ThemeUtils.setNightMode(ChattingActivity.this, true);
        observeViewModel();
        setContentView(binding.getRoot());
        boolean isNewChat = getIntent().getBooleanExtra(EXTRA_IS_NEW_CHAT, true);
        aiDoctor = getIntent().getParcelableExtra(AI_DOCTOR_EXTRA);
        aiQuestion = getIntent().getParcelableExtra(AI_QUESTION_EXTRA);

        if (isNewChat) {
            // A new chat id is the current time in milliseconds written as a decimal string.
            chatId = String.valueOf(System.currentTimeMillis());
            if (aiQuestion != null) {
                initialQuestion = aiQuestion.getQuestion();
                if (!TextUtils.isEmpty(initialQuestion)) {
                    binding.inputEdit.setText(initialQuestion);
                    showInputWith(initialQuestion);
                    updateSendButton();
                }
            }
        } else {
            // An explicit chat id takes priority; the doctor's un_id is used only when the extra
            // is empty or missing.
            String id = getIntent().getStringExtra(CHAT_ID_EXTRA);
            if (!TextUtils.isEmpty(id)) {
                chatId = id;
            } else if (aiDoctor != null) {
                chatId = aiDoctor.getUn_id();
            }
        }

        if (TextUtils.isEmpty(chatId)) {
            this.finish();
            return;
        }
        // VIP level two users never see the coin view; refresh still runs so that everyone else
        // sees the current balance.
        if (SettingsPrefs.isVipLevelTwo(ChattingActivity.this)) {
            binding.viewCoins.setVisibility(View.GONE);
        }
        binding.viewCoins.refresh();
        binding.titleBack.setOnClickListener(this::onBackClicked);
        binding.viewCoins.setOnClickListener(this::onCreditsClicked);
        binding.ivMore.setOnClickListener(this::onMoreClicked);
        binding.btnEnterPrompt.setOnClickListener(this::onSuggestClicked);
        // Every edit updates both the quick-entry bar and the send button, so either one follows
        // the text without a separate call.
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateHintVisibility();
                updateSendButton();
            }
        });
        binding.sendBtn.setOnClickListener(this::onSendClicked);
        // Opening the keyboard scrolls to the last item so the newest message stays above it.
        SoftKeyboardWatcher.attach(this).setListener(new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardOpened() {
                binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onKeyboardClosed() {
            }
        });
        // Any change in scroll state hides the soft keyboard, so a drag through the history closes
        // it.
        binding.chatRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInput(ChattingActivity.this);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter and footers must exist before startChat, whose emissions are rendered
        // through them.
        setupViews();
        viewModel.startChat(chatId, aiDoctor);
        updateHintVisibility();
    }
}
