// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

/** The error a failed load reports; the stand-in uses code 3, "No fill.". */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
