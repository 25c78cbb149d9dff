package app.reflect;

import com.evdedex.api.response.types.CSAT;

import java.util.HashMap;
import java.util.Map;

/**
 * The conversations store (ActionController.conversations): the "conversations" table and the
 * conversation each target (brand) has in memory.
 */
public final class Conversations extends TableBase {
    public final Map<String, Conversation> conversationsByTarget = new HashMap<>();

    public Conversations() {
        super("conversations");
    }

    /** The conversation in memory for this target, or null. */
    public final Conversation getConversation(String targetId) {
        return conversationsByTarget.get(targetId);
    }

    /** A closed dialog's survey waits to be shown when the user should be asked; otherwise it is skipped. */
    public static CSAT.CSAT_SHOW_STATUS getCsatStatus(LegacyDialogRecord record, boolean shouldShow) {
        return shouldShow ? CSAT.CSAT_SHOW_STATUS.NO_VALUE : CSAT.CSAT_SHOW_STATUS.SKIPPED;
    }
}
