/*
 * Keeps an ongoing, silent foreground notification whose custom RemoteViews show the latest blood
 * pressure, heart rate and blood sugar, each opening its own screen when tapped. start() only
 * launches the service when notifications are enabled and the measure-reminder setting is on.
 * onCreate sets up the silent channel and goes foreground with a placeholder notification.
 * onStartCommand zips three DAO streams into a HealthDataBundle, and onDataReceived redraws the
 * notification under the same id. The static subscription is disposed before each new subscription
 * and on its first emission, so each start command redraws the views once.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.worker.HealthDataBundle;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.StepSensorUtils;
import com.today.step.lib.StepDetector;
import com.welvavik.pressure.bp.ui.step.StepSensorListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;

import rxutils.RxSchedulers;
import transformer.SchedulerTransformer;

public class NotificationService extends Service {

    private static final String LOG_TAG = StringDecryptor.decrypt("", "");
    private static final String LABEL = StringDecryptor.decrypt("", "");
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");

    private SensorManager sensorManager;
    private StepSensorListener sensorListener;
    private StepDetector stepListener;
    private boolean useStepDetector = false;
    private boolean useAccelerometer = false;
    /**
     * Static, so the count is shared by every instance of this service and outlives any one of
     * them. It is reset to 0 when the step callback reports ready.
     */
    private static int stepCount = 0;
    /**
     * The same id is used for startForeground and for the later notify in updateNotificationViews,
     * so data updates replace the foreground notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 888;
    private static final int DEFAULT_VALUE = 0;

    /**
     * Public and static, so at most one zipped subscription is meant to be live at a time. Each
     * subscribe path disposes the previous one first.
     */
    public static Disposable subscription;

    private StepCounterListener stepCallback = new StepCounterListener() {
        @Override
        public void onReady() {
            stepCount = DEFAULT_VALUE;
        }
        @Override
        public void onStep(int steps) {
            // Step counts from the callback are recorded only when StepSensorUtils.isSupported()
            // reports support; otherwise stepCount keeps its previous value.
            if (StepSensorUtils.isSupported()) {
                stepCount = steps;
            }
        }
    };

    /**
     * If a detector already exists, this only refreshes stepCount from it. Otherwise it returns
     * without change when the device has no accelerometer, or creates a detector and registers it
     * at the fastest sensor rate.
     */
    private void startAccelerometerCounter() {
        if (stepListener != null) {
            stepCount = stepListener.getCurrentStep();
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        stepListener = new StepDetector(this, stepCallback);
        stepCount = stepListener.getCurrentStep();
        sensorManager.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stepCount);
    }

    /**
     * Same pattern for the hardware step counter: it reuses an existing listener, returns if the
     * sensor is absent, and otherwise creates a listener with the two mode flags and registers it
     * at the fastest rate.
     */
    private void startStepCounterSensor() {
        if (sensorListener != null) {
            stepCount = sensorListener.getSteps();
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stepCount);
            return;
        }
        Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounterSensor == null) {
            return;
        }
        sensorListener = new StepSensorListener(this.getApplicationContext(),
                stepCallback, useStepDetector, useAccelerometer);
        stepCount = sensorListener.getSteps();
        sensorManager.registerListener(sensorListener, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stepCount);
    }



    @RequiresApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // The channel is looked up first and only created when absent, so its silent settings are
        // applied once. After that, the platform keeps the channel's sound and vibration settings
        // as they are. Any exception is printed and swallowed, so the service continues without a
        // new channel.
        try {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannel mChannel = notificationManager
                    .getNotificationChannel(CHANNEL_ID);
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID,
                        StringDecryptor.decrypt("", ""),
                        NotificationManager.IMPORTANCE_DEFAULT);
                // 小红点 通知灯
                mChannel.enableLights(false);

                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                // 设置静音
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(null);
                // 震动
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                // 设置锁屏不可见 VISIBILITY_SECRET=不可见
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when a hardware step-counter sensor exists; an accelerometer alone does not count.
     */
    private boolean hasStepSensor(){
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    /**
     * Builds the first, placeholder notification before any health data has arrived. Only the
     * small view's blood-pressure field gets placeholder text.
     */
    private void showNotification(){
        RemoteViews smallRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle_big);
        smallRemoteViews.setTextViewText(R.id.tv_bp, StringDecryptor.decrypt("", ""));
        NotificationCompat.Builder builder;
        // API 31 and up requires an explicit mutability flag on PendingIntents, so FLAG_IMMUTABLE
        // is added there. Older versions use only FLAG_UPDATE_CURRENT.
        int flag= Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  ?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT;
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, flag);
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // On S and up, the small layout is the collapsed view and the big layout is the expanded
        // one. Below S, the big layout is used as the only content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(smallRemoteViews)
                    .setCustomBigContentView(bigRemoteViews);
        }else {
            builder.setCustomContentView(bigRemoteViews);
        }

        // startForeground is posted to the main thread rather than called on whatever thread is
        // running this method.
        AndroidSchedulers.mainThread().scheduleDirect(()-> startForegroundSafely(builder));
    }

    /**
     * Scans at most 30 running services and returns true if any has this class's name. The loop
     * does not stop early, and a null list or any exception gives false.
     */
    private static boolean isServiceRunning(Context context) {

        boolean isServiceRunning = false;
        try {
            ActivityManager manager = context.getSystemService(ActivityManager.class);
            ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) (manager != null ? manager.getRunningServices(30) : null);
            if (serviceList == null) {
                return false;
            }
            for (int i = 0; i < serviceList.size(); i++) {
                if (serviceList.get(i).service.getClassName().equals(NotificationService.class.getName())) {
                    isServiceRunning = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isServiceRunning;
    }

    /**
     * Catches any failure from startForeground, including the platform refusing a foreground
     * start, and reports it to Crashlytics instead of crashing the service.
     */
    private void startForegroundSafely(NotificationCompat.Builder builder) {
        try {
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Disposing here, inside the first emission, stops any further bundles from this subscription.
     * The reminder setting is checked again because it may have been turned off since
     * onStartCommand subscribed.
     */
    private void onDataReceived(HealthDataBundle wrapData) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if(SettingsPrefs.isMeasureReminder(App.context())) {
            updateNotificationViews(App.context(), wrapData);
        }
    }
    /**
     * Logs, then asks to start the service in the foreground, printing any exception. It returns
     * false on every path.
     */
    private static boolean startServiceSafely(Context context){
        Logger.debug(LOG_TAG, StringDecryptor.decrypt("", ""));
        try {
            ContextCompat.startForegroundService(context,
                    new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Returns silently if notifications are disabled for the app or the reminder setting is off.
     * On O and up the start is deferred through ThreadUtils.runWhenIdle; older versions start the
     * service immediately.
     */
    public static void start(Context context) {
        StringDecryptor.decrypt("", "");
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        if(!SettingsPrefs.isMeasureReminder(context)){
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ThreadUtils.runWhenIdle(()-> startServiceSafely(context));
            } else {
                ContextCompat.startForegroundService(context,
                        new Intent(context, NotificationService.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Any exception from stopService is printed and ignored; onDestroy then removes the
     * notification.
     */
    public static void stop(Context context) {
        try {
            context.stopService(new Intent(context, NotificationService.class));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            StringDecryptor.decrypt("", "");

            // The channel must exist before showNotification builds against CHANNEL_ID on O and
            // up. After startForegroundService, the platform expects startForeground to follow
            // soon, which showNotification schedules.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                createNotificationChannel();
            }
            showNotification();
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // cancelAll removes every notification this app has posted, not only id 888.
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            StringDecryptor.decrypt("", "");

            // A repeated start command first drops the previous subscription so two zips never
            // update the notification at once.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            // With reminders off, no subscription is made and the service stays foreground with
            // its placeholder notification.
            if(!SettingsPrefs.isMeasureReminder(App.context())){
                return super.onStartCommand(intent, flags, startId);
            }
            // zip emits only after all three streams have produced a value, pairing the nth items
            // of each. So a bundle reaches onDataReceived once the latest blood-pressure,
            // heart-rate and blood-sugar queries have each emitted.
            subscription = Observable
                    .zip(BpRecordRepository.getInstance().getMainDao().observeLatestBp()
                                    .compose(SchedulerTransformer.create())
                                    .compose(RxSchedulers.ioToMain()),
                            BpRecordRepository.getInstance().getMainDao().observeLatestHr()
                                    .compose(SchedulerTransformer.create())
                                    .compose(RxSchedulers.ioToMain()),
                            BpRecordRepository.getInstance().getMainDao().observeLatestBs()
                                    .compose(SchedulerTransformer.create())
                                    .compose(RxSchedulers.ioToMain()),
                            HealthDataBundle::new)
                    .compose(SchedulerTransformer.create())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onDataReceived);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Both the early-return path and the normal path return the base Service default for
        // restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }




    /**
     * Rebuilds both layouts from scratch on each update, so every text field is set in both
     * branches. Otherwise values from an earlier build would not carry over and fields would stay
     * blank. Index 0 selects blood pressure, 2 heart rate and 1 blood sugar, and each reads item 0
     * of its record list.
     */
    private void updateNotificationViews(Context context, HealthDataBundle wrapData) {
        int smallIconRes = R.drawable.icon_small_noti;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        RemoteViews smallRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        if(wrapData.hasData(0)){
            smallRemoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), wrapData.bpRecords.get(0).getSystolic(),wrapData.bpRecords.get(0).getDiastolic()));
            smallRemoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            bigRemoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            bigRemoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        }else{
            smallRemoteViews.setTextViewText(R.id.tv_bp, StringDecryptor.decrypt("", ""));
            smallRemoteViews.setTextViewText(R.id.tv_bp_unit, "");
            bigRemoteViews.setTextViewText(R.id.tv_bp, StringDecryptor.decrypt("", ""));
            bigRemoteViews.setTextViewText(R.id.tv_bp_unit, "");
        }

        if(wrapData.hasData(2)){
            smallRemoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), wrapData.hrRecords.get(0).getBpm()));
            smallRemoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            bigRemoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), wrapData.hrRecords.get(0).getBpm()));
            bigRemoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        }else{
            smallRemoteViews.setTextViewText(R.id.tv_hr, StringDecryptor.decrypt("", ""));
            smallRemoteViews.setTextViewText(R.id.tv_hr_unit, "");
            bigRemoteViews.setTextViewText(R.id.tv_hr, StringDecryptor.decrypt("", ""));
            bigRemoteViews.setTextViewText(R.id.tv_hr_unit, "");
        }

        if(wrapData.hasData(1)){
            // unit 0 is mg/dL, otherwise mmol/L (mg/dL divided by 18)
            boolean isMgDl = SettingsPrefs.getBloodSugarUnit(context) == 0;
            // The stored value is divided by 1 for mg/dL and by 18 for mmol/L, with the format
            // string chosen by the same flag. For example, a stored 126 is passed to the format as
            // 7.0.
            smallRemoteViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""), wrapData.bsRecords.get(0).getBloodSugar()/(isMgDl? 1f : 18f)));
            smallRemoteViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl? R.string.mg_dl : R.string.m_mol_l));
            bigRemoteViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""), wrapData.bsRecords.get(0).getBloodSugar()/(isMgDl? 1f : 18f)));
            bigRemoteViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl? R.string.mg_dl : R.string.m_mol_l));
        }else{
            smallRemoteViews.setTextViewText(R.id.tv_bs, StringDecryptor.decrypt("", ""));
            smallRemoteViews.setTextViewText(R.id.tv_bs_unit, "");
            bigRemoteViews.setTextViewText(R.id.tv_bs, StringDecryptor.decrypt("", ""));
            bigRemoteViews.setTextViewText(R.id.tv_bs_unit, "");
        }

        int flag= Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  ?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT;

        // Distinct request codes 1200, 1201 and 1202 keep the three PendingIntents separate. With
        // a shared code, FLAG_UPDATE_CURRENT would let the last one overwrite the others' extras.
        PendingIntent bpIntent =  PendingIntent.getActivity(context, 1200, SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), flag);
        PendingIntent hrIntent =   PendingIntent.getActivity(context, 1201, SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), flag);
        PendingIntent bsIntent =  PendingIntent.getActivity(context, 1202, SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), flag);

        smallRemoteViews.setOnClickPendingIntent(R.id.ly_bp,bpIntent );
        smallRemoteViews.setOnClickPendingIntent(R.id.ly_hr, hrIntent);
        smallRemoteViews.setOnClickPendingIntent(R.id.ly_bs, bsIntent);

        bigRemoteViews.setOnClickPendingIntent(R.id.ly_bp,bpIntent );
        bigRemoteViews.setOnClickPendingIntent(R.id.ly_hr, hrIntent);
        bigRemoteViews.setOnClickPendingIntent(R.id.ly_bs, bsIntent);


        // Tapping the notification body outside the three areas uses bpIntent, the same target as
        // the blood-pressure area.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIconRes)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(smallRemoteViews)
                    .setCustomBigContentView(bigRemoteViews);
        }else {
            builder.setCustomContentView(bigRemoteViews);
        }
        // Reposting under NOTIFICATION_ID replaces the foreground notification's content in place;
        // startForeground is not called again.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
