package app.reflect;

import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.TTRType;

/**
 * A conversation as the messaging server reports it (or as the SDK records a request for one):
 * its ids, state and timing, and the dialogs it holds. A record with no dialog updates stands for
 * a conversation with one dialog whose id is the conversation id.
 */
public final class LegacyDialogRecord {
    public String conversationId;
    public String brandId;
    public String targetId;
    public String visitorId;
    public long requestId;
    public ConversationState state;
    public TTRType ttrType = TTRType.NORMAL;
    public CloseReason closeReason;
    public long startTimestamp;
    public long endTimestamp = -1L;
    public int unreadMessageCount;
    public String assignedAgentId;
    public DialogUpdate[] dialogUpdates;

    public String getAssignedAgentId() {
        return assignedAgentId;
    }
}
