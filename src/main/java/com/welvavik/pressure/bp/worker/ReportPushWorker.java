/*
 * Posts at most one health-trends report notification per day. schedulePeriodicReport sets up a
 * unique periodic job whose timing comes from PushScheduler. On each run, doWork leaves early
 * outside push hours or if a notification already went out today. Otherwise it zips three record
 * streams into a HealthDataBundle and passes it to loadReport. loadReport picks blood pressure or
 * blood sugar, skips if that data is missing, and calls showReportNotification, which posts the
 * notification and records the time that the next day check reads.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;
import transformer.SchedulerTransformer;

/**
 * 健康趋势报告推送
 */
public class ReportPushWorker extends Worker {
    /**
     * Serves as the unique work name and as the channel id and channel name.
     */
    private static final String uniqueWorkName = StringDecryptor.decrypt("", "");
    private static final String reportExtraKey = StringDecryptor.decrypt("", "");
    private static final String reportFlagKey = StringDecryptor.decrypt("", "");
    private static final String workTag = StringDecryptor.decrypt("", "");

    /**
     * 通知栏 ID 从14开始
     */
    private static final int notificationIdBase = 14;

    /**
     * Holds the zipped record subscription so that loadReport can dispose it once a bundle has
     * arrived.
     */
    private Disposable subscription;

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    private void createNotificationChannel(Context context) {
        // Unlike the reminder channel, this one turns vibration off; on API 26+ the channel
        // settings, not the builder defaults, decide that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = uniqueWorkName;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(name.toString(), name, importance);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//android10 泡泡通知
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the report notification. The compact layout shows icon, title, description and a fixed
     * check label; the expanded layout shows the report bitmap and the action text. Exceptions are
     * caught and printed, and in that case the last-notify time is not updated.
     */
    private void showReportNotification(Context context, @MainFunctionID int id, int iconResId, String title, String desc, String actionText, Bitmap bitmap) {
        try {
            String action = "";
            switch (id) {
                case 0:
                    action = StringDecryptor.decrypt("", "");
                    break;
                case 1:
                    action = StringDecryptor.decrypt("", "");
                    break;
                case 2:
                    action = StringDecryptor.decrypt("", "");
                    break;
                case 3:
                    action = StringDecryptor.decrypt("", "");
                    break;
                case 4:
                    action = StringDecryptor.decrypt("", "");
                    break;
            }
            createNotificationChannel(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
            RemoteViews remoteViewsExpand = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);
            remoteViews.setImageViewResource(R.id.iv_icon, iconResId);
            remoteViews.setTextViewText(R.id.tv_title, title);
            remoteViews.setTextViewText(R.id.tv_desc, desc);
            remoteViews.setTextViewText(R.id.tv_action, context.getString(R.string.check));
            remoteViewsExpand.setImageViewBitmap(R.id.iv_report, bitmap);
            remoteViewsExpand.setTextViewText(R.id.tv_action, actionText);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE | flags;
            }
            // The id depends only on the report type, for example 14 for blood pressure and 15 for
            // blood sugar, so a new report replaces an older one of the same type.
            int notifyId = id + notificationIdBase;
            Intent resultIntent = SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""), action);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notifyId * 100 + 2, resultIntent, flags);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, uniqueWorkName);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true);
            mBuilder.setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBuilder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(remoteViewsExpand);
            } else {
                mBuilder.setCustomContentView(remoteViewsExpand)
                        .setCustomHeadsUpContentView(remoteViewsExpand);
            }
            Notification notification = mBuilder.build();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(notifyId, notification);
            // Written only after notify returns, so a failed post leaves today open for another
            // run.
            SettingsPrefs.AlarmPrefs.setLastNotifyTimeNow(context);

            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), action);
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a loaded bundle into the notification. A stored type of 1 gives blood sugar, and any
     * other value, for example 3, is treated as 0, blood pressure.
     */
    private void loadReport(Context context, HealthDataBundle healthDataBundle) throws Exception {
        // Stops the zipped stream, so later emissions do not post again from this worker.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        int alarmType = SettingsPrefs.AlarmPrefs.getAlarmType(context);
        if (alarmType != 1) {
            alarmType = 0;
        }
        // Without data for the chosen type, nothing is posted and the last-notify time stays as it
        // was, so a later run the same day can try again.
        if (!healthDataBundle.hasData(alarmType)) {
            return;
        }
        String desc = context.getResources().getString(R.string.blood_pressure);
        int iconRes;
        switch (alarmType) {
            case 0:
            default:
                desc = context.getResources().getString(R.string.blood_pressure);
                iconRes = R.drawable.img_bp_noti;
                break;
            case 1:
                desc = context.getResources().getString(R.string.blood_suger);
                iconRes = R.drawable.img_bs_noti;
                break;
        }
        String title = context.getString(R.string.health_trends_report);
        String trendsText = context.getString(R.string.sth_trends_report, desc);
        String checkReportText = context.getString(R.string.check_sth_report, desc);
        // The type name fills both the trends line and the check-report text, and the bitmap is
        // drawn from the bundle for the same type.
        showReportNotification(context, alarmType, iconRes, title, trendsText, checkReportText, healthDataBundle.createReportBitmap(context, alarmType));
    }

    /**
     * Period, flex window and initial delay all come from PushScheduler. KEEP keeps an already
     * enqueued job with its original timing, so calling this again does not reset it.
     */
    public static void schedulePeriodicReport(Context context) {
        PeriodicWorkRequest reportWork = new PeriodicWorkRequest.Builder(ReportPushWorker.class, PushScheduler.getInstance().getFiveHourMillis(), TimeUnit.MILLISECONDS, PushScheduler.getInstance().getRetryDelayMillis(), TimeUnit.MILLISECONDS)
                .addTag(workTag)
                .setInitialDelay(PushScheduler.getInstance().getResetDelayMillis(), TimeUnit.MILLISECONDS)
                .build();
        // 仅保持一次任务，未在当前时间推送则推迟到下次执行
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, reportWork);
    }

    /**
     * Returns success immediately after subscribing; the notification is produced later, when the
     * zipped result is delivered, on the thread ioToMain selects.
     */
    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Runs outside the push hours finish without output and wait for the next period.
        if (!PushScheduler.getInstance().isWithinPushHours()) {
            return Result.success();
        }
        int[] nowFields = DateUtils.toDateFields(System.currentTimeMillis());
        int[] lastNotifyFields = DateUtils.toDateFields(SettingsPrefs.AlarmPrefs.getLastNotifyTime(context));
        // Compares year, month and day of now against the last notification, so any report already
        // shown today blocks another.
        if (nowFields[0] == lastNotifyFields[0] && nowFields[1] == lastNotifyFields[1] && nowFields[2] == lastNotifyFields[2]) {
            //一天只会推一次
            return Result.success();
        }
        // zip waits for one emission from each of the blood pressure, heart rate and blood sugar
        // queries, each called with 7, and builds one HealthDataBundle from the three results.
        subscription = Observable.zip(BpRecordRepository.getInstance().getMainDao().observeBpRecords(7).compose(SchedulerTransformer.create()).compose(RxSchedulers.ioToMain()),
                BpRecordRepository.getInstance().getMainDao().observeHrRecords(7).compose(SchedulerTransformer.create()).compose(RxSchedulers.ioToMain()),
                BpRecordRepository.getInstance().getMainDao().observeBsRecords(7).compose(SchedulerTransformer.create()).compose(RxSchedulers.ioToMain()),
                HealthDataBundle::new).compose(SchedulerTransformer.create()).compose(RxSchedulers.ioToMain()).subscribe(healthDataBundle -> {
            // Exceptions thrown here are not caught by loadReport itself, and the subscribe call
            // passes no error handler.
            loadReport(context, healthDataBundle);
        });
        return Result.success();
    }

}
