package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PushSchedulerTest {

    /** With nothing pushed yet, the first index in priority order may push, but only from 6:00 to 23:59. */
    @Test
    public void firstIndexMayPushDuringPushHours() {
        Context context = RuntimeEnvironment.getApplication();
        PushScheduler scheduler = PushScheduler.getInstance();
        boolean pushHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6;
        assertEquals(pushHours, scheduler.isWithinPushHours());
        assertEquals(pushHours, scheduler.shouldPush(context, 2));
        assertEquals(pushHours ? 1 : -1, scheduler.findFirstAvailableIndex(context, Arrays.asList(1, 0, 2)));
    }
}
