/*
 * Room data access for the Setting table: read all rows, look one up by mapName, insert rows and
 * delete a row.
 */
package com.galtano.bqsdk.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SettingDao {

    @Query("SELECT * FROM setting")
    List<Setting> getAll();

    /**
     * With LIKE, % and _ in mapName act as wildcards, and SQLite matches ASCII letters
     * case-insensitively. With several matches LIMIT 1 keeps one of them, and with no match the
     * result is null.
     */
    @Query("SELECT * FROM setting WHERE mapName LIKE :mapName  LIMIT 1")
    Setting findByKey(String mapName);

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose id already exists
     * throws.
     */
    @Insert
    void insertAll(Setting... setting);

    /**
     * Deletes the row whose primary key equals the given Setting's id; its other fields are not
     * compared.
     */
    @Delete
    void delete(Setting setting);
}
