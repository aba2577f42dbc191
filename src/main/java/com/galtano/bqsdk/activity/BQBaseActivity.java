/*
 * Base activity that runs an ad-supported app's splash sequence, interstitial gating, banner and
 * native ad placement and premium-feature gating, all driven by remote configuration read from
 * MemberShipResponse. The splash path goes from onConsentStartInit to the subclass hook
 * onConsentInit and then to splashIsShowAds. splashIsShowAds polls until an app-open or
 * interstitial ad is preloaded or a time budget runs out, then hands off once to
 * handCheckSplashFollow, which picks the language, onboarding, billing or next screen. The
 * interstitial helpers look up per-screen config, skip ads for VIP members and otherwise go
 * through showIntern, which wraps AdsManager with a short loading dialog. Native ads share one
 * Timer field for periodic refresh, which onDestroy cancels.
 */
package com.galtano.bqsdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.admob.BannerAdManager;
import com.galtano.bqsdk.admob.NativeAdManager;
import com.galtano.bqsdk.admob.v2.AdCallback;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;
import com.galtano.bqsdk.constants.BConstants;
import com.galtano.bqsdk.databinding.BgsdkBannerShimmerLayoutBinding;
import com.galtano.bqsdk.databinding.BgsdkNativeSmallShimmerLayoutBinding;
import com.galtano.bqsdk.databinding.NativeAdFullScreenBinding;
import com.galtano.bqsdk.databinding.NativeAdLarge3Binding;
import com.galtano.bqsdk.databinding.NativeAdLargeBinding;
import com.galtano.bqsdk.databinding.NativeAdLargeStyle2Binding;
import com.galtano.bqsdk.databinding.NativeAdMediumFullBinding;
import com.galtano.bqsdk.databinding.NativeAdMediumStyle2Binding;
import com.galtano.bqsdk.databinding.NativeAdSmall2Binding;
import com.galtano.bqsdk.databinding.NativeAdSmallBinding;
import com.galtano.bqsdk.databinding.NativeAdmobAdBottomOnBoardBinding;
import com.galtano.bqsdk.dialog.LoadingDialog;
import com.galtano.bqsdk.dialog.process.BigQProgressDialog;
import com.galtano.bqsdk.interfaces.OnActionSplash;
import com.galtano.bqsdk.interfaces.OnInternAdsListener;
import com.galtano.bqsdk.membership.IAPBtnListener;
import com.galtano.bqsdk.membership.MemberShipBannerAdsResponse;
import com.galtano.bqsdk.membership.MemberShipIAPResponse;
import com.galtano.bqsdk.membership.MemberShipInternAdsResponse;
import com.galtano.bqsdk.membership.MemberShipNativeAdsResponse;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.MemberShipRewardListener;
import com.galtano.bqsdk.membership.NativeStyle;
import com.galtano.bqsdk.membership.SplashFlowResponse;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses implement five abstract hooks: consent completion, billing screen, reward screen,
 * per-screen interstitial lookup and intent building for the next activity. Everything else here
 * calls those hooks, together with the shared AdsManager, BannerAdManager, NativeAdManager and
 * preference singletons.
 */
public abstract class BQBaseActivity extends AppCompatActivity {
    public static final String TAG = "BQBaseActivity";
    /**
     * Milliseconds already spent waiting for an ad preload after the consent form is done.
     * splashIsShowAds adds 1000 per retry and compares the total against splashMaxTime; both the
     * app-open and interstitial branches add to this same counter.
     */
    private int countTime;
    /**
     * Poll budget in milliseconds. With the default 10000, counts 0, 1000 … 9000 each pass the
     * check, so there are ten one-second retries before handing off. splashIsShowAds overwrites
     * this field from the splash config on every call, so a value set through setSplashMaxTime
     * lasts only until the next poll.
     */
    private int splashMaxTime = 10000;
    /**
     * Set from the "from_splash_screen" intent extra in onCreate, and false when that extra is
     * absent; it is public so subclasses can read it.
     */
    public boolean isFromSplashScreen = false;
    /**
     * One-shot latch so handCheckSplashFollow routes at most once per activity instance. Several
     * ad callbacks (loaded, failed to load, failed to show, dismissed) can each call it, and
     * getAndSet lets only the first one through.
     */
    private final AtomicBoolean isSplashInitializeCalled = new AtomicBoolean(false);
    /**
     * Created lazily by showProgressDialog, so it stays null until the first call;
     * hideProgressDialog checks for that.
     */
    public LoadingDialog processDialog;
    /**
     * Single refresh timer shared by all three native-ad show methods. Starting a new refresh
     * cancels the previous Timer, so only the most recently started native slot refreshes itself.
     * timerTask is replaced along with it.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * "Loading ads..." dialog that showIntern displays for one second before an interstitial; it
     * is built in onCreate.
     */
    public BigQProgressDialog loadingDialog;
    /**
     * "Please wait..." dialog toggled only by showPleaseDialog and hidePleaseWaitDialog.
     */
    private BigQProgressDialog bigQProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFromSplashScreen = getIntent().getBooleanExtra("from_splash_screen", false);

        // Both dialogs are built here and made non-cancelable, so showIntern, showPleaseDialog and
        // hidePleaseWaitDialog depend on onCreate having run first; before that these fields are
        // null.
        loadingDialog = new BigQProgressDialog(this);
        loadingDialog.addTitle("Loading ads...");
        loadingDialog.setStyle("STYLE_LOADING_BARS");
        loadingDialog.isCancelable(false);

