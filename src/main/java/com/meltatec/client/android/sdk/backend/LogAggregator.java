/*
 * Hands out batches of server log entries and separately runs a runtime check on values reached
 * from an Android Context. take passes through to takeJsonArray, which pulls a JSONArray from the
 * ServerLogClient and turns an empty batch into null. buildHandles builds every class, method and
 * field name it needs at call time with decryptChars or decodeString, follows a chain of reflected
 * calls to an array of entries, and compares a value derived from each entry with two expected
 * objects. Every method shares the static tick/tock or decodeTick/decodeTock counters, whose
 * parity after each update picks between alternative branches.
 */
package com.meltatec.client.android.sdk.backend;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.meltatec.client.android.sdk.common.logging.ServerLogClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import app.reflect.DecodeState;
import app.reflect.ReflectionCache;
import app.reflect.ParseState;
import reflect.EntropySource;

import org.json.JSONArray;

/**
 * Meets IAggregator through take; the other members serve buildHandles and the two string builders
 * it calls, and they share only static state.
 */
public final class LogAggregator implements IAggregator {
    /**
     * Delta table read by decodeName: each character after the first is the previous value minus
     * the next byte here, starting at index start * 4 + 4.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Advanced only inside decryptChars and decodeString. Each update stores (counter + constant)
     * % 128, so for non-negative inputs the values stay in 0..127, and the parity of the unreduced
     * sum chooses a branch.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Shared by take, takeJsonArray and buildHandles. A method reads one counter, writes (it +
     * constant) % 128 into the other and branches on the parity of the sum. With tock at its
     * initial 1, take sees 1 + 91 = 92, which is even.
     */
    private static int tick;
    private static int tock;
    /**
     * Passed as the second int argument, alongside each shifted character, to the reflected
     * per-character method in decryptChars; it is read from the field anew for every character.
     */
    private static int xorKey;
    /**
     * Substitution table for decodeString. Each call maps its entries through a reflected method
     * into a fresh array, and the field itself is assigned only in the static initializer.
     */
    private static char[] alphabet;
    /**
     * Mapped through the same reflected method as the alphabet entries. The result is used as the
     * grid width, so row r and column c of the table sit at index r * width + c.
     */
    private static char pivotChar;

    /**
     * Source of log batches; assigned once in the constructor and read only by takeJsonArray.
     */
    private final ServerLogClient serverLogClient;

    static {
        NAME_SEED = 122;
        // These start values fix the parity of the first branch in each method; for example
        // decryptChars first sees decodeTick 0 plus 89, which is odd.
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;
        xorKey = -1894827180;
        alphabet = new char[]{};
        pivotChar = '\u8e78';
    }

    public LogAggregator(ServerLogClient serverLogClient) {
        // Kotlin's checkNotNull throws a NullPointerException for a null client, so an instance
        // always holds a non-null serverLogClient.
        Intrinsics.checkNotNull(serverLogClient, "");
        this.serverLogClient = serverLogClient;
    }

    /**
     * Returns takeJsonArray's result typed as Object for IAggregator, so null still means the
     * batch had no elements. With tock at 1 the two parity checks see 92 and 48, both even, and
     * the array is returned.
     */
    @Override
    public final Object take() {
        int zero = 2 % 2;
        // tock is only read here; tick receives (tock + 91) % 128, and the branch below tests the
        // parity of the unreduced sum.
        int next = tock + 91;
        tick = next % 128;
        if (next % 2 != 0) {
            takeJsonArray();
            ((Object) null).hashCode();
            throw null;
        }
        // Only this call produces a batch that can be returned to the caller.
        JSONArray array = takeJsonArray();
        int after = tock + 47;
        tick = after % 128;
        if (after % 2 != 0) {
            int trap = 45 / 0;
        }
        return array;
    }

    /**
     * Pulls the next batch from serverLogClient and returns it, or null when it holds no elements,
     * so a caller receives null rather than an empty JSONArray from this method.
     */
    public final JSONArray takeJsonArray() {
        int zero = 2 % 2;
        int next = tock + 19;
        tick = next % 128;
        // The parity is taken before the client call but tested after it, so the batch has already
        // been taken from the client when the branch is chosen.
        int parity = next % 2;
        // The array is used without a null test; a null from the client would throw a
        // NullPointerException at the length() call below.
        JSONArray array = serverLogClient.take();
        if (parity != 0) {
            array.length();
            throw null;
        }
        // JSONArray.length cannot be negative, so <= 0 is a test for an empty batch, which is
        // replaced by null.
        if (array.length() <= 0) {
            array = null;
        }
        // Both tick updates in one call derive from the same tock, because nothing in this method
        // writes tock. With tock at 1, 1 + 97 = 98 is even and the array is returned.
        int after = tock + 97;
        tick = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return array;
    }

