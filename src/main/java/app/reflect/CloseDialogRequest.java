/*
 * Sends a request that sets one dialog of a conversation to the closed state, then reports the
 * server's reply. getData builds the payload from the brand, conversation and dialog ids and tags
 * it with the request id. getResponseHandler returns a parser that wraps the reply JSON in a
 * StringResponse, logs it, and passes success or failure to the public callback field. The field
 * is checked for null on each reply, so a caller must assign it before the reply arrives in order
 * to be notified.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloseDialogRequest extends IdentifiedRequest<StringResponseFactory.StringResponse, CloseDialogRequest> {
    private final String conversationId;
    private final String brandId;
    /**
     * Optional listener. It receives the numeric status code on success, or an Exception whose
     * message is that code on failure.
     */
    public ResultCallback5<Integer, Exception> callback;
    private final String dialogId;

    public CloseDialogRequest(final String requestId, final String brandId, final String conversationId, String dialogId) {
        super(requestId);
        this.conversationId = conversationId;
        this.brandId = brandId;
        this.dialogId = dialogId;
    }

    @Override
    public final String getData() {
        // The payload asks for the "DialogChange" field of the given dialog to be set to
        // DialogState.CLOSE, scoped by brand and conversation.
        UpdateConversationFieldRequest2 updateConversationFieldRequest = new UpdateConversationFieldRequest2(brandId, conversationId, "DialogChange", dialogId, DialogState.CLOSE);
        return updateConversationFieldRequest.toJsonString(requestId);
    }

    @Override
    public final String getRequestName() {
        return "CloseDialogRequest";
    }

    @Override
    public final ResponseParser<StringResponseFactory.StringResponse, CloseDialogRequest> getResponseHandler() {
        return new ResponseParser() {
            @Override
            public final Object parseResponse(JSONObject json) throws JSONException {
                return new StringResponseFactory.StringResponse(json);
            }

            @Override
            public final String getMessageType() {
                // A null message type means this parser does not claim replies by type.
                return null;
            }

            @Override
            public final boolean consume(Object response) {
                StringResponseFactory.StringResponse stringResponse = (StringResponseFactory.StringResponse) response;
                // Only codes from 200 to 299 count as success. For example, 204 takes the success
                // branch, while 199, 300 and 404 each log ERR_000000C2 and reach onError.
                if (stringResponse.code < 200 || stringResponse.code >= 300) {
                    ErrorCode errorCode = ErrorCode.ERR_000000C2;
                    String tag = "CloseDialogRequest";
                    String message = "Error, close dialog response code: ".concat(String.valueOf(stringResponse.code));
                    Intrinsics.checkNotNull(tag, "");
                    Intrinsics.checkNotNull(errorCode, "");
                    Intrinsics.checkNotNull(message, "");
                    Logger.error(tag, errorCode, message, null);
                    if (CloseDialogRequest.this.callback != null) {
                        CloseDialogRequest.this.callback.onError(new Exception(String.valueOf(stringResponse.code)));
                    }
                } else {
                    String tag = "CloseDialogRequest";
                    String message = "Succeeded, close dialog response code: ".concat(String.valueOf(stringResponse.code));
                    Intrinsics.checkNotNull(tag, "");
                    Intrinsics.checkNotNull(message, "");
                    Logger.info(tag, message, null);
                    if (CloseDialogRequest.this.callback != null) {
                        CloseDialogRequest.this.callback.onSuccess(Integer.valueOf(stringResponse.code));
                    }
                }
                // The reply is reported as consumed in both branches, so a failure code still ends
                // handling here.
                return true;
            }
        };
    }
}
