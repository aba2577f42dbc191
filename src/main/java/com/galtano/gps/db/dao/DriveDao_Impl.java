/*
 * Carries out DriveDao against the Room database. Reads copy cursor rows into DriveEntity and
 * DrivePathItemEntity objects. Writes reuse statements that are compiled once in the constructor
 * and acquired and released around each use. Writes that touch more than one row run inside one
 * transaction, so a failure rolls back everything done so far. Every blocking method first asserts
 * it is not inside a suspending transaction, while getDrives hands its query to Room's
 * invalidation tracker to run later.
 */
package com.galtano.gps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtano.gps.db.dbModels.DriveEntity;
import com.galtano.gps.db.dbModels.DrivePathItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for DRIVE and DRIVE_PATH_ITEM, written by hand in the shape Room 2.6 generates
 * (this build runs no annotation processor). Every value reaches SQL as a bound parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DriveDao_Impl implements DriveDao {
  private final RoomDatabase __db;

  // Inserts a whole DriveEntity and returns the new row id. Binding a null id lets SQLite assign
  // one, while a set id is kept as given, and INSERT OR ABORT fails if that id already exists.
  private final EntityInsertionAdapter<DriveEntity> __insertionAdapterOfDriveEntity;

  // Compiled once and reused for every path point. Each use rebinds all eight parameters, so no
  // value carries over from the previous point. The id column is left out, so every point gets a
  // new id.
  private final SharedSQLiteStatement __preparedStmtOfInsertPathItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTag;

  // Used together with __preparedStmtOfDeletePath by deleteDrive, in that order, inside one
  // transaction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDrive;

  private final SharedSQLiteStatement __preparedStmtOfDeletePath;

  public DriveDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriveEntity = new EntityInsertionAdapter<DriveEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `DRIVE` (`id`,`START_LOCATION`,`START_LOCALITY`,`END_LOCATION`,`END_LOCALITY`,`START_TIME`,`PAUSE_TIME`,`END_TIME`,`DISTANCE`,`TOP_SPEED`,`LOCATION_PATH`,`IS_MOCK_DRIVE`,`TAG`,`SYNCED_ID`,`CREATED_AT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DriveEntity value) {
        bindNullable(stmt, 1, value.getId());
        stmt.bindString(2, value.getStartLocation());
        bindNullable(stmt, 3, value.getStartLocality());
        stmt.bindString(4, value.getEndLocation());
        bindNullable(stmt, 5, value.getEndLocality());
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getPauseTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getDistance());
        stmt.bindDouble(10, value.getTopSpeed());
        stmt.bindString(11, value.getLocationPath());
        // Booleans are stored as 1 or 0, and readDrives turns any nonzero value back into true.
        stmt.bindLong(12, value.isMockDrive() ? 1 : 0);
        bindNullable(stmt, 13, value.getTag());
        bindNullable(stmt, 14, value.getSyncedId());
        stmt.bindLong(15, value.getCreatedAt());
      }
    };
    this.__preparedStmtOfInsertPathItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `DRIVE_PATH_ITEM` (`drive_id`,`lat`,`lon`,`speed`,`time`,`duration`,`distance`,`sequence`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE DRIVE SET TAG = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteDrive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM DRIVE WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeletePath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM DRIVE_PATH_ITEM WHERE drive_id = ?";
      }
    };
  }

  @Override
  public LiveData<List<DriveEntity>> getDrives() {
    // The query has no parameters, so this one acquired statement serves every re-run; it is
    // released only when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DRIVE ORDER BY START_TIME DESC", 0);
    // Room re-runs the query on its executor whenever DRIVE changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"DRIVE"}, false, new Callable<List<DriveEntity>>() {
      @Override
      public List<DriveEntity> call() {
        return readDrives(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DriveEntity getDrive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DRIVE WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    try {
      List<DriveEntity> _result = readDrives(DBUtil.query(__db, _statement, false, null));
      // id is the primary key, so the list holds at most one row, and an unknown id gives null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<DriveEntity> getDrivesFrom(final String locality) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DRIVE WHERE START_LOCALITY IS ? ORDER BY TOP_SPEED DESC", 1);
    // IS treats NULL as a comparable value, which is why a null locality must be bound as NULL for
    // the match to work.
    if (locality == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, locality);
    }
    __db.assertNotSuspendingTransaction();
    try {
      return readDrives(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<DrivePathItemEntity> getPath(final long driveId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DRIVE_PATH_ITEM WHERE drive_id = ? ORDER BY sequence", 1);
    _statement.bindLong(1, driveId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list never grows while filling; an id with no points gives
      // an empty list.
      final List<DrivePathItemEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DrivePathItemEntity(_cursor.getLong(_cursor.getColumnIndexOrThrow("id")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("drive_id")),
            _cursor.getDouble(_cursor.getColumnIndexOrThrow("lat")),
            _cursor.getDouble(_cursor.getColumnIndexOrThrow("lon")),
            _cursor.getDouble(_cursor.getColumnIndexOrThrow("speed")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("time")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("duration")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("distance")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("sequence"))));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The drive and its path go in together or not at all.
  @Override
  public long insertDrive(final DriveEntity drive, final List<DrivePathItemEntity> path) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting the drive first yields the id that every path point is then written with.
      final long _id = __insertionAdapterOfDriveEntity.insertAndReturnId(drive);
      final SupportSQLiteStatement _stmt = __preparedStmtOfInsertPathItem.acquire();
      try {
        // The items get the new drive's id, whatever driveId they carry.
        for (DrivePathItemEntity _item : path) {
          _stmt.bindLong(1, _id);
          _stmt.bindDouble(2, _item.getLat());
          _stmt.bindDouble(3, _item.getLon());
          _stmt.bindDouble(4, _item.getSpeed());
          _stmt.bindLong(5, _item.getTime());
          _stmt.bindLong(6, _item.getDuration());
          _stmt.bindLong(7, _item.getDistance());
          _stmt.bindLong(8, _item.getSequence());
          _stmt.executeInsert();
        }
      } finally {
        __preparedStmtOfInsertPathItem.release(_stmt);
      }
      // Reached only if every insert succeeded. Any exception skips it, so endTransaction rolls
      // back the drive row as well.
      __db.setTransactionSuccessful();
      return _id;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTag(final long id, final String tag) {
    __db.assertNotSuspendingTransaction();
    // Bound before the try block. The tag goes in through bindString, so it must be non-null, as
    // the Kotlin String parameter already requires.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTag.acquire();
    _stmt.bindString(1, tag);
    _stmt.bindLong(2, id);
    try {
      // The single UPDATE gets its own transaction and is committed only if it runs without
      // throwing. An id with no matching row simply changes nothing.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTag.release(_stmt);
    }
  }

  @Override
  public void deleteDrive(final long id) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the DRIVE row and then its DRIVE_PATH_ITEM rows, binding the same id to each.
      // Because both run in the shared transaction, a failure in either leaves both tables
      // untouched.
      for (SharedSQLiteStatement _shared : new SharedSQLiteStatement[] {__preparedStmtOfDeleteDrive, __preparedStmtOfDeletePath}) {
        final SupportSQLiteStatement _stmt = _shared.acquire();
        _stmt.bindLong(1, id);
        try {
          _stmt.executeUpdateDelete();
        } finally {
          _shared.release(_stmt);
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Serves only the nullable columns of DriveEntity. id and SYNCED_ID are Long, while
  // START_LOCALITY, END_LOCALITY and TAG are String, and any other type would fail the String
  // cast.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, Object value) {
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Long) {
      stmt.bindLong(index, (Long) value);
    } else {
      stmt.bindString(index, (String) value);
    }
  }

  // Reads every row of a SELECT * FROM DRIVE cursor and closes it.
  private static List<DriveEntity> readDrives(Cursor _cursor) {
    try {
      final List<DriveEntity> _result = new ArrayList<>(_cursor.getCount());
      // These two indexes are looked up once because each is used twice per row, first for the
      // null test and then for the read.
      final int _id = _cursor.getColumnIndexOrThrow("id");
      final int _syncedId = _cursor.getColumnIndexOrThrow("SYNCED_ID");
      while (_cursor.moveToNext()) {
        // Nullable Long columns are tested with isNull first, so a NULL id or SYNCED_ID comes back
        // as null rather than as a number.
        _result.add(new DriveEntity(_cursor.isNull(_id) ? null : _cursor.getLong(_id),
            _cursor.getString(_cursor.getColumnIndexOrThrow("START_LOCATION")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("START_LOCALITY")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("END_LOCATION")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("END_LOCALITY")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("START_TIME")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("PAUSE_TIME")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("END_TIME")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("DISTANCE")),
            _cursor.getDouble(_cursor.getColumnIndexOrThrow("TOP_SPEED")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("LOCATION_PATH")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("IS_MOCK_DRIVE")) != 0,
            _cursor.getString(_cursor.getColumnIndexOrThrow("TAG")),
            _cursor.isNull(_syncedId) ? null : _cursor.getLong(_syncedId),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("CREATED_AT"))));
      }
      return _result;
    } finally {
      // The cursor is closed whether reading succeeds or not, so callers pass in a fresh cursor
      // and never touch it again.
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a SQLite integer, real or
    // text.
    return Collections.emptyList();
  }
}
