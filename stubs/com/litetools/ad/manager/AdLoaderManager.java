// Stand-in for the ad SDK com.litetools.ad.manager.AdLoaderManager (not served): the launch ad. A request is answered at
// once with an AdLoaderEvent on the RxBus (no ad); a load calls back done with no ad available.
package com.litetools.ad.manager;

import android.app.Activity;
import android.content.Context;

import bus.RxBus;
import event.AdLoaderEvent;

public final class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdShowing(Activity activity) {
        return false;
    }

    public void requestAd(Activity activity) {
        NoAd.post(() -> RxBus.getInstance().post(new AdLoaderEvent()));
    }

    public boolean isAdAvailable(Context context) {
        return false;
    }

    public void loadAd(Activity activity, Runnable onDone) {
        NoAd.post(onDone);
    }

    // Nothing is ever loaded, so nothing is shown.
    public void showAd(Activity activity) {
    }
}
