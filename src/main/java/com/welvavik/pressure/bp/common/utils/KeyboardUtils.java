/*
 * Hides an activity's soft keyboard, and returns without effect when the input method service is
 * unavailable.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies this window's token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
