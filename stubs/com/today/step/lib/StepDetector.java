// Stand-in for the step-counter library's accelerometer detector com.today.step.lib.StepDetector (not served): counts a
// step at each peak of the acceleration magnitude that stands out from the last valley, at most one per 250 ms.
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class StepDetector implements SensorEventListener {
    private static final float MIN_SWING = 2.0f;
    private static final long MIN_INTERVAL_NS = 250_000_000L;
    private final StepCounterListener listener;
    private int steps;
    private float last;
    private float valley = Float.MAX_VALUE;
    private boolean rising;
    private long lastStepTime;

    public StepDetector(Context context, StepCounterListener listener) {
        this.listener = listener;
    }

    public int getCurrentStep() {
        return steps;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        if (magnitude > last) {
            if (!rising) {
                valley = last;
            }
            rising = true;
        } else if (rising) {
            rising = false;
            if (last - valley >= MIN_SWING && event.timestamp - lastStepTime >= MIN_INTERVAL_NS) {
                lastStepTime = event.timestamp;
                steps++;
                if (listener != null) {
                    listener.onStep(steps);
                }
            }
        }
        last = magnitude;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
