/*
 * Shows scheduled health-measurement reminders as notifications. scheduleAlarm turns an AlarmModel
 * into two WorkManager jobs, a one-time job and a daily periodic job, that share one initial delay
 * and one set of input data. When either job runs, doWork reads that data back, checks today
 * against the repeat-day mask, picks the text and icon for the alarm type, and calls
 * showNotification. cancelAll removes every job both kinds create, since all of them carry the
 * same tag.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.pulse.heartrate.R;

import java.util.concurrent.TimeUnit;

/**
 * 通知栏提醒
 */
public class ReminderTaskWorker extends Worker {

    /**
     * Used both to register the channel and to build each notification, so the two must stay the
     * same value.
     */
    private static final String channelId = StringDecryptor.decrypt("", "");
    /**
     * The one-time and periodic prefixes are each joined with the caller's index to name unique
     * work, so each alarm slot keeps at most one job of each kind.
     */
    private static final String periodicWorkPrefix = StringDecryptor.decrypt("", "");
    private static final String oneTimeWorkPrefix = StringDecryptor.decrypt("", "");
    /**
     * Added to every request scheduleAlarm builds; cancelAll relies on it to reach both the
     * one-time and the periodic jobs.
     */
    private static final String workTag = StringDecryptor.decrypt("", "");
    /**
     * The four keys below are written in scheduleAlarm and read in doWork, so a renamed key
     * silently yields default values in doWork.
     */
    private static final String alarmTypeKey = StringDecryptor.decrypt("", "");
    private static final String alarmTimeKey = StringDecryptor.decrypt("", "");
    private static final String repeatDaysKey = StringDecryptor.decrypt("", "");
    private static final String alarmTagsKey = StringDecryptor.decrypt("", "");

