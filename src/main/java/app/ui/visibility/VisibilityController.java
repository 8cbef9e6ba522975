package app.ui.visibility;

/** Whether the observed lifecycle is in the foreground; ForegroundStateObserver keeps it current. */
public final class VisibilityController {
    /**
     * Volatile so a write from one thread is visible to readers on other threads.
     */
    public volatile boolean foreground;
}
