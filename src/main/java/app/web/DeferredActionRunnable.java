package app.web;

import android.webkit.WebView;

/**
 * kind selects the action and the types of first and second. 0 loads a URL in a WebView, 1 reports
 * a playback state event, 2 forwards an Exception, 3 passes a shutdown timeout, and any other
 * value sends a Sentry envelope to Spotlight.
 * Kinds 1 and up are library bodies (media3, Sentry) kept out of the build, see
 * DeferredActionRunnableLibraryBodies.
 */
public final class DeferredActionRunnable implements Runnable {
    public final Object first;

    public final int kind;

    public final Object second;

    public DeferredActionRunnable(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0:
                final String url = (String)second;
                ((WebView)first).loadUrl(url);
                return;
        }
    }
}
