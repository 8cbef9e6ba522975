/*
 * Checks, under Robolectric, that starting the app leaves its shared pieces ready: the application
 * context is the same object as BrowserApplication.instance, the default MMKV store reads back
 * what it was given, the NetworkManager singleton uses BrowserConfig.BASE_URL with an
 * HttpLoggingInterceptor on its client, and newImageLoader builds a Coil loader with a memory
 * cache and an SVG decoder factory.
 */
package com.daldaro.browser

import androidx.test.core.app.ApplicationProvider
import app.config.BrowserConfig
import app.network.NetworkManager
import com.tencent.mmkv.MMKV
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowserApplicationTest {
    @Test
    fun onCreateSetsUpStoresNetworkAndImageLoader() {
        val app = ApplicationProvider.getApplicationContext<BrowserApplication>()
        assertSame(app, BrowserApplication.instance)
        MMKV.defaultMMKV().putBoolean("shorts_video_mute", false)
        // The read uses the opposite default, true, so it passes only if the false written just
        // before was really kept.
        assertEquals(false, MMKV.defaultMMKV().getBoolean("shorts_video_mute", true))
        val manager = NetworkManager.getInstance()
        assertEquals(BrowserConfig.BASE_URL, manager.baseUrl)
        assertTrue(manager.client.interceptors.any { it is HttpLoggingInterceptor })
        val loader = app.newImageLoader()
        assertNotNull(loader.memoryCache)
        assertTrue(loader.components.decoderFactories.any { it is coil.decode.SvgDecoder.Factory })
    }
}
