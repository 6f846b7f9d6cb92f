/*
 * Runs as unique periodic work and, when PushScheduler allows push slot 4, shows one notification
 * about a recommended article chosen by the current day. schedule enqueues the request with KEEP,
 * so calling it again leaves an existing schedule as it is. doWork checks the scheduler, picks the
 * article, shows it, then records the push. showNotification builds collapsed and expanded custom
 * layouts and a tap intent that carries the article id to SplashActivity.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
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
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.pulse.heartrate.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Pushes one health article a day (within push hours); a tap opens it through the splash screen.
 */
public class InsightsPushWorker extends Worker {

    private static final String CHANNEL_ID = "insights_push";
    private static final String UNIQUE_WORK_NAME = "insights_push";
    private static final int PUSH_INDEX = 4;
    private static final int NOTIFICATION_ID = 40;

    public InsightsPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void schedule(Context context) {
        // The period, flex window and first delay all come from PushScheduler getters.
        PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(InsightsPushWorker.class,
                PushScheduler.getInstance().getFourHourMillis(), TimeUnit.MILLISECONDS,
                PushScheduler.getInstance().getTenMinuteMillis(), TimeUnit.MILLISECONDS)
                .setInitialDelay(PushScheduler.getInstance().getFiveMinuteMillis(), TimeUnit.MILLISECONDS)
                .build();
        // KEEP leaves already enqueued work with this name unchanged, so calling this on every
        // start does not reset its timing.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, work);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // A skipped run still reports success; the next period runs as usual.
        if (!PushScheduler.getInstance().shouldPush(context, PUSH_INDEX)) {
            return Result.success();
        }
        List<InfoCateModel> infos = InfoRepository.getRecommendedInfos();
        if (infos.isEmpty()) {
            return Result.success();
        }
        // Counts whole days since the epoch in UTC, so the same article is picked all day and the
        // next one the following day; e.g. day 19000 with 7 articles gives 19000 % 7 = 2.
        long day = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1);
        showNotification(context, infos.get((int) (day % infos.size())));
        // Recorded only after a notification was shown, so empty or skipped runs do not count as
        // pushes.
        PushScheduler.getInstance().recordPush(context, PUSH_INDEX);
        return Result.success();
    }

    private void showNotification(Context context, InfoCateModel info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating one again with the same id keeps its
            // importance unchanged.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        String title = context.getString(info.getInfoTitle());
        RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_insights_push);
        RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_insights_push_big);
        collapsed.setImageViewResource(R.id.iv_icon, info.getInfoCover());
        collapsed.setTextViewText(R.id.tv_desc, title);
        expanded.setImageViewResource(R.id.iv_icon, info.getInfoCover());
        expanded.setTextViewText(R.id.tv_title, title);
        // The expanded view shows the article's first subtitle as its description.
        expanded.setTextViewText(R.id.tv_desc, context.getResources().getStringArray(info.getSubTitleArr())[0]);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 a PendingIntent must declare its mutability, so IMMUTABLE is added
            // there.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 4002 (40*100+2); with FLAG_UPDATE_CURRENT a later push replaces the extras
        // of the earlier pending intent.
        PendingIntent intent = PendingIntent.getActivity(context, NOTIFICATION_ID * 100 + 2,
                SplashActivity.newIntentWithInfoId(context, info.getInfoId()), flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(intent)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setCustomContentView(collapsed)
                .setCustomBigContentView(expanded);
        // The fixed id 40 makes a new push replace an earlier one still on screen.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
