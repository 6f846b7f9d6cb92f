/*
 * Base activity that hides the soft keyboard when a touch goes down outside the focused EditText,
 * and tells subclasses when the keyboard appears or disappears. onCreate registers this activity
 * as a global-layout listener on the decor root and onDestroy removes it. On each layout pass, the
 * covered height is compared with the previous value in keyboardHeight, and only a change triggers
 * onKeyboardVisibilityChanged.
 */
package com.welvavik.pressure.bp.ui.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

public abstract class SoftKeyboardBaseActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private View rootView;
    /**
     * Last computed difference between the root view's height and the visible window frame.
     */
    private int keyboardHeight;

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager inputMethodManager = getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                inputMethodManager.hideSoftInputFromWindow(token, 2);
            }
        }
    }

    /**
     * Compares the view's window location with the touch point and returns true only for an
     * EditText touched strictly outside its bounds. A null or non-EditText focus returns false, so
     * the keyboard is left alone.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int height = view.getHeight() + top;
            int width = left + view.getWidth();
            return !(event.getX() > ((float) left) && event.getX() < ((float) width) && event.getY() > ((float) top) && event.getY() < ((float) height));
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so each gesture is checked once, at its start.
        if (motionEvent.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, motionEvent)) {
                hideKeyboard(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootView = getWindow().getDecorView().getRootView();
        View view = this.rootView;
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        // For example, a root of 2400 px with a visible frame 1500 px tall gives 900. A rise from
        // the previous value reports shown, a drop reports hidden, and an equal value reports
        // nothing.
        int height = (this.rootView.getRootView().getHeight() - (rect.bottom - rect.top));
        if (height > this.keyboardHeight) {
            onKeyboardVisibilityChanged(true);
        } else if (height < this.keyboardHeight) {
            onKeyboardVisibilityChanged(false);
        }
        this.keyboardHeight = height;
    }

    public abstract void onKeyboardVisibilityChanged(boolean visible);
}
