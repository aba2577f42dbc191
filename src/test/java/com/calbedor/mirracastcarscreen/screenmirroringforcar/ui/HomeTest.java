/*
 * Drives Home (MainActivity) under Robolectric by clicking its views and checking which intent,
 * dialog or fragment each click produces. Every test builds a fresh activity in openHome, and
 * started() is the single way results are read: it advances the main looper, then pops the next
 * started intent. The connect test relies on call order, because each click moves the free-use
 * count along: two free uses, then the reward dialog, then the paywall, and then the VIP flag.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import static com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.DialogsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing.SubFreeTrialDefaultActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.RewardConnectDialog;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment.SettingFragment;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse.ActivityHowToUse;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck.VinCheckActivity;
import com.galtano.bqsdk.share.SharePreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Home as the program creates it: Connect behind the SDK's premium gate, the top menu and the cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Rebuilt before every test, so click counts and started intents never carry over between
     * tests.
     */
    private MainActivity home;

    @Before
    public void openHome() {
        // Runs before the activity is built, so MainActivity is created after it.
        Walker.startProviders();
        // setup() takes the activity through create, start and resume, so its buttons are laid out
        // and clickable.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the looper two seconds of virtual time so delayed launches run, then removes and
     * returns the next started intent. When nothing was started it returns null, and the caller's
     * getAction or getComponent throws, which fails the test.
     */
    private Intent started() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void connectGivesTheFreeUsesThenTheRewardThenThePaywallAndVipAlwaysConnects() {
        // Two passes (use 0 and 1), and each free use must open the system cast settings.
        for (int use = 0; use < 2; use++) {
            home.findViewById(R.id.btnConnect).performClick();
            assertEquals(Settings.ACTION_CAST_SETTINGS, started().getAction());
        }
        home.findViewById(R.id.btnConnect).performClick();
        // The third click shows a dialog rather than an activity, so started() is called here only
        // to let the looper run; its result is ignored.
        started();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardConnectDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The fourth click, made after the reward dialog is dismissed, must reach the free-trial
        // paywall.
        home.findViewById(R.id.btnConnect).performClick();
        assertEquals(SubFreeTrialDefaultActivity.class.getName(), started().getComponent().getClassName());

        // With the VIP flag set in the SDK's preferences, the same exhausted counter again leads
        // straight to cast settings.
        SharePreferenceManager.getInstance(home).setVipMember(true);
        home.findViewById(R.id.btnConnect).performClick();
        assertEquals(Settings.ACTION_CAST_SETTINGS, started().getAction());
    }

    @Test
    public void topMenuAndCardsOpenTheirScreens() {
        tap(home.findViewById(R.id.btnHelp));
        assertEquals(ActivityHowToUse.class.getName(), started().getComponent().getClassName());
        home.findViewById(R.id.vinCheckButton).performClick();
        assertEquals(VinCheckActivity.class.getName(), started().getComponent().getClassName());
        home.findViewById(R.id.upgradePremium).performClick();
        assertEquals(SubFreeTrialDefaultActivity.class.getName(), started().getComponent().getClassName());
        // Settings opens a fragment instead of an activity. started() only drains the looper so
        // the transaction commits, and the lookup uses the fragment's simple class name as its
        // tag.
        home.findViewById(R.id.btnSettingButton).performClick();
        started();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(SettingFragment.class.getSimpleName()));
    }
}
