// Stand-in for Play Billing com.android.billingclient.api.BillingClient (not served). There is no store: it connects,
// finds no products and no purchases, and a purchase can never be made (the user stays unpaid).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class BillingClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        MAIN.post(() -> listener.onBillingSetupFinished(OK));
    }

    public void endConnection() {
    }

    public BillingResult isFeatureSupported(String feature) {
        return OK;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        MAIN.post(() -> listener.onProductDetailsResponse(OK, new ArrayList<>()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        MAIN.post(() -> listener.onSkuDetailsResponse(OK, new ArrayList<>()));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        MAIN.post(() -> listener.onQueryPurchasesResponse(OK, new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Fails at once with ITEM_UNAVAILABLE and shows no screen, unlike Play Billing, which
        // opens the purchase flow and reports its outcome to the PurchasesUpdatedListener.
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "no store");
    }

    public static final class Builder {
        /**
         * The listener is dropped, while the real builder keeps it for purchase updates.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String PRODUCT_DETAILS = "fff";
    }
}
