/*
 * Sends a participants change for one conversation and reports the outcome to an optional
 * callback. getTag serialises the change as JSON through UpdateConversationFieldRequest2 using
 * this request's id, and getUrl returns the request name. The parser from createParser wraps the
 * JSON reply in a StringResponse and sends it to onError or onSuccess depending on the status
 * code.
 */
package app.reflect;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateConversationFieldRequest
        extends IdentifiedRequest<ResponseTypes.StringResponse, UpdateConversationFieldRequest> {

    private final String conversationId;
    private final ArrayList<Participant> participantChanges;

    final String requestName;

    /**
     * Public and may be null. consume reads it only when the response arrives, so it must be set
     * before then, and a null callback means no one is notified.
     */
    public ResultCallback5<String, Throwable> callback;

    public UpdateConversationFieldRequest(String iId, String conversationId, ArrayList<Participant> participantChanges) {
        super(iId);
        this.conversationId = conversationId;
        this.participantChanges = participantChanges;
        requestName = "UpdateConversationFieldRequest";
    }

    @Override
    public final String getTag() {
        // A new payload object is built on each call, with the fixed field name
        // ParticipantsChange.
        return new UpdateConversationFieldRequest2(
            conversationId,
            "ParticipantsChange",
            participantChanges
        ).toJsonString(iId);
    }

    @Override
    public final String getUrl() {
        // The request name is also used as the URL value.
        return requestName;
    }

    @Override
    public final ResponseParser<ResponseTypes.StringResponse, UpdateConversationFieldRequest> createParser() {
        final UpdateConversationFieldRequest request = this;
        return new ResponseParser<ResponseTypes.StringResponse, UpdateConversationFieldRequest>() {
            @Override
            public final boolean consume(ResponseTypes.StringResponse response) {
                // Codes up to 201 take the success path, so 200 and 201 succeed and 202 or above
                // fail. Codes below 200 also take the success path.
                if (response.code.intValue() > 201) {
                    Logger.warn(
                        request.requestName,
                        "Received bad response ( " + response.code + " ).",
                        null
                    );
                    ResultCallback5<String, Throwable> callback = request.callback;
                    if (callback != null) {
                        callback.onError((Throwable) new Exception(
                            "Failed to update conversation field, response: " + response));
                    }
                } else {
                    Logger.info(
                        request.requestName,
                        "Successfully updated conversation fields: " + response,
                        null
                    );
                    ResultCallback5<String, Throwable> callback = request.callback;
                    if (callback != null) {
                        callback.onSuccess(response.body);
                    }
                }
                // Returns true on both paths, so the response counts as consumed either way.
                return true;
            }

            @Override
            public final ResponseTypes.StringResponse parseResponse(JSONObject jsonObject) throws JSONException {
                return new ResponseTypes.StringResponse(jsonObject);
            }

            @Override
            public final String getResponseType() {
                // No response type name is supplied.
                return null;
            }
        };
    }
}
