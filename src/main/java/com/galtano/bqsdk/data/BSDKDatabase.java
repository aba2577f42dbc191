/*
 * Room database holding the Setting table at schema version 1, accessed through SettingDao.
 */
package com.galtano.bqsdk.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Setting.class}, version = 1, exportSchema = false)
public abstract class BSDKDatabase extends RoomDatabase {
    public abstract SettingDao settingDao();


}