        bigQProgressDialog = new BigQProgressDialog(this);
        bigQProgressDialog.addTitle("Please wait...");
        bigQProgressDialog.setStyle("STYLE_LOADING_CIRCLE");
        bigQProgressDialog.isCancelable(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the native-ad refresh timer stops its scheduled tasks from posting further
        // loads into this activity's views after destruction. The null check covers activities
        // that never showed a refreshing native ad.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public int getSplashMaxTime() {
        return splashMaxTime;
    }

    /**
     * Any value set here is replaced by the remote splash config the next time splashIsShowAds
     * runs.
     */
    public void setSplashMaxTime(int splashMaxTime) {
        this.splashMaxTime = splashMaxTime;
    }

    /**
     * Hide navigation bar android
     */
    public void hideNavigationBar() {
        // setSystemUiVisibility replaces the whole flag set rather than adding to it, so calling
        // this after hideStatusBar drops LAYOUT_FULLSCREEN, and the reverse order adds it back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Hide status bar android
     */
    public void hideStatusBar() {
        // LAYOUT_FULLSCREEN lets content lay out behind the status bar area. This method also
        // hides the navigation bar, because HIDE_NAVIGATION is part of the same flag set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Start onConsent ads flow
     */
    public void onConsentStartInit() {
        // Entry point of the splash flow. Firebase readiness is a precondition for consent
        // gathering. new Handler() binds to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread.
        if (!BSDKInstance.getInstance().isFirebaseSdkInit()) {
            // Retried each second until Firebase reports ready.
            new Handler().postDelayed(this::onConsentStartInit, 1000);
            return;
        }
        // onConsentInit is invoked as soon as gatherConsent returns. Whether consent is finished
        // by then is up to AdsManager; splashIsShowAds separately waits on getIsConsentForm before
        // it starts spending its time budget.
        AdsManager.Companion.getInstance().gatherConsent(this);
        AdsManager adsManager = AdsManager.Companion.getInstance();
        onConsentInit(adsManager);
    }

    /**
     * callback method consent init
     */
    public abstract void onConsentInit(AdsManager adsManager);

    /**
     * Show intern ads then continue the splash flow
     */
    public void showInternBackup(OnActionSplash onActionSplash) {
        // Each terminal outcome (failed to load, failed to show, dismissed) continues through
        // handCheckSplashFollow, and that method's latch ensures the splash continuation happens
        // only once even if more than one of these fires.
        AdsManager.Companion.getInstance().showInterstitialAd(this, new AdCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(@org.jetbrains.annotations.Nullable String messeage) {
                handCheckSplashFollow(onActionSplash);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@org.jetbrains.annotations.Nullable String message) {
                handCheckSplashFollow(onActionSplash);
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                handCheckSplashFollow(onActionSplash);
            }

            @Override
            public void onUserEarnedReward() {

            }
        });
    }

    /**
     * Check case on start
     */
    public void handCheckSplashFollow(OnActionSplash splash) {

        // The splash config from getSplashFollow() must be non-null here, because it is
        // dereferenced for logging and routing; splashIsShowAds checks for null before it calls
        // this.
        Log.d(TAG, MemberShipResponse.getInstance().getSplashFollow().toString());

        // getAndSet returns the previous value: the first caller sees false and proceeds, and
        // every later caller sees true and returns. The latch is set before routing starts, so it
        // stays set whatever branch runs.
        if (isSplashInitializeCalled.getAndSet(true)) {
            return;
        }
        // Routing table. On a first run, showLanguage leads to the language chooser. Otherwise, on
        // a first run with showOnboarding set, billing comes first when
        // isShowSubscriptionBeforeOnboarding is set, and the onboarding screen otherwise. Every
        // remaining case, including every non-first run, goes through showSubscriptionSplash with
        // source "splash". Example: a returning user with language and onboarding both enabled
        // still takes the "splash" path.
        if (SharePreferenceManager.getInstance(this).isFirstRunApp()) {
            if (MemberShipResponse.getInstance().getSplashFollow().isShowLanguage()) {
                splash.showLanguageChoose();
                Log.d(TAG, "2" + MemberShipResponse.getInstance().getSplashFollow().toString());
            } else if (MemberShipResponse.getInstance().getSplashFollow().isShowOnboarding()) {
                Log.d(TAG, "Case Show Onboarding");
                if (MemberShipResponse.getInstance().getSplashFollow().isShowSubscriptionBeforeOnboarding()) {
                    Log.d(TAG, "isShowSubscriptionBeforeOnboarding");
                    // "onboarding" is only the source label passed to showBilling.
                    // showSubscriptionSplash decides between billing and onNextScreen by isShowSub
                    // alone.
                    showSubscriptionSplash(splash, "onboarding");
                } else {
                    splash.showOnboarding();
                }
            } else {
                showSubscriptionSplash(splash, "splash");
            }
        } else {
            showSubscriptionSplash(splash, "splash");
        }
    }

    /**
     * Check first open app
     */
    public void handCheckSplashFollowLanguage(OnActionSplash splash) {
        // Same routing as handCheckSplashFollow minus the language branch, for continuing after
        // the language screen. It neither reads nor sets the one-shot latch, so each call routes
        // again.
        Log.d(TAG, MemberShipResponse.getInstance().getSplashFollow().toString());
        if (SharePreferenceManager.getInstance(this).isFirstRunApp()) {
            if (MemberShipResponse.getInstance().getSplashFollow().isShowOnboarding()) {
                Log.d(TAG, "Case Show Onboarding");
                if (MemberShipResponse.getInstance().getSplashFollow().isShowSubscriptionBeforeOnboarding()) {
                    Log.d(TAG, "isShowSubscriptionBeforeOnboarding");
                    showSubscriptionSplash(splash, "onboarding");
                } else {
                    splash.showOnboarding();
                }
            } else {
                showSubscriptionSplash(splash, "splash");
            }
        } else {
            showSubscriptionSplash(splash, "splash");
        }
    }

    /**
     * Check ads from membership ads response
     */
    public void splashIsShowAds(OnActionSplash splash) {
        // VIP status is checked first, then a missing splash config. Both go straight to
        // onNextScreen, skipping ads and the whole routing step, including the latch and
        // showSubscriptionSplash.
        SplashFlowResponse splashFollow = MemberShipResponse.getInstance().getSplashFollow();
        if (BSDKInstance.instance.getPrefManager().isVipMember()) {
            splash.onNextScreen();
            return;
        }
        if (splashFollow == null) {
            splash.onNextScreen();
            return;
        }
        // Refreshed on every poll, so the budget always follows the latest remote value. countTime
        // is compared against it below.
        splashMaxTime = splashFollow.getSplashTimeMax();
        Log.d(TAG, "Splash Max Time " + splashFollow.getSplashTimeMax());
        if (splashFollow.isShowAd()) {
            // getAdType() must be non-null for equals. Any type other than "app_open_ad" is
            // handled by the interstitial branch.
            if (splashFollow.getAdType().equals("app_open_ad")) {
                // The app-open ad is shown only once AdsManager reports one preloaded; until then
                // control falls into the retry logic below.
                if (AdsManager.Companion.getInstance().getOpenAdsPreload()) {
                    AdsManager.Companion.getInstance().showAppOpenAd(this, new AdCallback() {
                        @Override
                        public void onAdLoaded() {
                            // In this branch onAdLoaded also hands off. If it fires before
                            // dismissal, routing happens at that point and the later dismissal
                            // call is dropped by the latch.
                            handCheckSplashFollow(splash);
                        }

                        @Override
                        public void onAdFailedToLoad(@org.jetbrains.annotations.Nullable String message) {
                            handCheckSplashFollow(splash);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@org.jetbrains.annotations.Nullable String message) {
                            handCheckSplashFollow(splash);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            handCheckSplashFollow(splash);

                        }

                        @Override
                        public void onUserEarnedReward() {

                        }
                    });

                } else {
                    // While the consent form is not finished, the method re-posts itself every
                    // second without spending the budget, so the wait for consent has no limit
                    // here. Once consent is done, each retry adds 1000 to countTime. With
                    // splashMaxTime 10000 that gives ten retries, after which routing continues
                    // without an ad.
                    if (!AdsManager.Companion.getInstance().getIsConsentForm()) {
                        new Handler().postDelayed(() -> splashIsShowAds(splash), 1000);
                    } else {
                        if (countTime < splashMaxTime) {
                            countTime = countTime + 1000;
                            new Handler().postDelayed(() -> splashIsShowAds(splash), 1000);
                        } else {
                            handCheckSplashFollow(splash);
                        }
                    }
                }
            } else {
                // Interstitial branch, used for any ad type other than app-open; it waits on the
                // interstitial preload flag instead.
                if (AdsManager.Companion.getInstance().getInternAdsPreload()) {
                    AdsManager.Companion.getInstance().showInterstitialAd(this, new AdCallback() {
                        // Unlike the app-open branch, onAdLoaded does nothing here; only the two
                        // failure callbacks and dismissal hand off to routing.
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailedToLoad(@org.jetbrains.annotations.Nullable String messeage) {
                            handCheckSplashFollow(splash);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@org.jetbrains.annotations.Nullable String message) {
                            handCheckSplashFollow(splash);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            handCheckSplashFollow(splash);
                        }

                        @Override
                        public void onUserEarnedReward() {

                        }
                    });
                } else {
                    // Same retry scheme as the app-open branch. countTime is the shared field, so
                    // time already spent counts toward a single budget.
                    if (!AdsManager.Companion.getInstance().getIsConsentForm()) {
                        new Handler().postDelayed(() -> splashIsShowAds(splash), 1000);
                    } else {
                        if (countTime < splashMaxTime) {
                            countTime = countTime + 1000;
                            new Handler().postDelayed(() -> splashIsShowAds(splash), 1000);
                        } else {
                            handCheckSplashFollow(splash);
                        }

                    }
                }
            }
        } else {
            // Config asks for no splash ad, so routing starts at once.
            handCheckSplashFollow(splash);
        }
    }

    /**
     * Last step of splash routing: the remote isShowSub flag decides between the subclass billing
     * screen, labelled with type as its source, and onNextScreen. Like handCheckSplashFollow, it
     * needs a non-null splash config.
     */
    private void showSubscriptionSplash(OnActionSplash splash, String type) {
        Log.d(TAG, "isShowSubscriptionBeforeOnboarding" + MemberShipResponse.getInstance().getSplashFollow().isShowSub());
        if (MemberShipResponse.getInstance().getSplashFollow().isShowSub()) {
            showBilling(MemberShipResponse.getInstance().getSplashFollow().getBillingScreen(), type);
        } else {
            splash.onNextScreen();
        }
    }

    /**
     * Receives the billing screen id from config and a source label. Callers in this class pass
     * "splash", "onboarding", their own source string, or an empty string from the sub-only branch
     * of handButtonPremium.
     */
    public abstract void showBilling(String billingScreenType, String source);

    /**
     * callback show reward screen
     */
    public abstract void showReward(String number, MemberShipRewardListener mListener);

    /**
     * find intern ads response with screen id
     */
    public abstract MemberShipInternAdsResponse getMemberShipInternAdsResponse(String screen);

    /**
     * load intern ads
     */
    public void handInternFragment(String screen, OnInternAdsListener onInternAdsListener) {
        // Every path without an ad calls onNextScreen immediately: no config for the screen,
        // isShow false, or a VIP member. On the ad path it is called from onNavigateToNextScreen
        // or on show failure. onAdDismissedFullScreenContent is empty, so after a shown ad the
        // flow continues only through onNavigateToNextScreen.
        MemberShipInternAdsResponse memberShipInternAdsResponse = MemberShipResponse.getInstance().getInternAdsResponse(screen);
        if (memberShipInternAdsResponse != null) {
            Log.d(TAG, memberShipInternAdsResponse.toString());
            if (memberShipInternAdsResponse.getIsShow()) {
                if (!SharePreferenceManager.getInstance(this).isVipMember()) {
                    // getTimeShow() is passed as showIntern's interval value; 0 makes showIntern
                    // show without consulting canShowInterstitialAd.
                    showIntern(new FullScreenContentListener() {
                        @Override
                        public void onFailedToLoad() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onNavigateToNextScreen() {
                            onInternAdsListener.onNextScreen();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onInternAdsListener.onNextScreen();
                        }

                        @Override
                        public void onAdImpression() {

                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {

                        }
                    }, memberShipInternAdsResponse.getTimeShow());
                } else {
                    onInternAdsListener.onNextScreen();
                }
            } else {
                onInternAdsListener.onNextScreen();
            }
        } else {
            onInternAdsListener.onNextScreen();
        }

    }


    /**
     * Decides, per feature key, whether a premium action goes ahead. Here failedBackListener is
     * the signal to go ahead: it fires for VIP members, a missing config, remaining free uses, a
     * shown reward, or the fallback branch. The checks run in order: zero free uses, then free
     * uses left, then reward grants left, then subscription-only, else record the use and go
     * ahead.
     */
    public void handButtonPremium(String killer, IAPBtnListener iapBtnListener, String source) {
        // The IAP config is looked up by BConstants.IAP_CONFIG plus the key; a null result means
        // no gating, and the action goes ahead.
        MemberShipIAPResponse premium = MemberShipResponse.getInstance().getIAPResponse(BConstants.IAP_CONFIG, killer);
        Log.d(TAG, "Membership IAP" + premium);
        SharePreferenceManager sharePreferenceManager = SharePreferenceManager.getInstance(this);
        // VIP members skip every check, and no counters are touched.
        if (SharePreferenceManager.getInstance(this).isVipMember()) {
            iapBtnListener.failedBackListener();
        } else {
            if (premium != null) {
                // A freeNumberUse of 0 means no free tries at all: billing opens with the caller's
                // source, and no counters are read or written.
                if (premium.getFreeNumberUse() == 0) {
                    Log.d(TAG, "Show subscription");
                    showBilling(premium.getBillingScreen(), source);
                } else {
                    Log.d(TAG, "Reward:" + premium.getIsAddRewardNumber() + " > " + sharePreferenceManager.getFreeRewardNumberCount(killer));
                    Log.d(TAG, "Free:" + premium.getFreeNumberUse() + " > " + sharePreferenceManager.getFreeNumberUseCount(killer));
                    Log.d(TAG, "Only Show Subscription:" + premium.getFreeNumberUse() + " > " + sharePreferenceManager.getFreeNumberUseCount(killer));
                    // Free uses are compared against the stored per-key count, and the use is
                    // recorded before the caller proceeds. Example: with freeNumberUse 2, a stored
                    // count of 1 passes (2 > 1), while a stored count of 2 fails and moves on to
                    // the reward check.
                    if (premium.getFreeNumberUse() > sharePreferenceManager.getFreeNumberUseCount(killer)) {
                        sharePreferenceManager.setFreeNumberUseCount(killer);
                        Log.d(TAG, "Set Free Count Number:" + killer);
                        iapBtnListener.failedBackListener();
                    } else if (premium.getIsAddRewardNumber() > sharePreferenceManager.getFreeRewardNumberCount(killer)) {
                        Log.d(TAG, "Reward");
                        sharePreferenceManager.setFreeRewardNumberCount(killer);
                        showReward(premium.getRewardScreen(), new MemberShipRewardListener() {
                            @Override
                            public void onShowReward() {
                                iapBtnListener.failedBackListener();
                            }

                            @Override
                            public void onFailedShowReward() {
                                iapBtnListener.onFailedShowReward();
                            }
                        });
                    } else if (premium.isOnlyShowSub()) {
                        Log.d(TAG, "isOnlyShowSub");
                        sharePreferenceManager.setFreeNumberUseCount(killer);
                        if (premium.getFreeNumberUse() > sharePreferenceManager.getFreeNumberUseCount(killer)) {
                            Log.d(TAG, "Free Use Number");
                            showBilling(premium.getBillingScreen(), source);
                        } else {
                            showBilling(premium.getBillingScreen(), "");
                        }
                    } else {
                        // No sub-only rule applies, so the use is recorded and the action goes
                        // ahead even after the free uses and rewards have run out.
                        Log.d(TAG, "Free number use count");
                        sharePreferenceManager.setFreeNumberUseCount(killer);
                        iapBtnListener.failedBackListener();
                    }
                }
            } else {
                iapBtnListener.failedBackListener();
            }
        }
    }

    /**
     * Preload banner ads
     */
    public void loadBannerPreload(MemberShipBannerAdsResponse memberShipBannerAdsResponse) {
        // Two flags come from the style string. The exact value "collapsible" sets isIn, and any
        // style containing "inline" is an inline banner whose width is the text after the first
        // underscore. Example: "inline_300" splits into ["inline", "300"], giving width 300; plain
        // "inline" keeps 320. A non-numeric second part makes parseInt throw
        // NumberFormatException. getStyle() must be non-null. There is no VIP check here.
        if (memberShipBannerAdsResponse.isShow()) {
            boolean isBig = false;
            boolean isIn = false;
            if (memberShipBannerAdsResponse.getStyle().equals("collapsible")) {
                isIn = true;
            }
            isBig = memberShipBannerAdsResponse.getStyle().contains("inline");

            if (isBig) {
                String s = memberShipBannerAdsResponse.getStyle();
                String[] split = s.split("_");
                int w = 320;
                if (split.length > 1) {
                    w = Integer.parseInt(split[1]);
                }
                BannerAdManager.getInstance().loadAds(this, memberShipBannerAdsResponse.getAdUnitId(), isIn, true, w);
                Log.d(TAG, "Load Banner Inline");
            } else {
                BannerAdManager.getInstance().loadAds(this, memberShipBannerAdsResponse.getAdUnitId(), isIn, false, 0);
            }
        }
    }

    /**
     * Show ads banner from membership ads response
     */
    public void showBannerAds(ViewGroup adContainer, MemberShipBannerAdsResponse memberShipBannerAdsResponse) {
        // VIP members and isShow false both hide the container. Otherwise a shimmer placeholder is
        // appended without clearing existing children, and BannerAdManager loads into that same
        // container using the style flags parsed as in loadBannerPreload.
        if (!SharePreferenceManager.getInstance(this).isVipMember()) {
            if (memberShipBannerAdsResponse.isShow()) {
                boolean isBig = false;
                boolean isIn = false;
                if (memberShipBannerAdsResponse.getStyle().equals("collapsible")) {
                    isIn = true;
                }
                isBig = memberShipBannerAdsResponse.getStyle().contains("inline");
                // show shimmer ads loading
                BgsdkBannerShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkBannerShimmerLayoutBinding.inflate(getLayoutInflater());
                adContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
                if (isBig) {
                    String s = memberShipBannerAdsResponse.getStyle();
                    String[] split = s.split("_");
                    int w = 320;
                    if (split.length > 1) {
                        w = Integer.parseInt(split[1]);
                    }
                    BannerAdManager.getInstance().loadAndShowAd(this, memberShipBannerAdsResponse.getAdUnitId(), adContainer, isIn, true, w);
                } else {
                    BannerAdManager.getInstance().loadAndShowAd(this, memberShipBannerAdsResponse.getAdUnitId(), adContainer, isIn, false, 0);
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Show ads banner inside a container from membership ads response
     */
    public void showBannerAdsWithContainer(ViewGroup adParentContainer, ViewGroup adContainer, MemberShipBannerAdsResponse memberShipBannerAdsResponse) {
        if (memberShipBannerAdsResponse.isShow()) {
            // Clearing first keeps repeated calls from stacking shimmer and banner views. When
            // isShow is false both the inner and outer containers are hidden. This method has no
            // VIP check.
            adContainer.removeAllViews();
            boolean isIn = memberShipBannerAdsResponse.getStyle().equals("collapsible");
            // show shimmer ads loading
            BgsdkBannerShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkBannerShimmerLayoutBinding.inflate(getLayoutInflater());
            adContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
            if (memberShipBannerAdsResponse.getStyle().contains("inline")) {
                String s = memberShipBannerAdsResponse.getStyle();
                String[] split = s.split("_");
                int w = 320;
                if (split.length > 1) {
                    w = Integer.parseInt(split[1]);
                }
                BannerAdManager.getInstance().loadAndShowAd(this, memberShipBannerAdsResponse.getAdUnitId(), adContainer, isIn, true, w);
                Log.d(TAG, "Load Banner Inline");
            } else {
                BannerAdManager.getInstance().loadAndShowAd(this, memberShipBannerAdsResponse.getAdUnitId(), adContainer, isIn, false, 0);
            }
        } else {
            adContainer.setVisibility(View.GONE);
            adParentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Show preloaded banner inside a container
     */
    public void showBannerAdsWithContainerPreload(ViewGroup adParentContainer, ViewGroup adContainer, MemberShipBannerAdsResponse memberShipBannerAdsResponse) {
        // Passes the non-inline size (false, 0) whatever the style says, adds no shimmer and does
        // not clear the container; only isIn is taken from the style.
        if (memberShipBannerAdsResponse.isShow()) {
            boolean isIn = memberShipBannerAdsResponse.getStyle().equals("collapsible");
            BannerAdManager.getInstance().loadAndShowAd(this, memberShipBannerAdsResponse.getAdUnitId(), adContainer, isIn, false, 0);
        } else {
            adContainer.setVisibility(View.GONE);
            adParentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Show native ads from membership ads response
     */
    public void showNativeAds(ViewGroup adNativeContainer, MemberShipNativeAdsResponse memberShipNativeAdsResponse) {
        // The container is made visible and the shimmer added before the VIP check. For a VIP
        // member the shimmer therefore stays and no load starts. When isShow is false the
        // container is made visible but its contents are left as they were.
        adNativeContainer.setVisibility(View.VISIBLE);
        NativeStyle nativeType = MemberShipResponse.getInstance().getNativeType(memberShipNativeAdsResponse.getStyle());

        // A fresh template is inflated for the configured style and later handed to
        // NativeAdManager together with the container.
        NativeAdView nativeAd = getNativeAds(nativeType);

        if (memberShipNativeAdsResponse.isShow()) {
            if (nativeType == NativeStyle.SMALL) {
                // show shimmer ads loading
                BgsdkNativeSmallShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkNativeSmallShimmerLayoutBinding.inflate(getLayoutInflater());
                adNativeContainer.removeAllViews();
                adNativeContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
            } else {
                // show shimmer ads loading
                BgsdkNativeSmallShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkNativeSmallShimmerLayoutBinding.inflate(getLayoutInflater());
                adNativeContainer.removeAllViews();
                adNativeContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
            }
            if (!SharePreferenceManager.getInstance(this).isVipMember()) {
                adNativeContainer.setVisibility(View.VISIBLE);
                Log.d(TAG, String.valueOf(nativeType));
                // autoRefresh is in seconds and is multiplied by 1000 to give the Timer period.
                // Example: 30 gives a load right away (delay 0) and then one every 30000 ms. A
                // value of 0 or less takes the one-shot load below instead.
                if (memberShipNativeAdsResponse.getAutoRefresh() > 0) {
                    Log.d(TAG, "Reload Native Reload " + memberShipNativeAdsResponse.getAutoRefresh()
                            + " - Native Key" + memberShipNativeAdsResponse.getAdUnitId()
                    );
                    Log.d(TAG, "Member Ship Activity " + memberShipNativeAdsResponse.toString());
                    // timer and timerTask are single fields, so the earlier Timer is cancelled
                    // before the reference is replaced.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask.run executes on the Timer's own background thread, so the
                            // load is posted to the UI thread because it works with views. The
                            // application context is passed here, while the one-shot path passes
                            // the activity.
                            runOnUiThread(() -> NativeAdManager.getInstance().loadAndShowAd(getApplicationContext(), memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload()));
                        }
                    };
                    timer.schedule(timerTask, 0, memberShipNativeAdsResponse.getAutoRefresh() * 1000);
                } else {
                    NativeAdManager.getInstance().loadAndShowAd(this, memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload());
                }
            }
        }
    }

    /**
     * Show native ads inside a container from membership ads response
     */
    public void showNativeAds(ViewGroup adNativeContainer, ViewGroup adParentContainer, MemberShipNativeAdsResponse memberShipNativeAdsResponse) {
        // Variant that also shows a parent container. The refresh timer starts only when isShow is
        // true; the single load in the else branch does not check isShow.
        NativeStyle nativeType = MemberShipResponse.getInstance().getNativeType(memberShipNativeAdsResponse.getStyle());

        NativeAdView nativeAd = getNativeAds(nativeType);

        adNativeContainer.setVisibility(View.VISIBLE);
        adParentContainer.setVisibility(View.VISIBLE);

        if (nativeType == NativeStyle.SMALL) {
            // show shimmer ads loading
            BgsdkNativeSmallShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkNativeSmallShimmerLayoutBinding.inflate(getLayoutInflater());
            adNativeContainer.removeAllViews();
            adNativeContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
        } else {
            // show shimmer ads loading
            BgsdkNativeSmallShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkNativeSmallShimmerLayoutBinding.inflate(getLayoutInflater());
            adNativeContainer.removeAllViews();
            adNativeContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
        }

        if (!SharePreferenceManager.getInstance(this).isVipMember()) {
            adNativeContainer.setVisibility(View.VISIBLE);
            adParentContainer.setVisibility(View.VISIBLE);
            Log.d(TAG, String.valueOf(nativeType));
            if (memberShipNativeAdsResponse.getAutoRefresh() > 0) {
                Log.d(TAG, "Reload Native Reload " + memberShipNativeAdsResponse.getAutoRefresh()
                        + " - Native Key" + memberShipNativeAdsResponse.getAdUnitId()
                );
                Log.d(TAG, "Member Ship Activity " + memberShipNativeAdsResponse.toString());
                if (memberShipNativeAdsResponse.isShow()) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> NativeAdManager.getInstance().loadAndShowAd(getApplicationContext(), memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload()));
                        }
                    };
                    // The period is held as a long, so timePing * 1000 is computed in long
                    // arithmetic. Example: 45 becomes 45000 ms between loads.
                    long timePing = memberShipNativeAdsResponse.getAutoRefresh();
                    if (timePing <= 0) {
                        timePing = 60;
                    }
                    timer.schedule(timerTask, 0, timePing * 1000);
                }
            } else {

                adNativeContainer.setVisibility(View.VISIBLE);
                adParentContainer.setVisibility(View.VISIBLE);
                NativeAdManager.getInstance().loadAndShowAd(this, memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload());
            }
        }
    }


    /**
     * Show native ads from membership ads response
     */
    public void showNativeAdsWithAdChoice(ViewGroup adNativeContainer,ViewGroup adChoiceViewGroup, MemberShipNativeAdsResponse memberShipNativeAdsResponse) {
        // Like the parent-container variant, but the second group is only made visible and is not
        // passed to NativeAdManager. The style "lag_3" switches to loadAndShowAdAdsChoice, whose
        // final argument is 3 on timed refresh and 2 on the one-shot path.
        NativeStyle nativeType = MemberShipResponse.getInstance().getNativeType(memberShipNativeAdsResponse.getStyle());

        NativeAdView nativeAd = getNativeAds(nativeType);

        adNativeContainer.setVisibility(View.VISIBLE);
        adChoiceViewGroup.setVisibility(View.VISIBLE);

        if (nativeType == NativeStyle.SMALL) {
            // show shimmer ads loading
            BgsdkNativeSmallShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkNativeSmallShimmerLayoutBinding.inflate(getLayoutInflater());
            adNativeContainer.removeAllViews();
            adNativeContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
        } else {
            // show shimmer ads loading
            BgsdkNativeSmallShimmerLayoutBinding bgsdkBannerShimmerLayoutBinding = BgsdkNativeSmallShimmerLayoutBinding.inflate(getLayoutInflater());
            adNativeContainer.removeAllViews();
            adNativeContainer.addView(bgsdkBannerShimmerLayoutBinding.getRoot());
        }

        if (!SharePreferenceManager.getInstance(this).isVipMember()) {
            adNativeContainer.setVisibility(View.VISIBLE);
            adChoiceViewGroup.setVisibility(View.VISIBLE);
            Log.d(TAG, String.valueOf(nativeType));
            if (memberShipNativeAdsResponse.getAutoRefresh() > 0) {
                Log.d(TAG, "Reload Native Reload " + memberShipNativeAdsResponse.getAutoRefresh()
                        + " - Native Key" + memberShipNativeAdsResponse.getAdUnitId()
                );
                Log.d(TAG, "Member Ship Activity " + memberShipNativeAdsResponse.toString());
                if (memberShipNativeAdsResponse.isShow()) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                if (memberShipNativeAdsResponse.getStyle().equals("lag_3")) {
                                    NativeAdManager.getInstance().loadAndShowAdAdsChoice(getApplicationContext(), memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload(), 3);
                                } else {
                                    NativeAdManager.getInstance().loadAndShowAd(getApplicationContext(), memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload());
                                }
                            });
                        }
                    };
                    long timePing = memberShipNativeAdsResponse.getAutoRefresh();
                    if (timePing <= 0) {
                        timePing = 60;
                    }
                    timer.schedule(timerTask, 0, timePing * 1000);
                }
            } else {

                adNativeContainer.setVisibility(View.VISIBLE);
                adChoiceViewGroup.setVisibility(View.VISIBLE);
                if (memberShipNativeAdsResponse.getStyle().equals("lag_3")) {
                    NativeAdManager.getInstance().loadAndShowAdAdsChoice(this, memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload(), 2);
                } else {
                    NativeAdManager.getInstance().loadAndShowAd(this, memberShipNativeAdsResponse.getAdUnitId(), nativeAd, adNativeContainer, memberShipNativeAdsResponse.getTimeReload());
                }
            }
        }
    }

    /**
     * Maps each NativeStyle to a newly inflated template, so each call returns a separate view. A
     * style not listed here, null included, falls back to the same large template as BIG.
     */
    public NativeAdView getNativeAds(NativeStyle nativeType) {
        if (nativeType == NativeStyle.BIG) {
            return NativeAdLargeBinding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.BIG2) {
            return NativeAdLargeStyle2Binding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.BIG3) {
            return NativeAdLarge3Binding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.SMALL) {
            return NativeAdSmallBinding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.SMALL2) {
            return NativeAdSmall2Binding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.MID) {
            return NativeAdMediumFullBinding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.MID2) {
            return NativeAdMediumStyle2Binding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.FULL_SCREEN) {
            return NativeAdFullScreenBinding.inflate(getLayoutInflater()).getRoot();
        } else if (nativeType == NativeStyle.ONBOARDING) {
            return NativeAdmobAdBottomOnBoardBinding.inflate(getLayoutInflater()).getRoot();
        } else {
            return NativeAdLargeBinding.inflate(getLayoutInflater()).getRoot();
        }
    }

    /**
     * show please wait dialog
     */
    public void showPleaseDialog() {
        // runOnUiThread lets callers on any thread toggle the dialog. The dialog itself is created
        // in onCreate.
        runOnUiThread(() -> {
            bigQProgressDialog.showDialog();
        });
    }

    /**
     * hide please wait dialog
     */
    public void hidePleaseWaitDialog() {
        runOnUiThread(() -> {
            bigQProgressDialog.dismissDialog();
        });
    }

    /**
     * show progress dialog, the message is only set when the dialog is first created
     */
    public void showProgressDialog(String message) {
        // Created with this activity as context and not cancelable by the user, so it stays until
        // hideProgressDialog is called.
        if (processDialog == null) {
            processDialog = new LoadingDialog(this);
            processDialog.setMessage(message);
            processDialog.setCancelable(false);
        }
        processDialog.show();
    }

    /**
     * hide progress dialog
     */
    public void hideProgressDialog() {
        // The isShowing check makes this a no-op when the dialog was never created or is already
        // hidden.
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss();
        }
    }

    /**
     * Show intern ads with loading ads dialog
     */
    public void showIntern(FullScreenContentListener fullScreenContentListener, long timeLoadShow) {
        // A main-looper Handler runs the delayed show on the UI thread whichever thread calls
        // this. A timeLoadShow of 0, or the "test_always_intern" preference, bypasses
        // canShowInterstitialAd. Otherwise the ad is shown only when canShowInterstitialAd allows
        // it, and if not, the listener goes straight to onNavigateToNextScreen. The third
        // showInterstitialAd argument is true on every path except an interval-gated ad that is
        // already loaded.
        Handler handler = new Handler(Looper.getMainLooper());
        boolean testAlwaysIntern = SharePreferenceManager.getInstance(this).getPref().getBoolean("test_always_intern", false);
        if (timeLoadShow == 0 || testAlwaysIntern) {
            Log.d(TAG, "Show intern not interval");
            if (AdsManager.Companion.getInstance().isInternLoad()) {
                // The isFinishing guards keep the dialog from being attached to, or dismissed
                // from, an activity that is finishing. The one-second delay keeps "Loading ads..."
                // on screen before the ad appears.
                if (!isFinishing()) {
                    loadingDialog.showDialog();
                }
                handler.postDelayed(() -> {
                    if (!isFinishing()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                    AdsManager.Companion.getInstance().showInterstitialAd(this, fullScreenContentListener, true);
                }, 1000);
            } else {
                AdsManager.Companion.getInstance().showInterstitialAd(this, fullScreenContentListener, true);
            }
        } else {
            if (AdsManager.Companion.getInstance().canShowInterstitialAd()) {
                if (AdsManager.Companion.getInstance().isInternLoad()) {
                    if (!isFinishing()) {
                        loadingDialog.showDialog();
                    }

                    handler.postDelayed(() -> {
                        if (!isFinishing()) {
                            if (loadingDialog != null) {
                                loadingDialog.dismissDialog();
                            }
                        }
                        AdsManager.Companion.getInstance().showInterstitialAd(this, fullScreenContentListener, false);

                    }, 1000);
                } else {
                    AdsManager.Companion.getInstance().showInterstitialAd(this, fullScreenContentListener, true);
                }
            } else {
                fullScreenContentListener.onNavigateToNextScreen();
            }
        }
    }

    /**
     * Same decision as showIntern without the loading dialog or the one-second delay. The third
     * argument is true on the bypass path and false on the interval-gated path.
     */
    public void showInternNotShowLoading(FullScreenContentListener fullScreenContentListener, long timeLoadShow) {
        boolean testAlwaysIntern = SharePreferenceManager.getInstance(this).getPref().getBoolean("test_always_intern", false);
        if (timeLoadShow == 0 || testAlwaysIntern) {
            Log.d(TAG, "Show intern not interval");
            AdsManager.Companion.getInstance().showInterstitialAd(this, fullScreenContentListener, true);
        } else {
            if (AdsManager.Companion.getInstance().canShowInterstitialAd()) {
                AdsManager.Companion.getInstance().showInterstitialAd(this, fullScreenContentListener, false);
            } else {
                fullScreenContentListener.onNavigateToNextScreen();
            }
        }
    }

    /**
     * Builds the intent for the named next activity from the activity string and isNext. Callers
     * check the result for null and skip navigation when it is null.
     */
    public abstract Intent getIntentInternActivity(String nextActivity, boolean isNext);

    /**
     * show intern with listener
     */
    public void handButtonInternAdsActivity(String screen, String activity, boolean isNext) {
        // The intent is built before the ad decision, so every path starts the same intent: no
        // config, isShow false, VIP, navigation after the ad, or show failure. isNext is used only
        // to build that intent.
        MemberShipInternAdsResponse memberShipInternAdsResponse = MemberShipResponse.getInstance().getInternAdsResponse(screen);
        Intent intent = getIntentInternActivity(activity, isNext);
        if (memberShipInternAdsResponse != null) {
            Log.d(TAG, memberShipInternAdsResponse.toString());
            if (memberShipInternAdsResponse.getIsShow()) {
                if (!SharePreferenceManager.getInstance(this).isVipMember()) {
                    showIntern(new FullScreenContentListener() {
                        @Override
                        public void onFailedToLoad() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onNavigateToNextScreen() {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdImpression() {

                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {

                        }
                    }, memberShipInternAdsResponse.getTimeShow());
                } else {
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            } else {
                if (intent != null) {
                    startActivity(intent);
                }
            }
        } else {
            if (intent != null) {
                startActivity(intent);
            }
        }

    }

    /**
     * show intern with listener
     */
    public void handButtonInternAdsActivityAndIntent(String screen, Intent intent, boolean isNext) {
        // Same flow with an intent built by the caller; a null intent means no navigation on any
        // path.
        MemberShipInternAdsResponse memberShipInternAdsResponse = MemberShipResponse.getInstance().getInternAdsResponse(screen);
        if (memberShipInternAdsResponse != null) {
            Log.d(TAG, memberShipInternAdsResponse.toString());
            if (memberShipInternAdsResponse.getIsShow()) {
                if (!SharePreferenceManager.getInstance(this).isVipMember()) {
                    showIntern(new FullScreenContentListener() {
                        @Override
                        public void onFailedToLoad() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onNavigateToNextScreen() {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdImpression() {

                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {

                        }
                    }, memberShipInternAdsResponse.getTimeShow());
                } else {
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            } else {
                if (intent != null) {
                    startActivity(intent);
                }
            }
        } else {
            if (intent != null) {
                startActivity(intent);
            }
        }

    }

    /**
     * show intern with listener
     */
    public void handButtonInternAdsActivityNotShowLoading(String screen, String activity, boolean isNext) {
        // Same as handButtonInternAdsActivity but routed through showInternNotShowLoading, so no
        // loading dialog or delay comes before the ad.
        MemberShipInternAdsResponse memberShipInternAdsResponse = MemberShipResponse.getInstance().getInternAdsResponse(screen);
        Intent intent = getIntentInternActivity(activity, isNext);
        if (memberShipInternAdsResponse != null) {
            Log.d(TAG, memberShipInternAdsResponse.toString());
            if (memberShipInternAdsResponse.getIsShow()) {
                if (!SharePreferenceManager.getInstance(this).isVipMember()) {
                    showInternNotShowLoading(new FullScreenContentListener() {
                        @Override
                        public void onFailedToLoad() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onNavigateToNextScreen() {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdImpression() {

                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {

                        }
                    }, memberShipInternAdsResponse.getTimeShow());
                } else {
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            } else {
                if (intent != null) {
                    startActivity(intent);
                }
            }
        } else {
            if (intent != null) {
                startActivity(intent);
            }
        }

    }


    /**
     * show intern with listener
     */
    public void handInternFis(String screen) {
        // Every path ends in finish(): immediately when no ad applies, or after
        // onNavigateToNextScreen or a show failure when an ad is attempted. Dismissal alone does
        // not finish the activity, because onAdDismissedFullScreenContent is empty.
        MemberShipInternAdsResponse memberShipInternAdsResponse = MemberShipResponse.getInstance().getInternAdsResponse(screen);
        if (memberShipInternAdsResponse != null) {
            Log.d(TAG, memberShipInternAdsResponse.toString());
            if (memberShipInternAdsResponse.getIsShow()) {
                if (!SharePreferenceManager.getInstance(this).isVipMember()) {
                    showIntern(new FullScreenContentListener() {
                        @Override
                        public void onFailedToLoad() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onNavigateToNextScreen() {
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            finish();
                        }

                        @Override
                        public void onAdImpression() {

                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {

                        }
                    }, memberShipInternAdsResponse.getTimeShow());
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }
}
