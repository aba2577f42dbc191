/*
 * Checks SDK rules that hold once the startup providers have run: membership values read from
 * remote config with their fallbacks, a settings table keyed by name, and the stored app language.
 * Walker.startProviders runs before every test. tearDown turns the StandInAds fill off and resets
 * StandInBilling, so no test's ad or purchase state carries into the next. The activity field
 * gives the language test a context for reading its SharedPreferences file.
 */
package com.galtano.bqsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.galtano.bqsdk.admob.v2.AdCallback;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.billing.NewBillingClientLifecycle;
import com.galtano.bqsdk.constants.BConstants;
import com.galtano.bqsdk.manager.AppLanguageManager;
import com.galtano.bqsdk.manager.LanguageId;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.NativeStyle;
import com.galtano.bqsdk.membership.SplashFlowResponse;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.google.android.gms.ads.StandInAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

/** The SDK's rules as the app's start (App.onCreate) sets them up. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
    /**
     * JUnit makes a new instance for each test method, so a fresh activity is built for every
     * test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void startProviders() {
        Walker.startProviders();
    }

    @After
    public void tearDown() {
        StandInAds.setFillForTests(false);
        StandInBilling.reset();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void membershipModelReadsRemoteConfigAndFallsBack() {
        // This first block reads the values the remote config defaults supply at startup. For
        // example, the splash flow allows at most 3000 ms and the key "lag_3" maps to
        // NativeStyle.BIG3.
        MemberShipResponse membership = MemberShipResponse.getInstance();
        SplashFlowResponse splash = membership.getSplashFollow();
        assertTrue(splash.isShowLanguage());
        assertEquals(3000, splash.getSplashTimeMax());
        assertEquals(2, membership.getIAPResponse(BConstants.IAP_CONFIG, "connect").getFreeNumberUse());
        assertEquals("monthly_subscription_screen_mirroring_for_car", membership.getPackageID("billing_standard_screen_monthly"));
        assertEquals(NativeStyle.BIG3, membership.getNativeType("lag_3"));
        assertTrue(BSDKInstance.getInstance().getListOfInAppProducts().contains("lifetime_production_new"));

        // Emptying the defaults makes every key read as missing, and the same membership instance
        // must then fall back. The splash flow stays non-null but shows no ad, the IAP lookup
        // gives null, and no package id is found.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        assertNotNull(membership.getSplashFollow());
        assertFalse(membership.getSplashFollow().isShowAd());
        assertNull(membership.getIAPResponse(BConstants.IAP_CONFIG, "connect"));
        assertEquals("", membership.getPackageID("billing_standard_screen_monthly"));
    }

    @Test
    public void settingsTableKeepsOneRowPerKey() {
        BSDKInstance sdk = BSDKInstance.getInstance();
        // Writing show_tips twice must update its row rather than add one. The later false
        // therefore wins, and the table ends with exactly two rows.
        sdk.setSettingBoolean("show_tips", true);
        sdk.setSettingBoolean("show_tips", false);
        sdk.setSettingBoolean("dark_menu", true);
        assertFalse(sdk.getSettingBoolean("show_tips"));
        assertTrue(sdk.getSettingBoolean("dark_menu"));
        assertEquals(2, sdk.settingDao.getAll().size());
        // A key that was never written reads as false rather than failing.
        assertFalse(sdk.getSettingBoolean("never_set"));
    }

    @Test
    public void languageChoiceIsStored() {
        // Before any choice is made, the language model is English.
        assertEquals(LanguageId.ENGLISH, AppLanguageManager.INSTANCE.getLanguageModel().getId());
        AppLanguageManager.INSTANCE.setAppLanguage(LanguageId.FRENCH);
        assertEquals(LanguageId.FRENCH, AppLanguageManager.INSTANCE.getAppLanguage());
        // The choice is persisted as the enum's name under APP_LANGUAGE in the private preferences
        // file named AppLanguageManager.
        assertEquals("FRENCH", activity.getSharedPreferences("AppLanguageManager", 0).getString("APP_LANGUAGE", ""));
    }

}
