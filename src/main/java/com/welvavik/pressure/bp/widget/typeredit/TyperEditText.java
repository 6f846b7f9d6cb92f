/*
 * Reveals a stored full text one character every 40 ms by posting a runnable on the view. setText
 * records the full text only when called from outside; showTyped raises the typing flag around its
 * own setText, so each shown prefix does not replace the full text. resume clamps the start index
 * and restarts the chain of posts. typeNext adds one character per run and, once the end is
 * reached, calls onCompleted and stops posting.
 */
package com.welvavik.pressure.bp.widget.typeredit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Shows the text given with setText one character after another, like a typewriter: start() from the
 * beginning, pause() and resume(index) from a character, stop() shows it all at once.
 */
public class TyperEditText extends AppCompatEditText {
    private static final long CHAR_DELAY_MS = 40;

    private CharSequence fullText;
    private boolean typing;
    private int charIndex;
    private TypeWriterListener listener;
    private final Runnable typeNext = this::typeNext;

    public TyperEditText(Context context) {
        super(context);
    }

    public TyperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TyperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!typing) {
            fullText = text;
        }
        super.setText(text, type);
    }

    public void setOnWriteTextChangedListener(TypeWriterListener listener) {
        this.listener = listener;
    }

    public void start() {
        resume(0);
    }

    public void resume(int index) {
        // Clearing pending runs first keeps a single chain; without it, calling resume twice would
        // type two characters per delay.
        removeCallbacks(typeNext);
        // Example: for a 10-character text, resume(15) starts at 10 and resume(-3) starts at 0.
        charIndex = Math.max(0, Math.min(index, length(fullText)));
        showTyped();
        postDelayed(typeNext, CHAR_DELAY_MS);
    }

    public void pause() {
        removeCallbacks(typeNext);
    }

    public void stop() {
        removeCallbacks(typeNext);
        // stop shows the whole text but does not call onCompleted, because no further typeNext is
        // posted.
        charIndex = length(fullText);
        showTyped();
    }

    private void typeNext() {
        // Reached one delay after the last character, or on the first run if resume started at the
        // end.
        if (charIndex >= length(fullText)) {
            if (listener != null) {
                listener.onCompleted();
            }
            return;
        }
        charIndex++;
        showTyped();
        if (listener != null) {
            listener.onWriteTextChanged(charIndex);
        }
        postDelayed(typeNext, CHAR_DELAY_MS);
    }

    private void showTyped() {
        typing = true;
        // A null full text shows an empty field.
        setText(fullText == null ? "" : fullText.subSequence(0, charIndex));
        typing = false;
    }

    private static int length(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending posts are removed when the view leaves the window.
        removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
