/*
 * Holds one loaded AdMob rewarded ad and shows it, forwarding load, show, reward and dismissal
 * outcomes to an AdCallback. loadAd fills rewardedAd and must finish before showAd can present
 * anything, since showAd neither loads nor retries. A dismissal or a show failure clears the
 * field, so each ad is shown once and the next one needs a fresh loadAd. Load and show failures,
 * impressions and paid revenue are logged to Firebase, with DataEvents supplying the reward
 * screen, type and button.
 */
package com.galtano.bqsdk.admob.v2

import android.app.Activity
import android.content.Context
import android.util.Log
import com.galtano.bqsdk.BSDKInitialize
import com.galtano.bqsdk.firebase.DataEvents
import com.galtano.bqsdk.firebase.FirebaseUtils
import com.galtano.bqsdk.membership.MemberShipResponse
import com.galtano.bqsdk.utils.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoader(private val context: Context) {
    private var rewardedAd: RewardedAd? = null
    private var isLoading = false
    /**
     * Read once at construction; loadAd replaces it in debug dev builds, and the new value stays
     * for later logs.
     */
    private var key = MemberShipResponse.getInstance().splashFollow.rewardAdsUnitId

    fun getRewardAds(): RewardedAd? {
        return rewardedAd
    }

    /**
     * Takes a non-null callback; isLoading stays true until one of the two load callbacks runs,
     * and showAd uses that flag to pick its failure message.
     */
    fun loadAd(adCallback: AdCallback) {
        val adRequest = AdRequest.Builder().build()
        isLoading = true
        // In debug dev builds a fixed unit id replaces the configured one.
        if (BSDKInitialize.buildType == "debug" && BSDKInitialize.flavor == "dev") {
            key = "ca-app-pub-3940256099942544/5224354917"
        }
        RewardedAd.load(
            context,
            key,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("$TAG:RewardedAdLoader", "Ad was loaded.")
                    this@RewardedAdLoader.rewardedAd = rewardedAd
                    isLoading = false
                    adCallback.onAdLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("$TAG:RewardedAdLoader", adError.message)
                    rewardedAd = null
                    isLoading = false
                    FirebaseUtils.getInstance().logAdLoads(
                        key,
                        "reward",
                        "fail_to_load",
                        adError.message,
                        adError.code.toString(),
                        AdsManager.getInstance().getScreenActive()
                    )
                    adCallback.onAdFailedToLoad(adError.message)
                }
            }
        )
    }

    fun showAd(activity: Activity, adCallback: AdCallback) {
        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("$TAG:RewardedAdLoader", "Ad was dismissed.")
                    // Dismissal only clears the field; no reload starts here, so loadAd must run
                    // again before the next showAd can succeed.
                    rewardedAd = null
                    adCallback.onAdDismissedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("$TAG:RewardedAdLoader", "Ad failed to show.")
                    FirebaseUtils.getInstance().logAdLoads(
                        key,
                        "reward",
                        "fail_to_show",
                        adError.message,
                        adError.code.toString(),
                        AdsManager.getInstance().getScreenActive()
                    )
                    rewardedAd = null
                    adCallback.onAdFailedToShowFullScreenContent(adError.message)
                }

                // Each impression is logged as a rewarded event, using the screen, type and button
                // held in DataEvents at that moment.
                override fun onAdImpression() {
                    FirebaseUtils.getInstance().logEventRewardedAds(
                        DataEvents.rewardScreen,
                        DataEvents.rewardType,
                        DataEvents.rewardButton,
                        DataEvents.RewardType.Impression.label
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("$TAG:RewardedAdLoader", "Ad showed fullscreen content.")
                    adCallback.onAdShowedFullScreenContent()
                }
            }

            rewardedAd?.setOnPaidEventListener { adValue ->
                val adUnit = rewardedAd?.responseInfo
                val adNetwork = adUnit?.mediationAdapterClassName
                val mediationAbTestName = adUnit?.responseExtras?.getString("mediation_ab_test_name")
                val mediationABTestVariant = adUnit?.responseExtras?.getString("mediation_ab_test_variant")

                // An empty DataEvents.rewardScreen falls back to the active screen; a non-empty
                // one is used as is for both the inline log and Firebase.
                val screenName = if (DataEvents.rewardScreen.isEmpty()) AdsManager.getInstance().getScreenActive() else DataEvents.rewardScreen

                LogUtils.logVariablesInline(
                    "$TAG:RewardedAdLoader", "key" to key, "screenName" to screenName,
                    "adRev" to adValue.valueMicros, "adType" to "reward", "adNetwork" to adNetwork,
                    "mediationAbTestName" to mediationAbTestName, "mediationABTestVariant" to mediationABTestVariant
                )
                FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                    "reward",
                    adValue.valueMicros,
                    key, adNetwork, screenName, mediationAbTestName, mediationABTestVariant
                )
            }

            // The reward lambda fires when the user earns the reward, independently of the content
            // callbacks, so a rewarded viewing gives the caller both onUserEarnedReward and
            // onAdDismissedFullScreenContent.
            rewardedAd?.show(activity) { _ ->
                adCallback.onUserEarnedReward()
                Log.d("$TAG:RewardedAdLoader", "User earned the reward.")
            }
        } else {
            Log.d("$TAG:RewardedAdLoader", "Ad wasn't loaded.")
            // While a load is running the caller gets onAdFailedToLoad once. When there is no ad
            // and no load running, it gets it once, and no load is started.
            if (isLoading) {
                adCallback.onAdFailedToLoad("Intern ads loading")
            } else {
                adCallback.onAdFailedToLoad("Ad wasn't loaded.")
            }
        }
    }

    /**
     * Reports whether a loadAd request is still waiting for its callback.
     */
    fun getIsLoading(): Boolean {
        return isLoading
    }

    companion object {
        private const val TAG = "BQAdsManager"
    }
}
