// Stand-in for the ad SDK com.litetools.ad.manager.AdPolicy (not served): the ad set-up and the ad-free switch.
// The slots and timings are taken and dropped, since no ad is ever loaded; ads are allowed unless the user is ad-free.
package com.litetools.ad.manager;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class AdPolicy {
    private static volatile boolean adFree;

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static void setAdFree(boolean free) {
        adFree = free;
    }

    public static boolean isAdAllowed() {
        return !adFree;
    }

    public static boolean isAdEnabled() {
        return !adFree;
    }

    public static boolean shouldShowAd() {
        return !adFree;
    }

    public static void setLowInterstitialSlot(String name, String unitId) {
    }

    public static void setHighInterstitialSlot(String name, String unitId) {
    }

    public static final class Builder {
        private boolean vip;

        public Builder addAppOpen(String name, String unitId) {
            return this;
        }

        public Builder addLowInterstitial(String name, String unitId) {
            return this;
        }

        public Builder addHighInterstitial(String name, String unitId) {
            return this;
        }

        public Builder addHighReward(String name, String unitId) {
            return this;
        }

        public Builder addRewardInterstitial(String name, String unitId) {
            return this;
        }

        public Builder addBanner(String name, String unitId) {
            return this;
        }

        public Builder addNative(String name, String unitId) {
            return this;
        }

        public Builder setTimeout(long time, TimeUnit unit) {
            return this;
        }

        public Builder setInterval(long time, TimeUnit unit, boolean enabled) {
            return this;
        }

        public Builder setRetry(int count, long delay, TimeUnit unit) {
            return this;
        }

        public Builder setVip(boolean vip) {
            this.vip = vip;
            return this;
        }

        public Builder addHost(String host) {
            return this;
        }

        public Builder setDefaultHost(String host) {
            return this;
        }

        public Builder enableAutoLoad(boolean enabled) {
            return this;
        }

        public Builder enablePreload(boolean enabled) {
            return this;
        }

        public void init() {
            adFree = vip;
        }
    }
}
