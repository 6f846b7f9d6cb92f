/*
 * Robolectric tests for WeekAdapter and DateUtils. The first test binds one week of seven days
 * with mixed today, selected and done flags through a view holder the adapter makes. It checks
 * which number, label and mark views are shown, then clicks a day. The other tests check that
 * getWeekRange covers a Saturday, that a zone passed to getDayOfWeek does not leak into later
 * toDateFields calls, and that daysBetween counts calendar days across a clock change.
 */
package com.welvavik.pressure.bp.ui.today;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ViewDayItemBinding;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WeekAdapterTest {

    @Test
    public void daysShowTodaySelectionAndDoneStateAndReportClicks() {
        Context context = RuntimeEnvironment.getApplication();
        WeekAdapter.WeekItem week = new WeekAdapter.WeekItem();
        for (int i = 0; i < 7; i++) {
            WeekAdapter.DayItem day = new WeekAdapter.DayItem();
            // Days of week run from 7 to 13 rather than from 0, so each label relies on the
            // adapter wrapping the value, as checked for day3 below.
            day.setDayOfWeek(i + 7);
            day.setDayOfMonth(10 + i);
            week.getDays()[i] = day;
        }
        WeekAdapter.DayItem[] days = week.getDays();
        // Bindings day1 to day5 show days[0] to days[4]: today only, today and selected, done
        // only, done and selected, and plain, one day for each case the asserts compare.
        days[0].setToday(true);
        days[1].setToday(true);
        days[1].setSelected(true);
        days[2].setFinished(true);
        days[3].setFinished(true);
        days[3].setSelected(true);

        WeekAdapter adapter = new WeekAdapter();
        // A one-slot array lets the lambda record the clicked day, because a lambda can only
        // capture effectively final locals.
        WeekAdapter.DayItem[] clicked = new WeekAdapter.DayItem[1];
        adapter.setListener(day -> clicked[0] = day);
        adapter.replaceItems(Collections.singletonList(week));
        DataBoundListAdapter.DataBoundViewHolder<ViewWeekItemBinding> holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        ViewWeekItemBinding b = holder.binding;

        String[] weekDays = context.getResources().getStringArray(R.array.d_week);
        assertEquals(weekDays[2], b.day3.tvWeekDay.getText().toString()); // day of week 9 wraps to 2
        // day4 shows days[3], whose day of month is 10 + 3 = 13.
        assertEquals("13", b.day4.tvDayNumberSelected.getText().toString());

        assertEquals(View.VISIBLE, b.day1.todayMark.getVisibility());
        assertEquals(View.INVISIBLE, b.day1.todaySelectedMark.getVisibility());
        assertEquals(View.VISIBLE, b.day2.todaySelectedMark.getVisibility());
        assertEquals(View.INVISIBLE, b.day2.todayMark.getVisibility());
        assertEquals(View.INVISIBLE, b.day3.todayMark.getVisibility());

        assertEquals(View.VISIBLE, b.day3.tvDayNumberFinished.getVisibility());
        assertEquals(View.INVISIBLE, b.day3.tvDayNumber.getVisibility());
        assertSelectedShown(b.day4, true); // selection wins over done
        assertEquals(View.INVISIBLE, b.day4.tvDayNumberFinished.getVisibility());
        assertSelectedShown(b.day5, false);
        assertEquals(View.VISIBLE, b.day5.tvDayNumber.getVisibility());

        b.day5.getRoot().performClick();
        assertSame(days[4], clicked[0]);
        // Nothing is bound again after the click, so the selected look here must come from the
        // click handling itself.
        assertSelectedShown(b.day5, true);
    }

    private static void assertSelectedShown(ViewDayItemBinding day, boolean selected) {
        int shown = selected ? View.VISIBLE : View.INVISIBLE;
        int hidden = selected ? View.INVISIBLE : View.VISIBLE;
        assertEquals(shown, day.tvDayNumberSelected.getVisibility());
        assertEquals(shown, day.tvWeekDaySelected.getVisibility());
        assertEquals(hidden, day.tvWeekDay.getVisibility());
    }

    @Test
    public void aSaturdayLiesInItsOwnWeek() {
        Calendar saturday = Calendar.getInstance();
        saturday.set(2026, Calendar.DECEMBER, 19, 12, 0, 0);
        Pair<Long, Long> week = DateUtils.getWeekRange(saturday.getTimeInMillis());
        assertTrue(week.first <= saturday.getTimeInMillis() && saturday.getTimeInMillis() <= week.second);

        // a zone asked for one day of the week stays out of the later date fields
        int[] fields = DateUtils.toDateFields(saturday.getTimeInMillis());
        // The result is ignored. Kiritimati runs at UTC+14, far enough ahead that its date differs
        // from most default zones, so a zone left behind would shift the fields compared next.
        DateUtils.getDayOfWeek(saturday.getTimeInMillis(), TimeZone.getTimeZone("Pacific/Kiritimati"));
        assertArrayEquals(fields, DateUtils.toDateFields(saturday.getTimeInMillis()));
    }

    @Test
    public void aWeekOverTheSpringClockChangeCountsWholeDays() {
        TimeZone zone = TimeZone.getDefault();
        // This switches the JVM-wide default zone, so the finally block must put it back or later
        // tests would run in New York time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar start = Calendar.getInstance();
            start.set(2026, Calendar.MARCH, 7, 12, 0, 0); // the clocks go forward on March 8
            Calendar end = Calendar.getInstance();
            end.set(2026, Calendar.MARCH, 9, 8, 0, 0);
            // Noon to 8:00 two days later spans only 43 hours here, because an hour is lost
            // overnight. Dividing elapsed time by 24 hours would give 1, so the expected 2 shows
            // the count is by calendar date.
            assertEquals(2, DateUtils.daysBetween(start.getTimeInMillis(), end.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
