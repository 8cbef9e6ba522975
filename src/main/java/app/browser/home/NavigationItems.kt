/*
 * Defines the fixed bottom navigation bar as four entries, each pairing a label and a drawable
 * with the page type it opens.
 */
package app.browser.home

import com.daldaro.browser.R
import com.daldaro.browser.data.NavigationItem
import navigation.NavigationType as NavigationPage

/** 底部导航栏静态配置 */
object NavigationItems {
    /**
     * Every entry uses "0" for its first argument and null for the next two.
     */
    val items = listOf(
        NavigationItem("0", "VLOG", null, null, R.drawable.ic_nav_vlog, NavigationPage.SHORT),
        NavigationItem("0", "看世界", null, null,  R.drawable.ic_nav_world, NavigationPage.HOME),
        NavigationItem("0", "吃瓜", null, null, R.drawable.ic_nav_gossip, NavigationPage.GOSSIP),
        NavigationItem("0", "我的", null, null,  R.drawable.ic_nav_mine, NavigationPage.MINE),
    )
}
