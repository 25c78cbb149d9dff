/*
 * Checks, through reflection, whether entries reachable from a Context yield an object equal to
 * one of two expected objects, and reports the outcome in a four-slot array of one-element int
 * arrays; a lenient string formatter sits alongside. Every class, method and field name that
 * verifyEntries uses is produced at run time, either by transformChars, which slices and remaps
 * charTable, or by decipherInts, which runs sixteen Feistel rounds over pairs of ints keyed from
 * intTable. Both decoders pass their per-element work to Methods obtained from MethodRegistry, and
 * their main loops depend on those calls to move their indices. Exceptions raised inside the main
 * check are caught and turn into the fallback result, whose slot 0 equals the caller's value,
 * while the match path writes value XOR 1 there. Slot 2 carries an xorshift hash that mixes in the
 * caller's seed.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.qualaro.bank.widget.MoneyMeterWidgetProvider$3;

/**
 * Final, with only static members; the static tables and counters below are shared by every caller
 * in the process.
 */
public final class ReflectionHelper {

    // Byte table read by decodeName
    private static final byte[] emptyBytes = {};
    private static final int xorKey;

    // Opaque counters that only steer dead branches
    private static int guardIndex;
    private static int guardSeed;
    private static int seedPrev;
    private static int seedNext;

    /**
     * Source characters for transformChars. Each entry is first passed through a Method from
     * MethodRegistry, and then spec[0] and spec[1] pick the slice, so the table must hold at least
     * spec[0] + spec[1] entries.
     */
    private static char[] charTable;

    /**
     * Source of the key schedule for decipherInts, which maps every entry through a Method from
     * MethodRegistry before use. The rounds and the final step read keys 0 to 17, so the mapped
     * table needs at least 18 entries.
     */
    private static int[] intTable;

    static {
        // The static initializer gives the tables and counters fixed starting values before any
        // method of the class runs.
        xorKey = 112;
        guardIndex = 0;
        guardSeed = 1;
        seedPrev = 0;
        seedNext = 1;
        charTable = new char[]{};
        intTable = new int[]{};
    }

    /**
     * Builds a message by putting each argument, turned into text, in place of a placeholder in
     * template, and lists any arguments left over at the end in brackets. An argument never makes
     * formatting fail: null becomes the text null, and a throwing toString is replaced by a
     * marker. The args array itself is rewritten with these strings, so a caller that reuses the
     * array afterwards finds text in it, not its original objects.
     */
    public static String lenientFormat(String template, Object... args) {
        int unused = 2 % 2;
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            // args.length is read again on every pass; argCount keeps the final value, which sizes
            // the builder further down.
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            // A null argument becomes the four-letter text null instead of causing a
            // NullPointerException on toString.
            if (arg == null) {
                int step = seedPrev + 99;
                seedNext = step % 128;
                if (step % 2 == 0) {
                    int filler = 4 % 4;
                }
                arg = "null";
            } else {
                // toString runs inside a try, so an argument whose toString throws does not abort
                // the whole message.
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // Builds text in the shape of Object.toString without calling toString: class
                    // name, an @ sign, and the identity hash in hex, for example
                    // java.util.ArrayList@1b6d3586 for an ArrayList whose identity hash is
                    // 0x1b6d3586.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    // Logs the failure at WARNING with the caught exception attached, under the
                    // logger and source names given here, so the problem is recorded even though
                    // formatting continues.
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    // The slot gets a marker such as <java.util.ArrayList@1b6d3586 threw
                    // java.lang.IllegalStateException>, naming both the object and the class of
                    // the exception.
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Storing the text back into args lets the substitution loops read plain strings and
            // never call toString a second time.
            args[index] = arg;
            index++;
        }
        int templateLength = template.length();
        // Reserves the template length plus 16 characters per argument: a 20-character template
        // with 3 arguments starts with room for 68 characters, and the builder grows past that
        // when needed.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int templateStart = 0;
        int argsLength;
        while (true) {
            argsLength = args.length;
            if (argIndex >= argsLength) {
                break;
            }
            int step = seedPrev + 85;
            seedNext = step % 128;
            if (step % 2 == 0) {
                template.indexOf("", templateStart);
                ((Object) null).hashCode();
                throw null;
            }
            // Looks for the next placeholder at or after templateStart. A result of -1 stops
            // substitution, and every argument not yet used goes to the bracketed list.
            int placeholderStart = template.indexOf("", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            // Copies the literal text between the previous placeholder and this one, then appends
            // the argument that fills this placeholder.
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            // Continues two characters past the start of the placeholder, the width this loop
            // assumes for each placeholder.
            templateStart = placeholderStart + 2;
            // argIndex counts the arguments consumed, which decides below whether a bracketed tail
            // is needed.
            argIndex++;
        }
        // Whatever template text follows the last substituted placeholder is copied unchanged.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < argsLength) {
            int step = seedPrev + 3;
            seedNext = step % 128;
            int nextIndex;
            Object arg;
            if (step % 2 == 0) {
                // Both branches open the list with a space and a bracket and take the first unused
                // argument, so this step does the same work whatever the counter parity.
                builder.append(" [");
                nextIndex = argIndex + 1;
                arg = args[argIndex];
            } else {
                builder.append(" [");
                nextIndex = argIndex + 1;
                arg = args[argIndex];
            }
            builder.append(arg);
            // Remaining arguments follow, each after a comma and a space; a template with one
            // placeholder and arguments a, b, c gives the template with a in place, followed by
            // [b, c].
            while (nextIndex < args.length) {
                int turn = seedPrev + 7;
                seedNext = turn % 128;
                if (turn % 2 == 0) {
                    builder.append(", ");
                    builder.append(args[nextIndex]);
                    nextIndex += 114;
                    continue;
                }
                builder.append(", ");
                builder.append(args[nextIndex]);
                nextIndex++;
            }
            // The closing bracket is added once, after the last leftover argument.
            builder.append(']');
        }
        return builder.toString();
    }

