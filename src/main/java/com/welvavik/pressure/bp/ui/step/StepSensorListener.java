/*
 * Turns the cumulative step-counter sensor value, which counts from device boot, into today's step
 * count by subtracting a stored offset, then reports that count to a StepCounterListener. The
 * offset, today's date, the current count, the last raw sensor value, the elapsed realtime of the
 * last event, and the reset and reboot flags are all kept through PreferencesHelper, so the count
 * survives process restarts. A date change, checked on every notification and by a broadcast
 * receiver, marks the offset for reset on the next sensor event. A detected reboot instead
 * recomputes the offset, so the stored count carries on.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.welvavik.pressure.bp.StringDecryptor;
import com.today.step.lib.DateUtils;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.PreferencesHelper;
import com.today.step.lib.WakeLockUtils;

public class StepSensorListener implements SensorEventListener {
    private static final String tag = StringDecryptor.decrypt("", "");

    private Context context;
    private StepCounterListener listener;

    /**
     * The raw sensor value that stands for zero steps today; it can be negative after a reboot
     * adjustment.
     */
    private int stepOffset = 0;
    private int todaySteps = 0;
    private String today;
    private boolean boot;
    private boolean separate;

    /**
     * When true, the next sensor event takes its raw value as the new zero point.
     */
    private boolean pendingReset = true;
    private boolean rebooted = false;    //是否是刚刚开机
    private boolean firstEvent = true;
    private long lastEventTime = 0;

    private final long intervalMillis = 10 *  1000;

    public StepSensorListener(Context context, StepCounterListener listener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.listener = listener;
        WakeLockUtils.getLock(context);
        // Restores persisted state first, so a recreated listener resumes the stored count and
        // offset.
        todaySteps = (int) PreferencesHelper.getCurrentStep(this.context);

        pendingReset = PreferencesHelper.getCleanStep(this.context);
        today = PreferencesHelper.getStepToday(this.context);
        stepOffset = (int) PreferencesHelper.getStepOffset(this.context);
        rebooted = PreferencesHelper.getShutdown(this.context);
        // A stored elapsed realtime ahead of the current one, or a boot flag from the caller,
        // means the sensor restarted from zero. This is persisted so the first sensor event
        // adjusts the offset.
        boolean rebootDetected = isRebooted();
        if (this.boot || rebootDetected) {
            rebooted = true;
            PreferencesHelper.setShutdown(this.context, true);
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(todaySteps)
                .append(StringDecryptor.decrypt("", "")).append(today)
                .append(StringDecryptor.decrypt("", "")).append(stepOffset)
                .append(StringDecryptor.decrypt("", "")).append(rebooted)
                .append(StringDecryptor.decrypt("", "")).append(PreferencesHelper.getLastSensorStep(this.context));
        // Runs the date check before the first report, so a stale stored day is reset to zero
        // before it is reported.
        onDateChanged();
        registerDateReceiver();

        notifyStepChanged();
    }

    /**
     * Example: a raw value of 8000 gives offset 8000 and a count of 0 for today, and a next event
     * at 8040 yields 40.
     */
    private void resetCounter(int counterStep) {
        todaySteps = 0;
        stepOffset = counterStep;
        PreferencesHelper.setStepOffset(context, stepOffset);
        pendingReset = false;
        PreferencesHelper.setCleanStep(context, false);
    }
    /**
     * 检查日期是否有变化，若有变化，重置步数和偏移量
     */
    private synchronized void onDateChanged() {
        String date = getDate();
        // separate forces the reset path even on the same day and is cleared here, so it acts
        // once. Resetting also clears the reboot state, since the next event sets a fresh offset
        // anyway.
        if (!date.equals(today) || separate) {

            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(date);
            WakeLockUtils.getLock(this.context);
            pendingReset = true;
            PreferencesHelper.setCleanStep(this.context, true);
            today = date;
            PreferencesHelper.setStepToday(this.context, today);
            rebooted = false;
            PreferencesHelper.setShutdown(this.context, false);
            boot = false;
            separate = false;
            todaySteps = 0;
            PreferencesHelper.setCurrentStep(this.context, todaySteps);
            if (listener != null) {
                listener.onReady();
            }
        }
    }

    private void registerDateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt("", ""));
        filter.addAction(StringDecryptor.decrypt("", ""));

        BroadcastReceiver dateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // Reruns the date check when either of the two filtered actions arrives.
                if (StringDecryptor.decrypt("", "").equals(intent.getAction()) || StringDecryptor.decrypt("", "").equals(intent.getAction())) {
                    onDateChanged();
                }
            }
        };

        context.registerReceiver(dateReceiver, filter);
    }

    /**
     * 用于检测开机后传感器中的步数清0
     */
    private void adjustOffset(int counterSteps) {
        // Keeps the stored count continuous across a reboot: a saved count of 1200 and a new raw
        // value of 300 give offset -900. Then 300 - (-900) = 1200, and a later raw value of 350
        // gives 1250.
        stepOffset = counterSteps - (int) PreferencesHelper.getCurrentStep(context);
        PreferencesHelper.setStepOffset(context, stepOffset);
        rebooted = false;
        PreferencesHelper.setShutdown(context, false);
    }

    /**
     * 检查步数是否小于存储的起始步数来判断用户（当前）是否重启过手机
     */
    private boolean checkReboot(int counterSteps) {
        // Only the first event after construction is compared, against the last raw value saved; a
        // lower raw value means the counter restarted.
        if (firstEvent) {
            firstEvent = false;
            int savedSteps = PreferencesHelper.getLastSensorStep(context);
            if (counterSteps < savedSteps) {
                // 检测到系统的stepCounter被重置为0
                StringDecryptor.decrypt("", "");
                return true;
            }
        }
        return false;
    }

    /**
     * 重启
     */
    private boolean isRebooted() {
        // elapsedRealtime restarts at boot, so a saved value larger than the current one means the
        // device rebooted since it was stored.
        if (PreferencesHelper.getElapsedRealtime(context) > SystemClock.elapsedRealtime()) {
            StringDecryptor.decrypt("", "");
            return true;
        }
        return false;
    }

    /**
     * 通知监听器
     */
    private void notifyStepChanged() {
        // Every notification rechecks the date, so a day change is caught even without the
        // broadcast; if it fires, todaySteps becomes 0 before it is reported.
        onDateChanged();
        if (listener != null) {
            listener.onStep(todaySteps);
        }
    }

    public int getSteps() {
        // Reads the persisted count and overwrites the in-memory field with it.
        todaySteps = (int) PreferencesHelper.getCurrentStep(context);
        return todaySteps;
    }

    /**
     * 获取日期
     */
    public String getDate() {
        return DateUtils.getCurrentDate(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int counterSteps = (int) event.values[0];
            // A pending reset takes priority over reboot handling; otherwise a reboot flagged
            // earlier, or found on the first event, triggers adjustOffset.
            if (pendingReset) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(todaySteps);
                resetCounter(counterSteps);

            } else if (rebooted || checkReboot(counterSteps)) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(counterSteps);
                adjustOffset(counterSteps);

            }
            todaySteps = counterSteps - stepOffset;
            // A negative result, such as offset 8000 with a raw value of 50 that neither reboot
            // check caught, restarts the day's count at zero from this raw value.
            if (todaySteps < 0) {
                resetCounter(counterSteps);
                StringDecryptor.decrypt("", "");
            }
            // Saving the raw value and elapsed realtime here is what lets checkReboot and
            // isRebooted detect the next reboot.
            PreferencesHelper.setCurrentStep(this.context, todaySteps);
            PreferencesHelper.setElapsedRealtime(this.context, SystemClock.elapsedRealtime());
            PreferencesHelper.setLastSensorStep(this.context, counterSteps);
            notifyStepChanged();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
