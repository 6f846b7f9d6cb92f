// Stand-in for the network-config library's netconfig.CountryProvider (not served): holds the user's country for the
// network layer. The library's request signing (app id, language, version, key) is not reproduced, so those are taken
// and dropped.
package netconfig;

import android.content.Context;

public final class CountryProvider {
    private static volatile String country;

    public static void init(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setCountry(String value) {
        country = value;
    }

    public static String getCountry() {
        return country;
    }

    public static void setLanguage(String language) {
    }

    public static void setVersionName(String versionName) {
    }

    public static void setRequestConfig(RequestConfig config) {
    }
}
