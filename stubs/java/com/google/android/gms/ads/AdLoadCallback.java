// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

/** Load result of a full-screen ad; both methods do nothing unless overridden. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
