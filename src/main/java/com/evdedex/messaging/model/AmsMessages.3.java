package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import app.reflect.ActionController;
import app.reflect.AgentProfile;
import app.reflect.AsyncLoader;
import app.reflect.CacheStore;
import app.reflect.Clock2;
import app.reflect.ConversationInfo;
import app.reflect.DbEncryptionHelper;
import app.reflect.DecodeCursor;
import app.reflect.EventBus;
import app.reflect.FileRecord;
import app.reflect.FullMessageRow;
import app.reflect.Logger;
import app.reflect.MessagesDataSource;
import app.reflect.NoOpMessagesListener;
import app.reflect.OfflineEventStore;
import app.reflect.OfflineMessagesRepository;
import app.reflect.OfflineMessagesRepositoryImpl;
import app.reflect.OfflineSyncer;
import app.reflect.PreferencesHelper;
import app.reflect.PublishTimeoutCallback;
import app.reflect.ReflectionCache;
import app.reflect.ScheduledTask;
import app.reflect.StatusListener;
import app.reflect.TableBase;
import app.reflect.TaskHost;
import com.evdedex.infra.LPConversationHistoryMaxDaysDateType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

public class AmsMessages extends TableBase implements MessagesDataSource {
    private static final byte[] decryptKeyBytes = {};
    private static final int decryptKeyLength;
    private static int counterA;
    private static int counterB;
    static int callSeed;
    static int callSeedNext;
    private static char[] decodeTable;
    private static int decodeKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static long keyLong;
    public MessagesListener listener = null;
    public MessagesListener defaultListener = new NoOpMessagesListener();
    volatile boolean cancelled = false;
    volatile boolean closed = false;
    private AtomicLong lastSequence = new AtomicLong(Long.MAX_VALUE);
    private final Object lock = new Object();
    public final ActionController session;
    public final OfflineMessagesRepository cipher;
    public final MessageTimeoutQueue timeoutQueue;
    public final CacheStore cacheStore;

    public interface MessagesListener {
        int getPendingCount();

        void onConversationStarted(String dialogId);

        void addConversation(AgentProfile agentProfile);

        void onWelcomeMessage(FullMessageRow row, LPWelcomeMessage welcomeMessage, WelcomeCallback callback);

        void onSyncComplete();

        void onRangeRemoved(long from, long to);

        void onDialogRemoved(String dialogId);

        void onMessageReplaced(String originalId, FullMessageRow row);

        void onRangeChanged(long from, long to);

        void onMessageAdded(FullMessageRow row);

        void onConnectionChanged(boolean connected);

        void onLoadStarted();

        void onDialogUpdated(String dialogId);

        void onDialogChanged(String dialogId, long dateTime);

        void onDeliveryStatus(String eventId, long serverSequence, FileRecord record);

        void onMessagesLoaded(ArrayList<FullMessageRow> rows);

        void onMessagesAppended(List<FullMessageRow> rows);

        void onMessageUpdated(FullMessageRow row);

        void onRefresh();

        void onErrorCode(int errorCode);

        void onMessageFailed(FullMessageRow row);

        interface WelcomeCallback {
            void onDone();

            void onResult(boolean isRead);
        }
    }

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

