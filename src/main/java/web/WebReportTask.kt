package web

import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.media.ApiRequestConfigurer
import com.daldaro.browser.data.SecretData
import java.util.TimerTask
import kotlinx.coroutines.launch

/** One tick of the web tab's report timer: reports the app as active. */
class WebReportTask(private val holder: ReportTimerHolder) : TimerTask() {
    override fun run() {
        // A TimerTask runs on the timer's thread; launching in viewModelScope lets the request
        // suspend and ends it with the view model.
        holder.viewModelScope.launch {
            try {
                ApiClient.getInstance().request(ApiRequestConfigurer(3), SecretData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
