/*
 * Recognises links for the ACE logon flow and turns them into a logon request. canHandle parses
 * the link, caches the Uri in deepLinkUri and accepts it by scheme or host. navigate reads that
 * cached Uri, so it must follow a successful canHandle on the same instance. It then builds
 * parameters, records the link with the session tracker and starts logon with the ACE logon type.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.net.Uri;

import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class AceDeepLinkHandler extends DeepLinkHandler {
    /**
     * Written by canHandle and read by navigate; navigate throws if canHandle never ran with a
     * non-null link.
     */
    private Uri deepLinkUri;

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        new Marker((byte) 0);
    }

    @Override
    public final boolean canHandle(String link) {
        // Starts true so an "aceapp" scheme returns it unchanged; only a null link sets it false.
        boolean handled = true;
        if (link != null) {
            Uri parsed = Uri.parse(link);
            Intrinsics.checkNotNullExpressionValue(parsed, "");
            this.deepLinkUri = parsed;
            if (parsed == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            // Accepted when the scheme is "aceapp" or the host is "ace"
            if (!Intrinsics.areEqual("aceapp", parsed.getScheme())) {
                Uri uri = this.deepLinkUri;
                if (uri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                return Intrinsics.areEqual("ace", uri.getHost());
            }
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void navigate(BaseActivity activity, String link) {
        String emptyText = "";
        Intrinsics.checkNotNullParameter(activity, "");
        Uri uri = this.deepLinkUri;
        Unit segmentFound = null;
        if (uri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        Map<String, String> parsedParams = parseParams(uri);
        Intrinsics.checkNotNull(parsedParams, "");
        // Copied to a mutable map because "context" is removed here and "aceapp" is added below;
        // "context" becomes the logon button text instead.
        Map params = MapsKt.toMutableMap(parsedParams);
        if (!params.isEmpty() && params.containsKey("context")) {
            params.remove("context");
        }
        AdobeSessionTracker.trackUniversalLink(uri);
        // The app action is the last path segment, or the host when there is none
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment != null) {
            segmentFound = Unit.INSTANCE;
        } else {
            lastPathSegment = null;
        }
        if (segmentFound == null) {
            lastPathSegment = uri.getHost();
        }
        params.put("aceapp", "aceapp");
        Activity hostActivity = (Activity) activity;
        LogonRequestData.Builder builder = new LogonRequestData.Builder().appAction(lastPathSegment);
        Intrinsics.checkNotNullParameter(uri, "");
        // A missing "context" parameter yields an empty button text, never null.
        String queryParameter = uri.getQueryParameter("context");
        LogonPolicy.PolicyActions.startLogon(hostActivity, builder.logonBtnText(queryParameter != null ? queryParameter : emptyText).logonType(LogonType.ACE).additionalParams(params).build(), Boolean.FALSE, -1);
    }
}
