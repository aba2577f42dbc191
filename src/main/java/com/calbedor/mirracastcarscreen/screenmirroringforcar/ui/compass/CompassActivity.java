/*
 * On every sensor event, combines the latest accelerometer and magnetometer readings into a
 * rotation matrix. Its azimuth becomes a 0 to 360 magnetic heading, shown alongside the true
 * heading. The declination is read once per onResume from the newest last known location and
 * cached in a field, while the sensor listeners live only from onResume to onPause. The static
 * helpers normalize, trueHeading and wholeDegrees do the angle arithmetic without any Android
 * state.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.compass;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.CompassActivityBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity;

import analytics.InternAdEvent;

/**
 * Compass: turns the compass image by the magnetic heading from the accelerometer and the
 * magnetometer, and shows that heading, the magnetic declination at the last known location and
 * the true heading (magnetic + declination).
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {
    private CompassActivityBinding binding;
    private SensorManager sensorManager;
    /**
     * The latest reading of each sensor; an event overwrites one array while the other keeps its
     * last value.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Both arrays start as zeros, so no heading is computed until each sensor has reported at
     * least once.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    /** Degrees east of magnetic north; 0 while no location is known. */
    private float declination;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CompassActivityBinding.inflate(getLayoutInflater());
        binding.headerLayout.btnBack.setVisibility(View.VISIBLE);
        binding.headerLayout.btnBack.setOnClickListener(v -> handInternFis(InternAdEvent.COMPASS_TO_HOME.getEventName()));
        setContentView(binding.getRoot());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The declination needs a location; onResume reads it again once the answer is given.
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuButton(binding.headerLayout);
        // Read on every resume, so a permission or location gained while away is used; the value
        // then stays fixed until the next resume.
        declination = readDeclination();
        // SENSOR_DELAY_UI is a rate suited to screen updates; both sensors deliver to
        // onSensorChanged.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes both registrations at once, so the next onResume never registers twice and the
        // sensors stop while the screen is hidden.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Only the three axes are copied out, so later events can't change the stored reading.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings can't give a matrix, as in free fall;
        // that event then leaves the display unchanged.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is the azimuth in radians from -π to π; -π/2 gives -90°, which
            // normalize turns into 270°.
            showHeading(normalize((float) Math.toDegrees(orientation[0])));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void showHeading(float heading) {
        // Turning the image by minus the heading keeps its north mark toward real north: facing
        // 90° east, the image turns 90° back.
        binding.imageCompass.setRotation(-heading);
        binding.textViewHeading.setText(getString(R.string.tools_heading, wholeDegrees(heading)));
        // Shows the value cached by the last onResume, which is 0 when no location is known.
        binding.textViewMagneticDeclination.setText(getString(R.string.tools_magnetic_declination, declination));
        binding.textViewTrueHeading.setText(getString(R.string.tools_true_heading, wholeDegrees(trueHeading(heading, declination))));
    }

    /** The angle brought into [0, 360). */
    static float normalize(float degrees) {
        // Java's % keeps the dividend's sign, so -30 % 360 is -30; adding 360 and taking % 360
        // again gives 330, while 725 gives 5.
        return (degrees % 360 + 360) % 360;
    }

    /** Heading from true north: the magnetic heading plus the declination (east positive). */
    static float trueHeading(float magnetic, float declination) {
        // Example: a magnetic heading of 355 with a declination of 10 gives 365, which normalizes
        // to 5.
        return normalize(magnetic + declination);
    }

    /** The heading rounded to whole degrees, 359.5 and above shown as 0. */
    static int wholeDegrees(float heading) {
        // Math.round rounds halves up, so 45.5 shows as 46; inputs are expected to be already
        // within [0, 360).
        return Math.round(heading) % 360;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Declination at the newest last known location; 0 when none is known or allowed. */
    private float readDeclination() {
        if (!hasLocationPermission()) {
            return 0f;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location newest = null;
        // Only enabled providers are asked; their cached locations are compared by time and the
        // newest wins, with no new location requested.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null) {
            return 0f;
        }
        // GeomagneticField takes altitude in metres and time in milliseconds; getDeclination gives
        // degrees, east positive.
        return new GeomagneticField((float) newest.getLatitude(), (float) newest.getLongitude(),
                (float) newest.getAltitude(), System.currentTimeMillis()).getDeclination();
    }
}
