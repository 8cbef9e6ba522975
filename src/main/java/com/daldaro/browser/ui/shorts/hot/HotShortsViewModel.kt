package com.daldaro.browser.ui.shorts.hot

import com.daldaro.browser.ui.shorts.ShortsViewModel

/** The hot short videos, shown by the VLOG tab and by the hot-shorts route. */
class HotShortsViewModel : ShortsViewModel()
