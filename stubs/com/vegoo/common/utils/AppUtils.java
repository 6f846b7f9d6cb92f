// Stand-in for the in-house library's com.vegoo.common.utils.AppUtils (not served): the installed version name.
package com.vegoo.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
