/*
 * Each new drive id from the selection triggers load. load reads the drive and its path on the IO
 * dispatcher, derives idle time and the number of stops from the path, builds the speed chart, and
 * posts one DriveAnalyticsData. updateTag writes the tag, then reloads so the shown tag follows.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtano.gps.R
import com.galtano.gps.ui.driveReport.DriveReportViewModel.Companion.kmh
import com.galtano.gps.ui.driveReport.ReportSelection
import com.galtano.gps.db.dao.DriveDao
import com.galtano.gps.uiModels.DashboardData.Companion.format
import com.galtano.gps.uiModels.DriveAnalyticsData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The analytics tab of the drive whose report is open. Below
 * STANDING_KMH the car counts as standing: that time is idle time, and each halt is a stop.
 */
class DriveAnalyticsViewModel(
    private val dao: DriveDao,
    private val context: Context,
    selection: ReportSelection,
) : ViewModel() {
    /**
     * Holds -1 until selection.driveId first delivers a value.
     */
    private var driveId = -1L
    /**
     * A MediatorLiveData receives from its source only while it has active observers, so loading
     * starts when the screen observes analyticsData.
     */
    val analyticsData: LiveData<DriveAnalyticsData> = MediatorLiveData<DriveAnalyticsData>().apply {
        addSource(selection.driveId) {
            driveId = it
            load()
        }
    }

    fun updateTag(tag: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reload runs in the same coroutine after the write, so it reads the new tag.
            dao.updateTag(driveId, tag)
            load()
        }
    }

    private fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // Copies driveId first so the whole load uses one id, even if a new selection arrives
            // while it runs.
            val id = driveId
            // A missing drive ends the load without posting, so the figures shown before stay on
            // screen.
            val drive = dao.getDrive(id) ?: return@launch
            val path = dao.getPath(id)
            var idle = 0L
            var stops = 0
            // Idle time adds each standing point's duration. A stop counts only where the previous
            // point was moving, so a path that starts standing adds no stop for its first point.
            // Example: speeds 5, 0.5, 0.2, 3, 0 give standing points at 1, 2 and 4, and stops at 1
            // and 4, which makes 2.
            path.forEachIndexed { i, point ->
                if (point.speed < STANDING_KMH) {
                    idle += point.duration
                    if (i > 0 && path[i - 1].speed >= STANDING_KMH) stops++
                }
            }
            // Fills in for a start or end locality the drive row lacks.
            val unknown = context.getString(R.string.gps_unknown_place)
            // A 24-hour clock in the device's default time zone.
            val clock = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // Each path point becomes a chart entry, with its time on x and its speed on y.
            val line = LineDataSet(path.map { Entry(it.time.toFloat(), it.speed.toFloat()) }, "km/h")
            // The result then goes out through postValue, the LiveData call allowed off the main
            // thread. Totals come from the drive row, while idle time and stops come from the
            // path. An empty path gives null lineData rather than an empty chart.
            line.color = context.getColor(R.color.primary)
            (analyticsData as MediatorLiveData).postValue(
                DriveAnalyticsData(
                    tagText = drive.tag ?: context.getString(R.string.name_this_ride),
                    distance = drive.distance,
                    totalTimeAsString = TimeFormatter.formatTime(drive.endTime - drive.startTime),
                    totalDistanceAsString = format("%.2f", drive.distance / 1000.0) + " km",
                    startLocality = drive.startLocality ?: unknown,
                    endLocality = drive.endLocality ?: unknown,
                    startTime = clock.format(Date(drive.startTime)),
                    endTime = clock.format(Date(drive.endTime)),
                    idleTime = TimeFormatter.formatTime(idle),
                    averageSpeed = kmh(drive.averageSpeed),
                    topSpeed = kmh(drive.topSpeed),
                    noOfStops = stops.toString(),
                    pauseTimeAsString = TimeFormatter.formatTime(drive.pauseTime),
                    lineData = if (path.isEmpty()) null else LineData(line),
                )
            )
        }
    }

    companion object {
        /**
         * The comparison is strict: a speed of exactly 1.0 counts as moving.
         */
        const val STANDING_KMH = 1.0
    }
}
