/*
 * Wraps a Play Billing client. The constructor builds the client with pending purchases enabled
 * and this object as the purchase listener, starts the connection, and after a successful setup
 * tells the listener and loads owned purchases. queryPurchases fetches one-time products and then
 * subscriptions, replaces the contents of the caller's purchases list with both, and reports a
 * copy. initiatePurchaseFlow looks up one product and launches the purchase screen on the most
 * recently set activity. Its outcome arrives in onPurchasesUpdated, which appends to the same
 * shared list.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Play Billing client for {@link BillingManager}: connects, queries prices and owned purchases, and runs a purchase.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {

    /**
     * onServiceConnected and onPurchasesUpdated follow a successful setup and a full purchase
     * query. applyPurchases receives purchases just made. onPurchaseError reports any failed step.
     */
    public interface BillingUpdatesListener {
        void onServiceConnected();

        void onPurchasesUpdated(List<Purchase> purchases);

        void applyPurchases(List<Purchase> purchases);

        void onPurchaseError(int responseCode, String message, List<Purchase> purchases);

        void onConsumeResponse(String purchaseToken, int billingResultOk);
    }

    private final BillingClient billingClient;
    /**
     * The caller owns this list, and this class changes it in place: queryPurchases clears and
     * refills it, and onPurchasesUpdated appends to it.
     */
    private final List<Purchase> purchases;
    private final BillingUpdatesListener listener;
    /**
     * Not final because updateActivity and initiatePurchaseFlow replace it. launchBillingFlow uses
     * whichever activity was set last.
     */
    private Activity activity;

    public BillingClientWrapper(Activity activity, List<Purchase> purchases, BillingUpdatesListener listener) {
        this.activity = activity;
        this.purchases = purchases;
        this.listener = listener;
        // The Play Billing library requires enablePendingPurchases before build. Passing this as
        // the listener routes every purchase result to onPurchasesUpdated below.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup triggers onServiceConnected and the first purchase query. Any
                // other setup code produces no callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    listener.onServiceConnected();
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void updateActivity(Activity activity) {
        this.activity = activity;
    }

    public void destroy() {
        billingClient.endConnection();
    }

    /**
     * Before setup has finished, the client reports the feature as unsupported, so this returns
     * false.
     */
    public boolean isProductDetailsSupported() {
        return billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).getResponseCode()
                == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Older SKU-based price query, passed straight to the client with the given type string.
     */
    public void querySkuDetails(String type, List<String> skus, SkuDetailsResponseListener responseListener) {
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(), responseListener);
    }

    /**
     * Builds one product entry per id, all with the same type, so one-time products and
     * subscriptions need separate calls.
     */
    public void queryProductDetails(String type, List<String> productIds, ProductDetailsResponseListener responseListener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), responseListener);
    }

    /**
     * Returns the phases of the first subscription offer only, e.g. a trial phase followed by a
     * regular monthly phase. It returns null for one-time products and whenever there are no
     * offers.
     */
    public List<ProductDetails.PricingPhase> getPricingPhases(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        return offers.get(0).getPricingPhases().getPricingPhaseList();
    }

    /** Owned one-time products and subscriptions, reported together once both answers are in. */
    public void queryPurchases() {
        // The subscription query starts only inside the one-time callback. A one-time failure
        // therefore skips the subscription query, and both answers are combined without extra
        // synchronisation.
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, (inappResult, inapp) -> {
            if (inappResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onPurchaseError(inappResult.getResponseCode(), inappResult.getDebugMessage(), null);
                return;
            }
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, (subsResult, subs) -> {
                if (subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    listener.onPurchaseError(subsResult.getResponseCode(), subsResult.getDebugMessage(), null);
                    return;
                }
                // Clearing before adding replaces earlier contents, so repeated queries do not
                // duplicate entries. The listener gets a copy, which later changes to the shared
                // list do not affect.
                purchases.clear();
                purchases.addAll(inapp);
                purchases.addAll(subs);
                listener.onPurchasesUpdated(new ArrayList<>(purchases));
            });
        });
    }

    /**
     * The activity passed here also replaces the stored one, so later launches use it too.
     */
    public void initiatePurchaseFlow(String productId, String type, Activity activity) {
        this.activity = activity;
        queryProductDetails(type, Collections.singletonList(productId), (result, detailsList) -> {
            // A non-OK result and an empty or null product list are both reported with the query's
            // code. For a missing product that code can be OK.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null || detailsList.isEmpty()) {
                listener.onPurchaseError(result.getResponseCode(), result.getDebugMessage(), null);
                return;
            }
            ProductDetails details = detailsList.get(0);
            BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details);
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // Subscriptions need an offer token, and the first offer is used, as in
            // getPricingPhases. One-time products have no offers and skip this.
            if (offers != null && !offers.isEmpty()) {
                params.setOfferToken(offers.get(0).getOfferToken());
            }
            BillingResult launch = billingClient.launchBillingFlow(this.activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
            // Only a failed launch is reported here; the purchase itself is reported later through
            // onPurchasesUpdated.
            if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onPurchaseError(launch.getResponseCode(), launch.getDebugMessage(), null);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // A user cancel or any other non-OK code, or an OK result with a null list, goes to
        // onPurchaseError together with whatever list came back.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            // Appended without a duplicate check. The next queryPurchases rebuilds the list from
            // the store.
            purchases.addAll(list);
            listener.applyPurchases(list);
        } else {
            listener.onPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage(), list);
        }
    }
}
