/*
 * Tests the VIN check flow against a local HTTP server started by StandInServer. The server's URL
 * becomes LanneTor's base URL before each test, and the server is stopped after it. Setup also
 * writes a fresh IAP config into the SDK's process-wide preferences, so every test starts with its
 * free checks unused. check types a VIN and presses the report button; awaitDecode then pumps the
 * main looper while the decode runs on another thread. The report screen is built from an intent
 * passed through a Parcel, and its list rows are bound by hand through row.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import car.Car;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityVehicleHistoryReportBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing.SubFreeTrialDefaultActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.RewardConnectDialog;
import com.galtano.bqsdk.constants.BConstants;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.MemberShipStore;
import com.galtano.bqsdk.share.SharePreferenceManager;
import lannetor.LanneTor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** VIN check: the gate, the decode against the vPIC stand-in, the report and the full report. */
@RunWith(RobolectricTestRunner.class)
public class VinCheckTest {
    /**
     * A 17-character VIN; the malformed cases below use it with the last character dropped.
     */
    private static final String HONDA_2011 = "1HGCP2F31BA126162";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; url() gives the address actually bound.
        server = StandInServer.start(0);
        // Decodes are requested under api/; one test switches to down/, where it expects no usable
        // answer.
        LanneTor.INSTANCE.setBaseUrl(server.url() + "api/");
        // The SDK keeps its preferences in a process-wide singleton: give each test unused free checks.
        MemberShipResponse config = MemberShipResponse.getInstance();
        // Written with commit() so the reset config is stored before any activity reads it.
        SharePreferenceManager.getInstance(null).getPref().edit().putString(BConstants.IAP_CONFIG, MemberShipStore
                .convertHashToJsonString(config.initialIAPStore(config.getMemberShipIAPResponse(BConstants.IAP_CONFIG)))).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static VinCheckActivity check(VinCheckActivity screen, String vin) {
        // The binding field is read directly, so it must stay visible to this package.
        screen.binding.textInputEditText.setText(vin);
        screen.binding.getVehicleReportButton.performClick();
        return screen;
    }

