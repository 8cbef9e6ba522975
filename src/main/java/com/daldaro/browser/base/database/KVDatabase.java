package com.daldaro.browser.base.database;

import android.app.ActivityThread;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's key-value store (cached API answers and their times, token, user, ads). A key never
 * stored reads as "".
 */
@Database(entities = {KVEntry.class}, version = 1, exportSchema = false)
public abstract class KVDatabase extends RoomDatabase {
    // volatile, so a thread passing the unlocked check sees a fully built store.
    public static volatile KVDatabase INSTANCE;

    public abstract KVDao kvDao();

    // Main-thread queries are allowed. The Application comes from ActivityThread, so no Context is
    // needed.
    public static KVDatabase createDatabase() {
        return Room.databaseBuilder(ActivityThread.currentApplication(), KVDatabase.class, "kv.db")
                .allowMainThreadQueries()
                .build();
    }

    // The lock is taken only while no store is open, so two threads never build two stores.
    public static KVDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (KVDatabase.class) {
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
        // Only the current instance clears the field, so closing a stale one leaves a newer store
        // in place.
        if (INSTANCE == this) INSTANCE = null;
    }

    public String get(String key) {
        String value = kvDao().value(key);
        return value == null ? "" : value;
    }

    public String getString(String key) {
        return get(key);
    }

    public void put(String key, String value) {
        kvDao().put(new KVEntry(key, value));
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}
