/*
 * Shows a full-screen purchase offer: three pages in a ViewPager rotate every six seconds, and the
 * close control appears only after a five-second countdown. onCreate runs the countdown, then
 * observeViewModels, then setupSlides, because the slides need the view models that
 * observeViewModels builds. A buy event from either view model sets shared statics on
 * PageMultiDexApplication and launches the matching billing client's flow. Purchase lists go to
 * PurchaseViewModel, and an ACTION_SUCCESSFUL_PURCHASE broadcast leads to onPurchaseSuccess, which
 * records the purchase and opens MainActivity. App ads are switched off from onStart until
 * onDestroy.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment.SubLifetimeSlideShow1Fragment;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment.SubLifetimeSlideShow2Fragment;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment.SubLifetimeSlideShow3Fragment;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubLifetimeSlideShowBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.SlidePagerAdapter;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.InAppViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import analytics.Analytics;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public class SubLifetimeSlideShowActivity extends AppCompatActivity {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // viewModel
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public SubscriptionViewModel subscriptionViewModel;
    /**
     * Passed to the first slide fragment; its buy event starts the one-time purchase flow.
     */
    public InAppViewModel productViewModel;
    /**
     * The PurchaseViewModel to which acknowledgePurchases hands each product id and purchase
     * token.
     */
    public PurchaseViewModel purchaseRepository;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Google Play Client
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public BillingClientLifecycle billingClientLifecycle;
    /**
     * Both billing objects come from the application, so they outlive this screen; here they are
     * only attached to its lifecycle.
     */
    public BillingInAppClientLifecycle inAppBillingLifecycle;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Auto-slider handler
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public Handler handler;
    /**
     * Reposts itself every 6 seconds; the removal in onDestroy is the only thing that stops the
     * rotation.
     */
    public Runnable slideRunnable;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Broadcast receiver
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onPurchaseSuccess();
            }
        }
    };

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // binding view
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public ActivitySubLifetimeSlideShowBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivitySubLifetimeSlideShowBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // ButterKnife.bind loads SubLifetimeSlideShowActivity_ViewBinding, which routes btnClose
        // clicks to btnCloseClicked.
        ButterKnife.bind(this);

        // Log event
        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("cc_open_subscription_splash_activity", "style", "lifetime_focus_list_slide_show");

        // Order matters: observeViewModels must assign the view model fields before setupSlides
        // passes them to the fragments, or the fragments would receive null.
        beginCloseCountdown();
        observeViewModels();
        setupSlides();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needed because onStop nulls the field after unregistering, and the activity can resume
        // again after a stop.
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
        // From API 33 (TIRAMISU) an export flag can be passed; RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (purchaseReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the catch lets onStop still clear the field.
            try {
                unregisterReceiver(this.purchaseReceiver);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with setAdsEnabled(true) in onDestroy, so app ads stay off while this screen
        // exists.
        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop both timers so that neither touches the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (slideRunnable != null) {
            handler.removeCallbacks(slideRunnable);
        }

        PageMultiDexApplication.setAdsEnabled(true);
        // Clear the data-store flag saying this offer screen is on display.
        PageMultiDexApplication.getDataStore().setSubSplashShowing(false);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the countdown's onFinish has made ivClose visible.
        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            // Coming from a notification, back opens MainActivity. In splash case 5 with the close
            // ad enabled, back is ignored, which leaves the close button, and the ad it can show,
            // as the way out. Otherwise the default back runs.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                goToMain();
            } else if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
                // Do nothing
            } else {
                super.onBackPressed();
            }

        }
    }

    public final void observeViewModels() {
        // addObserver lets each application-owned billing object react to this activity's
        // lifecycle events.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        // ViewModelProvider(this) scopes all three view models to this activity, so they survive
        // configuration changes.
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        productViewModel = new ViewModelProvider(this).get(InAppViewModel.class);
        purchaseRepository = new ViewModelProvider(this).get(PurchaseViewModel.class);

        // Stores whether the user already has access: true if the subscription view model reports
        // a subscription or the data store records a purchase.
        PageMultiDexApplication.saveDataStoreFlag(subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().hasPurchased());

        /**
         * Observe subscription product detail
         */
        subscriptionViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails skuDetails) {
                // A null value is ignored, so only a real product launches billing. Statics are
                // set before the flow starts: successValue marks a subscription, and the click is
                // logged under currentSkuId before incrementCurrentSkuCount runs.
                if (skuDetails != null) {
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "subscription";
                    Analytics.logEvent("cc_click_" + PageMultiDexApplication.currentSkuId);
                    PageMultiDexApplication.incrementCurrentSkuCount();
                    billingClientLifecycle.launchBillingFlow(SubLifetimeSlideShowActivity.this, skuDetails);
                }
            }
        });

        /**
         * Observe subscriptions purchase
         */
        billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> list) {
                // Each non-null purchase list from the subscription client is registered; an empty
                // list registers nothing.
                if (list != null) {
                    acknowledgePurchases(list);
                }
            }
        });

        /**
         * Observe in-app product detail
         */
        productViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails skuDetails) {
                // Same steps as the subscription observer, except that successValue is
                // one_time_payment, no click event is logged and the in-app client launches the
                // flow.
                if (skuDetails != null) {
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successValue = "one_time_payment";
                    PageMultiDexApplication.incrementCurrentSkuCount();
                    inAppBillingLifecycle.launchBillingFlow(SubLifetimeSlideShowActivity.this, skuDetails);
                }
            }
        });
    }

    public final void beginCloseCountdown() {
        startCountdownTimer();
    }

    public final void acknowledgePurchases(List<Purchase> list) {
        for (Purchase purchase : list) {
            // Only the first product id of each purchase is registered, so a purchase covering
            // several products is recorded under one id.
            String str = (String) purchase.getProducts().get(0);
            String str2 = purchase.getPurchaseToken();
            purchaseRepository.registerPurchase(str, str2);
        }
    }

    public final void setupSlides() {
        // Page order: slide 1 gets the in-app view model, and slides 2 and 3 get the subscription
        // view model; every page title is the app name.
        SlidePagerAdapter adapter = new SlidePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(SubLifetimeSlideShow1Fragment.newInstance(productViewModel), getString(R.string.app_name));
        adapter.addFragment(SubLifetimeSlideShow2Fragment.newInstance(subscriptionViewModel), getString(R.string.app_name));
        adapter.addFragment(SubLifetimeSlideShow3Fragment.newInstance(subscriptionViewModel), getString(R.string.app_name));

        binding.viewPager.setAdapter(adapter);
        // The page count, 3 here, becomes the wrap point for rotation.
        startAutoSlide(adapter.getCount());
    }

    public final void startAutoSlide(int slideCount) {
        // Handler() binds to the calling thread's looper, the main thread here, so the runnable
        // may change views.
        handler = new Handler();
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                int nextPosition = binding.viewPager.getCurrentItem() + 1;
                // Wraps after the last page: with 3 slides, item 2 gives 3, which resets to 0.
                if (nextPosition >= slideCount) {
                    nextPosition = 0;
                }
                binding.viewPager.setCurrentItem(nextPosition);
                // Rescheduling from inside run keeps the cycle going at 6000 ms per page.
                handler.postDelayed(this, 6000);
            }
        };
        handler.postDelayed(slideRunnable, 6000);
    }

    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Set by startCountdownTimer and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    public final void startCountdownTimer() {
        // Cancel any earlier timer so that two countdowns never write to tvClose at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Close stays disabled until onFinish re-enables it.
        binding.btnClose.setEnabled(false);
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 4,980 ms left gives 4 + 1 = 5, and 980 ms gives
                // 0 + 1 = 1.
                binding.tvClose.setText("" + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                // At zero the countdown is hidden and ivClose shown; onBackPressed checks ivClose
                // to decide whether back may act.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    public final void onPurchaseSuccess() {
        Toast.makeText(this, getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);
        // currentSkuId must be non-null here; the lifetime flag is set only when it matches either
        // lifetime SKU id.
        if (PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSkuId) ||
                PageMultiDexApplication.currentSkuId.equals(PageMultiDexApplication.lifetimeSaleOffSkuId)) {
            PageMultiDexApplication.getDataStore().setLifetimePurchased(true);
        }
        goToMain();
    }

    /**
     * Close button handler
     */
    @OnClick
    public void btnCloseClicked() {
        // The click only installs a listener. The close action runs when the ripple animation
        // completes, and each click replaces the previous listener.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView ripple) {

                // Log event
                Analytics.logEvent("cc_close_sub_splash");

                // From a notification the close goes straight to MainActivity; otherwise an ad may
                // play before exiting.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    goToMain();
                } else {
                    showAdThenExitOnClose();
                }
            }
        });
    }

    public final void showAdThenExitOnClose() {
        // The interstitial is shown only in splash case 5 when ads are allowed and the close ad is
        // enabled; in any other case the screen exits at once.
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getDataStore().isCloseAdEnabled()) {
            AdsManager.Companion.getInstance().showInterstitialAd(SubLifetimeSlideShowActivity.this, new FullScreenContentListener() {
                @Override
                public void onNavigateToNextScreen() {
                    // Calls Activity's back directly, bypassing this class's onBackPressed, which
                    // in splash case 5 with the close ad enabled would do nothing.
                    SubLifetimeSlideShowActivity.super.onBackPressed();
                }
            }, true);
        } else {
            super.onBackPressed();
        }
    }
}
