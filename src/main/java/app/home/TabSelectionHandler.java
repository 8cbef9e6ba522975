/*
 * Applies a tab selection by position. It may scroll the first tab's list back to the top, stores
 * the new position in two int states, and then looks up the navigation entry at that position in
 * the current UI state. That entry decides whether the periodic web report timer is started or
 * stopped, and whether home, mine or gossip data is fetched. The timer is kept in the shared
 * holder so that later selections can find and cancel it. Any exception after the positions are
 * stored is caught and printed, so the new position is kept even when the lookup fails.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import androidx.lifecycle.ViewModelKt;

import app.browser.home.FetchFlowDataContinuation;
import app.browser.home.IndexDataRefresher;

import com.daldaro.browser.BrowserUiState;
import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.NavigationItem;

import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import navigation.NavigationType;

import web.ReportTimerHolder;
import web.WebReportTask;

public final class TabSelectionHandler implements Function1 {
    public final LazyListState listState;
    public final CoroutineScope scope;
    public final ReportTimerHolder reportTimerHolder;
    public final BrowserViewModel browser;
    public final MutableIntState visibleTab;
    public final MutableIntState pendingTab;
    public final State uiState;

    public TabSelectionHandler(LazyListState listState, CoroutineScope scope, ReportTimerHolder reportTimerHolder, BrowserViewModel browserViewModel, MutableIntState visibleTab, MutableIntState pendingTab, State uiState) {
        this.listState = listState;
        this.scope = scope;
        this.reportTimerHolder = reportTimerHolder;
        this.browser = browserViewModel;
        this.visibleTab = visibleTab;
        this.pendingTab = pendingTab;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer; a null or a different type throws here, before any
        // state changes.
        int i = (Integer) obj;
        // Reselecting tab 0 while it is already visible scrolls the list back to its top, only when
        // it can scroll back.
        if (i == 0 && visibleTab.getIntValue() == 0) {
            if (this.listState.getCanScrollBackward()) {
                // The scroll runs as a coroutine in the given scope, so this method returns before
                // the list has moved.
                ScrollToTopAction collector = new ScrollToTopAction(this.listState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
            }
        }
        // Both states take the new position before the lookup below, so they change even when no
        // entry exists at that position.
        this.visibleTab.setIntValue(i);
        this.pendingTab.setIntValue(i);
        try {
            // A position outside the bottom entries throws, and the catch below absorbs it, which
            // skips all timer and fetch work.
            NavigationItem navigationItem = (NavigationItem) ((BrowserUiState) uiState.getValue()).getHomeExtraBottoms().get(i);
            // web pages are reported periodically while their tab is selected
            if (navigationItem.getType() == NavigationType.WEB) {
                ReportTimerHolder reportTimerHolder = this.reportTimerHolder;
                // An existing timer is kept, so reselecting a web tab neither restarts the
                // schedule nor adds a second timer.
                if (reportTimerHolder.timer == null) {
                    // The timer thread is not a daemon thread, so it keeps running until the timer
                    // is cancelled.
                    Timer timer = new Timer("web_report", false);
                    // The first report runs after 300000 ms (5 minutes), then again every 5
                    // minutes at a fixed rate.
                    timer.scheduleAtFixedRate(new WebReportTask(reportTimerHolder), 300000L, 300000L);
                    reportTimerHolder.timer = timer;
                }
            } else {
                // Any non-web entry cancels the timer and clears the holder. A cancelled Timer
                // cannot be scheduled again, so the next web selection must create a new one.
                Timer timer = this.reportTimerHolder.timer;
                if (timer != null) {
                    timer.cancel();
                }
                this.reportTimerHolder.timer = null;
            }
            // A home entry sends the key "home" and reloads the index data on the IO dispatcher in
            // the view model's scope.
            if (navigationItem.getType() == NavigationType.HOME) {
                browser.fetchSecret(navigationItem.getId(), "home");
                BuildersKt.launch(ViewModelKt.getViewModelScope(browser), Dispatchers.getIO(), CoroutineStart.DEFAULT, new IndexDataRefresher(browser, null));
            }
            if (navigationItem.getType() == NavigationType.MINE) {
                browser.fetchSecret(navigationItem.getId(), "mine");
                BuildersKt.launch(ViewModelKt.getViewModelScope(browser), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchFlowDataContinuation(browser, false, null));
            }
            // Gossip uses its own key but the same flow data reload as mine.
            if (navigationItem.getType() == NavigationType.GOSSIP) {
                browser.fetchSecret(navigationItem.getId(), "gossip");
                BuildersKt.launch(ViewModelKt.getViewModelScope(browser), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchFlowDataContinuation(browser, false, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
