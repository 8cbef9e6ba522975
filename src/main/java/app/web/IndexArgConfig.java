package app.web;

/** SetupCallback under the name the navigation graph uses for its int argument (kind 3). */
public final class IndexArgConfig extends SetupCallback {
    /**
     * kind goes to SetupCallback unchanged; the navigation graph's int argument uses 3.
     */
    public IndexArgConfig(int kind) {
        super(kind);
    }
}
