/*
 * Runs a bound service that forwards DriveManager updates to clients through DriveBinder and turns
 * the command codes they send into DriveManager calls. onCreate subscribes once: each dashboard
 * update goes to the binder and sets the wake lock, and a last-time update releases it. Binding
 * calls ForegroundCompat.stop, and unbinding while tracking calls ForegroundCompat.start so
 * tracking goes on with no client bound.
 */
package com.galtano.gps.components.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import foreground.ForegroundCompat
import com.galtano.gps.uiModels.DashboardData
import notification.NotificationHelper
import binder.DriveBinder
import drive.DriveManager
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class DriveBackGroundService : Service() {

    private val driveManager: DriveManager by inject()
    private val binder: DriveBinder = DriveBinder(this::onCommandReceived)

    private var isForeground = false
    /**
     * Not reference counted, so a single release frees the lock however many acquire calls came
     * before it.
     */
    private val wakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, packageName)
                .apply { setReferenceCounted(false) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        driveManager.observe(
            onDash = {
                binder.updateData(it)
                updateWakeLock(it)
            }, onLastTime = {
                binder.updateTime(it)
                releaseWakeLock()
            })
    }

    override fun onBind(intent: Intent?): IBinder? {
        ForegroundCompat.stop(this, STOP_FOREGROUND_REMOVE)
        return binder.onBind()
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
        exitForeground()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning true makes the system call onRebind rather than onBind when a client binds
        // again, so a rebind also leaves the foreground state.
        if (driveManager.isTracking()) enterForeground()
        else exitForeground()
        return true
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        ForegroundCompat.stop(this, STOP_FOREGROUND_REMOVE)
        if (wakeLock.isHeld) wakeLock.release()
    }

    private fun updateWakeLock(data: DashboardData) {
        // A running update acquires only when the lock is not held, so the two-hour timeout
        // (7,200,000 ms) counts from the first running update and is not renewed.
        if (!data.isRunning) releaseWakeLock()
        else if (!wakeLock.isHeld) {
            val ms = TimeUnit.HOURS.toMillis(2)
            wakeLock.acquire(ms)
        }
    }

    private fun releaseWakeLock() {
        if (wakeLock.isHeld) wakeLock.release()
    }

    private fun onCommandReceived(cmd: Int) {
        // Codes other than 0, 3, 4 and 5 are ignored.
        when (cmd) {
            0 -> binder.updateData(driveManager.currentData())
            3 -> driveManager.start()
            4 -> driveManager.pause()
            5 -> stopService()
        }
    }

    private fun enterForeground() {
        isForeground = true
        ForegroundCompat.start(
            service = this,
            notificationId = NOTIFICATION_ID,
            notification = NotificationHelper.create(this)
        )
    }

    private fun exitForeground() {
        isForeground = false
        ForegroundCompat.stop(this, STOP_FOREGROUND_REMOVE)
    }

    private fun stopService() {
        driveManager.stop()
        exitForeground()
    }

    private companion object {
        // startForeground needs an id other than 0.
        const val NOTIFICATION_ID = 1
    }
}
