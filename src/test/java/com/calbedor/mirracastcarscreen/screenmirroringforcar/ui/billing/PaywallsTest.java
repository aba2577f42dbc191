/*
 * Opens the current paywall screens with chosen start_function_on_close extras and checks prices
 * from StandInBilling's catalogue, unpaid and paid purchases, the close countdown, the policy link
 * and the screen each close leads to. unpaidUser resets billing and the VIP flag before each test.
 * The local tap drives a RippleView's ripple to its end, because only then does its listener run.
 * The last test builds NewBillingRepository directly to check the price fallbacks and failed
 * subscriptions used before the store answers.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubFreeTrialDefaultBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationBuyNow2Binding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.OnBoardActivity;
import com.galtano.bqsdk.billing.NewBillingClientLifecycle;
import com.galtano.bqsdk.billing.NewBillingRepository;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three paywalls with the billing stand-in's catalogue: prices, close countdown, policy link,
 * purchase (unpaid, or a purchase set by the test) and where closing leads.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallsTest {

    @Before
    public void unpaidUser() {
        // Providers start and the looper is idled before billing is reset, so no queued work runs
        // against the fresh state.
        Walker.startProviders();
        idle();
        StandInBilling.reset();
        // Only the VIP flag is cleared here, because these tests check App.isVip and never the
        // data-store flags.
        SharePreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setVipMember(false);
    }

    @Test
    public void standardShowsPricesAndStaysWhenThePurchaseIsCancelled() {
        // With a null extra, open leaves out start_function_on_close, so closing starts no other
        // screen.
        Activity paywall = open(BillingStandardActivity.class, null);
        assertEquals("3 days free, then $29.99 per year", text(paywall, R.id.tvButtonFreeTrialDesc));
        assertEquals("$9.99 per month", text(paywall, R.id.tvButtonMonthlyDesc));
        assertEquals("$49.99 once, yours forever", text(paywall, R.id.tvButtonLifetimeDesc));
        assertTrue(text(paywall, R.id.tvPolicyDesc).contains("renews automatically at $29.99"));
        // None of the three products has a purchase set, so every buy ends unpaid and the paywall
        // stays open.
        for (int id : new int[]{R.id.btnFreeTrial, R.id.btnMonthly, R.id.btnLifetime}) {
            paywall.findViewById(id).performClick();
            idle();
        }
        assertFalse(paywall.isFinishing());
        assertFalse(App.isVip());

        tap(paywall.findViewById(R.id.btnPrivacyPolicy));
        Intent browser = shadowOf(paywall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://policies.example.com/privacy", browser.getDataString());

        // Style "2.1": the close button counts down 5 s before it can be used.
        View close = paywall.findViewById(R.id.btnClose);
        // During the countdown the close button is disabled, and the overlay layout is visible.
        assertFalse(close.isEnabled());
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.closeLayout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(close.isEnabled());
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.ivClose).getVisibility());
        close.performClick();
        assertTrue(paywall.isFinishing());
        // Without a start_function_on_close extra, closing only finishes the screen.
        assertNull(shadowOf(paywall).getNextStartedActivity());
    }

    @Test
    public void closeStyleWithoutCountdownCanCloseAtOnce() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        String iap = "bq_iap_config_screen_mirroring";
        // Swaps the quoted style "2.1" for "2.3" inside the IAP config string. If the string did
        // not contain "2.1", replace would change nothing and the assertions would fail.
        config.setDefaultsAsync(Map.of(iap, config.getString(iap).replace("\"2.1\"", "\"2.3\"")));
        Activity paywall = open(BillingStandardActivity.class, null);
        assertTrue(paywall.findViewById(R.id.btnClose).isEnabled());
        // Style "2.3" enables close at once and hides the countdown layout.
        assertEquals(View.INVISIBLE, paywall.findViewById(R.id.closeLayout).getVisibility());
    }

    @Test
    public void freeTrialShowsPricesAndClosesToTheSaleAfterItsCountdown() {
        // "sales_off" tells the screen that closing should open the BuyNow2 sale screen.
        SubFreeTrialDefaultActivity paywall = (SubFreeTrialDefaultActivity) open(SubFreeTrialDefaultActivity.class, "sales_off");
        ActivitySubFreeTrialDefaultBinding views = paywall.binding;
        assertEquals("Start your 3-day free trial, then $29.99 per year", views.tvButtonFreeTrialDesc.getText().toString());
        assertEquals("Continue with $9.99 per month, no free trial", views.tvButtonMonthlyDesc.getText().toString());
        assertEquals("Continue with $4.99 per week, no free trial", views.tvButtonWeeklyDesc.getText().toString());
        // The weekly product has no purchase set, so the screen stays and the user is not VIP.
        tap(views.btnWeekly);
        assertFalse(paywall.isFinishing());
        assertFalse(App.isVip());
        tap(views.btnPrivacyPolicy);
        assertEquals("https://policies.example.com/privacy", shadowOf(paywall).getNextStartedActivity().getDataString());

        tap(views.btnClose);
        assertFalse("close waits for its countdown", paywall.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // isShown also requires every parent to be visible, so the X is shown on screen and not
        // just flagged visible.
        assertTrue("the X is shown after the countdown", views.ivClose.isShown());
        tap(views.btnClose);
        assertTrue(paywall.isFinishing());
        assertEquals(SubNotificationBuyNow2Activity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowShowsTheSaleAndAPurchaseMakesVipAndGoesHome() throws InterruptedException {
        // A remaining time of 0 makes the screen start a fresh day-long flash sale.
        App.getSharePref().setTimeFlashSaleRemaining(0);
        // Opened with "splash", so after a purchase Home is started with from_splash_screen set.
        SubNotificationBuyNow2Activity paywall = (SubNotificationBuyNow2Activity) open(SubNotificationBuyNow2Activity.class, "splash");
        ActivitySubNotificationBuyNow2Binding views = paywall.binding;
        assertEquals("Special offer: 3 days free, then $39.99 per year", views.tvPrice.getText().toString());
        CharSequence oldPrice = views.tvOldPrice.getText();
        // The struck old price equals twice the $39.99 sale price ($79.98).
        assertEquals("$79.98", oldPrice.toString());
        // Exactly one strike-through span must cover the old-price text.
        assertEquals(1, ((Spanned) oldPrice).getSpans(0, oldPrice.length(), StrikethroughSpan.class).length);
        // One second of virtual time lets the countdown tick once; it then reads just under a day,
        // starting "23:59:5".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("sale renewed for a day", views.tvCountDownDiscount.getText().toString().startsWith("23:59:5"));
        tap(views.btnSubscribeNow);
        assertFalse(paywall.isFinishing());
        assertFalse(App.isVip());

        // With the sale product now purchased, the next tap completes the purchase and starts
        // Home.
        StandInBilling.setPurchaseForTests("sale_off_buy_now_subs_new", Purchase.PurchaseState.PURCHASED, false);
        tap(views.btnSubscribeNow);
        // Polls up to 200 times, 10 ms apart in real time, because the purchase result arrives
        // asynchronously.
        for (int i = 0; i < 200 && !paywall.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(App.isVip());
        assertTrue(paywall.isFinishing());
        Intent home = shadowOf(paywall).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("from_splash_screen", false));
    }

    @Test
    public void closingLeadsWhereThePaywallWasOpenedFrom() {
        // "premium_button" leads back to Home without the splash extra.
        Activity paywall = open(SubFreeTrialDefaultActivity.class, "premium_button");
        ((androidx.activity.ComponentActivity) paywall).getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("from_splash_screen"));

        // "onboarding" restarts onboarding in a new, cleared task. Comparing getFlags for equality
        // means no other flags may be set.
        paywall = open(SubFreeTrialDefaultActivity.class, "onboarding");
        ((androidx.activity.ComponentActivity) paywall).getOnBackPressedDispatcher().onBackPressed();
        next = shadowOf(paywall).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void homePremiumOpensTheFreeTrialPaywallThatLeadsToTheSale() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Home's premium button goes through the ripple too, so it is tapped rather than
        // performClick'd.
        tap(home.findViewById(R.id.btnPremium));
        Intent paywall = shadowOf(home).getNextStartedActivity();
        assertEquals(SubFreeTrialDefaultActivity.class.getName(), paywall.getComponent().getClassName());
        // The paywall is asked to lead to the sale screen when it closes.
        assertEquals("sales_off", paywall.getStringExtra("start_function_on_close"));
    }

    @Test
    public void pricesFallBackToTheRemoteConfigUntilTheStoreAnswers() {
        // Built with no store connection: two subscription ids, one of them absent from the
        // catalogue, plus one in-app id and an empty third set.
        NewBillingRepository repository = new NewBillingRepository(new NewBillingClientLifecycle(RuntimeEnvironment.getApplication(),
                Set.of("free_trial_subscription_screen_mirroring_for_car", "not_sold"), Set.of("lifetime_production_new"), Set.of()));
        // Before the store answers, a known subscription's original price comes from Remote
        // Config.
        assertEquals("$29.99", repository.getSubscriptionProductDetailsOriginalPrice("free_trial_subscription_screen_mirroring_for_car"));
        assertNull(repository.getSubscriptionProductDetailsOriginalPrice("not_sold"));
        // An unknown product has no price string, but the micros and currency getters still return
        // the values 1 and "USD".
        assertEquals(1, repository.getSubscriptionProductDetailsOriginalPriceMicros("not_sold"));
        assertEquals("USD", repository.getSubscriptionProductDetailsOriginalPriceCurrencyCode("not_sold"));
        // Offer prices and in-app prices stay null until the store answers.
        assertNull(repository.getSubscriptionProductDetailsOfferPrice("free_trial_subscription_screen_mirroring_for_car"));
        assertNull(repository.getInAppProductDetailsPrice("lifetime_production_new"));
        List<String> failed = new ArrayList<>();
        // With a null activity, both a known product and an unknown one fail, and the failure
        // callback receives each product id in call order.
        repository.subscribeBilling(null, "free_trial_subscription_screen_mirroring_for_car", failed::add);
        repository.subscribeBilling(null, "unknown", failed::add);
        assertEquals(List.of("free_trial_subscription_screen_mirroring_for_car", "unknown"), failed);
    }

    /**
     * Adds start_function_on_close only when it is non-null, so a null value tests the screen's
     * behaviour when the extra is absent.
     */
    private static Activity open(Class<? extends Activity> paywall, String startFunctionOnClose) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), paywall);
        if (startFunctionOnClose != null) {
            intent.putExtra("start_function_on_close", startFunctionOnClose);
        }
        Activity activity = Robolectric.buildActivity(paywall, intent).setup().get();
        idle();
        return activity;
    }

    /** A RippleView runs its listener when its ripple has been drawn to the end (not while disabled). */
    private static void tap(RippleView ripple) {
        // Does not call performClick, because the ripple's listener runs once the animation has
        // been drawn to its end.
        ripple.animateRipple(0, 0);
        // A 1x1 bitmap is enough, since only the drawing progress matters.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Draws 200 frames, which must cover the whole ripple animation before the listener runs.
        for (int i = 0; i < 200; i++) {
            ripple.draw(canvas);
        }
        // Runs whatever the listener posted, such as a finish or a startActivity.
        idle();
    }

    private static String text(Activity activity, int id) {
        // Fails with ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs due tasks only; the virtual clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
