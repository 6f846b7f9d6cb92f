// Stand-in for the step-counter library's com.today.step.lib.WakeLockUtils (not served): holds one partial wake lock so
// step events keep coming while the screen is off.
package com.today.step.lib;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockUtils {
    private static PowerManager.WakeLock lock;

    public static synchronized PowerManager.WakeLock getLock(Context context) {
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
        PowerManager pm = context.getApplicationContext().getSystemService(PowerManager.class);
        lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WakeLockUtils.class.getName());
        lock.setReferenceCounted(true);
        lock.acquire();
        return lock;
    }
}
