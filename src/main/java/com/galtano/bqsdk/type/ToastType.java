/*
 * Four toast kinds; getEntries returns an EnumEntries list built once from values().
 */
package com.galtano.bqsdk.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastType {
    ERROR,
    INFO,
    SUCCESS,
    WARNING;

    public static EnumEntries<ToastType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
