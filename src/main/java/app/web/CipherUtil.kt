package app.web

import androidx.lifecycle.ViewModel

/** The home screen's view model (named so by its callers; not the cipher). */
class CipherUtil : ViewModel()
