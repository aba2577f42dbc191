package com.galtano.bqsdk.admob.v2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.galtano.bqsdk.BSDKInitialize
import com.galtano.bqsdk.BSDKInstance
import com.galtano.bqsdk.admob.NativeAdManager
import com.galtano.bqsdk.constants.BConstants
import com.galtano.bqsdk.firebase.FirebaseUtils
import com.galtano.bqsdk.membership.MemberShipResponse
import com.galtano.bqsdk.share.SharePreferenceManager
import com.galtano.bqsdk.utils.LogUtils
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsManager private constructor() : LifecycleEventObserver {


    private val adCheckUp: AdCheckUp = AdCheckUp(BSDKInitialize.application)
    private val appOpenAdLoader: AppOpenAdLoader = AppOpenAdLoader(BSDKInitialize.application)
    private val interstitialAdLoader: InterstitialAdLoader =
        InterstitialAdLoader(BSDKInitialize.application)
    private val rewardAdLoader: RewardedAdLoader =
            RewardedAdLoader(BSDKInitialize.application)
    private val consentManager: ConsentManager = ConsentManager(BSDKInitialize.application)

    private var currentActivity: Activity? = null
    private var beforeActivity: String? = ""
    private var resumedActivities = 0 // Đếm số activity đang được resumed
    private var mIsForeground = false // Biến trạng thái foreground


    private var onAdsSdkInitializedCallback: (() -> Unit)? = null

    private var internShow = false

    private var isMobileAdsInitialized = false // Cờ kiểm tra MobileAds SDK đã init chưa


    private var isInternAdsPreload = false

    private var isOpenAdsPreload = false

    private var isShouldOpenAdsShow = true

    private var classNames: List<String> = listOf()

    private var timeStartAdsLoads: Long = 0

    private var timeOpenAdsAdsLoads: Long = 0

    private var timeInternAdsLoads: Long = 0

    private var displayScreen : HashMap<String,String> = HashMap()



    private var isConsentGathered = false
    private var isConsentHandle = false

    companion object {
        private const val TAG = "BQAdsManager"

        @Volatile
        private var instance: AdsManager? = null

        // Phương thức khởi tạo và lấy instance singleton
        fun getInstance(): AdsManager {
            // Double-checked locking on the volatile field guarantees a single instance, whose
            // init registers lifecycle observers once.
            return instance ?: synchronized(this) {
                instance ?: AdsManager().also { instance = it }
            }
        }

    }

    /**
     * Đăng ký theo dõi vòng đời của tiến trình và của các activity.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Log.d(TAG, "Application init")
        BSDKInitialize.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                // beforeActivity keeps the simple name of the previous non-AdActivity screen, so
                // getScreenActive reports the screen that was left rather than the ad overlay.
                if(currentActivity != null) {
                    if (!currentActivity?.javaClass?.simpleName.equals("AdActivity")) {
                        beforeActivity = if (currentActivity != null) {
                            currentActivity?.javaClass?.simpleName
                        } else {
                            null
                        }
                    }
                }
                // A counter is used instead of a boolean because during transitions the next
                // activity resumes before or after the previous pauses; foreground flips only at
                // the 0 boundary.
                if (resumedActivities == 0) {
                    mIsForeground = true
                }
                resumedActivities++

                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                resumedActivities--
                if (resumedActivities == 0) {
                    mIsForeground = false
                }
                // Cleared on pause so that while no activity is resumed, isClassShowOpenAds
                // returns false and onStateChanged finds no activity to show on.
                currentActivity = null

            }

            override fun onActivityStopped(activity: Activity) {
                currentActivity = null
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                currentActivity = null
            }
        })


    }

    /**
     * Hiển thị quảng cáo xen kẽ.
     *
     * @param activity Activity hiện tại của người dùng.
     * @param adCallback Callback để xử lý các sự kiện của quảng cáo.
     */
    fun showInterstitialAd(activity: Activity, adCallback: FullScreenContentListener, isInternShow: Boolean) {
        // Every terminal outcome (load failure, dismissal, show failure) routes to
        // onNavigateToNextScreen, so the caller always moves on exactly once per attempt;
        // isInternShow is not used.
        interstitialAdLoader.showAd(activity, object : AdCallback {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(error: String) {
                adCallback.onNavigateToNextScreen()
            }

            override fun onAdShowedFullScreenContent() {
            }

            override fun onAdDismissedFullScreenContent() {
                adCallback.onNavigateToNextScreen()

            }

            override fun onAdFailedToShowFullScreenContent(error: String) {
                adCallback.onNavigateToNextScreen()
            }

            override fun onUserEarnedReward() {
            }

        })
    }

    fun showInterstitialAd(activity: Activity, adCallback: AdCallback) {
        interstitialAdLoader.showAd(activity, adCallback)
    }


    /**
     * Kiểm tra xem có thể yêu cầu quảng cáo hay không dựa trên trạng thái đồng ý của người dùng.
     *
     * @return True nếu có thể yêu cầu quảng cáo, ngược lại là False.
     */
    private fun canRequestAds(): Boolean = consentManager.canRequestAds()



    /**
     * Khởi tạo Mobile Ads SDK.
     *
     * @param context Ngữ cảnh của ứng dụng.
     * @param canayreq Nếu true, tải trước quảng cáo và đặt lại bộ đếm full native.
     */
    private fun initializeMobileAdsSdk(context: Application, canayreq : Boolean) {
        // The start time is reset on every call, even when initialization is skipped, so load
        // durations are measured from the latest call, e.g. an open ad loaded 1200 ms after this
        // point reports 1200.
        timeStartAdsLoads = System.currentTimeMillis()
        if (isMobileAdsInitialized) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(context) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for ((adapterClass, status) in statusMap) {
                    Log.d(TAG, "Adapter name: $adapterClass, Description: ${status.description}")
                }
            }
        }
        // The flag is set and the callback fired right after launching the coroutine, without
        // waiting for MobileAds.initialize to finish, so callers and preloadAds run while adapter
        // initialization may still be in progress.
        isMobileAdsInitialized = true

        onAdsSdkInitializedCallback?.invoke()

        if (canayreq){
            preloadAds()
            // The full native show counter restarts at 0 whenever ads are permitted after consent,
            // so per-session limits count from this point.
            SharePreferenceManager.getInstance(BSDKInitialize.context)
                .setFullNativeShow(0)
        }

    }


    // Phương thức để set callback
    fun setOnAdsSdkInitializedCallback(callback: () -> Unit) {
        onAdsSdkInitializedCallback = callback
    }

    /**
     * Kiểm tra xem ứng dụng có đang chạy ở foreground hay không.
     *
     * @param activity Activity hiện tại của người dùng.
     * @return True nếu ứng dụng đang ở foreground, ngược lại là False.
     */
    private fun isForeground(activity: Activity): Boolean {
        // Process state at least STARTED is used; the activity argument does not affect the
        // result.
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Tải trước các quảng cáo xen kẽ, mở đầu và native nếu chưa được tải.
     */
    private fun preloadAds() {
        Log.d(TAG, "Preload ads")
        // VIP members get no preloading at all; onboarding and language natives are preloaded only
        // on first run and only when the splash flow enables each screen.
        if (!SharePreferenceManager.getInstance(BSDKInitialize.context).isVipMember()){
            val mSplashFollow = MemberShipResponse.getInstance().splashFollow
                if (SharePreferenceManager.getInstance(BSDKInitialize.context).isFirstRunApp()) {
                    if (mSplashFollow.isShowOnboarding()) {
                    var mNativeConfig =
                        MemberShipResponse.getInstance().getNativeAdsResponse(BConstants.NATIVE_CONFIG, "onboarding")

                    if (mNativeConfig != null) {
                        Log.d(TAG, "Preload Native ads onboarding")
                        NativeAdManager.getInstance().loadAd(
                            BSDKInitialize.context, mNativeConfig.adUnitId)
                    }
                }
                if (mSplashFollow.isShowLanguage()) {
                    var mNativeConfig =
                        MemberShipResponse.getInstance().getNativeAdsResponse(BConstants.NATIVE_CONFIG, "language")

                    if (mNativeConfig != null) {
                        Log.d(TAG, "Preload Native ads onboarding")
                        NativeAdManager.getInstance().loadAd(
                            BSDKInitialize.context, mNativeConfig.adUnitId)
                    }
                }
            }

            // A fullNativeCase of 0 disables the full native ad; any other value preloads it from
            // fullNativeAdsId.
            if (mSplashFollow.fullNativeCase != 0 ){
                Log.d(TAG, "Load full native key onboarding")
                NativeAdManager.getInstance().loadAd(
                BSDKInitialize.context, mSplashFollow.fullNativeAdsId)

            }


            if (!appOpenAdLoader.isAdAvailable()) {
                isOpenAdsPreload = false
                loadAppOpenAd(object : AdCallback {
                    override fun onAdLoaded() {
                        timeOpenAdsAdsLoads = System.currentTimeMillis() - timeStartAdsLoads
                        isOpenAdsPreload = true
                        Log.d(TAG, "App open ad preloaded successfully")
                    }

                    override fun onAdFailedToLoad(error: String) {
                        // Failure also sets the flag: it means "preload attempt finished", not "ad
                        // available", so callers polling it are released either way.
                        isOpenAdsPreload = true

                        Log.e(TAG, "App open ad preload failed: $error")
                    }

                    override fun onAdShowedFullScreenContent() {
                    }

                    override fun onAdDismissedFullScreenContent() {

                    }

                    override fun onAdFailedToShowFullScreenContent(error: String) {

                    }

                    override fun onUserEarnedReward() {
                        // This body throws NotImplementedError if invoked; the app open loader is
                        // expected not to deliver reward events.
                        TODO("Not yet implemented")
                    }
                })
            }

            if (!interstitialAdLoader.isInterstitialAdAvailable()) {
                isInternAdsPreload = false
                loadInternAds(object : AdCallback {
                    override fun onAdLoaded() {
                        Log.d(TAG, "Intern Ads Loads ad preloaded successfully")
                        timeInternAdsLoads = System.currentTimeMillis() - timeStartAdsLoads
                        isInternAdsPreload = true

                    }

                    override fun onAdFailedToLoad(error: String) {
                        // As with the open ad, true marks that the preload attempt ended, whether
                        // or not an interstitial is actually held.
                        isInternAdsPreload = true
                        Log.e(TAG, "Intern Ads Loads ad preload failed: $error")
                    }

                    override fun onAdShowedFullScreenContent() {

                    }

                    override fun onAdDismissedFullScreenContent() {

                    }

                    override fun onAdFailedToShowFullScreenContent(error: String) {
                    }

                    override fun onUserEarnedReward() {

                    }
                })
            }


        }
    }

    /**
     * Kiểm tra xem có thể hiển thị quảng cáo xen kẽ hay không.
     *
     * @return True nếu có thể hiển thị quảng cáo xen kẽ, ngược lại là False.
     */
    fun canShowInterstitialAd(): Boolean {
        return interstitialAdLoader.canShowInterstitialAd()
    }

    /**
     * Lấy số lần hiển thị quảng cáo full native.
     *
     * @return Giá trị đếm hiển thị quảng cáo full native.
     */
    fun getFullNativeShow(): Int {
        return BSDKInstance.getInstance().prefManager.getFullNativeShow()
    }

    /**
     * Kiểm tra xem quảng cáo xen kẽ đã được tải trước chưa.
     *
     * @return True nếu quảng cáo xen kẽ đã được tải, ngược lại là False.
     */
    fun getInternAdsPreload() : Boolean {
        return isInternAdsPreload
    }

    /**
     * Kiểm tra xem quảng cáo mở đầu đã được tải trước chưa.
     *
     * @return True nếu quảng cáo mở đầu đã được tải, ngược lại là False.
     */
    fun getOpenAdsPreload() : Boolean {
        return isOpenAdsPreload
    }

    fun getAppOpenAdsTimeLoads() : Long{
        return timeOpenAdsAdsLoads
    }

    fun getInternAdsTimeLoads() :  Long {
        return timeInternAdsLoads
    }



    fun getAdCheckUp(): AdCheckUp {
        return adCheckUp
    }



    /**
     * Lấy thể hiện ConsentManager.
     *
     * @return Thể hiện của ConsentManager.
     */
    fun getConsentManager(): ConsentManager {
        return consentManager
    }

    /**
     * Thu thập sự đồng ý của người dùng trước khi tải quảng cáo.
     *
     * @param activity Activity hiện tại của người dùng.
     */
     fun gatherConsent(activity: Activity) {
         // Consent gathering runs at most once per process; later calls return immediately even if
         // the first attempt produced no ads, because the flag is set before the form completes.
         if (isConsentGathered){
             return
         }
        isConsentGathered = true
        consentManager.gatherConsent(
            activity = activity,
            onConsentGathered = { canRequestAds ->
                initializeMobileAdsSdk(BSDKInitialize.application ,canRequestAds)
                if (!canRequestAds) {
                    // Without consent nothing will preload, so both preload flags are forced true
                    // to let code waiting on them stop waiting instead of blocking on ads that
                    // will never load.
                    isInternAdsPreload = true
                    isOpenAdsPreload = true

                    FirebaseUtils.getInstance()
                        .logEvent(
                            "bqsdk_can_request_ads"
                        )
                }

            },
             onConsentFormCompleted = {consentForm ->
                 isConsentHandle = consentForm
             }
        )
    }



    fun loadInternAds(
        adCallback: AdCallback
    ) {
        // Without network or consent, the callback fails synchronously with a fixed message, so
        // callers receive onAdFailedToLoad before this method returns.
        if (adCheckUp.isNetworkAvailable() && canRequestAds()) {
            interstitialAdLoader.loadAd(adCallback)
        } else {
            Log.d(TAG,"Load Intern Ads Error")
            adCallback.onAdFailedToLoad("No network available or consent not granted")
        }
    }


    fun loadRewardAd(adCallback: AdCallback) {
        if (adCheckUp.isNetworkAvailable() && canRequestAds()) {
            rewardAdLoader.loadAd(adCallback)
        } else {
            adCallback.onAdFailedToLoad("No network available or consent not granted")
        }

    }

    fun showRewardAd(activity: Activity, adCallback: AdCallback) {
        rewardAdLoader.showAd(activity, adCallback)
    }

    fun isRewardLoad() : Boolean {
        // A reward ad counts as ready only when one is held and no reload is in progress.
        return rewardAdLoader.getRewardAds() != null && !rewardAdLoader.getIsLoading()
    }

    /**
     * Tải quảng cáo mở đầu nếu có kết nối mạng và sự đồng ý của người dùng.
     *
     * @param adCallback Callback để xử lý các sự kiện của quảng cáo.
     */
    fun loadAppOpenAd(adCallback: AdCallback) {
        if (adCheckUp.isNetworkAvailable() && canRequestAds()    ) {
            appOpenAdLoader.loadAd(adCallback)
        } else {
            adCallback.onAdFailedToLoad("No network available or consent not granted")
        }
    }

    fun loadFullNative() {
        val mSplashFollow = MemberShipResponse.getInstance().splashFollow
        if (mSplashFollow.fullNativeCase != 0 ){
            Log.d(TAG, "Load full native key onboarding")
            NativeAdManager.getInstance().loadAd(
                BSDKInitialize.context, mSplashFollow.fullNativeAdsId)

        }
    }


    fun isInternLoad() = interstitialAdLoader.getInternAds() != null

    /**
     * Hiển thị quảng cáo mở đầu trên một activity cụ thể.
     *
     * @param activity Activity hiện tại của người dùng.
     * @param adCallback Callback để xử lý các sự kiện của quảng cáo.
     */
    fun showAppOpenAd(activity: Activity, adCallback: AdCallback) {
        Log.d(TAG, "Open Ads status activity" + isForeground(activity))
        if (isForeground(activity)) { // Chỉ hiển thị nếu ứng dụng ở foreground
            val handler = Handler(Looper.getMainLooper())
            // The 300 ms delay on the main looper gives the resuming activity time to settle
            // before the full-screen ad is presented; the foreground check is not repeated after
            // the delay.
            handler.postDelayed({
                appOpenAdLoader.showAd(activity, adCallback)
            },300)

        } else {
            // Reported as a show failure, not a load failure, so the handler in onStateChanged
            // logs it to analytics.
            adCallback.onAdFailedToShowFullScreenContent("open ads show in background")
        }
    }


    fun isClassShowOpenAds(): Boolean {
        if(currentActivity == null) return false
            return when {
            // An empty list allows every screen; otherwise the list excludes screens, matched
            // against the fully qualified class name.
            classNames.isEmpty() -> true
            else -> !classNames.any { it == currentActivity?.javaClass?.name }
        }
    }

    /**
     * Phương thức được gọi khi trạng thái vòng đời thay đổi.
     *
     * @param source Chủ sở hữu vòng đời.
     * @param event Sự kiện vòng đời.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            val isFullShow = interstitialAdLoader.isInternShow()

            // Evaluates to true only when a current activity exists and its class name lacks
            // "FullNative"; with no current activity the fallback 0 makes this false, so no app
            // open ad is shown on a process start that has no tracked activity.
            val isSplash = (currentActivity?.javaClass?.name?.indexOf("FullNative") ?: 0) < 0



            LogUtils.logVariablesInline(
                TAG,
                "isFullShow" to isFullShow,
                "isVip" to BSDKInstance.getInstance().prefManager.isVipMember(),
                "isClass" to isClassShowOpenAds())


            if (!BSDKInstance.getInstance().prefManager.isVipMember()
                && !isFullShow && isSplash && isShouldOpenAdsShow && isClassShowOpenAds()) {

                currentActivity?.let { activity ->
                    if (activity.javaClass.name.indexOf("Splash") > 0) {
                        return@let
                    }

                    showAppOpenAd(activity, object : AdCallback {
                        override fun onAdLoaded() {
                            Log.d(TAG, "App open ad loaded")
                        }

                        override fun onAdFailedToLoad(error: String) {

                            Log.e(TAG, "App open ad failed to load: $error")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(TAG, "App open ad showed")

                        }

                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "App open ad dismissed")
                        }

                        override fun onAdFailedToShowFullScreenContent(error: String) {
                            Log.e(TAG, "App open ad failed to show: $error")
                            FirebaseUtils.getInstance().logAdLoads(
                                MemberShipResponse.getInstance().splashFollow.openAdsUnitId,
                                "open_ads", "fail_to_load", error, "0", getScreenActive()
                            )
                        }

                        override fun onUserEarnedReward() {
                            Log.e(TAG, "App Open ..")

                        }
                    })
                }
            }
            // A false flag suppresses exactly one ON_START: it is reset here after being consumed,
            // so setShouldShowOpenAds(false) must be called again before each return to foreground
            // that should skip the ad.
            if (!isShouldOpenAdsShow) {
                isShouldOpenAdsShow = true
            }
        }
    }

    /**
     * Thiết lập lớp nào sẽ hiển thị quảng cáo mở đầu.
     *
     * @param className Danh sách tên lớp.
     */
    fun setClass(className: List<String>) {
        classNames = className
    }

    fun getIsConsentForm(): Boolean {
        return isConsentHandle
    }



    /**
     * Thiết lập quảng cáo mở đầu có nên được hiển thị hay không.
     *
     * @param check True nếu quảng cáo mở đầu nên được hiển thị, ngược lại là False.
     */
    fun setShouldShowOpenAds(check: Boolean) {
        isShouldOpenAdsShow = check
    }

    /**
     * Tăng giá trị đếm hiển thị quảng cáo toàn màn hình.
     */
    fun setFullNativeShow() {
        // Read then write without locking; concurrent calls can lose an increment, e.g. two calls
        // reading 3 both store 4.
        BSDKInstance.getInstance().prefManager.setFullNativeShow(
            BSDKInstance.getInstance().prefManager.getFullNativeShow() + 1
        )
    }

    /**
     * Thiết lập thời gian hiển thị quảng cáo toàn màn hình.
     *
     * @param check Thời gian thiết lập.
     */
    fun setTimeShowFullAds(check: Long) {
        interstitialAdLoader.setTimeShowFullAds(check)
    }

    fun setDisplayScreen(displayScreen: HashMap<String, String>) {
        this.displayScreen = displayScreen
    }

    fun getScreenActive(): String {
        return when {
            // An empty previous screen yields an empty label; otherwise the mapped display name is
            // used, falling back to the raw simple name, or "null" when beforeActivity is null.
            beforeActivity.equals("")  -> ""
            else -> displayScreen[beforeActivity] ?: "$beforeActivity"
        }
    }

}
