/*
 * Shows a modal, non-cancelable dialog with a Lottie animation that starts playing as soon as the
 * dialog is created.
 */
package com.galtano.bqsdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.galtano.bqsdk.R;
import com.galtano.bqsdk.databinding.BgsdkDialogLoadingBinding;

public class LoadingDialog extends Dialog {
    BgsdkDialogLoadingBinding binding;

    public LoadingDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BgsdkDialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps cannot close it, so the code that shows it must call
        // dismiss itself.
        setCancelable(false);
        binding.lottie.playAnimation();
    }

    public void setMessage(String message) {
    }
}
