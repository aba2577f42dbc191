/*
 * Shows an offer screen opened from a notification, with one subscribe button for the yearly offer
 * product and price text for the offer and the monthly plan. onCreate inflates the binding, then
 * setupPurchase starts the five-second close countdown and observes subscription details for both
 * ids, and setupClickListeners wires up the buttons. Every close path goes through handleClose. It
 * opens MainActivity for a user who came from the splash screen, sometimes behind an interstitial,
 * and otherwise finishes.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import com.android.billingclient.api.ProductDetails;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationBuyNow1Binding;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import helper.DialogHelper;

import base.BaseActivity;

import analytics.Analytics;

import config.RemoteConfig;

public class SubNotificationBuyNow1Activity extends BaseActivity {

    public ActivitySubNotificationBuyNow1Binding binding;
    /**
     * Kept so that onDestroy and startCountdown can cancel the five-second close timer.
     */
    public CountDownTimer autoCloseTimer;

    /**
     * Filled in setupPurchase. The subscribe button reads yearlyProductId when it is tapped.
     */
    public String yearlyProductId = "";
    public String monthlyProductId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubNotificationBuyNow1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreenView("sub_notification_page", "screen");

        setupPurchase();
        setupClickListeners();

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleClose();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the close timer so no tick updates views once the activity is destroyed.
        if (autoCloseTimer != null) autoCloseTimer.cancel();
    }

    public void setupClickListeners() {
        // A second enabled back callback. The dispatcher runs only the most recently added enabled
        // callback, so one back press still calls handleClose once.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleClose();
            }
        });

        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_close_sub_notification");
            handleClose();
        });


        binding.btnSubscribeNow.setOnRippleCompleteListener(rippleView -> {

                    Analytics.logEvent("cc_ads_click_sale_off_buy_now");
                    Analytics.logButtonClick("sub_notification_page", "screen", "btn_continue");
                    // Subscribes to whatever id setupPurchase stored, which is the yearly offer
                    // product.
                    billingManager.subscribe(SubNotificationBuyNow1Activity.this, yearlyProductId);
                }
        );

        binding.btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> DialogHelper.openLink(SubNotificationBuyNow1Activity.this, getString(R.string.link_policy)));
    }

    private void handleClose() {
        // The literal comes first, so a null origin is treated as not splash and the screen just
        // finishes.
        if ("splash".equals(origin)) {
            if (RemoteConfig.getBoolean("splash_flow", "show_intern_after_sub")) {
                // MainActivity opens from onNavigateToNextScreen, so moving on waits for the ad
                // flow to call back.
                AdsManager.Companion.getInstance().showInterstitialAd(this, new FullScreenContentListener() {
                    @Override
                    public void onNavigateToNextScreen() {
                        openMainActivity();
                    }
                }, true);
            } else {
                openMainActivity();
            }
        } else {
            finish();
        }
    }

    private void setupPurchase() {
        startCountdown();
        DialogHelper.startMoveAnimation(binding.ivMove);

        // Uses the offer key rather than the standard yearly key, so both the yearly label and the
        // purchase refer to the offer product.
        yearlyProductId = RemoteConfig.getString("billing_standard_yearly_offer_product_id");
        monthlyProductId = RemoteConfig.getString("billing_standard_monthly_product_id");
        // Each observer updates its label when details for that id arrive.
        billingManager.getSubscriptionProductDetailsLiveData(yearlyProductId).observe(this, this::setYearlyText);
        billingManager.getSubscriptionProductDetailsLiveData(monthlyProductId).observe(this, this::setMonthlyText);

    }

    /**
     * The delivered details are not read. The price comes from getSubscriptionOriginalPrice for
     * the stored id and replaces every #### before the text is rendered as HTML.
     */
    private void setYearlyText(ProductDetails  productDetails) {

        String descDefault = getResources().getString(R.string.yearly_desc);

        // An empty localized string leaves the label with its layout text.
        if (!descDefault.isEmpty()) {
            descDefault = descDefault.replace("####", billingManager.getSubscriptionOriginalPrice(yearlyProductId));
            binding.tvYearlyDesc.setText(Html.fromHtml(descDefault, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void setMonthlyText(ProductDetails  productDetails) {

        String descDefault = getResources().getString(R.string.monthly_desc);

        if (!descDefault.isEmpty()) {
            // Same steps as the yearly setter, using the monthly id and writing to tvMonthlyDesc.
            descDefault = descDefault.replace("####", billingManager.getSubscriptionOriginalPrice(monthlyProductId));
            binding.tvMonthlyDesc.setText(Html.fromHtml(descDefault, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void startCountdown() {
        if (autoCloseTimer != null) autoCloseTimer.cancel();
        binding.btnClose.setEnabled(false);
        autoCloseTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long ms) {
                // Shows whole seconds rounded up: 4,998 ms left gives 5 and 998 ms gives 1, so the
                // label counts 5 down to 1.
                binding.tvClose.setText(String.valueOf(ms / 1000 + 1));
            }

            @Override
            public void onFinish() {
                // Hides the countdown but keeps its space, shows the close icon, and only then
                // enables the close button.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }
}
