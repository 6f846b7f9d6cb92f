// Stand-in for the ad SDK com.litetools.ad.util.DeviceUtils (not served): the device's country.
package com.litetools.ad.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class DeviceUtils {
    public static String getCountryCode(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        String country = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }

    public static boolean isChinaDevice() {
        return Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry());
    }
}
