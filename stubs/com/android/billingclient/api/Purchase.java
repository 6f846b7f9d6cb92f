// Stand-in for Play Billing com.android.billingclient.api.Purchase (not served). No purchase is ever made, so none exists.
package com.android.billingclient.api;

import java.util.List;

public interface Purchase {
    List<String> getProducts();

    List<String> getSkus();

    String getOrderId();

    String getPurchaseToken();
}
