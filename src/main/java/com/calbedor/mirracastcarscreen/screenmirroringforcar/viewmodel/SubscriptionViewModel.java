/*
 * Starts subscription purchases and reports whether the user is subscribed, for the older
 * paywalls. Both read LiveData of the subscription billing client taken from the Application: its
 * purchase list and its map of product id to details. buy stores the id as the app-wide current
 * one and, when details exist, posts them on buyEvent for the observing screen to launch. The
 * SubscriptionPurchaseListener callback follows the same path.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

import java.util.List;
import java.util.Map;

import callback.SubscriptionPurchaseListener;

/**
 * Subscriptions of the older paywalls: buy(id) makes the id the current one and hands its product,
 * as the subscription billing client has it, to the screen (buyEvent), which starts the purchase.
 */
public class SubscriptionViewModel extends AndroidViewModel implements SubscriptionPurchaseListener {
    public final MutableLiveData<ProductDetails> buyEvent = new MutableLiveData<>();
    private final BillingClientLifecycle billing;

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
        // The cast requires PageMultiDexApplication; any other Application class throws
        // ClassCastException here.
        billing = ((PageMultiDexApplication) application).getBillingClientLifecycle();
    }

    /** Whether the billing client has a subscription purchase of the user. */
    public boolean isSubscribed() {
        List<Purchase> purchases = billing.purchases.getValue();
        // A null list (not loaded yet) and an empty list both count as not subscribed. Any single
        // purchase counts as subscribed, whatever product it is for.
        return purchases != null && !purchases.isEmpty();
    }

    public void buy(String productId) {
        // The id is stored even when nothing is posted. For example, buy("x") before the products
        // load still sets currentSkuId to "x".
        PageMultiDexApplication.currentSkuId = productId;
        Map<String, ProductDetails> products = billing.productsWithProductDetails.getValue();
        // An unknown id and a map that is not yet loaded both post nothing. setValue below must
        // run on the main thread.
        if (products != null && products.get(productId) != null) {
            buyEvent.setValue(products.get(productId));
        }
    }

    @Override
    public void purchaseSubscription(String productId) {
        buy(productId);
    }
}
