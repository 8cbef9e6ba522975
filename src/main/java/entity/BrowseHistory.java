/*
 * Room row of the browse_history table; its final fields are set only through the constructor.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One visited page (type "browse_history"). */
@Entity(tableName = "browse_history")
public class BrowseHistory {
    /**
     * With autoGenerate, passing 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    @NonNull
    public final String type;
    @NonNull
    public final String url;
    @NonNull
    public final String title;

    public BrowseHistory(long id, @NonNull String type, @NonNull String url, @NonNull String title) {
        this.id = id;
        this.type = type;
        this.url = url;
        this.title = title;
    }
}
