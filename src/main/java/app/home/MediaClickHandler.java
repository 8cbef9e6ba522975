/*
 * Handles a click on a home media item. It passes the item's id and URL to the view model, hands
 * the URL to the supplied handler, and then clears the loading flag.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.HomeADMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaClickHandler implements Function1 {
    public final BrowserViewModel browser;
    public final Function1 urlHandler;
    public final MutableState loadingState;

    public MediaClickHandler(BrowserViewModel browserViewModel, Function1 urlHandler, MutableState loadingState) {
        this.browser = browserViewModel;
        this.urlHandler = urlHandler;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a HomeADMedia; any other type throws a class cast exception.
        HomeADMedia homeADMedia = (HomeADMedia) obj;
        // The numeric id is sent to the view model in its string form.
        String mediaId = String.valueOf(homeADMedia.getId());
        String url = homeADMedia.getUrl();
        this.browser.fetchSecret(mediaId, url);
        this.urlHandler.invoke(homeADMedia.getUrl());
        // The flag is cleared only after both calls return, so an exception in either call leaves
        // it as it was.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
