/*
 * Parses one change entry from a messaging notification into public fields. The sender id,
 * sequence, timestamp, dialog and event id are always read, while the event, originator metadata
 * and metadata array are read only when an "event" object exists.
 */
package app.reflect;

import android.text.TextUtils;

import internal.OriginatorMetadata;

import com.evdedex.api.exception.BadMessageException;
import com.evdedex.api.response.model.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationChange {
    public String dialogId;
    public Event event;
    public JSONArray metadata;
    public OriginatorMetadata originatorMetadata;
    public String eventId;
    public String originatorId;
    public int sequence;
    public long serverTimestamp;

    public ConversationChange(JSONObject change) throws BadMessageException, JSONException {
        String oPId;
        // An absent sequence becomes -1.
        this.sequence = change.optInt("sequence", -1);
        this.originatorId = change.optString("originatorId");
        // isNull is checked first because optString turns a JSON null into the text "null".
        if (change.isNull("originatorPId")) {
            oPId = null;
        } else {
            oPId = change.optString("originatorPId");
        }
        // A non-empty originatorPId replaces originatorId.
        if (!TextUtils.isEmpty(oPId)) {
            this.originatorId = oPId;
        }
        this.serverTimestamp = change.optLong("serverTimestamp");
        this.dialogId = change.optString("dialogId");
        if (change.isNull("eventId")) {
            this.eventId = null;
        } else {
            this.eventId = change.optString("eventId");
        }
        JSONObject eventObj = change.optJSONObject("event");
        // Without an event the constructor returns early, so originatorMetadata and metadata stay
        // null.
        if (eventObj == null) {
            this.event = null;
            return;
        }
        this.event = new Event(eventObj);
        this.originatorMetadata = OriginatorMetadata.fromJson(change.optJSONObject("originatorMetadata"));
        this.metadata = change.optJSONArray("metadata");
    }

    @Override
    public String toString() {
        return String.valueOf(this.event);
    }
}
