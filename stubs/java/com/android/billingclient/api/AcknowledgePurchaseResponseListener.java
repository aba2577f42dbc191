// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store that no
// machine here has. Own code, written from the callers in this repository (see StandInBilling).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
