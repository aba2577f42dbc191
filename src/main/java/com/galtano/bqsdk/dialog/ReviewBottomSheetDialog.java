/*
 * Asks whether the user's experience was good, in a bottom sheet with two buttons. onCreateView
 * inflates the layout and wires the buttons, and each one reports its answer to an optional
 * OnReviewListener and then closes the sheet.
 */
package com.galtano.bqsdk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtano.bqsdk.databinding.BgsdkDialogReviewAppBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ReviewBottomSheetDialog extends BottomSheetDialogFragment {
    private BgsdkDialogReviewAppBinding binding;
    private OnReviewListener onReviewListener;

    /**
     * Leaves the listener null, so both buttons only dismiss the sheet.
     */
    public ReviewBottomSheetDialog() {
    }

    public ReviewBottomSheetDialog(OnReviewListener onReviewListener) {
        this.onReviewListener = onReviewListener;
    }

    /**
     * Relies on binding from onCreateView, so it must not be called before the view is created.
     */
    private void handleButton() {
        binding.notGoodButton.setOnClickListener(v -> {
            // Reports false for "not good" and true for "good" to the listener, if one is set, then
            // closes.
            if (onReviewListener != null) onReviewListener.onReview(false);
            dismiss();
        });

        binding.goodButton.setOnClickListener(v -> {
            if (onReviewListener != null) onReviewListener.onReview(true);
            dismiss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it; the fragment attaches the returned root
        // itself.
        binding = BgsdkDialogReviewAppBinding.inflate(inflater, container, false);

        handleButton();

        return binding.getRoot();
    }

    public interface OnReviewListener {
        void onReview(boolean isGood);
    }
}
