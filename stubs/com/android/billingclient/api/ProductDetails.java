// Stand-in for Play Billing com.android.billingclient.api.ProductDetails (not served). There is no store, so none exists.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetails {
    String getProductId();

    OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    interface OneTimePurchaseOfferDetails {
        String getFormattedPrice();
    }

    interface SubscriptionOfferDetails {
        String getOfferToken();

        PricingPhases getPricingPhases();
    }

    interface PricingPhases {
        List<PricingPhase> getPricingPhaseList();
    }

    interface PricingPhase {
        String getFormattedPrice();

        long getPriceAmountMicros();
    }
}
