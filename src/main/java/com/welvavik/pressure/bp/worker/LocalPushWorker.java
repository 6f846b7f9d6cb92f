/*
 * Runs as a periodic WorkManager job that reads the latest blood pressure, heart rate and blood
 * sugar records and posts at most one reminder notification per run. doWork zips the three DAO
 * streams into a HealthDataBundle, blocks for the first combined value and passes it to
 * checkAndNotify. checkAndNotify tries, in order, a measurement prompt, a blood-pressure reminder,
 * a blood-sugar reminder and a credits prompt, and stops after the first one it posts. Each
 * candidate is gated by PushScheduler.shouldPush with a type code and followed by recordPush with
 * the same code. The three show methods share one channel and build collapsed and expanded
 * RemoteViews. They differ in layouts, text, request codes and notification ids.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;
import transformer.SchedulerTransformer;

/**
 * @Description 本地监测
 */
public class LocalPushWorker extends Worker {

    /**
     * Added to the record type to form the notification id. Type 0 gives 35 and type 1 gives 36,
     * so each record kind replaces only its own earlier notification.
     */
    private static final int BASE_ID_OFFSET = 35;
    /**
     * Used as both the channel id and its visible name in createChannel, and passed to every
     * builder, so all three notification kinds share one channel.
     */
    private static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    /**
     * checkAndNotify disposes this if it is still live before it evaluates a new bundle.
     */
    private Disposable subscription;
    /**
     * Fixed id for the credits prompt, so a newer credits notification replaces an older one still
     * in the shade.
     */
    private static final int CREDITS_NOTIFICATION_ID = 291;


    private static final String REPORT_TAG = StringDecryptor.decrypt("", "");

    /**
     * Name under which schedule enqueues the periodic work. The KEEP policy ties duplicate calls
     * to this name.
     */
    private static final String UNIQUE_WORK_NAME = StringDecryptor.decrypt("", "");

