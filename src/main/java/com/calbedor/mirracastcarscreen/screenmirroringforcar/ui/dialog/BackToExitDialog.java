/*
 * Shows a bottom-sheet dialog with a single button that calls a caller-supplied ExitListener and
 * then closes. setOnExitListener must be called before the button can be tapped, because the click
 * handler calls the listener directly.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogBackToExitBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BackToExitDialog extends BottomSheetDialog {

    DialogBackToExitBinding binding;
    Activity activity;

    public BackToExitDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    public interface ExitListener {
        void exitApp();
    }

    ExitListener onExitListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBackToExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps dismiss the sheet without calling the listener.
        setCancelable(true);
        binding.btnTapToExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit callback runs before dismiss, so the listener acts while the sheet is
                // still showing.
                onExitListener.exitApp();
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, after the window exists, so the sheet spans the full screen width
        // and is only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnExitListener(ExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }
}
