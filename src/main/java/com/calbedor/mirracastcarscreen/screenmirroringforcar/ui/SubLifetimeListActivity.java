/*
 * Shows a paywall with free-trial, monthly and lifetime buttons and sends each choice through view
 * models into the billing client. onCreate fills the price labels, starts a five-second countdown
 * that gates both the close button and back navigation, and wires LiveData observers. Buy events
 * set shared static flags on PageMultiDexApplication before the billing flow is launched.
 * Completed purchases go to PurchaseViewModel. A local broadcast, registered from onResume until
 * onStop, marks the user VIP and opens MainActivity. Ads are switched off in onStart and back on
 * in onDestroy.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubLifetimeListBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.InAppViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import analytics.Analytics;
import helper.DialogHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import java.util.List;

public class SubLifetimeListActivity extends AppCompatActivity {

    public ActivitySubLifetimeListBinding binding;
    /**
     * Handles the same action as the receiver built in onResume. onStop unregisters this one and
     * nulls the field, so after the first stop onResume always builds a fresh receiver.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onVipGranted();
            }
        }
    };
    /**
     * Only one countdown runs at a time: startCountdown cancels any earlier timer, and onDestroy
     * cancels the last one.
     */
    public CountDownTimer countDownTimer;
    public BillingClientLifecycle billingLifecycle;
    public BillingInAppClientLifecycle inAppBillingLifecycle;
    public SubscriptionViewModel subViewModel;
    public InAppViewModel lifetimeViewModel;
    public PurchaseViewModel purchaseViewModel;

    /**
     * The annotation names no view id; SubLifetimeListActivity_ViewBinding attaches this method to
     * btnClose. A click only installs a ripple-complete listener, so the close action runs once
     * the ripple on that button finishes.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_close_sub_splash");
                // From the notification entry point, closing opens MainActivity without finishing
                // this screen. Otherwise the exit goes through showInterstitialAd, which finishes
                // the activity with or without an ad.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                } else {
                    showInterstitialAd();
                }
            }
        });
    }

    @OnClick
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_ads_click_free_trial");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_free_trial_sub");
                Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialSkuId);
                // subscriptionCase is a shared static written before the purchase starts, so
                // anything that reads it later can tell which button began the flow.
                PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";
                // buy only notifies the view model; the billing flow itself is launched from the
                // buyEvent observer in bindViewModels.
                subViewModel.buy(PageMultiDexApplication.freeTrialSkuId);
            }
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_ads_click_monthly");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_monthly_sub");
                Analytics.logPurchaseClick(PageMultiDexApplication.monthlySkuId);
                PageMultiDexApplication.subscriptionCase = "btn_monthly_sub";
                subViewModel.buy(PageMultiDexApplication.monthlySkuId);
            }
        });
    }

    @OnClick
    public void btnLifetimeClicked() {
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_ads_click_lifetime");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_lifetime_sub");
                PageMultiDexApplication.subscriptionCase = "btn_lifetime_sub";
                Analytics.logPurchaseClick(PageMultiDexApplication.lifetimeSkuId);
                // Unlike the two subscription buttons, no SKU is passed here; InAppViewModel
                // decides which product to buy.
                lifetimeViewModel.buy();
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                DialogHelper.openUrl(SubLifetimeListActivity.this, getString(R.string.link_policy));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only works once the countdown has finished and the close layout is shown
        if ((binding.ivClose).getVisibility() == View.VISIBLE) {
            // In the notification case, back opens MainActivity and leaves this activity on the
            // stack.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                // Back finishes the screen unless the splash case is 5 and the close ad is
                // enabled. In that combination back is ignored and only the close button can
                // leave. For example, case 5 with the close ad on does nothing, while case 3
                // finishes.
                if (PageMultiDexApplication.getSplashCase() != 5 || !PageMultiDexApplication.getDataStore().isCloseAdEnabled())
                    super.onBackPressed();
            }

        }
    }

    public final void showInterstitialAd() {
        // An interstitial is shown only when all three hold: splash case 5, ads allowed, and the
        // close ad enabled. Any other combination finishes immediately.
        boolean isShowInter = PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isCloseAdEnabled();
        if (isShowInter) {
            AdsManager.Companion.getInstance().showInterstitialAd(SubLifetimeListActivity.this, new FullScreenContentListener() {
                @Override
                public void onNavigateToNextScreen() {
                    // Calls the superclass directly, so after the ad closes the visibility check
                    // in this class's onBackPressed is skipped.
                    SubLifetimeListActivity.super.onBackPressed();
                }
            }, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before ButterKnife.bind, because the
        // generated binder looks the buttons up in the view hierarchy and fails if a required view
        // is absent.
        binding = ActivitySubLifetimeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("cc_open_subscription_splash_activity", "style", "lifetime_focus_list");

        // setupPriceTexts also starts the countdown, so the close button is disabled from the
        // start.
        setupPriceTexts();
        bindViewModels();
    }

    public final void bindViewModels() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // Registering both billing lifecycles as observers ties them to this activity's lifecycle.
        // Both fields must be set before the observers below call launchBillingFlow on them.
        getLifecycle().addObserver(billingLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        subViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        lifetimeViewModel = new ViewModelProvider(this).get(InAppViewModel.class);
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);

        // Stores true if either an active subscription or a saved lifetime purchase exists, so the
        // flag is refreshed every time the screen is created.
        PageMultiDexApplication.saveDataStoreFlag(subViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isLifetimePurchased());

        subViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails skuDetails) {
                // Null product details mean there is nothing to buy and are skipped. Otherwise the
                // shared page and success values are set before the flow starts, marking it as a
                // subscription started from this page.
                if (skuDetails != null) {
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "subscription";
                    PageMultiDexApplication.incrementCurrentSkuCount();
                    billingLifecycle.launchBillingFlow(SubLifetimeListActivity.this, skuDetails);
                }
            }
        });

        billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Each non-null emission is handed whole to handlePurchases.
                if (purchases != null)
                    handlePurchases(purchases);
            }
        });

        lifetimeViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails skuDetails) {
                if (skuDetails != null) {
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    // "one_time_payment" separates lifetime purchases from the subscription branch
                    // above. The event name uses whatever currentSkuId holds at this moment, read
                    // before incrementCurrentSkuCount.
                    PageMultiDexApplication.successValue = "one_time_payment";
                    Analytics.logEvent("cc_click_" + PageMultiDexApplication.currentSkuId);
                    PageMultiDexApplication.incrementCurrentSkuCount();
                    inAppBillingLifecycle.launchBillingFlow(SubLifetimeListActivity.this, skuDetails);
                }
            }
        });
    }

    /**
     * Each template string is skipped when empty. Otherwise every "####" in it is replaced by the
     * stored price and the result is rendered as HTML.
     */
    public final void setupPriceTexts() {
        startCountdown();

        DialogHelper.startMoveAnimation(binding.ivMove);

        String freeTrialDesc = getString(R.string.free_trial_desc);
        if (!freeTrialDesc.equals("")) {
            freeTrialDesc = freeTrialDesc.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            // The flags overload of Html.fromHtml exists only from API 24 (N); older devices use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc));
            }
        }

        String monthlyDesc = getString(R.string.monthly_desc);
        if (!monthlyDesc.equals("")) {
            monthlyDesc = monthlyDesc.replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(monthlyDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(monthlyDesc));
            }
        }

        String lifetimeDesc = getString(R.string.lifetime_desc);
        if (!lifetimeDesc.equals("")) {
            lifetimeDesc = lifetimeDesc.replace("####", PageMultiDexApplication.getDataStore().getLifetimePrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonLifetimeDesc.setText(Html.fromHtml(lifetimeDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonLifetimeDesc.setText(Html.fromHtml(lifetimeDesc));
            }
        }

        String termsDesc = getString(R.string.subscription_terms);
        if (!termsDesc.equals("")) {
            // The terms text takes the free-trial price, not the monthly or lifetime one.
            termsDesc = termsDesc.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(termsDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(termsDesc));
            }
        }
    }

    /**
     * Passes the SKU and purchase token of each purchase to the purchase view model.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        // Only the first product id of each purchase is registered, so every purchase is expected
        // to carry at least one product.
        for (Purchase purchase : purchases) {
            String sku = purchase.getProducts().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            purchaseViewModel.registerPurchase(sku, purchaseToken);
        }
    }

    public final void onVipGranted() {
        Toast.makeText(this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        // The VIP flag is set for any product. The lifetime flag is set only when currentSkuId
        // matches one of the two lifetime ids, so a subscription purchase leaves it unchanged.
        PageMultiDexApplication.saveDataStoreFlag(true);
        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) || PageMultiDexApplication.currentSkuId
                .equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }
        openMainActivity();
    }

    public final void openMainActivity() {
        // No flags are set and finish is not called, so this screen stays on the back stack
        // beneath MainActivity.
        Intent mainIntent = new Intent(SubLifetimeListActivity.this, MainActivity.class);
        startActivity(mainIntent);
    }

    public final void startCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();

        binding.btnClose.setEnabled(false);

        // Runs for 5000 ms with 1000 ms ticks. The label shows millisUntilFinished / 1000 + 1, so
        // about 4990 ms left shows 5 and about 990 ms shows 1. The label never reads 0, because
        // onFinish hides that layout and reveals ivClose, which also unlocks onBackPressed.
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                (binding.tvClose).setText(String.valueOf(millisUntilFinished / 1000 + 1));
            }

            public void onFinish() {
                (binding.closeLayout).setVisibility(View.INVISIBLE);
                (binding.ivClose).setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling keeps pending ticks from touching views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();

        // Pairs with onStart, which turns ads off while the screen is visible. They come back on
        // only at destroy, not at stop.
        PageMultiDexApplication.setAdsEnabled(true);

        PageMultiDexApplication.getDataStore().setSubScreenOpened(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The field is null after any onStop, so a new receiver is built on every resume after the
        // first.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        onVipGranted();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (purchaseReceiver != null) {
            // The try guards against unregisterReceiver throwing when the receiver is not
            // registered. Nulling the field makes onResume create a new one.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }
}
