/*
 * Sets Robolectric's clock to 5:59 and then 6:00 tomorrow. It checks that isWithinPushHours,
 * shouldPush for index 2 and findFirstAvailableIndex over the order 1, 0, 2 all switch on together
 * at 6:00.
 */
package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.welvavik.pressure.bp.worker") // its System.currentTimeMillis() reads Robolectric's clock
public class PushSchedulerTest {

    /** With nothing pushed yet, the first index in priority order may push, but only from 6:00 to 23:59. */
    @Test
    public void firstIndexMayPushDuringPushHours() {
        Context context = RuntimeEnvironment.getApplication();
        PushScheduler scheduler = PushScheduler.getInstance();
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DATE, 1); // Robolectric's clock only moves forward
        // Minutes of the day: 359 is 5:59 and 360 is 6:00, the two sides of the opening edge.
        for (int minute : new int[]{5 * 60 + 59, 6 * 60}) {
            time.set(Calendar.HOUR_OF_DAY, minute / 60);
            time.set(Calendar.MINUTE, minute % 60);
            SystemClock.setCurrentTimeMillis(time.getTimeInMillis());
            boolean pushHours = minute >= 6 * 60;
            assertEquals(pushHours, scheduler.isWithinPushHours());
            assertEquals(pushHours, scheduler.shouldPush(context, 2));
            // The expected 1 is the first entry of the order, not the lowest index; -1 means no
            // index may push.
            assertEquals(pushHours ? 1 : -1, scheduler.findFirstAvailableIndex(context, Arrays.asList(1, 0, 2)));
        }
    }
}
