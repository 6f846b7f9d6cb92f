/*
 * Decides whether interstitial ad slots are registered for this device, and passes show requests
 * on to the ad library. A country list comes from setCountryList or, lazily, from SettingsPrefs.
 * It is compared with the cached device country code, and on a match AdPolicy receives the high
 * and low interstitial unit IDs from resources. The static adEnabled flag gates every preload, and
 * setCountryList clears it after its own preload. Later preloads through showAd,
 * showAdWithFallback or refreshAd therefore return early.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.litetools.ad.manager.AdConfigManager;
import com.litetools.ad.manager.AdPolicy;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.manager.InterstitialAdHelper;
import com.litetools.ad.util.DeviceUtils;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdDisplayUtils {

    /**
     * Log tag that preloadInterstitials passes to Logger.debug.
     */
    private static final String adTag = StringDecryptor.decrypt("", "");

    /**
     * Upper-cased device country code, fetched again from DeviceUtils on each call while it is
     * null or empty.
     */
    private static String countryCode;
    /**
     * Parsed country entries; null means nothing has been parsed yet, so isInCountryList tries
     * SettingsPrefs again.
     */
    private static ArrayList<String> countryList = null;

    /**
     * Gate for preloadInterstitials; it starts true, and only setCountryList sets it, always to
     * false.
     */
    private static boolean adEnabled = true;

    private static void init(Context context) {
    }

    /**
     * The order matters: parse first so the preload sees the new list, preload while adEnabled may
     * still be true, then disable. A second call still replaces the list, but its preload returns
     * early.
     */
    public static void setCountryList(String listStr) {
        parseCountryList(listStr);
        preloadInterstitials(App.context());
        setEnabled(false);
    }

    /**
     * preloadAds does nothing once setCountryList has run, but AdConfigManager is always asked to
     * load.
     */
    public static void refreshAd() {
            AdDisplayUtils.preloadAds(App.context());
            AdConfigManager.getInstance().loadAd();
    }

    private static void setEnabled(boolean enabled) {
        AdDisplayUtils.adEnabled = enabled;
    }

    /**
     * String.split treats the separator as a regex. Null or empty input, or any exception, leaves
     * countryList unchanged and possibly still null. Entries are not trimmed, so an entry with
     * spaces around it never matches.
     */
    private static void parseCountryList(String listStr) {
        try {
            if (!TextUtils.isEmpty(listStr)) {
                String[] strings = listStr.split(StringDecryptor.decrypt("", ""));
                countryList = new ArrayList<>(Arrays.asList(strings));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the result of InterstitialAdHelper.show. Before that, an app-open load is requested
     * if AppOpenAdManager has no ad ready while AdConfigManager reports one ready.
     */
    public static boolean showAd(Activity activity, String logTag) {
        preloadAds(activity);

        if (!AppOpenAdManager.getInstance().isAdReady() && AdConfigManager.getInstance().isAdReady()) {
            // message is built but not logged
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(logTag).append(StringDecryptor.decrypt("", ""));
            AppOpenAdManager.getInstance().loadAd();
        }

        return InterstitialAdHelper.show(activity, logTag);
    }

    /**
     * Behaves like showAd while AdConfigManager is enabled. When it is disabled and neither
     * manager has an ad ready, refreshAd starts a load. Every branch returns the result of
     * InterstitialAdHelper.showWithFallback.
     */
    public static boolean showAdWithFallback(Activity activity, String logTag) {
        preloadAds(activity);

        if (AdConfigManager.getInstance().isEnabled()) {
            if (!AppOpenAdManager.getInstance().isAdReady() && AdConfigManager.getInstance().isAdReady()) {
                // message is built but not logged
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(logTag).append(StringDecryptor.decrypt("", ""));
                AppOpenAdManager.getInstance().loadAd();
            }
        } else {
            if (!AppOpenAdManager.getInstance().isAdReady()) {
                if (!AdConfigManager.getInstance().isAdReady()) {
                    refreshAd();
                }
            }
        }
        return InterstitialAdHelper.showWithFallback(activity, logTag);
    }

    private static void preloadAds(Context context) {
        preloadInterstitials(context);
    }

    // 添加插页广告预加载
    private static void preloadInterstitials(Context context) {
        // A null context or a cleared adEnabled flag skips all slot setup; a device outside the
        // list only logs.
        if (context == null) {
            return;
        }
        if (!adEnabled){
            return;
        }

        if (isInCountryList(context)) {
            String highSlotName = StringDecryptor.decrypt("", "");
            String highUnitId = context.getString(R.string.slot_high_inters);
            String lowSlotName = StringDecryptor.decrypt("", "");
            String lowUnitId = context.getString(R.string.slot_low_inters);

            // Each slot pairs a decoded name with a unit ID from string resources; the low slot is
            // set first.
            AdPolicy.setLowInterstitialSlot(lowSlotName, lowUnitId);
            AdPolicy.setHighInterstitialSlot(highSlotName, highUnitId);
            Logger.debug(adTag, StringDecryptor.decrypt("", "")
                    + highSlotName + StringDecryptor.decrypt("", "")
                    + lowSlotName);
        } else {
            Logger.debug(adTag, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Re-upper-cases on every call, e.g. us becomes US. It returns null when DeviceUtils gives
     * null.
     */
    private static String getCountryCode(Context context) {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = DeviceUtils.getCountryCode(context);
        }
        if (countryCode != null) {
            countryCode = countryCode.toUpperCase();
        }
        return countryCode;
    }

    private static boolean loaded = true;

    private static boolean isInCountryList(Context context) {
        // Lazy load from preferences; if the stored string is empty the list stays null and the
        // next call retries.
        if (countryList == null) {
            parseCountryList(SettingsPrefs.CountryPrefs.getCountry(context));
        }
        if (countryList != null) {
            String country = getCountryCode(context);
            if (TextUtils.isEmpty(country)) {
                return false;
            }
            // Both sides are upper-cased, so entries de and Us with device code us match (US
            // equals US).
            for (int i = 0; i < countryList.size(); i++) {
                if (ObjectsCompat.equals(country, countryList.get(i).toUpperCase())) {
                    return true;
                }
            }
        }
        return false;
    }
}
