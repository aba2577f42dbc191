/*
 * Drives the app's activities through Robolectric by hand, using a list of activity controllers as
 * the back stack with the last entry on top. Every user action acts on the top screen or its
 * showing dialog and then calls idle. idle advances the main looper, opens the screens the app
 * started, hands results down from finished screens and repeats until nothing changes. Intents
 * that resolve outside the app's package go to external instead of being started. The constructor
 * prepares providers, location and the drive service binding before start builds the first screen.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.andexert.library.RippleView;
import com.galtano.gps.components.service.DriveBackGroundService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * Walks the app under Robolectric as a user would: starts the launcher activity from the
 * manifest, follows every screen the app starts, and clicks, types and goes back on the top
 * screen. Web services the app calls are answered by the local stand-in server.
 */
public class Walker {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Index 0 is the bottom screen; the last entry is the one shown and the one every action
     * targets.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for screens outside the app (system settings, browser, store), in order. */
    public final List<Intent> external = new ArrayList<>();

    public Walker() {
        // Providers and the internet network are set before any activity is built, so start-up
        // code already sees them.
        startProviders();
        // Location is on, as on a phone; the drive screen binds its service, which runs for real.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent drive = new Intent(app, DriveBackGroundService.class);
        // The service is created once here; each bindService for this intent then receives the
        // binder of this one instance.
        DriveBackGroundService service = Robolectric.buildService(DriveBackGroundService.class, drive).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(drive, drive.getComponent(), service.onBind(drive));
    }