    /* Decodes the shifted characters into a string, optionally rotated and reversed, stored in out[0]. */
    private static void decryptChars(int base, int length, char[] encoded, boolean reverse, int rotation, Object[] out) {
        // Every Throwable raised inside, including the unwrapped causes rethrown at the end,
        // leaves through rethrow, so checked exceptions reach callers without a throws clause.
        try {
            int zero = 2 % 2;
            // DecodeState holds index, current and offset. It is passed twice to the reflected
            // stepping method, which is the only code inside the main loop that can move index
            // forward.
            DecodeState state = new DecodeState();
            // decoded has exactly length slots; encoded must hold at least length chars, or
            // reading encoded[index] throws.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            // Each pass handles one character: add base, pass the result with xorKey through the
            // reflected character method, then call the stepping method. Once index reaches
            // length, the rotation, reversal and output steps run.
            loop: while (true) {
                if (state.index >= length) {
                    // A positive rotation turns the buffer left by that many places, moving the
                    // first rotation chars to the end: length 5, rotation 2 turns abcde into
                    // cdeab. rotation must not exceed length, or System.arraycopy gets a negative
                    // length and throws.
                    if (rotation > 0) {
                        int rotateTick = decodeTick + 87;
                        decodeTock = rotateTick % 128;
                        int rotateParity = rotateTick % 2;
                        state.offset = rotation;
                        // The copy is needed because both arraycopy calls write into decoded while
                        // reading the old order; copying decoded onto itself would overwrite chars
                        // before they are moved.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.offset, state.offset);
                        System.arraycopy(copy, state.offset, decoded, 0, length - state.offset);
                    }
                    // Reversal runs after rotation, so with both set the result is the rotated
                    // text read backwards: cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Like the main loop, this loop advances only through the reflected
                        // stepping call, which uses the same method id -402594253 as the main
                        // loop's step.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // ReflectionCache.get returns null on a miss; the method is then
                                // resolved from the computed offset, key and length together with
                                // the Object, Object parameter types.
                                Object method = ReflectionCache.get(-402594253);
                                if (method == null) {
                                    // The offset, key and length are built from platform calls
                                    // combined with constants and handed straight to resolve;
                                    // decodeName supplies the remaining name argument.
                                    int nameOffset = 305 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char nameKey = (char) (View.MeasureSpec.getSize(0) + 49376);
                                    int nameLength = (android.os.Process.myPid() >> 22) + 5;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -86372536, false,
                                            decodeName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // break loop leaves both loops and reaches the unwrap-and-rethrow
                                // tail, so a failing step aborts the whole call and out[0] is left
                                // untouched.
                                error = thrown;
                                break loop;
                            }
                        }
                        // The reversed buffer replaces decoded rather than being copied back into
                        // it.
                        decoded = reversed;
                    }
                    String result = new String(decoded);
                    // With decodeTick at its initial 0 the sum is 89, odd, so the result is
                    // stored. decodeString writes decodeTick, so later calls can see another
                    // parity.
                    int doneTick = decodeTick + 89;
                    decodeTock = doneTick % 128;
                    if (doneTick % 2 == 0) {
                        throw null;
                    }
                    // The result comes back through out[0] instead of a return value; every caller
                    // reads slot 0 after the call.
                    out[0] = result;
                    return;
                }
                // The source char is kept in state.current, so the shared state holds the
                // character being processed when the reflected calls run.
                state.current = encoded[state.index];
                // base + char is an int and the cast to char wraps modulo 65536: base 236 plus
                // char 65400 gives 65636, stored as 100.
                decoded[state.index] = (char) (base + state.current);
                int index = state.index;
                char shifted = decoded[index];
                // xorKey is re-read from the static field for each character, so the value in
                // force at that moment is the one used.
                int key = LogAggregator.xorKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // Both ints are boxed for invoke; the target is declared with int, int
                    // parameters and returns a Character that is unboxed into charValue.
                    args[0] = (int) shifted;
                    // Method id 983909596 names the per-character transform; the stepping call
                    // further down uses id -402594253.
                    Object method = ReflectionCache.get(983909596);
                    if (method == null) {
                        int nameOffset = 239 - Color.alpha(0);
                        char nameKey = (char) (-16763935 - Color.rgb(0, 0, 0));
                        int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 679456167, false,
                                decodeName(seed, seedCopy, (byte) (seedCopy + 2)),
                                new Class[]{int.class, int.class});
                    }
                    // A null Character return would fail the unboxing here with a
                    // NullPointerException, which the catch handles like any other failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    // This plain break exits the main loop to the same rethrow tail as break loop.
                    break;
                }
                // The transformed char is written back into the slot the shifted char came from,
                // replacing it.
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(-402594253);
                    if (method == null) {
                        int nameOffset = ExpandableListView.getPackedPositionType(0L) + 306;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char nameKey = (char) (49376 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        int nameLength = View.getDefaultSize(0, 0) + 5;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -86372536, false,
                                decodeName(seed, seedCopy, (byte) seedCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue restarts the loop only after a successful step; when the step
                    // throws, control falls through to the break.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // invoke wraps failures of the called method, so the cause is rethrown when present;
            // otherwise the Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /* Decodes character pairs through the substitution table into a string stored in out[0]. */
    private static void decodeString(char[] encoded, int length, byte shift, Object[] out) {
        // As in decryptChars, every failure, including causes unwrapped at the end, leaves through
        // rethrow.
        try {
            int zero = 2 % 2;
            // ParseState carries the pair index, the two chars of the current pair and their rows
            // and columns, shared with the reflected lookup calls.
            ParseState state = new ParseState();
            // A null alphabet skips the mapping step and leaves table null, so any later table
            // lookup throws a NullPointerException that leaves through rethrow.
            char[] table = LogAggregator.alphabet;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableTick = decodeTick + 65;
                    decodeTock = tableTick % 128;
                    int tableParity = tableTick % 2;
                    int tableLength = table.length;
                    // Mapping into a fresh array keeps the static alphabet unchanged; from here on
                    // table refers to the mapped copy for the rest of the call.
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char entry = table[k];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            // Method id 1634657769 is the single-int char transform, used for the
                            // table entries and again for the pivot.
                            Object method = ReflectionCache.get(1634657769);
                            if (method == null) {
                                int nameOffset = MotionEvent.axisFromString("") + 424;
                                char nameKey = (char) (21986 - Gravity.getAbsoluteGravity(0, 0));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1941179538, false,
                                        decodeName(seed, seedCopy, (byte) (seedCopy | 0x16)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // break decode jumps past the labelled block to the rethrow tail,
                            // leaving out[0] unset.
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    table = mapped;
                }
                // width is the transformed pivot. All row and column arithmetic below uses it, so
                // a width of 0 would make the % width steps throw ArithmeticException.
                char pivot = LogAggregator.pivotChar;
                char width;
                try {
                    Object[] args = {(int) pivot};
                    Object method = ReflectionCache.get(1634657769);
                    if (method == null) {
                        int nameOffset = 423 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char nameKey = (char) (KeyEvent.getDeadChar(0, 0) + 21986);
                        int nameLength = android.os.Process.getGidForName("") + 6;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1941179538, false,
                                decodeName(seed, seedCopy, (byte) (seedCopy | 0x16)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // An odd length leaves the last char without a partner: it only has shift
                // subtracted, and the pairs cover indexes up to length - 2. For length 5, pairEnd
                // is 4 and decoded[4] = encoded[4] - shift.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // pairEnd is always even, so this test only skips the case with no pairs at all;
                // the final XOR still runs.
                if (pairEnd > 1) {
                    state.index = 0;
                    // Pairs are consumed two at a time; because pairEnd is even, index + 1 never
                    // passes pairEnd - 1.
                    while (state.index < pairEnd) {
                        int loopTick = decodeTock + 5;
                        decodeTick = loopTick % 128;
                        int loopParity = loopTick % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical chars bypasses the table: each char simply has shift
                        // subtracted.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int located;
                            try {
                                // The 13 arguments interleave the shared state with width; the
                                // call returns an int that is compared with state.secondColumn
                                // below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-623409923);
                                if (method == null) {
                                    int nameOffset = 30 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ReflectionCache.resolve(nameOffset,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            TextUtils.lastIndexOf("", '0') + 6, -938644090, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // The three cases read firstRow, firstColumn, secondRow and
                            // secondColumn from state, which this method never assigns before
                            // reading them, so they hold what the reflected calls left there. On a
                            // match with secondColumn, the first char comes from a second
                            // reflected call and the second char keeps its own cell.
                            if (located == state.secondColumn) {
                                int branchTick = decodeTick + 53;
                                decodeTock = branchTick % 128;
                                int branchParity = branchTick % 2;
                                int mappedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(-208569062);
                                    if (method == null) {
                                        int nameOffset = 321 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char nameKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 3903);
                                        int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                        byte seed = (byte) 0;
                                        byte seedCopy = (byte) seed;
                                        method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -515140511, false,
                                                decodeName(seed, seedCopy, (byte) (seedCopy | 0x15)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    mappedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                // For width 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[mappedIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                int endTick = decodeTick + 103;
                                decodeTock = endTick % 128;
                                int endParity = endTick % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int rowTick = decodeTock + 101;
                                decodeTick = rowTick % 128;
                                int rowParity = rowTick % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Each pass consumes two chars, keeping index even at the top of the loop.
                        state.index += 2;
                    }
                }
                // The XOR covers every position, including the odd tail char, and runs after the
                // table step; XOR with the same constant reverses itself.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                String result = new String(decoded);
                int doneTick = decodeTick + 95;
                decodeTock = doneTick % 128;
                int doneParity = doneTick % 2;
                // Only a pass in which every step succeeded writes out[0].
                out[0] = result;
                return;
            }
            // Failures from the reflected calls arrive here wrapped, so the cause is thrown when
            // present, otherwise the Throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /* Compares reflected values obtained from the context with the expected ones and returns a four-slot result. */
    public static Object[] buildHandles(Context context, int value, int seed) {
        int zero = 2 % 2;
        // A null context skips every lookup and returns the same layout as the fallback at the
        // end: value in slots 0 and 3, null in slot 1 and a hash of seed in slot 2.
        if (context == null) {
            Object[] result = new Object[4];
            // Each int[] is a one-element mutable holder. Slot 0 is filled after slot 3 is
            // created, but both receive value.
            int[] flags = (int[]) (result[0] = new int[1]);
            result[2] = new int[1];
            ((int[]) (result[3] = new int[1]))[0] = value;
            flags[0] = value;
            result[1] = null;
            int uptime = (int) SystemClock.uptimeMillis();
            // mixed combines the uptime with constants; it is added to seed on the next line.
            int mixed = -(-((~(0xf523db73 | uptime) | 0x810200c) * -283 + 410951858 + ~(uptime | 0xfd33fb7f) * 283));
            // ((a | b) << 1) - (a ^ b) equals a + b: for 5 and 3 it gives 14 - 6 = 8. So hash is
            // seed + mixed, wrapping on overflow.
            int hash = ((seed | mixed) << 1) - (seed ^ mixed);
            int shifted = hash << 13;
            // (x | y) & ~(x & y) is x ^ y, so these lines apply x ^= x << 13, x ^= x >>> 17 and x
            // ^= x << 5 to hash.
            int step = (shifted | hash) & ~(hash & shifted);
            int high = step >>> 17;
            int mixedStep = ~step & high | ~high & step;
            int low = mixedStep << 5;
            ((int[]) result[2])[0] = (mixedStep | low) & ~(mixedStep & low);
            return result;
        }
        // Every exit from these labelled blocks other than the match return ends at the fallback
        // result built after them. A recorded failure sits in error and is not rethrown.
        scan: {
            failure: {
                Object[] expected;
                int invertedValue;
                int complement;
                Object service;
                Throwable error;
                // This first stage builds the two expected objects and gets the service object
                // from context; any Throwable here goes straight to the fallback.
                try {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int sign = -(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    // (a & b) + (a | b) equals a + b; this and the other addition forms used below
                    // compute plain sums that wrap on overflow.
                    int base = (sign & 0xe4) + (sign | 0xe4);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int size = 36 - ~(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char[] encoded = {};
                    int offset = -TextUtils.indexOf("", "", 0, 0);
                    int noise = EntropySource.value();
                    int scaled = offset * 236;
                    int sum = (scaled & 0x2a51) + (scaled | 0x2a51);
                    int notOffset = ~offset;
                    int notNoise = ~noise;
                    int noiseTerm = (~(notOffset ^ notNoise | notNoise & notOffset) | 0x17) * -235;
                    int maskTerm = ~(~0x17 & offset | 0xffffffe8 ^ offset);
                    int orMask = notOffset ^ 0x17 | notOffset & 0x17;
                    int orNoise = ~(orMask & noise | orMask ^ noise);
                    Object[] nameOut;
                    // nameOut and nameOutAlias refer to one array; the result of decryptChars is
                    // read back through the alias.
                    Object[] nameOutAlias = nameOut = new Object[1];
                    decryptChars(base, size, encoded, false,
                            ((sum | noiseTerm) << 1) - (noiseTerm ^ sum) - ~((~(notOffset | noise) | 0x17) * -470) - 1
                            - ~((maskTerm & orNoise | maskTerm ^ orNoise) * 235) - 1, nameOut);
                    // expected is a two-element array of a class named at run time; the compare
                    // loop below reads indexes 0 and 1 only.
                    expected = (Object[]) Array.newInstance(Class.forName((String) nameOutAlias[0]), 2);
                    int keyBase = 221 - TextUtils.lastIndexOf("", '0');
                    int mirror = -(-AndroidCharacter.getMirror('0'));
                    char[] keyChars = {};
                    int pidShift = android.os.Process.myPid() >> 22;
                    Object[] keyOut;
                    Object[] keyOutAlias = keyOut = new Object[1];
                    // The first key is produced reversed and rotated, then passed to the
                    // single-String constructor of a class resolved at run time.
                    decryptChars(keyBase, (mirror & ~0x10) + (mirror | 0xffffffef), keyChars, true,
                            (pidShift & 0x15) + (pidShift | 0x15), keyOut);
                    String firstKey = (String) keyOutAlias[0];
                    Object firstExpected;
                    try {
                        Object[] args = {firstKey};
                        int delay = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int delayNoise = EntropySource.value();
                        int delayScaled = delay * 829 + 189012;
                        int notDelay = ~delay;
                        int delayMask = ~(notDelay & ~0xe4 | notDelay ^ 0xffffff1b);
                        int notDelayNoise = ~delayNoise;
                        int delayOr = notDelayNoise | delay;
                        int delayOrMask = ~(delayOr & 0xe4 | delayOr ^ 0xe4);
                        int delayProduct = -(-((delayMask & delayOrMask | delayMask ^ delayOrMask) * -828));
                        int delayOrValue = delay & 0xe4 | delay ^ 0xe4;
                        int delayPartial = (delayScaled & delayProduct) + (delayScaled | delayProduct)
                                - ~-(-((notDelayNoise | delayOrValue) * -828)) - 1;
                        int delayTail = -(-(~delayOrValue * 828));
                        int classBase = (delayPartial ^ delayTail) + ((delayTail & delayPartial) << 1);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int fractionSign = -(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int fractionScaled = fractionSign * -167 - 6346;
                        int fractionMask = ~(~fractionSign | 0xffffffd9);
                        int valueMask = ~(~0x26 & value | 0xffffffd9 ^ value);
                        int valueProduct = -(-((fractionMask & valueMask | fractionMask ^ valueMask) * 336));
                        int fractionOr = ~(fractionSign | 0x26);
                        int fractionValue = ~(fractionSign ^ value | fractionSign & value);
                        int fractionPartial = (fractionScaled & valueProduct) + (fractionScaled | valueProduct)
                                - ~-(-((fractionOr & fractionValue | fractionOr ^ fractionValue) * -168)) - 1;
                        invertedValue = ~value;
                        int fractionInverse = ~(fractionSign & invertedValue | invertedValue ^ fractionSign);
                        int fractionTail = (fractionInverse & ~0x26 | 0xffffffd9 ^ fractionInverse) * 168;
                        char[] classChars = {};
                        int metaState = KeyEvent.normalizeMetaState(0);
                        Object[] classOut = new Object[1];
                        decryptChars(classBase, ((fractionPartial | fractionTail) << 1) - (fractionTail ^ fractionPartial),
                                classChars, false, ((metaState | 0x17) << 1) - (metaState ^ 0x17), classOut);
                        // newInstance wraps constructor failures, so the catch rethrows the cause
                        // when present.
                        firstExpected = Class.forName((String) classOut[0]).getDeclaredConstructor(String.class)
                                .newInstance(args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    expected[0] = firstExpected;
                    char[] secondKeyChars = {};
                    int edge = ViewConfiguration.getEdgeSlop() >> 16;
                    int edgeNoise = EntropySource.value();
                    int edgeMask = ~edgeNoise | ~(~edge | 0xffffffe0);
                    int edgeOr = edge ^ 0x1f | edge & 0x1f;
                    int notEdgeOr = ~edgeOr;
                    int notEdgeOrCopy = ~edgeOr;
                    int edgeNoiseOr = ~(edge ^ edgeNoise | edge & edgeNoise);
                    int notEdge = ~edge;
                    int notEdgeMask = ~(notEdge & 0x1f | notEdge ^ 0x1f);
                    int edgeInverse = ~(~0x1f & edge | 0xffffffe0 ^ edge);
                    int shiftBase = -(-TextUtils.indexOf("", "", 0, 0));
                    Object[] secondKeyOut = new Object[1];
                    // The second key is built with decodeString instead; its length and shift come
                    // from platform values, constants and EntropySource.value results.
                    decodeString(secondKeyChars, edge * -721 - 22351 - ~((edgeMask ^ notEdgeOr | notEdgeOr & edgeMask) * 1444) - 1
                            + (notEdgeOrCopy & edgeNoiseOr | notEdgeOrCopy ^ edgeNoiseOr | ~(edgeNoise & 0x1f | edgeNoise ^ 0x1f)) * -1444
                            - ~((notEdgeMask & edgeInverse | notEdgeMask ^ edgeInverse) * 722) - 1,
                            (byte) (((shiftBase | 0x1f) << 1) - (shiftBase ^ 0x1f)), secondKeyOut);
                    String secondKey = (String) secondKeyOut[0];
                    Object secondExpected;
                    try {
                        Object[] args = {secondKey};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cpuSign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                        int classSize = 38 - Color.green(0);
                        char[] classChars = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int volumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int notVolume = ~volumeSign;
                        int volumeMask = notVolume ^ 0xffffffe7 | notVolume & ~0x18;
                        int volumeValue = ~(volumeMask & value | volumeMask ^ value);
                        complement = ~value;
                        int volumeOr = complement ^ volumeSign | complement & volumeSign;
                        int volumeOrMask = ~(volumeOr ^ 0x18 | volumeOr & 0x18);
                        int volumeInverse = ~(notVolume ^ value | notVolume & value);
                        Object[] classOut = new Object[1];
                        decryptChars((cpuSign & 0xe3) + (cpuSign | 0xe3), classSize, classChars, false,
                                volumeSign * -317 + 7656 + (volumeValue ^ volumeOrMask | volumeOrMask & volumeValue) * -318
                                + (~(~0x18 & volumeSign | 0xffffffe7 ^ volumeSign) | ~(volumeSign & value | volumeSign ^ value)) * -318
                                - ~-(-((volumeInverse & ~0x18 | 0xffffffe7 ^ volumeInverse) * 318)) - 1, classOut);
                        // As with the first, the second expected object comes from a single-String
                        // constructor of a class named at run time, and failures are unwrapped
                        // before leaving.
                        secondExpected = Class.forName((String) classOut[0]).getDeclaredConstructor(String.class)
                                .newInstance(args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    expected[1] = secondExpected;
                    try {
                        char[] classChars = {};
                        int classLength = KeyEvent.getDeadChar(0, 0) + 23;
                        byte classShift = (byte) (94 - ~-(-View.MeasureSpec.getMode(0)));
                        Object[] classOut = new Object[1];
                        decodeString(classChars, classLength, classShift, classOut);
                        // A class and a no-argument method name are built, and that method is
                        // invoked on context; its return value, held as service, is the target of
                        // the two-argument call further down.
                        Class<?> contextClass = Class.forName((String) classOut[0]);
                        char[] methodChars = {};
                        int start = TextUtils.indexOf("", "", 0);
                        int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
                        int lastScaled = lastIndex * -159;
                        int lastSum = (lastScaled ^ 0xffffd840) + ((lastScaled & ~0x27bf) << 1);
                        int notLast = ~lastIndex;
                        int lastMask = -(-((notLast & 0x40 | notLast ^ 0x40) * 160));
                        int valueOr = ~(invertedValue ^ lastIndex | invertedValue & lastIndex);
                        int lastInverse = ~(lastIndex ^ 0x40 | lastIndex & 0x40);
                        int complementMask = ~(0xffffffbf | complement);
                        Object[] methodOut = new Object[1];
                        decodeString(methodChars, (start & 0x11) + (0x11 | start),
                                (byte) (((lastSum | lastMask) << 1) - (lastMask ^ lastSum) + (valueOr ^ lastInverse | valueOr & lastInverse) * -160
                                + (complementMask & lastIndex | lastIndex ^ complementMask) * 160), methodOut);
                        // null for both the parameter types and the arguments selects and calls a
                        // method that takes no parameters.
                        service = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (Throwable thrown) {
                    // Any failure in the first stage abandons the check and leads to the fallback
                    // result.
                    error = thrown;
                    break failure;
                }
                int tickValue = LogAggregator.tick;
                // (a ^ b) + ((a & b) << 1) is another form of a + b, so tock becomes (tick + 125)
                // % 128.
                int tickNext = (tickValue ^ 0x7d) + ((tickValue & 0x7d) << 1);
                LogAggregator.tock = tickNext % 128;
                int tickParity = tickNext % 2;
                Throwable lookupError;
                // This stage resolves a class, calls one of its no-argument methods on context and
                // keeps the result, contextValue, as the first argument of the two-argument call.
                lookup: {
                    char[] serviceChars;
                    int serviceLength;
                    int fling;
                    int flingNoise;
                    try {
                        serviceChars = new char[]{};
                        int pressShift = -(ViewConfiguration.getLongPressTimeout() >> 16);
                        serviceLength = (pressShift & 0x17) + (pressShift | 0x17);
                        fling = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        flingNoise = EntropySource.value();
                    } catch (Throwable thrown) {
                        lookupError = thrown;
                        break lookup;
                    }
                    int flingScaled = fling * 934;
                    int tockValue = LogAggregator.tock;
                    // Same addition form: tick becomes (tock + 43) % 128, and the parity of the
                    // sum decides how flingBase is formed.
                    int mixed = (tockValue ^ 0x2b) + ((tockValue & 0x2b) << 1);
                    int tickState = mixed % 128;
                    LogAggregator.tick = tickState;
                    int flingBase;
                    if (mixed % 2 != 0) {
                        // Java uses only the low five bits of an int shift count, so << -837
                        // shifts by 27.
                        flingBase = flingScaled << -837;
                    } else {
                        flingBase = flingScaled - 88540;
                    }
                    int notFling = ~fling;
                    tickState += 61;
                    int tockState = tickState % 128;
                    LogAggregator.tock = tockState;
                    int low;
                    int high;
                    if (tickState % 2 == 0) {
                        int notFlingNoise = ~flingNoise;
                        int flingOr = ~(notFling ^ notFlingNoise | notFlingNoise & notFling);
                        int flingTerm = -((~0x5f & flingOr | 0xffffffa0 ^ flingOr) * -933);
                        low = flingBase ^ flingTerm;
                        high = (flingTerm & flingBase) << 1;
                    } else {
                        int notFlingNoise = ~(~flingNoise | notFling);
                        int flingTerm = -(-((~0x5f & notFlingNoise | 0xffffffa0 ^ notFlingNoise) * -933));
                        low = flingBase & flingTerm;
                        high = flingTerm | flingBase;
                    }
                    int notNoiseFling = ~flingNoise;
                    // shiftSum combines low, high and noise terms; both branches below derive the
                    // shift byte for the owner class name from it.
                    int shiftSum = low + high + 933 * (~(notNoiseFling & ~0x5f | 0xffffffa0 ^ notNoiseFling) | ~(~0x5f & fling | 0xffffffa0 ^ fling));
                    int nextTick = (tockState & 0xf) + (tockState | 0xf);
                    LogAggregator.tick = nextTick % 128;
                    int flowParity = nextTick % 2;
                    Object contextValue;
                    try {
                        char[] nameChars;
                        Class ownerClass;
                        // Both branches build the owner class name from the same chars and length;
                        // they differ only in how the shift byte is derived from shiftSum.
                        if (flowParity != 0) {
                            int flingMask = ~(fling ^ 0x5f | fling & 0x5f);
                            // The remainder takes the sign of shiftSum, and the (byte) cast keeps
                            // only its low eight bits.
                            byte shift = (byte) (shiftSum % ((flingMask & 0x3a5) + (flingMask | 0x3a5)));
                            Object[] out = new Object[1];
                            decodeString(serviceChars, serviceLength, shift, out);
                            ownerClass = Class.forName((String) out[0]);
                            nameChars = new char[]{};
                        } else {
                            Object[] out = new Object[1];
                            decodeString(serviceChars, serviceLength, (byte) (shiftSum + ~(fling ^ 0x5f | fling & 0x5f) * 933), out);
                            ownerClass = Class.forName((String) out[0]);
                            nameChars = new char[]{};
                        }
                        int measuredState = -View.combineMeasuredStates(0, 0);
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                        Object[] out = new Object[1];
                        decodeString(nameChars, ((measuredState | 0xe) << 1) - (measuredState ^ 0xe),
                                (byte) ((packedPositionChild & 0x7e) + (packedPositionChild | 0x7e)), out);
                        // The built name selects a no-argument method on ownerClass, which is
                        // invoked on context.
                        contextValue = ownerClass.getMethod((String) out[0], null).invoke(context, null);
                    } catch (Throwable thrown) {
                        lookupError = thrown;
                        break lookup;
                    }
                    int tickCopy = LogAggregator.tick;
                    int tockNext = (tickCopy & 0x1d) + (tickCopy | 0x1d);
                    LogAggregator.tock = tockNext % 128;
                    int tockParity = tockNext % 2;
                    Object details;
                    try {
                        // The two arguments, contextValue and the int 64, match a method declared
                        // with String and int parameters; it is invoked on service rather than on
                        // context.
                        Object[] args = new Object[2];
                        args[1] = 64;
                        args[0] = contextValue;
                        int axisBase = MotionEvent.axisFromString("") + 236;
                        int metaState = -KeyEvent.normalizeMetaState(0);
                        int infoLength = (metaState ^ 0x21) + ((metaState & 0x21) << 1);
                        char[] infoChars = {};
                        int positionType = -ExpandableListView.getPackedPositionType(0L);
                        int typeNoise = EntropySource.value();
                        int typeScaled = positionType * 866;
                        int notType = ~positionType;
                        int notTypeNoise = ~typeNoise;
                        int typeInverse = ~(notType ^ notTypeNoise | notType & notTypeNoise);
                        int typePartial = (typeScaled & ~0x329f) + (typeScaled | 0xffffcd60) + (0xfffffff0 ^ typeInverse | typeInverse & ~0xf) * -865;
                        int typeOr = -(-(~(positionType | typeNoise) * 865));
                        int typeSum = (typePartial & typeOr) + (typeOr | typePartial);
                        int notTypeNoiseCopy = ~typeNoise;
                        int typeMask = ~(0xfffffff0 | notTypeNoiseCopy);
                        int typeAnd = ~(positionType & notTypeNoiseCopy | notTypeNoiseCopy ^ positionType);
                        int typeTerm = (typeAnd & typeMask | typeMask ^ typeAnd) * 865;
                        Object[] classOut = new Object[1];
                        decryptChars(axisBase, infoLength, infoChars, false, (typeSum & typeTerm) + (typeSum | typeTerm), classOut);
                        Class<?> ownerClass = Class.forName((String) classOut[0]);
                        char[] methodChars = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cpuSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte shift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 28);
                        Object[] methodOut = new Object[1];
                        decodeString(methodChars, (cpuSign & 0xf) + (cpuSign | 0xf), shift, methodOut);
                        // details, the result of that call, is the object whose public field is
                        // read in the next stage.
                        details = ownerClass.getMethod((String) methodOut[0], String.class, int.class).invoke(service, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Throwable rethrown) {
                            // A failure here is unwrapped and leads straight to the fallback,
                            // bypassing the rethrow tail of the lookup block.
                            error = rethrown;
                            break failure;
                        }
                    }
                    Object[] entries;
                    int entryCount;
                    try {
                        int start = TextUtils.indexOf("", "", 0, 0);
                        int startNoise = EntropySource.value();
                        int startBase = start * -1939 + 227214;
                        int startMask = ~(0xffffff15 ^ start | ~0xea & start);
                        int notStartNoise = ~startNoise;
                        int noiseMask = ~(notStartNoise & 0xea | notStartNoise ^ 0xea);
                        int startProduct = -(-((startMask & noiseMask | startMask ^ noiseMask) * -970));
                        int notStart = ~start;
                        int notStartNoiseCopy = ~startNoise;
                        int modeValue = -(-View.MeasureSpec.getMode(0));
                        char[] classChars = {};
                        int charIndex = TextUtils.indexOf("", '0', 0, 0);
                        Object[] classOut = new Object[1];
                        decryptChars((startBase & startProduct) + (startBase | startProduct) - ~-(-(~(notStart ^ 0xea | notStart & 0xea) * 1940)) - 1
                                - ~((~(notStart & ~0xea | notStart ^ 0xffffff15) | ~(notStartNoiseCopy & 0xea | notStartNoiseCopy ^ 0xea)) * 970) - 1,
                                (modeValue & 0x1e) + (modeValue | 0x1e), classChars, false, ((charIndex | 0x1b) << 1) - (charIndex ^ 0x1b),
                                classOut);
                        Class<?> ownerClass = Class.forName((String) classOut[0]);
                        int barShift = ViewConfiguration.getScrollBarSize() >> 8;
                        int barScaled = barShift * 375;
                        int notBar = ~barShift;
                        int barMask = ~(notBar | 0xf6);
                        int valueBar = ~(invertedValue ^ barShift | invertedValue & barShift);
                        int barSum = (barScaled ^ 0xfffd322e) + ((barScaled & ~0x2cdd1) << 1) + (barMask & valueBar | barMask ^ valueBar) * -374;
                        int barProduct = -(-(~(~0xf6 & barShift | 0xffffff09 ^ barShift) * 748));
                        int barTotal = (barSum & barProduct) + (barProduct | barSum);
                        int barInverse = ~(notBar & ~0xf6 | notBar ^ 0xffffff09);
                        int valueBarInverse = ~(barShift & invertedValue | invertedValue ^ barShift);
                        int barTerm = (valueBarInverse & barInverse | barInverse ^ valueBarInverse) * 374;
                        int classBase = (barTotal & barTerm) + (barTerm | barTotal);
                        int lastIndex = -TextUtils.lastIndexOf("", '0', 0);
                        int lastBase = lastIndex * 465 - 4167;
                        int complementMask = ~(0xfffffff6 ^ complement | ~9 & complement) | ~(0xfffffff6 | lastIndex);
                        int valueLast = ~(invertedValue ^ lastIndex | invertedValue & lastIndex);
                        int lastProduct = -(-((complementMask & valueLast | complementMask ^ valueLast) * 464));
                        int lastSum = (lastBase & lastProduct) + (lastBase | lastProduct);
                        int notLast = ~lastIndex;
                        int lastTerm = -(-((notLast & value | value ^ notLast | 0xfffffff6) * -464));
                        int lengthSum = (lastSum ^ lastTerm) + ((lastTerm & lastSum) << 1);
                        int lastMask = ~(0xfffffff6 ^ lastIndex | ~9 & lastIndex);
                        int lastValue = ~(lastIndex & value | lastIndex ^ value);
                        int lengthTerm = -(-((lastValue & lastMask | lastMask ^ lastValue) * 464));
                        char[] fieldChars = {};
                        int fieldStart = -TextUtils.indexOf("", "", 0);
                        int fieldNoise = EntropySource.value();
                        int fieldScaled = fieldStart * -405;
                        int fieldMask = ~(0xfffffff6 ^ fieldNoise | ~9 & fieldNoise);
                        int notFieldNoise = ~fieldNoise;
                        int fieldOr = notFieldNoise ^ fieldStart | notFieldNoise & fieldStart;
                        int fieldInverse = ~(fieldOr ^ 9 | fieldOr & 9);
                        int notFieldStart = ~fieldStart;
                        int notFieldNoiseCopy = ~fieldNoise;
                        Object[] fieldOut = new Object[1];
                        decryptChars(classBase, (lengthSum ^ lengthTerm) + ((lengthTerm & lengthSum) << 1), fieldChars, true,
                                (fieldScaled ^ 0xe4f) + ((fieldScaled & 0xe4f) << 1) + (fieldMask ^ fieldInverse | fieldMask & fieldInverse) * -406
                                + ~(0xfffffff6 | notFieldNoise | fieldStart) * -406
                                - ~-(-((~(notFieldStart & fieldNoise | notFieldStart ^ fieldNoise) | ~(notFieldNoiseCopy & 9 | notFieldNoiseCopy ^ 9)) * 406)) - 1, fieldOut);
                        // getField finds a public field by name; its value must be an Object[] or
                        // the cast throws and the check falls back.
                        entries = (Object[]) ownerClass.getField((String) fieldOut[0]).get(details);
                        // entryCount fixes the loop bound before iteration; with no entries the
                        // loop body never runs and the fallback is returned.
                        entryCount = entries.length;
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int loopTick = LogAggregator.tock + 33;
                    LogAggregator.tick = loopTick % 128;
                    if (loopTick % 2 != 0) {
                        int trap = 2 % 3;
                    }
                    int entryIndex = 0;
                    // Each entry follows one chain: build a name, get a factory object from it,
                    // read the entry's bytes, produce an object from them and compare a value read
                    // from it with both expected objects. The first match returns; a failure at
                    // any entry ends the scan without trying the rest.
                    entryLoop: while (entryIndex < entryCount) {
                        Object entry;
                        char[] nameChars;
                        int entryType;
                        try {
                            entry = entries[entryIndex];
                            nameChars = new char[]{};
                            entryType = ExpandableListView.getPackedPositionType(0L);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        int entryTick = LogAggregator.tock + 55;
                        LogAggregator.tick = entryTick % 128;
                        int entryParity = entryTick % 2;
                        int entryNoise;
                        int entryBase;
                        try {
                            if (entryParity != 0) {
                                entryNoise = EntropySource.value();
                                entryBase = (entryType & 0x172) + (entryType | 0x172);
                            } else {
                                entryNoise = EntropySource.value();
                                entryBase = entryType * 370;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        entryBase += 1850;
                        int typeMask = entryType ^ 5 | entryType & 5;
                        int notEntryNoise = ~entryNoise;
                        // entryBase - ~y - 1 equals entryBase + y, since ~y is -y - 1.
                        int entryPartial = entryBase - ~-(-((typeMask ^ notEntryNoise | typeMask & notEntryNoise) * -369)) - 1;
                        int notEntryType = ~entryType;
                        int tockSnapshot = LogAggregator.tock;
                        int entryNext = (tockSnapshot ^ 0x73) + ((tockSnapshot & 0x73) << 1);
                        LogAggregator.tick = entryNext % 128;
                        int entryLength;
                        if (entryNext % 2 != 0) {
                            try {
                                int divisorMask = ~(notEntryType ^ notEntryNoise | notEntryType & notEntryNoise);
                                // The divisor is an OR of two values; when it is 0 the division
                                // throws ArithmeticException, and the catch ends the scan.
                                entryLength = entryPartial >> -369 / (divisorMask ^ 5 | divisorMask & 5);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        } else {
                            int lengthTerm = -(-((~(notEntryType ^ notEntryNoise | notEntryType & notEntryNoise) | 5) * -369));
                            entryLength = ((entryPartial | lengthTerm) << 1) - (lengthTerm ^ entryPartial);
                        }
                        int typeInverse = ~(0xfffffffa | entryType);
                        int typeNoiseInverse = ~(entryType & entryNoise | entryType ^ entryNoise);
                        int typeCombined = typeInverse & typeNoiseInverse | typeInverse ^ typeNoiseInverse;
                        int valueHigh = ~(0x905d1fbf & invertedValue | 0x905d1fbf ^ invertedValue);
                        int valueHighTerm = (valueHigh & 0x67202000 | 0x67202000 ^ valueHigh) * 168;
                        int valueSum = (0xec4fed91 ^ valueHighTerm) + ((valueHighTerm & 0xec4fed91) << 1)
                                - ~-(-(~(0x98dfdfff & value | 0x98dfdfff ^ value) * 168)) - 1;
                        int complementHigh = ~(0x8cfcf46 | complement);
                        int complementOr = complementHigh ^ 0x901010b9 | complementHigh & 0x901010b9;
                        int valueLow = ~(0xf77d3fbf ^ value | 0xf77d3fbf & value);
                        int valueLowTerm = (complementOr ^ valueLow | complementOr & valueLow) * 168;
                        int predicateLeft = (valueSum & valueLowTerm) + (valueLowTerm | valueSum);
                        int compareNoise = EntropySource.value();
                        String entryName;
                        try {
                            int noiseHigh = ~(0xad78adf0 ^ compareNoise | 0xad78adf0 & compareNoise);
                            int noiseTerm = -(-((0x55421cbe ^ noiseHigh | 0x55421cbe & noiseHigh) * 191));
                            int notCompareNoise = ~compareNoise;
                            int noiseLow = ~(notCompareNoise ^ 0xad78adf0 | notCompareNoise & 0xad78adf0);
                            int nameLength;
                            int nameType;
                            int shiftBase;
                            // Comparing predicateLeft with a bound built from EntropySource.value
                            // picks both the name length formula and the shift base, 100 or 12.
                            if (predicateLeft <= ((0xd3711fbb | noiseTerm) << 1) - (0xd3711fbb ^ noiseTerm)
                                    + (0x5002100e ^ noiseLow | noiseLow & 0x5002100e) * 191) {
                                int entryOr = notEntryNoise & notEntryType | notEntryType ^ notEntryNoise;
                                int entryMask = ~(entryOr & 5 | entryOr ^ 5);
                                // The remainder is taken by 369 shifted right; Java masks that
                                // shift count to its low five bits.
                                nameLength = entryLength % (369 >> (typeCombined & entryMask | typeCombined ^ entryMask));
                                nameType = ExpandableListView.getPackedPositionType(0L);
                                shiftBase = 100;
                            } else {
                                int entryOr = notEntryNoise | notEntryType;
                                int entryMask = ~(entryOr & 5 | entryOr ^ 5);
                                int entryTerm = 369 * (typeCombined & entryMask | typeCombined ^ entryMask);
                                nameLength = ((entryLength | entryTerm) << 1) - (entryLength ^ entryTerm);
                                nameType = ExpandableListView.getPackedPositionType(0L);
                                shiftBase = 12;
                            }
                            // shift is shiftBase + nameType by the a ^ b plus carry form, then cut
                            // to a byte.
                            byte shift = (byte) ((shiftBase ^ nameType) + ((nameType & shiftBase) << 1));
                            Object[] nameOut = new Object[1];
                            // entryName, built here, becomes the single String argument of the
                            // static factory method called below.
                            decodeString(nameChars, nameLength, shift, nameOut);
                            entryName = (String) nameOut[0];
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        int parseTick = LogAggregator.tick + 73;
                        LogAggregator.tock = parseTick % 128;
                        int parseParity = parseTick % 2;
                        Throwable parseError;
                        factory: {
                            Object[] factoryArgs;
                            Class factoryClass;
                            int factoryBase;
                            int minFling;
                            int minFlingNoise;
                            try {
                                int classBase;
                                int jumpTapTimeout;
                                int classLengthBase;
                                // Both branches build the same single-argument array; they differ
                                // in the base and in the fixed part of the class name length, 52
                                // or 37.
                                if (parseParity == 0) {
                                    factoryArgs = new Object[]{entryName};
                                    // 20350 << (size * 4) uses only the low five bits of the shift
                                    // count.
                                    classBase = 20350 << ViewConfiguration.getScrollBarSize() * 4;
                                    jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                                    classLengthBase = 52;
                                } else {
                                    factoryArgs = new Object[]{entryName};
                                    classBase = 236 - ~(ViewConfiguration.getScrollBarSize() >> 8);
                                    jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                                    classLengthBase = 37;
                                }
                                int classLength = classLengthBase + (jumpTapTimeout >> 16);
                                char[] classChars = {};
                                int rotation = 23 - android.os.Process.getGidForName("");
                                Object[] classOut = new Object[1];
                                // The factory class name is built reversed, with a rotation of 23
                                // minus the platform gid result.
                                decryptChars(classBase, classLength, classChars, true, rotation, classOut);
                                factoryClass = Class.forName((String) classOut[0]);
                                int repeatDelay = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                factoryBase = ((repeatDelay | 0xf0) << 1) - (repeatDelay ^ 0xf0);
                                minFling = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                minFlingNoise = EntropySource.value();
                            } catch (Throwable thrown) {
                                parseError = thrown;
                                break factory;
                            }
                            int minFlingScaled = minFling * 306 + 610;
                            int minFlingSum = (minFlingScaled ^ 0xd26) + ((minFlingScaled & 0xd26) << 1);
                            EntropySource.value();
                            int minFlingMask = ~(minFling ^ 0xb | minFling & 0xb);
                            int minFlingOr = ~(minFling | minFlingNoise);
                            int minFlingTerm = -(-((minFlingMask & minFlingOr | minFlingMask ^ minFlingOr) * 305));
                            int factoryLengthBase = (minFlingSum ^ minFlingTerm) + ((minFlingTerm & minFlingSum) << 1);
                            int tockCurrent = LogAggregator.tock;
                            int factoryTick = ((tockCurrent | 0x3b) << 1) - (tockCurrent ^ 0x3b);
                            LogAggregator.tick = factoryTick % 128;
                            int factoryParity = factoryTick % 2;
                            Object factoryInstance;
                            try {
                                int notMinFlingNoise = ~minFlingNoise;
                                int factoryTerm = 305 * (~(minFling & notMinFlingNoise | notMinFlingNoise ^ minFling) | 0xfffffff4);
                                char[] methodChars = {};
                                int methodRotation = 7 - ~TextUtils.indexOf("", '0', 0, 0);
                                Object[] methodOut = new Object[1];
                                decryptChars(factoryBase, (factoryLengthBase & factoryTerm) + (factoryTerm | factoryLengthBase),
                                        methodChars, false, methodRotation, methodOut);
                                // The built name selects a public method taking one String,
                                // invoked with a null target, so it must be static or invoke
                                // throws and the scan ends.
                                factoryInstance = factoryClass.getMethod((String) methodOut[0], String.class).invoke(null, factoryArgs);
                            } catch (Throwable thrown) {
                                parseError = thrown;
                                break factory;
                            }
                            Throwable extractError;
                            // This stage resolves the entry's class and calls a no-argument method
                            // on the entry to get its bytes.
                            extract: {
                                int extractBase;
                                int extractLength;
                                char[] extractChars;
                                int extractIndex;
                                try {
                                    try {
                                        extractBase = 237 - Color.red(0);
                                        int doubleTap = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        extractLength = ((doubleTap | 0x1c) << 1) - (doubleTap ^ 0x1c);
                                        extractChars = new char[]{};
                                        extractIndex = TextUtils.lastIndexOf("", '0', 0, 0);
                                    } catch (Throwable thrown) {
                                        extractError = thrown;
                                        break extract;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int extractTick = LogAggregator.tock + 9;
                                LogAggregator.tick = extractTick % 128;
                                int extractParity = extractTick % 2;
                                Class entryClass;
                                int extractType;
                                int extractScaled;
                                int extractConstant;
                                try {
                                    // The two branches differ in the rotation form, the
                                    // packed-position argument and the constant they set, which
                                    // feed the method name's base below.
                                    if (extractParity != 0) {
                                        Object[] classOut = new Object[1];
                                        decryptChars(extractBase, extractLength, extractChars, true,
                                                ((extractIndex | 0xd) << 1) - (extractIndex ^ 0xd), classOut);
                                        entryClass = Class.forName((String) classOut[0]);
                                        extractType = ExpandableListView.getPackedPositionType(1L);
                                        extractScaled = extractType * -501;
                                        extractConstant = 17238;
                                    } else {
                                        Object[] classOut = new Object[1];
                                        decryptChars(extractBase, extractLength, extractChars, true, extractIndex + 13, classOut);
                                        entryClass = Class.forName((String) classOut[0]);
                                        extractType = ExpandableListView.getPackedPositionType(0L);
                                        extractScaled = extractType * -501;
                                        extractConstant = 240;
                                    }
                                } catch (Throwable thrown) {
                                    extractError = thrown;
                                    break extract;
                                }
                                int bytesTick = LogAggregator.tock + 65;
                                LogAggregator.tick = bytesTick % 128;
                                int bytesParity = bytesTick % 2;
                                byte[] encodedBytes;
                                try {
                                    int constantScaled = extractConstant * 503;
                                    int constantSum = ((extractScaled | constantScaled) << 1) - (constantScaled ^ extractScaled);
                                    int notConstant = ~extractConstant;
                                    int constantValue = ~(notConstant ^ value | notConstant & value);
                                    int typeConstant = ~(extractType ^ extractConstant | extractType & extractConstant);
                                    int constantTerm = (constantValue ^ typeConstant | typeConstant & constantValue) * -502;
                                    int constantPartial = (constantSum & constantTerm) + (constantTerm | constantSum);
                                    int complementTerm = ~(notConstant | complement | extractType) * -502;
                                    int constantTotal = ((constantPartial | complementTerm) << 1) - (complementTerm ^ constantPartial);
                                    int notConstantCopy = ~extractConstant;
                                    int notExtractType = ~extractType;
                                    int typeValue = ~(notExtractType & value | notExtractType ^ value);
                                    int typeTerm = (notConstantCopy & typeValue | notConstantCopy ^ typeValue) * 502;
                                    int methodBase = (constantTotal & typeTerm) + (typeTerm | constantTotal);
                                    int charIndex = TextUtils.lastIndexOf("", '0', 0);
                                    int charNoise = EntropySource.value();
                                    int notCharIndex = ~charIndex;
                                    int noiseIndex = ~charNoise | charIndex;
                                    int indexPartial = charIndex * 221 - 2628
                                            - ~-(-((~(notCharIndex & ~0xc | notCharIndex ^ 0xfffffff3) | ~(noiseIndex & 0xc | noiseIndex ^ 0xc)) * 220))
                                            - 1;
                                    int noiseMask = ~(~charNoise | 0xc);
                                    int indexTerm = -(-((noiseMask & charIndex | charIndex ^ noiseMask) * -440));
                                    int indexSum = (indexPartial & indexTerm) + (indexPartial | indexTerm);
                                    int indexOr = (charNoise | (charIndex ^ 0xc | charIndex & 0xc)) * 220;
                                    char[] methodChars = {};
                                    int tapShift = -(-(ViewConfiguration.getTapTimeout() >> 16));
                                    Object[] methodOut = new Object[1];
                                    decryptChars(methodBase, (indexSum ^ indexOr) + ((indexOr & indexSum) << 1), methodChars, true,
                                            (tapShift & 3) + (tapShift | 3), methodOut);
                                    // The method is invoked on the current entry, and its result
                                    // must be a byte[] for the cast to succeed.
                                    encodedBytes = (byte[]) entryClass.getMethod((String) methodOut[0], null).invoke(entry, null);
                                } catch (Throwable thrown) {
                                    extractError = thrown;
                                    break extract;
                                }
                                Throwable generateError;
                                generate: {
                                    Object[] streamArgs;
                                    int generateBase;
                                    int generateLength;
                                    char[] generateChars;
                                    int generateIndex;
                                    try {
                                        // The bytes are wrapped in a ByteArrayInputStream so they
                                        // can be passed as the InputStream argument of the
                                        // producing method.
                                        ByteArrayInputStream stream = new ByteArrayInputStream(encodedBytes);
                                        try {
                                            streamArgs = new Object[]{stream};
                                            generateBase = 236 - ~-(-(ViewConfiguration.getEdgeSlop() >> 16));
                                            generateLength = 36 - ~-(-View.resolveSize(0, 0));
                                            generateChars = new char[]{};
                                            generateIndex = TextUtils.indexOf("", '0');
                                        } catch (Throwable thrown) {
                                            generateError = thrown;
                                            break generate;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    int tockRead = LogAggregator.tock;
                                    int generateMix = (tockRead & 0x23) + (tockRead | 0x23);
                                    int generateTick = generateMix % 128;
                                    LogAggregator.tick = generateTick;
                                    int generateParity = generateMix % 2;
                                    int indexScaled = generateIndex * -813;
                                    int indexSum = (indexScaled & 0x27d8) + (indexScaled | 0x27d8);
                                    int indexMask = ~(0xffffffe6 ^ generateIndex | ~0x19 & generateIndex);
                                    int generateTock = ((generateTick | 9) << 1) - (generateTick ^ 9);
                                    LogAggregator.tock = generateTock % 128;
                                    int generateTockParity = generateTock % 2;
                                    Class factoryType;
                                    char[] generateMethodChars;
                                    int generateMethodLength;
                                    int alpha;
                                    try {
                                        int valueIndex = ~(generateIndex ^ value | generateIndex & value);
                                        int valueTerm = -814 * (indexMask ^ valueIndex | indexMask & valueIndex);
                                        int valueIndexSum = (indexSum ^ valueTerm) + ((indexSum & valueTerm) << 1);
                                        int complementMask = ~(0xffffffe6 | invertedValue);
                                        int notIndex = ~generateIndex;
                                        int notIndexMask = ~(notIndex & 0x19 | notIndex ^ 0x19);
                                        int maskCombined = complementMask & notIndexMask | complementMask ^ notIndexMask;
                                        int maskTerm = (valueIndex & maskCombined | maskCombined ^ valueIndex) * 407;
                                        int notIndexCopy = ~generateIndex;
                                        int notIndexInverse = ~(notIndexCopy ^ 0x19 | notIndexCopy & 0x19);
                                        int valueInverse = ~(notIndexCopy & value | notIndexCopy ^ value);
                                        int inverseCombined = valueInverse & notIndexInverse | notIndexInverse ^ valueInverse;
                                        int valueMask = ~(value ^ 0x19 | value & 0x19);
                                        Object[] classOut = new Object[1];
                                        decryptChars(generateBase, generateLength, generateChars, true,
                                                ((valueIndexSum | maskTerm) << 1) - (maskTerm ^ valueIndexSum)
                                                + (inverseCombined & valueMask | inverseCombined ^ valueMask) * 407, classOut);
                                        // factoryType is the class whose InputStream-taking method
                                        // is looked up; that method is called on factoryInstance
                                        // from the factory stage.
                                        factoryType = Class.forName((String) classOut[0]);
                                        generateMethodChars = new char[]{};
                                        generateMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                                        alpha = Color.alpha(0);
                                    } catch (Throwable thrown) {
                                        generateError = thrown;
                                        break generate;
                                    }
                                    int alphaNeg = -alpha;
                                    int alphaScaled = alphaNeg * 51;
                                    int tockLatest = LogAggregator.tock;
                                    int alphaTick = tockLatest + 63;
                                    LogAggregator.tick = alphaTick % 128;
                                    int alphaBase;
                                    int alphaInverse;
                                    int alphaMask;
                                    if (alphaTick % 2 != 0) {
                                        try {
                                            // The divisor alphaNeg | value is 0 only when both are
                                            // 0; then the division throws ArithmeticException and
                                            // the catch ends the scan through generateError.
                                            alphaBase = alphaScaled >>> -5635 >> -50 / (alphaNeg ^ value | alphaNeg & value);
                                            int notAlpha = ~alphaNeg;
                                            int notAlphaMask = notAlpha & ~0x73 | notAlpha ^ 0xffffff8c;
                                            alphaInverse = ~(notAlphaMask & value | notAlphaMask ^ value);
                                            alphaMask = 0xffffff8c ^ complement | ~0x73 & complement | alphaNeg;
                                        } catch (Throwable thrown) {
                                            generateError = thrown;
                                            break generate;
                                        }
                                    } else {
                                        alphaScaled -= 5635;
                                        // alphaScaled - ~y - 1 adds y, so alphaBase is alphaScaled
                                        // plus (alphaNeg | value) * -50.
                                        alphaBase = alphaScaled - ~-(-((alphaNeg | value) * -50)) - 1;
                                        int notAlpha = ~alphaNeg;
                                        alphaInverse = ~(notAlpha & ~0x73 | notAlpha ^ 0xffffff8c | value);
                                        int notAlphaMask = 0xffffff8c | invertedValue;
                                        alphaMask = notAlphaMask ^ alphaNeg | notAlphaMask & alphaNeg;
                                    }
                                    int alphaProduct = 50 * (alphaInverse | ~alphaMask);
                                    int shiftPartial = (alphaBase & alphaProduct) + (alphaBase | alphaProduct);
                                    int invertedMask = ~(0xffffff8c ^ invertedValue | ~0x73 & invertedValue);
                                    int alphaLow = ~(0xffffff8c ^ alphaNeg | ~0x73 & alphaNeg);
                                    int lowCombined = invertedMask ^ alphaLow | alphaLow & invertedMask;
                                    int alphaComplement = ~(alphaNeg & complement | complement ^ alphaNeg);
                                    int lowTerm = (alphaComplement & lowCombined | lowCombined ^ alphaComplement) * 50;
                                    int alphaNext = (tockLatest ^ 0x49) + ((tockLatest & 0x49) << 1);
                                    LogAggregator.tick = alphaNext % 128;
                                    int alphaParity = alphaNext % 2;
                                    Object generated;
                                    try {
                                        // Both branches build the same method name from the same
                                        // chars; the first takes the shift byte as shiftPartial -
                                        // lowTerm, because ~-x is x - 1, the second as their sum.
                                        if (alphaParity != 0) {
                                            Object[] methodOut = new Object[1];
                                            decodeString(generateMethodChars, generateMethodLength, (byte) (shiftPartial - ~-lowTerm - 1), methodOut);
                                            String methodName = (String) methodOut[0];
                                            Class[] parameterTypes = new Class[1];
                                            parameterTypes[1] = InputStream.class;
                                            generated = factoryType.getMethod(methodName, parameterTypes).invoke(factoryInstance, streamArgs);
                                        } else {
                                            Object[] methodOut = new Object[1];
                                            decodeString(generateMethodChars, generateMethodLength,
                                                    (byte) ((shiftPartial & lowTerm) + (lowTerm | shiftPartial)), methodOut);
                                            // generated is the result of calling the built method
                                            // with the stream on factoryInstance; the compare loop
                                            // reads its value.
                                            generated = factoryType.getMethod((String) methodOut[0], InputStream.class)
                                                    .invoke(factoryInstance, streamArgs);
                                        }
                                    } catch (Throwable thrown) {
                                        generateError = thrown;
                                        break generate;
                                    }
                                    int expectedIndex;
                                    try {
                                        int expectedCount = expected.length;
                                        expectedIndex = 0;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    Throwable compareError;
                                    // expectedIndex runs over the two expected objects; once it
                                    // reaches 2 without a match, the next entry is tried.
                                    while (true) {
                                        Object candidate;
                                        Class resultClass;
                                        try {
                                            // The bound 2 matches the length with which expected
                                            // was created.
                                            if (expectedIndex >= 2) {
                                                entryIndex++;
                                                continue entryLoop;
                                            }
                                            candidate = expected[expectedIndex];
                                            try {
                                                char[] resultChars = {};
                                                int resultLength = 34 - Color.red(0);
                                                int edgeNeg = -(ViewConfiguration.getEdgeSlop() >> 16);
                                                Object[] resultOut = new Object[1];
                                                // resultClass is resolved again for each expected
                                                // object, before the value is read.
                                                decodeString(resultChars, resultLength,
                                                        (byte) (((edgeNeg | 0x12) << 1) - (edgeNeg ^ 0x12)), resultOut);
                                                resultClass = Class.forName((String) resultOut[0]);
                                            } catch (Throwable thrown) {
                                                compareError = thrown;
                                                break;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break entryLoop;
                                        }
                                        int compareTick = LogAggregator.tick + 59;
                                        LogAggregator.tock = compareTick % 128;
                                        int compareParity = compareTick % 2;
                                        int readBase;
                                        float maxVolume;
                                        try {
                                            int touchSlop = -(-(ViewConfiguration.getWindowTouchSlop() >> 8));
                                            readBase = (touchSlop ^ 0xe8) + ((touchSlop & 0xe8) << 1);
                                            maxVolume = AudioTrack.getMaxVolume();
                                        } catch (Throwable thrown) {
                                            compareError = thrown;
                                            break;
                                        }
                                        int readTick = LogAggregator.tock + 49;
                                        LogAggregator.tick = readTick % 128;
                                        int readParity = readTick % 2;
                                        int readLength = 23 - ~-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        Object actual;
                                        try {
                                            char[] readChars = {};
                                            int readRotation = 8 - ~-(ViewConfiguration.getTapTimeout() >> 16);
                                            Object[] readOut = new Object[1];
                                            decryptChars(readBase, readLength, readChars, true, readRotation, readOut);
                                            // actual comes from a no-argument method of
                                            // resultClass invoked on generated, read again for
                                            // each expected object.
                                            actual = resultClass.getMethod((String) readOut[0], null).invoke(generated, null);
                                        } catch (Throwable thrown) {
                                            compareError = thrown;
                                            break;
                                        }
                                        int flipped;
                                        Object[] matched;
                                        int[] flags;
                                        try {
                                            // The expected object's equals decides the match; on a
                                            // mismatch the next expected object is tried against a
                                            // freshly read actual.
                                            if (!candidate.equals(actual)) {
                                                expectedIndex++;
                                                continue;
                                            }
                                            // ~(v & 1) & (v | 1) is v ^ 1, so a match stores value
                                            // with its lowest bit flipped in slot 0: 6 becomes 7
                                            // and 7 becomes 6. The fallback and null-context
                                            // results keep value itself there.
                                            flipped = ~(value & 1) & (value | 1);
                                            matched = new Object[4];
                                            flags = new int[1];
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break entryLoop;
                                        }
                                        int matchTick = LogAggregator.tock + 95;
                                        int matchState = matchTick % 128;
                                        LogAggregator.tick = matchState;
                                        int matchParity = matchTick % 2;
                                        try {
                                            if (matchParity != 0) {
                                                matched[0] = flags;
                                                matched[5] = new int[1];
                                                matched[3] = new int[0];
                                            } else {
                                                matched[0] = flags;
                                                matched[2] = new int[1];
                                                matched[3] = new int[1];
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break entryLoop;
                                        }
                                        matchState += 93;
                                        LogAggregator.tock = matchState % 128;
                                        int matchNext = matchState % 2;
                                        try {
                                            // Depending on parity, value goes into slot 2 or slot
                                            // 3; slot 2 is overwritten by the hash below either
                                            // way.
                                            if (matchNext == 0) {
                                                ((int[]) matched[2])[0] = value;
                                            } else {
                                                ((int[]) matched[3])[0] = value;
                                            }
                                            ((int[]) matched[0])[0] = flipped;
                                            matched[1] = null;
                                            // hashMix combines value and its complement with
                                            // constants. hash is seed + hashMix by the addition
                                            // identity, followed by the same 13, 17 and 5
                                            // shift-and-XOR steps as the other results.
                                            int hashMix = 2141806812 + ~(0x2bdf1fee | value) * -301
                                                    + (~(0xdc32e855 | value) | ~(0xade1bc4 | invertedValue)) * -301
                                                    + (0xdc32e855 | ~(0xf521e43b | value)) * 301 + 16;
                                            int hash = ((seed | hashMix) << 1) - (seed ^ hashMix);
                                            int hashShift = hash << 13;
                                            int hashStep = ~hash & hashShift | ~hashShift & hash;
                                            int hashHigh = hashStep >>> 17;
                                            int hashMixed = (hashStep | hashHigh) & ~(hashStep & hashHigh);
                                            ((int[]) matched[2])[0] = hashMixed ^ hashMixed << 5;
                                            // The only return that reports a match; every other
                                            // path builds the fallback.
                                            return matched;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break entryLoop;
                                        }
                                    }
                                    try {
                                        // Reached when resolving or reading failed inside the
                                        // compare loop; the unwrapped failure becomes error and
                                        // the scan ends.
                                        Throwable cause = compareError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw compareError;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                }
                                try {
                                    // Reached when the stream-based object could not be produced;
                                    // its unwrapped failure ends the scan.
                                    Throwable cause = generateError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw generateError;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            try {
                                // Reached when the entry's class or bytes could not be obtained;
                                // the scan ends with the fallback.
                                Throwable cause = extractError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw extractError;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        try {
                            // Reached when the factory class or factory object could not be
                            // obtained; the scan ends with the fallback.
                            Throwable cause = parseError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw parseError;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Leaving the entry loop, whether every entry was tried or one failed, jumps
                    // past the lookup tail to the fallback.
                    break scan;
                }
                try {
                    // Reached when the owner class or the no-argument call on context failed; the
                    // unwrapped failure leads to the fallback.
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
        }
        // Fallback result, the same layout as the null-context result: value in slots 0 and 3,
        // null in slot 1, and a hash of seed in slot 2.
        Object[] fallback = new Object[4];
        int[] fallbackFlags = (int[]) (fallback[0] = new int[1]);
        fallback[2] = new int[1];
        ((int[]) (fallback[3] = new int[1]))[0] = value;
        fallbackFlags[0] = value;
        fallback[1] = null;
        int notValue = ~value;
        // mix depends only on value and constants, so it is fixed for a given value;
        // EntropySource.value enters the hash input further down.
        int mix = -813669506 + (~(value | 0xcbd71d5) | (~(0xff52be6e | notValue) | 0xd2020e22)) * -68 + ~(0xdebf7ff7 | notValue) * -68
                + (~(0xf3428e2a | notValue) | 0xde123e66) * 68;
        int fallbackTick = LogAggregator.tock + 111;
        LogAggregator.tick = fallbackTick % 128;
        int fallbackParity = fallbackTick % 2;
        int fallbackNoise = EntropySource.value();
        int tickNow = LogAggregator.tick;
        int fallbackTock = (tickNow ^ 0x73) + ((tickNow & 0x73) << 1);
        LogAggregator.tock = fallbackTock % 128;
        int fallbackTockParity = fallbackTock % 2;
        int mixScaled = 306 * mix;
        int mixSum = (0x262 ^ mixScaled) + ((mixScaled & 0x262) << 1);
        int notMix = ~mix;
        int notFallbackNoise = ~fallbackNoise;
        int noiseProduct = (notMix & notFallbackNoise | notMix ^ notFallbackNoise) * 305;
        int mixTotal = (mixSum & noiseProduct) + (noiseProduct | mixSum);
        // ~~x is x, so mixTerm is (fallbackNoise | ~mix) * 305.
        int mixTerm = (~~fallbackNoise | ~mix) * 305;
        // seed - ~-(-x) - 1 equals seed + x, because -(-x) is x and ~x is -x - 1.
        int hash = seed - ~-(-((mixTotal & mixTerm) + (mixTerm | mixTotal))) - 1;
        // Shift binds tighter than XOR, so this is hash ^ (hash << 13), the first of the three
        // shift-and-XOR steps.
        int hashStep = hash ^ hash << 13;
        int hashHigh = hashStep >>> 17;
        int hashMixed = ~hashStep & hashHigh | ~hashHigh & hashStep;
        int hashLow = hashMixed << 5;
        ((int[]) fallback[2])[0] = ~hashMixed & hashLow | ~hashLow & hashMixed;
        return fallback;
    }

    /* Builds a name from the byte table, starting at the given position. */
    private static String decodeName(int count, short start, short value) {
        // Reading starts at byte index start * 4 + 4 of NAME_BYTES, and the first char written is
        // value + 98, before any table byte is read.
        int position = start * 4 + 4;
        int current = value + 98;
        byte[] source = NAME_BYTES;
        // The result has count * 2 + 1 chars; with count 0 the loop writes one char, value + 98,
        // and returns without reading the table.
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            written = 0;
            current = -position + current;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) current;
            if (nextWritten == size) {
                // new String(bytes, 0) turns each byte into a char whose high byte is 0, so a
                // negative byte becomes a char in 0x80..0xFF.
                return new String(bytes, 0);
            }
            // Each later char is the previous value minus the next table byte, truncated to a byte
            // when stored.
            byte delta = source[position];
            position++;
            written = nextWritten;
            current = -delta + current;
        }
    }

    /* Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and any Throwable, checked or not, is thrown as
        // it is. The RuntimeException return type lets callers write throw rethrow(x), which the
        // compiler treats as ending the path.
        throw (T) thrown;
    }
}
