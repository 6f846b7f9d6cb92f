/*
 * Static helpers that send events to Firebase Analytics, using a context held weakly since init,
 * and purchase events to AppsFlyer. Each Firebase method packs string values into a Bundle and
 * logs it under the given event name. Any exception is printed and swallowed, so an event logged
 * before init is silently dropped, because mContext is still null. logInstallRef cuts long text
 * into 100-character pieces so each piece goes under its own parameter key. logPurchase finds a
 * country from three sources in turn before sending.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vegoo.common.utils.CountryUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import netconfig.CountryProvider;

public class AnalyticsTracker {

    /**
     * A weak reference, so the tracker never keeps the Context alive. Once that Context is
     * collected, get() returns null.
     */
    private static WeakReference<Context> mContext;
    private final static String defaultParam = StringDecryptor.decrypt("", "");
    public static void logEventValue(String logTag, String logParam, Object logValue) {
        try {
            Bundle bundle = new Bundle();
            // String.valueOf turns a null value into the text "null" rather than failing.
            bundle.putString(logParam, String.valueOf(logValue));
            FirebaseAnalytics.getInstance(mContext.get()).logEvent(logTag, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static Bundle createDefaultBundle() {
        // Holds a single fixed key and value from StringDecryptor, which logDefaultEvent attaches
        // to every event it sends.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        return bundle;
    }

    // splits into chunks of 100 characters, at most 100 full chunks plus the remainder
    private static ArrayList<String> splitLongString(String longString) {
        ArrayList<String> params = new ArrayList<>();
        try {
            // A 250-character string gives pieces of 100, 100 and 50. After 100 full pieces the
            // loop stops, so for 10,250 characters the last element holds the remaining 250
            // characters in one piece.
            while (longString.length() > 100 && params.size() < 100) {
                String subStr = longString.substring(0, 100);
                params.add(subStr);
                longString = longString.substring(100);
            }
            // The loop leaves at least one character unless the input was empty, so only an empty
            // input yields an empty list.
            if (!TextUtils.isEmpty(longString)) {
                params.add(longString);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return params;
    }

    public static void init(@NonNull Context contxt) {
        // Must run before any Firebase logging method, or those calls fail inside their try
        // blocks.
        mContext = new WeakReference<>(contxt);
    }

    public static void logPurchase(boolean isSubscription, boolean isFreeTrial, float revenue,
                            String orderId, String purchaseToken, String skuId, String entranceInfo) {
        try {
            // Country comes from CountryProvider, then CountryUtils, then the default locale, with
            // each source tried only while the country is still empty. A found value is
            // upper-cased.
            String country = CountryProvider.getCountry();
            if (TextUtils.isEmpty(country)) {
                country = CountryUtils.getCountry(App.context());
            }
            if (TextUtils.isEmpty(country)) {
                country = Locale.getDefault().getCountry();
            }
            if (!TextUtils.isEmpty(country)) {
                country = country.toUpperCase();
            }
            Map<String, Object> payloadMap = new HashMap<>();

            payloadMap.put(StringDecryptor.decrypt("", ""), country);
            payloadMap.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The revenue key always gets the full amount. The next key gets 0 for a free trial,
            // so a trial reports revenue but no value.
            payloadMap.put(StringDecryptor.decrypt("", ""), revenue);
            payloadMap.put(StringDecryptor.decrypt("", ""), (float) (isFreeTrial ? 0 : revenue));
            payloadMap.put(StringDecryptor.decrypt("", ""), orderId);
            payloadMap.put(StringDecryptor.decrypt("", ""), isSubscription ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
            payloadMap.put(StringDecryptor.decrypt("", ""), purchaseToken);
            payloadMap.put(StringDecryptor.decrypt("", ""), skuId);
            payloadMap.put(StringDecryptor.decrypt("", ""), entranceInfo);

            // The same isSubscription flag picks both the type field above and the event name, so
            // the two always agree.
            String eventType = isSubscription ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            // AppsFlyer sends the event asynchronously and calls the listener later. The catch
            // below covers only failures raised while the call is made.
            AppsFlyerLib.getInstance().logEvent(App.context(), eventType, payloadMap, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    StringDecryptor.decrypt("", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(eventType).append(StringDecryptor.decrypt("", ""));
                }

                @Override
                public void onError(int errorCode, @NonNull String errorDesc) {
                    StringDecryptor.decrypt("", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecryptor.decrypt("", "")).append(errorCode).append(StringDecryptor.decrypt("", ""))
                            .append(errorDesc);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setupContext(Context customContext) {
    }

    public static void releaseContext(Context customContext) {
    }

    public static void logDefaultEvent(String eventType) {
        try {
            FirebaseAnalytics.getInstance(mContext.get()).logEvent(eventType, createDefaultBundle());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void logEventField(String eventType, String eventKey, Object eventValue) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(eventKey, String.valueOf(eventValue));
            FirebaseAnalytics.getInstance(mContext.get()).logEvent(eventType, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void logEventList(String eventType, List<String> eventKey, List<String> eventValue) {
        try {
            Bundle bundle = new Bundle();
            // Keys and values are paired by position and the loop runs over eventValue, so
            // eventKey must be at least as long. Otherwise the out-of-range access is caught and
            // no event is logged.
            for (int index = 0; index < eventValue.size(); index++) {
                bundle.putString(eventKey.get(index), String.valueOf(eventValue.get(index)));
            }
            FirebaseAnalytics.getInstance(mContext.get()).logEvent(eventType, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void logEventMap(String eventType, Map<String, String> eventMap) {
        try {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : eventMap.entrySet()) {
                // Values are stored as they are, so a null value stays null in the Bundle.
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(mContext.get()).logEvent(eventType, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void logInstallRef(String content) {
        // content must not be null, since length() is called outside any try block. Text of 100
        // characters or fewer goes as one field.
        if (content.length() > 100) {
            ArrayList<String> contentList = splitLongString(content);
            ArrayList<String> keyList = new ArrayList<>();
            // One key per piece. The first uses a plain key and each later piece uses another key
            // followed by its position, so 250 characters give three keys, the last two ending in
            // 1 and 2.
            for (int index = 0; index < contentList.size(); index++) {
                if (index == 0) {
                    keyList.add(StringDecryptor.decrypt("", ""));
                } else {
                    keyList.add(StringDecryptor.decrypt("", "") + index);
                }
            }
            logEventList(StringDecryptor.decrypt("", ""), keyList,
                    contentList);
        } else {
            logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), content);
        }
    }
}
