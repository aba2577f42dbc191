/*
 * Drives the compass screen under Robolectric and checks what it shows. The location permission,
 * an enabled network provider with a last-known location, and shadow accelerometer and
 * magnetometer sensors are all registered before the activity is built. One reading from each
 * sensor is then sent to its listeners. The image rotation and the three labels are compared with
 * values derived from the platform's GeomagneticField for the same place and time. A second test
 * checks the static heading arithmetic on its own.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /**
     * Reads a label's current text; the cast assumes the id belongs to a TextView.
     */
    private static String text(CompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sensorValuesTurnTheImageAndShowMagneticDeclinationAndTrueHeading() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission, provider and last-known location must all be in place before the activity is
        // built, so the screen finds a location when it starts; the declination and true-heading
        // assertions depend on it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(45.5);
        here.setLongitude(-73.6);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);

        Intent intent = new Intent().putExtra("display_name", "Compass");
        // setup() takes the activity through create, start and resume, so its sensor listeners are
        // registered before any event is sent below.
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class, intent).setup().get();
        assertEquals("Compass", text(activity, R.id.headerTitleSub));
        // Lying flat, magnetic north to the device's left: the top of the device points east (90°).
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build(), accelerometer);
        // The accelerometer event goes first, then the magnetometer one; the assertions expect a
        // heading computed from the pair.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-20, 0, -40}).build(), magnetometer);

        // Derived at run time for the current time, so the expected value follows the platform's
        // field model rather than a fixed number; only its sign and size are pinned, by requiring
        // it below -10°.
        float declination = new GeomagneticField(45.5f, -73.6f, 0, System.currentTimeMillis()).getDeclination();
        assertTrue(declination < -10);
        // The image turns opposite to the heading, so a 90° heading gives a rotation of -90. The
        // true heading adds the declination: a declination of -14 would give round(90 - 14) = 76°.
        assertEquals(-90, activity.findViewById(R.id.imageCompass).getRotation(), 0.01);
        assertEquals("90°", text(activity, R.id.textViewHeading));
        assertEquals(activity.getString(R.string.tools_magnetic_declination, declination), text(activity, R.id.textViewMagneticDeclination));
        assertEquals("True heading: " + Math.round(90 + declination) + "°", text(activity, R.id.textViewTrueHeading));

        activity.findViewById(R.id.btnBack).performClick();
        // Idling the main looper runs any work the back click posted before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headingsWrapIntoZeroTo360() {
        // Worked cases: -90 + 360 = 270; 350 + 15 = 365 wraps to 5; 10 - 15 = -5 wraps to 355;
        // 359.6 rounds to 360, which is reported as 0.
        assertEquals(270, CompassActivity.normalize(-90), 0);
        assertEquals(5, CompassActivity.trueHeading(350, 15), 0.001);
        assertEquals(355, CompassActivity.trueHeading(10, -15), 0.001);
        assertEquals(0, CompassActivity.wholeDegrees(359.6f));
    }
}
