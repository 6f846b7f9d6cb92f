// Stand-in for the ad SDK com.litetools.ad.util.Logger (not served): writes to the Android log; sends nothing anywhere.
package com.litetools.ad.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logStep(String msg) {
        Log.d(TAG, msg);
    }

    public static void logAction(String msg) {
        Log.d(TAG, msg);
    }

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.d(TAG, event + " " + value);
    }
}
