/*
 * AdsManager reports load, show, dismiss and reward events of a full-screen ad through this
 * interface; the two failure methods carry the error as text.
 */
package com.galtano.bqsdk.admob.v2

/**
 * What happens to one full-screen ad (app-open, interstitial or rewarded) that AdsManager loads or
 * shows.
 */
interface AdCallback {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: String)
    fun onAdShowedFullScreenContent()
    fun onAdDismissedFullScreenContent()
    fun onAdFailedToShowFullScreenContent(error: String)
    fun onUserEarnedReward()
}
