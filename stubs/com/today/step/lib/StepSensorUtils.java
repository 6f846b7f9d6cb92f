// Stand-in for the step-counter library's sensor helper com.today.step.lib.StepSensorUtils (not served): whether the
// platform has the step-counter sensor API (Android 4.4 and later).
package com.today.step.lib;

import android.os.Build;

public final class StepSensorUtils {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
