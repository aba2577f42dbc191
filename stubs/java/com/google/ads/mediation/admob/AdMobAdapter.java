// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.ads.mediation.admob;

/** The AdMob adapter; callers only use its class as the key of network extras in an AdRequest. */
public final class AdMobAdapter {
}
