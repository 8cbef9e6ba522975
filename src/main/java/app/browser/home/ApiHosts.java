/*
 * Supplies the API server base URLs as one static array, built once when the class is first
 * loaded.
 */
package app.browser.home;

import app.config.BrowserConfig;

/**
 * Seventeen https addresses are passed to BrowserConfig.apiHosts, and hosts holds whatever that
 * call returns rather than the literal list itself.
 */
public final class ApiHosts {
    /**
     * Base URLs of the API servers.
     */
    public static final String[] hosts = BrowserConfig.apiHosts(new String[]{
            "https://host1.example",
            "https://host2.example",
            "https://host3.example",
            "https://host4.example",
            "https://host5.example",
            "https://host6.example",
            "https://host7.example",
            "https://host8.example",
            "https://host9.example",
            "https://host10.example",
            "https://host11.example",
            "https://host12.example",
            "https://host13.example",
            "https://host14.example",
            "https://host15.example",
            "https://host16.example",
            "https://host17.example"
    });
}
