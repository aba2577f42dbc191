/*
 * Asks the user about notification permission in a bottom sheet with Yes and No buttons and a
 * do-not-show-again checkbox. onCreateView inflates the layout, ticks the checkbox and wires the
 * buttons through handEvents. Each button reads the checkbox and passes its state to the
 * NotificationPerEvent callback, if one is set.
 */
package com.galtano.bqsdk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtano.bqsdk.R;
import com.galtano.bqsdk.databinding.BgsdkDialogNotificationBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DialogNotificationPermission extends BottomSheetDialogFragment {

    BgsdkDialogNotificationBinding binding;
    /**
     * May be null, for example after the no-argument constructor; the button handlers check for
     * this before calling it.
     */
    NotificationPerEvent notificationEvent;

    /**
     * Leaves the callback null, so the buttons only close the sheet until setNotificationEvent is
     * called.
     */
    public DialogNotificationPermission() {
    }

    public DialogNotificationPermission(NotificationPerEvent notificationEvent) {
        this.notificationEvent = notificationEvent;
    }

    public NotificationPerEvent getNotificationEvent() {
        return notificationEvent;
    }

    /**
     * Must run after binding is set, as onCreateView does. Yes dismisses before the callback,
     * while No calls the callback before dismissing.
     */
    public void handEvents() {
        binding.btnYes.setOnClickListener(v -> {
            boolean doNotShowAgain = binding.checkBox.isChecked();
            dismiss();
            if (notificationEvent != null)
                notificationEvent.clickYes(doNotShowAgain);

        });

        binding.btnNo.setOnClickListener(v -> {
            boolean doNotShowAgain = binding.checkBox.isChecked();
            if (notificationEvent != null)
                notificationEvent.clickNo(doNotShowAgain);
            dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BgsdkDialogNotificationBinding.inflate(inflater, container, false);

        // The checkbox starts ticked, so doNotShowAgain is true unless the user clears it.
        binding.checkBox.setChecked(true);

        handEvents();

        return binding.getRoot();
    }

    public void setNotificationEvent(NotificationPerEvent notificationEvent) {
        this.notificationEvent = notificationEvent;
    }

    public interface NotificationPerEvent {
        void clickYes(boolean doNotShowAgain);
        void clickNo(boolean doNotShowAgain);
    }
}
