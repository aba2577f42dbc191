/*
 * Shows a non-cancelable update prompt with close and update buttons that notify an optional
 * UpdateDialogListener and then dismiss, each acting only after its ripple completes. When it is
 * created, it logs a screen view, sets the stored update flag, fills the version text from remote
 * config and starts a move animation.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogUpdateBinding;
import com.galtano.bqsdk.firebase.FirebaseUtils;

import helper.DialogHelper;

public class UpdateDialog extends Dialog {
    /**
     * May be null; the callbacks are then skipped but the dialog still dismisses.
     */
    private final UpdateDialogListener listener;
    DialogUpdateBinding binding;

    public UpdateDialog(Context context, UpdateDialogListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @OnClick()
    public void btnCloseClicked() {
        // Runs when the ripple on btnClose completes; the listener is called before dismiss.
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            if (listener != null)
                listener.onClose();

            dismiss();
        });
    }


    @OnClick()
    public void btnUpdateClicked() {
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
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps are ignored, so only the two buttons close it.
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtils.getInstance().logEventScreenView("update_page", "dialog");

        // The flag is set as soon as the dialog is created, before any button is pressed, and
        // whether or not one ever is.
        App.getSharePref().setUpdatedApp(true);

        // The remote value is treated as HTML; when it is empty, tvCurrentVersion keeps its layout
        // text.
        String version = FirebaseRemoteConfig.getInstance().getString("BIG_VERSION_NAME");
        if (!version.equals("")) {
            // The flags form of fromHtml exists from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCurrentVersion.setText(Html.fromHtml(version, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvCurrentVersion.setText(Html.fromHtml(version));
            }
        }

        // The move animation on ivMove starts last, after the text is set.
        DialogHelper.startMoveAnimation(binding.ivMove);

    }

    public interface UpdateDialogListener {
        void onUpdate();

        void onClose();
    }

}
