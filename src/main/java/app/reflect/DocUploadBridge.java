/*
 * Web action plugin named docupload. It reports every URL it is asked about as overridden, and
 * getPrefix returns a fixed version string.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

public final class DocUploadBridge extends BaseAppActionPlugin {
    static {
        byte b = (byte) 0;
        ConstructorMarker constructorMarker = new ConstructorMarker(b);
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        // Returns true for any view and URL without inspecting either one.
        return true;
    }

    public DocUploadBridge(Context context) {
        super(context);
    }

    @Override
    public final String getPrefix() {
        return "1.0";
    }

    @Override
    public final String getActionName() {
        return "docupload";
    }

    /**
     * Nested marker type with a private no-argument constructor and a public constructor that
     * takes a byte.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
