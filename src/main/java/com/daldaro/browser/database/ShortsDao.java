/*
 * Access to browse_history: find a row by title, then update it or insert a new one.
 */
package com.daldaro.browser.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import entity.BrowseHistory;

/** The browse history. */
@Dao
public interface ShortsDao {
    /**
     * No row gives null; with several rows of one title, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM browse_history WHERE title = :title LIMIT 1")
    BrowseHistory findByTitle(String title);

    @Update
    void update(BrowseHistory history);

    @Insert
    void insert(BrowseHistory history);
}
