/*
 * Checks two guide dialogs and the watch-ads prompt, each shown on a plain host Activity that is
 * built fresh before every test after Walker.startProviders has run. Ad fill is turned off after
 * each test. Buttons are pressed through press, which clicks a RippleView, plays the ripple
 * through two hundred draws and idles the looper for two seconds so that delayed actions run.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.LinearLayout;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.Walker;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.CarSupportedActivity;
import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The older dialogs: the guide sliders lead to the supported cars, the watch-ads prompt waits for an ad. */
@RunWith(RobolectricTestRunner.class)
public class OlderDialogsTest {
    private Activity host;

    @Before
    public void host() {
        Walker.startProviders();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void noFill() {
        StandInAds.setFillForTests(false);
    }

    @Test
    public void guideSlidersShowTheirPagesAndOpenTheSupportedCarsPastTheUnfilledAd() {
        // Both guides go through the same checks; they differ only in the id of their dot layout.
        for (Dialog guide : new Dialog[]{new GuidelineDialog(host), new UsingDialog(host)}) {
            guide.show();
            LinearLayout dots = guide.findViewById(guide instanceof GuidelineDialog ? R.id.layoutDots : R.id.pointLayout);
            // Three dots, one for each page.
            assertEquals(3, dots.getChildCount());
            press(guide, R.id.btnSupported);
            assertFalse(guide.isShowing());
            // Even with no ad filled, the supported-cars button dismisses the guide and starts
            // CarSupportedActivity.
            assertEquals(CarSupportedActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void watchAdsGoesOnOnlyOnceAnAdIsLoaded() {
        List<String> heard = new ArrayList<>();
        WatchAdsDialog.WatchAdsCallback listener = new WatchAdsDialog.WatchAdsCallback() {
            @Override
            public void onClose() {
                heard.add("close");
            }

            @Override
            public void onWatchAds() {
                heard.add("watch");
            }
        };
        WatchAdsDialog prompt = new WatchAdsDialog(host, listener);
        prompt.show();
        press(prompt, R.id.btnWatchAds);
        // Without a loaded ad, the button keeps the prompt open and shows the please-wait toast,
        // and onWatchAds is not called.
        assertTrue(prompt.isShowing());
        assertEquals(host.getString(R.string.loading_ads_please_wait), ShadowToast.getTextOfLatestToast());
        press(prompt, R.id.btnClose);
        assertEquals(List.of("close"), heard);

        StandInAds.setFillForTests(true);
        prompt = new WatchAdsDialog(host, listener);
        prompt.show();
        // Gives the prompt's ad load two seconds of looper time before the button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        press(prompt, R.id.btnWatchAds);
        assertFalse(prompt.isShowing());
        // With an ad loaded, the button dismisses the prompt and reports watch after the earlier
        // close.
        assertEquals(List.of("close", "watch"), heard);
    }

    private static void press(Dialog dialog, int id) {
        RippleView ripple = dialog.findViewById(id);
        ripple.performClick();
        ripple.animateRipple(0, 0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Two hundred frames, against a hundred in DialogsTest.tap, are drawn to play the ripple
        // through.
        for (int i = 0; i < 200; i++) {
            ripple.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
