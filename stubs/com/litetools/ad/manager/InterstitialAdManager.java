// Stand-in for the ad SDK com.litetools.ad.manager.InterstitialAdManager (not served): interstitial ads. None is ever
// ready; each load answers its callback and the added callbacks "failed to load" (so not shown).
package com.litetools.ad.manager;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private final CopyOnWriteArrayList<AdCallback> callbacks = new CopyOnWriteArrayList<>();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(AdCallback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    public void removeCallback(AdCallback callback) {
        callbacks.remove(callback);
    }

    public void loadAd() {
        for (AdCallback callback : callbacks) {
            NoAd.answer(callback);
        }
    }

    public void loadAd(AdCallback callback) {
        NoAd.answer(callback);
        loadAd();
    }

    public void load(AdCallback callback) {
        loadAd(callback);
    }

    public void loadInterstitial(AdCallback callback) {
        loadAd(callback);
    }

    public boolean isAdReady() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isInterstitialLoaded() {
        return false;
    }

    // Nothing is ever loaded, so nothing is shown and a listener set here is never called.
    public void show(Activity activity, String tag) {
    }

    public void showAd(Activity activity, String tag) {
    }

    public void showInterstitial(Activity activity, String tag) {
    }

    public void setCallback(AdCallback callback) {
    }

    public void setAdCallback(AdCallback callback) {
    }

    public void setInterstitialCallback(AdCallback callback) {
    }

    public void setInterstitialListener(AdCallback callback) {
    }

    public void setAdCloseCallback(AdCloseCallback callback) {
    }

    public void setAdDismissListener(AdCloseListener listener) {
    }

    public void setCloseListener(AdCloseListener listener) {
    }

    public void setUnlockCallback(UnlockCallback callback) {
    }
}
