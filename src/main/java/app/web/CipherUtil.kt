package app.web

import web.ReportTimerHolder

/**
 * The home screen's view model (named so by its callers; not the cipher): it keeps the web tab's
 * report timer.
 */
class CipherUtil : ReportTimerHolder()
