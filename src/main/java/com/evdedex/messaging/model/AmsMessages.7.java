package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import app.reflect.ActionController;
import app.reflect.AgentProfile;
import app.reflect.AsyncLoader;
import core.DispatchSeed;
import app.reflect.FileRecord;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.reflect.Logger;
import app.reflect.MessageStore2;
import app.reflect.MessagesDataSource;
import app.reflect.NoOpMessagesListener;
import app.reflect.ReflectionHelper3;
import core.StoredQuickReplies;
import core.StringUtils;
import app.reflect.TableBase;

import org.json.JSONException;
import org.json.JSONObject;

public class AmsMessages extends TableBase implements MessagesDataSource {
    static int callSeed;
    static int callSeedNext;
    private static long keyLong;
    public boolean connected = false;
    /**
     * May be null. Every callback in this class falls back to defaultListener in that case, so
     * notifications never need their own null check.
     */
    public MessagesListener listener = null;
    public MessagesListener defaultListener = new NoOpMessagesListener();
    volatile boolean cancelled = false;
    volatile boolean closed = false;
    private AtomicLong lastSequence = new AtomicLong(Long.MAX_VALUE);
    private final Object lock = new Object();
    public final ActionController session;
    public final MessageTimeoutQueue timeoutQueue;
    public final FormsManager cacheStore;

    public interface MessagesListener {
        int getPendingCount();

        void onConversationStarted(String dialogId);

        void addConversation(AgentProfile profile);

        void onWelcomeMessage(FullMessageRow welcomeMessage, LPWelcomeMessage lpWelcomeMessage, WelcomeCallback welcomeCallback);

        void onSyncComplete();

        void onRangeRemoved(long first, long last);

        void onDialogRemoved(String dialogId);

        void onMessageReplaced(String eventId, FullMessageRow row);

        void onRangeChanged(long first, long last);

        void onMessageAdded(FullMessageRow row);

        void onConnectionChanged(boolean connected);

        void onLoadStarted();

        void onDialogChanged(String dialogId);

        void onMessageTimestampUpdated(String eventId, long timeStamp);

        void onDeliveryStatus(String eventId, long timeStamp, FileRecord file);

        void onMessagesLoaded(ArrayList<FullMessageRow> messages);

        void onMessagesAppended(List<FullMessageRow> messages);

        void onMessageUpdated(FullMessageRow row);

        void onRefresh();

        void onErrorCode(int type);

        void onMessageFailed(FullMessageRow row);

        interface WelcomeCallback {
            void onDone();

            void onResult(boolean success);
        }
    }

    /**
     * Groups a dialog's server sequences, kept sorted by the TreeSet, with a message state and an
     * index. Only this class can construct it.
     */
    public static final class PendingEntry {
        final String dialogId;
        final TreeSet<Integer> sequences;
        public final MessagingChatMessage.MessageState state;
        final int index;

        private PendingEntry(String dialogId, TreeSet<Integer> sequences, MessagingChatMessage.MessageState state, int index) {
            this.dialogId = dialogId;
            this.sequences = sequences;
            this.state = state;
            this.index = index;
        }
    }

