package com.daldaro.browser.ui.gossip

import androidx.lifecycle.ViewModel

/** The gossip (news) tab's view model. */
class GossipViewModel : ViewModel()
