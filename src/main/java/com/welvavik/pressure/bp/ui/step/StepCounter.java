/*
 * Keeps one shared step count for the app and stores it as one StepInfo record per day through
 * BpRecordRepository, fed by the device's cumulative step-counter sensor through a
 * StepSensorListener. startCounting checks permission and sensor availability, creates that
 * listener with this object as its callback, and registers it. Each onStep then updates
 * currentSteps, writes to the database when forced, on the first two reports, or after ten
 * seconds, and passes the count on to an optional UI listener. Today's stored record is requested
 * at construction, so later saves can update it instead of inserting a new one. The static helpers
 * turn steps into distance, calories and walking time from a fixed 170 cm height and 60 kg weight.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.litetools.ad.util.Logger;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.StepDetector;

import io.reactivex.disposables.Disposable;

public class StepCounter implements StepCounterListener {
    private final String tag = StringDecryptor.decrypt("", "");
    private StepDetector stepDetector;
    private final int initialSteps = 0;
    private Context context;
    private StepSensorListener sensorListener;
    private StepCounterListener stepListener;
    private int currentSteps;
    private SensorManager sensorManager;

    private StepInfo stepInfo;
    /**
     * Minimum gap between database writes in onStep, 10 000 ms.
     */
    private final long intervalMillis = 10 *  1000;
    private long lastSaveTime = 0;
    /**
     * Set by the first save so the very next step report is also saved, whatever the interval.
     */
    private boolean firstReport = false;
    private boolean forceSave = false;
    private boolean registered = false;

    // 身高,cm
    private final static float defaultHeight = 170f;
    // 体重,kg
    private final static float defaultWeight = 60f;
    private Disposable subscription;

    private static StepCounter instance;
    /**
     * The stride is height in metres times 0.415, so 1000 steps give 1000 × 1.7 × 0.415 = 705.5
     * metres.
     */
    public static float stepsToDistance(int steps) {
        return steps * defaultHeight / 100f * 0.415f;
    }

    /**
     * Lazily creates the shared instance, locking on the class only while the field is still null.
     */
    public static StepCounter getInstance() {
        if (instance == null) {
            synchronized (StepCounter.class) {
                if (instance == null) {
                    instance = new StepCounter();
                }
            }
        }
        return instance;
    }
    public static float stepsToCalories(int steps) {
        // Uses the same stride as stepsToDistance, in km, then weight × km × 0.8214: 1000 steps →
        // 0.7055 km → 60 × 0.7055 × 0.8214 ≈ 34.77.
        double distanceKm = steps * defaultHeight / 100f * 0.415 / 1000;
        double calories = defaultWeight * distanceKm * 0.8214;
        return (float) calories;
    }

    /**
     * Assumes a fixed pace of 0.6 m/s: 1000 steps → 705.5 m → about 1175.8 s → 1 175 833 ms after
     * truncation.
     */
    public static long stepsToTimeMillis(int steps) {
        double distance = steps * defaultHeight / 100f * 0.415; // 米
        float speed = 0.6f; // m/s;
        return (long) (distance / speed * 1000);
    }

    /**
     * Starts loading today's stored StepInfo at once; until it arrives, stepInfo stays null and
     * saveStepInfo inserts a fresh record.
     */
    public StepCounter() {
        subscribeToStepInfo();
    }

    private void subscribeToStepInfo() {
        Logger.debug(StringDecryptor.decrypt("", ""));
        subscription = BpRecordRepository.getInstance().getTodaySteps()
                .subscribe(this::onStepInfoLoaded);
    }

    /**
     * Caches the repository's record for today, so saveStepInfo can compare its date and step
     * count.
     */
    private void onStepInfoLoaded(StepInfo stepInfo) throws Exception {
        this.stepInfo = stepInfo;
        Logger.debug(StringDecryptor.decrypt("", "") + (this.stepInfo != null ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        if (subscription != null && subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Chooses between insert and update. If there is no cached record, or its date string differs
     * from today's formatted date, a new record keyed by the start of today is inserted. Otherwise
     * the cached record is updated, and nothing is written when its step count already equals
     * currentSteps.
     */
    private void saveStepInfo() {

        long currentTime = System.currentTimeMillis();
        String dateStr = DateUtils.formatDate(currentTime);

        if (stepInfo == null
                || !dateStr.equalsIgnoreCase(stepInfo.getDate())) {
            stepInfo = new StepInfo();
            stepInfo.setStepId(DateUtils.startOfDay(currentTime));
            stepInfo.setDate(DateUtils.formatDate(currentTime));
            stepInfo.setSteps(currentSteps);
            Logger.debug(StringDecryptor.decrypt("", "") + stepInfo.getDate() + StringDecryptor.decrypt("", "") + dateStr+ StringDecryptor.decrypt("", "") + stepInfo.getSteps());
            // 插入一条新的步数记录
            BpRecordRepository.getInstance().saveStep(stepInfo);
        } else {
            if (stepInfo.getSteps() == currentSteps) return;

            stepInfo.setSteps(currentSteps);
            Logger.debug(StringDecryptor.decrypt("", "") + stepInfo.getDate() + StringDecryptor.decrypt("", "") + dateStr+ StringDecryptor.decrypt("", "") + stepInfo.getSteps());
            // 更新今日步数
            BpRecordRepository.getInstance().saveStepInfo(stepInfo);
        }
    }

    @Override
    public void onReady() {
        Logger.debug(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onStep(int step) {
        Logger.debug(StringDecryptor.decrypt("", "") + step);
        currentSteps = step;

        // 若当前时间与上次存储的时间相差10秒以上，更新到数据库
        if (forceSave || firstReport || System.currentTimeMillis() - lastSaveTime > intervalMillis) {
            // A zero lastSaveTime marks the first save since creation. firstReport then makes the
            // following report save too, even inside ten seconds; after that it is cleared, and
            // only the interval or forceSave trigger a write.
            if (lastSaveTime == 0) {
                firstReport = true;
            } else {
                firstReport = false;
            }
            lastSaveTime = System.currentTimeMillis();
            saveStepInfo();
        }
        // The UI listener is told on every report, whether or not it was saved.
        if (stepListener != null) {
            stepListener.onStep(currentSteps);
        }
    }

    public int getSteps() {
        return currentSteps;
    }

    /**
     * Besides answering, stores the context and SensorManager on this object; any exception from
     * the service lookup counts as no sensor.
     */
    public boolean hasStepSensor(Context context) {
        try {
            this.context = context;
            sensorManager = context.getSystemService(SensorManager.class);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            return sensor != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing once registration has succeeded, when the runtime permission checked on Android
     * Q and later is not granted, or when there is no step-counter sensor. A failed
     * registerListener leaves registered false, so a later call tries again.
     */
    public void startCounting(Context context) {
        if (registered) {
            return;
        }
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = context.checkSelfPermission(StringDecryptor.decrypt("", "")) == PackageManager.PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            return;
        }
        this.context = context;
        sensorManager = context.getSystemService(SensorManager.class);
        Sensor stepSensor =  sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor == null) {
            return;
        }

        // The sensor listener reports back into this object's onStep, and its constructor already
        // sends one report before registration; currentSteps is then reread from the listener's
        // persisted count.
        sensorListener = new StepSensorListener(context, this, false, false);
        currentSteps = sensorListener.getSteps();
        registered = sensorManager.registerListener(sensorListener, stepSensor,
                SensorManager.SENSOR_DELAY_FASTEST);

        Logger.info(StringDecryptor.decrypt("", "") + registered);
        if (stepListener != null) {
            stepListener.onStep(currentSteps);
        }
    }

    /**
     * While true, every onStep writes to the database regardless of the ten-second interval.
     */
    public void setForceSave(boolean flag) {
        forceSave = flag;
    }

    public void setStepListener(StepCounterListener listener) {

        stepListener = listener;
    }
}
