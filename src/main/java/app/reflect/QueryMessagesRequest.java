/*
 * Queries the messages of one dialog. fillBody writes dialogId, maxQuantity and the sequence
 * bounds into the inherited body and attaches it under "body". The nested response turns a JSON
 * array into ConversationChange objects and drops any that fail to parse.
 */
package app.reflect;

import com.evdedex.api.exception.BadMessageException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueryMessagesRequest extends AbstractRequest {
    private String dialogId;
    private int maxQuantity;
    private long olderThanSequence;
    private long newerThanSequence;

    @Override
    public String getRequestType() {
        return ".ams.ms.QueryMessages";
    }

    @Override
    protected void fillBody(JSONObject obj) throws JSONException {
        body.put("dialogId", dialogId);
        body.put("maxQuantity", maxQuantity);

        // olderThanSequence -1 leaves the key out; newerThanSequence is always sent.
        if (olderThanSequence != -1L) {
            body.put("olderThanSequence", olderThanSequence);
        }

        body.put("newerThanSequence", newerThanSequence);
        obj.put("body", body);
    }

    public static final class QueryMessagesResponse extends BaseResponse {

        public ArrayList<ConversationChange> messages;

        public QueryMessagesResponse(JSONArray obj) throws JSONException {
            // The reply is an array, not an object, so the superclass receives null.
            super(null);
            messages = new ArrayList<>(obj.length());

            for (int i = 0; i < obj.length(); i++) {
                try {
                    // A BadMessageException skips only that element, with a warning. A
                    // JSONException from getJSONObject still propagates and aborts the whole
                    // response.
                    messages.add(new ConversationChange(obj.getJSONObject(i)));
                } catch (BadMessageException e) {

                    Logger.warn("QueryMessagesResponse", "Bad message.", e);
                }
            }
        }
    }
}
