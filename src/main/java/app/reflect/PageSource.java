package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.internal.operators.single.SingleUnsubscribeOn;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Cache keyed and valued by Integer; its own behaviour is choosing PageReader as the execution
 * source, while the constructors and toString pass through to BaseCache apart from moving the
 * shared counters.
 */
public class PageSource extends BaseCache<Integer, Integer> {
    @Override
    public String toString() {
        // remainder is the constant 0 and is not read; the steps below only move the shared
        // counters before and after deferring to BaseCache.toString.
        int remainder = 2 % 2;
        // Example: with stateBase 1, next is 98, so stateIndex becomes 98 and parity 0; reducing
        // modulo 128 keeps the counters in 0..127 while the sums stay non-negative.
        int next = stateBase + 97;
        stateIndex = next % 128;
        int parity = next % 2;
        String text = super.toString();
        // A second step from stateBase, here 1 + 53 = 54, overwrites stateIndex again, so only
        // this later value survives the call.
        int after = stateBase + 53;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Default constructor forwards the fixed value 100 to BaseCache.
     */
    public PageSource() {
        super(100);
    }

    /**
     * Alternative constructor that hands a prebuilt list of entries to BaseCache instead of the
     * fixed value.
     */
    public PageSource(List<CacheEntry<Integer>> fields) {
        super(fields);
    }

    /**
     * Wraps the inherited items in a new PageReader, which serves as this cache's Execution; each
     * call builds a fresh reader rather than reusing one.
     */
    @Override
    public final Execution<Integer, Integer> createSource() {
        int remainder = 2 % 2;
        PageReader reader = new PageReader(items);
        // Steps stateBase from stateIndex: with stateIndex 0, next is 47, which is odd, so the
        // reader built above is returned.
        int next = stateIndex + 47;
        stateBase = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return reader;
    }

    /**
     * Byte table read by decodeName as successive additive steps; a name of n bytes reads n - 1
     * entries starting at index start * 2 + 4.
     */
    private static final byte[] byteResult = {};
    private static final int byteKey = 125;
    /**
     * Counter pair written only inside shortMapping and byteArrayMapping; each update takes the
     * other counter plus a constant and stores the sum modulo 128.
     */
    private static int decodeIndex = 0;
    private static int decodeBase = 1;
    /**
     * Counter pair shared by toString, createSource and reflectLookup; updates read one of them,
     * add a constant and store the sum modulo 128, and the parity of the unreduced sum selects
     * between alternative code paths.
     */
    private static int stateIndex = 0;
    private static int stateBase = 1;
    /**
     * Source chars for shortMapping, read at offset + position; callers must keep offset + length
     * within its bounds, otherwise the read throws and the decoder rethrows the error.
     */
    private static char[] shortInput = {};
    /**
     * Passed unchanged as the third argument of the per-char decoding method in shortMapping.
     */
    private static long currentViolation = -8019219161436359002L;
    /**
     * sourceCount, preferenceCount and shortKey are each XORed with the same 64-bit constant and
     * folded into every output char of byteArrayMapping; the final char cast discards all but
     * their low 16 bits.
     */
    private static long sourceCount = 7134429872213502589L;
    private static int preferenceCount = 1077455485;
    private static char shortKey = '\uad36';

    // Decodes length chars of shortInput starting at offset into out[0].
    private static void shortMapping(int offset, char key, int length, Object[] out) {
        // Runs two passes over one LoopCounter: the first turns each source char into a long
        // through two reflectively resolved static methods and stores it in values, the second
        // narrows each long to a char. Neither loop increments counter.index itself; between
        // iterations the counter is handed only to the method with id -1078791203, so loop
        // progress depends on that call. A Throwable from any resolved call is unwrapped to its
        // cause and rethrown unchecked through rethrow.
        try {
            int remainder = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // One long per output char; the first pass fills it and the narrowing pass reads it
            // back.
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            // The labelled loop is the first pass: a successful iteration ends in continue, while
            // each failing call stores its Throwable in failure and breaks out to the
            // unwrap-and-throw code after the loop.
            decoding: while (true) {
                // Once the counter reaches length the first pass is complete; the counter is reset
                // to 0 and reused for the narrowing pass, from which the method returns on
                // success.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (counter.index < length) {
                        int step = decodeIndex + 41;
                        decodeBase = step % 128;
                        int parity = step % 2;
                        // Keeps only the low 16 bits of each decoded long, e.g. 65601 becomes 65.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // Same id and same argument shape (counter, counter) as the advance
                            // call at the end of the first pass.
                            Object method = MethodCache.get(-1078791203);
                            if (method == null) {
                                // Thread priorities lie in -20..19, so priority + 20 is 0..39 and
                                // shifting right by 6 gives 0, making classIndex 149; indexOf on
                                // empty strings is 0, giving key 28326, and complexToFloat(0) is
                                // 0, giving nameLength 5. These match the values computed at the
                                // other resolve site for this id.
                                int classIndex = 149 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char classKey = (char) (TextUtils.indexOf("", "") + 28326);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameLength = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                // decodeName with count 0 yields a single char whose code is 122 -
                                // base, here base 16, so byteResult is not read for this call.
                                method = MethodCache.resolve(classIndex, classKey, nameLength, -1385686362, false,
                                        decodeName(zero, (byte) (zero | 0x10), zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        int nextStep = decodeIndex + 39;
                        decodeBase = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // First-pass step for the current position: read the source char, mix it into a
                // long, decode that long with the position, currentViolation and key, store it,
                // then hand the counter to the advance call.
                int step = decodeBase + 13;
                decodeIndex = step % 128;
                int parity = step % 2;
                int position = counter.index;
                // Reading past shortInput is not caught by the inner handlers; it reaches the
                // outer catch and leaves through rethrow unchanged.
                char source = shortInput[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    Object method = MethodCache.get(1977581970);
                    if (method == null) {
                        // getMaximumDrawingCacheSize() >> 24 is 0 for sizes under 16 MiB, giving
                        // classIndex 144; a positive getGlobalActionKeyTimeout() has sign 1,
                        // making the key 62141 - 1 = 62140; Color.alpha(0) is 0, so nameLength is
                        // 5.
                        int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 144;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char classKey = (char) (62141
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int nameLength = 5 - Color.alpha(0);
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(classIndex, classKey, nameLength, 1728407785, false,
                                decodeName(zero, (byte) (zero | 0x17), zero), new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Leaving with failure set skips the remaining positions; the code after the
                    // loop throws the cause of a wrapped exception in place of the wrapper.
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long violation = currentViolation;
                long decoded;
                try {
                    // Filled from the last slot down, but the slots still end in declared order
                    // (long mixed, long position, long currentViolation, int key), matching the
                    // Class array passed on resolve.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = violation;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object method = MethodCache.get(597757986);
                    if (method == null) {
                        // getWindowTouchSlop() >> 8 is 0 for slops under 256, so classIndex is
                        // 174; Color.green(0) is 0, and lastIndexOf on an empty string returns -1,
                        // giving nameLength -1 + 6 = 5.
                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 174;
                        char classKey = (char) Color.green(0);
                        int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(classIndex, classKey, nameLength, 830208345, false,
                                decodeName(zero, (byte) (zero | 0x11), zero),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored at the counter's current position, so both this write and the later
                // narrowing depend on the advance call keeping the position in step.
                values[position] = decoded;
                try {
                    // Advance call: it receives the counter twice and is the only call in this
                    // loop that can change counter.index; if the index stays put, the same
                    // position is decoded again.
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-1078791203);
                    if (method == null) {
                        // Recomputes the resolve arguments with different platform calls that also
                        // give 149, 28326 (getMaximumFlingVelocity() >> 16 is 0 for velocities
                        // under 65536) and 5 (getAbsoluteGravity(0, 0) is 0).
                        int classIndex = 149 - TextUtils.indexOf("", "", 0, 0);
                        char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28326);
                        int nameLength = 5 - Gravity.getAbsoluteGravity(0, 0);
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(classIndex, classKey, nameLength, -1385686362, false,
                                decodeName(zero, (byte) (zero | 0x10), zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Success continues the labelled loop; only a failure falls through to the
                    // break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave a method that declares none; this outer catch
            // also covers index errors from the direct array reads above.
            throw rethrow(undeclared);
        }
    }

    // Decodes the chars of field with the given key and table arrays into holder[0].
    private static void byteArrayMapping(char[] result, char value, char[] field, char[] args, int offset, Object[] holder) {
        // Works on private copies of the key and table arrays, so the caller's arrays are
        // untouched while each step rewrites entries. For every char of field it asks two resolved
        // methods for a table index and a key index derived from the CipherState, updates the
        // state from a scaled key and a table char, replaces table[keyIndex], stores state.value
        // as the new key at keyIndex, and XORs that key with the encoded char and the three masked
        // fields.
        try {
            int remainder = 2 % 2;
            // CipherState holds the running index and value; this method increments state.index
            // once per output char, and the resolved calls read the state to produce indices and a
            // new value.
            CipherState state = new CipherState();
            int keyLength = result.length;
            char[] keys = new char[keyLength];
            int tableLength = args.length;
            char[] table = new char[tableLength];
            // Copies are needed because keys and table are written below (keys[0], table[2],
            // table[keyIndex], keys[keyIndex]); keys needs at least one entry and table at least
            // three, or these writes throw and the outer catch rethrows.
            System.arraycopy(result, 0, keys, 0, keyLength);
            System.arraycopy(args, 0, table, 0, tableLength);
            // value and offset adjust the copies before the loop: value is XORed into the first
            // key and offset is added to the third table entry, wrapping in 16 bits, e.g. 65535 +
            // 2 leaves 1.
            keys[0] ^= value;
            table[2] += (char) offset;
            int outputLength = field.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // One iteration per char of field; an empty field skips the loop, so no method is
            // resolved.
            while (state.index < outputLength) {
                int step = decodeIndex + 105;
                decodeBase = step % 128;
                int parity = step % 2;
                Throwable failure;
                // The failed block collects every failure of one iteration; leaving it by break
                // means a call failed, and the code after it throws the unwrapped cause.
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] stateArgs = {state};
                        Object method = MethodCache.get(6814706);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // getScrollFriction() is a positive float, so its sign adds 1 for
                            // classIndex 383; getEdgeSlop() >> 16 is 0 for small slops, and
                            // indexOf on empty strings gives nameLength 5.
                            int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 382;
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int nameLength = 5 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(classIndex, classKey, nameLength, 314380937, false,
                                    decodeName(zero, (byte) (zero | 0x38), zero), new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                        Object[] nextArgs = {state};
                        Object nextMethod = MethodCache.get(-1340439165);
                        if (nextMethod == null) {
                            // This resolve passes an empty name string instead of one from
                            // decodeName; the Integer it yields is the key index used for the
                            // replacement char and the new key.
                            nextMethod = MethodCache.resolve(724 - KeyEvent.keyCodeFromString(""),
                                    (char) TextUtils.indexOf("", "", 0), 5 - View.MeasureSpec.getMode(0), -1564447496,
                                    false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // keys[state.index % 4] cycles through the first four keys, so keys needs four
                    // entries once field has four or more chars; the product with 32718 is an int
                    // beyond the char range and is passed to the update method unchanged.
                    int scaledKey = keys[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledKey;
                        updateArgs[0] = state;
                        Object method = MethodCache.get(-1517520718);
                        if (method == null) {
                            method = MethodCache.resolve(KeyEvent.normalizeMetaState(0) + 50,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.green(0) + 5,
                                    -1219063351, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int scaledNext = keys[keyIndex] * 32718;
                    // table is a local copy not passed to the update call, so this reads the same
                    // entry, table[tableIndex], as tableChar.
                    char nextChar = table[tableIndex];
                    char replacement;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextChar;
                        charArgs[0] = scaledNext;
                        Object method = MethodCache.get(-1934595589);
                        if (method == null) {
                            int classIndex = 85 - Color.green(0);
                            char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 50007);
                            int nameLength = 4 - ImageFormat.getBitsPerPixel(0);
                            byte zero = (byte) 0;
                            byte sameZero = (byte) zero;
                            method = MethodCache.resolve(classIndex, classKey, nameLength, -1637187456, false,
                                    decodeName(zero, sameZero, (byte) sameZero), new Class[]{int.class, int.class});
                        }
                        replacement = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Feeds the cipher forward: the replaced table entry and the new key at
                    // keyIndex change later iterations whenever those indices come up again.
                    table[keyIndex] = replacement;
                    keys[keyIndex] = state.value;
                    int position = state.index;
                    char encoded = field[state.index];
                    // Only the low 16 bits of the XOR survive the char cast, so the high bits of
                    // the long terms are dropped; each output char depends on the updated key, the
                    // encoded char and the three masked fields.
                    output[position] = (char) (int) (keys[keyIndex] ^ encoded ^ (sourceCount ^ 0x6302962b4038aa7dL)
                            ^ (int) (preferenceCount ^ 0x6302962b4038aa7dL)
                            ^ (char) (int) (shortKey ^ 0x6302962b4038aa7dL));
                    state.index++;
                    int nextStep = decodeBase + 65;
                    decodeIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The decoded string reaches holder[0] only after the final counter step; callers read
            // it from there, as they do with shortMapping.
            String decoded = new String(output);
            int step = decodeIndex + 91;
            decodeBase = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            holder[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds two expected objects, compares them with values read through the context
    // and returns a four-slot result; any failure yields the fallback result.
    public static Object[] reflectLookup(Context context, int animType, int operation) {
        // Steps stateBase from stateIndex before anything else: (i ^ 0x11) + ((i & 0x11) << 1) is
        // the xor-plus-carry form of i + 17, so stateIndex 0 gives 17.
        int remainder = 2 % 2;
        int initialIndex = stateIndex;
        int initialStep = (initialIndex ^ 0x11) + ((initialIndex & 0x11) << 1);
        int initialBase = initialStep % 128;
        stateBase = initialBase;
        int initialParity = initialStep % 2;
        // A null context skips all reflective work and returns at once, with slots 0 and 3 set to
        // animType, slot 1 null and slot 2 a hash of the uptime, b()'s result, animType and
        // operation.
        if (context == null) {
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            result[2] = new int[1];
            int[] last = (int[]) (result[3] = new int[1]);
            // (b & 0x41) + (b | 0x41) equals b + 65, since the and and the or of two operands sum
            // to their sum; stateBase 17 gives 82.
            int nextStep = (initialBase & 0x41) + (initialBase | 0x41);
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            last[0] = animType;
            first[0] = animType;
            result[1] = null;
            // Mixes the low 32 bits of uptimeMillis through masked terms, so slot 2 of this early
            // result can differ between calls with the same arguments.
            int uptime = (int) SystemClock.uptimeMillis();
            int notUptime = ~uptime;
            int seed = 2048980570 + (uptime | 0x1976e5f9) * -859
                    + (~(uptime | 0xeecbba8e) | ~(0x1976e5f9 | notUptime)) * 859
                    + (~(0xeacbb28a | notUptime) | 0x4000804) * 859;
            int noise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
            int seedLow = seed * -782;
            int seedHigh = ~seed * -783;
            int notNoise = ~noise;
            int noiseMask = 0xffffffff ^ notNoise | notNoise;
            int noiseSeed = ~(notNoise & seed | notNoise ^ seed);
            // a - ~b - 1 equals a + b, so each subtraction here adds a weighted term to seedLow +
            // seedHigh.
            int mixed = (seedLow & seedHigh) + (seedLow | seedHigh) - ~-(-(~(noiseMask & seed | noiseMask ^ seed) * -783)) - 1
                    - ~-(-((noiseSeed | 0xffffffff ^ noiseSeed) * 783)) - 1;
            int scaled = mixed * 989;
            int currentBase = stateBase;
            // Another + 17 step: with stateBase 17 it is 34, even, so the else branch combines the
            // terms by addition.
            int branchStep = (currentBase ^ 0x11) + ((currentBase & 0x11) << 1);
            stateIndex = branchStep % 128;
            int combined;
            if (branchStep % 2 != 0) {
                int quotient = scaled / (-987 >>> operation);
                int notOperation = ~operation;
                int notType = ~animType;
                // x & y | x ^ y equals x | y, so eitherNot is ~operation | ~animType and neither
                // is ~(eitherNot | mixed).
                int eitherNot = notOperation & notType | notOperation ^ notType;
                int neither = ~(eitherNot & mixed | eitherNot ^ mixed);
                int mixedOrOperation = mixed | operation;
                int none = ~(mixedOrOperation & animType | mixedOrOperation ^ animType);
                combined = quotient >> 988 / (neither & none | neither ^ none);
            } else {
                int product = operation * -987;
                // (x & y) + (x | y) and ((w & s) << 1) + (s ^ w) both equal x + y, so combined is
                // scaled + operation * -987 + weighted.
                int sum = (scaled & product) + (scaled | product);
                int notOperation = ~operation;
                int notType = ~animType;
                int eitherNot = notOperation & notType | notOperation ^ notType;
                int neither = ~(eitherNot & mixed | eitherNot ^ mixed);
                int mixedOrOperation = mixed ^ operation | mixed & operation;
                int none = ~(mixedOrOperation & animType | mixedOrOperation ^ animType);
                int weighted = (neither & none | neither ^ none) * 988;
                combined = ((weighted & sum) << 1) + (sum ^ weighted);
            }
            int notOperation = ~operation;
            int orTerm = -(-(-988 * (mixed ^ notOperation | mixed & notOperation)));
            // Both sums use the carry form of addition: total = combined + orTerm, and later hash
            // = total + weightedTerms.
            int total = (combined ^ orTerm) + ((combined & orTerm) << 1);
            int notMixed = ~mixed;
            int invertedOperation = ~operation;
            int neitherMixed = ~(notMixed & invertedOperation | notMixed ^ invertedOperation);
            int neitherType = ~(notOperation | animType);
            int bothTerms = neitherMixed & neitherType | neitherMixed ^ neitherType;
            int notType = ~animType;
            int typeOrMixed = notType & mixed | notType ^ mixed;
            int noneSet = ~(typeOrMixed & operation | typeOrMixed ^ operation);
            int weightedTerms = (noneSet & bothTerms | bothTerms ^ noneSet) * 988;
            int hash = (total ^ weightedTerms) + ((weightedTerms & total) << 1);
            // The three shift-and-XOR steps with 13, 17 and 5 make one xorshift32 round; a & ~b |
            // ~a & b and (a | b) & ~(a & b) are both a ^ b.
            int shiftedLeft = hash << 13;
            int afterFirst = shiftedLeft & ~hash | ~shiftedLeft & hash;
            int shiftedRight = afterFirst >>> 17;
            int afterSecond = (afterFirst | shiftedRight) & ~(afterFirst & shiftedRight);
            int shiftedAgain = afterSecond << 5;
            int finalHash = ~afterSecond & shiftedAgain | ~shiftedAgain & afterSecond;
            ((int[]) result[2])[0] = finalHash;
            return result;
        }
        // done and failed both lead to the fallback after them: break done is taken when every
        // entry was checked without a match and break failed on any error, so within this path
        // only a match returns from inside.
        done: {
            failed: {
                int emptyIndex;
                char key;
                int threadPriority;
                Throwable failure;
                try {
                    // These platform calls are value sources: indexOf on empty strings is 0, a
                    // positive uptime makes key 36673 - 1 = 36672, and the thread priority feeds
                    // the shift below.
                    emptyIndex = TextUtils.indexOf("", "", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    key = (char) (36673 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    threadPriority = android.os.Process.getThreadPriority(0);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // (p ^ 0x14) + ((p & 0x14) << 1) is p + 20 and the shift applies after the
                // addition, so a priority in -20..19 gives (0..39) >> 6 = 0 and priorityShift 0;
                // scaledShift is then -8322.
                int priorityShift = -((threadPriority ^ 0x14) + ((threadPriority & 0x14) << 1) >> 6);
                int scaledShift = priorityShift * 221 - 8322;
                int notShift = ~priorityShift;
                int currentBase = stateBase;
                int firstStep = currentBase + 31;
                stateIndex = firstStep % 128;
                int firstParity = firstStep % 2;
                int shiftMask = ~(notShift & ~0x26 | notShift ^ 0xffffffd9);
                int notType = ~animType;
                int typeOrShift = notType | priorityShift;
                int typeMask = ~(typeOrShift ^ 0x26 | typeOrShift & 0x26);
                int maskTerm = (shiftMask ^ typeMask | shiftMask & typeMask) * 220;
                // ((a | b) << 1) - (a ^ b) equals a + b, so classLength is scaledShift + maskTerm;
                // with priorityShift 0, shiftMask is 0 and maskTerm reduces to 220 * (animType &
                // ~0x26), so the length of the decoded name depends on animType.
                int classLength = ((scaledShift | maskTerm) << 1) - (scaledShift ^ maskTerm);
                int secondStep = currentBase + 51;
                stateIndex = secondStep % 128;
                int secondParity = secondStep % 2;
                int nameOffset;
                char nameKey;
                int nameShift;
                int noise;
                Object[] expected;
                try {
                    Class elementClass;
                    // Parity of stateBase + 51 picks the arm; both decode a class name from
                    // emptyIndex with the uptime-based key and differ only in how the length is
                    // built from classLength, priorityShift and animType.
                    if (secondParity != 0) {
                        int notTypeMask = ~(notType | 0x26);
                        int negated = -(notTypeMask & priorityShift | priorityShift ^ notTypeMask);
                        int shiftOr = priorityShift | 0x26;
                        Object[] name = new Object[1];
                        shortMapping(emptyIndex, key,
                                classLength * ((negated & ~0x1b7) + (negated | 0xfffffe48))
                                        >>> (220 >>> (shiftOr & animType | shiftOr ^ animType)),
                                name);
                        // The decoded name must name a loadable class; a Class.forName failure
                        // lands in the catch below and ends in the fallback.
                        elementClass = Class.forName((String) name[0]);
                    } else {
                        int notTypeMask = ~(notType ^ 0x26 | notType & 0x26);
                        int weighted = (notTypeMask & priorityShift | priorityShift ^ notTypeMask) * -440;
                        int shiftOr = priorityShift ^ 0x26 | priorityShift & 0x26;
                        Object[] name = new Object[1];
                        shortMapping(emptyIndex, key,
                                (classLength & weighted) + (classLength | weighted)
                                        + (shiftOr & animType | shiftOr ^ animType) * 220,
                                name);
                        elementClass = Class.forName((String) name[0]);
                    }
                    // A two-element array of the decoded class holds the expected objects; the
                    // comparison loop later walks exactly these two slots.
                    expected = (Object[]) Array.newInstance(elementClass, 2);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    // -sign(uptime) is -1 for a positive uptime, and (s ^ 0x27) + ((s & 0x27) <<
                    // 1) is s + 39, so nameOffset is 38.
                    nameOffset = (uptimeSign ^ 0x27) + ((uptimeSign & 0x27) << 1);
                    // Shifting these timeouts right by 16 gives 0 for values under 65536 ms, so
                    // the next name uses key 0 and a shift term of 0.
                    nameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    nameShift = ViewConfiguration.getLongPressTimeout() >> 16;
                    noise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int thirdBase = stateBase;
                // The + 0x73 step is stateBase + 115; its parity picks which formula starts the
                // first value's length.
                int thirdStep = (thirdBase ^ 0x73) + ((thirdBase & 0x73) << 1);
                stateIndex = thirdStep % 128;
                int thirdParity = thirdStep % 2;
                Throwable creationFailure;
                firstCreation: {
                    Object[] firstArgs;
                    String constructedName;
                    try {
                        int notShiftValue = ~nameShift;
                        int start = (thirdParity != 0 ? -575 >> nameShift >>> -18 : nameShift * -575 - 17825)
                                + (~(0xffffffe0 ^ noise | ~0x1f & noise)
                                        | ~(notShiftValue ^ 0xffffffe0 | notShiftValue & ~0x1f)) * 576;
                        int invertedShift = ~nameShift;
                        int shiftBits = ~(invertedShift ^ 0x1f | invertedShift & 0x1f);
                        int notNoise = ~noise;
                        int noiseBits = 0xffffffe0 ^ notNoise | notNoise & ~0x1f;
                        int bothBits = ~(noiseBits ^ nameShift | noiseBits & nameShift);
                        int bitsTerm = (shiftBits ^ bothBits | shiftBits & bothBits) * 576;
                        int negShift = ~nameShift;
                        int nameLength = ((start | bitsTerm) << 1) - (bitsTerm ^ start)
                                - ~-(-(~(negShift & ~0x1f | negShift ^ 0xffffffe0) * 576)) - 1;
                        Object[] firstName = new Object[1];
                        // Decodes the string given to the first constructor, starting at
                        // nameOffset with nameKey.
                        shortMapping(nameOffset, nameKey, nameLength, firstName);
                        String firstValue = (String) firstName[0];
                        try {
                            firstArgs = new Object[]{firstValue};
                            // lastIndexOf on an empty string is -1, so the class name of the first
                            // expected object starts at offset 0 of shortInput.
                            int secondOffset = TextUtils.lastIndexOf("", '0') + 1;
                            char secondKey = (char) (36670 - ~-ExpandableListView.getPackedPositionChild(0L));
                            int resolveSize = View.resolveSize(0, 0);
                            int sizeNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                            int notSizeNoise = ~sizeNoise;
                            int noiseMask = ~(0xffffffd9 ^ notSizeNoise | ~0x26 & notSizeNoise);
                            int sizeMask = ~(0xffffffd9 | resolveSize);
                            int masks = noiseMask ^ sizeMask | noiseMask & sizeMask;
                            int invertedNoise = ~sizeNoise;
                            int neither = ~(invertedNoise ^ resolveSize | invertedNoise & resolveSize);
                            // resolveSize(0, 0) is 0, so the length of that class name is built
                            // from constants and b()'s result through the same carry-addition
                            // identities as above.
                            int sizeTerm = resolveSize * 465 - 17594 + (masks ^ neither | masks & neither) * 464;
                            int sizeOrNoise = ~resolveSize | sizeNoise;
                            int orTerm = (sizeOrNoise & ~0x26 | sizeOrNoise ^ 0xffffffd9) * -464;
                            int sizeBits = ~(0xffffffd9 ^ resolveSize | ~0x26 & resolveSize);
                            int noneBits = ~(resolveSize & sizeNoise | resolveSize ^ sizeNoise);
                            Object[] secondName = new Object[1];
                            shortMapping(secondOffset, secondKey,
                                    (sizeTerm ^ orTerm) + ((orTerm & sizeTerm) << 1) + (sizeBits & noneBits | sizeBits ^ noneBits) * 464,
                                    secondName);
                            constructedName = (String) secondName[0];
                        } catch (Throwable thrown) {
                            creationFailure = thrown;
                            break firstCreation;
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int fourthBase = stateBase;
                    int fourthStep = (fourthBase & 0x57) + (fourthBase | 0x57);
                    stateIndex = fourthStep % 128;
                    int fourthParity = fourthStep % 2;
                    Object firstExpected;
                    try {
                        // Creates the first expected object through the decoded class's one-String
                        // constructor and the first decoded value; a missing or inaccessible
                        // constructor throws and the method falls back.
                        firstExpected = Class.forName(constructedName).getDeclaredConstructor(String.class).newInstance(firstArgs);
                    } catch (Throwable thrown) {
                        creationFailure = thrown;
                        break firstCreation;
                    }
                    String secondValue;
                    try {
                        expected[0] = firstExpected;
                        // getKeyRepeatTimeout() >> 16 is 0 for timeouts under 65536 ms, so the
                        // second value is decoded from offset 69 with key 0.
                        int secondOffset = 69 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char secondKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        int stateNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                        int scaledStates = combineMeasuredStates * 491;
                        // 0xffffc4c9 is ~0x3b36, so (x ^ c) + ((x & c) << 1) is x + c = x - 15159;
                        // combineMeasuredStates(0, 0) is 0, giving offsetStates -15159.
                        int offsetStates = (scaledStates ^ 0xffffc4c9) + ((scaledStates & ~0x3b36) << 1);
                        int notStates = ~combineMeasuredStates;
                        int statesMask = notStates & ~0x1f | notStates ^ 0xffffffe0;
                        int notStateNoise = ~stateNoise;
                        int maskTermValue = -(-((statesMask & notStateNoise | statesMask ^ notStateNoise) * -490));
                        int partial = ((offsetStates | maskTermValue) << 1) - (maskTermValue ^ offsetStates);
                        int statesBits = ~(0xffffffe0 ^ combineMeasuredStates | ~0x1f & combineMeasuredStates);
                        int noiseBits = ~(stateNoise & ~0x1f | 0xffffffe0 ^ stateNoise);
                        int bitsTerm = (noiseBits & statesBits | statesBits ^ noiseBits) * 490;
                        int sum = (partial ^ bitsTerm) + ((bitsTerm & partial) << 1);
                        int invertedTerm = ~combineMeasuredStates * 490;
                        Object[] nameHolder = new Object[1];
                        shortMapping(secondOffset, secondKey, (sum & invertedTerm) + (invertedTerm | sum), nameHolder);
                        secondValue = (String) nameHolder[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                    int invertedType = ~animType;
                    Throwable secondFailure;
                    secondCreation: {
                        Object[] secondArgs;
                        int secondOffset;
                        int scrollBarFadeDuration;
                        try {
                            secondArgs = new Object[]{secondValue};
                            secondOffset = ViewConfiguration.getScrollBarSize() >> 8;
                            scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                        } catch (Throwable thrown) {
                            secondFailure = thrown;
                            break secondCreation;
                        }
                        // getScrollBarFadeDuration() >> 16 is 0 for durations under 65536 ms,
                        // which makes fadeBase 0 * 375 - 27393984 = -27393984.
                        int fadeShift = scrollBarFadeDuration >> 16;
                        int fadeBase = fadeShift * 375 - 27393984;
                        int notFade = ~fadeShift;
                        int fadeMask = ~(0x8f40 & notFade | notFade ^ 0x8f40);
                        // Parity of stateIndex + 47 chooses between two formulas for keyValue, the
                        // start of the key for the second class name.
                        int fifthStep = stateIndex + 47;
                        stateBase = fifthStep % 128;
                        int keyValue;
                        if (fifthStep % 2 == 0) {
                            int shifted = fadeBase * (-374 << (fadeMask | ~(invertedType ^ fadeShift | invertedType & fadeShift)));
                            int fadeBits = -(-~(0xffff70bf | fadeShift));
                            int negated = -(((fadeBits | 0x2ec) << 1) - (fadeBits ^ 0x2ec));
                            keyValue = (shifted & negated) + (negated | shifted);
                        } else {
                            int typeFade = ~(notType ^ fadeShift | notType & fadeShift);
                            keyValue = fadeBase + (typeFade & fadeMask | fadeMask ^ typeFade) * -374
                                    + ~(0xffff70bf ^ fadeShift | ~0x8f40 & fadeShift) * 748;
                            notFade = ~fadeShift;
                        }
                        int fadeNone = ~(notFade | 0xffff70bf);
                        int typeNone = ~(fadeShift & notType | notType ^ fadeShift);
                        int noneTerm = 374 * (fadeNone & typeNone | fadeNone ^ typeNone);
                        // (a & b) + (a | b) is a + b, so the key is keyValue + noneTerm truncated
                        // to 16 bits.
                        char secondKey = (char) ((keyValue & noneTerm) + (noneTerm | keyValue));
                        Object secondExpected;
                        try {
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            int scaledGroup = packedPositionGroup * 398;
                            // 0xffffc538 is ~0x3ac7, so offsetGroup is scaledGroup - 15048;
                            // getPackedPositionGroup(0L) is 0, leaving -15048.
                            int offsetGroup = (scaledGroup ^ 0xffffc538) + ((scaledGroup & ~0x3ac7) << 1);
                            int notGroup = ~packedPositionGroup;
                            int groupType = ~(notGroup ^ notType | notGroup & notType);
                            int invertedGroup = ~packedPositionGroup;
                            int groupMask = ~(invertedGroup | 0x26);
                            int groupBits = groupType ^ groupMask | groupType & groupMask;
                            int typeMaskBits = ~(invertedType | 0x26);
                            int bitsTerm = -(-((groupBits ^ typeMaskBits | groupBits & typeMaskBits) * -397));
                            int partial = ((offsetGroup | bitsTerm) << 1) - (offsetGroup ^ bitsTerm)
                                    + ~(invertedGroup ^ 0x26 | invertedGroup & 0x26) * -397;
                            int groupNone = ~(notGroup & 0x26 | notGroup ^ 0x26);
                            int groupOrType = groupNone & animType | animType ^ groupNone;
                            int groupOnly = ~(~0x26 & packedPositionGroup | 0xffffffd9 ^ packedPositionGroup);
                            int orTerm = -(-((groupOrType & groupOnly | groupOrType ^ groupOnly) * 397));
                            Object[] nameHolder = new Object[1];
                            shortMapping(secondOffset, secondKey, (partial & orTerm) + (orTerm | partial), nameHolder);
                            // Builds the second expected object the same way as the first: decoded
                            // class name, one-String constructor, second decoded value.
                            secondExpected = Class.forName((String) nameHolder[0]).getDeclaredConstructor(String.class)
                                    .newInstance(secondArgs);
                        } catch (Throwable thrown) {
                            secondFailure = thrown;
                            break secondCreation;
                        }
                        Throwable contextFailure;
                        contextLookup: {
                            Class contextClass;
                            int delayShift;
                            int delayNoise;
                            try {
                                // Both expected slots are filled before any value is read through
                                // the context, so the comparison loop never meets an unset slot.
                                expected[1] = secondExpected;
                                try {
                                    char[] contextKeys = {};
                                    char contextClassKey = (char) View.getDefaultSize(0, 0);
                                    char[] contextName = {};
                                    char[] contextTable = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int timeoutNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                    int scaledSign = timeoutSign * 758;
                                    // ((a | c) << 1) - (a ^ c) is a + c, so offsetSign is
                                    // timeoutSign * 758 plus the constant; a positive timeout
                                    // makes timeoutSign -1 and scaledSign -758.
                                    int offsetSign = ((scaledSign | 0xcca00cdc) << 1) - (scaledSign ^ 0xcca00cdc);
                                    int noiseTerm = -(-((~timeoutNoise | timeoutSign) * -757));
                                    int signMask = 0xaa429502 & timeoutSign | 0xaa429502 ^ timeoutSign;
                                    int signNone = ~(~timeoutSign | 0xaa429502);
                                    int notTimeoutNoise = ~timeoutNoise;
                                    int noiseNone = ~(0xaa429502 ^ notTimeoutNoise | 0xaa429502 & notTimeoutNoise);
                                    int signBits = timeoutSign ^ 0x55bd6afd | timeoutSign & 0x55bd6afd;
                                    Object[] nameHolder;
                                    Object[] nameResult = nameHolder = new Object[1];
                                    byteArrayMapping(contextKeys, contextClassKey, contextName, contextTable,
                                            (offsetSign ^ noiseTerm) + ((noiseTerm & offsetSign) << 1)
                                                    - ~(~(signMask & timeoutNoise | signMask ^ timeoutNoise) * 1514) - 1
                                                    - ~((~(signBits & timeoutNoise | signBits ^ timeoutNoise)
                                                            | (signNone ^ noiseNone | signNone & noiseNone)) * 757) - 1,
                                            nameHolder);
                                    // The class loaded here supplies the no-argument method that
                                    // is later invoked on the context.
                                    contextClass = Class.forName((String) nameResult[0]);
                                    delayShift = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    delayNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                } catch (Throwable thrown) {
                                    contextFailure = thrown;
                                    break contextLookup;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int sixthBase = stateBase;
                            int sixthStep = ((sixthBase | 0x67) << 1) - (sixthBase ^ 0x67);
                            stateIndex = sixthStep % 128;
                            int sixthParity = sixthStep % 2;
                            // getScrollDefaultDelay() >> 16 is 0 for delays under 65536 ms, so
                            // delayShift is 0 and delayTerm is 56900.
                            int delayTerm = 569 * delayShift + 56900;
                            int notDelay = ~delayShift;
                            int delayMask = ~(notDelay | 0xffffff9b);
                            int notDelayNoise = ~delayNoise;
                            int delayNone = ~(notDelay & notDelayNoise | notDelay ^ notDelayNoise);
                            int invertedDelayNoise = ~delayNoise;
                            int delayWeighted = -(-((delayNone & delayMask | delayMask ^ delayNone
                                    | ~(0xffffff9b ^ invertedDelayNoise | ~0x64 & invertedDelayNoise)) * -1136));
                            int delaySum = (delayTerm & delayWeighted) + (delayTerm | delayWeighted);
                            int invertedDelay = ~delayShift;
                            int delayOrNoise = ~(invertedDelay | delayNoise);
                            int noiseOnly = ~(~0x64 & delayNoise | 0xffffff9b ^ delayNoise);
                            int delayAny = delayShift & invertedDelayNoise | invertedDelayNoise ^ delayShift;
                            int anyTerm = (delayOrNoise & noiseOnly | delayOrNoise ^ noiseOnly
                                    | ~(delayAny ^ 0x64 | delayAny & 0x64)) * -568;
                            int notAny = ~delayAny;
                            int delayNoiseClear = ~(invertedDelayNoise ^ 0x64 | invertedDelayNoise & 0x64);
                            int clearBits = notAny & delayNoiseClear | notAny ^ delayNoiseClear;
                            int delayFlags = invertedDelay | 0xffffff9b;
                            int flagsNone = ~(delayNoise & delayFlags | delayFlags ^ delayNoise);
                            int contextOffset = (delaySum & anyTerm) + (anyTerm | delaySum)
                                    + (clearBits & flagsNone | clearBits ^ flagsNone) * 568;
                            long elapsedRealtimeNanos;
                            try {
                                // Only the sign of elapsedRealtimeNanos is used; it is positive
                                // once the device has been up, giving nanosSign -1.
                                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            } catch (Throwable thrown) {
                                contextFailure = thrown;
                                break contextLookup;
                            }
                            int nanosSign = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int scaledNanos = nanosSign * -381;
                            // (a ^ c) + ((a & c) << 1) is a + c, so offsetNanos = scaledNanos +
                            // 0x3b8800; with nanosSign -1, scaledNanos is 381.
                            int offsetNanos = (scaledNanos ^ 0x3b8800) + ((scaledNanos & 0x3b8800) << 1);
                            int notNanos = ~nanosSign;
                            int nanosTerm = -(-(notNanos * -191));
                            int nanosSum = ((offsetNanos | nanosTerm) << 1) - (offsetNanos ^ nanosTerm);
                            int typeFlag = ~(animType ^ 0x4f60 | animType & 0x4f60);
                            int typeTerm = (nanosSign & typeFlag | nanosSign ^ typeFlag) * 191;
                            int seventhStep = stateBase + 63;
                            stateIndex = seventhStep % 128;
                            int seventhParity = seventhStep % 2;
                            int nanosClear = ~(notNanos | 0x4f60);
                            int notTypeFlag = ~(notType ^ 0x4f60 | notType & 0x4f60);
                            char contextKey = (char) (((nanosSum | typeTerm) << 1) - (typeTerm ^ nanosSum)
                                    - ~-(-(191 * (nanosClear & notTypeFlag | nanosClear ^ notTypeFlag))) - 1);
                            Object contextValue;
                            try {
                                // Color.red(0) is 0 and ~0 is -1, so the method name is 16 - (-1)
                                // = 17 chars long.
                                int contextLength = 16 - ~-(-Color.red(0));
                                Object[] nameHolder = new Object[1];
                                shortMapping(contextOffset, contextKey, contextLength, nameHolder);
                                // getMethod and invoke treat a null parameter array as empty, so
                                // this finds and calls a public no-argument method on the context;
                                // its result is the receiver of the (String, int) call further
                                // down.
                                contextValue = contextClass.getMethod((String) nameHolder[0], null).invoke(context, null);
                            } catch (Throwable thrown) {
                                contextFailure = thrown;
                                break contextLookup;
                            }
                            int eighthIndex = stateIndex;
                            int eighthStep = (eighthIndex ^ 0x2d) + ((eighthIndex & 0x2d) << 1);
                            stateBase = eighthStep % 128;
                            int eighthParity = eighthStep % 2;
                            Throwable nameFailure;
                            nameLookup: {
                                Class nameClass;
                                try {
                                    char[] nameKeys = {};
                                    // PointF.length(0, 0) is 0, so the char key is 0;
                                    // Color.green(0) is 0, so the offset passed is 0 + 0x55bd6afc
                                    // by the and-plus-or form.
                                    float length = PointF.length(0.0F, 0.0F);
                                    char nameCharKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    char[] nameChars = {};
                                    char[] nameTable = {};
                                    int greenValue = -(-Color.green(0));
                                    Object[] nameHolder;
                                    Object[] nameResult = nameHolder = new Object[1];
                                    byteArrayMapping(nameKeys, nameCharKey, nameChars, nameTable,
                                            (greenValue & 0x55bd6afc) + (greenValue | 0x55bd6afc), nameHolder);
                                    nameClass = Class.forName((String) nameResult[0]);
                                } catch (Throwable thrown) {
                                    nameFailure = thrown;
                                    break nameLookup;
                                }
                                int ninthStep = stateBase + 57;
                                stateIndex = ninthStep % 128;
                                int ninthParity = ninthStep % 2;
                                Object lookupName;
                                try {
                                    int lookupOffset;
                                    char lookupKey;
                                    // Both arms use key 0, because MeasureSpec.getMode keeps only
                                    // the two top bits and 1 and 0 have none; they differ in
                                    // offset, 57 >> 0 = 57 or 117 - 0 = 117.
                                    if (ninthParity != 0) {
                                        lookupOffset = 57 >> TextUtils.getOffsetBefore("", 0);
                                        lookupKey = (char) View.MeasureSpec.getMode(1);
                                    } else {
                                        lookupOffset = 117 - TextUtils.getOffsetBefore("", 0);
                                        lookupKey = (char) View.MeasureSpec.getMode(0);
                                    }
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int realtimeSign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                    Object[] lookupHolder = new Object[1];
                                    // ((s | 0xd) << 1) - (s ^ 0xd) is s + 13, so a positive
                                    // elapsedRealtime gives a 14-char name and a zero one 13
                                    // chars.
                                    shortMapping(lookupOffset, lookupKey, ((realtimeSign | 0xd) << 1) - (realtimeSign ^ 0xd),
                                            lookupHolder);
                                    // Invoked on the context itself, not on the earlier result;
                                    // the value becomes the String argument of the info call.
                                    lookupName = nameClass.getMethod((String) lookupHolder[0], null).invoke(context, null);
                                } catch (Throwable thrown) {
                                    nameFailure = thrown;
                                    break nameLookup;
                                }
                                Object info;
                                try {
                                    // Arguments for a method taking (String, int): the value from
                                    // the context and the fixed int 64; filling from the last slot
                                    // does not change their order.
                                    Object[] infoArgs = new Object[2];
                                    infoArgs[1] = 64;
                                    infoArgs[0] = lookupName;
                                    char[] infoKeys = {};
                                    char infoKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    char[] infoName = {};
                                    char[] infoTable = {};
                                    int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
                                    Object[] infoHolder;
                                    Object[] infoResult = infoHolder = new Object[1];
                                    byteArrayMapping(infoKeys, infoKey, infoName, infoTable,
                                            ((slop | 0xd5728d6e) << 1) - (slop ^ 0xd5728d6e), infoHolder);
                                    Class<?> infoClass = Class.forName((String) infoResult[0]);
                                    char[] methodKeys = {};
                                    char methodKey = (char) (17632 - Gravity.getAbsoluteGravity(0, 0));
                                    char[] methodName = {};
                                    char[] methodTable = {};
                                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                    Object[] methodHolder = new Object[1];
                                    byteArrayMapping(methodKeys, methodKey, methodName, methodTable, absoluteGravity, methodHolder);
                                    // The (String, int) method is invoked on contextValue, the
                                    // result of the first context call, and its result becomes
                                    // info.
                                    info = infoClass.getMethod((String) methodHolder[0], String.class, int.class)
                                            .invoke(contextValue, infoArgs);
                                } catch (Throwable thrown) {
                                    // Unlike the earlier steps, this failure is unwrapped on the
                                    // spot and routed straight to the fallback instead of through
                                    // a per-step failure variable.
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break failed;
                                    }
                                }
                                Object[] entries;
                                int entryCount;
                                int entryPosition;
                                try {
                                    // indexOf on empty strings is 0, so fieldOffset is 130 - ~0 =
                                    // 131; combineMeasuredStates(0, 0) is 0, so the class name is
                                    // 0 + 30 = 30 chars long.
                                    int fieldOffset = 130 - ~-TextUtils.indexOf("", "", 0);
                                    char fieldKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int statesValue = -(-View.combineMeasuredStates(0, 0));
                                    Object[] classHolder = new Object[1];
                                    shortMapping(fieldOffset, fieldKey, (statesValue & 0x1e) + (statesValue | 0x1e), classHolder);
                                    Class<?> holderClass = Class.forName((String) classHolder[0]);
                                    char[] fieldKeys = {};
                                    char fieldNameKey = (char) KeyEvent.getDeadChar(0, 0);
                                    char[] fieldName = {};
                                    char[] fieldTable = {};
                                    int repeatShift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    Object[] fieldHolder;
                                    Object[] fieldResult = fieldHolder = new Object[1];
                                    byteArrayMapping(fieldKeys, fieldNameKey, fieldName, fieldTable, repeatShift, fieldHolder);
                                    // A public field of the decoded class is read from info and
                                    // cast to Object[]; a value of another type throws
                                    // ClassCastException and leads to the fallback.
                                    entries = (Object[]) holderClass.getField((String) fieldResult[0]).get(info);
                                    entryCount = entries.length;
                                    entryPosition = 0;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                Throwable entryFailure;
                                // Loop over entries: entryPosition runs from 0 up to entryCount,
                                // and an empty array goes straight to the fallback via break done.
                                entryLoop: while (true) {
                                    Object entry;
                                    Object[] factoryArgs;
                                    Class factoryClass;
                                    char[] factoryKeys;
                                    char factoryKey;
                                    char[] factoryName;
                                    char[] factoryTable;
                                    int capsShift;
                                    int capsNoise;
                                    try {
                                        if (entryPosition >= entryCount) {
                                            break done;
                                        }
                                        entry = entries[entryPosition];
                                        char[] argumentKeys = {};
                                        // convertQuartSecToDecDegrees(0) is 0.0, so degreesSign is
                                        // 0 and the key is 0 + 0xb08f by the carry form.
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int degreesSign = -(-(convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                        char[] argumentName = {};
                                        char[] argumentTable = {};
                                        // The fade-duration shift is 0 for durations under 65536
                                        // ms, so the argument string is decoded with offset
                                        // 1855641410.
                                        int argumentOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1855641410;
                                        Object[] argumentHolder = new Object[1];
                                        byteArrayMapping(argumentKeys, (char) (((degreesSign | 0xb08f) << 1) - (degreesSign ^ 0xb08f)),
                                                argumentName, argumentTable, argumentOffset, argumentHolder);
                                        String argument = (String) argumentHolder[0];
                                        try {
                                            factoryArgs = new Object[]{argument};
                                            char[] classKeys = {};
                                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                                            int notMeta = ~metaMask;
                                            int metaClear = ~(notMeta ^ 1 | notMeta & 1);
                                            int metaBits = 0xfffffffe ^ metaMask | ~1 & metaMask;
                                            int metaType = ~(metaBits ^ animType | metaBits & animType);
                                            // getModifierMetaStateMask() narrowed to a byte and
                                            // animType feed the key of the factory class name; a -
                                            // ~b - 1 here is again a + b.
                                            int metaTerm = metaMask * 450 - 448 - ~((metaClear ^ metaType | metaType & metaClear) * 449) - 1;
                                            int clearTerm = -(-(~(notMeta ^ 1 | notMeta & 1) * -1347));
                                            int metaSum = (metaTerm & clearTerm) + (clearTerm | metaTerm);
                                            int invertedMeta = ~metaMask;
                                            int metaWeight = (~(invertedMeta & 1 | invertedMeta ^ 1)
                                                    | ~(metaMask | (0xfffffffe | notType))) * 449;
                                            char[] className = {};
                                            char[] classTable = {};
                                            int childValue = -ExpandableListView.getPackedPositionChild(0L);
                                            Object[] factoryHolder = new Object[1];
                                            byteArrayMapping(classKeys, (char) ((metaSum ^ metaWeight) + ((metaWeight & metaSum) << 1)),
                                                    className, classTable,
                                                    ((childValue | 0xea3ee218) << 1) - (childValue ^ 0xea3ee218), factoryHolder);
                                            factoryClass = Class.forName((String) factoryHolder[0]);
                                            factoryKeys = new char[]{};
                                            // resolveSizeAndState(0, 0, 0) is 0, so the factory
                                            // method name uses key 0; getCapsMode with no
                                            // requested modes is 0, so capsShift is 0.
                                            factoryKey = (char) View.resolveSizeAndState(0, 0, 0);
                                            factoryName = new char[]{};
                                            factoryTable = new char[]{};
                                            capsShift = -TextUtils.getCapsMode("", 0, 0);
                                            capsNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                        } catch (Throwable thrown) {
                                            entryFailure = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    int loopBase = stateBase;
                                    // (b & 0x47) + (b | 0x47) is stateBase + 71, but stateIndex is
                                    // overwritten at once by stateBase + 5, and only that second
                                    // parity is used.
                                    int loopStep = (loopBase & 0x47) + (loopBase | 0x47);
                                    stateIndex = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    int notCaps = ~capsShift;
                                    int notCapsNoise = ~capsNoise;
                                    int capsTerm = 866 * capsShift - -1665831232
                                            + (0x335fca3d | ~(notCaps ^ notCapsNoise | notCaps & notCapsNoise)) * -865;
                                    int factoryStep = loopBase + 5;
                                    stateIndex = factoryStep % 128;
                                    int factoryParity = factoryStep % 2;
                                    Object factory;
                                    try {
                                        int factoryOffset;
                                        // Odd parity divides capsTerm, even parity adds a weighted
                                        // term to it; either result is extended into methodOffset
                                        // for the static factory method name.
                                        if (factoryParity != 0) {
                                            factoryOffset = capsTerm / (865 / ~(capsShift ^ capsNoise | capsNoise & capsShift));
                                        } else {
                                            int capsWeight = ~(capsShift ^ capsNoise | capsNoise & capsShift) * 865;
                                            factoryOffset = ((capsTerm & capsWeight) << 1) + (capsTerm ^ capsWeight);
                                        }
                                        int methodOffset = factoryOffset + (~(capsShift & notCapsNoise | notCapsNoise ^ capsShift)
                                                | ~(0x335fca3d & notCapsNoise | 0x335fca3d ^ notCapsNoise)) * 865;
                                        Object[] methodHolder = new Object[1];
                                        byteArrayMapping(factoryKeys, factoryKey, factoryName, factoryTable, methodOffset, methodHolder);
                                        // The factory method is static, so it is invoked with a
                                        // null receiver and the decoded argument string; this runs
                                        // again for every entry.
                                        factory = factoryClass.getMethod((String) methodHolder[0], String.class).invoke(null, factoryArgs);
                                    } catch (Throwable thrown) {
                                        entryFailure = thrown;
                                        break;
                                    }
                                    Throwable encodingFailure;
                                    encoding: {
                                        char[] encodedKeys;
                                        int indexShift;
                                        int indexNoise;
                                        try {
                                            try {
                                                encodedKeys = new char[]{};
                                                indexShift = -TextUtils.indexOf("", '0', 0);
                                                indexNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                            } catch (Throwable thrown) {
                                                encodingFailure = thrown;
                                                break encoding;
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                        // indexOf on an empty string returns -1 for the missing
                                        // char, so indexShift is 1 and scaledIndex 217.
                                        int scaledIndex = indexShift * 217;
                                        // ~0x7cfb86 is 0xff830479, so (x & ~c) + (x | ~c) is x +
                                        // 0xff830479.
                                        int offsetIndex = (scaledIndex & ~0x7cfb86) + (scaledIndex | 0xff830479);
                                        int encodingStep = stateBase + 39;
                                        stateIndex = encodingStep % 128;
                                        int encodingParity = encodingStep % 2;
                                        byte[] encoded;
                                        try {
                                            int encodingOffset;
                                            // Parity picks division or addition for the encoder
                                            // key; that key names the class whose no-argument
                                            // method turns the entry into bytes.
                                            if (encodingParity != 0) {
                                                encodingOffset = offsetIndex / (216 >>> ~(indexShift ^ indexNoise | indexShift & indexNoise));
                                            } else {
                                                encodingOffset = offsetIndex + ~(indexShift ^ indexNoise | indexShift & indexNoise) * 216;
                                            }
                                            int notIndexNoise = ~indexNoise;
                                            int indexTerm = -216 * (0xffff6b2e | indexShift | notIndexNoise);
                                            int indexNone = ~(indexShift | notIndexNoise);
                                            char encoderKey = (char) (((encodingOffset | indexTerm) << 1) - (indexTerm ^ encodingOffset)
                                                    + (indexNone & 0x94d1 | indexNone ^ 0x94d1) * 216);
                                            char[] encoderName = {};
                                            char[] encoderTable = {};
                                            int pressShift = ViewConfiguration.getLongPressTimeout() >> 16;
                                            Object[] encoderHolder;
                                            Object[] encoderResult = encoderHolder = new Object[1];
                                            byteArrayMapping(encodedKeys, encoderKey, encoderName, encoderTable, pressShift, encoderHolder);
                                            Class<?> encoderClass = Class.forName((String) encoderResult[0]);
                                            char[] bytesKeys = {};
                                            char bytesKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            char[] bytesName = {};
                                            char[] bytesTable = {};
                                            // getMaximumDrawingCacheSize() >> 24 is 0 for sizes
                                            // under 16 MiB, giving offset -795186034.
                                            int bytesOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 795186034;
                                            Object[] bytesHolder;
                                            Object[] bytesResult = bytesHolder = new Object[1];
                                            byteArrayMapping(bytesKeys, bytesKey, bytesName, bytesTable, bytesOffset, bytesHolder);
                                            // The no-argument method runs on the current entry and
                                            // must return byte[]; any other type throws
                                            // ClassCastException and ends in the fallback.
                                            encoded = (byte[]) encoderClass.getMethod((String) bytesResult[0], null).invoke(entry, null);
                                        } catch (Throwable thrown) {
                                            encodingFailure = thrown;
                                            break encoding;
                                        }
                                        Throwable parseFailure;
                                        parsing: {
                                            Object[] parseArgs;
                                            char[] parserKeys;
                                            char parserKey;
                                            char[] parserName;
                                            char[] parserTable;
                                            int rgb;
                                            int rgbNoise;
                                            try {
                                                // Wraps the bytes in an in-memory stream because the
                                                // parser method takes an InputStream; closing a
                                                // ByteArrayInputStream has no effect, so leaving it
                                                // open holds nothing.
                                                ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                                                try {
                                                    parseArgs = new Object[]{stream};
                                                    parserKeys = new char[]{};
                                                    parserKey = (char) View.MeasureSpec.getMode(0);
                                                    parserName = new char[]{};
                                                    parserTable = new char[]{};
                                                    // Color.rgb(0, 0, 0) is 0xff000000, opaque black,
                                                    // not 0, so rgb brings the alpha bits into
                                                    // parseOffset.
                                                    rgb = Color.rgb(0, 0, 0);
                                                    rgbNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                                } catch (Throwable thrown) {
                                                    parseFailure = thrown;
                                                    break parsing;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                            int parseOffset = rgb * -129 - -1630384843 - ~(~(0x14c11de6 | ~rgbNoise | rgb) * 130) - 1
                                                    - ~-(-(~(0x14c11de6 | rgb) * -260)) - 1;
                                            int parseIndex = stateIndex;
                                            // The + 0x19 step is stateIndex + 25; its parity
                                            // selects the offset formula for the parser class
                                            // name.
                                            int parseStep = (parseIndex ^ 0x19) + ((parseIndex & 0x19) << 1);
                                            stateBase = parseStep % 128;
                                            int parseParity = parseStep % 2;
                                            Object parsed;
                                            try {
                                                Class parserClass;
                                                char[] generateKeys;
                                                if (parseParity == 0) {
                                                    int notRgb = ~rgb;
                                                    int rgbMask = ~(0xeb3ee219 & notRgb | notRgb ^ 0xeb3ee219);
                                                    int rgbNone = ~(rgbNoise | (rgb & 0x14c11de6 | 0x14c11de6 ^ rgb));
                                                    int branchOffset = parseOffset / (130 >> (rgbNone & rgbMask | rgbMask ^ rgbNone));
                                                    Object[] parserHolder;
                                                    Object[] parserResult = parserHolder = new Object[1];
                                                    byteArrayMapping(parserKeys, parserKey, parserName, parserTable, branchOffset, parserHolder);
                                                    parserClass = Class.forName((String) parserResult[0]);
                                                    generateKeys = new char[]{};
                                                } else {
                                                    int notRgb = ~rgb;
                                                    int rgbMask = ~(notRgb ^ 0xeb3ee219 | 0xeb3ee219 & notRgb);
                                                    int rgbAny = rgb & 0x14c11de6 | 0x14c11de6 ^ rgb;
                                                    int rgbNone = ~(rgbNoise & rgbAny | rgbAny ^ rgbNoise);
                                                    Object[] parserHolder;
                                                    Object[] parserResult = parserHolder = new Object[1];
                                                    byteArrayMapping(parserKeys, parserKey, parserName, parserTable,
                                                            parseOffset - ~((rgbNone & rgbMask | rgbMask ^ rgbNone) * 130) - 1, parserHolder);
                                                    parserClass = Class.forName((String) parserResult[0]);
                                                    generateKeys = new char[]{};
                                                }
                                                // MeasureSpec.getSize(0) is 0, so offsetSize reduces
                                                // to 0xffaf8d02 and the generate key varies only
                                                // with animType through the masked terms.
                                                int size = View.MeasureSpec.getSize(0);
                                                int scaledSize = size * 55;
                                                int offsetSize = ((scaledSize | 0xffaf8d02) << 1) - (scaledSize ^ 0xffaf8d02);
                                                int notSize = ~size;
                                                int sizeClear = ~(notSize ^ 0xc07a | notSize & 0xc07a);
                                                int typeSizeClear = ~(0xc07a & invertedType | invertedType ^ 0xc07a);
                                                int sizeTerm = (typeSizeClear & sizeClear | sizeClear ^ typeSizeClear) * -108;
                                                int sizeSum = ((offsetSize | sizeTerm) << 1) - (sizeTerm ^ offsetSize);
                                                int sizeNone = ~(notSize | animType);
                                                int sizeOnly = ~(~0xc07a & size | 0xffff3f85 ^ size);
                                                int sizeWeight = (sizeNone & sizeOnly | sizeNone ^ sizeOnly | ~(notType | size)) * 54;
                                                char generateKey = (char) ((sizeSum ^ sizeWeight) + ((sizeWeight & sizeSum) << 1)
                                                        + (animType | sizeOnly) * 54);
                                                char[] generateName = {};
                                                char[] generateTable = {};
                                                // getZoomControlsTimeout() is positive, so zoomSign
                                                // is -1 in the offset for the parser method name.
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int zoomSign = -(zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1);
                                                int zoomNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                                int zoomTerm = zoomSign * -391 - -264695336;
                                                int zoomClear = ~(0x5419f6b7 & zoomSign | 0x5419f6b7 ^ zoomSign);
                                                int zoomNoiseClear = ~(zoomNoise & 0xabe60948 | zoomNoise ^ 0xabe60948);
                                                int zoomWeight = (zoomClear & zoomNoiseClear | zoomClear ^ zoomNoiseClear) * -196;
                                                int zoomSum = ((zoomTerm | zoomWeight) << 1) - (zoomTerm ^ zoomWeight)
                                                        - ~-(-((zoomSign ^ 0xabe60948 | zoomSign & 0xabe60948) * 392)) - 1;
                                                int zoomOnly = ~(~zoomSign | 0x5419f6b7);
                                                int zoomOnlyTerm = (zoomOnly & zoomNoiseClear | zoomOnly ^ zoomNoiseClear) * 196;
                                                Object[] generateHolder;
                                                Object[] generateResult = generateHolder = new Object[1];
                                                byteArrayMapping(generateKeys, generateKey, generateName, generateTable,
                                                        (zoomSum & zoomOnlyTerm) + (zoomOnlyTerm | zoomSum), generateHolder);
                                                // The parser method takes an InputStream and runs on
                                                // this entry's factory object; the value it yields
                                                // is what the getter below reads from.
                                                parsed = parserClass.getMethod((String) generateResult[0], InputStream.class).invoke(factory, parseArgs);
                                            } catch (Throwable thrown) {
                                                parseFailure = thrown;
                                                break parsing;
                                            }
                                            int candidateIndex;
                                            try {
                                                // expectedCount is read, but the loop bound is the
                                                // literal 2, which equals the length given to
                                                // Array.newInstance.
                                                int expectedCount = expected.length;
                                                candidateIndex = 0;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                            Throwable compareFailure;
                                            while (true) {
                                                Object candidate;
                                                int compareOffset;
                                                int combineMeasuredStates;
                                                try {
                                                    // After both candidates miss, entryPosition moves on
                                                    // by one, (p ^ 1) + ((p & 1) << 1) being p + 1, and
                                                    // the next entry is tried.
                                                    if (candidateIndex >= 2) {
                                                        entryPosition = (entryPosition ^ 1) + ((entryPosition & 1) << 1);
                                                        continue entryLoop;
                                                    }
                                                    candidate = expected[candidateIndex];
                                                    try {
                                                        int pressValue = ViewConfiguration.getLongPressTimeout() >> 16;
                                                        // (v & 0xa1) + (v | 0xa1) is v + 161; with a
                                                        // long-press timeout under 65536 ms, v is 0 and the
                                                        // offset is 161.
                                                        compareOffset = (pressValue & 0xa1) + (pressValue | 0xa1);
                                                        combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                                    } catch (Throwable thrown) {
                                                        compareFailure = thrown;
                                                        break;
                                                    }
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                                // combineMeasuredStates(0, 0) is 0, so the compare
                                                // class name uses key 0.
                                                char compareKey = (char) combineMeasuredStates;
                                                int compareBase = stateBase;
                                                int compareStep = (compareBase ^ 0x21) + ((compareBase & 0x21) << 1);
                                                stateIndex = compareStep % 128;
                                                int compareParity = compareStep % 2;
                                                Class compareClass;
                                                int getterOffset;
                                                int zeroIndex;
                                                int getterNoise;
                                                try {
                                                    int offsetBefore;
                                                    int getterBase;
                                                    // Both arms request 34 chars (34 - 0 and 33 - ~0);
                                                    // they differ only in the getter offset base, 18230
                                                    // or 195, plus getOffsetBefore on an empty string.
                                                    if (compareParity != 0) {
                                                        int compareLength = 34 - TextUtils.indexOf("", "");
                                                        Object[] compareHolder = new Object[1];
                                                        shortMapping(compareOffset, compareKey, compareLength, compareHolder);
                                                        compareClass = Class.forName((String) compareHolder[0]);
                                                        offsetBefore = TextUtils.getOffsetBefore("", 1);
                                                        getterBase = 18230;
                                                    } else {
                                                        int compareLength = 33 - ~-TextUtils.indexOf("", "");
                                                        Object[] compareHolder = new Object[1];
                                                        shortMapping(compareOffset, compareKey, compareLength, compareHolder);
                                                        compareClass = Class.forName((String) compareHolder[0]);
                                                        offsetBefore = TextUtils.getOffsetBefore("", 0);
                                                        getterBase = 195;
                                                    }
                                                    getterOffset = getterBase + offsetBefore;
                                                    zeroIndex = TextUtils.indexOf("", '0');
                                                    getterNoise = SingleUnsubscribeOn.UnsubscribeOnSingleObserver.b();
                                                } catch (Throwable thrown) {
                                                    compareFailure = thrown;
                                                    break;
                                                }
                                                int scaledZero = zeroIndex * 592;
                                                // 0xfffffdb2 is ~0x24d, so offsetZero is scaledZero
                                                // - 590; indexOf("", '0') is -1, so scaledZero is
                                                // -592 and offsetZero -1182.
                                                int offsetZero = (scaledZero ^ 0xfffffdb2) + ((scaledZero & ~0x24d) << 1);
                                                int notZero = ~zeroIndex;
                                                int zeroTerm = -(-(~(notZero ^ 1 | notZero & 1) * -1182));
                                                int zeroNone = ~(notZero ^ 0xfffffffe | notZero & ~1 | ~getterNoise);
                                                int zeroClear = ~(zeroIndex & 1 | zeroIndex ^ 1);
                                                int zeroSum = ((offsetZero | zeroTerm) << 1) - (offsetZero ^ zeroTerm)
                                                        + (zeroClear & zeroNone | zeroNone ^ zeroClear) * -591;
                                                int getterIndex = stateIndex;
                                                int getterStep = ((getterIndex | 0x11) << 1) - (getterIndex ^ 0x11);
                                                stateBase = getterStep % 128;
                                                int getterParity = getterStep % 2;
                                                Object actual;
                                                try {
                                                    int noiseOrZero = getterNoise | notZero;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    // A positive global-action timeout has sign 1 and ~1
                                                    // is -2, so the getter name is 21 + 2 = 23 chars; a
                                                    // zero timeout gives 22.
                                                    int getterLength = 21 - ~(globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1);
                                                    Object[] getterHolder = new Object[1];
                                                    shortMapping(getterOffset, (char) (zeroSum
                                                            - ~-(-(591 * (noiseOrZero & ~1 | noiseOrZero ^ 0xfffffffe))) - 1),
                                                            getterLength, getterHolder);
                                                    // Calls a public no-argument getter of the decoded
                                                    // class on the parsed object; its result is compared
                                                    // with the current expected object.
                                                    actual = compareClass.getMethod((String) getterHolder[0], null).invoke(parsed, null);
                                                } catch (Throwable thrown) {
                                                    compareFailure = thrown;
                                                    break;
                                                }
                                                matched: {
                                                    try {
                                                        // equals is called on the expected object, so that
                                                        // class's equals decides the match; a null actual
                                                        // does not match by the equals contract.
                                                        if (!candidate.equals(actual)) {
                                                            break matched;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break failed;
                                                    }
                                                    // A match ends the search at once: the remaining
                                                    // candidates and entries are not examined.
                                                    int matchStep = stateBase + 123;
                                                    int matchBase = matchStep % 128;
                                                    stateIndex = matchBase;
                                                    int matchParity = matchStep % 2;
                                                    int flippedType;
                                                    int[] firstSlot;
                                                    int[] hashSlot;
                                                    int[] lastSlot;
                                                    Object[] matchResult;
                                                    try {
                                                        // animType ^ 1 flips the lowest bit, e.g. 4 becomes
                                                        // 5 and 5 becomes 4; this is what sets slot 0 of a
                                                        // match apart from the fallback and null-context
                                                        // results.
                                                        flippedType = animType ^ 1;
                                                        matchResult = new Object[4];
                                                        firstSlot = (int[]) (matchResult[0] = new int[1]);
                                                        hashSlot = (int[]) (matchResult[2] = new int[1]);
                                                        lastSlot = (int[]) (matchResult[3] = new int[1]);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break failed;
                                                    }
                                                    int finalStep = (matchBase & 0x11) + (matchBase | 0x11);
                                                    stateBase = finalStep % 128;
                                                    int finalParity = finalStep % 2;
                                                    try {
                                                        if (finalParity == 0) {
                                                            ((int[]) matchResult[4])[0] = animType;
                                                        } else {
                                                            lastSlot[0] = animType;
                                                        }
                                                        firstSlot[0] = flippedType;
                                                        matchResult[1] = null;
                                                        int typeFlags = ~(0x5500291 | animType);
                                                        // The seed depends only on animType, so for fixed
                                                        // arguments the match hash in slot 2 repeats, unlike
                                                        // the null-context hash, which uses the uptime.
                                                        int hashSeed = (0x2c0b324c | typeFlags) * -658 + 1991268206
                                                                + (typeFlags | 0x280b304c) * 658 + 16;
                                                        // ((a | b) << 1) - (a ^ b) is a + b, so hashBase =
                                                        // operation + hashSeed, followed by one xorshift32
                                                        // round with 13, 17 and 5.
                                                        int hashBase = ((operation | hashSeed) << 1) - (operation ^ hashSeed);
                                                        int hashFirst = hashBase ^ hashBase << 13;
                                                        int hashSecond = hashFirst ^ hashFirst >>> 17;
                                                        int hashShift = hashSecond << 5;
                                                        hashSlot[0] = ~hashSecond & hashShift | ~hashShift & hashSecond;
                                                        return matchResult;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break failed;
                                                    }
                                                }
                                                // A miss moves to the next expected object; the loop
                                                // hands over to the next entry once both have been
                                                // tried.
                                                candidateIndex++;
                                                int advanceIndex = stateIndex;
                                                int advanceStep = (advanceIndex & 0x55) + (advanceIndex | 0x55);
                                                stateBase = advanceStep % 128;
                                                int advanceParity = advanceStep % 2;
                                            }
                                            try {
                                                // Each of these handlers throws the recorded
                                                // failure's cause, or the failure itself, and
                                                // catches it straight back into failure; failure is
                                                // not read afterwards, so the net effect is a jump
                                                // to the fallback.
                                                Throwable cause = compareFailure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw compareFailure;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                        }
                                        try {
                                            Throwable cause = parseFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw parseFailure;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    }
                                    try {
                                        Throwable cause = encodingFailure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw encodingFailure;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                try {
                                    Throwable cause = entryFailure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw entryFailure;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                Throwable cause = nameFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw nameFailure;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        try {
                            Throwable cause = contextFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw contextFailure;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    try {
                        Throwable cause = secondFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw secondFailure;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                try {
                    Throwable cause = creationFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw creationFailure;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
            }
        }
        // Fallback result, reached after any failure or after all entries are checked without a
        // match: slots 0 and 3 hold animType unchanged and slot 1 is null.
        Object[] fallback = new Object[4];
        int[] fallbackFirst = (int[]) (fallback[0] = new int[1]);
        int[] fallbackHash = (int[]) (fallback[2] = new int[1]);
        ((int[]) (fallback[3] = new int[1]))[0] = animType;
        fallbackFirst[0] = animType;
        int tailBase = stateBase;
        // The + 0x13 step is stateBase + 19, kept as tailIndex; the next step, tailIndex + 111,
        // chooses how typeSeed is scaled.
        int tailStep = (tailBase ^ 0x13) + ((tailBase & 0x13) << 1);
        int tailIndex = tailStep % 128;
        stateIndex = tailIndex;
        int tailParity = tailStep % 2;
        fallback[1] = null;
        int invertedAnimType = ~animType;
        // typeSeed depends only on animType; operation enters later, so slot 2 of the fallback
        // varies with both arguments but not with time.
        int typeSeed = 1103501493 + (~(0xe0e67682 | invertedAnimType) | 0x1008000c) * 98
                + (~(0xf06e560e | invertedAnimType) | 0xe0e67682 | ~(0xf91a9f1 | animType)) * -49
                + (~(0xe0e67682 | animType) | 0xe0665602) * 49;
        int seedStep = (tailIndex & 0x6f) + (tailIndex | 0x6f);
        int seedBase = seedStep % 128;
        stateBase = seedBase;
        int seedProduct;
        if (seedStep % 2 == 0) {
            seedProduct = 46 % 0 * (typeSeed * 46);
        } else {
            seedProduct = typeSeed * 46;
        }
        int seedTerm = -90 * ~(~typeSeed | invertedAnimType);
        int seedSum = (seedProduct & seedTerm) + (seedProduct | seedTerm);
        int notSeed = ~typeSeed;
        int seedNone = ~(notSeed ^ animType | notSeed & animType);
        int invertedSeed = ~typeSeed;
        int seedWeight = (seedNone & invertedSeed | seedNone ^ invertedSeed) * -45;
        int seedMix = ((seedSum | seedWeight) << 1) - (seedSum ^ seedWeight);
        // seedBase + 41 sets stateIndex; its parity picks a right-shift chain or an addition
        // followed by a << 13 step, both ending in the >>> 17 and << 5 steps.
        seedBase += 41;
        stateIndex = seedBase % 128;
        int shiftedValue;
        int shiftedPart;
        if (seedBase % 2 != 0) {
            shiftedValue = operation >>> (seedMix >>> (45 << (~typeSeed | ~invertedAnimType)));
            shiftedPart = shiftedValue >>> 1;
        } else {
            int emptyMask = ~(animType | 0xffffffff ^ animType);
            int maskedSeed = emptyMask & notSeed | notSeed ^ emptyMask;
            int restoredType = ~invertedAnimType;
            int seedOffset = seedMix + (maskedSeed & restoredType | maskedSeed ^ restoredType) * 45;
            // ((a | b) << 1) - (a ^ b) is a + b, so shiftedValue = operation + seedOffset, and
            // this arm then runs a full xorshift32 round.
            shiftedValue = ((operation | seedOffset) << 1) - (operation ^ seedOffset);
            shiftedPart = shiftedValue << 13;
        }
        int tailHash = shiftedValue ^ shiftedPart;
        int tailShift = tailHash >>> 17;
        // ~a & b | ~b & a and (a | b) & ~(a & b) are both a ^ b, finishing the shift-and-XOR
        // steps.
        int tailMixed = ~tailHash & tailShift | ~tailShift & tailHash;
        int tailShifted = tailMixed << 5;
        int tailResult = (tailMixed | tailShifted) & ~(tailMixed & tailShifted);
        // Slot 2 is the only slot of the fallback that varies with operation.
        fallbackHash[0] = tailResult;
        return fallback;
    }

    // Builds a string of count * 2 + 1 chars from running sums over byteResult.
    private static String decodeName(short start, byte base, byte count) {
        // Each output byte is a running sum: the first is 122 - base and each next one adds the
        // next table byte, e.g. base 16 with entries 3 and -5 gives 106, 109, 104.
        byte[] table = byteResult;
        // position starts at start * 2 + 4 and length is count * 2 + 1, so count 0 yields one byte
        // and reads no table entry.
        int position = start * 2 + 4;
        int length = count * 2 + 1;
        int value = 122 - base;
        byte[] bytes = new byte[length];
        int index;
        // The null-table arm seeds value from position + length instead of base and skips one
        // table index.
        if (table == null) {
            index = 0;
            value = position + length;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // (byte) keeps the low 8 bits, so sums wrap, e.g. 250 is stored as -6.
            bytes[index] = (byte) value;
            if (++index == length) {
                // String(byte[], int hibyte) puts hibyte 0 in each char's high byte, so each char
                // is its byte masked to 0..255, e.g. -6 becomes 250.
                return new String(bytes, 0);
            }
            value += table[position];
            position++;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none; the RuntimeException return type lets callers write throw rethrow(x) so flow analysis
     * sees the path end, since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
