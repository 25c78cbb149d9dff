/*
 * Decides whether an incoming intent is a deep link for the app's own URI scheme. The scheme is
 * resolved once, when the class loads, from the build flavor configuration. isExternalDeepLink
 * compares it exactly with the intent's data scheme and rejects a VIEW intent with any other
 * scheme after logging it.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.config.Flavor;

public final class ExternalDeepLinkUtil {
    public static final ExternalDeepLinkUtil.ExternalDeepLinkHandler handler = new ExternalDeepLinkUtil.ExternalDeepLinkHandler((byte)0);
    private static final String scheme;

    static {
        scheme = Flavor.Companion.deepLinkScheme("STG");
    }

    public static final String getScheme() {
        return scheme;
    }

    public static final class ExternalDeepLinkHandler {
        private ExternalDeepLinkHandler() {
        }

        public static boolean isExternalDeepLink(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "");
            if (intent != null && Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
                Uri data = intent.getData();
                if (data != null) {
                    String linkScheme = data.getScheme();
                    // areEqual compares case-sensitively and accepts null on either side, so a
                    // data URI without a scheme is logged as null and rejected.
                    if (Intrinsics.areEqual(ExternalDeepLinkUtil.getScheme(), linkScheme)) {
                        return true;
                    }

                    String message = "Unhandled Deep Link: ".concat(String.valueOf(linkScheme));
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug("ExternalDeepLinkUtil", message);
                }
            }

            return false;
        }

        public ExternalDeepLinkHandler(byte unused) {
            this();
        }
    }
}
