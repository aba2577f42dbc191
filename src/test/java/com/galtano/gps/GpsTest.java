/*
 * Robolectric tests for the drive recorder: the path from the main screen's GPS button through the
 * permission check, recording a drive, the My drives list, and the drive report with its map,
 * analytics, rank and comparison screens. openHome grants location, registers a Robolectric-built
 * DriveBackGroundService as the target of the intent HomeActivity binds with, and starts
 * HomeActivity. fix then advances the main looper 10 s and feeds one location through the shadow
 * LocationManager. Drives are saved on database threads, so waitFor mixes real sleeps with looper
 * runs until a condition holds, and db runs blocking DAO reads on a worker thread.
 */
package com.galtano.gps;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.galtano.gps.components.service.DriveBackGroundService;
import com.galtano.gps.db.dao.DriveDao;
import com.galtano.gps.db.dbModels.DriveEntity;
import com.galtano.gps.ui.compare.CompareActivity;
import com.galtano.gps.ui.driveReport.DriveReportActivity;
import com.galtano.gps.ui.home.HomeActivity;
import com.galtano.gps.ui.permission.PermissionCheckActivity;
import com.galtano.gps.views.SpeedProgressView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The drive recorder as Home's GPS card opens it: permission, recording a drive, My drives, the report. */
@RunWith(RobolectricTestRunner.class)
public class GpsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openHome; tests that use it call the service's onUnbind and onRebind directly to
     * stand for leaving and returning to the screen.
     */
    private DriveBackGroundService service;

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until what the database threads post makes the condition hold. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked once before any sleep, so one that is already true costs
        // nothing.
        boolean met = condition.getAsBoolean();
        // At most 250 rounds of 20 ms real sleep, about 5 s, after which the assert fails the
        // test.
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Database reads block, and Room refuses them on the main thread (the test's). */
    private static <T> T db(Callable<T> read) throws Exception {
        // Each read gets a new single-thread executor; get blocks the test thread until the read
        // ends and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        // A fixed, exact 1080x1920 size, so that a RecyclerView creates child views for its items.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private void allowLocation() {
        // Both location permissions are granted and location and the GPS provider are switched on,
        // so the screens' checks pass without asking.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(GPS_PROVIDER, true);
    }

    /** The drive screen with its service bound, as on a device. */
    private HomeActivity openHome() {
        allowLocation();
        // The service is only created, not started; registering its binder for the service intent
        // makes HomeActivity's bindService connect to this very instance.
        service = Robolectric.buildService(DriveBackGroundService.class).create().get();
        Intent bind = new Intent(app, DriveBackGroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the posted service connection and the first screen updates run.
        idle();
        return home;
    }

    /** A GPS fix 10 s after the last one. */
    private void fix(double lat, double lon, float kmh, float accuracy) {
        // Ten seconds of looper time first, so successive locations are 10 s apart on the clock
        // the app reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Location speed is in metres per second: 36 km/h is stored as 10 m/s and 72 km/h as 20
        // m/s.
        location.setSpeed(kmh / 3.6f);
        // Accuracy is in metres; the tests pass 5 for a good location and 120 for a coarse one.
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // Both the wall-clock time and the elapsed time are taken from the advanced clock, so the
        // location carries the current time on both.
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Lets the updates that delivery posts reach the screen before the caller asserts.
        idle();
    }

    private static void confirmStop(HomeActivity home) {
        // Stop only asks for confirmation; the drive ends when the dialog's positive button is
        // clicked.
        home.findViewById(R.id.stopButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Starts a drive on the dashboard, drives three fixes (0, 36, 72 km/h), stops it; answers the report it opens. */
    private Intent recordDrive(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.startButton).performClick();
        idle();
        fix(48.8566, 2.3522, 0, 5);
        fix(48.8600, 2.3522, 36, 5);
        fix(48.8650, 2.3600, 72, 5);
        confirmStop(home);
        Intent[] report = new Intent[1];
        // The report starts only after the drive has been saved on a database thread, so it is
        // polled for; the array carries the intent out of the lambda.
        waitFor(() -> (report[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(DriveReportActivity.class.getName(), report[0].getComponent().getClassName());
        return report[0];
    }

    /**
     * Without permission, the GPS button starts PermissionCheckActivity, and its grant button
     * requests fine location first. The test then grants both permissions and calls
     * onRequestPermissionsResult by hand with code 21, which finishes the screen with RESULT_OK.
     * Fed back to main as the result for the same intent, that result opens HomeActivity.
     */
    @Test
    public void gpsCardAsksForLocationThenOpensTheDriveScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.calbedor.mirracastcarscreen.screenmirroringforcar.R.id.gpsBtn).performClick();
        idle();
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionCheckActivity.class.getName(), ask.getComponent().getClassName());
        // Only location services are turned on here; the permissions stay ungranted until the
        // grant button has been pressed.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        PermissionCheckActivity check = Robolectric.buildActivity(PermissionCheckActivity.class, ask).setup().get();
        check.findViewById(R.id.grantButton).performClick();
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(check).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer permission requests, so the grant is applied to the
        // application shadow before the callback is invoked.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        check.onRequestPermissionsResult(21, new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * When both permissions are denied, the screen shows a rationale dialog, and that dialog's
     * negative button closes the screen with RESULT_CANCELED.
     */
    @Test
    public void deniedLocationExplainsAndCancelCloses() {
        Intent ask = PermissionCheckActivity.Companion.createIntent(app, false);
        PermissionCheckActivity check = Robolectric.buildActivity(PermissionCheckActivity.class, ask).setup().get();
        check.findViewById(R.id.grantButton).performClick();
        check.onRequestPermissionsResult(21, new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(check).getResultCode());
    }

    /**
     * Before any location arrives, the signal text counts 0. After three 5 m locations, the speed
     * shown is the last one's 72. Expected distance is the sum of the two legs from
     * Location.distanceBetween, so the first leg, 0.0034 degrees due north, is about 378 m. The
     * screen shows the sum in km to two decimals in US format, while the saved drive is compared
     * with each leg rounded to whole metres before adding.
     */
    @Test
    public void startAndStopRecordTheFedLocationsAsADrive() throws Exception {
        HomeActivity home = openHome();
        home.findViewById(R.id.startButton).performClick();
        idle();
        assertEquals("Waiting for GPS signal (0)", text(home, R.id.gpsSignalText));
        fix(48.8566, 2.3522, 0, 5);
        fix(48.8600, 2.3522, 36, 5);
        fix(48.8650, 2.3600, 72, 5);
        assertEquals("72", text(home, R.id.messageText));
        float[] legs = new float[2];
        float[] result = new float[1];
        Location.distanceBetween(48.8566, 2.3522, 48.8600, 2.3522, result);
        legs[0] = result[0];
        Location.distanceBetween(48.8600, 2.3522, 48.8650, 2.3600, result);
        legs[1] = result[0];
        assertEquals(String.format(java.util.Locale.US, "%.2f", (legs[0] + legs[1]) / 1000), text(home, R.id.distanceText));
        // Out of sight (unbound), the drive goes on in the foreground with its notification.
        service.onUnbind(new Intent());
        // Once unbound, the service runs in the foreground under notification id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached());
        // Rebinding, as when the screen returns, takes the service out of the foreground again.
        service.onRebind(new Intent());
        assertTrue(shadowOf(service).isForegroundStopped());
        confirmStop(home);
        long[] id = {-1};
        // Polls until the report intent carries a positive drive id, which is the id of the saved
        // row.
        waitFor(() -> {
            Intent report = shadowOf(home).getNextStartedActivity();
            if (report != null) id[0] = report.getLongExtra("DRIVE_ID_KEY", -1);
            return id[0] > 0;
        });
        // The DAO comes from the app's Koin graph, so it reads the same database the service wrote
        // to.
        DriveDao dao = KoinJavaComponent.get(DriveDao.class);
        DriveEntity drive = db(() -> dao.getDrive(id[0]));
        assertEquals(72, drive.getTopSpeed(), 0.01);
        assertEquals(Math.round(legs[0]) + Math.round(legs[1]), drive.getDistance());
        // One path row for each of the three locations.
        assertEquals(3, db(() -> dao.getPath(id[0])).size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.startButton).getVisibility());
    }

    /**
     * At 30 and then 50 km/h, My drives is opened and, 1.5 s later, left with back. The 80 km/h
     * location that follows must still paint the message text in R.color.alert on the returned
     * dashboard.
     */
    @Test
    public void aTopSpeedAlertShowsAgainAfterTheDashboardWasLeftDuringOne() {
        HomeActivity home = openHome();
        home.findViewById(R.id.startButton).performClick();
        idle();
        fix(48.8566, 2.3522, 30, 5);
        fix(48.8600, 2.3522, 50, 5);
        home.findViewById(R.id.myDrivesFragment).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        idle();
        fix(48.8650, 2.3522, 80, 5);
        assertEquals(app.getColor(R.color.alert), ((TextView) home.findViewById(R.id.messageText)).getCurrentTextColor());
    }

    /**
     * A 120 m location keeps the GPS-signal banner up and is not recorded. Two 5 m locations
     * follow. A location far to the north taken while paused adds nothing, and the first one after
     * resuming starts a new stretch with distance 0 in its path row. So there are three rows, the
     * drive distance equals the second row's, and the pause covers at least one 10 s step.
     */
    @Test
    public void coarseFixesWaitAndAPauseRecordsNothingAndStartsANewStretch() throws Exception {
        HomeActivity home = openHome();
        home.findViewById(R.id.startButton).performClick();
        idle();
        fix(48.8566, 2.3522, 30, 120);
        assertEquals(View.VISIBLE, home.findViewById(R.id.gpsSignalContainer).getVisibility());
        fix(48.8566, 2.3522, 30, 5);
        fix(48.8600, 2.3522, 30, 5);
        home.findViewById(R.id.pauseButton).performClick();
        idle();
        fix(48.9000, 2.3522, 30, 5);
        home.findViewById(R.id.pauseButton).performClick();
        idle();
        fix(48.9000, 2.3600, 30, 5);
        confirmStop(home);
        long[] id = {-1};
        waitFor(() -> {
            Intent report = shadowOf(home).getNextStartedActivity();
            if (report != null) id[0] = report.getLongExtra("DRIVE_ID_KEY", -1);
            return id[0] > 0;
        });
        DriveDao dao = KoinJavaComponent.get(DriveDao.class);
        java.util.List<com.galtano.gps.db.dbModels.DrivePathItemEntity> path = db(() -> dao.getPath(id[0]));
        // Five locations were fed, but only the two good ones before the pause and the one after
        // it are stored.
        assertEquals(3, path.size());
        assertEquals(0, path.get(2).getDistance());
        DriveEntity drive = db(() -> dao.getDrive(id[0]));
        assertEquals(path.get(1).getDistance(), drive.getDistance());
        assertTrue(drive.getPauseTime() >= 10_000);
    }

    /**
     * After a recorded drive, My drives loads on database threads, so the wait needs both one
     * adapter row and the "Drives: 1" summary. Tapping the row opens the report for the same drive
     * id the recording produced.
     */
    @Test
    public void myDrivesListsTheDriveAndOpensItsReport() throws Exception {
        HomeActivity home = openHome();
        long id = recordDrive(home).getLongExtra("DRIVE_ID_KEY", -1);
        home.findViewById(R.id.myDrivesFragment).performClick();
        idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "Drives: 1".equals(text(home, R.id.summaryTitle)));
        // Laid out only after the data has arrived, since child views are created from the
        // adapter's items during layout.
        layOut(list);
        list.getChildAt(0).performClick();
        Intent report = shadowOf(home).getNextStartedActivity();
        assertEquals(DriveReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(id, report.getLongExtra("DRIVE_ID_KEY", -1));
    }

    /**
     * The report map holds three markers, one polyline through the three locations, and a third
     * marker titled "Top speed". The analytics tab shows the default tag prompt, zero stops and
     * one chart entry per location. The rank tab lists one drive, and tapping it opens
     * CompareActivity, whose map draws two polylines and moves the camera once.
     */
    @Test
    public void reportShowsTheMapAnalyticsAndRank() throws Exception {
        Intent intent = recordDrive(openHome());
        DriveReportActivity report = Robolectric.buildActivity(DriveReportActivity.class, intent).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) report.findViewById(R.id.mapView)).getMapAsync(ready -> map[0] = ready);
        // The map arrives asynchronously and its markers are added after the drive loads, so both
        // are awaited together.
        waitFor(() -> map[0] != null && map[0].getMarkersForTests().size() == 3);
        assertEquals(1, map[0].getPolylinesForTests().size());
        assertEquals(3, map[0].getPolylinesForTests().get(0).getPoints().size());
        assertEquals("Top speed", map[0].getMarkersForTests().get(2).getTitle());
        assertEquals("72 km/h", ((SpeedProgressView) report.findViewById(R.id.topSpeedView)).getText());

        report.findViewById(R.id.driveAnalyticsFragment).performClick();
        // findViewById returns null until the analytics fragment's views exist, hence the null
        // check inside the wait.
        waitFor(() -> report.findViewById(R.id.topSpeed) != null && "72 km/h".equals(text(report, R.id.topSpeed)));
        assertEquals("Name this ride", text(report, R.id.tagText));
        assertEquals("0", text(report, R.id.noOfStops));
        assertEquals(3, ((LineChart) report.findViewById(R.id.lineChart)).getData().getDataSets().get(0).getEntries().size());

        report.findViewById(R.id.driveRankFragment).performClick();
        idle();
        RecyclerView rank = report.findViewById(R.id.recyclerView);
        waitFor(() -> rank.getAdapter() != null && rank.getAdapter().getItemCount() == 1);
        assertEquals("Unknown place", text(report, R.id.localityView));
        layOut(rank);
        rank.getChildAt(0).performClick();
        Intent compare = shadowOf(report).getNextStartedActivity();
        assertNotNull(compare);
        assertEquals(CompareActivity.class.getName(), compare.getComponent().getClassName());
        CompareActivity both = Robolectric.buildActivity(CompareActivity.class, compare).setup().get();
        GoogleMap[] compared = new GoogleMap[1];
        ((MapView) ((ViewGroup) both.findViewById(android.R.id.content)).getChildAt(0)).getMapAsync(ready -> compared[0] = ready);
        waitFor(() -> compared[0] != null && compared[0].getPolylinesForTests().size() == 2);
        assertEquals(1, compared[0].getCameraMovesForTests().size());
    }

    /**
     * From the row's overflow menu, the rename item opens an AlertDialog whose custom frame holds
     * an EditText, and " Work " is shown trimmed as "Work". The delete item empties the list: the
     * empty-state layout shows, the list is gone, and no path rows remain for the id.
     */
    @Test
    public void aDriveRowsMenuRenamesAndDeletesTheDrive() throws Exception {
        HomeActivity home = openHome();
        long id = recordDrive(home).getLongExtra("DRIVE_ID_KEY", -1);
        home.findViewById(R.id.myDrivesFragment).performClick();
        idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.gpsDriveMore).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.gpsChangeTag, 0);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) rename.findViewById(R.id.custom)).getChildAt(0)).setText(" Work ");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            // Layout is redone on every poll, because the row shows the new title only once the
            // list has been laid out again after the update.
            layOut(list);
            return list.getChildCount() == 1 && "Work".equals(((TextView) list.getChildAt(0).findViewById(R.id.gpsDriveTitle)).getText().toString());
        });

        list.getChildAt(0).findViewById(R.id.gpsDriveMore).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.gpsDelete, 0);
        waitFor(() -> home.findViewById(R.id.stateLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        DriveDao dao = KoinJavaComponent.get(DriveDao.class);
        // Without the unboxing cast, assertEquals(0, Integer) would match both the long and the
        // Object overloads and would not compile.
        assertEquals(0, (int) db(() -> dao.getPath(id).size()));
    }
}
