/*
 * Builds and sends an identity-provider authentication request for one account. The URL, JSON body
 * and trace type all come from the authentication type in authConfig, which is UN_AUTH when
 * authConfig is null. authenticate picks the type and flags, createRequest combines buildIdpUrl
 * and buildRequestBody and attaches an AuthCallback, and sendRequest adds headers and hands the
 * request to HttpHandler. The anonymousAuth, unAuthRefresh and cancelled fields are shared state
 * that steer the URL and whether anything is sent; refreshUnAuthToken changes them for a retry on
 * the connector path. Failures go through sendErrorCallback, which maps an exception to an
 * AuthFailureReason for the listener.
 */
package app.reflect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.model.types.AuthFailureReason;
import com.evdedex.infra.network.http.HttpException;
import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.infra.utils.EncryptionVersion;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;


import org.json.JSONObject;

public final class AuthRequest {
    /**
     * Checked by sendRequest, which sends nothing while it is true; authenticate resets it to
     * false at the start of each run.
     */
    public boolean cancelled;
    final String accountId;
    final AuthEventListener callback;
    /**
     * UN_AUTH anonymous token request flag
     */
    boolean anonymousAuth;
    /**
     * If set true, AUTH requests are sent as step-up requests
     */
    final boolean stepUp;
    /**
     * UN_AUTH refresh token request
     */
    boolean unAuthRefresh;
    final Context context;
    private final String host;
    private final String sdkVersion;
    /**
     * Installed as the request's bypass paths in sendRequest, not as HTTP headers; the HTTP
     * headers come from addHeaders.
     */
    private final List<String> headers;
    final AuthenticationParams authConfig;
    /**
     * Connector id for the un-auth connector URL; when it is empty, refreshUnAuthToken gives up
     * with STEP_UP_FAILURE instead of retrying.
     */
    private final String unAuthConnectorId;
    /**
     * When non-null, selects the app path segment and the v3.0 URL for AUTH requests.
     */
    private final String appName;

    public AuthRequest(Context context, String accountId, String host, AuthenticationParams authConfig,
                String sdkVersion, List<String> headers,
                String unAuthConnectorId, String appName, boolean stepUp, AuthEventListener callback) {
        this.context = context;
        this.accountId = accountId;
        this.host = host;
        this.authConfig = authConfig;
        this.sdkVersion = sdkVersion;
        this.headers = headers;
        this.unAuthConnectorId = unAuthConnectorId;
        this.appName = appName;
        this.stepUp = stepUp;
        this.callback = callback;
    }

    /**
     * Chooses the request type and flags, then builds and sends one request. UN_AUTH sets
     * anonymousAuth so buildIdpUrl picks the anonymous authorize path, AUTH with stepUp first
     * checks for a stored JWT, and SIGN_UP passes straight through. Any other type ends in an
     * AUTH_INVALID error callback with nothing sent.
     */
    public void authenticate() {
        LPAuthenticationType type = LPAuthenticationType.UN_AUTH;
        this.cancelled = false;

        if (authConfig != null) {
            type = authConfig.authType;
        }

        if (type == LPAuthenticationType.UN_AUTH) {
            anonymousAuth = true;
        } else if (type == LPAuthenticationType.AUTH) {
            if (stepUp) {
                // without a stored token the step-up falls back to refreshing the un-auth token
                String jwt = readStoredJwt();
                if (TextUtils.isEmpty(jwt)) {
                    refreshUnAuthToken(new Exception("Missing authentication token."));
                    return;
                }
            }
        } else if (type != LPAuthenticationType.SIGN_UP) {
            Logger.e("AuthRequest", ErrorCode.ERR_0000013B, "authenticate: Unknown authentication type found: " + type + ".", null);
            sendErrorCallback(new Exception("authenticate: Unknown authentication type found: " + type + "."), AuthFailureReason.AUTH_INVALID);
            return;
        }

        Logger.i("AuthRequest", "authenticate: Send request to authenticate. Consumer type: " + type, null);
        PostRequest request = createRequest(type);
        // createRequest returns null for AUTH when no body could be built, and sendRequest then
        // does nothing.
        sendRequest(request);
    }

