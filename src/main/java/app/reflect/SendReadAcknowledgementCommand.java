/*
 * Sends a read acknowledgement for one conversation to the pusher service. execute filters the
 * request by dialog state, known account and earlier acknowledgement, builds the read-ack endpoint
 * from the account's pusher domain, then calls sendAck at once or after waiting for a connection.
 * sendAck sends an authorised PUT whose body comes from buildRequestBody, and its listener reports
 * each acknowledged conversation id to the callback.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendReadAcknowledgementCommand implements RequestTask {
    /**
     * Static and created lazily, so it is shared by every instance. An id is removed again when its
     * request fails, so each conversation id gets at most one accepted request while the set lives.
     */
    public static HashSet<String> acknowledgedConversations;
    ResultCallback5<String, Exception> callback;
    private final ActionController client;
    private String conversationId;
    private String accountId;
    private String dialogId;

    public SendReadAcknowledgementCommand(ActionController conversationManager, String str, String str2, String str3, ResultCallback5<String, Exception> resultCallback) {
        this.client = conversationManager;
        this.accountId = str;
        this.dialogId = str2;
        this.conversationId = str3;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() {
        if (acknowledgedConversations == null) {
            acknowledgedConversations = new HashSet<>();
        }
        LPConversationsHistoryStateToDisplay historyStateToDisplay = this.client.conversationViewParams.historyStateToDisplay;
        boolean isDialogClosed = this.client.isDialogClosed(this.dialogId);
        String str = "isDialog " + this.dialogId + " Closed: " + isDialogClosed + " historyStateToDisplay: " + historyStateToDisplay;
        Intrinsics.checkNotNull("SendReadAcknowledgementCommand", "");
        Intrinsics.checkNotNull(str, "");
        Logger.debug("SendReadAcknowledgementCommand", str, null);
        // These two checks skip the request when the dialog state doesn't match the history being
        // shown: a closed dialog while OPEN history is shown, or an open dialog while CLOSE
        // history is shown. Every other combination goes on. Like the account check below, these
        // early returns never call the callback.
        if (isDialogClosed && historyStateToDisplay == LPConversationsHistoryStateToDisplay.OPEN) {
            return;
        }
        if (!isDialogClosed && historyStateToDisplay == LPConversationsHistoryStateToDisplay.CLOSE) {
            return;
        }
        if (!AccountRegistry.getInstance().accounts.contains(this.accountId)) {
            return;
        }
        // A repeat is reported as a success at once, with the conversation id, and no request is
        // sent.
        if (acknowledgedConversations.contains(this.conversationId)) {
            String str2 = "Already acknowledged conversation: " + this.conversationId;
            Intrinsics.checkNotNull("SendReadAcknowledgementCommand", "");
            Intrinsics.checkNotNull(str2, "");
            Logger.debug("SendReadAcknowledgementCommand", str2, null);
            this.callback.onSuccess(this.conversationId);
            return;
        }
        // Marked before sending. A request that later fails unmarks it, so another command for the
        // same conversation sends again.
        acknowledgedConversations.add(this.conversationId);
        final String format = String.format("https://%s/api/account/%s/device/read-ack", new Object[]{this.client.siteSettings.getServiceDomain(this.accountId, "pusher"), this.accountId});
        // When offline, sendAck is handed to a ConnectionWaiter with the same endpoint. The id is
        // already marked, so repeats in the meantime are answered from the set.
        if (ConnectionMonitor.isConnected()) {
            sendAck(format);
        } else {
            new ConnectionWaiter(() -> sendAck(format)).start();
        }
    }

    @SuppressWarnings("unchecked")
    void sendAck(final String str) {
        String token = this.client.siteSettings.getToken(this.accountId);
        JSONObject buildBody = buildRequestBody();
        HttpRequest putRequest = new PutRequest(str, LPTraceType.PUSHER_CLEAR_BADGE_COUNT_REQ);
        putRequest.setResult(new JsonObjectBody(buildBody));
        putRequest.addHeader("authorization", "bearer " + token);
        putRequest.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public final void onSuccess(String str) {
                String str2 = str;
                try {
                    // An empty body is logged and nothing is reported, and the id stays marked as
                    // acknowledged.
                    if (TextUtils.isEmpty(str2)) {
                        ErrorCode errorCode = ErrorCode.ERR_000000DE;
                        Intrinsics.checkNotNull("SendReadAcknowledgementCommand", "");
                        Intrinsics.checkNotNull(errorCode, "");
                        Intrinsics.checkNotNull("Received empty response from pusher for read ack request", "");
                        Logger.error("SendReadAcknowledgementCommand", errorCode, "Received empty response from pusher for read ack request", null);
                        return;
                    }
                    String str3 = "onSuccess: " + str2;
                    Intrinsics.checkNotNull("SendReadAcknowledgementCommand", "");
                    Intrinsics.checkNotNull(str3, "");
                    Logger.debug("SendReadAcknowledgementCommand", str3, null);
                    // The response is a JSON array of objects, and the callback runs once per
                    // element with its conversationId. One command may therefore report several
                    // ids, or none for an empty array. A parse error stops the loop and logs it,
                    // and callbacks already made stand.
                    JSONArray jSONArray = new JSONArray(str2);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String string = jSONObject.getString("conversationId");
                        SendReadAcknowledgementCommand.this.callback.onSuccess(string);
                    }
                } catch (JSONException e) {
                    Logger.error("SendReadAcknowledgementCommand", ErrorCode.ERR_000000DF, "Failed to parse read-ack response: ", (Throwable) e);
                }
            }

            @Override
            public final void onError(Exception exc) {
                // The error body is taken from the first '{' in the exception message. Its "error"
                // value is read as text and parsed again as an object holding statusCode and
                // internalCode. A null message, or one without a brace, throws and ends in the
                // catch below.
                acknowledgedConversations.remove(SendReadAcknowledgementCommand.this.conversationId);
                if (exc != null) {
                    try {
                        String message = exc.getMessage();
                        String substring = message.substring(message.indexOf('{'));
                        JSONObject jSONObject = new JSONObject(substring);
                        String string = jSONObject.getString("error");
                        if (!TextUtils.isEmpty(string)) {
                            JSONObject jSONObject2 = new JSONObject(string);
                            String string2 = jSONObject2.getString("statusCode");
                            String string3 = jSONObject2.getString("internalCode");
                            // A status of 404 or an internal code of 23 counts as done: the id is
                            // marked again and the callback receives an empty string. Any other
                            // pair, for example status 500 with internal code 7, is only logged,
                            // and the id stays unmarked so a later command sends again.
                            if (!string2.equals("404") && !string3.equals("23")) {
                                ErrorCode errorCode = ErrorCode.ERR_000000E0;
                                Logger.error("SendReadAcknowledgementCommand", errorCode, "Failed to send read acknowledgement to pusher. (http status: " + string2 + ", internal: " + string3 + ")", exc);
                                return;
                            }
                            acknowledgedConversations.add(SendReadAcknowledgementCommand.this.conversationId);
                            SendReadAcknowledgementCommand.this.callback.onSuccess("");
                        }
                    } catch (Exception e) {
                        Logger.error("SendReadAcknowledgementCommand", ErrorCode.ERR_000000E1, "Failed to parse unread message count exception from pusher.", (Throwable) e);
                    }
                }
            }
        });
        String str2 = "Sending read ack to pusher for: " + this.conversationId;
        Intrinsics.checkNotNull("SendReadAcknowledgementCommand", "");
        Intrinsics.checkNotNull(str2, "");
        Logger.debug("SendReadAcknowledgementCommand", str2, null);
        HttpHandler.execute(putRequest);
    }

    /**
     * Builds {"consumerId": ..., "conversationIds": [conversationId]} using this account's
     * consumer id. If a put throws, the error is logged and the object is returned with whatever
     * was added before the failure.
     */
    private JSONObject buildRequestBody() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("consumerId", this.client.consumerStore.getConsumerId(this.accountId));
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(0, this.conversationId);
            jSONObject.put("conversationIds", jSONArray);
        } catch (Exception e) {
            Logger.error("SendReadAcknowledgementCommand", ErrorCode.ERR_000000E2, "getBody: ", (Throwable) e);
        }
        return jSONObject;
    }
}
