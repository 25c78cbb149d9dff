package app.reflect;

import android.database.Cursor;

/** Reads one conversation by its id from the conversations table; null when no row has it. */
public final class LoadConversationTask implements AsyncLoader.Task<Conversation> {
    private final Conversations store;
    private final String conversationId;

    public LoadConversationTask(Conversations store, String conversationId) {
        this.store = store;
        this.conversationId = conversationId;
    }

    @Override
    public Conversation execute() {
        Cursor cursor = store.store.rawQuery("select * from conversations where conversation_id = ?", conversationId);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? new Conversation(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
