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
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubSplashHalloweenBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.utils.AdsManager;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.utils.AppUtils;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.utils.EventTracker;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.InAppViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;

import d.b.k.h_2;
import d.u.l0;
import d.u.w;

import java.util.List;

public class SubSplashHalloweenActivity extends h_2 {
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventTracker.logEvent("cc_close_sub_splash");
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
                EventTracker.logEvent("cc_ads_click_sale_off_free_trial");
                EventTracker.logClick("sub_splash_page", "screen", "btn_free_trial_sub");
                PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";

                    EventTracker.logSkuClick(PageMultiDexApplication.freeTrialSaleOffSkuId);
                    subscriptionViewModel.buySku(PageMultiDexApplication.freeTrialSaleOffSkuId);

            }
        });

    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.openUrl(SubSplashHalloweenActivity.this, getString(R.string.link_policy));
            }
        });


    }

    public SubSplashHalloweenBinding binding;
    public CountDownTimer countDownTimer;

    public BillingClientLifecycle billingClient;

    public SubscriptionViewModel subscriptionViewModel;
    public InAppViewModel inAppViewModel;

    public final void showAdThenExit() {

        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
            AdsManager.getInstance().showInterstitial(new AdsManager.AdCallback() {
                @Override
                public void onAdNotShown() {
                    SubSplashHalloweenActivity.super.onBackPressed();
                }

                @Override
                public void onAdClosed() {
                    SubSplashHalloweenActivity.super.onBackPressed();
                }
            }, this);
        } else {
            super.onBackPressed();
        }

    }

    public final void setupObservers() {
        this.billingClient = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().a(billingClient);

        subscriptionViewModel = l0.a(this).a(SubscriptionViewModel.class);
        inAppViewModel = l0.a(this).a(InAppViewModel.class);

        PageMultiDexApplication.saveDataStoreFlag(subscriptionViewModel.hasActiveSubscription() || PageMultiDexApplication.getDataStore().isLifetimePurchased());

        // Launches the billing flow once the selected product's details arrive.
        subscriptionViewModel.skuDetails.h(this, new w<f.b.a.a.h_2>() {
            @Override
            public void a(f.b.a.a.h_2 productDetails) {
                if (productDetails != null) {

                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "subscription";

                    PageMultiDexApplication.incrementCurrentSkuCount();

                    billingClient.launchBillingFlow(SubSplashHalloweenActivity.this, productDetails);


                }
            }
        });


        this.billingClient.purchases.h(this, new w<List<Purchase>>() {
            @Override
            public void a(List<Purchase> purchases) {
                if (purchases != null) {
                    processPurchases(purchases);
                }
            }
        });


    }


    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onPurchaseSuccess();
            }
        }
    };


    public final void bindContent() {
        startCountdown();
        AppUtils.animateView(binding.viewAnimation);

        binding.tvMonthlyDesc.setText(getResources().getString(R.string.monthly_desc).replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice()));

        String price = PageMultiDexApplication.getDataStore().getOriginalPrice();
        binding.tvOriginalPrice.setText(price);

        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String localizedPrice = PageMultiDexApplication.getDataStore().getSalePrice();
        binding.tvSalePrice.setText(localizedPrice);


        String freeTrialDesc = getString(R.string.free_trial_desc_2);
        if (!freeTrialDesc.equals("")) {
            String replace = freeTrialDesc.replace("####", PageMultiDexApplication.getDataStore().getSalePrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(replace));
            }
        }

        String subscriptionTerms = getString(R.string.subscription_terms);
        if (!subscriptionTerms.equals("")) {
            String replace = subscriptionTerms.replace("####", PageMultiDexApplication.getDataStore().getSalePrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(replace));
            }
        }
    }

    public final void processPurchases(List<Purchase> purchasesList) {
        for (Purchase purchase : purchasesList) {
            String purchasedSkuId = (String) purchase.e().get(0);
            String purchaseToken = purchase.c();
            inAppViewModel.registerPurchase(purchasedSkuId, purchaseToken);
        }
    }

    public final void openMainActivity() {
        Intent mIntent = new Intent(this, MainActivity.class);
        startActivity(mIntent);
    }


    // The close button stays disabled and hidden until the countdown ends.
    public final void startCountdown() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.btnClose.setEnabled(false);

        countDownTimer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText((millisUntilFinished / 1000 + 1) + "");

            }

            public void onFinish() {

                binding.layoutCountdown.setVisibility(View.INVISIBLE);
                binding.imgClose.setVisibility(View.VISIBLE);

                binding.btnClose.setEnabled(true);


            }
        }.start();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubSplashHalloweenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);


        EventTracker.logScreen("sub_splash_page", "screen");

        EventTracker.logEventWithParam("cc_open_subscription_splash_activity", "style", "sale_off_free_trial_halloween");


        bindContent();
        setupObservers();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        PageMultiDexApplication.setAdsEnabled(true);
        PageMultiDexApplication.getDataStore().setSubSplashShowing(false);

    }

    // Back is ignored until the close button has been shown.
    @Override
    public void onBackPressed() {

        if (binding.imgClose.getVisibility() == View.VISIBLE) {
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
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
            try {
                unregisterReceiver(purchaseReceiver);

            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }

    }

    public final void onPurchaseSuccess() {
        Toast.makeText(SubSplashHalloweenActivity.this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);

        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) || PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }

        openMainActivity();
    }


}
