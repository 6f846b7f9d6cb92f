/*
 * Adjusts an activity window's status bar, either by toggling its light-status-bar flag or by
 * setting its colour from a resource id or a raw colour value. Each method catches exceptions and
 * prints the stack trace instead of throwing.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;

public class StatusBarUtils {

    /**
     * 改变(也恢复状态栏文字颜色深浅色)
     *
     * @param needLight true: 状态栏文字反色显示黑色字体
     */
    public static void setLightStatusBar(Activity activity, boolean needLight) {
        try {
            // The light-status-bar flag exists from API 23; on older versions the call does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final View decorView = activity.getWindow().getDecorView();
                if (needLight) {
                    // OR sets only the light flag and AND with its complement clears only it, so
                    // the decor view's other system UI flags stay as they were.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void setStatusBarColorRes(Activity activity, @ColorRes int colorRes) {
        if (activity == null) return;
        try {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;
        try {
            activity.getWindow().setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