    /**
     * 通知栏 ID 从13开始
     */
    private static final int baseNotifyId = 13;

    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * 取消定时通知
     */
    public static void cancelAll(Context context) {
        // Cancels the one-time and periodic jobs for every index at once, because both kinds are
        // tagged with workTag.
        WorkManager.getInstance(context).cancelAllWorkByTag(workTag);
    }

    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    private void createNotificationChannel(Context context) {
        // Channels exist only from API 26; older versions rely on the builder's priority and
        // defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = StringDecryptor.decrypt("", "");
            String description = StringDecryptor.decrypt("", "");
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//android10 泡泡通知
                channel.setAllowBubbles(true);
            }
            channel.setDescription(description);
            channel.enableVibration(true);
            channel.setVibrationPattern(null);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // The channel is created on every notification; once it exists, the system keeps its
            // importance and vibration settings, so later calls leave those unchanged.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds and posts one reminder notification for alarm type id, using compact and expanded
     * custom layouts and a tap intent that opens SplashActivity with a per-type action. Any
     * exception is caught and printed, so a failed post is not reported to doWork.
     */
    private void showNotification(Context context, @MainFunctionID int id, int iconResId, String time, String desc, String actionText) {
        try {
            String action = "";
            // Types 0 to 4 each get their own action string; any other id leaves the action empty
            // but still posts the notification.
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
            // Must run before notify, or the post on API 26+ has no channel to go to.
            createNotificationChannel(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews remoteViewsExpand = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);
            // Only the compact layout gets the icon; the expanded layout shows time, description
            // and action text only.
            remoteViews.setImageViewResource(R.id.iv_icon, iconResId);
            remoteViews.setTextViewText(R.id.tv_time, time);
            remoteViews.setTextViewText(R.id.tv_desc, desc);
            remoteViews.setTextViewText(R.id.tv_action, actionText);
            remoteViewsExpand.setTextViewText(R.id.tv_time, time);
            remoteViewsExpand.setTextViewText(R.id.tv_desc, desc);
            remoteViewsExpand.setTextViewText(R.id.tv_action, actionText);
            // On API 31+ a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added
            // there.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE | flags;
            }
            // Each alarm type has a fixed id, for example type 2 gives 15, so a new reminder of
            // the same type replaces the one still shown.
            int notifyId = id + baseNotifyId;
            Intent resultIntent = SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""), action);
            // The request code differs per type, for example type 2 gives 15*100+2 = 1502, so
            // FLAG_UPDATE_CURRENT only rewrites that type's intent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notifyId * 100 + 2, resultIntent, flags);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true);
            mBuilder.setWhen(System.currentTimeMillis());
            // From API 31 the compact layout serves collapsed and heads-up display and the
            // expanded layout is the big view; below that, the expanded layout is used for both.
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

            // Logged only after notify has returned without throwing.
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), action);
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a tag into a display label by matching it case-insensitively against the resource
     * string array and taking the label at the same position. Empty tags and tags with no match
     * get the before-breakfast label. The array must have no more than eight entries, one per
     * label.
     */
    private String getPeriodLabel(Context context, String tag) {
        String defaultValue = context.getString(R.string.water_reminder_before_breakfast);
        if (TextUtils.isEmpty(tag)) {
            return defaultValue;
        } else {
            String[] array = context.getResources().getStringArray(R.array.water_reminder_peroid);
            String[] remindersString = {
                    context.getString(R.string.water_reminder_after_wakeup),
                    context.getString(R.string.water_reminder_before_breakfast),
                    context.getString(R.string.water_reminder_after_breakfast),
                    context.getString(R.string.water_reminder_before_lunch),
                    context.getString(R.string.water_reminder_after_lunch),
                    context.getString(R.string.water_reminder_before_dinner),
                    context.getString(R.string.water_reminder_after_dinner),
                    context.getString(R.string.water_reminder_go_to_bed)};

            // The first match wins, so if the array holds duplicates, the lower index decides the
            // label.
            for (int i = 0; i < array.length; i++) {
                if (tag.equalsIgnoreCase(array[i])) {
                    defaultValue = remindersString[i];
                    break;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Plays a sound and then hands DeviceUtils six 200 ms values, 1200 ms in total.
     */
    private void vibrate() {
        DeviceUtils.playPourSound();
        long[] pattern = {200, 200, 200, 200, 200, 200};
        DeviceUtils.vibratePattern(pattern);
    }

    /**
     * 安排一次性提醒及每天重复的提醒任务
     */
    public static void scheduleAlarm(Context context, AlarmModel alarmModel, int index) {
        // Does nothing for a null or switched-off alarm, which leaves existing jobs for this index
        // in place.
        if (alarmModel == null || !alarmModel.isOpen()) {
            return;
        }
        try {
            Constraints constraints = new Constraints.Builder().build();
            long currentTime = System.currentTimeMillis();
            int[] todayDateFields = DateUtils.toDateFields(currentTime);
            int[] alarmDateFields = DateUtils.toDateFields(alarmModel.getAlarmTime());
            long delayTime = 0;
            // Takes the hour and minute from the alarm time and the date from today. With the
            // alarm at 08:00 and now at 09:30, the delay is one day minus 90 minutes, which is
            // 22.5 hours; at 07:00 it is 1 hour. If the field array is shorter than five, the
            // delay stays 0 and the job runs at once.
            if (alarmDateFields.length >= 5) {
                long alarmDateTime = DateUtils.toMillis(todayDateFields[0], todayDateFields[1], todayDateFields[2], alarmDateFields[3], alarmDateFields[4]);
                if (currentTime > alarmDateTime) { //已过提醒时间
                    //到第二天
                    delayTime = DateUtils.MILLIS_PER_DAY - (currentTime - alarmDateTime);
                } else {
                    delayTime = alarmDateTime - currentTime;
                }
            }

            // doWork rebuilds the whole reminder from this data, so every field it reads must be
            // put here.
            Data inputData = new Data.Builder()
                    .putInt(alarmTypeKey, alarmModel.getAlarmType())
                    .putString(alarmTimeKey, alarmModel.getAlarmTimeStr())
                    .putString(repeatDaysKey, alarmModel.getRepeatDays())
                    .putString(alarmTagsKey, alarmModel.getAlarmTags())
                    .build();

            OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                    .addTag(workTag)
                    .setInputData(inputData)
                    .build();

            // REPLACE makes rescheduling an index drop the pending one-time job and start one with
            // the new delay and data.
            WorkManager.getInstance(context)
                    .beginUniqueWork(oneTimeWorkPrefix + index,
                            ExistingWorkPolicy.REPLACE,
                            oneTimeRequest)
                    .enqueue();

            long durationDelayMs = DateUtils.MILLIS_PER_DAY;//每天一次
            // WorkManager may run each daily period anywhere in its last five minutes, so
            // reminders can fire up to five minutes early.
            long flexIntervalMs = 5 * 60 * 1000;//5分钟窗口期

            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(ReminderTaskWorker.class, durationDelayMs, TimeUnit.MILLISECONDS, flexIntervalMs, TimeUnit.MILLISECONDS);
            PeriodicWorkRequest periodicRequest = builder.setConstraints(constraints)
                    .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                    .addTag(workTag)
                    .setInputData(inputData)
                    .build();
            // KEEP leaves an existing periodic job of the same name untouched, so its original
            // delay and input data stay until the job is cancelled, for example through cancelAll.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(periodicWorkPrefix + index, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs both the one-time and the periodic job. It reads the stored alarm, leaves quietly on
     * days outside the repeat mask, and shows a notification otherwise. It always returns success,
     * so WorkManager never retries.
     */
    @NonNull
    @Override
    public Result doWork() {
        try {
            Data data = getInputData();
            int alarmType = data.getInt(alarmTypeKey, 0);
            String alarmTime = data.getString(alarmTimeKey);
            String repeatDays = data.getString(repeatDaysKey);
            String alarmTags = data.getString(alarmTagsKey);
            // An empty repeat mask means no days are selected, so nothing is shown.
            if (TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }
            int currentWeekDay = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            // The mask is read as one character per weekday, where '1' means active. A day value
            // of 3 checks index 2, so the mask needs at least as many characters as the largest
            // day number.
            if (repeatDays != null && repeatDays.charAt(currentWeekDay - 1) == '1') {
                // 重复日期正确
            } else {
                // 不在重复天的范围
                return Result.success();
            }

            Context context = getApplicationContext();
            String action = context.getResources().getString(R.string.record);
            String desc = context.getResources().getString(R.string.alarm_text_bp);
            int iconRes = R.drawable.img_bp_noti;
            // Starts from the blood pressure text and icon, so unknown types fall back to them.
            // Type 4 also swaps the action text and takes its description from the tag label.
            switch (alarmType) {
                case 0:
                    desc = context.getResources().getString(R.string.alarm_text_bp);
                    iconRes = R.drawable.img_bp_noti;
                    break;
                case 1:
                    desc = context.getResources().getString(R.string.alarm_text_bs);
                    iconRes = R.drawable.img_bs_noti;
                    break;
                case 2:
                    desc = context.getResources().getString(R.string.alarm_text_hr);
                    iconRes = R.drawable.img_hr_noti;
                    break;
                case 3:
                    desc = context.getResources().getString(R.string.alarm_text_weight);
                    iconRes = R.drawable.img_weight_noti;
                    break;
                case 4:
                    desc = getPeriodLabel(context, alarmTags);
                    action = context.getResources().getString(R.string.drink);
                    iconRes = R.drawable.img_drink_noti;
                    // The sound and vibration happen here, before the notification is built, and
                    // only for type 4.
                    vibrate();
                    break;
            }
            // The alarm type doubles as the notification id offset and the action selector, and
            // the stored time string is shown as is.
            showNotification(context, alarmType, iconRes, alarmTime, desc, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after a caught exception, so failures are only printed.
        return Result.success();
    }

}
