package notifications;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** Stand-in for a disguised name of androidx.core.app.NotificationManagerCompat: manager is NotificationManagerCompat.from(context). */
public final class NotificationHelper {
    public final NotificationManagerCompat manager;

    public NotificationHelper(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