    // Decodes an obfuscated string from one of the three input arrays into result[0].
    private static void decodeString(byte[] byteInput, char[] charInput, int offset, int[] intInput, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = AmsMessages.decodeTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int counter = counterB + 87;
                    counterA = counter % 128;
                    int length;
                    char[] decodedTable;
                    if (counter % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                    }
                    int index = 0;
                    while (index < length) {
                        int step = counterA + 101;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            char source = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.get(1491273686);
                                if (method == null) {
                                    int id = 378 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char seed = (char) (-1 - MotionEvent.axisFromString(""));
                                    int size = 5 - View.resolveSizeAndState(0, 0, 0);
                                    byte first = (byte) decryptKeyBytes.length;
                                    byte second = (byte) (first - 4);
                                    method = ReflectionCache.load(id, seed, size, 1245310637, false, resolveName(first, second, (byte) second),
                                            new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index = 0;
                            continue;
                        }
                        char source = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(1491273686);
                            if (method == null) {
                                int id = (ViewConfiguration.getTouchSlop() >> 8) + 378;
                                char seed = (char) Color.red(0);
                                int size = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte first = (byte) decryptKeyBytes.length;
                                byte second = (byte) (first - 4);
                                method = ReflectionCache.load(id, seed, size, 1245310637, false, resolveName(first, second, (byte) second),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                int key = AmsMessages.decodeKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.get(-851435290);
                    if (method == null) {
                        int id = -16777017 - Color.rgb(0, 0, 0);
                        char seed = (char) (MotionEvent.axisFromString("") + 34156);
                        int size = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte first = (byte) (decryptKeyLength & 7);
                        byte second = (byte) (first - 2);
                        method = ReflectionCache.load(id, seed, size, -543503971, false, resolveName(first, second, (byte) second), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (decodeFromBytes) {
                    cursor.length = byteInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        chars[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int id = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 227;
                                char seed = (char) (40528 - (byte) KeyEvent.getModifierMetaStateMask());
                                int size = 7 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.load(id, seed, size, 2013897291, false, resolveName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (decodeFromChars) {
                    cursor.length = charInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        chars[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                int id = 227 - KeyEvent.keyCodeFromString("");
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char seed = (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 40528);
                                int size = TextUtils.indexOf("", "", 0) + 7;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.load(id, seed, size, 2013897291, false, resolveName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                int position = 0;
                cursor.length = intInput.length;
                char[] chars = new char[cursor.length];
                while (true) {
                    cursor.position = position;
                    if (cursor.position >= cursor.length) {
                        break;
                    }
                    chars[cursor.position] = (char) (table[intInput[cursor.length - 1 - cursor.position] - offset] - shift);
                    position = cursor.position + 1;
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AmsMessages(ActionController controller) {
        super("messages");
        this.session = controller;
        this.cipher = new OfflineMessagesRepositoryImpl(PreferencesHelper.getInstance(),
                new OfflineEventStore(controller), new OfflineSyncer(controller),
                new OfflineMessagesRepositoryImpl.OfflineMessagesListener() {
                    @Override
                    public final void onTimeRangeChanged(long from, long to) {
                        AmsMessages.this.getListener().onRangeChanged(from, to);
                    }

                    @Override
                    public final void onDialogRemoved(String dialogId) {
                        AmsMessages.this.getListener().onConversationStarted(dialogId);
                    }
                });
        StatusListener statusListener = new StatusListener() {
            @Override
            public final void onError(String eventId) {
                ConversationInfo info = AmsMessages.this.session.conversations.byId.get(eventId);
                if (info != null) {
                    info.setPending(false);
                }
                Logger.error("AmsMessages", ErrorCode.ERR_00000076, "on message timeout received", null);
            }

            @Override
            public final void onSuccess(String eventId) {
                AsyncLoader<MessagingChatMessage> task = AmsMessages.this.getMessageByEventId(eventId);
                task.callback = new PublishTimeoutCallback(this, eventId);
                EventBus.post(new ScheduledTask(task));
            }
        };

        this.timeoutQueue = new MessageTimeoutQueue(statusListener);
        this.cacheStore = new CacheStore();
    }

    public static AsyncLoader<Void> createNoOpTask() {
        int zero = 2 % 2;
        AsyncLoader<Void> task = new AsyncLoader<Void>(() -> {
            int remainder = 2 % 2;
            int counter = AmsMessages.callSeed + 7;
            AmsMessages.callSeedNext = counter % 128;
            if (counter % 2 == 0) {
                int crash = 9 / 0;
            }
            return null;
        });
        int counter = AmsMessages.callSeed + 97;
        AmsMessages.callSeedNext = counter % 128;
        int parity = counter % 2;
        return task;
    }

    private static void appendDateFilter(LPConversationHistoryMaxDaysDateType dateType, StringBuilder sb, long nowTs) {
        int zero = 2 % 2;
        int ordinal = dateType.ordinal();
        switch (ordinal) {
            case 1:
                {
                    sb.append(" AND dialogs.end_timestamp");
                    sb.append(" >= ");
                    sb.append(nowTs);
                    break;
                }
            default:
                {
                    int counter = callSeedNext + 29;
                    callSeed = counter % 128;
                    int parity = counter % 2;
                    switch (ordinal) {
                        case 0:
                            {
                                sb.append(" AND dialogs.start_timestamp");
                                sb.append(" >= ");
                                sb.append(nowTs);
                                int next = callSeedNext + 115;
                                callSeed = next % 128;
                                if (next % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return;
                            }
                        default:
                            return;
                    }
                }
        }
    }

    private static Object notifyWelcomeMessage(Object[] args) {
        AmsMessages self = (AmsMessages) args[0];
        MessagingChatMessage message = (MessagingChatMessage) args[1];
        LPWelcomeMessage welcome = (LPWelcomeMessage) args[2];
        MessagesListener.WelcomeCallback cb = (MessagesListener.WelcomeCallback) args[3];
        int zero = 2 % 2;
        FullMessageRow row = self.createMessage(-1L, message, -1L);
        MessagesListener current = self.listener;
        if (current != null) {
            int counter = callSeedNext + 85;
            callSeed = counter % 128;
            int parity = counter % 2;
        } else {
            current = self.defaultListener;
        }
        current.onWelcomeMessage(row, welcome, cb);
        int counter = callSeed + 23;
        callSeedNext = counter % 128;
        int parity = counter % 2;
        return null;
    }

    public final Long addMessage(MessagingChatMessage message, boolean notify) {
        int zero = 2 % 2;
        boolean noEventId = TextUtils.isEmpty(message.eventId);
        long rowId;
        stored: {
            if (noEventId) {
                Logger.info("AmsMessages", "Received new message without event id, generating new one.. ", null);
                message.eventId = Clock2.generateId();
                ContentValues values = DbEncryptionHelper.encrypt(toContentValues(message));
                ContentValues insertValues = new ContentValues(values);
                insertValues.put("eventId", message.eventId);
                rowId = this.table.insertOrUpdate(insertValues, values, "dialogId = ? AND serverSequence = ?",
                        new String[]{message.dialogId, String.valueOf(message.serverSequence)});
                Logger.debug("AmsMessages", "Insert or Update message: " + Logger.describe(message) + " rowId = " + rowId, null);
            } else {
                if (message != null && "KEY_WELCOME_DIALOG_ID".equals(message.dialogId)) {
                    int counter = callSeed + 3;
                    callSeedNext = counter % 128;
                    int parity = counter % 2;
                    if (message.serverSequence == -5) {
                        Object[] args = {this, message, null};
                        int firstKey = TaskHost.nextKey();
                        int secondKey = TaskHost.nextKey();
                        int thirdKey = TaskHost.nextKey();
                        dispatch(args, secondKey, TaskHost.nextKey(), 1794795677, thirdKey, firstKey, -1794795669);
                    }
                }
                Exception failure;
                failed: {
                    Cursor cursor;
                    try {
                        cursor = this.table.query(null, "eventId = ?", new String[]{message.eventId}, null, null, null, null);
                        try {
                            if (cursor != null && cursor.getCount() > 0) {
                                ContentValues values = buildUpdateValues(message, cursor, false);
                                if (values.size() > 0) {
                                    String[] whereArgs = {String.valueOf(message.eventId)};
                                    rowId = this.table.dbHelper.getWritableDatabase().update(this.table.tableName, values, "eventId=?", whereArgs);
                                    Logger.debug("AmsMessages", "Adding message: This message was update with message: " + Logger.describe(message) + " rowId = " + rowId, null);
                                } else {
                                    Logger.debug("AmsMessages", "Adding message: Skip add\\update this message since its already exist" + Logger.describe(message) + " rowId = -1", null);
                                    rowId = -1L;
                                }
                            } else {
                                if (MessagingChatMessage.MessageType.isConsumer(message.type)) {
                                    updateOfflineMessageTimestamp(message.timeStamp - 2L, null);
                                } else if (MessagingChatMessage.MessageType.isSystemResolved(message.type)) {
                                    updateOfflineMessageTimestamp(message.timeStamp - 2L, message.dialogId);
                                }
                                ContentValues values = toContentValues(message);
                                values.put("eventId", message.eventId);
                                ContentValues encrypted = DbEncryptionHelper.encrypt(values);
                                rowId = this.table.dbHelper.getWritableDatabase().insertWithOnConflict(this.table.tableName, null, encrypted, 4);
                                Logger.debug("AmsMessages", "Adding message: " + Logger.describe(message) + " rowId = " + rowId, null);
                            }
                        } catch (Throwable e) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    if (cursor != null) {
                        int counter = callSeed + 9;
                        callSeedNext = counter % 128;
                        int parity = counter % 2;
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        if (parity == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }
                    break stored;
                }
                Logger.error("AmsMessages", ErrorCode.ERR_00000088, "addMessage", failure);
                rowId = -1L;
            }
        }

        if (notify) {
            if (rowId != -1L) {
                MessagesListener current = listener;
                (current == null ? defaultListener : current).onMessageAdded(createMessage(rowId, message, -1L));
            } else {
                String eventId = message.eventId;
                if (noEventId) {
                    int counter = callSeed + 97;
                    callSeedNext = counter % 128;
                    int parity = counter % 2;
                    Logger.debug("AmsMessages", "Updating message that originally didn't have event id. ", null);
                    eventId = findEventId(message.dialogId, message.serverSequence);
                }
                if (!TextUtils.isEmpty(eventId)) {
                    int counter = callSeedNext + 123;
                    callSeed = counter % 128;
                    int parity = counter % 2;
                    deliverByEventId(eventId);
                }
            }
        }

        return rowId;
    }

    public final Long getLastTimeStamp() {
        synchronized (this) {
            long lastTimeStamp = lastSequence.get();
            if (lastTimeStamp == Long.MAX_VALUE) {
                try (Cursor cursor = this.table.rawQuery("SELECT timeStamp FROM messages ORDER BY timeStamp DESC LIMIT 1")) {
                    if (cursor.moveToFirst()) {
                        lastTimeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                    }
                    lastSequence.compareAndSet(Long.MAX_VALUE, lastTimeStamp);
                } catch (Exception e) {
                    Logger.logFlow("AmsMessages", FlowTags.QUICK_REPLIES, "Receive last message produces error", e);
                    return Long.MAX_VALUE;
                }
            }
            return lastTimeStamp;
        }
    }

    private List<Integer> getDbMessagesFromController(String dialogId, int[] sequenceNumbers) {
        synchronized (this) {
            List<Integer> messageIds = Collections.emptyList();

            StringBuilder query = new StringBuilder();
            query.append("SELECT serverSequence FROM messages WHERE dialogId = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(dialogId))).append(" AND type = ").append(MessagingChatMessage.MessageType.CONTROLLER_SYSTEM.ordinal()).append(" AND serverSequence IN (");

            StringBuilder inList = new StringBuilder();
            for (int i = 0; i < sequenceNumbers.length; i++) {
                if (i > 0) {
                    inList.append(", ");
                }
                inList.append(sequenceNumbers[i]);
            }

            query.append(inList.toString()).append(")");

            try (Cursor cursor = this.table.rawQuery(query.toString())) {
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    messageIds = new ArrayList<>();
                    do {
                        messageIds.add(cursor.getInt(0));
                    } while (cursor.moveToNext());
                }
                return messageIds;
            } catch (Exception e) {
                Logger.warn("AmsMessages", "getDBMessagesFromController produces error", e);
                return messageIds;
            }
        }
    }
}
