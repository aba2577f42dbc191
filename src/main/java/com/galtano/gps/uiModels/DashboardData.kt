/*
 * An immutable snapshot of the dashboard, replaced through copy at every update, with getters that
 * turn the raw figures into display text. The status constants decide the three Boolean views: a
 * drive is tracking in every status except STOPPED, and running while it waits or records.
 */
package com.galtano.gps.uiModels

import utils.TimeFormatter
import java.util.Locale

/**
 * What the dashboard shows of the drive being recorded: status (1 waiting for a GPS fix, 2
 * running, 3 paused, 4 stopped), speeds in km/h, distance in metres, moving time in ms, and the
 * accuracy in metres of the last fix too coarse to record (0 when none).
 */
data class DashboardData(
    val status: Int = STOPPED,
    val gpsSignalStrength: Int = 0,
    val currentSpeed: Double = 0.0,
    val topSpeed: Double = 0.0,
    val averageSpeed: Double = 0.0,
    val distance: Double = 0.0,
    val movingTime: Long = 0,
) {
    /** Waiting for a fix or recording: the drive is on and not paused. */
    val isRunning: Boolean get() = status == WAITING || status == RUNNING
    val isPaused: Boolean get() = status == PAUSED
    val isTracking: Boolean get() = status != STOPPED

    val currentSpeedText: String get() = format("%.0f", currentSpeed)
    val averageSpeedText: String get() = format("%.0f", averageSpeed)
    val topSpeedText: String get() = format("%.0f", topSpeed)
    /**
     * Converts metres to kilometres with two decimals, so 1234.0 m shows as "1.23".
     */
    val distanceText: String get() = format("%.2f", distance / 1000)
    val speedUnitText: String get() = "km/h"
    val distanceUnitText: String get() = "km"

    fun timeText(): String = TimeFormatter.formatTime(movingTime)

    companion object {
        const val WAITING = 1
        const val RUNNING = 2
        const val PAUSED = 3
        const val STOPPED = 4

        // Locale.US keeps a point as the decimal mark whatever the device language is.
        fun format(pattern: String, value: Double): String = String.format(Locale.US, pattern, value)
    }
}
