/*
 * Presents the sale offer screen for one free-trial product, with the close control locked until a
 * five-second countdown ends. onCreate fills the prices, starts the countdown and connects the
 * billing client and two view models. Tapping subscribe calls SubscriptionViewModel.buy; buyEvent
 * then launches the billing flow, and each purchase list from the client is registered through
 * PurchaseViewModel. Completion is announced by an "ACTION_SUCCESSFUL_PURCHASE" broadcast, heard
 * only between onResume and onStop, which sets the stored flag and opens MainActivity. Ads stay
 * disabled app-wide from onStart until onDestroy, which also resets the data store's
 * sub-splash-showing mark.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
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
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubSplashNewYearBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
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

public class SubSplashNewYearActivity extends AppCompatActivity {
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        // A click only installs a completion listener on the ripple view; the close action runs in
        // onComplete, after the ripple ends. btnClose accepts clicks only after the countdown
        // enables it.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_close_sub_splash");
                // With splashPage "notification_page" the screen opens MainActivity instead of
                // going back, and no ad is considered.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                } else {
                    showAdThenExit();
                }
            }
        });
    }


    @OnClick(R.id.btnSubscribeNow)
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("cc_ads_click_sale_off_free_trial");
                Analytics.logButtonClick("sub_splash_page", "screen", "btn_free_trial_sub");
                // Recorded in shared application state before buying starts, naming this button as
                // the source.
                PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";

                    Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialSaleOffSkuId);
                    // Billing is launched later by the buyEvent observer from setupObservers once
                    // product details arrive; onCreate assigns subscriptionViewModel there, before
                    // any click is possible.
                    subscriptionViewModel.buy(PageMultiDexApplication.freeTrialSaleOffSkuId);

            }
        });

    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                DialogHelper.openUrl(SubSplashNewYearActivity.this, getString(R.string.link_policy));
            }
        });


    }

    /**
     * Inflated in onCreate; all view access goes through it, so view-touching methods cannot run
     * before then.
     */
    public ActivitySubSplashNewYearBinding binding;
    /**
     * Kept so that a restarted countdown and onDestroy can cancel the active timer.
     */
    public CountDownTimer countDownTimer;

    /**
     * The application-wide billing client, fetched in setupObservers and registered against this
     * activity's lifecycle.
     */
    public BillingClientLifecycle billingClient;

    /**
     * Both view models are scoped to this activity through ViewModelProvider and created in
     * setupObservers.
     */
    public SubscriptionViewModel subscriptionViewModel;
    public PurchaseViewModel inAppViewModel;

    /**
     * Exits through the default back handling, showing an interstitial first only when the splash
     * case is 5, shouldShowAds() holds and the close ad is enabled. Calling super directly
     * bypasses this class's onBackPressed and its ivClose check.
     */
    public final void showAdThenExit() {

        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
            AdsManager.Companion.getInstance().showInterstitialAd(this, new FullScreenContentListener() {
                @Override
                public void onNavigateToNextScreen() {
                    // On the ad path, leaving waits for the listener's onNavigateToNextScreen
                    // callback.
                    SubSplashNewYearActivity.super.onBackPressed();
                }
            }, true);
        } else {
            super.onBackPressed();
        }

    }

    public final void setupObservers() {
        this.billingClient = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // As a lifecycle observer the client gets this activity's lifecycle events while the
        // activity exists.
        getLifecycle().addObserver(billingClient);

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        inAppViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);

        // The flag passed is true when either an active subscription or a stored lifetime purchase
        // is present, and false otherwise.
        PageMultiDexApplication.saveDataStoreFlag(subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isLifetimePurchased());

        // Launches the billing flow once the selected product's details arrive.
        subscriptionViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails productDetails) {
                // A null emission carries no product and does nothing.
                if (productDetails != null) {

                    // Shared fields are set before the flow opens, marking this page as the source
                    // and "subscription" as the success value.
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "subscription";

                    // Incremented once for every billing flow launched here.
                    PageMultiDexApplication.incrementCurrentSkuCount();

                    billingClient.launchBillingFlow(SubSplashNewYearActivity.this, productDetails);


                }
            }
        });


        // LiveData delivers its latest list when the observer becomes active, so purchases the
        // client already holds are registered too.
        this.billingClient.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if (purchases != null) {
                    processPurchases(purchases);
                }
            }
        });


    }


    /**
     * The initializer serves the first onResume; onStop nulls this and the next onResume creates a
     * replacement.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onPurchaseSuccess();
            }
        }
    };


    /**
     * Sets the offer texts and starts the countdown and move animation; prices come from the data
     * store rather than live product details.
     */
    public final void bindContent() {
        startCountdown();
        DialogHelper.startMoveAnimation(binding.ivMove);

        // The "####" placeholder becomes a price; for example, "#### / month" with a stored
        // monthly price of "$1.99" reads "$1.99 / month".
        binding.tvMonthlyDesc.setText(getResources().getString(R.string.monthly_desc).replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice()));

        String price = PageMultiDexApplication.getDataStore().getOriginalPrice();
        binding.tvOldYearlyDesc.setText(price);

        // OR-ing in STRIKE_THRU_TEXT_FLAG strikes through the original price while preserving its
        // other paint flags.
        binding.tvOldYearlyDesc.setPaintFlags(binding.tvOldYearlyDesc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String localizedPrice = PageMultiDexApplication.getDataStore().getSalePrice();
        binding.tvYearlyDesc.setText(localizedPrice);


        String freeTrialDesc = getString(R.string.free_trial_desc_2);
        // An empty resource leaves the view's layout text untouched.
        if (!freeTrialDesc.equals("")) {
            String replace = freeTrialDesc.replace("####", PageMultiDexApplication.getDataStore().getSalePrice());
            // fromHtml with a mode flag needs API 24 (N); older devices use the one-argument
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(replace));
            }
        }

        String subscriptionTerms = getString(R.string.subscription_terms);
        if (!subscriptionTerms.equals("")) {
            String replace = subscriptionTerms.replace("####", PageMultiDexApplication.getDataStore().getSalePrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(replace));
            }
        }
    }

    /**
     * Each purchase contributes only its first product ID with its token; an empty list registers
     * nothing.
     */
    public final void processPurchases(List<Purchase> purchasesList) {
        for (Purchase purchase : purchasesList) {
            String purchasedSkuId = purchase.getProducts().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            inAppViewModel.registerPurchase(purchasedSkuId, purchaseToken);
        }
    }

    /**
     * Starts MainActivity without finishing this activity, so this screen remains under it on the
     * back stack.
     */
    public final void openMainActivity() {
        Intent mIntent = new Intent(this, MainActivity.class);
        startActivity(mIntent);
    }


    // The close button stays disabled and hidden until the countdown ends.
    public final void startCountdown() {

        // Cancelling a previous timer prevents two timers from writing to the label together.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.btnClose.setEnabled(false);

        countDownTimer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds up: with 4,999 ms left the label shows 5, and
                // with 999 ms left it shows 1, so 0 never appears before onFinish.
                binding.tvClose.setText((millisUntilFinished / 1000 + 1) + "");

            }

            public void onFinish() {

                // Making ivClose visible also unlocks the back key, since onBackPressed acts only
                // while ivClose is visible.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);

                binding.btnClose.setEnabled(true);


            }
        }.start();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSplashNewYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife.bind wires the @OnClick handlers through
        // SubSplashNewYearActivity_ViewBinding; it comes after setContentView so the buttons
        // exist.
        ButterKnife.bind(this);


        Analytics.logScreenView("sub_splash_page", "screen");

        Analytics.logEventWithParam("cc_open_subscription_splash_activity", "style", "sale_off_free_trial_new_year");


        // bindContent needs binding; setupObservers then assigns the client and view models used
        // by the click handlers.
        bindContent();
        setupObservers();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the timer so its callbacks cannot touch views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Reverses the setAdsEnabled(false) from onStart.
        PageMultiDexApplication.setAdsEnabled(true);
        PageMultiDexApplication.getDataStore().setSubSplashShowing(false);

    }

    // Back is ignored until the close button has been shown.
    @Override
    public void onBackPressed() {

        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            // Notification launches lead to MainActivity here as well, as they do from the close
            // button.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
                } else {
                    super.onBackPressed();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // onStop nulls the field, so each resume after a stop creates a new receiver before
        // registering.
        if (purchaseReceiver == null) {

            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        onPurchaseSuccess();
                    }
                }
            };

        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // From API 33 (TIRAMISU), RECEIVER_NOT_EXPORTED restricts delivery to this app's own
        // broadcasts; earlier versions omit the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Repeated on every return from the background; onDestroy sets it back to true.
        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (purchaseReceiver != null) {
            try {
                // An unregister failure is only logged; the field is nulled regardless, so
                // onResume builds a new receiver.
                unregisterReceiver(purchaseReceiver);

            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }

    }

    /**
     * Triggered by the purchase broadcast, not by the purchases LiveData.
     */
    public final void onPurchaseSuccess() {
        Toast.makeText(SubSplashNewYearActivity.this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);

        // currentSkuId is checked against both lifetime IDs; a match also stores the lifetime
        // purchase, while other products only set the flag.
        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) || PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }

        openMainActivity();
    }


}
