// Part of the stand-in for the ad SDK com.litetools.ad (not served): every ad request is answered "no ad", on the main thread.
package com.litetools.ad.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

final class NoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable answer) {
        MAIN.post(answer);
    }

    static LoadAdError loadError() {
        return new LoadAdError(3, "no ad");
    }

    static AdError showError() {
        return new AdError(3, "no ad");
    }

    /** The ad asked for did not load, so it is not shown either. */
    static void answer(AdCallback callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            callback.onAdLoadFailed();
            callback.onInterstitialAdFailedToLoad();
            callback.onInterstitialAdFailed();
            callback.onAdFailed();
            callback.onAdShowFailed();
            callback.onAdFailedToShow();
            callback.onInterstitialAdFailedToShow();
        });
    }
}
