/*
 * Room database holding the DRIVE and DRIVE_PATH_ITEM tables at schema version 6, with no schema
 * file exported; driveDao is the only way in to both tables.
 */
package com.galtano.gps.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galtano.gps.db.dao.DriveDao
import com.galtano.gps.db.dbModels.DriveEntity
import com.galtano.gps.db.dbModels.DrivePathItemEntity

/** The recorded drives and their paths; Room opens it through the checked-in AppDatabase_Impl. */
@Database(entities = [DriveEntity::class, DrivePathItemEntity::class], version = 6, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun driveDao(): DriveDao
}
