package settings

import androidx.lifecycle.ViewModel

/** The home index and category view model. */
class SettingsStore : ViewModel()
