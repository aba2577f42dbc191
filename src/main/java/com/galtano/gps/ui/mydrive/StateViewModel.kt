/*
 * Turns the DAO's drive list into two LiveData streams for the My drives screen: driveList builds
 * one row per drive, and summary totals count, distance and moving time for the header. Both
 * streams are mapped from the same source, so they change together on every emission. Tag changes
 * and deletions are written on the IO dispatcher, and the screen sees them only when the DAO's
 * list emits again.
 */
package com.galtano.gps.ui.mydrive

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galtano.gps.R
import com.galtano.gps.db.dao.DriveDao
import com.galtano.gps.ui.driveReport.DriveReportViewModel.Companion.dateTime
import com.galtano.gps.ui.driveReport.DriveReportViewModel.Companion.kmh
import com.galtano.gps.uiModels.DashboardData.Companion.format
import com.galtano.gps.uiModels.DriveListItem
import com.galtano.gps.uiModels.DriveSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.TimeFormatter

/** My drives: the recorded drives, newest first, their totals, and changing a tag or deleting a drive. */
class StateViewModel(private val dao: DriveDao, private val context: Context) : ViewModel() {
    private val drives = dao.getDrives()

    val driveList: LiveData<List<DriveListItem>> = drives.map { list ->
        list.map {
            // Distance is stored in metres, so 12500 m shows as "12.50 km", always with a point as
            // the decimal mark.
            val subtitle = format("%.2f", it.distance / 1000.0) + " km · " + TimeFormatter.formatTime(it.movingTime) + " · " + kmh(it.topSpeed)
            // An untagged drive is titled by its start time and carries an empty tag, which seeds
            // the tag dialog; a drive without an id gets -1.
            DriveListItem(it.id ?: -1, it.tag ?: dateTime(it.startTime), subtitle, it.tag ?: "")
        }
    }

    val summary: LiveData<DriveSummary> = drives.map { list ->
        DriveSummary(
            context.getString(R.string.gps_summary_title, list.size),
            context.getString(
                R.string.gps_summary_subtitle, format("%.2f", list.sumOf { it.distance } / 1000.0),
                TimeFormatter.formatTime(list.sumOf { it.movingTime }),
            ),
        )
    }

    fun changeTag(driveId: Long, newTag: String) {
        viewModelScope.launch(Dispatchers.IO) { dao.updateTag(driveId, newTag) }
    }

    fun deleteDrive(driveId: Long) {
        viewModelScope.launch(Dispatchers.IO) { dao.deleteDrive(driveId) }
    }
}
