/*
 * Keeps the app's premium state in step with store purchases: it starts purchase flows, loads
 * display prices, maps each purchased product id to a VIP level stored in SettingsPrefs plus an
 * ad-free flag, and records revenue analytics. The class is used as a singleton, and one
 * BillingClientWrapper is built lazily by initBillingClient or attachActivity and dropped by
 * releaseBillingClient. The wrapper reports back through the BillingUpdatesListener callbacks,
 * which read the utmSource and listener fields set earlier by the launch and restore methods.
 * restorePurchases and refreshPurchases call the wrapper directly, so one of the creating methods
 * must run first.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.AdPolicy;
import com.litetools.ad.util.customuservalue.CustomUserValueUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as both the public entry point for purchases and the callback target handed to the wrapper
 * as its listener.
 */
public class BillingManager implements BillingClientWrapper.BillingUpdatesListener {
    /**
     * These amounts go to AnalyticsTracker.logPurchase; the revenue and custom-value calls in
     * applyPurchases pass matching float literals instead.
     */
    private final float PRICE_TIER_1 = 3.99f;
    private final float PRICE_TIER_2 = 4.99f;
    private final float PRICE_TIER_3 = 5.99f;
    private final float PRICE_TIER_4 = 39.99f;
    private final float PRICE_TIER_5 = 59.99f;
    /**
     * Stays null until initBillingClient or attachActivity runs. Every callback returns early
     * while it is null, so callbacks that arrive after releaseBillingClient change nothing.
     */
    private BillingClientWrapper billingClient;

    /**
     * Product ids are compared case-insensitively when reading purchases but with exact equals in
     * getPriceBySku and the price handlers.
     */
    public static final String SKU_TIER_1 = StringDecryptor.decrypt("", "");
    public static final String SKU_TIER_2 = StringDecryptor.decrypt("", "");
    public static final String SKU_TIER_3 = StringDecryptor.decrypt("", "");
    public static final String SKU_TIER_4 = StringDecryptor.decrypt("", "");
    public static final String SKU_TIER_5 = StringDecryptor.decrypt("", "");
    private static final String SKU_DEFAULT = StringDecryptor.decrypt("", "");

    /**
     * Display prices start from these initial values and are overwritten only when a detail query
     * succeeds for the matching id; a failed query keeps the previous string.
     */
    private String tier1Price = StringDecryptor.decrypt("", "");
    private String tier2Price = StringDecryptor.decrypt("", "");
    private String tier3Price = StringDecryptor.decrypt("", "");

    private String tier4Price = StringDecryptor.decrypt("", "");
    private String tier5Price = StringDecryptor.decrypt("", "");
    /**
     * One-shot callback: whichever notification fires first sets it back to null, so a registered
     * listener hears at most once.
     */
    private PurchaseListener listener;
    /**
     * Set by each launch method just before its id is handed to the wrapper's purchase flow.
     */
    private String selectedSku;

    /**
     * Written by the launch methods and cleared by attachActivity and restorePurchases. When
     * empty, it lets resetPremiumState notify the listener; when set, it lets the tier 2 to 5
     * branches of applyPurchases send analytics.
     */
    private String utmSource;
    private static BillingManager instance = null;
    private String fromSource;

    public BillingManager() {

    }

