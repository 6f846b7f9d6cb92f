/*
 * Converts between epoch milliseconds, calendar fields and display strings, and derives day, week
 * and month spans from a timestamp. toDateFields, getMonthDays, toMillis, toLocalMillis,
 * fromLocalMillis, buildDate and buildDateUtc all read or write one static Calendar, so each call
 * changes what the next one sees. getCurrentMonthRange depends on that order: it calls
 * toDateFields, then getMonthDays, which calls toMillis. The other methods build their own
 * Calendar or SimpleDateFormat per call. The formatting wrappers print any exception and return an
 * empty string.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * These are SimpleDateFormat patterns; formatDateTime, formatDate and formatDateShort each
     * pass FORMAT_DATE_TIME, FORMAT_DATE or FORMAT_TIME to formatTimestamp.
     */
    public static final String FORMAT_DATE_TIME = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_DATE = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_TIME = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_MONTH_DAY = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_YEAR_MONTH = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_HOUR_MINUTE = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_WEEKDAY = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    public static final String FORMAT_ZONE = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    /**
     * Equals 86,400,000. Spans built by adding multiples of it treat every day as exactly 24 hours
     * long.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    /**
     * This calendar is in the default zone and keeps its fields between calls, so a value set by
     * one method is still there for the next caller.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());

    /**
     * Returns {year, month, day of month, hour 0–23, minute} in the default zone. Month is
     * zero-based, as in Calendar, so 15 March gives {…, 2, 15, …}. getCurrentMonthRange reads
     * indices 0 to 2.
     */
    public static int[] toDateFields(long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        };
    }

    /**
     * If formatTimestamp throws, for example on a pattern SimpleDateFormat rejects, the trace is
     * printed and "" is returned instead of propagating.
     */
    public static String formatDateTime(long date) {
        try {
            return formatTimestamp(date, FORMAT_DATE_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same fallback as formatDateTime, with the FORMAT_TIME pattern.
     */
    public static String formatDateShort(long date) {
        try {
            return formatTimestamp(date, FORMAT_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDate(long date) {
        try {
            return formatTimestamp(date, FORMAT_DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Creates a new SimpleDateFormat on each call in the default locale and zone, so no formatter
     * state is shared. The Calendar only turns the timestamp into a Date. Unlike the wrappers,
     * this method throws on a bad pattern.
     */
    public static String formatTimestamp(long timestamp, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        return dateFormat.format(instance.getTime());
    }

    /**
     * Splits end − start into whole hours, minutes and seconds, pads each value below 10 with a
     * prefix, and joins them with separators. For 3,725,000 ms: 1 h; 125,000 / 60,000 = 2 min;
     * 125,000 % 60,000 = 5,000, which is 5 s. Hours are not wrapped at 24.
     */
    public static String formatDuration(long startTime, long endTime, String label) {
        long duration = endTime - startTime;
        long hours = duration / (1000 * 60 * 60);
        long minutes = duration % (1000 * 60 * 60) / (1000 * 60);
        long seconds = duration % (1000 * 60) / 1000;
        String hoursStr = hours < 10 ? com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + hours : hours + "";
        String minutesStr = minutes < 10 ? com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + minutes : minutes + "";
        String secondsStr = seconds < 10 ? com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + seconds : seconds + "";
        return hoursStr + com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + minutesStr + com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + secondsStr;
    }

    /**
     * Both instants are cut to local midnight and the difference is rounded to days, so a 23- or
     * 25-hour gap across a DST change still counts as 1. For example, 23:59 to 00:01 the next day
     * gives 1. The result is negative when end is before start.
     */
    public static int daysBetween(long start, long end) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(end);
        clearTimeOfDay(startCalendar);
        clearTimeOfDay(endCalendar);
        long diff = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
        return (int) Math.round((double) diff / MILLIS_PER_DAY);
    }

    public static Pair<Long, Long> getCurrentWeekRange() {
        long timeMillis = System.currentTimeMillis();
        return getWeekRange(timeMillis);
    }

    /**
     * DAY_OF_WEEK is 1 for Sunday, so the week starts on Sunday in the zone looked up by id. For a
     * Wednesday (4), the method steps back 3 days and then to midnight. The end is 7 days later
     * minus one second.
     */
    public static Pair<Long, Long> getWeekRange(long timeMillis) {
        int dayOfWeek = getDayOfWeek(timeMillis, TimeZone.getTimeZone(com.welvavik.pressure.bp.StringDecryptor.decrypt("", "")));
        long startDay = startOfDay(timeMillis - (dayOfWeek - 1) * MILLIS_PER_DAY);
        Long start = startDay;
        Long end = start + 7 * MILLIS_PER_DAY - 1000L;
        return new Pair<>(start, end);
    }

    /**
     * Steps back dayOfMonth − 1 days to the 1st, then to midnight. On the 20th of a 30-day month,
     * that is 19 days back, and end = start + 30 days − 1 s.
     */
    public static Pair<Long, Long> getCurrentMonthRange() {
        long timeMillis = System.currentTimeMillis();
        int[] values = toDateFields(timeMillis);
        int dayOfMonth = values[2];
        int daysInMonth = getMonthDays(values[0], values[1]);
        long startOfDayMillis = startOfDay(timeMillis - (dayOfMonth - 1) * MILLIS_PER_DAY);
        Long start = startOfDayMillis;
        Long end = start + daysInMonth * MILLIS_PER_DAY - 1000L;
        return new Pair<>(start, end);
    }

    public static int getDayOfMonth(long timeMillis, TimeZone timeZone) {
        try {
            Calendar calendar = Calendar.getInstance(); // its own calendar, so the zone asked for stays out of the shared one
            calendar.setTimeInMillis(timeMillis);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 1 if computing the day fails.
        return 1;
    }

    public static int getDayOfWeek(long timeMillis, TimeZone timeZone) {
        try {
            Calendar calendar = Calendar.getInstance(); // its own calendar, so the zone asked for stays out of the shared one
            calendar.setTimeInMillis(timeMillis);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            return calendar.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 on failure, which is outside Calendar's 1–7 day range.
        return 0;
    }

    /**
     * Month is zero-based. getActualMaximum gives 28 or 29 for February, depending on the year.
     * The shared calendar is left at 01:01 on the 1st of that month.
     */
    public static int getMonthDays(int year, int month) {
        calendar.setTimeInMillis(toMillis(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Calendar is lenient by default, so out-of-range fields roll over; month 12 becomes January
     * of the next year. The shared calendar stays at this instant, and later toLocalMillis calls
     * use it for offsets.
     */
    public static long toMillis(int year, int month, int day, int hour, int minute) {
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // Shifts by the zone and DST offsets of the shared calendar
    public static long toLocalMillis(long timeMillis) {
        // The offsets are those in effect at the shared calendar's last instant, not at
        // timeMillis.
        return timeMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    }

    public static long fromLocalMillis(long timeMillis) {
        // Subtracts the same offsets toLocalMillis adds, so the two cancel if the shared calendar
        // is not changed between the calls.
        return timeMillis - calendar.get(Calendar.ZONE_OFFSET) - calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * Under one minute gives (0,0), and under an hour gives (0, whole minutes). Otherwise the
     * result is whole hours plus the remaining minutes: 5,400,000 gives (1,30). Exactly 60,000
     * reaches the last branch and gives (0,1).
     */
    public static Pair<Integer, Integer> millisToHoursMinutes(long millis) {
        if (millis < 60000L) {
            return new Pair<>(0, 0);
        }
        if (millis > 60000L && millis < 3600000L) {
            return new Pair<>(0, (int) (millis / 60000L));
        }
        return new Pair<>((int) (millis / 3600000L), (int) (millis % 3600000L / 60000L));
    }

    /**
     * Uses a local calendar in the default zone, so the shared one is not changed.
     */
    public static long startOfDay(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static Date buildDate(int year, int month, int day, int hour, int minute, int second) {
        // Fields are read as local time in the default zone, and month is zero-based.
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    public static Date buildDateUtc(int year, int month, int day, int hour, int minute, int second, boolean isUtc) {
        calendar.set(year, month, day, hour, minute, second);
        // Adding the offsets makes the returned instant carry the given fields as UTC time. In
        // UTC+8, local 12:00 is 04:00Z, and adding 8 h gives 12:00Z.
        if (isUtc) {
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }
        return calendar.getTime();
    }

    /**
     * The parameter shadows the static field, so only the calendar passed in is changed.
     */
    private static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // Above 15 seconds the interval is shown as a 5-second range
    public static String formatInterval(long measureStartTime, long measureEndTime) {
        // Math.abs makes the argument order irrelevant, and integer division drops partial
        // seconds. 15 s stays "15", while 17 s becomes 15 and 20 joined by a separator.
        long intervalSeconds = Math.abs(measureEndTime - measureStartTime) / 1000;
        String s = String.valueOf(intervalSeconds);
        if (intervalSeconds > 15) {
            s = intervalSeconds / 5 * 5 + com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + (intervalSeconds / 5 * 5 + 5);
        }
        return s;
    }

}
