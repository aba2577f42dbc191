/*
 * Two small extensions: a lambda form of LiveData observation tied to a lifecycle, and a
 * conversion from Location to LatLng that keeps only latitude and longitude.
 */
package com.galtano.gps.utils

import android.location.Location
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng

/** Observes the values while the owner is active. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, onChange: (T) -> Unit) {
    observe(owner) { onChange(it) }
}

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
