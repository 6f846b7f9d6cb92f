/*
 * Detects the soft keyboard by listening to global layout changes of the activity's first content
 * child and comparing the visible window frame with the root view height. attach registers that
 * layout listener when the watcher is built. The listener is read on every check, so setListener
 * may be called after attach, and callbacks fire only when the visible height changes.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.StringDecryptor;

public class SoftKeyboardWatcher {

    private static final String TAG = "";

    private int lastVisibleHeight;

    private KeyboardListener listener;
    private View contentView;

    public interface KeyboardListener {
        void onKeyboardOpened();

        void onKeyboardClosed();
    }

    /**
     * The activity must already have its content set, or getChildAt(0) returns null and the
     * listener registration fails.
     */
    private SoftKeyboardWatcher(Activity activity) {
        FrameLayout container = activity.findViewById(android.R.id.content);
        this.contentView = container.getChildAt(0);

        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        checkKeyboardState();
                    }
                }
        );
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * 计算获取当前该view视野的高度
     */
    private int measureVisibleHeight() {
        Rect frame = new Rect();
        // The visible frame excludes the area covered by system windows such as the keyboard, so
        // its height shrinks when the keyboard opens.
        contentView.getWindowVisibleDisplayFrame(frame);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", "")).append(frame.bottom).append(StringDecryptor.decrypt("", "")).append(frame.top);
        return frame.bottom - frame.top;
    }

    public static SoftKeyboardWatcher attach(Activity activity) {
        return new SoftKeyboardWatcher(activity);
    }

    private void checkKeyboardState() {
        int visibleHeight = measureVisibleHeight();

        // lastVisibleHeight starts at 0, so the first layout always reports a state, and later
        // identical heights report nothing.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        int availableSpace = contentView.getRootView().getHeight();
        // Example: a root of 2000 pixels with 1200 visible gives 800, more than 2000 / 4 = 500, so
        // the keyboard counts as open. With 1900 visible it gives 100 and counts as closed.
        int keyboardHeight = availableSpace - visibleHeight;

        // the keyboard is treated as open when it covers more than a quarter of the root view
        if (keyboardHeight > availableSpace / 4) {
            if (listener != null) {
                listener.onKeyboardOpened();
            }
        } else {
            if (listener != null) {
                listener.onKeyboardClosed();
            }
        }

        // Updated even with no listener set, so a listener added later hears only the next change.
        lastVisibleHeight = visibleHeight;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", "")).append(visibleHeight)
                .append(StringDecryptor.decrypt("", "")).append(availableSpace)
                .append(StringDecryptor.decrypt("", "")).append(keyboardHeight);
    }

}
