/*
 * Single shared Room database file "app.db" holding server_entry and browse_history rows, reached
 * through getInstance. BrowserDao serves the servers and ShortsDao the history. Queries may run on
 * the main thread.
 */
package com.daldaro.browser.database;

import android.app.ActivityThread;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import entity.BrowseHistory;
import v4.ServerEntry;

/** The app's database: known API servers and browse history. */
@Database(entities = {ServerEntry.class, BrowseHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE;

    public abstract BrowserDao getBrowserDao();

    public abstract ShortsDao getShortsDao();

    public static AppDatabase createDatabase() {
        // The context comes from ActivityThread.currentApplication, so the database can be built
        // without a Context being passed in.
        return Room.databaseBuilder(ActivityThread.currentApplication(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .build();
    }

    public static AppDatabase getInstance() {
        // Double-checked locking: the volatile field plus the second null check under the lock
        // keep two threads from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = createDatabase();
                }
            }
        }
        return INSTANCE;
    }

    /** The activity closes the store when it goes; the next getInstance opens it again. */
    @Override
    public void close() {
        super.close();
        // The field is cleared only while it still points at this object, so closing an older
        // instance leaves a newer one in place.
        if (INSTANCE == this) INSTANCE = null;
    }
}
