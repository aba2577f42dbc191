/*
 * Shows a free-trial sale screen with a five-second close countdown, a discount countdown to a
 * stored deadline, and trial and policy texts taken from Firebase Remote Config. onCreate binds
 * the views, fills the texts, sets the deadline, starts both timers and then wires billing. The
 * trial button asks the subscription view model to buy the free-trial product, and its buyEvent
 * launches the billing flow. A success broadcast, registered in onResume and dropped in onStop,
 * marks the user premium and opens the main screen; ads stay off from onStart until onDestroy.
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;

import analytics.Analytics;
import helper.DialogHelper;
import utils.TimeFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillingNotificationSecondActivity extends AppCompatActivity {

    /**
     * Activity-scoped view model used to start purchases; its buyEvent drives the billing flow set
     * up in initViewModels.
     */
    public SubscriptionViewModel purchaseViewModel;
    /**
     * Application-wide billing lifecycle, tied to this activity's lifecycle and observed for
     * purchases in initViewModels.
     */
    public BillingClientLifecycle billingLifecycle;
    /**
     * Receives the product id and token of each reported purchase through consumePurchases.
     */
    public PurchaseViewModel consumableViewModel;

    /**
     * closeCountDown keeps the close button disabled for five seconds, and discountCountDown shows
     * the time left until the stored discount deadline. Both are cancelled in onDestroy.
     */
    public CountDownTimer closeCountDown, discountCountDown;

    @BindView(R.id.btnClose)
    public RippleView btnClose;

    @BindView(R.id.closeLayout)
    public RelativeLayout closeLayout;

    @BindView(R.id.tvClose)
    public TextView tvClose;

    @BindView(R.id.ivClose)
    public AppCompatImageView ivClose;

    @BindView(R.id.btnSaleOffFreeTrial)
    public RippleView btnSaleOffFreeTrial;

    @BindView(R.id.ivMoveSaleOffFreeTrial)
    public AppCompatImageView ivMoveSaleOffFreeTrial;

    @BindView(R.id.tvFreeTrialDesc)
    public TextView tvFreeTrialDesc;

    @BindView(R.id.btnPrivacyPolicy)
    public RippleView btnPrivacyPolicy;

    @BindView(R.id.btnLoadMore)
    public RippleView btnLoadMore;

    @BindView(R.id.tvPolicyDesc)
    public TextView tvPolicyDesc;

    @BindView(R.id.tvCountDownDiscount)
    public TextView tvCountDownDiscount;

    //Broadcast receiver for updating premium state if user subscribed in another window
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            //check if update intent
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
            {
                //premium was bought, so go on to the main screen
                onPurchaseSuccess();
            }
        }
    };

    @OnClick
    public void btnCloseClicked() {
        // Handles btnClose clicks forwarded by the view binding. It only installs a
        // ripple-complete listener; the analytics event and the back action run from that
        // listener.
        btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_close_sub_sale_off");
            onBackPressed();
        });
    }

    @OnClick
    public void btnLoadMoreClicked() {
        // Once the ripple completes, this hides the load-more button, shows the privacy policy
        // button and raises tvPolicyDesc's line limit to 100. The visibility check makes this a
        // one-way expansion.
        btnLoadMore.setOnRippleCompleteListener(rippleView -> {
            if(btnLoadMore.getVisibility() == View.VISIBLE){
                btnLoadMore.setVisibility(View.GONE);
                btnPrivacyPolicy.setVisibility(View.VISIBLE);
                tvPolicyDesc.setMaxLines(100);
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        // Opens the link_policy string through DialogHelper when the ripple completes.
        btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> {
            DialogHelper.openLink(this,getResources().getString(R.string.link_policy));
        });
    }

    @OnClick
    public void btnSaleOffFreeTrialClicked() {
        // Requests the free-trial notification product; the billing flow itself starts from the
        // buyEvent observer in initViewModels.
        btnSaleOffFreeTrial.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_btn_buy_sub_sale_off");
            purchaseViewModel.buy(PageMultiDexApplication.freeTrialNotificationSkuId);
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes this screen. It opens the main screen only
        // after the close countdown has shown ivClose; this screen re-enables ads in onDestroy
        // rather than here.
        if(ivClose.getVisibility() == View.VISIBLE){
            startMainActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_notification_second);
        // Must follow setContentView and come before the setup calls, all of which use the bound
        // views.
        ButterKnife.bind(this);
        setupDescriptions();
        // Runs after setupDescriptions and before initViewModels. It also starts both timers.
        setupDiscountDeadline();
        initViewModels();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Cancelling both timers stops their callbacks from updating the views of a destroyed
        // activity.
        if(closeCountDown != null){
            closeCountDown.cancel();
        }
        if(discountCountDown != null){
            discountCountDown.cancel();
        }

        // Undoes the ads switch-off made in onStart.
        PageMultiDexApplication.setAdsEnabled(true);
    }

    
    @Override
    public void onResume()
    {
        super.onResume();

        // onStop unregisters the receiver and sets it to null, so a resume that follows a stop
        // builds a fresh one here.
        if(purchaseReceiver == null){
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    //check if update intent
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
                    {
                        //premium was bought, so go on to the main screen
                        onPurchaseSuccess();
                    }
                }
            };
        }
        //register broadcast receiver for any premium purchases
        //from this app or another activity instances of this app
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // From Android 13 (TIRAMISU) registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        //unregister receiver
        if(purchaseReceiver != null){

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the failure is logged and the reference is still cleared.
            try{
                unregisterReceiver(purchaseReceiver);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    public final void onPurchaseSuccess() {
        // Stores the premium flag before opening the main screen; called when the success
        // broadcast arrives.
        Toast.makeText(BillingNotificationSecondActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);
        startMainActivity();
    }

    public final void initViewModels() {

        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // addObserver lets the shared billing lifecycle follow this activity's lifecycle events.
        getLifecycle().addObserver(billingLifecycle);

        //getting existing or creating new one association with the SubscriptionViewModel
        //this view model is used to start purchases
        purchaseViewModel = new ViewModelProvider(BillingNotificationSecondActivity.this).get(SubscriptionViewModel.class);

        //getting existing or creating new one association with the PurchaseViewModel
        //we use this view model to consume purchases
        consumableViewModel = new ViewModelProvider(BillingNotificationSecondActivity.this).get(PurchaseViewModel.class);

        //premium if the view model or the stored preferences say so
        PageMultiDexApplication.saveDataStoreFlag(purchaseViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isPremiumStored());


        //subscribe to productInfo changes
        purchaseViewModel.buyEvent.observe(BillingNotificationSecondActivity.this, new Observer<ProductDetails>() {
            // A null value is ignored. Otherwise the product id, the remoteConfigFetchedInitial
            // flag and this class's name are stored on the application before the billing flow is
            // launched.
            @Override
            public void onChanged(ProductDetails productInfo)
            {
                if (productInfo != null)
                {
                    PageMultiDexApplication.currentSkuId = productInfo.getProductId();
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = BillingNotificationSecondActivity.class.getName();
                    //perform actual purchase
                    billingLifecycle.launchBillingFlow(BillingNotificationSecondActivity.this, productInfo);
                }
            }
        });
        //subscribe to the list of purchases of the billing lifecycle
        billingLifecycle.purchases.observe(BillingNotificationSecondActivity.this, new Observer<List<Purchase>>() {
            // A null list is skipped. Any other list, including the current value delivered when
            // observation starts, goes to consumePurchases.
            @Override
            public void onChanged(List<Purchase> purchases)
            {
                if (purchases != null)
                {
                    consumePurchases(purchases);
                }
            }
        });
    }

    public final void setupDiscountDeadline(){
        // The remaining time is the stored deadline minus now. When it is zero or negative, a new
        // deadline three hours from now is saved; a deadline one hour in the past becomes now +
        // 10,800,000 ms. A deadline still in the future is kept, so the offer does not restart on
        // each visit.
        long millis = PageMultiDexApplication.getDataStore().getDiscountDeadline() - new Date().getTime();

        if (millis <= 0) {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.HOUR, 3);
            Date calDate = calendar.getTime();
            long calTime = calDate.getTime();
            PageMultiDexApplication.getDataStore().setDiscountDeadline(calTime);
        }

        // startDiscountCountDown reads the deadline again, so it counts toward the value just
        // saved.
        startCloseCountDown();
        startDiscountCountDown();
    }

    public final void setupDescriptions() {
        // Each text comes from a Remote Config key, and an empty value leaves the layout's own
        // text. Before display, #### is replaced with the stored free-trial price and the result
        // is parsed as HTML: with the compact flag on Android N and later, and with one-argument
        // fromHtml before that.
        startSlideAnimation(ivMoveSaleOffFreeTrial);
        String freeTrialDesc = FirebaseRemoteConfig.getInstance().getString("FREE_TRIAL_DESC");
        if(!freeTrialDesc.equals("")){
            freeTrialDesc = freeTrialDesc.replace("####",PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //noinspection deprecation
                tvFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc,Html.FROM_HTML_MODE_COMPACT));
            } else {
                //noinspection deprecation
                tvFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc));
            }
        }
        String policyDesc = FirebaseRemoteConfig.getInstance().getString("POLICY_DESC");
        if(!policyDesc.equals("")){
            policyDesc = policyDesc.replace("####",PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //noinspection deprecation
                tvPolicyDesc.setText(Html.fromHtml(policyDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                //noinspection deprecation
                tvPolicyDesc.setText(Html.fromHtml(policyDesc));
            }
        }
    }

    public final void consumePurchases(List<Purchase> purchases) {
        // Only the first product id of each purchase is passed along with its token; an empty list
        // does nothing.
        for (Purchase purchase : purchases) {
            String purchaseToken = purchase.getPurchaseToken();
            String id = purchase.getProducts().get(0);
            //consume each purchase by its token
            consumableViewModel.registerPurchase(id, purchaseToken);
        }
    }

    /**
     * Counts down from the time left until the stored deadline. Each second it shows the remaining
     * time formatted by TimeFormatter, and it shows 00:00:00 when it finishes. Called after
     * setupDiscountDeadline, so the start value is positive.
     */
    public final void startDiscountCountDown(){
        Date date = new Date();
        long milliseconds = PageMultiDexApplication.getDataStore().getDiscountDeadline() - date.getTime();

        //count down timer in milliseconds
        discountCountDown = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String ms = TimeFormatter.formatTime(millisUntilFinished);
                tvCountDownDiscount.setText(ms);
            }

            @Override
            public void onFinish() {
                tvCountDownDiscount.setText("00:00:00");
            }
        };
        discountCountDown.start();
    }

    public final void startMainActivity(){
        // Starts MainActivity without finishing this activity, so this screen stays on the back
        // stack.
        Intent intent = new Intent(BillingNotificationSecondActivity.this, MainActivity.class);
        startActivity(intent);


    }

    /**
     * Cancels any running timer first so that two timers never update tvClose at once. The close
     * button stays disabled for 5000 ms while onTick shows whole seconds rounded up: 4,980 ms left
     * shows 4+1=5, and 980 ms shows 0+1=1. onFinish hides the number, shows ivClose and enables
     * the button, which also unlocks onBackPressed.
     */
    public final void startCloseCountDown() {
        if (closeCountDown != null) {
            closeCountDown.cancel();
        }
        btnClose.setEnabled(false);
        //count down timer in milliseconds
        closeCountDown = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvClose.setText("" + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                closeLayout.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                btnClose.setEnabled(true);
            }
        };
        closeCountDown.start();
    }

    /**
     * Slides the view horizontally from its place to one parent width to the right over 2000 ms,
     * restarting forever. The listener makes it visible on each start and repeat, and sets it to
     * GONE if the animation ends.
     */
    public final void startSlideAnimation(AppCompatImageView view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(2000);  // animation duration
        animation.setRepeatCount(Animation.INFINITE);  // animation repeat count
        animation.setRepeatMode(Animation.RESTART);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(animation);  // start animation

    }
}
