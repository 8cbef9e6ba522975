/*
 * Robolectric shadows for androidx.webkit. Feature reports PROXY_OVERRIDE as the one supported
 * feature. Controller hands out a ProxyController whose setProxyOverride appends each rule's URL
 * to rules. That list is static, so a test clears it before use, as ProxyOverrideTest does.
 */
package app.web;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;
import androidx.webkit.WebViewFeature;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A WebView that supports the proxy override, as a device's does; it records each override asked. */
public final class ProxyOverrideShadows {
    public static final List<String> rules = new ArrayList<>();

    @Implements(WebViewFeature.class)
    public static class Feature {
        @Implementation
        public static boolean isFeatureSupported(String feature) {
            return WebViewFeature.PROXY_OVERRIDE.equals(feature);
        }
    }

    @Implements(ProxyController.class)
    public static class Controller {
        @Implementation
        public static ProxyController getInstance() {
            return new ProxyController() {
                @Override
                public void setProxyOverride(ProxyConfig config, Executor executor, Runnable listener) {
                    for (ProxyConfig.ProxyRule rule : config.getProxyRules()) rules.add(rule.getUrl());
                    // Running the listener right away on the given executor lets code waiting for
                    // the override carry on.
                    executor.execute(listener);
                }

                @Override
                public void clearProxyOverride(Executor executor, Runnable listener) {
                    // Clearing records nothing in rules.
                    executor.execute(listener);
                }
            };
        }
    }
}
