/*
 * Handles plain string replies that arrive for a new-conversation request, reached through its
 * owning NewConversationRequestCallback. Codes below 400 are left unconsumed. For 400 and above,
 * the conversation is marked failed unless offline messaging is enabled and the body reports an
 * already open conversation, in which case the messages stay pending.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

final class StringResponseHandler extends ResponseParser {
    private NewConversationRequestCallback owner;

    StringResponseHandler(NewConversationRequestCallback newConversationRequestCallback) {
        this.owner = newConversationRequestCallback;
    }

    @Override
    public final String getMessageType() {
        return "StringResponse";
    }

    @Override
    public final Object parseResponse(JSONObject json) throws JSONException {
        return new StringResponseFactory.StringResponse(json);
    }

    @Override
    public final boolean consume(Object response) {
        StringResponseFactory.StringResponse stringResponse = (StringResponseFactory.StringResponse) response;
        String tag = "NewConversationRequest";
        String message = "Received String response (" + stringResponse.code + ").";
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.debug(tag, message, null);
        // Returning false leaves the reply unconsumed. For example, 302 returns false here, while
        // 409 goes on to the failure handling.
        if (stringResponse.code < 400) {
            return false;
        }
        // With offline messaging disabled, every code of 400 or above marks the conversation
        // failed, whatever the body says.
        if (this.owner.owner.session.offlineMessaging.settings.isDisabled()) {
            ErrorCode errorCode = ErrorCode.ERR_000000AD;
            message = "Bad response (" + stringResponse.code + ") for newConversationRequest, Changing all messages of this conversation to error state" + "\nString response: " + Logger.mask(stringResponse);
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(errorCode, "");
            Intrinsics.checkNotNull(message, "");
            Logger.error(tag, errorCode, message, null);
            this.owner.owner.markConversationFailed();
        } else if (stringResponse.body.contains("already has open conversation")) {
            message = "Bad response (" + stringResponse.code + ") for newConversationRequest." + " Offline messaging." + " Leaving all messages of this conversation with pending state" + "\nString response: " + Logger.mask(stringResponse);
            Intrinsics.checkNotNull("NewConversationRequest", "");
            Intrinsics.checkNotNull(ErrorCode.ERR_000000AD, "");
            Intrinsics.checkNotNull(message, "");
            Logger.error("NewConversationRequest", ErrorCode.ERR_000000AD, message, null);
        } else {
            message = "Bad response (" + stringResponse.code + ") for newConversationRequest, Changing all messages of this conversation to error state" + "\nString response: " + Logger.mask(stringResponse);
            Intrinsics.checkNotNull("NewConversationRequest", "");
            Intrinsics.checkNotNull(ErrorCode.ERR_000000AD, "");
            Intrinsics.checkNotNull(message, "");
            Logger.error("NewConversationRequest", ErrorCode.ERR_000000AD, message, null);
            this.owner.owner.markConversationFailed();
        }
        // Every code of 400 or above is reported as consumed, including the case that leaves
        // messages pending.
        return true;
    }
}
