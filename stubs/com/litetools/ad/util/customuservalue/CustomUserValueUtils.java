// Stand-in for the ad SDK com.litetools.ad.util.customuservalue.CustomUserValueUtils (not served): user value tracking
// for ad analytics; records nothing.
package com.litetools.ad.util.customuservalue;

import android.content.Context;

public final class CustomUserValueUtils {
    public static void setUserValue(Context context, long firstLaunchTime) {
    }

    public static void trackValue(float value, String currency) {
    }

    public static void setCustomValue(String name, float value, String currency, String product) {
    }
}
