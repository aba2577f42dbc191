/*
 * Lists full-screen ad events with empty default bodies, so implementers override only the events
 * they need.
 */
package com.galtano.bqsdk.admob.v2

import com.google.android.gms.ads.AdError

interface FullScreenContentListener {
    fun onAdClicked() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    fun onAdImpression() {}

    fun onFailedToLoad() {}

    fun onAdShowedFullScreenContent() {}

    fun onNavigateToNextScreen() {}
}
