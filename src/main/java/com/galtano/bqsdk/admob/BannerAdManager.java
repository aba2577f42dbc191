/*
 * Loads AdMob banners either straight into a container or as a preload to attach later, through
 * one lazily created instance that observes the process lifecycle. loadAndShowAd builds a fresh
 * AdView, loads it, and swaps it into the given ViewGroup once it loads. loadAds fills a separate
 * preload view and raises a flag on success, which showBannerPreload checks before moving that
 * view into a container. Both paths size the banner as either an anchored adaptive or an inline
 * adaptive ad, and both report paid revenue and load failures through FirebaseUtils. Process
 * pause, resume and destroy events act only on the view from loadAndShowAd.
 */
package com.galtano.bqsdk.admob;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.utils.AppInfoUtil;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Objects;

public class BannerAdManager implements DefaultLifecycleObserver {
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static BannerAdManager INSTANCE;
    private final String DEMO_BANNER_AD_UNIT = "ca-app-pub-3940256099942544/6300978111";
    /**
     * View from the latest loadAndShowAd call, replaced on every call; it is the only view the
     * lifecycle callbacks pause, resume or destroy.
     */
    private AdView bannerAdView;

    /**
     * View from the latest loadAds call, replaced on every call; showBannerPreload attaches
     * whichever view this holds.
     */
    private AdView bannerAdViewPreload;
    /**
     * Set to true in a preload's onAdLoaded; while false, showBannerPreload leaves the container
     * untouched.
     */
    private boolean isPreloadBanner = false;

