/*
 * Robolectric tests that drive the SDK's feedback, settings, language and update screens and its
 * bottom-sheet handler, and check what reaches a local HTTP server and what lands in shared
 * preferences. Before each test, backEnd starts a new server with port 0, points
 * BSDKInitialize.serverUrl at it and wipes the preferences, so no test inherits stored state; stop
 * shuts the server down after each test. Requests are answered on other threads, so received
 * alternates runs of the paused main looper with real sleeps until the server has recorded a body
 * for a path, then parses the most recent body as JSON.
 */
package com.galtano.bqsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtano.bqsdk.activity.LanguageActivity;
import com.galtano.bqsdk.databinding.BgsdkActivityFeedbackBinding;
import com.galtano.bqsdk.dialog.NewUpdateDialog;
import com.galtano.bqsdk.feedback.FeedbackActivity;
import com.galtano.bqsdk.manager.AppLanguageManager;
import com.galtano.bqsdk.manager.LanguageId;
import com.galtano.bqsdk.setting.SettingsActivity;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.galtano.bqsdk.utils.DarkModeManager;
import com.galtano.bqsdk.wapper.AppBottomSheetDialogHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;

import standin.StandInServer;

/** The SDK's own screens and dialogs: feedback to the back-end stand-in, settings, the sheets' rules. */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    /**
     * Replaced for every test in backEnd; its received map, from request path to the list of
     * bodies sent there, is what the assertions read.
     */
    private StandInServer server;

    @Before
    public void backEnd() throws Exception {
        server = StandInServer.start(0);
        // The field is static, so it must be set before any screen under test is built; expected
        // values such as the uploaded image URL are built from the same prefix.
        BSDKInitialize.serverUrl = server.url() + "bqsdk/";
        // commit writes synchronously, so the wipe is done before the test body runs; otherwise a
        // VIP switch or rate counter saved by an earlier test could change what a later one sees.
        SharePreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPref().edit().clear().commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // span; idle(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the back-end has received what was sent to path. */
    private JsonObject received(String path) throws InterruptedException {
        // At most 200 rounds of 50 ms looper time plus 25 ms real sleep, which is 10 s of looper
        // time and 5 s of wall-clock time: the looper steps let the screen post its request, and
        // the sleeps let the server thread record it.
        for (int i = 0; i < 200 && !server.received.containsKey(path); i++) {
            idle(50);
            Thread.sleep(25);
        }
        // One more step, so that work the screen posts after the reply runs before the caller
        // asserts.
        idle(100);
        List<String> bodies = server.received.get(path);
        // If the loop ran out, bodies is null and this line throws, which fails the test;
        // otherwise only the latest body sent to that path is checked.
        return JsonParser.parseString(bodies.get(bodies.size() - 1)).getAsJsonObject();
    }

    private static void type(android.app.Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Submit starts disabled. Choosing the crashes category and typing a description lets submit
     * open a contact dialog, whose send button stays disabled while the email has nothing after
     * the @. Once the email is valid, the body posted to "feedback" carries the category label,
     * the description and the email, and the screen finishes after a delay.
     */
    @Test
    public void feedbackNeedsADescriptionAndAValidContactThenReachesTheBackEnd() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        BgsdkActivityFeedbackBinding form = screen.getBinding();
        assertFalse(form.btnSubmit.isEnabled());
        form.crashes.performClick();
        form.etFeedbackDesription.setText("The screen stays black");
        form.btnSubmit.performClick();
        // The contact form is taken as the latest dialog, so nothing else may show a dialog
        // between submit and this line.
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        type(info, R.id.etName, "Ann");
        type(info, R.id.etEmail, "ann@");
        assertFalse(info.findViewById(R.id.btnSend).isEnabled());
        type(info, R.id.etEmail, "ann@example.com");
        info.findViewById(R.id.btnSend).performClick();
        JsonObject sent = received("feedback");
        assertEquals("Crashes & Bugs", sent.get("feedbackCategory").getAsString());
        assertEquals("The screen stays black", sent.get("feedbackDescription").getAsString());
        assertEquals("ann@example.com", sent.get("feedbackEmail").getAsString());
        // Two seconds of looper time are advanced because the screen finishes on a delay rather
        // than at once.
        idle(2000);
        assertTrue(screen.isFinishing());
    }

    /**
     * The picked image is a registered content URI that holds three bytes. After skip, the contact
     * dialog stays on top while the upload runs. The server then sees one "3 bytes" upload, the
     * feedback body names files/0 under the server prefix as its image URL, and only after that is
     * the contact dialog hidden and a newer dialog showing.
     */
    @Test
    public void feedbackImageIsUploadedAndItsUrlSentBeforeSuccessShows() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Uri image = Uri.parse("content://photo.picker/1");
        // There is no real provider behind the URI, so it is mapped to a supplier that returns a
        // new three-byte stream each time it is opened.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        screen.getBinding().btnAddImage.performClick();
        // The add-image button starts a picker for a result; the next line answers that same
        // intent with RESULT_OK and the image URI as data, as a picker would.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        screen.getBinding().etFeedbackDesription.setText("Crashes on start");
        screen.getBinding().btnSubmit.performClick();
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.btnSkip).performClick();
        // Right after skip, no newer dialog has appeared yet, because the upload and the feedback
        // post are still waiting on other threads.
        assertTrue(ShadowDialog.getLatestDialog() == info);
        JsonObject sent = received("feedback");
        assertEquals(server.url() + "bqsdk/files/0", sent.get("feedbackImageUrl").getAsString());
        assertEquals(List.of("3 bytes"), server.received.get("upload"));
        assertFalse(info.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * First-open posts the app's package name to "app-info". The always-VIP test switch and the
     * dark-mode yes button are written straight to preferences, which backEnd emptied, so both
     * reads reflect only these clicks.
     */
    @Test
    public void settingsScreenSendsFirstOpenAndKeepsItsSwitches() throws Exception {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.btn_first_open).performClick();
        assertEquals(screen.getPackageName(), received("app-info").get("packageName").getAsString());
        screen.findViewById(R.id.switchTestAlwaysVip).performClick();
        assertTrue(SharePreferenceManager.getInstance(screen).isVipMember());
        screen.findViewById(R.id.darkModeYesRadioButton).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, DarkModeManager.loadDarkModePreference(screen));
    }

    /**
     * With 1 passed to initial, the first sheet shown is the notification request, and answering
     * no sets the show-notification-button flag. A Rate request with false shows nothing and
     * leaves the rate counter at 0, while one with true shows the sheet. A 5-star rating closes
     * it, and a later false request then finds the counter at 2.
     */
    @Test
    public void sheetsAskForNotificationsOnceAndRateOnlyAfterTheBuyNowScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppBottomSheetDialogHandler sheets = new AppBottomSheetDialogHandler();
        sheets.initial(activity.getSupportFragmentManager(), activity, 1);
        // Sheets are shown through posted fragment work, so the looper has to run before
        // checkDialogShowing can report one.
        idle(0);
        assertEquals(AppBottomSheetDialogHandler.DialogStage.Notification, sheets.checkDialogShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        idle(0);
        assertTrue(SharePreferenceManager.getInstance(activity).getIsShowNotificationButton());

        SharePreferenceManager prefs = SharePreferenceManager.getInstance(activity);
        sheets.showDialog(activity.getSupportFragmentManager(), activity, AppBottomSheetDialogHandler.DialogStage.Rate, false);
        idle(0);
        assertEquals(AppBottomSheetDialogHandler.DialogStage.NA, sheets.checkDialogShowing());
        assertEquals(0, prefs.getShowDialogRate());
        sheets.showDialog(activity.getSupportFragmentManager(), activity, AppBottomSheetDialogHandler.DialogStage.Rate, true);
        idle(0);
        assertEquals(AppBottomSheetDialogHandler.DialogStage.Rate, sheets.checkDialogShowing());
        ((android.widget.RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5);
        idle(0);
        assertEquals(AppBottomSheetDialogHandler.DialogStage.NA, sheets.checkDialogShowing());
        sheets.showDialog(activity.getSupportFragmentManager(), activity, AppBottomSheetDialogHandler.DialogStage.Rate, false);
        idle(0);
        // The first false request left the counter at 0, so the rise to 2 comes from the round
        // shown with true and rated in between.
        assertEquals(2, prefs.getShowDialogRate());
    }

    /**
     * The rate sheet shown before recreate must still be the latest dialog afterwards, and a
     * 5-star rating must still close it, even though the activity instance that was passed to the
     * handler has been replaced.
     */
    @Test
    public void rateSheetOutlivesARecreatedScreen() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        AppBottomSheetDialogHandler sheets = new AppBottomSheetDialogHandler();
        sheets.initial(screen.get().getSupportFragmentManager(), screen.get(), 1);
        sheets.showDialog(screen.get().getSupportFragmentManager(), screen.get(), AppBottomSheetDialogHandler.DialogStage.Rate, true);
        idle(0);
        screen.recreate();
        idle(0);
        ((android.widget.RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5);
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The SDK's language screen is abstract: an app extends it as it is. */
    public static class LanguageScreen extends LanguageActivity {
    }

    @Test
    public void languageScreenSavesTheTappedLanguage() {
        // The measure and layout calls at 1080x1920 give the RecyclerView a size so that it binds
        // holders; findViewHolderForAdapterPosition returns null for any position that has not
        // been bound.
        LanguageScreen screen = Robolectric.buildActivity(LanguageScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcvLanguages);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The card at adapter position 2 is the one expected to save as FRENCH.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cardView).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        assertEquals(LanguageId.FRENCH, AppLanguageManager.INSTANCE.getAppLanguage());
        assertTrue(screen.isFinishing());
    }

    /**
     * The single-element array lets the callback refer to the dialog that is being constructed.
     * The callback records whether the dialog was already hidden, so the list equals [true] only
     * if it runs exactly once and only after the dialog has been dismissed.
     */
    @Test
    public void newUpdateDialogClosesThenStartsTheUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewUpdateDialog[] dialog = new NewUpdateDialog[1];
        List<Boolean> closedWhenStarted = new java.util.ArrayList<>();
        dialog[0] = new NewUpdateDialog(activity, () -> closedWhenStarted.add(!dialog[0].isShowing()));
        dialog[0].show();
        dialog[0].findViewById(R.id.updateNowButton).performClick();
        assertEquals(List.of(true), closedWhenStarted);
    }
}
