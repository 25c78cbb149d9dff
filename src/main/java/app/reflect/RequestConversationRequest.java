/*
 * A conversation request that sends no body fields. Its nested response requires
 * body.conversationId and throws JSONException if it is absent, then exposes the id through a
 * small holder.
 */
package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestConversationRequest extends AbstractRequest {

    @Override
    public String getRequestType() {
        return "cm.RequestConversation";
    }

    @Override
    protected void fillBody(JSONObject obj) throws JSONException {
        // empty
    }

    public static final class RequestConversationResponse extends BaseResponse<RequestConversationResponse.ConversationIdHolder> {
        public ConversationIdHolder conversation = new ConversationIdHolder();

        public RequestConversationResponse(JSONObject obj) throws JSONException {
            super(obj);

            JSONObject body = obj.getJSONObject("body");
            conversation.conversationId = body.getString("conversationId");
        }

        @Override
        public String toString() {
            // For example, the id abc prints as { response: { body: 'abc' } }.
            return "{ response: { body: " + "'" + conversation.toString() + "'" + " }" + " }";
        }

        public static final class ConversationIdHolder {
            public String conversationId;

            @Override
            public String toString() {
                // Returns null when the id was never set, which makes the outer string read
                // 'null'.
                return conversationId;
            }
        }
    }
}
