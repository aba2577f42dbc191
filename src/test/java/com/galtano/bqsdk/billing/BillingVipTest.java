/*
 * Checks that a purchase reported by the billing client turns on the VIP flag in preferences.
 * StandInBilling is told which product and purchase state the next flow reports. Then subscribe
 * runs the purchase flow, and buyAndWait polls billingPurchaseResultResponse until the flow has
 * been handled. tearDown resets StandInBilling so the set purchase does not reach other tests.
 */
package com.galtano.bqsdk.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.share.SharePreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The VIP flag follows the purchases the billing client reports, as App.onCreate joins it. */
@RunWith(RobolectricTestRunner.class)
public class BillingVipTest {
    @After
    public void tearDown() {
        StandInBilling.reset();
    }

    @Test
    public void vipComesFromAPurchase() throws Exception {
        Walker.startProviders();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These 100 ms let the work posted at startup run before the billing objects are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NewBillingClientLifecycle billing = BSDKInstance.getInstance().getNewBillingClientLifecycle();
        SharePreferenceManager prefs = SharePreferenceManager.getInstance(activity);
        // This is the product id that the membership config maps from
        // billing_standard_screen_monthly.
        String product = "monthly_subscription_screen_mirroring_for_car";

        assertFalse(prefs.isVipMember());
        // From here on, the purchase flow reports this product in the PURCHASED state.
        StandInBilling.setPurchaseForTests(product, Purchase.PurchaseState.PURCHASED, false);
        buyAndWait(activity, billing, product);
        assertTrue(prefs.isVipMember());
    }

    private static void buyAndWait(Activity activity, NewBillingClientLifecycle billing, String product) throws InterruptedException {
        // Resetting the result to false first means the poll can only stop on the result of this
        // purchase.
        billing.billingPurchaseResultResponse.setValue(false);
        BSDKInstance.getInstance().getNewBillingRepository().subscribe(activity, product);
        // This allows up to 500 rounds, each of 10 ms of looper time plus 10 ms of real sleep,
        // because the billing results come back on other threads.
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(billing.billingPurchaseResultResponse.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("the purchase flow was processed", billing.billingPurchaseResultResponse.getValue());
    }
}
