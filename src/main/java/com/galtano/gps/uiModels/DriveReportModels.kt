package com.galtano.gps.uiModels

import com.galtano.gps.db.dbModels.DrivePathItemEntity
import com.github.mikephil.charting.data.LineData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/** Speeds of a drive in km/h, for the map tab's bars. */
data class DriveReportData(
    val topSpeed: Double,
    val averageSpeed: Double,
    val topSpeedAsString: String,
    val averageSpeedAsString: String,
)

/** The drive on the map: one line per stretch (split by pauses), markers, and where to look. */
data class DriveReportMapData(
    val mapPolyLineOptionList: List<PolylineOptions>,
    val sourcePointMarker: MarkerOptions?,
    val destPointMarker: MarkerOptions?,
    val topSpeedPoint: MarkerOptions?,
    val latLngBounds: LatLngBounds?,
    val latLngToZoom: LatLng?,
    val heading: Double,
)

/** Drives that started in the same place, fastest first. */
data class DriveRankData(
    val locality: String,
    val fetching: Boolean,
    val noItems: Boolean,
    val items: List<RankItem>,
)

/** A row of the rank tab. */
data class RankItem(val driveId: Long, val rank: Int, val title: String, val topSpeedText: String)

/** The analytics tab's figures, as shown. */
data class DriveAnalyticsData(
    val tagText: String,
    val distance: Int,
    val totalTimeAsString: String,
    val totalDistanceAsString: String,
    val startLocality: String,
    val endLocality: String,
    val startTime: String,
    val endTime: String,
    val idleTime: String,
    val averageSpeed: String,
    val topSpeed: String,
    val noOfStops: String,
    val pauseTimeAsString: String,
    val lineData: LineData?,
)

/** A drive's path, to set beside another. */
data class ComparableDriveData(val path: List<DrivePathItemEntity>)

/** How the report's map is drawn. */
enum class MapType { NORMAL, SATELLITE }