    /**
     * Observing ProcessLifecycleOwner ties pause and resume to the whole app moving between
     * background and foreground, not to one activity; addObserver must run on the main thread, so
     * construction must too.
     */
    public BannerAdManager() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static BannerAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BannerAdManager();
        }
        return INSTANCE;
    }

    /**
     * Converts the container width from pixels to dp and asks for an anchored adaptive size in the
     * current orientation, e.g. 1080 px at density 2.625 gives 411 dp; both callers here pass a
     * freshly created AdView, which has not been laid out, so they get the screen width.
     */
    public AdSize getAdSize(Activity activity, View adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero, so the dp width is rounded down, never up.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private final String TAG = "BQAdsManager:BannerManager";

    /**
     * The test unit is used only when both the build type is "debug" and the flavor is "dev"; any
     * other combination loads the id passed in.
     */
    public boolean isCheckEnv() {
        return Objects.equals(BSDKInitialize.buildType, "debug") && Objects.equals(BSDKInitialize.flavor, "dev");
    }

    /**
     * Preloads a banner without touching any view hierarchy; the result becomes visible only
     * through a later showBannerPreload call after onAdLoaded has fired.
     */
    public void loadAds(Activity activity, String adUnitId, boolean isCollapsible, boolean isInlineAdaptive, int inlineHeight) {
        bannerAdViewPreload = new AdView(activity);
        // Debug builds of the dev flavor load the test unit; logging keeps the requested id.
        String loadAdUnitId = adUnitId;
        if (isCheckEnv()) {
            loadAdUnitId = DEMO_BANNER_AD_UNIT;
        }

        Log.d(TAG, "banner load" + loadAdUnitId);

        bannerAdViewPreload.setAdUnitId(loadAdUnitId);

        AdRequest adRequest;
        Bundle extras = new Bundle();
        // These extras reach the request only in the collapsible, non-inline case, because the
        // inline branch below rebuilds the request without them.
        extras.putString("collapsible", "bottom");

        String adType = "banner";

        // adType is the label passed to revenue logging, so collapsible and plain banners are
        // reported separately.
        if (isCollapsible) {
            adRequest =
                    new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
            adType = "collapsible";
        } else {
            adRequest =
                    new AdRequest.Builder()
                            .build();
        }

        // Inline sizing takes the width from the current window bounds on API 30 and above, and
        // from the display metrics on older versions, then converts it to dp the same way
        // getAdSize does.
        if (isInlineAdaptive) {
            int screenHeight = AppInfoUtil.INSTANCE.getScreenHeightInDp(activity);

            // Determine the screen width.
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int adWidthPixels = displayMetrics.widthPixels;

            // On API 30+ use the current window bounds instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                adWidthPixels = bounds.width();
            }

            int adWidth = (int) (adWidthPixels / displayMetrics.density);

            AdSize adSize;

            // The height is capped just under half the screen. With screenHeight 800 dp:
            // inlineHeight 0 gives 390, 300 gives 300, and 400 or 500 both fall to the else branch
            // and give 390.
            if (inlineHeight == 0) {
                adSize =
                        AdSize.getInlineAdaptiveBannerAdSize(
                                adWidth, screenHeight / 2 - 10);
            } else if (inlineHeight < screenHeight / 2) {
                adSize =
                        AdSize.getInlineAdaptiveBannerAdSize(adWidth, inlineHeight);
            } else {
                adSize =
                        AdSize.getInlineAdaptiveBannerAdSize(
                                adWidth, screenHeight / 2 - 10);
            }

            // Logs the requested id, not the test id that may actually be loaded.
            Log.d(TAG, "Load banner inline " + adUnitId + " height " + inlineHeight);

            bannerAdViewPreload.setAdSize(adSize);

            // Inline adaptive banners are requested without the collapsible extras.
            adRequest =
                    new AdRequest.Builder()
                            .build();
        } else {
            bannerAdViewPreload.setAdSize(getAdSize(activity, bannerAdViewPreload));
        }

        bannerAdViewPreload.loadAd(adRequest);
        // Captures this particular view so the callbacks below read its response info even after a
        // later loadAds call replaces the field.
        AdView preloadView = bannerAdViewPreload;

        // adType is reassigned above, so the anonymous classes need these effectively final
        // copies.
        String finalAdUnitId = adUnitId;
        String finalAdType = adType;

        bannerAdViewPreload.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Reads the mediation adapter class and the mediation A/B test name and variant
                // from the response extras, then logs the value in micros against the requested id
                // (not the test id) and the screen AdsManager reports as active.
                String ad_mediation_adapter = Objects.requireNonNull(preloadView.getResponseInfo()).getMediationAdapterClassName();

                String ad_mediation_ab_test_name = preloadView.getResponseInfo()
                        .getResponseExtras().getString("mediation_ab_test_name");
                String ad_mediation_ab_test_variant = preloadView.getResponseInfo()
                        .getResponseExtras().getString("mediation_ab_test_variant");

                FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                        finalAdType, adValue.getValueMicros(), finalAdUnitId, ad_mediation_adapter,
                        AdsManager.Companion.getInstance().getScreenActive(), ad_mediation_ab_test_name, ad_mediation_ab_test_variant);
            }
        });

        // Failure is logged and success only raises the preload flag; the other overrides just
        // delegate to the superclass.
        bannerAdViewPreload.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Banner on failed to load");

                // The failure event is always labelled "banner", whether or not the request was
                // collapsible.
                FirebaseUtils.getInstance().logAdLoads(
                        finalAdUnitId,
                        "banner",
                        "fail_to_load",
                        loadAdError.getMessage(),
                        String.valueOf(loadAdError.getCode()),
                        AdsManager.Companion.getInstance().getScreenActive()
                );

                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "On Loaded Banner");

                isPreloadBanner = true;

                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });
    }

    /**
     * Same request building and sizing as loadAds, but the view goes into viewGroup only once it
     * has loaded, and every earlier child is removed on both success and failure.
     */
    public void loadAndShowAd(Activity activity, String adUnitId, ViewGroup viewGroup, boolean isCollapsible, boolean isInlineAdaptive, int inlineHeight) {
        bannerAdView = new AdView(activity);

        // Debug builds of the dev flavor load the test unit; logging keeps the requested id.
        String loadAdUnitId = adUnitId;
        if (isCheckEnv()) {
            loadAdUnitId = DEMO_BANNER_AD_UNIT;
        }

        Log.d(TAG, "banner load" + loadAdUnitId);

        bannerAdView.setAdUnitId(loadAdUnitId);

        AdRequest adRequest;
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        String adType = "banner";

        if (isCollapsible) {
            adRequest =
                    new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
            adType = "collapsible";
        } else {
            adRequest =
                    new AdRequest.Builder()
                            .build();
        }

        if (isInlineAdaptive) {
            int screenHeight = AppInfoUtil.INSTANCE.getScreenHeightInDp(activity);

            // Determine the screen width.
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int adWidthPixels = displayMetrics.widthPixels;

            // On API 30+ use the current window bounds instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                adWidthPixels = bounds.width();
            }

            int adWidth = (int) (adWidthPixels / displayMetrics.density);

            AdSize adSize;

            if (inlineHeight == 0) {
                adSize =
                        AdSize.getInlineAdaptiveBannerAdSize(
                                adWidth, screenHeight / 2 - 10);
            } else if (inlineHeight < screenHeight / 2){
                adSize =
                        AdSize.getInlineAdaptiveBannerAdSize(adWidth, inlineHeight);
            } else {
                adSize =
                        AdSize.getInlineAdaptiveBannerAdSize(
                                adWidth, screenHeight / 2 - 10);
            }

            Log.d(TAG, "Load banner inline " + adUnitId + " height " + inlineHeight);

            bannerAdView.setAdSize(adSize);

            // Inline adaptive banners are requested without the collapsible extras.
            adRequest =
                    new AdRequest.Builder()
                            .build();
        } else {
            bannerAdView.setAdSize(getAdSize(activity, bannerAdView));
        }

        bannerAdView.loadAd(adRequest);
        // Captures this particular view so the listeners add and report on it even if a later call
        // replaces bannerAdView.
        AdView shownView = bannerAdView;
        String finalAdUnitId = adUnitId;
        String finalAdType = adType;

        bannerAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                String ad_mediation_adapter = Objects.requireNonNull(shownView.getResponseInfo()).getMediationAdapterClassName();

                String ad_mediation_ab_test_name = shownView.getResponseInfo()
                        .getResponseExtras().getString("mediation_ab_test_name");
                String ad_mediation_ab_test_variant = shownView.getResponseInfo()
                        .getResponseExtras().getString("mediation_ab_test_variant");

                FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                        finalAdType, adValue.getValueMicros(), finalAdUnitId, ad_mediation_adapter,
                        AdsManager.Companion.getInstance().getScreenActive(), ad_mediation_ab_test_name, ad_mediation_ab_test_variant);
            }
        });

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Banner on failed to load");

                FirebaseUtils.getInstance().logAdLoads(
                        finalAdUnitId,
                        "banner",
                        "fail_to_load",
                        loadAdError.getMessage(),
                        String.valueOf(loadAdError.getCode()),
                        AdsManager.Companion.getInstance().getScreenActive()
                );

                // Clearing on failure removes any banner shown earlier, leaving the container
                // empty rather than showing stale content.
                viewGroup.removeAllViews();

                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "On Loaded Banner");
                // Removing the children first means the container holds only this banner; until
                // the load finishes, whatever it held before stays visible.
                viewGroup.removeAllViews();

                viewGroup.addView(shownView);

                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });
    }

    /**
     * Destroys only the view from loadAndShowAd, then nulls the field so that later pause and
     * resume events skip it.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
    }

    /**
     * Pausing the shown banner while the process is in the background; a null field means nothing
     * has been shown or it was already destroyed.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }


    /**
     * Only viewGroup is read; the view is detached from its current parent first because a View
     * cannot be added to a second parent while it still has one.
     */
    public void showBannerPreload(Activity activity, String adUnitId, ViewGroup viewGroup, boolean isCollapsible, boolean isInlineAdaptive, int inlineHeight) {
        if (isPreloadBanner) {
            viewGroup.removeAllViews();
            if (bannerAdViewPreload.getParent() != null) {
                ((ViewGroup) bannerAdViewPreload.getParent()).removeView(bannerAdViewPreload);
            }
            viewGroup.addView(bannerAdViewPreload);

        }
    }
}
