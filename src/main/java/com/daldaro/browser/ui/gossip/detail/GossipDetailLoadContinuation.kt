/*
 * Loads one gossip detail into the view model's state. It is a suspend function taking a
 * CoroutineScope, so it can be handed over as a coroutine launch block. It sets the loading flag,
 * fetches the detail off the main thread, then stores the result and clears the flag.
 */
package com.daldaro.browser.ui.gossip.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** 加载详情：先标记加载中，在 IO 线程获取数据后写回状态并结束加载。 */
internal class GossipDetailLoadContinuation(
    private val gossipId: Int,
    private val viewModel: GossipDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block's form, as ViewModelLaunchAction builds it. */
    constructor(gossipId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, viewModel: GossipDetailViewModel) :
        this(gossipId, viewModel)

    /**
     * The scope is not used; invoking the object simply runs the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel._state.update {
            it.copy(isLoading = true)
        }
        // runDetailNetwork runs on the IO dispatcher, and the coroutine resumes on its caller's
        // dispatcher before the state is updated.
        val info = withContext(Dispatchers.IO) {
            viewModel.runDetailNetwork(gossipId)
        }
        // Each `update` copies the current state and changes only the named fields. A null result
        // is stored as it is, and the screen then shows the empty page.
        viewModel._state.update { it.copy(isLoading = false, detailInfo = info) }
    }
}
