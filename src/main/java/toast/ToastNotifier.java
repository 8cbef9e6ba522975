package toast;

/** Which url schemes the WebView is handed as they are. */
public class ToastNotifier {
    private ToastNotifier() {
    }

    public static boolean isSupportedScheme(String scheme) {
        // This is case-insensitive, and a null scheme gives false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
