package app.reflect;

/**
 * Preload state for one WebView. loadFailed is set on any load error. When a page finishes,
 * pageLoaded is set to true only if no error was seen. The static accessors take the instance
 * explicitly.
 */
public final class WebViewStateHolder {
    private static final String TAG;
    public boolean loadFailed;
    public boolean pageLoaded;

    static {
        new WebViewStateMarker((byte) 0);
        TAG = "SLWebViewManager";
    }

    public static final void setPageLoaded(WebViewStateHolder target, boolean value) {
        target.pageLoaded = value;
    }

    public static final boolean isLoadFailed(WebViewStateHolder target) {
        return target.loadFailed;
    }

    public static final String getTAG() {
        return TAG;
    }

    public static final void markLoadFailed(WebViewStateHolder target) {
        target.loadFailed = true;
    }

    public static final class WebViewStateMarker {
        private WebViewStateMarker() {
        }

        public WebViewStateMarker(byte marker) {
            this();
        }
    }
}
