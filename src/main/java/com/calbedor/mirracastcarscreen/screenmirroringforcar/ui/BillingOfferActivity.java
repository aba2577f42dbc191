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
import databinding.BillingOfferBinding;
import utils.AppUtils;
import y3.k_2;

public class BillingOfferActivity extends BaseActivity {

    public BillingOfferBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * The product ids start out empty and are filled from remote config in loadProducts. Clicks
     * before that point pass empty ids.
     */
    public String yearlyProductId = "";
    public String monthlyProductId = "";
    public String oneTimeProductId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BillingOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must run after setContentView, because startCountdown touches the binding views.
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
        // Cancelling stops onTick and onFinish from touching views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel(); // stop countdown
        }
    }


    private void loadProducts() {
        // The close button stays disabled until the countdown finishes.
        startCountdown();
        AppUtils.highlight(binding.highlightView);
        yearlyProductId = RemoteConfig.getString("billing_offer_yearly_product_id");
        monthlyProductId = RemoteConfig.getString("billing_offer_monthly_product_id");
        oneTimeProductId = RemoteConfig.getString("billing_offer_one_time_product_id");
        billingManager.getSubscriptionDetails(yearlyProductId).observe(this, this::updateYearlyText);
        billingManager.getSubscriptionDetails(monthlyProductId).observe(this, this::updateMonthlyText);
        billingManager.getInAppDetails(oneTimeProductId)
                .observe(this, this::updateLifetimeText);
    }


    public final void updateYearlyText(k_2 productDetails) {
        String titleText = getString(R.string.free_trial_desc);
        if (!titleText.isEmpty()) {
            // The yearly price is looked up by the stored yearly id rather than the delivered
            // details. Every "####" in the string is replaced.
            titleText = titleText.replace("####", billingManager.getSubscriptionPrice(yearlyProductId));
            binding.freeTrialText.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }

        String titleText2 = getString(R.string.subscription_terms);
        if (!titleText2.isEmpty()) {
            titleText2 = titleText2.replace("####", billingManager.getSubscriptionPrice(yearlyProductId));
            binding.termsText.setText(Html.fromHtml(titleText2,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public final void updateMonthlyText(k_2 productDetails) {
        String titleText = getString(R.string.monthly_desc);
        if (!titleText.isEmpty()) {
            // The price is looked up by the id carried in the delivered details.
            titleText = titleText.replace("####", billingManager.getSubscriptionPrice(productDetails.b()));
            binding.monthlyText.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public final void updateLifetimeText(k_2 productDetails) {
        String titleText = getString(R.string.lifetime_desc);
        if (!titleText.isEmpty()) {
            titleText = titleText.replace("####", billingManager.getInAppPrice(productDetails.b()));
            binding.lifetimeText.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void onCloseClick(View view) {
        finishOrNavigate();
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

    public void setupListeners() {
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        finishOrNavigate();
                    }
                }

        );

        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.yearlyButton.setOnClickListener(this::onYearlyClick);
        binding.monthlyButton.setOnClickListener(this::onMonthlyClick);
        binding.oneTimeButton.setOnClickListener(this::onOneTimeBuyClick);

        binding.policyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.openLink(BillingOfferActivity.this, getString(R.string.link_policy));
            }
        });


    }

    /**
     * Opens the main screen when shouldOpenMain is set, otherwise finishes.
     */
    public final void finishOrNavigate() {
        // shouldOpenMain comes from BaseActivity. goToMain starts MainActivity without finishing
        // this screen.
        if (shouldOpenMain) {
            goToMain();
        } else {
            finish();
        }
    }


    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The close delay in milliseconds, 5 * 1000 = 5000, which is five seconds.
     */
    private static final long CAPI_DELAY = 5 * 1000;

    public final void startCountdown() {
        // Restarting cancels any running timer, so only one timer ever updates the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.closeButton.setEnabled(false);

        countDownTimer = new CountDownTimer(CAPI_DELAY, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display never reaches 0. For example, 4200 ms left gives 4 + 1
                // = 5, and 900 ms left gives 0 + 1 = 1.
                long seconds = millisUntilFinished / 1000 + 1;
                binding.countdownText.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                binding.countdownLayout.setVisibility(View.INVISIBLE);
                binding.closeLayout.setVisibility(View.VISIBLE);
                binding.closeButton.setEnabled(true);
            }
        }.start();

    }

}
