/*
 * Exercises the app's dialogs under Robolectric, either through Home's Connect button and back
 * press or by showing each dialog directly on a plain Activity. Every test starts online with the
 * SDK's shared preferences cleared, and ad fill is turned off again after each test, so the order
 * of tests does not matter. Buttons are pressed through tap, which clicks a RippleView, plays its
 * ripple to the end and idles the looper. shown returns the latest dialog only while it is still
 * on screen. Listener calls are recorded in heard and compared in order at the end of a test.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.galtano.bqsdk.dialog.BackToExitDialog;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.google.android.gms.ads.StandInAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app's dialogs as the program opens them: the reward step of the Connect gate, exit, review. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Callback names written by the anonymous listeners; JUnit builds a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * The device is online (the SDK asks for an internet-capable network before loading an ad);
     * the SDK's preferences object outlives a test's application, so its counters start empty.
     */
    @Before
    public void onlineWithFreshCounters() {
        online();
        // commit() writes synchronously, so the counters are already cleared when the activity
        // under test first reads them.
        SharePreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPref().edit().clear().commit();
    }

    public static void online() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attaches internet capability to whatever network the shadow reports as active; it is
        // public and static so other test classes can call it too.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    @After
    public void noFill() {
        // Resets StandInAds to no fill, so a test that turned fill on does not carry it into the
        // next test.
        StandInAds.setFillForTests(false);
    }

    static void idle() {
        // Runs every main-looper task due within the next two seconds of shadow time, which covers
        // delays posted by the dialogs and by the ripple.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger's tap on a RippleView: the click, then the ripple drawn to its end. */
    public static void tap(View view) {
        RippleView ripple = (RippleView) view;
        ripple.performClick();
        // The ripple starts at the view's top-left corner. A hundred draws on a 1×1 canvas step it
        // through its frames, so whatever the view runs when the ripple ends is reached before the
        // final idle.
        ripple.animateRipple(0, 0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            ripple.draw(canvas);
        }
        idle();
    }

    static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null both when no dialog was ever shown and when the latest one was dismissed; tests use
        // this to assert that a dialog closed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Home's Connect after the free uses: the reward dialog, then the SDK's rewarded ad. */
    private MainActivity connectUntilReward() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first two presses go straight to the cast settings screen, and the third is expected
        // to show RewardConnectDialog. The helper therefore assumes exactly two free uses, which
        // holds only because the counters were cleared in setup.
        for (int i = 0; i < 2; i++) {
            home.findViewById(R.id.btnConnect).performClick();
            assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        }
        home.findViewById(R.id.btnConnect).performClick();
        idle();
        assertTrue(shown() instanceof RewardConnectDialog);
        return home;
    }

    @Test
    public void rewardStepWithoutAdTellsTheUserAndDoesNotConnect() {
        MainActivity home = connectUntilReward();
        tap(shown().findViewById(R.id.btnWatchAds));
        assertNull(shown());
        // Without fill, the watch button closes the dialog, shows the load-failure toast and
        // starts nothing.
        assertEquals("Failed to load ads. Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rewardEarnedConnects() {
        // Fill is switched on before the gate is reached, so the ad requested by the watch button
        // can load and the earned reward opens the cast settings.
        StandInAds.setFillForTests(true);
        MainActivity home = connectUntilReward();
        tap(shown().findViewById(R.id.btnWatchAds));
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void closingTheRewardDialogEndsTheStep() {
        MainActivity home = connectUntilReward();
        // Close dismisses the dialog with no toast and no started screen.
        tap(shown().findViewById(R.id.btnClose));
        assertNull(shown());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOnHomeAsksThenCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back goes through the dispatcher, as a system back press would. It is expected to show
        // the SDK's exit dialog rather than finish at once.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown() instanceof BackToExitDialog);
        shown().findViewById(com.galtano.bqsdk.R.id.btnTapToExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogReportsTheAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog.ExitCallback callback = new ExitDialog.ExitCallback() {
            public void onExit() { heard.add("exit"); }
            public void onStay() { heard.add("stay"); }
        };
        // A new dialog is shown for each answer, because Yes dismisses the first one.
        new ExitDialog(activity, callback).show();
        tap(shown().findViewById(R.id.btnYes));
        assertNull(shown());
        new ExitDialog(activity, callback).show();
        tap(shown().findViewById(R.id.btnNo));
        assertEquals(List.of("exit", "stay"), heard);
    }

    @Test
    public void reviewDialogNeedsAStarAndTellsHighFromLow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppReviewDialog.ReviewListener listener = new AppReviewDialog.ReviewListener() {
            public void onRatingSubmitted(int rating, boolean hasOpenedPlayStore) { heard.add(rating + " " + hasOpenedPlayStore); }
            public void onCancel() { heard.add("cancel"); }
        };
        new AppReviewDialog(activity, listener).show();
        Dialog dialog = shown();
        tap(dialog.findViewById(R.id.btnSubmit));
        // With no star chosen, Submit shows a toast and leaves the dialog open. Toast texts and
        // star drawables are compared by raw resource id.
        assertEquals(activity.getString(2131952303), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btnRate3));
        // After three stars, ivRate3 and ivRate4 are expected to hold different drawables: the
        // stars up to the chosen one differ from those after it.
        assertEquals(2131165650, shadowOf(((ImageView) dialog.findViewById(R.id.ivRate3)).getDrawable()).getCreatedFromResId());
        assertEquals(2131165649, shadowOf(((ImageView) dialog.findViewById(R.id.ivRate4)).getDrawable()).getCreatedFromResId());
        tap(dialog.findViewById(R.id.btnSubmit));
        // A rating of 3 reaches the listener as "3 false" and a rating of 5 as "5 true", so only
        // the high rating reports hasOpenedPlayStore as true.
        assertEquals(activity.getString(2131952122), ShadowToast.getTextOfLatestToast());
        new AppReviewDialog(activity, listener).show();
        tap(shown().findViewById(R.id.btnRate5));
        tap(shown().findViewById(R.id.btnSubmit));
        new AppReviewDialog(activity, listener).show();
        // Close reports onCancel with no rating.
        tap(shown().findViewById(R.id.btnClose));
        assertEquals(List.of("3 false", "5 true", "cancel"), heard);
    }

    /** Dialogs no screen opens yet (README): their buttons still answer their listener. */
    @Test
    public void updateAndConsentPromptsAnswerTheirButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Remote config defaults supply the version text. Its markup is expected to be rendered,
        // so the label reads without the tags.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("BIG_VERSION_NAME", "Version <b>2.0</b>"));
        new UpdateDialog(activity, new UpdateDialog.UpdateDialogListener() {
            public void onUpdate() { heard.add("update"); }
            public void onClose() { heard.add("close"); }
        }).show();
        assertEquals("Version 2.0", ((android.widget.TextView) shown().findViewById(R.id.tvCurrentVersion)).getText().toString());
        tap(shown().findViewById(R.id.btnUpdate));
        new UmpDialog(activity, new UmpDialog.UmpDialogListener() {
            public void onUpdate() { heard.add("ump update"); }
            public void onClose() { heard.add("ump close"); }
        }).show();
        tap(shown().findViewById(R.id.btnClose));
        new ConfirmExitDialog(activity, new ConfirmExitDialog.ExitListener() {
            public void onConfirm() { heard.add("confirm"); }
            public void onCancel() { heard.add("cancel"); }
        }).show();
        tap(shown().findViewById(R.id.btnYes));
        assertFalse(shown() != null);
        // Only the pressed buttons are reported: Update, the consent prompt's Close, and Confirm.
        // None of the other callbacks are called.
        assertEquals(List.of("update", "ump close", "confirm"), heard);
    }
}
