/*
 * Stores and reads Setting rows in the Room table Setting, whose columns are id, mapName,
 * valueString, valueInt, valueFloat and valueBoolean. The constructor builds two reusable adapters
 * on the shared database: one binds all six columns into an INSERT, the other binds only id into a
 * DELETE. insertAll and delete each run their adapter inside a transaction. findByKey and getAll
 * bind arguments to a pooled RoomSQLiteQuery, run it through DBUtil, turn each cursor row into a
 * new Setting with the constructor arguments in column order, and release cursor and statement in
 * finally.
 */
package com.galtano.bqsdk.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // The database every method runs on; both adapters are created from it once and reused for every
  // call.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

  private final EntityDeletionOrUpdateAdapter<Setting> __deletionAdapterOfSetting;

  public SettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `Setting` (`id`,`mapName`,`valueString`,`valueInt`,`valueFloat`,`valueBoolean`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Setting value) {
        // Placeholders are 1-based and follow the column list in createQuery, so the six binds
        // must keep that order; id is a primitive and is always bound.
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL when absent rather than passing null to a typed
        // bind call.
        if (value.getMapName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMapName());
        }
        if (value.getValueString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueString());
        }
        if (value.getValueInt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getValueInt());
        }
        if (value.getValueFloat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValueFloat());
        }
        // Maps the three-state Boolean to 1, 0 or NULL: true is bound as 1, false as 0, and a null
        // Boolean stays NULL instead of becoming 0.
        final Integer _tmp;
        if (value.getValueBoolean() == null) {
          _tmp = null;
        } else {
          _tmp = value.getValueBoolean() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id identifies the row, so every other field of the Setting passed to delete is
        // ignored.
        return "DELETE FROM `Setting` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Setting value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final Setting... settings) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All settings go in one transaction: if any row fails, the exception skips
      // setTransactionSuccessful and endTransaction rolls back every row of this call.
      __insertionAdapterOfSetting.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path so the transaction is always closed, committing only when it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Setting setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE; an id that matches no row changes nothing and raises no
      // error.
      __deletionAdapterOfSetting.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Setting findByKey(final String key) {
    // LIKE treats % and _ in key as wildcards and matches ASCII letters regardless of case; LIMIT
    // 1 keeps a single row when several match.
    final String _sql = "SELECT * FROM setting WHERE mapName LIKE ?  LIMIT 1";
    // The argument count 1 matches the single placeholder, which is bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before reading, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
      final int _cursorIndexOfValueString = CursorUtil.getColumnIndexOrThrow(_cursor, "valueString");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "valueFloat");
      final int _cursorIndexOfValueBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "valueBoolean");
      final Setting _result;
      // When nothing matches, the cursor cannot move to a first row and the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMapName;
        if (_cursor.isNull(_cursorIndexOfMapName)) {
          _tmpMapName = null;
        } else {
          _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
        }
        final String _tmpValueString;
        if (_cursor.isNull(_cursorIndexOfValueString)) {
          _tmpValueString = null;
        } else {
          _tmpValueString = _cursor.getString(_cursorIndexOfValueString);
        }
        final Integer _tmpValueInt;
        if (_cursor.isNull(_cursorIndexOfValueInt)) {
          _tmpValueInt = null;
        } else {
          _tmpValueInt = _cursor.getInt(_cursorIndexOfValueInt);
        }
        final Integer _tmpValueFloat;
        if (_cursor.isNull(_cursorIndexOfValueFloat)) {
          _tmpValueFloat = null;
        } else {
          _tmpValueFloat = _cursor.getInt(_cursorIndexOfValueFloat);
        }
        final Boolean _tmpValueBoolean;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfValueBoolean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValueBoolean);
        }
        if (_tmp == null) {
          _tmpValueBoolean = null;
        } else {
          // Any non-zero stored value reads back as true; 2 becomes true, 0 becomes false, and
          // NULL stays null.
          _tmpValueBoolean = _tmp != 0;
        }
        _result = new Setting(_tmpId,_tmpMapName,_tmpValueString,_tmpValueInt,_tmpValueFloat,_tmpValueBoolean);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Setting> getAll() {
    final String _sql = "SELECT * FROM setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
      final int _cursorIndexOfValueString = CursorUtil.getColumnIndexOrThrow(_cursor, "valueString");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "valueFloat");
      final int _cursorIndexOfValueBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "valueBoolean");
      // Capacity comes from the row count; an empty table yields an empty list, never null.
      final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads one row; with no ORDER BY the
      // order is whatever SQLite returns.
      while (_cursor.moveToNext()) {
        final Setting _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMapName;
        if (_cursor.isNull(_cursorIndexOfMapName)) {
          _tmpMapName = null;
        } else {
          _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
        }
        final String _tmpValueString;
        if (_cursor.isNull(_cursorIndexOfValueString)) {
          _tmpValueString = null;
        } else {
          _tmpValueString = _cursor.getString(_cursorIndexOfValueString);
        }
        final Integer _tmpValueInt;
        if (_cursor.isNull(_cursorIndexOfValueInt)) {
          _tmpValueInt = null;
        } else {
          _tmpValueInt = _cursor.getInt(_cursorIndexOfValueInt);
        }
        final Integer _tmpValueFloat;
        if (_cursor.isNull(_cursorIndexOfValueFloat)) {
          _tmpValueFloat = null;
        } else {
          _tmpValueFloat = _cursor.getInt(_cursorIndexOfValueFloat);
        }
        final Boolean _tmpValueBoolean;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfValueBoolean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValueBoolean);
        }
        if (_tmp == null) {
          _tmpValueBoolean = null;
        } else {
          _tmpValueBoolean = _tmp != 0;
        }
        _item = new Setting(_tmpId,_tmpMapName,_tmpValueString,_tmpValueInt,_tmpValueFloat,_tmpValueBoolean);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO declares no type converters; Boolean is converted to and
  // from an integer inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
