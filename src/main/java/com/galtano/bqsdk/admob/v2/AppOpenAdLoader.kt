/*
 * Loads, caches and shows one app open ad through the Mobile Ads SDK, and reports each outcome to
 * an AdCallback supplied by the caller. loadAd skips the request when a cached ad is under four
 * hours old. Otherwise it loads a new ad and attaches a paid-event listener that logs revenue to
 * Firebase. showAd displays the cached ad, or starts a load when none is usable. The appOpenAd,
 * loadTime and isShowingAd fields are the shared state: a dismissed or failed show clears the ad,
 * and a dismissal starts the next load with the same callback.
 */
package com.galtano.bqsdk.admob.v2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.galtano.bqsdk.BSDKInitialize
import com.galtano.bqsdk.BSDKInstance
import com.galtano.bqsdk.firebase.FirebaseUtils
import com.galtano.bqsdk.membership.MemberShipResponse
import com.galtano.bqsdk.utils.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenAdLoader(private val application: Application) : LifecycleEventObserver {
    /**
     * Epoch milliseconds of the last successful load; it stays zero until then, which makes the
     * age check fail.
     */
    private var loadTime: Long = 0
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    private var currentActivity: Activity? = null
    /**
     * Ad unit id read once from the membership response when the loader is built; loadAd may
     * overwrite it.
     */
    var key: String? = MemberShipResponse.getInstance().splashFollow.openAdsUnitId
    val adCheckUp : AdCheckUp

    init {
        adCheckUp = AdCheckUp(BSDKInitialize.application)
        // Tracks the foreground activity: it is set on create, start and resume, and cleared on
        // pause, stop and destroy of any activity.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                currentActivity = null
            }

            override fun onActivityStopped(activity: Activity) {
                currentActivity = null
            }

            override fun onActivityDestroyed(activity: Activity) {
                currentActivity = null
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // No-op
            }
        })
    }

    /**
     * Example: with numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 5 hours
     * (18,000,000 ms) ago gives false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = (Date().time - loadTime)
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * An ad counts as usable only while it is cached and under four hours old; after that, loadAd
     * fetches a new one even though appOpenAd is still set.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    fun loadAd(adCallback: AdCallback) {
        // A fresh cached ad skips the network request and reports success at once.
        if (isAdAvailable()) {
            adCallback.onAdLoaded()
            return
        }

        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d(TAG, "App open ad loaded.")
                appOpenAd = ad
                loadTime = Date().time
                // The revenue listener is attached to each loaded ad; it reads the mediation
                // adapter and the A/B test extras from the ad's response info when the payment
                // event fires.
                appOpenAd?.onPaidEventListener =
                    OnPaidEventListener { adValue: AdValue ->
                        Log.d(TAG, "onPaidEvent: ${adValue.valueMicros}")
                        val mediationAdapterClassName: String? =
                            appOpenAd?.responseInfo?.mediationAdapterClassName
                        val mediationAbTestName: String? = appOpenAd?.responseInfo?.responseExtras?.getString("mediation_ab_test_name")
                        val mediationAbTestVariant: String? =
                            appOpenAd?.responseInfo?.responseExtras?.getString("mediation_ab_test_variant")
                        LogUtils.logVariablesInline(
                            TAG, "key" to key, "screenName" to AdsManager.getInstance().getScreenActive(),
                            "adRev" to adValue.valueMicros,
                            "adType" to "app_open_ad",
                            "adNetwork" to mediationAdapterClassName,
                            "mediationAbTestName" to mediationAbTestName,
                            "mediationABTestVariant" to mediationAbTestVariant
                        )
                        // valueMicros is in millionths of the currency unit, so 2500 means 0.0025.
                        FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                            "app_open_ad",
                            adValue.valueMicros,
                            key,
                            mediationAdapterClassName,
                            AdsManager.getInstance().getScreenActive(),
                            mediationAbTestName, mediationAbTestVariant,
                        )
                    }
                // The persisted counter grows by one on each successful load, before the caller is
                // told.
                BSDKInstance.getInstance().prefManager.countShowOpenAds=
                    BSDKInstance.getInstance().prefManager.countShowOpenAds +1
                adCallback.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "App open ad failed to load: ${loadAdError.message}")
                // Failures are logged with the error message, its numeric code as text and the
                // active screen; the caller receives only the message.
                FirebaseUtils.getInstance().logAdLoads(
                    key, "open_ads", "fail_to_load", loadAdError.message,
                    loadAdError.code.toString(),
                    AdsManager.getInstance().getScreenActive()
                )
                adCallback.onAdFailedToLoad(loadAdError.message)
            }
        }

        val request: AdRequest = AdRequest.Builder().build()
        // In debug builds of the dev flavor, the key field is replaced with a fixed unit id, and
        // the replacement stays in place for later loads.
        if (BSDKInitialize.buildType.equals("debug") && BSDKInitialize.flavor.equals("dev")) {
            key = "ca-app-pub-3940256099942544/9257395921"
        }
        Log.d("BQAdsManager", "Load open ads key ${key}")
        AppOpenAd.load(application, key, request, loadCallback as AppOpenAd.AppOpenAdLoadCallback)
    }

    /**
     * When no usable ad is cached, this only starts a load or reports that there is no network;
     * the ad is not shown when that load ends, so displaying it needs another showAd call.
     */
    fun showAd(activity: Activity, adCallback : AdCallback) {
        if (!isAdAvailable()) {
            Log.d(TAG, "App open ad is not ready yet.")
            if(adCheckUp.isNetworkAvailable()){
                loadAd(adCallback)
            }else{
                adCallback.onAdFailedToLoad("On network not connect")
            }
            return
        }

        // isShowingAd is set only by onAdShowedFullScreenContent, so a second call made before
        // that callback fires passes this check.
        if (isShowingAd) {
            Log.d(TAG, "App open ad is already showing.")
            return
        }

        // The callback is replaced on every show, so events go to the AdCallback of the most
        // recent caller.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "App open ad dismissed.")
                // Clearing the ad makes isAdAvailable false, so the following loadAd fetches a new
                // ad instead of returning at once.
                appOpenAd = null
                isShowingAd = false
                adCallback.onAdDismissedFullScreenContent()
                loadAd(adCallback)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "App open ad failed to show: ${adError.message}")
                // After a failed show the ad is dropped, but no reload is started here.
                appOpenAd = null
                isShowingAd = false

                adCallback.onAdFailedToShowFullScreenContent(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "App open ad showed.")
                isShowingAd = true

                adCallback.onAdShowedFullScreenContent()
            }
        }

        appOpenAd?.show(activity)
    }

    companion object {
        private const val TAG = "BQAdsManager:AppOpenAdLoader"
    }
}
