/*
 * Declares every query the app runs against drives and their path points, with the SQL held in the
 * annotations. DriveDao_Impl carries them out with bound parameters. Only getDrives returns
 * LiveData; the other methods return plain values.
 */
package com.galtano.gps.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galtano.gps.db.dbModels.DriveEntity
import com.galtano.gps.db.dbModels.DrivePathItemEntity

/** Reads and writes drives; everything but getDrives blocks, so callers run it off the main thread. */
@Dao
interface DriveDao {
    /**
     * Newest first, since START_TIME holds epoch milliseconds.
     */
    @Query("SELECT * FROM DRIVE ORDER BY START_TIME DESC")
    fun getDrives(): LiveData<List<DriveEntity>>

    @Query("SELECT * FROM DRIVE WHERE id = :id")
    fun getDrive(id: Long): DriveEntity?

    /** Drives that started in the locality (null matches drives with no locality), fastest first. */
    @Query("SELECT * FROM DRIVE WHERE START_LOCALITY IS :locality ORDER BY TOP_SPEED DESC")
    fun getDrivesFrom(locality: String?): List<DriveEntity>

    /**
     * Points come back in recording order by sequence, and the report's map relies on that order
     * to build its lines.
     */
    @Query("SELECT * FROM DRIVE_PATH_ITEM WHERE drive_id = :driveId ORDER BY sequence")
    fun getPath(driveId: Long): List<DrivePathItemEntity>

    /** Saves the drive and its path (the items' driveId is set to the new drive's id); returns the id. */
    fun insertDrive(drive: DriveEntity, path: List<DrivePathItemEntity>): Long

    @Query("UPDATE DRIVE SET TAG = :tag WHERE id = :id")
    fun updateTag(id: Long, tag: String)

    /** Deletes the drive and its path. */
    fun deleteDrive(id: Long)
}
