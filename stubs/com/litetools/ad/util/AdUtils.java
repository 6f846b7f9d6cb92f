// Stand-in for the ad SDK com.litetools.ad.util.AdUtils (not served): ad state questions. No ad is ever loaded or clicked.
package com.litetools.ad.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.litetools.ad.manager.AdPolicy;

public final class AdUtils {
    public static void initAdUtils(Context context) {
    }

    public static void releaseAdUtils() {
    }

    public static boolean isAdFree(Context context) {
        return !AdPolicy.isAdAllowed();
    }

    public static boolean isEnabled(Context context) {
        return AdPolicy.isAdAllowed();
    }

    public static boolean isAdLoaded(Context context) {
        return false;
    }

    public static boolean isAdAvailable(Context context) {
        return false;
    }

    public static boolean hasClickedAd(Context context) {
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
