package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;
import app.reflect.ActionController;
import app.reflect.AgentProfile;
import app.reflect.AsyncLoader;
import app.reflect.CallToken;
import app.reflect.DatabaseTable;
import app.reflect.DbEncryptionHelper;
import app.reflect.DialogCache;
import app.reflect.DialogData;
import app.reflect.EventBus;
import app.reflect.FileRecord;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.reflect.LoadSortedMessagesTask;
import app.reflect.LoaderTask;
import app.reflect.MessagesDataSource;
import app.reflect.NoOpMessagesListener;
import app.reflect.SdkLogger;
import app.reflect.TableBase;
import app.reflect.WelcomeDialogListener;
import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

/**
 * Message table access that also owns the current listener; a null listener means the table is not
 * initialized, and defaultListener stands in wherever a callback must still be delivered.
 */
public class AmsMessages extends TableBase implements MessagesDataSource {

    static int branchState;
    static int branchSeed;

    public interface MessagesListener {
        void onMessageAdded(FullMessageRow msg);

        void onMessageUpdated(FullMessageRow messageData);

        void onConversationStarted(String dialogId);

        void onRangeRemoved(long rangeStart, long rangeEnd);

        void onRangeChanged(long rangeStart, long rangeEnd);

        void onDialogRemoved(String dialogId);

        void onRefresh();

        void addConversation(AgentProfile agentData);

        void onMessagesLoaded(ArrayList<FullMessageRow> msg);

        void onDialogChanged(String dialogId, long dialogDate);

        void onDialogChanged(String dialogId);

        void onSyncComplete();

        void onMessagesAppended(List<FullMessageRow> messages);

        void onErrorCode(int errorCode);

        int getPendingCount();

        void onMessageFailed(FullMessageRow messageRow);

        void onMessageReplaced(String conversationId, FullMessageRow message);

        void onConnectionChanged(boolean isConnected);

        interface WelcomeCallback {
            void onDone();

            void onResult(boolean success);
        }

        void onWelcomeMessage(FullMessageRow welcomeMessage, LPWelcomeMessage lpWelcomeMessage, WelcomeCallback callback);

        void onDeliveryStatus(String consumerIdOnServer, long messageSeqOnServer, FileRecord fileRecord);

        void onLoadStarted();

    }

    /**
     * Holds a state to push onto consumer messages of one dialog, covering listed sequences and
     * any sequence not above the highest listed one, or not above index when none are listed.
     */
    public static final class PendingEntry {
        final String dialogId;
        final TreeSet<Integer> sequences;
        public final MessagingChatMessage.MessageState state;
        final int index;

        /**
         * The byte argument is ignored; it only selects this overload.
         */
        PendingEntry(String id, TreeSet seqs, MessagingChatMessage.MessageState st, int i, byte unused) {
            this(id, seqs, st, i);
        }

        private PendingEntry(String id, TreeSet<Integer> seqs, MessagingChatMessage.MessageState st, int i) {
            dialogId = id; sequences = seqs; state = st; index = i;
        }
    }

    public enum MessagesSortedBy {
        TargetId,
        ConversationId,
        DialogId
    }

    /**
     * Set by removeLastOutboundMessage and consumed once by attachListener, which then fires
     * onRefresh and clears it.
     */
    public boolean connected = false;
    public MessagesListener listener = null;
    public MessagesListener defaultListener = new NoOpMessagesListener();
    volatile boolean closed = false;
    /**
     * Serializes the dialog rename against the welcome timestamp read so the read never sees a
     * half-renamed dialog.
     */
    private final Object lock = new Object();

    public final ActionController session;
    public final MessageTimeoutQueue timeoutQueue;
    public final FormsManager cacheStore;

