// Stand-in for the ad SDK com.litetools.ad.manager.AdCallback (not served): the events of an app-open or interstitial ad.
// Each caller overrides the ones it needs.
package com.litetools.ad.manager;

public interface AdCallback {
    default void onInterstitialAdLoaded() {}

    default void onAdLoadFailed() {}

    default void onInterstitialAdFailedToLoad() {}

    default void onInterstitialAdFailed() {}

    default void onAdFailed() {}

    default void onAdShowFailed() {}

    default void onAdFailedToShow() {}

    default void onInterstitialAdFailedToShow() {}

    default void onAdShown() {}

    default void onAdDisplayed() {}

    default void onInterstitialAdShown() {}

    default void onAdClicked() {}

    default void onInterstitialAdClicked() {}

    default void onAdClosed() {}

    default void onAdDismissed() {}

    default void onInterstitialAdClosed() {}
}
