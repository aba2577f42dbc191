/*
 * Shows a subscription offer screen with a looping promo video and yearly, monthly and weekly
 * purchase buttons whose product ids come from remote config. onCreate inflates the binding, and
 * setupViews then starts a five-second countdown that keeps the close button disabled. setupViews
 * also reads the three ids and observes product details for each one, so each price label fills in
 * once its billing data is delivered. Back presses skip the countdown and call handleClose
 * directly. handleClose sends a user who came from the splash screen to MainActivity, sometimes
 * after an interstitial ad, and otherwise finishes.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import databinding.ActivitySubFreeTrialBinding;

import utils.AppUtils;

import base.BaseActivity;

import billing.ProductDetails;

import ads.AdManager;

import analytics.Analytics;

import config.RemoteConfig;

public class SubFreeTrialDefaultActivity extends BaseActivity {

    public ActivitySubFreeTrialBinding binding;
    /**
     * Held in a field so that onDestroy, or a repeat call to startCountdown, can cancel the
     * running timer.
     */
    public CountDownTimer autoCloseTimer;

    /**
     * Empty until setupViews fills them from remote config; the click handlers read these fields
     * at the moment of the tap.
     */
    public String yearlyProductId = "";
    public String monthlyProductId = "";
    public String weeklyProductId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubFreeTrialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreenView("sub_splash_page", "screen");

        setupViews();
        setupClickListeners();

        // An enabled callback, so the system back gesture reaches handleClose even while the
        // countdown still keeps btnClose disabled.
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
        // Stops the pending close timer so its callbacks no longer update views of a destroyed
        // screen.
        if (autoCloseTimer != null) autoCloseTimer.cancel();
    }

    private void setupViews() {
        startCountdown();
        AppUtils.startAnimation(binding.animatedView);

        yearlyProductId = RemoteConfig.getString("billing_standard_yearly_product_id");
        monthlyProductId = RemoteConfig.getString("billing_standard_monthly_product_id");
        weeklyProductId = RemoteConfig.getString("billing_standard_weekly_product_id");


        // Builds an android.resource URI from the package name and the raw resource id, which lets
        // VideoView play the bundled clip.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_top_screen_sub_free_trial);

        binding.videoView.setVideoURI(videoUri);
        // Replay the video two seconds after it ends
        binding.videoView.setOnCompletionListener(mp -> {
            // Each completion creates a new timer. Its ticks do nothing, and only onFinish
            // restarts playback, so the timer serves purely as a delay.
            new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) { }

                @Override
                public void onFinish() {
                    binding.videoView.start();
                }
            }.start();
        });
        binding.videoView.start();


        // Each setter runs whenever details for its id are delivered, so the prices appear
        // asynchronously after the views are already shown.
        billingUtils.getProductDetails(yearlyProductId).observe(this, this::setFreeTrialText);
        billingUtils.getProductDetails(monthlyProductId).observe(this, this::setMonthlyText);
        billingUtils.getProductDetails(weeklyProductId).observe(this, this::setWeeklyText);
    }

    private void setupClickListeners() {
        // Close button
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_close_sub_splash");
            handleClose();
        });

        // Free trial / yearly subscription
        binding.btnFreeTrial.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_free_trial");
            Analytics.logEventWithParams("sub_splash_page", "screen", "btn_free_trial_sub");
            // The logged purchase intent and the launched purchase use the same yearly id field.
            Analytics.logPurchaseIntent(yearlyProductId);
            billingUtils.launchPurchase(SubFreeTrialDefaultActivity.this, yearlyProductId);
        });

        // Monthly subscription
        binding.btnMonthly.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_monthly");
            Analytics.logEventWithParams("sub_splash_page", "screen", "btn_monthly_sub");
            Analytics.logPurchaseIntent(monthlyProductId);
            billingUtils.launchPurchase(SubFreeTrialDefaultActivity.this, monthlyProductId);
        });

        binding.btnWeekly.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_weekly");
            Analytics.logEventWithParams("sub_splash_page", "screen", "btn_week_sub");
            Analytics.logPurchaseIntent(weeklyProductId);
            billingUtils.launchPurchase(SubFreeTrialDefaultActivity.this, weeklyProductId);
        });

        // Policy link
        binding.btnPolicy.setOnRippleCompleteListener(rippleView -> AppUtils.openLink(SubFreeTrialDefaultActivity.this, getString(R.string.link_policy)));
    }

    private void startCountdown() {
        if (autoCloseTimer != null) autoCloseTimer.cancel();
        binding.btnClose.setEnabled(false);
        // Five seconds with one-second ticks; btnClose stays disabled until onFinish re-enables
        // it.
        autoCloseTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long ms) {
                // Rounds up so the label reads 5 down to 1. For example, 4,998 ms left gives 4 + 1
                // = 5, and 998 ms gives 0 + 1 = 1.
                binding.tvCountdown.setText(String.valueOf(ms / 1000 + 1));
            }

            @Override
            public void onFinish() {
                // INVISIBLE keeps the countdown's space in the layout, so the close icon appears
                // without shifting the other views.
                binding.countdownLayout.setVisibility(View.INVISIBLE);
                binding.imgClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    private void handleClose() {
        // Only the "splash" origin leads on to MainActivity. Every other origin just finishes and
        // returns to the previous screen.
        if (origin.equals("splash")) {
            // When remote config turns this flag on, MainActivity opens from onAdClosed, so
            // navigation waits until the ad is dismissed.
            boolean showInterAfterSub = RemoteConfig.getBoolean("splash_flow", "show_intern_after_sub");
            if (showInterAfterSub) {
                AdManager.getInstance().showInterstitial(this, new AdManager.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        openMainActivity();
                    }
                });
            } else {
                openMainActivity();
            }
        } else {
            finish();
        }
    }

    private void openMainActivity() {
        // Only starts MainActivity; it does not call finish() on this activity.
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Replaces every #### in the localized description and terms with the formatted yearly price
     * and renders both as compact HTML. Only the description is checked for emptiness, and that
     * check decides whether either view is set.
     */
    public final void setFreeTrialText(ProductDetails productDetails) {
        String descDefault = getString(R.string.free_trial_desc);
        String termsDefault = getString(R.string.subscription_terms);

        if (!descDefault.equals("")) {
            String desc = descDefault.replace("####", billingUtils.formatPrice(productDetails.getProductId()));
            String terms = termsDefault.replace("####", billingUtils.formatPrice(productDetails.getProductId()));
            binding.tvFreeTrialDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
            binding.tvTerms.setText(Html.fromHtml(terms, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public final void setMonthlyText(ProductDetails productDetails) {

        String descDefault = getString(R.string.monthly_desc);

        if (!descDefault.equals("")) {
            // Uses the id carried by the delivered details to look up the formatted price for the
            // #### placeholder.
            String desc = descDefault.replace("####", billingUtils.formatPrice(productDetails.getProductId()));
            binding.tvMonthlyDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public final void setWeeklyText(ProductDetails productDetails) {
        String descDefault = getString(R.string.weekly_desc);

        if (!descDefault.equals("")) {
            // Follows the same pattern as the monthly setter, writing to tvWeeklyDesc.
            String desc = descDefault.replace("####", billingUtils.formatPrice(productDetails.getProductId()));
            binding.tvWeeklyDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
        }
    }
}
