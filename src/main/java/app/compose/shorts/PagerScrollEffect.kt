package app.compose.shorts

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to scroll forward to the next page.
 *
 * @param pagerState The [PagerState] controlling vertical paging.
 */
suspend fun PagerScrollEffect(pagerState: PagerState) {
    // Calculate the next page index
    val nextPage = pagerState.currentPage + 1

    // Scroll forward smoothly
    pagerState.animateScrollToPage(nextPage)
}
