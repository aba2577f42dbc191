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
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubLifetimeListBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.utils.AdManager;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.utils.AnalyticsHelper;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.utils.CommonUtils;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.LifetimeViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;

import d.b.k.h_2;
import d.u.l0;
import d.u.w;

import java.util.List;

public class SubLifetimeListActivity extends h_2 {

    public SubLifetimeListBinding binding;
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onVipGranted();
            }
        }
    };
    public CountDownTimer countDownTimer;
    public BillingClientLifecycle billingLifecycle;
    public BillingInAppClientLifecycle inAppBillingLifecycle;
    public SubscriptionViewModel subViewModel;
    public LifetimeViewModel lifetimeViewModel;
    public PurchaseViewModel purchaseViewModel;

    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("cc_close_sub_splash");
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
                AnalyticsHelper.logEvent("cc_ads_click_free_trial");
                AnalyticsHelper.logClickEvent("sub_splash_page", "screen", "btn_free_trial_sub");
                AnalyticsHelper.logSkuSelected(PageMultiDexApplication.freeTrialSkuId);
                PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";
                subViewModel.buy(PageMultiDexApplication.freeTrialSkuId);
            }
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("cc_ads_click_monthly");
                AnalyticsHelper.logClickEvent("sub_splash_page", "screen", "btn_monthly_sub");
                AnalyticsHelper.logSkuSelected(PageMultiDexApplication.monthlySkuId);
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
                AnalyticsHelper.logEvent("cc_ads_click_lifetime");
                AnalyticsHelper.logClickEvent("sub_splash_page", "screen", "btn_lifetime_sub");
                PageMultiDexApplication.subscriptionCase = "btn_lifetime_sub";
                AnalyticsHelper.logSkuSelected(PageMultiDexApplication.lifetimeSkuId);
                lifetimeViewModel.buyLifetime();
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                CommonUtils.openUrl(SubLifetimeListActivity.this, getString(R.string.link_policy));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only works once the countdown has finished and the close layout is shown
        if ((binding.layoutClose).getVisibility() == View.VISIBLE) {
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                if (PageMultiDexApplication.getSplashCase() != 5 || !PageMultiDexApplication.getDataStore().isCloseAdEnabled())
                    super.onBackPressed();
            }

        }
    }

    public final void showInterstitialAd() {
        boolean isShowInter = PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isCloseAdEnabled();
        if (isShowInter) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdFailed() {
                    SubLifetimeListActivity.super.onBackPressed();
                }

                @Override
                public void onAdClosed() {
                    SubLifetimeListActivity.super.onBackPressed();
                }
            }, SubLifetimeListActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubLifetimeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        AnalyticsHelper.logScreenView("sub_splash_page", "screen");
        AnalyticsHelper.logEventWithParam("cc_open_subscription_splash_activity", "style", "lifetime_focus_list");

        setupPriceTexts();
        bindViewModels();
    }

    public final void bindViewModels() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().a(billingLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().a(inAppBillingLifecycle);

        subViewModel = l0.a(this).a(SubscriptionViewModel.class);
        lifetimeViewModel = l0.a(this).a(LifetimeViewModel.class);
        purchaseViewModel = l0.a(this).a(PurchaseViewModel.class);

        PageMultiDexApplication.saveDataStoreFlag(subViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isLifetimePurchased());

        subViewModel.buyEvent.h(this, new w<f.b.a.a.h_2>() {
            @Override
            public void a(f.b.a.a.h_2 skuDetails) {
                if (skuDetails != null) {
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "subscription";
                    PageMultiDexApplication.incrementCurrentSkuCount();
                    billingLifecycle.launchBillingFlow(SubLifetimeListActivity.this, skuDetails);
                }
            }
        });

        billingLifecycle.purchases.h(this, new w<List<Purchase>>() {
            @Override
            public void a(List<Purchase> purchases) {
                if (purchases != null)
                    handlePurchases(purchases);
            }
        });

        lifetimeViewModel.buyEvent.h(this, new w<f.b.a.a.h_2>() {
            @Override
            public void a(f.b.a.a.h_2 skuDetails) {
                if (skuDetails != null) {
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "one_time_payment";
                    AnalyticsHelper.logEvent("cc_click_" + PageMultiDexApplication.currentSkuId);
                    PageMultiDexApplication.incrementCurrentSkuCount();
                    inAppBillingLifecycle.launchBillingFlow(SubLifetimeListActivity.this, skuDetails);
                }
            }
        });
    }

    public final void setupPriceTexts() {
        startCountdown();

        CommonUtils.animateView(binding.highlightView);

        String freeTrialDesc = getString(R.string.free_trial_desc);
        if (!freeTrialDesc.equals("")) {
            freeTrialDesc = freeTrialDesc.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc));
            }
        }

        String monthlyDesc = getString(R.string.monthly_desc);
        if (!monthlyDesc.equals("")) {
            monthlyDesc = monthlyDesc.replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMonthlyDesc.setText(Html.fromHtml(monthlyDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvMonthlyDesc.setText(Html.fromHtml(monthlyDesc));
            }
        }

        String lifetimeDesc = getString(R.string.lifetime_desc);
        if (!lifetimeDesc.equals("")) {
            lifetimeDesc = lifetimeDesc.replace("####", PageMultiDexApplication.getDataStore().getLifetimePrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvLifetimeDesc.setText(Html.fromHtml(lifetimeDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvLifetimeDesc.setText(Html.fromHtml(lifetimeDesc));
            }
        }

        String termsDesc = getString(R.string.subscription_terms);
        if (!termsDesc.equals("")) {
            termsDesc = termsDesc.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(termsDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(termsDesc));
            }
        }
    }

    /**
     * Passes the SKU and purchase token of each purchase to the purchase view model.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            String sku = purchase.e().get(0);
            String purchaseToken = purchase.c();
            purchaseViewModel.registerPurchase(sku, purchaseToken);
        }
    }

    public final void onVipGranted() {
        Toast.makeText(this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);
        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) || PageMultiDexApplication.currentSkuId
                .equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }
        openMainActivity();
    }

    public final void openMainActivity() {
        Intent mainIntent = new Intent(SubLifetimeListActivity.this, MainActivity.class);
        startActivity(mainIntent);
    }

    public final void startCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();

        binding.btnClose.setEnabled(false);

        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                (binding.tvCountdown).setText(String.valueOf(millisUntilFinished / 1000 + 1));
            }

            public void onFinish() {
                (binding.layoutCountdown).setVisibility(View.INVISIBLE);
                (binding.layoutClose).setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null)
            countDownTimer.cancel();

        PageMultiDexApplication.setAdsEnabled(true);

        PageMultiDexApplication.getDataStore().setSubScreenOpened(false);
    }

    @Override
    public void onResume() {
        super.onResume();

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
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }
}
