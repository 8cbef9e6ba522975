package v4;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A known API server (scheme and host, the host with its port when it has one). */
@Entity(tableName = "server_entry")
public class ServerEntry {
    /**
     * Room assigns the id on insert when it is 0, so new entries pass 0.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    @NonNull
    public final String host;
    @NonNull
    public final String scheme;
    public final boolean enabled;

    public ServerEntry(long id, @NonNull String host, @NonNull String scheme, boolean enabled) {
        this.id = id;
        this.host = host;
        this.scheme = scheme;
        this.enabled = enabled;
    }
}
