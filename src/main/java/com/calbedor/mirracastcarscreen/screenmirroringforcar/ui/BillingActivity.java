/*
 * Shows a subscription paywall. Its texts come from Firebase Remote Config, fall back to string
 * resources, and have "####" placeholders filled with stored prices. The trial, weekly and monthly
 * buttons are routed to SubscriptionViewModel.buy, whose buyEvent hands the chosen ProductDetails
 * to the application's BillingClientLifecycle. That client's purchases LiveData flows back through
 * handlePurchases into PurchaseViewModel. An ACTION_SUCCESSFUL_PURCHASE broadcast, registered
 * between onResume and onStop, marks the user premium and opens MainActivity. The close control
 * and back navigation stay locked for a five-second countdown, and ads are switched off from
 * onStart until onDestroy.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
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
import android.widget.VideoView;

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

import java.util.List;

public class BillingActivity extends AppCompatActivity {

    @BindView(R.id.btnClose)
    public RippleView btnClose;
    @BindView(R.id.closeLayout)
    public RelativeLayout closeLayout;
    @BindView(R.id.tvClose)
    public TextView tvClose;
    @BindView(R.id.ivClose)
    public AppCompatImageView ivClose;
    @BindView(R.id.tvBillingTitle)
    public TextView tvBillingTitle;
    @BindView(R.id.btnTrial3Days)
    public RippleView btnTrial3Days;
    @BindView(R.id.btnBuyWeekly)
    public RippleView btnBuyWeekly;
    @BindView(R.id.btnMonthly)
    public RippleView btnMonthly;
    @BindView(R.id.tvBillingButtonLabel)
    public TextView tvBillingButtonLabel;
    @BindView(R.id.tvBillingSubtitle)
    public TextView tvBillingSubtitle;
    @BindView(R.id.tvTitleBillingWeekly)
    public TextView tvTitleBillingWeekly;
    @BindView(R.id.tvSubtitleBillingWeekly)
    public TextView tvSubtitleBillingWeekly;
    @BindView(R.id.tvTitleBillingMonthly)
    public TextView tvTitleBillingMonthly;
    @BindView(R.id.tvSubtitleBillingMonthly)
    public TextView tvSubtitleBillingMonthly;
    @BindView(R.id.tvBillingDesc01)
    public TextView tvBillingDesc01;
    @BindView(R.id.tvBillingDesc02)
    public TextView tvBillingDesc02;
    @BindView(R.id.tvPolicyDesc)
    public TextView tvPolicyDesc;
    @BindView(R.id.ivMove)
    public AppCompatImageView ivMove;
    @BindView(R.id.btnLoadMore)
    public RippleView btnLoadMore;
    @BindView(R.id.videoView)
    public VideoView videoView;
    /**
     * Holds the five-second close timer so that startCloseCountdown and onDestroy can cancel a
     * running one; it is null until setupViews starts it.
     */
    public CountDownTimer closeCountdown;
    public SubscriptionViewModel billingViewModel;
    public PurchaseViewModel purchaseViewModel;
    /**
     * Taken from the Application in setupViewModels, so one client outlives this activity; it is
     * added as an observer of this activity's lifecycle.
     */
    public BillingClientLifecycle billingClientLifecycle;
    /**
     * Built with the activity, set to null in onStop after unregistering, and rebuilt in onResume
     * before registering, so every resume registers a receiver that exists; it reacts only to
     * ACTION_SUCCESSFUL_PURCHASE.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ((action.equals("ACTION_SUCCESSFUL_PURCHASE"))) {
                grantVipAndOpenMain();
            }

        }
    };

    /**
     * The binding calls this on click, and it only registers a ripple-complete listener, so
     * logging and closing happen in that listener once the ripple finishes rather than in this
     * method.
     */
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("click_close_sub_1");
                // This goes through the override below, so the screen does not close while the
                // countdown still hides ivClose.
                onBackPressed();
            }
        });
    }

    /**
     * Uses the same ripple-listener pattern as the close button and buys the free-trial product
     * whose id PageMultiDexApplication holds.
     */
    @OnClick(R.id.btnTrial3Days)
    public void btnTrial3DaysClicked() {
        btnTrial3Days.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent( "click_btn_free_trial_sub1");
                billingViewModel.buy(PageMultiDexApplication.freeTrialSkuId);
            }
        });
    }

    /**
     * Same pattern, buying the weekly product id kept in PageMultiDexApplication.
     */
    @OnClick(R.id.btnBuyWeekly)
    public void btnBuyWeeklyClicked() {
        btnBuyWeekly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent( "click_btn_buy_week_sub1");
                billingViewModel.buy(PageMultiDexApplication.weeklySkuId);
            }
        });
    }

    /**
     * Same pattern, buying the monthly product id kept in PageMultiDexApplication.
     */
    @OnClick(R.id.btnMonthly)
    public void btnMonthlyClicked() {
        btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent( "click_btn_buy_month_sub1");
                billingViewModel.buy(PageMultiDexApplication.monthlySkuId);
            }
        });
    }

    /**
     * Expands the policy text once: after the first completed ripple the button is gone and the
     * limit of 100 lines stays.
     */
    @OnClick(R.id.btnLoadMore)
    public void btnLoadMoreClicked() {
        btnLoadMore.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The visibility check keeps a repeated completion from running the expansion a
                // second time.
                if (btnLoadMore.getVisibility() == View.VISIBLE) {
                    btnLoadMore.setVisibility(View.GONE);
                    tvPolicyDesc.setMaxLines(100);
                }
            }
        });
    }

    /**
     * Back only leaves once ivClose is visible, which onFinish of startCloseCountdown sets after
     * five seconds; before that the press is swallowed.
     */
    @Override
    public void onBackPressed() {
        if (ivClose.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    /**
     * setupViews must follow ButterKnife.bind because it reads the bound views, and
     * setupViewModels runs last so its observers attach to a fully built screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        ButterKnife.bind(this);
        setupViews();
        setupViewModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from touching the views of a destroyed activity.
        if (closeCountdown != null) {
            closeCountdown.cancel();
        }
        // Ads are re-enabled only here, not in onStop, so they stay off while the activity is
        // merely hidden; this pairs with the call in onStart.
        PageMultiDexApplication.setAdsEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop leaves the field null, so after a stop the receiver must be rebuilt before it can
        // be registered again.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if ((action.equals("ACTION_SUCCESSFUL_PURCHASE"))) {
                        grantVipAndOpenMain();
                    }

                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // From API 33 a flag is passed, and RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }
        // Runs on every resume, including the first, where setupViews has already called start.
        videoView.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with setAdsEnabled(true) in onDestroy, not in onStop.
        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws if the receiver is not registered; the exception is printed
        // and ignored, and the field is cleared either way so onResume builds a new one.
        if (purchaseReceiver != null) {
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    /**
     * Stores the premium flag as true and opens MainActivity; this activity is not finished, so it
     * stays on the back stack.
     */
    public final void grantVipAndOpenMain() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.saveDataStoreFlag(true);
        startActivity(new Intent(BillingActivity.this, MainActivity.class));
    }

    public final void setupViewModels() {
        // Adding the shared client as an observer lets it follow this activity's lifecycle events.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        billingViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);

        // The stored flag becomes true if either the view model reports a subscription or the data
        // store already says premium, so a stored true is never cleared here.
        PageMultiDexApplication.saveDataStoreFlag(billingViewModel.isSubscribed() || PageMultiDexApplication.getDataStore().isPremium());

        billingViewModel.buyEvent.observe(this, new Observer<ProductDetails>() {
            @Override
            public void onChanged(ProductDetails productInfo) {
                // Null events are ignored; otherwise the product id, a flag and this screen's
                // class name are written to PageMultiDexApplication before the billing flow is
                // launched from this activity.
                if (productInfo != null) {
                    PageMultiDexApplication.currentSkuId = productInfo.getProductId();
                    PageMultiDexApplication.remoteConfigFetchedInitial = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage = BillingActivity.class.getName();
                    billingClientLifecycle.launchBillingFlow(BillingActivity.this, productInfo);
                }
            }
        });

        billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // A null list is skipped, while an empty list passes through and registers
                // nothing.
                if (null != purchases) {
                    handlePurchases(purchases);
                }
            }
        });
    }

    public final void setupViews() {
        startCloseCountdown();
        startMoveAnimation();
        // Built with the android.resource scheme from this package's name and a fixed resource id;
        // playback starts below and again in onResume.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131689472"));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Replay the video after a two second pause
                new CountDownTimer(2000, 1000) {

                    public void onFinish() {
                        videoView.start();
                    }

                    public void onTick(long millisUntilFinished) {

                    }
                }.start();
            }
        });

        videoView.start();

        String billingDesc01;
        // Each text follows the same steps: take the Remote Config value, fall back to the string
        // resource when it is empty, and set it as HTML only if the result is non-empty. For
        // example, an empty BILLING_DESC_01 with a resource of "<b>Hi</b>" shows a bold "Hi".
        billingDesc01 = FirebaseRemoteConfig.getInstance().getString("BILLING_DESC_01");
        if (billingDesc01.equals("")) {
            billingDesc01 = getResources().getString(R.string.billing_desc_01);
        }

        if (!billingDesc01.equals("")) {
            // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingDesc01.setText(Html.fromHtml(billingDesc01, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingDesc01.setText(Html.fromHtml(billingDesc01));
            }
        }

        String billingDesc02;
        billingDesc02 = FirebaseRemoteConfig.getInstance().getString("BILLING_DESC_02");
        if (billingDesc02.equals("")) {
            billingDesc02 = getResources().getString(R.string.billing_desc_02);
        }

        if (!billingDesc02.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingDesc02.setText(Html.fromHtml(billingDesc02, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingDesc02.setText(Html.fromHtml(billingDesc02));
            }
        }

        String billingTitle;
        billingTitle = FirebaseRemoteConfig.getInstance().getString("BILLING_TITLE");
        if (billingTitle.equals("")) {
            billingTitle = getResources().getString(R.string.billing_title);
        }

        if (!billingTitle.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingTitle.setText(Html.fromHtml(billingTitle, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingTitle.setText(Html.fromHtml(billingTitle));
            }
        }


        String startFreeTrial;
        startFreeTrial = FirebaseRemoteConfig.getInstance().getString("TITLE_FREE_TRIAL");
        if (startFreeTrial.equals("")) {
            startFreeTrial = getResources().getString(R.string.start_free_trial);
        }

        if (!startFreeTrial.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingButtonLabel.setText(Html.fromHtml(startFreeTrial, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingButtonLabel.setText(Html.fromHtml(startFreeTrial));
            }
        }


        String freeTrialSubtitle;
        freeTrialSubtitle = FirebaseRemoteConfig.getInstance().getString("FREE_TRIAL_DESC");

        if (freeTrialSubtitle.equals("")) {
            freeTrialSubtitle = getResources().getString(R.string.billing_free_trial_desc);
        }

        if (!freeTrialSubtitle.equals("")) {
            // Every "####" is replaced by the stored trial price, and text without the marker is
            // shown unchanged; "Then #### per week" with "$4.99" becomes "Then $4.99 per week".
            String replace = PageMultiDexApplication.getDataStore().getTrialPrice();
            String re = freeTrialSubtitle.replace("####", replace);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingSubtitle.setText(Html.fromHtml(re, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingSubtitle.setText(Html.fromHtml(re));
            }
        }


        String titleBillingMonthly;
        titleBillingMonthly = FirebaseRemoteConfig.getInstance().getString("TITLE_BILLING_MONTHLY");

        if (titleBillingMonthly.equals("")) {
            titleBillingMonthly = getResources().getString(R.string.monthly);
        }

        if (!titleBillingMonthly.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitleBillingMonthly.setText(Html.fromHtml(titleBillingMonthly, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvTitleBillingMonthly.setText(Html.fromHtml(titleBillingMonthly));
            }
        }


        String subtitleBillingMonthly;
        subtitleBillingMonthly = FirebaseRemoteConfig.getInstance().getString("SUBTITLE_BILLING_MONTHLY");

        if (subtitleBillingMonthly.equals("")) {
            subtitleBillingMonthly = getResources().getString(R.string.monthly_desc);
        }

        if (!subtitleBillingMonthly.equals("")) {
            // Uses the same placeholder step with the stored monthly price.
            String replace = PageMultiDexApplication.getDataStore().getMonthlyPrice();
            String re = subtitleBillingMonthly.replace("####", replace);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSubtitleBillingMonthly.setText(Html.fromHtml(re, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSubtitleBillingMonthly.setText(Html.fromHtml(re));
            }
        }


        String titleBillingWeekly;
        titleBillingWeekly = FirebaseRemoteConfig.getInstance().getString("TITLE_BILLING_WEEKLY");

        if (titleBillingWeekly.equals("")) {
            titleBillingWeekly = getResources().getString(R.string.weekly);
        }

        if (!titleBillingWeekly.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitleBillingWeekly.setText(Html.fromHtml(titleBillingWeekly, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvTitleBillingWeekly.setText(Html.fromHtml(titleBillingWeekly));
            }
        }


        String subtitleBillingWeekly;
        subtitleBillingWeekly = FirebaseRemoteConfig.getInstance().getString("SUBTITLE_BILLING_WEEKLY");

        if (subtitleBillingWeekly.equals("")) {
            subtitleBillingWeekly = getResources().getString(R.string.weekly_desc);
        }

        if (!subtitleBillingWeekly.equals("")) {
            // Uses the same placeholder step with the stored weekly price.
            String replace = PageMultiDexApplication.getDataStore().getWeeklyPrice();
            String re = subtitleBillingWeekly.replace("####", replace);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSubtitleBillingWeekly.setText(Html.fromHtml(re, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSubtitleBillingWeekly.setText(Html.fromHtml(re));
            }
        }

        String policyDesc;
        // Unlike the other texts, this one has no resource fallback: with an empty POLICY_DESC the
        // view keeps its text from the layout, and the placeholder takes the trial price.
        policyDesc = FirebaseRemoteConfig.getInstance().getString("POLICY_DESC");

        if (!policyDesc.equals("")) {
            String replace = PageMultiDexApplication.getDataStore().getTrialPrice();
            String re = policyDesc.replace("####", replace);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvPolicyDesc.setText(Html.fromHtml(re, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvPolicyDesc.setText(Html.fromHtml(re));

            }
        }

    }

    /**
     * Passes the purchases to PurchaseViewModel in list order, one registerPurchase call each.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Only the first product id of each purchase is registered, paired with that
            // purchase's token.
            String skuProduct = purchase.getProducts().get(0);
            String skuToken = purchase.getPurchaseToken();
            purchaseViewModel.registerPurchase(skuProduct, skuToken);
        }
    }

    /**
     * Disables close, then counts five seconds down in tvClose; onFinish hides the counter, shows
     * ivClose and re-enables the button, which also unlocks onBackPressed.
     */
    public final void startCloseCountdown() {
        if (closeCountdown != null) {
            closeCountdown.cancel();
        }
        btnClose.setEnabled(false);

        closeCountdown = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Adding 1 turns the floored seconds into a countdown from 5 to 1: a tick with
                // 4998 ms left shows 4+1=5, and one with 998 ms left shows 0+1=1.
                tvClose.setText("" + ((millisUntilFinished / 1000) + 1));
            }

            public void onFinish() {
                closeLayout.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                btnClose.setEnabled(true);
            }
        }.start();
    }

    /**
     * Slides ivMove horizontally across one full parent width every two seconds, jumping back to
     * the start on each repeat, with no vertical movement.
     */
    public final void startMoveAnimation() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        anim.setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                // With an infinite repeat count, this runs only if the animation is cancelled or
                // cleared.
                ivMove.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                ivMove.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                ivMove.setVisibility(View.VISIBLE);
            }

        });
        ivMove.startAnimation(anim);
    }
}