    /**
     * The URL is built before the body, and either step may report an error through
     * sendErrorCallback. A null body aborts only AUTH, which returns null; UN_AUTH and SIGN_UP
     * requests are still returned, with no result body set. The AuthCallback gets this request and
     * the type so the response can be handled for that flow.
     */
    PostRequest createRequest(LPAuthenticationType authType) {
        String url = buildIdpUrl(authType);
        PostRequest request = new PostRequest(url, LPTraceType.AUTHENTICATION_AUTHED_FLOW);
        JSONObject jsonBody = buildRequestBody(authType, request);

        if (jsonBody != null) {
            request.setResult(new JsonObjectBody(jsonBody));
        } else if (authType == LPAuthenticationType.AUTH) {
            return null;
        }

        AuthCallback authCallback = new AuthCallback(authType, this, request);
        request.setResponseListener(authCallback);

        return request;
    }

    /**
     * Returns the JSON body and sets the request's trace type, or returns null. A null for AUTH
     * means an error callback was already sent, while UN_AUTH without a stored token and SIGN_UP
     * return null without any callback.
     */
    private JSONObject buildRequestBody(LPAuthenticationType authType, PostRequest postRequest) {
        JSONObject jsonBody = new JSONObject();

        try {
            // a missing type is handled like sign-up
            switch (authType != null ? authType : LPAuthenticationType.SIGN_UP) {
                case AUTH:
                    postRequest.traceType  = LPTraceType.AUTHENTICATION_AUTHED_FLOW;
                    String appId = authConfig != null ? authConfig.accountId : null;
                    String connectorId = authConfig != null ? authConfig.appId : null;
                    // A non-empty authConfig.accountId selects the code flow; otherwise a
                    // non-empty authConfig.appId is sent as id_token, and with neither the request
                    // fails.
                    boolean isPKCE = !TextUtils.isEmpty(appId);

                    if (isPKCE) {
                        jsonBody.put("code", appId);
                        if(stepUp) {
                            jsonBody.put("lp_jwt", readStoredJwt());
                            postRequest.traceType  = LPTraceType.AUTHENTICATION_STEP_UP_FLOW;
                        }
                        // redirect_uri is taken from authConfig.clientId, with a fixed fallback
                        // URI when that is empty.
                        if (TextUtils.isEmpty(authConfig != null ? authConfig.clientId : null)) {
                            jsonBody.put("redirect_uri", "https://evdedex.net");
                        } else {
                            jsonBody.put("redirect_uri", authConfig != null ? authConfig.clientId : null);
                        }

                        String token = authConfig != null ? authConfig.token : null;
                        // The code_verifier assignment runs last, so a step-up PKCE request that
                        // has a token is traced as CODE_PKCE rather than STEP_UP.
                        if (!TextUtils.isEmpty(token)) {
                            jsonBody.put("code_verifier", authConfig != null ? authConfig.token : null);
                            postRequest.traceType  = LPTraceType.AUTHENTICATION_CODE_PKCE_FLOW;
                        }
                    } else if (!TextUtils.isEmpty(connectorId)) {
                        jsonBody.put("id_token", connectorId);
                        if(stepUp) {
                            jsonBody.put("lp_jwt", readStoredJwt());
                            postRequest.traceType  = LPTraceType.AUTHENTICATION_STEP_UP_FLOW;
                        }
                    } else {
                        // Reached when both values are empty, for example when authConfig is null;
                        // the error is reported here, so createRequest only needs to return null.
                        sendErrorCallback(new Exception("getRequestBody: Failed to authenticate. No JWT nor authKey was provided"), AuthFailureReason.AUTH_INVALID);
                        return null;
                    }
                    break;
                case UN_AUTH:
                    AuthStorage authStorage = AuthStorage.Companion.getInstance(context);
                    String AuthUnToken = authStorage.getAccountUnAuthToken(accountId);
                    boolean emptyUnAuthToken = TextUtils.isEmpty(AuthUnToken);
                    // With no stored un-auth token there is no id_token to send; the caller sends
                    // the request without a body.
                    if(emptyUnAuthToken){
                        return null;
                    }else {
                        jsonBody.put("id_token", AuthUnToken);
                        postRequest.traceType  = LPTraceType.AUTHENTICATION_NON_AUTHED_FLOW;
                        break;
                    }
                default:
                    // SIGN_UP, and a null type, send no body; only the trace type is set.
                    postRequest.traceType  = LPTraceType.AUTHENTICATION_SIGNUP_FLOW;
                    return null;
            }


        } catch (Exception e) {
            // Any exception thrown while building, such as from a JSON put or a storage read, ends
            // here as a CLIENT failure.
            Logger.e("AuthRequest", ErrorCode.ERR_0000013D, "getRequestBody: Failed to build request body for request of type: "
                    + authType + ". ", e);
            sendErrorCallback(new Exception("getRequestBody: Failed to build request body for request of type: " + authType), AuthFailureReason.CLIENT);
            return null;
        }

        return jsonBody;
    }

