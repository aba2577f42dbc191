/*
 * Keeps one loaded AdMob interstitial and shows it under a frequency cap, with a limit on retrying
 * failed loads. loadAd fills the interstitialAd field. showAd either presents that ad or, when the
 * field is empty, may start a background load and reports failure to the caller. Dismissal clears
 * the ad, stamps lastInterstitialAdTime and preloads the next one, so canShowInterstitialAd
 * measures the gap from the last dismissal. Load and show failures are logged to Firebase under
 * the current key and active screen.
 */
package com.galtano.bqsdk.admob.v2

import android.app.Activity
import android.content.Context
import android.util.Log
import com.galtano.bqsdk.BSDKInitialize
import com.galtano.bqsdk.firebase.FirebaseUtils
import com.galtano.bqsdk.membership.MemberShipResponse
import com.galtano.bqsdk.utils.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdLoader(private val context: Context) {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    /**
     * Time of the last dismissal in epoch milliseconds; zero means no ad has been dismissed yet,
     * so the first cap check passes.
     */
    private var lastInterstitialAdTime: Long = 0
    private var isShowing = false
    /**
     * Read once when the loader is built; loadAd may overwrite it in debug dev builds, and every
     * later load and log uses whatever value it then holds.
     */
    private var key = MemberShipResponse.getInstance().splashFollow.internAdsUnitID
    /**
     * Count of consecutive failed loads; a successful load resets it to zero, and so does showAd
     * once three have piled up and the wait in checkTimeLoadFail has passed.
     */
    private var loadFailNumber = 0
    /**
     * Time of the most recent load failure, which starts the three-minute wait.
     */
    private var loadFailTime: Long = 0

    /**
     * isFullClick skips the frequency cap entirely; otherwise a call inside the interval fails at
     * once, without touching the loaded ad or starting a load.
     */
    fun showAd(activity: Activity, adCallback: AdCallback, isFullClick: Boolean) {
        if (isFullClick) {
            return showAd(activity, adCallback)
        }
        if (!canShowInterstitialAd()) {
            return adCallback.onAdFailedToShowFullScreenContent("Time limit show intern ads")
        }
        showAd(activity, adCallback)

    }

    fun showAd(activity: Activity, adCallback: AdCallback) {
        if (interstitialAd != null) {
            // The callback is attached on each show, so every show reports to the adCallback
            // passed to that call.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    isShowing = false
                    Log.d("$TAG:InterstitialAdLoader", "Ad was dismissed.")
                    // Clearing the field before loadAd lets the new load fill it; the timestamp is
                    // set before the caller is told, so the cap interval runs from this dismissal.
                    interstitialAd = null
                    lastInterstitialAdTime = System.currentTimeMillis()
                    loadAd(null)
                    adCallback.onAdDismissedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowing = false
                    Log.d(
                        "$TAG:InterstitialAdLoader",
                        "Ad failed to show. ${adError.message} ${adError.code}"
                    )
                    FirebaseUtils.getInstance().logAdLoads(
                        key,
                        "intern",
                        "fail_to_show",
                        adError.message,
                        adError.code.toString(),
                        AdsManager.getInstance().getScreenActive()
                    )
                    // A failed show drops the ad but starts no reload and leaves the cap timestamp
                    // unchanged, so the next showAd goes through the empty-ad branch.
                    interstitialAd = null
                    adCallback.onAdFailedToShowFullScreenContent(adError.message)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("$TAG:InterstitialAdLoader", "Ad showed fullscreen content.")
                    isShowing = true
                    adCallback.onAdShowedFullScreenContent()
                }
            }

            // The listener reads responseInfo from the field when revenue arrives, so if the field
            // is null by then, the network and A/B values are logged as null.
            interstitialAd?.setOnPaidEventListener { adValue ->
                val adUnit = interstitialAd?.responseInfo
                val adNetwork = adUnit?.mediationAdapterClassName
                val mediationAbTestName = adUnit?.responseExtras?.getString("mediation_ab_test_name")
                val mediationABTestVariant = adUnit?.responseExtras?.getString("mediation_ab_test_variant")
                LogUtils.logVariablesInline(
                    "$TAG:InterstitialAdLoader", "key" to key, "screenName" to AdsManager.getInstance().getScreenActive(),
                    "adRev" to adValue.valueMicros, "adType" to "interstitial", "adNetwork" to adNetwork,
                    "mediationAbTestName" to mediationAbTestName, "mediationABTestVariant" to mediationABTestVariant
                )
                FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                    "interstitial",
                    adValue.valueMicros,
                    key,
                    adNetwork,
                    AdsManager.getInstance().getScreenActive(),
                    mediationAbTestName,
                    mediationABTestVariant
                )
            }

            interstitialAd?.show(activity)
        } else {
            if (isLoading) {
                adCallback.onAdFailedToLoad("Intern ads loading")
                return
            } else {
                // While there are fewer than three consecutive failures, a background load starts
                // without a callback, yet this call still reports failure. Example: failures bring
                // loadFailNumber to 3; calls within 180000 ms of the last failure start nothing; a
                // later call only resets the counter; the call after that loads.
                if (loadFailNumber < 3) {
                    loadAd(null)
                } else {
                    if (checkTimeLoadFail()) {
                        loadFailNumber = 0
                    }
                }
                Log.d("$TAG:InterstitialAdLoader", "Ad wasn't loaded.")
            }
            // Every path in this branch reaches here except the "loading" branch, which has
            // already reported its failure to the caller.
            Log.d("$TAG:InterstitialAdLoader", "Ad wasn't loaded.")
            adCallback.onAdFailedToLoad("Ad wasn't loaded.")
        }
    }

    fun canShowInterstitialAd(): Boolean {
        val currentTime = System.currentTimeMillis()
        Log.d(
            "$TAG:InterstitialAdLoader",
            "Check time show intern ads ${currentTime - lastInterstitialAdTime} > ${
                MemberShipResponse.getInstance().splashFollow.internTimeFre * 1000
            }"
        )
        // internTimeFre is treated as seconds: with 30 it becomes 30000 ms, and an ad dismissed at
        // time t can show again only after t + 30000, since the comparison is strict.
        return currentTime - lastInterstitialAdTime > MemberShipResponse.getInstance().splashFollow.internTimeFre * 1000
    }

    fun checkTimeLoadFail(): Boolean {
        val currentTime = System.currentTimeMillis()
        // True once more than 180000 ms have passed since loadFailTime.
        return currentTime - loadFailTime > 3 * 60 * 1000 // 3 minutes in milliseconds
    }

    fun getInternAds(): InterstitialAd? {
        return interstitialAd
    }

    fun isInternShow(): Boolean {
        return isShowing
    }

    fun isInterstitialAdAvailable(): Boolean {
        return interstitialAd != null
    }

    fun loadAd(adCallback: AdCallback?) {
        // The flag is set before the request, so a showAd call made meanwhile reports loading
        // instead of starting another load.
        isLoading = true
        val adRequest = AdRequest.Builder().build()
        // In debug dev builds the key field is replaced by a fixed unit id, and the change
        // persists for later loads and logs.
        if (BSDKInitialize.buildType == "debug" && BSDKInitialize.flavor == "dev") {
            key = "ca-app-pub-3940256099942544/1033173712"
        }
        Log.d(TAG, "Load intern ads key $key")
        InterstitialAd.load(
            context,
            key,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("$TAG:InterstitialAdLoader", "Ad was loaded.")
                    this@InterstitialAdLoader.interstitialAd = interstitialAd
                    isLoading = false
                    // A success resets the failure count, so showAd again loads freely after later
                    // failures.
                    loadFailNumber = 0
                    adCallback?.onAdLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("$TAG:InterstitialAdLoader", adError.message)
                    Log.d("$TAG:InterstitialAdLoader", "Ad failed to show.")
                    FirebaseUtils.getInstance().logAdLoads(
                        key,
                        "intern",
                        "fail_to_load",
                        adError.message,
                        adError.code.toString(),
                        AdsManager.getInstance().getScreenActive()
                    )
                    interstitialAd = null
                    isLoading = false
                    // Counting and time-stamping each failure feeds the retry limit in showAd.
                    loadFailNumber++
                    loadFailTime = System.currentTimeMillis()
                    adCallback?.onAdFailedToLoad(adError.message)
                }
            }
        )
    }

    /**
     * Overrides the timestamp that canShowInterstitialAd measures from; passing zero makes the
     * next check pass.
     */
    fun setTimeShowFullAds(time: Long) {
        lastInterstitialAdTime = time
    }

    companion object {
        private const val TAG = "BQAdsManager"
    }
}
