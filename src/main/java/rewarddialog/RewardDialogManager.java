/*
 * Each showRewardDialog call runs one reward attempt. The dialog's watch button leads to
 * watchRewardAd, which owns the loading dialog and a single AdCallback that serves both the load
 * phase and the show phase.
 */
package rewarddialog;

import android.app.Activity;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.RewardConnectDialog;
import com.galtano.bqsdk.admob.v2.AdCallback;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.dialog.LoadingAdsDialog;
import com.galtano.bqsdk.membership.MemberShipRewardListener;

/**
 * The reward step of the premium gate: the reward dialog offers a rewarded ad; on "watch" one is
 * loaded (behind the loading dialog) and shown through the SDK's AdsManager. The listener hears
 * onShowReward once the reward is earned, onFailedShowReward when no ad could be loaded or shown;
 * Close ends the step with neither.
 */
public class RewardDialogManager {
    private final Activity activity;

    /**
     * The activity hosts both dialogs and the full-screen ad, so it has to be alive whenever
     * showRewardDialog is called.
     */
    public RewardDialogManager(Activity activity) {
        this.activity = activity;
    }

    public void showRewardDialog(MemberShipRewardListener listener) {
        new RewardConnectDialog(activity, new RewardConnectDialog.RewardConnectListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onWatchAds() {
                watchRewardAd(listener);
            }
        }).show();
    }

    /**
     * Shows the loading dialog before the request so the user sees progress. Every outcome of the
     * load dismisses it, on success or on failure.
     */
    private void watchRewardAd(MemberShipRewardListener listener) {
        LoadingAdsDialog loading = new LoadingAdsDialog(activity);
        loading.show();
        AdsManager ads = AdsManager.Companion.getInstance();
        ads.loadRewardAd(new AdCallback() {
            @Override
            public void onAdLoaded() {
                // The loading dialog is dismissed before the ad is shown so it never sits behind
                // or over the ad.
                loading.dismiss();
                // The same callback is passed on as "this", so the show-phase events arrive in
                // this object next to the load-phase ones.
                ads.showRewardAd(activity, this);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // A failed load dismisses the loading dialog, then reports the failure.
                loading.dismiss();
                listener.onFailedShowReward();
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(String error) {
                // No dismiss is needed here: onAdLoaded already closed the loading dialog before
                // the show began.
                listener.onFailedShowReward();
            }

            @Override
            public void onUserEarnedReward() {
                // The reward is reported when it is earned, not when the ad closes. An ad
                // dismissed without a reward calls neither listener method.
                listener.onShowReward();
            }
        });
    }
}
