/*
 * Opens the settings sheet from Home's settings button and checks what each row does. Setup clears
 * the SDK's shared preferences before building MainActivity, so each test starts with no VIP flag
 * and no past review. Setup then taps the button and takes the dialog of the first attached
 * fragment. Each row is tapped with DialogsTest.tap, and its result is read as the next intent
 * started by Home.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import static com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.DialogsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing.SubFreeTrialDefaultActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.AppReviewDialog;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.language.AppLanguageActivity;
import com.galtano.bqsdk.share.SharePreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Settings sheet as Home's top menu opens it, and each of its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity home;
    private Dialog sheet;

    @Before
    public void openSheetFromTopMenu() {
        SharePreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPref().edit().clear().commit();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.findViewById(R.id.btnSetting));
        // Assumes the sheet is the only fragment attached to Home, hence index 0.
        sheet = ((SettingFragment) home.getSupportFragmentManager().getFragments().get(0)).getDialog();
        assertTrue(sheet.isShowing());
    }

    private Intent tapRow(int id) {
        tap(sheet.findViewById(id));
        // Null when the row started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPages() {
        Intent privacy = tapRow(R.id.btnPrivacyPolicy);
        // The expected privacy URL is a string resource looked up by raw id.
        assertEquals(home.getString(2131951884), privacy.getDataString());
        // Share wraps its text intent in a chooser, so the inner intent is taken from
        // EXTRA_INTENT.
        Intent share = tapRow(R.id.btnShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(tapRow(R.id.btnGps).getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertEquals(AppLanguageActivity.class.getName(), tapRow(R.id.btnLanguage).getComponent().getClassName());
        // The sdkSetting row is expected to stay hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.sdkSetting).getVisibility());
        tap(sheet.findViewById(R.id.btnClose));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void premiumRowOpensThePaywallUnlessVip() {
        assertEquals(SubFreeTrialDefaultActivity.class.getName(), tapRow(R.id.btnPremium).getComponent().getClassName());
        // Once the VIP flag is set, the same row shows a toast instead and starts nothing.
        SharePreferenceManager.getInstance(home).setVipMember(true);
        tap(sheet.findViewById(R.id.btnPremium));
        assertEquals(home.getString(2131952301), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateRowOpensTheReviewAndGoesOnceReviewed() {
        tap(sheet.findViewById(R.id.btnAppReview));
        Dialog review = ShadowDialog.getLatestDialog();
        assertTrue(review instanceof AppReviewDialog);
        tap(review.findViewById(R.id.btnRate5));
        tap(review.findViewById(R.id.btnSubmit));
        // After a five-star review is submitted, the rate row is hidden on the sheet, which stays
        // open.
        assertEquals(View.GONE, sheet.findViewById(R.id.btnAppReview).getVisibility());
    }
}
