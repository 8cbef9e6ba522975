package navigation;

import androidx.navigation.NavOptions;

/**
 * Bridge to androidx.navigation.NavOptions and its Builder: the Builder's
 * fields are handed on to NavOptions.Builder when it is built; the result holds the real NavOptions.
 */
public final class NavigateOptions {
    public final NavOptions options;

    NavigateOptions(NavOptions options) {
        this.options = options;
    }

    public static final class Builder {
        public boolean singleTop;
        public boolean restoreState;
        public int popUpToId = -1;
        public boolean popUpToInclusive;
        public boolean popUpToSaveState;

        public NavigateOptions build() {
            return new NavigateOptions(new NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
                    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState).build());
        }
    }
}
