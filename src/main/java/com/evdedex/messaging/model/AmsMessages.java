/*
 * Keeps the SQLite "messages" table of a chat session. It inserts or updates messages through
 * addMessage and addChanges, moves delivery states forward, and keeps the welcome and outbound
 * rows under the KEY_WELCOME_DIALOG_ID dialog with the reserved serverSequence values -4 and -5.
 * It also answers queries that join messages with dialogs, users and files. Every change goes to
 * the current MessagesListener, or to defaultListener when none is attached. Many members are
 * reached through the static dispatch router, which takes an Object[] (usually starting with the
 * AmsMessages instance) and picks a handler from its integer arguments. Several reads run as
 * AsyncLoader tasks posted to EventBus, with callback objects receiving the results.
 */
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.os.SystemClock;
import android.util.Base64;
import android.util.TypedValue;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evdedex.api.response.model.Participants;
import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.LPConversationHistoryMaxDaysDateType;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.network.MessageTimeoutQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.ActionController;
import app.reflect.AddFileRecordTask;
import app.reflect.AgentProfile;
import app.reflect.AsyncLoader;
import app.reflect.IdGenerator;
import app.reflect.MethodInvoker;
import app.reflect.Conversation;
import app.reflect.ConversationChange;
import app.reflect.ConversationHistorySettings;
import app.reflect.ConversationInfo;
import app.reflect.ConversationUtils;
import app.reflect.DbEncryptionHelper;
import app.reflect.DecodeState;
import app.reflect.ChatDialog;
import app.reflect.DialogCache;
import app.reflect.DialogController;
import app.reflect.ChatDialog;
import app.reflect.EncryptionVersionProvider;
import app.reflect.EventBus;
import app.reflect.FilePublishMessage;
import app.reflect.FileRecord;
import app.reflect.FileRecordProvider;
import app.reflect.FileRepository;
import app.reflect.FileSharingManager;
import app.reflect.FormSubmitTask;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.reflect.ImageUploadTracker;
import app.reflect.LoadSortedMessagesTask;
import app.reflect.Logger;
import app.reflect.MaskedMessage;
import app.reflect.TableStore;
import app.reflect.MessagesDataSource;
import app.reflect.NoOpMessagesListener;
import app.reflect.OfflineMessagesRepository;
import app.reflect.OfflineMessagesRepositoryImpl;
import app.reflect.PreferencesHelper;
import app.reflect.PublishTimeoutCallback;
import app.reflect.PusherReadCommand;
import app.reflect.PusherUnreadCallback;
import app.reflect.ReflectionCache;
import app.reflect.LoadMessageRowIdTask;
import app.reflect.RemoveCoBrowseMessagesTask;
import app.reflect.RuntimeConfig;
import app.reflect.ScheduledTask;
import app.reflect.SecurityChecks;
import app.reflect.SequenceQueryCallback;
import app.reflect.StatusListener;
import app.reflect.StringUtil;
import app.reflect.TableBase;
import app.reflect.UnreadCountCommand;
import app.reflect.UnreadCountNotifier;
import app.reflect.UpdateRequest;
import app.reflect.UploadRequestTask;
import app.reflect.UserProfileLoadTask;
import app.reflect.UsersTable;
import app.reflect.WelcomeDialogListener;

import org.qualaro.bank.R;

/**
 * The chat SDK's message table: stores, updates and reads the messages of every dialog and tells
 * the conversation screen (the listener) about changes. Members reached through the call router
 * (dispatch) take their arguments in an Object[].
 */
public class AmsMessages extends TableBase implements MessagesDataSource {

    /**
     * Receives message table changes. Every call goes to defaultListener whenever listener is null.
     */
    public interface MessagesListener {
        /**
         * AmsMessages calls this once, in attachListener, right after the listener is stored, and
         * hands the count to LoadSortedMessagesTask.
         */
        int getPendingCount();

        void onDialogChanged(String dialogId);

        void onAgentUpdated(AgentProfile agent);

        /**
         * Fed by notifyWelcomeMessage with a row built with row id -1 and file id -1; the welcome
         * message and callback pass through untouched.
         */
        void onWelcomeMessage(FullMessageRow row, LPWelcomeMessage welcomeMessage, WelcomeCallback callback);

        void onLoadStarted();

        /**
         * processUpdatedMessages sends this instead of onUpdateMessages for the first notification
         * of a range; start is not greater than end, since the range is swapped into order first.
         */
        void onQueryMessagesResult(long start, long end);

        void onDialogRemoved(String dialogId);

        void onMessageReplaced(String originalId, FullMessageRow row);

        /**
         * Receives a timestamp range of changed messages: from notifyTimeRange (a dialog's oldest
         * and newest message), from the offline repository's listener, and from
         * processUpdatedMessages after its first notification.
         */
        void onUpdateMessages(long start, long end);

        /**
         * addMessage fires this when storing returns a value other than -1, and
         * notifyMessageUpdated fires it after re-reading a row by event id, so an updated row can
         * arrive here as well as a new one.
         */
        void onMessageAdded(FullMessageRow row);

        void onConnectionChanged(boolean connected);

        void onSyncComplete();

        void onConversationRemoved(String brandId);

        /**
         * Sent after a timestamp change. The masked-copy reorder passes the offline message's
         * event id with its unchanged timestamp, while updateOfflineMessageTimestamp passes the
         * moved row's event id with the new value.
         */
        void onMessageTimestampUpdated(String eventId, long timeStamp);

        /**
         * Only the attached listener hears this; the file-preview path skips the call when
         * listener is null instead of falling back to defaultListener.
         */
        void onFileUpdated(String dialogId, long rowId, FileRecord file);

        void onMessagesLoaded(ArrayList<FullMessageRow> rows);

        /**
         * Receives rows already sorted with FullMessageRow.compareRows and, when consumer
         * unmasking is on for the brand, replaced by unmasked copies.
         */
        void onMessagesAppended(List<FullMessageRow> rows);

        /**
         * updateMessageByRowId sends this with a row re-read from the table by its _id.
         */
        void onMessageUpdated(FullMessageRow row);

        /**
         * Asks the screen to reload: sent when the outbound row is deleted, and by attachListener
         * when the connected flag was set before the listener arrived.
         */
        void onRefresh();

        /**
         * The argument is a string resource id chosen from the failed message's type ordinal; the
         * value -1 is filtered out before the call.
         */
        void onErrorCode(int errorCode);

        void onMessageFailed(FullMessageRow row);

        /**
         * Passed from sendWelcome's caller to onWelcomeMessage unchanged; AmsMessages itself does
         * not call its methods.
         */
        interface WelcomeCallback {
            void onDone();

            void onResult(boolean showWelcome);
        }
    }

    /**
     * A pending state change for one dialog's consumer messages. applyMessageStates lifts a
     * message to state when its serverSequence is in sequences or not above the highest of them,
     * or not above index when the set is empty. buildStatusUpdate creates these with index -1.
     */
    public static final class PendingEntry {
        final String dialogId;
        /**
         * A sorted set, so last() gives the highest covered sequence.
         */
        final TreeSet<Integer> sequences;
        public final MessagingChatMessage.MessageState state;
        /**
         * Upper bound used only when sequences is empty.
         */
        final int index;

        private PendingEntry(String dialogId, TreeSet<Integer> sequences, MessagingChatMessage.MessageState state, int index) {
            this.dialogId = dialogId;
            this.sequences = sequences;
            this.state = state;
            this.index = index;
        }

    }

    /**
     * Chooses the WHERE clause of loadMessages. TargetId filters by the dialogs' brand_id and
     * applies the history settings, ConversationId matches dialogs.dialog_id through the join, and
     * DialogId matches messages.dialogId directly.
     */
    public enum MessagesSortedBy {
        TargetId,
        ConversationId,
        DialogId
    }


    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    static int r;
    static int x;
    private static char[] o_3;
    private static int p;
    private static boolean t;
    private static boolean q;
    /**
     * Mixed into the key that v passes to DecodeState.init, and passed again for every character v
     * decodes.
     */
    private static long s;
    static int flowCounter;
    static int flowState = 1;
    /**
     * Byte table that decryptString walks while building its result.
     */
    private static final byte[] decryptKeyBytes = {};
    private static final int decryptKeyLength = 0;
    private static int counterA;
    private static int counterB;
    static int callSeed;
    static int callSeedNext = 1;
    /**
     * Character table that decodeString maps input values through; each of its chars is first
     * rewritten through a reflectively loaded method.
     */
    private static char[] decodeTable;
    private static int decodeKey;
    /**
     * decodeString tests decodeFromBytes first, then decodeFromChars; when both are false it reads
     * its int input.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static long keyLong;
    static int branchSeed;
    static int branchState = 1;

    /**
     * Owning controller: the source of brandId, the dialog cache, the users table, the file
     * repository, the conversations and the history settings used throughout this class.
     */
    public final ActionController session;
    /**
     * One-shot flag. removeLastOutboundMessage sets it when it deleted the only row in the table,
     * and attachListener clears it and sends onRefresh to the newly attached listener.
     */
    public boolean connected = false;
    /**
     * Offline messages repository. processUpdatedMessages reads and writes the brand's set of
     * masked event ids through it, and its listener forwards range changes and dialog removals to
     * the current listener.
     */
    final public OfflineMessagesRepository cipher;
    /**
     * Built in the constructor with a status listener that clears a pending flag on timeout and
     * loads the message on success.
     */
    public final MessageTimeoutQueue timeoutQueue;
    public final FormsManager cacheStore;
    /**
     * Profiles cached by originatorId in getCachedUserProfile. A null profile is stored but
     * treated as a miss, so it is looked up again on every call; this class only adds entries.
     */
    private Map<String, AgentProfile> messagesByKey = new HashMap<>();
    /**
     * Current screen listener; flush sets it back to null and isInitialized tests it.
     */
    public MessagesListener listener = null;
    /**
     * Fallback for notifications while listener is null, so the notification paths need no null
     * branch of their own.
     */
    public MessagesListener defaultListener = new NoOpMessagesListener();
    /**
     * Quick-replies holder for the conversation. getQuickRepliesMessageHolder creates it lazily,
     * a(Object[]) replaces it only with a newer agent event, and resetQuickRepliesMessageHolder
     * clears it.
     */
    ConversationUtils dialogController = null;

    /**
     * Sticky results: once hasDialogOfType reports MAIN (cancelled) or POST_SURVEY (closed), the
     * flag stays true and that query is not run again.
     */
    volatile boolean cancelled = false;
    volatile boolean closed = false;

    /**
     * Caches the newest message timestamp for getLastTimeStamp; Long.MAX_VALUE means the table has
     * not been read yet.
     */
    private AtomicLong lastSequence = new AtomicLong(Long.MAX_VALUE);

    private static boolean loaded = false;
    /**
     * Serializes getWelcomeMessageTimestamp with updateConversationServerId, which rewrites the
     * dialog ids that the former queries by.
     */
    private final Object lock = new Object();

    static {
        $$b = 58;
        $10 = 0;
        $11 = 1;
        r = 0;
        x = 1;
        o_3 = new char[]{};
        p = -1946914555;
        t = true;
        q = true;
        s = -6147443341432046064L;
    }

    // Selects the member to run from the mixed integer arguments.
    public static Object dispatch(Object[] os, int first, int second, int third, int fourth, int fifth, int sixth) {
        int notSixth = ~sixth;
        int mixA = ~fifth | notSixth;
        int notMixA = ~mixA;
        int termA = ~(notSixth | third) | notMixA;
        int termB = ~(notSixth | ~third | fifth) | ~(mixA | third) | ~(sixth | third | fifth);
        int termC = ~(fifth | sixth) | (third | notMixA);
        // All arithmetic here is on int and wraps on overflow, so the chosen case depends only on
        // the six arguments. Callers in this class pass two fixed constants as third and sixth and
        // fresh StringUtil.nextId values for the other four.
        int sum = sixth + third + first + 5090439 * fourth + -1076018391 * second;
        int sumSquared = sum * sum;
        int mixed = sixth * -1092730454 + 799718796 + third * -1092731068 + termA * -307 + termB * -307 + termC * 307
                + first * -1092730761 + fourth * 1582232257 + second * 741505039 + sumSquared * -1125187584;
        Object result;
        // Cases 1 to 16 run a handler or the inline sort-and-append block; any other value falls
        // to b(Object[]), which answers hasMessageSince.
        switch (1425068070 * sixth - 1475346432 + 1088368604 * third + termA * -168349733 + -168349733 * termB
                + 168349733 * termC + 1256718336 * first + 1616379904 * fourth + -1222115328 * second
                + 1028194304 * sumSquared + mixed * mixed * -410583040) {
            case 1:
                result = removeLastOutboundMessage(os);
                break;
            case 2:
                result = applyMessageStates(os);
                break;
            case 3:
                result = attachListener(os);
                break;
            case 4:
                result = a(os);
                break;
            case 5:
                result = notifyWelcomeMessage(os);
                break;
            case 6:
                result = deleteWelcomeMessage(os);
                break;
            case 7:
                result = getDbHelper(os);
                break;
            case 8:
                result = prepareWelcomeMessageMetadata(os);
                break;
            case 9:
                result = sendReadAckToPusher(os);
                break;
            case 10:
                {
                    // Args are {AmsMessages, brand id, rows, pending entries}. The rows are sorted
                    // in place, so the caller's list changes order too.
                    AmsMessages messages = (AmsMessages) os[0];
                    String id = (String) os[1];
                    Object[] sortArgs = new Object[2];
                    List<FullMessageRow> list = (List<FullMessageRow>) os[2];
                    sortArgs[0] = list;
                    sortArgs[1] = (List) os[3];
                    int zero = 2 % 2;
                    // Sorting comes before routing, so the routed step and the listener both see
                    // the rows in compareRows order.
                    Collections.sort(list, FullMessageRow::compareRows);
                    int seedA = StringUtil.nextId();
                    int seedB = StringUtil.nextId();
                    int seedC = StringUtil.nextId();
                    // Same constant pair as mergeEntries and applyListUpdate, sent with {rows,
                    // pending entries}.
                    dispatch(sortArgs, seedB, StringUtil.nextId(), -2053513181, seedC, seedA, 2053513183);
                    MessagesListener listener = messages.listener;
                    if (listener == null) {
                        listener = messages.defaultListener;
                        int step = r + 33;
                        x = step % 128;
                        int parity = step % 2;
                    }
                    // unmaskConsumerMessages returns the same list object unless unmasking is
                    // enabled for the brand, in which case the listener gets a new list of
                    // unmasked copies.
                    listener.onMessagesAppended(messages.unmaskConsumerMessages(id, list));
                    int step = x + 103;
                    r = step % 128;
                    int parity = step % 2;
                    result = null;
                    break;
                }
            case 11:
                result = messageFromCursor(os);
                break;
            case 12:
                result = hasDialogEvent(os);
                break;
            case 13:
                result = hasMessageAtTimestamp(os);
                break;
            case 14:
                result = sendUploadRequest(os);
                break;
            case 15:
                result = loadMessageForFile(os);
                break;
            case 16:
                result = loadMessageByRowId(os);
                break;
            default:
                result = b(os);
                break;
        }
        return result;
    }

