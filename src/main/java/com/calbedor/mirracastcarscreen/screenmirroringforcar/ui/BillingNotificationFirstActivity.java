/*
 * Shows a sale-off upgrade screen with a five-second close countdown, a sliding highlight over the
 * upgrade button, and monthly and yearly price texts filled from the app's data store. onCreate
 * binds the views, starts the countdown and the animation, then wires billing. Tapping upgrade
 * asks the subscription view model to buy the monthly notification product, its buyEvent launches
 * the billing flow, and purchases reported by the shared billing lifecycle go to the purchase view
 * model. A success broadcast, registered in onResume and dropped in onStop, marks the user premium
 * and opens the main screen. Ads are switched off in onStart and back on when back is pressed.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.PurchaseViewModel;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.viewmodel.SubscriptionViewModel;

import analytics.Analytics;

import java.util.List;

public class BillingNotificationFirstActivity extends AppCompatActivity {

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
     * Kept so that a restart of the countdown or onDestroy can cancel the running timer before it
     * touches the views again.
     */
    public CountDownTimer closeCountDown;

    @BindView(R.id.btnClose)
    public RippleView btnClose;


    @BindView(R.id.closeLayout)
    public RelativeLayout closeLayout;

    @BindView(R.id.tvClose)
    public TextView tvClose;

    @BindView(R.id.ivClose)
    public AppCompatImageView ivClose;

    @BindView(R.id.btnUpgradePremium)
    public RippleView btnUpgradePremium;

    @BindView(R.id.tvUpgradePremium)
    public TextView tvUpgradePremium;

    @BindView(R.id.ivMoveUpgradePremium)
    public AppCompatImageView ivMoveUpgradePremium;

    @BindView(R.id.tvOldMonthlyDesc)
    public TextView tvOldMonthlyDesc;

    @BindView(R.id.tvSaleOffMonthlyDesc)
    public TextView tvSaleOffMonthlyDesc;

    @BindView(R.id.tvSaleOffYearlyDesc)
    public TextView tvSaleOffYearlyDesc;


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

    /**
     * Handles btnClose clicks forwarded by the view binding. It only installs a ripple-complete
     * listener; the analytics event and the back action run from that listener.
     */
    @OnClick
    public void btnCloseClicked() {
        btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_close_sub_sale_off");
            onBackPressed();
        });
    }

    /**
     * Same pattern as btnCloseClicked: the buy request for the monthly notification product is
     * made from the ripple-complete listener, and the resulting buyEvent launches the billing
     * flow.
     */
    @OnClick
    public void btnUpgradePremiumClicked() {
        btnUpgradePremium.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("click_btn_buy_sub_sale_off");
            purchaseViewModel.buy(PageMultiDexApplication.monthlyNotificationSkuId);
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes this screen. It opens the main screen only
        // once the close countdown has made ivClose visible, yet ads are re-enabled on every back
        // press, even before that.
        if(ivClose.getVisibility() == View.VISIBLE){
            startMainActivity();
        }
        PageMultiDexApplication.setAdsEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_notification_first);
        // Must follow setContentView so the views exist, and must come before setupViews, which
        // uses them.
        ButterKnife.bind(this);
        initExtras();
        setupViews();
        initViewModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls, which would otherwise update the views of a
        // destroyed activity.
        if(closeCountDown != null){
            closeCountDown.cancel();
        }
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

    /**
     * Stores the premium flag before opening the main screen; called when the success broadcast
     * arrives.
     */
    public final void onPurchaseSuccess() {
        Toast.makeText(BillingNotificationFirstActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);
        startMainActivity();
    }

    public final void initViewModels() {

        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // addObserver lets the shared billing lifecycle follow this activity's lifecycle events.
        getLifecycle().addObserver(billingLifecycle);

        //getting existing or creating new one association with the SubscriptionViewModel
        //this view model is used to start purchases
        purchaseViewModel = new ViewModelProvider(BillingNotificationFirstActivity.this).get(SubscriptionViewModel.class);

        //getting existing or creating new one association with the PurchaseViewModel
        //we use this view model to consume purchases
        consumableViewModel = new ViewModelProvider(BillingNotificationFirstActivity.this).get(PurchaseViewModel.class);

        //premium if the view model or the stored preferences say so
        PageMultiDexApplication.saveDataStoreFlag(purchaseViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isPremiumStored());


        //subscribe to productInfo changes
        purchaseViewModel.buyEvent.observe(BillingNotificationFirstActivity.this, new Observer<ProductDetails>() {
            // A null value is ignored. Otherwise the product id, the remoteConfigFetchedInitial
            // flag and this class's name are stored on the application before the billing flow is
            // launched for this product.
            @Override
            public void onChanged(ProductDetails productInfo)
            {
                if (productInfo != null)
                {
                    PageMultiDexApplication.currentSkuId = productInfo.getProductId();
                    PageMultiDexApplication.remoteConfigFetchedInitial = true;
                    PageMultiDexApplication.subSplashPage = BillingNotificationFirstActivity.class.getName();
                    //perform actual purchase
                    billingLifecycle.launchBillingFlow(BillingNotificationFirstActivity.this, productInfo);
                }
            }
        });
        //subscribe to the list of purchases of the billing lifecycle
        billingLifecycle.purchases.observe(BillingNotificationFirstActivity.this, new Observer<List<Purchase>>() {
            // A null list is skipped. Any other list, including the current value LiveData
            // delivers when observation starts, goes to consumePurchases.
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

    /**
     * Fills each price text by putting the stored price in place of the #### placeholder in the
     * monthly or yearly description string. For example, a stored sale monthly price of 2.99 gives
     * monthly_desc with 2.99 where #### stood.
     */
    public final void setupViews() {
        startCloseCountDown();
        startSlideAnimation(ivMoveUpgradePremium);
        tvOldMonthlyDesc.setText(getResources().getString(R.string.monthly_desc).replace("####",PageMultiDexApplication.getDataStore().getOldMonthlyPrice()));
        tvSaleOffMonthlyDesc.setText(getResources().getString(R.string.monthly_desc).replace("####",PageMultiDexApplication.getDataStore().getSaleMonthlyPrice()));
        tvSaleOffYearlyDesc.setText(getResources().getString(R.string.yearly_desc).replace("####",PageMultiDexApplication.getDataStore().getYearlyPrice()));
    }

    public final void initExtras() {

    }


    /**
     * Only the first product id of each purchase is passed along with its token; an empty list
     * does nothing.
     */
    public final void consumePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            String purchaseToken = purchase.getPurchaseToken();
            String id = purchase.getProducts().get(0);
            //consume each purchase by its token
            consumableViewModel.registerPurchase(id, purchaseToken);
        }
    }

    /**
     * Starts MainActivity without finishing this activity, so this screen stays on the back stack.
     */
    public final void startMainActivity(){
        Intent intent = new Intent(BillingNotificationFirstActivity.this, MainActivity.class);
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
