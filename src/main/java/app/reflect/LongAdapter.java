package app.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntryFactory;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

/**
 * Converts JSON values to and from Long, and also hosts prepareCheck, a static routine that probes
 * the runtime and reports back through a four-slot Object array. read and write stand on their
 * own. prepareCheck uses decodeChars, decodeString and decodeInto to build class names, method
 * names, file paths and expected lines at run time, and uses MethodCache to fetch reflective
 * Methods. Its stages run in order, and a stage hands its array back early once slot 0 no longer
 * equals the caller's index. read, write, decodeChars and prepareCheck step shared static counters
 * kept below 128, and the parity of those counters picks branches in read, write and prepareCheck.
 */
public class LongAdapter extends TypeAdapter {
    /**
     * Source bytes for decodeString: each output byte after the first is the previous byte plus
     * the next entry read from here.
     */
    private static final byte[] STRING_BYTES = {};
    private static final int STRING_SEED;
    /**
     * decodeFlow and decodeCount are stepped only inside decodeChars, and each is reduced mod 128.
     * Since they start at 0 and 1 and only positive steps are added, they stay in 0..127.
     */
    private static int decodeFlow;
    private static int decodeCount;
    /**
     * Source bytes for decodeInto, which subtracts each entry it reads from the running byte value
     * rather than adding it.
     */
    private static final byte[] NAME_BYTES;
    private static final int NAME_SEED;
    /**
     * checkFlow and checkCount are the counters shared by read, write and prepareCheck. The
     * updates add a constant to one counter and store the sum mod 128 in the other, and several
     * branches go by the parity of that sum.
     */
    private static int checkFlow;
    private static int checkCount;
    /**
     * Table that decodeChars first remaps char by char through a reflective method before slicing
     * out the requested range. The mapped copy lives only in a local, so every call redoes the
     * mapping.
     */
    private static char[] charTable;

    static {
        STRING_SEED = 67;
        // Seeds the counters at 0 and 1, so the first step of read (checkCount + 55) yields 56, an
        // even value.
        decodeFlow = 0;
        decodeCount = 1;
        NAME_BYTES = new byte[]{};
        NAME_SEED = 189;
        checkFlow = 0;
        checkCount = 1;
        charTable = new char[]{};
    }

