package com.evdedex.messaging.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import com.nimbusds.jwt.SignedJWT;

import io.reactivex.internal.operators.observable.ObservableReplay;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.reflect.ActionController;
import app.reflect.AgentProfile;
import app.CallSeeds;
import app.ChatMessage;
import app.Conversation;
import app.reflect.EventBus;
import app.FeatureFlags;
import app.reflect.FileRecord;
import app.reflect.FileSharingManager;
import app.FormSubmitTask;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.Invoker;
import app.reflect.Logger;
import app.reflect.MaskedMessage;
import app.MessageStore;
import app.reflect.MessagesDataSource;
import app.reflect.NoOpMessagesListener;
import app.OfflineMessagesRepository;
import app.QuickRepliesMessageHolder;
import app.reflect.RemoveCoBrowseMessagesTask;
import app.reflect.RuntimeConfig;
import app.reflect.TableBase;
import app.UploadRequestTask;

/**
 * Stores and reads messages in the local database.
 */
public class AmsMessages extends TableBase implements MessagesDataSource {

    // Call counters updated throughout the class.
    static int callSeed;
    static int callSeedNext;
    private static long keyLong;
    public boolean connected = false;
    private Map<String, AgentProfile> messagesByKey = new HashMap<>();
    public MessagesListener listener = null;

    /** The default listener. */
    public MessagesListener defaultListener = new NoOpMessagesListener();
    QuickRepliesMessageHolder quickRepliesMessageHolder = null;
    private final Object lock = new Object();
    public final ActionController session;
    public final OfflineMessagesRepository offlineRepository;
    public final MessageTimeoutQueue timeoutQueue;
    public final FormsManager formsManager;

    public interface MessagesListener {
        int getPendingCount();

        void onDialogChanged(String dialogId);

        void addConversation(AgentProfile agentProfile);

        void onWelcomeMessage(FullMessageRow row, LPWelcomeMessage welcomeMessage, WelcomeCallback callback);

        void onRefresh();

        void onRangeRemoved(long start, long end);

        void onDialogRemoved(String dialogId);

        void onMessageReplaced(String eventId, FullMessageRow row);

        void onRangeChanged(long start, long end);

        void onMessageAdded(FullMessageRow row);

        void onConnectionChanged(boolean connected);

        void onLoadStarted();

        void onConversationStarted(String conversationType);

        void onDialogChanged(String dialogId, long timeStamp);

        void onDeliveryStatus(String eventId, long sequence, FileRecord fileRecord);

        void onMessagesLoaded(ArrayList<FullMessageRow> rows);

        void onMessagesAppended(List<FullMessageRow> rows);

        void onMessageUpdated(FullMessageRow row);

        void onSyncComplete();

        void onErrorCode(int errorCode);

        void onMessageRemoved(FullMessageRow row);

        interface WelcomeCallback {
            void onDone();

            void onResult(boolean result);
        }
    }

    /**
     * Groups a dialog id, a set of sequence numbers kept sorted and unique by TreeSet, a message
     * state and an index.
     */
    public static final class PendingEntry {
        final String dialogId;
        final TreeSet<Integer> sequences;
        public final MessagingChatMessage.MessageState state;
        final int index;

        /**
         * The byte argument is ignored; this overload forwards the other four values unchanged.
         */
        PendingEntry(String dialogId, TreeSet set, MessagingChatMessage.MessageState state, int index, byte marker) {
            this(dialogId, set, state, index);
        }

        private PendingEntry(String dialogId, TreeSet<Integer> sequences, MessagingChatMessage.MessageState state, int index) {
            this.dialogId = dialogId;
            this.sequences = sequences;
            this.state = state;
            this.index = index;
        }
    }

