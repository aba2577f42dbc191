/*
 * Starts the purchase of the lifetime product for the older paywalls. The view model takes the
 * in-app billing client from the Application and reads its LiveData map of product id to details.
 * It posts the lifetime entry on buyEvent, and the observing screen launches the purchase from
 * there. The LifetimePurchaseListener callback runs the same buy step.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingInAppClientLifecycle;

import java.util.Map;

import callback.LifetimePurchaseListener;

/**
 * The lifetime product of the older paywalls: buy() makes it the current id and hands its product,
 * as the in-app billing client has it, to the screen (buyEvent), which starts the purchase.
 */
public class InAppViewModel extends AndroidViewModel implements LifetimePurchaseListener {
    public final MutableLiveData<ProductDetails> buyEvent = new MutableLiveData<>();
    private final BillingInAppClientLifecycle billing;

    public InAppViewModel(@NonNull Application application) {
        super(application);
        // The cast requires the app's Application to be PageMultiDexApplication; any other class
        // throws ClassCastException when the view model is created.
        billing = ((PageMultiDexApplication) application).getBillingInAppClientLifecycle();
    }

    public void buy() {
        // currentSkuId is set before the lookup, so it changes even when nothing is posted below.
        PageMultiDexApplication.currentSkuId = PageMultiDexApplication.lifetimeSkuId;
        Map<String, ProductDetails> products = billing.productsWithProductDetails.getValue();
        // Nothing is posted while the map is not loaded yet or has no lifetime entry, so the call
        // then has no visible effect.
        if (products != null && products.get(PageMultiDexApplication.lifetimeSkuId) != null) {
            // LiveData.setValue must run on the main thread, so buy and purchaseLifetime have to
            // be called from it.
            buyEvent.setValue(products.get(PageMultiDexApplication.lifetimeSkuId));
        }
    }

    @Override
    public void purchaseLifetime() {
        buy();
    }
}
