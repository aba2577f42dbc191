/*
 * Runs the recorder as a state machine over DashboardData.status. start moves STOPPED or PAUSED to
 * WAITING, the first accurate fix makes the drive RUNNING, pause freezes the moving time, and stop
 * ends the drive. Fixes, the one-second tick and handler posts all run on the main looper; only
 * geocoding and the database insert go to a single background thread. Every update goes through
 * publish, which keeps the cached snapshot, the LiveData and the service callback in step. Times
 * come from the elapsed-realtime clock shifted to wall-clock time, so a change to the device clock
 * cannot bend them.
 */
package drive

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtano.gps.R
import com.galtano.gps.db.dao.DriveDao
import com.galtano.gps.db.dbModels.DriveEntity
import com.galtano.gps.db.dbModels.DrivePathItemEntity
import com.galtano.gps.uiModels.DashboardData
import com.galtano.gps.uiModels.DashboardData.Companion.PAUSED
import com.galtano.gps.uiModels.DashboardData.Companion.RUNNING
import com.galtano.gps.uiModels.DashboardData.Companion.STOPPED
import com.galtano.gps.uiModels.DashboardData.Companion.WAITING
import utils.Event
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Records drives: while a drive is on it takes the GPS provider's fixes, keeps the dashboard
 * figures (pushed every second and on every fix), and on stop saves the drive with its path.
 * Fixes less accurate than MAX_ACCURACY_M are not recorded. One instance serves the whole app.
 */
class DriveManager(private val context: Context, private val dao: DriveDao) {
    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val handler = Handler(Looper.getMainLooper())
    private val io = Executors.newSingleThreadExecutor()
    // Wall-clock time that advances with the elapsed-time clock.
    private val clockBase = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    private var onDash: ((DashboardData) -> Unit)? = null
    private var onLastTime: ((Long) -> Unit)? = null
    private val dashboard = MutableLiveData(DashboardData())
    private val alerts = MutableLiveData<Event<String>>()
    private var data = DashboardData()
    private val path = ArrayList<DrivePathItemEntity>()
    private var startTime = 0L
    private var pausedAt = 0L
    private var pauseTime = 0L
    /**
     * Both are null when a drive starts and after each resume, so the next fix adds no distance
     * and no duration across the gap.
     */
    private var lastFix: DrivePathItemEntity? = null
    private var lastLocation: Location? = null
    private var mock = false
    private val listener = LocationListener { onLocation(it) }
    private val tick = object : Runnable {
        override fun run() {
            // Returning without reposting ends the loop; stop also removes the callback.
            if (!data.isTracking) return
            publish(data.copy(movingTime = movingTime(now())))
            handler.postDelayed(this, 1000)
        }
    }

    /** The service's listeners: every dashboard update, and the id of each saved drive. */
    fun observe(onDash: (DashboardData) -> Unit, onLastTime: (Long) -> Unit) {
        this.onDash = onDash
        this.onLastTime = onLastTime
    }

    fun dashboardData(): LiveData<DashboardData> = dashboard

    fun alerts(): LiveData<Event<String>> = alerts

    fun isTracking() = data.isTracking

    fun currentData() = data

    /** Starts a drive, or resumes the paused one; either way it waits for a fix first. */
    @SuppressLint("MissingPermission")
    fun start() {
        when (data.status) {
            STOPPED -> {
                path.clear()
                startTime = now()
                pauseTime = 0
                mock = false
                data = DashboardData(status = WAITING)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
                handler.postDelayed(tick, 1000)
            }
            // Resuming adds the length of the pause: paused 60 s into the drive and resumed at 90
            // s adds 30 000 ms to pauseTime.
            PAUSED -> pauseTime += now() - pausedAt
            else -> return
        }
        // After a pause the next fix starts a new stretch.
        lastFix = null
        lastLocation = null
        publish(data.copy(status = WAITING, currentSpeed = 0.0))
    }

    fun pause() {
        if (!data.isRunning) return
        pausedAt = now()
        // Freezes the moving time: started at 0 with 30 000 ms of earlier pauses and paused at 600
        // 000 gives 570 000 ms.
        publish(data.copy(status = PAUSED, currentSpeed = 0.0, movingTime = movingTime(pausedAt)))
    }

