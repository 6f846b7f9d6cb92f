/*
 * Wraps one Android notification built either with the platform Notification.Builder on API 26 and
 * up, where it is tied to a channel, or with NotificationCompat.Builder on older versions. Every
 * method makes the same SDK check, so only the builder matching the running device is ever
 * touched. The nested Builder forwards each setter to that builder, and build() registers the
 * channel on O and up and produces the first Notification. The helper keeps that same builder
 * object, so notify, startForeground and updateAndNotify all post or rebuild from the state
 * configured before build().
 */
package com.welvavik.pressure.bp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.StringDecryptor;

public class NotificationHelper {

    private static final String TAG = StringDecryptor.decrypt("", "");

    private final NotificationManager manager;
    /**
     * Not final because updateAndNotify replaces it with a fresh build, so getNotification returns
     * the most recently built notification, not the first one.
     */
    private Notification notification;
    /**
     * Exactly one of these two builders is non-null, chosen by SDK level in Builder's constructor,
     * and every use below repeats that same check.
     */
    private final Notification.Builder platformBuilder;
    private final NotificationCompat.Builder compatBuilder;

    /**
     * Only reached from Builder.build(), which assigns the notification first, so the field starts
     * non-null and ready to post.
     */
    public NotificationHelper(Builder builder) {
        this.manager = builder.manager;
        this.notification = builder.notification;
        this.platformBuilder = builder.platformBuilder;
        this.compatBuilder = builder.compatBuilder;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Posting again with the same id replaces the notification already shown rather than adding a
     * second one.
     */
    public void notify(int notifyId) {
        manager.notify(notifyId, notification);
    }

    /**
     * Using the same id here as in later notify or updateAndNotify calls makes those calls update
     * the foreground notification in place.
     */
    public void startForeground(Service service, int notifyId) {
        service.startForeground(notifyId, notification);
    }

    public void stopForeground(Service service) {
        // Passing true also removes the notification from the shade, not just the foreground
        // state.
        service.stopForeground(true);
    }



    /**
     * A null or empty title or content leaves the builder's earlier value in place, because the
     * builder keeps its state between build() calls. For example, updateAndNotify(5, null, "72")
     * keeps the old title, changes only the text, and reposts under id 5.
     */
    public void updateAndNotify(int notifyId, String title, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(content)) platformBuilder.setContentText(content);
            if (!TextUtils.isEmpty(title)) platformBuilder.setContentTitle(title);
            this.notification = platformBuilder.build();
        } else {
            if (!TextUtils.isEmpty(content)) compatBuilder.setContentText(content);
            if (!TextUtils.isEmpty(title)) compatBuilder.setContentTitle(title);
            this.notification = compatBuilder.build();
        }
        manager.notify(notifyId, notification);
    }

    public static final class Builder {
        private Context context;
        private Notification notification;
        private final NotificationManager manager;
        private final Notification.Builder platformBuilder;

        private final NotificationCompat.Builder compatBuilder;
        private NotificationChannel channel;
        private String channelId;

        /**
         * On O and up the channel object is created here with default importance, but it is only
         * registered with the manager in build(). Below O, channelId is stored but the compat
         * builder is created without it.
         */
        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int icon) {
            this.context = context;
            this.channelId = channelId;
            this.manager = manager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(this.channelId, channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                platformBuilder = createPlatformBuilder(context, channelId);
                platformBuilder.setSmallIcon(icon);
                compatBuilder = null;
            } else {
                platformBuilder = null;
                compatBuilder = createCompatBuilder(context);
                compatBuilder.setSmallIcon(icon);
            }
        }

        /**
         * Lint suppression only: this is called solely from inside the O-and-up branch of the
         * constructor.
         */
        @TargetApi(Build.VERSION_CODES.O)
        private Notification.Builder createPlatformBuilder(Context context, String channelId) {
            return new Notification.Builder(context, channelId);
        }
        /**
         * The single-argument compat constructor carries no channel id, which is acceptable
         * because it is used only below API 26.
         */
        private NotificationCompat.Builder createCompatBuilder(Context context) {
            return new NotificationCompat.Builder(context);
        }
        /**
         * On O and up the channel is registered before the first build, so the notification is
         * posted to an existing channel. Calling this builder's setters after build() still
         * changes the shared builder, so that change shows up only in later updateAndNotify
         * rebuilds.
         */
        public NotificationHelper build() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(channel);
                notification = platformBuilder.build();
            } else {
                notification = compatBuilder.build();
            }
            return new NotificationHelper(this);
        }


        /**
         * Like every setter here, this returns this for chaining and should be called before
         * build() so the first notification includes it.
         */
        public Builder setAutoCancel(boolean autoCancel) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setAutoCancel(autoCancel);
            } else {
                compatBuilder.setAutoCancel(autoCancel);
            }
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setContentIntent(intent);
            } else {
                compatBuilder.setContentIntent(intent);
            }
            return this;
        }

        public Builder setContentText(CharSequence text) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setContentText(text);
            } else {
                compatBuilder.setContentText(text);
            }
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setContentTitle(title);
            } else {
                compatBuilder.setContentTitle(title);
            }
            return this;
        }

        // Defaults only apply below API 26; channels control this from O on.
        public Builder setDefaults(int defaults) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setDefaults(defaults);
            }
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setLargeIcon(icon);
            } else {
                compatBuilder.setLargeIcon(icon);
            }
            return this;
        }


        public Builder setOngoing(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setOngoing(ongoing);
            } else {
                compatBuilder.setOngoing(ongoing);
            }
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setOnlyAlertOnce(onlyAlertOnce);
            } else {
                compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            }
            return this;
        }

        // Priority only applies below API 26; channels control this from O on.
        public Builder setPriority(int priority) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setPriority(priority);
            }
            return this;
        }

        /**
         * Passed straight to whichever builder is active; max, progress and the indeterminate flag
         * follow the platform's progress-bar rules unchanged.
         */
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setProgress(max, progress, indeterminate);
            } else {
                compatBuilder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setTicker(tickerText);
            } else {
                compatBuilder.setTicker(tickerText);
            }
            return this;
        }

        /**
         * The timestamp is in epoch milliseconds and is shown as the notification's time on both
         * builder paths.
         */
        public Builder setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                platformBuilder.setWhen(when);
            } else {
                compatBuilder.setWhen(when);
            }
            return this;
        }

    }
}
