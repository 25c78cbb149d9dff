package com.evdedex.messaging.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import app.reflect.ActionController;
import core.AddFileRecordTask;
import app.reflect.AgentProfile;
import app.reflect.AsyncLoader;
import app.reflect.ConversationChange;
import app.reflect.ConversationUtils;
import app.reflect.DecodeState;
import app.reflect.EventBus;
import app.reflect.FilePublishMessage;
import app.reflect.FileRecord;
import app.reflect.FileRepository;
import app.reflect.FileSharingManager;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.reflect.Logger;
import app.reflect.MessagesDataSource;
import app.reflect.NoOpMessagesListener;
import core.OfflineMessagesRepository;
import app.reflect.ReflectionCache;
import app.reflect.ScheduledTask;
import core.SequenceQueryCallback;
import app.reflect.TableBase;
import app.reflect.TaskHost;
import core.UpdateRequest;
import org.qualaro.bank.R;

public class AmsMessages extends TableBase implements MessagesDataSource {

    public interface b {
        int a();

        void a(String id);

        void a(AgentProfile profile);

        void a(FullMessageRow row, LPWelcomeMessage welcomeMessage, d callback);

        void b();

        void b(long start, long end);

        void b(String id);

        void b(String id, FullMessageRow row);

        void c(long start, long end);

        void c(FullMessageRow row);

        void c(boolean value);

        void d();

        void d(String id);

        void d(String id, long value);

        void d(String id, long rowId, FileRecord record);

        void d(ArrayList<FullMessageRow> rows);

        void d(List<FullMessageRow> rows);

        void d(FullMessageRow row);

        void e();

        void e(int resId);

        void e(FullMessageRow row);

        interface d {
            void a();

            void b(boolean value);
        }
    }

    public static final class c {
        final String e;
        final TreeSet<Integer> d;
        public final MessagingChatMessage.MessageState c;
        final int b;

        private c(String id, TreeSet<Integer> sequences, MessagingChatMessage.MessageState state, int count) {
            e = id;
            d = sequences;
            c = state;
            b = count;
        }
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
    private static long s;
    public boolean f = false;
    private Map<String, AgentProfile> n = new HashMap<>();
    public b d = null;
    public b g = new NoOpMessagesListener();
    ConversationUtils m = null;
    volatile boolean j = false;
    volatile boolean l = false;
    private AtomicLong k = new AtomicLong(Long.MAX_VALUE);
    private final Object h = new Object();
    public final ActionController c;
    public final OfflineMessagesRepository i;
    public final MessageTimeoutQueue e;
    public final FormsManager a;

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
    public static Object c(Object[] os, int first, int second, int third, int fourth, int fifth, int sixth) {
        int notSixth = ~sixth;
        int mixA = ~fifth | notSixth;
        int notMixA = ~mixA;
        int termA = ~(notSixth | third) | notMixA;
        int termB = ~(notSixth | ~third | fifth) | ~(mixA | third) | ~(sixth | third | fifth);
        int termC = ~(fifth | sixth) | (third | notMixA);
        int sum = sixth + third + first + 5090439 * fourth + -1076018391 * second;
        int sumSquared = sum * sum;
        int mixed = sixth * -1092730454 + 799718796 + third * -1092731068 + termA * -307 + termB * -307 + termC * 307
                + first * -1092730761 + fourth * 1582232257 + second * 741505039 + sumSquared * -1125187584;
        Object result;
        switch (1425068070 * sixth - 1475346432 + 1088368604 * third + termA * -168349733 + -168349733 * termB
                + 168349733 * termC + 1256718336 * first + 1616379904 * fourth + -1222115328 * second
                + 1028194304 * sumSquared + mixed * mixed * -410583040) {
            case 1:
                result = e(os);
                break;
            case 2:
                result = d(os);
                break;
            case 3:
                result = c(os);
                break;
            case 4:
                result = a(os);
                break;
            case 5:
                result = h(os);
                break;
            case 6:
                result = f(os);
                break;
            case 7:
                result = g(os);
                break;
            case 8:
                result = j(os);
                break;
            case 9:
                result = i(os);
                break;
            case 10:
                {
                    AmsMessages messages = (AmsMessages) os[0];
                    String id = (String) os[1];
                    Object[] sortArgs = new Object[2];
                    List<FullMessageRow> list = (List<FullMessageRow>) os[2];
                    sortArgs[0] = list;
                    sortArgs[1] = (List) os[3];
                    int zero = 2 % 2;
                    Collections.sort(list, FullMessageRow::compareRows);
                    int seedA = TaskHost.nextSeed();
                    int seedB = TaskHost.nextSeed();
                    int seedC = TaskHost.nextSeed();
                    c(sortArgs, seedB, TaskHost.nextSeed(), -2053513181, seedC, seedA, 2053513183);
                    b listener = messages.d;
                    if (listener == null) {
                        listener = messages.g;
                        int step = r + 33;
                        x = step % 128;
                        int parity = step % 2;
                    }
                    listener.d(messages.c(id, list));
                    int step = x + 103;
                    r = step % 128;
                    int parity = step % 2;
                    result = null;
                    break;
                }
            case 11:
                result = m(os);
                break;
            case 12:
                result = o(os);
                break;
            case 13:
                result = l(os);
                break;
            case 14:
                result = n(os);
                break;
            case 15:
                result = k(os);
                break;
            case 16:
                result = s(os);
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
                long value = decoded[state.index] ^ decoded[state.index % 4];
                long keyIndex = state.keyIndex;
                long key = AmsMessages.s;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = value;
                    Object method = ReflectionCache.get(-436930691);
                    if (method == null) {
                        int first = 373 - View.resolveSizeAndState(0, 0, 0);
                        char second = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41605);
                        int third = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte zeroByte = (byte) 0;
                        method = ReflectionCache.resolve(first, second, third, -147972602, false,
                                $$c((byte) 7, zeroByte, (byte) zeroByte),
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
            String text = new String(decoded, 4, decoded.length - 4);
            int endStep = $11 + 85;
            $10 = endStep % 128;
            int endParity = endStep % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static ContentValues access$3400(MessagingChatMessage message) {
        int zero = 2 % 2;
        int step = x + 3;
        r = step % 128;
        int parity = step % 2;
        ContentValues values = b(message);
        int nextStep = r + 47;
        x = nextStep % 128;
        int nextParity = nextStep % 2;
        return values;
    }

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
                Math.min(min, ((FullMessageRow) iterator.next()).message.j);
                ((Object) null).hashCode();
                throw null;
            }
            min = Math.min(min, ((FullMessageRow) iterator.next()).message.j);
        }
        return min;
    }

