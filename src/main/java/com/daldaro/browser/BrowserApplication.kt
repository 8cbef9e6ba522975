/*
 * Initializes process-wide services in onCreate, in this order: start-up metrics, MMKV storage,
 * OpenInstall pre-init, XLog logging, Sentry, a one-time networking client, and a second OkHttp
 * client stored in NetworkManager. As Coil's ImageLoaderFactory, it also supplies the shared image
 * loader, with a custom memory cache and decoders chosen by API level. A static instance gives
 * code outside components access to the application and its context.
 */
package com.daldaro.browser

import android.app.Application
import android.content.Context
import android.os.Build
import app.config.BrowserConfig
import app.image.ImageLoaderInitializer
import app.network.HttpClientFactory
import app.network.NetworkManager
import app.network.interceptor.RequestInterceptor
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.interceptor.BlacklistTagsFilterInterceptor
import com.elvishew.xlog.printer.AndroidPrinter
import com.fm.openinstall.OpenInstall
import com.tencent.mmkv.MMKV
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import monitoring.SentryOptionsSetup
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import oknet.ClientDefaults
import oknet.OkNetClient
import oknet.OkNetInterceptor
import retrofit2.Retrofit

class BrowserApplication :Application(),ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        // Crossfade lasts 100 ms, and the memory cache comes from ImageLoaderInitializer instead
        // of Coil's default.
        val builder = ImageLoader.Builder(applicationContext).crossfade(100)
        builder.memoryCache(ImageLoaderInitializer(1, this))
        return builder.components {
                // ImageDecoderDecoder relies on the platform ImageDecoder from API 28, so older
                // devices decode GIFs with GifDecoder instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(SvgDecoder.Factory())
                add(VideoFrameDecoder.Factory())
            }.build()
    }

    companion object {
        /**
         * Set in attachBaseContext, before onCreate, so getCurrent and getAppContext work from
         * that point on; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BrowserApplication

        fun getCurrent(): BrowserApplication = instance

        fun getAppContext(): Context = instance.applicationContext
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        // The start-up metrics calls bracket onCreate: this call comes first and
        // onApplicationPostCreate is the last statement.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        OpenInstall.preInit(this)

        // A log level of NONE filters out every level, and the blacklist interceptor also drops
        // logs with the listed tags.
        val logConfig = LogConfiguration.Builder()
            .logLevel(LogLevel.NONE)
            .tag("BROWSER")
            .addInterceptor(BlacklistTagsFilterInterceptor("blacklist1", "blacklist2", "blacklist3"))
            .build()
        XLog.init(logConfig, AndroidPrinter())

        SentryAndroid.init(this, AndroidLogger(), SentryOptionsSetup(6))

        val baseUrl = BrowserConfig.BASE_URL
        val configure = OkNetClient.defaultConfigure
        // 网络客户端只允许配置一次
        synchronized(OkNetClient.lock) {
            // A second configuration throws instead of replacing the client. The check and the
            // flag set at the end both run under OkNetClient.lock, so two threads cannot both
            // configure it.
            if (OkNetClient.configured) {
                throw IllegalArgumentException("OkNetClient has already been configured and cannot be configured repeatedly")
            }
            // isBlank also rejects a URL made only of whitespace.
            if (baseUrl.isBlank()) {
                throw IllegalArgumentException("baseUrl must not be empty.")
            }
            val okHttpBuilder = OkHttpClient.Builder()
            ClientDefaults.apply(okHttpBuilder, baseUrl)
            okHttpBuilder.interceptors().add(OkNetInterceptor())
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(baseUrl)
            // defaultConfigure receives both builders after the defaults and OkNetInterceptor are
            // applied, so it can override them before the client is built.
            configure(okHttpBuilder, retrofitBuilder)
            retrofitBuilder.client(okHttpBuilder.build())
            retrofitBuilder.build()
            OkNetClient.configured = true
        }

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // This separate client carries the request interceptor and a logger set to NONE, and is
        // stored in NetworkManager together with the same base URL.
        val okHttpClient = HttpClientFactory.create(
            applicationContext,
            listOf<Interceptor>(RequestInterceptor(), loggingInterceptor),
            0L,
            baseUrl,
            26
        )
        NetworkManager.getInstance().client = okHttpClient
        NetworkManager.getInstance().baseUrl = baseUrl

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
