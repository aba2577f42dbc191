package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

import d.b.k.h_2;
import d.u.l0;
import d.u.w;

import app.core.shared.common.databinding.SubNotificationFreeTrialBinding;
import app.core.shared.common.utils.AdsManager;
import app.core.shared.common.utils.AnalyticsUtils;
import app.core.shared.common.utils.AppUtils;
import app.core.shared.common.utils.TimeUtils;
import app.core.shared.common.viewmodel.PurchaseViewModel;
import app.core.shared.common.viewmodel.SubscriptionViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubNotificationFreeTrialActivity extends h_2 {
   public SubNotificationFreeTrialBinding binding;
   public CountDownTimer enableCloseTimer;
   public BillingClientLifecycle billingLifecycle;
   public PurchaseViewModel purchaseRepository;
   public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
            SubNotificationFreeTrialActivity.this.activateVip();
         }

      }
   };
   public SubscriptionViewModel subscriptionViewModel;
   public CountDownTimer trialCountdownTimer;

   public final void setupObservers() {
      this.billingLifecycle = ((PageMultiDexApplication)this.getApplication()).getBillingClientLifecycle();
      this.getLifecycle().a(this.billingLifecycle);
      this.subscriptionViewModel = l0.a(this).a(SubscriptionViewModel.class);
      this.purchaseRepository = l0.a(this).a(PurchaseViewModel.class);
      PageMultiDexApplication.saveDataStoreFlag(this.subscriptionViewModel.hasSubscription() || PageMultiDexApplication.getDataStore().isPremium());
      this.subscriptionViewModel.buyEvent.h(this, new w<f.b.a.a.h_2>() {
         @Override
         public void a(f.b.a.a.h_2 details) {
            if (details != null) {
               PageMultiDexApplication.remoteConfigFetchedInitial = true;
               PageMultiDexApplication.subSplashPage = "sub_notification_page";
               PageMultiDexApplication.successValue = "subscription";
               PageMultiDexApplication.incrementCurrentSkuCount();
               SubNotificationFreeTrialActivity.this.billingLifecycle.launchBillingFlow(SubNotificationFreeTrialActivity.this, details);
            }

         }
      });
      this.billingLifecycle.purchases.h(this, new w<List<Purchase>>() {
         @Override
         public void a(List<Purchase> purchases) {
            if (purchases != null) {
               SubNotificationFreeTrialActivity.this.savePurchases(purchases);
            }

         }
      });
   }

   public final void setupDescriptionTexts() {
      this.startCloseButtonTimer();
      this.startTrialCountdown();
      AppUtils.animateView(this.binding.highlightView);
      String description = this.getString(R.string.free_trial_desc_2);
      String text;
      if (!description.equals("")) {
         text = description.replace("####", PageMultiDexApplication.getDataStore().getSubscriptionPrice());
         if (Build.VERSION.SDK_INT >= 24) {
            this.binding.tvFreeTrialDesc.setText(Html.fromHtml(text, 63));
         } else {
            this.binding.tvFreeTrialDesc.setText(Html.fromHtml(text));
         }
      }

      text = this.getString(R.string.subscription_terms);
      if (!text.equals("")) {
         description = text.replace("####", PageMultiDexApplication.getDataStore().getSubscriptionPrice());
         if (Build.VERSION.SDK_INT >= 24) {
            this.binding.tvSubscriptionTerms.setText(Html.fromHtml(description, 63));
         } else {
            this.binding.tvSubscriptionTerms.setText(Html.fromHtml(description));
         }
      }

   }

   // Leaves the screen, showing an interstitial ad first when the ad settings allow it.
   public final void showExitAd() {
      if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isExitAdEnabled()) {
         AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
            @Override
            public void onAdFailedToShow() {
               SubNotificationFreeTrialActivity.super.onBackPressed();
            }

            @Override
            public void onAdClosed() {
               SubNotificationFreeTrialActivity.super.onBackPressed();
            }
         }, this);
      } else {
         super.onBackPressed();
      }

   }

   public final void startTrialCountdown() {
      long endTime = PageMultiDexApplication.getDataStore().getSaleOffEndTime();
      long now = (new Date()).getTime();
      this.trialCountdownTimer = new CountDownTimer(endTime - now, 1000L) {
         @Override
         public void onFinish() {
            SubNotificationFreeTrialActivity.this.binding.tvCountdown.setText("00:00:00");
         }

         @Override
         public void onTick(long millisUntilFinished) {
            SubNotificationFreeTrialActivity.this.binding.tvCountdown.setText(TimeUtils.formatTime(millisUntilFinished));
         }
      }.start();
   }

   public final void openMainActivity() {
      this.startActivity(new Intent(this, MainActivity.class));
   }

   public final void startCloseButtonTimer() {
      CountDownTimer timer = this.enableCloseTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.binding.rippleClose.setEnabled(false);
      this.enableCloseTimer = new CountDownTimer(5000L, 1000L) {
         @Override
         public void onFinish() {
            SubNotificationFreeTrialActivity.this.binding.layoutCloseCountdown.setVisibility(4);
            SubNotificationFreeTrialActivity.this.binding.layoutClose.setVisibility(0);
            SubNotificationFreeTrialActivity.this.binding.rippleClose.setEnabled(true);
         }

         @Override
         public void onTick(long millisUntilFinished) {
            SubNotificationFreeTrialActivity.this.binding.tvCloseCountdown.setText(millisUntilFinished / 1000L + 1L + "");
         }
      }.start();
   }

   @OnClick
   public void btnCloseClicked() {
      this.binding.rippleClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
         @Override
         public void onComplete(RippleView rippleView) {
            AnalyticsUtils.logEvent("cc_close_sub_notification");
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
               SubNotificationFreeTrialActivity.this.openMainActivity();
            } else {
               SubNotificationFreeTrialActivity.this.showExitAd();
            }

         }
      });
   }

   @OnClick
   public void btnPrivacyPolicyClicked() {
      this.binding.ripplePrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
         @Override
         public void onComplete(RippleView rippleView) {
            Activity activity = SubNotificationFreeTrialActivity.this;
            AppUtils.openLink(activity, activity.getString(R.string.link_policy));
         }
      });
   }

   @OnClick
   public void btnSubscribeNowClicked() {
      this.binding.rippleSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
         @Override
         public void onComplete(RippleView rippleView) {
            AnalyticsUtils.logEvent("cc_ads_click_sale_off_free_trial");
            AnalyticsUtils.logButtonClick("sub_notification_page", "screen", "btn_continue");
            PageMultiDexApplication.subscriptionCase = "btn_continue";
            AnalyticsUtils.logSubscriptionClick(PageMultiDexApplication.freeTrialNotificationSkuId);
            SubNotificationFreeTrialActivity.this.subscriptionViewModel.buy(PageMultiDexApplication.freeTrialNotificationSkuId);
         }
      });
   }

   // Back only works once the close button is shown.
   @Override
   public void onBackPressed() {
      if (this.binding.layoutClose.getVisibility() == 0) {
         if (PageMultiDexApplication.splashPage.equals("notification_page")) {
            this.openMainActivity();
         } else if (PageMultiDexApplication.getSplashCase() != 5 || !PageMultiDexApplication.getDataStore().isExitAdEnabled()) {
            super.onBackPressed();
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = SubNotificationFreeTrialBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      ButterKnife.bind(this);
      AnalyticsUtils.logScreenView("sub_notification_page", "screen");
      AnalyticsUtils.logEventWithParam("cc_open_subscription_notification_activity", "style", "sale_off_free_trial_notification");
      long endTime = PageMultiDexApplication.getDataStore().getSaleOffEndTime();
      long now = (new Date()).getTime();
      if (endTime - now <= 0L) {
         // The offer has expired, so it restarts for one more day.
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(new Date());
         calendar.add(5, 1);
         PageMultiDexApplication.getDataStore().setSaleOffEndTime(calendar.getTime().getTime());
      }

      this.setupDescriptionTexts();
      this.setupObservers();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      CountDownTimer timer = this.enableCloseTimer;
      if (timer != null) {
         timer.cancel();
      }

      timer = this.trialCountdownTimer;
      if (timer != null) {
         timer.cancel();
      }

      PageMultiDexApplication.setAdsEnabled(true);
      PageMultiDexApplication.getDataStore().setSubNotificationShowing(false);
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.purchaseReceiver == null) {
         this.purchaseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                  SubNotificationFreeTrialActivity.this.activateVip();
               }

            }
         };
      }

      IntentFilter filter = new IntentFilter();
      filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
      if (Build.VERSION.SDK_INT >= 33) {
         this.registerReceiver(this.purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
         this.registerReceiver(this.purchaseReceiver, filter);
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
      BroadcastReceiver receiver = this.purchaseReceiver;
      if (receiver != null) {
         try {
            this.unregisterReceiver(receiver);
         } catch (Exception e) {
            e.printStackTrace();
         }

         this.purchaseReceiver = null;
      }

   }

   public final void activateVip() {
      Toast.makeText(this, this.getString(R.string.you_are_the_vip), 0).show();
      PageMultiDexApplication.saveDataStoreFlag(true);
      if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) || PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
         PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
      }

      this.openMainActivity();
   }

   public final void savePurchases(List<Purchase> purchases) {
      for (Purchase purchase : purchases) {
         String sku = (String)purchase.e().get(0);
         String token = purchase.c();
         this.purchaseRepository.registerPurchase(sku, token);
      }

   }
}
