/*
 * Reads the position the system last cached, without asking for a new fix.
 */
package com.galtano.gps.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/** The device's last known location, when location is allowed. */
class LocationHelper {
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context): Location? {
        if (!BillingUtils.hasPermission(context)) return null
        val manager = context.getSystemService(LocationManager::class.java)
        // GPS is tried first and the network provider is the fallback; the result is null when
        // neither has a fix.
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }
}