    /**
     * What a device gives the app that Robolectric does not: the content providers of the merged
     * manifest created at process start (Robolectric creates them only when first queried), so
     * androidx.startup sets up ProcessLifecycleOwner, which the SDK's billing client and app-open
     * ads observe; and a network with internet access, which the SDK checks before loading ads.
     */
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the app package plus '.androidx-startup', the name under which
        // androidx.startup's provider is registered; creating it runs the startup initializers.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Marks the active network as having internet, so checks on the active network's
        // capabilities pass.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Starts the activity the launcher starts. */
    public Walker start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // When several launcher activities match, the first one returned is started.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        // Setting the class name explicitly lets open take the in-app path without resolving the
        // intent again.
        open(main.setClassName(app, found.get(0).activityInfo.name));
        return idle(0);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        ComponentName component = intent.getComponent();
        // An implicit intent is resolved through the package manager; if nothing matches,
        // component stays null and the intent counts as external.
        if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        // Anything outside the app's package is recorded but never launched, so the walk stays on
        // app screens.
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) {
                // The old top is paused and stopped but kept on the stack, so going back can
                // restart it later.
                top().pause().stop();
            }
            // A CLEAR_TASK intent destroys every screen before the new one is pushed, so back from
            // that screen closes the app.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) {
                    c.destroy();
                }
                stack.clear();
            }
            // setup runs the lifecycle through resume and makes the screen visible, so it is fully
            // shown before the next action.
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Lets ms of app time pass, then follows started screens and drops finished ones. */
    public Walker idle(long ms) {
        // Each round that opened or closed a screen triggers another round, because the new top
        // may itself start or finish something; 20 rounds bound screens that keep starting each
        // other.
        for (int round = 0; round < 20; round++) {
            // Only the first round advances the clock by ms, and later rounds run only what is
            // already due; idle(1000) moves time 1 s once and then drains the queues.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(round == 0 ? ms : 0));
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                open(next);
                changed = true;
            }
            // Walking from the top down means removing index i leaves the lower indexes valid.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    // Only when the finished screen was on top does the one below get its result
                    // and resume; a finished screen lower down is simply destroyed.
                    boolean wasTop = i == stack.size() - 1;
                    ActivityController<? extends Activity> finished = stack.remove(i);
                    if (wasTop && !stack.isEmpty()) {
                        // The result is handed over before the finished screen is destroyed, while
                        // its result code and data can still be read.
                        giveResult(finished, top().get());
                    }
                    finished.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        // Restart, start and then resume is the order a stopped screen goes
                        // through when it returns to the front.
                        top().restart().start().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        return this;
    }

    /** A screen started for a result hands it back to the screen below when it finishes. */
    private static void giveResult(ActivityController<? extends Activity> finished, Activity to) {
        ShadowActivity shadow = shadowOf(finished.get());
        try {
            // receiveResult matches the finished screen's intent against those the lower screen
            // started for a result.
            shadowOf(to).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException notForResult) {
            // A screen started without a result has no match; only that failure is ignored, and
            // any other is rethrown.
            if (!String.valueOf(notForResult.getMessage()).startsWith("No intent matches")) {
                throw notForResult;
            }
        }
    }

    /** The user allows what the top screen asked for in its last permission request. */
    public Walker grant() {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both steps are needed: the grant makes later permission checks succeed, and the callback
        // delivers the answer the screen is waiting for.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Every requested permission is reported granted, e.g. two requested give {GRANTED,
        // GRANTED}.
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return idle(1000);
    }

    /** Ten seconds later, a GPS fix at the place, moving at the speed (km/h). */
    public Walker location(double latitude, double longitude, float kmh) {
        // The ten seconds pass first, so timers due in that time run and listeners registered
        // during it receive the fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Location speed is in metres per second, so 50 km/h becomes 50 / 3.6 ≈ 13.9 m/s.
        fix.setSpeed(kmh / 3.6f);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // Wall time and elapsed realtime are both set from now, so code that compares either with
        // the clock sees a fresh fix.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        return idle(0);
    }

    /** The screen on top, or null once the app has closed. */
    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    private View root() {
        // A showing dialog sits above its screen, so lookups, clicks, descriptions and pictures go
        // to its window first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        // current() is null once the app has closed, so this must only be reached while a screen
        // is open.
        return current().getWindow().getDecorView();
    }

    /** A shown view by its id name or, failing that, by its exact text. */
    public View find(String idOrText) {
        View root = root();
        // getIdentifier gives 0 for an unknown name, so plain text such as a button label goes
        // straight to the text search.
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        // A hidden view with this id falls through to the text match.
        if (byId != null && byId.isShown()) {
            return byId;
        }
        View byText = findText(root, idOrText);
        if (byText == null) {
            throw new IllegalArgumentException("no shown view '" + idOrText + "' on " + describe());
        }
        return byText;
    }

    private static View findText(View view, String text) {
        // A hidden view prunes its whole subtree, since a child of a hidden parent is not shown
        // either.
        if (!view.isShown()) {
            return null;
        }
        // Matching is exact and case-sensitive and goes depth-first in child order, so the first
        // match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view, or the nearest clickable view around it. A RippleView acts when its ripple
     * has been drawn to the end, as on a screen.
     */
    public Walker click(String idOrText) {
        View view = find(idOrText);
        // Climbs from a label to its clickable container, e.g. from a TextView inside a clickable
        // row. It stops at a RippleView even if that is not clickable, and at the root if nothing
        // is clickable.
        while (!view.isClickable() && !(view instanceof RippleView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        if (view instanceof RippleView) {
            ((RippleView) view).animateRipple(0, 0);
            Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            // Each draw advances the ripple one frame on a 1x1 canvas, and 100 draws are used to
            // reach its end.
            for (int frame = 0; frame < 100; frame++) {
                view.draw(canvas);
            }
        }
        return idle(1000);
    }

    public Walker type(String id, String text) {
        ((EditText) find(id)).setText(text);
        return idle(0);
    }

    public Walker back() {
        // Back goes to a showing dialog first, so the dialog handles back before the screen
        // underneath sees it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            // idle afterwards removes the screen if it finished and restarts the one below.
            current().onBackPressed();
        }
        return idle(1000);
    }

    /** The shown views of the top screen or dialog: class, id name and text, one per line. */
    public String describe() {
        if (current() == null) {
            return "(the app has closed)";
        }
        // The heading is always the top screen's class name, even when the views listed below are
        // a dialog's.
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        describe(root(), 1, out);
        return out.toString();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // An id that cannot be resolved to a resource entry name makes the view be listed
                // without an id.
                id = " #" + app.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Containers with no id, no text and no click are left out, but their children are still
        // walked one level deeper, indented two spaces per level.
        if (!id.isEmpty() || !text.isEmpty() || view.isClickable()) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text)
                    .append(view.isClickable() ? " [clickable]" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Draws the top screen (or dialog) into a PNG file. */
    public void png(File file) throws IOException {
        View root = root();
        // A view that has not been laid out has size 0, and createBitmap rejects that, so max with
        // 1 gives a 1x1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on first use; the stream then overwrites any earlier file for the
        // same step.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
