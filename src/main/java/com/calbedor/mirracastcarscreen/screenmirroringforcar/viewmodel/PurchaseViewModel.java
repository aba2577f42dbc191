/*
 * Acknowledges subscription purchases for the older paywalls. It passes the purchase token to the
 * subscription billing client that the Application holds, and keeps no state of its own.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

/**
 * Registers the subscription purchases the older paywalls receive: acknowledged with the store
 * through the subscription billing client.
 */
public class PurchaseViewModel extends AndroidViewModel {
    private final BillingClientLifecycle billing;

    public PurchaseViewModel(@NonNull Application application) {
        super(application);
        // The cast requires PageMultiDexApplication; any other Application class throws
        // ClassCastException.
        billing = ((PageMultiDexApplication) application).getBillingClientLifecycle();
    }

    public void registerPurchase(String productId, String purchaseToken) {
        // The token identifies the purchase to the store; BillingClientLifecycle does the
        // acknowledgement itself.
        billing.acknowledgePurchase(purchaseToken);
    }
}
