/*
 * Gates incoming broadcasts behind seven sequential checks. Separately, handleIntent hands
 * notification intents to a QueuedJobService subclass named in their extras. onReceive first
 * builds class and method names with decodeString. Each check then reads a stored time from a
 * static field and either reuses a stored result array, while the current time is inside that
 * check's window, or computes and stores a fresh one. It then compares two int slots of the array,
 * and a mismatch runs a static (long, long) call before the next check. Only a match in the
 * seventh check reaches super.onReceive, and every reflective failure is unwrapped to its cause
 * and rethrown.
 */
package app.reflect;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Forwards travel notifications to the job service named in the intent extras.
 */
public class BaseTravelReceiver extends BaseBroadcastReceiver {
    /**
     * Log tag passed to the debug call in handleIntent. It is a mutable protected static, so
     * subclasses or code in the same package can replace it, and every instance then logs under
     * the new value.
     */
    protected static String TAG = "BaseTravelReceiver";
    /**
     * Table read only by decodeText. That helper keeps a running value, starts at valueKey*2 +
     * 112, and subtracts one entry per extra output byte, beginning at index offsetKey + 5.
     */
    private static final byte[] REFLECT_NAME_BYTES = {};
    private static final int REFLECT_NAME_KEY;
    /**
     * decodeCounter and decodeState are rewritten inside decodeString as (other + constant) % 128,
     * so both stay in 0..127 as long as they start non-negative. In the char-input path the parity
     * of decodeCounter + 103 picks the per-character formula. That loop writes only decodeState,
     * so the choice is fixed for a whole call.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Table read by decodeName, which subtracts each entry plus one from a running value, reading
     * upward from index 407 - offsetKey. onReceive also indexes it directly at fixed positions to
     * get the start and length arguments it passes to decodeName.
     */
    private static final byte[] CLASS_NAME_BYTES;
    private static final int CLASS_NAME_KEY;
    /**
     * Table read by decodeBytes, which adds its entries to a running value starting at index 4 -
     * 4*offsetKey. onReceive also passes its length as startKey, and that length minus 4 as
     * offsetKey and lengthKey, in several decodeBytes calls.
     */
    private static final byte[] FIELD_NAME_BYTES;
    /**
     * Masked in onReceive to produce small decodeBytes arguments. 243 is binary 11110011, so 243 &
     * 5 is 1, 243 & 0xf is 3 and 243 & 0xe is 2. The matching offsetKey values (b - 1, b - 3, b -
     * 2) all come out as 0, so each of those calls yields a one-byte name.
     */
    private static final int FIELD_NAME_KEY;
    /**
     * Shared flow statics rewritten in alternation as (other + odd constant) % 128. handleIntent
     * uses the parity of flowState + 27 to choose its path at the job_id check. The tail of
     * onReceive uses the parity of flowState + 113 to pick the starting index of its final list
     * copy.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Character table that decodeString first maps element by element through a resolved
     * int-to-Character method, then indexes by input code plus or minus offset. When the table is
     * null, the mapping step is skipped.
     */
    private static char[] charTable;
    /**
     * Passed once per decodeString call through a resolved int-to-Integer method. The resulting
     * value is subtracted from the looked-up table character at every output position of the byte
     * and code paths.
     */
    private static int charKey;
    /**
     * decodeString tests useByteInput first, then useCharInput, and falls through to the int-array
     * path only when both are false. The static block sets both to true.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
        // These assignments run once at class initialization, which Java completes before any
        // static method of the class executes. The tables, keys and flags are therefore already
        // set when onReceive or handleIntent first calls a decode helper.
        REFLECT_NAME_KEY = 63;
        decodeCounter = 0;
        decodeState = 1;
        CLASS_NAME_BYTES = new byte[]{};
        CLASS_NAME_KEY = 166;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_KEY = 243;
        flowCounter = 0;
        flowState = 1;
        charTable = new char[]{};
        charKey = -1946914318;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Routes a notification intent to a job service. The class named by the service_class extra is
     * loaded, required to be assignable to QueuedJobService, set as the intent's explicit
     * component, and enqueued with the int job_id extra as its job ID. Each Exception raised in
     * the guarded steps (no extras, no class name, unknown class, wrong type, missing job_id) is
     * caught into e. It is reported through a single warn call at the end, so the method returns
     * normally and the caller never sees it.
     */
    @Override
    public final void handleIntent(Context context, Intent intent) {
        int i = 2 % 2;
        int i1 = flowCounter + 41;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Exception e;
        l1: {
            String stringExtra;
            try {
                String tag = BaseTravelReceiver.TAG;
                // The logger is fetched from CommonsRegistry on first use and kept in
                // LoggerHolder.logger, so later calls, including the warn path below, reuse it.
                // The check-then-assign has no lock, so concurrent first calls may each perform
                // the lookup.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(tag, "travel notification received");
                // An intent without an extras bundle is rejected before any extra is read.
                // Throwing here lands in the catch below, which breaks out of l1 to the single
                // warn report.
                if (intent.getExtras() == null) {
                    throw new Exception("No extras found");
                }
                // The extra must hold a name Class.forName accepts, which is the binary name. A
                // nested class, for example, is written with a dollar sign between outer and inner
                // names.
                stringExtra = intent.getStringExtra("service_class");
                if (stringExtra == null) {
                    throw new Exception("No service class found in extras");
                }
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            int i3 = flowCounter + 29;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            Class c;
            try {
                Class<QueuedJobService> serviceType = QueuedJobService.class;
                // Class.forName(String) loads and initializes the class through the caller's
                // loader. An unknown name raises ClassNotFoundException, which is routed to the
                // warn log like the other failures.
                c = Class.forName(stringExtra);
                // isAssignableFrom accepts QueuedJobService itself and any subtype. This check is
                // what makes it reasonable to hand c to setClass and enqueue as a service class.
                if (!serviceType.isAssignableFrom(c)) {
                    throw new Exception(new StringBuilder("Service class found is not a JobIntentService: ")
                            .append(c.getName()).toString());
                }
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            // i6 is the parity of flowState + 27, and the sum is also stored into flowCounter mod
            // 128. With fresh statics and no earlier onReceive pass, flowState is 41 after the
            // first update and 29 after the second. So i5 is 56 and i6 is 0, and the first branch
            // runs.
            int i5 = flowState + 27;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            l2: {
                l3: {
                    boolean containsKey;
                    try {
                        // In this branch the service class becomes the intent's explicit
                        // component. The presence of job_id alone then decides between breaking to
                        // the enqueue step (l3) and breaking to the missing-ID error (l2).
                        if (i6 == 0) {
                            intent.setClass(context, c);
                            // containsKey checks only that the key is present. A job_id stored
                            // with a non-int type still passes, and getIntExtra at the enqueue
                            // then returns its default of 0.
                            if (intent.getExtras().containsKey("job_id")) {
                                break l3;
                            }
                            break l2;
                        }
                        intent.setClass(context, c);
                        containsKey = intent.getExtras().containsKey("job_id");
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    try {
                        try {
                            int i7 = 70 / 0;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    try {
                        if (!containsKey) {
                            break l2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                }
                try {
                    // enqueue receives the context, the service class, the job ID and the intent
                    // itself as the work item, now carrying the explicit component. The return
                    // skips the warn report, which is reachable only through the labeled breaks.
                    QueuedJobService.enqueue(context, c, intent.getIntExtra("job_id", 0), intent);
                    return;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            }
            // Reached by breaking out of l2 when job_id is absent. The exception is created and
            // caught in place, so it flows into the same warn report as every other failure.
            try {
                throw new Exception("No job ID found in extras");
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Common failure exit: every break out of l1 carries its exception in e. The logger is
        // checked again here because the lookup at the top may itself be the step that failed,
        // leaving the holder null.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn("Error starting service from receiver: ", e);
        int i3 = flowState + 111;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Runs the integrity checks before passing the broadcast on to the base receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs seven gating checks and calls super.onReceive only if the last check's two compared
        // slots match. A check reads a stored time from a resolved static field and compares it
        // with the current value of a reflectively called time method. It then either reuses a
        // stored result array or computes and stores a fresh one. A failing reflective call is
        // caught into e, e1 or e2, unwrapped to its cause and rethrown. The outer catch passes any
        // Throwable through rethrow, so checked exceptions leave without a throws clause.
        try {
            Context context1 = context;
            int i = 2 % 2;
            byte[] bs = {};
            // The offsets for the four name decodes come from platform calls with fixed results.
            // The zoom-controls timeout is a positive default, so its signum is 1 and i1 is 127.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            int i2 = 1;
            Object[] os = new Object[1];
            decodeString(bs, null, i1, null, os);
            String timeClassName = (String) os[0];
            byte[] bs1 = {};
            // MeasureSpec.getMode(0) is UNSPECIFIED, whose value is 0, so i3 is 0 + 127 = 127.
            int i3 = View.MeasureSpec.getMode(0) + 127;
            Object[] os1 = new Object[1];
            decodeString(bs1, null, i3, null, os1);
            String timeMethodName = (String) os1[0];
            byte[] bs2 = {};
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so i4 is 126 -
            // (-1) = 127. On the next decode, getCapsMode with no requested modes returns 0, so i5
            // is 127 too.
            int i4 = 126 - TextUtils.indexOf("", '0', 0);
            Object[] os2 = new Object[1];
            decodeString(bs2, null, i4, null, os2);
            String idClassName = (String) os2[0];
            byte[] bs3 = {};
            int i5 = 127 - TextUtils.getCapsMode("", 0, 0);
            Object[] os3 = new Object[1];
            decodeString(bs3, null, i5, null, os3);
            String idMethodName = (String) os3[0];
            // Check 1 fetches the Field that holds its last stored time. The cache is asked first
            // by key, and only on a miss is resolve called with values computed on the spot plus a
            // name from decodeBytes. The result is cast to Field, so resolve must yield one for
            // this key.
            Object o1 = ReflectionCache.get(-1736537859);
            if (o1 == null) {
                // Thread priority plus 20 lies in 0..39, so shifting right by 6 gives 0 and i6 is
                // 109. c is 43532 - (-1) = 43533, and i7 is 5 because elapsedRealtime is positive.
                // The later resolve of the same key computes 109, 43533 and 5 by other
                // expressions, so both sites pass matching arguments.
                int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 109;
                char c = (char) (43532 - TextUtils.indexOf("", '0'));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i7 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                byte b = (byte) 5;
                byte b1 = (byte) (b - 5);
                Object[] os4 = new Object[1];
                // decodeBytes(5, 0, 0) yields a one-character name. With lengthKey 0 the helper
                // stores only the start value 5 + 97 = 102 and returns before reading the table.
                decodeBytes(b, b1, (byte) b1, os4);
                o1 = ReflectionCache.resolve(i6, c, i7, -1968938618, false, (String) os4[0], null);
            }
            // getLong(null) reads a static long. A stored -1 always sends the check to the compute
            // branch, whatever the current time is.
            long l = ((Field) o1).getLong(null);
            Throwable e;
            l1: {
                Object[] os4;
                // Reuse window. With a stored 10000 and a current time of 11000, 10000 + 1851 =
                // 11851 is not below 11000, so the stored array is reused; at 12000 the check
                // recomputes. The time method is found through getDeclaredMethod on each
                // evaluation, so it must be declared by that class itself, be static, and return a
                // long or Long.
                if (l != -1L && l + 1851L >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                    Object o2 = ReflectionCache.get(-1733767296);
                    if (o2 == null) {
                        // Color.alpha(0) is 0 and KeyEvent.getMaxKeyCode() is far below 65536, so
                        // i6 is 109 and c is 43533. The positive elapsed CPU time makes i7 5, the
                        // same three values the compute branch's lookup of this key produces.
                        int i6 = Color.alpha(0) + 109;
                        char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43533);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i7 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                        byte b = (byte) 0;
                        Object[] os5 = new Object[1];
                        decodeBytes((byte) 8, b, (byte) b, os5);
                        o2 = ReflectionCache.resolve(i6, c, i7, -1972230405, false, (String) os5[0], null);
                    }
                    // The stored array is only read. Its slot 3 and slot 0 ints and its slot 1
                    // string are copied into fresh int[1] holders and a new slot 1 of os4, and
                    // only slot 2 receives a new value.
                    Object[] os5 = (Object[]) ((Field) o2).get(null);
                    os4 = new Object[4];
                    int[] is = (int[]) (os4[0] = new int[1]);
                    os4[2] = new int[1];
                    int[] is1 = (int[]) (os4[3] = new int[1]);
                    int i6 = ((int[]) os5[3])[0];
                    int i7 = ((int[]) os5[0])[0];
                    String s4 = (String) os5[1];
                    ((int[]) is1)[0] = i6;
                    ((int[]) is)[0] = i7;
                    os4[1] = s4;
                    // The slot 2 seed combines identityHashCode(this) with fixed masks and
                    // multipliers in int arithmetic, where overflow wraps. The next three
                    // shift-xor steps (left 13, unsigned right 17, left 5) are the 32-bit xorshift
                    // step, which spreads each seed bit over many output bits.
                    int identityHashCode = System.identityHashCode(this);
                    int i8 = (~(identityHashCode | 0xb3649e2) | 0x2374e98c) * 56 + 2067472294
                            + (~(~identityHashCode | 0x2374e98c) | 0xb3649e2) * 56 + 368337519;
                    int i9 = i8 << 13 ^ i8;
                    int i10 = i9 ^ i9 >>> 17;
                    ((int[]) os4[2])[0] = i10 ^ i10 << 5;
                } else {
                    // Compute branch. The id method is called statically with this receiver as its
                    // single Object argument and must return an Integer; a null return would throw
                    // at the unboxing call.
                    int intValue = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, this))
                            .intValue();
                    try {
                        Object[] os5 = new Object[2];
                        os5[1] = 368337519;
                        os5[0] = intValue;
                        // The class and method names for the compute call come from decodeName,
                        // with start and length arguments read from fixed positions of
                        // CLASS_NAME_BYTES. getMethod finds only public methods, and the null
                        // receiver requires a static one taking (int, int) and returning an
                        // Object[] of the same four-slot shape.
                        byte[] bs4 = CLASS_NAME_BYTES;
                        byte b = (byte) bs4[17];
                        byte b1 = (byte) bs4[26];
                        Object[] os6 = new Object[1];
                        decodeName(b, (short) 403, b1, os6);
                        Class<?> c = Class.forName((String) os6[0]);
                        byte b2 = (byte) bs4[56];
                        byte b3 = (byte) bs4[16];
                        Object[] os7 = new Object[1];
                        decodeName(b2, (short) (b2 | 0x14a), b3, os7);
                        os4 = (Object[]) c.getMethod((String) os7[0], int.class, int.class).invoke(null, os5);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The fresh array is written into the same static field the reuse branch
                    // reads, and the current time is written after it. The next call within 1851
                    // units therefore takes the reuse branch with this array.
                    Object o2 = ReflectionCache.get(-1733767296);
                    if (o2 == null) {
                        // resolveSizeAndState(0, 0, 0) returns 0 and process ids stay below 2^22,
                        // so i6 is 109 and c is 43533. AudioTrack.getMinVolume() is 0.0, so i7 is
                        // 5 - 0 = 5, matching the reuse branch's values for this key.
                        int i6 = View.resolveSizeAndState(0, 0, 0) + 109;
                        char c = (char) (43533 - (android.os.Process.myPid() >> 22));
                        float minVolume = AudioTrack.getMinVolume();
                        int i7 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte b = (byte) 0;
                        Object[] os5 = new Object[1];
                        decodeBytes((byte) 8, b, (byte) b, os5);
                        o2 = ReflectionCache.resolve(i6, c, i7, -1972230405, false, (String) os5[0], null);
                    }
                    ((Field) o2).set(null, os4);
                    long longValue;
                    try {
                        // A failure of the time call is replaced by a RuntimeException with no
                        // message or cause. It leaves through the outer catch without the original
                        // detail.
                        longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long l1 = longValue;
                    Object o3 = ReflectionCache.get(-1736537859);
                    if (o3 == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so i6 is 109. For packed position
                        // 0, the group type gives a child of -1 and a type of 0, so c is 43533 and
                        // i7 is 5, the same values used when this time field was first read.
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i6 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 109;
                        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 43534);
                        int i7 = ExpandableListView.getPackedPositionType(0L) + 5;
                        byte b = (byte) 5;
                        byte b1 = (byte) (b - 5);
                        Object[] os5 = new Object[1];
                        decodeBytes(b, b1, (byte) b1, os5);
                        o3 = ReflectionCache.resolve(i6, c, i7, -1968938618, false, (String) os5[0], null);
                    }
                    ((Field) o3).set(null, l1);
                }
                // Check 1 outcome compares slot 0 with slot 3 of whichever array was chosen. A
                // match goes straight to building an array with a new slot 2 from the old slot 2
                // and the thread id. A mismatch first runs the (long, long) call and then builds
                // one seeded from the identity hash.
                int i6 = ((int[]) os4[0])[0];
                int i7 = ((int[]) os4[3])[0];
                Throwable e1;
                l2: {
                    if (i7 == i6) {
                        int i8 = flowCounter + 85;
                        flowState = i8 % 128;
                        int i9 = i8 % 2;
                        Object[] os5 = new Object[4];
                        int[] is = (int[]) (os5[0] = new int[1]);
                        os5[2] = new int[1];
                        int[] is1 = (int[]) (os5[3] = new int[1]);
                        int i10 = ((int[]) os4[2])[0];
                        int i11 = ((int[]) os4[3])[0];
                        int i12 = ((int[]) os4[0])[0];
                        String s4 = (String) os4[1];
                        ((int[]) is1)[0] = i11;
                        ((int[]) is)[0] = i12;
                        os5[1] = s4;
                        int myTid = android.os.Process.myTid();
                        int i13 = i10 + (-584101610 + (~(0x1eab2f5e | myTid) | 0x10000410) * -756
                                + (~myTid | 0x1eab2f5e) * 756);
                        int i14 = i13 << 13 ^ i13;
                        int i15 = i14 ^ i14 >>> 17;
                        ((int[]) os5[2])[0] = i15 ^ i15 << 5;
                    } else {
                        new ArrayList<>().add((String) os4[1]);
                        // The ints are xored as int first, and the result is widened with sign
                        // extension before the xor with the long constant. For i6 = 5 and i7 = 3
                        // the int xor is 6, so the long keeps the constant's high half with 6 in
                        // the low half; a negative int xor would invert the high half instead.
                        long l1 = i6 ^ i7 ^ 0x9b58d35400000000L;
                        int i8 = flowState + 117;
                        flowCounter = i8 % 128;
                        int i9 = i8 % 2;
                        try {
                            Object[] os5 = new Object[2];
                            os5[1] = -1688677564L;
                            os5[0] = l1;
                            byte[] bs4 = CLASS_NAME_BYTES;
                            byte b = (byte) bs4[7];
                            byte b1 = (byte) bs4[211];
                            Object[] os6 = new Object[1];
                            decodeName(b, (short) (b | 0x149), b1, os6);
                            Class<?> c = Class.forName((String) os6[0]);
                            byte b2 = bs4[16];
                            byte b3 = (byte) b2;
                            Object[] os7 = new Object[1];
                            decodeName(b3, (short) (b3 | 0x10a), (byte) b2, os7);
                            // The target is resolved on every mismatch through two decodeName
                            // results and must be a public static method taking (long, long). Any
                            // throwable from class lookup, method lookup or the call breaks out of
                            // l2 and is rethrown after unwrapping.
                            c.getMethod((String) os7[0], long.class, long.class).invoke(null, os5);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        Object[] os5 = new Object[4];
                        int[] is = (int[]) (os5[0] = new int[1]);
                        os5[2] = new int[1];
                        int[] is1 = (int[]) (os5[3] = new int[1]);
                        int i10 = ((int[]) os4[2])[0];
                        int i11 = ((int[]) os4[3])[0];
                        int i12 = ((int[]) os4[0])[0];
                        String s4 = (String) os4[1];
                        ((int[]) is1)[0] = i11;
                        ((int[]) is)[0] = i12;
                        os5[1] = s4;
                        int identityHashCode = System.identityHashCode(this);
                        int i13 = ~(0xdfffffdf | identityHashCode);
                        int i14 = i10 + (-1833852682 + (0x8022a4e | i13) * -476 + i13 * 952
                                + ~(~identityHashCode | 0xdfffffdf) * 476);
                        int i15 = i14 << 13 ^ i14;
                        int i16 = i15 ^ i15 >>> 17;
                        ((int[]) os5[2])[0] = i16 ^ i16 << 5;
                    }
                    // Check 2 repeats the pattern with its own time field, a result field and a
                    // 1855 window. Its compute branch also needs a Context.
                    Object o2 = ReflectionCache.get(-1740231943);
                    if (o2 == null) {
                        int i8 = 108 - (byte) KeyEvent.getModifierMetaStateMask();
                        char c = (char) (43533 - Color.green(0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // currentThreadTimeMillis is never negative, so the comparison with -1
                        // yields 1 and i9 is 6 - 1 = 5.
                        int i9 = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        byte b = (byte) (FIELD_NAME_KEY & 5);
                        byte b1 = (byte) (b - 1);
                        Object[] os5 = new Object[1];
                        decodeBytes(b, b1, (byte) b1, os5);
                        o2 = ReflectionCache.resolve(i8, c, i9, -1969437822, false, (String) os5[0], null);
                    }
                    long l1 = ((Field) o2).getLong(null);
                    Object[] os5;
                    if (l1 != -1L
                            && l1 + 1855L >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                        int i8 = flowCounter + 7;
                        flowState = i8 % 128;
                        int i9 = i8 % 2;
                        Object o3 = ReflectionCache.get(-1738384901);
                        if (o3 == null) {
                            // keyCodeFromString("") gives 0 (KEYCODE_UNKNOWN), Color.green(0) is
                            // 0, and the default maximum drawing cache size is below 2^24. So i10
                            // is 109, c is 43533 and i11 is 5.
                            int i10 = 109 - KeyEvent.keyCodeFromString("");
                            char c = (char) (Color.green(0) + 43533);
                            int i11 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            byte b = (byte) (FIELD_NAME_KEY & 0xf);
                            byte b1 = (byte) (b - 3);
                            Object[] os6 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os6);
                            o3 = ReflectionCache.resolve(i10, c, i11, -1967607680, false, (String) os6[0], null);
                        }
                        Object[] os6 = (Object[]) ((Field) o3).get(null);
                        os5 = new Object[4];
                        int[] is = (int[]) (os5[0] = new int[1]);
                        os5[2] = new int[1];
                        int[] is1 = (int[]) (os5[3] = new int[1]);
                        int i10 = ((int[]) os6[3])[0];
                        int i11 = ((int[]) os6[0])[0];
                        String s4 = (String) os6[1];
                        ((int[]) is1)[0] = i10;
                        ((int[]) is)[0] = i11;
                        os5[1] = s4;
                        int myUid = android.os.Process.myUid();
                        int i12 = ~(~myUid | 0xd5d7eef9) * 130 + 2080130642 + (~(myUid | 0xd5d7eef9) | 0x482a208) * 130
                                + 1117488453;
                        int i13 = i12 << 13 ^ i12;
                        int i14 = i13 ^ i13 >>> 17;
                        ((int[]) os5[2])[0] = i14 ^ i14 << 5;
                    } else {
                        // The Context handed to the compute call must be usable.
                        // ContextWrapper.getApplicationContext delegates to its base context, so a
                        // wrapper without one would fail, and null is passed instead. Otherwise
                        // the application context is used, and a null incoming context passes
                        // through as null.
                        Context context2;
                        if (context != null) {
                            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                context2 = null;
                            } else {
                                context2 = context.getApplicationContext();
                            }
                        } else {
                            context2 = context1;
                        }
                        int intValue = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // Argument order for the static compute call is (Context, int, int,
                            // int): the resolved context, the id value, 0 and a fixed int. The
                            // call must return an Object[] of the four-slot shape read below.
                            Object[] os6 = new Object[4];
                            os6[3] = 1117488453;
                            os6[2] = 0;
                            os6[1] = intValue;
                            os6[0] = context2;
                            byte[] bs4 = CLASS_NAME_BYTES;
                            byte b = (byte) bs4[84];
                            byte b1 = (byte) bs4[6];
                            Object[] os7 = new Object[1];
                            decodeName(b, (short) 266, b1, os7);
                            Class<?> c = Class.forName((String) os7[0]);
                            byte b2 = bs4[16];
                            byte b3 = (byte) b2;
                            Object[] os8 = new Object[1];
                            decodeName(b3, (short) (b3 | 0x10a), (byte) b2, os8);
                            os5 = (Object[]) c.getMethod((String) os8[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, os6);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        // The fresh result and its time are stored only when a usable context was
                        // found. A call made without one is therefore recomputed next time rather
                        // than reused.
                        if (context2 != null) {
                            int i8 = flowState + 19;
                            flowCounter = i8 % 128;
                            int i9 = i8 % 2;
                            Object o3 = ReflectionCache.get(-1738384901);
                            if (o3 == null) {
                                // The double-tap timeout is far below 65536, so shifting by 16
                                // gives 0 and i10 is 109. The positive elapsedRealtimeNanos gives
                                // c = 43534 - 1 = 43533, and getDeadChar(0, 0) is 0, so i11 is 5.
                                int i10 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 109;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char c = (char) (43534
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int i11 = 5 - KeyEvent.getDeadChar(0, 0);
                                byte b = (byte) (FIELD_NAME_KEY & 0xf);
                                byte b1 = (byte) (b - 3);
                                Object[] os6 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os6);
                                o3 = ReflectionCache.resolve(i10, c, i11, -1967607680, false, (String) os6[0], null);
                            }
                            ((Field) o3).set(null, os5);
                            long longValue;
                            try {
                                longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                            } catch (Exception e2) {
                                throw new RuntimeException();
                            }
                            Long l2 = longValue;
                            Object o4 = ReflectionCache.get(-1740231943);
                            if (o4 == null) {
                                // indexOf on an empty string is -1, so i10 is 110 - 1 = 109.
                                // Color.rgb(0, 0, 0) is opaque black, 0xff000000 or -16777216, so
                                // i11 is -16777216 + 16777221 = 5.
                                int i10 = TextUtils.indexOf("", '0') + 110;
                                char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 43533);
                                int i11 = Color.rgb(0, 0, 0) + 16777221;
                                byte b = (byte) (FIELD_NAME_KEY & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] os6 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os6);
                                o4 = ReflectionCache.resolve(i10, c, i11, -1969437822, false, (String) os6[0], null);
                            }
                            ((Field) o4).set(null, l2);
                        }
                    }
                    // Check 2 compares slots 0 and 3 like check 1. On a mismatch the int xor is
                    // again sign-extended into a long, here against 0xb49fa79200000000L, before
                    // the (long, long) call.
                    int i8 = ((int[]) os5[0])[0];
                    int i9 = ((int[]) os5[3])[0];
                    if (i9 == i8) {
                        Object[] os6 = new Object[4];
                        int[] is = (int[]) (os6[0] = new int[1]);
                        os6[2] = new int[1];
                        int[] is1 = (int[]) (os6[3] = new int[1]);
                        int i10 = ((int[]) os5[2])[0];
                        int i11 = ((int[]) os5[3])[0];
                        int i12 = ((int[]) os5[0])[0];
                        String s4 = (String) os5[1];
                        ((int[]) is1)[0] = i11;
                        ((int[]) is)[0] = i12;
                        os6[1] = s4;
                        // The process start time is truncated to int, so only its low 32 bits
                        // reach the seed.
                        int i13 = (int) android.os.Process.getStartElapsedRealtime();
                        int i14 = ~i13;
                        int i15 = i10 + (-553431335 + (~(0xfcb04540 | i13) | ~(0xd4a48750 | i14)) * 217
                                + (~(i13 | 0xd4a48750) | 0x34b38af) * 217 + (~(0xfcb04540 | i14) | 0x2b5b78af) * 217);
                        int i16 = i15 << 13 ^ i15;
                        int i17 = i16 ^ i16 >>> 17;
                        ((int[]) os6[2])[0] = i17 ^ i17 << 5;
                    } else {
                        long l2 = i8 ^ i9 ^ 0xb49fa79200000000L;
                        try {
                            Object[] os6 = new Object[2];
                            os6[1] = -1264605290L;
                            os6[0] = l2;
                            byte[] bs4 = CLASS_NAME_BYTES;
                            byte b = (byte) bs4[84];
                            byte b1 = (byte) bs4[63];
                            Object[] os7 = new Object[1];
                            decodeName(b, (short) 259, b1, os7);
                            Class<?> c = Class.forName((String) os7[0]);
                            byte b2 = (byte) bs4[7];
                            byte b3 = (byte) bs4[16];
                            Object[] os8 = new Object[1];
                            decodeName(b2, (short) 253, b3, os8);
                            c.getMethod((String) os8[0], long.class, long.class).invoke(null, os6);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        Object[] os6 = new Object[4];
                        int[] is = (int[]) (os6[0] = new int[1]);
                        os6[2] = new int[1];
                        int[] is1 = (int[]) (os6[3] = new int[1]);
                        int i10 = ((int[]) os5[2])[0];
                        int i11 = ((int[]) os5[3])[0];
                        int i12 = ((int[]) os5[0])[0];
                        String s4 = (String) os5[1];
                        ((int[]) is1)[0] = i11;
                        ((int[]) is)[0] = i12;
                        os6[1] = s4;
                        // maxMemory is likewise cut to its low 32 bits and complemented before
                        // mixing, keeping the arithmetic in wrapping int.
                        int i13 = ~(int) Runtime.getRuntime().maxMemory();
                        int i14 = i10 + (-721604498 + ~(0xfddfefd7 | i13) * 52
                                + (~(0x30cfe397 | i13) | (~(0x224b028 | i13) | 0xcd100c40)) * -52
                                + (~(i13 | 0xcf301c68) | 0x4a000) * 52);
                        int i15 = i14 << 13 ^ i14;
                        int i16 = i15 ^ i15 >>> 17;
                        ((int[]) os6[2])[0] = i16 ^ i16 << 5;
                    }
                    // Check 3 uses three-slot arrays of int[1] holders. Slots 0 and 2 are
                    // compared, slot 1 carries the derived value, and the window is 1938.
                    Object o3 = ReflectionCache.get(-597052508);
                    if (o3 == null) {
                        // The platform's scroll delay, scroll bar size and touch slop defaults are
                        // small, so the shifts give 0. That makes i10 90, c 0 and i11 5, the same
                        // values the compute branch's lookup of this key computes.
                        int i10 = 90 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int i11 = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        byte b = (byte) FIELD_NAME_BYTES.length;
                        byte b1 = (byte) (b - 4);
                        Object[] os6 = new Object[1];
                        decodeBytes(b, b1, (byte) b1, os6);
                        o3 = ReflectionCache.resolve(i10, c, i11, -827106593, false, (String) os6[0], null);
                    }
                    long l2 = ((Field) o3).getLong(null);
                    Throwable e2;
                    l3: {
                        Object[] os6;
                        if (l2 != -1L && l2 + 1938L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            int i10 = flowState + 109;
                            flowCounter = i10 % 128;
                            int i11 = i10 % 2;
                            Object o4 = ReflectionCache.get(-600746592);
                            if (o4 == null) {
                                // normalizeMetaState(0) is 0, so i12 is 90. c is -1 - (-1) = 0,
                                // and a positive elapsedRealtime makes i13 5.
                                int i12 = KeyEvent.normalizeMetaState(0) + 90;
                                char c = (char) (-1 - TextUtils.indexOf("", '0'));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i13 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os7 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os7);
                                o4 = ReflectionCache.resolve(i12, c, i13, -823411493, false, (String) os7[0], null);
                            }
                            Object[] os7 = (Object[]) ((Field) o4).get(null);
                            os6 = new Object[]{new int[1], new int[1], new int[1]};
                            int i12 = ((int[]) os7[2])[0];
                            int i13 = ((int[]) os7[0])[0];
                            ((int[]) os6[2])[0] = i12;
                            ((int[]) os6[0])[0] = i13;
                            // new Random().nextInt() draws from the full int range, so the slot 1
                            // seed input on this branch differs from call to call.
                            int nextInt = new Random().nextInt();
                            int i14 = ~(nextInt | 0x3f61d166);
                            int i15 = 1864543546
                                    + (~(0xc09e2e99 | nextInt) | 0x1b605064 | ~(0xe403a18b | nextInt)) * -880
                                    + (~(0xc09e2e99 | ~nextInt) | 0x1bfc5e74 | i14) * -880 + i14 * 880 - 1781045380;
                            int i16 = i15 << 13 ^ i15;
                            int i17 = i16 ^ i16 >>> 17;
                            ((int[]) os6[1])[0] = i17 ^ i17 << 5;
                        } else {
                            // Compute branch. A no-argument constructor is taken from the cache or
                            // resolved, then instantiated; a null argument array to newInstance
                            // means no arguments. The new object is then passed as the second
                            // argument of a static method whose parameters are two loaded classes
                            // followed by two ints.
                            try {
                                Object o4 = ReflectionCache.get(1425880526);
                                Object o5 = ((Constructor) (o4 == null
                                        ? ReflectionCache.resolve(TextUtils.getOffsetAfter("", 0) + 179,
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62891),
                                        TextUtils.indexOf("", '0', 0, 0) + 6, 1177017525, false, null, new Class[0])
                                        : o4)).newInstance(null);
                                Object[] os7 = new Object[4];
                                os7[3] = 0;
                                os7[2] = -1781045380;
                                os7[1] = o5;
                                os7[0] = null;
                                Object o6 = ReflectionCache.get(-1524122634);
                                if (o6 == null) {
                                    // View.resolveSize(0, 0) is 0 for an UNSPECIFIED spec, and
                                    // Drawable.resolveOpacity(0, 0) returns the shared value 0. So
                                    // i10 is 90, c is 0 and i11 is 5.
                                    int i10 = 90 - View.resolveSize(0, 0);
                                    char c = (char) View.resolveSize(0, 0);
                                    int i11 = 5 - Drawable.resolveOpacity(0, 0);
                                    byte b = (byte) FIELD_NAME_BYTES.length;
                                    byte b1 = (byte) (b - 4);
                                    Object[] os8 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os8);
                                    o6 = ReflectionCache.resolve(i10, c, i11, -1208135027, false, (String) os8[0],
                                            new Class[]{(Class) ReflectionCache.loadClass(95 - KeyEvent.normalizeMetaState(0),
                                            (char) (24489 - ImageFormat.getBitsPerPixel(0)),
                                            (android.os.Process.myPid() >> 22) + 7),
                                            (Class) ReflectionCache.loadClass(102 - View.MeasureSpec.getSize(0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            7 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), int.class, int.class});
                                }
                                os6 = (Object[]) ((Method) o6).invoke(null, os7);
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l3;
                            }
                            Object o4 = ReflectionCache.get(-600746592);
                            if (o4 == null) {
                                // complexToFraction(0, 0, 0) is 0.0 and the minimum volume is 0.0,
                                // so c is 0 and i11 is 5, matching the reuse branch's lookup of
                                // this key.
                                int i10 = 90 - KeyEvent.normalizeMetaState(0);
                                float minVolume = AudioTrack.getMinVolume();
                                char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int i11 = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os7 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os7);
                                o4 = ReflectionCache.resolve(i10, c, i11, -823411493, false, (String) os7[0], null);
                            }
                            ((Field) o4).set(null, os6);
                            long longValue;
                            try {
                                longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                            } catch (Exception e3) {
                                throw new RuntimeException();
                            }
                            Long l3 = longValue;
                            Object o5 = ReflectionCache.get(-597052508);
                            if (o5 == null) {
                                // The maximum fling velocity is far below 65536 and packed
                                // position 0 has type 0. So i10 is 90, c is 0 and i11 is 5.
                                int i10 = 90 - View.resolveSizeAndState(0, 0, 0);
                                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int i11 = ExpandableListView.getPackedPositionType(0L) + 5;
                                byte b = (byte) FIELD_NAME_BYTES.length;
                                byte b1 = (byte) (b - 4);
                                Object[] os7 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os7);
                                o5 = ReflectionCache.resolve(i10, c, i11, -827106593, false, (String) os7[0], null);
                            }
                            ((Field) o5).set(null, l3);
                        }
                        // os6 is aliased through o4/o5 and o6/o7, and the matching branch reads
                        // the same int[] holders through those aliases. Slots 0 and 2 are
                        // compared.
                        Object o4;
                        Object o5 = o4 = os6[0];
                        int i10 = ((int[]) o4)[0];
                        Object o6;
                        Object o7 = o6 = os6[2];
                        int i11 = ((int[]) o6)[0];
                        if (i11 == i10) {
                            Object[] os7 = {new int[1], new int[1], new int[1]};
                            int i12 = ((int[]) os6[1])[0];
                            int i13 = ((int[]) o7)[0];
                            int i14 = ((int[]) o5)[0];
                            ((int[]) os7[2])[0] = i13;
                            ((int[]) os7[0])[0] = i14;
                            int identityHashCode = System.identityHashCode(this);
                            int i15 = ~identityHashCode;
                            int i16 = i12 + ((~(0xb189b28c | i15) | ~(identityHashCode | 0xce7e267)) * 959 - 958713435
                                    + (~(identityHashCode | 0xb189b28c) | ~(i15 | 0xce7e267)) * 959);
                            int i17 = i16 << 13 ^ i16;
                            int i18 = i17 ^ i17 >>> 17;
                            ((int[]) os7[1])[0] = i18 ^ i18 << 5;
                        } else {
                            // The int xor is widened with sign extension. For i10 = 1 and i11 = -1
                            // the int result is -2, which sets every high bit, so the constant's
                            // high half is inverted and the low half becomes 0xFFFFFFFE.
                            long l3 = i10 ^ i11 ^ 0x407186eb00000000L;
                            try {
                                Object[] os7 = new Object[2];
                                os7[1] = 1081186027L;
                                os7[0] = l3;
                                byte[] bs4 = CLASS_NAME_BYTES;
                                byte b = (byte) bs4[7];
                                short s4 = (short) 253;
                                Object[] os8 = new Object[1];
                                decodeName(b, s4, (byte) (s4 & 0x167), os8);
                                Class<?> c = Class.forName((String) os8[0]);
                                byte b1 = bs4[16];
                                byte b2 = (byte) b1;
                                Object[] os9 = new Object[1];
                                decodeName(b2, (short) (b2 | 0x10a), (byte) b1, os9);
                                c.getMethod((String) os9[0], long.class, long.class).invoke(null, os7);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                            Object[] os7 = {new int[1], new int[1], new int[1]};
                            int i12 = ((int[]) os6[1])[0];
                            int i13 = ((int[]) os6[2])[0];
                            int i14 = ((int[]) os6[0])[0];
                            ((int[]) os7[2])[0] = i13;
                            ((int[]) os7[0])[0] = i14;
                            int i15 = (int) Runtime.getRuntime().totalMemory();
                            int i16 = i12 + ((~(0xeff6557d | i15) | 0x43500510) * 501 + 1020892960
                                    + ~(~i15 | 0xeff6557d) * 501);
                            int i17 = i16 << 13 ^ i16;
                            int i18 = i17 ^ i17 >>> 17;
                            ((int[]) os7[1])[0] = i18 ^ i18 << 5;
                        }
                        // Check 4 has the four-slot shape of check 1, but slot 1 holds a String[].
                        Object o8 = ReflectionCache.get(718104500);
                        if (o8 == null) {
                            // The pressed-state duration is far below 65536, and
                            // convertQuartSecToDecDegrees(0) is 0.0. With indexOf giving -1, the
                            // values are 194, 0 and 5.
                            int i12 = (ViewConfiguration.getPressedStateDuration() >> 16) + 194;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int i13 = TextUtils.indexOf("", '0') + 6;
                            byte b = (byte) FIELD_NAME_BYTES.length;
                            byte b1 = (byte) (b - 4);
                            Object[] os7 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os7);
                            o8 = ReflectionCache.resolve(i12, c, i13, 941067983, false, (String) os7[0], null);
                        }
                        long l3 = ((Field) o8).getLong(null);
                        Object[] os7;
                        // The window 4611686018427387871 is 2^62 minus 33. A stored time of 10000
                        // stays valid until the current time passes 4611686018427397871.
                        if (l3 != -1L && l3 + 4611686018427387871L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            Object o9 = ReflectionCache.get(715333937);
                            if (o9 == null) {
                                // Thread ids stay below 2^22, getDefaultSize(0, 0) is 0 and
                                // lastIndexOf on an empty string is -1. So i12 is 194, c is 0 and
                                // i13 is 5.
                                int i12 = 194 - (android.os.Process.myTid() >> 22);
                                char c = (char) View.getDefaultSize(0, 0);
                                int i13 = TextUtils.lastIndexOf("", '0') + 6;
                                byte b = (byte) (FIELD_NAME_KEY & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] os8 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os8);
                                o9 = ReflectionCache.resolve(i12, c, i13, 947505226, false, (String) os8[0], null);
                            }
                            Object[] os8 = (Object[]) ((Field) o9).get(null);
                            os7 = new Object[4];
                            int[] is = (int[]) (os7[0] = new int[1]);
                            os7[2] = new int[1];
                            int[] is1 = (int[]) (os7[3] = new int[1]);
                            int i12 = ((int[]) os8[3])[0];
                            int i13 = ((int[]) os8[0])[0];
                            String[] ss = (String[]) os8[1];
                            ((int[]) is1)[0] = i12;
                            ((int[]) is)[0] = i13;
                            os7[1] = ss;
                            int identityHashCode = System.identityHashCode(this);
                            int i14 = ~identityHashCode;
                            int i15 = -1227812526 + (identityHashCode | 0x365d6627) * -859
                                    + (~(identityHashCode | 0xffafbbfa) | ~(0x365d6627 | i14)) * 859
                                    + (~(0xf62daaa2 | i14) | 0x9821158) * 859 + 524212997;
                            int i16 = i15 << 13 ^ i15;
                            int i17 = i16 ^ i16 >>> 17;
                            ((int[]) os7[2])[0] = i17 ^ i17 << 5;
                        } else {
                            // Compute branch. A one-int constructor is instantiated with a fixed
                            // argument, and the object is passed with the id value and a fixed int
                            // to IntegrityProbe.check, whose result must have this check's
                            // four-slot layout.
                            int intValue = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, this))
                                    .intValue();
                            Object o9;
                            try {
                                Object[] os8 = {1669451326};
                                Object o10 = ReflectionCache.get(-544328540);
                                o9 = ((Constructor) (o10 == null
                                        ? ReflectionCache.resolve(ExpandableListView.getPackedPositionGroup(0L) + 189,
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        TextUtils.lastIndexOf("", '0') + 6, -850076193, false, null,
                                        new Class[]{int.class}) : o10)).newInstance(os8);
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l3;
                            }
                            os7 = IntegrityProbe.check(intValue, o9, 524212997);
                            Object o10 = ReflectionCache.get(715333937);
                            if (o10 == null) {
                                // keyCodeFromString("") is 0 and Color.alpha(0) is 0, so the
                                // values are again 194, 0 and 5.
                                int i12 = KeyEvent.keyCodeFromString("") + 194;
                                char c = (char) KeyEvent.keyCodeFromString("");
                                int i13 = Color.alpha(0) + 5;
                                byte b = (byte) (FIELD_NAME_KEY & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] os8 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os8);
                                o10 = ReflectionCache.resolve(i12, c, i13, 947505226, false, (String) os8[0], null);
                            }
                            ((Field) o10).set(null, os7);
                            long longValue;
                            try {
                                longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                            } catch (Exception e3) {
                                throw new RuntimeException();
                            }
                            Long l4 = longValue;
                            Object o11 = ReflectionCache.get(718104500);
                            if (o11 == null) {
                                // TextUtils.indexOf with an empty needle returns its start index,
                                // 0, so i13 is 5. normalizeMetaState(0) is 0 and the touch slop is
                                // below 256, giving 194 and 0.
                                int i12 = KeyEvent.normalizeMetaState(0) + 194;
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int i13 = TextUtils.indexOf("", "", 0, 0) + 5;
                                byte b = (byte) FIELD_NAME_BYTES.length;
                                byte b1 = (byte) (b - 4);
                                Object[] os8 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os8);
                                o11 = ReflectionCache.resolve(i12, c, i13, 941067983, false, (String) os8[0], null);
                            }
                            ((Field) o11).set(null, l4);
                        }
                        int i12 = ((int[]) os7[0])[0];
                        int i13 = ((int[]) os7[3])[0];
                        if (i13 == i12) {
                            Object[] os8 = new Object[4];
                            int[] is = (int[]) (os8[0] = new int[1]);
                            os8[2] = new int[1];
                            int[] is1 = (int[]) (os8[3] = new int[1]);
                            int i14 = ((int[]) os7[2])[0];
                            int i15 = ((int[]) os7[3])[0];
                            int i16 = ((int[]) os7[0])[0];
                            String[] ss = (String[]) os7[1];
                            ((int[]) is1)[0] = i15;
                            ((int[]) is)[0] = i16;
                            os8[1] = ss;
                            int nextInt = new Random().nextInt();
                            int i17 = ~nextInt;
                            int i18 = i14 + (2038882180 + (nextInt | 0x18aa1024) * 988
                                    + (~(0x18ead42c | i17) | 0x27042350) * -1976
                                    + (~(nextInt | 0xd8bb18a7) | 0x18aa1024 | ~(0x2744e758 | i17)) * 988);
                            int i19 = i18 << 13 ^ i18;
                            int i20 = i19 ^ i19 >>> 17;
                            ((int[]) os8[2])[0] = i20 ^ i20 << 5;
                        } else {
                            List list = new ArrayList<>();
                            String[] ss = (String[]) os7[1];
                            if (ss != null) {
                                for (int i14 = 0; i14 < ss.length; i14++) {
                                    list.add(ss[i14]);
                                }
                            }
                            // Mismatch fold for check 4 uses constant 0xbe66627900000000L with a
                            // fixed second long. The called method is chosen by two decodeName
                            // calls with their own table positions.
                            long l4 = i12 ^ i13 ^ 0xbe66627900000000L;
                            try {
                                Object[] os8 = new Object[2];
                                os8[1] = -1100586373L;
                                os8[0] = l4;
                                byte[] bs4 = CLASS_NAME_BYTES;
                                byte b = (byte) bs4[84];
                                byte b1 = (byte) bs4[63];
                                Object[] os9 = new Object[1];
                                decodeName(b, (short) 152, b1, os9);
                                Class<?> c = Class.forName((String) os9[0]);
                                byte b2 = (byte) bs4[56];
                                byte b3 = (byte) bs4[16];
                                Object[] os10 = new Object[1];
                                decodeName(b2, (short) (b2 | 0x14a), b3, os10);
                                c.getMethod((String) os10[0], long.class, long.class).invoke(null, os8);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                            Object[] os8 = new Object[4];
                            int[] is = (int[]) (os8[0] = new int[1]);
                            os8[2] = new int[1];
                            int[] is1 = (int[]) (os8[3] = new int[1]);
                            int i14 = ((int[]) os7[2])[0];
                            int i15 = ((int[]) os7[3])[0];
                            int i16 = ((int[]) os7[0])[0];
                            String[] ss1 = (String[]) os7[1];
                            ((int[]) is1)[0] = i15;
                            ((int[]) is)[0] = i16;
                            os8[1] = ss1;
                            // nextInt(680440875) is bounded, so this seed input lies in
                            // 0..680440874 rather than the full int range.
                            int nextInt = new Random().nextInt(680440875);
                            int i17 = i14 + (-1866343624 + (0xd17afcbf | nextInt) * -381
                                    + (~(~nextInt | 0x116ab424) | 0xc0504cbb) * 381 + 1005966912);
                            int i18 = i17 << 13 ^ i17;
                            int i19 = i18 ^ i18 >>> 17;
                            ((int[]) os8[2])[0] = i19 ^ i19 << 5;
                        }
                        // Check 5 compares slot 3 with slot 2 and writes its derived value into
                        // slot 0, a different layout from the other four-slot checks. Its window
                        // is 1990.
                        Object o9 = ReflectionCache.get(-1344775643);
                        if (o9 == null) {
                            // The key repeat delay is far below 65536, and an UNSPECIFIED spec of
                            // size 0 is 0. So i14 is 139 and c is 0.
                            int i14 = 139 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int i15 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            byte b = (byte) (FIELD_NAME_KEY & 5);
                            byte b1 = (byte) (b - 1);
                            Object[] os8 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os8);
                            o9 = ReflectionCache.resolve(i14, c, i15, -1123896482, false, (String) os8[0], null);
                        }
                        long l4 = ((Field) o9).getLong(null);
                        Object[] os8;
                        if (l4 != -1L && l4 + 1990L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            Object o10 = ReflectionCache.get(-1342005080);
                            if (o10 == null) {
                                // complexToFloat(0) is 0.0, so i14 is 139. lastIndexOf on an empty
                                // string is -1, giving i15 = 4 + 1 = 5.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i14 = 139 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int i15 = 4 - TextUtils.lastIndexOf("", '0', 0);
                                byte b = (byte) FIELD_NAME_BYTES.length;
                                byte b1 = (byte) (b - 4);
                                Object[] os9 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os9);
                                o10 = ReflectionCache.resolve(i14, c, i15, -1562883629, false, (String) os9[0], null);
                            }
                            Object[] os9 = (Object[]) ((Field) o10).get(null);
                            os8 = new Object[4];
                            os8[0] = new int[1];
                            int[] is = (int[]) (os8[2] = new int[1]);
                            int[] is1 = (int[]) (os8[3] = new int[1]);
                            int i14 = ((int[]) os9[2])[0];
                            int i15 = ((int[]) os9[3])[0];
                            String[] ss = (String[]) os9[1];
                            ((int[]) is)[0] = i14;
                            ((int[]) is1)[0] = i15;
                            os8[1] = ss;
                            int i16 = (int) android.os.Process.getStartElapsedRealtime();
                            int i17 = (~(i16 | 0x86196b2) | 0xca884d0) * 56 + 1307384890
                                    + (~(~i16 | 0xca884d0) | 0x86196b2) * 56 - 386049969;
                            int i18 = i17 << 13 ^ i17;
                            int i19 = i18 ^ i18 >>> 17;
                            ((int[]) os8[0])[0] = i19 ^ i19 << 5;
                        } else {
                            // Compute branch calls a method resolved with parameter types (int,
                            // int, int), passing the id value, 0 and a fixed int, and expects an
                            // Object[] in return.
                            int intValue = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] os9 = new Object[3];
                                os9[2] = -386049969;
                                os9[1] = 0;
                                os9[0] = intValue;
                                Object o10 = ReflectionCache.get(-1805538578);
                                if (o10 == null) {
                                    // getDefaultSize(0, 0) is 0 and -1 -
                                    // getPackedPositionChild(0L) is -1 - (-1) = 0. So this lookup
                                    // passes 139, 0 and 5.
                                    int i14 = 139 - View.getDefaultSize(0, 0);
                                    char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    int i15 = 5 - KeyEvent.keyCodeFromString("");
                                    byte b = (byte) FIELD_NAME_BYTES.length;
                                    byte b1 = (byte) (b - 4);
                                    Object[] os10 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os10);
                                    o10 = ReflectionCache.resolve(i14, c, i15, -2034547819, false, (String) os10[0],
                                            new Class[]{int.class, int.class, int.class});
                                }
                                os8 = (Object[]) ((Method) o10).invoke(null, os9);
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l3;
                            }
                            Object o10 = ReflectionCache.get(-1342005080);
                            if (o10 == null) {
                                // Color.rgb(0, 0, 0) is -16777216, so i14 is -16777077 + 16777216
                                // = 139, matching the other lookups of this key.
                                int i14 = -16777077 - Color.rgb(0, 0, 0);
                                char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int i15 = KeyEvent.getDeadChar(0, 0) + 5;
                                byte b = (byte) FIELD_NAME_BYTES.length;
                                byte b1 = (byte) (b - 4);
                                Object[] os9 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os9);
                                o10 = ReflectionCache.resolve(i14, c, i15, -1562883629, false, (String) os9[0], null);
                            }
                            ((Field) o10).set(null, os8);
                            long longValue;
                            try {
                                longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                            } catch (Exception e3) {
                                throw new RuntimeException();
                            }
                            Long l5 = longValue;
                            Object o11 = ReflectionCache.get(-1344775643);
                            if (o11 == null) {
                                // The maximum volume is 1.0, so its signum is 1 and i15 is 5. The
                                // minimum fling velocity is small enough that the shift gives c =
                                // 0.
                                int i14 = 139 - Color.green(0);
                                char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i15 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                byte b = (byte) (FIELD_NAME_KEY & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] os9 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os9);
                                o11 = ReflectionCache.resolve(i14, c, i15, -1123896482, false, (String) os9[0], null);
                            }
                            ((Field) o11).set(null, l5);
                        }
                        int i14 = ((int[]) os8[3])[0];
                        int i15 = ((int[]) os8[2])[0];
                        if (i15 == i14) {
                            Object[] os9 = new Object[4];
                            os9[0] = new int[1];
                            int[] is = (int[]) (os9[2] = new int[1]);
                            int[] is1 = (int[]) (os9[3] = new int[1]);
                            int i16 = ((int[]) os8[0])[0];
                            int i17 = ((int[]) os8[2])[0];
                            int i18 = ((int[]) os8[3])[0];
                            String[] ss = (String[]) os8[1];
                            ((int[]) is)[0] = i17;
                            ((int[]) is1)[0] = i18;
                            os9[1] = ss;
                            int myUid = android.os.Process.myUid();
                            int i19 = ~myUid;
                            int i20 = i16 + (-1769678134 + (0x14c81a7c | myUid) * 614
                                    + (~(0xff96fd58 | i19) | 0x480224 | ~(0x14a118db | i19)) * -1228
                                    + (~(i19 | 0x14e91aff) | ~(0xffdeff7c | i19)) * 614);
                            int i21 = i20 << 13 ^ i20;
                            int i22 = i21 ^ i21 >>> 17;
                            ((int[]) os9[0])[0] = i22 ^ i22 << 5;
                        } else {
                            List list = new ArrayList<>();
                            String[] ss = (String[]) os8[1];
                            if (ss != null) {
                                for (int i16 = 0; i16 < ss.length; i16++) {
                                    list.add(ss[i16]);
                                }
                            }
                            // Mismatch fold for check 5 uses constant 0x9676353200000000L. As
                            // before, the int xor is sign-extended before meeting the constant.
                            long l5 = i14 ^ i15 ^ 0x9676353200000000L;
                            try {
                                Object[] os9 = new Object[2];
                                os9[1] = -1770638029L;
                                os9[0] = l5;
                                byte[] bs4 = CLASS_NAME_BYTES;
                                byte b = (byte) bs4[17];
                                byte b1 = (byte) -bs4[207];
                                Object[] os10 = new Object[1];
                                decodeName(b, (short) 146, b1, os10);
                                Class<?> c = Class.forName((String) os10[0]);
                                byte b2 = (byte) bs4[7];
                                byte b3 = (byte) bs4[16];
                                Object[] os11 = new Object[1];
                                decodeName(b2, (short) 253, b3, os11);
                                c.getMethod((String) os11[0], long.class, long.class).invoke(null, os9);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                            Object[] os9 = new Object[4];
                            os9[0] = new int[1];
                            int[] is = (int[]) (os9[2] = new int[1]);
                            int[] is1 = (int[]) (os9[3] = new int[1]);
                            int i16 = ((int[]) os8[0])[0];
                            int i17 = ((int[]) os8[2])[0];
                            int i18 = ((int[]) os8[3])[0];
                            String[] ss1 = (String[]) os8[1];
                            ((int[]) is)[0] = i17;
                            ((int[]) is1)[0] = i18;
                            os9[1] = ss1;
                            int i19 = ~(int) Runtime.getRuntime().totalMemory();
                            int i20 = i16 + (565908474 + (~(0x1309feff | i19) | 0x2001c83) * -828
                                    + (i19 | 0x1309feff) * -828 + 1806384128);
                            int i21 = i20 << 13 ^ i20;
                            int i22 = i21 ^ i21 >>> 17;
                            ((int[]) os9[0])[0] = i22 ^ i22 << 5;
                        }
                        // Check 6 has the layout of check 1 (String in slot 1, slots 0 and 3
                        // compared, slot 2 derived) and a 1968 window.
                        Object o10 = ReflectionCache.get(-1739308422);
                        if (o10 == null) {
                            // Color.green(0) and getDefaultSize(0, 0) are 0, and the touch slop is
                            // below 256, so this lookup passes 109, 43533 and 5.
                            int i16 = 109 - Color.green(0);
                            char c = (char) (43533 - View.getDefaultSize(0, 0));
                            int i17 = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            byte b = (byte) (FIELD_NAME_KEY & 0xe);
                            byte b1 = (byte) (b - 2);
                            Object[] os9 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os9);
                            o10 = ReflectionCache.resolve(i16, c, i17, -1970361599, false, (String) os9[0], null);
                        }
                        long l5 = ((Field) o10).getLong(null);
                        Object[] os9;
                        if (l5 != -1L && l5 + 1968L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            Object o11 = ReflectionCache.get(-1732843775);
                            if (o11 == null) {
                                int i16 = 108 - (byte) KeyEvent.getModifierMetaStateMask();
                                // getTrimmedLength("") is 0, so c is 43533.
                                char c = (char) (43533 - TextUtils.getTrimmedLength(""));
                                int i17 = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                byte b = (byte) 0;
                                Object[] os10 = new Object[1];
                                decodeBytes((byte) 9, b, (byte) b, os10);
                                o11 = ReflectionCache.resolve(i16, c, i17, -1972629894, false, (String) os10[0], null);
                            }
                            Object[] os10 = (Object[]) ((Field) o11).get(null);
                            os9 = new Object[4];
                            int[] is = (int[]) (os9[0] = new int[1]);
                            os9[2] = new int[1];
                            int[] is1 = (int[]) (os9[3] = new int[1]);
                            int i16 = ((int[]) os10[3])[0];
                            int i17 = ((int[]) os10[0])[0];
                            String s4 = (String) os10[1];
                            ((int[]) is1)[0] = i16;
                            ((int[]) is)[0] = i17;
                            os9[1] = s4;
                            int identityHashCode = System.identityHashCode(this);
                            int i18 = -1696239522 + (~(identityHashCode | 0x2829ca2e) | 0xf97e96bf) * -668
                                    + (0x2829ca2e | ~(0xf97e96bf | identityHashCode)) * 1336
                                    + (identityHashCode | 0xf97fdebf) * 668 + 1217920309;
                            int i19 = i18 << 13 ^ i18;
                            int i20 = i19 ^ i19 >>> 17;
                            ((int[]) os9[2])[0] = i20 ^ i20 << 5;
                        } else {
                            // Same context rule as check 2. A wrapper without a base context
                            // yields null, which is passed to the call and blocks storing the
                            // result.
                            Context context2;
                            if (context != null) {
                                int i16 = flowCounter + 67;
                                flowState = i16 % 128;
                                int i17 = i16 % 2;
                                if (context instanceof ContextWrapper
                                        && ((ContextWrapper) context).getBaseContext() == null) {
                                    context2 = null;
                                } else {
                                    context2 = context.getApplicationContext();
                                }
                            } else {
                                context2 = context1;
                            }
                            int intValue = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, this))
                                    .intValue();
                            // Argument order for this compute call is (Context, int, int): the
                            // resolved context, the id value and a fixed int.
                            try {
                                Object[] os10 = new Object[3];
                                os10[2] = 1217920309;
                                os10[1] = intValue;
                                os10[0] = context2;
                                byte[] bs4 = CLASS_NAME_BYTES;
                                byte b = (byte) bs4[7];
                                // offsetKey and lengthKey are the same value here, b | 0x55. A
                                // change to the table byte at position 7 therefore shifts both
                                // where decodeName starts reading and how many bytes it emits.
                                short s4 = (short) (b | 0x55);
                                Object[] os11 = new Object[1];
                                decodeName(b, s4, (byte) s4, os11);
                                Class<?> c = Class.forName((String) os11[0]);
                                byte b1 = (byte) bs4[83];
                                short s5 = (short) bs4[16];
                                Object[] os12 = new Object[1];
                                decodeName(b1, s5, (byte) s5, os12);
                                os9 = (Object[]) c.getMethod((String) os12[0], Context.class, int.class, int.class)
                                        .invoke(null, os10);
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                            if (context2 != null) {
                                Object o11 = ReflectionCache.get(-1732843775);
                                if (o11 == null) {
                                    // keyCodeFromString("") is 0, and the empty-string index
                                    // lookups give -1. That yields 109, 43533 and 5.
                                    int i16 = KeyEvent.keyCodeFromString("") + 109;
                                    char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 43534);
                                    int i17 = 4 - TextUtils.indexOf("", '0', 0);
                                    byte b = (byte) 0;
                                    Object[] os10 = new Object[1];
                                    decodeBytes((byte) 9, b, (byte) b, os10);
                                    o11 = ReflectionCache.resolve(i16, c, i17, -1972629894, false, (String) os10[0], null);
                                }
                                ((Field) o11).set(null, os9);
                                long longValue;
                                try {
                                    longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                                } catch (Exception e3) {
                                    throw new RuntimeException();
                                }
                                Long l6 = longValue;
                                Object o12 = ReflectionCache.get(-1739308422);
                                if (o12 == null) {
                                    // resolveSizeAndState(0, 0, 0) is 0, and Color.rgb(0, 0, 0) +
                                    // 16777221 is 5.
                                    int i16 = View.resolveSizeAndState(0, 0, 0) + 109;
                                    char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43533);
                                    int i17 = Color.rgb(0, 0, 0) + 16777221;
                                    byte b = (byte) (FIELD_NAME_KEY & 0xe);
                                    byte b1 = (byte) (b - 2);
                                    Object[] os10 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os10);
                                    o12 = ReflectionCache.resolve(i16, c, i17, -1970361599, false, (String) os10[0], null);
                                }
                                ((Field) o12).set(null, l6);
                            }
                        }
                        int i16 = ((int[]) os9[0])[0];
                        int i17 = ((int[]) os9[3])[0];
                        if (i17 == i16) {
                            Object[] os10 = new Object[4];
                            int[] is = (int[]) (os10[0] = new int[1]);
                            os10[2] = new int[1];
                            int[] is1 = (int[]) (os10[3] = new int[1]);
                            int i18 = ((int[]) os9[2])[0];
                            int i19 = ((int[]) os9[3])[0];
                            int i20 = ((int[]) os9[0])[0];
                            String s4 = (String) os9[1];
                            ((int[]) is1)[0] = i19;
                            ((int[]) is)[0] = i20;
                            os10[1] = s4;
                            int identityHashCode = System.identityHashCode(this);
                            int i21 = i18 + (-1907264706 + (~(0xe23d661e | identityHashCode) | 0x10c09981) * 336
                                    + (~(identityHashCode | 0x10e8998d) | 0xe2156612) * -168
                                    + (~(~identityHashCode | 0x10e8998d) | 0xe23d661e) * 168);
                            int i22 = i21 << 13 ^ i21;
                            int i23 = i22 ^ i22 >>> 17;
                            ((int[]) os10[2])[0] = i23 ^ i23 << 5;
                        } else {
                            // Mismatch fold for check 6 uses constant 0x6b91733400000000L with the
                            // same sign-extension rule.
                            long l6 = i16 ^ i17 ^ 0x6b91733400000000L;
                            try {
                                Object[] os10 = new Object[2];
                                os10[1] = 1804693812L;
                                os10[0] = l6;
                                byte[] bs4 = CLASS_NAME_BYTES;
                                byte b = (byte) bs4[7];
                                byte b1 = (byte) bs4[211];
                                Object[] os11 = new Object[1];
                                decodeName(b, (short) (b | 0x149), b1, os11);
                                Class<?> c = Class.forName((String) os11[0]);
                                byte b2 = bs4[16];
                                byte b3 = (byte) b2;
                                Object[] os12 = new Object[1];
                                decodeName(b3, (short) (b3 | 0x10a), (byte) b2, os12);
                                c.getMethod((String) os12[0], long.class, long.class).invoke(null, os10);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                            Object[] os10 = new Object[4];
                            int[] is = (int[]) (os10[0] = new int[1]);
                            os10[2] = new int[1];
                            int[] is1 = (int[]) (os10[3] = new int[1]);
                            int i18 = ((int[]) os9[2])[0];
                            int i19 = ((int[]) os9[3])[0];
                            int i20 = ((int[]) os9[0])[0];
                            String s4 = (String) os9[1];
                            ((int[]) is1)[0] = i19;
                            ((int[]) is)[0] = i20;
                            os10[1] = s4;
                            int myUid = android.os.Process.myUid();
                            int i21 = i18 + ((~(myUid | 0x2df843e2) | 0xb2ef8c) * 56 + 136081318
                                    + (~(~myUid | 0xb2ef8c) | 0x2df843e2) * 56);
                            int i22 = i21 << 13 ^ i21;
                            int i23 = i22 ^ i22 >>> 17;
                            ((int[]) os10[2])[0] = i23 ^ i23 << 5;
                        }
                        // Check 7 is the final gate. Slots 0 to 2 are int[1] holders and slot 3 is
                        // a String[]; slots 0 and 2 are compared, slot 1 gets the derived value,
                        // and the window is 1863.
                        Object o11 = ReflectionCache.get(780651512);
                        if (o11 == null) {
                            // Thread ids stay below 2^22 and currentThreadTimeMillis is at least
                            // 0, which is above -1. So i18 is 80, c is 29241 and i19 is 5.
                            int i18 = View.resolveSizeAndState(0, 0, 0) + 80;
                            char c = (char) ((android.os.Process.myTid() >> 22) + 29241);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i19 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                            byte b = (byte) (FIELD_NAME_KEY & 0xe);
                            byte b1 = (byte) (b - 2);
                            Object[] os10 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os10);
                            o11 = ReflectionCache.resolve(i18, c, i19, 1012736643, false, (String) os10[0], null);
                        }
                        long l6 = ((Field) o11).getLong(null);
                        Object[] os10;
                        if (l6 != -1L && l6 + 1863L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            Object o12 = ReflectionCache.get(781575033);
                            if (o12 == null) {
                                // A positive elapsedRealtimeNanos gives 81 - 1 = 80, and
                                // normalizeMetaState(0) and keyCodeFromString("") are 0. So this
                                // lookup passes 80, 29241 and 5.
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i18 = 81 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char c = (char) (KeyEvent.normalizeMetaState(0) + 29241);
                                int i19 = KeyEvent.keyCodeFromString("") + 5;
                                byte b = (byte) (FIELD_NAME_KEY & 0xf);
                                byte b1 = (byte) (b - 3);
                                Object[] os11 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os11);
                                o12 = ReflectionCache.resolve(i18, c, i19, 1011812866, false, (String) os11[0], null);
                            }
                            Object[] os11 = (Object[]) ((Field) o12).get(null);
                            os10 = new Object[4];
                            int[] is = (int[]) (os10[0] = new int[1]);
                            os10[1] = new int[1];
                            int[] is1 = (int[]) (os10[2] = new int[1]);
                            int i18 = ((int[]) os11[0])[0];
                            int i19 = ((int[]) os11[2])[0];
                            String[] ss = (String[]) os11[3];
                            ((int[]) is)[0] = i18;
                            ((int[]) is1)[0] = i19;
                            int i20 = (int) Runtime.getRuntime().totalMemory();
                            int i21 = ~i20;
                            int i22 = 955067308 + ~(0xe966a17f | i21) * 979 + (i20 | 0x1d67249f) * -979
                                    + (~(i20 | 0xe966a17f) | ~(i21 | 0x1d67249f)) * 979 - 735375833;
                            int i23 = i22 << 13 ^ i22;
                            int i24 = i23 ^ i23 >>> 17;
                            ((int[]) os10[1])[0] = i24 ^ i24 << 5;
                            os10[3] = ss;
                        } else {
                            // This context resolution writes into context1, which started as the
                            // incoming context. A null context leaves it null, a wrapper without a
                            // base sets it to null, and any other context replaces it with the
                            // application context.
                            l4: {
                                if (context != null) {
                                    if (context instanceof ContextWrapper) {
                                        int i18 = flowCounter + 7;
                                        flowState = i18 % 128;
                                        int i19 = i18 % 2;
                                        if (((ContextWrapper) context).getBaseContext() == null) {
                                            context1 = null;
                                            break l4;
                                        }
                                    }
                                    context1 = context.getApplicationContext();
                                    int i18 = flowState + 123;
                                    flowCounter = i18 % 128;
                                    int i19 = i18 % 2;
                                }
                            }
                            int intValue = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, this))
                                    .intValue();
                            byte[] bs4 = {};
                            // The modifier meta-state mask has every bit of its low byte set, so
                            // the byte cast is -1 and the offset is 127.
                            int i18 = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                            String[] ss = new String[1];
                            Object[] os11 = new Object[1];
                            decodeString(bs4, null, i18, null, os11);
                            ss[0] = (String) os11[0];
                            try {
                                // Argument order for the final compute call is (Context, String[],
                                // int, int, int): context1, the one-string array, the id value, 1
                                // and a fixed int.
                                Object[] os12 = new Object[5];
                                os12[4] = -735375833;
                                os12[3] = 1;
                                os12[2] = intValue;
                                os12[1] = ss;
                                os12[0] = context1;
                                byte[] bs5 = CLASS_NAME_BYTES;
                                byte b = (byte) bs5[3];
                                short s4 = (short) bs5[16];
                                Object[] os13 = new Object[1];
                                decodeName(b, s4, (byte) (s4 | 0x56), os13);
                                Class<?> c = Class.forName((String) os13[0]);
                                byte b1 = (byte) bs5[83];
                                short s5 = (short) bs5[16];
                                Object[] os14 = new Object[1];
                                decodeName(b1, s5, (byte) s5, os14);
                                os10 = (Object[]) c.getMethod((String) os14[0], Context.class, String[].class,
                                        int.class, int.class, int.class).invoke(null, os12);
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                            int i19 = ((int[]) os10[2])[0];
                            int i20 = ((int[]) os10[0])[0];
                            // As in checks 2 and 6, the fresh result and its time are stored only
                            // when a usable context was found.
                            if (context1 != null) {
                                Object o12 = ReflectionCache.get(781575033);
                                if (o12 == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i21 = 81 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 29241);
                                    int i22 = (android.os.Process.myTid() >> 22) + 5;
                                    byte b = (byte) (FIELD_NAME_KEY & 0xf);
                                    byte b1 = (byte) (b - 3);
                                    Object[] os12 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os12);
                                    o12 = ReflectionCache.resolve(i21, c, i22, 1011812866, false, (String) os12[0], null);
                                }
                                ((Field) o12).set(null, os10);
                                long longValue;
                                try {
                                    longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                                } catch (Exception e3) {
                                    throw new RuntimeException();
                                }
                                Long l7 = longValue;
                                Object o13 = ReflectionCache.get(780651512);
                                if (o13 == null) {
                                    // The tap timeout, key repeat timeout and edge slop are all
                                    // far below 65536, so the shifts give 0 and this lookup passes
                                    // 80, 29241 and 5.
                                    int i21 = (ViewConfiguration.getTapTimeout() >> 16) + 80;
                                    char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29241);
                                    int i22 = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte b = (byte) (FIELD_NAME_KEY & 0xe);
                                    byte b1 = (byte) (b - 2);
                                    Object[] os12 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os12);
                                    o13 = ReflectionCache.resolve(i21, c, i22, 1012736643, false, (String) os12[0], null);
                                }
                                ((Field) o13).set(null, l7);
                            }
                        }
                        int i18 = ((int[]) os10[2])[0];
                        // Final decision. When slots 0 and 2 match, super.onReceive receives the
                        // original context and intent. This is the only call to the base receiver
                        // in the method.
                        if (((int[]) os10[0])[0] == i18) {
                            int i19 = flowCounter + 1;
                            flowState = i19 % 128;
                            int i20 = i19 % 2;
                            Object[] os11 = new Object[4];
                            int[] is = (int[]) (os11[0] = new int[1]);
                            os11[1] = new int[1];
                            int[] is1 = (int[]) (os11[2] = new int[1]);
                            int i21 = ((int[]) os10[1])[0];
                            int i22 = ((int[]) os10[0])[0];
                            int i23 = ((int[]) os10[2])[0];
                            String[] ss = (String[]) os10[3];
                            ((int[]) is)[0] = i22;
                            ((int[]) is1)[0] = i23;
                            int identityHashCode = System.identityHashCode(this);
                            int i24 = ~identityHashCode;
                            int i25 = i21 + (878893663 + (0xa823098 | i24) * -192
                                    + (~(0xa823298 | i24) | 0x34008520) * -384 + (~(identityHashCode | 0xfffffdff)
                                    | (~(i24 | 0x3e82b7b8) | ~(0xcbff7adf | identityHashCode))) * 192);
                            int i26 = i25 << 13 ^ i25;
                            int i27 = i26 ^ i26 >>> 17;
                            ((int[]) os11[1])[0] = i27 ^ i27 << 5;
                            os11[3] = ss;
                            super.onReceive(context, intent);
                            return;
                        }
                        List list = new ArrayList<>();
                        String[] ss = (String[]) os10[3];
                        if (ss != null) {
                            int i19 = flowState + 113;
                            flowCounter = i19 % 128;
                            if (i19 % 2 == 0) {
                                i2 = 0;
                            }
                            for (; i2 < ss.length; i2++) {
                                list.add(ss[i2]);
                            }
                        }
                        throw null;
                    }
                    // Exit for failures captured in e2, from the compute calls of checks 3 to 5.
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when present, and otherwise the throwable itself.
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                // Exit for e1, set when the (long, long) call or its lookup fails in checks 1 to
                // 6. It is unwrapped and rethrown the same way.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Exit for e, set when a compute-branch call fails in checks 1, 2, 6 or 7.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front only satisfies Java's flow rules,
            // and the original throwable leaves unchanged even when it is checked.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string through the character table into {@code out[0]}.
     */
    private static void decodeString(byte[] bytes, char[] chars, int offset, int[] codes, Object[] out) {
        // Works in three steps: an optional remap of charTable, one transform of charKey, then a
        // back-to-front walk over one of three inputs chosen by the flags. For an input of length
        // n, output position k comes from the input element at n-1-k shifted by offset, used as a
        // table index, minus the key value. The byte input adds offset, while the char and code
        // inputs subtract it.
        try {
            int i1 = 2 % 2;
            // range holds the write position in start and the input length in end. The same object
            // is passed as both arguments to the step method invoked after each character.
            IntRange range = new IntRange();
            char[] table = BaseTravelReceiver.charTable;
            Throwable e;
            l1: {
                // Each table char is passed as an int to a resolved static method with an int
                // parameter that returns a Character, and the results form a new local table. The
                // static charTable itself is never written here.
                if (table != null) {
                    int length = table.length;
                    char[] cs1 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.get(1491273686);
                            if (o1 == null) {
                                // indexOf with an empty needle on an empty string returns 0, so
                                // this lookup passes 378. MeasureSpec.makeMeasureSpec(0, 0) is 0,
                                // and the fade duration shifted by 16 is 0, giving 5.
                                int i3 = TextUtils.indexOf("", "") + 378;
                                char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int i4 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                o1 = ReflectionCache.resolve(i3, c1, i4, 1245310637, false, decodeText(b, b1, (byte) (b1 - 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i2] = charValue;
                    }
                    table = cs1;
                }
                // The key is transformed once per call, and that single Integer is subtracted at
                // every output position of the byte and code paths.
                int key = BaseTravelReceiver.charKey;
                int intValue;
                try {
                    Object[] os1 = {key};
                    Object o1 = ReflectionCache.get(-851435290);
                    if (o1 == null) {
                        int i2 = KeyEvent.normalizeMetaState(0) + 199;
                        // indexOf("", "") is 0, so c is 34155, and View.combineMeasuredStates(0,
                        // 0) is 0, so i3 is 7.
                        char c = (char) (34155 - TextUtils.indexOf("", ""));
                        int i3 = 7 - View.combineMeasuredStates(0, 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        o1 = ReflectionCache.resolve(i2, c, i3, -543503971, false, decodeText(b1, b2, (byte) -b2), new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Java bytes are signed, so the table index is bytes[...] + offset. With offset
                // 127 a byte of -127 maps to index 0 and a byte of 0 to index 127.
                if (BaseTravelReceiver.useByteInput) {
                    range.end = bytes.length;
                    char[] cs1 = new char[range.end];
                    range.start = 0;
                    // The loop body never increments range.start. Progress depends on the invoked
                    // step method advancing it through the shared range object, or the loop does
                    // not end.
                    while (range.start < range.end) {
                        int i2 = decodeCounter + 49;
                        decodeState = i2 % 128;
                        int i3 = i2 % 2;
                        // Subtracting the key and casting to char wraps modulo 65536. A key larger
                        // than the table char gives a high code point rather than a negative
                        // value.
                        cs1[range.start] = (char) (table[bytes[range.end - 1 - range.start] + offset] - intValue);
                        try {
                            Object[] os1 = {range, range};
                            Object o1 = ReflectionCache.get(1792232240);
                            if (o1 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i4 = 228 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char c = (char) (40529 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                // indexOf("", "") is 0, so i5 is 7. The jump tap timeout shifted
                                // by 16 is 0, giving c = 40529.
                                int i5 = 7 - TextUtils.indexOf("", "");
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 2);
                                o1 = ReflectionCache.resolve(i4, c, i5, 2013897291, false, decodeText(b1, b2, (byte) (b2 - 3)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    out[0] = new String(cs1);
                    return;
                }
                // Char path, taken only when useByteInput is false. The parity of decodeCounter +
                // 103 is fixed for the whole call because the loop writes decodeState, not
                // decodeCounter.
                if (useCharInput) {
                    range.end = chars.length;
                    char[] cs1 = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        int i2 = decodeCounter + 103;
                        decodeState = i2 % 128;
                        if (i2 % 2 == 0) {
                            cs1[range.start] = (char) (table[chars[range.end - range.start] - offset] * intValue);
                            try {
                                Object[] os1 = {range, range};
                                Object o1 = ReflectionCache.get(1792232240);
                                if (o1 == null) {
                                    int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 227;
                                    float minVolume = AudioTrack.getMinVolume();
                                    char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40529);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i4 = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 2);
                                    o1 = ReflectionCache.resolve(i3, c, i4, 2013897291, false, decodeText(b1, b2, (byte) (b2 - 3)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            // For an odd sum, the element at n-1-k minus offset indexes the table
                            // and the key is subtracted. This mirrors the byte path with the sign
                            // of offset reversed.
                            cs1[range.start] = (char) (table[chars[range.end - 1 - range.start] - offset] - intValue);
                            try {
                                Object[] os1 = {range, range};
                                Object o1 = ReflectionCache.get(1792232240);
                                if (o1 == null) {
                                    int i3 = 227 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40528);
                                    int i4 = Color.green(0) + 7;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 2);
                                    o1 = ReflectionCache.resolve(i3, c, i4, 2013897291, false, decodeText(b1, b2, (byte) (b2 - 3)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    out[0] = new String(cs1);
                    return;
                }
                // Int-code path, reached when both flags are false. Unlike the other two paths, it
                // advances range.start itself and invokes no step method.
                range.end = codes.length;
                char[] cs1 = new char[range.end];
                range.start = 0;
                int i2 = decodeState + 77;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                while (range.start < range.end) {
                    cs1[range.start] = (char) (table[codes[range.end - 1 - range.start] - offset] - intValue);
                    range.start++;
                }
                out[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 1 - 3*lengthKey chars by a running difference over REFLECT_NAME_BYTES. The first
     * byte is valueKey*2 + 112, and each later byte subtracts the next table entry from index
     * offsetKey + 5 onward. Every call here passes lengthKey 0, so the loop returns after the
     * first byte without reading the table, and valueKey 0 gives 112. A positive lengthKey would
     * make the array size negative. new String(bytes, 0) uses high byte 0, so each byte becomes
     * the char with its unsigned value.
     */
    private static String decodeText(byte lengthKey, byte valueKey, byte offsetKey) {
        int i = lengthKey * 3;
        int i1 = valueKey * 2 + 112;
        byte[] bs = REFLECT_NAME_BYTES;
        int i2 = offsetKey + 4;
        byte[] bs1 = new byte[1 - i];
        int i3 = 0 - i;
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = i2 + -i3;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            i2++;
            int i5 = i4 + 1;
            if (i4 == i3) {
                return new String(bs1, 0);
            }
            byte b3 = bs[i2];
            i4 = i5;
            i1 += -b3;
        }
    }

    /**
     * Builds lengthKey*4 + 1 bytes as a running sum over FIELD_NAME_BYTES. The first byte is
     * startKey + 97, and each later byte adds the next entry, starting at index 4 - 4*offsetKey.
     * decodeBytes(3, 0, 0) yields the single byte 100 without reading the table, while lengthKey 1
     * would yield five bytes using entries 4 to 7. Each stored byte keeps the low 8 bits of the
     * running int, and new String(bytes, 0) turns each into its unsigned char.
     */
    private static void decodeBytes(byte startKey, int offsetKey, short lengthKey, Object[] out) {
        int i1 = 3 - offsetKey * 4;
        int i2 = lengthKey * 4;
        byte[] bs = FIELD_NAME_BYTES;
        int i3 = startKey + 97;
        byte[] bs1 = new byte[i2 + 1];
        int i4;
        if (bs == null) {
            i3 = i2 + i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs1[i4] = (byte) i3;
            int i5 = i4 + 1;
            if (i4 == i2) {
                out[0] = new String(bs1, 0);
                return;
            }
            i3 += bs[i1];
            i4 = i5;
        }
    }

    /**
     * Emits lengthKey + 1 bytes, so lengthKey must be at least 0 because the first byte is always
     * written. The first byte is startKey + 97, and each later one is the previous value minus the
     * next CLASS_NAME_BYTES entry minus 1, reading upward from index 407 - offsetKey. offsetKey
     * 403 starts reading at index 4, and 266 starts at 141. Stored bytes keep the low 8 bits of
     * the running int.
     */
    private static void decodeName(int startKey, int offsetKey, short lengthKey, Object[] out) {
        int i2 = 406 - offsetKey;
        int i3 = startKey + 97;
        byte[] bs = CLASS_NAME_BYTES;
        byte[] bs1 = new byte[lengthKey + 1];
        int i4;
        if (bs == null) {
            i3 = lengthKey + -i3 - 1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i2++;
            bs1[i4] = (byte) i3;
            if (i4 == lengthKey) {
                out[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i2];
            i4++;
            i3 = i3 + -b - 1;
        }
    }

    /**
     * The cast to T is erased, so no check happens and the original throwable is thrown as is.
     * Callers can therefore throw checked exceptions without declaring them. The RuntimeException
     * return type exists so callers can write throw rethrow(...) and end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
