/*
 * Room queries over server_entry: read every row, or insert a batch.
 */
package com.daldaro.browser.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import java.util.List;
import v4.ServerEntry;

/** The known API servers. */
@Dao
public interface BrowserDao {
    @Query("SELECT * FROM server_entry")
    List<ServerEntry> getAll();

    /**
     * With Room's default ABORT strategy, a clashing key makes this call throw.
     */
    @Insert
    void insertAll(List<ServerEntry> entries);
}
