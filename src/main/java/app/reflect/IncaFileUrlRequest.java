/*
 * Asks the messaging history service for a download URL of a file shared in a conversation.
 * execute builds the file-sharing URL from the account's history host, the conversation ID and the
 * file ID. It sends the URL as a GET with the account's bearer token and parses the urlForDownload
 * field of the JSON reply into a Uri for the callback. Transport errors and malformed JSON go to
 * the callback's onError.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import org.json.JSONException;
import org.json.JSONObject;

public final class IncaFileUrlRequest implements RequestTask {
    private static final String TAG = "IncaGetFileUrlRequest";

    private final ActionController controller;
    private final String accountId;
    private final String conversationId;
    private final String fileId;
    /**
     * Receives either the parsed download Uri or the failure.
     */
    final ResultCallback5<Uri, Exception> callback;

    public IncaFileUrlRequest(ActionController controller, String accountId, String conversationId, String fileId, ResultCallback5<Uri, Exception> callback) {
        this.controller = controller;
        this.accountId = accountId;
        this.conversationId = conversationId;
        this.fileId = fileId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The two IDs are formatted straight into the query string; the source parameter is then
        // appended through the Uri builder.
        Uri uri = Uri.parse(String.format("https://%s/messaging_history/api/account/%s/conversations/consumer/file-sharing?conversationId=%s&fileId=%s",
                controller.siteSettings.getServiceHost(accountId, "msgHist"), accountId, conversationId, fileId));
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("source", "SDK_Android_History");
        uri = builder.build();

        Logger logger = Logger.instance;
        String message = "Getting inca messages url " + uri.toString();
        Intrinsics.checkNotNullParameter(TAG, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(TAG, message, null);

        SiteSettingsStorage siteSettings = controller.siteSettings;
        String accountId = this.accountId;
        AccountsController accountInfo = siteSettings.accountsControllers.get(accountId);
        String token;
        // A missing account controller or token falls back to an empty token, so the request is
        // still sent, with a bare Bearer header.
        if (accountInfo != null && accountInfo.tokenProvider.getToken() != null) {
            token = accountInfo.tokenProvider.getToken().accessToken;
        } else {
            token = "";
        }

        HttpRequest getRequest = new GetRequest(uri.toString(), LPTraceType.GENERATE_FILE_SHARING_DOWNLOAD_URL_REQ);
        getRequest.addHeader("Authorization", "Bearer " + token);
        getRequest.setBypassPaths(controller.siteSettings.getBypassPaths(this.accountId));
        // The request times out after 30 seconds, the same limit as the conversation list request.
        getRequest.timeoutMs = 30 * 1000;

        getRequest.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public final void onSuccess(String file) {
                Logger logger = Logger.instance;
                String message = "onSuccess with INCA file response details " + file;
                Intrinsics.checkNotNullParameter(TAG, "");
                Intrinsics.checkNotNullParameter(message, "");
                Logger.debug(TAG, message, null);

                // An empty body produces no callback at all.
                if (!TextUtils.isEmpty(file)) {
                    try {
                        JSONObject jsonObject = new JSONObject(file);
                        // optString yields an empty string for a missing key instead of throwing,
                        // so that case still goes to onSuccess.
                        String urlForDownload = jsonObject.optString("urlForDownload");
                        Uri downloadUrl = Uri.parse(urlForDownload);
                        callback.onSuccess(downloadUrl);

                    } catch (JSONException e) {
                        // Only malformed JSON reaches onError from this handler.
                        callback.onError(e);
                    }
                }
            }

            @Override
            public final void onError(Exception e) {
                Logger logger = Logger.instance;
                // Network or HTTP failures are logged with their error code and passed to the
                // callback unchanged.
                Logger.error(TAG, ErrorCode.ERR_000000CF, "Exception", e);
                callback.onError(e);
            }
        });

        HttpHandler.execute(getRequest);
    }
}
