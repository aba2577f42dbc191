// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

/** Value of a paid event. The stand-in never raises paid events, so it never makes one. */
public final class AdValue {

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
