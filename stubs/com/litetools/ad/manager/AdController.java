// Stand-in for the ad SDK com.litetools.ad.manager.AdController (not served): ad preloading. No ad is ever loaded.
package com.litetools.ad.manager;

public final class AdController {
    private static final AdController INSTANCE = new AdController();

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }

    public void preload() {
    }

    public void preloadAd() {
    }

    public void loadAds() {
    }
}
