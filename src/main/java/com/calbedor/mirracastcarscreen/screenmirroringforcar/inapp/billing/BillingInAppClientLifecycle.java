/*
 * Keeps one process-wide billing client for one-time products. It is built on the shared base
 * class with ProductType.INAPP, and productIds tells it which products to handle. getInstance
 * creates it lazily on first use.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;

import java.util.Arrays;
import java.util.List;

/**
 * The older generation's Play Billing client for the one-time (lifetime) products; works as
 * BillingClientLifecycle does for the subscriptions.
 */
public class BillingInAppClientLifecycle extends BillingClientLifecycle {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed object.
     */
    private static volatile BillingInAppClientLifecycle instance;

    private BillingInAppClientLifecycle(Application app) {
        super(app, BillingClient.ProductType.INAPP);
    }

    public static BillingInAppClientLifecycle getInstance(Application app) {
        if (instance == null) {
            synchronized (BillingInAppClientLifecycle.class) {
                if (instance == null) {
                    // The first caller's Application is the one kept; later calls return this
                    // instance and ignore their argument.
                    instance = new BillingInAppClientLifecycle(app);
                }
            }
        }
        return instance;
    }

    @Override
    protected List<String> productIds() {
        // The list is rebuilt on every call, so it carries the current values of both static ids.
        return Arrays.asList(PageMultiDexApplication.lifetimeSkuId, PageMultiDexApplication.lifetimeSaleOffSkuId);
    }
}
