/*
 * Asks the user to confirm leaving and reports the answer through an ExitListener. A click on
 * either button installs a ripple-completion action. That action calls onConfirm or onCancel, if a
 * listener was given, and then dismisses the dialog.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogExitBinding;

public class ConfirmExitDialog extends Dialog {
    public final ExitListener listener;
    public DialogExitBinding binding;

    public ConfirmExitDialog(Context context, ExitListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or Android rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancelling with back closes the dialog without calling listener.onCancel; only the No
        // button reports a cancel.
        setCancelable(true);
        // Binds the @OnClick methods to btnNo and btnYes found in the inflated root.
        ButterKnife.bind(this, binding.getRoot());
    }

    @OnClick
    public void btnNoClicked() {
        binding.btnNo.setOnRippleCompleteListener(rippleView -> {
            if (listener != null) {
                listener.onCancel();
            }

            dismiss();
        });
    }

    @OnClick
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(rippleView -> {

            if (listener != null) {
                listener.onConfirm();
            }

            dismiss();
        });
    }

    /**
     * Callers get onConfirm for Yes and onCancel for No, each just before the dialog is dismissed.
     */
    public interface ExitListener {
        void onConfirm();
        void onCancel();
    }

}
