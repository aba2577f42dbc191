// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

/**
 * A native ad with plain text assets (headline, body, call to action) and nothing else: no icon,
 * no media, no price, rating, store or advertiser. Made by the AdLoader stand-in only under
 * {@link StandInAds#setFillForTests(boolean)}. The first time a NativeAdView is given the ad, the
 * loader's AdListener hears onAdImpression (posted to the main looper). destroy does nothing.
 */
public class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final AdListener adListener;
    private final ResponseInfo responseInfo = StandInAds.filledResponseInfo();
    private boolean impressionRecorded;

    /** adListener: the loader's listener that hears the impression; may be null. */
    public NativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** No paid events are raised. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void destroy() {
    }

    /** Called by NativeAdView.setNativeAd: reports the impression once. */
    void recordImpression() {
        if (impressionRecorded || adListener == null) {
            return;
        }
        impressionRecorded = true;
        // Counted as soon as setNativeAd is called, whether or not the view is ever on screen; the
        // real SDK counts the impression only once the ad view becomes visible.
        StandInAds.post(adListener::onAdImpression);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
