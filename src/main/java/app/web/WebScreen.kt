package app.web

import app.compose.callbacks.NavigationAction
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.ui.DownloadViewModel
import app.render.ComposeHelper
import com.daldaro.browser.ui.search.SearchViewModel
import com.daldaro.browser.ui.web.WebViewNavigator
import java.lang.ref.WeakReference

/**
 * The web screen: the address bar (back button, url or search field, menu button) over the page,
 * and a bottom sheet with back, forward, reload and more. Back with no page history calls onBack
 * with the url. loader is told when a page has finished loading. onSave, onDismiss, onAction and
 * onNavigate are callbacks of the host that this screen does not call (its Java restart form,
 * ScreenStateFunction, fixes the parameters); topBarOptions is the address bar's scroll behavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebScreen(
    url: String,
    downloadViewModel: DownloadViewModel,
    navigator: WebViewNavigator,
    modifier: Modifier,
    onSave: (String) -> Unit,
    onDismiss: (String) -> Unit,
    loader: () -> Unit,
    onAction: (String?, String?) -> Unit,
    onNavigate: (String) -> Unit,
    onBack: (String) -> Unit,
    topBarOptions: TopAppBarScrollBehavior,
) {
    val searchViewModel: SearchViewModel = viewModel()
    // Seeded with the view model's current state; the collector below keeps it current, and the
    // search effect casts it to SearchUiState.
    val searchState: MutableState<Any?> = remember { mutableStateOf(searchViewModel.uiState.value) }
    val scope = rememberCoroutineScope()
    // The sheet may hide (reload hides it); the menu button brings it back.
    val scaffoldState = rememberBottomSheetScaffoldState(rememberStandardBottomSheetState(skipHiddenState = false))
    val sheetState = scaffoldState.bottomSheetState
    // Seeded at first composition with the sheet's value; the effect keyed on currentValue keeps
    // it in step.
    val sheetValue = remember { mutableStateOf(sheetState.currentValue) }
    val webView = remember { mutableStateOf<View?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }
    val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val query = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // SideEffect runs after every successful composition, so onLeave always calls onBack with the
    // latest url.
    SideEffect { navigator.onLeave = { onBack(url) } }
    LaunchedEffect(searchViewModel) { searchViewModel.uiState.collect { searchState.value = it } }
    LaunchedEffect(sheetState.currentValue) { sheetValue.value = sheetState.currentValue }
    // Entering search mode starts the field with the page's url, the cursor at its end.
    LaunchedEffect(searchState.value) {
        // Leaving search mode does nothing here; the field is refilled only when search mode is
        // entered again.
        if ((searchState.value as SearchViewModel.SearchUiState).isInSearch) {
            PermissionOrUrlHandler(0, textFieldValue).invoke(navigator.currentUrl)
            // The query starts as the page's url too, so it matches the text shown in the field.
            query.value = navigator.currentUrl
            focusRequester.requestFocus()
        }
    }

    BottomSheetScaffold(
        sheetContent = WebScreenContent(navigator, scope, sheetState, { }, sheetValue),
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    SearchBarContent(
                        searchViewModel, searchState, navigator, focusRequester, textFieldValue, keyboardController, query
                    ).invoke()
                },
                navigationIcon = { TopBarContent(scope, searchViewModel, navigator, searchState).invoke() },
                actions = { TopAppBarContent(searchState, scope, sheetState, sheetValue).invoke(this) },
                scrollBehavior = topBarOptions,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = WebScreenScaffold(url, downloadViewModel, webView, navigator, loader, snackbarHostState, scope),
    )
}

/**
 * The page of one web_view_route entry: the WebView that WebViewProvider supplies (returned to the
 * pool when the page goes), the save-image dialog its long-press raises, and the permission prompt
 * its camera/microphone requests raise. onPageFinished and onPageView are told when a page has
 * finished loading (onPageView with the WebView); onPageTitle gets each (url, title) of the page.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WebScreen(
    url: String,
    downloadViewModel: DownloadViewModel,
    navigator: WebViewNavigator,
    onPageFinished: () -> Unit,
    onPageTitle: (String?, String?) -> Unit,
    onPageView: (View) -> Unit,
    snackbarHostState: SnackbarHostState,
    navigationHolder: WebRouteCallbacks,
) {
    val context = LocalContext.current
    val imageUrl = remember { mutableStateOf<String?>(null) }
    val saveDialog = remember { mutableStateOf(false) }
    // The launcher has to be registered during composition; its result goes to the handler holding
    // navigator.permissionRequest.
    val permissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionOrUrlHandler(1, navigator.permissionRequest) as (Map<String, Boolean>) -> Unit,
    )
    // This is reset after each composition, so navigator.onPermissions always launches the current
    // launcher.
    SideEffect { navigator.onPermissions = { permissions.launch(it) } }

    // The created WebView is recorded as the pool's current view; when a page finishes, onPageView
    // gets the view before onPageFinished runs.
    AndroidView(
        factory = { viewContext ->
            WebViewProvider(
                url, navigator, downloadViewModel, imageUrl, saveDialog, navigator.title, navigator.loading,
                onPageTitle, { view -> onPageView(view); onPageFinished() }, navigator.canGoBack,
                navigator.canGoForward, navigator.webView,
            ).invoke(viewContext).also { WebViewPool.get().currentView = WeakReference(it) }
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = SetupCallback(0) as (WebView) -> Unit,
    )
    // Each composition builds two DialogController instances over the same image url and dialog
    // flag.
    ComposeHelper.showSaveDialog(
        saveDialog.value, DialogController(imageUrl, context, saveDialog), NavigationAction(2, DialogController(imageUrl, context, saveDialog)) as () -> Unit, currentComposer, 0
    )
}
