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
            val oldStartGPSData = comparableDriveData1.path.firstOrNull()
            val newStartGPSData = comparableDriveData2?.path?.firstOrNull()
            val oldEndGPSData = comparableDriveData1.path.lastOrNull()
            val newEndGPSData = comparableDriveData2?.path?.lastOrNull()
            if (oldStartGPSData == null || oldEndGPSData == null)
                return null

            // Only the start and end points are included, so a path that strays beyond them can
            // fall outside the bounds. Example: endpoints at latitudes 10 and 11 with a midpoint
            // at 12 give bounds ending at 11.
            val builder = LatLngBounds.Builder().apply {
                include(LatLng(oldStartGPSData.lat, oldStartGPSData.lon))
                newStartGPSData?.let { include(LatLng(it.lat, it.lon)) }
                include(LatLng(oldEndGPSData.lat, oldEndGPSData.lon))
                newEndGPSData?.let { include(LatLng(it.lat, it.lon)) }
            }

            return builder.build()
        }
}
