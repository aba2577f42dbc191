// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner: an empty FrameLayout. loadAd answers through the listener
 * set at answer time (posted to the main looper): onAdFailedToLoad with "no fill", or onAdLoaded
 * when {@link StandInAds#setFillForTests(boolean)} is on. pause, resume and destroy do nothing.
 */
public class AdView extends FrameLayout {

    private AdListener adListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No paid events are raised. */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    /** Null until a load has succeeded. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        // As with AdLoader, the fill depends only on the test flag as it stands at this call.
        boolean fill = StandInAds.isFillForTests();
        StandInAds.post(() -> {
            if (fill) {
                responseInfo = StandInAds.filledResponseInfo();
            }
            if (adListener == null) {
                return;
            }
            if (fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
