package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

/**
 * Utility for controlling the visibility of Cobrowse UI elements inside a WebView.
 */
public final class CobrowseWebControls {

    /**
     * Simple function to fill templated opacity JS script.
     */
    // builds a javascript command to alter the opacity of the provided element
    private static final String buildOpacityScript(String baseScript, boolean isVisible) {
        // Only opacity changes, so a hidden element still takes its space. For example, ("x",
        // false) gives "x.style.opacity=0.0".
        String opacity = isVisible ? "1.0" : "0.0";
        return baseScript + ".style.opacity=" + opacity;
    }

    /**
     * Sets the visibility of the Cobrowse controls (buttons container and local video)
     */
    public static final void setCobrowseControlsVisible(WebView webView, boolean isVisible) {
        Intrinsics.checkNotNullParameter(webView, "");
        // Only the first element with these classes, index [0], is changed.
        String buttonsElement = new StringBuilder("document.getElementsByClassName(\"").append("cobrowse-button-container cobrowse-button-container-consumer").append("\")").toString();
        String buttonsScript = "javascript:".concat(String.valueOf(buildOpacityScript(new StringBuilder().append(buttonsElement).append("[0]").toString(), isVisible)));
        WebViewHooks.beforeLoadUrl(webView);
        webView.loadUrl(buttonsScript);
        String videoElement = new StringBuilder("document.getElementsByClassName(\"").append("cobrowse-local-video cobrowse-local-video-consumer").append("\")").toString();
        String videoScript = "javascript:".concat(String.valueOf(buildOpacityScript(new StringBuilder().append(videoElement).append("[0]").toString(), isVisible)));
        WebViewHooks.beforeLoadUrl(webView);
        webView.loadUrl(videoScript);
    }

}
