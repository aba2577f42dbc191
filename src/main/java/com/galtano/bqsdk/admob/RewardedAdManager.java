/*
 * Keeps a single cached rewarded ad for the app, loading it through the Google Mobile Ads SDK and
 * showing it on request. loadAd stores the ad in rewardedAd and attaches revenue logging to
 * Firebase. showAd plays the ad, and once it is dismissed or fails to show, it clears the field
 * and starts a fresh load so the next request can be served at once. showAndLoadRewardedAd is the
 * main entry point: it shows the cached ad when there is one, and otherwise displays a loading
 * dialog, loads an ad and shows it on success. Callers listen through two abstract listener
 * classes whose methods default to no-ops.
 */
package com.galtano.bqsdk.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.dialog.LoadingAdsDialog;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.firebase.RemoteConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdManager {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile RewardedAdManager INSTANCE;
    /**
     * Used instead of the remote-config unit ID whenever the build type is debug.
     */
    private final String DEMO_REWARDED_AD_UNIT = "ca-app-pub-3940256099942544/5224354917";
    /**
     * The loaded ad waiting to be shown; null means none is ready. It is set when a load succeeds
     * and cleared on dismissal, on a show failure and on a load failure.
     */
    private RewardedAd rewardedAd = null;
    private FullScreenContentListener fullScreenContentListener = null;

    /**
     * Double-checked locking: the lock is taken only while INSTANCE is still null, and the second
     * check stops two racing threads from each creating a manager.
     */
    public static RewardedAdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RewardedAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RewardedAdManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Show Rewarded ad
     */
    private void showAd(Activity activity, FullScreenContentListener fullScreenContentListener) {
        // Unless there is both an ad and a listener, nothing is shown and no callback fires, so
        // the caller gets no signal either way.
        if (rewardedAd != null && fullScreenContentListener != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    fullScreenContentListener.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing before reloading makes isAdAvailable report false until the new
                    // load completes; the reload passes no listener, so its outcome is seen only
                    // through rewardedAd.
                    rewardedAd = null;
                    loadAd(activity, null);
                    fullScreenContentListener.onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // The failed ad is cleared and a new one is loaded in its place.
                    rewardedAd = null;
                    loadAd(activity, null);
                    fullScreenContentListener.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdImpression() {
                    fullScreenContentListener.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    fullScreenContentListener.onAdShowedFullScreenContent();
                }
            });

            // The reward callback forwards only to onUserEarnedReward without the RewardItem, so
            // callers do not receive the reward type or amount.
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    fullScreenContentListener.onUserEarnedReward();
                }
            });
        }
    }


    /**
     * Load Rewarded Ad
     */
    public void loadAd(Context context) {
        // Loads with a listener whose methods only call the base no-ops, so the result is visible
        // only through isAdAvailable.
        loadAd(context, new RewardedAdLoadListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
            }
        });
    }

    public boolean isAdAvailable() {
        return rewardedAd != null;
    }

    /**
     * Load Rewarded Ad
     *
     * @param rewardedAdLoadListener Interface - Use to listen events
     */
    public void loadAd(Context context, RewardedAdLoadListener rewardedAdLoadListener) {
        String adRewardedUnitId;
        // Debug builds always request the demo unit; any other build type reads the unit ID from
        // remote config under bq_rewarded_ad_unit_id.
        if (BSDKInitialize.buildType.equals("debug")) {
            adRewardedUnitId = DEMO_REWARDED_AD_UNIT;
        } else {
            adRewardedUnitId = RemoteConfig.getString("bq_rewarded_ad_unit_id");
        }
        String finalAdRewardedUnitId = adRewardedUnitId;
        RewardedAd.load(context, adRewardedUnitId,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load also drops any ad loaded earlier, so calling loadAd while
                        // an ad is cached can leave nothing to show.
                        rewardedAd = null;
                        if (rewardedAdLoadListener != null) {
                            rewardedAdLoadListener.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAdNative) {
                        rewardedAd = rewardedAdNative;
                        // Each paid event logs the revenue in micros with the unit ID, the
                        // mediation adapter class and the A/B test extras from the response, plus
                        // the screen name read when the event fires rather than when the ad
                        // loaded.
                        rewardedAd.setOnPaidEventListener(adValue -> {
                            String mRewardedAdAdapterClassName = rewardedAdNative.getResponseInfo().getMediationAdapterClassName();
                            String mRewardedAdABTestName = rewardedAdNative.getResponseInfo().getResponseExtras().getString("mediation_ab_test_name");
                            String mRewardedAdABTestVariant = rewardedAdNative.getResponseInfo().getResponseExtras().getString("mediation_ab_test_variant");

                            FirebaseUtils.getInstance().logAdRevenueAdmobMediation("reward",
                                    adValue.getValueMicros(), finalAdRewardedUnitId, mRewardedAdAdapterClassName,
                                    BSDKInstance.getInstance().getScreenName(),
                                    mRewardedAdABTestName, mRewardedAdABTestVariant);
                        });

                        if (rewardedAdLoadListener != null) {
                            rewardedAdLoadListener.onAdLoaded(rewardedAdNative);
                        }
                    }
                });
    }

    public void showAndLoadRewardedAd(Activity activity, FullScreenContentListener fullScreenContentListener) {
        showAndLoadRewardedAd(activity, null, fullScreenContentListener);
    }

    public void showAndLoadRewardedAd(Activity activity, RewardedAdLoadListener rewardedAdLoadListener,
                                      FullScreenContentListener fullScreenContentListener) {
        // A cached ad is shown straight away, with no dialog and no load callback to
        // rewardedAdLoadListener.
        if (rewardedAd != null) {
            showAd(activity, fullScreenContentListener);
        } else {
            // The dialog covers the wait for a fresh load and is dismissed on both outcomes before
            // any listener runs.
            LoadingAdsDialog loadingAdsDialog = new LoadingAdsDialog(activity);
            loadingAdsDialog.show();

            loadAd(activity, new RewardedAdLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadingAdsDialog.dismiss();
                    if (rewardedAdLoadListener != null)
                        rewardedAdLoadListener.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAdNative) {
                    rewardedAd = rewardedAdNative;
                    loadingAdsDialog.dismiss();
                    if (rewardedAdLoadListener != null)
                        rewardedAdLoadListener.onAdLoaded(rewardedAdNative);
                    // The caller hears of the load before the ad is shown; on a failed load
                    // nothing is shown and fullScreenContentListener is never called.
                    showAd(activity, fullScreenContentListener);
                }
            });
        }
    }

    /**
     * Both listener types are abstract classes with empty defaults, so callers override only the
     * events they need.
     */
    public static abstract class RewardedAdLoadListener {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(RewardedAd rewardedAdNative) {
        }
    }

    public static abstract class FullScreenContentListener {
        public void onAdClicked() {
        }

        public void onAdDismissedFullScreenContent() {
        }

        public void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        public void onAdImpression() {
        }

        public void onAdShowedFullScreenContent() {
        }

        public void onUserEarnedReward() {
        }
    }
}