    /** Idles the main looper until the IO decode has come back (or 5 s): the started screen, or null. */
    private static Intent awaitDecode(VinCheckActivity screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Stops as soon as a screen was started or the progress indicator is hidden; the
            // hidden indicator covers refusals and failures that start nothing.
            if (next != null || screen.binding.progressIndicator.getVisibility() != View.VISIBLE) {
                return next;
            }
            // At most 100 rounds of 50 ms, about 5 s, before giving up with null; the sleep leaves
            // the decode thread time to answer.
            Thread.sleep(50);
        }
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String row(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A spare holder of view type 0 is bound to the position, so rows not on screen can be
        // read too; this assumes every row uses type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void validVinIsDecodedAndItsReportShown() throws Exception {
        VinCheckActivity screen = Robolectric.buildActivity(VinCheckActivity.class).setup().get();
        Intent report = awaitDecode(check(screen, HONDA_2011));
        assertEquals(VehicleHistoryReportActivity.class.getName(), report.getComponent().getClassName());
        // The car goes to the report through a Parcel, as between real activities.
        Parcel parcel = Parcel.obtain();
        // Writing and reading back the intent forces the Car extra through its Parcelable code.
        // The class loader is set so the extra can be unmarshalled.
        report.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        sent.setExtrasClassLoader(Car.class.getClassLoader());
        ActivityVehicleHistoryReportBinding binding = Robolectric.buildActivity(VehicleHistoryReportActivity.class, sent)
                .setup().get().binding;
        RecyclerView list = binding.recyclerViewInformation;
        assertTrue(list.getChildCount() > 0);
        // Twenty-three rows: row 0 holds the VIN, row 1 the labelled year, row 2 the make, and row
        // 3 an empty value.
        assertEquals(23, list.getAdapter().getItemCount());
        assertEquals(HONDA_2011, row(list, 0, R.id.content));
        assertEquals("Year :", row(list, 1, R.id.name));
        assertEquals("2011", row(list, 1, R.id.content));
        assertEquals("HONDA", row(list, 2, R.id.content));
        assertEquals("", row(list, 3, R.id.content));
        // vPIC gave no body-class id: the layout's car picture stays.
        assertEquals(R.drawable.img_car, shadowOf(binding.bodyClassImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyOrMalformedVinIsRefusedWithoutDecoding() throws Exception {
        VinCheckActivity screen = Robolectric.buildActivity(VinCheckActivity.class).setup().get();
        // Input is validated as it is typed: 16 characters raise the invalid error, and the valid
        // 17 clear it.
        screen.binding.textInputEditText.setText("1HGCP2F31BA12616");
        assertEquals("Invalid VIN number", screen.binding.textInputLayout.getError().toString());
        screen.binding.textInputEditText.setText(HONDA_2011);
        assertNull(screen.binding.textInputLayout.getError());

        // Empty and short VINs are refused before any request, so awaitDecode returns null once
        // the indicator is hidden.
        assertNull(awaitDecode(check(screen, "")));
        assertEquals("VIN not blank", screen.binding.textInputLayout.getError().toString());
        assertNull(awaitDecode(check(screen, "1HGCP2F31BA12616")));
        assertEquals("Invalid VIN number", screen.binding.textInputLayout.getError().toString());
    }

    @Test
    public void vinThatVpicCannotAnswerShowsNotFound() throws Exception {
        LanneTor.INSTANCE.setBaseUrl(server.url() + "down/");
        VinCheckActivity screen = Robolectric.buildActivity(VinCheckActivity.class).setup().get();
        // With no answer, nothing is started, the not-found error is shown and the button's text
        // is visible again.
        assertNull(awaitDecode(check(screen, HONDA_2011)));
        assertEquals("VIN not found. Please check and try again", screen.binding.textInputLayout.getError().toString());
        assertEquals(View.VISIBLE, screen.binding.getVehicleReportText.getVisibility());
    }

    @Test
    public void twoFreeChecksThenTheRewardThenThePaywall() throws Exception {
        VinCheckActivity screen = Robolectric.buildActivity(VinCheckActivity.class).setup().get();
        // The first two checks each reach the report, using the free checks restored in setup.
        assertEquals(VehicleHistoryReportActivity.class.getName(), awaitDecode(check(screen, HONDA_2011)).getComponent().getClassName());
        assertEquals(VehicleHistoryReportActivity.class.getName(), awaitDecode(check(screen, HONDA_2011)).getComponent().getClassName());
        // The third check offers a rewarded ad: no decode starts.
        check(screen, HONDA_2011);
        // A single idle is enough here because no decode is expected to start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardConnectDialog);
        assertFalse(screen.binding.progressIndicator.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // vin_check's billing screen is not one showBilling knows, so the free-trial paywall opens.
        check(screen, HONDA_2011);
        // awaitDecode serves only to fetch the started intent, which is the free-trial paywall.
        assertEquals(SubFreeTrialDefaultActivity.class.getName(), awaitDecode(screen).getComponent().getClassName());
    }

    @Test
    public void fullReportOpensInTheBrowserScreenAndBackLeavesIt() {
        // Only the VIN, year, make, body class name and body class id are set; the remaining
        // fields are null.
        Car car = new Car(HONDA_2011, "2011", "HONDA", null, null, null, "Sedan/Saloon", "13", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
        VehicleHistoryReportActivity report = Robolectric.buildActivity(VehicleHistoryReportActivity.class,
                new Intent().putExtra("car", car)).setup().get();
        // Body class 13 has its own picture.
        assertEquals(R.drawable.body_class_13, shadowOf(report.binding.bodyClassImage.getDrawable()).getCreatedFromResId());
        // The full-report button opens BrowserActivity with a URL that ends in the VIN, passed
        // under the url extra.
        report.binding.carFaxButton.performClick();
        Intent browser = shadowOf(report).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://www.carfax.com/vehicle/" + HONDA_2011, browser.getStringExtra("url"));

        BrowserActivity screen = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        // The browser screen loads exactly the URL it received.
        assertEquals("https://www.carfax.com/vehicle/" + HONDA_2011, shadowOf(screen.binding.webView).getLastLoadedUrl());
        // Back finishes the browser screen once the looper has run the posted work.
        screen.binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
