/*
 * Keeps settings and a single Dialog reference. The setters only store values, showDialog builds a
 * fresh binding and Dialog from them, and dismissDialog closes the dialog and forgets it.
 */
package com.galtano.bqsdk.dialog.process;

import android.app.Activity;
import android.app.Dialog;

import com.galtano.bqsdk.R;
import com.galtano.bqsdk.databinding.BgsdkDialogLoadingBinding;

/**
 * A progress dialog with a title, built once per screen and shown while the screen waits (for an
 * ad or for billing). Both styles ("STYLE_LOADING_BARS", "STYLE_LOADING_CIRCLE") use the loading
 * layout.
 */
public class BigQProgressDialog {
    private final Activity activity;
    private Dialog dialog;
    private String title = "";
    private String style = "STYLE_LOADING_CIRCLE";
    private boolean cancelable = true;

    public BigQProgressDialog(Activity activity) {
        this.activity = activity;
    }

    public void addTitle(String title) {
        this.title = title;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void isCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void showDialog() {
        // Does nothing when the activity is finishing or when this instance already shows its
        // dialog, so repeated calls never stack a second one.
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        BgsdkDialogLoadingBinding binding = BgsdkDialogLoadingBinding.inflate(activity.getLayoutInflater());
        binding.message.setText(title);
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(binding.getRoot());
        // Read at show time, so calls to isCancelable or addTitle after a show apply only to the
        // next one.
        dialog.setCancelable(cancelable);
        dialog.show();
        binding.lottie.playAnimation();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Forgotten in every case, so each showDialog after this builds a new Dialog.
        dialog = null;
    }
}
