package app.cache;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

/** What the WebView provider offers to the webkit support library: its features, proxy controller and statics. */
public interface ProviderFactory {
    /**
     * Lists the feature names this provider reports to the support library.
     */
    String[] getSupportedFeatures();

    ProxyControllerBoundaryInterface getProxyController();

    StaticsBoundaryInterface getStatics();
}