    // args: {AmsMessages, dialogId}
    private static Object hasDialogEvent(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        String dialogId = (String) args[1];
        boolean oddSeed = false;
        Boolean result = Boolean.FALSE;
        try {
            // Looks for a row whose eventId is the dialogId followed by "-rm". The result is true
            // only when such a row exists in the same dialog. Query errors are logged and give
            // false.
            Cursor cursor = messages.messageStore.rawQuery(
                    "SELECT dialogId FROM messages WHERE dialogId= ? AND eventId = ? LIMIT 1",
                    new Object[]{dialogId, new StringBuilder().append(dialogId).append("-rm").toString()});
            if (cursor != null) {
                int seed = callSeed + 37;
                callSeedNext = seed % 128;
                boolean found = false;
                boolean moved;
                try {
                    moved = cursor.moveToFirst();
                    if (moved) {
                        seed = callSeedNext + 51;
                        callSeed = seed % 128;
                        boolean odd = seed % 2 != 0;
                        found = cursor.getString(cursor.getColumnIndex("dialogId")).equals(dialogId);
                        oddSeed = odd;
                    }
                } catch (Throwable t) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
                if (!oddSeed) {
                    if (moved) {
                        seed = callSeed + 55;
                        callSeedNext = seed % 128;
                    }
                    cursor.close();
                    result = found;
                }
            }
        } catch (Exception e) {
            Logger.warn("AmsMessages", e.getMessage(), e);
        }
        if (oddSeed) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public final AsyncLoader<Long> getRowIdAsync(String eventId) {
        int seed = callSeed + 53;
        callSeedNext = seed % 128;
        // A null or empty eventId returns null instead of a loader, so callers must check the
        // result before using it.
        if (TextUtils.isEmpty(eventId)) {
            Logger.warn("AmsMessages", "getRowIdByEventId - eventId is empty", null);
            return null;
        }
        AsyncLoader loader = new AsyncLoader<>(new ReflectionHelper3(this, eventId));
        seed = callSeedNext + 115;
        callSeed = seed % 128;
        if (seed % 2 != 0) {
            int unused = 20 / 0;
        }
        return loader;
    }

    /**
     * Returns -1 when the query yields no cursor or throws. The error is logged rather than
     * propagated.
     */
    public final Long getRowIdByEventId(String eventId) {
        boolean evenSeed = false;
        try {
            Cursor cursor = messageStore.query(new String[]{"_id"}, "eventId = ?", new String[]{eventId}, null, null, null, null);
            if (cursor != null) {
                int seed = callSeed + 69;
                callSeedNext = seed % 128;
                long rowId;
                try {
                    rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                } catch (Throwable t) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
                if (seed % 2 != 0) {
                    cursor.close();
                    return rowId;
                }
                evenSeed = true;
            }
        } catch (Exception e) {
            Logger.error("AmsMessages", ErrorCode.ERR_00000087, "Exception while getting a rowId by eventId", e);
        }
        if (evenSeed) {
            int unused = 76 / 0;
        }
        return -1L;
    }

    /**
     * Loads the message for this row id and pushes a rebuilt row to the listener. A missing
     * message is logged and produces no callback at all.
     */
    public final void updateMessageByRowId(long rowId) {
        int seed = callSeed + 7;
        callSeedNext = seed % 128;
        Object[] params = {this, rowId};
        int first = DispatchSeed.next();
        int second = DispatchSeed.next();
        int third = DispatchSeed.next();
        MessagingChatMessage message = (MessagingChatMessage) dispatch(params, second, DispatchSeed.next(), 947920399, third, first, -947920383);
        if (seed % 2 == 0) {
            int unused = 0 / 0;
        }
        if (message == null) {
            Logger.error("AmsMessages", ErrorCode.ERR_00000088, "updateMessageByRowIdOnDbThread - message does not exist", null);
            return;
        }
        int current = callSeedNext;
        seed = current + 109;
        callSeed = seed % 128;
        MessagesListener target = listener;
        if (target != null) {
            current += 115;
            callSeed = current % 128;
        } else {
            target = defaultListener;
        }
        target.onMessageUpdated(createMessage(rowId, message, -1L));
    }

    // args: {AmsMessages, rowId}
    private static Object loadMessageByRowId(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        String[] selectionArgs = new String[1];
        long rowId = ((Number) args[1]).longValue();
        MessageStore2 store = messages.messageStore;
        selectionArgs[0] = String.valueOf(rowId);
        // A null projection fetches every column, which the row-to-message conversion needs. The
        // finally block closes the cursor on every path, including the early return.
        Cursor cursor = store.query(null, "_id = ?", selectionArgs, null, null, null, null);
        if (cursor != null) {
            int seed = callSeedNext + 41;
            callSeed = seed % 128;
            try {
                if (seed % 2 != 0) {
                    cursor.moveToFirst();
                    throw null;
                }
                if (cursor.moveToFirst()) {
                    Object[] cursorParams = {cursor};
                    int first = DispatchSeed.next();
                    int second = DispatchSeed.next();
                    int third = DispatchSeed.next();
                    return (MessagingChatMessage) dispatch(cursorParams, second, DispatchSeed.next(), -1848991541, third, first, 1848991552);
                }
            } finally {
                cursor.close();
            }
        }
        int seed = callSeed + 117;
        callSeedNext = seed % 128;
        if (seed % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // args: {AmsMessages, file row id}
    private static Object loadMessageForFile(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        long fileRowId = ((Number) args[1]).longValue();
        // The left joins keep the message even when it has no matching dialog or user row. The
        // inner join on files means a message is returned only if a file row with this id points
        // at it through relatedMessageRowID. Two encryptVer columns are aliased so the message and
        // user versions can be told apart.
        String sql = new StringBuilder("select messages._id, serverSequence,text,contentType,dialogId,type,status,messages.eventId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,nickname,messages.originatorId,timeStamp,messages.encryptVer,description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId inner join files on ")
                .append("files.relatedMessageRowID = ").append("messages._id where files._id = ?").append(" LIMIT 1")
                .toString();
        try {
            Cursor cursor = messages.messageStore.rawQuery(sql, fileRowId);
            MessagingChatMessage message = null;
            boolean found;
            try {
                found = cursor.moveToFirst();
                if (found) {
                    message = new FullMessageRow(cursor).message;
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (found) {
                cursor.close();
                return message;
            }
            int seed = callSeed + 79;
            callSeedNext = seed % 128;
            cursor.close();
            if (seed % 2 != 0) {
                seed = callSeedNext + 93;
                callSeed = seed % 128;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public final void notifyTimeRange(String dialogId) {
        // An aggregate query without GROUP BY always returns exactly one row. So the listener is
        // called even for a dialog with no messages, and in that case both columns are NULL.
        Cursor cursor = messageStore.query(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"}, "dialogId = ?", new String[]{dialogId},
                null, null, null, null);
        if (cursor != null) {
            int seed = callSeed + 7;
            callSeedNext = seed % 128;
            try {
                if (cursor.moveToFirst()) {
                    seed = callSeed + 95;
                    callSeedNext = seed % 128;
                    long first = cursor.getLong(0);
                    long last = cursor.getLong(1);
                    MessagesListener target = listener;
                    if (target == null) {
                        target = defaultListener;
                    } else {
                        seed = callSeedNext + 113;
                        callSeed = seed % 128;
                        if (seed % 2 != 0) {
                            int unused = 79 / 0;
                        }
                    }
                    target.onRangeChanged(first, last);
                }
            } finally {
                cursor.close();
            }
            return;
        }
        int seed = callSeedNext + 47;
        callSeed = seed % 128;
    }

    /**
     * Returns 0 when no message has this sequence in the dialog. If several rows match, only the
     * first one read is used.
     */
    private long getTimeStampBySequence(String dialogId, int sequence) {
        Cursor cursor = messageStore.rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
        long timeStamp = 0L;
        if (cursor != null) {
            int seed = callSeed + 83;
            callSeedNext = seed % 128;
            try {
                if (cursor.moveToFirst()) {
                    timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                }
            } finally {
                cursor.close();
            }
            seed = callSeed + 9;
            callSeedNext = seed % 128;
        }
        return timeStamp;
    }

    // args: {AmsMessages, welcome message, quick replies JSON or null}
    private static Object prepareWelcomeMessageMetadata(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        MessagingChatMessage message = (MessagingChatMessage) args[1];
        String quickRepliesJson = (String) args[2];
        Logger.debug("AmsMessages", "prepareWelcomeMessageMetadata", null);
        try {
            JSONObject metadata = new JSONObject();
            // A message with serverSequence -5 is labelled Proactive. Such messages never fall
            // back to stored quick replies below.
            if (message.serverSequence == -5) {
                int seed = callSeedNext + 75;
                callSeed = seed % 128;
                metadata.put("type", "Proactive");
                if (seed % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                metadata.put("type", "WelcomeMessage");
            }
            JSONObject event = new JSONObject();
            if (message.messageType == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT) {
                event.put("type", "RichContentEvent");
                // For structured content the text must itself be a JSON object. Otherwise the
                // JSONException aborts the whole method and no metadata is saved.
                event.put("content", new JSONObject(message.text));
            } else {
                event.put("type", "ContentEvent");
                event.put("contentType", "text/plain");
                event.put("message", message.text);
            }
            String conversationKey = messages.session.conversationKey;
            JSONObject quickReplies = null;
            boolean parsed = false;
            // An explicit quick-replies argument wins only when it contains text. Null or blank
            // falls through to the stored quick replies for this conversation, and only if they
            // are marked visible.
            if (quickRepliesJson != null) {
                int seed = callSeed + 29;
                callSeedNext = seed % 128;
                if (StringUtils.hasText((CharSequence) quickRepliesJson)) {
                    quickReplies = new JSONObject(quickRepliesJson);
                    parsed = true;
                }
            }
            if (!parsed) {
                StoredQuickReplies stored;
                if (message.serverSequence != -5 && !TextUtils.isEmpty(conversationKey)
                        && (stored = messages.session.amsMessages.getStoredQuickReplies(conversationKey)) != null
                        && LPWelcomeMessage.isQuickRepliesVisible(stored.json)) {
                    quickReplies = new JSONObject(stored.json);
                    Logger.debug("AmsMessages", "welcomeMessage QuickReply is visible", null);
                }
            }
            if (quickReplies != null) {
                int seed = callSeedNext + 107;
                callSeed = seed % 128;
                event.put("quickReplies", quickReplies);
            }
            metadata.put("event", event);
            ActionController.saveWelcomeMetadata(metadata.toString(), conversationKey);
            return null;
        } catch (JSONException e) {
            Logger.error("AmsMessages", ErrorCode.ERR_0000016B, "Failed to prepare metadata of welcomeMessage", e);
        }
        return null;
    }

    /**
     * Looks up the row by a fixed timeStamp string, serverSequence -4 and, when eventId is given,
     * the eventId with "-wm" appended. The list order must match the placeholder order in the
     * selection, so keep the two in step when adding conditions.
     */
    private void updateOfflineMessageTimestamp(long timeStamp, String eventId) {
        List<String> argsList = new ArrayList<>();
        argsList.add("9223372036854775805");
        argsList.add("-4");
        String selection;
        if (eventId != null) {
            argsList.add(new StringBuilder().append(eventId).append("-wm").toString());
            selection = "timeStamp = ? AND serverSequence = ? AND eventId = ?";
        } else {
            selection = "timeStamp = ? AND serverSequence = ?";
        }
        String[] columns = {"eventId"};
        String[] selectionArgs = argsList.toArray(new String[0]);
        try {
            Cursor cursor = this.messageStore.query(columns, selection, selectionArgs, null, null, null, null);
            if (cursor == null) {
                return;
            }
            int seed = callSeedNext + 41;
            callSeed = seed % 128;
            boolean hasRow;
            try {
                if (seed % 2 != 0) {
                    cursor.moveToFirst();
                    ((Object) null).hashCode();
                    throw null;
                }
                hasRow = cursor.moveToFirst() && cursor.getCount() > 0;
                if (hasRow) {
                    ContentValues values = new ContentValues();
                    values.put("timeStamp", Long.valueOf(timeStamp));
                    String rowEventId = cursor.getString(cursor.getColumnIndex("eventId"));
                    MessageStore2 store = this.messageStore;
                    // The update reuses the same selection and arguments. It therefore changes
                    // every matching row, yet the listener only hears about the eventId of the
                    // first row read. The listener is notified only when at least one row actually
                    // changed.
                    if (store.dbHelper.getWritableDatabase().update(store.tableName, values, selection, selectionArgs) > 0) {
                        seed = callSeedNext + 11;
                        callSeed = seed % 128;
                        MessagesListener target = listener;
                        (target == null ? defaultListener : target).onMessageTimestampUpdated(rowEventId, timeStamp);
                    }
                }
            } catch (Throwable t) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
            cursor.close();
            if (hasRow) {
                seed = callSeed + 101;
                callSeedNext = seed % 128;
            } else {
                seed = callSeedNext + 55;
                callSeed = seed % 128;
            }
        } catch (Throwable e) {
            Logger.debug("AmsMessages", "Failed to update offline message", e);
        }
    }
}
