// Stand-in for the ad SDK com.litetools.ad.manager.InterstitialAdHelper (not served): shows a ready interstitial.
// None is ever ready, so nothing is shown.
package com.litetools.ad.manager;

import android.app.Activity;

public final class InterstitialAdHelper {
    public static boolean show(Activity activity, String tag) {
        return false;
    }

    public static boolean showWithFallback(Activity activity, String tag) {
        return false;
    }
}
