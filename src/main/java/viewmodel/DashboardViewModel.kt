/*
 * Reads DriveManager's two LiveData streams once, at construction, and forwards the three
 * controls. resume maps to driveManager.start, which covers both a first start and a resume.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galtano.gps.uiModels.DashboardData
import drive.DriveManager
import utils.Event

/** The dashboard's drive: its figures, one-shot alerts, and start/resume, pause and stop. */
class DashboardViewModel(private val driveManager: DriveManager) : ViewModel() {
    val dashboardData: LiveData<DashboardData> = driveManager.dashboardData()
    val alerts: LiveData<Event<String>> = driveManager.alerts()

    fun resume() = driveManager.start()

    fun pause() = driveManager.pause()

    fun stop() = driveManager.stop()
}
