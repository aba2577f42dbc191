/*
 * Concrete Room database for BSDKDatabase: it opens the SQLite file through the configured
 * open-helper factory, creates or validates the Setting table, and hands out a single
 * SettingDao_Impl. RoomOpenHelper drives the delegate callbacks below, calling createAllTables
 * when the file is first created, onValidateSchema when it is opened, and dropAllTables on a
 * destructive migration. onOpen stores the database handle and starts invalidation tracking, which
 * lets observers of the Setting table learn of writes. Room compares the identity hash stored in
 * room_master_table with the one passed to RoomOpenHelper when opening, to detect a file whose
 * schema differs from this code.
 */
package com.galtano.bqsdk.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BSDKDatabase_Impl extends BSDKDatabase {
    // Created lazily by settingDao(); volatile so the unlocked check there sees a fully
    // constructed DAO.
    private volatile SettingDao _settingDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version, the same as the version declared on
        // BSDKDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // The columns and types here match what onValidateSchema expects. Only id is NOT
                // NULL, so each value column may hold null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`id` INTEGER NOT NULL, `mapName` TEXT, `valueString` TEXT, `valueInt` INTEGER, `valueFloat` INTEGER, `valueBoolean` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single identity row and overwrites it
                // each time the tables are created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01ade19e194c262187a2bec30238ed77')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops the table and its data, then tells each registered callback that a
                // destructive migration happened.
                _db.execSQL("DROP TABLE IF EXISTS `Setting`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Set before the callbacks run, so they find the handle and invalidation tracking
                // already in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration runs; this schema declares
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Builds the expected shape of Setting. Each Column gives the name, the type, the
                // NOT NULL flag, the primary-key position (1 for id, 0 for columns outside the
                // key) and the default value.
                final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(6);
                _columnsSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("mapName", new TableInfo.Column("mapName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("valueString", new TableInfo.Column("valueString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("valueFloat", new TableInfo.Column("valueFloat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("valueBoolean", new TableInfo.Column("valueBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSetting = new TableInfo("Setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
                // Reads the actual table from the file. Any difference in columns, keys or indices
                // fails validation, and Room then refuses to open the database and reports the
                // expected and found shapes.
                final TableInfo _existingSetting = TableInfo.read(_db, "Setting");
                if (!_infoSetting.equals(_existingSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "Setting(com.galtano.bqsdk.data.Setting).\n"
                            + " Expected:\n" + _infoSetting + "\n"
                            + " Found:\n" + _existingSetting);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "01ade19e194c262187a2bec30238ed77", "53c18ca37eed6a74ac091f337a4e68d0");
        // The file name and the helper factory both come from the configuration built by the
        // database builder.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only Setting is tracked for changes; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Setting");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Setting`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends. A full WAL checkpoint writes the deletes back into
            // the main file, then VACUUM shrinks it; SQLite cannot run VACUUM inside a
            // transaction, so it is skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so the list is empty and no specs are required below.
        return new ArrayList<Migration>();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The converter list for SettingDao comes from SettingDao_Impl.
        _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public SettingDao settingDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and only one
        // SettingDao_Impl is built per database instance.
        if (_settingDao != null) {
            return _settingDao;
        } else {
            synchronized(this) {
                if(_settingDao == null) {
                    _settingDao = new SettingDao_Impl(this);
                }
                return _settingDao;
            }
        }
    }
}
