package com.daldaro.browser.ui.gossip

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block of a type tab's click: scrolls the pager to the tab's page. */
class GossipRefreshBlock(
    private val pagerState: PagerState,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll ends. Cancelling the scope stops it midway.
        pagerState.animateScrollToPage(position)
    }
}
