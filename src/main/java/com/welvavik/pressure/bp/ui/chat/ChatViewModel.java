/*
 * Drives an AI doctor chat screen through LiveData. startChat or bindChat sets the shared chatId
 * and aiDoctor, and every created message and the greeting read them. sendMessage builds a JSON
 * request, including a prompt array of doctor prompt, history and new text, and sends it through
 * ChatRepository. An accepted reply goes to newMessage and is then saved on a background thread,
 * while the user's text is saved and then signalled through finished. Stored messages are read and
 * written through BpRecordRepository, and onCleared disposes the stored Rx subscriptions.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ChatRepository;
import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rxutils.RxSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatViewModel extends ViewModel {

    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Passed as the limit when queryRecentMessages reads the current chat's latest messages.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Filled by onMessagesLoaded with either the stored messages or a list holding at most the
     * greeting.
     */
    private final MutableLiveData<List<ChatMessage>> messages = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> chatHistory = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> recentMessages = new MutableLiveData<>();
    private final MutableLiveData<String> question = new MutableLiveData<>();
    /**
     * Posted true after a user message is saved, or directly by sendMessage when regenerating.
     */
    private final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Set true only when a successful, non-cancelled reply is about to be appended.
     */
    private final MutableLiveData<Boolean> responding = new MutableLiveData<>();
    /**
     * Receives each AI reply before it is written to storage.
     */
    private final MutableLiveData<ChatMessage> newMessage = new MutableLiveData<>();
    /**
     * Stays null until startChat or bindChat sets it, and createMessage and createGreeting stamp
     * it on messages.
     */
    private String chatId = null;
    private AiDoctorResponse.AiDoctor aiDoctor;
    /**
     * The current chat request, which is disposed before a new send, after a successful reply, and
     * in onCleared.
     */
    private Disposable requestDisposable = null;
    /**
     * Reset to false by every sendMessage, and a reply that arrives while it is true is dropped.
     */
    private boolean cancelled = false;
    private Disposable historyDisposable = null;

    private ChatRepository chatApi = ChatRepository.getInstance();
    private BpRecordRepository recordRepository = BpRecordRepository.getInstance();

    public LiveData<List<ChatMessage>> getMessages() {
        return messages;
    }

    public MutableLiveData<ChatMessage> getNewMessage() {
        return newMessage;
    }

    public MutableLiveData<String> getQuestion() {
        return question;
    }

    public MutableLiveData<Boolean> getResponding() {
        return responding;
    }

    public MutableLiveData<Boolean> getFinished() {
        return finished;
    }

    public MutableLiveData<List<ChatMessage>> getRecentMessages() {
        return recentMessages;
    }

    /**
     * Subscribes through RxSchedulers.ioToMain and routes results to onMessagesLoaded and errors
     * to logLoadError. The catch only covers exceptions thrown while building the subscription,
     * not stream errors.
     */
    private void loadChatHistory(String chatId) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(chatId);
        try {
            historyDisposable = recordRepository.getChatMessages(chatId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onMessagesLoaded, ChatViewModel::logLoadError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteCurrentChat() {
        recordRepository.deleteChatMessages(getChatId());
    }

    /**
     * Type 0 is used for replies. The value is posted first so observers see it before the
     * background save finishes.
     */
    public void appendAiMessage(final String response) {
        final ChatMessage message = createMessage(0, response);
        newMessage.postValue(message);
        ThreadUtils.runOnBackground(() -> saveMessage(message));
    }

    private void removeMessage(ChatMessage message) {
        recordRepository.deleteChatMessage(message);
    }

    /**
     * Type 1 is used for the user's own text, and finished is posted only after the save completes
     * on a background thread.
     */
    public void sendUserMessage(final String text) {
        final ChatMessage message = createMessage(1, text);
        ThreadUtils.runOnBackground(() -> saveMessageAndFinish(message));
    }

    /**
     * Makes a synchronous repository call, so it is reached through loadRecentMessages, which runs
     * it on a background thread and posts the result.
     */
    private void queryRecentMessages() {
        List<ChatMessage> msgs = recordRepository.getChatMessages(getChatId(), PAGE_SIZE);
        recentMessages.postValue(msgs);
    }

    /**
     * Unlike bindChat, this also loads the stored history, which ends in the messages LiveData.
     */
    public void startChat(String chatId, AiDoctorResponse.AiDoctor aiDoctor) {
        this.chatId = chatId;
        this.aiDoctor = aiDoctor;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(chatId);
        loadChatHistory(chatId);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Sets only the chat id and doctor, with no loading, for callers that already have the
     * messages.
     */
    public void bindChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter) {
        this.chatId = chatId;
        this.aiDoctor = aiCharacter;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(chatId);
    }

    /**
     * Updates stored messages in the background and leaves this.chatId unchanged, so callers that
     * keep chatting under the new id must also call bindChat or startChat.
     */
    public void renameChat(String oldChatId, String newChatId) {
        ThreadUtils.runOnBackground(() -> updateChatId(oldChatId, newChatId));
    }

    /**
     * A null question or one with empty text posts nothing.
     */
    public void showQuestion(AiQuestionResponse.AiQuestion recommendedQuestion) {
        if (recommendedQuestion != null) {
            String queText = recommendedQuestion.getQuestion();
            if (!TextUtils.isEmpty(queText)) {
                question.postValue(queText);
            }
        }
    }

    private void updateChatId(String oldChatId, String newChatId) {
        recordRepository.updateChatId(oldChatId, newChatId);
    }

    /**
     * Disposing the previous request first keeps an older reply from arriving after a newer send.
     * The start time is captured before the request is built, so the elapsed time reported in
     * onResponse includes building the request.
     */
    public void sendMessage(String text, List<ChatMessage> messages, boolean regenerate) {
        disposeQuietly(requestDisposable);
        final long start = System.currentTimeMillis();
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(getChatId());
        if (regenerate) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(text);
        } else {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(text);
        }
        // Clears any earlier cancellation so the reply to this send is accepted unless
        // setCancelled(true) is called again.
        setCancelled(false);
        try {
            // 组装访问大模型之前请求服务器的参数
            JSONObject requestParams = new JSONObject();
            requestParams.put(StringDecryptor.decrypt("", ""), "");
            requestParams.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AiDoctorResponse.AiDoctor aiDoctor = getAiDoctor();
            // The doctor id is added only when a doctor is bound and its id is non-empty,
            // otherwise the key is left out.
            if (aiDoctor != null && !TextUtils.isEmpty(aiDoctor.getUn_id())) {
                requestParams.put(StringDecryptor.decrypt("", ""), getAiDoctor().getUn_id());
            }
            requestParams.put(StringDecryptor.decrypt("", ""), "");
            requestParams.put(StringDecryptor.decrypt("", ""), "");

            String ver = com.vegoo.common.utils.AppUtils.getVersionName(App.getInstance());

            requestParams.put(StringDecryptor.decrypt("", ""), ver);

            // 转换消息记录为 Messages 格式
            JSONArray messageArray = buildPromptArray(messages, text);
            requestParams.put(StringDecryptor.decrypt("", ""), messageArray);

            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(requestParams.toString());

            requestDisposable = chatApi.sendChat(requestParams)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(response -> onResponse(start, response), ChatViewModel::logStreamError);

        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
        } finally {
            // The finally block runs even when building or subscribing throws. A new message is
            // therefore saved, and finished is posted after the save, while a regenerate posts
            // finished at once. Either way finished fires before the reply arrives.
            if (!regenerate) {
                sendUserMessage(text);
            } else {
                finished.postValue(true);
            }
        }
    }

    /**
     * An unsuccessful response is logged and ignored. A successful one with non-empty data is
     * timed, appended unless cancelled, and the request is disposed.
     */
    private void onResponse(long start, BaseResponse response) throws Exception {
        if (response == null || !response.isSuccess()) {
            String msg = response.getMessage();
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(msg);
            return;
        }

        String data = (String) response.getData();

        if (response.isSuccess() && !TextUtils.isEmpty(data)) {
            long end = System.currentTimeMillis();
            // 计算时间差
            float seconds = ((float) (end - start)) / 1000f;
            // Locale.US symbols make the formatted number use a point as the decimal separator
            // whatever the device locale.
            DecimalFormat df = new DecimalFormat(StringDecryptor.decrypt("", ""), DecimalFormatSymbols.getInstance(Locale.US));
            String elapsed = df.format(seconds);
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(elapsed).append(StringDecryptor.decrypt("", ""));
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(data);
            if (!isCancelled()) {
                // setValue must run on the main thread, and this callback is reached through the
                // ioToMain-composed subscription.
                responding.setValue(true);
                appendAiMessage(data);
            }
            // Disposal runs even for a cancelled reply, so one successful response ends the
            // request.
            disposeQuietly(requestDisposable);
        }
    }

    /**
     * Stream errors are only passed to this handler. Neither responding nor cancelled is changed.
     */
    private static void logStreamError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Both stored subscriptions are released here so callbacks stop reaching this ViewModel
        // once it is cleared.
        disposeQuietly(historyDisposable);
        disposeQuietly(requestDisposable);
    }

    /**
     * Returns null when no doctor is bound. The greeting is a type 0 message from the doctor, and
     * it is built with true as the last constructor argument where createMessage passes false.
     */
    public ChatMessage createGreeting() {
        AiDoctorResponse.AiDoctor doc = getAiDoctor();
        if (doc != null) {
            String content = doc.getGreeting();
            ChatMessage greeting = new ChatMessage(content, 0, System.currentTimeMillis(), doc, true);
            greeting.setChatId(getChatId());
            return greeting;
        }
        return null;
    }

    /**
     * Deletes the stored messages of the current chatId on a background thread. The LiveData lists
     * are not updated here.
     */
    public void clearChat() {
        ThreadUtils.runOnBackground(this::deleteCurrentChat);
    }

    public void deleteMessage(ChatMessage msg) {
        ThreadUtils.runOnBackground(() -> removeMessage(msg));
    }

    private static void logHistoryError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public void loadRecentMessages() {
        ThreadUtils.runOnBackground(this::queryRecentMessages);
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Builds the array in a fixed order: the doctor's entry if a doctor is bound, then the history
     * entries, then one entry for the new text. Null history entries are skipped. A message whose
     * type is neither 0 nor 1 gets no role key but is still added, and an empty text omits the
     * content key. If an exception is thrown, the entries added so far are returned.
     */
    public JSONArray buildPromptArray(List<ChatMessage> messages, String newMessageContent) {
        JSONArray promptArray = new JSONArray();
        try {
            AiDoctorResponse.AiDoctor aiCharacter = getAiDoctor();

            // 1. 医生的提示词放在第一条
            if (aiCharacter != null) {
                JSONObject systemMsg = new JSONObject();
                systemMsg.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String sysPrompt = aiCharacter.getPrompt();
                if (!TextUtils.isEmpty(sysPrompt)) {
                    systemMsg.put(StringDecryptor.decrypt("", ""), sysPrompt);
                }
                promptArray.put(systemMsg);
            }

            // 2. 最近几条对话历史
            if (messages != null && messages.size() > 0) {
                // The reversal is in place, so a caller's list [c, b, a] is sent as a, b, c and
                // stays [a, b, c] after the call.
                Collections.reverse(messages);
                for (ChatMessage msg : messages) {
                    if (msg != null) {
                        JSONObject historyMsg = new JSONObject();
                        if (msg.getType() == 0) {
                            historyMsg.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        if (msg.getType() == 1) {
                            historyMsg.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        if (!TextUtils.isEmpty(msg.getMessage())) {
                            historyMsg.put(StringDecryptor.decrypt("", ""), msg.getMessage());
                        }
                        promptArray.put(historyMsg);
                    }
                }
            }

            // 3. 新消息
            JSONObject newMsg = new JSONObject();
            newMsg.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(newMessageContent)) {
                newMsg.put(StringDecryptor.decrypt("", ""), newMessageContent);
            }
            promptArray.put(newMsg);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return promptArray;
    }

    public void loadHistory() {
        try {
            // Every stored message across chats is delivered to chatHistory through
            // onHistoryLoaded, and errors go to logHistoryError.
            recordRepository.getAllChatMessages()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onHistoryLoaded, ChatViewModel::logHistoryError);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onHistoryLoaded(List<ChatMessage> chatMessages) throws Exception {
        chatHistory.postValue(chatMessages);
    }

    public MutableLiveData<List<ChatMessage>> getChatHistory() {
        return chatHistory;
    }

    /**
     * A null or empty result is replaced by a list holding the greeting, or by an empty list when
     * no doctor is bound, so observers never receive null from this path.
     */
    private void onMessagesLoaded(List<ChatMessage> messages) throws Exception {
        if (messages == null || messages.size() == 0) {
            List<ChatMessage> list = new ArrayList<>();
            ChatMessage greeting = createGreeting();
            if (greeting != null) {
                list.add(greeting);
            }
            this.messages.postValue(list);
        } else {
            this.messages.postValue(messages);
        }
    }

    private static void logLoadError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
    }

    private void saveMessage(ChatMessage message) {
        recordRepository.saveChatMessage(message);
    }

    /**
     * finished is posted only after the write returns, so observers can rely on the message being
     * stored.
     */
    private void saveMessageAndFinish(ChatMessage message) {
        recordRepository.saveChatMessage(message);
        finished.postValue(true);
    }

    /**
     * Each message takes the current chatId and doctor at creation time, so a later bindChat does
     * not change messages already built.
     */
    private ChatMessage createMessage(int type, String content) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(getChatId());
        ChatMessage message = new ChatMessage(content, type, System.currentTimeMillis(), getAiDoctor(), false);
        message.setChatId(getChatId());
        return message;
    }

    /**
     * Accepts null and skips subscriptions that are already disposed, so it can be called
     * repeatedly on the same field.
     */
    private void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
