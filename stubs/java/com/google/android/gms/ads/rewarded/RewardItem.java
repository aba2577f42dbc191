// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads.rewarded;

/** The reward a user earned. */
public interface RewardItem {
}
