// Stand-in for the ad SDK com.litetools.ad.manager.AdManager (not served): rewarded ads. None is ever ready;
// every load is answered "failed to load" and every show "failed to show". Revenue is not recorded.
package com.litetools.ad.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void recordRevenue(String currency, float value) {
    }

    public boolean isRewardedReady() {
        return false;
    }

    public boolean isRewardedAdReady() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void loadRewarded(RewardedLoadListener listener) {
        NoAd.post(() -> listener.onAdFailedToLoad(NoAd.loadError()));
    }

    public void loadRewardedAd(AdLoadCallback callback) {
        NoAd.post(() -> callback.onAdFailedToLoad(NoAd.loadError()));
    }

    public void loadRewardedAd(LoadListener listener) {
        NoAd.post(() -> listener.onAdLoadFailed(NoAd.loadError()));
    }

    public void loadAd(RewardedLoadCallback callback) {
        NoAd.post(() -> callback.onRewardedAdFailedToLoad(NoAd.loadError()));
    }

    public void showRewarded(Activity activity, String tag, RewardedShowListener listener) {
        NoAd.post(() -> listener.onAdFailedToShow(NoAd.showError()));
    }

    public void showRewarded(Activity activity, String tag, RewardedListener listener) {
        NoAd.post(() -> listener.onAdFailedToShow(NoAd.showError()));
    }

    public void showRewardedAd(Activity activity, String tag, RewardListener listener) {
        NoAd.post(() -> listener.onAdFailedToShow(NoAd.showError()));
    }

    public void showAd(Activity activity, String tag, RewardedCallback callback) {
        NoAd.post(() -> callback.onRewardedAdFailedToShow(NoAd.showError()));
    }

    // No rewarded ad is ever shown, so a listener set here is never called.
    public void setRewardedShowListener(RewardedShowListener listener) {
    }

    public void setRewardedDismissListener(AdCloseListener listener) {
    }

    public void setRewardedListener(RewardedListener listener) {
    }

    public void setRewardedLoadListener(RewardedLoadListener listener) {
    }

    public void setRewardCallback(RewardedListener listener) {
    }

    public void setRewardedCallback(RewardedCallback callback) {
    }

    public void setLoadCallback(RewardedLoadCallback callback) {
    }

    public interface RewardedLoadListener {
        void onRewardedAdLoaded();

        void onAdFailedToLoad(LoadAdError error);
    }

    public interface AdLoadCallback {
        void onRewardedAdLoaded();

        void onAdFailedToLoad(LoadAdError error);
    }

    public interface LoadListener {
        void onRewardedAdLoaded();

        void onAdLoadFailed(LoadAdError error);
    }

    public interface RewardedLoadCallback {
        void onRewardedAdLoaded();

        void onRewardedAdFailedToLoad(LoadAdError error);
    }

    public interface RewardedShowListener {
        void onAdShown();

        void onAdFailedToShow(AdError error);

        void onUserEarnedReward(@NonNull RewardItem item);

        void onAdDismissed();
    }

    public interface RewardedListener {
        void onAdShown();

        void onAdFailedToShow(AdError error);

        void onUserEarnedReward(@NonNull RewardItem item);

        void onAdDismissed();
    }

    public interface RewardListener {
        void onAdShowed();

        void onAdClosed();

        void onAdFailedToShow(AdError error);

        void onUserEarnedReward(@NonNull RewardItem item);
    }

    public interface RewardedCallback {
        void onRewardedAdShowed();

        void onRewardedAdFailedToShow(AdError error);

        void onUserEarnedReward(@NonNull RewardItem item);

        void onRewardedAdDismissed();
    }
}
