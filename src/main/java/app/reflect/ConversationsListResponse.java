/*
 * Parses a conversation-history JSON response into a total count, an optional next-page link and a
 * list of ConversationINCADetails. A response without _responseMetadata leaves count at 0 and
 * conversations null. A JSONException stops parsing and keeps whatever fields were already set.
 */
package app.reflect;

import com.evdedex.api.exception.BadConversationException;
import com.evdedex.infra.errors.ErrorCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationsListResponse {

    public int count = 0;
    public ArrayList<ConversationINCADetails> conversations = null;
    /**
     * Stays null when the metadata has no next object.
     */
    public String nextHref;

    public ConversationsListResponse(String response) {
        try {
            JSONObject jres = new JSONObject(response);

            if (!jres.has("_responseMetadata")) {
                Logger.debug("IncaGetConversationsListResponse", "Missing _responseMetadata field. This could be a new user.", null);
                return;
            }
            JSONObject _responseMetadata = jres.getJSONObject("_responseMetadata");
            // optInt gives 0 when count is absent.
            count = _responseMetadata.optInt("count");
            JSONObject jNext = _responseMetadata.optJSONObject("next");
            if (jNext != null)
                nextHref = jNext.optString("href");

            // getJSONArray throws if the records array is missing, which lands in the outer catch
            // with conversations still null.
            JSONArray jConversations = jres.getJSONArray("conversationHistoryMetadataRecords");

            conversations = new ArrayList<>(jConversations.length());
            for (int i = 0; i < jConversations.length(); i++) {
                JSONObject curConv = jConversations.getJSONObject(i);

                // A record that ConversationINCADetails rejects is logged masked and skipped, so
                // the list can be shorter than the array. A JSONException from getJSONObject
                // instead ends the loop and keeps the rows added so far.
                try {
                    conversations.add(new ConversationINCADetails(curConv));
                } catch (BadConversationException e) {
                    Logger.warn("IncaGetConversationsListResponse", "Failed to create new ConversationINCADetails from conversation: " + Logger.mask(curConv), e);
                }
            }

        } catch (JSONException ex) {
            Logger.error("IncaGetConversationsListResponse", ErrorCode.ERR_000000D1, "Failed to parse INCA response details.", ex);
        }
    }
}
