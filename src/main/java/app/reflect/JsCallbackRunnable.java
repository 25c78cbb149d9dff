/*
 * Hands the stored response, the page's callback name and its unique id, together with the plugin,
 * to NativeFetchDataPlugin.invokeCallback when run, so that call happens on whichever thread runs
 * this Runnable.
 */
package app.reflect;

/** Answers a page's fetchDataForFeature call on the WebView's thread (NativeFetchDataPlugin posts it). */
final class JsCallbackRunnable implements Runnable {
    private final NativeFetchDataPlugin plugin;
    private final String response;
    private final String callback;
    private final String uniqueId;

    JsCallbackRunnable(NativeFetchDataPlugin plugin, String response, String callback, String uniqueId) {
        this.plugin = plugin;
        this.response = response;
        this.callback = callback;
        this.uniqueId = uniqueId;
    }

    @Override
    public void run() {
        NativeFetchDataPlugin.invokeCallback(plugin, response, callback, uniqueId);
    }
}
