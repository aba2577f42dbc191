package com.galtano.gps.uiModels

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class CompareData(
    val comparableDriveData1: ComparableDriveData,
    val comparableDriveData2: ComparableDriveData?
) {

    /**
     * Null when the first drive has no points; the second drive is optional and may add nothing.
     */
    val latLngBounds: LatLngBounds?
        get() {
            if (comparableDriveData1.path.isEmpty())
                return null

            // Every point of both paths is included, so a route that strays beyond its endpoints
            // stays in view.
            val builder = LatLngBounds.Builder().apply {
                (comparableDriveData1.path + comparableDriveData2?.path.orEmpty()).forEach { include(LatLng(it.lat, it.lon)) }
            }

            return builder.build()
        }
}