    // Decodes an encoded character array; the text is written to out[0].
    private static void v(int length, char[] chars, Object[] out) {
        try {
            int zero = 2 % 2;
            // DecodeState.init returns the working array; its first four chars act as a repeating
            // mask and the text follows them.
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.init(AmsMessages.s ^ 0xcbf79c33b68d14caL, chars, length);
            state.index = 4;
            int step = $11 + 61;
            $10 = step % 128;
            int parity = step % 2;
            while (state.index < decoded.length) {
                int loopStep = $10 + 61;
                $11 = loopStep % 128;
                int loopParity = loopStep % 2;
                state.keyIndex = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the first four, cycling by index % 4; for index 9
                // the mask char is decoded[1].
                long value = decoded[state.index] ^ decoded[state.index % 4];
                long keyIndex = state.keyIndex;
                long key = AmsMessages.s;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = value;
                    // The per-char method is taken from ReflectionCache and resolved on a miss; it
                    // receives the masked value, the offset past the mask and the key s, and
                    // returns the decoded char.
                    Object method = ReflectionCache.get(-436930691);
                    if (method == null) {
                        int first = 373 - View.resolveSizeAndState(0, 0, 0);
                        char second = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41605);
                        int third = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte zeroByte = (byte) 0;
                        method = ReflectionCache.resolve(first, second, third, -147972602, false,
                                decryptString((byte) 7, zeroByte, (byte) zeroByte),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                decoded[position] = charValue;
                try {
                    // Nothing else in the loop changes state.index, so this call is what moves the
                    // loop forward.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(1036320619);
                    if (method == null) {
                        method = ReflectionCache.resolve(55 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getTapTimeout() >> 16) + 5, 790500880, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The four mask chars are dropped; a working array of length 4 yields an empty string.
            String text = new String(decoded, 4, decoded.length - 4);
            int endStep = $11 + 85;
            $10 = endStep % 128;
            int endParity = endStep % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static bridge that lets other classes build a message's plain column values through the
     * private toContentValues.
     */
    static ContentValues access$3400(MessagingChatMessage message) {
        int zero = 2 % 2;
        int step = x + 3;
        r = step % 128;
        int parity = step % 2;
        ContentValues values = toContentValues(message);
        int nextStep = r + 47;
        x = nextStep % 128;
        int nextParity = nextStep % 2;
        return values;
    }

    /**
     * Smallest timeStamp among the rows; an empty list yields Long.MAX_VALUE. For rows at 100, 40
     * and 70 the result is 40.
     */
    static Long access$3500(List list) {
        int zero = 2 % 2;
        Iterator iterator = list.iterator();
        int step = x + 67;
        r = step % 128;
        if (step % 2 != 0) {
            int one = 2 / 2;
        }
        long min = Long.MAX_VALUE;
        while (iterator.hasNext()) {
            int loopStep = r + 83;
            x = loopStep % 128;
            if (loopStep % 2 == 0) {
                Math.min(min, ((FullMessageRow) iterator.next()).messagingChatMessage.timeStamp);
                ((Object) null).hashCode();
                throw null;
            }
            min = Math.min(min, ((FullMessageRow) iterator.next()).messagingChatMessage.timeStamp);
        }
        return min;
    }

    /**
     * Args are {AmsMessages, event id, change, message type, conversation id}. For agent messages
     * in an open conversation it builds a quick-replies holder from the event and keeps it when it
     * is newer than the current one. Locking on the instance keeps this in step with
     * getQuickRepliesMessageHolder.
     */
    private static Object a(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        String id = (String) os[1];
        ConversationChange change = (ConversationChange) os[2];
        MessagingChatMessage.MessageType type = (MessagingChatMessage.MessageType) os[3];
        String conversationId = (String) os[4];
        synchronized (messages) {
            messages.isConversationClosed(conversationId);
            // isConversationClosed answers false when the conversation row is missing or the query
            // fails, so such conversations are treated as open here.
            if (!messages.isConversationClosed(conversationId)) {
                // Only these four agent types are checked for quick replies; other types leave the
                // holder untouched.
                if (type == MessagingChatMessage.MessageType.AGENT
                        || type == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT
                        || type == MessagingChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK
                        || type == MessagingChatMessage.MessageType.AGENT_URL) {
                    ConversationUtils quickReplies = ConversationUtils.fromEvent(id, change);
                    // Kotlin null checks on literal strings; they always pass and only precede the
                    // log call.
                    Intrinsics.checkNotNullParameter("AmsMessages", "");
                    Intrinsics.checkNotNullParameter("getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event",
                            "");
                    Logger.debug("AmsMessages",
                            "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event",
                            null);
                    ConversationUtils current = messages.dialogController;
                    // With no holder yet, the new value is taken even when fromEvent returned
                    // null; otherwise it must be non-null and newer. Example: current timestamp
                    // 500 is replaced by a new 600, while a new 400 is ignored.
                    if (current == null || quickReplies != null && (current == null || quickReplies.timestamp > current.timestamp)) {
                        Logger.info("AmsMessages", FlowTags.QUICK_REPLIES,
                                new StringBuilder("QuickReplies message is newer than the current one. New one: ")
                                .append(quickReplies != null ? quickReplies.toString() : "null").toString());
                        messages.dialogController = quickReplies;
                    }
                }
                return null;
            }
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter("getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message", "");
            Logger.debug("AmsMessages", "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message",
                    null);
        }
        return null;
    }

    static List access$3600(AmsMessages messages, String id, int[] values) {
        int zero = 2 % 2;
        int step = x + 15;
        r = step % 128;
        int parity = step % 2;
        List<Integer> list = messages.getDbMessagesFromController(id, values);
        int nextStep = x + 105;
        r = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    /**
     * Saves a file message's base64 preview to the preview image folder, records it in the file
     * repository linked to the message's row id, and tells the attached listener. With no preview,
     * or when saving gives no path, nothing is recorded and no listener is called.
     */
    public static void a(AmsMessages messages, long rowId, String conversationId, String logPrefix,
                         FilePublishMessage fileMessage, String fileName) {
        int zero = 2 % 2;
        String addedMessage = new StringBuilder().append(logPrefix).append(": MessagingChatMessage was added. row id: ").append(rowId)
                .append(". Adding fileMessage to db.").toString();
        Intrinsics.checkNotNullParameter("AmsMessages", "");
        Intrinsics.checkNotNullParameter(addedMessage, "");
        Logger.debug("AmsMessages", addedMessage, null);
        Context applicationContext = Infra.instance.getApplicationContext();
        String preview = fileMessage.preview;
        String previewPath;
        saved: {
            if (preview != null) {
                int step = r + 77;
                int next = step % 128;
                x = next;
                byte[] bytes;
                decoded: {
                    if (step % 2 == 0) {
                        int crash = 55 / 0;
                        if (preview == null) {
                            bytes = null;
                            break decoded;
                        }
                    } else if (preview == null) {
                        bytes = null;
                        break decoded;
                    }
                    next++;
                    r = next % 128;
                    int parity = next % 2;
                    Intrinsics.checkNotNullParameter("ImageUtils", "");
                    Intrinsics.checkNotNullParameter("base64ToByteArray: converting base64 to byte array", "");
                    Logger.debug("ImageUtils", "base64ToByteArray: converting base64 to byte array", null);
                    // replaceFirst strips a data-URI header before decoding, so
                    // "data:image/png;base64,<payload>" decodes only <payload>. The pattern is
                    // greedy and cuts up to the last "base64," in the string.
                    bytes = Base64.decode(preview.replaceFirst("data.*base64,", ""), 0);
                }
                if (bytes != null) {
                    // saveImageToFolder returns the saved path, or null, which skips the file
                    // record below.
                    previewPath = ImageUtils.saveImageToFolder(applicationContext, bytes, fileName, ImageUtils.ImageFolderType.PREVIEW, null);
                    int savedStep = x + 57;
                    r = savedStep % 128;
                    int savedParity = savedStep % 2;
                    break saved;
                }
            }
            int step = r + 71;
            x = step % 128;
            int parity = step % 2;
            previewPath = null;
        }
        String savedMessage = new StringBuilder().append(logPrefix).append(": preview image saved to location: ").append(previewPath).toString();
        Intrinsics.checkNotNullParameter("AmsMessages", "");
        Intrinsics.checkNotNullParameter(savedMessage, "");
        Logger.debug("AmsMessages", savedMessage, null);
        if (previewPath != null) {
            // The record links the preview path, file type and relative path to the message's row
            // id.
            FileRecord record = new FileRecord(previewPath, fileMessage.fileType, null, fileMessage.relativePath, rowId);
            FileRepository repository = FileSharingManager.getInstance().core.fileRepository;
            // The insert result is the new file row id, which the notification carries in the
            // copied FileRecord.
            long fileRowId = ((Long) new AsyncLoader<>(new AddFileRecordTask(repository, record, rowId)).task.execute()).longValue();
            String fileAddedMessage = new StringBuilder().append(logPrefix).append(": fileMessage was added to db. fileRowId = ")
                    .append(fileRowId).toString();
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter(fileAddedMessage, "");
            Logger.debug("AmsMessages", fileAddedMessage, null);
            // Only the attached listener is told; defaultListener is not used on this path.
            MessagesListener listener = messages.listener;
            if (listener != null) {
                listener.onFileUpdated(conversationId, rowId, new FileRecord(record, fileRowId));
            }
        }
    }

    /**
     * Remembers the first true answer from hasDialogOfType(POST_SURVEY) in the closed field; later
     * calls return it without a query.
     */
    static boolean access$3700(AmsMessages messages) {
        int zero = 2 % 2;
        if (!messages.closed) {
            int step = r + 117;
            x = step % 128;
            if (step % 2 == 0) {
                messages.closed = messages.hasDialogOfType(DialogType.POST_SURVEY);
                throw null;
            }
            messages.closed = messages.hasDialogOfType(DialogType.POST_SURVEY);
        }
        boolean value = messages.closed;
        int step = r + 73;
        x = step % 128;
        if (step % 2 == 0) {
            int crash = 52 / 0;
        }
        return value;
    }

    /**
     * Args are {AmsMessages, timestamp as a Number}; returns whether any row outside the -4 and -5
     * sequences has a timeStamp at or after it.
     */
    private static Object b(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        long longValue = ((Number) os[1]).longValue();
        int zero = 2 % 2;
        int step = r + 39;
        x = step % 128;
        int parity = step % 2;
        boolean found = messages.hasMessageSince(longValue);
        int nextStep = x + 27;
        r = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return found;
    }

    /**
     * Bridge exposing the session controller to other classes.
     */
    static ActionController access$3800(AmsMessages messages) {
        int zero = 2 % 2;
        int step = x + 43;
        r = step % 128;
        int parity = step % 2;
        ActionController controller = messages.session;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return controller;
    }

    /**
     * Bridge to the cached profile lookup, which queries the users table on a miss.
     */
    static AgentProfile access$3900(AmsMessages messages, String id) {
        int zero = 2 % 2;
        int step = x + 55;
        r = step % 128;
        int parity = step % 2;
        AgentProfile profile = messages.getCachedUserProfile(id);
        if (parity != 0) {
            int crash = 21 / 0;
        }
        return profile;
    }

    /**
     * Builds an update that moves the row whose eventId and dialogId both equal id to the
     * timestamp getWelcomeMessageTimestamp derives, which keeps it before the dialog's first real
     * message.
     */
    static UpdateRequest access$4000(AmsMessages messages, String id, long value) {
        int zero = 2 % 2;
        // Both selection arguments are id; appending an empty string leaves it as it is.
        String[] args = {new StringBuilder().append(id).append("").toString(), id};
        ContentValues values = new ContentValues();
        values.put("timeStamp", Long.valueOf(messages.getWelcomeMessageTimestamp(id, value)));
        UpdateRequest request = new UpdateRequest(values, "eventId =? AND dialogId =? ", args);
        int step = x + 95;
        r = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return request;
    }

    /**
     * Maps the failed message's type ordinal to an error string: 7 and 10 give the send-message
     * error, 8 and 14 the link error, 9 the secure form answer error, and any other ordinal -1,
     * which sends nothing.
     */
    public static void b(AmsMessages messages, MessagingChatMessage message) {
        int zero = 2 % 2;
        int ordinal = message.type.ordinal();
        int resId;
        chosen: {
            link: switch (ordinal) {
                case 7:
                case 10:
                    resId = R.string.lp_failed_to_send_message;
                    break chosen;
                // Breaking out of the labelled switch lands on the link error assignment below it.
                case 8:
                    break;
                default:
                    {
                        int counter = AmsMessages.x;
                        int step = counter + 29;
                        r = step % 128;
                        if (step % 2 != 0) {
                            switch (ordinal) {
                                case 14:
                                    break link;
                                default:
                                    break;
                            }
                        } else {
                            switch (ordinal) {
                                case 14:
                                    break link;
                                default:
                                    break;
                            }
                        }
                        switch (ordinal) {
                            case 9:
                                resId = R.string.lp_failed_to_send_secure_form_answer;
                                break;
                            default:
                                {
                                    counter += 69;
                                    r = counter % 128;
                                    int parity = counter % 2;
                                    resId = -1;
                                    break;
                                }
                        }
                        break chosen;
                    }
            }
            resId = R.string.lp_failed_to_send_link;
        }
        MessagesListener listener = messages.listener;
        if (listener == null) {
            listener = messages.defaultListener;
        }
        // resId -1 means the type has no error text; the listener check matters only if
        // defaultListener itself was set to null.
        if (resId != -1 && listener != null) {
            listener.onErrorCode(resId);
        }
    }

    /**
     * Looks up the event id for the dialog and sequence off the caller's thread;
     * SequenceQueryCallback then receives the id, the value and the sequence along with the
     * result.
     */
    static void access$4100(AmsMessages messages, String id, int sequence, long value) {
        int zero = 2 % 2;
        AsyncLoader loader = new AsyncLoader<>(() -> messages.getEventIdBySequence(id, sequence));
        loader.callback = new SequenceQueryCallback(messages, id, value, sequence);
        EventBus.post(new ScheduledTask(loader));
        int step = x + 115;
        r = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Copies the values before adding eventId, so the caller's ContentValues is left without it.
     */
    static ContentValues access$4200(ContentValues values, MessagingChatMessage message) {
        int zero = 2 % 2;
        ContentValues copy = new ContentValues(values);
        copy.put("eventId", message.eventId);
        int step = x + 89;
        r = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Plain column values of the message plus its eventId, ready for an insert.
     */
    static ContentValues access$4300(AmsMessages messages, MessagingChatMessage message) {
        int zero = 2 % 2;
        int step = x + 95;
        r = step % 128;
        ContentValues values;
        if (step % 2 != 0) {
            values = toContentValues(message);
            values.put("eventId", message.eventId);
            int crash = 77 / 0;
        } else {
            values = toContentValues(message);
            values.put("eventId", message.eventId);
        }
        return values;
    }

    /**
     * Maps a delivery status to a message state: ACCEPT gives RECEIVED, READ and ACTION give READ,
     * VIEWED and SUBMITTED keep their names, ERROR and ABORTED give ERROR, and any other status
     * gives null, which addChanges logs and skips.
     */
    static MessagingChatMessage.MessageState access$4400(DeliveryStatus status) {
        int zero = 2 % 2;
        int step = r + 37;
        x = step % 128;
        int parity = step % 2;
        MessagingChatMessage.MessageState state;
        switch (status) {
            case ACCEPT:
                state = MessagingChatMessage.MessageState.RECEIVED;
                break;
            case READ:
            case ACTION:
                state = MessagingChatMessage.MessageState.READ;
                break;
            case VIEWED:
                state = MessagingChatMessage.MessageState.VIEWED;
                break;
            case SUBMITTED:
                state = MessagingChatMessage.MessageState.SUBMITTED;
                break;
            case ERROR:
            case ABORTED:
                state = MessagingChatMessage.MessageState.ERROR;
                break;
            default:
                {
                    int defaultStep = r + 73;
                    x = defaultStep % 128;
                    int defaultParity = defaultStep % 2;
                    state = null;
                    break;
                }
        }
        int endStep = r + 121;
        x = endStep % 128;
        if (endStep % 2 == 0) {
            int crash = 65 / 0;
        }
        return state;
    }

    /**
     * Builds an update that sets the dialog's rows with serverSequence above -1 and up to sequence
     * to state, when their status ordinal is lower or equals OFFLINE's. Example: sequence 12 with
     * state READ moves rows 0 to 12 that are behind READ or offline; rows already past READ keep
     * their status.
     */
    static UpdateRequest access$4500(String id, MessagingChatMessage.MessageState state, int sequence) {
        int zero = 2 % 2;
        ContentValues values = new ContentValues();
        StringBuilder builder = new StringBuilder("dialogId =? AND (status < ?  OR status == ");
        values.put("status", Integer.valueOf(state.ordinal()));
        // Argument order matches the placeholders: dialog id, state ordinal, upper sequence, then
        // the exclusive lower bound -1.
        String[] args = {String.valueOf(id), String.valueOf(state.ordinal()), String.valueOf(sequence), "-1"};
        StringBuilder where = builder.append(MessagingChatMessage.MessageState.OFFLINE.ordinal())
                .append(") AND serverSequence <=? AND serverSequence >? ");
        UpdateRequest request = new UpdateRequest(values, where.toString(), args);
        int step = r + 65;
        x = step % 128;
        int parity = step % 2;
        return request;
    }


    /**
     * Routes {this, message, welcomeMessage, callback} through dispatch; the result is dropped.
     */
    public final void sendWelcome(MessagingChatMessage message, LPWelcomeMessage welcomeMessage, MessagesListener.WelcomeCallback callback) {
        Object[] args = {this, message, welcomeMessage, callback};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        dispatch(args, second, StringUtil.nextId(), -1345460344, third, first, 1345460349);
    }

    /**
     * Routes {this, message, text} through dispatch. addMessage and updateLastOutboundMessage send
     * the same constant pair with a null text.
     */
    public final void updateMessageText(MessagingChatMessage message, String text) {
        Object[] args = {this, message, text};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        dispatch(args, second, StringUtil.nextId(), 1794795677, third, first, -1794795669);
    }

    /**
     * Returns the Boolean that dispatch gives back for {this, messageId, type}.
     */
    final Boolean isDuplicate(long messageId, String type) {
        Object[] args = {this, messageId, type};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (Boolean) dispatch(args, second, StringUtil.nextId(), 834317354, third, first, -834317341);
    }

    final Boolean isClosed() {
        Object[] args = {this};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (Boolean) dispatch(args, second, StringUtil.nextId(), 1945710815, third, first, -1945710809);
    }

    final Void flushPending() {
        Object[] args = {this};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (Void) dispatch(args, second, StringUtil.nextId(), 1789127993, third, first, -1789127992);
    }

    /**
     * Routes {this, conversation} and returns the Boolean that dispatch gives back.
     */
    final Boolean deleteConversationData(String conversation) {
        Object[] args = {this, conversation};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (Boolean) dispatch(args, second, StringUtil.nextId(), 1196434973, third, first, -1196434961);
    }

    /**
     * Same argument layout as deleteConversationData under a different constant pair; the result
     * is dropped.
     */
    @Override
    public final void removeConversation(String conversation) {
        Object[] args = {this, conversation};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        dispatch(args, second, StringUtil.nextId(), 1068667190, third, first, -1068667176);
    }

    /**
     * Routes {this, listener, sortedBy, id}, the same layout that attachListener reads its
     * arguments in.
     */
    @Override
    public final void fetchMessages(MessagesListener messagesListener, MessagesSortedBy sortedBy, String id) {
        Object[] args = {this, messagesListener, sortedBy, id};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        dispatch(args, second, StringUtil.nextId(), 1763892753, third, first, -1763892750);
    }

    /**
     * Wraps the cursor in an array and routes it through dispatch. buildUpdateValues,
     * notifyMessageUpdated, getMessageByEventId, loadMessageByRowId and
     * getWelcomeMessageBySequence send the same constant pair and use the result as the message at
     * the cursor's current row, so the cursor must already be positioned.
     */
    public static MessagingChatMessage fromCursor(Cursor cursor) {
        Object[] args = {cursor};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (MessagingChatMessage) dispatch(args, second, StringUtil.nextId(), -1848991541, third, first, 1848991552);
    }

    /**
     * Routes {this, messageId} and casts the result to a message.
     */
    final MessagingChatMessage getMessage(long messageId) {
        Object[] args = {this, messageId};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (MessagingChatMessage) dispatch(args, second, StringUtil.nextId(), 1590943720, third, first, -1590943705);
    }

    /**
     * updateMessageByRowId sends the same constant pair and treats a null result as a missing row.
     */
    final MessagingChatMessage getMessageByRow(long rowId) {
        Object[] args = {this, rowId};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        return (MessagingChatMessage) dispatch(args, second, StringUtil.nextId(), 947920399, third, first, -947920383);
    }

    /**
     * Routes {list, pending} through dispatch; the inline case-10 block of dispatch sends the same
     * pair after sorting the rows.
     */
    private static void mergeEntries(List<FullMessageRow> list,
                                     List<PendingEntry> pending) {
        Object[] args = {list, pending};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        dispatch(args, second, StringUtil.nextId(), -2053513181, third, first, 2053513183);
    }


    /**
     * Routes {list, otherList} through dispatch with mergeEntries' constant pair.
     */
    static void applyListUpdate(List list, List otherList) {
        int zero = 2 % 2;
        int next = flowCounter + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            Object[] args = {list, otherList};
            int seedA = StringUtil.nextId();
            int seedB = StringUtil.nextId();
            int seedC = StringUtil.nextId();
            dispatch(args, seedB, StringUtil.nextId(), -2053513181, seedC, seedA, 2053513183);
            int crash = 89 / 0;
        } else {
            Object[] args = {list, otherList};
            int seedA = StringUtil.nextId();
            int seedB = StringUtil.nextId();
            int seedC = StringUtil.nextId();
            dispatch(args, seedB, StringUtil.nextId(), -2053513181, seedC, seedA, 2053513183);
        }
    }

    /**
     * Remembers the first true answer of hasDialogOfType(MAIN) in cancelled; after that no query
     * runs.
     */
    static boolean checkMainDialog(AmsMessages messages) {
        int zero = 2 % 2;
        int next = flowCounter + 43;
        flowState = next % 128;
        int parity = next % 2;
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

    /**
     * Bridge to containsEvent for other classes.
     */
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

    /** Whether a message with this event id is stored. */
    final boolean containsEvent(String eventId) {
        // Only the first row matters: any stored row with this event id gives true, and a null
        // cursor gives false.
        Cursor cursor = store.rawQuery("select _id from messages where eventId = ?", eventId);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Whether the session's dialog cache holds this dialog. */
    final boolean isTrackedDialog(String dialogId) {
        // A null id is answered false without touching the cache.
        return dialogId != null && session.dialogCache.getDialog(dialogId) != null;
    }

    // True for controller events, unless the first content entry is missing or is a "connected to" notice.
    static boolean isControllerMessage(ConversationChange event) {
        int zero = 2 % 2;
        int next = flowCounter + 31;
        flowState = next % 128;
        int parity = next % 2;
        boolean result = false;
        // Events without originator metadata, or from any role other than CONTROLLER, give false.
        if ((parity == 0 ? event != null : event != null) && event.originatorMetadata != null
                && Participants.ParticipantRole.CONTROLLER.equals(event.originatorMetadata.participantRole)) {
            // With no content array at all the controller event still counts; only a present array
            // whose first entry is not an object, or whose first entry has messageType
            // YOU_ARE_CONNECTED_TO, makes the result false.
            JSONArray content = event.event == null ? null : event.event.json.optJSONArray("content");
            if (content != null) {
                if (content.optJSONObject(0) == null) {
                    return result;
                }
                int nextCheck = flowCounter + 119;
                flowState = nextCheck % 128;
                if (nextCheck % 2 == 0 ? "YOU_ARE_CONNECTED_TO".equals(content.optJSONObject(0).optString("messageType"))
                        : "YOU_ARE_CONNECTED_TO".equals(content.optJSONObject(0).optString("messageType"))) {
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
     * Fills the caller's values, builder and selectionArgs for a status update of the listed
     * sequences and returns a PendingEntry holding those of them already in existing.
     * selectionArgs needs count + 2 slots and sequences at least count entries. Example: sequences
     * {4, 5, 6}, count 3, existing [5] give "serverSequence in (?,?,?)", arguments [dialog,
     * ordinal, 4, 5, 6] and an entry with {5} and index -1.
     */
    static PendingEntry buildStatusUpdate(String dialogId, int[] sequences, MessagingChatMessage.MessageState state, int count,
            ContentValues values, StringBuilder builder, String[] selectionArgs, List existing) {
        int zero = 2 % 2;
        values.put("status", Integer.valueOf(state.ordinal()));
        String dialogArg = String.valueOf(dialogId);
        int index = 0;
        selectionArgs[0] = dialogArg;
        selectionArgs[1] = String.valueOf(state.ordinal());
        // status < ? keeps the change forward-only: rows already at or past the state are not
        // touched.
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
            // Commas go between placeholders, none after the last one.
            if (index != count - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        return new PendingEntry(dialogId, sequenceSet, state, -1);
    }

    /**
     * Bridge returning the current quick-replies holder, which may be null.
     */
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

    /**
     * Bridge to getTimeStampBySequence; a missing row gives 0.
     */
    static long timestampForSequence(AmsMessages messages, String dialogId, long sequence) {
        int zero = 2 % 2;
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 == 0) {
            messages.getTimeStampBySequence(dialogId, sequence);
            ((Object) null).hashCode();
            throw null;
        }
        return messages.getTimeStampBySequence(dialogId, sequence);
    }

    /**
     * Bridge to buildUpdateValues; the cursor must point at the stored row.
     */
    static ContentValues buildContentValues(MessagingChatMessage message, Cursor cursor, boolean flag) {
        int zero = 2 % 2;
        int next = flowCounter + 91;
        flowState = next % 128;
        int parity = next % 2;
        ContentValues values = buildUpdateValues(message, cursor, flag);
        int nextState = flowCounter + 27;
        flowState = nextState % 128;
        if (nextState % 2 == 0) {
            int crash = 43 / 0;
        }
        return values;
    }

    /**
     * Returns the attached listener, or defaultListener when none is attached; the repository and
     * status listeners built in the constructor reach the screen through this.
     */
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
        if (current != null) {
            return current;
        }
        MessagesListener fallback = messages.defaultListener;
        state += 5;
        flowCounter = state % 128;
        int parity = state % 2;
        return fallback;
    }

    /**
     * Resolves a dialog that is in CLOSE state and still in the session's dialog cache, through a
     * new DialogController for the FileSharingManager core; open, untracked or null dialogs are
     * ignored.
     */
    static void handleDialogClose(AmsMessages messages, ChatDialog dialog) {
        int zero = 2 % 2;
        ActionController currentSession = FileSharingManager.getInstance().core;
        DialogController controller = new DialogController(currentSession);
        if (dialog != null) {
            int next = flowState + 91;
            flowCounter = next % 128;
            int parity = next % 2;
            if (dialog.state == DialogState.CLOSE && messages.isTrackedDialog(dialog.dialogId)) {
                controller.resolveDialog(dialog.targetId, dialog, dialog.conversationId, dialog.closeReason, true, null);
            }
        }
        int next = flowState + 7;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Runs after offline messages were loaded. Each consumer message whose event id is in the
     * brand's masked set gets its "-mm" masked copy moved right after it, the used ids are dropped
     * and the rest saved back, and the listener hears the timestamp range of the sequence span.
     */
    static void processUpdatedMessages(AmsMessages messages, boolean firstNotification, String dialogId, int fromSequence,
            int toSequence, List list) {
        int zero = 2 % 2;
        Set<String> maskedIds = messages.cipher.getEventIds(messages.session.brandId);
        for (FullMessageRow row : (List<FullMessageRow>) list) {
            MessagingChatMessage chatMessage = row.messagingChatMessage;
            String processText = new StringBuilder("OfflineMessaging. Process offline message: ").append(chatMessage.eventId).toString();
            Intrinsics.checkNotNull("AmsMessages", "");
            Intrinsics.checkNotNull(processText, "");
            Logger.debug("AmsMessages", processText, null);
            if (!MessagingChatMessage.MessageType.isConsumer(chatMessage.type)) {
                continue;
            }
            String eventId = chatMessage.eventId;
            long timeStamp = chatMessage.timeStamp;
            // Each masked id is handled once; removing it here keeps it out of the set saved
            // below.
            if (maskedIds.contains(eventId)) {
                maskedIds.remove(eventId);
                String reorderText = "Reorder masked message for offline message: ".concat(String.valueOf(eventId));
                Intrinsics.checkNotNull("AmsMessages", "");
                Intrinsics.checkNotNull(reorderText, "");
                Logger.debug("AmsMessages", reorderText, null);
                // Place the masked copy right after the offline message.
                ContentValues values = new ContentValues();
                // Example: an offline message at 1000 moves its masked copy to 1001, so the copy
                // sorts directly after it.
                values.put("timeStamp", Long.valueOf(1L + timeStamp));
                String[] whereArgs = {new StringBuilder().append(eventId).append("-mm").toString()};
                TableStore messagesTable = messages.store;
                int update = messagesTable.dbHelper.getWritableDatabase().update(messagesTable.tableName, values, "eventId = ?", whereArgs);
                String resultText = new StringBuilder("Reordering of masked message finished. Rows count: ").append(update)
                        .append(", args: ").append(Arrays.toString(whereArgs)).toString();
                Intrinsics.checkNotNull("AmsMessages", "");
                Intrinsics.checkNotNull(resultText, "");
                Logger.debug("AmsMessages", resultText, null);
                MessagesListener current = messages.listener;
                if (current != null) {
                    int next = flowState + 91;
                    flowCounter = next % 128;
                    int parity = next % 2;
                } else {
                    current = messages.defaultListener;
                }
                // The listener gets the offline message's own event id and its unchanged
                // timestamp, not the masked row's values.
                current.onMessageTimestampUpdated(eventId, timeStamp);
            }
        }
        // Saved even when nothing matched, writing back the set read at the start.
        messages.cipher.saveEventIds(messages.session.brandId, maskedIds);
        // A sequence with no row gives 0, which becomes the start of the range after the swap.
        long startTime = messages.getTimeStampBySequence(dialogId, fromSequence);
        long endTime = messages.getTimeStampBySequence(dialogId, toSequence);
        // Puts the range in order. Example: fromSequence's row at 500 and toSequence's at 200 give
        // 200 to 500.
        if (startTime > endTime) {
            int next = flowState + 115;
            flowCounter = next % 128;
            int parity = next % 2;
            long swap = startTime;
            startTime = endTime;
            endTime = swap;
        }
        // The first notification answers a query through onQueryMessagesResult; later ones are
        // updates through onUpdateMessages.
        if (firstNotification) {
            int next = flowCounter + 65;
            flowState = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNull("AmsMessages", "");
            Intrinsics.checkNotNull("updateMessages first notification event. onQueryMessagesResult ", "");
            Logger.debug("AmsMessages", "updateMessages first notification event. onQueryMessagesResult ", null);
            MessagesListener current = messages.listener;
            (current == null ? messages.defaultListener : current).onQueryMessagesResult(startTime, endTime);
            return;
        }
        Intrinsics.checkNotNull("AmsMessages", "");
        Intrinsics.checkNotNull("updateMessages NOT first notification event. onUpdateMessages ", "");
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

    /**
     * Bridge to the offline repository.
     */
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

    /**
     * Args are {AmsMessages}; returns its TableStore.
     */
    private static Object getDbHelper(Object[] objArr) {
        TableBase base = (AmsMessages) objArr[0];
        int zero = 2 % 2;
        int next = flowState + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        TableStore messagesTable = base.store;
        int nextState = flowState + 65;
        flowCounter = nextState % 128;
        if (nextState % 2 != 0) {
            int crash = 24 / 0;
        }
        return messagesTable;
    }

    /**
     * Bridge to the TableStore for other classes.
     */
    static TableStore getTable(AmsMessages messages) {
        int zero = 2 % 2;
        int next = flowCounter + 55;
        flowState = next % 128;
        int parity = next % 2;
        TableStore messagesTable = messages.store;
        int nextState = flowState + 75;
        flowCounter = nextState % 128;
        int parity2 = nextState % 2;
        return messagesTable;
    }

    /**
     * Args are {AmsMessages, event id, dialog id, agent id}. With alternate_read_ack on, a
     * PusherReadCommand is sent for the agent. Otherwise an UnreadCountCommand carrying a
     * PusherUnreadCallback is built and either executed, when no unread counts are cached yet, or
     * answered from the cache on the main thread.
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
        if (RuntimeConfig.getBooleanConfig(R.bool.alternate_read_ack)) {
            if (RuntimeConfig.getBooleanConfig(R.bool.alternate_read_ack)) {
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
            cmd = new UnreadCountCommand(messagesDb.session, agentId, null, null, new PusherUnreadCallback(messagesDb, dialogId, agentId, eventId));
            // The first call creates the shared empty cache before executing the command, so later
            // calls take the summing path below.
            if (UnreadCountCommand.unreadCounts == null) {
                UnreadCountCommand.unreadCounts = new HashMap<>();
                cmd.execute();
                return null;
            }
            num = 0;
            // Sums the cached counts: {a: 2, b: 3} gives 5, which UnreadCountNotifier posts to the
            // command's callback.
            it = UnreadCountCommand.unreadCounts.keySet().iterator();
        } catch (Exception e) {
            failure = e;
            Logger.error("AmsMessages", ErrorCode.ERR_00000082,
                    "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", failure);
            return null;
        }
        while (true) {
            try {
                if (!it.hasNext()) {
                    int total = num.intValue();
                    // With no callback on the command nothing is posted.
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
        // Failures while building the command or reading the cache are logged, not thrown.
        Logger.error("AmsMessages", ErrorCode.ERR_00000082,
                "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", failure);
        return null;
    }


    // Decodes an obfuscated string from one of the three input arrays into result[0].
    private static void decodeString(byte[] byteInput, char[] charInput, int offset, int[] intInput, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState cursor = new DecodeState();
            char[] table = AmsMessages.decodeTable;
            Throwable failure;
            decode: {
                // When decodeTable is set, each of its chars is first replaced by the result of a
                // reflectively loaded method, and that rewritten copy becomes the lookup table.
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
                                    method = ReflectionCache.load(id, seed, size, 1245310637, false, decryptString(first, second, (byte) second),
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
                                method = ReflectionCache.load(id, seed, size, 1245310637, false, decryptString(first, second, (byte) second),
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
                // The shift comes from a reflective call on decodeKey and is subtracted from every
                // table value read below.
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
                        method = ReflectionCache.load(id, seed, size, -543503971, false, decryptString(first, second, (byte) second), new Class[]{int.class});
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
                        // Input is read from its end, so output position 0 takes the last byte;
                        // byte values are raised by offset before indexing the table.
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
                                method = ReflectionCache.load(id, seed, size, 2013897291, false, decryptString(first, second, (byte) second),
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
                        // Char input is lowered by offset before the table lookup, again read back
                        // to front.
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
                                method = ReflectionCache.load(id, seed, size, 2013897291, false, decryptString(first, second, (byte) second),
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
                // Int input uses the same back-to-front lookup; no reflective step runs per
                // element on this path.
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
            // Reflective failures are unwrapped to their cause before being rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes "messages" to TableBase as the table name. The offline repository and the timeout
     * queue get listeners that route through getListener, so their events reach defaultListener
     * while no screen is attached.
     */
    public AmsMessages(ActionController controller) {
        super("messages");
        this.session = controller;
        this.cipher = new OfflineMessagesRepositoryImpl(PreferencesHelper.getInstance(),
                new FileRecordProvider(controller), new ImageUploadTracker(controller),
                new OfflineMessagesRepositoryImpl.Listener() {
                    @Override
                    public final void onTimeRangeChanged(long from, long to) {
                        getListener(AmsMessages.this).onUpdateMessages(from, to);
                    }

                    @Override
                    public final void onDialogRemoved(String dialogId) {
                        getListener(AmsMessages.this).onDialogRemoved(dialogId);
                    }
                });
        StatusListener statusListener = new StatusListener() {
            @Override
            public final void onError(String eventId) {
                // On timeout, the ConversationInfo registered under this event id, if any, stops
                // being pending.
                ConversationInfo info = AmsMessages.this.session.conversationStates.conversations.get(eventId);
                if (info != null) {
                    info.setPending(false);
                }
                Logger.error("AmsMessages", ErrorCode.ERR_00000076, "on message timeout received", null);
            }

            @Override
            public final void onSuccess(String eventId) {
                // On success the message is loaded off the caller's thread and handed to
                // PublishTimeoutCallback together with its event id.
                AsyncLoader<MessagingChatMessage> task = AmsMessages.this.getMessageByEventId(eventId);
                task.callback = new PublishTimeoutCallback(AmsMessages.this, eventId);
                EventBus.post(new ScheduledTask(task));
            }
        };

        // Built after the status listener it reports to; both fields are final and set once here.
        this.timeoutQueue = new MessageTimeoutQueue(statusListener);
        this.cacheStore = new FormsManager();
    }

    /**
     * Returns an AsyncLoader whose task does nothing and returns null.
     */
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

    /**
     * Appends a lower bound on the dialog's end_timestamp (ordinal 1) or start_timestamp (ordinal
     * 0) to sb; other ordinals add nothing. Example: with 7 history days nowTs is now minus
     * 604800000 ms, so only dialogs that ended or started within the last week pass.
     */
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

    /**
     * Args are {AmsMessages, message, welcome message, callback}. The row is built with row id -1
     * and file id -1, so the message's local id is not set and its file is looked up by message
     * row id -1.
     */
    private static Object notifyWelcomeMessage(Object[] args) {
        AmsMessages self = (AmsMessages) args[0];
        MessagingChatMessage message = (MessagingChatMessage) args[1];
        LPWelcomeMessage welcome = (LPWelcomeMessage) args[2];
        MessagesListener.WelcomeCallback cb = (MessagesListener.WelcomeCallback) args[3];
        int zero = 2 % 2;
        FullMessageRow row = self.createFullMessageRow(-1L, message, -1L);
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

    /**
     * Stores a message and, when notify is set, reports it. Without an event id one is generated
     * and the row is inserted or updated by dialog and serverSequence. With an event id, an
     * existing row gets only its changed columns updated, or a new row is inserted. Any exception
     * on that path is logged and gives -1.
     */
    public final Long addMessage(MessagingChatMessage message, boolean notify) {
        int zero = 2 % 2;
        boolean noEventId = TextUtils.isEmpty(message.eventId);
        long rowId;
        stored: {
            if (noEventId) {
                Logger.info("AmsMessages", "Received new message without event id, generating new one.. ", null);
                // The generated id is written into the message itself, so the caller sees it
                // afterwards.
                message.eventId = IdGenerator.newId();
                ContentValues values = DbEncryptionHelper.encryptSensitiveFields(toContentValues(message));
                ContentValues insertValues = new ContentValues(values);
                insertValues.put("eventId", message.eventId);
                // The update half matches dialogId and serverSequence, and its values carry no
                // eventId, so an existing row at that sequence keeps its own event id.
                rowId = this.store.insertOrUpdate(insertValues, values, "dialogId = ? AND serverSequence = ?",
                        new String[]{message.dialogId, String.valueOf(message.serverSequence)});
                Logger.debug("AmsMessages", "Insert or Update message: " + Logger.describe(message) + " rowId = " + rowId, null);
            } else {
                // An outbound row (-5) of the welcome dialog is first routed through dispatch with
                // updateMessageText's constant pair and a null text.
                if (message != null && "KEY_WELCOME_DIALOG_ID".equals(message.dialogId)) {
                    int counter = callSeed + 3;
                    callSeedNext = counter % 128;
                    int parity = counter % 2;
                    if (message.serverSequence == -5) {
                        Object[] args = {this, message, null};
                        int firstKey = StringUtil.nextId();
                        int secondKey = StringUtil.nextId();
                        int thirdKey = StringUtil.nextId();
                        dispatch(args, secondKey, StringUtil.nextId(), 1794795677, thirdKey, firstKey, -1794795669);
                    }
                }
                Exception failure;
                failed: {
                    Cursor cursor;
                    try {
                        cursor = this.store.query(null, "eventId = ?", new String[]{message.eventId}, null, null, null, null);
                        try {
                            // buildUpdateValues reads the stored row the cursor points at.
                            if (cursor != null && cursor.moveToFirst()) {
                                // Passing false keeps the stored timestamp; only status,
                                // serverSequence and, for welcome rows, text can change.
                                ContentValues values = buildUpdateValues(message, cursor, false);
                                // No differing columns means the message is stored as it is; -1
                                // then leads to the update notification path below.
                                if (values.size() > 0) {
                                    String[] whereArgs = {String.valueOf(message.eventId)};
                                    rowId = this.store.dbHelper.getWritableDatabase().update(this.store.tableName, values, "eventId=?", whereArgs);
                                    Logger.debug("AmsMessages", "Adding message: This message was update with message: " + Logger.describe(message) + " rowId = " + rowId, null);
                                } else {
                                    Logger.debug("AmsMessages", "Adding message: Skip add\\update this message since its already exist" + Logger.describe(message) + " rowId = -1", null);
                                    rowId = -1L;
                                }
                            } else {
                                // Before a new consumer message is inserted, every welcome
                                // placeholder row is moved to two ms before it; a system-resolved
                                // message moves only its own dialog's welcome row. Example: a
                                // consumer message at 5000 puts the welcome row at 4998.
                                if (MessagingChatMessage.MessageType.isConsumer(message.type)) {
                                    updateOfflineMessageTimestamp(message.timeStamp - 2L, null);
                                } else if (MessagingChatMessage.MessageType.isSystemResolved(message.type)) {
                                    updateOfflineMessageTimestamp(message.timeStamp - 2L, message.dialogId);
                                }
                                ContentValues values = toContentValues(message);
                                values.put("eventId", message.eventId);
                                ContentValues encrypted = DbEncryptionHelper.encryptSensitiveFields(values);
                                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a
                                // clash with a unique constraint leaves the old row untouched.
                                rowId = this.store.dbHelper.getWritableDatabase().insertWithOnConflict(this.store.tableName, null, encrypted, 4);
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
                // An exception from the query, update, insert or close ends here with -1.
                Logger.error("AmsMessages", ErrorCode.ERR_00000088, "addMessage", failure);
                rowId = -1L;
            }
        }

        if (notify) {
            // -1 covers both a skipped duplicate and a failure; either way the stored row is
            // re-read and reported if it can be found by event id.
            if (rowId != -1L) {
                MessagesListener current = listener;
                (current == null ? defaultListener : current).onMessageAdded(createFullMessageRow(rowId, message, -1L));
            } else {
                String eventId = message.eventId;
                if (noEventId) {
                    int counter = callSeed + 97;
                    callSeedNext = counter % 128;
                    int parity = counter % 2;
                    Logger.debug("AmsMessages", "Updating message that originally didn't have event id. ", null);
                    // The update values carry no eventId, so the row kept under this sequence may
                    // hold another id than the generated one; it is looked up by dialog and
                    // sequence instead.
                    eventId = getEventIdBySequence(message.dialogId, message.serverSequence);
                }
                if (!TextUtils.isEmpty(eventId)) {
                    int counter = callSeedNext + 123;
                    callSeed = counter % 128;
                    int parity = counter % 2;
                    notifyMessageUpdated(eventId);
                }
            }
        }

        return rowId;
    }

    /**
     * Newest message timestamp, read from the table once and then served from lastSequence. An
     * empty table leaves the sentinel in place, so the next call queries again; a query error
     * returns Long.MAX_VALUE without caching anything.
     */
    public final Long getLastTimeStamp() {
        synchronized (this) {
            long lastTimeStamp = lastSequence.get();
            if (lastTimeStamp == Long.MAX_VALUE) {
                try (Cursor cursor = this.store.rawQuery("SELECT timeStamp FROM messages ORDER BY timeStamp DESC LIMIT 1")) {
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

    /**
     * Returns which of the given sequences belong to CONTROLLER_SYSTEM rows of the dialog, in
     * cursor order. With no match, or on error, the result is Collections.emptyList(), which
     * cannot be added to.
     */
    private List<Integer> getDbMessagesFromController(String dialogId, int[] sequenceNumbers) {
        synchronized (this) {
            List<Integer> messageIds = Collections.emptyList();

            StringBuilder query = new StringBuilder();
            // The dialog id is quoted with sqlEscapeString while the ints and the type ordinal are
            // appended as digits. Example: dialog d1 with sequences {3, 8} ends in "dialogId =
            // 'd1' AND type = <ordinal> AND serverSequence IN (3, 8)".
            query.append("SELECT serverSequence FROM messages WHERE dialogId = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(dialogId))).append(" AND type = ").append(MessagingChatMessage.MessageType.CONTROLLER_SYSTEM.ordinal()).append(" AND serverSequence IN (");

            StringBuilder inList = new StringBuilder();
            for (int i = 0; i < sequenceNumbers.length; i++) {
                if (i > 0) {
                    inList.append(", ");
                }
                inList.append(sequenceNumbers[i]);
            }

            query.append(inList.toString()).append(")");

            try (Cursor cursor = this.store.rawQuery(query.toString())) {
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


    /**
     * True when any row outside the reserved -4 and -5 sequences has a timeStamp at or after the
     * given one; a query error gives false.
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
                cursor = store.rawQuery("SELECT * FROM messages WHERE serverSequence != -5 AND serverSequence != -4 AND timeStamp >= ? LIMIT 1",
                        args);
            } else {
                cursor = store.rawQuery("SELECT * FROM messages WHERE serverSequence != -5 AND serverSequence != -4 AND timeStamp >= ? LIMIT 1",
                        timeStamp);
            }
            boolean found = false;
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
     * Asks whether any message belongs to a dialog of the given type whose state is not OPEN; the
     * type is bound by its enum name. A query error gives false.
     */
    private Boolean hasDialogOfType(DialogType dialogType) {
        int i = 2 % 2;
        String query = new StringBuilder("SELECT EXISTS(SELECT messages.timeStamp FROM messages INNER JOIN dialogs ON dialogs.dialog_id = messages.dialogId WHERE dialogs.state != ")
                .append(DialogState.OPEN.ordinal())
                .append(" AND dialogs.dialog_type = ?  ORDER BY timeStamp DESC LIMIT 1)").toString();
        try {
            Cursor cursor = store.rawQuery(query, dialogType.name());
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
     * True when the conversation row exists and its state is anything but OPEN; a missing row or a
     * failed query gives false.
     */
    private boolean isConversationClosed(String conversationId) {
        int i = 2 % 2;
        int seed = callSeedNext + 33;
        callSeed = seed % 128;
        int parity = seed % 2;
        try {
            Cursor cursor = store.rawQuery("SELECT * FROM conversations WHERE conversation_id =? LIMIT 1", conversationId);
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
     * Returns unmasked copies only when the brand's account is enabled and consumer_unmasking is
     * true; otherwise the same list comes back unchanged.
     */
    public final List<FullMessageRow> unmaskConsumerMessages(String brandId, List<FullMessageRow> messages) {
        int i = 2 % 2;
        if (FileSharingManager.getInstance().core.accounts.isEnabled(brandId)) {
            int seed = callSeedNext + 17;
            callSeed = seed % 128;
            boolean unmaskingEnabled;
            if (seed % 2 != 0) {
                unmaskingEnabled = RuntimeConfig.getBooleanConfig(R.bool.consumer_unmasking);
                int failure = 20 / 0;
            } else {
                unmaskingEnabled = RuntimeConfig.getBooleanConfig(R.bool.consumer_unmasking);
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
     * Only rows whose type passes isConsumerUnmasked change. A copy is made and its message text
     * replaced by the dbMessage of the MaskedMessage that MethodInvoker returns for {session,
     * brandId, text}. Other rows come back as the same object.
     */
    private FullMessageRow unmaskConsumerMessage(String brandId, FullMessageRow row) {
        int i = 2 % 2;
        int seed = callSeedNext + 31;
        callSeed = seed % 128;
        int parity = seed % 2;
        if (MessagingChatMessage.MessageType.isConsumerUnmasked(row.messagingChatMessage.type)) {
            Object[] args = new Object[3];
            FullMessageRow copy = new FullMessageRow(row);
            MessagingChatMessage message = copy.messagingChatMessage;
            args[0] = session;
            args[1] = brandId;
            args[2] = message.text;
            int seedA = StringUtil.nextId();
            int seedB = StringUtil.nextId();
            int seedC = StringUtil.nextId();
            message.text = ((MaskedMessage) MethodInvoker.invoke(StringUtil.nextId(), 34108579, seedA, -34108579, seedB, seedC, args)).dbMessage;
            int next = callSeed + 67;
            callSeedNext = next % 128;
            int nextParity = next % 2;
            row = copy;
        }
        return row;
    }

    /**
     * Args are {AmsMessages}. Deletes the welcome row (eventId KEY_WELCOME_DIALOG_ID-wm, sequence
     * -4) and reports whether any row went; an exception gives FALSE.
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
            TableStore store = table.store;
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
     * Creates the holder for brandId on first use; later calls return that same holder until it is
     * reset, whatever brandId they pass.
     */
    @Override
    public final ConversationUtils getQuickRepliesMessageHolder(String brandId) {
        ConversationUtils holder;
        synchronized (this) {
            if (this.dialogController == null) {
                this.dialogController = ConversationUtils.create(brandId);
            }
            holder = this.dialogController;
        }
        return holder;
    }

    /**
     * Drops the holder so the next getQuickRepliesMessageHolder call creates a fresh one.
     */
    @Override
    public final void resetQuickRepliesMessageHolder() {
        int i = 2 % 2;
        int seed = callSeed + 7;
        callSeedNext = seed % 128;
        int parity = seed % 2;
        Intrinsics.checkNotNullParameter("AmsMessages", "");
        Intrinsics.checkNotNullParameter("resetQuickRepliesMessageHolder: resetting ConversationUtils", "");
        Logger.debug("AmsMessages", "resetQuickRepliesMessageHolder: resetting ConversationUtils", null);
        dialogController = null;
        int next = callSeed + 125;
        callSeedNext = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Only posts a RemoveCoBrowseMessagesTask for this table; the listener and the store are left
     * as they are.
     */
    @Override
    public final void close() {
        int i = 2 % 2;
        EventBus.post(new RemoveCoBrowseMessagesTask(this));
        int seed = callSeed + 7;
        callSeedNext = seed % 128;
        int parity = seed % 2;
    }

    /**
     * Compares an incoming message with the stored row at the cursor and returns only the columns
     * to change; an empty result means nothing to write. Example: stored sequence -1 and incoming
     * 7, with a valid forward state change, yield serverSequence and status.
     */
    private static ContentValues buildUpdateValues(MessagingChatMessage message, Cursor cursor, boolean updateTimeStamp) {
        int i = 2 % 2;
        Object[] args = {cursor};
        int seedA = StringUtil.nextId();
        int seedB = StringUtil.nextId();
        int seedC = StringUtil.nextId();
        MessagingChatMessage stored = (MessagingChatMessage) dispatch(args, seedB, StringUtil.nextId(), -1848991541, seedC, seedA, 1848991552);
        ContentValues values = new ContentValues();
        // The timestamp only moves forward, and only when the caller asks for it; addMessage
        // passes false.
        if (stored.timeStamp < message.timeStamp && updateTimeStamp) {
            values.put("timeStamp", Long.valueOf(message.timeStamp));
            String log = new StringBuilder("Start updating message timestamp. Event id: ").append(message.eventId)
                    .append("\nUpdate message timestamp, old val: ").append(stored.timeStamp).append(" , new val: ")
                    .append(message.timeStamp).toString();
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter(log, "");
            Logger.debug("AmsMessages", log, null);
        } else {
            String log = new StringBuilder("Skip update message timestamp, old val: ").append(stored.timeStamp)
                    .append(" , new val: ").append(message.timeStamp).toString();
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter(log, "");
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
            // validChange decides whether the stored state may become the new one; a refused
            // change writes no status.
            if (MessagingChatMessage.MessageState.validChange(stored.state, message.state)) {
                values.put("status", Integer.valueOf(message.state.ordinal()));
                stateUpdated = true;
            }
        }
        if (!stateUpdated) {
            String log = new StringBuilder("Skip update message state, old val: ").append(message.state)
                    .append(" , new val: ").append(stored.state).toString();
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter(log, "");
            Logger.debug("AmsMessages", log, null);
        }
        // Any differing sequence is copied, including a change to a lower value.
        if (message.serverSequence != stored.serverSequence) {
            values.put("serverSequence", Integer.valueOf(message.serverSequence));
        } else {
            String log = new StringBuilder("Skip update message server sequence, old val: ").append(message.serverSequence)
                    .append(" , new val: ").append(stored.serverSequence).toString();
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter(log, "");
            Logger.debug("AmsMessages", log, null);
        }
        // Text is rewritten only for welcome rows (-4) whose text differs; message.text must not
        // be null when the sequence is -4.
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
     * Builds a selection for rows in a brand's dialogs of a given state whose status is one of
     * states, optionally excluding one row id. Example: ordinals 2 and 5 with a row id give "_id
     * in (select m._id from messages m , dialogs c where (m.status=2 or m.status=5) and
     * c.brand_id=? and c.state=? and m.dialogId= c.dialog_id and m._id not in (?))".
     */
    public static String getPendingMessagesQuery(String rowId, MessagingChatMessage.MessageState... states) {
        int i = 2 % 2;
        StringBuilder statesWhere = new StringBuilder();
        int length = states.length;
        for (int index = 0; index < length; index++) {
            MessagingChatMessage.MessageState state = states[index];
            // Every state after the first is joined with " or ".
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
        if (!TextUtils.isEmpty(rowId)) {
            String log = "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: "
                    .concat(String.valueOf(rowId));
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter(log, "");
            Logger.debug("AmsMessages", log, null);
            where.append(" and m._id not in (?)");
        }
        String query = where.append(")").toString();
        String log = "getPendingMessagesQuery: where clause: ".concat(String.valueOf(query));
        Intrinsics.checkNotNullParameter("AmsMessages", "");
        Intrinsics.checkNotNullParameter(log, "");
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
     * Arguments for getPendingMessagesQuery, in its placeholder order: brand id, dialog state,
     * then the excluded row id only when one is given.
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
     * Args are {AmsMessages, conversation id}; sends an UploadRequestTask only when upload_request
     * is true.
     */
    private static Object sendUploadRequest(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        String conversationId = (String) args[1];
        int i = 2 % 2;
        int seed = callSeedNext + 57;
        callSeed = seed % 128;
        int parity = seed % 2;
        if (RuntimeConfig.getBooleanConfig(R.bool.upload_request)) {
            new UploadRequestTask(messages.session, conversationId).execute();
            int next = callSeedNext + 115;
            callSeed = next % 128;
            int nextParity = next % 2;
        }
        return null;
    }

    /**
     * Submits the form's delivery status for the conversation of its dialog; a null form is logged
     * and ignored.
     */
    public final void sendFormStatus(Form form, DeliveryStatus deliveryStatus) {
        int i = 2 % 2;
        int seed = callSeedNext + 5;
        callSeed = seed % 128;
        int parity = seed % 2;
        if (form == null) {
            Intrinsics.checkNotNullParameter("AmsMessages", "");
            Intrinsics.checkNotNullParameter("form not found!", "");
            Logger.warn("AmsMessages", "form not found!", null);
            return;
        }
        new FormSubmitTask(session.conversations.getConversation(form.dialogId), form.dialogId, form.invitationId, form.formId, form.submissionId, deliveryStatus).execute();
        int next = callSeedNext + 13;
        callSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Plain column values of a message, without _id and eventId, which callers add. encryptVer is
     * set to the current version while text and metadata go in as given; addMessage and
     * updateLastOutboundMessage pass the result through DbEncryptionHelper.encryptSensitiveFields.
     */
    private static ContentValues toContentValues(MessagingChatMessage message) {
        int i = 2 % 2;
        ContentValues values = new ContentValues();
        values.put("serverSequence", Integer.valueOf(message.serverSequence));
        values.put("dialogId", message.dialogId);
        Object[] args = new Object[0];
        int seed = StringUtil.nextId();
        values.put("encryptVer",
                Integer.valueOf(EncryptionVersionProvider.Companion.currentVersion().ordinal()));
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
     * Args are {cursor}. Builds a message from the cursor's current row. Type and status are
     * stored as enum ordinals and read back through values(), so the stored numbers must match the
     * current enum order.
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
        MessagingChatMessage message = new MessagingChatMessage(originatorId, text, timeStamp, dialogId, eventId, type, state, serverSequence,
                cursor.getString(cursor.getColumnIndex("contentType")), encryptionVersion);
        // The row's _id becomes the message's local id.
        message.setLocalId(localId);
        String metadata = cursor.getString(cursor.getColumnIndex("metadata"));
        // Text and metadata are decrypted for VERSION_1 rows (addMessage stored them encrypted).
        // Other versions are returned as stored.
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            int seed = callSeedNext + 59;
            callSeed = seed % 128;
            int parity = seed % 2;
            message.text = Infra.instance.getDBEncryptionService().decrypt(text);
            metadata = Infra.instance.getDBEncryptionService().decrypt(metadata);
            int next = callSeed + 37;
            callSeedNext = next % 128;
            int nextParity = next % 2;
        }
        message.metadata = metadata;
        return message;
    }


    /**
     * Args are {rows, pending entries}. Changes the rows' messages in memory only; nothing is
     * written to the table.
     */
    private static Object applyMessageStates(Object[] os) {
        List<FullMessageRow> rows = (List<FullMessageRow>) os[0];
        List<PendingEntry> entries = (List<PendingEntry>) os[1];
        for (FullMessageRow row : rows) {
            MessagingChatMessage message = row.messagingChatMessage;
            if (MessagingChatMessage.MessageType.isConsumer(message.type)) {
                for (PendingEntry entry : entries) {
                    if (Objects.equals(message.dialogId, entry.dialogId)) {
                        int sequence = message.serverSequence;
                        // Example: an entry with sequences {3, 5} and state READ lifts a RECEIVED
                        // message at 4, since 4 is not above 5, but skips one at 6.
                        if (!entry.sequences.contains(message.serverSequence)) {
                            // sequences above the known range are not covered by this entry
                            int maxSequence;
                            if (!entry.sequences.isEmpty()) {
                                maxSequence = entry.sequences.last().intValue();
                            } else {
                                // Entries from buildStatusUpdate carry index -1, so an empty set
                                // there covers only sequences of -1 and below.
                                maxSequence = entry.index;
                            }
                            if (sequence > maxSequence) {
                                continue;
                            }
                        }
                        // a message state only ever moves forward
                        if (message.state.ordinal() < entry.state.ordinal()) {
                            message.state = entry.state;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Args are {AmsMessages, timestamp, dialog id}; true when the dialog has a row with
     * serverSequence -7 at exactly that timestamp.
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
     * Text of the welcome dialog's -5 row, or null. The version is fixed locally to VERSION_1, so
     * the stored text always goes through decrypt whatever the row's encryptVer column says.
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
     * Message of the welcome dialog at the given sequence, read through dispatch, or null when
     * there is none.
     */
    public final MessagingChatMessage getWelcomeMessageBySequence(int welcomeMessageSequence) {

        Cursor cursor = store.query(
                null, "serverSequence =? AND dialogId =?", new String[]{String.valueOf(welcomeMessageSequence), "KEY_WELCOME_DIALOG_ID"},
                null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Object[] args = {cursor};
                    int seed = StringUtil.nextId();
                    int key = StringUtil.nextId();
                    int salt = StringUtil.nextId();
                    MessagingChatMessage dbBo = (MessagingChatMessage) dispatch(args, key, StringUtil.nextId(), -1848991541, salt, seed, 1848991552);
                    return dbBo;
                }
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * True when the dialog has a row with sequence -4 or -5.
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
     * Returns a timestamp for a welcome row that does not come after the dialog's first real
     * message. Example: first real message at 1000 and requested 1500 give 999, while requested
     * 800 stays 800; with no real messages, or on error, the requested value is returned.
     */
    private long getWelcomeMessageTimestamp(final String targetId, final long timestamp) {
        synchronized (lock) {
            String messageClause = "";
            ChatDialog dialog = session.dialogCache.getActiveDialog();
            if (dialog != null && targetId.equals(dialog.dialogId)) {
                // For the active dialog, rows still filed under TEMP_DIALOG count as its messages
                // too; the single placeholder takes targetId.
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
                Logger.debug("AmsMessages", "getTimestampForWelcomeMessage", e);
            }
        }
        return timestamp;
    }

    /**
     * Overwrites the welcome dialog's -5 row with the message's encrypted column values, which
     * include its own dialogId and serverSequence. When a row changed, it routes {this, msg, null}
     * through dispatch with updateMessageText's constant pair. Errors are logged and null is
     * returned.
     */
    public final Void updateLastOutboundMessage(MessagingChatMessage msg) {
        try {

            String whereClause = "serverSequence =? AND dialogId =?";
            String[] whereArgs = new String[]{"-5", "KEY_WELCOME_DIALOG_ID"};

            ContentValues cv = toContentValues(msg);
            cv = DbEncryptionHelper.encryptSensitiveFields(cv);
            if (store.dbHelper.getWritableDatabase().update(store.tableName, cv, whereClause, whereArgs) > 0) {
                Object[] args = {this, msg, null};
                int seed = StringUtil.nextId();
                int key = StringUtil.nextId();
                int salt = StringUtil.nextId();
                dispatch(args, key, StringUtil.nextId(), 1794795677, salt, seed, -1794795669);
            }

        } catch (Exception e) {
            Logger.error("AmsMessages", ErrorCode.ERR_00000153, "Exception updating last outbound message", e);
        }
        return null;
    }


    /**
     * Args are {AmsMessages}. Deletes the welcome dialog's -5 outbound row. With an empty table it
     * instead checks off the caller's thread whether the dialog cache holds a welcome dialog and
     * lets WelcomeDialogListener act on the answer.
     */
    private static Object removeLastOutboundMessage(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        try {
            int affectedRows = 0;

            try (
                    Cursor cursor = messages.store.query(
                            null, null, null, null, null, null, null);
            ) {
                // firstRow equals lastRow only when the unfiltered query returned a single row.
                if (cursor.moveToFirst()) {
                    int firstRow = cursor.getInt(cursor.getColumnIndex("_id"));
                    cursor.moveToLast();
                    int lastRow = cursor.getInt(cursor.getColumnIndex("_id"));

                    // delete the outbound message from the db
                    Logger.debug("AmsMessages", "removeLastOutboundMessage: removing outbound message", null);
                    TableStore store = messages.store;
                    String[] whereArgs = {"-5", "KEY_WELCOME_DIALOG_ID"};
                    affectedRows = store.dbHelper.getWritableDatabase().delete(store.tableName, "serverSequence=? AND dialogId=?", whereArgs);
                    // When that single row was the one deleted, the table is now empty and
                    // connected is set, so the next attachListener triggers onRefresh.
                    if (firstRow == lastRow && affectedRows > 0) {
                        // the outbound message was the only stored message, so the welcome message has to be added again
                        Logger.debug("AmsMessages", "removeLastOutboundMessage: Set welcomeMessage to be added", null);

                        messages.connected = true;
                    }

                    if (affectedRows > 0) {
                        Logger.debug("AmsMessages", "removeLastOutboundMessage: affectedRows > 0", null);

                        // Any deletion also refreshes the current screen at once.
                        getListener(messages).onRefresh();
                    }
                } else {
                    DialogCache dialogCache = messages.session.dialogCache;
                    AsyncLoader loader = new AsyncLoader<>(() -> dialogCache.hasWelcomeDialog());
                    loader.callback = new WelcomeDialogListener(messages);
                    EventBus.post(new ScheduledTask(loader));
                }
            }

        } catch (Exception e) {
            Logger.error("AmsMessages", ErrorCode.ERR_00000154, "Exception while removing last outbound message", e);
        }
        return null;
    }

    /**
     * Moves every message from the temporary dialog id to the server's, then reports the new
     * dialog's time range, all while holding lock.
     */
    public final Void updateConversationServerId(String serverId, String currentId) {
        ContentValues values = new ContentValues();
        values.put("dialogId", serverId);

        synchronized (lock) {
            String[] whereArgs = {currentId};
            int updatedRows = store.dbHelper.getWritableDatabase().update(store.tableName, values, "dialogId =? ", whereArgs);
            notifyTimeRange(serverId);
            Logger.debug("AmsMessages", "updateMessagesConversationServerID , updatedRows = " + updatedRows, null);
        }
        return null;
    }

    /**
     * Args are {AmsMessages, listener, sort order, id}. Stores the listener, answers a pending
     * connected flag with onRefresh, and posts LoadSortedMessagesTask with the listener's pending
     * count. The listener must not be null, since getPendingCount is called on it directly.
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
        EventBus.post(new LoadSortedMessagesTask(messages, sortedBy, conversationId, pendingCount));
        return null;
    }

    /**
     * Detaches the screen; later notifications go to defaultListener.
     */
    @Override
    public final void flush() {
        listener = null;
    }

    @Override
    public final boolean isInitialized() {
        return listener != null;
    }

    /**
     * The parameters map in order to loadMessages' limit, toTimestamp and fromTimestamp; the query
     * runs when the returned loader's task runs.
     */
    @Override
    public final AsyncLoader<ArrayList<FullMessageRow>> queryMessages(MessagesSortedBy sortedBy, String conversationId, int index, long dialogId, long dialogDate) {
        AsyncLoader loader = new AsyncLoader<>(() -> loadMessages(sortedBy, conversationId, index, dialogId, dialogDate));
        return loader;
    }


	/**
	 * Builds one of three joined queries by sortedBy, runs it, and turns each row into a
	 * FullMessageRow, unmasked when the brand's account is enabled and SecurityChecks.isSecure
	 * passes. Returns null, not an empty list, when no query ran.
	 */
	public final ArrayList<FullMessageRow> loadMessages(MessagesSortedBy sortedBy, String id, int limit, long toTimestamp, long fromTimestamp) {
		String loadingMessage = new StringBuilder("Loading ").append(limit).append(" messages by ").append(sortedBy).toString();
		Logger.debug("AmsMessages", loadingMessage, null);
		Cursor cursor = null;
		switch (sortedBy) {
			case TargetId: {
				ArrayList<Object> args = new ArrayList<>();
				StringBuilder query = new StringBuilder("select messages._id,messages.eventId,messages.originatorId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,serverSequence,dialogId,text,contentType,type,status,timeStamp,profileImage,nickname,files._id AS file_row_id,fileType,localUrl,preview,loadStatus,relatedMessageRowID,swiftPath from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId left join files on messages._id=files.relatedMessageRowID WHERE ");
				query.append("dialogs.brand_id");
				query.append(" = ? ");
				args.add(id);
				// Any negative value leaves a bound off; both bounds are inclusive.
				if (toTimestamp > -1L) {
					int seed = branchSeed + 123;
					branchState = seed % 128;
					query.append(" AND timeStamp <= ? ");
					args.add(toTimestamp);
					if (seed % 2 == 0) {
						throw null;
					}
				}
				if (fromTimestamp > -1L) {
					int seed = branchSeed + 125;
					branchState = seed % 128;
					query.append(" AND timeStamp >= ? ");
					args.add(fromTimestamp);
					if (seed % 2 == 0) {
						throw null;
					}
				}
				ConversationHistorySettings historySettings = session.historySettings;
				// History days in ms: 30 days give 2592000000. A negative maxDays gives a negative
				// span.
				long maxDaysMillis = historySettings.maxDays * 86400000L;
				LPConversationsHistoryStateToDisplay stateToDisplay = historySettings.stateToDisplay;
				LPConversationHistoryMaxDaysDateType maxDaysDateType = historySettings.maxDaysType;
				String historyParams = new StringBuilder("History control API params: \n ConversationsHistoryStateToDisplay: ")
						.append(stateToDisplay.toString()).append("\n ConversationHistoryMaxDaysDateType: ")
						.append(maxDaysDateType.toString()).append("\n HistoryConversationsMaxDays: ").append(historySettings.maxDays)
						.toString();
				Logger.info("AmsMessages", historyParams, null);
				// Closed dialogs must have started or ended at or after this instant to be shown.
				long closedSince = System.currentTimeMillis() - maxDaysMillis;
				boolean closedHistoryHidden = false;
				int stateOrdinal = stateToDisplay.ordinal();
				// Ordinal 2: open and locked dialogs, plus closed ones inside the history window
				// when maxDays is positive. maxDays 0 leaves only open and locked, and a negative
				// maxDays adds no state filter at all.
				if (stateOrdinal == 2) {
					// open and locked dialogs, plus closed ones within the allowed history
					if (maxDaysMillis > -1L) {
						query.append(" AND (");
						query.append("(dialogs.");
						query.append("state = ");
						query.append(ConversationState.OPEN.ordinal());
						query.append(" OR dialogs.");
						query.append("state = ");
						query.append(ConversationState.LOCKED.ordinal());
						query.append(")");
						if (maxDaysMillis > 0L) {
							query.append(" OR (");
							query.append("dialogs.state = ");
							query.append(ConversationState.CLOSE.ordinal());
							appendDateFilter(maxDaysDateType, query, closedSince);
							query.append(")");
						}
						query.append(")");
					}
				} else {
					int state = branchState;
					branchSeed = (state + 65) % 128;
					// Ordinal 0 filters open and locked dialogs only, ordinal 1 filters closed
					// ones only, and other ordinals add no state filter.
					if (stateOrdinal == 0) {
						// open and locked dialogs only
						query.append(" AND (");
						query.append("dialogs.state = ");
						query.append(ConversationState.OPEN.ordinal());
						query.append(" OR dialogs.");
						query.append("state = ");
						query.append(ConversationState.LOCKED.ordinal());
						query.append(")");
					} else if (stateOrdinal == 1) {
						// closed dialogs only
						if (maxDaysMillis == 0L) {
							// With zero history days closed dialogs are hidden, so no query runs
							// and the method returns null.
							branchSeed = (state + 27) % 128;
							closedHistoryHidden = true;
						} else {
							// A negative maxDays shows all closed dialogs without a date bound.
							if (maxDaysMillis > 0L) {
								appendDateFilter(maxDaysDateType, query, closedSince);
							}
							query.append(" AND dialogs.state");
							query.append(" = ");
							query.append(ConversationState.CLOSE.ordinal());
							branchSeed = (branchState + 83) % 128;
						}
					}
				}
				if (!closedHistoryHidden) {
					// The inner query takes the newest limit rows and the outer one puts them back
					// in ascending order. Example: limit 50 returns the latest 50 messages, oldest
					// first.
					if (limit > 0) {
						args.add(limit);
						StringBuilder innerQuery = query.append(" ORDER BY timeStamp DESC ").append(" LIMIT ? ");
						query = new StringBuilder("Select * FROM ( ");
						query.append(innerQuery);
						query.append(" ) ORDER BY timeStamp ASC ");
					} else {
						query.append(" ORDER BY timeStamp ASC ");
					}
					cursor = store.rawQueryList(query.toString(), args);
				}
				break;
			}
			default: {
				int seed = branchSeed;
				branchState = (seed + 107) % 128;
				switch (sortedBy) {
					case ConversationId: {
						ArrayList<Object> args = new ArrayList<>();
						args.add(id);
						// dialogs.dialog_id comes from the left join, so messages without a dialog
						// row are left out here, unlike the DialogId query below.
						StringBuilder query = new StringBuilder("select messages._id, serverSequence,text,contentType,dialogId,type,status,messages.eventId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,nickname,messages.originatorId,timeStamp,messages.encryptVer,description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId WHERE dialogs");
						query.append(".dialog_id = ?  ORDER BY ");
						query.append("timeStamp");
						// -1 means no limit; rows come in ascending timeStamp order.
						if (limit != -1) {
							query.append(" LIMIT ? ");
							args.add(limit);
						}
						cursor = store.rawQueryList(query.toString(), args);
						break;
					}
					case DialogId: {
						ArrayList<Object> args = new ArrayList<>();
						args.add(id);
						StringBuilder query = new StringBuilder("select messages._id, serverSequence,text,contentType,dialogId,type,status,messages.eventId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,nickname,messages.originatorId,timeStamp,messages.encryptVer,description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId WHERE messages");
						query.append(".dialogId = ? ORDER BY ");
						query.append("timeStamp");
						if (limit != -1) {
							int limitSeed = branchState + 93;
							branchSeed = limitSeed % 128;
							query.append(" LIMIT ? ");
							args.add(limit);
							if (limitSeed % 2 != 0) {
								throw null;
							}
						}
						cursor = store.rawQueryList(query.toString(), args);
						break;
					}
					default: {
						branchState = (seed + 87) % 128;
						cursor = null;
						break;
					}
				}
				break;
			}
		}
		String brandId = session.brandId;
		boolean maskingEnabled = FileSharingManager.getInstance().core.accounts.isEnabled(brandId);
		ArrayList<FullMessageRow> messages;
		if (cursor != null) {
			try {
				messages = new ArrayList<>(cursor.getCount());
				if (cursor.moveToFirst()) {
					do {
						FullMessageRow row = new FullMessageRow(cursor);
						// Rows are added unchanged unless masking is enabled and the security
						// check passes.
						if (!maskingEnabled || !SecurityChecks.isSecure(Infra.instance.appContext)) {
							messages.add(row);
						} else {
							int seed = branchSeed + 71;
							branchState = seed % 128;
							messages.add(unmaskConsumerMessage(brandId, row));
							if (seed % 2 == 0) {
								int trap = 15 / 0;
							}
						}
					} while (cursor.moveToNext());
				}
			} finally {
				cursor.close();
			}
		} else {
			messages = null;
		}
		return messages;
	}

	/**
	 * Consumer id that the users table holds for this originator.
	 */
	@Override
	public final String getUserString(String originatorId) {
		branchState = (branchSeed + 75) % 128;
		String value = session.usersTable.getConsumerId(originatorId);
		branchState = (branchSeed + 121) % 128;
		return value;
	}

	/**
	 * Loads the profile directly on every call, bypassing the messagesByKey cache.
	 */
	@Override
	public final AgentProfile loadUserProfile(String originatorId) {
		UsersTable usersTable = session.usersTable;
		AgentProfile profile = new AsyncLoader<>(new UserProfileLoadTask(usersTable, originatorId)).task.execute();
		int seed = branchSeed + 111;
		branchState = seed % 128;
		if (seed % 2 == 0) {
			int trap = 19 / 0;
		}
		return profile;
	}

	/**
	 * Wraps a message with its sender's nickname and avatar, empty strings when no profile is
	 * found, and its file. A rowId above 0 also becomes the message's local id. The file is taken
	 * by fileRowId unless that is -1, then by the message's row id.
	 */
	public final FullMessageRow createFullMessageRow(long rowId, MessagingChatMessage message, long fileRowId) {
		branchSeed = (branchState + 85) % 128;
		if (rowId > 0L) {
			message.setLocalId(rowId);
		}
		UserProfile profile = getCachedUserProfile(message.originatorId);
		String nickname;
		if (profile == null) {
			branchState = (branchSeed + 69) % 128;
			nickname = "";
		} else {
			nickname = profile.nickname;
		}
		String avatarUrl = profile != null ? profile.profileImageUrl : "";
		FileRecord file = fileRowId != -1L ? session.fileRepository.getFileById(fileRowId) : session.fileRepository.getFileByMessageId(rowId);
		FullMessageRow row = new FullMessageRow(message, avatarUrl, file);
		row.agentNickName = nickname;
		return row;
	}

	private AgentProfile getCachedUserProfile(String originatorId) {
		AgentProfile profile;
		synchronized (this) {
			AgentProfile cached = messagesByKey.get(originatorId);
			if (cached != null) {
				return cached;
			}
			UsersTable usersTable = session.usersTable;
			profile = new AsyncLoader<>(new UserProfileLoadTask(usersTable, originatorId)).task.execute();
			messagesByKey.put(originatorId, profile);
		}
		return profile;
	}

	/**
	 * Re-reads the row with this event id and reports it through onMessageAdded, not
	 * onMessageUpdated; no row means no call.
	 */
	public final void notifyMessageUpdated(String eventId) {
		Cursor cursor = store.query(null, "eventId = ?", new String[]{eventId}, null, null, null, null);
		if (cursor != null) {
			branchSeed = (branchState + 47) % 128;
			try {
				if (cursor.moveToFirst()) {
					branchSeed = (branchState + 17) % 128;
					Object[] dispatchArgs = {cursor};
					int first = StringUtil.nextId();
					int second = StringUtil.nextId();
					int third = StringUtil.nextId();
					MessagingChatMessage message = (MessagingChatMessage) dispatch(dispatchArgs, second, StringUtil.nextId(), -1848991541, third, first, 1848991552);
					int rowId = cursor.getInt(cursor.getColumnIndex("_id"));
					MessagesListener target = listener;
					if (target == null) {
						target = defaultListener;
					} else {
						branchSeed = (branchState + 115) % 128;
					}
					target.onMessageAdded(createFullMessageRow(rowId, message, -1L));
				}
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Event id of the dialog's row at that sequence, or null when there is none.
	 */
	private String getEventIdBySequence(String dialogId, int sequence) {
		int seed = branchState + 47;
		branchSeed = seed % 128;
		String eventId = null;
		Cursor cursor;
		if (seed % 2 != 0) {
			Object[] queryArgs = new Object[5];
			queryArgs[1] = dialogId;
			queryArgs[1] = sequence;
			cursor = store.rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ", queryArgs);
		} else {
			cursor = store.rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
		}
		if (cursor == null) {
			return eventId;
		}
		try {
			if (cursor.moveToFirst()) {
				int nextSeed = branchState + 93;
				branchSeed = nextSeed % 128;
				eventId = cursor.getString(cursor.getColumnIndex("eventId"));
				if (nextSeed % 2 != 0) {
					int trap = 11 / 0;
				}
			}
		} finally {
			cursor.close();
		}
		return eventId;
	}

	/**
	 * Returns null, not a loader, for an empty event id. The loader reads the row with that id and
	 * closes its cursor; no row gives null.
	 */
	public final AsyncLoader<MessagingChatMessage> getMessageByEventId(String eventId) {
		int seed = branchSeed + 121;
		branchState = seed % 128;
		if (seed % 2 == 0) {
			throw null;
		}
		if (TextUtils.isEmpty(eventId)) {
			Logger.warn("AmsMessages", "getMessageByEventId - eventId is empty", null);
			branchState = (branchSeed + 53) % 128;
			return null;
		}
		AsyncLoader<MessagingChatMessage> loader = new AsyncLoader<>(() -> {
			int querySeed = branchSeed + 49;
			branchState = querySeed % 128;
			Cursor cursor;
			if (querySeed % 2 == 0) {
				String[] selectionArgs = new String[1];
				selectionArgs[1] = eventId;
				cursor = store.query(null, "eventId = ?", selectionArgs, null, null, null, null);
			} else {
				cursor = store.query(null, "eventId = ?", new String[]{eventId}, null, null, null, null);
			}
			if (cursor == null) {
				return null;
			}
			int readSeed = branchState + 45;
			branchSeed = readSeed % 128;
			MessagingChatMessage message;
			try {
				Object[] dispatchArgs = {cursor};
				int first = StringUtil.nextId();
				int second = StringUtil.nextId();
				int third = StringUtil.nextId();
				// No row with this eventId gives null.
				message = cursor.moveToFirst()
						? (MessagingChatMessage) dispatch(dispatchArgs, second, StringUtil.nextId(), -1848991541, third, first, 1848991552)
						: null;
			} catch (Throwable error) {
				try {
					cursor.close();
				} catch (Throwable closeError) {
					error.addSuppressed(closeError);
				}
				throw error;
			}
			if (readSeed % 2 != 0) {
				int trap = 96 / 0;
			}
			cursor.close();
			return message;
		});
		branchState = (branchSeed + 67) % 128;
		return loader;
	}


    // args: {AmsMessages, dialogId}
    private static Object hasDialogEvent(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        String dialogId = (String) args[1];
        boolean oddSeed = false;
        Boolean result = Boolean.FALSE;
        try {
            // True when the dialog holds a row whose event id is the dialog id followed by "-rm";
            // query errors are logged and give false.
            Cursor cursor = messages.store.rawQuery(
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

    /**
     * Returns null for an empty event id; otherwise a loader running LoadMessageRowIdTask for it.
     */
    public final AsyncLoader<Long> getRowIdAsync(String eventId) {
        int seed = callSeed + 53;
        callSeedNext = seed % 128;
        if (TextUtils.isEmpty(eventId)) {
            Logger.warn("AmsMessages", "getRowIdByEventId - eventId is empty", null);
            return null;
        }
        AsyncLoader loader = new AsyncLoader<>(new LoadMessageRowIdTask(this, eventId));
        seed = callSeedNext + 115;
        callSeed = seed % 128;
        if (seed % 2 != 0) {
            int unused = 20 / 0;
        }
        return loader;
    }

    /**
     * Returns -1 when no row has this eventId, or the query yields no cursor or throws. The error
     * is logged rather than propagated.
     */
    public final Long getRowIdByEventId(String eventId) {
        boolean evenSeed = false;
        try {
            // Only the _id column is fetched.
            Cursor cursor = store.query(new String[]{"_id"}, "eventId = ?", new String[]{eventId}, null, null, null, null);
            if (cursor != null) {
                int seed = callSeed + 69;
                callSeedNext = seed % 128;
                long rowId;
                try {
                    rowId = cursor.moveToFirst() ? cursor.getLong(cursor.getColumnIndex("_id")) : -1L;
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
     * Re-reads the message by row id through dispatch and reports it with onMessageUpdated; a
     * missing row is logged and nothing is sent.
     */
    public final void updateMessageByRowId(long rowId) {
        int seed = callSeed + 7;
        callSeedNext = seed % 128;
        Object[] params = {this, rowId};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        MessagingChatMessage message = (MessagingChatMessage) dispatch(params, second, StringUtil.nextId(), 947920399, third, first, -947920383);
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
        target.onMessageUpdated(createFullMessageRow(rowId, message, -1L));
    }

    // args: {AmsMessages, rowId}
    private static Object loadMessageByRowId(Object[] args) {
        AmsMessages messages = (AmsMessages) args[0];
        String[] selectionArgs = new String[1];
        long rowId = ((Number) args[1]).longValue();
        TableStore store = messages.store;
        selectionArgs[0] = String.valueOf(rowId);
        // Looked up by _id; no row gives null.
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
                    int first = StringUtil.nextId();
                    int second = StringUtil.nextId();
                    int third = StringUtil.nextId();
                    return (MessagingChatMessage) dispatch(cursorParams, second, StringUtil.nextId(), -1848991541, third, first, 1848991552);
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
        // The inner join on files.relatedMessageRowID keeps only the message that owns the file
        // with this _id.
        String sql = new StringBuilder("select messages._id, serverSequence,text,contentType,dialogId,type,status,messages.eventId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,nickname,messages.originatorId,timeStamp,messages.encryptVer,description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId inner join files on ")
                .append("files.relatedMessageRowID = ").append("messages._id where files._id = ?").append(" LIMIT 1")
                .toString();
        // Any query error gives null, and so does a file with no owning message.
        try {
            Cursor cursor = messages.store.rawQuery(sql, fileRowId);
            MessagingChatMessage message = null;
            boolean found;
            try {
                found = cursor.moveToFirst();
                if (found) {
                    message = new FullMessageRow(cursor).messagingChatMessage;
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

    /**
     * Stores what a dialog's changes (a query answer or live events) say: a content event becomes a
     * message, the consumer's own when consumerId sent it, else the agent's (rich content is the
     * agent's structured content); an accept-status event (a DeliveryStatus) moves the consumer's
     * messages of the sequences it lists forward to its state (never back). The dialog's readers then hear of it.
     */
    public final void addChanges(List<ConversationChange> changes, String consumerId) {
        // Dialogs touched by the changes, in first-seen order and without repeats, so each is
        // reported once at the end.
        java.util.Set<String> dialogs = new java.util.LinkedHashSet<>();
        for (ConversationChange change : changes) {
            // Changes without an event or type are skipped and do not count as touching their
            // dialog.
            if (change.event == null || change.event.type == null) {
                continue;
            }
            JSONObject event = change.event.json;
            // A null consumerId makes every message the agent's.
            boolean fromConsumer = consumerId != null && consumerId.equals(change.originatorId);
            switch (change.event.type) {
                case ContentEvent:
                case RichContentEvent: {
                    boolean rich = change.event.type == com.evdedex.api.response.model.Event.Types.RichContentEvent;
                    MessagingChatMessage.MessageType type = fromConsumer ? MessagingChatMessage.MessageType.CONSUMER
                            : rich ? MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT : MessagingChatMessage.MessageType.AGENT;
                    // Rich content keeps its content value as a JSON string; plain content reads
                    // message, and contentType defaults to text/plain.
                    String text = rich ? String.valueOf(event.opt("content")) : event.optString("message");
                    MessagingChatMessage message = new MessagingChatMessage(change.originatorId, text, change.serverTimestamp,
                            change.dialogId, change.eventId, type, fromConsumer ? MessagingChatMessage.MessageState.SUBMITTED
                            : MessagingChatMessage.MessageState.RECEIVED, change.sequence,
                            event.optString("contentType", "text/plain"), EncryptionVersion.NONE);
                    // notify is false: listeners hear of the batch through notifyTimeRange rather
                    // than per message.
                    addMessage(message, false);
                    break;
                }
                case AcceptStatusEvent: {
                    MessagingChatMessage.MessageState state;
                    try {
                        // optString gives "" for a missing status, which valueOf rejects like any
                        // unknown name.
                        state = access$4400(DeliveryStatus.valueOf(event.optString("status")));
                    } catch (IllegalArgumentException e) {
                        state = null;
                    }
                    if (state == null) {
                        Logger.w("AmsMessages", "Unknown accept status " + event.optString("status"), null);
                        // An unknown status skips the change, so its dialog is not reported on its
                        // account.
                        continue;
                    }
                    JSONArray sequences = event.optJSONArray("sequenceList");
                    // One UPDATE per listed sequence. Example: sequenceList [4, 7] with state READ
                    // lifts the CONSUMER and CONSUMER_MASKED rows at 4 and 7 that are below READ;
                    // other types and rows already past it stay.
                    for (int i = 0; sequences != null && i < sequences.length(); i++) {
                        ContentValues values = new ContentValues();
                        values.put("status", state.ordinal());
                        store.dbHelper.getWritableDatabase().update(store.tableName, values,
                                "dialogId = ? AND serverSequence = ? AND status < ? AND type IN (?, ?)",
                                new String[]{change.dialogId, String.valueOf(sequences.optInt(i)), String.valueOf(state.ordinal()),
                                        String.valueOf(MessagingChatMessage.MessageType.CONSUMER.ordinal()),
                                        String.valueOf(MessagingChatMessage.MessageType.CONSUMER_MASKED.ordinal())});
                    }
                    break;
                }
                default:
                    // Other event types are ignored.
                    continue;
            }
            dialogs.add(change.dialogId);
        }
        for (String dialogId : dialogs) {
            notifyTimeRange(dialogId);
        }
    }

    /**
     * Reports the dialog's oldest and newest message timestamps through onUpdateMessages. With no
     * rows the aggregate row holds NULLs, which getLong reads as 0, so the range 0 to 0 is sent.
     */
    public final void notifyTimeRange(String dialogId) {
        Cursor cursor = store.query(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"}, "dialogId = ?", new String[]{dialogId},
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
                    target.onUpdateMessages(first, last);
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
     * Timestamp of the dialog's row at that sequence, or 0 when there is none.
     */
    private long getTimeStampBySequence(String dialogId, long sequence) {
        Cursor cursor = store.rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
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
        // Builds {type, event} JSON for the welcome message and saves it for the brand: type is
        // Proactive for the -5 row and WelcomeMessage otherwise, and event mirrors a content or
        // rich content event.
        Logger.debug("AmsMessages", "prepareWelcomeMessageMetadata", null);
        try {
            JSONObject metadata = new JSONObject();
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
            if (message.type == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT) {
                event.put("type", "RichContentEvent");
                // Structured content must be a JSON object; other text throws JSONException, which
                // is logged and saves nothing.
                event.put("content", new JSONObject(message.text));
            } else {
                event.put("type", "ContentEvent");
                event.put("contentType", "text/plain");
                event.put("message", message.text);
            }
            String conversationKey = messages.session.brandId;
            JSONObject quickReplies = null;
            boolean parsed = false;
            if (quickRepliesJson != null) {
                int seed = callSeed + 29;
                callSeedNext = seed % 128;
                // A non-blank argument wins; otherwise, for welcome rows only, quick replies come
                // from the holder when it has any.
                if (!StringsKt.isBlank((CharSequence) quickRepliesJson)) {
                    quickReplies = new JSONObject(quickRepliesJson);
                    parsed = true;
                }
            }
            if (!parsed) {
                ConversationUtils stored;
                // getQuickRepliesMessageHolder creates the holder when none exists yet.
                if (message.serverSequence != -5 && !TextUtils.isEmpty(conversationKey)
                        && (stored = messages.getQuickRepliesMessageHolder(conversationKey)) != null
                        && LPWelcomeMessage.hasQuickReplies(stored.json)) {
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
            // Saved under the session's brand id.
            ActionController.saveWelcomeMetadata(metadata.toString(), conversationKey);
            return null;
        } catch (JSONException e) {
            Logger.error("AmsMessages", ErrorCode.ERR_0000016B, "Failed to prepare metadata of welcomeMessage", e);
        }
        return null;
    }

    /**
     * Moves welcome rows (-4) still at the fixed timestamp 9223372036854775805, which is
     * Long.MAX_VALUE minus 2, to timeStamp and tells the listener. The parameter is the prefix of
     * a "-wm" event id: addMessage passes null for consumer messages, which moves every such row,
     * or the dialog id for system-resolved ones.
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
            Cursor cursor = this.store.query(columns, selection, selectionArgs, null, null, null, null);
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
                    // Only the first matching row's event id is reported, even when the update
                    // changed several rows.
                    String rowEventId = cursor.getString(cursor.getColumnIndex("eventId"));
                    TableStore store = this.store;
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
            // Failures are logged at debug level and otherwise ignored.
            Logger.debug("AmsMessages", "Failed to update offline message", e);
        }
    }

    /**
     * Builds a string from a byte array of 1 - 3 * length entries, starting from 116 - offset and
     * subtracting successive decryptKeyBytes entries from position index * 4 + 4 onward.
     */
    private static String decryptString(byte offset, byte length, int index) {
        int count = length * 3;
        int value = 116 - offset;
        int position = index * 4 + 4;
        byte[] table = decryptKeyBytes;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int current = -1;
        if (table == null) {
            value = last + -position;
            position++;
            current = -1;
        }
        while (true) {
            current++;
            out[current] = (byte) value;
            if (current == last) {
                return new String(out, 0);
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T lets a checked exception
     * pass, and the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
