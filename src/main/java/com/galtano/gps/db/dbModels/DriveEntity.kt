package com.galtano.gps.db.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One recorded drive: locations are "lat,lon", times epoch ms, distance metres, top speed km/h. */
@Entity(tableName = "DRIVE")
data class DriveEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "START_LOCATION") val startLocation: String,
    @ColumnInfo(name = "START_LOCALITY") val startLocality: String?,
    @ColumnInfo(name = "END_LOCATION") val endLocation: String,
    @ColumnInfo(name = "END_LOCALITY") val endLocality: String?,
    @ColumnInfo(name = "START_TIME") val startTime: Long,
    /** Time spent paused, ms. */
    @ColumnInfo(name = "PAUSE_TIME") val pauseTime: Long,
    @ColumnInfo(name = "END_TIME") val endTime: Long,
    @ColumnInfo(name = "DISTANCE") val distance: Int,
    @ColumnInfo(name = "TOP_SPEED") val topSpeed: Double,
    /** The path as "lat,lon" points joined by ";". */
    @ColumnInfo(name = "LOCATION_PATH") val locationPath: String,
    @ColumnInfo(name = "IS_MOCK_DRIVE") val isMockDrive: Boolean,
    @ColumnInfo(name = "TAG") val tag: String?,
    @ColumnInfo(name = "SYNCED_ID") val syncedId: Long? = null,
    @ColumnInfo(name = "CREATED_AT") val createdAt: Long,
) {
    /** Time on the move: from start to end less the pauses. */
    val movingTime: Long get() = endTime - startTime - pauseTime

    /** Average speed in km/h over the moving time. */
    val averageSpeed: Double get() = if (movingTime > 0) distance / 1000.0 / (movingTime / 3_600_000.0) else 0.0
}
