/*
 * Collects page indexes from a flow and calls onNearEnd whenever an emitted index falls within the
 * last five pages.
 */
package app.compose.shorts

import androidx.compose.foundation.pager.PagerState
import app.lambda.VoidAction
import kotlinx.coroutines.flow.FlowCollector

class NearEndCollector<T>(
    val pagerState: PagerState,
    val onNearEnd: VoidAction?
) : FlowCollector<T> {
    /**
     * With 20 pages, indexes 15 through 19 each trigger the callback.
     */
    override suspend fun emit(value: T) {
        // 当前页为倒数第 5 页或其后时回调
        if ((value as Number).toInt() >= pagerState.pageCount - 5) {
            onNearEnd?.invoke()
        }
    }
}
