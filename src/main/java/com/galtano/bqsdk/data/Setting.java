/*
 * A Room entity for one row of the SDK settings table: an int primary key, the setting's name, and
 * nullable typed value columns. The fields are final and set only through the constructor, which
 * Room uses to build rows; the getters expose them to Room and to callers.
 */
package com.galtano.bqsdk.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One named setting; only one of the value columns is set. valueFloat is stored as an INTEGER
 * column.
 */
@Entity
public class Setting {
    @PrimaryKey
    private final int id;
    private final String mapName;
    private final String valueString;
    /**
     * Boxed types let the unused value columns hold null.
     */
    private final Integer valueInt;
    private final Integer valueFloat;
    private final Boolean valueBoolean;

    public Setting(int id, String mapName, String valueString, Integer valueInt, Integer valueFloat, Boolean valueBoolean) {
        this.id = id;
        this.mapName = mapName;
        this.valueString = valueString;
        this.valueInt = valueInt;
        this.valueFloat = valueFloat;
        this.valueBoolean = valueBoolean;
    }

    public int getId() {
        return id;
    }

    public String getMapName() {
        return mapName;
    }

    public String getValueString() {
        return valueString;
    }

    public Integer getValueInt() {
        return valueInt;
    }

    public Integer getValueFloat() {
        return valueFloat;
    }

    public Boolean getValueBoolean() {
        return valueBoolean;
    }
}
