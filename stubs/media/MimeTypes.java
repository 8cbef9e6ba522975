package media;

/** Stand-in for a disguised name of media3's MimeTypes: each member hands on to it. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isVideo(String mimeType) {
        return androidx.media3.common.MimeTypes.isVideo(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return androidx.media3.common.MimeTypes.isAudio(mimeType);
    }

    public static boolean isImage(String mimeType) {
        return androidx.media3.common.MimeTypes.isImage(mimeType);
    }
}
