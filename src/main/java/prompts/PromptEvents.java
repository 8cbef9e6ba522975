package prompts;

/** The prompts the app can ask the user for. */
public final class PromptEvents {
    /**
     * Private: the class only holds the nested enums.
     */
    private PromptEvents() {
    }

    /** Asking to allow notifications. */
    public enum Notification {
        REQUEST
    }
}
