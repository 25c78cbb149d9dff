package com.evdedex.messaging.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;

import com.evdedex.api.response.model.Participants;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import app.reflect.ActionController;
import app.reflect.AgentProfile;
import app.reflect.AppConfig;
import shared.ConversationEvent;
import app.reflect.ConversationUtils;
import shared.DatabaseTable;
import app.reflect.DialogController;
import shared.DialogData;
import app.reflect.FileRecord;
import shared.FlowSeed;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.reflect.Logger;
import app.reflect.MessagesDataSource;
import shared.MessagingHolder;
import app.reflect.NoOpMessagesListener;
import shared.OfflineMessagesRepository;
import shared.PusherReadCommand;
import app.reflect.RuntimeConfig;
import app.reflect.TableBase;
import shared.UnreadCountCommand;
import shared.UnreadCountNotifier;

/**
 * Message table access built on TableBase. Listener events go to defaultListener whenever listener
 * is null.
 */
public class AmsMessages extends TableBase implements MessagesDataSource {

    // Flow counters advanced on every call; some branches depend on their parity.
    static int flowCounter;
    static int flowState;

    public final ActionController session;
    public boolean connected = false;
    final public OfflineMessagesRepository cipher;
    public final MessageTimeoutQueue timeoutQueue;
    public final FormsManager cacheStore;
    private Map<String, AgentProfile> messagesByKey = new HashMap<>();
    public MessagesListener listener = null;
    public MessagesListener defaultListener = new NoOpMessagesListener();
    ConversationUtils dialogController = null;

    volatile boolean cancelled = false;
    volatile boolean closed = false;

    private AtomicLong lastSequence = new AtomicLong(Long.MAX_VALUE);

    private static boolean loaded = false;
    private final Object lock = new Object();

    /**
     * Receives message table changes. processUpdatedMessages drives onMaskedMessageReordered,
     * onQueryMessagesResult and onUpdateMessages.
     */
    public interface MessagesListener {
        int getPendingCount();
        void onWelcomeMessage(FullMessageRow welcome, LPWelcomeMessage lpWelcomeMessage, WelcomeCallback callback);
        void onMessageAdded(FullMessageRow message);
        void onMessageFailed(FullMessageRow failed);
        void onMessageReplaced(String oldSequence, FullMessageRow message);
        void onQueryMessagesResult(long start, long end);
        void onUpdateMessages(long start, long end);
        void onMaskedMessageReordered(String eventId, long timeStamp);
        void addConversation(AgentProfile setup);
        void onLoadStarted();
        void onConnectionChanged(boolean connected);
        void onConversationStarted(String conversationId);
        void onMessagesAppended(List<FullMessageRow> messages);
        void onDialogChanged(String dialogId);
        void onSyncComplete();
        void onRefresh();
        void onErrorCode(int code);
        void onMessageUpdated(FullMessageRow message);
        void onMessagesLoaded(ArrayList<FullMessageRow> messages);
        void onDialogRemoved(String dialogId);
        void onDeliveryStatus(String dialogId, long sequence, FileRecord status);

        interface WelcomeCallback {
            void onDone();

            void onResult(boolean showWelcome);
        }

    }

    public static final class PendingEntry {
        final String dialogId;
        /**
         * Holds only the sequences that were already present in the caller's list, not every
         * sequence in the update.
         */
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

    static void applyListUpdate(List list, List otherList) {
        int zero = 2 % 2;
        int next = flowCounter + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            Object[] args = {list, otherList};
            int seedA = FlowSeed.next();
            int seedB = FlowSeed.next();
            int seedC = FlowSeed.next();
            invokeIndirect(args, seedB, FlowSeed.next(), -2053513181, seedC, seedA, 2053513183);
            int crash = 89 / 0;
        } else {
            Object[] args = {list, otherList};
            int seedA = FlowSeed.next();
            int seedB = FlowSeed.next();
            int seedC = FlowSeed.next();
            invokeIndirect(args, seedB, FlowSeed.next(), -2053513181, seedC, seedA, 2053513183);
        }
    }

