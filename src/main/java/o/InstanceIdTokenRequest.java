/*
 * Sends an instance-ID token request and, separately, runs a chain of reflective environment
 * checks. start() fills a Bundle from the stored instance key, sender and scope, sends it through
 * the rpc transport, converts the reply with BundleResponseHandler and chains instanceId.d on the
 * instanceId.a executor. probeEnvironment inspects the given Context, system values and the
 * runtime, and each path ends in a four-slot Object array built from flagA and seed.
 * decryptString, decodeString and decodeStringInto build the class, method and field names that
 * the ReflectionCache lookups and Class.forName calls use. The static counters tickA/tickB and
 * cursorA/cursorB are mutable state shared by all calls, updated without synchronization and
 * reduced modulo 128 before their parity selects branches.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.internal.operators.single.SingleTimeout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

public final class InstanceIdTokenRequest implements TokenRequestCoalescer.Request {
    /**
     * Byte source read by decodeString. Its length limits which indexes that loop can read, so
     * only calls whose lastIndex is 0 finish without touching it.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Read only as keyLengthA & 1 in decryptString. 183 & 1 = 1, so the name seed there is 1 and
     * the offset is 0.
     */
    private static final int keyLengthA;
    /**
     * Only read, never reassigned after the static block, so tickA + 85 is always 85 and tickA +
     * 125 is always 125.
     */
    private static int tickA;
    /**
     * Written by decryptString with values derived from tickA. Nothing in this class reads it
     * back.
     */
    private static int tickB;
    /**
     * Byte source for decodeStringInto. Its length also becomes the name seed at 631, so an empty
     * array gives seed 0 and offset -5 there.
     */
    private static final byte[] encodedBytes;
    /**
     * Read only as keyLengthB & 0xf at 731. 194 & 0xf = 2, so the seed is 2 and the offset is -1.
     */
    private static final int keyLengthB;
    /**
     * cursorA and cursorB step each other forward in probeEnvironment and start. Each new value is
     * taken modulo 128, and its parity picks one of two branches.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * seedLong, seedInt and seedChar are each XORed with the same 64-bit mask before they are
     * folded into every output char of decryptString. Because none is reassigned, that combined
     * term is the same for every char and every call.
     */
    private static long seedLong;
    private static int seedInt;
    private static char seedChar;
    /**
     * The four final fields are set once by the constructor and read only by start(), which copies
     * them into locals so the lambda at 197 captures stable values.
     */
    private final FirebaseInstanceId instanceId;
    private final String instanceKey;
    private final String sender;
    private final String scope;

    static {
        // The counters start at 0 and 1, so the first parity checks in each method are fixed by
        // these starting values.
        keyLengthA = 183;
        tickA = 0;
        tickB = 1;
        encodedBytes = new byte[]{};
        keyLengthB = 194;
        cursorA = 0;
        cursorB = 1;
        seedLong = 7134429872213502589L;
        seedInt = 1077455485;
        seedChar = '\u0d4d';
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(char[] key, char keyChar, char[] data, char[] salt, int offset, Object[] out) {
        // Any failure in the body, including checked exceptions from reflection, reaches the catch
        // at 180 and is rethrown unchecked through sneakyThrow.
        try {
            int maskA = 2 % 2;
            LetterCount cursor = new LetterCount();
            int length = key.length;
            char[] keyA = new char[length];
            int saltLength = salt.length;
            char[] keyB = new char[saltLength];
            System.arraycopy(key, 0, keyA, 0, length);
            System.arraycopy(salt, 0, keyB, 0, saltLength);
            keyA[0] ^= keyChar;
            keyB[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // cursor.count is the output index. The same cursor object is also passed to each
            // reflected helper, which can read or change it between steps.
            cursor.count = 0;
            while (cursor.count < dataLength) {
                // With tickA fixed at 0, tick is 85 and tickB becomes 85. The parity computed here
                // is not used afterwards.
                int tick = tickA + 85;
                tickB = tick % 128;
                int parity = tick % 2;
                Throwable failure;
                // Every reflective call in one iteration sits inside this labelled block. A
                // failure stores the throwable and breaks out to 165, which rethrows the wrapped
                // cause if there is one, otherwise the throwable itself.
                step: {
                    int saltIndex;
                    int keyIndex;
                    try {
                        Object[] cursorArgs = {cursor};
                        // The method is looked up by its integer id first, and resolve runs only
                        // on a miss. This keeps the argument computations below off the common
                        // path once the cache holds an entry.
                        Object method = ReflectionCache.get(6814706);
                        if (method == null) {
                            // For fading edge lengths below 65536 the shift gives 0, so offsetArg
                            // is 383. A process id below 2^22 likewise makes charArg 0.
                            int offsetArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 383;
                            char charArg = (char) (android.os.Process.myPid() >> 22);
                            int lengthArg = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte nameSeed = (byte) (keyLengthA & 1);
                            byte nameOffset = (byte) (nameSeed - 1);
                            method = ReflectionCache.resolve(offsetArg, charArg, lengthArg, 314380937, false,
                                    decodeString(nameSeed, nameOffset, (byte) nameOffset), new Class[]{Object.class});
                        }
                        // The first helper takes the cursor and returns the index into keyB used
                        // for this character.
                        saltIndex = (Integer) ((Method) method).invoke(null, cursorArgs);
                        Object[] indexArgs = {cursor};
                        Object indexMethod = ReflectionCache.get(-1340439165);
                        if (indexMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // uptimeMillis counts from boot and is normally positive, so its sign
                            // is 1 and offsetArg is 724.
                            int offsetArg = 725 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            // indexOf on an empty string finds nothing and returns -1, so -1 -
                            // (-1) makes charArg 0.
                            char charArg = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and
                            // the length argument is 5.
                            indexMethod = ReflectionCache.resolve(offsetArg, charArg,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, -1564447496,
                                    false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mixing key char cycles through keyA positions 0 to 3 as count grows. For
                    // example, count 6 reads keyA[2].
                    int mixed = keyA[cursor.count % 4] * 32718;
                    char saltChar = keyB[saltIndex];
                    try {
                        // The argument slots follow the resolved parameter list (Object, int,
                        // int): cursor first, then the mixed key value, then the salt char widened
                        // to int.
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) saltChar;
                        stepArgs[1] = mixed;
                        stepArgs[0] = cursor;
                        Object method = ReflectionCache.get(-1517520718);
                        if (method == null) {
                            // With an empty string, getOffsetAfter returns 0 and getCapsMode
                            // returns 0, so offsetArg is 50 and charArg is 0. A positive uptime
                            // then makes the length 5.
                            int offsetArg = 50 - TextUtils.getOffsetAfter("", 0);
                            char charArg = (char) TextUtils.getCapsMode("", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ReflectionCache.resolve(offsetArg, charArg,
                                    6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -1219063351,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // A second key char is taken from keyA at keyIndex, not at count % 4, so the
                    // two reflective steps mix different key positions.
                    int mixedKey = keyA[keyIndex] * 32718;
                    char nextSaltChar = keyB[saltIndex];
                    char newSaltChar;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextSaltChar;
                        charArgs[0] = mixedKey;
                        Object method = ReflectionCache.get(-1934595589);
                        if (method == null) {
                            // Color.alpha(0) is 0, getAbsoluteGravity(0, 0) is 0 and
                            // convertQuartSecToDecDegrees(0) is 0.0, so offsetArg is 85, charArg
                            // is 50007 and the length argument is 5.
                            int offsetArg = 85 - Color.alpha(0);
                            char charArg = (char) (Gravity.getAbsoluteGravity(0, 0) + 50007);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int lengthArg = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            method = ReflectionCache.resolve(offsetArg, charArg, lengthArg, -1637187456, false,
                                    decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                    new Class[]{int.class, int.class});
                        }
                        // The helper returns a boxed Character. It is unboxed here, and a null
                        // return would throw inside the try and be routed to 165.
                        newSaltChar = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // keyB and keyA are both updated at keyIndex before the output char is formed.
                    // Later iterations therefore see the changed key state, and the order of these
                    // three lines matters.
                    keyB[keyIndex] = newSaltChar;
                    keyA[keyIndex] = cursor.letter;
                    // The XOR with the long seed terms widens the expression to long, and the cast
                    // to char keeps only the low 16 bits of the result.
                    result[cursor.count] = (char) (int) (data[cursor.count] ^ keyA[keyIndex]
                            ^ (seedLong ^ 0x6302962b4038aa7dL) ^ (int) (seedInt ^ 0x6302962b4038aa7dL)
                            ^ (char) (int) (seedChar ^ 0x6302962b4038aa7dL));
                    cursor.count++;
                    continue;
                }
                // Reflective calls wrap exceptions thrown by the target, so the cause is rethrown
                // first to surface the helper's own exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(result);
            int endTick = tickA + 125;
            tickB = endTick % 128;
            if (endTick % 2 == 0) {
                int trap = 17 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it makes this catch
            // block end abruptly, so the method needs no return value after it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * start is called through TokenRequestCoalescer.Request. Each call sends a new request; the
     * class keeps no cached token.
     */
    @Override
    public final AsyncResult start() {
        int maskA = 2 % 2;
        FirebaseInstanceId instanceId = this.instanceId;
        String instanceKey = this.instanceKey;
        String sender = this.sender;
        String scope = this.scope;
        // The rpc object comes from field f of the instance and provides both fillBundle and the
        // transport used below.
        TokenRpc rpc = instanceId.f;
        Bundle bundle = new Bundle();
        // fillBundle writes the instance key, sender and scope into the new bundle before it is
        // sent. Sending an empty bundle would drop the request parameters.
        rpc.fillBundle(instanceKey, sender, scope, bundle);
        // The chain runs in three steps. The transport sends the bundle, BundleResponseHandler
        // converts the reply on the direct executor, and the success continuation passes sender,
        // scope, key and the converted response to instanceId.d on executor instanceId.a.
        AsyncResult tokenResult = rpc.transport.send(bundle).continueWith(IidExecutors.direct(), new BundleResponseHandler(rpc))
                .onSuccessTask(instanceId.a,
                        (AsyncContinuation<String, Object>) response -> instanceId.d(sender, scope, instanceKey, response));
        // cursorA becomes (cursorB + 27) % 128. For example, cursorB 100 gives cursorA 127.
        int tick = cursorB + 27;
        cursorA = tick % 128;
        if (tick % 2 != 0) {
            int trap = 98 / 0;
        }
        return tokenResult;
    }

    // Returns four slots: [0] the adjusted flag, [2] a hash derived from the seed, [3] the original flag.
    public static Object[] probeEnvironment(Context context, int flagA, int flags, int seed) {
        // Every throwable from the checks below, including checked ones from reflection, is
        // rethrown unchecked at 894.
        try {
            int maskA = 2 % 2;
            // A null context skips every reflective check. The result keeps slot 0 and slot 3
            // equal to flagA, and slot 2 holds a value mixed from seed and the process uid.
            if (context == null) {
                Object[] result = new Object[4];
                int[] slot0 = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = flagA;
                int counter = cursorA;
                // (c ^ 1) + ((c & 1) << 1) equals c + 1, because XOR gives the sum without carries
                // and the shifted AND adds the carry. For example, c = 5 gives 4 + 2 = 6.
                int tick = (counter ^ 1) + ((counter & 1) << 1);
                cursorB = tick % 128;
                int parity = tick % 2;
                slot0[0] = flagA;
                result[1] = null;
                // uidMix depends only on the uid and fixed constants, so it is stable for one
                // process.
                int uid = android.os.Process.myUid();
                int notUid = ~uid;
                int uidMix = 185932419 + (~(0xc582660a | notUid) | ~(0xbd26686 | uid)) * 217
                        + (~(uid | 0xc582660a) | 0x302d9971) * 217 + (~(0xbd26686 | notUid) | 0x3a7d99f5) * 217;
                int tick2 = cursorB + 39;
                cursorA = tick2 % 128;
                int hash;
                if (tick2 % 2 != 0) {
                    int shifted = seed >> uidMix % 0;
                    int low = shifted % 16;
                    int toggled = ~shifted & low | ~low & shifted;
                    int scaled = toggled * 127;
                    int mixed = (toggled | scaled) & ~(toggled & scaled);
                    int shifted4 = mixed << 4;
                    hash = ~mixed & shifted4 | ~shifted4 & mixed;
                } else {
                    // ((a | b) << 1) - (a ^ b) equals a + b. The steps after it are XORs written
                    // as (x | y) & ~(x & y), giving the xorshift32 sequence x ^= x << 13, x ^= x
                    // >>> 17, x ^= x << 5 applied to seed + uidMix.
                    int sum = ((seed | uidMix) << 1) - (seed ^ uidMix);
                    int left13 = sum << 13;
                    int step1 = (sum | left13) & ~(sum & left13);
                    int step2 = step1 ^ step1 >>> 17;
                    int left5 = step2 << 5;
                    hash = (step2 | left5) & ~(step2 & left5);
                }
                ((int[]) result[2])[0] = hash;
                return result;
            }
            int notFlagA2;
            Object infoObject;
            int notFlagA;
            // This block loads a class by a decrypted name and calls a no-argument method on the
            // context to obtain the object whose int field is tested at 335.
            try {
                char[] classKey = {};
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom controls timeout is positive, so its sign is 1 and -2 - ~1 = -2 - (-2)
                // = 0, making classChar 0.
                char classChar = (char) (-2 - ~(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                char[] classData = {};
                char[] classSalt = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                int noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                int scaledSign = volumeSign * -375;
                int notSign = ~volumeSign;
                int maskLow = ~(notSign ^ 0x3a1409c7 | notSign & 0x3a1409c7);
                int maskHigh = volumeSign ^ 0xc5ebf638 | volumeSign & 0xc5ebf638;
                // Expressions of the form (p & c) + (p | c) and (x ^ y) + ((x & y) << 1) each
                // equal a plain sum. The offset passed at 271 is therefore partial + correction +
                // 376 times the masked term.
                int partial = ((scaledSign | 0x135a53f8) << 1) - (scaledSign ^ 0x135a53f8)
                        + (noise ^ maskLow | maskLow & noise | ~maskHigh) * 376;
                int notNoise = ~noise;
                int correction = -(-((~(notNoise ^ volumeSign | notNoise & volumeSign) | ~maskHigh) * -376));
                int neither = ~(notSign | noise);
                Object[] classOut;
                Object[] className = classOut = new Object[1];
                decryptString(classKey, classChar, classData, classSalt,
                        (partial & correction) + (partial | correction) + (neither & 0xc5ebf638 | neither ^ 0xc5ebf638) * 376,
                        classOut);
                Class<?> contextClass = Class.forName((String) className[0]);
                char[] methodKey = {};
                long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                int negZoomSign = -(zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1);
                int scaledZoom = negZoomSign * -494;
                int zoomPartial = (scaledZoom & ~0x212e7b) + (scaledZoom | 0xffded184)
                        + ~(negZoomSign ^ 0x1132 | negZoomSign & 0x1132) * -495;
                // notFlagA and notFlagA2 are assigned inside the try. They are definitely set
                // afterwards because the catch at 295 always throws, and both are reused by the
                // later checks.
                notFlagA = ~flagA;
                int flagTerm = (negZoomSign ^ notFlagA | negZoomSign & notFlagA) * 495;
                int zoomSum = ((zoomPartial | flagTerm) << 1) - (flagTerm ^ zoomPartial);
                int notZoom = ~negZoomSign;
                int zoomMask = ~(notZoom & ~0x1132 | notZoom ^ 0xffffeecd);
                notFlagA2 = ~flagA;
                int zoomFlagMask = ~(negZoomSign & notFlagA2 | notFlagA2 ^ negZoomSign);
                int maskTerm = (zoomFlagMask & zoomMask | zoomMask ^ zoomFlagMask) * 495;
                char[] methodData = {};
                char[] methodSalt = {};
                // Thread ids below 2^22 shift to 0, so the offset passed at 293 is normally 0.
                int tidShift = android.os.Process.myTid() >> 22;
                Object[] methodOut = new Object[1];
                decryptString(methodKey, (char) ((zoomSum & maskTerm) + (maskTerm | zoomSum)), methodData, methodSalt,
                        tidShift, methodOut);
                // A null parameter array and a null argument array are both treated as empty by
                // reflection, so this calls a public no-argument method on the context.
                infoObject = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
            } catch (Throwable thrown) {
                // The wrapped cause, when present, is rethrown so that the caller sees the target
                // method's own exception.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            char[] fieldKey = {};
            // complexToFraction(0, 0, 0) is 0.0, so fieldChar is 0. A touch slop below 256 also
            // makes the offset passed at 309 equal to 0.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char fieldChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            char[] fieldData = {};
            char[] fieldSalt = {};
            int touchShift = ViewConfiguration.getTouchSlop() >> 8;
            Object[] infoClassOut = new Object[1];
            decryptString(fieldKey, fieldChar, fieldData, fieldSalt, touchShift, infoClassOut);
            Class<?> infoClass = Class.forName((String) infoClassOut[0]);
            char[] flagsKey = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            // With volume sign 1, (1 & 0x28a6) + (1 | 0x28a6) = 0 + 0x28a7, because 0x28a6 is
            // even.
            char flagsChar = (char) ((volumeSign & 0x28a6) + (volumeSign | 0x28a6));
            char[] flagsData = {};
            char[] flagsSalt = {};
            // Fling velocities below 65536 shift to 0, so flingShift is normally 0 and only the
            // constants and flagA bits shape the offset at 333.
            int flingShift = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int scaledFling = flingShift * 253;
            int flingMask = ~(~flingShift | 0xc1de33db);
            int flagMask = ~(0xc1de33db ^ notFlagA | 0xc1de33db & notFlagA);
            int flingOr = flingShift ^ 0x3e21cc24 | 0x3e21cc24 & flingShift;
            int flingFlagOr = flingOr ^ flagA | flingOr & flagA;
            int flingPartial = (scaledFling ^ 0x6766bf94) + ((scaledFling & 0x6766bf94) << 1)
                    + (flingMask ^ flagMask | flagMask & flingMask | ~flingFlagOr) * -252
                    - ~-(-(flingOr * -252)) - 1;
            int flagOr = 0xc1de33db & notFlagA | 0xc1de33db ^ notFlagA;
            int neither = ~(flagOr & flingShift | flagOr ^ flingShift);
            int notFlingFlag = ~flingFlagOr;
            int flingTerm = (neither & notFlingFlag | neither ^ notFlingFlag) * 252;
            Object[] flagsOut;
            Object[] flagsName = flagsOut = new Object[1];
            decryptString(flagsKey, flagsChar, flagsData, flagsSalt,
                    (flingPartial ^ flingTerm) + ((flingPartial & flingTerm) << 1), flagsOut);
            Object[] result;
            // The named int field is read from the object obtained at 294, and only the bit with
            // value 2 is tested.
            if ((infoClass.getField((String) flagsName[0]).getInt(infoObject) & 2) != 0) {
                int tick = cursorA + 103;
                int next = tick % 128;
                cursorB = next;
                int parity = tick % 2;
                // (n ^ 0x1b) + ((n & 0x1b) << 1) equals n + 27, so cursorA advances by 27 from the
                // freshly stored cursorB.
                int tick2 = (next ^ 0x1b) + ((next & 0x1b) << 1);
                cursorA = tick2 % 128;
                int parity2 = tick2 % 2;
                result = new Object[4];
                int[] slot0 = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = flagA;
                // ~(a & 1) & (a | 1) is a ^ 1, so this path flips bit 0 of flagA. For example,
                // flagA 4 becomes 5 and 5 becomes 4.
                slot0[0] = ~(flagA & 1) & (flagA | 1);
                result[1] = null;
                // The slot-2 value here starts from the process id, noise from
                // TimeoutFallbackObserver.a(), seed and flagA. Their combination is passed through
                // the same xorshift32 steps seen at 237.
                int pidBits = ~(~android.os.Process.myPid() | 0x325d21f9);
                int pidMix = (0x2112088 | pidBits) * -374 - 1532584184 + (pidBits | 0x304c0171) * 374;
                int noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                int scaledPid = -2928 + pidMix * 185;
                int pidMask = ~(0xffffffef ^ pidMix | ~0x10 & pidMix);
                int notNoise = ~noise;
                int pidNoise = ~(notNoise & pidMix | notNoise ^ pidMix);
                int pidTerm = -(-((pidMask & pidNoise | pidMask ^ pidNoise) * 184));
                int notPid = ~pidMix;
                int pidLow = ~(notPid & 0x10 | notPid ^ 0x10);
                int pidSum = (scaledPid & pidTerm) + (pidTerm | scaledPid) - ~((pidLow & noise | noise ^ pidLow) * -184) - 1;
                int notNoise2 = ~noise;
                int noiseTerm = -(-(~(notNoise2 & ~0x10 | 0xffffffef ^ notNoise2) * 184));
                int pidValue = ((pidSum | noiseTerm) << 1) - (noiseTerm ^ pidSum);
                int scaledValue = pidValue * 595;
                int scaledSeed = -(-(seed * -1187));
                int notValue = ~pidValue;
                int valueSeed = ~(notValue & seed | notValue ^ seed);
                int flagSeed = ~(notFlagA2 ^ seed | notFlagA2 & seed);
                int seedOnly = ~(~seed | flagA);
                int seedMask = valueSeed & seedOnly | valueSeed ^ seedOnly;
                int flagValue = ~(notFlagA | pidValue);
                int combined = (scaledValue & scaledSeed) + (scaledValue | scaledSeed)
                        - ~((flagSeed & valueSeed | valueSeed ^ flagSeed) * -1188) - 1
                        + (seedMask & flagValue | seedMask ^ flagValue) * 594;
                int notSeed = ~seed;
                int neitherSeed = ~(notSeed | notFlagA);
                int seedValue = ~(notSeed & pidValue | notSeed ^ pidValue);
                int seedUnion = seedValue & neitherSeed | neitherSeed ^ seedValue;
                int valueFlag = ~(pidValue & notFlagA | notFlagA ^ pidValue);
                int unionTerm = -(-((seedUnion & valueFlag | seedUnion ^ valueFlag) * 594));
                int total = (combined ^ unionTerm) + ((unionTerm & combined) << 1);
                int left13 = total << 13;
                int step1 = (left13 | total) & ~(total & left13);
                int right17 = step1 >>> 17;
                int step2 = ~step1 & right17 | ~right17 & step1;
                int left5 = step2 << 5;
                ((int[]) result[2])[0] = ~step2 & left5 | ~left5 & step2;
                int counter = cursorA;
                // (c & 3) + (c | 3) equals c + 3.
                int tick3 = (counter & 3) + (counter | 3);
                cursorB = tick3 % 128;
                if (tick3 % 2 == 0) {
                    int trap = 2 % 5;
                }
            } else {
                result = new Object[4];
                int[] slot0 = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = flagA;
                slot0[0] = flagA;
                result[1] = null;
                // On the path where the tested bit is clear, slot 0 keeps flagA and slot 2 is the
                // xorshift32 of seed plus a value mixed from flagA and noise.
                int flagMix = 152561046 + ~(0xfff6ff3d | notFlagA) * -116 + (0x2ff63c3d | flagA) * 116
                        + (~(0x14b08ce | flagA) | 0x2eb43431) * 116;
                int noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                int notMix = ~flagMix;
                int notMix2 = ~flagMix;
                int notNoise = ~noise;
                int mixSum = -(-(flagMix * -209)) + ~(0xffffffff ^ notMix | notMix) * 210
                        + ~(notMix2 & notNoise | notMix2 ^ notNoise) * 210;
                int notNoise2 = ~noise;
                int noiseAll = 0xffffffff ^ notNoise2 | notNoise2;
                int noiseTerm = -(-((~(noise & notMix | notMix ^ noise) | ~(flagMix & noiseAll | noiseAll ^ flagMix)) * 210));
                int mixValue = ((mixSum | noiseTerm) << 1) - (noiseTerm ^ mixSum);
                // (seed ^ m) + ((m & seed) << 1) is seed + m written without the + on the two
                // inputs.
                int total = (seed ^ mixValue) + ((mixValue & seed) << 1);
                int left13 = total << 13;
                int step1 = (total | left13) & ~(total & left13);
                int right17 = step1 >>> 17;
                int step2 = ~step1 & right17 | ~right17 & step1;
                int left5 = step2 << 5;
                ((int[]) result[2])[0] = (step2 | left5) & ~(step2 & left5);
            }
            // Only the path at 347 changes slot 0, and a ^ 1 never equals a. A set bit therefore
            // returns here, and the checks below run only when the bit was clear.
            if (((int[]) result[0])[0] != flagA) {
                return result;
            }
            Set registered;
            try {
                // A static no-argument method is resolved and invoked with a null receiver. Its
                // result is cast to Set and used as the set of registered values.
                Object method = ReflectionCache.get(-799813283);
                if (method == null) {
                    int offsetArg = (KeyEvent.getMaxKeyCode() >> 16) + 281;
                    char charArg = (char) TextUtils.getCapsMode("", 0, 0);
                    int lengthArg = AndroidCharacter.getMirror('0') - 43;
                    byte nameSeed = (byte) 1;
                    byte nameOffset = (byte) -nameSeed;
                    Object[] nameOut = new Object[1];
                    decodeStringInto(nameSeed, nameOffset, (byte) (nameOffset + 1), nameOut);
                    method = ReflectionCache.resolve(offsetArg, charArg, lengthArg, -1031194586, false,
                            (String) nameOut[0], new Class[0]);
                }
                registered = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The field is static, so get(null) reads its value without an instance. Without a
            // cache hit, the name comes from decodeStringInto with length argument 0, which yields
            // a one-character name.
            Object field = ReflectionCache.get(179173570);
            if (field == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int offsetArg = 280 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                char charArg = (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1);
                int lengthArg = Color.alpha(0) + 5;
                byte nameSeed = (byte) 1;
                byte nameOffset = (byte) -nameSeed;
                Object[] nameOut = new Object[1];
                decodeStringInto(nameSeed, nameOffset, (byte) (nameOffset + 1), nameOut);
                field = ReflectionCache.resolve(offsetArg, charArg, lengthArg, 410456505, false, (String) nameOut[0], null);
            }
            Object firstValue = ((Field) field).get(null);
            int lookupTick = cursorB + 121;
            cursorA = lookupTick % 128;
            int lookupParity = lookupTick % 2;
            // If either of the two static field values is in the set, control reaches 490. If
            // neither is, the labelled break at 487 skips the SDK 30 branch and continues at 551.
            boolean contains = registered.contains(firstValue);
            checked: {
                matched: {
                    if (lookupParity != 0) {
                        int trap = 45 / 0;
                        if (contains) {
                            break matched;
                        }
                    } else if (contains) {
                        break matched;
                    }
                    Object otherField = ReflectionCache.get(180097091);
                    if (otherField == null) {
                        int offsetArg = 280 - MotionEvent.axisFromString("");
                        char charArg = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int lengthArg = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) (nameSeed - 1);
                        Object[] nameOut = new Object[1];
                        decodeStringInto(nameSeed, nameOffset, (byte) (nameOffset + 1), nameOut);
                        otherField = ReflectionCache.resolve(offsetArg, charArg, lengthArg, 409401656, false,
                                (String) nameOut[0], null);
                    }
                    if (!registered.contains(((Field) otherField).get(null))) {
                        break checked;
                    }
                }
                // Only API level 30 returns from here, with slot 0 or slot 1 replaced by null
                // depending on tick parity. Every other level falls through to the checks at 551.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] sdkResult = new Object[4];
                    int[] slot0 = (int[]) (sdkResult[0] = new int[1]);
                    sdkResult[2] = new int[1];
                    ((int[]) (sdkResult[3] = new int[1]))[0] = flagA;
                    slot0[0] = flagA;
                    int counter = cursorB;
                    int sdkTick = counter + 115;
                    cursorA = sdkTick % 128;
                    int sdkMix;
                    if (sdkTick % 2 != 0) {
                        // In the odd-tick branch slot 0 becomes null after being filled, so
                        // callers on this path cannot read the flag from slot 0. In the even-tick
                        // branch slot 1 is set to null instead.
                        sdkResult[0] = null;
                        int flagBits = ~(flagA | 0xf7d7960);
                        sdkMix = -559372418 + (~(notFlagA | 0xf7d7960) | 0xc0820210) * -245 + flagBits * -245
                                + (flagBits | 0x3e28accf) * 245;
                    } else {
                        sdkResult[1] = null;
                        sdkMix = -821957126 + (~(0xf5465a36 | flagA) | 0x8208108) * -140 + ~(0xfd66db3e | flagA) * 70
                                + (~(flagA | 0x3964d938) | 0xcc22830e) * 70;
                    }
                    // mixTick is built from counter, the cursorB value read before 497, plus 0x45.
                    // It does not use the cursorA just stored.
                    int mixTick = (counter ^ 0x45) + ((counter & 0x45) << 1);
                    cursorA = mixTick % 128;
                    int noise;
                    int scaledMix;
                    if (mixTick % 2 != 0) {
                        noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                        scaledMix = 829 << sdkMix << 829 / seed;
                    } else {
                        noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                        // In the even branch the products are added with the carry identity,
                        // giving sdkMix * 829 + seed * 829.
                        int mixProduct = sdkMix * 829;
                        int seedProduct = seed * 829;
                        scaledMix = ((mixProduct & seedProduct) << 1) + (mixProduct ^ seedProduct);
                    }
                    int notMix = ~sdkMix;
                    int notSeed = ~seed;
                    int noiseMix = ~noise | sdkMix;
                    int mixTerm = -(-(-828 * (~(notMix & notSeed | notMix ^ notSeed) | ~(noiseMix & seed | noiseMix ^ seed))));
                    int mixSeed = sdkMix ^ seed | sdkMix & seed;
                    int notNoise = ~noise;
                    int partial = (scaledMix ^ mixTerm) + ((scaledMix & mixTerm) << 1)
                            + (notNoise & mixSeed | mixSeed ^ notNoise) * -828;
                    int neitherTerm = ~(sdkMix | seed) * 828;
                    int total = (partial ^ neitherTerm) + ((neitherTerm & partial) << 1);
                    // total << 13 ^ total parses as (total << 13) ^ total because shifts bind
                    // tighter than XOR. This is the first xorshift32 step.
                    int step1 = total << 13 ^ total;
                    int counter2 = cursorA;
                    int tick4 = counter2 + 27;
                    cursorB = tick4 % 128;
                    int parity4 = tick4 % 2;
                    int right17 = step1 >>> 17;
                    int step2 = (step1 | right17) & ~(step1 & right17);
                    int left5 = step2 << 5;
                    ((int[]) sdkResult[2])[0] = ~step2 & left5 | ~left5 & step2;
                    int tick5 = counter2 + 105;
                    cursorB = tick5 % 128;
                    if (tick5 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return sdkResult;
                }
            }
            rejected: {
                // Setting bit 0x20 in flags skips all remaining checks and goes straight to the
                // result built at 833. For example, flags 0x20 skips them and flags 0x1f runs
                // them.
                if ((flags & 0x20) == 0) {
                    passed: {
                        Exception failure;
                        newerSdk: {
                            char[] propertyKey;
                            int bitsPerPixel;
                            try {
                                // API levels above 33 jump to the counter check at 665. Level 33
                                // and below use the property comparison that follows.
                                if (Build.VERSION.SDK_INT > 33) {
                                    break newerSdk;
                                }
                                propertyKey = new char[]{};
                                // Format 0 is unknown to ImageFormat, so getBitsPerPixel returns
                                // -1. In the odd-tick branch, base is then 375 - 8628375 =
                                // -8628000.
                                bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                            } catch (Exception thrown) {
                                failure = thrown;
                                break rejected;
                            }
                            int counter = cursorA;
                            int tick = counter + 45;
                            cursorB = tick % 128;
                            int base;
                            if (tick % 2 == 0) {
                                try {
                                    base = -375 % bitsPerPixel % 22634;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break rejected;
                                }
                            } else {
                                base = bitsPerPixel * -375 - 8628375;
                            }
                            // (c & 0x1b) + (c | 0x1b) is c + 27, applied to the old cursorA value
                            // rather than to tick.
                            int tick2 = (counter & 0x1b) + (counter | 0x1b);
                            int next = tick2 % 128;
                            cursorB = next;
                            int parity2 = tick2 % 2;
                            int notBits = ~bitsPerPixel;
                            int bitsMask = ~(notBits & ~0x59e1 | notBits ^ 0xffffa61e);
                            int bitsFlag = bitsMask & flagA | flagA ^ bitsMask;
                            int bitsLow = ~(bitsPerPixel ^ 0x59e1 | bitsPerPixel & 0x59e1);
                            int bitsNotFlag = ~(notFlagA ^ bitsPerPixel | notFlagA & bitsPerPixel);
                            int partial = base - ~(376 * (bitsFlag & bitsLow | bitsFlag ^ bitsLow)) - 1
                                    - ~((bitsNotFlag & bitsLow | bitsNotFlag ^ bitsLow) * -376) - 1;
                            int notBits2 = ~bitsPerPixel;
                            int bitsNeither = ~(notBits2 & flagA | notBits2 ^ flagA);
                            int bitsTerm = (bitsNeither & 0x59e1 | bitsNeither ^ 0x59e1) * 376;
                            int tick3 = (next & 0x27) + (next | 0x27);
                            cursorA = tick3 % 128;
                            int parity3 = tick3 % 2;
                            try {
                                Object propertyName;
                                // Both branches pass the same char, because partial - ~bitsTerm -
                                // 1 and (partial & bitsTerm) + (bitsTerm | partial) both equal
                                // partial + bitsTerm. getMinVolume returns 0.0, so only the offset
                                // differs: 2066697156 here and 2066697155 in the else branch.
                                if (parity3 != 0) {
                                    char[] propertyData = {};
                                    char[] propertySalt = {};
                                    float minVolume = AudioTrack.getMinVolume();
                                    int volumeOffset = 2066697155 - (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
                                    Object[] nameOut;
                                    Object[] nameHolder = nameOut = new Object[1];
                                    decryptString(propertyKey, (char) (partial - ~bitsTerm - 1), propertyData, propertySalt,
                                            volumeOffset, nameOut);
                                    propertyName = nameHolder[0];
                                } else {
                                    char[] propertyData = {};
                                    char[] propertySalt = {};
                                    float minVolume = AudioTrack.getMinVolume();
                                    int volumeOffset = 2066697155 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Object[] nameOut;
                                    Object[] nameHolder = nameOut = new Object[1];
                                    decryptString(propertyKey, (char) ((partial & bitsTerm) + (bitsTerm | partial)),
                                            propertyData, propertySalt, volumeOffset, nameOut);
                                    propertyName = nameHolder[0];
                                }
                                String key = (String) propertyName;
                                Object propertyValue;
                                try {
                                    Object[] keyArgs = {key};
                                    // A static method taking a String is resolved and called with
                                    // the decrypted key. Its result is compared at 656.
                                    Object method = ReflectionCache.get(-1381068918);
                                    if (method == null) {
                                        int offsetArg = TextUtils.indexOf("", '0', 0) + 125;
                                        char charArg = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int lengthArg = 5 - (android.os.Process.myPid() >> 22);
                                        byte nameSeed = (byte) encodedBytes.length;
                                        byte nameOffset = (byte) (nameSeed - 5);
                                        Object[] nameOut = new Object[1];
                                        decodeStringInto(nameSeed, nameOffset, (byte) (nameOffset + 1), nameOut);
                                        method = ReflectionCache.resolve(offsetArg, charArg, lengthArg, -1082890511, false,
                                                (String) nameOut[0], new Class[]{String.class});
                                    }
                                    propertyValue = ((Method) method).invoke(null, keyArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                char[] expectedKey = {};
                                // getPackedPositionType(0L) is 0, so ~-(-0) is -1 and expectedChar
                                // is 29522 + 1 = 29523. A zero fraction makes expectedOffset
                                // -773535351.
                                char expectedChar = (char) (29522 - ~-(-ExpandableListView.getPackedPositionType(0L)));
                                char[] expectedData = {'\u61d6'};
                                char[] expectedSalt = {};
                                float expectedFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int expectedOffset = -773535351
                                        - (expectedFraction > 0.0F ? 1 : expectedFraction == 0.0F ? 0 : -1);
                                Object[] expectedOut = new Object[1];
                                decryptString(expectedKey, expectedChar, expectedData, expectedSalt, expectedOffset,
                                        expectedOut);
                                // A matching value continues at 779, and any other value goes to
                                // the result built at 833. A null value throws
                                // NullPointerException, which the catch at 660 also sends to 833.
                                if (propertyValue.equals((String) expectedOut[0])) {
                                    break passed;
                                }
                                break rejected;
                            } catch (Exception thrown) {
                                failure = thrown;
                                break rejected;
                            }
                        }
                        // This path runs when the API level is above 33. Tick parity only chooses
                        // the pivot, 14759 or 9832, that shapes the key char.
                        int newTick = cursorA + 111;
                        cursorB = newTick % 128;
                        int newParity = newTick % 2;
                        int nanosSign;
                        int noise;
                        int pivot;
                        char[] counterKey;
                        try {
                            if (newParity == 0) {
                                counterKey = new char[]{};
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                nanosSign = elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1;
                                noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                                pivot = 14759;
                            } else {
                                counterKey = new char[]{};
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                nanosSign = elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1;
                                noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
                                pivot = 9832;
                            }
                        } catch (Exception thrown) {
                            failure = thrown;
                            break rejected;
                        }
                        int scaledNanos = nanosSign * 319;
                        int scaledPivot = -(-(pivot * -317));
                        int notPivot = ~pivot;
                        int notNanos = ~nanosSign;
                        int partial = ((scaledNanos | scaledPivot) << 1) - (scaledNanos ^ scaledPivot)
                                + (~(notNanos & noise | notNanos ^ noise) | notPivot) * -318;
                        int counter = cursorB;
                        // (c & 0x77) + (c | 0x77) equals c + 0x77. The later ticks at 709 and 775
                        // add 0xd and 0x5d in the same way.
                        int tick2 = (counter & 0x77) + (counter | 0x77);
                        int next = tick2 % 128;
                        cursorA = next;
                        int parity2 = tick2 % 2;
                        int pivotNoise = ~(notPivot & noise | notPivot ^ noise);
                        int notNoise = ~noise;
                        int noiseNanos = ~(notNoise ^ nanosSign | notNoise & nanosSign | pivot);
                        int noiseTerm = -(-((pivotNoise ^ noiseNanos | pivotNoise & noiseNanos) * 318));
                        int mixed = ((partial | noiseTerm) << 1) - (noiseTerm ^ partial);
                        int notPivot2 = ~pivot;
                        int pivotMask = notPivot2 & notNoise | notPivot2 ^ notNoise;
                        int pivotNanos = ~(pivotMask & nanosSign | pivotMask ^ nanosSign);
                        int tick3 = (next & 0xd) + (0xd | next);
                        cursorB = tick3 % 128;
                        int parity3 = tick3 % 2;
                        try {
                            int nanosPivot = nanosSign & pivot | nanosSign ^ pivot;
                            int pivotTerm = -(-(318 * (pivotNanos | ~(nanosPivot & noise | nanosPivot ^ noise))));
                            char[] counterData = {};
                            char[] counterSalt = {};
                            int tidShift = android.os.Process.myTid() >> 22;
                            Object[] nameOut;
                            Object[] nameHolder = nameOut = new Object[1];
                            decryptString(counterKey, (char) ((mixed ^ pivotTerm) + ((pivotTerm & mixed) << 1)), counterData,
                                    counterSalt, tidShift, nameOut);
                            String key = (String) nameHolder[0];
                            long counterValue;
                            try {
                                Object[] keyArgs = {key};
                                // A static method taking a String and returning a boxed Long is
                                // resolved. It is called with the decrypted key, and a null result
                                // would throw during unboxing inside the try.
                                Object method = ReflectionCache.get(533230939);
                                if (method == null) {
                                    int offsetArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 331;
                                    char charArg = (char) KeyEvent.getDeadChar(0, 0);
                                    int lengthArg = 5 - TextUtils.indexOf("", "");
                                    byte nameSeed = (byte) (keyLengthB & 0xf);
                                    byte nameOffset = (byte) (nameSeed - 3);
                                    Object[] methodName = new Object[1];
                                    decodeStringInto(nameSeed, nameOffset, (byte) (nameOffset + 1), methodName);
                                    method = ReflectionCache.resolve(offsetArg, charArg, lengthArg, 219323424, false,
                                            (String) methodName[0], new Class[]{String.class});
                                }
                                counterValue = (Long) ((Method) method).invoke(null, keyArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long factor = 1713735110;
                            int maxMemory = (int) Runtime.getRuntime().maxMemory();
                            long weight = -301;
                            long memory = maxMemory;
                            long allBits = -1;
                            long invertedValue = counterValue ^ allBits;
                            // The decoded value mixes the returned long with a fixed factor and
                            // the truncated maxMemory. It is then split into high and low 32-bit
                            // halves, each masked separately.
                            long decoded = -300 * factor + 302 * counterValue + ((factor | counterValue | memory) ^ allBits) * weight
                                    + weight * ((invertedValue | memory) ^ allBits | (memory ^ allBits | factor) ^ allBits)
                                    + 301 * (invertedValue | allBits ^ (memory | factor ^ allBits))
                                    + -1984369733;
                            int uid = android.os.Process.myUid();
                            int notUid = ~uid;
                            // Because + binds tighter than &, the mask applied to the high word is
                            // the entire sum that follows, not 107023450 alone. The same holds for
                            // the low word at 764.
                            int high = (int) (decoded >> 32) & 107023450
                                    + (~(uid | 0x6d4c4b5f) | (~(0x97b3f5b4 | notUid) | 0x12a1b4a0)) * -68
                                    + ~(0x7fedffff | notUid) * -68 + (~(0x92b3b4a0 | notUid) | 0x17a1f5b4) * 68;
                            int uptime = (int) SystemClock.uptimeMillis();
                            int notUptime = ~uptime;
                            int uptimeMask = ~(0x2be66803 | notUptime) | 0x185a4 | ~(0xd63c1259 | notUptime);
                            int low = (int) decoded & -1092638721 + (~(uptime | 0xfddbfffe) | uptimeMask) * 590
                                    + uptimeMask * -1180
                                    + (~(0x29c3eda6 | notUptime) | ~(notUptime | 0xd41997fc)) * 590;
                            // (h & l) | (h ^ l) equals h | l. The check passes only when the OR of
                            // the two masked halves is exactly 1, and every other value goes to
                            // 833.
                            if ((high & low | high ^ low) != 1) {
                                break rejected;
                            }
                        } catch (Exception thrown) {
                            failure = thrown;
                            break rejected;
                        }
                        int counter2 = cursorB;
                        int tick4 = (counter2 & 0x5d) + (counter2 | 0x5d);
                        cursorA = tick4 % 128;
                        int parity4 = tick4 % 2;
                    }
                    // ~(a & 0xa) & (a | 0xa) equals a ^ 0xa, so a passed check toggles bits 1 and
                    // 3 of flagA. For example, 0 becomes 10 and 10 becomes 0.
                    int flagged = ~(flagA & 0xa) & (flagA | 0xa);
                    Object[] flaggedResult = new Object[4];
                    int[] slot0 = (int[]) (flaggedResult[0] = new int[1]);
                    flaggedResult[2] = new int[1];
                    ((int[]) (flaggedResult[3] = new int[1]))[0] = flagA;
                    slot0[0] = flagged;
                    int counter = cursorB;
                    // ((c | 0x5b) << 1) - (c ^ 0x5b) equals c + 0x5b.
                    int tick = ((counter | 0x5b) << 1) - (counter ^ 0x5b);
                    cursorA = tick % 128;
                    int parity = tick % 2;
                    flaggedResult[1] = null;
                    int freeMemory = (int) Runtime.getRuntime().freeMemory();
                    int memoryMix = 1421968974 + (~(0x18e411cf | freeMemory) | 0x5032010) * -140
                            + ~(0x1de731df | freeMemory) * 70
                            + (~(freeMemory | 0x15c7219f) | 0xd233050) * 70;
                    int counter2 = cursorA;
                    int tick2 = (counter2 ^ 3) + ((counter2 & 3) << 1);
                    int next = tick2 % 128;
                    cursorB = next;
                    int scaled;
                    // On even ticks, (0xffff & s) + (s | 0xffff) equals s + 0xffff, so scaled is
                    // memoryMix + 319 + 65535. On odd ticks it is memoryMix * 319 - 5072.
                    if (tick2 % 2 == 0) {
                        int shifted = memoryMix + 319;
                        scaled = (0xffff & shifted) + (shifted | 0xffff);
                    } else {
                        scaled = -5072 + memoryMix * 319;
                    }
                    int notMix = ~memoryMix;
                    int mixLow = notMix & ~0x10 | 0xffffffef ^ notMix;
                    int mixFlag = ~(mixLow & flagA | mixLow ^ flagA);
                    int flagLow = notFlagA ^ 0x10 | notFlagA & 0x10;
                    int flagMix = ~(flagLow & memoryMix | flagLow ^ memoryMix);
                    int partial = scaled + -318 * (mixFlag & flagMix | mixFlag ^ flagMix);
                    int notMix2 = ~memoryMix;
                    int mixBit = ~(notMix2 & 0x10 | notMix2 ^ 0x10);
                    int tick3 = next + 19;
                    cursorA = tick3 % 128;
                    int parity3 = tick3 % 2;
                    int flagBit = ~(0x10 ^ flagA | 0x10 & flagA);
                    int notMix3 = ~memoryMix;
                    int flagHigh = ~(flagA & ~0x10 | 0xffffffef ^ flagA);
                    int total = seed + (partial - ~-(-(-318 * (mixBit & flagBit | mixBit ^ flagBit))) - 1
                            + (flagHigh & notMix3 | notMix3 ^ flagHigh) * 318);
                    int left13 = total << 13;
                    next += 111;
                    cursorA = next % 128;
                    int parity4 = next % 2;
                    int step1 = ~left13 & total | ~total & left13;
                    int right17 = step1 >>> 17;
                    int step2 = (step1 | right17) & ~(step1 & right17);
                    int left5 = step2 << 5;
                    ((int[]) flaggedResult[2])[0] = ~step2 & left5 | ~left5 & step2;
                    return flaggedResult;
                }
            }
            // This result is reached when flags has bit 0x20, the property differs, the counter
            // check fails, or a check throws. Slot 0 stays flagA, and slot 2 mixes elapsed
            // realtime, noise and seed.
            Object[] fallback = new Object[4];
            int[] fallbackSlot = (int[]) (fallback[0] = new int[1]);
            fallback[2] = new int[1];
            ((int[]) (fallback[3] = new int[1]))[0] = flagA;
            fallbackSlot[0] = flagA;
            int fallbackCounter = cursorB;
            int fallbackTick = (fallbackCounter ^ 0x79) + ((fallbackCounter & 0x79) << 1);
            cursorA = fallbackTick % 128;
            int fallbackParity = fallbackTick % 2;
            fallback[1] = null;
            int elapsed = (int) SystemClock.elapsedRealtime();
            int notElapsed = ~elapsed;
            int elapsedMask = ~(elapsed | 0x314ac17d);
            int elapsedMix = -1162240242 + (~(0xcebfbe8e | notElapsed) | ~(0xfd6071f1 | elapsed)) * 520
                    + (~(0x29f8e0e | notElapsed) | elapsedMask) * -1040
                    + (elapsedMask | (~(notElapsed | 0xceb53e82) | 0xcc203080)) * 520;
            int noise = SingleTimeout.TimeoutMainObserver.TimeoutFallbackObserver.a();
            int elapsedCounter = cursorA;
            int elapsedTick = (elapsedCounter ^ 0xb) + ((elapsedCounter & 0xb) << 1);
            int elapsedNext = elapsedTick % 128;
            cursorB = elapsedNext;
            int elapsedParity = elapsedTick % 2;
            int scaledElapsed = -(-(elapsedMix * -755));
            int mixTick = (elapsedNext ^ 0x1d) + ((elapsedNext & 0x1d) << 1);
            cursorA = mixTick % 128;
            int mixParity = mixTick % 2;
            int neitherNoise = ~(elapsedMix ^ noise | elapsedMix & noise);
            int hashed;
            int shift;
            if (mixParity != 0) {
                int partial = scaledElapsed - ~-(-756 % neitherNoise) - 1;
                int notNoise = ~noise;
                int negated = -(notNoise & elapsedMix | elapsedMix ^ notNoise);
                int adjusted = -(((negated | 0x2f4) << 1) - (negated ^ 0x2f4));
                int diff = seed - ((partial & adjusted) + (adjusted | partial));
                int shiftedDiff = diff << 87;
                hashed = ~diff & shiftedDiff | ~shiftedDiff & diff;
                shift = 15;
            } else {
                int partial = scaledElapsed - ~(neitherNoise * -756) - 1;
                int notNoise = ~noise;
                int noiseTerm = -(-((notNoise & elapsedMix | elapsedMix ^ notNoise) * 756));
                int combined = -(-(((partial | noiseTerm) << 1) - (noiseTerm ^ partial)));
                int sum = (seed ^ combined) + ((combined & seed) << 1);
                int left13 = sum << 13;
                hashed = (left13 | sum) & ~(sum & left13);
                shift = 17;
            }
            int finalTick = (elapsedNext ^ 0x1f) + ((elapsedNext & 0x1f) << 1);
            cursorA = finalTick % 128;
            if (finalTick % 2 != 0) {
                int shiftedHash = hashed ^ hashed << shift;
                int remainder = shiftedHash % 5;
                ((int[]) fallback[4])[0] = ~shiftedHash & remainder | ~remainder & shiftedHash;
            } else {
                // With shift 17 from the even branch, these two lines finish the xorshift32
                // sequence and store the value in slot 2.
                int right = hashed >>> shift;
                int step = (hashed | right) & ~(hashed & right);
                ((int[]) fallback[2])[0] = step ^ step << 5;
            }
            return fallback;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-private and performs no null checks. The stored values are used only when start()
     * runs.
     */
    InstanceIdTokenRequest(FirebaseInstanceId instanceId, String instanceKey, String sender, String scope) {
        this.instanceId = instanceId;
        this.instanceKey = instanceKey;
        this.sender = sender;
        this.scope = scope;
    }

    /**
     * Builds lastIndex + 1 bytes, starting at 122 - base * 56 and adding source[index] for each
     * later byte. emptyBytes is a non-null final array, so the null branch never runs, and a
     * lastIndex of 0 returns one character without reading the source.
     */
    private static String decodeString(int base, int lengthSeed, int offsetSeed) {
        int index = offsetSeed * 2 + 4;
        int lastIndex = lengthSeed * 3;
        byte[] source = emptyBytes;
        int value = 122 - base * 56;
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        if (source == null) {
            position = 0;
            value = lastIndex + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                // The String(byte[], int) constructor sets the high byte of each char to 0 and the
                // low byte to the unsigned byte value.
                return new String(bytes, 0);
            }
            position++;
            value += source[index];
            index++;
        }
    }

    /**
     * Produces 1 - 2 * lengthSeed bytes: a lengthSeed of 0 gives one byte, and -4 gives nine. Each
     * later byte subtracts the next source byte, and the index is incremented before each read, so
     * the first read is at startIndex + 5.
     */
    private static void decodeStringInto(byte base, int startIndex, short lengthSeed, Object[] out) {
        int index = startIndex + 4;
        byte[] source = encodedBytes;
        int value = 101 - base;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased, so it does nothing at runtime. The throwable propagates unchanged
     * even when it is a checked exception, and the method never returns, so callers write throw
     * before the call only to end their own block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
