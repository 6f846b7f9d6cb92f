/*
 * Exercises the chat path at three levels. The first is the repository's sendChat against a chat
 * server; the second is the view model's send, which posts the reply to an observable value; the
 * third is the chat screen's send button with its credit rule. When no base URL property is set,
 * setUp starts a local chat server before each test. The global RxJava error handler is silenced
 * for each test and restored in tearDown.
 */
package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pulse.heartrate.R;
import com.vegoo.common.http.beans.BaseResponse;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.repository.ChatRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        // The local server is started only when no base URL property is set for the run.
        if (System.getProperty("vegoo.base.url") == null) {
            chatserver.LocalChatServer.start(0);
        }
        RxJavaPlugins.setErrorHandler(e -> { }); // the chat store (Room) can't open: its background errors are not under test
    }

    @After
    public void tearDown() {
        // Passing null restores RxJava's default handler, so the silencing in setUp doesn't carry
        // into other test classes.
        RxJavaPlugins.setErrorHandler(null);
    }

    /**
     * The message is copied into an ArrayList because singletonList is fixed-size and the list is
     * handed to the code under test.
     */
    private static List<ChatMessage> history(String text) {
        return new ArrayList<>(Collections.singletonList(new ChatMessage(text, 1, 1L, null, false)));
    }

    private static JSONObject body(ChatViewModel vm, List<ChatMessage> history, String text) throws Exception {
        // The request body holds the prompt array built from the history plus the new text, under
        // the key that StringDecryptor returns.
        return new JSONObject().put(StringDecryptor.decrypt("", ""), vm.buildPromptArray(history, text));
    }

    @Test
    public void repositoryCarriesConversationAndFailsOnEmptyQuestion() throws Exception {
        ChatViewModel vm = new ChatViewModel();
        // blockingFirst waits for the first emission, so the reply is checked on the test thread.
        BaseResponse<String> reply = ChatRepository.getInstance()
                .sendChat(body(vm, history("I measured 150/95"), "Is that high?")).blockingFirst();
        assertTrue(reply.isSuccess());
        // The reply doubles as the failure message. The server is expected to quote the question
        // and number it as message 2, after the one history entry.
        assertTrue(reply.getData(), reply.getData().contains("Is that high?") && reply.getData().contains("message 2 of"));

        // An empty question must come back as a failed response with null data, not as an Rx
        // error, since blockingFirst would throw on an error.
        BaseResponse<String> failed = ChatRepository.getInstance().sendChat(body(vm, history("hi"), "")).blockingFirst();
        assertFalse(failed.isSuccess());
        assertNull(failed.getData());
    }

    @Test
    public void viewModelSendsMessageAndPostsReply() throws Exception {
        ChatViewModel vm = new ChatViewModel();
        // The chat id bound here is the one the reply must carry.
        vm.bindChat("42", null);
        vm.sendMessage("How often should I measure?", history("Hello"), false);
        // Polls for up to 10 seconds and idles the main looper every 20 ms, because the reply is
        // set by asynchronous work and reaches the value only through the looper.
        for (long end = System.currentTimeMillis() + 10000; vm.getNewMessage().getValue() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        ChatMessage reply = vm.getNewMessage().getValue();
        assertNotNull(reply);
        assertEquals(0, reply.getType());
        assertEquals("42", reply.getChatId());
        assertTrue(reply.getMessage().contains("How often should I measure?"));
        // The flag is still true once the reply has been posted, so the arrival of the new message
        // does not clear it.
        assertEquals(Boolean.TRUE, vm.getResponding().getValue());
    }

    @Test
    public void sendNeedsCreditsAndSpendsTwo() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // This only records the start intent on the home activity; the chat screen is built from
        // that intent next.
        ChattingActivity.startNewChat(home); // as the AI doctor screen's chat button does
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity chat = Robolectric.buildActivity(ChattingActivity.class, intent).setup().get();
        EditText input = chat.findViewById(R.id.input_edit);

        input.setText("What lowers blood pressure?");
        chat.findViewById(R.id.send_btn).performClick();
        // With no points yet, the send opens the credit dialog and leaves the typed text in place.
        ShadowLooper.idleMainLooper();
        assertTrue(chat.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GetMoreCreditDialogFragment));
        assertEquals("What lowers blood pressure?", input.getText().toString());

        SettingsPrefs.PointsPrefs.grantFivePoints(App.getInstance());
        chat.findViewById(R.id.send_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Five granted points minus one send leave 3, so each send costs two.
        assertEquals(3, SettingsPrefs.PointsPrefs.getPoints(chat));
        assertEquals("3", ((TextView) chat.findViewById(R.id.view_coins)).getText().toString());
        // The input is cleared only by a send that went through.
        assertEquals("", input.getText().toString());
    }
}