    private String buildIdpUrl(LPAuthenticationType authType) {
        String url;

        try {
            // a missing type is handled like sign-up
            switch (authType != null ? authType : LPAuthenticationType.SIGN_UP) {
                case UN_AUTH:
                    if (anonymousAuth) {
                        url = String.format("https://%s/api/account/%s/anonymous/authorize",
                                host, accountId);
                    } else {
                        // Non-anonymous UN_AUTH, as set up by refreshUnAuthToken, goes through the
                        // un-auth connector path.
                        url = String.format("https://%s/api/account/%s/app/%s/%s?v=3.0",
                                host, accountId, unAuthConnectorId,
                                "authenticate");
                    }
                    break;
                case AUTH:
                    // Step-up always uses the v3.0 app path, on the default app when appName is
                    // not set. Without step-up, the default app path is used unless appName is set.
                    if (stepUp || appName != null) {
                        url = String.format("https://%s/api/account/%s/app/%s/%s?v=3.0",
                                host, accountId, appName != null ? appName : "default",
                                "authenticate");
                    } else {
                        url = String.format("https://%s/api/account/%s/app/default/%s?v=2.0",
                                host, accountId, "authenticate");
                    }
                    break;
                default:
                    url = String.format("https://%s/api/account/%s/%s?v=1.0",
                            host, accountId, "signup");
                    break;
            }

        } catch (Exception e) {
            Logger.e("AuthRequest", ErrorCode.ERR_0000013E, "generateIdpRequestUrl: Failed to generate IDP request URL. ", e);
            sendErrorCallback(new Exception("generateIdpRequestUrl: Failed to generate IDP request URL. "
                    + e), AuthFailureReason.CLIENT);
            return null;
        }

        return url;
    }

    /**
     * Sends nothing for a null request or after cancellation; 30000 ms is a 30-second timeout.
     */
    void sendRequest(PostRequest request) {
        if (request != null && !cancelled) {
            request.setBypassPaths(headers);

            Logger.d("AuthRequest", "sendGeneralRequest: IDP request url : " + request.url, null);
            request.timeoutMs = 30000;

            addHeaders(request);

            HttpHandler.execute(request);
        }
    }

    private void addHeaders(PostRequest request) {
        request.addHeader("sdkVersion", sdkVersion);
        request.addHeader("platform", "Android");
        request.addHeader("platformVer", String.valueOf(Build.VERSION.SDK_INT));
        request.addHeader("device", Build.MODEL);
        // Line breaks are stripped because an HTTP header value cannot contain them; for example
        // "a\n1" becomes "a1".
        String accountId = this.accountId.replace("\n", "");
        request.addHeader("applicationId", accountId);
    }

