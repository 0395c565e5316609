package com.android.billingclient.api;

/** Test-only switch of the billing stand-in: lets a test run the path of a completed purchase. */
public final class PaidBilling {
    private PaidBilling() {}

    public static void setPaid(boolean paid) {
        BillingClient.purchasesPaid = paid;
    }
}
