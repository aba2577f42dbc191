/*
 * Tells the user that a permission was refused, in a bottom sheet with a close button and a button
 * that goes to settings. onCreate applies the bottom-sheet style, and onCreateView inflates the
 * layout and wires both buttons. Each button reports to an optional OnClickListener, which can be
 * given to the constructor or set later.
 */
package com.galtano.bqsdk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtano.bqsdk.R;
import com.galtano.bqsdk.databinding.BgsdkDialogPermissionDeniedBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PermissionDeniedDialog extends BottomSheetDialogFragment {
    private BgsdkDialogPermissionDeniedBinding binding;
    private OnClickListener onClickListener;
    /**
     * The no-argument constructor is used when the fragment is restored; the listener is kept in a
     * field rather than in arguments.
     */
    public PermissionDeniedDialog() {
    }

    public PermissionDeniedDialog(OnClickListener on) {
        onClickListener = on;
    }

    /**
     * Must run only after binding has been assigned; onCreateView calls it right after inflating.
     */
    private void handleButton() {
        binding.closeButton.setOnClickListener(v -> {
            // Each button calls the listener, if one is set, and then dismisses.
            if (onClickListener != null) onClickListener.onCloseButtonClick();
            dismiss();
        });

        binding.goToSettingButton.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onSettingButtonClick();
            dismiss();
        });
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the BottomSheetDialog theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BgsdkDialogPermissionDeniedBinding.inflate(inflater, container, false);

        handleButton();

        return binding.getRoot();
    }

    /**
     * After the no-argument constructor, calling this again is the only way to restore button
     * callbacks; until then the buttons just close the sheet.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCloseButtonClick();

        void onSettingButtonClick();
    }
}
