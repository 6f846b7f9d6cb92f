// Stand-in for the AppsFlyer SDK com.appsflyer.attribution.AppsFlyerRequestListener (not served).
package com.appsflyer.attribution;

import androidx.annotation.NonNull;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, @NonNull String errorDesc);
}
