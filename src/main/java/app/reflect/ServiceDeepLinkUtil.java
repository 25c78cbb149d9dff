/*
 * Routes deep links for four banking service paths either straight into the mobile-banking web
 * view or into a logon flow. isServiceIntent and canHandle accept a VIEW intent only when its path
 * exactly matches one of the four. handleServiceDeepLink reads the query parameters, drops the
 * context parameter and tracks the link, then picks a logon type from the path. A web view link
 * with a stored session skips logon and opens with the session id added to the parameters; every
 * other accepted path starts logon, with the context parameter as the button text.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Arrays;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class ServiceDeepLinkUtil {
    public static final ServiceDeepLinkUtil.ServiceDeepLinkHandler handler = new ServiceDeepLinkUtil.ServiceDeepLinkHandler((byte)0);

    public static final class ServiceDeepLinkHandler {
        private ServiceDeepLinkHandler() {
        }

        /**
         * Matching is on the exact path, so trailing slashes or extra segments are rejected and
         * logged. A null URI returns false without logging.
         */
        public static boolean canHandle(Uri uri) {
            boolean handled = false;
            if (uri != null) {
                if (CollectionsKt.contains((Iterable)Arrays.asList(new String[]{"/app/banking/dashboard", "/app/banking/action", "/app/ace",
                        "/app/native/webview"}), uri.getPath())) {
                    handled = true;
                } else {
                    String message = "Unhandled Deep Link: " + uri.getPath();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug("ServiceDeepLinkUtil", message);
                }
            }

            return handled;
        }

        public static void handleServiceDeepLink(Activity activity, Intent intent) {
            String defaultButtonText = "";
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(intent, "");
            Uri data = intent.getData();
            if (data != null) {
                DeepLinkRouter router = DeepLinkRouter.instance;
                Map<String, String> params = DeepLinkRouter.parseQueryParams(data);
                // The context entry is removed from the map but read again from the URI below to
                // label the logon button. Tracking happens only when the link had query
                // parameters.
                if (!params.isEmpty()) {
                    if (params.containsKey("context")) {
                        params.remove("context");
                    }

                    AdobeSessionTracker.trackUniversalLink(data);
                }

                String path = data.getPath();
                if (path != null) {
                    LogonType logonType;
                    // Each case value is the String hashCode of one accepted path, and equals()
                    // confirms the match. Any other path, including one whose hash collides,
                    // returns without action.
                    switch(path.hashCode()) {
                        case -487353210:
                            if (path.equals("/app/ace")) {
                                // The ace route also adds aceapp=aceapp to the parameters sent
                                // with the logon request.
                                params.put("aceapp", "aceapp");
                                logonType = LogonType.ACE;
                                break;
                            }

                            return;
                        case -486036818:
                            if (path.equals("/app/banking/dashboard")) {
                                logonType = LogonType.MOBILE_BANKING;
                                break;
                            }

                            return;
                        case 644093470:
                            if (path.equals("/app/native/webview")) {
                                logonType = LogonType.CONTEXTUAL;
                                break;
                            }

                            return;
                        case 738608220:
                            if (path.equals("/app/banking/action")) {
                                logonType = LogonType.CONTEXTUAL;
                                break;
                            }

                            return;
                        default:
                            return;
                    }

                    ServiceDeepLinkHandler serviceHandler = ServiceDeepLinkUtil.handler;
                    BaseActivity baseActivity = (BaseActivity) activity;
                    CompassSession session = SessionManager.getSession(CompassSession.class);
                    String sessionId;
                    // The session id is rebuilt from the stored bytes using the session's charset;
                    // no bytes means no session id.
                    if (session.sessionIdBytes != null) {
                        sessionId = new String(session.sessionIdBytes, CompassSession.CHARSET);
                    } else {
                        sessionId = null;
                    }

                    // The log shows only whether a session exists, never its id.
                    String message = "Session: ".concat(sessionId != null ? "[redacted]" : "null");
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug("ServiceDeepLinkUtil", message);

                    // Only the web view path can bypass logon, and only with a non-empty session
                    // id. The other three paths, and a web view link without a session, fall
                    // through to logon.
                    if (sessionId != null && sessionId.length() != 0
                            && Intrinsics.areEqual(path, "/app/native/webview")) {
                        Intrinsics.checkNotNull(sessionId);
                        // Ids starting with PH_ (case-sensitive) go under ConnectSessionID and all
                        // others under SessionID; for example, PH_123 is sent as
                        // ConnectSessionID=PH_123.
                        if (StringsKt.startsWith(sessionId, "PH_", false)) {
                            params.put("ConnectSessionID", sessionId);
                        } else {
                            params.put("SessionID", sessionId);
                        }

                        MobileBankingWebViewPolicy.handleDeepLink(baseActivity, data, params);
                        return;
                    }

                    Activity logonActivity = baseActivity;
                    LogonRequestData.Builder builder = new LogonRequestData.Builder();
                    Intrinsics.checkNotNullParameter(data, "");
                    // A link without a context parameter gets an empty button text rather than
                    // null.
                    String contextParameter = data.getQueryParameter("context");
                    LogonPolicy.PolicyActions.startLogon(logonActivity,
                            builder.logonBtnText(contextParameter != null ? contextParameter : defaultButtonText).logonType(logonType)
                            .additionalParams(params).build(), Boolean.FALSE, -1);
                }
            }

        }

        /**
         * Requires the VIEW action and a data URI that canHandle accepts.
         */
        public static boolean isServiceIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "");
            if (intent != null && Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
                ServiceDeepLinkHandler serviceHandler = ServiceDeepLinkUtil.handler;
                if (ServiceDeepLinkHandler.canHandle(intent.getData())) {
                    return true;
                }
            }

            return false;
        }

        public ServiceDeepLinkHandler(byte unused) {
            this();
        }
    }
}
