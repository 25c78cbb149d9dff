/*
 * Handles replies to NewConversationRequest and reads and updates state through its owner. Replies
 * of type "cm.RequestConversationResponse" are parsed and sent to handleResponse, which logs the
 * status and reports the outcome through the owner's logNewConversationEvent. Plain
 * "StringResponse" replies are routed to a StringResponseHandler that shares this owner. If the
 * socket closes while the owner's conversation is still the visitor's active one, the conversation
 * is marked failed.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

final class NewConversationRequestCallback extends ResponseParser {
    final NewConversationRequest owner;

    NewConversationRequestCallback(NewConversationRequest newConversationRequest) {
        this.owner = newConversationRequest;
    }

    @Override
    public final String getMessageType() {
        return "cm.RequestConversationResponse";
    }

    @Override
    public final Object parseResponse(JSONObject json) throws JSONException {
        return new ConversationResponseFactory.RequestConversationResponse(json);
    }

    @Override
    public final boolean consume(Object response) {
        return handleResponse((ConversationResponseFactory.RequestConversationResponse) response);
    }

    @Override
    public final void onSocketClosed() {
        super.onSocketClosed();
        // The conversation is failed only when an active conversation exists for the visitor and
        // its id equals the owner's conversationId. Otherwise a closed socket changes nothing
        // here.
        if (this.owner.session.conversations.getActiveConversation(this.owner.visitorId) != null && this.owner.session.conversations.getActiveConversation(this.owner.visitorId).conversationId.equals(this.owner.conversationId)) {
            ErrorCode errorCode = ErrorCode.ERR_000000AC;
            String tag = "NewConversationRequest";
            String message = this.owner.requestId + ": Request lost (socket closed) for newConversationRequest, Changing all messages of this conversation to error state";
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(errorCode, "");
            Intrinsics.checkNotNull(message, "");
            Logger.error(tag, errorCode, message, null);
            this.owner.markConversationFailed();
        }
    }

    @Override
    public final ResponseParser forType(String type) {
        // String replies get a fresh StringResponseHandler, and all other types fall back to the
        // base lookup.
        if (TextUtils.equals(type, "StringResponse")) {
            return new StringResponseHandler(this);
        }
        return super.forType(type);
    }

    @Override
    public final ResponseParser matchType(String type) {
        // Lookup follows the same routing as forType, but a null result from the base falls back
        // to this parser, so matchType never returns null.
        ResponseParser parser;
        if (TextUtils.equals(type, "StringResponse")) {
            parser = new StringResponseHandler(this);
        } else {
            parser = super.forType(type);
        }
        if (parser != null) {
            return parser;
        }
        return this;
    }

    private boolean handleResponse(ConversationResponseFactory.RequestConversationResponse requestConversationResponse) {
        // The conversation id is read before the status check because both branches report it.
        String conversationId = requestConversationResponse.conversation.conversationId;
        // Codes from 200 to 299 are reported as success. For example, 201 logs an info line, while
        // 400 logs ERR_000000AB and reports failure with the code.
        if (requestConversationResponse.code < 200 || requestConversationResponse.code >= 300) {
            ErrorCode errorCode = ErrorCode.ERR_000000AB;
            String tag = "NewConversationRequest";
            String message = "Error, create conversation response code: " + requestConversationResponse.code;
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(errorCode, "");
            Intrinsics.checkNotNull(message, "");
            Logger.error(tag, errorCode, message, null);
            // On failure, the conversation object's string form is used as the error message.
            this.owner.logNewConversationEvent(conversationId, false, requestConversationResponse.code, requestConversationResponse.conversation.toString());
        } else {
            String tag = "NewConversationRequest";
            String message = "Succeeded, create conversation response code: " + requestConversationResponse.code;
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(message, "");
            Logger.info(tag, message, null);
            this.owner.logNewConversationEvent(conversationId, true, null, null);
        }
        // Both outcomes are reported as consumed.
        return true;
    }
}