    /**
     * Lazy creation with a second null check inside the class lock, so two threads that both see
     * null still end up sharing one instance.
     */
    public static BillingManager getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (BillingManager.class) {
                if (instance != null) {
                    return instance;
                }
                instance = new BillingManager();
                return instance;
            }
        }
    }

    /**
     * Drops the VIP level to 0 and turns ads back on. The listener hears onNoPurchase only when no
     * utm source is set, as after restorePurchases or attachActivity, and never after a launch
     * that carried a source.
     */
    private void resetPremiumState() {
        SettingsPrefs.getInstance().setVipType(0);
        AdPolicy.setAdFree(false);
        if (TextUtils.isEmpty(utmSource) && listener != null) {
            listener.onNoPurchase();
            listener = null;
        }
    }

    /**
     * Works out a single VIP level for the whole list. Tier 1 gives level 1 only if nothing has
     * been found yet, and tiers 2 to 5 always set 2, so the higher level wins in either order. For
     * example, [tier1, tier3] goes 1 then 2, and [tier3, tier1] stays at 2. The first recognised
     * purchase also fires onPurchaseVerified.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        if (billingClient == null) {
            return;
        }
        // An empty or null list means nothing is owned, so premium is revoked.
        if (purchases == null || purchases.isEmpty()) {
            resetPremiumState();
            return;
        }
        int vipType = 0;
        // Entries whose id matches no tier are skipped here; they only matter if nothing else in
        // the list matched.
        for (Purchase purchase : purchases) {
            if (SKU_TIER_1.equalsIgnoreCase(getPurchasedSku(purchase))) {
                if (vipType == 0) {
                    vipType = 1;
                }
                AdPolicy.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseVerified();
                    listener = null;
                }
            } else if (SKU_TIER_2.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;
                AdPolicy.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseVerified();
                    listener = null;
                }
            } else if (SKU_TIER_3.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;
                AdPolicy.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseVerified();
                    listener = null;
                }
            } else if (SKU_TIER_4.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;
                AdPolicy.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseVerified();
                    listener = null;
                }
            } else if (SKU_TIER_5.equalsIgnoreCase(getPurchasedSku(purchase))) {
                vipType = 2;
                AdPolicy.setAdFree(true);
                if (listener != null) {
                    listener.onPurchaseVerified();
                    listener = null;
                }
            }
        }
        // Reached with 0 only when no entry matched a known tier. The result is written once after
        // the loop rather than per entry.
        if (vipType == 0) {
            resetPremiumState();
        } else {
            SettingsPrefs.getInstance().setVipType(vipType);
        }
    }

    /**
     * Looks only at the first product id of a purchase, using the products list when the wrapper
     * supports product details and the legacy sku list otherwise. It returns null for a null
     * purchase or an empty list, and equalsIgnoreCase(null) is false, so such purchases match no
     * tier.
     */
    private String getPurchasedSku(Purchase purchase) {
        if (billingClient.isProductDetailsSupported()) {
            if (purchase != null && purchase.getProducts().size() > 0) {
                return purchase.getProducts().get(0);
            }
        } else {
            if (purchase != null && purchase.getSkus().size() > 0) {
                return purchase.getSkus().get(0);
            }
        }
        return null;
    }

    /**
     * Unlike onPurchasesUpdated, this writes the VIP level inside the loop, so the last entry
     * decides. For example, [tier2, unknown] ends at level 0 with ads enabled. The method never
     * touches the listener.
     */
    @Override
    public void applyPurchases(List<Purchase> purchases) {
        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (billingClient == null) {
            return;
        }
        // An empty list clears premium without notifying anyone.
        if (purchases == null || purchases.isEmpty()) {
            SettingsPrefs.getInstance().setVipType(0);
            AdPolicy.setAdFree(false);
        } else {
            for (Purchase purchase : purchases) {
                if (SKU_TIER_1.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    SettingsPrefs.getInstance().setVipType(1);
                    AdPolicy.setAdFree(true);
                    // Tier 1 always logs, with an empty utm source replaced by "". The other tiers
                    // log only when a source is set.
                    AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), TextUtils.isEmpty(utmSource) ? "" : utmSource);
                    AdManager.recordRevenue(null, 3.99f);
                    // Tiers 1 and 5 pass false as the first flag and tiers 2 to 4 pass true, the
                    // same split used by the two detail queries.
                    AnalyticsTracker.logPurchase(false, false, PRICE_TIER_1, purchase.getOrderId(), purchase.getPurchaseToken(), SKU_TIER_1, utmSource);

                    CustomUserValueUtils.trackValue(3.99f, StringDecryptor.decrypt("", ""));
                    CustomUserValueUtils.setCustomValue(StringDecryptor.decrypt("", ""), 3.99f, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                } else if (SKU_TIER_2.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    SettingsPrefs.getInstance().setVipType(2);
                    AdPolicy.setAdFree(true);
                    // Level and ad-free state are granted regardless of source; only the
                    // analytics, revenue and custom-value calls depend on the source being set.
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
                        AdManager.recordRevenue(null, 4.99f);
                        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
                        AnalyticsTracker.logPurchase(true, false, PRICE_TIER_2, purchase.getOrderId(), purchase.getPurchaseToken(), SKU_TIER_2, utmSource);
                        CustomUserValueUtils.trackValue(4.99f, StringDecryptor.decrypt("", ""));
                        CustomUserValueUtils.setCustomValue(StringDecryptor.decrypt("", ""), 4.99f, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                } else if (SKU_TIER_3.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    SettingsPrefs.getInstance().setVipType(2);
                    AdPolicy.setAdFree(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
                        AdManager.recordRevenue(null, 5.99f);
                        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
                        AnalyticsTracker.logPurchase(true, false, PRICE_TIER_3, purchase.getOrderId(), purchase.getPurchaseToken(), SKU_TIER_3, utmSource);
                        CustomUserValueUtils.trackValue(5.99f, StringDecryptor.decrypt("", ""));
                        CustomUserValueUtils.setCustomValue(StringDecryptor.decrypt("", ""), 5.99f, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                } else if (SKU_TIER_4.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    SettingsPrefs.getInstance().setVipType(2);
                    AdPolicy.setAdFree(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
                        AdManager.recordRevenue(null, 39.99f);
                        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
                        AnalyticsTracker.logPurchase(true, false, PRICE_TIER_4, purchase.getOrderId(), purchase.getPurchaseToken(), SKU_TIER_4, utmSource);
                        CustomUserValueUtils.trackValue(39.99f, StringDecryptor.decrypt("", ""));
                        CustomUserValueUtils.setCustomValue(StringDecryptor.decrypt("", ""), 39.99f, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                } else if (SKU_TIER_5.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    SettingsPrefs.getInstance().setVipType(2);
                    AdPolicy.setAdFree(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
                        AdManager.recordRevenue(null, 59.99f);
                        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
                        AnalyticsTracker.logPurchase(false, false, PRICE_TIER_5, purchase.getOrderId(), purchase.getPurchaseToken(), SKU_TIER_5, utmSource);
                        CustomUserValueUtils.trackValue(59.99f, StringDecryptor.decrypt("", ""));
                        CustomUserValueUtils.setCustomValue(StringDecryptor.decrypt("", ""), 59.99f, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                } else {
                    // An unrecognised id resets premium here. Because the loop keeps going, a
                    // later recognised purchase can grant it again.
                    SettingsPrefs.getInstance().setVipType(0);
                    AdPolicy.setAdFree(false);
                }
            }
        }
    }


    /**
     * Opens the billing screen first, then logs which source opened it.
     */
    public void launchBillingActivity(Context context, String source, boolean guide, String from) {
        BillingActivity.startInGuideMode(context, source, guide, from);
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), source);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Does nothing if a client already exists, so calling it before every purchase flow is
     * harmless. The new client starts with an empty list and reports back to this object.
     */
    public void initBillingClient(Activity context) {
        if (billingClient == null) {
            billingClient = new BillingClientWrapper(context, new ArrayList<>(), this);
        }
    }

    /**
     * Destroys the wrapper, then nulls the field so a later init builds a fresh one and pending
     * callbacks return early.
     */
    public void releaseBillingClient() {
        if (billingClient != null) {
            billingClient.destroy();
            billingClient = null;
        }
    }

    /**
     * Only logs the error message. Premium state and the listener are left unchanged, so a waiting
     * listener is not told of the failure.
     */
    @Override
    public void onPurchaseError(int responseCode, String message, List<Purchase> purchases) {
        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + message);
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), message);
    }

    /**
     * Uses an exact, case-sensitive match and returns "" for unknown ids. A null sku throws a
     * NullPointerException at the first equals call.
     */
    public String getPriceBySku(String sku) {
        if (sku.equals(SKU_TIER_1)) {
            return BillingManager.getInstance().getTier1Price();
        } else if (sku.equals(SKU_TIER_2)) {
            return BillingManager.getInstance().getTier2Price();
        } else if (sku.equals(SKU_TIER_3)) {
            return BillingManager.getInstance().getTier3Price();
        } else if (sku.equals(SKU_TIER_4)) {
            return BillingManager.getInstance().getTier4Price();
        } else if (sku.equals(SKU_TIER_5)) {
            return BillingManager.getInstance().getTier5Price();
        } else {
            return "";
        }

    }

    public String getTier5Price() {
        return tier5Price;
    }


    public String getTier3Price() {
        return tier3Price;
    }

    public String getTier1Price() {
        return tier1Price;
    }

    public String getTier2Price() {
        return tier2Price;
    }

    public String getTier4Price() {
        return tier4Price;
    }


    /**
     * Picks the detail query that fits the client's capabilities. It then passes the current top
     * activity to the wrapper, and any exception there is caught so the callback still finishes.
     */
    @Override
    public void onServiceConnected() {
        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (billingClient == null) {
            return;
        }

        if (billingClient.isProductDetailsSupported()) {
            queryPurchaseHistory();
        } else {
            queryLegacySkuDetails();
        }

        try {
            if (App.getInstance().getTopActivity() != null) {
                billingClient.updateActivity(App.getInstance().getTopActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two queries that share one handler: tiers 1 and 5 under one product type string, and
     * tiers 2 to 4 under the other.
     */
    @Deprecated
    private void queryLegacySkuDetails() {
        final SkuDetailsResponseListener listener = (billingResult, skuDetailsList) -> handleSkuDetails(billingResult, skuDetailsList);
        billingClient.querySkuDetails(StringDecryptor.decrypt("", ""), Arrays.asList(SKU_TIER_1, SKU_TIER_5), listener);
        billingClient.querySkuDetails(StringDecryptor.decrypt("", ""), Arrays.asList(SKU_TIER_2, SKU_TIER_3, SKU_TIER_4), listener);
    }

    /**
     * Response code 0 is the billing library's OK code. Any other code, or a null list, leaves
     * every price as it was.
     */
    private void handleSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList == null || billingResult.getResponseCode() != 0) {
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            if (ObjectsCompat.equals(skuDetails.getSku(), SKU_TIER_1)) {
                tier1Price = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_TIER_2)) {
                tier2Price = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_TIER_3)) {
                tier3Price = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_TIER_4)) {
                tier4Price = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_TIER_5)) {
                tier5Price = skuDetails.getPrice();
            }
        }
    }

    /**
     * Queries product details, not history, for the same two id groups as the legacy path. Both
     * replies go to one handler, in whatever order they arrive.
     */
    private void queryPurchaseHistory() {
        final ProductDetailsResponseListener listener = (billingResult, historyList) -> handlePurchaseHistory(billingResult, historyList);
        billingClient.queryProductDetails(StringDecryptor.decrypt("", ""), Arrays.asList(SKU_TIER_1, SKU_TIER_5), listener);
        billingClient.queryProductDetails(StringDecryptor.decrypt("", ""), Arrays.asList(SKU_TIER_2, SKU_TIER_3, SKU_TIER_4), listener);
    }

    /**
     * Tiers 1 and 5 take the formatted one-time offer price. Tiers 2 to 4 scan the pricing phases
     * and keep the last one with a positive amount, so free phases are skipped. For example,
     * phases of 0 and 4,990,000 micros yield the second phase's formatted price.
     */
    private void handlePurchaseHistory(BillingResult billingResult, List<ProductDetails> historyList) {
        if (historyList.isEmpty() || billingResult.getResponseCode() != 0) {
            return;
        }
        for (ProductDetails purchaseHistoryRecord : historyList) {
            String sku = purchaseHistoryRecord.getProductId();
            if (ObjectsCompat.equals(sku, SKU_TIER_1)) {
                ProductDetails.OneTimePurchaseOfferDetails details =
                        purchaseHistoryRecord.getOneTimePurchaseOfferDetails();
                // A product with no one-time offer is skipped, and its earlier price stays.
                if (details == null) {
                    continue;
                }
                tier1Price = details.getFormattedPrice();
            } else if (ObjectsCompat.equals(sku, SKU_TIER_2)) {
                List<ProductDetails.PricingPhase> offerDetails =
                        billingClient.getPricingPhases(purchaseHistoryRecord);
                // A null phase list from the wrapper skips this product and keeps its earlier
                // price.
                if (offerDetails == null) {
                    continue;
                }
                for (ProductDetails.PricingPhase details : offerDetails) {
                    // Zero-amount phases never overwrite the price, so a product with only free
                    // phases keeps its initial value.
                    if (details.getPriceAmountMicros() > 0) {
                        tier2Price = details.getFormattedPrice();
                    }
                }
            } else if (ObjectsCompat.equals(sku, SKU_TIER_3)) {
                List<ProductDetails.PricingPhase> offerDetails =
                        billingClient.getPricingPhases(purchaseHistoryRecord);
                if (offerDetails == null) {
                    continue;
                }
                for (ProductDetails.PricingPhase details : offerDetails) {
                    if (details.getPriceAmountMicros() > 0) {
                        tier3Price = details.getFormattedPrice();
                    }
                }
            } else if (ObjectsCompat.equals(sku, SKU_TIER_4)) {
                List<ProductDetails.PricingPhase> offerDetails =
                        billingClient.getPricingPhases(purchaseHistoryRecord);
                if (offerDetails == null) {
                    continue;
                }
                for (ProductDetails.PricingPhase details : offerDetails) {
                    if (details.getPriceAmountMicros() > 0) {
                        tier4Price = details.getFormattedPrice();
                    }
                }
            } else if (ObjectsCompat.equals(sku, SKU_TIER_5)) {
                ProductDetails.OneTimePurchaseOfferDetails details =
                        purchaseHistoryRecord.getOneTimePurchaseOfferDetails();
                if (details == null) {
                    continue;
                }
                tier5Price = details.getFormattedPrice();
            }
        }
    }

    /**
     * Only logs. Consumption does not change the VIP level or ad state.
     */
    @Override
    public void onConsumeResponse(String purchaseToken, int billingResultOk) {
        Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    /**
     * Makes sure a client exists and clears the utm source, so a later empty purchase result will
     * notify a registered listener through resetPremiumState.
     */
    public void attachActivity(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingClientWrapper(activity, new ArrayList<>(), this);
        }
        utmSource = null;
    }

    /**
     * Requires the client to exist already, or the query call throws. The source is cleared before
     * the listener is stored, so the reply can reach either onPurchaseVerified or onNoPurchase.
     */
    public void restorePurchases(PurchaseListener purchaseListener) {
        utmSource = null;
        this.listener = purchaseListener;
        billingClient.queryPurchases();
    }

    /**
     * Same query as a restore, but it registers no listener and leaves utmSource as it is.
     */
    public void refreshPurchases() {
        billingClient.queryPurchases();
    }

    /**
     * Stores the source before starting the flow, because the purchase callbacks read it later to
     * decide on analytics. The client is created here if needed.
     */
    public void launchTier1(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        selectedSku = SKU_TIER_1;
        initBillingClient(activity);
        billingClient.initiatePurchaseFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
            Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Same steps as launchTier1, for the tier 3 id.
     */
    public void launchTier3(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        selectedSku = SKU_TIER_3;
        initBillingClient(activity);
        billingClient.initiatePurchaseFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
            Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Same steps as launchTier1, for the tier 2 id.
     */
    public void launchTier2(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        selectedSku = SKU_TIER_2;
        initBillingClient(activity);
        billingClient.initiatePurchaseFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
            Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Same steps as launchTier1, for the tier 4 id.
     */
    public void launchTier4(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        selectedSku = SKU_TIER_4;
        initBillingClient(activity);
        billingClient.initiatePurchaseFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
            Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Same steps as launchTier1, for the tier 5 id.
     */
    public void launchTier5(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        selectedSku = SKU_TIER_5;
        initBillingClient(activity);
        billingClient.initiatePurchaseFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource);
            Log.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + utmSource);
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Receives the outcome of restorePurchases. onPurchaseVerified comes from onPurchasesUpdated
     * on the first recognised purchase, and onNoPurchase from resetPremiumState.
     */
    public interface PurchaseListener {
        void onPurchaseVerified();

        void onNoPurchase();
    }


}
