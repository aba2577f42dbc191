/*
 * Shows a time-limited sale screen with a buy button for the yearly offer product, the standard
 * yearly price struck through for comparison, and a live countdown to a sale end time stored on
 * the App singleton. onCreate first renews that end time to one day ahead if it has already
 * passed, so the sale countdown starts toward a future time. setupPurchase then reads both product
 * ids, starts the close and sale timers, and observes product details to fill in the prices.
 * onDestroy cancels both timers and marks the sale inactive on App. Closing follows the same
 * splash or finish rule as the other subscription screens.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import java.util.Calendar;
import java.util.Date;

import databinding.ActivitySubNotificationBuyNow2Binding;

import utils.AppUtils;
import utils.TimeFormatter;

import base.BaseActivity;

import billing.ProductDetails;

import ads.AdManager;

import analytics.Analytics;

import config.RemoteConfig;

public class SubNotificationBuyNow2Activity extends BaseActivity {

    public ActivitySubNotificationBuyNow2Binding binding;
    public CountDownTimer autoCloseTimer;
    /**
     * Held so onDestroy can cancel the sale countdown along with the close timer.
     */
    public CountDownTimer saleCountdownTimer;

    public String offerProductId = "";
    public String yearlyProductId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubNotificationBuyNow2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreenView("sub_notification_page", "screen");

        // Initialize sale info if expired
        long remaining = App.getInstance().getSaleEndTime() - new Date().getTime();
        // For example, an end time ten minutes in the past gives a negative remainder, so a new
        // end exactly one day from now is stored. An end time still in the future is left
        // unchanged.
        if (remaining <= 0) {
            // expired -> set new end time one day from now
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // Adding to DAY_OF_MONTH rolls over into the next month or year as needed, so the last
            // day of a month becomes the first day of the next.
            cal.add(Calendar.DAY_OF_MONTH, 1);
            App.getInstance().setSaleEndTime(cal.getTime().getTime());
        }

        // Runs after the end-time renewal above, because startSaleCountdown derives its duration
        // from the stored end time.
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
        if (autoCloseTimer != null) autoCloseTimer.cancel();
        if (saleCountdownTimer != null) saleCountdownTimer.cancel();
        // Cleared on every destroy, including a destroy caused by a configuration change.
        App.getInstance().setSaleActive(false);

    }

    public void setupClickListeners() {
        // Added after the callback in onCreate, so this one handles back presses; either way a
        // press calls handleClose once.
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

        binding.btnBuyNow.setOnRippleCompleteListener(rippleView -> {
                    Analytics.logEvent("cc_ads_click_sale_off_buy_now");
                    Analytics.logEventWithParams("sub_notification_page", "screen", "btn_continue");
                    Analytics.logPurchaseIntent(offerProductId);
                    // Buys the offer product. The standard yearly id only feeds the struck-through
                    // comparison price.
                    billingUtils.launchPurchase(SubNotificationBuyNow2Activity.this, offerProductId);

                }
        );


        binding.btnPolicy.setOnRippleCompleteListener(rippleView -> AppUtils.openLink(SubNotificationBuyNow2Activity.this, getString(R.string.link_policy)));

    }

    private void handleClose() {
        if (origin.equals("splash")) {
            if (RemoteConfig.getBoolean("splash_flow", "show_intern_after_sub")) {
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

    private void setupPurchase() {
        // Both ids must be set before the observers below, since the setters read these fields and
        // not the delivered details.
        offerProductId = RemoteConfig.getString("billing_standard_yearly_offer_product_id");
        yearlyProductId = RemoteConfig.getString("billing_standard_yearly_product_id");

        startCountdown();
        startSaleCountdown();
        AppUtils.startAnimation(binding.animatedView);

        billingUtils.getProductDetails(yearlyProductId).observe(this, this::setStrikeYearlyPrice);
        billingUtils.getProductDetails(offerProductId).observe(this, this::setMonthlyText);
    }

    // Counts down to the stored sale end time
    public final void startSaleCountdown() {
        long remaining = App.getInstance().getSaleEndTime() - new Date().getTime();
        // Duration is the time left until the stored end, ticking each second. TimeFormatter turns
        // the milliseconds left into the label text.
        saleCountdownTimer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long ms) {
                binding.tvSaleTime.setText(TimeFormatter.formatTime(ms));
            }

            @Override
            public void onFinish() {
                // The last tick arrives before zero is reached, so onFinish writes the zero time
                // explicitly.
                binding.tvSaleTime.setText("00:00:00");
            }
        }.start();
    }

    private void setStrikeYearlyPrice(ProductDetails productDetails) {
        // Show strike-through price for yearly
        binding.tvOldPrice.setText(billingUtils.formatPrice(yearlyProductId));
        // OR-ing the flag keeps the view's existing paint flags and adds strike-through. Later
        // deliveries leave it set.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setMonthlyText(ProductDetails productDetails) {

        // Fills tvOfferDesc from the monthly_desc string, with the offer product's formatted price
        // replacing every ####.
        String descDefault = getResources().getString(R.string.monthly_desc);

        if (!descDefault.isEmpty()) {
            descDefault = descDefault.replace("####", billingUtils.formatPrice(offerProductId));
            binding.tvOfferDesc.setText(Html.fromHtml(descDefault, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void startCountdown() {
        if (autoCloseTimer != null) autoCloseTimer.cancel();
        binding.btnClose.setEnabled(false);
        // Keeps btnClose disabled for five seconds, and onFinish re-enables it.
        autoCloseTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long ms) {
                // Rounds up to whole seconds: 4,998 ms left shows 5 and 998 ms shows 1.
                binding.tvCountdown.setText(String.valueOf(ms / 1000 + 1));
            }

            @Override
            public void onFinish() {
                // INVISIBLE keeps the countdown's space, so the close icon takes its place without
                // moving the layout.
                binding.countdownLayout.setVisibility(View.INVISIBLE);
                binding.imgClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }
}
