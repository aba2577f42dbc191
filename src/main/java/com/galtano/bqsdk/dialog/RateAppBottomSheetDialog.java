/*
 * Asks for a star rating in a bottom sheet. Any change to the rating bar closes the sheet, and the
 * optional OnRateListener is notified only when the rating is 4 or more.
 */
package com.galtano.bqsdk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtano.bqsdk.databinding.BgsdkDialogRateAppBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RateAppBottomSheetDialog extends BottomSheetDialogFragment {
    private BgsdkDialogRateAppBinding binding;
    private OnRateListener onRateListener;

    /**
     * With no listener, any rating just closes the sheet.
     */
    public RateAppBottomSheetDialog() {
    }

    public RateAppBottomSheetDialog(OnRateListener onRate) {
        onRateListener = onRate;
    }

    private void handleButton() {
        // fromUser is not checked, so a change made in code also triggers this. For example, a
        // rating of 3.5 only dismisses, while 4.0 calls onRate and then dismisses.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating >= 4 && onRateListener != null) {
                onRateListener.onRate();
            }

            dismiss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BgsdkDialogRateAppBinding.inflate(inflater, container, false);

        handleButton();

        return binding.getRoot();
    }

    public interface OnRateListener {
        void onRate();
    }
}
