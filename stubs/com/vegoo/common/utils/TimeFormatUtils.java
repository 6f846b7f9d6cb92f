// Stand-in for the in-house library's com.vegoo.common.utils.TimeFormatUtils (not served): a message time, as the time
// alone for today, else date and time, in the user's locale.
package com.vegoo.common.utils;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Date;

public final class TimeFormatUtils {
    public static String formatTime(long time) {
        DateFormat format = DateUtils.isToday(time) ? DateFormat.getTimeInstance(DateFormat.SHORT)
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        return format.format(new Date(time));
    }
}