    static boolean checkMainDialog(AmsMessages messages) {
        int zero = 2 % 2;
        int next = flowCounter + 43;
        flowState = next % 128;
        int parity = next % 2;
        // The flag latches: once it is true, hasDialogOfType is no longer queried and true is
        // returned from then on.
        if (!messages.cancelled) {
            messages.cancelled = messages.hasDialogOfType(DialogType.MAIN);
        }
        boolean result = messages.cancelled;
        int nextState = flowState + 37;
        flowCounter = nextState % 128;
        if (nextState % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    static boolean checkContainsEvent(AmsMessages messages, String eventId) {
        int zero = 2 % 2;
        int next = flowState + 65;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean result = messages.containsEvent(eventId);
        int nextState = flowCounter + 73;
        flowState = nextState % 128;
        if (nextState % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // True for controller events, unless the first content entry is missing or is a "connected to" notice.
    static boolean isControllerMessage(ConversationEvent event) {
        int zero = 2 % 2;
        int next = flowCounter + 31;
        flowState = next % 128;
        int parity = next % 2;
        boolean result = false;
        // A null event, or one not originated by the CONTROLLER role, yields false.
        if ((parity == 0 ? event != null : event != null) && Participants.ParticipantRole.CONTROLLER.equals(event.originator.role)) {
            // A null content array still counts as a controller message. Only a present array
            // whose first entry is missing or not an object, or is a "YOU_ARE_CONNECTED_TO"
            // notice, yields false.
            if (event.content != null) {
                if (event.content.optJSONObject(0) == null) {
                    return result;
                }
                int nextCheck = flowCounter + 119;
                flowState = nextCheck % 128;
                if (nextCheck % 2 == 0 ? "YOU_ARE_CONNECTED_TO".equals(event.content.optJSONObject(0).optString("messageType"))
                        : "YOU_ARE_CONNECTED_TO".equals(event.content.optJSONObject(0).optString("messageType"))) {
                    return result;
                }
            }
            int nextFlag = flowCounter + 43;
            flowState = nextFlag % 128;
            if (nextFlag % 2 == 0) {
                int unused = 3 / 2;
            }
            result = true;
        }
        return result;
    }

    /**
     * Builds the WHERE clause "dialogId =? AND status <?  AND serverSequence in (?,?,...)" with
     * one placeholder per sequence. For count 3 the args are [dialogId, ordinal, s0, s1, s2], so
     * selectionArgs needs at least count + 2 slots. Because of "status <?", rows only move to a
     * state with a higher ordinal and never back to a lower one.
     */
    static PendingEntry buildStatusUpdate(String dialogId, int[] sequences, MessagingChatMessage.MessageState state, int count,
            ContentValues values, StringBuilder builder, String[] selectionArgs, List existing) {
        int zero = 2 % 2;
        values.put("status", Integer.valueOf(state.ordinal()));
        // String.valueOf turns a null dialogId into the text "null", which then takes part in the
        // match.
        String dialogArg = String.valueOf(dialogId);
        int index = 0;
        selectionArgs[0] = dialogArg;
        selectionArgs[1] = String.valueOf(state.ordinal());
        builder.append("dialogId =? AND status <?  AND ");
        builder.append("serverSequence in (");
        TreeSet<Integer> sequenceSet = new TreeSet<>();
        for (; index < count; index++) {
            int next = flowState + 37;
            flowCounter = next % 128;
            checkExisting: {
                if (next % 2 != 0) {
                    selectionArgs[index << 5] = String.valueOf(sequences[index]);
                    builder.append("?");
                    // Every sequence goes into the query, but only those already in existing go
                    // into the returned set. The lookup autoboxes the int, so existing must hold
                    // Integer values to match.
                    if (!existing.contains(sequences[index])) {
                        break checkExisting;
                    }
                } else {
                    selectionArgs[index + 2] = String.valueOf(sequences[index]);
                    builder.append("?");
                    if (!existing.contains(sequences[index])) {
                        break checkExisting;
                    }
                }
                int nextAdd = flowCounter + 67;
                flowState = nextAdd % 128;
                if (nextAdd % 2 == 0) {
                    sequenceSet.add(sequences[index]);
                    ((Object) null).hashCode();
                    throw null;
                }
                sequenceSet.add(sequences[index]);
                int nextState = flowState + 39;
                flowCounter = nextState % 128;
                int parity = nextState % 2;
            }
            // A comma separates placeholders, with none after the last, so count 2 gives "(?,?)".
            if (index != count - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        // The index is always -1 for entries built here.
        return new PendingEntry(dialogId, sequenceSet, state, -1);
    }

    static ConversationUtils getDialogController(AmsMessages messages) {
        int zero = 2 % 2;
        int state = AmsMessages.flowState;
        int next = state + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        ConversationUtils controller = messages.dialogController;
        if (parity != 0) {
            throw null;
        }
        state += 115;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            int crash = 23 / 0;
        }
        return controller;
    }

    static long timestampForSequence(AmsMessages messages, String dialogId, long sequence) {
        int zero = 2 % 2;
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 == 0) {
            messages.getTimestampForSequence(dialogId, sequence);
            ((Object) null).hashCode();
            throw null;
        }
        return messages.getTimestampForSequence(dialogId, sequence);
    }

    static ContentValues buildContentValues(MessagingChatMessage message, Cursor cursor, boolean flag) {
        int zero = 2 % 2;
        int next = flowCounter + 91;
        flowState = next % 128;
        int parity = next % 2;
        ContentValues values = createContentValues(message, cursor, flag);
        int nextState = flowCounter + 27;
        flowState = nextState % 128;
        if (nextState % 2 == 0) {
            int crash = 43 / 0;
        }
        return values;
    }

    static MessagesListener getListener(AmsMessages messages) {
        int zero = 2 % 2;
        int next = flowCounter + 103;
        int state = next % 128;
        flowState = state;
        if (next % 2 == 0) {
            MessagesListener current = messages.listener;
            throw null;
        }
        MessagesListener current = messages.listener;
        // Falls back to defaultListener, a NoOpMessagesListener unless reassigned, so callers can
        // notify without checking for null.
        if (current != null) {
            return current;
        }
        MessagesListener fallback = messages.defaultListener;
        state += 5;
        flowCounter = state % 128;
        int parity = state % 2;
        return fallback;
    }

    static void handleDialogClose(AmsMessages messages, DialogData dialog) {
        int zero = 2 % 2;
        ActionController currentSession = MessagingHolder.getInstance().session;
        // The controller is built from the holder's current session, not from this instance's
        // session field.
        DialogController controller = new DialogController(currentSession);
        if (dialog != null) {
            int next = flowState + 91;
            flowCounter = next % 128;
            int parity = next % 2;
            // Only a non-null dialog already in CLOSE state and tracked by this instance is
            // closed; anything else leaves the dialog untouched.
            if (dialog.state == DialogState.CLOSE && messages.isTrackedDialog(dialog.dialogId)) {
                controller.closeDialog(dialog.targetId, dialog, dialog.conversationId, dialog.closeReason, true, null);
            }
        }
        int next = flowState + 7;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    static void processUpdatedMessages(AmsMessages messages, boolean firstNotification, String dialogId, int fromSequence,
            int toSequence, List list) {
        int zero = 2 % 2;
        // Masked event ids are kept per account, keyed by this session's accountId.
        Set<String> maskedIds = messages.cipher.getMaskedEventIds(messages.session.accountId);
        for (FullMessageRow row : (List<FullMessageRow>) list) {
            MessagingChatMessage chatMessage = row.message;
            Logger logger = Logger.INSTANCE;
            String processText = new StringBuilder("OfflineMessaging. Process offline message: ").append(chatMessage.eventId).toString();
            Intrinsics.checkNotNull((Object) "AmsMessages", "");
            Intrinsics.checkNotNull((Object) processText, "");
            Logger.debug("AmsMessages", processText, null);
            // Only consumer messages are matched against masked ids; every other type is skipped
            // after logging.
            if (!MessagingChatMessage.MessageType.isConsumer(chatMessage.messageType)) {
                continue;
            }
            String eventId = chatMessage.eventId;
            long timeStamp = chatMessage.timeStamp;
            if (maskedIds.contains(eventId)) {
                // Removing the id means each masked copy is reordered only once. The shrunken set
                // is written back after the loop, so later batches skip ids already handled.
                maskedIds.remove(eventId);
                Logger reorderLogger = Logger.INSTANCE;
                String reorderText = "Reorder masked message for offline message: ".concat(String.valueOf(eventId));
                Intrinsics.checkNotNull((Object) "AmsMessages", "");
                Intrinsics.checkNotNull((Object) reorderText, "");
                Logger.debug("AmsMessages", reorderText, null);
                // Place the masked copy right after the offline message.
                ContentValues values = new ContentValues();
                // The masked copy gets the offline message's timestamp plus one so it sorts
                // directly after it: an offline message at 1000 moves its copy to 1001. The
                // listener is told the original timestamp, not the new one.
                values.put("timeStamp", Long.valueOf(1L + timeStamp));
                // The masked copy is found by the offline event id with "-mm" appended, so "abc"
                // updates the row "abc-mm". If no such row exists, update returns 0 and the
                // listener is still notified.
                String[] whereArgs = {new StringBuilder().append(eventId).append("-mm").toString()};
                DatabaseTable messagesTable = messages.table;
                int update = messagesTable.dbHelper.getWritableDatabase().update(messagesTable.tableName, values, "eventId = ?", whereArgs);
                Logger resultLogger = Logger.INSTANCE;
                String resultText = new StringBuilder("Reordering of masked message finished. Rows count: ").append(update)
                        .append(", args: ").append(Arrays.toString(whereArgs)).toString();
                Intrinsics.checkNotNull((Object) "AmsMessages", "");
                Intrinsics.checkNotNull((Object) resultText, "");
                Logger.debug("AmsMessages", resultText, null);
                // Same fallback as getListener, inlined: with no listener set, the no-op default
                // receives the call.
                MessagesListener current = messages.listener;
                if (current != null) {
                    int next = flowState + 91;
                    flowCounter = next % 128;
                    int parity = next % 2;
                } else {
                    current = messages.defaultListener;
                }
                current.onMaskedMessageReordered(eventId, timeStamp);
            }
        }
        // This write happens even when the list is empty or holds no consumer messages; the set is
        // then stored unchanged.
        messages.cipher.setMaskedEventIds(messages.session.accountId, maskedIds);
        long startTime = messages.getTimestampForSequence(dialogId, fromSequence);
        long endTime = messages.getTimestampForSequence(dialogId, toSequence);
        // Sequences are not assumed to be in time order. The two timestamps are swapped so the
        // listener always gets start <= end.
        if (startTime > endTime) {
            int next = flowState + 115;
            flowCounter = next % 128;
            int parity = next % 2;
            long swap = startTime;
            startTime = endTime;
            endTime = swap;
        }
        // Each call reports exactly once: the first notification goes to onQueryMessagesResult,
        // all later ones to onUpdateMessages, with the same time range.
        if (firstNotification) {
            int next = flowCounter + 65;
            flowState = next % 128;
            int parity = next % 2;
            Logger logger = Logger.INSTANCE;
            Intrinsics.checkNotNull((Object) "AmsMessages", "");
            Intrinsics.checkNotNull((Object) "updateMessages first notification event. onQueryMessagesResult ", "");
            Logger.debug("AmsMessages", "updateMessages first notification event. onQueryMessagesResult ", null);
            MessagesListener current = messages.listener;
            (current == null ? messages.defaultListener : current).onQueryMessagesResult(startTime, endTime);
            return;
        }
        Logger logger = Logger.INSTANCE;
        Intrinsics.checkNotNull((Object) "AmsMessages", "");
        Intrinsics.checkNotNull((Object) "updateMessages NOT first notification event. onUpdateMessages ", "");
        Logger.debug("AmsMessages", "updateMessages NOT first notification event. onUpdateMessages ", null);
        MessagesListener current = messages.listener;
        if (current != null) {
            int next = flowState + 5;
            flowCounter = next % 128;
            int parity = next % 2;
        } else {
            current = messages.defaultListener;
        }
        current.onUpdateMessages(startTime, endTime);
    }

    static OfflineMessagesRepository getOfflineRepository(AmsMessages messages) {
        int zero = 2 % 2;
        int next = flowCounter + 53;
        int state = flowState = next % 128;
        int parity = next % 2;
        OfflineMessagesRepository repository = messages.cipher;
        int nextState = state + 91;
        flowCounter = nextState % 128;
        int parity2 = nextState % 2;
        return repository;
    }

    private static Object getDbHelper(Object[] objArr) {
        // objArr[0] must be an AmsMessages; any other type fails the cast before the table is
        // read.
        TableBase base = (AmsMessages) objArr[0];
        int zero = 2 % 2;
        int next = flowState + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        DatabaseTable messagesTable = base.table;
        int nextState = flowState + 65;
        flowCounter = nextState % 128;
        if (nextState % 2 != 0) {
            int crash = 24 / 0;
        }
        return messagesTable;
    }

    static DatabaseTable getTable(AmsMessages messages) {
        int zero = 2 % 2;
        int next = flowCounter + 55;
        flowState = next % 128;
        int parity = next % 2;
        DatabaseTable messagesTable = messages.table;
        int nextState = flowState + 75;
        flowCounter = nextState % 128;
        int parity2 = nextState % 2;
        return messagesTable;
    }

    /**
     * objArr is laid out as [AmsMessages, eventId, dialogId, agentId]. Always returns null;
     * failures are logged, never thrown.
     */
    private static Object sendReadAckToPusher(Object[] objArr) {
        AmsMessages messagesDb = (AmsMessages) objArr[0];
        String eventId = (String) objArr[1];
        String dialogId = (String) objArr[2];
        String agentId = (String) objArr[3];
        int zero = 2 % 2;
        int next = flowState + 99;
        flowCounter = next % 128;
        int parity = next % 2;
        // With ALTERNATE_READ_ACK on, a PusherReadCommand for the agent is sent and the
        // unread-count path is skipped entirely.
        if (RuntimeConfig.getBooleanConfig(AppConfig.Keys.ALTERNATE_READ_ACK)) {
            if (RuntimeConfig.getBooleanConfig(AppConfig.Keys.ALTERNATE_READ_ACK)) {
                new PusherReadCommand(messagesDb.session, agentId).execute();
            }
            int nextState = flowState + 85;
            flowCounter = nextState % 128;
            int parity2 = nextState % 2;
            return null;
        }
        UnreadCountCommand cmd;
        Number num;
        Iterator<String> it;
        Exception failure;
        try {
            cmd = new UnreadCountCommand(messagesDb.session, agentId, null, null, new AmsMessages$1(messagesDb, dialogId, agentId, eventId));
            // On the first call there are no cached counts yet. An empty map is installed and the
            // command is executed, and this call ends there. Later calls total the cached counts
            // locally and do not execute the command.
            if (UnreadCountCommand.unreadCounts == null) {
                UnreadCountCommand.unreadCounts = new HashMap<>();
                cmd.execute();
                return null;
            }
            num = 0;
            it = UnreadCountCommand.unreadCounts.keySet().iterator();
        } catch (Exception e) {
            failure = e;
            Logger logger = Logger.INSTANCE;
            Logger.error("AmsMessages", ErrorCode.ERR_00000082,
                    "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", failure);
            return null;
        }
        while (true) {
            try {
                if (!it.hasNext()) {
                    int total = num.intValue();
                    // The total is posted to the main thread only when the command carries a
                    // callback; otherwise it is computed and dropped.
                    if (cmd.callback != null) {
                        Infra.instance.postOnMainThread(new UnreadCountNotifier(cmd, total));
                    }
                    return null;
                }
            } catch (Exception e) {
                failure = e;
                break;
            }
            int nextState = flowState + 123;
            flowCounter = nextState % 128;
            int parity2 = nextState % 2;
            try {
                if (parity2 != 0) {
                    String key = it.next();
                    // A key mapped to null throws here. The loop ends and the error is logged the
                    // same way as a failure while building the command.
                    num = num.intValue() - UnreadCountCommand.unreadCounts.get(key).intValue();
                    continue;
                }
                String key = it.next();
                num = num.intValue() + UnreadCountCommand.unreadCounts.get(key).intValue();
            } catch (Exception e) {
                failure = e;
                break;
            }
        }
        Logger logger = Logger.INSTANCE;
        Logger.error("AmsMessages", ErrorCode.ERR_00000082,
                "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", failure);
        return null;
    }
}