    /**
     * Takes the rows in os[0] and the entries in os[1], changes the messages in place and always
     * returns null. Example: entry sequences {3, 5}: sequence 4 gets the state, 6 is skipped; with
     * no sequences and index 10, 11 is skipped. Several matching entries leave the highest state,
     * and non-consumer messages are never touched.
     */
    private static Object applyMessageStates(Object[] os) {
        List<FullMessageRow> rows = (List<FullMessageRow>) os[0];
        List<PendingEntry> entries = (List<PendingEntry>) os[1];
        for (FullMessageRow row : rows) {
            MessagingChatMessage message = row.message;
            if (MessagingChatMessage.MessageType.isConsumer(message.messageType)) {
                for (PendingEntry entry : entries) {
                    if (Objects.equals(message.dialogId, entry.dialogId)) {
                        int sequence = message.serverSequence;
                        if (!entry.sequences.contains(message.serverSequence)) {
                            // sequences above the known range are not covered by this entry
                            int maxSequence;
                            if (!entry.sequences.isEmpty()) {
                                maxSequence = entry.sequences.last().intValue();
                            } else {
                                maxSequence = entry.index;
                            }
                            if (sequence > maxSequence) {
                                continue;
                            }
                        }
                        // a message state only ever moves forward
                        if (message.messageState.ordinal() < entry.state.ordinal()) {
                            message.messageState = entry.state;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Takes the table, a numeric timestamp and a dialog id in os[0..2], and returns a Boolean; a
     * null cursor counts as no match.
     */
    private static Object hasMessageAtTimestamp(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        long timestamp = ((Number) os[1]).longValue();
        String dialogId = (String) os[2];
        Cursor cursor = messages.store.rawQuery("SELECT * FROM messages WHERE serverSequence=? AND timeStamp=? AND dialogId=?",
                -7, timestamp, dialogId);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return Boolean.TRUE;
                }
            } finally {
                cursor.close();
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Returns null when the welcome dialog has no row at sequence -5.
     */
    public final String getWelcomeMessageText() {
        String welcomeMessage = null;
        Cursor cursor = store.rawQuery("SELECT text FROM messages WHERE serverSequence =? AND dialogId =?", -5, "KEY_WELCOME_DIALOG_ID");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    EncryptionVersion encryptionVersion = EncryptionVersion.VERSION_1;
                    welcomeMessage = cursor.getString(cursor.getColumnIndex("text"));
                    if (encryptionVersion == EncryptionVersion.VERSION_1) {
                        welcomeMessage = Infra.instance.getDBEncryptionService().decrypt(welcomeMessage);
                    }

                }
            } finally {
                cursor.close();
            }
        }

        return welcomeMessage;
    }

    /**
     * Returns null when no row of the welcome dialog has this sequence.
     */
    public final MessagingChatMessage getWelcomeMessageBySequence(int welcomeMessageSequence) {

        Cursor cursor = store.query(
                null, "serverSequence =? AND dialogId =?", new String[]{String.valueOf(welcomeMessageSequence), "KEY_WELCOME_DIALOG_ID"},
                null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The row is converted while the cursor is still open; the finally block
                    // closes it right after.
                    Object[] args = {cursor};
                    // The tokens are drawn as seed, key, salt and then the inline one, but passed
                    // in another order; both orders are kept as they are.
                    int seed = CallToken.next();
                    int key = CallToken.next();
                    int salt = CallToken.next();
                    MessagingChatMessage dbBo = (MessagingChatMessage) dispatch(args, key, CallToken.next(), -1848991541, salt, seed, 1848991552);
                    return dbBo;
                }
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * True only when the EXISTS query yields 1; the cursor is closed by try-with-resources.
     */
    private boolean hasWelcomeMessageRows(final String targetId) {
        boolean exists = false;
        String query = "SELECT EXISTS(SELECT * FROM messages WHERE dialogId = ?  AND (serverSequence = -4 OR serverSequence = -5))";
        try (Cursor cur = store.rawQuery(query, targetId)) {
            if (cur.moveToFirst()) {
                exists = (cur.getInt(0) == 1);
            }
        } catch (Exception e) {
            // a failed lookup counts as no welcome rows
        }
        return exists;
    }


    /**
     * Clamps a welcome timestamp to just before the earliest real message of the dialog. Example:
     * timestamp 1000 and first message 800 give 799; timestamp 500 stays 500, as does any
     * timestamp when there are no messages or the query throws.
     */
    private long getWelcomeMessageTimestamp(final String targetId, final long timestamp) {
        synchronized (lock) {
            String messageClause = "";
            DialogData dialog = session.dialogCache.getActiveDialog();
            // For the active dialog, rows still stored under TEMP_DIALOG count as its messages
            // too.
            if (dialog != null && targetId.equals(dialog.dialogId)) {
                messageClause = "dialogId = ? OR dialogId = \"TEMP_DIALOG\"";

            } else {
                messageClause = "dialogId = ?";
            }

            // the welcome message has to be older than the first real message
            String query = "SELECT timeStamp FROM messages WHERE (" + messageClause + ") AND serverSequence != -4 AND serverSequence != -5 ORDER BY timeStamp ASC LIMIT 1";

            try {
                try (Cursor cursor = store.rawQuery(query, targetId)) {
                    if (cursor.moveToFirst() && cursor.getCount() > 0) {
                        final long firstMessageTimestamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                        if (timestamp > firstMessageTimestamp) {
                            return firstMessageTimestamp - 1;
                        } else {
                            return timestamp;
                        }
                    } else {
                        return timestamp;
                    }
                }
            } catch (Exception e) {
                SdkLogger.debug("AmsMessages", "getTimestampForWelcomeMessage", e);
            }
        }
        return timestamp;
    }

    /**
     * Overwrites the existing sequence -5 welcome row; update inserts nothing, so with no such row
     * neither the write nor the dispatch happens. Exceptions are logged and null is always
     * returned.
     */
    public final Void updateLastOutboundMessage(MessagingChatMessage msg) {
        try {

            String whereClause = "serverSequence =? AND dialogId =?";
            String[] whereArgs = new String[]{"-5", "KEY_WELCOME_DIALOG_ID"};

            ContentValues cv = toContentValues(msg);
            // Sensitive fields are encrypted before they reach the database.
            cv = DbEncryptionHelper.encryptSensitiveFields(cv);
            if (store.helper.getWritableDatabase().update(store.tableName, cv, whereClause, whereArgs) > 0) {
                Object[] args = {this, msg, null};
                int seed = CallToken.next();
                int key = CallToken.next();
                int salt = CallToken.next();
                dispatch(args, key, CallToken.next(), 1794795677, salt, seed, -1794795669);
            }

        } catch (Exception e) {
            SdkLogger.error("AmsMessages", ErrorCode.ERR_00000153, "Exception updating last outbound message", e);
        }
        return null;
    }


    /**
     * Takes the table in os[0]. The unfiltered query spans every dialog, so an equal first and
     * last _id means the table holds exactly one row.
     */
    private static Object removeLastOutboundMessage(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        try {
            int affectedRows = 0;

            try (
                    Cursor cursor = messages.store.query(
                            null, null, null, null, null, null, null);
            ) {
                if (cursor.moveToFirst()) {
                    int firstRow = cursor.getInt(cursor.getColumnIndex("_id"));
                    cursor.moveToLast();
                    int lastRow = cursor.getInt(cursor.getColumnIndex("_id"));

                    // delete the outbound message from the db
                    SdkLogger.debug("AmsMessages", "removeLastOutboundMessage: removing outbound message", null);
                    DatabaseTable store = messages.store;
                    String[] whereArgs = {"-5", "KEY_WELCOME_DIALOG_ID"};
                    affectedRows = store.helper.getWritableDatabase().delete(store.tableName, "serverSequence=? AND dialogId=?", whereArgs);
                    if (firstRow == lastRow && affectedRows > 0) {
                        // the outbound message was the only stored message, so the welcome message has to be added again
                        SdkLogger.debug("AmsMessages", "removeLastOutboundMessage: Set welcomeMessage to be added", null);

                        // attachListener will fire onRefresh for this the next time a listener is
                        // attached.
                        messages.connected = true;
                    }

                    if (affectedRows > 0) {
                        SdkLogger.debug("AmsMessages", "removeLastOutboundMessage: affectedRows > 0", null);

                        ActionController.refresh(null, messages.session.target);
                    }
                } else {
                    // With an empty table there is nothing to delete; the welcome dialog check
                    // runs on a loader posted to the event bus instead.
                    DialogCache dialogCache = messages.session.dialogCache;
                    AsyncLoader loader = new AsyncLoader<>(() -> dialogCache.hasWelcomeDialog());
                    loader.callback = new WelcomeDialogListener(messages);
                    EventBus.post(new LoaderTask(loader));
                }
            }

        } catch (Exception e) {
            SdkLogger.error("AmsMessages", ErrorCode.ERR_00000154, "Exception while removing last outbound message", e);
        }
        return null;
    }

    /**
     * Moves every row of currentId to serverId; notifyTimeRange runs even when no rows changed.
     */
    public final Void updateConversationServerId(String serverId, String currentId) {
        ContentValues values = new ContentValues();
        values.put("dialogId", serverId);

        synchronized (lock) {
            String[] whereArgs = {currentId};
            int updatedRows = store.helper.getWritableDatabase().update(store.tableName, values, "dialogId =? ", whereArgs);
            notifyTimeRange(serverId);
            SdkLogger.debug("AmsMessages", "updateMessagesConversationServerID , updatedRows = " + updatedRows, null);
        }
        return null;
    }

    /**
     * Takes the table, listener, sort order and conversation id in os[0..3]. The listener is
     * stored before getPendingCount is called, so a null listener throws only after replacing the
     * old one.
     */
    private static Object attachListener(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        MessagesListener newListener = (MessagesListener) os[1];
        MessagesSortedBy sortedBy = (MessagesSortedBy) os[2];
        String conversationId = (String) os[3];
        messages.listener = newListener;
        int pendingCount = newListener.getPendingCount();
        if (messages.connected) {
            messages.connected = false;
            MessagesListener target = messages.listener;
            if (target == null) {
                target = messages.defaultListener;
            }
            target.onRefresh();
        }
        // Loading is posted after any pending refresh so onRefresh reaches the listener first.
        EventBus.post(new LoadSortedMessagesTask(messages, sortedBy, conversationId, pendingCount));
        return null;
    }

    @Override
    public final void flush() {
        // After this isInitialized returns false until a listener is attached again.
        listener = null;
    }

    @Override
    public final boolean isInitialized() {
        return listener != null;
    }

    @Override
    public final AsyncLoader<ArrayList<FullMessageRow>> queryMessages(MessagesSortedBy sortedBy, String conversationId, int index, long dialogId, long dialogDate) {
        // The lambda defers loadMessages until the loader runs it; nothing is queried by this
        // call.
        AsyncLoader loader = new AsyncLoader<>(() -> loadMessages(sortedBy, conversationId, index, dialogId, dialogDate));
        return loader;
    }

}
