/*
 * Opens the older paywall activities directly through explicit intents and checks the prices they
 * render from StandInBilling's catalogue, their buy buttons, close countdowns, policy links and
 * where they lead next. unpaidUser wipes every purchase flag before each test, because the billing
 * clients and data store outlive a single test. The static helpers are shared by the tests: open
 * builds and idles an activity, press drives a RippleView to its listener, waitUntil polls for
 * asynchronous results, and text and assertHome read the outcome. A purchase is always set with
 * setPurchaseForTests before the press that should succeed.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The older paywalls opened by their intents, with the billing stand-in's products: prices, buy
 * (unpaid, or a purchase set by the test), the close countdown and the policy link.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderPaywallsTest {

    @Before
    public void unpaidUser() {
        // Idled straight afterwards so any work posted to the main looper has run before billing
        // is reset.
        Walker.startProviders();
        idle();
        StandInBilling.reset();
        // The billing clients and the data store live as long as the JVM: no purchases from an earlier test.
        PageMultiDexApplication app = (PageMultiDexApplication) RuntimeEnvironment.getApplication();
        // Clearing both purchase values means isPurchased starts out false, even if an earlier
        // test bought something.
        app.getBillingClientLifecycle().purchases.setValue(null);
        app.getBillingInAppClientLifecycle().purchases.setValue(null);
        // The lifetime flag and the saved data-store flag are cleared separately, since the
        // slide-show test sets the lifetime flag directly.
        PageMultiDexApplication.getDataStore().setLifetimePurchased(false);
        PageMultiDexApplication.saveDataStoreFlag(false);
        // The SDK's VIP flag lives in shared preferences, so it is reset too.
        SharePreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setVipMember(false);
    }

    @Test
    public void listShowsPricesClosesAfterItsCountdownAndAPurchaseGoesHome() {
        // The three descriptions are composed from catalogue prices; for example, the trial line
        // joins the 3-day trial with the $29.99 yearly price.
        Activity list = open(SubFreeTrialListActivity.class);
        assertEquals("Try 3 days free, then $29.99 per year", text(list, R.id.tvButtonFreeTrialDesc));
        assertEquals("$9.99 per month", text(list, R.id.tvButtonMonthlyDesc));
        assertEquals("$49.99 one-time payment", text(list, R.id.tvButtonLifetimeDesc));
        // No purchase is set, so the store answers with nothing bought and the screen stays
        // unpaid.
        press(list, R.id.btnMonthly);
        assertFalse("the store answers unpaid", PageMultiDexApplication.isPurchased());
        press(list, R.id.btnPrivacyPolicy);
        // The policy press starts a view intent, and only its data string is checked.
        assertEquals("https://policies.example.com/privacy", shadowOf(list).getNextStartedActivity().getDataString());

        // The first close press falls within the countdown, so the activity keeps running.
        press(list, R.id.btnClose);
        assertFalse("close waits for its countdown", list.isFinishing());
        // Five seconds of virtual time end the countdown and show the X, and after that the second
        // close press finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivClose).getVisibility());
        press(list, R.id.btnClose);
        assertTrue(list.isFinishing());

        list = open(SubLifetimeListActivity.class);
        // The purchase is registered before the press, so the store reports it as PURCHASED and
        // the screen shows the VIP toast and starts Home.
        StandInBilling.setPurchaseForTests("monthly_subscription_screen_mirroring_for_car", Purchase.PurchaseState.PURCHASED, false);
        press(list, R.id.btnMonthly);
        assertTrue(PageMultiDexApplication.isPurchased());
        assertEquals(list.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
        assertHome(list);

        // BillingActivity is only checked for its weekly price line.
        assertEquals("$4.99 per week", text(open(BillingActivity.class), R.id.tvSubtitleBillingWeekly));
        // Remote Config defaults choose the product ids the offer screen prices. setDefaultsAsync
        // completes later, so the assertion on the next screen polls instead of reading at once.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                "billing_offer_yearly_product_id", "free_trial_subscription_screen_mirroring_for_car",
                "billing_offer_monthly_product_id", "monthly_subscription_screen_mirroring_for_car",
                "billing_offer_one_time_product_id", "lifetime_production_new"));
        Activity offer = open(BillingOfferActivity.class);
        // Polling waits for the lifetime line; the other two lines are then read directly on the
        // assumption that they were filled by then.
        waitUntil(() -> text(offer, R.id.tvButtonLifetimeDesc).equals("$49.99 one-time payment"));
        assertEquals("Try 3 days free, then $29.99 per year", text(offer, R.id.tvButtonFreeTrialDesc));
        assertEquals("$9.99 per month", text(offer, R.id.tvButtonMonthlyDesc));
        StandInBilling.setPurchaseForTests("lifetime_production_new", Purchase.PurchaseState.PURCHASED, false);
        // A plain performClick is enough for this button, unlike the RippleView buttons that go
        // through press.
        offer.findViewById(R.id.btnLifetime).performClick();
        // The lifetime purchase completes asynchronously, so the test waits for the screen to
        // finish before it checks App.isVip.
        waitUntil(offer::isFinishing);
        assertTrue(App.isVip());
        assertHome(offer);
    }

    @Test
    public void slideShowTurnsItsSlidesAndBuysTheLifetimeProduct() {
        SubLifetimeSlideShowActivity show = (SubLifetimeSlideShowActivity) open(SubLifetimeSlideShowActivity.class);
        // The binding field is read directly to reach the ViewPager.
        ViewPager pager = show.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Unlock everything for life for $49.99", text(show, R.id.tvDescription));
        // After six seconds of virtual time the pager has moved exactly one slide, from index 0 to
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        idle();

        StandInBilling.setPurchaseForTests("lifetime_production_new", Purchase.PurchaseState.PURCHASED, false);
        press(show, R.id.btnLifetime);
        // Buying the lifetime product on this screen sets the data store's lifetime flag rather
        // than only the VIP flag.
        assertTrue(PageMultiDexApplication.getDataStore().isLifetimePurchased());
        assertHome(show);
    }

    @Test
    public void notificationSalesShowTheSaleAndItsCountdown() {
        // An end time of 0 lies in the past, so the screen starts a fresh day-long sale. The
        // countdown then reads just under 24 hours, which is why it begins with "23:59:5".
        PageMultiDexApplication.getDataStore().setSaleOffEndTime(0);
        Activity sale = open(SubNotificationFreeTrialActivity.class);
        assertEquals("3 days free, then $14.99 per year. Cancel any time.", text(sale, R.id.tvButtonFreeTrialDesc));
        assertTrue("sale renewed for a day", text(sale, R.id.tvCountDownDiscount).startsWith("23:59:5"));

        Activity monthlySale = open(BillingNotificationFirstActivity.class);
        assertEquals("$9.99 per month", text(monthlySale, R.id.tvOldMonthlyDesc));
        assertEquals("$4.99 per month", text(monthlySale, R.id.tvSaleOffMonthlyDesc));
        // These two Remote Config ids decide which products the BuyNow1 screen prices.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("billing_standard_yearly_offer_product_id", "sale_off_buy_now_subs_new",
                "billing_standard_monthly_product_id", "monthly_subscription_screen_mirroring_for_car"));
        Activity offer = open(SubNotificationBuyNow1Activity.class);
        waitUntil(() -> text(offer, R.id.tvYearlyDesc).equals("$39.99 per year"));
        assertEquals("$9.99 per month", text(offer, R.id.tvMonthlyDesc));
        ((ComponentActivity) offer).getOnBackPressedDispatcher().onBackPressed();
        assertTrue("opened from elsewhere than the splash, closing only finishes", offer.isFinishing());
        // With the extra set to "splash", back instead starts Home, which assertHome reads from
        // the new activity's started intents.
        Intent fromSplash = new Intent(offer, SubNotificationBuyNow1Activity.class).putExtra("start_function_on_close", "splash");
        ComponentActivity splashOffer = Robolectric.buildActivity(SubNotificationBuyNow1Activity.class, fromSplash).setup().get();
        splashOffer.getOnBackPressedDispatcher().onBackPressed();
        assertHome(splashOffer);

        Activity buyNow = open(BillingNotificationThirdActivity.class);
        assertEquals("$39.99", text(buyNow, R.id.tvOldPrice));
        assertEquals("$19.99", text(buyNow, R.id.tvBuyNowPrice));
        assertTrue(text(buyNow, R.id.tvCountDownDiscount).startsWith("23:59:"));
        // No purchase is set, so pressing buy leaves the app unpaid.
        press(buyNow, R.id.btnSaleOffBuyNow);
        assertFalse(PageMultiDexApplication.isPurchased());
        press(buyNow, R.id.btnPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, shadowOf(buyNow).getNextStartedActivity().getAction());
        // The close countdown has to run out before the press on btnClose takes effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        press(buyNow, R.id.btnClose);
        assertHome(buyNow);
    }

    @Test
    public void seasonalSplashesStrikeTheOldPriceAndOpenThePolicy() {
        // Every seasonal splash shares the same view ids and the same expected prices, so one loop
        // checks them all.
        for (Class<? extends Activity> season : new Class[]{SubSplashHalloweenActivity.class, SubSplashNewYearActivity.class, SubSplashXmasActivity.class}) {
            Activity splash = open(season);
            TextView oldPrice = splash.findViewById(R.id.tvOldYearlyDesc);
            assertEquals("$29.99", oldPrice.getText().toString());
            // Masks the paint flags so the check passes only when the strike-through bit is set,
            // whatever other flags are on.
            assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals("$14.99", text(splash, R.id.tvYearlyDesc));
            press(splash, R.id.btnPrivacyPolicy);
            // The season's name is the failure message, so a failing pass tells which splash
            // broke.
            assertEquals(season.getSimpleName(), "https://policies.example.com/privacy", shadowOf(splash).getNextStartedActivity().getDataString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            press(splash, R.id.btnClose);
            assertTrue(splash.isFinishing());
        }
    }

    /**
     * An explicit intent with no extras; the screen is set up fully and the looper is idled so
     * posted price updates have been drawn.
     */
    static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    /** A click (ButterKnife arms the ripple's listener), then the ripple drawn to its end. */
    static void press(Activity activity, int id) {
        // Throws ClassCastException when the id is not a RippleView.
        RippleView ripple = activity.findViewById(id);
        // performClick only arms the ripple; the activity's handler has not run yet.
        ripple.performClick();
        // Starts the ripple at the top-left corner, and the loop below draws it frame by frame.
        ripple.animateRipple(0, 0);
        // A 1x1 bitmap is enough because only the drawing progress matters, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The listener fires only once the ripple has been drawn to its end, so 200 draws must
        // cover the whole animation.
        for (int i = 0; i < 200; i++) {
            ripple.draw(canvas);
        }
        // Runs whatever the listener posted, for example a finish or a startActivity.
        idle();
    }

    /**
     * Polls up to 300 times, sleeping 10 ms in real time and idling the looper between checks, so
     * callbacks posted from background work get to run. That gives about three seconds; if the
     * condition is still false, the final assert fails the test.
     */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause, and the test errors out
                // instead of hanging.
                throw new IllegalStateException(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void assertHome(Activity from) {
        // Pops the next started intent. A missing intent returns null and throws, which also fails
        // the test.
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static String text(Activity activity, int id) {
        // Returns the shown text as a String, so spans such as strike-through are dropped.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs only the tasks that are already due; it does not move the virtual clock, which is
        // why countdowns use idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
