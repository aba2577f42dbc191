/*
 * Keeps one shared interstitial ad in memory and shows it no more often than a minimum interval
 * read from remote config. loadAd requests an ad only when none is loading or cached, and stores
 * the result in interstitialAd. showAd and showAdWithoutDialog check canShowInterstitialAd and
 * then call showInterstitialAd, which attaches callbacks, shows the ad and records the show time.
 * Dismissal or a show failure clears the cached ad and starts a new load. While the ad is on
 * screen, app-open ads are switched off through AppOpenAdManager.
 */
package com.galtano.bqsdk.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.dialog.LoadingAdsDialog;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.firebase.RemoteConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Class dùng cho việc quản lý  Interstitial Ad
 */
public class InterstitialAdManager {

    private final String DEMO_INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Used in place of any given ad unit id whenever the build type is "debug".
     */
    private final String DEMO_INTERSTITIAL_VIDEO_AD_UNIT = "ca-app-pub-3940256099942544/8691691433";
    private static final String TAG = "BSDK:InterstitialAdManager";

    /**
     * Singleton
     */
    private static volatile InterstitialAdManager INSTANCE = null;

    /**
     *  Listener cho full ad
     */
    private FullScreenContentListener fullScreenContentListener = null;
    /**
     * Wall-clock milliseconds of the last show call. It starts at 0, so the first check sees a
     * very large gap and passes.
     */
    private long lastInterstitialAdTime = 0;
    /**
     *  Interstitial Ad Object
     */
    private InterstitialAd interstitialAd;
    /**
     * Non-null only between showAd creating the dialog and its delayed task.
     */
    private LoadingAdsDialog loadingDialog;

    /**
     *  Ad request flag
     */
    private boolean isLoadingAd;


    /**
     * Read once, when the singleton is built, so later remote config changes do not reach an
     * instance that already exists.
     */
    private long minTimeBetweenInterstitialAd;

    public InterstitialAdManager() {
        // The config value is in seconds, so 30 becomes 30000 ms.
        this.minTimeBetweenInterstitialAd = RemoteConfig.getLong("bq_interstitial_ad_interval") * 1000L;
        this.interstitialAd = null;
        this.isLoadingAd = false;
        this.interstitialAdLoadListener = null;
    }

    /**
     * It is set to null and not reassigned here. The load callbacks use the method parameter of
     * the same name instead.
     */
    private InterstitialAdLoadListener interstitialAdLoadListener;

