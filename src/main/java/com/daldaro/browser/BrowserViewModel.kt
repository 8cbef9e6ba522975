/*
 * Holds the browser's UI, home-tab, update, ad and traffic state as state flows, and starts
 * loading as soon as it is created. The init coroutine awaits each step in turn: the bottom
 * navigation tabs, the config continuation, the startup loader and then the home list. It then
 * starts a 30 second sync timer and a separate IO fetch of traffic data, and both get this view
 * model. stopProxy broadcasts a stop to the app's service, clears AppConfig.ready and resets the
 * IP provider to BING; checkTrafficLimit and onCleared both call it.
 */
package com.daldaro.browser

import android.content.Intent
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldaro.browser.data.HomeADMedia
import com.daldaro.browser.data.NavigationItem
import com.daldaro.browser.data.SecretData
import com.tencent.mmkv.MMKV
import app.browser.home.CheckAppUpgradeContinuation as ConfigLoader
import app.browser.home.FetchFlowDataContinuation as FlowDataFetcher
import app.browser.home.IndexDataCacheLoader
import app.splash.loadIndexRemoteData
import app.browser.home.LockPasswordOrAdClick
import app.browser.home.MainBottomCacheLoader
import app.browser.home.MainBottomRemoteLoader
import app.browser.home.NavigationItems
import app.browser.home.LoadHomeAdContinuation as StartupLoader
import app.browser.home.ChangeSearchEngineCheck as TrafficExhaustedTask
import app.browser.home.NetworkSyncTimerTask
import java.io.Serializable
import java.util.Stack
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigationType
import api.ApiClient
import app.network.HttpClientFactory as HttpClients
import okhttp3.logging.HttpLoggingInterceptor
import browser.utils.SearchEngine
import app.browser.home.InitProxyServerContinuation
import app.compose.callbacks.ErrorLoggerOrRequestSetter
import browser.utils.AppConfig
import crypto.CipherUtil
import logging.logDebug

