package geometry;

/** Stand-in for a read that only makes Compose's Offset class initialise: marker is its companion. */
public final class GeometryInit {
    public static final Object marker = androidx.compose.ui.geometry.Offset.Companion;

    private GeometryInit() {
    }
}
