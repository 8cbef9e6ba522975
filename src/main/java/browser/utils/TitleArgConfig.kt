package browser.utils

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The navArgument set-up of the gossip detail route's title: an optional string. */
class TitleArgConfig(kind: Int) : (NavArgumentBuilder) -> Unit {
    /**
     * The title may be left off the route. Because it is nullable, a missing title reads as null.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
