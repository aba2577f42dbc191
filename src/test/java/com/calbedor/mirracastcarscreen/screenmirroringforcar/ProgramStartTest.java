/*
 * Uses Walker to launch the app, idle the main looper and click by name, checking after each step
 * which activity is in front; describe supplies the failure message. The second start in the first
 * test goes straight to MainActivity because the first run's stored state persists within the
 * test.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.OnBoardActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.SplashActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.language.AppLanguageActivity;
import com.galtano.bqsdk.manager.AppLanguageManager;
import com.galtano.bqsdk.manager.LanguageId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The start from the launcher: splash, first-run language choice and onboarding, then Home. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {
    /**
     * A new Walker replaces this field for each start.
     */
    private Walker walker;

    @Test
    public void firstRunGoesThroughLanguageAndOnboardingToHomeAndTheNextStartGoesHome() throws Exception {
        walker = new Walker().start();
        assertTrue(walker.current() instanceof SplashActivity);
        // After this idle the splash has handed over to the language screen.
        walker.idle(5000);
        assertTrue(walker.describe(), walker.current() instanceof AppLanguageActivity);
        // Saves the language already selected.
        walker.click("btnSave");
        assertTrue(walker.describe(), walker.current() instanceof OnBoardActivity);
        // Four btnStart clicks step through the onboarding pages, and the last click leads to
        // MainActivity.
        for (int page = 0; page < 4; page++) {
            walker.click("btnStart");
        }
        assertTrue(walker.describe(), walker.current() instanceof MainActivity);

        // The second start skips the language and onboarding screens.
        walker = new Walker().start().idle(5000);
        assertTrue(walker.describe(), walker.current() instanceof MainActivity);
    }

    @Test
    public void theChosenLanguageIsKeptAndApplied() throws Exception {
        walker = new Walker().start().idle(5000);
        // Selects the language by its visible text, then saves.
        walker.click("Français").click("btnSave");
        // Saving changes both the SDK's stored language and the JVM's default locale.
        assertEquals(LanguageId.FRENCH, AppLanguageManager.INSTANCE.getAppLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
