/*
 * Checks the interstitial pacing rule in AdsManager and the failure path of a lone
 * InterstitialAdLoader. The Config annotation makes Robolectric instrument the com.galtano.bqsdk
 * classes. The first test turns the StandInAds fill on, gathers consent, then shows and dismisses
 * an ad, and moves the main looper's clock past the interval. The second test uses a fresh loader
 * with the fill off and no startup providers. tearDown turns the fill off again so it cannot leak
 * into other tests.
 */
package com.galtano.bqsdk.admob.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The interstitial interval (intern_time_fre, 30 s by default) starts when an ad is dismissed; a show
 * with no ad reports one failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galtano.bqsdk")
public class InterstitialRuleTest {
    @After
    public void tearDown() {
        StandInAds.setFillForTests(false);
    }

    @Test
    public void interstitialsKeepTheirIntervalAfterADismissal() {
        Walker.startProviders();
        // With the fill on, ad loads succeed, so an interstitial is ready by the time it is shown.
        StandInAds.setFillForTests(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = AdsManager.Companion.getInstance();
        ads.gatherConsent(activity);
        // These 100 ms of looper time let the consent step and the first load complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        boolean[] dismissed = {false};
        ads.showInterstitialAd(activity, new AdCallback() {
            @Override public void onAdLoaded() { }
            @Override public void onAdFailedToLoad(String error) { }
            @Override public void onAdShowedFullScreenContent() { }
            @Override public void onAdDismissedFullScreenContent() { dismissed[0] = true; }
            @Override public void onAdFailedToShowFullScreenContent(String error) { }
            @Override public void onUserEarnedReward() { }
        });
        // The ad is shown and dismissed within these 100 ms, which is what sets dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(dismissed[0]);
        // The interval has just restarted at the dismissal, so another interstitial must wait.
        assertFalse(ads.canShowInterstitialAd());
        // 31 s is longer than the default 30 s interval counted from the dismissal, so showing is
        // allowed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(ads.canShowInterstitialAd());
    }

    @Test
    public void aShowWhileAnAdIsStillLoadingFailsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdLoader loader = new InterstitialAdLoader(activity);
        // The load starts with no callback and the fill off, so no ad is ready when the show below
        // is called.
        loader.loadAd(null);
        int[] failures = {0};
        // No looper time passes before the assertion, so the failure must arrive synchronously
        // through onAdFailedToLoad, and exactly once.
        loader.showAd(activity, new AdCallback() {
            @Override public void onAdLoaded() { }
            @Override public void onAdFailedToLoad(String error) { failures[0]++; }
            @Override public void onAdShowedFullScreenContent() { }
            @Override public void onAdDismissedFullScreenContent() { }
            @Override public void onAdFailedToShowFullScreenContent(String error) { }
            @Override public void onUserEarnedReward() { }
        });
        assertEquals(1, failures[0]);
    }
}
