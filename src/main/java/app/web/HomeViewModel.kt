package app.web

import web.ReportTimerHolder

/** The home screen's view model: it keeps the web tab's report timer. */
class HomeViewModel : ReportTimerHolder()
