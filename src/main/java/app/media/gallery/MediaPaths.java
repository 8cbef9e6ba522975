package app.media.gallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path of a MediaStore item. */
public final class MediaPaths {
    private MediaPaths() {
    }

    /** The item's path, or "" when the store does not tell it. */
    public static String getPath(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The cursor is closed by try-with-resources even when getString throws.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // A null cursor, no row, or a null DATA value all end in the empty string.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return "";
    }
}
