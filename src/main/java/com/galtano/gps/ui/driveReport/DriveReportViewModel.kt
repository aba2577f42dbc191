/*
 * Loads one drive, its path points and the drives that started in the same locality, and turns
 * them into LiveData for the report screen. driveId must be set before loadReport is called.
 * loadReport publishes the id to ReportSelection, marks the rank list as fetching, then reads on
 * the IO dispatcher and posts the results. reportData and every mapDataFor result are mapped from
 * report, so they emit whenever it is posted.
 */
package com.galtano.gps.ui.driveReport

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galtano.gps.R
import com.galtano.gps.db.dao.DriveDao
import com.galtano.gps.db.dbModels.DriveEntity
import com.galtano.gps.db.dbModels.DrivePathItemEntity
import com.galtano.gps.uiModels.DashboardData.Companion.format
import com.galtano.gps.uiModels.DriveRankData
import com.galtano.gps.uiModels.DriveReportData
import com.galtano.gps.uiModels.DriveReportMapData
import com.galtano.gps.uiModels.MapType
import com.galtano.gps.uiModels.RankItem
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One drive's report for the map and rank tabs: its speeds, its path on the map, and its rank. */
class DriveReportViewModel(
    private val dao: DriveDao,
    private val context: Context,
    private val selection: ReportSelection,
) : ViewModel() {
    var driveId = -1L
    private val report = MutableLiveData<Pair<DriveEntity, List<DrivePathItemEntity>>>()
    private val reportData = report.map { (drive, _) ->
        DriveReportData(drive.topSpeed, drive.averageSpeed, kmh(drive.topSpeed), kmh(drive.averageSpeed))
    }
    private val rankData = MutableLiveData<DriveRankData>()
    private var mapType = MapType.NORMAL

    fun loadReport() {
        selection.driveId.value = driveId
        // Set with value rather than postValue, so loadReport must run on the main thread, and the
        // fetching state shows before the IO work starts.
        rankData.value = DriveRankData("", fetching = true, noItems = false, items = emptyList())
        viewModelScope.launch(Dispatchers.IO) {
            val drive = dao.getDrive(driveId)
            if (drive == null) {
                // An unknown id posts a finished, empty rank list and never posts a report, so
                // reportData and the map data never emit.
                rankData.postValue(DriveRankData("", fetching = false, noItems = true, items = emptyList()))
                return@launch
            }
            report.postValue(drive to dao.getPath(driveId))
            // The drive itself is in this list, since it shares its own locality. Ranks count from
            // 1 in top-speed order, and a drive with no tag is titled by its start time.
            val ranked = dao.getDrivesFrom(drive.startLocality).mapIndexed { i, it ->
                RankItem(it.id ?: -1, i + 1, it.tag ?: dateTime(it.startTime), kmh(it.topSpeed))
            }
            val place = drive.startLocality ?: context.getString(R.string.gps_unknown_place)
            rankData.postValue(DriveRankData(place, fetching = false, noItems = ranked.isEmpty(), items = ranked))
        }
    }

    fun getReportData(): LiveData<DriveReportData> = reportData

    fun getRankData(): LiveData<DriveRankData> = rankData

    fun getRankKey(): Long = driveId

    /** The path as one line per stretch, start, end and top-speed markers, framed north up; with no path, the given place. */
    fun mapDataFor(currentLocation: LatLng?): LiveData<DriveReportMapData> = report.map { (_, path) ->
        val lines = mutableListOf<PolylineOptions>()
        for (point in path) {
            // A new line starts at the first point and at every point with zero duration and zero
            // distance. For example, points with (duration, distance) of (0,0), (1000,12),
            // (900,10), (0,0), (1100,15) give two lines, of three points and two points, with a
            // gap across the pause.
            if (lines.isEmpty() || (point.duration == 0L && point.distance == 0)) {
                lines += PolylineOptions().color(context.getColor(R.color.primary)).width(12f)
            }
            lines.last().add(point.latLng())
        }
        val top = path.maxByOrNull { it.speed }
        // Needs at least two points. With one point there are no bounds and latLngToZoom is the
        // only position given; an empty path also gives no markers and falls back to
        // currentLocation.
        val bounds = if (path.size > 1) LatLngBounds.Builder().apply { path.forEach { include(it.latLng()) } }.build() else null
        DriveReportMapData(
            mapPolyLineOptionList = lines,
            sourcePointMarker = path.firstOrNull()?.let { MarkerOptions().position(it.latLng()).title(context.getString(R.string.gps_start)) },
            destPointMarker = path.lastOrNull()?.let { MarkerOptions().position(it.latLng()).title(context.getString(R.string.gps_end)) },
            topSpeedPoint = top?.let { MarkerOptions().position(it.latLng()).title(context.getString(R.string.top_speed)).snippet(kmh(it.speed)) },
            latLngBounds = bounds,
            latLngToZoom = path.firstOrNull()?.latLng() ?: currentLocation,
            heading = 0.0,
        )
    }

    fun getMapType(): MapType = mapType

    fun getNextMapType(): MapType {
        // Flips between NORMAL and SATELLITE, and sends any other type to NORMAL.
        mapType = if (mapType == MapType.NORMAL) MapType.SATELLITE else MapType.NORMAL
        return mapType
    }

    private fun DrivePathItemEntity.latLng() = LatLng(lat, lon)

    companion object {
        fun kmh(speed: Double) = format("%.0f", speed) + " km/h"

        // Uses the device's default time zone, with English month names whatever the device
        // language is.
        fun dateTime(time: Long): String = SimpleDateFormat("d MMM yyyy HH:mm", Locale.ENGLISH).format(Date(time))
    }
}
