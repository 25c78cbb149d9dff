package app.reflect;

import android.net.Uri;

/** Records a contact us link; the Contact us tab itself reads the link from the intent. */
public final class ContactUsDeepLinkHandler {
    private ContactUsDeepLinkHandler() {
    }

    public static void handleUri(Uri uri) {
        if (uri != null) {
            AdobeSessionTracker.trackUniversalLink(uri);
        }
    }
}
