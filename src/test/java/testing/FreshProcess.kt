package testing

import api.ApiClient
import app.media.gallery.DownloadHelper
import app.network.NetworkManager
import browser.utils.AppConfig
import browser.utils.SearchEngine
import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.database.AppDatabase
import oknet.OkNetClient
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each Robolectric test starts the application anew in one JVM, where a real process would start
 * with fresh statics: the OkNet wrapper unconfigured, no API client and no base URL picked yet, no
 * download ended, no database opened, the search engine not yet switched by a proxy.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Run for every test, because statics from the previous test would otherwise survive in
        // the shared JVM.
        OkNetClient.configured = false
        ApiClient.INSTANCE = null
        DownloadHelper.finished.value = emptySet()
        AppDatabase.INSTANCE = null
        KVDatabase.INSTANCE = null
        // GOOGLE is taken as the engine before any proxy has switched it.
        AppConfig.ipProvider = SearchEngine.GOOGLE
        AppConfig.ready.set(false)
        // The private url field is cleared on the existing singleton; the instance itself is kept.
        NetworkManager::class.java.getDeclaredField("url").apply { isAccessible = true }.set(NetworkManager.getInstance(), null)
    }
}
