/*
 * A process-wide helper. preload asks AdsManager for a rewarded ad, using a callback that acts on
 * none of the events, so the loaded ad stays with AdsManager until a screen calls showRewardAd.
 * isAdsEnabled asks the SDK's consent manager.
 */
package shared.common.app.core.helper;

import android.content.Context;

import com.galtano.bqsdk.admob.v2.AdCallback;
import com.galtano.bqsdk.admob.v2.AdsManager;

/**
 * Rewarded ads of the older generation, on the SDK's AdsManager (which keeps the loaded ad until
 * a screen shows it with showRewardAd).
 */
public class RewardAdHelper {
    private static RewardAdHelper instance;

    /**
     * Being synchronized lets threads that race on the first call share one instance.
     */
    public static synchronized RewardAdHelper getInstance() {
        if (instance == null) {
            instance = new RewardAdHelper();
        }
        return instance;
    }

    /** Loads a rewarded ad ahead of use (remote config "BIG_REWARD_CASE" = "preload"). */
    public void preload(Context context) {
        // A load failure is neither retried nor reported here. A screen that later calls
        // showRewardAd gets whatever AdsManager holds at that moment.
        AdsManager.Companion.getInstance().loadRewardAd(new AdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(String error) {
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(String error) {
            }

            @Override
            public void onUserEarnedReward() {
            }
        });
    }

    /** Ads may be requested: the user's consent allows it. */
    public boolean isAdsEnabled() {
        // Asks the consent manager on every call, so the answer follows consent changes made after
        // start-up.
        return AdsManager.Companion.getInstance().getConsentManager().canRequestAds();
    }
}
