/*
 * Shows a non-cancelable dialog offering to watch an ad to connect, and reports the user's choice
 * to an optional RewardConnectListener before closing itself. Each button acts only after its
 * ripple completes, and the watch-ads path logs a button event first.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogRewardConnectBinding;
import com.galtano.bqsdk.firebase.FirebaseUtils;

import helper.DialogHelper;

public class RewardConnectDialog extends Dialog {
    /**
     * May be null; the callbacks are then skipped but the dialog still dismisses.
     */
    private final RewardConnectListener listener;
    DialogRewardConnectBinding binding;

    public RewardConnectDialog(Context context, RewardConnectListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @OnClick()
    public void btnCloseClicked() {
        // Closing runs from the ripple-complete listener this click installs, not from the click
        // itself.
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            if (listener != null)
                listener.onClose();

            dismiss();
        });
    }


    @OnClick()
    public void btnWatchAdsClicked() {
        binding.btnWatchAds.setOnRippleCompleteListener(rippleView -> {
            // The event is logged before the listener runs, and the listener runs before dismiss,
            // so it is called while the dialog is still showing.
            FirebaseUtils.getInstance().logEventSelectButton("reward_connect ", "dialog", "btn_watch_ads_to_connect");
            if (listener != null)
                listener.onWatchAds();

            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogRewardConnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close it, so the two buttons are the only exits and
        // each one reaches the listener.
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtils.getInstance().logEventScreenView("reward_connect ", "dialog");
        // The move animation on animatedView starts after the screen view has been logged.
        DialogHelper.startMoveAnimation(binding.animatedView);

    }

    public interface RewardConnectListener {
        void onClose();

        void onWatchAds();
    }

}
