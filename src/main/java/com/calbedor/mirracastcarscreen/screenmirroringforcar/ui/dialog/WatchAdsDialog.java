/*
 * Shows a non-cancelable dialog that offers a rewarded ad, with an image sliding across its parent
 * as decoration. onCreate binds the views, starts the slide animation and, if no rewarded ad is
 * loaded yet, asks the ads manager to load one. The caller learns the outcome through
 * WatchAdsCallback: the close button reports onClose. The watch button reports onWatchAds only
 * when a rewarded ad is ready; otherwise it shows a toast and keeps the dialog open. Nothing here
 * shows the ad; that is left to whoever implements onWatchAds.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.galtano.bqsdk.admob.v2.AdCallback;
import com.galtano.bqsdk.admob.v2.AdsManager;

public class WatchAdsDialog extends Dialog {

    @BindView(R.id.btnClose)
    public RippleView btnClose;
    @BindView(R.id.btnWatchAds)
    public RippleView btnWatchAds;
    @BindView(R.id.ivMove)
    public AppCompatImageView ivMove;

    public final Activity activity;
    /**
     * May be null; both button handlers check it before calling.
     */
    public final WatchAdsCallback listener;

    /**
     * Each method is called just before the dialog dismisses itself.
     */
    public interface WatchAdsCallback {
        void onClose();

        void onWatchAds();
    }

    public WatchAdsDialog(Activity activity, WatchAdsCallback listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (listener != null) listener.onClose();
                dismiss();
            }
        });
    }

    @OnClick(R.id.btnWatchAds)
    public void btnWatchAdsClicked() {
        btnWatchAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Checked when the ripple ends, not at tap time; while the ad is still loading the
                // toast asks the user to wait, and a later tap checks again.
                if (AdsManager.Companion.getInstance().isRewardLoad()) {
                    if (listener != null) listener.onWatchAds();
                    dismiss();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.loading_ads_please_wait), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public final void startMoveAnimation(final AppCompatImageView imageView) {
        // Slide the image horizontally across its parent, repeating forever
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        // Fractions are relative to the parent: X goes from 0 to 1.0 of the parent's width in 2000
        // ms while Y stays 0. With a 300px-wide parent the image moves 300px right per cycle, then
        // restarts from its start point.
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is set to VISIBLE on start and on each repeat, so the image shows
                // even if it was hidden before; it goes GONE when the animation ends.
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
            }
        });
        imageView.startAnimation(translateAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_watch_ads, null);
        setContentView(view);
        // Back key and outside taps do not close it, so leaving goes through one of the two button
        // handlers.
        setCancelable(false);
        ButterKnife.bind(this, view);
        startMoveAnimation(ivMove);
        // Preload the rewarded ad when it is not ready yet
        // (The SDK checks itself that an ad may be loaded: network and consent.)
        if (!AdsManager.Companion.getInstance().isRewardLoad())
            AdsManager.Companion.getInstance().loadRewardAd(new AdCallback() {
                // The load result is ignored here; btnWatchAdsClicked checks isRewardLoad again
                // when the ripple completes.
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
}
