/*
 * Keeps one ongoing, silent notification that shows the latest blood pressure, heart rate and
 * blood sugar readings, each row opening the app through its own tap target.
 * startNotificationUpdates zips three database streams into a HealthDataBundle and hands each
 * bundle to refreshNotification. refreshNotification rechecks the reminder setting and calls
 * showNotification, which creates the channel on Android 8.0+ and builds the custom views. All
 * three entry points share the static subscription and dispose it before going on.
 * cancelNotification ends the stream and removes the notification by the same fixed ID.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import rxutils.RxSchedulers;
import transformer.SchedulerTransformer;

public class BloodPressureNotification {

    /**
     * 通知渠道 ID，Android 8.0 以上生效。
     */
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    /**
     * 唯一通知 ID，后续刷新直接复用这个 ID。
     */
    public static final int NOTIFICATION_ID = 12;

    /**
     * 当前生效的数据订阅，避免重复注册多个流。
     */
    public static Disposable subscription;

    /**
     * 取消全部通知并停止订阅
     */
    public static void cancelNotification() {
        // The null and isDisposed checks let this run safely before any subscription was started
        // or after one has ended.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The cancel runs even when no subscription existed, so this also clears a notification
        // left over from an earlier run.
        NotificationManagerCompat.from(App.context()).cancel(NOTIFICATION_ID);
    }


    /**
     * 展示通知（含最新血压、心率和血糖数据）。
     *
     * @param context          上下文
     * @param healthDataBundle 最新的血压、心率、血糖记录
     */
    private static void showNotification(Context context,
                                         HealthDataBundle healthDataBundle) {

        // The channel has to exist before notify is called on Android 8.0+; createChannel reuses
        // an existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        // 更新大、小两套通知视图
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);
        // Each of the three rows is written the same way into both the small and the big view;
        // with no record the value becomes the no_record text and the unit is blanked so only that
        // text shows.
        if (healthDataBundle.hasData(0)) {

            // Only element 0 of bpRecords is read, so this branch relies on hasData(0) meaning
            // that list has at least one entry; systolic and diastolic fill the two format
            // arguments.
            remoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecryptor.decrypt(
                    ""
                    , ""), healthDataBundle.bpRecords.get(0).getSystolic(), healthDataBundle.bpRecords.get(0).getDiastolic()));
            remoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            remoteViewsBig.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecryptor.decrypt(
                    ""
                    , ""), healthDataBundle.bpRecords.get(0).getSystolic(), healthDataBundle.bpRecords.get(0).getDiastolic()));
            remoteViewsBig.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            remoteViews.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            remoteViews.setTextViewText(R.id.tv_bp_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            remoteViewsBig.setTextViewText(R.id.tv_bp_unit, "");
        }
        if (healthDataBundle.hasData(2)) {

            // Reads only the first heart rate record, which the hasData(2) check above is relied
            // on to guarantee.
            remoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecryptor.decrypt(
                    ""
                    , ""), healthDataBundle.hrRecords.get(0).getBpm()));
            remoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            remoteViewsBig.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecryptor.decrypt(
                    ""
                    , ""), healthDataBundle.hrRecords.get(0).getBpm()));
            remoteViewsBig.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            remoteViews.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            remoteViews.setTextViewText(R.id.tv_hr_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            remoteViewsBig.setTextViewText(R.id.tv_hr_unit, "");
        }
        if (healthDataBundle.hasData(1)) {
            // A stored unit setting of 0 selects mg/dL; any other value selects mmol/L.
            boolean isMgDl = SettingsPrefs.getBloodSugarUnit(context) == 0;
            // The stored value is shown as is for mg/dL and divided by 18 for mmol/L, for example
            // 90 becomes 90 / 18 = 5.0; the float division keeps the fraction.
            remoteViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl ?
                    StringDecryptor.decrypt("", "")
                    : StringDecryptor.decrypt("", ""), healthDataBundle.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1f : 18f)));
            remoteViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
            remoteViewsBig.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl ?
                    StringDecryptor.decrypt(""
                            , "")
                    : StringDecryptor.decrypt(""
                    , ""), healthDataBundle.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1f : 18f)));
            remoteViewsBig.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            remoteViews.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            remoteViews.setTextViewText(R.id.tv_bs_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            remoteViewsBig.setTextViewText(R.id.tv_bs_unit, "");
        }
        // Android 12 起需显式声明 PendingIntent 的可变性
        int flag;
        // FLAG_UPDATE_CURRENT lets a later post replace the extras of an existing PendingIntent;
        // Android 12 and later also require a mutability flag, so FLAG_IMMUTABLE is added only
        // there.
        flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The request codes 1200, 1201 and 1202 differ so the system keeps three separate
        // PendingIntents; with equal codes and intents that compare equal, the three rows would
        // share one.
        PendingIntent pendingActivityBp = PendingIntent.getActivity(
                context,
                1200,
                SplashActivity.newIntentWithAction(context,
                        StringDecryptor.decrypt(""
                                , ""),
                        StringDecryptor.decrypt("", ""))
                , flag
        );
        PendingIntent pendingActivityHr = PendingIntent.getActivity(
                context,
                1201,
                SplashActivity.newIntentWithAction(context,
                        StringDecryptor.decrypt(""
                                , ""),
                        StringDecryptor.decrypt("", ""))
                , flag
        );
        PendingIntent pendingActivityBs = PendingIntent.getActivity(
                context,
                1202,
                SplashActivity.newIntentWithAction(context,
                        StringDecryptor.decrypt(""
                                , ""),
                        StringDecryptor.decrypt("", ""))
                , flag
        );


        remoteViews.setOnClickPendingIntent(R.id.ly_bp, pendingActivityBp);
        remoteViews.setOnClickPendingIntent(R.id.ly_hr, pendingActivityHr);
        remoteViews.setOnClickPendingIntent(R.id.ly_bs, pendingActivityBs);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_bp, pendingActivityBp);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_hr, pendingActivityHr);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_bs, pendingActivityBs);
        // Sound, vibration and defaults are turned off, the notification is ongoing, and tapping
        // outside the three rows opens the blood pressure target.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)   // 禁止用户滑动清除通知
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingActivityBp)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // Android 12 and later get both the small and the big layout; older versions get only the
        // big layout as their one content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder
                    .setCustomContentView(remoteViews)
                    .setCustomBigContentView(remoteViewsBig);
        } else {
            builder
                    .setCustomContentView(remoteViewsBig);
        }

        Notification notification = builder.build();

        // Posting again under NOTIFICATION_ID replaces the shown notification, so each refresh
        // updates it in place.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification);
    }

    /**
     * 构建通知渠道，设置无声免打扰。
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context) {
        // Any exception while looking up or creating the channel is caught, so showNotification
        // still goes on to post.
        try {
            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            // A new channel is built only when none is registered under CHANNEL_ID; it is low-key,
            // with no lights, sound, vibration or badge, and hidden on the lock screen.
            if (notificationChannel == null) {
                String notificationChannelDesc = StringDecryptor.decrypt(""
                        , "");

                notificationChannel = new NotificationChannel(CHANNEL_ID, notificationChannelDesc, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }
            // Runs for a new channel and for an existing one; for an existing channel the system
            // keeps the settings already in place.
            notificationManager.createNotificationChannel(notificationChannel);
        } catch (Exception e) {
            // The error is only printed, and the caller gets no signal that the channel is
            // missing.
            e.printStackTrace();
        }
    }

    /**
     * 根据最新数据刷新通知内容。
     */
    private static void refreshNotification(HealthDataBundle healthDataBundle) throws Exception {
        // The active subscription is disposed before drawing, so the zipped stream ends after
        // delivering this bundle, and later data shows only after startNotificationUpdates is
        // called again.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // 每次刷新都检查用户设置
        if (!SettingsPrefs.isMeasureReminder(App.context())) {
            // With the reminder setting off, nothing is posted, but an already shown notification
            // stays until cancelNotification removes it.
            return;
        }
        // App.context() is used rather than a caller context, because this method is only reached
        // from the stream callback.
        showNotification(App.context(), healthDataBundle);

    }

    /**
     * 开始订阅最新的血压、心率、血糖数据并更新通知。
     */
    public static void startNotificationUpdates() {

        // This check comes before the dispose below, so with the setting off any subscription
        // already running is left as it is.
        if (!SettingsPrefs.isMeasureReminder(App.context())) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // zip combines the n-th emission of each of the three latest-record streams, so a new
        // bundle appears only once all three have emitted again; each source and the zipped result
        // use the schedulers set by the two transformers.
        subscription = Observable.zip(
                        BpRecordRepository.getInstance().getMainDao().observeLatestBp()
                                .compose(SchedulerTransformer.create())
                                .compose(RxSchedulers.ioToMain()),
                        BpRecordRepository.getInstance().getMainDao().observeLatestHr()
                                .compose(SchedulerTransformer.create())
                                .compose(RxSchedulers.ioToMain()),
                        BpRecordRepository.getInstance().getMainDao().observeLatestBs()
                                .compose(SchedulerTransformer.create())
                                .compose(RxSchedulers.ioToMain()),
                        HealthDataBundle::new
                )
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(BloodPressureNotification::refreshNotification);
    }


}
