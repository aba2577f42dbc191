/*
 * Implements the abstract AppDatabase on Room for two tables, DRIVE and DRIVE_PATH_ITEM, at schema
 * version 6. createOpenHelper builds a RoomOpenHelper whose delegate creates or drops the tables
 * and forwards create, open and destructive-migration events to registered callbacks. The same
 * delegate checks on open that the on-disk columns match the expected ones.
 * createInvalidationTracker registers both tables for change notification, and clearAllTables
 * empties them in one transaction. driveDao lazily builds one DriveDao_Impl that all callers
 * share, and the remaining overrides report no auto-migrations and pass along the DAO's converter
 * needs.
 */
package com.galtano.gps.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galtano.gps.db.dao.DriveDao;
import com.galtano.gps.db.dao.DriveDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the unlocked first read in driveDao sees a fully built instance published
  // under the lock by another thread.
  public volatile DriveDao _driveDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 6 is the schema version given to RoomOpenHelper. The first hash string at the end of this
    // constructor is the same value written into room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // DRIVE's id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, while DRIVE_PATH_ITEM's id
        // adds NOT NULL. onValidateSchema mirrors this with notNull false and true, so changing
        // only one side makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DRIVE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `START_LOCATION` TEXT NOT NULL, `START_LOCALITY` TEXT, `END_LOCATION` TEXT NOT NULL, `END_LOCALITY` TEXT, `START_TIME` INTEGER NOT NULL, `PAUSE_TIME` INTEGER NOT NULL, `END_TIME` INTEGER NOT NULL, `DISTANCE` INTEGER NOT NULL, `TOP_SPEED` REAL NOT NULL, `LOCATION_PATH` TEXT NOT NULL, `IS_MOCK_DRIVE` INTEGER NOT NULL, `TAG` TEXT, `SYNCED_ID` INTEGER, `CREATED_AT` INTEGER NOT NULL)");
        // drive_id ties a path row to a drive by value only: no foreign key or index is created
        // here or expected in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DRIVE_PATH_ITEM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drive_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `sequence` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so recreating the tables overwrites the
        // stored identity hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6387183fbdf6f50b3128b6ccdfe3a382')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DRIVE`");
        db.execSQL("DROP TABLE IF EXISTS `DRIVE_PATH_ITEM`");
        // Copying mCallbacks into a local lets the null check and the loop use the same reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the drop through onDestructiveMigration, which fires only after
            // both tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker and the user callbacks run, so
        // they all see the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected DRIVE layout, one entry per column: name, SQL type, notNull, primary-key
        // position (1 for id, 0 otherwise) and no default. The capacity of 15 matches the 15
        // columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDrive = new HashMap<String, TableInfo.Column>(15);
        _columnsDrive.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("START_LOCATION", new TableInfo.Column("START_LOCATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("START_LOCALITY", new TableInfo.Column("START_LOCALITY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("END_LOCATION", new TableInfo.Column("END_LOCATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("END_LOCALITY", new TableInfo.Column("END_LOCALITY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("PAUSE_TIME", new TableInfo.Column("PAUSE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("DISTANCE", new TableInfo.Column("DISTANCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("TOP_SPEED", new TableInfo.Column("TOP_SPEED", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("LOCATION_PATH", new TableInfo.Column("LOCATION_PATH", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("IS_MOCK_DRIVE", new TableInfo.Column("IS_MOCK_DRIVE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("TAG", new TableInfo.Column("TAG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("SYNCED_ID", new TableInfo.Column("SYNCED_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("CREATED_AT", new TableInfo.Column("CREATED_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrive = new TableInfo("DRIVE", _columnsDrive, _foreignKeysDrive, _indicesDrive);
        // TableInfo.read inspects the live table. Any difference in columns, types, nullability,
        // keys or indices makes equals false, and Room then rejects the database with the
        // Expected/Found text.
        final TableInfo _existingDrive = TableInfo.read(db, "DRIVE");
        if (!_infoDrive.equals(_existingDrive)) {
          return new RoomOpenHelper.ValidationResult(false, "DRIVE(com.galtano.gps.db.dbModels.DriveEntity).\n"
                  + " Expected:\n" + _infoDrive + "\n"
                  + " Found:\n" + _existingDrive);
        }
        // Same check for DRIVE_PATH_ITEM's nine columns; it runs only if DRIVE matched, because
        // the first mismatch returns early.
        final HashMap<String, TableInfo.Column> _columnsDrivePathItem = new HashMap<String, TableInfo.Column>(9);
        _columnsDrivePathItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("drive_id", new TableInfo.Column("drive_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivePathItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrivePathItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrivePathItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrivePathItem = new TableInfo("DRIVE_PATH_ITEM", _columnsDrivePathItem, _foreignKeysDrivePathItem, _indicesDrivePathItem);
        final TableInfo _existingDrivePathItem = TableInfo.read(db, "DRIVE_PATH_ITEM");
        if (!_infoDrivePathItem.equals(_existingDrivePathItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DRIVE_PATH_ITEM(com.galtano.gps.db.dbModels.DrivePathItemEntity).\n"
                  + " Expected:\n" + _infoDrivePathItem + "\n"
                  + " Found:\n" + _existingDrivePathItem);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6387183fbdf6f50b3128b6ccdfe3a382", "d573909c460ecb66874674e7536b0726");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite helper implementation; this method only
    // supplies the database name and the open callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so change tracking
    // covers just the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DRIVE","DRIVE_PATH_ITEM");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back, so neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DRIVE`");
      _db.execSQL("DELETE FROM `DRIVE_PATH_ITEM`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, even after a failed delete. The inTransaction
      // check skips VACUUM while an outer transaction is still open, since SQLite refuses VACUUM
      // inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs DriveDao with the converter classes its implementation declares, so Room can check
    // that each required converter was supplied to the builder.
    _typeConvertersMap.put(DriveDao.class, DriveDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: this database needs no auto-migration spec classes.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so this database contributes no auto-migrations for Room to run.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DriveDao driveDao() {
    // Double-checked locking: once the DAO exists, callers take the fast path without a lock. The
    // second null check inside synchronized stops two racing threads from each building a
    // DriveDao_Impl.
    if (_driveDao != null) {
      return _driveDao;
    } else {
      synchronized(this) {
        if(_driveDao == null) {
          _driveDao = new DriveDao_Impl(this);
        }
        return _driveDao;
      }
    }
  }
}
