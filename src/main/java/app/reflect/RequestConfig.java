/*
 * Holds a base URL, pinning keys, a mutable header map and a private timeout that defaults to
 * 30000 ms.
 */
package app.reflect;

import java.util.HashMap;
import java.util.List;

public final class RequestConfig {
    public String baseUrl;
    public HashMap<String, String> headers = new HashMap<>();
    public List<String> pinningKeys;
    private int timeoutMillis = 30000;

    public RequestConfig(String str, List<String> list) {
        this.baseUrl = str;
        this.pinningKeys = list;
    }
}