    // Decodes a string from 32-bit blocks with a 16-round Feistel scheme keyed by intTable
    private static void decipherInts(int length, int[] data, Object[] out) {
        // All the work sits in one try, so any Throwable, checked or not, leaves through rethrow
        // without a throws clause.
        try {
            int unused = 2 % 2;
            // BlockState carries left, right and position. The same object is passed to the
            // reflective round and advance calls, which is how those calls see and change the
            // block being decoded.
            BlockState state = new BlockState();
            // Holds the four 16-bit halves of the current pair of ints and is reused for every
            // block.
            char[] block = new char[4];
            // Each input int yields two chars, so data of 4 ints gives room for 8 chars; length
            // later picks how many of them form the string.
            char[] result = new char[data.length * 2];
            int[] table = ReflectionHelper.intTable;
            Throwable error;
            decode: {
                // First pass: when intTable is present, each entry is replaced by the Integer
                // returned from a Method obtained through MethodRegistry, keeping the table's
                // length.
                if (table != null) {
                    int tableLength = table.length;
                    int[] decoded = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] params = {entry};
                            // MethodRegistry.lookup is asked first with a fixed id; when it
                            // answers null, MethodRegistry.resolve is given a name from decodeName
                            // and the parameter list (int), and its result is used instead.
                            Object method = MethodRegistry.lookup(1147485546);
                            if (method == null) {
                                int offset = 316 - TextUtils.getOffsetAfter("", 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char key = (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                int size = 5 - TextUtils.getOffsetAfter("", 0);
                                byte zero = (byte) 0;
                                method = MethodRegistry.resolve(offset, key, size, 1455412241, false, decodeName((byte) 11, zero, (byte) zero),
                                        new Class[]{int.class});
                            }
                            // The Method is called with a null receiver, so it has to be static,
                            // and its Integer result is unboxed; a null result would fail here and
                            // go to the error handling after the label.
                            value = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                            // Recording the Throwable and leaving the labelled block sends control
                            // to the code after it, which throws the cause when there is one.
                            error = thrown;
                            break decode;
                        }
                        decoded[index] = value;
                    }
                    // Only the length of this mapped copy is used below; the keys themselves come
                    // from the second pass.
                    table = decoded;
                }
                int tableLength = table.length;
                int[] keys = new int[tableLength];
                // A second pass over the raw intTable, mapped through the same id, gives the
                // values that become the round keys.
                int[] source = ReflectionHelper.intTable;
                if (source != null) {
                    int step = guardSeed + 31;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int turn = guardIndex + 93;
                        guardSeed = turn % 128;
                        int turnParity = turn % 2;
                        int entry = source[index];
                        int value;
                        try {
                            Object[] params = {entry};
                            Object method = MethodRegistry.lookup(1147485546);
                            if (method == null) {
                                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 316;
                                char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = MethodRegistry.resolve(offset, key, size, 1455412241, false, decodeName((byte) 11, zero, (byte) zero),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[index] = value;
                        index++;
                        int tail = guardIndex + 57;
                        guardSeed = tail % 128;
                        int tailParity = tail % 2;
                    }
                    source = decoded;
                }
                // Copies tableLength mapped values into keys; both passes walk the same table, so
                // their lengths agree.
                System.arraycopy(source, 0, keys, 0, tableLength);
                // position counts ints in data, and it moves only through the advance call at the
                // end of each block.
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        // A block is two consecutive ints, so data needs an even length; for
                        // data[p] = 0x12345678 the first two halves are 0x1234 and 0x5678.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        // Recombining the halves gives back the original int, 0x12345678 in that
                        // example, as the left word; the right word comes from data[p + 1] the
                        // same way.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key array is permuted before each block and again after it, so every
                        // block is decoded with the key order BlockState.permuteKeys leaves at
                        // that point.
                        BlockState.permuteKeys(keys);
                        // Sixteen rounds: the left word is XORed with the round key, passed
                        // through mix, and handed with the state to the round Method, whose
                        // Integer result becomes the new right word while the old right word moves
                        // left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = BlockState.mix(state.left);
                            int value;
                            try {
                                Object[] params = new Object[4];
                                params[3] = state;
                                params[2] = state;
                                params[1] = mixed;
                                params[0] = state;
                                // The round Method receives the state in three argument slots and
                                // the mixed value in the second, and returns the value that
                                // replaces the right word.
                                Object method = MethodRegistry.lookup(-484294679);
                                if (method == null) {
                                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 413;
                                    char key = (char) (KeyEvent.normalizeMetaState(0) + 33888);
                                    int size = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    method = MethodRegistry.resolve(offset, key, size, -235350382, false, decodeName((byte) 13, zero, (byte) zero),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                error = thrown;
                                // A failing round call abandons the whole string, not only the
                                // current block.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap made by the sixteenth round, so the halves sit in the
                        // order the final key step expects.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        // The last step uses keys[16] on the right word and keys[17] on the left,
                        // which is why the key table must hold at least 18 entries.
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts split each word back into two 16-bit chars without
                        // dragging the sign bit into the high half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.permuteKeys(keys);
                        // The block's four chars land at result[position * 2] onward, two chars
                        // per input int; the block at position 2 fills result[4] to result[7].
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            Object[] params = {state, state};
                            // The advance Method receives the state twice. Nothing else in this
                            // loop changes state.position, so the loop ends only when this call
                            // moves position to data.length or beyond, or when a call fails.
                            Object method = MethodRegistry.lookup(305921719);
                            if (method == null) {
                                int offset = 428 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23577);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int size = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = MethodRegistry.resolve(offset, key, size, 14751692, false, decodeName((byte) 12, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, params);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the string, which drops unused chars of
                    // the last block; length must not exceed data.length * 2.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped, so the cause is thrown when there is one and the
            // Throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow throws its argument unchanged; the throw keyword here only tells the
            // compiler that this path ends.
            throw rethrow(undeclared);
        }
    }

    // Decodes a slice of charTable: per-char mapping, rotation, optional reversal and shift
    private static void transformChars(int[] spec, byte[] flags, boolean reverse, Object[] out) {
        // Slices charTable and runs up to four steps on the slice in a fixed order: per-char
        // mapping when flags is given, left rotation, optional reversal, then subtraction of a
        // shift.
        try {
            int unused = 2 % 2;
            // IndexHolder keeps the loop index in an object, so the reflective advance call below
            // can read and change it.
            IndexHolder holder = new IndexHolder();
            // spec holds offset, count, shift and rotation in slots 0 to 3, so it needs at least
            // four entries.
            int offset = spec[0];
            int count = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = ReflectionHelper.charTable;
            // Each charTable entry is mapped through a Method from MethodRegistry, which takes the
            // char as an int and returns a Character, before any slice is taken.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char value;
                    try {
                        Object[] params = {(int) entry};
                        Object method = MethodRegistry.lookup(460505086);
                        if (method == null) {
                            int methodOffset = 34 - TextUtils.indexOf("", '0', 0, 0);
                            char key = (char) (38825 - TextUtils.lastIndexOf("", '0', 0, 0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodRegistry.resolve(methodOffset, key, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5, 162027141, false,
                                    "", new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable thrown) {
                        // The cause of a wrapped failure is thrown in place of the wrapper; the
                        // outer catch passes it on through rethrow.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = value;
                }
                int step = guardIndex + 35;
                guardSeed = step % 128;
                int parity = step % 2;
                table = decoded;
            }
            // Copies count chars starting at offset: with offset 3 and count 4, entries 3 to 6 are
            // taken, and offset + count must stay within the table.
            char[] chars = new char[count];
            System.arraycopy(table, offset, chars, 0, count);
            // A present flags array needs at least count entries, one per char; a null flags skips
            // the mapping step entirely.
            if (flags != null) {
                char[] mapped = new char[count];
                holder.index = 0;
                // previous starts as the zero char and afterwards holds the last mapped output, so
                // each mapped char depends on the one produced before it.
                char previous = '\0';
                while (holder.index < count) {
                    int step = guardIndex + 13;
                    guardSeed = step % 128;
                    int parity = step % 2;
                    Throwable error;
                    failed: {
                        // A flag of 1 selects one mapping Method and any other value selects the
                        // other; both receive the current char and the previous output as ints and
                        // return a Character.
                        if (flags[holder.index] == 1) {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char value;
                            try {
                                Object[] params = new Object[2];
                                params[1] = (int) previous;
                                params[0] = (int) current;
                                Object method = MethodRegistry.lookup(-2114836422);
                                if (method == null) {
                                    int methodOffset = 403 - View.combineMeasuredStates(0, 0);
                                    char key = (char) (61420 - TextUtils.lastIndexOf("", '0'));
                                    int size = 5 - TextUtils.getCapsMode("", 0, 0);
                                    byte five = (byte) 5;
                                    byte zero = (byte) (five - 5);
                                    method = MethodRegistry.resolve(methodOffset, key, size, -1826045631, false, decodeName(five, zero, (byte) zero),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mapped[position] = value;
                        } else {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char value;
                            try {
                                Object[] params = new Object[2];
                                params[1] = (int) previous;
                                params[0] = (int) current;
                                Object method = MethodRegistry.lookup(-1234852823);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int methodOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 51;
                                    char key = (char) Color.red(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodRegistry.resolve(methodOffset, key,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                            -1530966702, false, "", new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mapped[position] = value;
                        }
                        // Chaining uses the output, not the input, so a change to one mapping
                        // alters every char after it.
                        previous = mapped[holder.index];
                        try {
                            // The advance Method receives the holder twice. holder.index is not
                            // incremented anywhere else in this loop, so the loop depends on that
                            // call to move it, or on a failure to stop it.
                            Object[] params = {holder, holder};
                            Object method = MethodRegistry.lookup(858920142);
                            if (method == null) {
                                int methodOffset = 358 - Color.red(0);
                                char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 37882);
                                int size = 4 - ImageFormat.getBitsPerPixel(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(methodOffset, key, size, 568917429, false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, params);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // A failure in any mapping or advance call ends the decode, throwing the
                    // wrapped cause when there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars = mapped;
            }
            // Rotates the slice left by rotation places: for abcde with rotation 2, the first two
            // chars move to the end, giving cdeab. rotation must lie between 0 and count.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                // Copies the first rotation chars to the tail, starting at split = count -
                // rotation.
                System.arraycopy(copy, 0, chars, split, rotation);
                // The remaining split chars then move to the front.
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so with both set, abcde rotated by 2 and then reversed
            // gives baedc.
            if (reverse) {
                char[] reversed = new char[count];
                holder.index = 0;
                while (holder.index < count) {
                    reversed[holder.index] = chars[count - holder.index - 1];
                    holder.index++;
                }
                chars = reversed;
            }
            // Subtracts spec[2], the same value as shift, from every char: with shift 4, e (code
            // 101) becomes a (code 97). A shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < count) {
                    chars[holder.index] = (char) (chars[holder.index] - spec[2]);
                    holder.index++;
                }
            }
            // The result goes back through out[0], as in decipherInts, because the method returns
            // void.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Compares objects built from the context's entries with two expected objects; any failure yields the fallback result
    public static Object[] verifyEntries(Context context, int value, int seed) {
        // Returns four slots: slots 0 and 3 are one-element int arrays built from value, slot 1 is
        // null, and slot 2 is a one-element int array holding a hash of seed. Slot 0 tells the
        // outcome: the match path writes value XOR 1, while the null-context and fallback paths
        // write value itself.
        int unused = 2 % 2;
        // seedPrev and seedNext are static and are rewritten here and at most steps below, so
        // concurrent callers share and change the same values.
        int step = ReflectionHelper.seedNext + 35;
        int stepMod = step % 128;
        ReflectionHelper.seedPrev = stepMod;
        int parity = step % 2;
        // A null Context skips every reflective step and returns at once, with value in slots 0
        // and 3, so slot 0 reads the same as after a failed check.
        if (context == null) {
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            result[2] = new int[1];
            int[] last = (int[]) (result[3] = new int[1]);
            int turn = stepMod + 31;
            ReflectionHelper.seedNext = turn % 128;
            int turnParity = turn % 2;
            // (a & b) + (a | b) equals a + b, because the AND holds the carries the OR misses: for
            // a = 5 and b = 3 it is 1 + 7 = 8. The same sum is written elsewhere as ((a | b) << 1)
            // - (a ^ b) and as (a ^ b) + ((a & b) << 1).
            int masked = (stepMod & 0x3f) + (stepMod | 0x3f);
            ReflectionHelper.seedNext = masked % 128;
            int maskedParity = masked % 2;
            ((int[]) last)[0] = value;
            ((int[]) first)[0] = value;
            result[1] = null;
            int notValue = ~value;
            // combined depends only on value and fixed constants; it is the first ingredient of
            // the number later added to seed.
            int combined = 1014653176 + (~(0xe04305b5 | notValue) | ~(0xf111c6db | notValue)) * -867
                    + (~(0xe04305b5 | value) | 0xeac3800 | ~(0xf111c6db | value)) * -1734
                    + (~(value | 0xffbdfedb) | (~(notValue | 0xf153c7ff) | ~(0xeeef3db5 | value))) * 867;
            // The int returned by MoneyMeterWidgetProvider$3.getValue is mixed into the total, so
            // slot 2 on this path also depends on it.
            int widgetValue = MoneyMeterWidgetProvider$3.getValue();
            int product = -(-(combined * -167));
            // (p << 1) - p is just p, for example 10 - 5 = 5 when p is 5; the double negation on
            // the line before also leaves the product unchanged.
            int doubled = (product << 1) - product;
            int notCombined = ~combined;
            int previousSeed = ReflectionHelper.seedPrev;
            int advanced = ((previousSeed | 0x47) << 1) - (previousSeed ^ 0x47);
            int advancedMod = advanced % 128;
            ReflectionHelper.seedNext = advancedMod;
            int advancedParity = advanced % 2;
            int weighted = (~(0xffffffff ^ notCombined | notCombined) | ~(~combined | ~widgetValue)) * 168;
            int notWidget = ~widgetValue;
            int widgetMask = ~(0xffffffff ^ notWidget | notWidget);
            int overlap = ~(widgetValue & notCombined | notCombined ^ widgetValue);
            int nextStep = advancedMod + 23;
            ReflectionHelper.seedPrev = nextStep % 128;
            int nextParity = nextStep % 2;
            int total = -(-(((doubled | weighted) << 1) - (doubled ^ weighted) - ~(~(0xffffffff ^ notCombined | notCombined | widgetValue) * 168) - 1
                    + 168 * (overlap & widgetMask | widgetMask ^ overlap)));
            // sum is seed + total by the AND-plus-OR identity, and overflow wraps in two's
            // complement.
            int sum = (seed & total) + (seed | total);
            // Three xorshift steps follow: XOR with a left shift by 13, then with an unsigned
            // right shift by 17, then with a left shift by 5. The pattern (x | y) & ~(x & y) is
            // XOR written out.
            int hash = sum << 13 ^ sum;
            int hashHigh = hash >>> 17;
            int mixedHash = (hash | hashHigh) & ~(hash & hashHigh);
            int mixedShift = mixedHash << 5;
            ((int[]) result[2])[0] = (mixedHash | mixedShift) & ~(mixedHash & mixedShift);
            int finalStep = (advancedMod & 0x17) + (advancedMod | 0x17);
            ReflectionHelper.seedPrev = finalStep % 128;
            if (finalStep % 2 != 0) {
                int crash = 31 / 0;
            }
            return result;
        }
        // done and failed are the two exits of the main path. Leaving done after a scan without a
        // match, or leaving failed after any error, both reach the fallback below; the match path
        // holds the only early return.
        done: {
            failed: {
                Object[] expected;
                int[] nameSpec;
                Throwable error;
                try {
                    int[] spec = {};
                    // flags has 38 entries, so the decoded slice may hold at most 38 chars, one
                    // per flag.
                    byte[] flags = {1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0,
                            0, 0, 1, 1, 1, 0, 1, 1, 1};
                    Object[] decoded = new Object[1];
                    transformChars(spec, flags, false, decoded);
                    // expected is a two-element array of the decoded class, and the comparison
                    // loop below visits exactly these two slots.
                    expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);
                    nameSpec = new int[]{};
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int arraySeed = ReflectionHelper.seedNext;
                int arrayStep = ((arraySeed | 0x17) << 1) - (arraySeed ^ 0x17);
                ReflectionHelper.seedPrev = arrayStep % 128;
                int arrayParity = arrayStep % 2;
                String name;
                try {
                    byte[] flags = {};
                    Object[] decoded = new Object[1];
                    // A non-null flags array, even an empty one, turns on the mapping step in
                    // transformChars, which reads one flag per sliced char.
                    transformChars(nameSpec, flags, false, decoded);
                    name = (String) decoded[0];
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int nameSeed = ReflectionHelper.seedPrev;
                int nameStep = (nameSeed & 0xb) + (nameSeed | 0xb);
                ReflectionHelper.seedNext = nameStep % 128;
                int nameParity = nameStep % 2;
                Object firstEntry;
                try {
                    Object[] params = {name};
                    int[] spec = {};
                    byte[] flags = {1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0,
                            0, 0, 1, 1, 1, 0, 1, 1, 1};
                    Object[] decoded = new Object[1];
                    transformChars(spec, flags, false, decoded);
                    // The first expected object comes from the decoded class's constructor that
                    // takes a single String, given the decoded name.
                    firstEntry = Class.forName((String) decoded[0]).getDeclaredConstructor(String.class).newInstance(params);
                } catch (Throwable thrown) {
                    // A construction failure arrives wrapped by reflection. The inner try throws
                    // the cause, or the wrapper, only to catch it again as error and leave through
                    // failed, so this branch ends in the fallback.
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break failed;
                    }
                }
                String secondName;
                try {
                    // The first expected object is stored before the second is built, so a later
                    // failure leaves slot 1 null but still reaches the fallback.
                    expected[0] = firstEntry;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int threadSign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                    int[] spec = {};
                    Object[] decoded = new Object[1];
                    // The length argument uses (a ^ b) + ((a & b) << 1), another way of writing a
                    // + b.
                    decipherInts((threadSign ^ 0x1e) + ((threadSign & 0x1e) << 1), spec, decoded);
                    secondName = (String) decoded[0];
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int secondSeed = ReflectionHelper.seedPrev;
                int secondStep = ((secondSeed | 0x3b) << 1) - (secondSeed ^ 0x3b);
                ReflectionHelper.seedNext = secondStep % 128;
                int secondParity = secondStep % 2;
                Object secondEntry;
                try {
                    Object[] params;
                    int[] spec;
                    byte[] flags;
                    if (secondParity == 0) {
                        // Both parity branches build the same arguments, so the parity has no
                        // effect on which object gets constructed.
                        params = new Object[]{secondName};
                        spec = new int[]{};
                        flags = new byte[38];
                    } else {
                        params = new Object[]{secondName};
                        spec = new int[]{};
                        flags = new byte[38];
                    }
                    // These 38 flags match the literal array used for the first expected object,
                    // so the class name is decoded the same way here.
                    flags[0] = 1;
                    flags[1] = 1;
                    flags[2] = 1;
                    flags[3] = 1;
                    flags[4] = 1;
                    flags[5] = 0;
                    flags[6] = 1;
                    flags[7] = 0;
                    flags[8] = 0;
                    flags[9] = 0;
                    flags[10] = 1;
                    flags[11] = 1;
                    flags[12] = 1;
                    flags[13] = 1;
                    flags[14] = 1;
                    flags[15] = 1;
                    flags[16] = 0;
                    flags[17] = 1;
                    flags[18] = 0;
                    flags[19] = 0;
                    flags[20] = 0;
                    flags[21] = 1;
                    flags[22] = 1;
                    flags[23] = 0;
                    flags[24] = 0;
                    flags[25] = 0;
                    flags[26] = 1;
                    flags[27] = 1;
                    flags[28] = 0;
                    flags[29] = 0;
                    flags[30] = 0;
                    flags[31] = 1;
                    flags[32] = 1;
                    flags[33] = 1;
                    flags[34] = 0;
                    flags[35] = 1;
                    flags[36] = 1;
                    flags[37] = 1;
                    Object[] decoded = new Object[1];
                    transformChars(spec, flags, false, decoded);
                    // The second expected object comes from the same one-String constructor, given
                    // the name produced by decipherInts.
                    secondEntry = Class.forName((String) decoded[0]).getDeclaredConstructor(String.class).newInstance(params);
                } catch (Throwable thrown) {
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break failed;
                    }
                }
                try {
                    expected[1] = secondEntry;
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int entriesStep = ReflectionHelper.seedNext + 35;
                ReflectionHelper.seedPrev = entriesStep % 128;
                int entriesParity = entriesStep % 2;
                Throwable contextError;
                // Each nested label collects one failure, and the handler after it throws the
                // unwrapped cause, which the enclosing catch records in error. This repeats
                // outward up to failed, so a failure at any step ends in the fallback.
                contextFailed: {
                    Class contextClass;
                    try {
                        int[] spec = {};
                        byte[] flags = {};
                        Object[] decoded = new Object[1];
                        transformChars(spec, flags, false, decoded);
                        contextClass = Class.forName((String) decoded[0]);
                    } catch (Throwable thrown) {
                        contextError = thrown;
                        break contextFailed;
                    }
                    int classSeed = ReflectionHelper.seedPrev;
                    int classStep = (classSeed ^ 0x23) + ((classSeed & 0x23) << 1);
                    ReflectionHelper.seedNext = classStep % 128;
                    int classParity = classStep % 2;
                    Object contextValue;
                    try {
                        int[] spec = {};
                        byte[] flags = {0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0};
                        Object[] decoded = new Object[1];
                        transformChars(spec, flags, false, decoded);
                        // A public no-argument method of the decoded class is called on context,
                        // and its result becomes the receiver of the lookup below; a null
                        // parameter array here means no parameters.
                        contextValue = contextClass.getMethod((String) decoded[0], null).invoke(context, null);
                    } catch (Throwable thrown) {
                        contextError = thrown;
                        break contextFailed;
                    }
                    Throwable lookupError;
                    lookupFailed: {
                        Class otherClass;
                        int packedSign;
                        int widgetValue;
                        try {
                            int[] spec = {};
                            byte[] flags = {};
                            Object[] decoded = new Object[1];
                            transformChars(spec, flags, false, decoded);
                            otherClass = Class.forName((String) decoded[0]);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            packedSign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                            // packedSign and widgetValue are read here only to compute the length
                            // passed to the next decipherInts call.
                            widgetValue = MoneyMeterWidgetProvider$3.getValue();
                        } catch (Throwable thrown) {
                            lookupError = thrown;
                            break lookupFailed;
                        }
                        int scaledSign = packedSign * -129;
                        int notWidget = ~widgetValue;
                        int widgetMask = 0xfffffff0 ^ notWidget | ~0xf & notWidget;
                        int lengthBase = (scaledSign ^ 0x7ad) + ((scaledSign & 0x7ad) << 1) - ~(~(widgetMask ^ packedSign | widgetMask & packedSign) * 130) - 1
                                - ~(~(0xfffffff0 | packedSign) * -260) - 1;
                        int lookupSeed = ReflectionHelper.seedPrev;
                        int lookupStep = lookupSeed + 7;
                        ReflectionHelper.seedNext = lookupStep % 128;
                        int lookupParity = lookupStep % 2;
                        int notPacked = ~packedSign;
                        int packedMask = ~(notPacked & 0xf | notPacked ^ 0xf);
                        int lowMask = ~0xf & packedSign | 0xfffffff0 ^ packedSign;
                        int branchStep = lookupSeed + 85;
                        ReflectionHelper.seedNext = branchStep % 128;
                        int branchParity = branchStep % 2;
                        Object nameArgument;
                        try {
                            Method method;
                            // Both branches decode a name with decipherInts and look up a
                            // no-argument method of that name on otherClass; they differ only in
                            // how the length argument is computed.
                            if (branchParity == 0) {
                                int[] spec = {};
                                Object[] decoded = new Object[1];
                                decipherInts(lengthBase >>> (~(lowMask ^ widgetValue | lowMask & widgetValue) | packedMask) * 130, spec, decoded);
                                method = otherClass.getMethod((String) decoded[0], null);
                            } else {
                                int inverse = ~(lowMask ^ widgetValue | lowMask & widgetValue);
                                int weight = -(-((inverse & packedMask | packedMask ^ inverse) * 130));
                                int[] spec = {};
                                Object[] decoded = new Object[1];
                                decipherInts((lengthBase ^ weight) + ((weight & lengthBase) << 1), spec, decoded);
                                method = otherClass.getMethod((String) decoded[0], null);
                            }
                            // Calling that method on context gives nameArgument, the first
                            // argument of the lookup below, which is declared as String.
                            nameArgument = method.invoke(context, null);
                        } catch (Throwable thrown) {
                            lookupError = thrown;
                            break lookupFailed;
                        }
                        int invokeSeed = ReflectionHelper.seedNext;
                        int invokeStep = ((invokeSeed | 0x41) << 1) - (invokeSeed ^ 0x41);
                        ReflectionHelper.seedPrev = invokeStep % 128;
                        int invokeParity = invokeStep % 2;
                        Object lookupResult;
                        try {
                            Object[] params = new Object[2];
                            // The lookup takes a String and an int, and the int passed is the
                            // fixed value 64.
                            params[1] = 64;
                            params[0] = nameArgument;
                            int lastIndex = -(-TextUtils.lastIndexOf("", '0', 0, 0));
                            int[] spec = {};
                            Object[] decoded = new Object[1];
                            decipherInts(((lastIndex | 0x22) << 1) - (lastIndex ^ 0x22), spec, decoded);
                            Class<?> valueClass = Class.forName((String) decoded[0]);
                            int[] methodSpec = {};
                            byte[] flags = {};
                            Object[] methodName = new Object[1];
                            transformChars(methodSpec, flags, false, methodName);
                            // The decoded method is called on contextValue, the object obtained
                            // from context earlier, with nameArgument and 64; a failure here goes
                            // straight to failed.
                            lookupResult = valueClass.getMethod((String) methodName[0], String.class, int.class).invoke(contextValue, params);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break failed;
                            }
                        }
                        int invertedValue;
                        int complementValue;
                        int entryCount;
                        int entryIndex;
                        Object[] entries;
                        try {
                            int[] spec = {};
                            Object[] decoded = new Object[1];
                            // flags is null, so no per-char mapping runs, and only rotation,
                            // reversal and shift apply to this slice.
                            transformChars(spec, null, true, decoded);
                            Class<?> resultClass = Class.forName((String) decoded[0]);
                            int measured = View.combineMeasuredStates(0, 0);
                            int measuredScaled = measured * -183;
                            int measuredBase = (measuredScaled & 0x73a) + (measuredScaled | 0x73a);
                            int notMeasured = ~measured;
                            int measuredMask = ~(notMeasured ^ 0xa | notMeasured & 0xa);
                            // invertedValue and complementValue both hold ~value, and several
                            // later length computations reuse them.
                            invertedValue = ~value;
                            int valueMask = ~(invertedValue ^ 0xa | invertedValue & 0xa);
                            int maskWeight = (measuredMask & valueMask | measuredMask ^ valueMask) * 184;
                            int fieldBase = (measuredBase & maskWeight) + (measuredBase | maskWeight)
                                    + (~(measured & ~0xa | 0xfffffff5 ^ measured) | value) * -184;
                            complementValue = ~value;
                            int fieldWeight = -(-(~(notMeasured & complementValue | notMeasured ^ complementValue) * 184));
                            int[] fieldSpec = {};
                            Object[] fieldName = new Object[1];
                            decipherInts(((fieldBase | fieldWeight) << 1) - (fieldWeight ^ fieldBase), fieldSpec, fieldName);
                            // The decoded field is read from lookupResult and must hold an Object
                            // array; each element of it is one entry for the scan.
                            entries = (Object[]) resultClass.getField((String) fieldName[0]).get(lookupResult);
                            entryCount = entries.length;
                            entryIndex = 0;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // Walks the entries: for each one a reader is made, the entry's bytes are
                        // parsed through it, and a value of the parsed object is compared with
                        // both expected objects. Reaching entryCount without a match leaves the
                        // loop normally.
                        scan: while (true) {
                            Object entry;
                            String entryName;
                            try {
                                if (entryIndex >= entryCount) {
                                    break;
                                }
                                entry = entries[entryIndex];
                                int defaultSize = -View.getDefaultSize(0, 0);
                                int[] spec = {};
                                Object[] decoded = new Object[1];
                                // The name passed to the reader factory is decoded on every pass,
                                // each time from the same inputs.
                                decipherInts((defaultSize ^ 5) + ((defaultSize & 5) << 1), spec, decoded);
                                entryName = (String) decoded[0];
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int entrySeed = ReflectionHelper.seedPrev;
                            int entryStep = ((entrySeed | 0x43) << 1) - (entrySeed ^ 0x43);
                            ReflectionHelper.seedNext = entryStep % 128;
                            int entryParity = entryStep % 2;
                            Throwable readerError;
                            readerFailed: {
                                Object[] readerParams;
                                int offsetBefore;
                                int weightBase;
                                try {
                                    if (entryParity == 0) {
                                        readerParams = new Object[0];
                                        readerParams[1] = entryName;
                                        offsetBefore = -TextUtils.getOffsetBefore("", 0);
                                        weightBase = 126;
                                    } else {
                                        // readerParams carries entryName as the single argument of
                                        // the static factory call below.
                                        readerParams = new Object[]{entryName};
                                        offsetBefore = -TextUtils.getOffsetBefore("", 0);
                                        weightBase = 37;
                                    }
                                } catch (Throwable thrown) {
                                    readerError = thrown;
                                    break readerFailed;
                                }
                                int linear = offsetBefore * 1773 + weightBase * -885;
                                int bothSet = ~(~weightBase | ~offsetBefore);
                                int notWeight = ~weightBase;
                                int readerSeed = ReflectionHelper.seedNext;
                                int readerStep = (readerSeed ^ 0x37) + ((readerSeed & 0x37) << 1);
                                ReflectionHelper.seedPrev = readerStep % 128;
                                int readerParity = readerStep % 2;
                                Class readerClass;
                                try {
                                    int weightXor = notWeight ^ value;
                                    int classLength;
                                    if (readerParity != 0) {
                                        int notEither = ~(weightXor | notWeight & value);
                                        int merged = notEither & bothSet | bothSet ^ notEither;
                                        int offsetMix = complementValue ^ offsetBefore | complementValue & offsetBefore;
                                        int outside = ~(offsetMix & weightBase | offsetMix ^ weightBase);
                                        int negated = -(merged & outside | merged ^ outside);
                                        classLength = (negated & 0x376) + (negated | 0x376);
                                    } else {
                                        int offsetMix = complementValue ^ offsetBefore | complementValue & offsetBefore;
                                        classLength = (~(weightXor | notWeight & value) | bothSet | ~(offsetMix & weightBase | offsetMix ^ weightBase)) * 886;
                                    }
                                    int outsideValue = ~(invertedValue | weightBase);
                                    int nameLength = linear - ~-(-classLength) - 1 - ~((outsideValue & offsetBefore | offsetBefore ^ outsideValue) * -1772) - 1
                                            - ~-(-(~(complementValue ^ offsetBefore | complementValue & offsetBefore) * 886)) - 1;
                                    int[] spec = {};
                                    Object[] decoded = new Object[1];
                                    decipherInts(nameLength, spec, decoded);
                                    // The reader class name comes from decipherInts, with a length
                                    // built from offsetBefore, weightBase and value.
                                    readerClass = Class.forName((String) decoded[0]);
                                } catch (Throwable thrown) {
                                    readerError = thrown;
                                    break readerFailed;
                                }
                                int createSeed = ReflectionHelper.seedNext;
                                int createStep = ((createSeed | 0x5b) << 1) - (createSeed ^ 0x5b);
                                ReflectionHelper.seedPrev = createStep % 128;
                                int createParity = createStep % 2;
                                Object reader;
                                try {
                                    Method method;
                                    if (createParity != 0) {
                                        int[] spec = {};
                                        byte[] flags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                                        Object[] decoded = new Object[1];
                                        transformChars(spec, flags, false, decoded);
                                        String methodName = (String) decoded[0];
                                        Class[] parameterTypes = new Class[0];
                                        parameterTypes[1] = String.class;
                                        method = readerClass.getMethod(methodName, parameterTypes);
                                    } else {
                                        int[] spec = {};
                                        byte[] flags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                                        Object[] decoded = new Object[1];
                                        transformChars(spec, flags, false, decoded);
                                        method = readerClass.getMethod((String) decoded[0], String.class);
                                    }
                                    // The factory is called with a null receiver, so it has to be
                                    // static; its result becomes the receiver of the parse call.
                                    reader = method.invoke(null, readerParams);
                                } catch (Throwable thrown) {
                                    readerError = thrown;
                                    break readerFailed;
                                }
                                int bytesStep = ReflectionHelper.seedNext + 13;
                                ReflectionHelper.seedPrev = bytesStep % 128;
                                int bytesParity = bytesStep % 2;
                                byte[] encoded;
                                try {
                                    Class entryClass;
                                    // Both parity branches decode the entry class name with the
                                    // same arguments, so the choice has no effect.
                                    if (bytesParity != 0) {
                                        int[] spec = {};
                                        byte[] flags = {};
                                        Object[] decoded = new Object[1];
                                        transformChars(spec, flags, true, decoded);
                                        entryClass = Class.forName((String) decoded[0]);
                                    } else {
                                        int[] spec = {};
                                        byte[] flags = {};
                                        Object[] decoded = new Object[1];
                                        transformChars(spec, flags, true, decoded);
                                        entryClass = Class.forName((String) decoded[0]);
                                    }
                                    int[] spec = {};
                                    byte[] flags = {};
                                    Object[] decoded = new Object[1];
                                    transformChars(spec, flags, true, decoded);
                                    // A no-argument method on the entry returns the bytes to
                                    // parse, and its result is cast to byte[].
                                    encoded = (byte[]) entryClass.getMethod((String) decoded[0], null).invoke(entry, null);
                                } catch (Throwable thrown) {
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        error = rethrown;
                                        break failed;
                                    }
                                }
                                Throwable parseError;
                                parseFailed: {
                                    Object[] streamParams;
                                    int indexOfZero;
                                    int widgetState;
                                    try {
                                        // The bytes are wrapped in a ByteArrayInputStream, which
                                        // the parse method receives as its only argument.
                                        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                                        try {
                                            streamParams = new Object[]{stream};
                                            indexOfZero = TextUtils.indexOf("", '0', 0);
                                            widgetState = MoneyMeterWidgetProvider$3.getValue();
                                        } catch (Throwable thrown) {
                                            parseError = thrown;
                                            break parseFailed;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    int scaledIndex = indexOfZero * 989;
                                    int indexBase = (scaledIndex & ~0x9281) + (scaledIndex | 0xffff6d7e);
                                    int notState = ~widgetState;
                                    int stateMask = ~0x26 & notState | 0xffffffd9 ^ notState;
                                    int maskOutside = ~(stateMask & indexOfZero | stateMask ^ indexOfZero);
                                    int noneSet = ~(indexOfZero ^ 0x26 | indexOfZero & 0x26 | widgetState);
                                    int noneWeight = (maskOutside & noneSet | maskOutside ^ noneSet) * 988;
                                    int partial = ((indexBase | noneWeight) << 1) - (noneWeight ^ indexBase) + (indexOfZero | 0xffffffd9) * -988;
                                    int indexHigh = ~(~indexOfZero | 0xffffffd9);
                                    int parseSeed = ReflectionHelper.seedNext;
                                    int parseStep = ((parseSeed | 0x17) << 1) - (parseSeed ^ 0x17);
                                    ReflectionHelper.seedPrev = parseStep % 128;
                                    int parseParity = parseStep % 2;
                                    int stateHigh = ~(widgetState & ~0x26 | 0xffffffd9 ^ widgetState);
                                    int indexState = indexOfZero & notState | notState ^ indexOfZero;
                                    int highWeight = 988 * (~(indexState & 0x26 | indexState ^ 0x26) | (stateHigh & indexHigh | indexHigh ^ stateHigh));
                                    int parserLength = (partial & highWeight) + (highWeight | partial);
                                    Class parserClass;
                                    int measureSpec;
                                    try {
                                        int[] spec = {};
                                        Object[] decoded = new Object[1];
                                        decipherInts(parserLength, spec, decoded);
                                        parserClass = Class.forName((String) decoded[0]);
                                        measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    } catch (Throwable thrown) {
                                        parseError = thrown;
                                        break parseFailed;
                                    }
                                    int negatedSpec = -measureSpec;
                                    int specScaled = negatedSpec * -380;
                                    int specBase = (specScaled & 0x1c5a) + (specScaled | 0x1c5a);
                                    int methodStep = ReflectionHelper.seedNext + 81;
                                    ReflectionHelper.seedPrev = methodStep % 128;
                                    int methodParity = methodStep % 2;
                                    int valueBits = 0x13 & value | 0x13 ^ value;
                                    int notSpec = ~negatedSpec;
                                    int specWeight = -(-(-381 * (valueBits & notSpec | valueBits ^ notSpec)));
                                    int specSum = (specBase & specWeight) + (specWeight | specBase);
                                    int notSpecAgain = ~negatedSpec;
                                    int mixedWeight = -(-((~(negatedSpec & 0x13 | negatedSpec ^ 0x13)
                                            | (~(notSpecAgain ^ 0xffffffec | notSpecAgain & ~0x13) | ~(complementValue ^ 0x13 | complementValue & 0x13))) * 381));
                                    int parseMethodLength = ((specSum | mixedWeight) << 1) - (mixedWeight ^ specSum) - ~-(-(~(notSpecAgain ^ 0x13 | notSpecAgain & 0x13) * 381))
                                            - 1;
                                    Object parsed;
                                    try {
                                        int[] spec = {};
                                        Object[] decoded = new Object[1];
                                        decipherInts(parseMethodLength, spec, decoded);
                                        // The decoded method takes an InputStream and is called on
                                        // reader; the object it returns is what gets compared.
                                        parsed = parserClass.getMethod((String) decoded[0], InputStream.class).invoke(reader, streamParams);
                                    } catch (Throwable thrown) {
                                        parseError = thrown;
                                        break parseFailed;
                                    }
                                    int expectedIndex;
                                    try {
                                        int expectedCount = expected.length;
                                        expectedIndex = 0;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    // Compares a value of the parsed object with expected[0] and
                                    // then expected[1]; any failure inside this loop breaks out
                                    // toward the fallback.
                                    while (true) {
                                        Object candidate;
                                        try {
                                            // After both expected objects the scan moves on:
                                            // adding 116 and then, through the OR-shift-minus-XOR
                                            // form of addition, 0xffffff8d, which is -115, leaves
                                            // entryIndex exactly one higher.
                                            if (expectedIndex >= 2) {
                                                entryIndex += 116;
                                                entryIndex = ((entryIndex | 0xffffff8d) << 1) - (entryIndex ^ 0xffffff8d);
                                                continue scan;
                                            }
                                            candidate = expected[expectedIndex];
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        int compareSeed = ReflectionHelper.seedNext;
                                        int compareStep = (compareSeed ^ 0x73) + ((compareSeed & 0x73) << 1);
                                        ReflectionHelper.seedPrev = compareStep % 128;
                                        int compareParity = compareStep % 2;
                                        Object actual;
                                        try {
                                            int negatedColor = -Color.argb(0, 0, 0, 0);
                                            int currentState = MoneyMeterWidgetProvider$3.getValue();
                                            int colorScaled = negatedColor * -391;
                                            int colorBase = (colorScaled & ~0x19e5) + (colorScaled | 0xffffe61a);
                                            int stateBits = currentState ^ 0x22 | currentState & 0x22;
                                            int stateWeight = (~stateBits | ~(0xffffffdd | negatedColor)) * -196;
                                            int notColor = ~negatedColor;
                                            int[] spec = {};
                                            Object[] decoded = new Object[1];
                                            decipherInts((colorBase & stateWeight) + (stateWeight | colorBase) + (negatedColor ^ 0x22 | negatedColor & 0x22) * 392
                                                    + (~(notColor & ~0x22 | notColor ^ 0xffffffdd) | ~stateBits) * 196, spec, decoded);
                                            Class<?> parsedClass = Class.forName((String) decoded[0]);
                                            int[] methodSpec = {};
                                            byte[] flags = {};
                                            Object[] methodName = new Object[1];
                                            transformChars(methodSpec, flags, false, methodName);
                                            // A no-argument method on the parsed object gives
                                            // actual, the value compared with the expected object.
                                            actual = parsedClass.getMethod((String) methodName[0], null).invoke(parsed, null);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                error = rethrown;
                                                break;
                                            }
                                        }
                                        matched: {
                                            try {
                                                // equals is called on the expected object, so a null
                                                // actual causes no NullPointerException at this
                                                // call.
                                                if (!candidate.equals(actual)) {
                                                    break matched;
                                                }
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            int matchStep = ReflectionHelper.seedNext + 31;
                                            ReflectionHelper.seedPrev = matchStep % 128;
                                            int matchParity = matchStep % 2;
                                            Object[] result;
                                            long startTime;
                                            try {
                                                // Match result: slots 0 and 3 come from value and
                                                // slot 1 is null. Slot 0 gets ~(value & 1) & (value
                                                // | 1), which is value XOR 1: 6 gives 7 and 7 gives
                                                // 6, so it always differs from the plain value the
                                                // fallback writes.
                                                result = new Object[4];
                                                int[] first = (int[]) (result[0] = new int[1]);
                                                result[2] = new int[1];
                                                ((int[]) (result[3] = new int[1]))[0] = value;
                                                ((int[]) first)[0] = ~(value & 1) & (value | 1);
                                                result[1] = null;
                                                // The process start time from
                                                // android.os.Process.getStartElapsedRealtime feeds
                                                // the slot 2 hash on this path, where the fallback
                                                // uses a value-derived constant.
                                                startTime = android.os.Process.getStartElapsedRealtime();
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            // Only the low 32 bits of the start time take part.
                                            int startBits = (int) startTime;
                                            int startMix = -506028630 + (~(~startBits | 0xf2fd7dff) | ~(0xfde6deee | startBits)) * -302
                                                    + ~(0xf2fd7dff | startBits) * -604
                                                    + (~(startBits | 0xf0e45cee) | 0xc020086e) * 302;
                                            // startSum is startMix + 16, by the AND-plus-OR form
                                            // of addition.
                                            int startSum = (startMix & 0x10) + (startMix | 0x10);
                                            // seeded is seed + startSum, and the same 13, 17, 5
                                            // xorshift sequence as on the other paths then mixes
                                            // it.
                                            int seeded = (seed ^ startSum) + ((seed & startSum) << 1);
                                            int seededShift = seeded << 13;
                                            int seededHash = (seededShift | seeded) & ~(seeded & seededShift);
                                            int seededHigh = seededHash >>> 17;
                                            int mixedSeed = (seededHash | seededHigh) & ~(seededHash & seededHigh);
                                            int mixedShift = mixedSeed << 5;
                                            int resultSeed = ReflectionHelper.seedNext;
                                            int resultStep = (resultSeed & 0x2b) + (resultSeed | 0x2b);
                                            ReflectionHelper.seedPrev = resultStep % 128;
                                            int resultParity = resultStep % 2;
                                            try {
                                                if (resultParity != 0) {
                                                    ((int[]) result[4])[0] = mixedSeed ^ mixedShift;
                                                    return result;
                                                }
                                                ((int[]) result[2])[0] = ~mixedSeed & mixedShift | ~mixedShift & mixedSeed;
                                                return result;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                        }
                                        // (e & 0x72) + (e | 0x72) is e + 114, so subtracting 113
                                        // moves to the next expected object: 0 becomes 1.
                                        expectedIndex = (expectedIndex & 0x72) + (expectedIndex | 0x72) - 113;
                                        int skipSeed = ReflectionHelper.seedNext;
                                        int skipStep = (skipSeed ^ 0xf) + ((skipSeed & 0xf) << 1);
                                        ReflectionHelper.seedPrev = skipStep % 128;
                                        if (skipStep % 2 != 0) {
                                            int filler = 2 % 3;
                                        }
                                    }
                                    // Every break out of the comparison loop carries an error and
                                    // ends the check in the fallback.
                                    break failed;
                                }
                                try {
                                    // A failure while preparing the stream or parsing is unwrapped
                                    // and thrown, then caught again as error so control leaves
                                    // through failed.
                                    Throwable cause = parseError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw parseError;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break failed;
                                }
                            }
                            // Failures while making the reader take the same route: unwrap, throw,
                            // record, and leave through failed.
                            try {
                                Throwable cause = readerError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw readerError;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break failed;
                            }
                        }
                        // Reached when the scan finishes without a match; leaving done skips the
                        // error handlers and goes straight to the fallback.
                        int endSeed = ReflectionHelper.seedNext;
                        int endStep = ((endSeed | 0x1d) << 1) - (endSeed ^ 0x1d);
                        ReflectionHelper.seedPrev = endStep % 128;
                        int endParity = endStep % 2;
                        break done;
                    }
                    // Failures while finding the name method or computing its argument are
                    // unwrapped and recorded the same way.
                    try {
                        Throwable cause = lookupError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw lookupError;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break failed;
                    }
                }
                // Failures while finding the context class or calling its method end here, and
                // control then runs on into the fallback.
                try {
                    Throwable cause = contextError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw contextError;
                } catch (Throwable rethrown) {
                    error = rethrown;
                }
            }
        }
        // Fallback result when nothing matched or a step failed
        Object[] result = new Object[4];
        // Fallback result: value goes into slots 0 and 3 unchanged, which tells it apart from a
        // match, where slot 0 holds value XOR 1.
        int[] first = (int[]) (result[0] = new int[1]);
        int[] hashSlot = (int[]) (result[2] = new int[1]);
        ((int[]) (result[3] = new int[1]))[0] = value;
        ((int[]) first)[0] = value;
        result[1] = null;
        // fallbackMix depends only on value and constants, so for a given value and seed the
        // fallback hash is the same on every call.
        int fallbackMix = -1995125442 + (~(0xf61ebb66 | value) | 0xdb36112a) * -948 + ~(~value | 0xff3ebb6e) * -948 + 897572524;
        // fallbackSum is seed + fallbackMix, written as ((a | b) << 1) - (a ^ b); for a = 5 and b
        // = 3 that is 14 - 6 = 8.
        int fallbackSum = ((seed | fallbackMix) << 1) - (seed ^ fallbackMix);
        // The same xorshift as on the other paths: the sum XOR itself shifted left by 13, since <<
        // binds tighter than ^, then XOR with the unsigned shift right by 17, then with the shift
        // left by 5.
        int fallbackHash = fallbackSum ^ fallbackSum << 13;
        int fallbackHigh = fallbackHash >>> 17;
        int fallbackMixed = (fallbackHash | fallbackHigh) & ~(fallbackHash & fallbackHigh);
        int fallbackShift = fallbackMixed << 5;
        ((int[]) hashSlot)[0] = (fallbackMixed | fallbackShift) & ~(fallbackMixed & fallbackShift);
        return result;
    }

    // Builds a short name from emptyBytes by running sums
    private static String decodeName(byte offset, byte lengthSeed, short start) {
        // Builds a byte string: the first byte is 115 - offset, and each later byte adds the next
        // signed delta from emptyBytes, reading from index start * 3 + 4 onward.
        int index = start * 3 + 4;
        byte[] table = emptyBytes;
        int current = 115 - offset;
        // The output length is 1 - lengthSeed * 3, so lengthSeed 0 gives one byte and the loop
        // returns before reading any delta, while lengthSeed -1 gives four bytes.
        int length = 1 - lengthSeed * 3;
        byte[] decoded = new byte[length];
        int position;
        // With a null table the starting index is added to the first byte and the index moves on
        // by one; with a table present the first byte stays 115 - offset.
        if (table == null) {
            int previous = index;
            index++;
            current += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each pass writes the running value and returns as soon as length bytes are written,
            // so a delta is read only between two written bytes.
            int nextPosition = position + 1;
            decoded[position] = (byte) current;
            if (nextPosition == length) {
                // String(byte[], int) uses its second argument as the high byte of every char;
                // with 0, each byte becomes the char of the same unsigned value.
                return new String(decoded, 0);
            }
            // Deltas are signed bytes added to the running value, and the cast to byte on the next
            // write keeps only its low eight bits.
            byte delta = table[index];
            index++;
            current = delta + current;
            position = nextPosition;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing at run time and the Throwable
        // leaves unchanged, checked or not. Callers write throw rethrow(e) so the compiler treats
        // their path as ended, although this method never returns normally.
        throw (T) thrown;
    }
}