    /** Ends the drive; one with recorded fixes is saved, and its id then goes to onLastTime. */
    fun stop() {
        if (!data.isTracking) return
        val end = now()
        // A drive stopped while paused counts that open pause too, so the final moving time leaves
        // it out.
        if (data.isPaused) pauseTime += end - pausedAt
        locationManager.removeUpdates(listener)
        handler.removeCallbacks(tick)
        publish(data.copy(status = STOPPED, currentSpeed = 0.0, movingTime = end - startTime - pauseTime))
        if (path.isEmpty()) return
        // The background insert works on a copy, so it never reads the list that the next start
        // clears.
        val points = ArrayList(path)
        val first = points.first()
        val last = points.last()
        val drive = DriveEntity(
            startLocation = "${first.lat},${first.lon}", startLocality = null,
            endLocation = "${last.lat},${last.lon}", endLocality = null,
            startTime = startTime, pauseTime = pauseTime, endTime = end,
            distance = data.distance.roundToInt(), topSpeed = data.topSpeed,
            locationPath = points.joinToString(";") { "${it.lat},${it.lon}" },
            isMockDrive = mock, tag = null, createdAt = end,
        )
        // Geocoding and the insert both block, so they run on the io thread; the new id is posted
        // back to the main thread for onLastTime.
        io.execute {
            val id = dao.insertDrive(
                drive.copy(startLocality = locality(first), endLocality = locality(last)), points
            )
            handler.post { onLastTime?.invoke(id) }
        }
    }

    private fun onLocation(location: Location) {
        if (!data.isRunning) return
        if (location.accuracy > MAX_ACCURACY_M) {
            // A coarse fix only updates gpsSignalStrength with its accuracy, so 72.4 m shows as
            // 72; the status stays as it was.
            publish(data.copy(gpsSignalStrength = location.accuracy.roundToInt()))
            return
        }
        val time = now()
        val previous = lastFix
        // Straight-line metres from the previous accepted fix; the first fix of a stretch adds 0,
        // so a pause's gap never counts as distance driven.
        val step = lastLocation?.distanceTo(location) ?: 0f
        val duration = if (previous == null) 0L else time - previous.time
        // The receiver's speed in m/s comes first: 10 m/s × 3.6 = 36 km/h. Without it, speed is
        // distance over time: 200 m in 20 000 ms is 0.2 km / (20 000 / 3 600 000 h) = 36 km/h.
        val speed = when {
            location.hasSpeed() -> location.speed * 3.6
            duration > 0 -> step / 1000.0 / (duration / 3_600_000.0)
            else -> 0.0
        }
        @Suppress("DEPRECATION")
        mock = mock || location.isFromMockProvider
        val fix = DrivePathItemEntity(
            driveId = 0, lat = location.latitude, lon = location.longitude, speed = speed, time = time,
            duration = duration, distance = step.roundToInt(), sequence = path.size,
        )
        path += fix
        lastFix = fix
        lastLocation = location
        val distance = data.distance + step
        val moving = movingTime(time)
        // No alert comes while topSpeed is still 0, which covers the first moving fix; after that,
        // each fix above the old top raises one.
        if (speed > data.topSpeed && data.topSpeed > 0) alerts.value = Event(context.getString(R.string.gps_new_top_speed))
        // The first accurate fix turns WAITING into RUNNING and clears the coarse-accuracy figure.
        // The average uses moving time: 5000 m over 600 000 ms is 5 km / (1/6 h) = 30 km/h.
        publish(
            data.copy(
                status = RUNNING, gpsSignalStrength = 0, currentSpeed = speed, topSpeed = max(speed, data.topSpeed),
                averageSpeed = if (moving > 0) distance / 1000.0 / (moving / 3_600_000.0) else 0.0,
                distance = distance, movingTime = moving,
            )
        )
    }

    private fun publish(newData: DashboardData) {
        data = newData
        dashboard.value = newData
        onDash?.invoke(newData)
    }

    // Time on the move up to the given time; a pause in progress does not count.
    private fun movingTime(time: Long) = (if (data.isPaused) pausedAt else time) - startTime - pauseTime

    /**
     * Wall-clock milliseconds derived from elapsed time, so recorded times keep increasing in
     * order.
     */
    private fun now() = clockBase + SystemClock.elapsedRealtime()

    private fun locality(point: DrivePathItemEntity): String? = try {
        @Suppress("DEPRECATION")
        Geocoder(context).getFromLocation(point.lat, point.lon, 1)?.firstOrNull()?.locality
    } catch (e: Exception) {
        // No geocoder service or no network: the place stays unnamed.
        null
    }

    companion object {
        const val MAX_ACCURACY_M = 50f
    }
}
