/*
 * Holds an error reply read from JSON by Jackson, with a numeric code, a message and details, and
 * also carries static helpers that build strings from key arrays and run checkEnvironment.
 * checkEnvironment inspects the runtime through reflection and returns a four-slot result. It
 * calls decrypt, decodeName and decryptText to produce the class, method and field names it
 * reaches through ReflectionCache or plain reflection, then branches on what it reads. The static
 * counters mirrorState and mirrorIndex are shared: the getters write mirrorState, and
 * checkEnvironment both writes them and chooses several branches by their parity, so the order of
 * calls changes which path runs.
 */
package com.dorrifen.mobile.cheque.digitisation.services.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import app.reflect.IndexRange;
import app.reflect.ReflectionCache;
import app.reflect.RuntimeProbe2;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so a reply carrying
 * fields beyond code, message and details still maps onto this class. Serializable enables
 * standard Java serialization of the three instance fields; the static counters are not part of
 * that serialized state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Error implements Serializable {
    static {Error.mirrorState = 0;Error.mirrorIndex = 1;Error.stepIndex = 1;Error.stepCounter = 0;Error.reverseEnabled = true;Error.forwardEnabled = true;cipherShift = 10;cipherOffset = 43;Error.decodeSeed = -1946914406;cipherBytes = new byte[]{};fallbackCipherBytes = new byte[]{};Error.decodeTable = new char[]{};}private static int mirrorState;private static int mirrorIndex;private static int stepIndex;private static int stepCounter;private static boolean reverseEnabled;private static boolean forwardEnabled;private static final int cipherShift;private static final int cipherOffset;private static int decodeSeed;private static final byte[] cipherBytes;private static final byte[] fallbackCipherBytes;private static char[] decodeTable;private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    // Decodes an obfuscated string from one of the key arrays into out[0].
    private static void decrypt(byte[] byteKeys, char[] charKeys, int offset, int[] intKeys, Object[] out) {
        // Everything runs inside one try so that any Throwable, checked or not, leaves through
        // rethrow. rethrow uses the generic-cast idiom to pass a checked exception on without a
        // throws clause.
        try {
            int zero = 2 % 2;
            // range doubles as the cursor for the key walks below: start is the output position
            // and end is the key count. Those loops never change range.start themselves. Each pass
            // hands range to the reflected call fetched with id 1792232240, so progress through
            // the keys depends on that call.
            IndexRange range = new IndexRange();
            // The lookup table starts as decodeTable. When it is non-null, each entry is first
            // passed through a reflected int-to-Character method, and the mapped copy then
            // replaces table, so later indexing reads mapped values rather than raw ones.
            char[] table = Error.decodeTable;
            Throwable failure;
            // This labelled block lets any failing reflected call exit early with failure set.
            // Every normal route inside ends in a return, so the code after the block runs only on
            // failure.
            decode: {
                if (table != null) {
                    // Each counter line like this stores a value derived only from stepCounter,
                    // which is read but never written in this class. Repeated passes therefore
                    // store the same result.
                    int step = stepCounter + 81;
                    stepIndex = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        int loopStep = stepCounter + 7;
                        stepIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char raw = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            // Methods are looked up in ReflectionCache by a numeric id. On a miss
                            // (null), one is obtained from ReflectionCache.resolve with a slot,
                            // key character, span, id and name built on the spot. It is then
                            // invoked statically with a null receiver.
                            Object method = ReflectionCache.get(1491273686);
                            if (method == null) {
                                // The slot, key character and span are derived from platform calls
                                // given zero or empty inputs, or shifted far to the right, rather
                                // than from any data held by this class.
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int slot = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 378;
                                char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int span = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                                // seedByte 0 and nextByte -1 make decodeName receive count 0,
                                // index -1 and start 2. With count 0, decodeName writes a single
                                // byte and returns before it reads cipherBytes.
                                byte seedByte = (byte) 0;
                                byte nextByte = (byte) (seedByte - 1);
                                method = ReflectionCache.resolve(slot, keyChar, span, 1245310637, false,
                                        decodeName(seedByte, nextByte, (byte) (nextByte + 3)),
                                        new Class[]{int.class});
                            }
                            // A failure to resolve or invoke lands in the catch and leaves the
                            // block. That includes an InvocationTargetException wrapping an error
                            // inside the called method, whose cause is rethrown later.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[pos] = charValue;
                    }
                    int tail = stepCounter + 117;
                    stepIndex = tail % 128;
                    if (tail % 2 == 0) {
                        int fault = 3 / 4;
                    }
                    // table switches to the mapped copy only after every entry maps successfully.
                    // A failure part way leaves out untouched.
                    table = mapped;
                }
                // shift is obtained by passing decodeSeed through another reflected int-to-Integer
                // method. It is subtracted from every table entry read in the branches below.
                int seed = Error.decodeSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.get(-851435290);
                    if (method == null) {
                        int slot = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 199;
                        char keyChar = (char) (34155 - Gravity.getAbsoluteGravity(0, 0));
                        int span = 7 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte seedByte = (byte) 0;
                        byte nextByte = (byte) (seedByte - 1);
                        method = ReflectionCache.resolve(slot, keyChar, span, -543503971, false,
                                decodeName(seedByte, nextByte, (byte) -nextByte), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // forwardEnabled is set true in the static initializer and is not changed in this
                // class, so this byteKeys branch is the one that runs. Every caller in this class
                // supplies only byteKeys and passes null for charKeys and intKeys.
                if (Error.forwardEnabled) {
                    range.end = byteKeys.length;
                    char[] decoded = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        // Keys are read back to front and offset is added before indexing table.
                        // Example: byteKeys {3, 5} with offset 2 give decoded[0] = table[7] -
                        // shift and decoded[1] = table[5] - shift, once range.start has moved from
                        // 0 to 1. A key plus offset outside table throws an index exception
                        // outside the inner try, so it reaches the outer catch.
                        decoded[range.start] = (char) (table[byteKeys[range.end - 1 - range.start] + offset] - shift);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                int slot = TextUtils.indexOf("", '0', 0) + 228;
                                char keyChar = (char) (View.combineMeasuredStates(0, 0) + 40529);
                                int span = Color.green(0) + 7;
                                byte seedByte = (byte) 0;
                                byte nextByte = (byte) (seedByte - 1);
                                method = ReflectionCache.resolve(slot, keyChar, span, 2013897291, false,
                                        decodeName(seedByte, nextByte, (byte) (nextByte + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The decoded characters are handed back through out[0]; every caller reads
                    // that slot and casts it to String.
                    out[0] = new String(decoded);
                    return;
                }
                // Reached only when forwardEnabled is false. It reads charKeys and subtracts
                // offset instead of adding it.
                if (Error.reverseEnabled) {
                    range.end = charKeys.length;
                    char[] decoded = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        decoded[range.start] = (char) (table[charKeys[range.end - 1 - range.start] - offset] - shift);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int slot = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 226;
                                char keyChar = (char) (40529 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int span = 7 - Gravity.getAbsoluteGravity(0, 0);
                                byte seedByte = (byte) 0;
                                byte nextByte = (byte) (seedByte - 1);
                                method = ReflectionCache.resolve(slot, keyChar, span, 2013897291, false,
                                        decodeName(seedByte, nextByte, (byte) (nextByte + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The last branch walks intKeys with an ordinary counter instead of the reflected
                // advance. It still reads back to front with offset subtracted.
                int nextPos = 0;
                range.end = intKeys.length;
                char[] decoded = new char[range.end];
                while (true) {
                    range.start = nextPos;
                    if (range.start >= range.end) {
                        break;
                    }
                    int step = stepCounter + 61;
                    stepIndex = step % 128;
                    int parity = step % 2;
                    decoded[range.start] = (char) (table[intKeys[range.end - 1 - range.start] - offset] - shift);
                    nextPos = range.start + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // getCause unwraps exceptions such as InvocationTargetException, so the caller sees
            // what the reflected method itself threw. A failure without a cause is thrown as it
            // is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    @JsonProperty("code")
    private int code;

    /**
     * The JSON key message fills title, and details fills content. The Java names differ from the
     * keys, so the annotations, not the field names, fix the wire format; renaming a field leaves
     * parsing unchanged while its annotation stays.
     */
    @JsonProperty("message")
    private String title;

    @JsonProperty("details")
    private String content;

    /**
     * Besides returning code, this getter writes mirrorState from mirrorIndex, and the parity of
     * that sum decides whether the return is reached. checkEnvironment branches on the same
     * counters, so reading a getter can change which path a later check takes.
     */
    public int getCode() {
        int zero = 2 % 2;
        // From the initial mirrorIndex of 1, this stores 36 in mirrorState.
        int next = mirrorIndex + 35;
        mirrorState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return code;
    }

    /**
     * title is read into a local before the counters are adjusted a second time. The value
     * returned is the field as it stood at that read.
     */
    public String getTitle() {
        int zero = 2 % 2;
        int index = Error.mirrorIndex;
        int next = index + 71;
        mirrorState = next % 128;
        int parity = next % 2;
        String title = this.title;
        if (parity != 0) {
            int fault = 12 / 0;
        }
        index += 61;
        mirrorState = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return title;
    }

    /**
     * Unlike the other two getters, this one writes both counters: mirrorIndex becomes
     * (mirrorState + 29) % 128, then mirrorState becomes (mirrorIndex + 79) % 128. From the
     * initial state 0, that gives mirrorIndex 29 and mirrorState 108.
     */
    public String getContent() {
        int zero = 2 % 2;
        int next = mirrorState + 29;
        int index = mirrorIndex = next % 128;
        int parity = next % 2;
        String content = this.content;
        int after = index + 79;
        mirrorState = after % 128;
        int afterParity = after % 2;
        return content;
    }

    /**
     * Builds a string one byte per step. The first byte comes from start, and each further byte
     * adds the next cipherBytes entry to the running value. count sets the length to count * 3 + 1
     * bytes.
     */
    private static String decodeName(short count, int index, int start) {
        int pos = index + 4;
        int last = count * 3;
        // The starting value is 116 - 2 * start. It is truncated to its low byte when stored.
        int value = 116 - start * 2;
        byte[] source = Error.cipherBytes;
        byte[] bytes = new byte[last + 1];
        int written;
        if (source == null) {
            written = 0;
            value = pos + value;
        } else {
            written = 0;
        }
        while (true) {
            pos++;
            bytes[written] = (byte) value;
            int nextWritten = written + 1;
            // The return happens once written equals last, so exactly last + 1 bytes are stored.
            // With count 0, the method returns after the first byte without touching source.
            if (written == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes the char (0 <<
                // 8) | (b & 0xff). Values therefore land in 0 to 255 with no charset decoding.
                return new String(bytes, 0);
            }
            // pos was incremented at the top of the loop, so the first entry read is
            // cipherBytes[index + 5], then index + 6, and so on.
            byte delta = source[pos];
            written = nextWritten;
            value += delta;
        }
    }

    // Returns {int[] result, null, int[] hash, int[] value}.
    public static Object[] checkEnvironment(Context context, int value, int flags, int seed) {
        try {
            int zero = 2 % 2;
            // Both counters advance on entry, since (state ^ 0x6b) + ((state & 0x6b) << 1) is just
            // state + 0x6b. From the initial mirrorState 0, this gives mirrorIndex 107 and then
            // mirrorState (107 + 119) % 128 = 98. The sum 226 is even, so the else branch tests
            // context.
            int state = Error.mirrorState;
            int step = (state ^ 0x6b) + ((state & 0x6b) << 1);
            int index = step % 128;
            Error.mirrorIndex = index;
            int parity = step % 2;
            int next = index + 119;
            Error.mirrorState = next % 128;
            // A null context skips every reflective check. The block builds the four-slot result
            // with result[0] and result[3] both equal to value, plus a hash derived from value and
            // seed.
            nullContext: {
                if (next % 2 != 0) {
                    int fault = 71 / 0;
                    if (context != null) {
                        break nullContext;
                    }
                } else if (context != null) {
                    break nullContext;
                }
                // Each int-carrying slot is a one-element int[], so callers read it as ((int[])
                // result[i])[0]. Slot 1 is null on this path.
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] hashOut = (int[]) (result[2] = new int[1]);
                ((int[]) (result[3] = new int[1]))[0] = value;
                first[0] = value;
                result[1] = null;
                // mask and total mix value with fixed constants through NOT, AND and OR terms
                // weighted by small multipliers. Int arithmetic wraps silently on overflow, so the
                // result is defined for every value.
                int notValue = ~value;
                int mask = 166999220 + (~(0x11484ce7 | notValue) | 0xc0043308) * 98
                        + (~(notValue | 0xc00c7fa9) | 0x11484ce7 | ~(0x3ff38056 | value)) * -49
                        + (~(0x11484ce7 | value) | 0x84ca1) * 49;
                int scaled = mask * -396;
                int inverted = ~(0xffffffff ^ mask | mask);
                int complement = ~value;
                int term = (~(complement & mask | complement ^ mask) | inverted) * -397;
                // (a ^ b) + ((a & b) << 1), ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) all
                // equal a + b modulo 2^32. These forms recur throughout this method wherever two
                // terms are added.
                int sum = (scaled ^ term) + ((scaled & term) << 1);
                int invertedScaled = inverted * -397;
                int combined = ((sum | invertedScaled) << 1) - (invertedScaled ^ sum);
                int maskCopy = ~~mask;
                int orTerm = (value & maskCopy | value ^ maskCopy) * 397;
                int total = -(-(((combined | orTerm) << 1) - (orTerm ^ combined)));
                // salted is seed + total; this is where seed enters the hash on this path.
                int salted = (seed ^ total) + ((total & seed) << 1);
                int shifted = salted << 13;
                // shifted & ~salted | ~shifted & salted is XOR. With the next two lines, it
                // applies the xorshift32 steps x ^= x << 13, x ^= x >>> 17 and x ^= x << 5 to
                // salted.
                int mixed = shifted & ~salted | ~shifted & salted;
                int mixedRight = mixed ^ mixed >>> 17;
                int shiftedLeft = mixedRight << 5;
                hashOut[0] = ~mixedRight & shiftedLeft | ~shiftedLeft & mixedRight;
                // (index & 7) + (index | 7) is index + 7, so mirrorState ends at (mirrorIndex + 7)
                // % 128 before the result is returned.
                int tail = (index & 7) + (index | 7);
                Error.mirrorState = tail % 128;
                int tailParity = tail % 2;
                return result;
            }
            // With a context present, a no-argument method is called on it by name, and both the
            // class name and the method name come from decrypt. getMethod with null parameter
            // types and invoke with a null argument array select a public method taking no
            // arguments.
            Object info;
            try {
                byte[] classKeys = {};
                // TextUtils.indexOf finds nothing in an empty string and returns -1, so the offset
                // handed to decrypt is 127.
                int classOffset = TextUtils.indexOf("", '0') + 128;
                Object[] className = new Object[1];
                decrypt(classKeys, null, classOffset, null, className);
                Class<?> type = Class.forName((String) className[0]);
                byte[] methodKeys = {};
                int bits = -(-ImageFormat.getBitsPerPixel(0));
                Object[] methodName = new Object[1];
                // (bits ^ 0x80) + ((bits & 0x80) << 1) equals bits + 128, so this offset follows
                // ImageFormat.getBitsPerPixel(0).
                decrypt(methodKeys, null, (bits ^ 0x80) + ((bits & 0x80) << 1), null, methodName);
                info = type.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable thrown) {
                // Exceptions from the reflective call are unwrapped to their cause before leaving,
                // so a failure inside the context method surfaces as itself through the outer
                // rethrow.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The offset for the next class name is built from TextUtils.getCapsMode and
            // RuntimeProbe2.sample. Only the first sample's value feeds the arithmetic; the second
            // call's return is discarded.
            byte[] fieldClassKeys = {};
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            int probe = RuntimeProbe2.sample();
            RuntimeProbe2.sample();
            int notValue = ~value;
            int scaledCaps = -1975 * capsMode;
            int notCaps = ~capsMode;
            int capsLow = ~(notCaps & 0x7f | notCaps ^ 0x7f);
            int base = (scaledCaps ^ 0x1eaa3) + ((scaledCaps & 0x1eaa3) << 1) + (capsLow & probe | probe ^ capsLow) * 988;
            int capsHigh = ~(0xffffff80 | capsMode);
            int notProbe = ~probe;
            int probeCaps = ~(notProbe ^ capsMode | notProbe & capsMode);
            int weighted = -(-((capsHigh ^ probeCaps | capsHigh & probeCaps) * -1976));
            // (base & weighted) + (weighted | base) adds the two terms, giving fieldOffset = base
            // + weighted.
            int fieldOffset = (base & weighted) + (weighted | base);
            // The parity of mirrorState + 45 decides whether the method continues past this point.
            // mirrorIndex is left at that sum modulo 128.
            int current = Error.mirrorState;
            int check = current + 45;
            Error.mirrorIndex = check % 128;
            if (check % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int lowCaps = ~(~capsMode | 0x7f);
            int lowProbe = ~(0xffffff80 | probe);
            int spare = lowCaps ^ lowProbe;
            int lowBits = lowCaps & lowProbe | spare;
            // The parity of current + 115 picks between two ways of finishing the class-name
            // offset. One multiplies fieldOffset by 988 shifted right by a masked probe term; the
            // other adds 988 times that term. The two branches also differ in the field-name
            // offset, 121 or 127.
            current += 115;
            Error.mirrorIndex = current % 128;
            int branch = current % 2;
            int probeComplement = ~probe;
            Class fieldClass;
            byte[] fieldNameKeys;
            int nameOffset;
            if (branch == 0) {
                int probeLow = ~(probeComplement & 0x7f | probeComplement ^ 0x7f);
                Object[] className = new Object[1];
                decrypt(fieldClassKeys, null, fieldOffset * (988 >> (lowBits & probeLow | lowBits ^ probeLow)), null, className);
                fieldClass = Class.forName((String) className[0]);
                fieldNameKeys = new byte[]{};
                nameOffset = 121;
            } else {
                int probeLow = ~(probeComplement & 0x7f | probeComplement ^ 0x7f);
                spare = 988 * (lowBits & probeLow | lowBits ^ probeLow);
                Object[] className = new Object[1];
                decrypt(fieldClassKeys, null, fieldOffset + spare, null, className);
                fieldClass = Class.forName((String) className[0]);
                fieldNameKeys = new byte[]{};
                nameOffset = 127;
            }
            // Gravity.getAbsoluteGravity is called with no gravity bits, and the bitwise sum on
            // the next line adds its result to nameOffset.
            int gravity = -(-Gravity.getAbsoluteGravity(0, 0));
            Object[] fieldName = new Object[1];
            decrypt(fieldNameKeys, null, (nameOffset ^ gravity) + ((nameOffset & gravity) << 1), null, fieldName);
            Object[] result;
            // getField finds public fields only, and getInt reads that field from info, the object
            // the context method returned. Bit 0x2 of the value decides the branch: when set, the
            // returned result[0] differs from value; when clear, the code goes on to further
            // checks.
            if ((fieldClass.getField((String) fieldName[0]).getInt(info) & 2) != 0) {
                int flagState = Error.mirrorState;
                int flagStep = ((flagState | 0x1b) << 1) - (flagState ^ 0x1b);
                Error.mirrorIndex = flagStep % 128;
                int flagParity = flagStep % 2;
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = value;
                // ~(value & 1) & (value | 1) is value ^ 1, which flips the lowest bit. Value 6
                // gives 7 and value 7 gives 6, so result[0] never equals value on this path.
                first[0] = ~(value & 1) & (value | 1);
                result[1] = null;
                // The hash for this path mixes value with fixed constants and a RuntimeProbe2
                // sample, then folds in seed through weighted terms. It then applies the same
                // xorshift32 steps as the null-context path.
                int inverse = ~value;
                int mask = -1310505278 + (~(0xf598c647 | inverse) | 0x2443f9b6) * -602
                        + (~(0xf598c647 | value) | 0x4339b0 | ~(0x2e67f9be | inverse)) * -301 + ~(inverse | 0x2443f9b6) * 301;
                int sample = RuntimeProbe2.sample();
                int blended = -6704 + mask * 421 + ~(mask ^ sample | mask & sample) * 420
                        - ~-(-((mask ^ 0xffffffef | mask & ~0x10) * -420)) - 1;
                int maskBit = ~(~mask | 0xffffffef);
                int notSample = ~sample;
                int neither = ~(notSample & mask | notSample ^ mask);
                int bitTerm = (neither & maskBit | maskBit ^ neither) * 420;
                int mixedMask = ((blended | bitTerm) << 1) - (bitTerm ^ blended);
                int scaledMask = mixedMask * -375;
                int scaledSeed = seed * -375;
                int notMixed = ~mixedMask;
                int notSeed = ~seed;
                spare = notMixed ^ notSeed;
                int both = ~(notMixed & notSeed | spare);
                int partial = ((scaledMask | scaledSeed) << 1) - (scaledMask ^ scaledSeed) - ~-(-((both & value | value ^ both | ~(mixedMask | seed)) * 376)) - 1;
                int noneA = ~(inverse | mixedMask);
                int noneB = ~(mixedMask ^ seed | mixedMask & seed);
                int noneTerm = (noneA & noneB | noneA ^ noneB) * -376;
                int onlyMask = ~(~mixedMask | value);
                int salted = (partial ^ noneTerm) + ((noneTerm & partial) << 1) - ~-(-((onlyMask & seed | seed ^ onlyMask) * 376)) - 1;
                // salted << 13 ^ salted parses as (salted << 13) ^ salted, because shift binds
                // tighter than XOR. The next two lines finish the xorshift with >>> 17 and << 5.
                int mixed = salted << 13 ^ salted;
                int mixedRight = mixed >>> 17;
                int combined = (mixed | mixedRight) & ~(mixed & mixedRight);
                ((int[]) result[2])[0] = combined ^ combined << 5;
            } else {
                // With bit 0x2 clear, result[0] is set to value and the hash is seeded from the
                // process id rather than from value.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] hashOut = new int[1];
                int flagState = Error.mirrorState;
                int flagStep = flagState + 57;
                Error.mirrorIndex = flagStep % 128;
                if (flagStep % 2 == 0) {
                    result[2] = hashOut;
                    result[3] = new int[0];
                } else {
                    result[2] = hashOut;
                    result[3] = new int[1];
                }
                ((int[]) result[3])[0] = value;
                flagState += 97;
                int flagIndex = flagState % 128;
                Error.mirrorIndex = flagIndex;
                if (flagState % 2 == 0) {
                    ((int[]) result[1])[1] = value;
                    result[1] = null;
                } else {
                    first[0] = value;
                    result[1] = null;
                }
                int flagNext = (flagIndex ^ 5) + ((flagIndex & 5) << 1);
                Error.mirrorState = flagNext % 128;
                int flagNextParity = flagNext % 2;
                // The process id is inverted and folded with constants into pidMask. seed is added
                // to pidMask before the xorshift, so the hash on this path varies with the process
                // id.
                int notPid = ~android.os.Process.myPid();
                int pidMask = -(-(-1549910946 + (~(notPid | 0x3fedef99) | ~(0xf1bfddf7 | notPid)) * -184
                        + (0x302c8080 | ~(0xc1935d77 | notPid) | ~(0xfc16f19 | notPid)) * 184 - 351233264));
                // ((seed | pidMask) << 1) - (pidMask ^ seed) is seed + pidMask.
                int salted = ((seed | pidMask) << 1) - (pidMask ^ seed);
                int tailStep = Error.mirrorIndex + 53;
                Error.mirrorState = tailStep % 128;
                int tailParity = tailStep % 2;
                int mixed = salted << 13 ^ salted;
                int mixedRight = mixed >>> 17;
                int combined = (mixed | mixedRight) & ~(mixed & mixedRight);
                ((int[]) result[2])[0] = combined ^ combined << 5;
            }
            // result[0] differs from value only when the bit-0x2 branch flipped it, so that case
            // returns here. When result[0] still equals value, the method goes on to the set and
            // SDK checks.
            if (((int[]) result[0])[0] != value) {
                int done = Error.mirrorIndex + 45;
                int doneIndex = Error.mirrorState = done % 128;
                int doneParity = done % 2;
                int doneNext = doneIndex + 77;
                Error.mirrorIndex = doneNext % 128;
                int doneNextParity = doneNext % 2;
                return result;
            }
            Set entries;
            try {
                // A static no-argument method returning a Set is resolved through ReflectionCache
                // and invoked with a null receiver. The set is then tested for membership of
                // static field values.
                Object method = ReflectionCache.get(-799813283);
                if (method == null) {
                    int slot = Gravity.getAbsoluteGravity(0, 0) + 281;
                    char keyChar = (char) View.resolveSize(0, 0);
                    int span = 5 - View.MeasureSpec.getMode(0);
                    byte seedByte = (byte) 1;
                    byte nextByte = (byte) -seedByte;
                    Object[] methodName = new Object[1];
                    decryptText(seedByte, nextByte, (byte) (nextByte + 1), methodName);
                    method = ReflectionCache.resolve(slot, keyChar, span, -1031194586, false, (String) methodName[0], new Class[0]);
                }
                entries = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object field = ReflectionCache.get(179173570);
            if (field == null) {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int slot = 282 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                char keyChar = (char) (TextUtils.indexOf("", '0') + 1);
                int span = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                byte seedByte = (byte) 1;
                byte nextByte = (byte) -seedByte;
                Object[] constantName = new Object[1];
                decryptText(seedByte, nextByte, (byte) (nextByte + 1), constantName);
                field = ReflectionCache.resolve(slot, keyChar, span, 410456505, false, (String) constantName[0], null);
            }
            // Field.get(null) reads the resolved field as a static field. Its value is the first
            // candidate looked up in entries.
            Object constant = ((Field) field).get(null);
            RuntimeProbe2.sample();
            RuntimeProbe2.sample();
            // The block reaches the SDK test when the set contains either the first or the second
            // static field value. Containing neither breaks out and skips that test.
            sdkCheck: {
                if (!entries.contains(constant)) {
                    Object otherField = ReflectionCache.get(180097091);
                    if (otherField == null) {
                        int slot = 281 - KeyEvent.keyCodeFromString("");
                        char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int span = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        byte seedByte = (byte) 0;
                        byte nextByte = (byte) (seedByte - 1);
                        Object[] constantName = new Object[1];
                        decryptText(seedByte, nextByte, (byte) (nextByte + 1), constantName);
                        otherField = ReflectionCache.resolve(slot, keyChar, span, 409401656, false, (String) constantName[0], null);
                    }
                    if (!entries.contains(((Field) otherField).get(null))) {
                        break sdkCheck;
                    }
                }
                // Only an exact SDK level of 30 returns here, with result[0] equal to value and a
                // hash seeded from SystemClock.elapsedRealtime truncated to int. Any other level
                // continues to the flags test.
                if (Build.VERSION.SDK_INT == 30) {
                    int sdkState = Error.mirrorState;
                    int sdkStep = ((sdkState | 0x5b) << 1) - (sdkState ^ 0x5b);
                    Error.mirrorIndex = sdkStep % 128;
                    int sdkParity = sdkStep % 2;
                    Object[] sdkResult = new Object[4];
                    int[] first = (int[]) (sdkResult[0] = new int[1]);
                    sdkResult[2] = new int[1];
                    ((int[]) (sdkResult[3] = new int[1]))[0] = value;
                    first[0] = value;
                    sdkResult[1] = null;
                    int uptime = (int) SystemClock.elapsedRealtime();
                    int notUptime = ~uptime;
                    int uptimeLow = ~(uptime | 0x1e9b2eee);
                    int mask = -1374419346 + (~(0xedeed137 | notUptime) | 0x10100480 | uptimeLow) * -502
                            + (uptimeLow | ~(notUptime | 0xfdfed5b7)) * 502;
                    int sdkIndex = Error.mirrorIndex;
                    int sdkNext = sdkIndex + 109;
                    Error.mirrorState = sdkNext % 128;
                    int sdkNextParity = sdkNext % 2;
                    int scaled = mask * -279;
                    int orTerm = -(-((mask ^ value | mask & value) * 140));
                    int sum = (scaled & orTerm) + (scaled | orTerm);
                    int allBits = 0xffffffff ^ mask | mask;
                    int noBits = ~allBits;
                    int neither = ~(notValue ^ mask | notValue & mask);
                    int neitherTerm = -(-((noBits & neither | noBits ^ neither) * -280));
                    int partial = ((sum | neitherTerm) << 1) - (neitherTerm ^ sum);
                    int maskOrNot = ~~mask | ~notValue;
                    int noneTerm = ~(allBits & value | allBits ^ value);
                    int extra = -(-((noneTerm & maskOrNot | maskOrNot ^ noneTerm) * 140));
                    int mixedMask = (partial & extra) + (extra | partial);
                    int scaledMask = mixedMask * 450;
                    int scaledSeed = seed * -448;
                    int seedSum = ((scaledMask | scaledSeed) << 1) - (scaledMask ^ scaledSeed);
                    int notMixed = ~mixedMask;
                    int notSeed = ~seed;
                    int seedMix = notSeed ^ mixedMask | notSeed & mixedMask;
                    int seedTerm = -(-((~(notMixed ^ seed | notMixed & seed) | ~(seedMix & value | seedMix ^ value)) * 449));
                    int seedTotal = (seedSum & seedTerm) + (seedTerm | seedSum);
                    int neitherSeed = -(-(~(notMixed | seed) * -1347));
                    int totalSeed = (seedTotal ^ neitherSeed) + ((neitherSeed & seedTotal) << 1);
                    int onlySeed = ~(seed | ~mixedMask);
                    int complement = ~value;
                    int eitherNot = complement & notSeed | notSeed ^ complement;
                    int noneOf = ~(eitherNot & mixedMask | eitherNot ^ mixedMask);
                    int finalTerm = -(-((noneOf & onlySeed | onlySeed ^ noneOf) * 449));
                    // All the terms above sum to salted. The lines below run the xorshift32 steps
                    // on it and store the outcome in slot 2.
                    int salted = ((totalSeed | finalTerm) << 1) - (finalTerm ^ totalSeed);
                    int shifted = salted << 13;
                    int mixed = (shifted | salted) & ~(salted & shifted);
                    int mixedRight = mixed >>> 17;
                    int combined = (mixed | mixedRight) & ~(mixed & mixedRight);
                    int shiftedLeft = combined << 5;
                    ((int[]) sdkResult[2])[0] = (combined | shiftedLeft) & ~(combined & shiftedLeft);
                    int sdkTail = (sdkIndex ^ 0x71) + ((sdkIndex & 0x71) << 1);
                    Error.mirrorState = sdkTail % 128;
                    if (sdkTail % 2 != 0) {
                        int fault = 83 / 0;
                    }
                    return sdkResult;
                }
            }
            // Bit 0x20 of flags skips the lookup checks entirely and goes straight to the fallback
            // result. With the bit clear, the code decides matched and returns early only when it
            // is true.
            if ((flags & 0x20) == 0) {
                int flagCheck = Error.mirrorState + 21;
                Error.mirrorIndex = flagCheck % 128;
                int flagCheckParity = flagCheck % 2;
                boolean matched;
                // The nested labels route control. break decided means matched was already set,
                // while break failed and break errored both end at matched = false. An Exception
                // raised during the checks therefore counts as no match instead of propagating.
                decided: {
                    failed: {
                        errored: {
                            Exception error;
                            legacy: {
                                Exception early;
                                try {
                                    // The parity of mirrorState + 21 chooses the SDK threshold: an
                                    // even sum compares against 82, an odd one against 33. A level
                                    // at or below the threshold takes the legacy route, a String
                                    // lookup compared with an expected string; a higher level
                                    // takes the numeric route.
                                    if (flagCheckParity == 0) {
                                        if (Build.VERSION.SDK_INT <= 82) {
                                            break legacy;
                                        }
                                    } else if (Build.VERSION.SDK_INT <= 33) {
                                        break legacy;
                                    }
                                } catch (Exception thrown) {
                                    early = thrown;
                                    spare = notValue;
                                    break failed;
                                }
                                int newState = Error.mirrorState;
                                int newStep = (newState ^ 0x4f) + ((newState & 0x4f) << 1);
                                Error.mirrorIndex = newStep % 128;
                                int newParity = newStep % 2;
                                String decodedKey;
                                try {
                                    byte[] keyBytes;
                                    int keyOffset;
                                    if (newParity == 0) {
                                        keyBytes = new byte[]{};
                                        int touchSlop = ViewConfiguration.getWindowTouchSlop();
                                        keyOffset = 41 - ~-(((touchSlop | 8) << 1) - (touchSlop ^ 8));
                                    } else {
                                        keyBytes = new byte[]{};
                                        keyOffset = 126 - ~-(ViewConfiguration.getWindowTouchSlop() >> 8);
                                    }
                                    Object[] keyOut = new Object[1];
                                    // decrypt yields the key string used as the argument of the
                                    // next reflected call. Its offset is built from
                                    // ViewConfiguration.getWindowTouchSlop, differently for each
                                    // parity.
                                    decrypt(keyBytes, null, keyOffset, null, keyOut);
                                    decodedKey = (String) keyOut[0];
                                } catch (Exception thrown) {
                                    early = thrown;
                                    spare = notValue;
                                    break failed;
                                }
                                long lookedUp;
                                try {
                                    Object[] args = {decodedKey};
                                    // A static String-to-Long method is resolved and called with
                                    // decodedKey. Its result is unboxed, so a null return raises
                                    // NullPointerException, which the catch below turns into no
                                    // match.
                                    Object method = ReflectionCache.get(533230939);
                                    if (method == null) {
                                        int slot = Gravity.getAbsoluteGravity(0, 0) + 331;
                                        char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        int span = (android.os.Process.myTid() >> 22) + 5;
                                        byte seedByte = (byte) (cipherShift >>> 2);
                                        byte nextByte = (byte) (seedByte - 3);
                                        Object[] methodName = new Object[1];
                                        decryptText(seedByte, nextByte, (byte) (nextByte + 1), methodName);
                                        method = ReflectionCache.resolve(slot, keyChar, span, 219323424, false, (String) methodName[0],
                                                new Class[]{String.class});
                                    }
                                    lookedUp = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    try {
                                        spare = notValue;
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Exception inner) {
                                        error = inner;
                                        break errored;
                                    }
                                }
                                // spare is set to ~value on this route, as it is on every route
                                // that can make matched true. The hash built after a match
                                // therefore sees the same spare whichever check matched.
                                long constantMask = 38039880;
                                spare = notValue;
                                long allOnes = -1;
                                long notMask = constantMask ^ allOnes;
                                long notLookedUp = lookedUp ^ allOnes;
                                long valueLong = value;
                                // blended folds the looked-up long with a fixed mask, value and a
                                // constant using 64-bit arithmetic. Only its high part (via >> 32
                                // or >> 48) and its low 32 bits are used afterwards.
                                long blended = 592 * constantMask + -590 * lookedUp + -1182 * ((notMask | lookedUp) ^ allOnes)
                                        + -591 * ((notMask | notLookedUp | valueLong ^ allOnes) ^ allOnes | (lookedUp | constantMask) ^ allOnes)
                                        + 591 * (valueLong | notMask | notLookedUp) + -308674503;
                                int checkState = Error.mirrorState;
                                int checkStep = ((checkState | 0x35) << 1) - (checkState ^ 0x35);
                                Error.mirrorIndex = checkStep % 128;
                                int high;
                                int low;
                                int factor;
                                int addend;
                                // The two parities split blended differently. The even one takes
                                // bits from 48 upward and masks them with a term built from free
                                // memory; the odd one takes bits from 32 upward and masks them
                                // with a term built from uptimeMillis. Each also derives its own
                                // factor and addend from value.
                                if (checkStep % 2 == 0) {
                                    int top = (int) (blended >> 48);
                                    try {
                                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                                        int notFree = ~freeMemory;
                                        int freeLow = ~(0x6d1bca8f | freeMemory);
                                        high = top & -334238508 + (~(0x3d39dfc5 | notFree) | freeLow) * 1150
                                                + (~(0x92e43570 | notFree) | freeLow) * -575
                                                + (~(freeMemory | 0x3d39dfc5) | ~(notFree | 0xc2c6203a)) * 575;
                                        low = (int) blended;
                                        factor = 1771465493 + (~(0x1dfec060 | value) | 0xc0002a96) * 576
                                                + (~(~value | 0xddfeeaf6) | 0x8544020) * 576;
                                        addend = 6279552;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break errored;
                                    }
                                } else {
                                    try {
                                        int uptime = (int) SystemClock.uptimeMillis();
                                        int notUptime = ~uptime;
                                        int uptimeLow = ~(uptime | 0x53d7535e);
                                        high = (int) (blended >> 32) & -378480974
                                                + (~(0xee28edb1 | notUptime) | 0x1d3024c | uptimeLow) * -502
                                                + (uptimeLow | ~(notUptime | 0xeffbeffd)) * 502;
                                        low = (int) blended;
                                        factor = (~(0x9ee7672b | value) | 0x28258955) * 262 - 555766439;
                                        addend = (~(0x9ee7672b | ~value) | 0x28258955) * 262;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break errored;
                                    }
                                }
                                try {
                                    // Precedence makes this high | (low & (factor + addend)).
                                    // matched is true only when that whole expression equals 1;
                                    // every other value falls to matched = false.
                                    if ((high | low & factor + addend) == 1) {
                                        matched = true;
                                        break decided;
                                    }
                                    break failed;
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break errored;
                                }
                            }
                            // Legacy route: a decrypted key is passed to a static method taking a
                            // String. Its result is later compared with an expected string built
                            // by decrypt.
                            Object resolved;
                            try {
                                spare = notValue;
                                byte[] keyBytes = {};
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                // The sign of Process.getElapsedCpuTime is subtracted from 128 to
                                // form the key offset.
                                int keyOffset = 128 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                Object[] keyOut = new Object[1];
                                decrypt(keyBytes, null, keyOffset, null, keyOut);
                                String decodedKey = (String) keyOut[0];
                                try {
                                    Object[] args = {decodedKey};
                                    Object method = ReflectionCache.get(-1381068918);
                                    if (method == null) {
                                        long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                                        int slot = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 123;
                                        char keyChar = (char) Gravity.getAbsoluteGravity(0, 0);
                                        int span = TextUtils.getOffsetBefore("", 0) + 5;
                                        byte seedByte = (byte) fallbackCipherBytes.length;
                                        byte nextByte = (byte) (seedByte - 5);
                                        Object[] methodName = new Object[1];
                                        decryptText(seedByte, nextByte, (byte) (nextByte + 1), methodName);
                                        method = ReflectionCache.resolve(slot, keyChar, span, -1082890511, false, (String) methodName[0],
                                                new Class[]{String.class});
                                    }
                                    resolved = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (Exception thrown) {
                                error = thrown;
                                break errored;
                            }
                            int legacyStep = Error.mirrorIndex + 123;
                            Error.mirrorState = legacyStep % 128;
                            int legacyParity = legacyStep % 2;
                            byte[] expectedKeys;
                            int sign;
                            int sample;
                            try {
                                // expectedKeys holds a single key, so the expected string decrypt
                                // builds is one character long. Its offset is computed below from
                                // the sign of elapsedRealtime and a RuntimeProbe2 sample.
                                expectedKeys = new byte[]{-102};
                                long realtime = SystemClock.elapsedRealtime();
                                sign = -(realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                                sample = RuntimeProbe2.sample();
                            } catch (Exception thrown) {
                                error = thrown;
                                break errored;
                            }
                            int scaledSign = sign * 253;
                            int shiftedSign = (scaledSign & 0x7e80) + (scaledSign | 0x7e80);
                            int signHigh = ~(~sign | 0xffffff7f);
                            int notSample = ~sample;
                            int sampleLow = notSample & ~0x80 | 0xffffff7f ^ notSample;
                            int notSampleLow = ~sampleLow;
                            int signBits = signHigh & notSampleLow | signHigh ^ notSampleLow;
                            int signFlag = sign | 0x80;
                            int neither = ~(signFlag & sample | signFlag ^ sample);
                            int neitherTerm = (signBits & neither | signBits ^ neither) * -252;
                            int partial = (shiftedSign & neitherTerm) + (neitherTerm | shiftedSign);
                            int eitherFlag = sign ^ 0x80 | sign & 0x80;
                            int eitherTerm = eitherFlag * -252;
                            int partialSum = (partial & eitherTerm) + (eitherTerm | partial);
                            int legacyIndex = Error.mirrorIndex;
                            int legacyNext = (legacyIndex & 0x15) + (legacyIndex | 0x15);
                            Error.mirrorState = legacyNext % 128;
                            int leftTerm;
                            int rightTerm;
                            if (legacyNext % 2 != 0) {
                                leftTerm = ~(sign | sampleLow);
                                rightTerm = ~(sample & eitherFlag | eitherFlag ^ sample);
                                try {
                                    try {
                                        int fault = 55 / 0;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break errored;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            } else {
                                int sampleMask = ~sample | 0xffffff7f;
                                leftTerm = ~(sign & sampleMask | sampleMask ^ sign);
                                rightTerm = ~(sample & eitherFlag | eitherFlag ^ sample);
                            }
                            // expectedOffset combines partialSum with 252 times the OR of leftTerm
                            // and rightTerm. Both terms come from the same sign and sample.
                            int expectedOffset = partialSum + 252 * (leftTerm | rightTerm);
                            try {
                                Object[] expectedOut = new Object[1];
                                decrypt(expectedKeys, null, expectedOffset, null, expectedOut);
                                // equals is called on resolved, so a null resolved throws
                                // NullPointerException, and the catch turns that into matched =
                                // false.
                                matched = resolved.equals((String) expectedOut[0]);
                                break decided;
                            } catch (Exception thrown) {
                                error = thrown;
                            }
                        }
                    }
                    // Reached by every break failed and break errored, and by an exception in the
                    // final comparison.
                    matched = false;
                }
                // A match returns a result whose slot 0 is value XORed with a nonzero constant, so
                // it differs from value. The hash again mixes seed, value and spare.
                if (matched) {
                    int matchStep = Error.mirrorState + 67;
                    int matchIndex = matchStep % 128;
                    Error.mirrorIndex = matchIndex;
                    int flipped;
                    Object[] matchResult;
                    if (matchStep % 2 == 0) {
                        // ~(value & 0x1e) & (value | 0x1e) is value ^ 0x1e.
                        flipped = ~(value & 0x1e) & (value | 0x1e);
                        matchResult = new Object[4];
                        matchResult[0] = new int[1];
                        matchResult[5] = new int[0];
                        matchResult[4] = new int[1];
                    } else {
                        // value ^ 0xa flips bits 1 and 3: value 5 gives 15 and value 15 gives 5.
                        flipped = value ^ 0xa;
                        matchResult = new Object[4];
                        matchResult[0] = new int[1];
                        matchResult[2] = new int[1];
                        matchResult[3] = new int[1];
                    }
                    ((int[]) matchResult[3])[0] = value;
                    int matchNext = (matchIndex & 0x61) + (matchIndex | 0x61);
                    Error.mirrorState = matchNext % 128;
                    int mask;
                    // The parity of matchIndex + 0x61 picks where flipped is stored and how mask
                    // is built. On the even branch, mask comes from Runtime.maxMemory truncated to
                    // int, so the hash follows the heap limit.
                    if (matchNext % 2 != 0) {
                        ((int[]) matchResult[0])[1] = flipped;
                        matchResult[0] = null;
                        int inverse = ~value;
                        mask = 543525686 + (~(0xf7f9ffde | inverse) | 0x36b13390) * -828 + (inverse | 0xf7f9ffde) * -828
                                - 211260740;
                    } else {
                        ((int[]) matchResult[0])[0] = flipped;
                        matchResult[1] = null;
                        int maxMemory = (int) Runtime.getRuntime().maxMemory();
                        int notMax = ~maxMemory;
                        mask = -1575253910 + (~(0xf6af72aa | notMax) | ~(0xdaa559e6 | maxMemory)) * -370
                                + (~(maxMemory | 0xf6af72aa) | ~(notMax | 0xdaa559e6) | 0xd2a550a2) * -370 + 1928235556;
                    }
                    // ((mask | 0x10) << 1) - (mask ^ 0x10) is mask + 16.
                    int adjusted = ((mask | 0x10) << 1) - (mask ^ 0x10);
                    int scaledAdjusted = adjusted * 569;
                    int scaledSeed = seed * 569;
                    int seedSum = (scaledAdjusted & scaledSeed) + (scaledAdjusted | scaledSeed);
                    int notAdjusted = ~adjusted;
                    int notSeed = ~seed;
                    int neitherSeed = ~(notAdjusted | notSeed);
                    // spare is ~value here, so neitherSpare is ~(~adjusted | ~value), which is
                    // adjusted & value.
                    int neitherSpare = ~(notAdjusted | spare);
                    int complement = ~value;
                    int firstTerm = -(-((neitherSeed & neitherSpare | neitherSeed ^ neitherSpare | ~(notSeed | complement)) * -1136));
                    int firstSum = (seedSum & firstTerm) + (seedSum | firstTerm);
                    int matchState = Error.mirrorIndex;
                    int matchTail = ((matchState | 0x4f) << 1) - (matchState ^ 0x4f);
                    Error.mirrorState = matchTail % 128;
                    int matchTailParity = matchTail % 2;
                    int noneValue = ~(notAdjusted ^ value | notAdjusted & value);
                    int notSeedAgain = ~seed;
                    int noneSeed = ~(notSeedAgain & value | notSeedAgain ^ value);
                    int noneEither = noneValue & noneSeed | noneValue ^ noneSeed;
                    int valueOrAdjusted = complement ^ adjusted | complement & adjusted;
                    int noneAll = ~(valueOrAdjusted & seed | valueOrAdjusted ^ seed);
                    int secondTerm = -(-(-568 * (noneEither & noneAll | noneEither ^ noneAll)));
                    int secondSum = (firstSum ^ secondTerm) + ((secondTerm & firstSum) << 1);
                    int noneAdjusted = ~(adjusted & complement | complement ^ adjusted);
                    int noneSpare = ~(seed & spare | spare ^ seed);
                    int eitherNot = notAdjusted ^ notSeed | notAdjusted & notSeed;
                    int thirdTerm = (noneAdjusted & noneSpare | noneAdjusted ^ noneSpare | ~(value & eitherNot | eitherNot ^ value)) * 568;
                    // salted is secondSum + thirdTerm. The xorshift32 steps follow, and their
                    // output fills slot 2.
                    int salted = (secondSum & thirdTerm) + (thirdTerm | secondSum);
                    int shifted = salted << 13;
                    int mixed = (shifted | salted) & ~(salted & shifted);
                    int mixedRight = mixed >>> 17;
                    int combined = (mixed | mixedRight) & ~(mixed & mixedRight);
                    int shiftedLeft = combined << 5;
                    ((int[]) matchResult[2])[0] = ~combined & shiftedLeft | ~shiftedLeft & combined;
                    return matchResult;
                }
            }
            // Fallback result when no earlier return applied: result[0] is value unchanged, and
            // the hash is seeded from the process start uptime and a RuntimeProbe2 sample.
            Object[] fallback = new Object[4];
            int[] first = (int[]) (fallback[0] = new int[1]);
            fallback[2] = new int[1];
            ((int[]) (fallback[3] = new int[1]))[0] = value;
            first[0] = value;
            fallback[1] = null;
            int startUptime = (int) android.os.Process.getStartUptimeMillis();
            int notStart = ~startUptime;
            int mask = 2065671802 + (startUptime | 0x2419182f) * 140 + (~(0x2419182f | notStart) | 0xa820310) * -280
                    + (~(startUptime | 0xf57dfcef) | (~(0xa921b3f | notStart) | 0x24090000)) * 140;
            int sampled = RuntimeProbe2.sample();
            int scaledMask = mask * -159 - 160;
            int sampledCopy = ~~sampled;
            int notMask = ~mask;
            int eitherTerm = -(-((sampledCopy & notMask | sampledCopy ^ notMask) * -160));
            // - ~-(-x) - 1 equals + x, since ~x is -x - 1. So total = scaledMask + eitherTerm +
            // 160 * (sampled & mask), and the next line adds seed to it.
            int total = (scaledMask & eitherTerm) + (scaledMask | eitherTerm) - ~-(-(~(~sampled | ~mask) * 160)) - 1;
            int salted = (seed & total) + (seed | total);
            int shifted = salted << 13;
            int mixed = (salted | shifted) & ~(salted & shifted);
            int mixedRight = mixed >>> 17;
            int combined = (mixed | mixedRight) & ~(mixed & mixedRight);
            int shiftedLeft = combined << 5;
            ((int[]) fallback[2])[0] = ~combined & shiftedLeft | ~shiftedLeft & combined;
            return fallback;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    /**
     * Uses the same running-sum scheme as decodeName, but over fallbackCipherBytes. It starts from
     * 101 - count, produces half * 2 + 1 bytes and puts the string in out[0]. Four of the five
     * call sites pass half 0, which writes one byte and never reads source.
     */
    private static void decryptText(int count, byte index, byte half, Object[] out) {
        int pos = index + 4;
        int value = 101 - count;
        byte[] source = Error.fallbackCipherBytes;
        int length = half * 2 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            pos++;
            bytes[written] = (byte) value;
            // ++written is compared after the store, so the loop stops having written exactly
            // length bytes. source is read only between bytes.
            if (++written == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // pos was incremented at the top of the loop, so the first entry read is source[index
            // + 5].
            value += source[pos];
        }
    }
}
