// Stand-in for the ad SDK com.litetools.ad.manager.AppOpenAdManager (not served): app-open ads. None is ever available;
// each load answers the registered callbacks "failed to load".
package com.litetools.ad.manager;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppOpenAdManager {
    private static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    private final CopyOnWriteArrayList<AdCallback> callbacks = new CopyOnWriteArrayList<>();

    public static AppOpenAdManager getInstance() {
        return INSTANCE;
    }

    public void register(AdCallback callback) {
        addCallback(callback);
    }

    public void addListener(AdCallback callback) {
        addCallback(callback);
    }

    public void addCallback(AdCallback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    public void unregister(AdCallback callback) {
        callbacks.remove(callback);
    }

    public void removeListener(AdCallback callback) {
        callbacks.remove(callback);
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
        addCallback(callback);
        loadAd();
    }

    public void preload() {
        loadAd();
    }

    public void preloadAd() {
        loadAd();
    }

    public void loadInterstitialAd() {
        loadAd();
    }

    public void onFeatureStarted() {
    }

    public boolean isAdAvailable() {
        return false;
    }

    public boolean isAdReady() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isAppOpenAvailable() {
        return false;
    }

    public boolean canShowAd() {
        return false;
    }

    public boolean hasInterstitialAd() {
        return false;
    }

    // Nothing is ever loaded, so nothing is shown.
    public void show(Activity activity, String tag) {
    }

    public void showAd(Activity activity, String tag) {
    }

    public void showAppOpenAd(Activity activity, String tag) {
    }

    public void showLoadedAd() {
    }
}
