/*
 * Keeps the single offline placeholder conversation in the conversations table and keeps the
 * MessageStore cache in step with it. getOrCreateConversation checks the cache first, then the
 * table, and only then builds and inserts a new row. Removal deletes the row and then tells the
 * cache. The count method reports conversations that are neither temporary nor offline.
 */
package app.reflect;

import android.content.ContentValues;
import android.database.Cursor;

import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.TTRType;

public final class OfflineConversationRepositoryImpl extends TableBase implements OfflineConversationRepository {
    /**
     * In-memory conversation cache, notified whenever this repository creates or removes an
     * offline conversation.
     */
    private final MessageStore conversationStore;

    static {
        // Builds one Companion instance when the class loads and discards it.
        new Companion((byte) 0);
    }

    public OfflineConversationRepositoryImpl(MessageStore conversationStore) {
        super("conversations");
        this.conversationStore = conversationStore;
    }

    @Override
    public final Conversation getOrCreateConversation(String accountId, String brandId, long requestId) {
        // The cache lookup uses only the fixed offline id, so a cached offline conversation is
        // returned whatever account and brand are passed.
        Conversation offlineConversation = conversationStore.getConversation("OFFLINE_CONVERSATION");
        if (offlineConversation == null) {
            offlineConversation = queryOfflineConversation(accountId, brandId);
            if (offlineConversation == null) {
                offlineConversation = new Conversation(accountId, brandId);
                offlineConversation.conversationId = "OFFLINE_CONVERSATION";
                offlineConversation.state = ConversationState.OFFLINE;
                TTRType ttrType = TTRType.NORMAL;
                Logger.info("Conversation", "Setting conversation ttr type: ".concat(String.valueOf(ttrType)), null);
                offlineConversation.ttrType = ttrType;
                offlineConversation.requestId = requestId;
                // -1 marks the unread count as not yet known, and the same -1 is written to the
                // row below.
                offlineConversation.unreadMessagesCount = -1;
                offlineConversation.startTimeStamp = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                values.put("brand_id", offlineConversation.brandId);
                values.put("target_id", offlineConversation.targetId);
                values.put("conversation_id", offlineConversation.conversationId);
                // State and TTR type are stored as enum ordinals, so reordering either enum would
                // change the meaning of rows already stored.
                values.put("state", Integer.valueOf(offlineConversation.state.ordinal()));
                values.put("ttr_type", Integer.valueOf(offlineConversation.ttrType.ordinal()));
                values.put("unread_msg_count", Integer.valueOf(-1));
                values.put("start_timestamp", Long.valueOf(offlineConversation.startTimeStamp));
                values.put("request_id", Long.valueOf(offlineConversation.requestId));
                // The insert result is not checked, so the conversation is returned even if the
                // row was not written.
                table.dbHelper.getWritableDatabase().insert(table.tableName, null, values);
            }
        }
        // This runs on every path, including a cache hit, so the cache is notified about the same
        // conversation again on each call.
        conversationStore.onConversationCreated(offlineConversation);
        return offlineConversation;
    }

    @Override
    public final int countRealConversations() {
        String[] selectionArgs = {"TEMP_CONVERSATION", "OFFLINE_CONVERSATION"};
        // Leaves out the two placeholder ids. For example, rows TEMP_CONVERSATION,
        // OFFLINE_CONVERSATION and two server ids give 2. Any query error returns -1, so callers
        // must check for it before using the result as a count.
        try (Cursor cursor = table.query(null, "conversation_id != ? AND conversation_id != ?", selectionArgs, null,
                null, null, null)) {
            return cursor.getCount();
        } catch (Exception ex) {
            Logger.info("OfflineConversationRepositoryImpl", "Error occurred while getting real conversation count", ex);
            return -1;
        }
    }

    @Override
    public final void removeOfflineConversation(String accountId) {
        // The account is matched against target_id and the brand is not part of the filter, so the
        // account's offline row is removed whatever its brand.
        String[] selectionArgs = {"OFFLINE_CONVERSATION", accountId};
        table.dbHelper.getWritableDatabase().delete(table.tableName, "conversation_id = ? AND target_id = ?",
                selectionArgs);
        conversationStore.onConversationRemoved(accountId, "OFFLINE_CONVERSATION");
        Logger.info("OfflineConversationRepositoryImpl", "Finished removing offline conversation", null);
    }

    private final Conversation queryOfflineConversation(String accountId, String brandId) {
        String[] selectionArgs = {"OFFLINE_CONVERSATION", accountId, brandId,
                String.valueOf(ConversationState.OFFLINE.ordinal())};
        // Limit "1" reads at most one row, and all four columns must match, including the OFFLINE
        // state stored as its ordinal.
        try (Cursor cursor = table.query(null,
                "conversation_id = ? AND target_id = ? AND brand_id = ? AND state = ?", selectionArgs, null, null,
                null, "1")) {
            if (cursor == null) {
                return null;
            }
            return cursor.moveToFirst() ? new Conversation(cursor) : null;
        } catch (Throwable it) {
            Logger.info("OfflineConversationRepositoryImpl", "Failed to query offline conversation", it);
            return null;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
