package app.reflect;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A handler for one family of app links: canHandle says whether a link is its own, navigate opens
 * the screen the link names. selectHandler offers a link to each handler in turn.
 */
public abstract class DeepLinkHandler {

    public abstract boolean canHandle(String link);

    public abstract void navigate(BaseActivity activity, String link);

    protected final Map<String, String> parseParams(Uri uri) {
        return DeepLinkRouter.parseQueryParams(uri);
    }

    /** The first handler that accepts the link, or null when none does. */
    public static DeepLinkHandler selectHandler(String link) {
        List<DeepLinkHandler> handlers = Arrays.asList(new StgDeepLinkHandler(), new AceDeepLinkHandler());
        for (DeepLinkHandler handler : handlers) {
            if (handler.canHandle(link)) {
                return handler;
            }
        }
        return null;
    }
}
