/*
 * Runs a scripted walk through the app as one JUnit test. A Walker starts the launcher screen, and
 * then each action from the actions system property is parsed and handed to the matching Walker
 * method. After the start and after every action, show prints the top screen, any intents that
 * left the app and the shown views, and saves a PNG numbered by step. The walk ends early once no
 * screen is left to act on.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the app from its launcher under Robolectric, then runs
 * the actions of -Dactions (separated by ";": "click:ID_OR_TEXT", "type:ID=TEXT", "back",
 * "wait:MS", "grant" to allow a permission request, "location:LAT,LON,KMH" for a GPS fix 10 s later), printing each screen and saving it as target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void run() throws Exception {
        Walker walker = new Walker();
        // Five seconds of app time lets delayed main-thread work at start-up run, and lets the
        // screens it starts be followed, before step 0 is shown.
        walker.start().idle(5000);
        show(walker, 0, "start");
        // With no property, the empty default splits into one empty action, which the loop skips,
        // so only the start screen is printed.
        String[] actions = System.getProperty("actions", "").split(";");
        int step = 1;
        for (String action : actions) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            if (action.equals("back")) {
                walker.back();
            } else if (action.startsWith("click:")) {
                walker.click(action.substring(6));
            } else if (action.startsWith("type:")) {
                // The split limit of 2 keeps any further '=' in the text, so 'type:name=a=b' types
                // 'a=b'; with no '=' there is no second element and the action fails.
                String[] idText = action.substring(5).split("=", 2);
                walker.type(idText[0], idText[1]);
            } else if (action.equals("grant")) {
                walker.grant();
            } else if (action.startsWith("location:")) {
                String[] fix = action.substring(9).split(",");
                // Expects exactly three comma-separated numbers, e.g. 'location:1.5,2.5,50' for 50
                // km/h; fewer throw.
                walker.location(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]), Float.parseFloat(fix[2]));
            } else if (action.startsWith("wait:")) {
                // Work off the main thread (database, network) takes real time.
                Thread.sleep(Math.min(Long.parseLong(action.substring(5)), 3000));
                // Only the real sleep above is capped, so 'wait:10000' sleeps 3 s and then
                // advances the looper the full 10 s.
                walker.idle(Long.parseLong(action.substring(5)));
            } else {
                throw new IllegalArgumentException("unknown action " + action);
            }
            // step counts only the actions run, so skipped empty actions leave no gap in the
            // NN.png numbers.
            show(walker, step++, action);
            // Once the last screen has finished, later actions would have no view to act on.
            if (walker.current() == null) {
                break;
            }
        }
    }

    private static void show(Walker walker, int step, String action) throws Exception {
        System.out.println("== " + step + ": " + action);
        // Removing while printing drains the list, so each outside intent is reported once, at the
        // step that caused it.
        while (!walker.external.isEmpty()) {
            System.out.println("(opened outside the app: " + walker.external.remove(0) + ")");
        }
        System.out.println(walker.describe());
        if (walker.current() != null) {
            // Two-digit padding keeps the files in step order up to 99; the path is relative to
            // the working directory.
            File png = new File("target/screens/" + String.format("%02d", step) + ".png");
            walker.png(png);
            System.out.println("(saved " + png + ")");
        }
    }
}
