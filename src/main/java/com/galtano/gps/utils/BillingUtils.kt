/*
 * Permission and location-settings checks used before a drive starts. They tell whether location
 * is granted and whether the system location switch is on, and they give the screens to send the
 * user to when either is missing. The permission array is what the caller requests, while the
 * check looks only at the fine permission. A false answer from requestLocationEnabled only means
 * that the settings screen was opened.
 */
package com.galtano.gps.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * Location permission and location-services checks of the drive recorder. Drives are recorded by
 * a foreground service of type location, which needs the precise location permission while the
 * app is out of sight.
 */
object BillingUtils {
    fun getBackgroundPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Only ACCESS_FINE_LOCATION counts, so a user who granted coarse location alone gets false.
     */
    fun hasBackgroundPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun hasPermission(context: Context): Boolean = hasBackgroundPermission(context)

    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))

    /** True when the system would explain the request first (the user denied it once). */
    fun shouldShowRationale(activity: Activity): Boolean =
        getBackgroundPermissions().any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /** Answers true at once when location is on; otherwise opens the location settings and answers false. */
    fun requestLocationEnabled(activity: Activity, onResult: (Boolean) -> Unit) {
        if (isLocationEnabled(activity)) {
            onResult(true)
        } else {
            // The settings activity is started without a result, so this method cannot learn what
            // the user chose there; isLocationEnabled has to be asked again afterwards.
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            onResult(false)
        }
    }

    /**
     * Points at this app's own details page in system settings, where the user can still grant a
     * permission that they denied for good.
     */
    fun createPermissionSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    fun onPermissionGranted(activity: Activity) {
        LogUtils.log("PERMISSION", "location granted to ${activity.localClassName}")
    }
}
