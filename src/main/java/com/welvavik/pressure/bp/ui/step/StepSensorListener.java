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
import com.today.step.lib.c_2;
import com.today.step.lib.g_2;
import com.today.step.lib.h_2;
import com.today.step.lib.p_2;

public class StepSensorListener implements SensorEventListener {
    private static final String tag = StringDecryptor.decrypt("", "");

    private Context context;
    private g_2 listener;

    private int stepOffset = 0;
    private int todaySteps = 0;
    private String today;
    private boolean boot;
    private boolean separate;

    private boolean pendingReset = true;
    private boolean rebooted = false;    //是否是刚刚开机
    private boolean firstEvent = true;
    private long lastEventTime = 0;

    private final long intervalMillis = 10 *  1000;

    public StepSensorListener(Context context, g_2 listener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.listener = listener;
        p_2.a(context);
        todaySteps = (int) h_2.b(this.context);

        pendingReset = h_2.a(this.context);
        today = h_2.h(this.context);
        stepOffset = (int) h_2.g(this.context);
        rebooted = h_2.f(this.context);
        boolean rebootDetected = isRebooted();
        if (this.boot || rebootDetected) {
            rebooted = true;
            h_2.m(this.context, true);
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(todaySteps)
                .append(StringDecryptor.decrypt("", "")).append(today)
                .append(StringDecryptor.decrypt("", "")).append(stepOffset)
                .append(StringDecryptor.decrypt("", "")).append(rebooted)
                .append(StringDecryptor.decrypt("", "")).append(h_2.d(this.context));
        onDateChanged();
        registerDateReceiver();

        notifyStepChanged();
    }

    private void resetCounter(int counterStep) {
        todaySteps = 0;
        stepOffset = counterStep;
        h_2.n(context, stepOffset);
        pendingReset = false;
        h_2.i(context, false);
    }
    /**
     * 检查日期是否有变化，若有变化，重置步数和偏移量
     */
    private synchronized void onDateChanged() {
        String date = getDate();
        if (!date.equals(today) || separate) {

            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(date);
            p_2.a(this.context);
            pendingReset = true;
            h_2.i(this.context, true);
            today = date;
            h_2.o(this.context, today);
            rebooted = false;
            h_2.m(this.context, false);
            boot = false;
            separate = false;
            todaySteps = 0;
            h_2.j(this.context, todaySteps);
            if (listener != null) {
                listener.a();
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
        stepOffset = counterSteps - (int) h_2.b(context);
        h_2.n(context, stepOffset);
        rebooted = false;
        h_2.m(context, false);
    }

    /**
     * 检查步数是否小于存储的起始步数来判断用户（当前）是否重启过手机
     */
    private boolean checkReboot(int counterSteps) {
        if (firstEvent) {
            firstEvent = false;
            int savedSteps = h_2.d(context);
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
        if (h_2.c(context) > SystemClock.elapsedRealtime()) {
            StringDecryptor.decrypt("", "");
            return true;
        }
        return false;
    }

    /**
     * 通知监听器
     */
    private void notifyStepChanged() {
        onDateChanged();
        if (listener != null) {
            listener.b(todaySteps);
        }
    }

    public int getSteps() {
        todaySteps = (int) h_2.b(context);
        return todaySteps;
    }

    /**
     * 获取日期
     */
    public String getDate() {
        return c_2.c(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int counterSteps = (int) event.values[0];
            if (pendingReset) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(todaySteps);
                resetCounter(counterSteps);

            } else if (rebooted || checkReboot(counterSteps)) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(counterSteps);
                adjustOffset(counterSteps);

            }
            todaySteps = counterSteps - stepOffset;
            if (todaySteps < 0) {
                resetCounter(counterSteps);
                StringDecryptor.decrypt("", "");
            }
            h_2.j(this.context, todaySteps);
            h_2.k(this.context, SystemClock.elapsedRealtime());
            h_2.l(this.context, counterSteps);
            notifyStepChanged();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
