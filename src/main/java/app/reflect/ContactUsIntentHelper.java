package app.reflect;

import android.content.Intent;
import android.net.Uri;

/**
 * Contact us links (VIEW intents whose path starts with /app/native/connect) open LaunchActivity
 * on its Contact us tab; ContactUsDeepLinkHandler records the link.
 */
public final class ContactUsIntentHelper {
    public static final String CONTACT_US_PATH = "/app/native/connect";

    private ContactUsIntentHelper() {
    }

    public static boolean isContactUsIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return false;
        }
        Uri data = intent.getData();
        return data != null && data.getPath() != null && data.getPath().startsWith(CONTACT_US_PATH);
    }
}
