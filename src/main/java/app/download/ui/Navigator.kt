package app.download.ui

import androidx.lifecycle.ViewModel

/** The downloads view model. */
class Navigator : ViewModel()
