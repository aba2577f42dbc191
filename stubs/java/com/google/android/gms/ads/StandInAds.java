// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Not a Google class: the switch and the shared helpers of the Google Mobile Ads stand-in.
 *
 * <p>By default every ad load answers "no fill" ({@link AdRequest#ERROR_CODE_NO_FILL}, "No fill.")
 * through the caller's own failure callback, posted to the main looper, so screens go on as when
 * no ad is available. A test may call {@link #setFillForTests(boolean) setFillForTests(true)};
 * loads started after that succeed with a plain ad object whose {@code show(...)} runs the content
 * callbacks in order (showed, impression, [reward], dismissed), again posted to the main looper.
 * The switch is process-wide: a test that sets it resets it with {@code setFillForTests(false)}
 * (e.g. in {@code @After}). Under Robolectric run the main looper (e.g.
 * {@code shadowOf(Looper.getMainLooper()).idle()}) to deliver the callbacks. No paid events are
 * ever raised.
 */
public final class StandInAds {

    private static volatile boolean fillForTests = false;

    private StandInAds() {
    }

    /** Only for tests: true makes the loads started from now on succeed; false restores "no fill". */
    public static void setFillForTests(boolean fill) {
        fillForTests = fill;
    }

    public static boolean isFillForTests() {
        return fillForTests;
    }

    /** Runs the task on the main looper, after the current call has returned. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The error every load answers with while the switch is off. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    /** The response info of a filled ad (no adapter extras). */
    public static ResponseInfo filledResponseInfo() {
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    /**
     * Answers a full-screen ad load: with the ad when one is given (fill switch on), else with
     * "no fill".
     */
    public static <T> void answerLoad(AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /**
     * Plays a full-screen ad: showed, impression, then the reward (if any), then dismissed. The
     * callback is read when the show runs, so one set right after show() is still used.
     */
    public static void showFullScreen(Supplier<FullScreenContentCallback> callback, Runnable reward) {
        post(() -> {
            FullScreenContentCallback content = callback.get();
            if (content != null) {
                content.onAdShowedFullScreenContent();
                content.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (content != null) {
                content.onAdDismissedFullScreenContent();
            }
        });
    }
}
