package helpers;

/** The scheme check (toast.ToastNotifier) under the package the search screen names. */
public final class ToastNotifier extends toast.ToastNotifier {
    private ToastNotifier() {
    }
}
