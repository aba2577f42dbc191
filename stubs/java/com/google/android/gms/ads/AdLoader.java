// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Native ad loader. loadAd answers on the main looper: the ad listener's onAdFailedToLoad with
 * "no fill", or, when {@link StandInAds#setFillForTests(boolean)} is on, the native-ad listener
 * with a plain text ad (headline, body, call to action; no icon, no media) whose impression is
 * reported to the ad listener when a NativeAdView is given it.
 */
public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Whether the load fills depends only on the test flag as read at this call, not on the
        // request or any network.
        boolean fill = StandInAds.isFillForTests();
        StandInAds.post(() -> {
            if (fill && nativeAdLoadedListener != null) {
                nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(
                        "Stand-in ad", "Test ad for " + adUnitId, "Open", adListener));
            } else if (!fill && adListener != null) {
                adListener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private NativeAdOptions nativeAdOptions;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        /**
         * The options are kept but never read.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
