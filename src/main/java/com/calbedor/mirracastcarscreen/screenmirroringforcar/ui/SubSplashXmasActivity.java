/*
 * Shows a timed subscription offer that can only be closed after a countdown, and drives a
 * purchase from it. onCreate fills the price texts and starts the five-second countdown, then
 * connects the shared billing lifecycle and two view models. A buy click asks
 * SubscriptionViewModel to buy, its buyEvent launches the billing flow, and every purchase list
 * from billing goes to PurchaseViewModel for registration. An ACTION_SUCCESSFUL_PURCHASE
 * broadcast, received while the screen is started, marks the user as VIP and opens MainActivity.
 * App-wide ads are off from onStart until onDestroy, except for the interstitial shown on close in
 * splash case 5.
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

import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubSplashXmasBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import analytics.Analytics;
import helper.DialogHelper;

import java.util.List;

public class SubSplashXmasActivity extends AppCompatActivity {

    public ActivitySubSplashXmasBinding binding;
    public BillingClientLifecycle billingLifecycle;
    public CountDownTimer countDownTimer;
    /**
     * Reacts only to the purchase-success action and turns it into onVipActivated.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onVipActivated();
            }
        }
    };

    public SubscriptionViewModel subscriptionViewModel;
    /**
     * Registers each incoming purchase, by product ID and token, in processPurchases.
     */
    public PurchaseViewModel purchaseRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind attaches the @OnClick methods to views in the content view, so it has
        // to follow setContentView.
        binding = ActivitySubSplashXmasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("cc_open_subscription_splash_activity", "style", "sale_off_free_trial_xmas");

        // bindSubscriptionText also starts the close countdown and the moving-image animation.
        bindSubscriptionText();
        setupObservers();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot touch the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Undoes the ad switch from onStart and clears the data-store flag that marks this screen
        // as showing.
        PageMultiDexApplication.setAdsEnabled(true);
        PageMultiDexApplication.getDataStore().setSubSplashShowing(false);
    }


    @Override
    public void onResume() {
        super.onResume();

        // onStop unregisters the receiver and nulls the field, so a resume after a stop needs a
        // new instance.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        onVipActivated();
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // Android 13 added the export flag for runtime receivers; NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ads stay off for as long as this screen exists; only onDestroy turns them back on.
        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (purchaseReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws; the exception is caught
                // and printed so onStop still completes.
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {

        // Back is ignored until the countdown has revealed the close icon.
        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            // From a notification, back opens MainActivity instead of finishing, leaving this
            // screen beneath it.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
                return;
            }

            // In splash case 5 with close ads on, back does nothing, so the only way out is the
            // close button, which shows the interstitial.
            if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.getDataStore().isCloseAdEnabled())
                return;

            super.onBackPressed();
        }

    }

    public final void setupObservers() {
        // Adding the shared billing lifecycle as an observer ties its callbacks to this activity's
        // lifecycle.
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingLifecycle);

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        purchaseRepository = new ViewModelProvider(this).get(PurchaseViewModel.class);

        // Refreshes the stored premium flag from the current subscription state or an earlier
        // lifetime purchase.
        PageMultiDexApplication.saveDataStoreFlag(subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isLifetimePurchased());

        // A null event is skipped; otherwise the source page is recorded and the click for
        // currentSkuId is logged and counted before billing starts.
        subscriptionViewModel.buyEvent.observe(this, firebaseRemoteConfigureModel -> {
            if (firebaseRemoteConfigureModel != null) {
                PageMultiDexApplication.remoteConfigFetchedInitial = true;

                PageMultiDexApplication.subSplashPage = "sub_splash_page";
                PageMultiDexApplication.successValue = "subscription";

                Analytics.logEvent("cc_click_" + PageMultiDexApplication.currentSkuId);
                PageMultiDexApplication.incrementCurrentSkuCount();

                billingLifecycle.launchBillingFlow(this, firebaseRemoteConfigureModel);
            }
        });

        // Each non-null purchase list is forwarded for registration.
        billingLifecycle.purchases.observe(this, purchaseList -> {
            if (purchaseList != null) {
                processPurchases(purchaseList);
            }
        });
    }

    public final void bindSubscriptionText() {

        // Restarts the close countdown each time the texts are bound.
        startCountdown();

        DialogHelper.startMoveAnimation(binding.ivMove);

        // Each '####' becomes the stored monthly price, e.g. 'Only #### per month' with '$4.99'
        // becomes 'Only $4.99 per month'.
        binding.tvMonthlyDesc.setText(getResources().getString(R.string.monthly_desc).replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice()));

        binding.tvOldYearlyDesc.setText(PageMultiDexApplication.getDataStore().getOriginalPrice());

        // strike-through
        binding.tvOldYearlyDesc.setPaintFlags(binding.tvOldYearlyDesc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.tvYearlyDesc.setText(PageMultiDexApplication.getDataStore().getSalePrice());

        String freeTrialDesc = getString(R.string.free_trial_desc_2);
        // If the resource is empty, the view keeps its layout text; otherwise the sale price
        // replaces '####' and the markup is rendered as HTML.
        if (!freeTrialDesc.equals("")) {
            freeTrialDesc = freeTrialDesc.replace("####", PageMultiDexApplication.getDataStore().getSalePrice());
            // FROM_HTML_MODE_COMPACT exists only from Android 7; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc));
            }
        }

        String subscriptionTerms = getString(R.string.subscription_terms);
        if (!subscriptionTerms.equals("")) {
            subscriptionTerms = subscriptionTerms.replace("####", PageMultiDexApplication.getDataStore().getSalePrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(subscriptionTerms, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(subscriptionTerms));
            }
        }

    }

    public final void processPurchases(List<Purchase> purchaseList) {
        // Only the first product of each purchase is registered, together with its token; an empty
        // list registers nothing.
        for (Purchase purchase : purchaseList) {
            String skuId = purchase.getProducts().get(0);
            String purchaseToken = purchase.getPurchaseToken();

            purchaseRepository.registerPurchase(skuId, purchaseToken);
        }
    }

    public final void openMainActivity() {
        // MainActivity is started without finishing this activity, so this one stays on the back
        // stack.
        startActivity(new Intent(this, MainActivity.class));
    }

    public final void onVipActivated() {
        Toast.makeText(this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();

        // The premium flag is stored in every case, but lifetime is recorded only when
        // currentSkuId matches one of the two lifetime IDs; a subscription purchase leaves it
        // unchanged.
        PageMultiDexApplication.saveDataStoreFlag(true);

        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId)
                || PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }
        openMainActivity();
    }

    @OnClick
    public void btnCloseClicked() {
        // The click only installs the ripple listener; the close action runs when the ripple
        // animation completes.
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_close_sub_splash");

            // From a notification, closing leads to MainActivity; otherwise the exit may pass
            // through an ad.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                showAdThenExit();
            }
        });
    }


    public final void showAdThenExit() {
        // The ad is shown only when all three conditions hold; if any of them fails, the screen
        // exits directly.
        if (PageMultiDexApplication.getSplashCase() == 5
                && PageMultiDexApplication.shouldShowAds()
                && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
            AdsManager.Companion.getInstance().showInterstitialAd(this, new FullScreenContentListener() {
                @Override
                public void onNavigateToNextScreen() {
                    // The qualified super call skips this class's onBackPressed checks, which in
                    // case 5 with close ads on would return without finishing.
                    SubSplashXmasActivity.super.onBackPressed();
                }
            }, true);

        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        // The policy link opens only after the ripple animation finishes.
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> DialogHelper.openUrl(this, getString(R.string.link_policy)));
    }

    @OnClick
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(rippleView -> {

            Analytics.logEvent("cc_ads_click_sale_off_free_trial");
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_free_trial_sub");
            // Records this button as the subscription source before buying; setupObservers
            // launches billing when buyEvent emits a product.
            PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";

            Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialSaleOffSkuId);

            subscriptionViewModel.buy(PageMultiDexApplication.freeTrialSaleOffSkuId);
        });
    }

    // The close button stays disabled until the countdown ends.
    public final void startCountdown() {

        // Cancelling first keeps a restarted countdown from leaving two timers that both update
        // tvClose.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.btnClose.setEnabled(false);
        // Runs five seconds with one-second ticks. A remaining 4,990 ms shows 4 + 1 = 5 and 990 ms
        // shows 1, so the label counts from 5 down to 1 rather than from 4 to 0.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvClose.setText((l / 1000 + 1) + "");
            }

            @Override
            public void onFinish() {
                // Replaces the number with the close icon; the icon's visibility is also what
                // unlocks back in onBackPressed.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }


}
