/*
 * Room access to the kv table: one lookup by name and one insert that overwrites a row with the
 * same name.
 */
package com.daldaro.browser.base.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface KVDao {
    /**
     * No matching row gives null here, which KVDatabase.get turns into "".
     */
    @Query("SELECT value FROM kv WHERE name = :name")
    String value(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void put(KVEntry entry);
}
