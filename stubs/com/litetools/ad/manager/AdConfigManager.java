// Stand-in for the ad SDK com.litetools.ad.manager.AdConfigManager (not served): the fallback ad slot. No ad is ever ready;
// ads count as enabled unless the user is ad-free.
package com.litetools.ad.manager;

import android.app.Activity;

public final class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AdPolicy.isAdAllowed();
    }

    public void setAdTimeout(long millis) {
    }

    public void loadAd() {
    }

    public boolean isAdReady() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean canShowAd() {
        return false;
    }

    public boolean hasFallbackAd() {
        return false;
    }

    // Nothing is ever loaded, so nothing is shown.
    public void showAd(Activity activity, String tag) {
    }

    public void showAdSlot(Activity activity, String tag) {
    }

    public void showFallbackAd(Activity activity, String tag) {
    }
}
