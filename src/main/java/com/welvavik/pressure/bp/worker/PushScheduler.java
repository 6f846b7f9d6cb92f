/*
 * Decides whether a push of a given index may be sent, using a saved map from index to the time of
 * its last push and a window of allowed hours. findFirstAvailableIndex walks a priority list and
 * returns the first index not yet pushed on the current day, or -1; shouldPush asks the same
 * question for one index. recordPush stores the current time for an index so later checks see it
 * as used for that day. The remaining methods turn fixed minute and hour counts into milliseconds.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PushScheduler {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static PushScheduler instance;
    private final String prefKey = StringDecryptor.decrypt("", "");
    private static final int TEN_MINUTES = 10;
    private static final int SIX_HOURS = 6;
    private static final int FOUR_HOURS = 4;
    private static final int FIVE_HOURS = 5;
    private static final int THIRTY_MINUTES = 30;
    private static final int TWENTY_MINUTES = 20;
    private static final int FIVE_MINUTES = 5;
    private static final int RETRY_DELAY = 30;
    private static final int RESET_DELAY = 30;

    /**
     * The double check avoids taking the lock once the instance exists; the inner check keeps two
     * threads that both saw null from creating two instances.
     */
    public static PushScheduler getInstance() {
        if (instance == null) {
            synchronized (PushScheduler.class) {
                if (instance == null) {
                    instance = new PushScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * 返回第一个当天尚未推送过的 index
     *
     * @param indices  优先级顺序的index列表，如 Arrays.asList(1,0,2)
     * @return 可用 index，如果都不可用，则返回 -1
     */
    public int findFirstAvailableIndex(Context context, List<Integer> indices) {
        // Outside the allowed hours no index is available, whatever the saved record holds.
        if (!isWithinPushHours()) {
            return -1;
        }

        Map<Integer, Long> record = SettingsPrefs.AlarmPrefs.getRecordMap(context);

        // Indices are tried in the given order; with the list (1,0,2) and a record holding index 1
        // from today and index 0 from an earlier day, 1 is skipped and 0 is returned.
        for (int index : indices) {
            if (record.containsKey(index)) {
                Long lastPush = record.get(index);
                // An entry stored with a null time is treated like a push made today and is
                // skipped; an index with no entry at all is returned at once.
                if (lastPush == null || isSameDay(lastPush)) {
                    continue;
                }
            }
            return index;
        }

        return -1;
    }

    /**
     * Each getter converts its constant with TimeUnit, for example 30 minutes gives 1,800,000 ms
     * and 6 hours gives 21,600,000 ms.
     */
    public long getThirtyMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(THIRTY_MINUTES);
    }

    public long getTwentyMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(TWENTY_MINUTES);
    }

    public long getSixHourMillis() {
        return TimeUnit.HOURS.toMillis(SIX_HOURS);
    }

    public long getTenMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(TEN_MINUTES);
    }

    public long getFiveMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(FIVE_MINUTES);
    }

    public long getFourHourMillis() {
        return TimeUnit.HOURS.toMillis(FOUR_HOURS);
    }

    /**
     * Retry and reset delays are both 30 minutes, 1,800,000 ms each.
     */
    public long getRetryDelayMillis() {
        return TimeUnit.MINUTES.toMillis(RETRY_DELAY);
    }

    public long getResetDelayMillis() {
        return TimeUnit.MINUTES.toMillis(RESET_DELAY);
    }

    public long getFiveHourMillis() {
        return TimeUnit.HOURS.toMillis(FIVE_HOURS);
    }

    public boolean isWithinPushHours() {
        int[] nowParts = DateUtils.toDateFields(System.currentTimeMillis());
        // Field 3 of DateUtils.toDateFields is read as the hour, and the range 6 through 23 is
        // inclusive on both ends.
        int hour = nowParts[3];
        return hour >= 6 && hour <= 23;
    }

    /**
     * Annotation type holding the push index constants 0 to 3; members declared in an annotation
     * type are implicitly public static final.
     */
    public @interface PushType {
        int PUSH_TYPE_0 = 0;
        int PUSH_TYPE_1 = 1;
        int PUSH_TYPE_2 = 2;
        int PUSH_TYPE_3 = 3;
    }

    /**
     * Wraps the single index in a list so it goes through the same hour window and same-day
     * checks; returns false outside the window even for an index never pushed.
     */
    public boolean shouldPush(Context context, int index) {
        List<Integer> indices = new ArrayList<>();
        indices.add(index);
        return findFirstAvailableIndex(context, indices) != -1;
    }

    /**
     * Reads the whole map, overwrites any earlier time for this index and saves the map back, so
     * only the latest push time per index is kept.
     */
    public void recordPush(Context context, int index) {
        Map<Integer, Long> map = SettingsPrefs.AlarmPrefs.getRecordMap(context);
        map.put(index, System.currentTimeMillis());
        SettingsPrefs.AlarmPrefs.saveRecordMap(context, map);
    }

    /**
     * Two times count as the same day when the first three fields from DateUtils.toDateFields all
     * match for the current time and the push time.
     */
    private boolean isSameDay(long pushTime) {
        int[] nowParts = DateUtils.toDateFields(System.currentTimeMillis());
        int[] pushParts = DateUtils.toDateFields(pushTime);
        return nowParts[0] == pushParts[0]
                && nowParts[1] == pushParts[1]
                && nowParts[2] == pushParts[2];
    }
}
