// Stand-in for Play Billing com.android.billingclient.api.SkuDetails (not served). There is no store, so none exists.
package com.android.billingclient.api;

public interface SkuDetails {
    String getSku();

    String getPrice();
}
