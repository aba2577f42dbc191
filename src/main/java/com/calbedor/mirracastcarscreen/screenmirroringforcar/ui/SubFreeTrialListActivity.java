/*
 * Shows a paywall with free-trial, monthly and lifetime options, filling prices from the data
 * store into the text and keeping the close control disabled for a five-second countdown. A button
 * tap calls a view model's buy; the buyEvent observers record the purchase context in static
 * application fields and start the billing flow on the matching billing lifecycle. Purchases
 * reported by the subscription billing lifecycle are passed to the purchase view model for
 * registration. Success arrives as an "ACTION_SUCCESSFUL_PURCHASE" broadcast, heard between
 * onResume and onStop, which marks the user VIP and opens the main screen. Ads are turned off from
 * onStart and back on in onDestroy.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubFreeTrialListBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.InAppViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import analytics.Analytics;
import helper.DialogHelper;

import java.util.List;

public class SubFreeTrialListActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate; every view access goes through it, so no method that touches views may
     * run before onCreate.
     */
    public ActivitySubFreeTrialListBinding binding;

    /*Billing*/
    public BillingClientLifecycle billingLifecycle;
    public BillingInAppClientLifecycle inAppBillingLifecycle;
    public SubscriptionViewModel subscriptionViewModel;
    public InAppViewModel lifetimeViewModel;
    public PurchaseViewModel purchaseHandler;
    /**
     * Kept so startCountdown can cancel an earlier timer and onDestroy can stop it, so onTick and
     * onFinish do not run after the screen is gone.
     */
    public CountDownTimer countDownTimer; // variable for count down timer
    /**
     * onStop sets this to null and onResume builds a new one, so it is never null when onResume
     * registers it.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This is the only action the filter in onResume registers, and the only one that
            // leads to handleVipPurchase.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                // Handle the VIP purchase
                handleVipPurchase();
            }
        }
    };

    /**
     * Saves the VIP flag for every purchase. It also marks a lifetime purchase, but only when
     * currentSkuId is one of the two lifetime ids, so a subscription leaves that flag alone. It
     * then opens the main screen without finishing this one.
     */
    public final void handleVipPurchase() {
        Toast.makeText(SubFreeTrialListActivity.this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);

        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId)
                || PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {

            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }
        openMainActivity();
    }

    @Override
    public void onBackPressed() {
        // While the countdown runs, the close icon is not visible and back does nothing. That keeps
        // the user on this screen for the first five seconds.
        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            // Coming from a notification, back goes straight to the main screen instead of the
            // previous one.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                // In splash case 5 with the close ad enabled, back is ignored, so leaving is left
                // to the close button, which goes through showCloseAd.
                if (PageMultiDexApplication.getSplashCase() == 5
                        && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
                    // do nothing
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Leaves the screen through the interstitial when splash case 5, ads allowed and close ad
     * enabled all hold. Every end of the ad leads out the same way, so a failed ad still lets the user
     * leave.
     */
    public final void showCloseAd() {
        if (PageMultiDexApplication.getSplashCase() == 5
                && PageMultiDexApplication.shouldShowAds()
                && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
            AdsManager.Companion.getInstance().showInterstitialAd(SubFreeTrialListActivity.this, new FullScreenContentListener() {
                @Override
                public void onNavigateToNextScreen() {
                    // The qualified super call reaches AppCompatActivity's back handling, skipping
                    // this class's override, so the visibility and case-5 checks are not run
                    // again.
                    SubFreeTrialListActivity.super.onBackPressed();
                }
            }, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The content view must be set before ButterKnife.bind, because binding looks up btnClose and
     * the other buttons in it. setupDescriptions starts the countdown, and setupObservers wires up
     * billing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubFreeTrialListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("cc_open_subscription_splash_activity", "style", "free_trial_focus_list");
        setupDescriptions();
        setupObservers();

    }

    /**
     * Undoes onStart's ad switch-off and clears the flag that marks the subscription screen as
     * shown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancel count down timer when the activity destroyed
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        PageMultiDexApplication.setAdsEnabled(true);

        PageMultiDexApplication.getDataStore().setSubscriptionScreenShown(false);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Needed after an onStop, which unregisters the receiver and sets it to null.
        if (purchaseReceiver == null) {

            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        // Handle the VIP purchase
                        handleVipPurchase();
                    }
                }
            };
        }
        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // From API 33 a receiver must state whether it is exported; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }
    }

    /**
     * Ads stay off while this screen is up; onDestroy turns them back on.
     */
    @Override
    public void onStart() {
        super.onStart();
        PageMultiDexApplication.setAdsEnabled(false);


    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregister the BroadcastReceiver
        if (purchaseReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so the failure is only
            // logged here and does not crash onStop.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }


    /**
     * For each of four string resources, a non-empty one has every "####" replaced by a price and
     * is shown as HTML; an empty resource leaves its view's text unchanged. Example:
     * "<b>####</b>/month" with price "$2.99" becomes "<b>$2.99</b>/month", shown bold.
     */
    public final void setupDescriptions() {
        // Start the countdown
        startCountdown();

        DialogHelper.startMoveAnimation(binding.ivMove);

        String trial_desc = getString(R.string.free_trial_desc);
        if (!trial_desc.equals("")) {
            String charged_text = trial_desc.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());

            // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24;
            // older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(charged_text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(charged_text));
            }
        }

        String monthly_desc = getString(R.string.monthly_desc);
        if (!monthly_desc.equals("")) {
            String monthly_price_text = monthly_desc.replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(monthly_price_text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(monthly_price_text));
            }
        }

        String lifetime_desc = getString(R.string.lifetime_desc);
        if (!lifetime_desc.equals("")) {
            String distributed_text = lifetime_desc.replace("####", PageMultiDexApplication.getDataStore().getLifetimePrice());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonLifetimeDesc.setText(Html.fromHtml(distributed_text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonLifetimeDesc.setText(Html.fromHtml(distributed_text));
            }
        }

        String terms_text = getString(R.string.subscription_terms);
        if (!terms_text.equals("")) {
            // The terms text takes the free-trial price, as the free-trial description does.
            String terms_charged_text = terms_text.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(terms_charged_text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(terms_charged_text));
            }
        }
    }

    /**
     * Adding both billing lifecycles as observers lets them follow this activity's lifecycle.
     * ViewModelProvider(this) scopes the three view models to this activity, so they keep their
     * state across configuration changes.
     */
    public final void setupObservers() {
        // setup observer for the billing client state
        billingLifecycle = ((PageMultiDexApplication)getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication)getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        lifetimeViewModel = new ViewModelProvider(this).get(InAppViewModel.class);
        purchaseHandler = new ViewModelProvider(this).get(PurchaseViewModel.class);

        // The VIP flag starts as true if there is an active subscription or a stored lifetime
        // purchase, before any purchase is made here.
        PageMultiDexApplication.saveDataStoreFlag(subscriptionViewModel.isSubscribed()
                || PageMultiDexApplication.getDataStore().isLifetimePurchased());

        subscriptionViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails skus) {
                // A null value carries no product, so no flow is launched.
                if (skus != null) {

                    // These static fields record that the purchase came from this screen and what
                    // kind it is ("subscription" here, "one_time_payment" for lifetime).
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "subscription";

                    Analytics.logEvent("cc_click_" + PageMultiDexApplication.currentSkuId);

                    // The count goes up once for each billing flow launched.
                    PageMultiDexApplication.incrementCurrentSkuCount();

                    // Subscriptions go through billingLifecycle; the lifetime observer below uses
                    // inAppBillingLifecycle instead.
                    billingLifecycle.launchBillingFlow(SubFreeTrialListActivity.this, skus);
                }
            }
        });

        billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // A null list is skipped; any other list, even an empty one, goes on to
                // registration.
                if (purchases != null) {
                    acknowledgePurchases(purchases);
                }
            }
        });

        lifetimeViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails skuDetails) {
                if (skuDetails != null) {

                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "one_time_payment";

                    Analytics.logEvent("cc_click_" + PageMultiDexApplication.currentSkuId);

                    PageMultiDexApplication.incrementCurrentSkuCount();

                    inAppBillingLifecycle.launchBillingFlow(SubFreeTrialListActivity.this, skuDetails);
                }
            }
        });
    }

    /**
     * Passes each purchase's first product id and token to purchaseHandler.registerPurchase, in
     * list order. An empty list does nothing. Each purchase must list at least one product, or
     * get(0) throws.
     */
    public final void acknowledgePurchases(List<Purchase>purchasesResult) {
        for (Purchase purchase : purchasesResult)
        {
            String currentSku = purchase.getProducts().get(0);
            String purchaseToken = purchase.getPurchaseToken();

            purchaseHandler.registerPurchase(currentSku, purchaseToken);
        }
    }

    /**
     * Starts MainActivity without finishing this activity.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(SubFreeTrialListActivity.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Restarting cancels any running timer first, so only one countdown updates the views.
     * btnClose stays disabled and the close icon hidden until onFinish, and onBackPressed does
     * nothing until then.
     */
    public final void startCountdown() {
        // Cancel the existing countdown timer if it is running
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.btnClose.setEnabled(false);

        // Create a new countdown timer with a duration of 5000 milliseconds (5 seconds) and an interval of 1000 milliseconds (1 second)
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Update the timer text view with the remaining time
                binding.tvClose.setText("" + (millisUntilFinished / 1000 + 1));
            }

            public void onFinish() {
                // Swaps the countdown number for the close icon; the icon being visible is what
                // onBackPressed checks.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_close_sub_splash");

                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                } else {
                    showCloseAd();
                }
            }
        });
    }

    /* Read Privacy Policy */
    @OnClick
    public void btnPrivacyPolicyClicked() {
        // Opens the link_policy URL once the ripple finishes.
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                DialogHelper.openLink(SubFreeTrialListActivity.this,
                        getString(R.string.link_policy));

            }
        });
    }

    @OnClick
    public void btnFreeTrialClicked() {
        // Logs the tap and asks for the free-trial product. The billing flow starts later, from
        // the buyEvent observer set in setupObservers.
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Analytics.logEvent("cc_ads_click_free_trial");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_free_trial_sub");
                Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialSkuId);

                // Records which button began the purchase, for code that reads this static field
                // later.
                PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";

                subscriptionViewModel.buy(PageMultiDexApplication.freeTrialSkuId);
            }
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        // Same path as the free trial, with monthlySkuId.
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_ads_click_monthly");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_monthly_sub");
                Analytics.logPurchaseClick(PageMultiDexApplication.monthlySkuId);

                PageMultiDexApplication.subscriptionCase = "btn_monthly_sub";

                subscriptionViewModel.buy(PageMultiDexApplication.monthlySkuId);
            }
        });
    }

    @OnClick
    public void btnLifetimeClicked() {
        // lifetimeViewModel.buy takes no id. Its buyEvent observer starts the flow on
        // inAppBillingLifecycle.
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_ads_click_lifetime");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_lifetime_sub");
                Analytics.logPurchaseClick(PageMultiDexApplication.lifetimeSkuId);

                PageMultiDexApplication.subscriptionCase = "btn_lifetime_sub";

                lifetimeViewModel.buy();
            }
        });
    }
}
