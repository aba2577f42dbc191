/*
 * Dialog whose content is built on its first show; it then runs the loading animation until the
 * caller dismisses it.
 */
package com.galtano.bqsdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.galtano.bqsdk.R;
import com.galtano.bqsdk.databinding.BgsdkDialogAdsLoadingBinding;

/**
 * Non-cancelable "loading ads" dialog shown just before a full-screen ad.
 */
public class LoadingAdsDialog extends Dialog {
    /**
     * Null until onCreate has run on the first show.
     */
    BgsdkDialogAdsLoadingBinding binding;

    public LoadingAdsDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BgsdkDialogAdsLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches no longer close it.
        setCancelable(false);
        binding.lottie.playAnimation();
    }
}
