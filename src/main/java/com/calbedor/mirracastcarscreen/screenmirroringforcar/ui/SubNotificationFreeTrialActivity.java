/*
 * Shows a timed sale-off free-trial subscription offer and drives its purchase. onCreate first
 * makes sure the stored sale end time lies in the future, then starts the countdown and
 * close-button timers, fills the price texts and wires the billing observers. Tapping subscribe
 * asks SubscriptionViewModel to buy a product, and its buyEvent launches the billing flow.
 * Purchases reported by the billing lifecycle are registered through PurchaseViewModel, and an
 * ACTION_SUCCESSFUL_PURCHASE broadcast marks the user premium and opens MainActivity. Closing is
 * held back for five seconds, and leaving goes either to MainActivity or back, possibly through an
 * interstitial ad, depending on static state in PageMultiDexApplication.
 */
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
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationFreeTrialBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import analytics.Analytics;
import helper.DialogHelper;
import utils.TimeFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubNotificationFreeTrialActivity extends AppCompatActivity {
   public ActivitySubNotificationFreeTrialBinding binding;
   /**
    * Holds the five-second close timer so a restart or onDestroy can cancel it.
    */
   public CountDownTimer enableCloseTimer;
   public BillingClientLifecycle billingLifecycle;
   public PurchaseViewModel purchaseRepository;
   /**
    * Created here, then unregistered and set to null in onStop, and rebuilt in onResume whenever
    * it is null, so each resume registers a live receiver.
    */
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
      // Uses the billing lifecycle shared through the application and registers it as an observer
      // of this activity's lifecycle. Both view models are scoped to this activity.
      this.billingLifecycle = ((PageMultiDexApplication)this.getApplication()).getBillingClientLifecycle();
      this.getLifecycle().addObserver(this.billingLifecycle);
      this.subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
      this.purchaseRepository = new ViewModelProvider(this).get(PurchaseViewModel.class);
      // The stored flag is true when either the view model reports a subscription or the data
      // store already records premium, so an existing premium value is written back as true.
      PageMultiDexApplication.saveDataStoreFlag(this.subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isPremium());
      this.subscriptionViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
         @Override
         public void onChanged(ProductDetails details) {
            // A null value is ignored. Otherwise the static fields that record where the purchase
            // started are set before the billing flow opens.
            if (details != null) {
               PageMultiDexApplication.remoteConfigFetchedInitial = true;
               PageMultiDexApplication.subSplashPage = "sub_notification_page";
               PageMultiDexApplication.successValue = "subscription";
               PageMultiDexApplication.incrementCurrentSkuCount();
               SubNotificationFreeTrialActivity.this.billingLifecycle.launchBillingFlow(SubNotificationFreeTrialActivity.this, details);
            }

         }
      });
      this.billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
         @Override
         public void onChanged(List<Purchase> purchases) {
            // Every non-null list, even an empty one, goes to savePurchases, and an empty list
            // registers nothing.
            if (purchases != null) {
               SubNotificationFreeTrialActivity.this.savePurchases(purchases);
            }

         }
      });
   }

   public final void setupDescriptionTexts() {
      // Starts both timers and the move animation before it fills the texts. It relies on binding
      // already being inflated, which onCreate does first.
      this.startCloseButtonTimer();
      this.startTrialCountdown();
      DialogHelper.startMoveAnimation(this.binding.ivMove);
      String description = this.getString(R.string.free_trial_desc_2);
      String text;
      // Each resource's #### placeholder is replaced with the stored subscription price, e.g. a
      // price of 4.99 turns 'only ####' into 'only 4.99'. An empty resource leaves the view's text
      // unchanged.
      if (!description.equals("")) {
         text = description.replace("####", PageMultiDexApplication.getDataStore().getSubscriptionPrice());
         // Html.fromHtml takes a flags argument only from API 24, so older versions use the
         // single-argument form.
         if (Build.VERSION.SDK_INT >= 24) {
            this.binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(text, 63));
         } else {
            this.binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(text));
         }
      }

      // Here text holds the terms template and description holds the filled result, the reverse of
      // their roles above.
      text = this.getString(R.string.subscription_terms);
      if (!text.equals("")) {
         description = text.replace("####", PageMultiDexApplication.getDataStore().getSubscriptionPrice());
         if (Build.VERSION.SDK_INT >= 24) {
            this.binding.tvPolicyDesc.setText(Html.fromHtml(description, 63));
         } else {
            this.binding.tvPolicyDesc.setText(Html.fromHtml(description));
         }
      }

   }

   // Leaves the screen, showing an interstitial ad first when the ad settings allow it.
   public final void showExitAd() {
      // The ad is shown only when all three conditions hold. Otherwise the activity goes back at
      // once.
      if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isExitAdEnabled()) {
         AdsManager.Companion.getInstance().showInterstitialAd(this, new FullScreenContentListener() {
            @Override
            public void onNavigateToNextScreen() {
               // Calls super.onBackPressed directly, so this activity's own onBackPressed, with
               // its visibility check, is skipped.
               SubNotificationFreeTrialActivity.super.onBackPressed();
            }
         }, true);
      } else {
         super.onBackPressed();
      }

   }

   public final void startTrialCountdown() {
      // The duration is the stored end time minus now, e.g. an end time 3 600 000 ms ahead gives a
      // one-hour countdown that ticks every second. onCreate has already pushed an expired end
      // time a day ahead, so this is normally positive.
      long endTime = PageMultiDexApplication.getDataStore().getSaleOffEndTime();
      long now = (new Date()).getTime();
      this.trialCountdownTimer = new CountDownTimer(endTime - now, 1000L) {
         @Override
         public void onFinish() {
            // Sets the label to zeros so it does not stay on the last tick's value.
            SubNotificationFreeTrialActivity.this.binding.tvCountDownDiscount.setText("00:00:00");
         }

         @Override
         public void onTick(long millisUntilFinished) {
            SubNotificationFreeTrialActivity.this.binding.tvCountDownDiscount.setText(TimeFormatter.formatTime(millisUntilFinished));
         }
      }.start();
   }

   public final void openMainActivity() {
      this.startActivity(new Intent(this, MainActivity.class));
   }

   public final void startCloseButtonTimer() {
      // A running close timer is cancelled first, so two timers never update the label at once if
      // this runs again.
      CountDownTimer timer = this.enableCloseTimer;
      if (timer != null) {
         timer.cancel();
      }

      // The button stays disabled until onFinish swaps the countdown layout for the close icon and
      // enables it again.
      this.binding.btnClose.setEnabled(false);
      this.enableCloseTimer = new CountDownTimer(5000L, 1000L) {
         @Override
         public void onFinish() {
            // onBackPressed checks ivClose for the visibility set here, so back presses do nothing
            // until the timer finishes.
            SubNotificationFreeTrialActivity.this.binding.closeLayout.setVisibility(4);
            SubNotificationFreeTrialActivity.this.binding.ivClose.setVisibility(0);
            SubNotificationFreeTrialActivity.this.binding.btnClose.setEnabled(true);
         }

         @Override
         public void onTick(long millisUntilFinished) {
            // Shows whole seconds rounded up, e.g. 4 600 ms left shows 4 + 1 = 5, and 600 ms left
            // shows 1.
            SubNotificationFreeTrialActivity.this.binding.tvClose.setText(millisUntilFinished / 1000L + 1L + "");
         }
      }.start();
   }

   @OnClick
   public void btnCloseClicked() {
      // The click only installs a ripple-complete listener, and each click replaces the previous
      // one. The close action runs when the ripple animation ends.
      this.binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
         @Override
         public void onComplete(RippleView rippleView) {
            Analytics.logEvent("cc_close_sub_notification");
            // When the app was entered from the notification, closing opens MainActivity instead
            // of going back.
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
      this.binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
         @Override
         public void onComplete(RippleView rippleView) {
            Activity activity = SubNotificationFreeTrialActivity.this;
            DialogHelper.openLink(activity, activity.getString(R.string.link_policy));
         }
      });
   }

   @OnClick
   public void btnSubscribeNowClicked() {
      // As with close, the work runs when the ripple completes. It logs the click, records
      // btn_continue as the subscription case and requests the free-trial notification product.
      // The billing flow itself starts from the buyEvent observer in setupObservers.
      this.binding.btnSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
         @Override
         public void onComplete(RippleView rippleView) {
            Analytics.logEvent("cc_ads_click_sale_off_free_trial");
            Analytics.logButtonClick("sub_notification_page", "screen", "btn_continue");
            PageMultiDexApplication.subscriptionCase = "btn_continue";
            Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialNotificationSkuId);
            SubNotificationFreeTrialActivity.this.subscriptionViewModel.buy(PageMultiDexApplication.freeTrialNotificationSkuId);
         }
      });
   }

   // Back only works once the close button is shown.
   @Override
   public void onBackPressed() {
      if (this.binding.ivClose.getVisibility() == 0) {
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
      this.binding = ActivitySubNotificationFreeTrialBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      ButterKnife.bind(this);
      Analytics.logScreenView("sub_notification_page", "screen");
      Analytics.logEventWithParam("cc_open_subscription_notification_activity", "style", "sale_off_free_trial_notification");
      // This check must come before setupDescriptionTexts, because that method starts the
      // countdown from this end time.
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
      // Both timers are cancelled so their callbacks no longer touch this activity's views after
      // it is destroyed.
      CountDownTimer timer = this.enableCloseTimer;
      if (timer != null) {
         timer.cancel();
      }

      timer = this.trialCountdownTimer;
      if (timer != null) {
         timer.cancel();
      }

      // Turns ads back on after onStart turned them off, and clears the data store's showing flag.
      PageMultiDexApplication.setAdsEnabled(true);
      PageMultiDexApplication.getDataStore().setSubNotificationShowing(false);
   }

   @Override
   public void onResume() {
      super.onResume();
      // onStop sets the receiver to null, so a new one is built here on every resume that follows
      // a stop.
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
      // From API 33 a runtime-registered receiver needs an export flag. RECEIVER_NOT_EXPORTED
      // stops other apps from delivering this action to it.
      if (Build.VERSION.SDK_INT >= 33) {
         this.registerReceiver(this.purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
         this.registerReceiver(this.purchaseReceiver, filter);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Ads stay off while this screen is in use. onStop does not turn them back on; only
      // onDestroy does.
      PageMultiDexApplication.setAdsEnabled(false);
   }

   @Override
   public void onStop() {
      super.onStop();
      BroadcastReceiver receiver = this.purchaseReceiver;
      if (receiver != null) {
         // Unregistering a receiver that is not registered throws, so the error is caught and
         // logged, and the field is cleared in either case.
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
      // Premium is always set. The lifetime purchase is also set when the current product id
      // equals either lifetime id, and both are saved before MainActivity opens.
      PageMultiDexApplication.saveDataStoreFlag(true);
      if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) || PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
         PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
      }

      this.openMainActivity();
   }

   public final void savePurchases(List<Purchase> purchases) {
      // Purchases are handled in list order. Only the first product id of each purchase is
      // registered, together with its purchase token.
      for (Purchase purchase : purchases) {
         String sku = purchase.getProducts().get(0);
         String token = purchase.getPurchaseToken();
         this.purchaseRepository.registerPurchase(sku, token);
      }

   }
}
