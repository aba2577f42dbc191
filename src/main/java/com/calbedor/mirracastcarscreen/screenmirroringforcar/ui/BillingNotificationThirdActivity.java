/*
 * Shows a timed sale-off screen for one subscription product, with a close control that unlocks
 * after five seconds and a discount countdown whose end time is kept in the app's data store.
 * onCreate binds the views, fills in the old and new prices, starts both timers and then hooks up
 * billing. The subscribe and buy buttons ask SubscriptionViewModel to buy, its buyEvent launches
 * the shared BillingClientLifecycle flow, and incoming purchases go to PurchaseViewModel for
 * registration. A successful-purchase broadcast, received while the receiver is registered, marks
 * the user VIP and opens MainActivity. Ads are switched off from onStart until onDestroy.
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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;

import analytics.Analytics;
import helper.DialogHelper;
import utils.TimeFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillingNotificationThirdActivity extends AppCompatActivity {

    PurchaseViewModel purchaseViewModel;

    private BillingClientLifecycle billingLifecycle;

    private SubscriptionViewModel billingViewModel;

    /**
     * Both timers are cancelled in onDestroy so that their callbacks stop writing to this
     * activity's views.
     */
    CountDownTimer discountCountDown;

    private CountDownTimer closeCountDown;

    @BindView(R.id.btnClose)
    RippleView btnClose;

    @BindView(R.id.btnPrivacyPolicy)
    RippleView btnPrivacyPolicy;

    @BindView(R.id.btnSubscribeNow)
    RippleView btnSubscribeNow;

    @BindView(R.id.btnSaleOffBuyNow)
    RippleView btnSaleOffBuyNow;

    @BindView(R.id.ivMoveSaleOffBuyNow)
    AppCompatImageView ivMoveSaleOffBuyNow;

    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;

    @BindView(R.id.tvBuyNowPrice)
    TextView tvBuyNowPrice;

    @BindView(R.id.tvCountDownDiscount)
    TextView tvCountDownDiscount;

    @BindView(R.id.closeLayout)
    RelativeLayout closeLayout;

    @BindView(R.id.tvClose)
    TextView tvClose;

    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;


    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        // The action runs when the ripple animation completes, not on the tap itself. Each tap
        // registers the listener again and replaces the one set before.
        btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_close_sub_sale_off");
            onBackPressed();

        });
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> {
            DialogHelper.openLink(BillingNotificationThirdActivity.this, getResources().getString(R.string.link_policy));

        });
    }

    /**
     * Both buy buttons log the same event and request the same yearly product, so either one
     * starts an identical purchase.
     */
    @OnClick(R.id.btnSubscribeNow)
    public void btnSubscribeNowClicked() {
        btnSubscribeNow.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_btn_buy_sub_sale_off");
            billingViewModel.buy(PageMultiDexApplication.yearlyNotificationSkuId);

        });
    }

    @OnClick(R.id.btnSaleOffBuyNow)
    public void btnSaleOffBuyNowClicked() {
        btnSaleOffBuyNow.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_btn_buy_sub_sale_off");
            billingViewModel.buy(PageMultiDexApplication.yearlyNotificationSkuId);

        });
    }


    /**
     * Back leaves only after the close countdown has made ivClose visible; until then the press is
     * ignored, because super is not called. Leaving starts MainActivity without finishing this
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (ivClose.getVisibility() == View.VISIBLE)
            goToMain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_notification_third);
        // Views must be bound before setupPrices and the timers touch them. initDiscountTimer
        // writes the stored end time that startDiscountCountDown then reads.
        ButterKnife.bind(this);

        setupPrices();

        initDiscountTimer();
        setupBilling();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (closeCountDown != null)
            closeCountDown.cancel();
        if (discountCountDown != null)
            discountCountDown.cancel();

        // Undoes the ads switch made in onStart.
        PageMultiDexApplication.setAdsEnabled(true);
    }

    /**
     * Listens only for the in-app action name below. onStop sets this field to null, which is why
     * onResume rebuilds it.
     */
    private BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onVipActivated();
            }
        }
    };

    private void onVipActivated() {
        Toast.makeText(BillingNotificationThirdActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();

        PageMultiDexApplication.saveDataStoreFlag(true);
        goToMain();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        onVipActivated();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");

        // From Android 13, a receiver registered on a context must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(purchaseReceiver != null){
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered. The exception is caught and logged so that stopping still proceeds.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch(Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    private void setupBilling() {
        billingLifecycle = ((PageMultiDexApplication)getApplication()).getBillingClientLifecycle();
        // The billing client lifecycle is shared from the Application, and it follows this
        // activity's lifecycle as an observer.
        getLifecycle().addObserver(billingLifecycle);

        billingViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);


        //check vip
        boolean vip = billingViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isVip();
        PageMultiDexApplication.saveDataStoreFlag(vip);

        // current product detail and billing flow
        billingViewModel.buyEvent.observe(this, productInfo -> {
            if (productInfo != null) {
                PageMultiDexApplication.currentSkuId = productInfo.getProductId();
                PageMultiDexApplication.remoteConfigFetchedInitial = true;
                PageMultiDexApplication.subSplashPage =  BillingNotificationThirdActivity.class.getName();
                billingLifecycle.launchBillingFlow(BillingNotificationThirdActivity.this, productInfo);
            }
        });


        // Purchases delivered by the billing client are forwarded for registration; a null list is
        // skipped.
        billingLifecycle.purchases.observe(this, purchases -> {
            if (purchases != null) {

                acknowledgePurchases(purchases);

            }
        });


    }

    /**
     * Registers each purchase by its token and first product id. A purchase with several products
     * registers only the first, an empty product list would throw at get(0), and an empty purchase
     * list registers nothing.
     */
    private void acknowledgePurchases(List<Purchase> purchases) {

        for (Purchase purchase : purchases) {

            String purchaseToken = purchase.getPurchaseToken();
            String sku = purchase.getProducts().get(0);

            purchaseViewModel.registerPurchase(sku, purchaseToken);

        }
    }

    private void initDiscountTimer() {

        // The remaining time is the stored end minus now, and zero or negative means the saved end
        // is not in the future, so a new window starts. For example, an end saved at 10:00 with
        // the time now 10:30 gives minus 30 minutes, and the new end becomes 13:30.
        long timer = PageMultiDexApplication.getDataStore().getDiscountEndTime() - new Date().getTime();
        if (timer <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            // discount ends three hours from now
            calendar.add(Calendar.HOUR, 3);
            PageMultiDexApplication.getDataStore().setDiscountEndTime(calendar.getTime().getTime());
        }

        startCloseCountDown();


        startDiscountCountDown();
    }

    private void setupPrices() {

        animateMoveIcon(ivMoveSaleOffBuyNow);

        tvOldPrice.setText(PageMultiDexApplication.getDataStore().getOldPrice());
        // ORing in the strike-through flag keeps any paint flags already set on the old price.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyNowPrice.setText(PageMultiDexApplication.getDataStore().getBuyNowPrice());
    }

    private void startDiscountCountDown() {
        // The remaining time is recomputed here rather than passed in. After initDiscountTimer it
        // is positive, and just under three hours when the window was freshly reset.
        long timer = PageMultiDexApplication.getDataStore().getDiscountEndTime() - new Date().getTime();

        discountCountDown =new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {
                String currentTime = TimeFormatter.formatTime(millisUntilFinished);
                tvCountDownDiscount.setText(currentTime);
            }

            public void onFinish() {
                // The last tick can leave a non-zero value on screen, so the label is set to zero
                // explicitly when the timer ends.
                tvCountDownDiscount.setText("00:00:00");
            }
        }.start();

    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void startCloseCountDown() {

        if (closeCountDown != null)
            closeCountDown.cancel();
        btnClose.setEnabled(false);

        closeCountDown =new CountDownTimer(5 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second and +1 rounds it back up, so 4998 ms
                // shows 5 and 998 ms shows 1. The label never shows 0.
                tvClose.setText((millisUntilFinished / 1000 + 1) + "");
            }

            // Makes ivClose visible, which is the state onBackPressed checks before letting the
            // user leave.
            public void onFinish() {
                closeLayout.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                btnClose.setEnabled(true);
            }
        }.start();

    }

    private void animateMoveIcon(AppCompatImageView ivCircle) {
        // Slides the icon horizontally from its start position by one full parent width, keeping
        // the same vertical offset.
        TranslateAnimation an = new TranslateAnimation( Animation.RELATIVE_TO_PARENT,0.0f, Animation.RELATIVE_TO_PARENT,1.0f, Animation.RELATIVE_TO_PARENT,0.0f, Animation.RELATIVE_TO_PARENT,0.0f);

        an.setDuration(2000);               // duration in ms
        // With infinite repeats, onAnimationEnd runs only if the animation is stopped early, and
        // then it hides the icon. Each restart shows the icon again.
        an.setRepeatCount(-1);              // -1 = infinite repeated
        an.setRepeatMode(Animation.RESTART);
        an.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                ivCircle.setVisibility(View.VISIBLE);
            }
            public void onAnimationEnd(Animation animation) {
                ivCircle.setVisibility(View.GONE);
            }
            public void onAnimationRepeat(Animation animation) {
                ivCircle.setVisibility(View.VISIBLE);
            }
        });
        ivCircle.startAnimation(an);
    }


}