    /**
     * Double-checked locking; the volatile field makes a thread that skips the lock see a fully
     * built instance.
     */
    public static InterstitialAdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (InterstitialAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InterstitialAdManager();
                }
            }
        }
        return INSTANCE;
    }


    public void loadAd(Context context) {
        // loadAd repeats this debug check, so the id chosen here matters only outside debug
        // builds.
        String adUnitId = BSDKInitialize.buildType.equals("debug") ? DEMO_INTERSTITIAL_VIDEO_AD_UNIT : RemoteConfig.getString("bq_interstitial_ad_unit_id");
        loadAd(context, adUnitId);
    }

    /**
     * Load Ad với listener mặc định không làm gì thêm
     */
    public void loadAd(Context context,
                       String adUnitId) {
        // Both overrides only call the empty base methods, so the load result only updates this
        // manager's fields.
        loadAd(context, adUnitId, new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /**
     * Load Interstitial Ad
     *
     * @param context                   The context in which to load the Interstitial Ad.
     * @param adUnitId                  The ad unit ID for the Interstitial Ad.
     * @param interstitialAdLoadListener The listener to be notified when the Interstitial Ad loads or fails to load.
     */
    public void loadAd(Context context, String adUnitId, InterstitialAdLoadListener interstitialAdLoadListener) {
        Log.d(TAG, "Load Intern Ads Tick");

        // Nếu đang tải hoặc interstitialAd đã tồn tại, không thực hiện tải.
        if (isLoadingAd || interstitialAd != null) {
            // A repeat call is dropped and the given listener is never notified.
            return;
        }

        // Đánh dấu là đang tải.
        isLoadingAd = true;

        // Nếu đang ở chế độ debug thì sử dụng video quảng cáo demo.
        String loadAdUnitId = BSDKInitialize.buildType.equals("debug") ? DEMO_INTERSTITIAL_VIDEO_AD_UNIT : adUnitId;

        // Tạo AdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Logs adUnitId, which in debug builds differs from loadAdUnitId, the id actually
        // requested.
        Log.d(TAG, "Load Ads  Intern key :" + adUnitId);

        // Tải Interstitial Ad.
        InterstitialAd.load(context, loadAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                Log.d(TAG, "On Loaded Intern Ads key" + adUnitId);
                isLoadingAd = false;
                // Each paid event is reported to Firebase as value in micros, together with
                // adUnitId, the mediation adapter class, the current screen name and the mediation
                // A/B test extras.
                ad.setOnPaidEventListener(value -> {
                    String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
                    String abTestName = ad.getResponseInfo().getResponseExtras().getString("mediation_ab_test_name");
                    String abTestVariant = ad.getResponseInfo().getResponseExtras().getString("mediation_ab_test_variant");
                    FirebaseUtils.getInstance().logAdRevenueAdmobMediation("interstitial", value.getValueMicros(), adUnitId, mediationAdapterClassName, BSDKInstance.getInstance().getScreenName(), abTestName, abTestVariant);
                });
                // Caching the ad makes later loadAd calls return at once and lets
                // canShowInterstitialAd pass.
                interstitialAd = ad;

                // Nếu có listener thì gọi hàm onAdLoaded.
                if (interstitialAdLoadListener != null) {
                    interstitialAdLoadListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "On Fail To Load Intern Ads key" + adUnitId);
                // Clearing the flag lets a later loadAd try again; nothing here retries by itself.
                isLoadingAd = false;
                interstitialAd = null;

                // Nếu có listener thì gọi hàm onAdFailedToLoad.
                if (interstitialAdLoadListener != null) {
                    interstitialAdLoadListener.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }






    /**
     * This is a non-static inner class, so creating one needs an enclosing manager instance. It
     * has no abstract methods, so subclasses override only what they need.
     */
    public abstract class InterstitialAdLoadListener {

        public void onAdLoaded(InterstitialAd interstitialAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }




    /**
     * With no cached ad it returns without calling any listener method. The listener is
     * dereferenced in every callback, so it must not be null.
     */
    private void showInterstitialAd(Activity activity, FullScreenContentListener fullScreenContentListener) {
        if (interstitialAd != null) {

            // A new callback is attached on every show and captures this activity and listener.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    fullScreenContentListener.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // This stops app-open ads over the interstitial; dismissal and show failure
                    // turn them back on.
                    AppOpenAdManager.getInstance().setShouldShowAd(false);
                    fullScreenContentListener.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "onAdDismissedFullScreenContent: ");
                    AppOpenAdManager.getInstance().setShouldShowAd(true);
                    // The shown ad is single-use, so it is dropped and a replacement is loaded
                    // with the remote config id and no listener. loadAd checks the listener for
                    // null.
                    interstitialAd = null;
                    loadAd(activity, RemoteConfig.getString("bq_interstitial_ad_unit_id"), null);
                    fullScreenContentListener.onAdDismissedFullScreenContent();
                    // Navigation runs only after the dismissal callback, so the caller moves on
                    // once the ad has closed.
                    fullScreenContentListener.onNavigateToNextScreen();
                }

                @Override
                public void onAdClicked() {
                    fullScreenContentListener.onAdClicked();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    AppOpenAdManager.getInstance().setShouldShowAd(true);
                    interstitialAd = null;
                    loadAd(activity, RemoteConfig.getString("bq_interstitial_ad_unit_id"), null);
                    // Unlike dismissal, this path does not call onNavigateToNextScreen.
                    fullScreenContentListener.onAdFailedToShowFullScreenContent(adError);
                }
            });
            interstitialAd.show(activity);

            // The time is taken right after show is called, so the interval also counts from an
            // attempt that later fails to show.
            lastInterstitialAdTime = System.currentTimeMillis();
        }
    }

    /**
     * Hiện dialog loading, sau 2 giây thì hiển thị Interstitial Ad
     *
     * @param activity
     * @param fullScreenContentListener
     */
    public void showAd(Activity activity, FullScreenContentListener fullScreenContentListener) {
        // Eligibility is checked only here. After the 2-second delay, showInterstitialAd only
        // checks that an ad is still cached.
        if (canShowInterstitialAd()) {

           // A dialog is created only when none is held. It is dismissed and reset to null in the
           // delayed task, so later calls show a new dialog.
           if (loadingDialog == null){
               if (activity != null && !activity.isFinishing()) {
                   loadingDialog = new LoadingAdsDialog(activity);
                   loadingDialog.show();
               }
           }

            // The task runs on the main thread even if the activity has finished. In that case
            // dismiss is skipped, but the reference is still cleared.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (activity != null && !activity.isFinishing()) {
                    if (loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                }
                loadingDialog = null;

                showInterstitialAd(activity, fullScreenContentListener);
            }, 2000);

        } else {
            // When the ad is not eligible, the caller navigates at once with no dialog or delay.
            fullScreenContentListener.onNavigateToNextScreen();
            return;
        }
    }

    /**
     * Same gate as showAd, but with no dialog and no delay.
     */
    public void showAdWithoutDialog(Activity activity, FullScreenContentListener fullScreenContentListener) {
        if (canShowInterstitialAd()) {
            showInterstitialAd(activity, fullScreenContentListener);
        } else {
            fullScreenContentListener.onNavigateToNextScreen();
        }
    }

    /**
     * Skips canShowInterstitialAd, so the minimum interval is not applied. If no ad is cached, no
     * listener method runs.
     */
    public void showAdWithoutDialogCanCheckInternVal(Activity activity, FullScreenContentListener fullScreenContentListener) {
            showInterstitialAd(activity, fullScreenContentListener);

    }

    public boolean canShowInterstitialAd() {
        long currentTime = System.currentTimeMillis();
        Log.d(TAG, "currentTime: " + currentTime + " lastInterstitialAdTime: " + lastInterstitialAdTime + " minTimeBetweenInterstitialAd: " + minTimeBetweenInterstitialAd);
        Log.d(TAG, "Time: " + (currentTime - lastInterstitialAdTime) +" minTimeBetweenInterstitialAd: "+minTimeBetweenInterstitialAd);
        // The gap must be strictly greater. With a 30000 ms interval, a last show at 1,000,000 and
        // the current time at 1,030,000, the gap is exactly 30000, so this returns false.
        return interstitialAd != null && currentTime - lastInterstitialAdTime > minTimeBetweenInterstitialAd;
    }

    public boolean isInternLoad() {
        return interstitialAd != null;
    }

    /**
     * Passing the current time starts a fresh interval. Passing 0 lets the next check pass at once
     * if an ad is cached.
     */
    public void setTimeShowFullAds(long lastInterstitialAdTime) {
        this.lastInterstitialAdTime = lastInterstitialAdTime;
    }

    /**
     * Every method is a no-op by default. onNavigateToNextScreen is called when showAd or
     * showAdWithoutDialog finds the ad not eligible, and after the ad is dismissed.
     */
    public interface FullScreenContentListener {

        default void onAdClicked() {
        }

        default void onAdDismissedFullScreenContent() {
        }

        default void onAdShowedFullScreenContent() {
        }

        default void onAdImpression() {
        }

        default void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        /**
         * Chuyển màn hình
         */
        default void onNavigateToNextScreen() {
        }
    }
}
