/*
 * Calls the splash loaders loadIndexRemoteData and loadMainBottomConfigRemote against a local
 * server. It checks the decoded results, what they store in KVDatabase, and the cache loaders that
 * read that back. serve starts the server on any free port and points the settings at it. A wrong
 * key makes the server's answers undecryptable to the app.
 */
package app.splash

import app.browser.home.IndexDataCacheLoader
import app.browser.home.MainBottomCacheLoader
import com.daldaro.browser.base.database.KVDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** The splash loaders against the stand-in server: decrypted answers, the cache, a bad payload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteDataTest {
    /**
     * Nullable, so stop works even in a test that never called serve.
     */
    private var server: StandInServer? = null

    private fun serve(key: String? = null): StandInServer =
        (if (key == null) StandInServer() else StandInServer(File("stubs/server/data.json"), key)).also {
            it.start(0)
            it.pointSettingsHere()
            server = it
        }

    @After
    fun stop() {
        server?.stop()
        KVDatabase.INSTANCE?.close()
    }

    @Test
    fun indexListComesDecryptedAndIsCached() = runBlocking {
        val server = serve()
        val groups = loadIndexRemoteData()
        assertEquals(listOf("常用", "新闻", "视频"), groups.map { it.typeName })
        assertEquals("https://example.com/", groups[0].list[0].url)
        assertEquals(server.baseUrl() + "/img/g1.png", groups[0].icon)
        // Requests are recorded as method, path and parameters, and the whole list is the failure
        // message.
        assertTrue(server.requests().toString(), "POST /app/api/v1/home/typeList {type=1}" in server.requests())
        // The cache loader returns the same list the remote load just stored.
        assertEquals(groups, IndexDataCacheLoader()())
    }

    @Test
    fun undecryptableAnswerGivesAnEmptyList() = runBlocking {
        // This key does not match the app's, so decoding fails.
        serve(key = "not-the-app-key!")
        assertEquals(emptyList<Any>(), loadMainBottomConfigRemote())
        // The empty result is still cached, as "[]".
        assertEquals("[]", KVDatabase.getInstance().getString("/app/api/v1/home/bottom"))
    }

    @Test
    fun bottomCacheServesForTenSeconds() = runBlocking {
        serve()
        val tabs = loadMainBottomConfigRemote()
        assertEquals(listOf("Tab A", "Tab B"), tabs.map { it.name })
        assertEquals(tabs, MainBottomCacheLoader()())
        // Moving the write time back 10_000 ms makes MainBottomCacheLoader return null, so a
        // cached entry lasts under ten seconds.
        KVDatabase.getInstance().put("/app/api/v1/home/bottom-time", (System.currentTimeMillis() - 10_000).toString())
        assertNull(MainBottomCacheLoader()())
    }
}
