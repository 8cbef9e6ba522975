package navigation

/** What a bottom tab shows; HOME is first and MINE fourth, as the tab click handler counts. */
enum class NavigationType { HOME, SHORT, GOSSIP, MINE, WEB, APP_TAB, VIDEO }