class BrowserViewModel : BaseViewModel() {
    private val _uiState = MutableStateFlow(BrowserUiState())
    val uiState: StateFlow<BrowserUiState> = _uiState.asStateFlow()
    private val _homeUiState = MutableStateFlow(BrowserHomeUiState())
    val homeUiState: StateFlow<BrowserHomeUiState> = _homeUiState.asStateFlow()
    /** The HOME tab's state as the index refresher writes it. */
    internal val homeState get() = _homeUiState
    /**
     * This flow is public and mutable so other code can set it directly, and updateInfo is only a
     * read-only view of it; activeMedia backs homeAdMedia in the same way.
     */
    @JvmField val sharedUrl: MutableStateFlow<UpdateInfo?> = MutableStateFlow(null)
    val updateInfo: StateFlow<UpdateInfo?> = sharedUrl.asStateFlow()
    val activeMedia: MutableStateFlow<HomeADMedia?> = MutableStateFlow(null)
    val homeAdMedia: StateFlow<HomeADMedia?> = activeMedia.asStateFlow()
    private val pwdFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val idFlow: StateFlow<String?> = pwdFlow.asStateFlow()
    private var syncTimer: Timer? = null
    val networkClient = HttpClients.create(
        null,
        listOf(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }),
        5000L,
        null,
        35
    )
    val kvStore = MMKV.defaultMMKV()
    val adMediaStack = Stack<HomeADMedia>()
    /** The last traffic figures the 30 s sync fetched. */
    val flowDataState: MutableStateFlow<FlowData?> = MutableStateFlow(null)

    init {
        logDebug("BrowserViewModel init")
        // The loading flags are raised before any work starts, so observers see a loading state at
        // once.
        _uiState.update { it.copy(isLoading = true) }
        _homeUiState.update { it.copy(isLoadingHome = true, homeIpProvider = AppConfig.ipProvider) }
        viewModelScope.launch {
            loadNavigation()
            ConfigLoader(this@BrowserViewModel)()
            // coroutineScope suspends until the startup loader and every child it launches have
            // finished, so the home list loads only after that.
            coroutineScope(StartupLoader(this@BrowserViewModel, null))
            loadHomeList()
            // The null check keeps one sync timer per view model; onCleared cancels it.
            if (syncTimer == null) {
                val timer: Timer = Timer("network_data_sync", false)
                // The first run is immediate and later runs come every 30000 ms at a fixed rate.
                // The timer thread is not a daemon, so it runs until it is cancelled.
                timer.scheduleAtFixedRate(NetworkSyncTimerTask(1, this@BrowserViewModel), 0L, 30000L)
                syncTimer = timer
            }
            // This runs as its own IO coroutine, so the init coroutine does not wait for the
            // fetch.
            viewModelScope.launch(Dispatchers.IO, block = FlowDataFetcher(this@BrowserViewModel, true, null))
        }
    }

    // Stops the proxy once the used traffic reaches the total quota.
    fun checkTrafficLimit(data: FlowData, notify: Boolean) {
        // Used traffic is down plus up; a total of 0 means no limit, as on the launcher's path.
        if (data.total > 0 && data.down + data.up >= data.total) {
            if (notify) {
                try {
                    // The try only guards launching the coroutine, not exceptions thrown inside
                    // the task. stopProxy runs whether notify is set or not.
                    viewModelScope.launch(Dispatchers.Main) { TrafficExhaustedTask()() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            stopProxy()
        }
    }

    /** /okm/getFlow decrypted and parsed; any failure or missing data yields null. */
    suspend fun getFlowData(): FlowData? =
            try {
                val json = ApiClient.getInstance()
                    .request(ErrorLoggerOrRequestSetter(4), SecretData::class.java)
                // A null data field skips decryption and returns null without reaching the catch.
                val decodeStr = json.data?.let { CipherUtil.decrypt(it) }
                decodeStr?.let {
                    AppConfig.gson.fromJson(FlowData::class.java, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

    suspend fun initProxyServer() = InitProxyServerContinuation(this)()

    suspend fun loadHomeList() {
        // The cached index list is used first, and the remote load runs only when the cache
        // returns null. isLoadingHome is cleared either way, even if the list stays null.
        var remoteList = IndexDataCacheLoader()()
        if (remoteList == null) {
            remoteList = loadIndexRemoteData()
        }
        _homeUiState.update { it.copy(isLoadingHome = false, homeList = remoteList) }
    }

    suspend fun loadNavigation() {
        val navList = MainBottomCacheLoader()()
            ?: MainBottomRemoteLoader(this)()
        val items = navList.map { nav ->
            NavigationItem(nav.id.toString(), nav.name,
                nav.icon, null,
                null, NavigationType.WEB, nav.url
            )
        }
        val updated = NavigationItems.items.toMutableList().apply { // Top 2 items at index 3
            // At most two remote entries are inserted at index 3. For example, base tabs A,B,C,D
            // with remote X,Y,Z give A,B,C,X,Y,D. The base list must hold at least three items, or
            // addAll throws IndexOutOfBoundsException.
            addAll(3, if (items.size > 2) items.subList(0, 2) else items)
        }
        _uiState.update { it.copy(homeExtraBottoms = updated) }
    }

    fun stopProxy() {
        // The broadcast is sent only while ready is set, and the flag is cleared even if sending
        // failed, so later calls send nothing until ready is set again.
        if (AppConfig.ready.get()) {
            val context = BrowserApplication.getAppContext()
            try {
                val intent = Intent()
                intent.setAction("bobo.wn.msss.action.service")
                // The broadcast goes only to this app's package.
                intent.setPackage(context.packageName)
                intent.putExtra("key", 4)
                intent.putExtra("content", "" as Serializable)
                context.sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppConfig.ready.set(false)
        }
        val localIpProvider = AppConfig.ipProvider
        val newProvider = SearchEngine.BING
        // The home state is updated only when the provider actually changes to BING.
        if (localIpProvider != newProvider) {
            AppConfig.ipProvider = newProvider
            _homeUiState.update { it.copy(homeIpProvider = AppConfig.ipProvider) }
        }
    }

    override fun onCleared() {
        stopProxy()
        // The timer thread is not a daemon, so it is cancelled and dropped here along with the
        // view model.
        syncTimer?.cancel()
        syncTimer = null
    }

    fun fetchSecret(id: String, url: String) {
        viewModelScope.launch {
            try {
                // The instance is read outside the lock and checked again inside it, so only one
                // ApiClient is created and stored. The response is discarded, and failures are
                // only printed.
                val client = ApiClient.instance ?: synchronized(ApiClient::class.java) {
                    ApiClient.instance ?: ApiClient().also { ApiClient.instance = it }
                }
                client.request(LockPasswordOrAdClick(id, 1, url), SecretData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
