// Stand-in for the ad SDK com.litetools.ad.util.UserPropertyUtils (not served): user properties for ad analytics; records nothing.
package com.litetools.ad.util;

import android.content.Context;

public final class UserPropertyUtils {
    public static void setLaunchCountProperty(Context context, long firstLaunchTime) {
    }
}
