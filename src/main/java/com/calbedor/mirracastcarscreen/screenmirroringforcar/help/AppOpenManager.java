/*
 * Loads an app-open ad and shows it when the app comes back to the foreground. The constructor
 * registers the manager for activity callbacks, which track currentActivity, and as a process
 * lifecycle observer, whose onStart decides whether to show. onStart allows a show only over two
 * specific screens and only when their per-screen setting, purchase state, the ads flag and a
 * stored show count all permit it. showAdIfAvailable either displays the cached ad or starts a
 * load, and after dismissal or a show failure the ad is dropped and a new load begins. The
 * isLoadingAd and isShowingAd flags keep loads and shows from overlapping, and a cached ad counts
 * as usable for four hours.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.CarSupportedActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.galtano.bqsdk.firebase.FirebaseUtils;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final PageMultiDexApplication application;

    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * The activity an ad is shown over; start and resume set it, and any destroy clears it.
     */
    public Activity currentActivity;

    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    /**
     * Epoch milliseconds of the last successful load; it is only consulted together with a
     * non-null appOpenAd.
     */
    public long loadTime = 0;
    /**
     * Copied from the application's static id at construction; loadAd refills it if it is null or
     * empty.
     */
    public String adUnitId = PageMultiDexApplication.openAdId;

    public AppOpenManager(PageMultiDexApplication deepScanApplication) {
        this.application = deepScanApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // An ad older than four hours does not block this check, so a stale ad gets replaced by a
        // new load.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        isLoadingAd = false;
                        // Start of the four-hour validity window that isAdAvailable checks.
                        loadTime = (new Date()).getTime();
                        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                // Value is in micros, e.g. 1500000 micros is 1.5 units.
                                FirebaseUtils.getInstance().logAdRevenueAdmobMediation("app_open", adValue.getValueMicros(),
                                        ad.getAdUnitId(),
                                        ad.getResponseInfo().getMediationAdapterClassName(), "", "", "");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Clearing the flag lets a later loadAd retry; nothing here schedules a
                        // retry.
                        isLoadingAd = false;
                    }
                };
        AdRequest request = createAdRequest();
        if (adUnitId == null || adUnitId.equals("")) {
            adUnitId = PageMultiDexApplication.openAdId;
        }
        // The request is always for portrait orientation; the result arrives asynchronously in
        // loadCallback.
        AppOpenAd.load(this.application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        // For example, an ad loaded 3h59m ago is usable, but one loaded exactly 4h ago is not,
        // because the comparison is strict.
        return (appOpenAd != null) && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { //ACTIVITY: onActivityCreated
    }

    @Override
    public void onActivityStarted(Activity activity) { //ACTIVITY: onActivityStarted
        // While an ad is showing, newly started activities leave currentActivity unchanged;
        // onActivityResumed below replaces it unconditionally.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) { //ACTIVITY: onActivityResumed
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { //ACTIVITY: onActivitySaveInstanceState
    }

    @Override
    public void onActivityStopped(Activity activity) { //ACTIVITY: onActivityStopped
    }

    @Override
    public void onActivityPaused(Activity activity) { //ACTIVITY: onActivityPaused

    }

    @Override
    public void onActivityDestroyed(Activity activity) { //ACTIVITY: onActivityDestroyed
        // Destruction of any activity clears the field, so onStart finds no matching screen until
        // another activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
    }

    /**
     * Called through ProcessLifecycleOwner when the app as a whole moves to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // The default "no" blocks the ad unless the foreground class is exactly MainActivity or
        // CarSupportedActivity and its setting is "yes"; subclasses do not match.
        String isActivityEnable = "no";
        if (currentActivity != null) {
            if (currentActivity.getClass().getName().equals(MainActivity.class.getName())) {
                isActivityEnable = PageMultiDexApplication.getOpenAdsShowValue("home_page");
            } else if (currentActivity.getClass().getName().equals(CarSupportedActivity.class.getName())) {
                isActivityEnable = PageMultiDexApplication.getOpenAdsShowValue("supported_devices_page");
            }
        }

        // For example, with openAdLimit 3 and a stored count of 3, no ad is shown even when all
        // the other checks pass.
        if (!PageMultiDexApplication.isPurchased() && isActivityEnable.equals("yes") && PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getDataStore().getOpenAdShowCount() < PageMultiDexApplication.openAdLimit) {
            AppOpenManager.this.showAdIfAvailable();
        }
    }


    public void showAdIfAvailable() {
        if (!isShowingAd) {
            if (isAdAvailable()) {

                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the ad and reloading right away keeps a fresh ad ready
                                // for the next foreground.
                                AppOpenManager.this.appOpenAd = null;
                                isShowingAd = false;
                                AppOpenManager.this.loadAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                AppOpenManager.this.appOpenAd = null;
                                isShowingAd = false;
                                AppOpenManager.this.loadAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // Each impression raises the persisted count that onStart compares
                                // against openAdLimit.
                                PageMultiDexApplication.getDataStore().setOpenAdShowCount(PageMultiDexApplication.getDataStore().getOpenAdShowCount() + 1);

                            }
                        };
                // Set before show so that an onStart arriving during the show skips showing again.
                isShowingAd = true;
                AppOpenManager.this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                AppOpenManager.this.appOpenAd.show(currentActivity);
            } else {
                // With no usable ad this only starts a load; the loaded ad is not shown until a
                // later onStart.
                AppOpenManager.this.loadAd();

            }
        }
    }

    public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, numHours 4 gives a limit of 3,600,000 × 4 = 14,400,000 ms.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
}
