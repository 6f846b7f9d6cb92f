// Stand-in for the ad SDK com.litetools.ad.manager.AdManager2 (not served): native ads and the current activity.
// Native ads are never loaded; the current activity is kept.
package com.litetools.ad.manager;

import android.app.Activity;

public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    private Activity currentActivity;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void init(Activity activity) {
    }

    public void initAds(Activity activity) {
    }

    public void bindLifecycle(Activity activity) {
    }

    public void preloadAds(Activity activity) {
    }

    public void preloadNative(String slotId, String tag) {
    }

    public void preloadNativeAd(String slotId, String tag, boolean high) {
    }

    public void loadNativeAd(String slotId, String tag, boolean high) {
    }
}
