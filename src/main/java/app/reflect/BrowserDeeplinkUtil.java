/*
 * Recognises deep links on the native browser route and opens the web address they carry in an
 * external browser. isBrowserIntent and canHandle decide whether an incoming VIEW intent is such a
 * link by matching the URI path exactly. handleDeepLink does the routing: it looks for the route
 * and a targetpath= marker in the link text, URL-decodes everything after the marker, and opens
 * the result only when its scheme is http or https. Unmatched paths and decoding failures are
 * logged through a shared logger that is looked up on first use.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BrowserDeeplinkUtil {
    /**
     * The handler's methods are all static, so calls do not go through this instance.
     */
    public static final BrowserDeeplinkUtil.BrowserDeeplinkHandler handler = new BrowserDeeplinkUtil.BrowserDeeplinkHandler((byte)0);
    private static final String TAG = "BrowserDeeplinkUtil";

    public static final String getTag() {
        return TAG;
    }

    public static final class BrowserDeeplinkHandler {
        private BrowserDeeplinkHandler() {
        }

        /**
         * Returns true only when the path equals the browser route exactly. A path with a trailing
         * slash or extra segments is rejected and logged, and a null URI returns false without
         * logging.
         */
        public static boolean canHandle(Uri uri) {
            boolean handled = false;
            if (uri != null) {
                List paths = Collections.singletonList("/app/native/browser");
                Intrinsics.checkNotNullExpressionValue(paths, "");
                if (CollectionsKt.contains((Iterable)paths, uri.getPath())) {
                    handled = true;
                } else {
                    String tag = BrowserDeeplinkUtil.getTag();
                    String message = "Unhandled Deep Link: " + uri.getPath();
                    // The logger is resolved from the registry on first use and cached in the
                    // shared holder, so later calls skip the lookup.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(tag, message);
                }
            }

            return handled;
        }

        /**
         * Unlike canHandle, this searches for the route and the targetpath= marker anywhere in the
         * full link text, ignoring case, so a link that canHandle rejects can still be routed
         * here. If any step fails (no data, no marker, an empty target or a non-web scheme), the
         * method returns without starting anything.
         */
        public static void handleDeepLink(Activity activity, Intent intent) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(intent, "");
            Uri data = intent.getData();
            if (data != null) {
                String link = data.toString();
                Intrinsics.checkNotNullExpressionValue(link, "");
                if (StringsKt.contains(link, "/app/native/browser", true)) {
                    link = data.toString();
                    Intrinsics.checkNotNullExpressionValue(link, "");
                    if (StringsKt.contains(link, "targetpath=", true)) {
                        BrowserDeeplinkUtil.BrowserDeeplinkHandler browserHandler = BrowserDeeplinkUtil.handler;
                        link = data.toString();
                        Intrinsics.checkNotNullExpressionValue(link, "");
                        String targetPath = extractTargetPath(link);
                        if (targetPath != null) {
                            Uri targetUri = Uri.parse(targetPath);
                            // Only http and https targets are launched, so a custom-scheme or file
                            // target is dropped. The original link is tracked before the browser
                            // starts.
                            if (isWebUri(targetUri)) {
                                AdobeSessionTracker.trackUniversalLink(data);
                                Intent viewIntent = new Intent("android.intent.action.VIEW", targetUri);
                                // The BROWSABLE category limits resolution to activities that
                                // declare they can be opened from a browser.
                                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                ((BaseActivity)activity).startActivity(viewIntent);
                            }
                        }
                    }
                }
            }

        }

        /**
         * A null scheme, as on a relative target, fails both comparisons and is rejected.
         */
        private static boolean isWebUri(Uri uri) {
            String targetScheme = uri.getScheme();
            return "http".equalsIgnoreCase(targetScheme) || "https".equalsIgnoreCase(targetScheme);
        }

        /**
         * The marker is found in a lower-cased copy so the match ignores case, but the substring
         * comes from the original link so the target keeps its casing. For example, if the marker
         * starts at index 30, the target is read from index 41 and a value such as a%2Fb decodes
         * to a/b. Everything after the marker is taken, including any later query parameters.
         * Callers must first confirm the marker is present, as handleDeepLink does, because
         * indexOf would otherwise return -1.
         */
        private static String extractTargetPath(String link) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "");
            String lowerCase = link.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            // "targetpath=" is 11 characters long
            String encoded = link.substring(StringsKt.indexOf(lowerCase, "targetpath=", 0, false) + 11);
            Intrinsics.checkNotNullExpressionValue(encoded, "");
            String decoded = null;
            if (encoded != null) {
                try {
                    // An empty remainder is not decoded, so the method returns null for it.
                    if (encoded.length() != 0) {
                        // URLDecoder also turns plus signs into spaces.
                        decoded = URLDecoder.decode(encoded, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    String tag = BrowserDeeplinkUtil.getTag();
                    Throwable error = (Throwable)e;
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(tag, error);
                }
            }

            return decoded;
        }

        /**
         * Requires the VIEW action and a data URI whose path canHandle accepts. A null data URI
         * yields false.
         */
        public static boolean isBrowserIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "");
            if (intent != null && Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
                BrowserDeeplinkUtil.BrowserDeeplinkHandler browserHandler = BrowserDeeplinkUtil.handler;
                if (canHandle(intent.getData())) {
                    return true;
                }
            }

            return false;
        }

        public BrowserDeeplinkHandler(byte unused) {
            this();
        }
    }
}
