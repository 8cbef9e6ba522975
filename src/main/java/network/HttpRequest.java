package network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One API request as its configurer fills it: the path under the base URL and the parameters in
 * the order added. ApiClient sends them as a form body; a null value is kept here and left out there.
 */
public class HttpRequest {
    public String path = "";
    public final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        // Adding a key again replaces its value but keeps its first position.
        params.put(key, value);
    }
}
