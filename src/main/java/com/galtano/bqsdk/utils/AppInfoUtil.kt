/*
 * Gathers device and app identifiers, stores them in preferences and, on first run, submits
 * install-referral details to the network layer. storeAppInfo is the entry point and starts three
 * independent branches. First it synchronously saves a hashed device id as the user id, then
 * starts the Firebase installation-id lookup in the background. Next it chains the messaging
 * token, the advertising id and the preference writes before calling onInitAppAttrSuccess. If
 * isFirstRunApp reports a first run, it queries the Install Referrer service and sends an
 * AppInfoAtrr built from fresh lookups and stored preference values.
 */
package com.galtano.bqsdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.galtano.bqsdk.BSDKInitialize
import com.galtano.bqsdk.BSDKInstance
import com.galtano.bqsdk.interfaces.OnInitListener
import com.galtano.bqsdk.network.NetworkDataSetting
import com.galtano.bqsdk.network.response.AppInfoAtrr
import com.galtano.bqsdk.share.SharePreferenceManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.UUID

object AppInfoUtil {
    private const val TAG = "AppInfoUtil"

    private fun generateRandomId(): String {
        return UUID.randomUUID().toString()
    }
    /**
     * Returns the advertising id and the limit-ad-tracking flag, or (null, false) if the lookup
     * throws. The lookup blocks, so the callers here run it on Dispatchers.IO rather than the main
     * thread.
     */
    internal suspend fun getGoogleAdsId(context: Context): Pair<String?, Boolean> {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val googleAdsId = adInfo.id
            val limitAdTracking = adInfo.isLimitAdTrackingEnabled
            Pair(googleAdsId, limitAdTracking)
        } catch (e: Exception) {
            Log.e(TAG, "Error retrieving Google Ads ID", e)
            Pair(null, false)
        }
    }
    private fun storeFid(context: Context, firebaseId: String) {
        Log.d(TAG, "Context: $context")
        Log.d(TAG, "Firebase Id: $firebaseId")
        SharePreferenceManager.getInstance(context).setFid(firebaseId)
    }

    /**
     * Only registers a completion listener and returns at once. The id is written later and only
     * if the task succeeds; a failed task is dropped without a log or a callback.
     */
    internal suspend fun storeFirebaseId(context: Context) {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val firebaseId = task.result
                storeFid(context, firebaseId)
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )

        return if (!androidId.isNullOrEmpty() && androidId != "0000000000000000") {
            // Model and manufacturer are appended, so the same ANDROID_ID on different hardware
            // hashes differently.
            val combinedId = androidId + Build.MODEL + Build.MANUFACTURER
            try {
                val md = MessageDigest.getInstance("MD5")
                val hash = md.digest(combinedId.toByteArray())
                // Each of the 16 digest bytes becomes two lowercase hex characters (for example,
                // 0x0A gives "0a"). take(8) then keeps the first 8 of the 32 characters, which
                // covers the first 4 bytes.
                hash.joinToString("") { "%02x".format(it) }.take(8) 
            } catch (e: Exception) {
                generateRandomId() 
            }
        } else {
            generateRandomId() 
        }
    }

     /**
      * Divides raw pixels by density and truncates. For example, 1080 px at density 2.625 gives
      * 411.43, which becomes 411 dp.
      */
     fun getScreenWidthInDp(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        return (displayMetrics.widthPixels / density).toInt()
    }

   fun getScreenHeightInDp(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        return (displayMetrics.heightPixels / density).toInt()
    }

    /**
     * Writes the values exactly as passed, so a failed ad-id lookup stores null for the id and
     * false for the flag.
     */
    internal fun storeInSharedPreferences(
        context: Context,
        packageName: String,
        versionName: String,
        firebaseToken: String?,
        googleAdsId: String?,
        isLimitAdTrackingEnabled: Boolean
    ) {
        Log.d(TAG, "Context: $context")
        Log.d(TAG, "Package Name: $packageName")
        Log.d(TAG, "Version Name: $versionName")
        Log.d(TAG, "Firebase Token: $firebaseToken")
        Log.d(TAG, "Google Ads ID: $googleAdsId")
        Log.d(TAG, "Is Limit Ad Tracking Enabled: $isLimitAdTrackingEnabled")

        SharePreferenceManager.getInstance(context).setAppVersion(versionName)
        SharePreferenceManager.getInstance(context).setAppPackage(packageName)
        SharePreferenceManager.getInstance(context).setFirebaseId(firebaseToken)
        SharePreferenceManager.getInstance(context).setGoogleAdsId(googleAdsId)
        SharePreferenceManager.getInstance(context).setIsLimitedAdsTracking(isLimitAdTrackingEnabled)
    }
    private fun storeUserId(context: Context, userid: String) {
        Log.d(TAG, "Context: $context")
        Log.d(TAG, "Firebase Id: $userid")
        SharePreferenceManager.getInstance(context).setUserId(userid)
    }
    /**
     * Returns the full 32-character lowercase hex MD5 of the string's bytes; empty input still
     * yields a hash.
     */
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun storeAppInfo(context: Context,onInitListener: OnInitListener) {
        // Runs synchronously before any background work, so the user id is already saved when the
        // referral branch reads prefManager.userId.
        storeUserId(context, getDeviceId(context))
        try {
            // The catch only covers starting the coroutine; exceptions thrown inside it do not
            // reach this block.
            GlobalScope.launch(Dispatchers.IO) {
                storeFirebaseId(context)
               }
        } catch (e: Exception) {
            Log.e(TAG, "Error getting package info", e)
            onInitListener.onInitAppAttrError("Failed to get Firebase token.")
        }

        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName

            // The success path continues only inside this callback. The ad-id lookup and the
            // preference writes happen on IO, and onInitAppAttrSuccess is called only after all
            // five writes finish.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val firebaseToken = task.result
                        GlobalScope.launch(Dispatchers.IO) {
                            val (googleAdsId, isLimitAdTrackingEnabled) = getGoogleAdsId(context)
                            storeInSharedPreferences(context, packageName, versionName, firebaseToken, googleAdsId, isLimitAdTrackingEnabled)
                            onInitListener.onInitAppAttrSuccess()
                        }
                    } else {
                        Log.e(TAG, "Failed to get Firebase token.")
                        // The listener can also receive an error from either catch block, so a
                        // single storeAppInfo call may report both an error and a success.
                        onInitListener.onInitAppAttrError("Failed to get Firebase token.")
                    }
                }
        } catch (e: Exception) {
            Log.e(TAG, "Error getting package info", e)
            onInitListener.onInitAppAttrError("Failed to get Firebase token.")
        }

        try {
            val preF = BSDKInstance.getInstance().prefManager
            // The referral query and submission run only when isFirstRunApp is true.
            if(preF.isFirstRunApp()) {
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    val response = referrerClient.installReferrer
                                    val referrerUrl = response.installReferrer
                                    val referrerClickTime = response.referrerClickTimestampSeconds
                                    val appInstallTime = response.installBeginTimestampSeconds
                                    // The referrer values are copied into locals before the
                                    // connection is closed. The coroutine below uses only those
                                    // locals and never touches the client.
                                    referrerClient.endConnection()
                                    GlobalScope.launch(Dispatchers.IO) {
                                    try {
                                    val attr = AppInfoAtrr()
                                    // App version and ad id are looked up here directly, so they
                                    // do not depend on the asynchronous steps above.
                                    attr.setAppVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
                                    BSDKInstance.getInstance().prefManager.setAppReferalUrl(referrerUrl)
                                    attr.setInstallReferral(referrerUrl)
                                    // A fresh lookup is preferred; if it returns null, the ad id
                                    // already saved in prefManager is used instead.
                                    val advertisingId = getGoogleAdsId(context).first ?: BSDKInstance.getInstance().prefManager.googleAdsId
                                    attr.setAdvertisingId(advertisingId)
                                    val country = BSDKInstance.getInstance().prefManager.appSettingCountryCode
                                    attr.setCountry(country)
                                    val userId = BSDKInstance.getInstance().prefManager.userId
                                    attr.setUserId(userId)
                                    attr.setPackageName(BSDKInitialize.context.packageName)
                                    // These four fields are always sent empty.
                                    attr.setDeviceModel("")
                                    attr.setScreenResolution("")
                                    attr.setFirebaseMsgToken("")
                                    attr.setFirebaseRefreshToken("")
                                    NetworkDataSetting.getInstance(context).submitAppInfo(attr)
                                    } catch (e: Exception) {
                                        Log.e("InstallReferral", "Error getting referral details: ${e.message}", e)
                                    }
                                    }
                                } catch (e: Exception) {
                                    Log.e("InstallReferral", "Error getting referral details: ${e.message}", e)
                                }
                            }
                            // Any other response code matches no branch and is ignored without
                            // logging.
                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                                Log.w("InstallReferral", "Install Referrer API not supported")
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                                Log.w("InstallReferral", "Install Referrer API service unavailable")
                        }
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        Log.w("InstallReferral", "Install Referrer service disconnected")
                    }
                })
            }
        } catch (e: Exception ) {
            // Covers failures while getting prefManager or starting the connection. Errors inside
            // the callbacks are caught by their own blocks.
            Log.e(TAG, "Don't push install data", e)
        }


    }
}
