/*
 * Asks the server to set a conversation's state to CLOSE and reports the reply to an optional
 * callback. getData picks which field to update according to multi-dialog support. The response
 * parser wraps the reply in a StringResponse, sends the body or an error to resolveCallback, and
 * then logs the whole reply. The callback is a public field that is checked for null on each
 * reply, so a caller sets it before the reply arrives.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.response.types.ConversationState;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResolveConversationRequest extends IdentifiedRequest<StringResponseFactory.StringResponse, ResolveConversationRequest> {
    private String conversationId;
    public ResultCallback5<String, Throwable> resolveCallback;

    public ResolveConversationRequest(String requestId, String conversationId) {
        super(requestId);
        this.conversationId = conversationId;
    }

    @Override
    public final String getData() {
        // With multi-dialog support the "Stage" field is updated; otherwise
        // "ConversationStateField" is updated. Both are set to ConversationState.CLOSE.
        UpdateConversationFieldRequest2 updateConversationFieldRequest = new UpdateConversationFieldRequest2(this.conversationId, DialogCache.MultiDialogSupport.isMultiDialogSupported() ? "Stage" : "ConversationStateField", ConversationState.CLOSE);
        return updateConversationFieldRequest.toJsonString(requestId);
    }

    @Override
    public final String getRequestName() {
        return "ResolveConversationRequest";
    }

    @Override
    public final ResponseParser<StringResponseFactory.StringResponse, ResolveConversationRequest> getResponseHandler() {
        return new ResponseParser() {
            @Override
            public final Object parseResponse(JSONObject json) throws JSONException {
                return new StringResponseFactory.StringResponse(json);
            }

            @Override
            public final String getMessageType() {
                return null;
            }

            @Override
            public final boolean consume(Object response) {
                StringResponseFactory.StringResponse stringResponse = (StringResponseFactory.StringResponse) response;
                // Any code above 201 counts as failure, and every code up to 201 counts as
                // success. For example, 200 and 201 reach onSuccess, while 202 and 500 reach
                // onError.
                if (stringResponse.code > 201) {
                    String tag = "ResolveConversationRequest";
                    String message = "Received bad response (" + stringResponse.code + ").";
                    Intrinsics.checkNotNull(tag, "");
                    Intrinsics.checkNotNull(message, "");
                    Logger.warn(tag, message, null);
                    if (ResolveConversationRequest.this.resolveCallback != null) {
                        // The error message includes the string form of the whole reply, not only
                        // its code.
                        ResolveConversationRequest.this.resolveCallback.onError(new Exception("Failed to resolve conversation, response: " + stringResponse));
                    }
                } else if (ResolveConversationRequest.this.resolveCallback != null) {
                    // On success the callback receives the reply body, not the code.
                    ResolveConversationRequest.this.resolveCallback.onSuccess(stringResponse.body);
                }
                // This info log runs after either branch, so every reply is recorded.
                String tag = "ResolveConversationRequest";
                String message = "Got resolve conversation response: ".concat(String.valueOf(stringResponse));
                Intrinsics.checkNotNull(tag, "");
                Intrinsics.checkNotNull(message, "");
                Logger.info(tag, message, null);
                return true;
            }
        };
    }
}
