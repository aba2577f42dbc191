/*
 * Runs a paywall with yearly, monthly and one-time products whose IDs come from billing_standard_*
 * RemoteConfig keys. onCreate binds the views. loadProducts starts a five-second close-button
 * lockout, highlights a view and observes subscription and in-app detail LiveData, and each
 * emission rewrites a price text. setupListeners wires close, back, the three purchase buttons and
 * the policy link. Yearly and monthly taps call billingManager.subscribe and the one-time tap
 * calls billingManager.purchase. Leaving goes through finishOrNavigate, which branches on the
 * inherited shouldOpenMain flag.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import base.BaseActivity;
import config.RemoteConfig;
import databinding.BillingStandardBinding;
import utils.AppUtils;
import com.android.billingclient.api.ProductDetails;

/**
 * Displays billing subscription options for Standard plan
 */

public class BillingStandardActivity extends BaseActivity {

    public BillingStandardBinding binding;
    public CountDownTimer countDownTimer;
    public String yearlyProductId = "";
    public String monthlyProductId = "";
    public String oneTimeProductId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout using ViewBinding
        binding = BillingStandardBinding.inflate(getLayoutInflater());
        // Binding is assigned before loadProducts because startCountdown disables closeButton at
        // once and the tick handler writes countdownText.
        setContentView(binding.getRoot());

        // Product IDs are read in loadProducts before setupListeners attaches any purchase
        // listener, so taps use the RemoteConfig IDs rather than the initial empty strings.
        loadProducts();
        setupListeners();

        // Handle back button with AndroidX OnBackPressedDispatcher
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        finishOrNavigate();
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a running timer from calling onTick/onFinish on views of a destroyed
        // activity; the null check covers a destroy before any timer was made.
        if (countDownTimer != null) {
            countDownTimer.cancel(); // stop countdown
        }
    }


    private void loadProducts() {
        startCountdown();
        AppUtils.highlight(binding.highlightView);
        yearlyProductId = RemoteConfig.getString("billing_standard_yearly_product_id");
        monthlyProductId = RemoteConfig.getString("billing_standard_monthly_product_id");
        oneTimeProductId = RemoteConfig.getString("billing_standard_one_time_product_id");
        // Each observer follows this activity's lifecycle, so price texts update only while it is
        // at least started, and the observers are dropped on destroy.
        billingManager.getSubscriptionDetails(yearlyProductId).observe(this, this::updateYearlyText);
        billingManager.getSubscriptionDetails(monthlyProductId).observe(this, this::updateMonthlyText);
        billingManager.getInAppDetails(oneTimeProductId)
                .observe(this, this::updateLifetimeText);
    }


    /**
     * Puts the subscription price of the emitted product's ID in place of "####" in both the
     * free-trial and the terms template. An empty template skips that view and leaves its text as
     * it was.
     */
    public final void updateYearlyText(ProductDetails productDetails) {
        String titleText = getString(R.string.free_trial_desc);
        if (!titleText.isEmpty()) {
            titleText = titleText.replace("####", billingManager.getSubscriptionPrice(productDetails.getProductId()));
            binding.freeTrialText.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }

        String titleText2 = getString(R.string.subscription_terms);
        if (!titleText2.isEmpty()) {
            titleText2 = titleText2.replace("####", billingManager.getSubscriptionPrice(productDetails.getProductId()));
            binding.termsText.setText(Html.fromHtml(titleText2,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    /**
     * The monthly text takes its price from getSubscriptionPrice, keyed by the emitted product's
     * ID.
     */
    private void updateMonthlyText(ProductDetails productDetails) {
        String titleText = getString(R.string.monthly_desc);
        if (!titleText.isEmpty()) {
            titleText = titleText.replace("####", billingManager.getSubscriptionPrice(productDetails.getProductId()));
            binding.monthlyText.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void updateLifetimeText(ProductDetails productDetails) {
        String titleText = getString(R.string.lifetime_desc);
        // equals("") tests the same empty-template condition that isEmpty() tests in the other
        // update methods.
        if (!titleText.equals("")) {
            // Uses the in-app price because the one-time product's details come from
            // getInAppDetails rather than getSubscriptionDetails.
            titleText = titleText.replace("####", billingManager.getInAppPrice(productDetails.getProductId()));
            binding.lifetimeText.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void onYearlyClick(View view) {
        billingManager.subscribe(this, yearlyProductId);
    }

    private void onMonthlyClick(View view) {
        billingManager.subscribe(this, monthlyProductId);
    }

    private void onOneTimeBuyClick(View view) {
        billingManager.purchase(this, oneTimeProductId);
    }

    /**
     * Sets click listeners for close, yearly, and monthly subscription buttons.
     */
    private void setupListeners() {
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        finishOrNavigate();
                    }
                }
        );

        // Close button
        binding.closeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                finishOrNavigate();
            }
        });

        // Select yearly subscription option
        binding.yearlyButton.setOnClickListener(this::onYearlyClick);

        // Select monthly subscription option
        binding.monthlyButton.setOnClickListener(this::onMonthlyClick);

        // The lifetime product is bought through billingManager.purchase, not subscribe.
        binding.oneTimeButton.setOnClickListener(this::onOneTimeBuyClick);

        binding.policyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.openLink(BillingStandardActivity.this, getString(R.string.link_policy));
            }
        });
    }

    /**
     * Opens the main screen when shouldOpenMain is set, otherwise finishes.
     */
    private void finishOrNavigate() {
        if (shouldOpenMain) {
            goToMain();
        } else {
            finish();
        }
    }

    /**
     * Countdown length in milliseconds: 5 * 1000 = 5000, with a tick every 1000 ms.
     */
    private static final long CAPI_DELAY = 5 * 1000;

    private void startCountdown() {
        // Cancelling any earlier timer leaves a single timer updating countdownText.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.closeButton.setEnabled(false);

        countDownTimer = new CountDownTimer(CAPI_DELAY, 1000) {
            public void onTick(long millisUntilFinished) {
                // Truncating division plus 1 rounds up: 3600 ms remaining shows 4 and 300 ms shows
                // 1, so ticks never display 0.
                long seconds = millisUntilFinished / 1000 + 1;
                binding.countdownText.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                // Swaps the countdown layout for the close layout as the button is enabled, so the
                // close control appears only once it works.
                binding.countdownLayout.setVisibility(View.INVISIBLE);
                binding.closeLayout.setVisibility(View.VISIBLE);
                binding.closeButton.setEnabled(true);
            }
        }.start();
    }

    /**
     * Starts MainActivity without calling finish(), so this activity is not closed on this path.
     */
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


}
