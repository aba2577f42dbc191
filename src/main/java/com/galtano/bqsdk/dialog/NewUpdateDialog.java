/*
 * Tells the user an update is available. Its one button closes the dialog and then calls the
 * OnUpdateNowListener passed in through the constructor.
 */
package com.galtano.bqsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galtano.bqsdk.R;
import com.galtano.bqsdk.databinding.BgsdkDialogNewUpdateBinding;

public class NewUpdateDialog extends Dialog {
    private BgsdkDialogNewUpdateBinding binding;
    private OnUpdateNowListener listener;

    public NewUpdateDialog(@NonNull Context context, OnUpdateNowListener onUpdateNowListener) {
        super(context, R.style.DialogTheme);
        listener = onUpdateNowListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BgsdkDialogNewUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.updateNowButton.setOnClickListener(v -> {
            // The dialog closes before the listener runs. The listener is called with no null
            // check, so the constructor must receive a non-null one.
            dismiss();
            listener.onUpdateNowClick();
        });
    }

    public interface OnUpdateNowListener {
        void onUpdateNowClick();
    }
}
