/*
 * Shows a paywall with a yearly subscription, a monthly subscription and a one-time purchase,
 * whose product IDs come from RemoteConfig under billing_offer_* keys. onCreate binds the layout.
 * loadProducts then starts a five-second countdown that keeps the close button disabled, fills the
 * three ID fields and observes product-detail LiveData, and each emission rewrites a price text.
 * setupListeners wires each button to billingManager. Back and close both go through
 * finishOrNavigate, which branches on the inherited shouldOpenMain flag, and onDestroy cancels the
 * countdown timer.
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
import com.android.billingclient.api.ProductDetails;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityBillingStandardBinding;

import helper.DialogHelper;

public class BillingOfferActivity extends BaseActivity {

    public ActivityBillingStandardBinding binding;
    public CountDownTimer countDownTimer;
    public String yearlyProductId = "";
    public String monthlyProductId = "";
    public String oneTimeProductId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before loadProducts runs, because startCountdown at once disables
        // binding.btnClose and the tick handler writes binding.tvClose.
        binding = ActivityBillingStandardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // loadProducts runs before setupListeners, so the product ID fields already hold their
        // RemoteConfig values when the purchase buttons get listeners; before that they are empty
        // strings.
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
        // Cancelling stops later onTick/onFinish calls from touching views of a destroyed
        // activity; the null check covers a destroy before startCountdown assigned a timer.
        if (countDownTimer != null) {
            countDownTimer.cancel(); // stop countdown
        }
    }


    private void loadProducts() {
        startCountdown();
        DialogHelper.startMoveAnimation(binding.ivMove);
        yearlyProductId = RemoteConfig.getString("billing_offer_yearly_product_id");
        monthlyProductId = RemoteConfig.getString("billing_offer_monthly_product_id");
        oneTimeProductId = RemoteConfig.getString("billing_offer_one_time_product_id");
        // Observers are bound to this activity's lifecycle, so price updates arrive only while it
        // is at least started and stop when it is destroyed.
        billingManager.getSubscriptionProductDetailsLiveData(yearlyProductId).observe(this, this::updateYearlyText);
        billingManager.getSubscriptionProductDetailsLiveData(monthlyProductId).observe(this, this::updateMonthlyText);
        billingManager.getInAppProductDetailsLiveData(oneTimeProductId)
                .observe(this, this::updateLifetimeText);
    }


    /**
     * Fills the free-trial button text and the policy terms from two string templates, putting the
     * yearly original price in place of each "####". The price is looked up by the yearlyProductId
     * field, not by the emitted productDetails.
     */
    public final void updateYearlyText(ProductDetails productDetails) {
        String titleText = getString(R.string.free_trial_desc);
        // An empty template leaves the view's current text unchanged; any HTML tags in a non-empty
        // template are rendered by Html.fromHtml in compact mode.
        if (!titleText.isEmpty()) {
            titleText = titleText.replace("####", billingManager.getSubscriptionOriginalPrice(yearlyProductId));
            binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }

        String titleText2 = getString(R.string.subscription_terms);
        if (!titleText2.isEmpty()) {
            titleText2 = titleText2.replace("####", billingManager.getSubscriptionOriginalPrice(yearlyProductId));
            binding.tvPolicyDesc.setText(Html.fromHtml(titleText2,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public final void updateMonthlyText(ProductDetails productDetails) {
        String titleText = getString(R.string.monthly_desc);
        if (!titleText.isEmpty()) {
            // Unlike the yearly path, the price is looked up by the ID carried in the emitted
            // ProductDetails.
            titleText = titleText.replace("####", billingManager.getSubscriptionOriginalPrice(productDetails.getProductId()));
            binding.tvButtonMonthlyDesc.setText(Html.fromHtml(titleText,
                    Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public final void updateLifetimeText(ProductDetails productDetails) {
        String titleText = getString(R.string.lifetime_desc);
        if (!titleText.isEmpty()) {
            // Uses the in-app price lookup because the lifetime product's details come from
            // getInAppProductDetailsLiveData, not the subscription variant.
            titleText = titleText.replace("####", billingManager.getInAppPrice(productDetails.getProductId()));
            binding.tvButtonLifetimeDesc.setText(Html.fromHtml(titleText,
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
        billingManager.buyInAppProduct(this, oneTimeProductId);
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

        // startCountdown disabled btnClose and only onFinish enables it again, so this listener
        // can act only after about five seconds.
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnFreeTrial.setOnClickListener(this::onYearlyClick);
        binding.btnMonthly.setOnClickListener(this::onMonthlyClick);
        binding.btnLifetime.setOnClickListener(this::onOneTimeBuyClick);

        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                DialogHelper.openLink(BillingOfferActivity.this, getString(R.string.link_policy));
            }
        });


    }

    /**
     * Opens the main screen when shouldOpenMain is set, otherwise finishes.
     */
    public final void finishOrNavigate() {
        if (shouldOpenMain) {
            goToMain();
        } else {
            finish();
        }
    }


    /**
     * Starts MainActivity without calling finish(), so this activity is not closed on this path.
     */
    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Countdown length in milliseconds: 5 * 1000 = 5000, with a tick every 1000 ms.
     */
    private static final long CAPI_DELAY = 5 * 1000;

    public final void startCountdown() {
        // Cancelling an earlier timer leaves only one timer writing to tvClose if startCountdown
        // runs again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.btnClose.setEnabled(false);

        countDownTimer = new CountDownTimer(CAPI_DELAY, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so the +1 rounds the remaining time up: 4200 ms
                // shows 5 and 700 ms shows 1, so the label never reads 0 during ticks.
                long seconds = millisUntilFinished / 1000 + 1;
                binding.tvClose.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                // Hides the numeric countdown and shows the close icon at the same moment the
                // button becomes clickable.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();

    }

}
