// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

/**
 * An interstitial. load answers "no fill" on the main looper unless
 * {@link StandInAds#setFillForTests(boolean)} is on; show then runs showed, impression and
 * dismissed on the content callback.
 */
public class InterstitialAd {

    private final ResponseInfo responseInfo = StandInAds.filledResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // The context, ad unit and request are not used here; the real load sends the request to
        // the ad server.
        StandInAds.answerLoad(loadCallback, StandInAds.isFillForTests() ? new InterstitialAd() : null);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** No paid events are raised. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void show(Activity activity) {
        // The activity is not used, and each call replays the callbacks, although a real ad can be
        // shown only once.
        StandInAds.showFullScreen(this::getFullScreenContentCallback, null);
    }
}
