/*
 * Shows a bottom sheet with a native ad and a tap-to-exit button. onCreate first asks
 * NativeAdManager for an ad that is already loaded but not yet shown; if there is one, it is shown
 * and a cache event is logged. Otherwise the sheet looks up the native ad config under the key
 * back_to_exit and, if an entry exists, loads an ad with its ad unit id and reload time. Tapping
 * the button calls the exit listener and then dismisses, so setOnExitListener must be called
 * before the sheet can be tapped.
 */
package com.galtano.bqsdk.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galtano.bqsdk.admob.NativeAdManager;
import com.galtano.bqsdk.constants.BConstants;
import com.galtano.bqsdk.databinding.DialogBackToExitBinding;
import com.galtano.bqsdk.databinding.NativeAdMediumStyle2Binding;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.membership.MemberShipNativeAdsResponse;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BackToExitDialog extends BottomSheetDialog {
    Activity activity;

    DialogBackToExitBinding binding;
    OnExitListener onExitListener;

    public BackToExitDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBackToExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        // A non-null result means an ad is ready, so it can be shown at once without a network
        // load.
        NativeAd nativeAd = NativeAdManager.getInstance().traNativeOnLoadNotShow();

        if (nativeAd != null) {
            Log.d("BackToExitDialog", "On cache");
            NativeAdMediumStyle2Binding adBinding = NativeAdMediumStyle2Binding.inflate(getLayoutInflater());
            NativeAdManager.getInstance().showAd(nativeAd, adBinding.getRoot(), binding.adViewContainer);
            FirebaseUtils.getInstance().logEvent("bq_native_on_cache");
        } else {
            NativeAdMediumStyle2Binding adBinding = NativeAdMediumStyle2Binding.inflate(getLayoutInflater());
            // Both branches inflate a fresh ad view for the ad manager to fill and place in
            // adViewContainer.
            MemberShipNativeAdsResponse nativeAdsResponse = MemberShipResponse.getInstance().getNativeAdsResponse(BConstants.NATIVE_CONFIG, "back_to_exit");

            // With no config for this placement, no load starts and the container stays as the
            // layout defines it.
            if (nativeAdsResponse!=null)
            NativeAdManager.getInstance().loadAndShowAd(getContext(), nativeAdsResponse.getAdUnitId(), adBinding.getRoot(), binding.adViewContainer, nativeAdsResponse.getTimeReload());
        }

        binding.btnTapToExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onExitListener is used with no null check, so it must be set first or the tap
                // throws NullPointerException.
                onExitListener.exitApp();
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        // Runs each time the dialog starts, making the window span the full width with its height
        // fitted to the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    public interface OnExitListener {
        void exitApp();
    }
}
