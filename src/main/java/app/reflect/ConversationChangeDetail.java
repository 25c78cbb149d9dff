/*
 * Parses one change entry into its type string and a LegacyDialogRecord. An entry without a
 * conversation id, without details or with an unknown state is rejected with
 * BadConversationException, and other missing fields take JSON defaults.
 */
package app.reflect;

import com.evdedex.api.exception.BadConversationException;
import com.evdedex.api.response.types.ConversationState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One change of a cqm.ExConversationChangeNotification: its type (UPSERT or DELETE) and the
 * conversation as a dialog record (its id, brand, state, start and end, assigned agent).
 */
public final class ConversationChangeDetail {
    public final String type;
    public final LegacyDialogRecord record = new LegacyDialogRecord();

    public ConversationChangeDetail(JSONObject change) throws BadConversationException, JSONException {
        type = change.optString("type");
        JSONObject result = change.getJSONObject("result");
        record.conversationId = result.optString("convId");
        JSONObject details = result.optJSONObject("conversationDetails");
        // optString gives an empty id for a missing convId, which is rejected here.
        if (record.conversationId.isEmpty() || details == null) {
            throw new BadConversationException("conversation change without id or details");
        }
        record.brandId = details.optString("brandId");
        // The target id is set to the brand id, since the details carry no separate target.
        record.targetId = record.brandId;
        try {
            record.state = ConversationState.valueOf(details.optString("state"));
        } catch (IllegalArgumentException e) {
            throw new BadConversationException("unknown conversation state " + details.optString("state"));
        }
        record.startTimestamp = details.optLong("startTs");
        // A missing endTs gives -1, the no-end value; a missing startTs gives 0.
        record.endTimestamp = details.optLong("endTs", -1L);
        JSONArray participants = details.optJSONArray("participants");
        for (int i = 0; participants != null && i < participants.length(); i++) {
            JSONObject participant = participants.getJSONObject(i);
            // Each ASSIGNED_AGENT participant overwrites the previous one, so the last in the
            // array wins. With none, the record's assignedAgentId is left unset.
            if ("ASSIGNED_AGENT".equals(participant.optString("role"))) {
                record.assignedAgentId = participant.optString("id");
            }
        }
    }
}
