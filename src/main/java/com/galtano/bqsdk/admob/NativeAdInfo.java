/*
 * Holds one native ad together with a loading flag, an impression-recorded flag and a timestamp.
 * It only offers getters and setters, with no logic, so callers set and read each field
 * themselves.
 */
package com.galtano.bqsdk.admob;

import com.google.android.gms.ads.nativead.NativeAd;

class NativeAdInfo {

    private long adImpressionTime;
    private NativeAd nativeAd;
    private boolean isAdImpressionRecorded;
    private boolean isLoading;

    public NativeAdInfo() {
        this.isLoading = false;
        // Until setAdImpressionTime is called, this holds the creation time rather than a real
        // impression time.
        this.adImpressionTime = System.currentTimeMillis();
        this.isAdImpressionRecorded = false;
    }

    public long getAdImpressionTime() {
        return adImpressionTime;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isAdImpressionRecorded() {
        return isAdImpressionRecorded;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAdImpressionRecorded(boolean adImpressionRecorded) {
        isAdImpressionRecorded = adImpressionRecorded;
    }

    public void setAdImpressionTime(long adImpressionTime) {
        this.adImpressionTime = adImpressionTime;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
