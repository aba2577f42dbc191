/*
 * Checks the billing client against StandInBilling. On start-up the store's prices must reach the
 * data store. A billing flow with no purchase set up must make nothing premium and send no
 * broadcast. One set to PURCHASED must make the app premium and send exactly one
 * successful-purchase broadcast. StandInBilling is reset afterwards so the purchase does not carry
 * over into other tests.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.common.app.core.helper.AppPreferences;

/** The older billing client: the store's prices in the data store, and a purchase made premium and broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BillingClientLifecycleTest {

    @After
    public void tearDown() {
        StandInBilling.reset();
    }

    @Test
    public void storePricesAreKeptAndOnlyACompletedPurchaseMakesPremiumAndIsBroadcast() {
        PageMultiDexApplication app = (PageMultiDexApplication) RuntimeEnvironment.getApplication();
        // Idling the main looper lets the client's connection and product queries finish before
        // the prices are read.
        shadowOf(Looper.getMainLooper()).idle();
        AppPreferences store = PageMultiDexApplication.getDataStore();
        // the price charged once the free days are over; the regular price of the base plan
        assertEquals("$29.99", store.getFreeTrialPrice());
        assertEquals("$14.99", store.getSalePrice());
        assertEquals("$29.99", store.getOriginalPrice());
        assertEquals("$49.99", store.getLifetimePrice());

        BillingClientLifecycle billing = app.getBillingClientLifecycle();
        // The product details come from the client's cached query result, so this depends on the
        // idle above having filled it.
        ProductDetails trial = billing.productsWithProductDetails.getValue().get(PageMultiDexApplication.freeTrialSkuId);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        billing.launchBillingFlow(activity, trial);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PageMultiDexApplication.isPurchased());
        // Without a purchase set up, the flow must change nothing the app can observe.
        assertEquals(0, purchaseBroadcasts());

        // Only after this call does the next flow report the product as purchased.
        StandInBilling.setPurchaseForTests(trial.getProductId(), Purchase.PurchaseState.PURCHASED, false);
        billing.launchBillingFlow(activity, trial);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PageMultiDexApplication.isPurchased());
        // The broadcast count covers the whole test, so 1 here means only the second flow
        // broadcast.
        assertEquals(1, purchaseBroadcasts());
    }

    private static long purchaseBroadcasts() {
        // Counts every broadcast sent so far with the successful-purchase action and ignores the
        // others.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).filter(BillingClientLifecycle.ACTION_SUCCESSFUL_PURCHASE::equals).count();
    }
}
