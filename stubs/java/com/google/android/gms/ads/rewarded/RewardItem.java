// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads.rewarded;

/** The reward a user earned; the stand-in gives amount 1 of type "reward". */
public interface RewardItem {

    int getAmount();

    String getType();
}
