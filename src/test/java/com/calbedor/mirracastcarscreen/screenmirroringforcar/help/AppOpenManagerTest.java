/*
 * Checks that the app-open ad count in the data store rises by one per onStart up to the limit and
 * then stays there. It also checks that initFirebase adds no process lifecycle observer once the
 * limit is reached. Ads are filled through StandInAds only for this test and switched off
 * afterwards, so other tests start unfilled.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App-open ads on Home up to the limit: the count the shown ads raise is the one both gates read. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void tearDown() {
        StandInAds.setFillForTests(false);
    }

    @Test
    public void adsStopAtTheLimitOfTheCountTheirImpressionsRaise() {
        // Gives the process lifecycle and internet that the ad code needs, the same set-up Walker
        // uses for the app walk.
        Walker.startProviders();
        PageMultiDexApplication app = (PageMultiDexApplication) RuntimeEnvironment.getApplication();
        // Lets the application's own start-up work finish before fill is switched on.
        idle();
        StandInAds.setFillForTests(true);
        AppOpenManager manager = new AppOpenManager(app);
        manager.currentActivity = Robolectric.buildActivity(MainActivity.class).get();
        // This first start is not asserted; the loop checks the count from the next start on, 1
        // after the first and 10 after the tenth.
        manager.onStart();
        idle();
        // the limit is remote config's BIG_OPEN_ADS_LIMIT (10 by default); each start shows one ad
        for (int shown = 1; shown <= 10; shown++) {
            manager.onStart();
            idle();
            assertEquals(shown, PageMultiDexApplication.getDataStore().getOpenAdShowCount());
        }
        // An eleventh start must leave the count at 10.
        manager.onStart();
        idle();
        assertEquals(10, PageMultiDexApplication.getDataStore().getOpenAdShowCount());

        // at the limit the start-up gate sets up no further manager
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Comparing observer counts before and after shows whether initFirebase registered another
        // manager on the process lifecycle.
        int observers = process.getObserverCount();
        app.initFirebase();
        idle();
        assertEquals(observers, process.getObserverCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
