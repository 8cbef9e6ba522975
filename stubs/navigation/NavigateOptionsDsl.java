package navigation;

/**
 * Bridge to androidx.navigation.NavOptionsBuilder with the fields compiled
 * code reads (launchSingleTop, restoreState, popUpToId, inclusive) and the NavOptions.Builder it fills.
 */
public final class NavigateOptionsDsl {
    public boolean singleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean inclusive;
    public final NavigateOptions.Builder builder = new NavigateOptions.Builder();
}