    /**
     * Tag attached to the request, which lets WorkManager query or cancel this work by tag.
     */
    private static final String WORK_TAG = StringDecryptor.decrypt("", "");

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Channels only exist from API 26, so older releases skip this step and rely on the builder's
     * priority and defaults. Re-creating a channel whose id already exists only updates its name
     * and description, so the importance and vibration settings here take effect only the first
     * time.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setAllowBubbles exists only from API 29, hence the nested check.
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null); // 关闭震动
            channel.enableVibration(false);    // 关闭震动

            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Builds the credits prompt. Any exception is caught and printed, so a failure posts nothing,
     * but checkAndNotify still calls recordPush afterwards.
     */
    private void showCreditsNotification(Context context) {
        try {
            createChannel(context);

            // Two layouts are built. From API 31 both are used; below that only the expanded one
            // is, as the branch after the builder shows.
            RemoteViews collapsedContentView = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews expandedContentView = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String desc = context.getResources().getString(R.string.ai_doctor_free_credits_tips);
            String actionText = context.getResources().getString(R.string.ai_doctor_sign_in_collect);
            collapsedContentView.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            collapsedContentView.setTextViewText(R.id.tv_desc, desc);
            expandedContentView.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            expandedContentView.setTextViewText(R.id.tv_desc, desc);
            expandedContentView.setTextViewText(R.id.tv_action, actionText);


            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there and earlier releases get no extra flag.
            int immutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ? PendingIntent.FLAG_IMMUTABLE
                    : 0;
            // Request code 293 differs from the measure (3702) and record (3502, 3602) codes. This
            // keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not overwrite another
            // prompt's intent.
            PendingIntent pushIntent = PendingIntent.getActivity(context, 280 + 13, SplashActivity.newIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // Priority and DEFAULT_ALL govern sound, vibration and heads-up behaviour before API
            // 26. From then on the channel settings take over.
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pushIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // From API 31 the system wraps custom views in its own template. The collapsed layout
            // is therefore used for the normal and heads-up views, and the expanded one as the big
            // view. Earlier releases show the expanded layout in both places.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(collapsedContentView)
                        .setCustomHeadsUpContentView(collapsedContentView)
                        .setCustomBigContentView(expandedContentView);
            } else {
                builder.setCustomContentView(expandedContentView)
                        .setCustomHeadsUpContentView(expandedContentView);
            }

            NotificationManagerCompat.from(context).notify(CREDITS_NOTIFICATION_ID, builder.build());

            // The event is logged only after notify returns, since an exception jumps straight to
            // the catch block.
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same structure as the credits prompt, reusing its layouts but with the heart-rate icon,
     * measure texts, its own request code and a fixed id of 37.
     */
    private void showMeasureNotification(Context context) {
        try {
            createChannel(context);

            RemoteViews collapsedContentView = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews expandedContentView = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String desc = context.getResources().getString(R.string.measure_push_desc);
            String actionText = context.getResources().getString(R.string.measure);
            collapsedContentView.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            collapsedContentView.setTextViewText(R.id.tv_desc, desc);
            expandedContentView.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            expandedContentView.setTextViewText(R.id.tv_desc, desc);
            expandedContentView.setTextViewText(R.id.tv_action, actionText);


            int immutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ? PendingIntent.FLAG_IMMUTABLE
                    : 0;
            // The splash intent carries two fixed arguments, so tapping the notification opens the
            // app through SplashActivity with that action attached.
            Intent action = SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            PendingIntent pushIntent = PendingIntent.getActivity(context, 3702, action, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pushIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(collapsedContentView)
                        .setCustomHeadsUpContentView(collapsedContentView)
                        .setCustomBigContentView(expandedContentView);
            } else {
                builder.setCustomContentView(expandedContentView)
                        .setCustomHeadsUpContentView(expandedContentView);
            }

            // A fixed id, so reposting replaces any measure prompt still shown.
            NotificationManagerCompat.from(context).notify(37, builder.build());

            // A field event and a default event are both recorded after posting. Neither is
            // recorded if building or posting throws.
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a reminder that shows the latest reading for the given record type. The type selects
     * the action passed to SplashActivity and the analytics field, and sets the notification id.
     * After posting, it stores the last check time.
     */
    private void showRecordNotification(Context context, @MainFunctionID int type, int smallImg, int bigImg, String title, String num, String unit, String desc) {
        try {
            // Values outside 0 to 4 match no case and keep this empty string as the action.
            String actionInfo = "";
            switch (type) {
                case 0:
                    actionInfo = StringDecryptor.decrypt("", "");
                    break;
                case 1:
                    actionInfo = StringDecryptor.decrypt("", "");
                    break;
                case 2:
                    actionInfo = StringDecryptor.decrypt("", "");
                    break;
                case 3:
                    actionInfo = StringDecryptor.decrypt("", "");
                    break;
                case 4:
                    actionInfo = StringDecryptor.decrypt("", "");
                    break;
            }
            // The action label is the same for every record type.
            String action = context.getResources().getString(R.string.record);
            createChannel(context);

            RemoteViews collapsedContentView = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews expandedContentView = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);

            collapsedContentView.setImageViewResource(R.id.iv_icon, smallImg);
            collapsedContentView.setTextViewText(R.id.tv_num, num);
            collapsedContentView.setTextViewText(R.id.tv_unit, unit);
            collapsedContentView.setTextViewText(R.id.tv_desc, desc);
            collapsedContentView.setTextViewText(R.id.tv_action, action);

            // Only the expanded layout shows the large image and the title; the collapsed one uses
            // the small icon.
            expandedContentView.setImageViewResource(R.id.iv_img, bigImg);
            expandedContentView.setTextViewText(R.id.tv_title, title);
            expandedContentView.setTextViewText(R.id.tv_num, num);
            expandedContentView.setTextViewText(R.id.tv_unit, unit);
            expandedContentView.setTextViewText(R.id.tv_desc, desc);
            expandedContentView.setTextViewText(R.id.tv_action, action);


            int immutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ? PendingIntent.FLAG_IMMUTABLE
                    : 0;
            int notifyId = BASE_ID_OFFSET + type;
            Intent intent = SplashActivity.newIntentWithAction(context, StringDecryptor.decrypt("", ""), actionInfo);
            // The request code is derived from the id, so BP gets 35 × 100 + 2 = 3502 and BS gets
            // 3602. Each type therefore keeps its own extras under FLAG_UPDATE_CURRENT.
            PendingIntent pushIntent = PendingIntent.getActivity(context, notifyId * 100 + 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pushIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(collapsedContentView)
                        .setCustomHeadsUpContentView(collapsedContentView)
                        .setCustomBigContentView(expandedContentView);
            } else {
                builder.setCustomContentView(expandedContentView)
                        .setCustomHeadsUpContentView(expandedContentView);
            }

            NotificationManagerCompat.from(context).notify(notifyId, builder.build());

            // Reached only when posting succeeded. On an exception the stored check time stays
            // unchanged.
            SettingsPrefs.AlarmPrefs.setLastCheckTimeNow(context);

            // The same actionInfo chosen by the switch is logged as the field value, tying the
            // event to the record type.
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), actionInfo);
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats element 0 of each list in the bundle as the newest record. Each branch returns after
     * posting, so later branches run only when earlier ones posted nothing. A branch whose
     * shouldPush check fails falls through to the next.
     */
    private void checkAndNotify(Context context, HealthDataBundle bundle) throws Exception {
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }

        // Short-circuit evaluation means an empty heart-rate list yields true without reading
        // element 0. Otherwise the newest record must be more than one day old.
        boolean shouldPushMeasure = bundle.hrRecords.isEmpty() || System.currentTimeMillis() - bundle.hrRecords.get(0).getDataChangesTime() > DateUtils.MILLIS_PER_DAY;
        // Code 2 is the measure prompt's slot in PushScheduler. It is recorded right after
        // posting, so the next shouldPush call sees it.
        if (shouldPushMeasure && PushScheduler.getInstance().shouldPush(context, 2)) {
            showMeasureNotification(context);
            PushScheduler.getInstance().recordPush(context, 2);
            return;
        }

        // Alarm counts for BP (0) and BS (1). Only the type with the larger count can fire. For
        // example, BP 3 and BS 5 gives maxDays 5, so only the BS branch is eligible. On a tie both
        // are eligible and BP is checked first.
        int bpDays = SettingsPrefs.AlarmPrefs.getAlarmCount(context, 0);
        int bsDays = SettingsPrefs.AlarmPrefs.getAlarmCount(context, 1);
        int maxDays = Math.max(bpDays, bsDays);

        // An alarm already set for BP suppresses the BP reminder entirely.
        boolean hasBpAlarm = SettingsPrefs.AlarmPrefs.hasAlarm(context, 0);
        if (maxDays == bpDays && !hasBpAlarm && !bundle.bpRecords.isEmpty()) {
            // 血压
            if (PushScheduler.getInstance().shouldPush(context, 0)) {
                BpRecordModel latestBp = bundle.bpRecords.get(0);
                // Whole days since the record changed, truncated by integer division. For example,
                // 47 hours gives 1 and 12 hours gives 0.
                long lastDays = (System.currentTimeMillis() - latestBp.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                // Two or more days uses the plural string. Exactly one day uses the singular
                // string further down. Zero days posts nothing and falls through to the
                // blood-sugar check.
                if (lastDays >= 2) {
                    // The number shown joins systolic and diastolic with a separator. The unit
                    // text comes from the mmHg resource.
                    showRecordNotification(context, 0, R.drawable.icon_small_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure), latestBp.getSystolic() + StringDecryptor.decrypt("", "") + latestBp.getDiastolic(), context.getString(R.string.mmhg), context.getString(R.string.last_record_days_dth, (int) lastDays));
                    PushScheduler.getInstance().recordPush(context, 0);
                    return;
                }
                if (lastDays >= 1) {
                    showRecordNotification(context, 0, R.drawable.icon_small_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure), latestBp.getSystolic() + StringDecryptor.decrypt("", "") + latestBp.getDiastolic(), context.getString(R.string.mmhg), context.getString(R.string.last_record_day_dth, (int) lastDays));
                    PushScheduler.getInstance().recordPush(context, 0);
                    return;
                }
            }
        }

        // Unit setting 0 shows the stored value as is. Any other setting divides it by 18 for
        // mmol/L, so a stored 126 becomes 7.0 before formatting.
        boolean isMgDl = SettingsPrefs.getBloodSugarUnit(context) == 0;
        boolean isBsPush = SettingsPrefs.AlarmPrefs.hasAlarm(context, 1);
        if (maxDays == bsDays && !isBsPush && !bundle.bsRecords.isEmpty()) {
            // 血糖
            if (PushScheduler.getInstance().shouldPush(context, 1)) {
                BsRecordModel bsInfo = bundle.bsRecords.get(0);
                // The day count uses the same truncating arithmetic as the BP branch, so the same
                // thresholds apply.
                long lastDays = (System.currentTimeMillis() - bsInfo.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (lastDays >= 2) {
                    showRecordNotification(context, 1, R.drawable.icon_small_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger), String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bsInfo.getBloodSugar() / (isMgDl ? 1.0f : 18.0f)), context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l), context.getString(R.string.last_record_days_dth, (int) lastDays));
                    PushScheduler.getInstance().recordPush(context, 1);
                    return;
                }
                if (lastDays >= 1) {
                    showRecordNotification(context, 1, R.drawable.icon_small_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger), String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bsInfo.getBloodSugar() / (isMgDl ? 1.0f : 18.0f)), context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l), context.getString(R.string.last_record_day_dth, (int) lastDays));
                    PushScheduler.getInstance().recordPush(context, 1);
                    return;
                }
            }
        }


        long lastTimestamp = SettingsPrefs.getLastTimestamp(context);
        // The credits prompt is skipped for VIP level two. Otherwise it needs more than 24 hours
        // since the stored timestamp and approval for type 3. There is no return after it because
        // it is the last check.
        if (!SettingsPrefs.isVipLevelTwo(context) && System.currentTimeMillis() - lastTimestamp > 24 * 60 * 60 * 1000 && PushScheduler.getInstance().shouldPush(context, 3)) {
            showCreditsNotification(context);
            PushScheduler.getInstance().recordPush(context, 3);
        }
    }


    /**
     * Builds a periodic request from the interval, flex window and initial delay that
     * PushScheduler supplies. WorkManager runs each period's work within the flex window at the
     * end of the period, and clamps values below its minimums.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest periodicWork =
                new PeriodicWorkRequest.Builder(
                        LocalPushWorker.class,
                        PushScheduler.getInstance().getSixHourMillis(),
                        TimeUnit.MILLISECONDS,
                        PushScheduler.getInstance().getThirtyMinuteMillis(),
                        TimeUnit.MILLISECONDS)
                        .addTag(WORK_TAG)
                        .setInitialDelay(
                                PushScheduler.getInstance().getTwentyMinuteMillis(),
                                TimeUnit.MILLISECONDS)
                        .build();

        // With KEEP, an existing unique work of this name is left in place. Calling schedule
        // repeatedly therefore does not restart the timing or delay.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWork
        );
    }


    /**
     * Runs on WorkManager's background thread. zip waits for one emission from each of the three
     * streams before building a bundle. blockingFirst then blocks until checkAndNotify has run on
     * that first bundle in doOnNext. An error from a stream or from checkAndNotify is rethrown by
     * blockingFirst. If the zipped stream completes without emitting, blockingFirst throws instead
     * of returning.
     */
    @NonNull
    @Override
    public Result doWork() {
        final Context context = getApplicationContext();

        // The three results are combined by the HealthDataBundle constructor in the order BP, HR,
        // BS.
        Observable.zip(BpRecordRepository.getInstance().getMainDao().observeLatestBp()
                                .compose(SchedulerTransformer.create())
                                .compose(RxSchedulers.ioToMain()),
                        BpRecordRepository.getInstance().getMainDao().observeLatestHr()
                                .compose(SchedulerTransformer.create())
                                .compose(RxSchedulers.ioToMain()),
                        BpRecordRepository.getInstance().getMainDao().observeLatestBs()
                                .compose(SchedulerTransformer.create())
                                .compose(RxSchedulers.ioToMain()),
                        HealthDataBundle::new
                ).compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .doOnNext(bundle -> checkAndNotify(context, bundle))
                .blockingFirst();

        // Success is reported whether or not a notification was posted.
        return Result.success();
    }

}
