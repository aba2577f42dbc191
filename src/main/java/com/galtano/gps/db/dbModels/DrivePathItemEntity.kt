package com.galtano.gps.db.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded location of a drive: speed km/h; duration (ms) and distance (m) from the point
 * before; a point with neither starts a new stretch (the start, or after a pause).
 */
@Entity(tableName = "DRIVE_PATH_ITEM")
data class DrivePathItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "drive_id") val driveId: Long,
    val lat: Double,
    val lon: Double,
    val speed: Double,
    val time: Long,
    val duration: Long,
    val distance: Int,
    val sequence: Int,
)
