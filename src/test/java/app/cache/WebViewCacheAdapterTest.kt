/*
 * Builds WebViewCacheAdapter from different kinds of argument and checks the role each one
 * selects. An Int gives a heap that keeps distinct values and polls the largest first. A String is
 * returned as sql. CacheDirPathOfOptions gives a create that needs a cache dir path. A WebView
 * provider factory passes its supportedFeatures through.
 */
package app.cache

import io.sentry.NoOpScopes
import io.sentry.android.core.CacheDirPathOfOptions
import io.sentry.android.core.SentryAndroidOptions
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewCacheAdapterTest {
    @Test
    fun heapPollsTheMaximumOnceAndRefusesWhenEmpty() {
        val heap = WebViewCacheAdapter(0)
        listOf(3, 7, 5, 7, 1).forEach(heap::offer)
        // Offers 3, 7, 5, 7, 1 and then four polls give 7, 5, 3, 1: the second 7 is not kept, and
        // values come out largest first.
        assertEquals(listOf(7, 5, 3, 1), List(4) { heap.poll() })
        // A fifth poll on the empty heap fails with "Set is empty".
        assertEquals("Set is empty", runCatching { heap.poll() }.exceptionOrNull()?.message)
    }

    @Test
    fun otherRolesHandOnToTheirDelegate() {
        assertEquals("SELECT 1", WebViewCacheAdapter("SELECT 1").sql)
        val options = SentryAndroidOptions()
        // With no cacheDirPath set, create returns null; once a temp directory is set, it returns
        // an object.
        assertNull(WebViewCacheAdapter(CacheDirPathOfOptions(options)).create(NoOpScopes.getInstance(), options))
        options.cacheDirPath = Files.createTempDirectory("sentry").toString()
        assertNotNull(WebViewCacheAdapter(CacheDirPathOfOptions(options)).create(NoOpScopes.getInstance(), options))
        // The dynamic proxy answers every call with the one-element array, so the assertion shows
        // supportedFeatures comes straight from the provider.
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewProviderFactoryBoundaryInterface::class.java)) { _, _, _ -> arrayOf("PROXY_OVERRIDE") }
        assertArrayEquals(arrayOf("PROXY_OVERRIDE"), WebViewCacheAdapter(provider).supportedFeatures)
    }
}
