/*
 * Logs each value a WebView callback delivers, cast to String, as a debug message tagged HTML.
 */
package app.reflect;

import android.webkit.ValueCallback;

public final class HtmlValueCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        AppLogger appLogger = AppLogger.instance;
        AppLogger.logDebug("HTML", (String) obj, null);
    }
}
