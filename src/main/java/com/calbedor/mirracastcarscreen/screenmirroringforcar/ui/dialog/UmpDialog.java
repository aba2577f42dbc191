/*
 * Shows a non-cancelable dialog with close and update buttons, logs one event when it is created,
 * and on either button notifies an optional UmpDialogListener and then dismisses itself.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogUmpBinding;
import com.galtano.bqsdk.firebase.FirebaseUtils;

public class UmpDialog extends Dialog {
    /**
     * May be null; the callbacks are then skipped but both buttons still dismiss.
     */
    private final UmpDialogListener listener;
    DialogUmpBinding binding;

    public UmpDialog(Context context, UmpDialogListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @OnClick()
    public void btnCloseClicked() {
        // Runs when the ripple on btnClose completes; the listener is notified before dismiss,
        // while the dialog is still showing.
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            
            if (listener != null)
                listener.onClose();
            
            dismiss();
        });
    }


    @OnClick()
    public void btnUpdateClicked() {
        // Same order as close: callback first, then dismiss.
        binding.btnUpdate.setOnRippleCompleteListener(rippleView -> {
            if (listener != null)
                listener.onUpdate();
            
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogUmpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps are ignored, so only the two buttons close it.
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtils.getInstance().logEvent("update_ump_dialog");

    }

    public interface UmpDialogListener {
        void onUpdate();

        void onClose();
    }

}
