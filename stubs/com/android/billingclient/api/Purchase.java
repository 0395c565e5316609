// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing): a completed,
// not yet acknowledged purchase of one product. Only made when a test sets
// BillingClient.purchasesPaid.
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    /** The stand-in has no acknowledge call, so no purchase is ever acknowledged. */
    public boolean isAcknowledged() {
        return false;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