    /**
     * When reason is null it is derived from the exception: SSLPeerUnverifiedException gives
     * INVALID_CERTIFICATE, UnknownHostException gives CLIENT, HTTP 598 or 599 gives NETWORK, 500
     * to 596 gives IDP_FAILURE, an internalErrorCode of 1012 gives TOKEN_EXPIRED, and anything
     * else gives UNKNOWN. A reason passed in is kept unchanged.
     */
    void sendErrorCallback(Exception exception, AuthFailureReason reason) {
        Logger.e("AuthRequest", ErrorCode.ERR_0000013F, "sendErrorCallback: Sending error callback. (AuthFailureReason: " + reason + ')', exception);

        try {
            Integer code = null;
            Integer internalErrorCode = null;
            if (exception != null) {
                code = exception instanceof HttpException ? ((HttpException) exception).getCode() : null;
                internalErrorCode = exception instanceof HttpException ? parseInternalErrorCode((HttpException) exception) : null;
            }

            if (reason == null) {
                if (exception instanceof SSLPeerUnverifiedException) {
                    reason = AuthFailureReason.INVALID_CERTIFICATE;
                } else {
                    if (exception instanceof UnknownHostException) {
                        reason = AuthFailureReason.CLIENT;
                    } else if (code != null && code == 598 || code != null && code == 599) {
                        reason = AuthFailureReason.NETWORK;
                    } else if (code != null && 500 <= code && code <= 596) {
                        reason = AuthFailureReason.IDP_FAILURE;
                    } else if (internalErrorCode != null && internalErrorCode == 1012) {
                        reason = AuthFailureReason.TOKEN_EXPIRED;
                    } else {
                        reason = AuthFailureReason.UNKNOWN;
                    }
                }
            }

            if (this.callback != null) {
                this.callback.onEventReceived(new AuthFailureResult(reason, exception, code));
            }

        } catch (Exception e) {
            // If building or delivering the result throws, the listener gets another result with
            // UNKNOWN and the new exception.
            Logger.e("AuthRequest", ErrorCode.ERR_00000140, "sendErrorCallback: Failed to send error callback: ", e);
            if (this.callback != null) {
                this.callback.onEventReceived(new AuthFailureResult(AuthFailureReason.UNKNOWN, e, null));
            }
        }
    }

    /**
     * Reads internalErrorCode from a JSON error body; for example {"internalErrorCode":"1012"}
     * gives 1012. A null body, non-JSON text, a missing field (optString yields an empty string)
     * or a non-numeric value all end in the catch and give null.
     */
    static Integer parseInternalErrorCode(HttpException e) {
        Integer result;
        try {
            String code = e.getBody();
            Objects.requireNonNull(code);
            JSONObject body = new JSONObject(code);
            String intern = body.optString("internalErrorCode");
            result = Integer.parseInt(intern);
        } catch (Throwable error) {
            result = null;
        }
        return result;
    }


    /**
     * Retries as a UN_AUTH request on the connector path. Without a connector id the step-up fails with
     * STEP_UP_FAILURE instead.
     */
    void refreshUnAuthToken(Exception exception) {
        Logger.w("AuthRequest", "Refresh Un Auth token because: " + exception, null);
        if (!TextUtils.isEmpty(unAuthConnectorId)) {
            // unAuthRefresh marks this run as a refresh, and clearing anonymousAuth makes
            // buildIdpUrl use the connector path instead of the anonymous one.
            unAuthRefresh = true;
            anonymousAuth = false;
            PostRequest request = createRequest(LPAuthenticationType.UN_AUTH);
            sendRequest(request);
        } else {
            Logger.w("AuthRequest", "Missing UnAuth connectorId. Abort Step-up", null);
            sendErrorCallback(exception, AuthFailureReason.STEP_UP_FAILURE);
        }
    }

    /**
     * Stores the un-auth token for the account under a key built from account_un_auth_token and
     * the account id, after passing it through the database encryption service's encrypt. A null
     * token, or missing preferences or editor, leaves storage unchanged; apply writes
     * asynchronously.
     */
    public static void storeUnAuthToken(AuthRequest request, String token) {
        if (token != null) {
            AuthStorage authStorage = AuthStorage.Companion.getInstance(request.context);
            String accountId = request.accountId;
            SharedPreferences preferences = authStorage.preferences;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putString(AuthStorage.buildKey("account_un_auth_token", accountId),
                            EncryptionVersion.VERSION_1 == EncryptionVersion.VERSION_1
                            ? Infra.instance.getDBEncryptionService().encrypt(token) : token);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }
    }

    /**
     * Reads this account's lp_token entry, which is an empty string when absent and null when
     * preferences are missing, and returns it after the database encryption service's decrypt.
     */
    private String readStoredJwt() {
        AuthStorage authStorage = AuthStorage.Companion.getInstance(context);
        EncryptionVersion version = EncryptionVersion.VERSION_1;
        SharedPreferences preferences = authStorage.preferences;
        String storedToken;
        if (preferences != null) {
            storedToken = preferences.getString(AuthStorage.buildKey("lp_token", accountId), "");
        } else {
            storedToken = null;
        }
        return version == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().decrypt(storedToken) : storedToken;
    }

    /**
     * Has only a private constructor, so it cannot be instantiated outside AuthRequest.
     */
    public static final class Defaults {
        private Defaults() {

        }
    }
}