    /**
     * Returns true if any stored message has a timeStamp at or after the given value, leaving out
     * rows with serverSequence -5 or -4. LIMIT 1 stops at the first match. Any database error
     * reads as "no message".
     */
    private boolean hasMessageSince(long timeStamp) {
        int i = 2 % 2;
        int seed = callSeed + 99;
        callSeedNext = seed % 128;
        try {
            Cursor cursor;
            if (seed % 2 == 0) {
                Object[] args = new Object[0];
                args[0] = timeStamp;
                cursor = messageStore.query("SELECT * FROM messages WHERE serverSequence != -5 AND serverSequence != -4 AND timeStamp >= ? LIMIT 1",
                        args);
            } else {
                cursor = messageStore.query("SELECT * FROM messages WHERE serverSequence != -5 AND serverSequence != -4 AND timeStamp >= ? LIMIT 1",
                        timeStamp);
            }
            boolean found = false;
            // try-with-resources closes the cursor on every path, including the early
            // moveToFirst() failure.
            try (Cursor opened = cursor) {
                if (opened.moveToFirst()) {
                    int next = callSeed + 123;
                    callSeedNext = next % 128;
                    int parity = next % 2;
                    found = opened.getCount() > 0;
                }
            }
            if (cursor != null) {
                int next = callSeed + 81;
                callSeedNext = next % 128;
                int parity = next % 2;
            }
            return found;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks for a message in any dialog of the given type whose state is not OPEN. SELECT EXISTS
     * always yields one row holding 0 or 1. Dialog state is compared by ordinal, so reordering
     * DialogState changes which stored rows match. Errors return false.
     */
    private Boolean hasDialogOfType(DialogType dialogType) {
        int i = 2 % 2;
        String query = new StringBuilder("SELECT EXISTS(SELECT messages.timeStamp FROM messages INNER JOIN dialogs ON dialogs.dialog_id = messages.dialogId WHERE dialogs.state != ")
                .append(DialogState.OPEN.ordinal())
                .append(" AND dialogs.dialog_type = ?  ORDER BY timeStamp DESC LIMIT 1)").toString();
        try {
            Cursor cursor = messageStore.query(query, dialogType.name());
            boolean exists = false;
            try (Cursor opened = cursor) {
                if (opened.moveToFirst()) {
                    int seed = callSeedNext + 53;
                    callSeed = seed % 128;
                    exists = seed % 2 != 0 ? opened.getInt(0) == 0 : opened.getInt(0) == 1;
                }
                if (!exists) {
                    int seed = callSeed + 71;
                    callSeedNext = seed % 128;
                    int parity = seed % 2;
                }
            }
            if (cursor != null) {
                int seed = callSeed + 3;
                callSeedNext = seed % 128;
                int parity = seed % 2;
            }
            return exists;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when the conversation row exists and its state is anything other than
     * OPEN. A missing row or a database error returns false, so an unknown conversation is never
     * reported as closed.
     */
    private boolean isConversationClosed(String conversationId) {
        int i = 2 % 2;
        int seed = callSeedNext + 33;
        callSeed = seed % 128;
        int parity = seed % 2;
        try {
            Cursor cursor = messageStore.query("SELECT * FROM conversations WHERE conversation_id =? LIMIT 1", conversationId);
            boolean open;
            int closeSeed;
            try (Cursor opened = cursor) {
                if (!opened.moveToFirst()) {
                    return false;
                }
                ConversationState conversationState = new Conversation(opened).state;
                if (conversationState == ConversationState.OPEN) {
                    int next = callSeedNext + 121;
                    callSeed = next % 128;
                    int nextParity = next % 2;
                    open = true;
                } else {
                    open = false;
                }
                closeSeed = callSeed + 69;
                callSeedNext = closeSeed % 128;
            }
            if (closeSeed % 2 == 0) {
                int failure = 54 / 0;
            }
            return !open;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the input list itself unless the brand's account is enabled and the
     * consumer-unmasking flag is on. In that case it builds a new list in the same order, where
     * each row goes through unmaskConsumerMessage.
     */
    public final List<FullMessageRow> unmaskConsumerMessages(String brandId, List<FullMessageRow> messages) {
        int i = 2 % 2;
        if (FileSharingManager.getInstance().core.accounts.isEnabled(brandId)) {
            int seed = callSeedNext + 17;
            callSeed = seed % 128;
            boolean unmaskingEnabled;
            if (seed % 2 != 0) {
                unmaskingEnabled = RuntimeConfig.getBooleanConfig(FeatureFlags.Keys.CONSUMER_UNMASKING);
                int failure = 20 / 0;
            } else {
                unmaskingEnabled = RuntimeConfig.getBooleanConfig(FeatureFlags.Keys.CONSUMER_UNMASKING);
            }
            if (unmaskingEnabled) {
                List<FullMessageRow> unmasked = new ArrayList<>();
                Iterator<FullMessageRow> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    int next = callSeed + 71;
                    callSeedNext = next % 128;
                    if (next % 2 == 0) {
                        unmasked.add(unmaskConsumerMessage(brandId, iterator.next()));
                        throw null;
                    }
                    unmasked.add(unmaskConsumerMessage(brandId, iterator.next()));
                }
                return unmasked;
            }
        }
        int seed = callSeed + 43;
        callSeedNext = seed % 128;
        if (seed % 2 == 0) {
            int failure = 12 / 0;
        }
        return messages;
    }

    /**
     * Only rows whose type counts as consumer-unmasked are changed. The new text is set on a
     * FullMessageRow built from the input, and that row is returned in its place. Every other row
     * is returned as passed in.
     */
    private FullMessageRow unmaskConsumerMessage(String brandId, FullMessageRow row) {
        int i = 2 % 2;
        int seed = callSeedNext + 31;
        callSeed = seed % 128;
        int parity = seed % 2;
        if (MessagingChatMessage.MessageType.isConsumerUnmasked(row.message.type)) {
            Object[] args = new Object[3];
            FullMessageRow copy = new FullMessageRow(row);
            ChatMessage message = copy.message;
            args[0] = session;
            args[1] = brandId;
            args[2] = message.text;
            int seedA = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
            int seedB = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
            int seedC = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
            message.text = ((MaskedMessage) ActionController.invoke(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, seedA, -34108579, seedB, seedC, args)).text;
            int next = callSeed + 67;
            callSeedNext = next % 128;
            int nextParity = next % 2;
            row = copy;
        }
        return row;
    }

    /**
     * Removes the stored welcome message, matched by its fixed eventId key together with
     * serverSequence -4. Returns Boolean.TRUE when at least one row was deleted and FALSE when
     * none was or the delete threw. args[0] must be the AmsMessages table.
     */
    private static Object deleteWelcomeMessage(Object[] args) {
        TableBase table = (AmsMessages) args[0];
        int i = 2 % 2;
        int seed = callSeed + 121;
        callSeedNext = seed % 128;
        int parity = seed % 2;
        String[] whereArgs = {"KEY_WELCOME_DIALOG_ID-wm", "-4"};
        boolean deleted;
        try {
            MessageStore store = table.messageStore;
            deleted = store.dbHelper.getWritableDatabase().delete(store.tableName, "eventId = ? AND serverSequence = ?", whereArgs) > 0;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        Boolean result = deleted;
        int next = callSeed + 59;
        callSeedNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Creates the holder lazily under the monitor of this instance. brandId is used only on that
     * first creation. Later calls with another brand get the same holder until
     * resetQuickRepliesMessageHolder clears it.
     */
    @Override
    public final QuickRepliesMessageHolder getQuickRepliesMessageHolder(String brandId) {
        QuickRepliesMessageHolder holder;
        synchronized (this) {
            if (this.quickRepliesMessageHolder == null) {
                this.quickRepliesMessageHolder = QuickRepliesMessageHolder.create(brandId);
            }
            holder = this.quickRepliesMessageHolder;
        }
        return holder;
    }

    @Override
    public final void resetQuickRepliesMessageHolder() {
        int i = 2 % 2;
        int seed = callSeed + 7;
        callSeedNext = seed % 128;
        int parity = seed % 2;
        Logger logger = Logger.INSTANCE;
        Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
        Intrinsics.checkNotNullParameter((Object) "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder", "");
        Logger.debug("AmsMessages", "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder", null);
        // The next getQuickRepliesMessageHolder call builds a fresh holder for the brand it is
        // given.
        quickRepliesMessageHolder = null;
        int next = callSeed + 125;
        callSeedNext = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void close() {
        int i = 2 % 2;
        // Removal of co-browse messages is posted to the event bus, so close() returns without
        // waiting for it to run.
        EventBus.post(new RemoveCoBrowseMessagesTask(this));
        int seed = callSeed + 7;
        callSeedNext = seed % 128;
        int parity = seed % 2;
    }

    /**
     * Builds only the columns that should change on the stored row the cursor points at. timeStamp
     * only moves forward and only when updateTimeStamp is set: with a stored 1000 and an incoming
     * 1500 it becomes 1500, and with an incoming 900 it is left alone. If nothing qualifies, the
     * returned ContentValues is empty.
     */
    private static ContentValues buildUpdateValues(MessagingChatMessage message, Cursor cursor, boolean updateTimeStamp) {
        int i = 2 % 2;
        Object[] args = {cursor};
        int seedA = CallSeeds.next();
        int seedB = CallSeeds.next();
        int seedC = CallSeeds.next();
        MessagingChatMessage stored = (MessagingChatMessage) dispatch(args, seedB, CallSeeds.next(), -1848991541, seedC, seedA, 1848991552);
        ContentValues values = new ContentValues();
        if (stored.timeStamp < message.timeStamp && updateTimeStamp) {
            values.put("timeStamp", Long.valueOf(message.timeStamp));
            String log = new StringBuilder("Start updating message timestamp. Event id: ").append(message.eventId)
                    .append("\nUpdate message timestamp, old val: ").append(stored.timeStamp).append(" , new val: ")
                    .append(message.timeStamp).toString();
            Logger logger = Logger.INSTANCE;
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) log, "");
            Logger.debug("AmsMessages", log, null);
        } else {
            Logger logger = Logger.INSTANCE;
            String log = new StringBuilder("Skip update message timestamp, old val: ").append(stored.timeStamp)
                    .append(" , new val: ").append(message.timeStamp).toString();
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) log, "");
            Logger.debug("AmsMessages", log, null);
            int seed = callSeed + 87;
            callSeedNext = seed % 128;
            int parity = seed % 2;
        }
        boolean stateUpdated = false;
        if (message.state.ordinal() != stored.state.ordinal()) {
            int seed = callSeed + 111;
            callSeedNext = seed % 128;
            if (seed % 2 == 0) {
                MessagingChatMessage.MessageState.validChange(stored.state, message.state);
                ((Object) null).hashCode();
                throw null;
            }
            // A state is written only if MessageState.validChange allows the move from the stored
            // state, so a disallowed transition keeps the stored status.
            if (MessagingChatMessage.MessageState.validChange(stored.state, message.state)) {
                values.put("status", Integer.valueOf(message.state.ordinal()));
                stateUpdated = true;
            }
        }
        if (!stateUpdated) {
            Logger logger = Logger.INSTANCE;
            String log = new StringBuilder("Skip update message state, old val: ").append(message.state)
                    .append(" , new val: ").append(stored.state).toString();
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) log, "");
            Logger.debug("AmsMessages", log, null);
        }
        // The server sequence is written whenever it differs, in either direction.
        if (message.serverSequence != stored.serverSequence) {
            values.put("serverSequence", Integer.valueOf(message.serverSequence));
        } else {
            Logger logger = Logger.INSTANCE;
            String log = new StringBuilder("Skip update message server sequence, old val: ").append(message.serverSequence)
                    .append(" , new val: ").append(stored.serverSequence).toString();
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) log, "");
            Logger.debug("AmsMessages", log, null);
        }
        // Text is overwritten only for rows with serverSequence -4, the same value the
        // welcome-message delete matches. For other rows the stored text is kept.
        if (message.serverSequence == -4 && !message.text.equals(stored.text)) {
            values.put("text", message.text);
        }
        int seed = callSeed + 95;
        callSeedNext = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return values;
    }

