/*
 * The first test moves PageMultiDexApplication's static current-SKU counter and checks which
 * AppPreferences key changed. The second starts its own server, points RemoteClient at it, and
 * polls the main looper until the start-up country lookup stores its code.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote.RemoteClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.common.app.core.helper.AppPreferences;
import standin.StandInServer;

/** The older application's purchase-attempt counters per SKU and its start-up country lookup. */
@RunWith(RobolectricTestRunner.class)
public class PageMultiDexApplicationTest {

    @Test
    public void skuCountersGoToTheFirstMatchingIdAndAnIdWithoutCounterCountsNothing() {
        // The same instance the application writes to, so its counter changes show up here.
        AppPreferences store = PageMultiDexApplication.getDataStore();
        // by default the weekly notification id is the weekly id, so the weekly counter moves
        PageMultiDexApplication.currentSkuId = PageMultiDexApplication.weeklyNotificationSkuId;
        // Each call adds one to the weekly key, taking it from 0 to 1 to 2.
        PageMultiDexApplication.incrementCurrentSkuCount();
        PageMultiDexApplication.incrementCurrentSkuCount();
        assertEquals(2, PageMultiDexApplication.getCurrentSkuCount());
        assertEquals(2, store.getWeeklySkuCount());
        // The notification key stays at 0 because the id matched the weekly id first.
        assertEquals(0, store.getWeeklyNotificationSkuCount());

        // Gives the yearly notification id a value of its own. getCurrentSkuCount reports 1 for
        // it, yet no yearly key changes and the weekly key keeps its 2.
        PageMultiDexApplication.yearlyNotificationSkuId = "yearly_notification";
        PageMultiDexApplication.currentSkuId = "yearly_notification";
        PageMultiDexApplication.incrementCurrentSkuCount();
        assertEquals(1, PageMultiDexApplication.getCurrentSkuCount());
        assertEquals(0, store.getYearlySkuCount() + store.getYearlySaleOffSkuCount());
        assertEquals(2, store.getWeeklySkuCount());
    }

    @Test
    public void startUpCountryLookupStoresTheCodeAndEndsTheFirstInstall() throws Exception {
        // Port 0 gives a free port; this server is separate from HostApp.SERVER.
        StandInServer server = StandInServer.start(0);
        // Sets the country code this server will answer with.
        server.loopbackCountry = "VN";
        // Replaces the base URL that HostApp set, so requests made from now on go to this server.
        RemoteClient.baseUrl = server.url();
        AppPreferences store = PageMultiDexApplication.getDataStore();
        // Still true here, because the lookup has not finished yet.
        assertTrue(store.isFirstInstall());
        // Polls up to 250 rounds of 20 ms, about 5 s in all. Each round runs the main looper's
        // pending tasks so main-thread callbacks can run, then sleeps so background work can go
        // on. The loop stops as soon as a code is stored.
        for (int i = 0; i < 250 && store.getCountryCode().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Stopped before the assertions, so the server is closed whether they pass or fail.
        server.stop();
        assertEquals("VN", store.getCountryCode());
        assertFalse(store.isFirstInstall());
    }
}
