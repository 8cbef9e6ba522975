/*
 * One row of the kv table; the name is the primary key, so storing an existing name through
 * KVDao.put replaces its value.
 */
package com.daldaro.browser.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stored value of KVDatabase. */
@Entity(tableName = "kv")
public class KVEntry {
    @PrimaryKey
    @NonNull
    public final String name;
    @NonNull
    public final String value;

    public KVEntry(@NonNull String name, @NonNull String value) {
        this.name = name;
        this.value = value;
    }
}
