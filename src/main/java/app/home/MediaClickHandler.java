package app.home;

import V.m0_2;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.HomeADMedia;

public final class MediaClickHandler implements Q6.l_2 {
    public final BrowserViewModel browser;
    public final Q6.l_2 urlHandler;
    public final m0_2 loadingState;

    public MediaClickHandler(BrowserViewModel browserViewModel, Q6.l_2 urlHandler, m0_2 loadingState) {
        this.browser = browserViewModel;
        this.urlHandler = urlHandler;
        this.loadingState = loadingState;
    }

    /**
     * Fetches the secret for the media id and URL before opening the URL, then clears the loading
     * flag.
     */
    @Override
    public final Object b(Object obj) {
        HomeADMedia homeADMedia = (HomeADMedia) obj;
        String mediaId = String.valueOf(homeADMedia.getId());
        String url = homeADMedia.getUrl();
        this.browser.fetchSecret(mediaId, url);
        this.urlHandler.b(homeADMedia.getUrl());
        this.loadingState.setValue(Boolean.FALSE);
        return C6.s_2.a;
    }
}