    // Decodes a string from the character table; the result is stored in out[0].
    private static void decodeChars(int[] params, byte[] flags, boolean reverse, Object[] out) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through rethrow
        // without needing a throws clause.
        try {
            int zero = 2 % 2;
            CharIndex index = new CharIndex();
            // params holds, in order: the start offset into the table, the output length, a
            // per-char shift subtracted at the end, and a left-rotation count. flags, when
            // present, chooses per position which two-argument method mixes the char, and reverse
            // flips the result before the shift.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = LongAdapter.charTable;
            Throwable failure;
            // The labeled block lets every reflective failure jump straight to the unwrapping code
            // after it, while the normal path returns from inside the block.
            decode: {
                // Each table char is passed as an int to a one-argument method, and its Character
                // result replaces the char in a fresh array of the same size.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int pos = 0;
                    while (pos < tableLength) {
                        char source = table[pos];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            // The Method is looked up by a fixed int key; the creation arguments
                            // are computed only on a miss.
                            Object method = MethodCache.get(460505086);
                            if (method == null) {
                                // Each creation argument comes from a platform reading reduced to
                                // its sign or shifted down, so under ordinary values it is a fixed
                                // number. For example, a positive uptime gives sign 1 and so a
                                // first argument of 35.
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.create((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34,
                                        (char) (38827 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 162027141, false, "",
                                        new Class[]{int.class});
                            }
                            // Method.invoke with a null receiver calls a static method. An
                            // exception thrown inside arrives wrapped in
                            // InvocationTargetException, which the failure path after the block
                            // unwraps.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[pos] = value;
                        pos++;
                        // Advances decodeFlow by 51 mod 128 for each remapped char.
                        int step = decodeCount + 51;
                        decodeFlow = step % 128;
                        int parity = step % 2;
                    }
                    table = mapped;
                }
                // Copies length chars starting at offset out of the table, which may have been
                // remapped. offset + length must not exceed the table size, or arraycopy throws
                // IndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // With flags, each output char depends on its input char and on the previous
                // output char, forming a chain that starts from '\0'. For example, the second
                // output is computed from chars[1] and mixed[0].
                if (flags != null) {
                    char[] mixed = new char[length];
                    index.position = 0;
                    char previous = '\0';
                    // The loop body never increments index.position itself. It relies on the third
                    // reflective call, which receives the CharIndex object twice, to advance the
                    // position; otherwise the loop would not end.
                    while (index.position < length) {
                        int step = decodeCount + 99;
                        decodeFlow = step % 128;
                        // A flag of 1 routes the char through one cached two-int method, and any
                        // other flag routes it through a second one.
                        if (step % 2 != 0 ? flags[index.position] == 1 : flags[index.position] == 1) {
                            int slot = index.position;
                            char current = chars[index.position];
                            char value;
                            try {
                                // Argument order matters: slot 0 carries the current char and slot
                                // 1 the previous output char.
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-2114836422);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int offsetArg = 404 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char keyArg = (char) (AndroidCharacter.getMirror('0') + 61373);
                                    int lengthArg = KeyEvent.getDeadChar(0, 0) + 5;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    // The method-name argument comes from decodeString. With
                                    // lengthSeed 0 it has length 1, so no STRING_BYTES entry is
                                    // read.
                                    method = MethodCache.create(offsetArg, keyArg, lengthArg, -1826045631, false,
                                            decodeString(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[slot] = value;
                        } else {
                            int slot = index.position;
                            char current = chars[index.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1234852823);
                                if (method == null) {
                                    method = MethodCache.create(Gravity.getAbsoluteGravity(0, 0) + 50,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            5 - TextUtils.getCapsMode("", 0, 0), -1530966702, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[slot] = value;
                        }
                        // The char just written becomes previous for the next position, which is
                        // what chains the positions together.
                        previous = mixed[index.position];
                        try {
                            Object[] args = {index, index};
                            Object method = MethodCache.get(858920142);
                            if (method == null) {
                                int offsetArg = 358 - TextUtils.indexOf("", "", 0, 0);
                                char keyArg = (char) (37930 - AndroidCharacter.getMirror('0'));
                                int lengthArg = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.create(offsetArg, keyArg, lengthArg, 568917429, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = mixed;
                }
                // Rotates left by rotation places using a snapshot. For example, with length 5 and
                // rotation 2, "abcde" gives split 3: copy[0..2) "ab" lands at chars[3..5) and
                // copy[2..5) "cde" at chars[0..3), giving "cdeab". rotation must not exceed
                // length.
                if (rotation > 0) {
                    int step = decodeFlow + 27;
                    decodeCount = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal fills a new array from the back, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    index.position = 0;
                    while (index.position < length) {
                        reversed[index.position] = chars[length - index.position - 1];
                        index.position++;
                    }
                    chars = reversed;
                }
                // Each char drops by params[2] with char wrap-around; for example, 'd' with shift
                // 3 becomes 'a'. The shift is applied per char, so the earlier rotation and
                // reversal only decide where each shifted char ends up.
                if (shift > 0) {
                    index.position = 0;
                    while (index.position < length) {
                        chars[index.position] = (char) (chars[index.position] - params[2]);
                        index.position++;
                    }
                }
                // out[0] is the only output, and callers read it right after the call.
                out[0] = new String(chars);
                return;
            }
            // Reached only by break decode. An InvocationTargetException is replaced by its cause
            // so that callers see the original exception, and a failure without a cause is
            // rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Package-private, so only code in app.reflect can create instances.
     */
    LongAdapter() {}

    /**
     * Reads one JSON value as a boxed Long. A null token is consumed and yields null; any other
     * token goes through nextLong.
     */
    @Override
    public final Object read(JsonReader reader) {
        int zero = 2 % 2;
        // Moves checkFlow forward; the value that read returns does not depend on it.
        int step = checkCount + 55;
        checkFlow = step % 128;
        int parity = step % 2;
        // peek must come before consuming: nextLong on a null token would fail, so a null is
        // detected first and skipped with nextNull.
        if (reader.peek() == JsonToken.NULL) {
            int nullStep = checkCount + 35;
            checkFlow = nullStep % 128;
            if (nullStep % 2 != 0) {
                reader.nextNull();
                ((Object) null).hashCode();
                throw null;
            }
            reader.nextNull();
            return null;
        }
        // Boxed to Long so that read can return both null and a number through the same Object
        // return type.
        Long value = reader.nextLong();
        int valueStep = checkFlow + 95;
        checkCount = valueStep % 128;
        int valueParity = valueStep % 2;
        return value;
    }

    /**
     * Writes a Number as its toString text, or a JSON null for a null value. A value that is not a
     * Number fails the cast with ClassCastException.
     */
    @Override
    public final void write(JsonWriter writer, Object value) {
        int zero = 2 % 2;
        // Reads the counter once into count, so the null branch adds 23 to that same snapshot.
        int count = LongAdapter.checkCount;
        int step = count + 93;
        checkFlow = step % 128;
        int parity = step % 2;
        Number number = (Number) value;
        if (parity != 0) {
            throw null;
        }
        if (number == null) {
            count += 23;
            checkFlow = count % 128;
            int nullParity = count % 2;
            writer.nullValue();
            return;
        }
        // The number's toString is passed to writer.value, so for example Long 42 is handed over
        // as the text "42".
        writer.value(number.toString());
    }

    // Runs the environment checks and returns the result slots derived from index and salt.
    public static Object[] prepareCheck(int index, int salt) {
        // Most stages build the same layout: slot 0 an int[1] check value, slot 1 null or a line
        // read from a file, slot 2 an int[1] hash of salt and a runtime reading, and slot 3 an
        // int[1] holding index. A slot 0 that differs from index marks the stage that ended the
        // check.
        try {
            int zero = 2 % 2;
            int step = LongAdapter.checkFlow + 13;
            int count = LongAdapter.checkCount = step % 128;
            int parity = step % 2;
            Object[] result;
            // Label nesting: done ends the first stage with a finished result, while fallback
            // collects any Exception from that stage and builds a replacement result instead.
            done: {
                fallback: {
                    String[] methodNames;
                    Exception error;
                    try {
                        methodNames = new String[2];
                    } catch (Exception caught) {
                        error = caught;
                        break fallback;
                    }
                    int nameStep = count + 25;
                    LongAdapter.checkFlow = nameStep % 128;
                    int nameParity = nameStep % 2;
                    detected: {
                        try {
                            int[] firstParams = {};
                            byte[] firstFlags = {};
                            Object[] firstOut = new Object[1];
                            // Two method names are decoded up front, before any class is loaded.
                            decodeChars(firstParams, firstFlags, true, firstOut);
                            methodNames[0] = (String) firstOut[0];
                            int[] secondParams = {};
                            // flags is indexed by output position, so it needs at least as many
                            // entries as the decoded length; here that is 18.
                            byte[] secondFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1};
                            Object[] secondOut = new Object[1];
                            decodeChars(secondParams, secondFlags, false, secondOut);
                            methodNames[1] = (String) secondOut[0];
                            // The update acts as nameIndex + 1 over 0 and 1. For 0 it gives (0 ^
                            // 0xffffffc9) + 0 + 56 = -55 + 56 = 1, and for 1 it gives -56 + 2 + 56
                            // = 2, so the loop visits names 0 and 1 once each.
                            for (int nameIndex = 0; nameIndex < 2; nameIndex = (nameIndex ^ 0xffffffc9) + ((nameIndex & ~0x36) << 1) + 56) {
                                String methodName = methodNames[nameIndex];
                                int[] classParams = {};
                                byte[] classFlags = {};
                                Object[] classOut = new Object[1];
                                // The class name is decoded and loaded anew on each pass.
                                // Class.forName throws ClassNotFoundException if the class is
                                // absent, which sends control to fallback.
                                decodeChars(classParams, classFlags, false, classOut);
                                Class checker = Class.forName((String) classOut[0]);
                                // Each named method is called with no arguments and its result
                                // unboxed as Boolean. The first true result leaves through
                                // detected and skips the result built below; a null result would
                                // throw on unboxing and also land in fallback.
                                if ((Boolean) checker.getMethod(methodName).invoke(checker, null)) {
                                    break detected;
                                }
                            }
                            // Reached when neither method returned true. Slot 0 and slot 3 both
                            // hold index, so the slot-0 gate lets prepareCheck carry on to the
                            // next stage.
                            result = new Object[4];
                            int[] checkSlot = (int[]) (result[0] = new int[1]);
                            int[] hashSlot = (int[]) (result[2] = new int[1]);
                            ((int[]) (result[3] = new int[1]))[0] = index;
                            checkSlot[0] = index;
                            result[1] = null;
                            int inverted = ~index;
                            // -(-x) is x, so seed is simply this mix of index.
                            int seed = -(-(1375960622 + (~(0xccb4ba70 | inverted) | 0x4a01220 | ~(0xf34f4ddf | index)) * -68
                                    + ~(0xf7ef5fff | inverted) * -68 + (~(inverted | 0xcb0b220) | 0xc4a41a70) * 68));
                            // ((a | b) << 1) - (a ^ b) equals a + b, so hash is salt + seed. For
                            // example, salt 3 and seed 5 give (7 << 1) - 6 = 8.
                            int hash = ((salt | seed) << 1) - (seed ^ salt);
                            // (x | y) & ~(x & y) is x ^ y, so the next lines compute the xorshift
                            // rounds h ^= h << 13, h ^= h >>> 17, h ^= h << 5.
                            int left13 = hash << 13;
                            int hash13 = (left13 | hash) & ~(hash & left13);
                            int right17 = hash13 >>> 17;
                            int hash17 = (hash13 | right17) & ~(hash13 & right17);
                            int left5 = hash17 << 5;
                            // ~a & b | ~b & a is again a ^ b, which finishes the third xorshift
                            // round.
                            hashSlot[0] = ~hash17 & left5 | ~left5 & hash17;
                            break done;
                        } catch (Exception caught) {
                            error = caught;
                            break fallback;
                        }
                    }
                    // Reached only when a probed method returned true. Two results of
                    // PerfCounterEntryFactory.b() feed a threshold and a bound, and their
                    // comparison picks the result layout.
                    int perf = PerfCounterEntryFactory.b();
                    // (a ^ b) | (a & b) is a | b, so perfMask is perf | 0xa840a9c9.
                    int perfMask = 0xa840a9c9 ^ perf | 0xa840a9c9 & perf;
                    int base = -769877629 + (perfMask & 0x5a370891 | perfMask ^ 0x5a370891) * -676;
                    int notPerf = ~perf;
                    int maskedNot = ~(0xa840a9c9 & notPerf | notPerf ^ 0xa840a9c9);
                    int scaled = (0x5885626 ^ maskedNot | maskedNot & 0x5885626) * 676;
                    int upper = ~(0x5a370891 ^ notPerf | notPerf & 0x5a370891) | 0xa040a148;
                    int lower = ~(perf & 0xadc8ffef | 0xadc8ffef ^ perf);
                    int threshold = ((base | scaled) << 1) - (scaled ^ base) + (lower & upper | upper ^ lower) * 676;
                    int perfAgain = PerfCounterEntryFactory.b();
                    int target;
                    int[] indexSlot;
                    try {
                        int notPerfAgain = ~perfAgain;
                        int orMask = notPerfAgain & 0x5e8e838f | 0x5e8e838f ^ notPerfAgain;
                        int lowBits = ~orMask | 0x14050;
                        int andMask = perfAgain & 0xa9777d7f | 0xa9777d7f ^ perfAgain;
                        int notAndMask = ~andMask;
                        int bound = 2085852562 - ~((lowBits & notAndMask | lowBits ^ notAndMask) * -252);
                        int notOr = ~(orMask | 0x807415f);
                        int complement = ~andMask;
                        int[] slot;
                        int slotIndex;
                        // When the threshold is not above the bound, slot 0 stays null and target
                        // is index. Otherwise slot 0 gets an int[1] and target is index ^ 1,
                        // written as index & ~1 | ~index & 1; for example, index 6 gives 7.
                        if (threshold <= (bound ^ 0x2e6076fc) + ((0x2e6076fc & bound) << 1) - ~((complement & notOr | notOr ^ complement) * 252) - 1) {
                            result = new Object[4];
                            result[1] = new int[0];
                            slot = new int[0];
                            slotIndex = 3;
                            target = index;
                        } else {
                            result = new Object[4];
                            result[0] = new int[1];
                            slot = new int[1];
                            slotIndex = 2;
                            target = index & ~1 | ~index & 1;
                        }
                        result[slotIndex] = slot;
                        indexSlot = (int[]) (result[3] = new int[1]);
                    } catch (Exception caught) {
                        error = caught;
                        break fallback;
                    }
                    int flow = LongAdapter.checkFlow;
                    // (a ^ b) + ((a & b) << 1) is a + b, so this is flow + 11. For example, flow 5
                    // gives (5 ^ 11) + (1 << 1) = 14 + 2 = 16.
                    int flowStep = (flow ^ 0xb) + ((flow & 0xb) << 1);
                    LongAdapter.checkCount = flowStep % 128;
                    int flowParity = flowStep % 2;
                    int[] targetSlot;
                    int targetIndex;
                    try {
                        if (flowParity == 0) {
                            ((int[]) result[5])[1] = index;
                            targetSlot = (int[]) result[0];
                            targetIndex = 1;
                        } else {
                            // Odd parity: index goes to slot 3, and target will be written to slot
                            // 0 of the array held in result[0].
                            indexSlot[0] = index;
                            targetSlot = (int[]) result[0];
                            targetIndex = 0;
                        }
                    } catch (Exception caught) {
                        error = caught;
                        break fallback;
                    }
                    // flow + 49 by the same addition identity; its parity chooses between two
                    // index mixes for mixedSeed.
                    int nextStep = ((flow | 0x31) << 1) - (flow ^ 0x31);
                    LongAdapter.checkCount = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int mixedSeed;
                    try {
                        if (nextParity == 0) {
                            // Both arms store target and clear slot 1 the same way; they differ
                            // only in how mixedSeed is derived from index.
                            targetSlot[targetIndex] = target;
                            result[1] = null;
                            int notIndex = ~index;
                            int term = ~(0x2e159b8d | notIndex);
                            mixedSeed = (977593666 + (term | 0x9597e1) * 764 + (~(notIndex | 0x9597e1) | 0x2e00080c) * -1528
                                    + (0x2e800c6c | term) * 764) * 16;
                        } else {
                            targetSlot[targetIndex] = target;
                            result[1] = null;
                            int notIndex = ~index;
                            int term = -1595746146 + ~(index | 0x33735be0) * 216 + (0x37fb7bf1 | notIndex) * -216
                                    + (~(0x33735be0 | notIndex) | 0xfb37d78e) * 216;
                            // Computes term + 16, written as ((term | 0x10) << 1) - (term ^ 0x10).
                            mixedSeed = ((term | 0x10) << 1) - (term ^ 0x10);
                        }
                    } catch (Exception caught) {
                        error = caught;
                        break fallback;
                    }
                    // product is 371 * (mixedSeed + salt), wrapping as int arithmetic does.
                    int product = mixedSeed * 371 + salt * 371;
                    int notSalt = ~salt;
                    int notIndex = ~index;
                    // (a & b) | (a ^ b) is a | b, so eitherNot is ~salt | ~index, and bothSet
                    // below is salt & index.
                    int eitherNot = notSalt & notIndex | notSalt ^ notIndex;
                    // flow + 119; its parity picks how product is scaled before the hash.
                    int lastStep = (flow ^ 0x77) + ((flow & 0x77) << 1);
                    LongAdapter.checkCount = lastStep % 128;
                    int lastParity = lastStep % 2;
                    try {
                        int bothSet = ~eitherNot;
                        int scaledProduct;
                        int xorPart;
                        int andPart;
                        if (lastParity == 0) {
                            int masked = ~(~mixedSeed | index);
                            scaledProduct = product << (-370 >>> (bothSet & masked | bothSet ^ masked));
                            int notSeed = ~mixedSeed;
                            int flippedIndex = ~index;
                            xorPart = notSeed ^ flippedIndex;
                            andPart = notSeed & flippedIndex;
                        } else {
                            int notSeed = ~mixedSeed;
                            int weighted = (bothSet | ~(notSeed ^ index | notSeed & index)) * -370;
                            // product + weighted, by the identity ((a | b) << 1) - (a ^ b) = a +
                            // b.
                            scaledProduct = ((product | weighted) << 1) - (product ^ weighted);
                            int flippedIndex = ~index;
                            xorPart = notSeed ^ flippedIndex;
                            andPart = flippedIndex & notSeed;
                        }
                        // andPart | xorPart is ~mixedSeed | ~index, so neither is mixedSeed &
                        // index, and saltMask below is salt & ~index.
                        int neither = ~(andPart | xorPart);
                        int notSaltAgain = ~salt;
                        int saltMask = ~(notSaltAgain & index | notSaltAgain ^ index);
                        int combined = neither & saltMask | neither ^ saltMask;
                        int seedOrSalt = mixedSeed ^ salt | mixedSeed & salt;
                        int notSeedOrSalt = ~seedOrSalt;
                        // Adds -370 times (combined | ~seedOrSalt) to scaledProduct, where
                        // seedOrSalt is mixedSeed | salt.
                        int partial = scaledProduct + -370 * (combined & notSeedOrSalt | combined ^ notSeedOrSalt);
                        // -(-x) is x, so correction is 370 * ~seedOrSalt.
                        int correction = -(-(~seedOrSalt * 370));
                        // hash = partial + correction by the addition identity; the xorshift
                        // 13/17/5 rounds follow, and the result lands in slot 2.
                        int hash = (partial ^ correction) + ((partial & correction) << 1);
                        int left13 = hash << 13;
                        int hash13 = left13 & ~hash | ~left13 & hash;
                        int hash17 = hash13 ^ hash13 >>> 17;
                        int left5 = hash17 << 5;
                        int finalHash = (hash17 | left5) & ~(hash17 & left5);
                        ((int[]) result[2])[0] = finalHash;
                        // break done skips the fallback block. The gate after the blocks then
                        // compares the slot 0 written above with index.
                        break done;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                // Fallback after any Exception in the first stage. Slot 0 becomes index ^ 2, which
                // can never equal index, so the gate returns this array at once.
                result = new Object[4];
                int[] checkSlot = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = index;
                // ~(index & 2) & (index | 2) equals index ^ 2; for example, index 5 gives 7.
                checkSlot[0] = ~(index & 2) & (index | 2);
                result[1] = null;
                // Elapsed CPU time, truncated to int, seeds the slot-2 hash. That hash is salt
                // plus a mix of seed and PerfCounterEntryFactory.b(), followed by the same
                // xorshift rounds.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int notCpu = ~cpuTime;
                int seed = 1014653176 + (~(0xfa60bdd1 | notCpu) | ~(0xd6f40ebf | notCpu)) * -867
                        + (~(0xfa60bdd1 | cpuTime) | 0x10b4000 | ~(0xd6f40ebf | cpuTime)) * -1734
                        + (~(cpuTime | 0xd7ff4ebf) | (~(notCpu | 0xfef4bfff) | ~(0xfb6bfdd1 | cpuTime))) * 867;
                int perf = PerfCounterEntryFactory.b();
                // The double negation cancels, so scaled is seed * -301.
                int scaled = -(-(seed * -301));
                // scaled + 0x12f0, by the identity ((a | b) << 1) - (a ^ b) = a + b.
                int base = ((0x12f0 | scaled) << 1) - (scaled ^ 0x12f0);
                int perfMask = ~perf | 0xffffffef;
                int partA = ~(perfMask & seed | perfMask ^ seed);
                int seedOr = seed ^ 0x10 | seed & 0x10;
                int partB = ~(seedOr & perf | seedOr ^ perf);
                int weighted = -(-((partA & partB | partA ^ partB) * -302));
                // sum = base + weighted. The next addition uses (a & b) + (a | b), which also
                // equals a + b.
                int sum = ((base | weighted) << 1) - (weighted ^ base);
                int seedMask = 0xffffffef ^ seed | ~0x10 & seed;
                int weightedNeg = ~(seedMask & perf | seedMask ^ perf) * -604;
                int total = (sum & weightedNeg) + (weightedNeg | sum);
                int notSeed = ~seed;
                int extra = -(-((~(perf & seed | seed ^ perf) | ~(notSeed & 0x10 | notSeed ^ 0x10)) * 302));
                // salt - ~x - 1 equals salt + x because -~x is x + 1, so hash is salt + total +
                // extra.
                int hash = salt - ~((total ^ extra) + ((extra & total) << 1)) - 1;
                int left13 = hash << 13;
                int hash13 = (hash | left13) & ~(hash & left13);
                int right17 = hash13 >>> 17;
                int hash17 = ~hash13 & right17 | ~right17 & hash13;
                int left5 = hash17 << 5;
                ((int[]) result[2])[0] = (hash17 | left5) & ~(hash17 & left5);
            }
            // Stage gate: a slot 0 that differs from index means this stage ended the check, and
            // its array goes back to the caller unchanged.
            if (index != ((int[]) result[0])[0]) {
                return result;
            }
            long longValue;
            try {
                // A no-argument method returning Long is fetched by key. Its name comes from
                // decodeInto, which with lengthSeed 0 yields one char without reading NAME_BYTES.
                Object method = MethodCache.get(-788732953);
                if (method == null) {
                    int offsetArg = Color.green(0) + 353;
                    char keyArg = (char) (22609 - KeyEvent.getDeadChar(0, 0));
                    int lengthArg = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeInto(first, second, (byte) second, nameOut);
                    method = MethodCache.create(offsetArg, keyArg, lengthArg, -1037694308, false, (String) nameOut[0], new Class[0]);
                }
                // Method.invoke accepts a null argument array for a method without parameters; the
                // Long result is unboxed.
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable thrown) {
                // As in decodeChars, a wrapped exception is unwrapped so that the caller sees its
                // cause.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The long result, index and a constant are mixed in 64-bit arithmetic. The upper and
            // lower 32-bit halves of mixed are then each masked with an index-derived value.
            long constant = 474541893;
            long wideIndex = index;
            long allOnes = -1;
            long notValue = longValue ^ allOnes;
            long factor = 676;
            long notWideIndex = wideIndex ^ allOnes;
            long mixed = 677 * constant + -675 * longValue + -676 * (constant | wideIndex | notValue)
                    + ((notValue | constant) ^ allOnes | (notWideIndex | constant) ^ allOnes) * factor
                    + factor * ((constant ^ allOnes | notValue) ^ allOnes | (notValue | notWideIndex) ^ allOnes
                    | (wideIndex | (constant | longValue)) ^ allOnes) + 955648016;
            int notIndex = ~index;
            // & binds more loosely than +, so the mask is the entire sum that follows, not just
            // 1811681380.
            int high = (int) (mixed >> 32) & 1811681380 + (~(0xfe3fddfb | index) | ~(0xefdffedf | notIndex)) * 497
                    + (~(0xbc35cd79 | notIndex) | 0x420a1082 | ~(0xefdffedf | index)) * 497;
            int maskedIndex = ~(0x9efbe4e5 | index);
            // Here too the mask is the whole expression after &, because + and * bind tighter.
            int low = (int) mixed & (0x94a22085 | maskedIndex) * -196 - 1984153943 + (maskedIndex | 0xa59c460) * 196;
            Object[] nextResult;
            // (a & b) | (a ^ b) is a | b, so this branch is taken when high | low equals exactly
            // 1.
            if ((high & low | high ^ low) == 1) {
                int flowStep = LongAdapter.checkFlow + 49;
                LongAdapter.checkCount = flowStep % 128;
                int flowParity = flowStep % 2;
                nextResult = new Object[4];
                int[] checkSlot = (int[]) (nextResult[0] = new int[1]);
                nextResult[2] = new int[1];
                ((int[]) (nextResult[3] = new int[1]))[0] = index;
                // index ^ 0xa, written as index & ~0xa | ~index & 0xa; for example, index 0 gives
                // 10. Slot 0 thus differs from index, and the next gate returns this array.
                checkSlot[0] = index & ~0xa | notIndex & 0xa;
                nextResult[1] = null;
                // The process id seeds this stage's slot-2 hash.
                int myPid = android.os.Process.myPid();
                int notPid = ~myPid;
                int seed = -10856134 + (~(0xe3b5643f | notPid) | ~(0xed9f6851 | myPid)) * 1900
                        + (~(notPid | 0x126097ae) | ~(myPid | 0x1c4a9bc0)) * -950
                        + (~(myPid | 0x126097ae) | ~(notPid | 0x1c4a9bc0)) * 950;
                int perf = PerfCounterEntryFactory.b();
                int scaled = seed * -932;
                int notSeed = ~seed;
                int notPerf = ~perf;
                int neither = ~(notPerf & notSeed | notSeed ^ notPerf);
                int clearedSeed = ~(notSeed | 0x10);
                int partial = (0x3a60 ^ scaled) + ((scaled & 0x3a60) << 1) + (~(0xffffffef | notPerf) | notSeed) * -933
                        - ~-(-((neither & clearedSeed | neither ^ clearedSeed) * 933)) - 1;
                int weighted = ~(seed ^ 0x10 | seed & 0x10) * 933;
                int total = -(-((partial ^ weighted) + ((weighted & partial) << 1)));
                // (a ^ b) + ((a & b) << 1) is a + b, so hash = salt + total before the xorshift
                // rounds.
                int hash = (salt ^ total) + ((total & salt) << 1);
                int left13 = hash << 13;
                int hash13 = (left13 | hash) & ~(hash & left13);
                int right17 = hash13 >>> 17;
                int hash17 = (hash13 | right17) & ~(hash13 & right17);
                int left5 = hash17 << 5;
                ((int[]) nextResult[2])[0] = (hash17 | left5) & ~(hash17 & left5);
            } else {
                // Other outcome: slot 0 keeps index so the file checks below still run, and slot 2
                // gets a hash seeded from the process start uptime.
                nextResult = new Object[4];
                int[] checkSlot = (int[]) (nextResult[0] = new int[1]);
                nextResult[2] = new int[1];
                ((int[]) (nextResult[3] = new int[1]))[0] = index;
                checkSlot[0] = index;
                nextResult[1] = null;
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int seed = -1015279766 + (~(0xf2260ad0 | startTime) | 0xdf2ec1c0) * -964
                        + (~(~startTime | 0xf2260ad0) | 0xd08c100) * -964;
                int flowCount = LongAdapter.checkCount;
                int flowStep = flowCount + 73;
                LongAdapter.checkFlow = flowStep % 128;
                int scaled;
                if (flowStep % 2 != 0) {
                    scaled = 673 / (-1343 % seed) % (672 >>> (~index | seed));
                } else {
                    int flippedIndex = ~index;
                    scaled = -(-(seed * -1343)) - ~-(-((flippedIndex & seed | seed ^ flippedIndex) * 672)) - 1;
                }
                // 0xffffffff ^ notIndex is index, and index | ~index is all ones, so zeroMask is 0
                // and weighted reduces to -672 * notEither.
                int zeroMask = ~(0xffffffff ^ notIndex | notIndex);
                int notEither = ~(seed ^ index | seed & index);
                int weighted = -672 * (zeroMask & notEither | zeroMask ^ notEither);
                int sum = ((scaled | weighted) << 1) - (scaled ^ weighted);
                int notSeed = ~seed;
                int neither = ~(notSeed & notIndex | notSeed ^ notIndex);
                int nextStep = flowCount + 19;
                LongAdapter.checkFlow = nextStep % 128;
                int nextParity = nextStep % 2;
                // ~~seed is just seed.
                int seedCopy = ~~seed;
                int weightedNeither = 672 * (seedCopy & neither | neither ^ seedCopy);
                int mixedSeed = ((sum | weightedNeither) << 1) - (sum ^ weightedNeither);
                int perf = PerfCounterEntryFactory.b();
                int product = mixedSeed * 477 + salt * -475;
                int notMixed = ~mixedSeed;
                int saltOnly = ~(notMixed & salt | notMixed ^ salt);
                int flow = LongAdapter.checkFlow;
                // flow + 1; its parity picks one of two ways to scale product.
                int passStep = ((flow | 1) << 1) - (flow ^ 1);
                int passCount = passStep % 128;
                LongAdapter.checkCount = passCount;
                int notSalt;
                int shiftedProduct;
                if (passStep % 2 == 0) {
                    notSalt = ~salt;
                    int saltMix = notSalt ^ mixedSeed | notSalt & mixedSeed;
                    int clearedMix = ~(saltMix & perf | saltMix ^ perf);
                    int saltOrMixed = ~salt | mixedSeed;
                    shiftedProduct = product << -477 - ~-(saltOnly & clearedMix | saltOnly ^ clearedMix)
                            >> (952 << ~(saltOrMixed & perf | saltOrMixed ^ perf));
                } else {
                    notSalt = ~salt;
                    int clearedMix = ~(notSalt ^ mixedSeed | notSalt & mixedSeed | perf);
                    int weightedMix = (saltOnly & clearedMix | saltOnly ^ clearedMix) * -476;
                    int partial = (product ^ weightedMix) + ((product & weightedMix) << 1);
                    int extra = ~(~salt | mixedSeed | perf) * 952;
                    // (a | b) + (a & b) equals a + b, so shiftedProduct = partial + extra.
                    shiftedProduct = (extra | partial) + (partial & extra);
                }
                // passCount + 39 by the addition identity, stored mod 128 in checkFlow.
                int finalStep = (passCount ^ 0x27) + ((passCount & 0x27) << 1);
                LongAdapter.checkFlow = finalStep % 128;
                int finalParity = finalStep % 2;
                int notPerf = ~perf;
                if (finalParity != 0) {
                    int remainder = shiftedProduct % (476 % ~(mixedSeed | (notPerf & notSalt | notSalt ^ notPerf)));
                    int folded = ((remainder | 0x1f) << 1) - (remainder ^ 0x1f) ^ remainder;
                    int scaledFold = folded * 101;
                    int mixedFold = (folded | scaledFold) & ~(folded & scaledFold);
                    int shiftedFold = mixedFold << 4;
                    ((int[]) nextResult[3])[1] = (mixedFold | shiftedFold) & ~(mixedFold & shiftedFold);
                } else {
                    // Even parity: because x - ~(-(-y)) - 1 is x + y, hash = shiftedProduct + 476
                    // * ~(mixedSeed | perfMix); the xorshift rounds then fill slot 2.
                    int perfMix = notPerf & notSalt | notSalt ^ notPerf;
                    int hash = shiftedProduct - ~-(-(476 * ~(mixedSeed & perfMix | perfMix ^ mixedSeed))) - 1;
                    int left13 = hash << 13;
                    int hash13 = left13 & ~hash | ~left13 & hash;
                    int right17 = hash13 >>> 17;
                    int hash17 = ~hash13 & right17 | ~right17 & hash13;
                    int left5 = hash17 << 5;
                    ((int[]) nextResult[2])[0] = (hash17 | left5) & ~(hash17 & left5);
                }
            }
            // Second gate: only the branch that kept slot 0 equal to index lets control reach the
            // file checks.
            if (index != ((int[]) nextResult[0])[0]) {
                return nextResult;
            }
            // File stage: labeled blocks route the outcomes. Only a matching second and third
            // file, together with a kept first-file line, return early; the other outcomes, read
            // errors included, fall through to the final result.
            fileChecks: {
                fileFailed: {
                    String firstLine;
                    Exception error;
                    lineRead: {
                        noLine: {
                            readFailed: {
                                Reader reader;
                                BufferedReader bufferedReader;
                                Exception readError;
                                try {
                                    int[] pathParams = {};
                                    byte[] pathFlags = {};
                                    Object[] pathOut = new Object[1];
                                    // The first path is decoded. If the file is not readable, the
                                    // check is skipped quietly, which leaves firstLine null.
                                    decodeChars(pathParams, pathFlags, false, pathOut);
                                    String path = (String) pathOut[0];
                                    File file = new File(path);
                                    if (!file.canRead()) {
                                        break noLine;
                                    }
                                    reader = new FileReader(file);
                                    bufferedReader = new BufferedReader(reader);
                                    boolean matches;
                                    try {
                                        // Only the first line is read. At end of file readLine
                                        // returns null, the equals call throws
                                        // NullPointerException, both readers are closed, and the
                                        // exception lands in readFailed.
                                        firstLine = bufferedReader.readLine();
                                        int[] lineParams = {};
                                        byte[] lineFlags = {};
                                        Object[] lineOut = new Object[1];
                                        decodeChars(lineParams, lineFlags, false, lineOut);
                                        matches = firstLine.equals((String) lineOut[0]);
                                    } catch (Throwable thrown) {
                                        reader.close();
                                        bufferedReader.close();
                                        throw thrown;
                                    }
                                    // A first line equal to the decoded text is discarded:
                                    // firstLine becomes null, which later blocks the early file
                                    // result.
                                    if (matches) {
                                        reader.close();
                                        bufferedReader.close();
                                        break noLine;
                                    }
                                } catch (Exception caught) {
                                    readError = caught;
                                    break readFailed;
                                }
                                // A first line that differs is kept for later, and the readers are
                                // closed before control leaves through lineRead.
                                int readStep = LongAdapter.checkFlow + 113;
                                LongAdapter.checkCount = readStep % 128;
                                int readParity = readStep % 2;
                                try {
                                    if (readParity != 0) {
                                        reader.close();
                                        bufferedReader.close();
                                        break lineRead;
                                    }
                                    reader.close();
                                    bufferedReader.close();
                                } catch (Exception caught) {
                                    readError = caught;
                                    break readFailed;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }
                        // Reached when the first file is unreadable, matched the expected text, or
                        // failed to read; in each case firstLine is cleared.
                        try {
                            firstLine = null;
                        } catch (Exception caught) {
                            error = caught;
                            break fileFailed;
                        }
                    }
                    int tailStep;
                    tailCount: {
                        secondFile: {
                            Reader reader;
                            BufferedReader bufferedReader;
                            try {
                                int[] pathParams = {};
                                // The second path is mixed with 31 flags, so its decoded length
                                // can be at most 31, and it is reversed after mixing.
                                byte[] pathFlags = {0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1,
                                        0, 0, 0, 0, 1, 0};
                                Object[] pathOut = new Object[1];
                                decodeChars(pathParams, pathFlags, true, pathOut);
                                String path = (String) pathOut[0];
                                File file = new File(path);
                                // An unreadable second file skips to the tail counter update and
                                // then to the final result.
                                if (!file.canRead()) {
                                    break secondFile;
                                }
                                reader = new FileReader(file);
                                bufferedReader = new BufferedReader(reader);
                            } catch (Exception caught) {
                                error = caught;
                                break fileFailed;
                            }
                            int openStep = LongAdapter.checkCount + 13;
                            LongAdapter.checkFlow = openStep % 128;
                            int openParity = openStep % 2;
                            boolean matches;
                            try {
                                // The second file's first line is compared with decoded text. Any
                                // failure while reading closes both readers and counts as a file
                                // failure.
                                String line = bufferedReader.readLine();
                                int[] lineParams = {};
                                byte[] lineFlags = {1};
                                Object[] lineOut = new Object[1];
                                decodeChars(lineParams, lineFlags, false, lineOut);
                                matches = line.equals((String) lineOut[0]);
                            } catch (Throwable thrown) {
                                try {
                                    reader.close();
                                    bufferedReader.close();
                                    throw thrown;
                                } catch (Exception caught) {
                                    error = caught;
                                    break fileFailed;
                                }
                            }
                            // The readers are closed on the success path too, before the
                            // comparison result is used.
                            try {
                                reader.close();
                                bufferedReader.close();
                            } catch (Exception caught) {
                                error = caught;
                                break fileFailed;
                            }
                            int flowCount = LongAdapter.checkCount;
                            int checkStep = (flowCount & 0x21) + (flowCount | 0x21);
                            int checkValue = checkStep % 128;
                            LongAdapter.checkFlow = checkValue;
                            if (checkStep % 2 != 0) {
                                throw null;
                            }
                            int confirmStep = (checkValue & 0x33) + (checkValue | 0x33);
                            LongAdapter.checkCount = confirmStep % 128;
                            int confirmParity = confirmStep % 2;
                            // Only a matching second file goes on to the third; a mismatch breaks
                            // out of fileChecks straight to the final result.
                            if (matches) {
                                thirdFile: {
                                    Reader nextReader;
                                    BufferedReader nextBuffered;
                                    boolean nextMatches;
                                    try {
                                        int[] pathParams = {};
                                        byte[] pathFlags = {};
                                        Object[] pathOut = new Object[1];
                                        decodeChars(pathParams, pathFlags, false, pathOut);
                                        String path = (String) pathOut[0];
                                        File file = new File(path);
                                        // An unreadable third file leads to the tail counter step
                                        // rather than to a failure.
                                        if (!file.canRead()) {
                                            break thirdFile;
                                        }
                                        nextReader = new FileReader(file);
                                        nextBuffered = new BufferedReader(nextReader);
                                        try {
                                            String line = nextBuffered.readLine();
                                            int[] lineParams = {};
                                            byte[] lineFlags = {1};
                                            Object[] lineOut = new Object[1];
                                            decodeChars(lineParams, lineFlags, false, lineOut);
                                            nextMatches = line.equals((String) lineOut[0]);
                                        } catch (Throwable thrown) {
                                            nextReader.close();
                                            nextBuffered.close();
                                            throw thrown;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break fileFailed;
                                    }
                                    int closeStep = LongAdapter.checkCount + 39;
                                    LongAdapter.checkFlow = closeStep % 128;
                                    int closeParity = closeStep % 2;
                                    closed: {
                                        try {
                                            if (closeParity == 0) {
                                                nextReader.close();
                                                nextBuffered.close();
                                                break closed;
                                            }
                                            nextReader.close();
                                            nextBuffered.close();
                                        } catch (Exception caught) {
                                            error = caught;
                                            break fileFailed;
                                        }
                                        int trap = 18 / 0;
                                    }
                                    // The early file result needs both a matching third file and a
                                    // first-file line kept from the first check.
                                    if (!nextMatches || firstLine == null) {
                                        break fileChecks;
                                    }
                                    int flow = LongAdapter.checkFlow;
                                    int okStep = (flow & 0x3b) + (flow | 0x3b);
                                    LongAdapter.checkCount = okStep % 128;
                                    int okParity = okStep % 2;
                                    // Slot 0 becomes index ^ 0x14 (index 1 gives 21), so it
                                    // differs from index, and slot 1 carries the first file's line
                                    // to the caller.
                                    Object[] fileResult = new Object[4];
                                    int[] checkSlot = (int[]) (fileResult[0] = new int[1]);
                                    fileResult[2] = new int[1];
                                    ((int[]) (fileResult[3] = new int[1]))[0] = index;
                                    checkSlot[0] = index & ~0x14 | notIndex & 0x14;
                                    fileResult[1] = firstLine;
                                    int uptime = (int) SystemClock.uptimeMillis();
                                    int notUptime = ~uptime;
                                    int seed = 1977626350
                                            + (~(uptime | 0x7c08147) | (~(0xf93f7ff8 | notUptime) | 0xd8154c98)) * -68
                                            + ~(0xdfd5cddf | notUptime) * -68 + (~(0xf83f7eb8 | notUptime) | 0xd9154dd8) * 68;
                                    int perf = PerfCounterEntryFactory.b();
                                    // The double negation cancels, so scaled is seed * -675, with
                                    // the seed taken from uptime. The slot-2 hash is then salt +
                                    // total, followed by the xorshift rounds, before the array is
                                    // returned.
                                    int scaled = -(-(seed * -675));
                                    int perfOr = perf | 0x10;
                                    int notSeed = ~seed;
                                    int partial = (0x2a50 ^ scaled) + ((scaled & 0x2a50) << 1) - ~((perfOr & notSeed | perfOr ^ notSeed) * -676)
                                            - 1;
                                    int invSeed = ~seed;
                                    int clearedSeed = ~(invSeed | 0x10);
                                    int notPerf = ~perf;
                                    int clearedPerf = ~(notPerf & 0x10 | notPerf ^ 0x10);
                                    int weighted = -(-((clearedSeed & clearedPerf | clearedSeed ^ clearedPerf) * 676));
                                    int sum = ((partial | weighted) << 1) - (weighted ^ partial);
                                    int mask = ~(invSeed & ~0x10 | 0xffffffef ^ invSeed) | ~(~perf | notSeed);
                                    int seedOr = seed & 0x10 | seed ^ 0x10;
                                    int neither = ~(perf & seedOr | seedOr ^ perf);
                                    int weightedNeither = (neither & mask | mask ^ neither) * 676;
                                    int total = (sum & weightedNeither) + (weightedNeither | sum);
                                    // ((a | b) << 1) - (a ^ b) is a + b, so hash = salt + total.
                                    int hash = ((salt | total) << 1) - (total ^ salt);
                                    int left13 = hash << 13;
                                    int hash13 = (hash | left13) & ~(hash & left13);
                                    int right17 = hash13 >>> 17;
                                    int hash17 = (hash13 | right17) & ~(hash13 & right17);
                                    int left5 = hash17 << 5;
                                    ((int[]) fileResult[2])[0] = (hash17 | left5) & ~(hash17 & left5);
                                    return fileResult;
                                }
                                int flow = LongAdapter.checkFlow;
                                // flow + 65 by (a & b) + (a | b).
                                tailStep = (flow & 0x41) + (flow | 0x41);
                                break tailCount;
                            }
                            break fileChecks;
                        }
                        int flow = LongAdapter.checkFlow;
                        // flow + 61 by ((a | b) << 1) - (a ^ b).
                        tailStep = ((flow | 0x3d) << 1) - (flow ^ 0x3d);
                    }
                    // Both tail paths store their sum mod 128 in checkCount and then continue to
                    // the final result.
                    LongAdapter.checkCount = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
            }
            // Final result, reached when no earlier stage returned: slot 0 is set to index, and
            // slot 2 gets a hash seeded from elapsed CPU time.
            Object[] finalResult = new Object[4];
            int[] checkSlot = (int[]) (finalResult[0] = new int[1]);
            finalResult[2] = new int[1];
            int flowCount = LongAdapter.checkCount;
            int slotStep = flowCount + 63;
            LongAdapter.checkFlow = slotStep % 128;
            int slotParity = slotStep % 2;
            int[] indexSlot = (int[]) (finalResult[3] = new int[1]);
            int pickStep = flowCount + 65;
            int pickCount = pickStep % 128;
            LongAdapter.checkFlow = pickCount;
            int[] target;
            if (pickStep % 2 != 0) {
                ((int[]) finalResult[4])[0] = index;
                target = (int[]) finalResult[1];
            } else {
                // Even pickStep: index goes into slot 3, and target is slot 0, which then receives
                // index as well.
                indexSlot[0] = index;
                target = checkSlot;
            }
            // pickCount + 95, stored mod 128 in checkCount.
            pickCount += 95;
            LongAdapter.checkCount = pickCount % 128;
            int pickParity = pickCount % 2;
            target[0] = index;
            finalResult[1] = null;
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            int notCpu = ~cpuTime;
            int seed = 246066398 + (~(0xc9d0e9c1 | cpuTime) | ~(0xf87c1d30 | notCpu)) * -1808
                    + (~(0xcfd3ebcf | cpuTime) | ~(notCpu | 0xfe7f1f3e)) * 904
                    + (~(cpuTime | 0x783e2cf) | 0x603020e | ~(0x362f163e | notCpu)) * 904;
            int perf = PerfCounterEntryFactory.b();
            // The double negation cancels, so scaled is seed * -489.
            int scaled = -(-(seed * -489));
            int lastCount = LongAdapter.checkCount;
            // lastCount + 121 by (a & b) + (a | b); its parity picks how partial is formed.
            int lastStep = (lastCount & 0x79) + (lastCount | 0x79);
            int lastValue = lastStep % 128;
            LongAdapter.checkFlow = lastValue;
            int notSeed;
            int partial;
            if (lastStep % 2 != 0) {
                notSeed = ~seed;
                // 0xffffffff ^ notSeed is seed, and seed | ~seed is all ones, so allBits is -1.
                int allBits = 0xffffffff ^ notSeed | notSeed;
                int notPerf = ~perf;
                partial = scaled << (-490 >> (allBits & notPerf | allBits ^ notPerf));
            } else {
                notSeed = ~seed;
                int allBits = 0xffffffff ^ notSeed | notSeed;
                int notPerf = ~perf;
                // (allBits & notPerf) | (allBits ^ notPerf) is allBits | notPerf, which is -1, so
                // partial = scaled + 490.
                partial = scaled + (allBits & notPerf | allBits ^ notPerf) * -490;
            }
            // ~notSeed is seed, and neither = ~(perf | ~seed) = seed & ~perf. Since neither has no
            // bits outside seed, weighted comes out as 490 * seed.
            int seedCopy = ~notSeed;
            int invSeed = ~seed;
            int neither = ~(perf & invSeed | invSeed ^ perf);
            int weighted = 490 * (neither & seedCopy | seedCopy ^ neither);
            int sum = ((partial | weighted) << 1) - (partial ^ weighted);
            // (sum & ~0x1e9) + (sum | 0xfffffe16) is sum + ~0x1e9, which is sum - 490. On the even
            // path this cancels the 490 added above; for example, sum 1000 gives 510.
            int adjusted = -(-((sum & ~0x1e9) + (sum | 0xfffffe16)));
            // hash = salt + adjusted by the addition identity.
            int hash = (salt ^ adjusted) + ((adjusted & salt) << 1);
            int left13 = hash << 13;
            // lastValue + 121. Odd parity runs the xorshift 13/17/5 rounds and stores the result
            // in slot 2.
            int roundStep = ((lastValue | 0x79) << 1) - (lastValue ^ 0x79);
            LongAdapter.checkCount = roundStep % 128;
            if (roundStep % 2 == 0) {
                int hash13 = left13 & ~hash | ~left13 & hash;
                int left65 = hash13 << 65;
                int mixedHash = (hash13 | left65) & ~(hash13 & left65);
                int quotient = mixedHash / 5;
                ((int[]) finalResult[5])[0] = ~mixedHash & quotient | ~quotient & mixedHash;
            } else {
                int hash13 = left13 & ~hash | ~left13 & hash;
                int right17 = hash13 >>> 17;
                int hash17 = (hash13 | right17) & ~(hash13 & right17);
                int left5 = hash17 << 5;
                ((int[]) finalResult[2])[0] = ~hash17 & left5 | ~left5 & hash17;
            }
            int endStep = (lastValue & 0x15) + (lastValue | 0x15);
            LongAdapter.checkCount = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            // The caller gets this array with slot 0 equal to index and the hash in slot 2.
            return finalResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte string of length 1 - 4 * lengthSeed. Its first byte is 115 - 5 * valueSeed,
     * and each later byte adds the next STRING_BYTES entry to the previous value.
     */
    private static String decodeString(short offsetSeed, byte lengthSeed, short valueSeed) {
        int value = 115 - valueSeed * 5;
        byte[] source = STRING_BYTES;
        int length = 1 - lengthSeed * 4;
        int position = 3 - offsetSeed * 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // position is advanced before any read, so the first delta comes from index 4 - 4 *
            // offsetSeed; offsetSeed 0 reads source[4], then source[5], and so on.
            position++;
            bytes[index] = (byte) value;
            // The length check comes right after writing, so a length of 1 returns without reading
            // any source byte.
            if (next == length) {
                // new String(bytes, 0) is the hibyte constructor: each char has 0 in its high byte
                // and the unsigned byte value in its low byte.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    /**
     * Same scheme as decodeString with other seeds: length is 1 + 2 * lengthSeed, reading starts
     * after index 3 - 2 * offsetSeed, and the first byte is 98 - 3 * valueSeed. The result goes
     * into out[0] instead of being returned.
     */
    private static void decodeInto(int offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
        int position = 3 - offsetSeed * 2;
        int length = lengthSeed * 2 + 1;
        int value = 98 - valueSeed * 3;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte subtracts the next NAME_BYTES entry, the one difference from
            // decodeString's stepping.
            value += -source[position];
            index = next;
        }
    }

    /**
     * Throws any Throwable without a throws clause. The cast to T is erased, so checked exceptions
     * pass through, and the declared RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