    private static Object a(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        String id = (String) os[1];
        ConversationChange change = (ConversationChange) os[2];
        MessagingChatMessage.MessageType type = (MessagingChatMessage.MessageType) os[3];
        String conversationId = (String) os[4];
        synchronized (messages) {
            FileSharingManager.getInstance().core.isConversationClosed(conversationId);
            if (!FileSharingManager.getInstance().core.isConversationClosed(conversationId)) {
                if (type == MessagingChatMessage.MessageType.AGENT
                        || type == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT
                        || type == MessagingChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK
                        || type == MessagingChatMessage.MessageType.AGENT_URL) {
                    ConversationUtils quickReplies = ConversationUtils.fromEvent(id, change);
                    Logger logger = Logger.INSTANCE;
                    Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
                    Intrinsics.checkNotNullParameter((Object) "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event",
                            "");
                    Logger.debug("AmsMessages",
                            "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event",
                            null);
                    ConversationUtils current = messages.m;
                    if (current == null || quickReplies != null && (current == null || quickReplies.timestamp > current.timestamp)) {
                        Logger flowLogger = Logger.INSTANCE;
                        Logger.info("AmsMessages", FlowTags.QUICK_REPLIES,
                                new StringBuilder("QuickReplies message is newer than the current one. New one: ")
                                .append(quickReplies != null ? quickReplies.toString() : "null").toString());
                        messages.m = quickReplies;
                    }
                }
                return null;
            }
            Logger logger = Logger.INSTANCE;
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message", "");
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
        List<Integer> list = messages.d(id, values);
        int nextStep = x + 105;
        r = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    public static void a(AmsMessages messages, long rowId, String conversationId, String logPrefix,
                         FilePublishMessage fileMessage, String fileName) {
        int zero = 2 % 2;
        Logger logger = Logger.INSTANCE;
        String addedMessage = new StringBuilder().append(logPrefix).append(": MessagingChatMessage was added. row id: ").append(rowId)
                .append(". Adding fileMessage to db.").toString();
        Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
        Intrinsics.checkNotNullParameter((Object) addedMessage, "");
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
                    Logger imageLogger = Logger.INSTANCE;
                    Intrinsics.checkNotNullParameter((Object) "ImageUtils", "");
                    Intrinsics.checkNotNullParameter((Object) "base64ToByteArray: converting base64 to byte array", "");
                    Logger.debug("ImageUtils", "base64ToByteArray: converting base64 to byte array", null);
                    bytes = Base64.decode(preview.replaceFirst("data.*base64,", ""), 0);
                }
                if (bytes != null) {
                    previewPath = ImageUtils.e(applicationContext, bytes, fileName, ImageUtils.ImageFolderType.PREVIEW, null);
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
        Logger pathLogger = Logger.INSTANCE;
        String savedMessage = new StringBuilder().append(logPrefix).append(": preview image saved to location: ").append(previewPath).toString();
        Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
        Intrinsics.checkNotNullParameter((Object) savedMessage, "");
        Logger.debug("AmsMessages", savedMessage, null);
        if (previewPath != null) {
            FileRecord record = new FileRecord(previewPath, fileMessage.fileType, null, fileMessage.relativePath, rowId);
            FileRepository repository = FileSharingManager.getInstance().core.fileRepository;
            long fileRowId = ((Long) new AsyncLoader<>(new AddFileRecordTask(repository, record, rowId)).task.execute()).longValue();
            Logger fileLogger = Logger.INSTANCE;
            String fileAddedMessage = new StringBuilder().append(logPrefix).append(": fileMessage was added to db. fileRowId = ")
                    .append(fileRowId).toString();
            Intrinsics.checkNotNullParameter((Object) "AmsMessages", "");
            Intrinsics.checkNotNullParameter((Object) fileAddedMessage, "");
            Logger.debug("AmsMessages", fileAddedMessage, null);
            b listener = messages.d;
            if (listener != null) {
                listener.d(conversationId, rowId, new FileRecord(record, fileRowId));
            }
        }
    }

    static boolean access$3700(AmsMessages messages) {
        int zero = 2 % 2;
        if (!messages.l) {
            int step = r + 117;
            x = step % 128;
            if (step % 2 == 0) {
                messages.l = messages.c(DialogType.POST_SURVEY);
                throw null;
            }
            messages.l = messages.c(DialogType.POST_SURVEY);
        }
        boolean value = messages.l;
        int step = r + 73;
        x = step % 128;
        if (step % 2 == 0) {
            int crash = 52 / 0;
        }
        return value;
    }

    private static Object b(Object[] os) {
        AmsMessages messages = (AmsMessages) os[0];
        long longValue = ((Number) os[1]).longValue();
        int zero = 2 % 2;
        int step = r + 39;
        x = step % 128;
        int parity = step % 2;
        boolean found = messages.d(longValue);
        int nextStep = x + 27;
        r = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return found;
    }

    static ActionController access$3800(AmsMessages messages) {
        int zero = 2 % 2;
        int step = x + 43;
        r = step % 128;
        int parity = step % 2;
        ActionController controller = messages.c;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return controller;
    }

    static AgentProfile access$3900(AmsMessages messages, String id) {
        int zero = 2 % 2;
        int step = x + 55;
        r = step % 128;
        int parity = step % 2;
        AgentProfile profile = messages.m(id);
        if (parity != 0) {
            int crash = 21 / 0;
        }
        return profile;
    }

    static UpdateRequest access$4000(AmsMessages messages, String id, long value) {
        int zero = 2 % 2;
        String[] args = {new StringBuilder().append(id).append("").toString(), id};
        ContentValues values = new ContentValues();
        values.put("timeStamp", Long.valueOf(messages.c(id, value)));
        UpdateRequest request = new UpdateRequest(values, "eventId =? AND dialogId =? ", args);
        int step = x + 95;
        r = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return request;
    }

    public static void b(AmsMessages messages, MessagingChatMessage message) {
        int zero = 2 % 2;
        int ordinal = message.k.ordinal();
        int resId;
        chosen: {
            link: switch (ordinal) {
                case 7:
                case 10:
                    resId = R.string.lp_failed_to_send_message;
                    break chosen;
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
        b listener = messages.d;
        if (listener == null) {
            listener = messages.g;
        }
        if (resId != -1 && listener != null) {
            listener.e(resId);
        }
    }

    static void access$4100(AmsMessages messages, String id, int sequence, long value) {
        int zero = 2 % 2;
        AsyncLoader loader = new AsyncLoader<>(() -> messages.lambda$made$0(sequence));
        loader.callback = new SequenceQueryCallback(messages, id, value, sequence);
        EventBus.post(new ScheduledTask(loader));
        int step = x + 115;
        r = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    static ContentValues access$4200(ContentValues values, MessagingChatMessage message) {
        int zero = 2 % 2;
        ContentValues copy = new ContentValues(values);
        copy.put("eventId", message.b);
        int step = x + 89;
        r = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return copy;
    }

    static ContentValues access$4300(AmsMessages messages, MessagingChatMessage message) {
        int zero = 2 % 2;
        int step = x + 95;
        r = step % 128;
        ContentValues values;
        if (step % 2 != 0) {
            values = b(message);
            values.put("eventId", message.b);
            int crash = 77 / 0;
        } else {
            values = b(message);
            values.put("eventId", message.b);
        }
        return values;
    }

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

    static UpdateRequest access$4500(String id, MessagingChatMessage.MessageState state, int sequence) {
        int zero = 2 % 2;
        ContentValues values = new ContentValues();
        StringBuilder builder = new StringBuilder("dialogId =? AND (status < ?  OR status == ");
        values.put("status", Integer.valueOf(state.ordinal()));
        String[] args = {String.valueOf(id), String.valueOf(state.ordinal()), String.valueOf(sequence), "-1"};
        StringBuilder where = builder.append(MessagingChatMessage.MessageState.OFFLINE.ordinal())
                .append(") AND serverSequence <=? AND serverSequence >? ");
        UpdateRequest request = new UpdateRequest(values, where.toString(), args);
        int step = r + 65;
        x = step % 128;
        int parity = step % 2;
        return request;
    }
}