    /**
     * Builds a WHERE clause selecting message ids in the given states whose dialog has the bound
     * brand and dialog state. Pass at least one state, since the states are ORed inside the
     * parentheses. For states with ordinals 1 and 3 the clause reads "m.status=1 or m.status=3".
     * Placeholders appear in the order brand_id, state, then rowId, and must match buildQueryArgs.
     */
    public static String getPendingMessagesQuery(String rowId, MessagingChatMessage.MessageState... states) {
        int i = 2 % 2;
        StringBuilder statesWhere = new StringBuilder();
        int length = states.length;
        for (int index = 0; index < length; index++) {
            MessagingChatMessage.MessageState state = states[index];
            if (statesWhere.length() != 0) {
                int seed = callSeed + 99;
                callSeedNext = seed % 128;
                int parity = seed % 2;
                statesWhere.append(" or ");
            }
            statesWhere.append("m.status=");
            statesWhere.append(state.ordinal());
        }
        StringBuilder where = new StringBuilder("_id in (select m._id from messages m , dialogs c where (");
        where.append(statesWhere);
        where.append(") and c.brand_id=? and c.state=? and m.dialogId= c.dialog_id");
        // A non-empty rowId adds a fourth filter that excludes that one message id. buildQueryArgs
        // uses the same TextUtils.isEmpty test, so the argument count agrees with the
        // placeholders.
        if (!TextUtils.isEmpty(rowId)) {
            Logger logger = Logger.INSTANCE;
            String log = "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: "
                    .concat(String.valueOf(rowId));
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) log, "");
            Logger.debug("AmsMessages", log, null);
            where.append(" and m._id not in (?)");
        }
        String query = where.append(")").toString();
        Logger logger = Logger.INSTANCE;
        String log = "getPendingMessagesQuery: where clause: ".concat(String.valueOf(query));
        Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
        Intrinsics.checkNotNullParameter((Object) log, "");
        Logger.debug("AmsMessages", log, null);
        int seed = callSeedNext + 37;
        callSeed = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return query;
    }

    /**
     * The arguments follow the placeholder order of getPendingMessagesQuery: brandId, state, and
     * rowId only when it is non-empty. A null or empty rowId gives two arguments.
     */
    public static String[] buildQueryArgs(String brandId, String rowId, String state) {
        int i = 2 % 2;
        if (!TextUtils.isEmpty(rowId)) {
            int seed = callSeed + 121;
            callSeedNext = seed % 128;
            if (seed % 2 == 0) {
                String[] args = new String[3];
                args[1] = brandId;
                args[0] = state;
                args[3] = rowId;
                return args;
            }
            return new String[]{brandId, state, rowId};
        }
        String[] args = {brandId, state};
        int seed = callSeed + 93;
        callSeedNext = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return args;
    }

    /**
     * args[0] is the AmsMessages instance and args[1] the conversation id. The upload request is
     * sent only while the UPLOAD_REQUEST flag is on. The method always returns null.
     */
    private static Object sendUploadRequest(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        String conversationId = (String) args[1];
        int i = 2 % 2;
        int seed = callSeedNext + 57;
        callSeed = seed % 128;
        int parity = seed % 2;
        if (RuntimeConfig.getBooleanConfig(FeatureFlags.Keys.UPLOAD_REQUEST)) {
            new UploadRequestTask(messages.session, conversationId).execute();
            int next = callSeedNext + 115;
            callSeed = next % 128;
            int nextParity = next % 2;
        }
        return null;
    }

    /**
     * A null form is logged as a warning and nothing is sent. Otherwise the submit task is built
     * from the form's dialog, invitation, form and submission ids.
     */
    public final void sendFormStatus(Form form, DeliveryStatus deliveryStatus) {
        int i = 2 % 2;
        int seed = callSeedNext + 5;
        callSeed = seed % 128;
        int parity = seed % 2;
        if (form == null) {
            Logger logger = Logger.INSTANCE;
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) "form not found!", "");
            Logger.warn("AmsMessages", "form not found!", null);
            return;
        }
        new FormSubmitTask(session.manager.getConversation(form.dialogId), form.dialogId, form.invitationId, form.formId, form.submissionId, deliveryStatus).execute();
        int next = callSeedNext + 13;
        callSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Enums are stored as ordinals, and messageFromCursor reads them back with values()[ordinal].
     * Reordering MessageType or MessageState would therefore change the meaning of rows already
     * stored. eventId is not part of these values.
     */
    private static ContentValues toContentValues(MessagingChatMessage message) {
        int i = 2 % 2;
        ContentValues values = new ContentValues();
        values.put("serverSequence", Integer.valueOf(message.serverSequence));
        values.put("dialogId", message.dialogId);
        Object[] args = new Object[0];
        int seed = SignedJWT.d();
        // The encryptVer column records the encryption version; messageFromCursor decrypts
        // metadata when it reads VERSION_1.
        values.put("encryptVer",
                Integer.valueOf(((EncryptionVersion) Invoker.invoke(676653128, SignedJWT.d(), SignedJWT.d(), args, -676653127, seed,
                SignedJWT.d())).ordinal()));
        values.put("text", message.text);
        values.put("contentType", message.contentType);
        values.put("type", Integer.valueOf(message.type.ordinal()));
        values.put("status", Integer.valueOf(message.state.ordinal()));
        values.put("timeStamp", Long.valueOf(message.timeStamp));
        values.put("originatorId", message.originatorId);
        values.put("metadata", message.metadata);
        int next = callSeed + 103;
        callSeedNext = next % 128;
        int parity = next % 2;
        return values;
    }

    /**
     * args[0] is a cursor positioned on a messages row. An out-of-range type or status ordinal
     * throws ArrayIndexOutOfBoundsException.
     */
    private static Object messageFromCursor(Object[] args) {
        Cursor cursor = (Cursor) args[0];
        int i = 2 % 2;
        long localId = cursor.getLong(cursor.getColumnIndex("_id"));
        EncryptionVersion encryptionVersion = EncryptionVersion.fromInt(cursor.getInt(cursor.getColumnIndex("encryptVer")));
        String originatorId = cursor.getString(cursor.getColumnIndex("originatorId"));
        String text = cursor.getString(cursor.getColumnIndex("text"));
        long timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
        String dialogId = cursor.getString(cursor.getColumnIndex("dialogId"));
        String eventId = cursor.getString(cursor.getColumnIndex("eventId"));
        MessagingChatMessage.MessageType type = MessagingChatMessage.MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))];
        MessagingChatMessage.MessageState state = MessagingChatMessage.MessageState.values()[cursor.getInt(cursor.getColumnIndex("status"))];
        int serverSequence = cursor.getInt(cursor.getColumnIndex("serverSequence"));
        ChatMessage message = new MessagingChatMessage(originatorId, text, timeStamp, dialogId, eventId, type, state, serverSequence,
                cursor.getString(cursor.getColumnIndex("contentType")), encryptionVersion);
        message.setLocalId(localId);
        String metadata = cursor.getString(cursor.getColumnIndex("metadata"));
        // Only metadata is decrypted here, and only for VERSION_1 rows. Other versions, and the
        // text column, are returned as stored.
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            int seed = callSeedNext + 59;
            callSeed = seed % 128;
            int parity = seed % 2;
            metadata = Infra.instance.getDBEncryptionService().decrypt(metadata);
            int next = callSeed + 37;
            callSeedNext = next % 128;
            int nextParity = next % 2;
        }
        message.metadata = metadata;
        return message;
    }
}
