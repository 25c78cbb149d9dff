/*
 * Holds one conversation's ids, state, TTR type, request id, unread count and timestamps. It is
 * either built fresh with defaults or read from a conversations table row through a Cursor, and
 * each instance gets its own TtrManager for its target.
 */
package app.reflect;

import android.database.Cursor;

import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.TTRType;

/** A conversation held in memory, built fresh or from a row of the conversations table. */
public final class Conversation {
    public String targetId;
    public String brandId;
    public String conversationId;
    public ConversationState state;
    public TTRType ttrType = TTRType.NORMAL;
    public long requestId;
    public int unreadMessagesCount;
    public long startTimeStamp;
    /**
     * -1 means no close time is known yet; the cursor constructor overwrites it with
     * end_timestamp.
     */
    public long closeTime = -1L;
    public final TtrManager ttr;

    public Conversation(String targetId, String brandId) {
        this.targetId = targetId;
        this.brandId = brandId;
        this.ttr = new TtrManager(targetId);
    }

    /** Every column read here must be in the cursor's projection. */
    public Conversation(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("target_id")), cursor.getString(cursor.getColumnIndex("brand_id")));
        conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        // State and TTR type are stored as ordinals; -1 means none.
        int stateOrdinal = cursor.getInt(cursor.getColumnIndex("state"));
        // A negative ordinal leaves state null, whereas a negative TTR ordinal keeps NORMAL. A
        // stored 2 gives ConversationState.values()[2], so reordering either enum changes what
        // stored rows mean.
        state = stateOrdinal >= 0 ? ConversationState.values()[stateOrdinal] : null;
        int ttrOrdinal = cursor.getInt(cursor.getColumnIndex("ttr_type"));
        if (ttrOrdinal >= 0) {
            ttrType = TTRType.values()[ttrOrdinal];
        }
        requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        unreadMessagesCount = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
        startTimeStamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
        // end_timestamp is copied as stored, so a row holding -1 keeps the no-close-time value.
        closeTime = cursor.getLong(cursor.getColumnIndex("end_timestamp"));
    }

    @Override
    public String toString() {
        return "Conversation: {conversationId: " + conversationId + ", state: " + state + ", targetId: " + targetId + "}";
    }
}
