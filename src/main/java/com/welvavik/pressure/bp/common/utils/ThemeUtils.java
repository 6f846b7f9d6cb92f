/*
 * Passes the night-mode flag straight to StatusBarUtils.setLightStatusBar for the given activity.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

public class ThemeUtils {

    public static void setNightMode(Activity activity, boolean isNightMode) {
        StatusBarUtils.setLightStatusBar(activity, isNightMode);
    }
}
