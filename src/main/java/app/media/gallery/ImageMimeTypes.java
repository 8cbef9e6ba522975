package app.media.gallery;

import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/** The MIME type of a saved image. */
public final class ImageMimeTypes {
    private ImageMimeTypes() {
    }

    /** From the file name's extension, else from the image data, else image/*. */
    public static String getMimeType(File file) {
        // Returns an empty string for a name with no extension, which skips the map lookup.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension.isEmpty() ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        if (type == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the image header, so no bitmap memory is allocated. outMimeType stays
            // null if the data cannot be decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            type = options.outMimeType;
        }
        return type != null ? type : "image/*";
    }
}
