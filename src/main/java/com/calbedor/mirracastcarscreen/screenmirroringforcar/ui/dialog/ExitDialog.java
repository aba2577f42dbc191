/*
 * Shows a yes/no confirmation dialog in which btnYes reports onExit and btnNo reports onStay to an
 * optional ExitCallback, and both then dismiss. Listeners are attached in onCreate after the
 * binding is inflated. Because it is cancelable, a back press or an outside tap closes it without
 * either callback.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogExitBinding;

public class ExitDialog extends Dialog {
    public DialogExitBinding binding;
    public final ExitCallback listener;

    public interface ExitCallback {
        void onExit();
        void onStay();
    }

    public ExitDialog(@NonNull Context context, ExitCallback listener) {
        // The second argument selects the dialog theme and matches the one used by the review
        // dialog.
        super(context, 2132017447);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setClickListeners();
    }

    public void setClickListeners() {
        binding.btnYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A null callback is tolerated, and the button then only dismisses.
                if (listener != null) {
                    listener.onExit();
                }
                dismiss();
            }
        });
        binding.btnNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onStay();
                }
                dismiss();
            }
        });
    }
}
