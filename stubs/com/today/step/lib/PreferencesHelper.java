// Stand-in for the step-counter library's store com.today.step.lib.PreferencesHelper (not served): keeps the step
// counter's state in its own SharedPreferences file.
package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    private static final String FILE = "today_step_counter";
    private static final String CURRENT_STEP = "current_step";
    private static final String CLEAN_STEP = "clean_step";
    private static final String STEP_TODAY = "step_today";
    private static final String STEP_OFFSET = "step_offset";
    private static final String SHUTDOWN = "shutdown";
    private static final String ELAPSED_REALTIME = "elapsed_realtime";
    private static final String LAST_SENSOR_STEP = "last_sensor_step";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static float getCurrentStep(Context context) {
        return prefs(context).getFloat(CURRENT_STEP, 0f);
    }

    public static void setCurrentStep(Context context, float steps) {
        prefs(context).edit().putFloat(CURRENT_STEP, steps).apply();
    }

    public static boolean getCleanStep(Context context) {
        return prefs(context).getBoolean(CLEAN_STEP, true);
    }

    public static void setCleanStep(Context context, boolean clean) {
        prefs(context).edit().putBoolean(CLEAN_STEP, clean).apply();
    }

    public static String getStepToday(Context context) {
        return prefs(context).getString(STEP_TODAY, "");
    }

    public static void setStepToday(Context context, String date) {
        prefs(context).edit().putString(STEP_TODAY, date).apply();
    }

    public static float getStepOffset(Context context) {
        return prefs(context).getFloat(STEP_OFFSET, 0f);
    }

    public static void setStepOffset(Context context, float offset) {
        prefs(context).edit().putFloat(STEP_OFFSET, offset).apply();
    }

    public static boolean getShutdown(Context context) {
        return prefs(context).getBoolean(SHUTDOWN, false);
    }

    public static void setShutdown(Context context, boolean shutdown) {
        prefs(context).edit().putBoolean(SHUTDOWN, shutdown).apply();
    }

    public static long getElapsedRealtime(Context context) {
        return prefs(context).getLong(ELAPSED_REALTIME, 0L);
    }

    public static void setElapsedRealtime(Context context, long elapsed) {
        prefs(context).edit().putLong(ELAPSED_REALTIME, elapsed).apply();
    }

    public static int getLastSensorStep(Context context) {
        return prefs(context).getInt(LAST_SENSOR_STEP, 0);
    }

    public static void setLastSensorStep(Context context, int steps) {
        prefs(context).edit().putInt(LAST_SENSOR_STEP, steps).apply();
    }
}
