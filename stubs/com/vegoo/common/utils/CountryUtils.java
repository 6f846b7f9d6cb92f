// Stand-in for the in-house library's com.vegoo.common.utils.CountryUtils (not served): the user's country code, from the
// SIM, else the network, else the locale.
package com.vegoo.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class CountryUtils {
    public static String getCountryCode(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        String country = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(country) && tm != null) {
            country = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }

    public static String getCountry(Context context) {
        return getCountryCode(context);
    }
}
