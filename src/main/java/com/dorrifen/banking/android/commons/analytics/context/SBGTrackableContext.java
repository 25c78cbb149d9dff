/*
 * Holds an analytics context that adds a per-instance session flag to DefaultTrackableContext; the
 * flag is set by either constructor and read back through hasSession. Two private static routines
 * rebuild strings from static tables. decodeTableString walks a byte or short table, and
 * decodeCharString maps character pairs through a char grid read row by row. Both look up helper
 * methods by numeric key with ReflectionCache.find, load them with ReflectionCache.load when find
 * returns null, and invoke them as static methods. Results go into slot 0 of an array the caller
 * supplies, and failures are unwrapped and rethrown unchecked.
 */
package com.dorrifen.banking.android.commons.analytics.context;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.analytics.DefaultTrackableContext;
import java.lang.reflect.Method;
import java.util.Map;

import app.reflect.DecodeState;
import app.reflect.ReflectionCache;
import app.reflect.DecodeState2;

public class SBGTrackableContext extends DefaultTrackableContext {
    /**
     * Source of encoded units that decodeTableString uses when byteTable is null; each unit read
     * is XORed with the same long constant that the byte path uses.
     */
    private static short[] shortBuffer;
    private static final byte[] decodeBytesSecondary = {};
    private static final int decodeOffsetSecondary;
    /**
     * Every write to these counters and to the session pair takes a value modulo 128, so they stay
     * in 0..127. They are static and written without synchronization, so all threads that decode
     * at once share them.
     */
    private static int flowCounter;
    private static int flowState;
    private static final byte[] decodeBytesPrimary;
    private static final int decodeOffsetPrimary;
    private static int sessionFlowCounter;
    private static int sessionFlowState;
    /**
     * Keys passed to the reflected helpers; offsetKey and lengthKey are also XORed with the long
     * constant and cut to int to give index and count adjustments.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Main encoded table: when it is non-null, decodeTableString takes its byte path and reads
     * counts and characters from it.
     */
    private static byte[] byteTable;
    /**
     * Character grid for decodeCharString, read as row * width + column after each entry is mapped
     * through a helper.
     */
    private static char[] charTable;
    /**
     * Passed through the same char helper as the grid entries to give the grid width.
     */
    private static char tableWidthKey;
    /**
     * Set only by the constructors; this class has no setter.
     */
    private boolean hasSession;

    static {
        // Runs once at class initialization, so the keys and tables are assigned before either
        // decoder can read them.
        decodeOffsetSecondary = 216;
        flowCounter = 0;
        flowState = 1;
        decodeBytesPrimary = new byte[]{};
        decodeOffsetPrimary = 66;
        sessionFlowCounter = 0;
        sessionFlowState = 1;
        offsetKey = -1754676194;
        lengthKey = -245390377;
        charKey = 2025760125;
        byteTable = new byte[]{};
        charTable = new char[]{};
        tableWidthKey = '\u8e79';
    }

    /**
     * Passes the name to the parent constructor and records whether this context belongs to a
     * session.
     */
    public SBGTrackableContext(String name, boolean hasSession) {
        super(name);
        this.hasSession = hasSession;
    }

    /**
     * Like the name-only constructor, but also passes the attribute map to the parent constructor.
     */
    public SBGTrackableContext(String name, Map<String, Object> attributes, boolean hasSession) {
        super(name, attributes);
        this.hasSession = hasSession;
    }

    /**
     * Returns the flag given at construction; the counter arithmetic around it writes
     * sessionFlowState but has no effect on the result.
     */
    public boolean hasSession() {
        // The flow counters are only updated to obscure the control flow.
        int unusedParity = 2 % 2;
        int counter = SBGTrackableContext.sessionFlowCounter;
        int next = counter + 83;
        sessionFlowState = next % 128;
        int parity = next % 2;
        boolean hasSession = this.hasSession;
        // sessionFlowState is overwritten again from the same starting counter, so only this value
        // remains; with sessionFlowCounter at 0 it ends at 61.
        int after = counter + 61;
        sessionFlowState = after % 128;
        int afterParity = after % 2;
        return hasSession;
    }

    // Decodes a string from the encoded byte or short table; the result is stored in result[0].
    private static void decodeTableString(int lengthSeed, short shift, int offset, int charSeed, byte mask, Object[] result) {
        // All work runs inside one try so that any Throwable, checked or not, leaves through
        // rethrowUnchecked. A failed reflected call leaves the labeled block with break, and the
        // code after the block rethrows that failure.
        try {
            int unusedParity = 2 % 2;
            // Carries index, count, current and previous between the loop and the helper at key
            // 1170260833.
            DecodeState2 state = new DecodeState2();
            StringBuilder builder = new StringBuilder();
            int lengthKey = SBGTrackableContext.lengthKey;
            Throwable failure;
            decode: {
                int charCount;
                int lengthKnown;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Helper 1003514860 takes a value and a key and returns an int. Here it turns
                    // lengthSeed into the character count, and an answer of -1 means the count
                    // must be read from the tables instead.
                    Object method = ReflectionCache.find(1003514860);
                    // When find returns null, the helper is loaded with a signature of two ints
                    // and then invoked the same way.
                    if (method == null) {
                        int size = TextUtils.getCapsMode("", 0, 0) + 413;
                        char seed = (char) (33887 - ImageFormat.getBitsPerPixel(0));
                        int span = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                        byte nameLow = (byte) 0;
                        byte nameHigh = (byte) nameLow;
                        method = ReflectionCache.load(size, seed, span, 688554647, false, decodeName(nameLow, nameHigh, (byte) nameHigh),
                                new Class[]{int.class, int.class});
                    }
                    charCount = (Integer) ((Method) method).invoke(null, args);
                    lengthKnown = charCount == -1 ? 0 : 1;
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // Is 1 when the helper answered -1 and the count has to come from the tables.
                int lengthMissing = lengthKnown ^ 1;
                if (lengthMissing != 0) {
                    // Each byte of byteTable goes through helper 1203790536 into a new array, so
                    // the static table is left unchanged. A failure on any byte ends the whole
                    // decode.
                    byte[] table = SBGTrackableContext.byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.find(1203790536);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int size = 327 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char seed = (char) (62559 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int span = 6 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                                    byte nameLow = (byte) 2;
                                    byte nameHigh = (byte) (nameLow - 2);
                                    method = ReflectionCache.load(size, seed, span, 1427803059, false, decodeName(nameLow, nameHigh, (byte) nameHigh),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // The copy is only checked for null. The count byte itself is read from the
                    // static byteTable, at a position that helper 1003514860 derives from offset
                    // and offsetKey.
                    if (table != null) {
                        byte[] source = SBGTrackableContext.byteTable;
                        int offsetKey = SBGTrackableContext.offsetKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.find(1003514860);
                            if (method == null) {
                                int size = ExpandableListView.getPackedPositionGroup(0L) + 413;
                                char seed = (char) (33887 - MotionEvent.axisFromString(""));
                                int span = TextUtils.indexOf("", "", 0, 0) + 5;
                                byte nameLow = (byte) 0;
                                byte nameHigh = (byte) nameLow;
                                method = ReflectionCache.load(size, seed, span, 688554647, false, decodeName(nameLow, nameHigh, (byte) nameHigh),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // The count is the byte at that position plus the adjusted lengthKey,
                        // narrowed to a byte. It can therefore be zero or negative; for example,
                        // an int sum of 200 narrows to -56, and decoding is then skipped.
                        charCount = (byte) ((byte) (int) (source[position] ^ 0x938a39e7f15fa3bdL)
                                + (int) (SBGTrackableContext.lengthKey ^ 0x938a39e7f15fa3bdL));
                        int next = flowCounter + 61;
                        flowState = next % 128;
                        int parity = next % 2;
                    } else {
                        // With no byte table, the count comes from shortBuffer at offset plus the
                        // adjusted offsetKey and is narrowed to short.
                        charCount = (short) ((short) (int) (SBGTrackableContext.shortBuffer[offset
                                + (int) (SBGTrackableContext.offsetKey ^ 0x938a39e7f15fa3bdL)] ^ 0x938a39e7f15fa3bdL)
                                + (int) (SBGTrackableContext.lengthKey ^ 0x938a39e7f15fa3bdL));
                    }
                }
                // If the count is zero or below, the builder stays empty and result[0] becomes an
                // empty string.
                if (charCount > 0) {
                    // Decoding starts charCount - 2 past offset plus the adjusted offsetKey, and
                    // the table-derived path adds one more. For example, offset 10 and charCount 4
                    // with adjustment k give an index of 12 + k, or 13 + k on that path.
                    int start = offset + charCount - 2 + (int) (SBGTrackableContext.offsetKey ^ 0x938a39e7f15fa3bdL);
                    int adjust;
                    if (lengthMissing != 0) {
                        adjust = 1;
                    } else {
                        int next = flowState + 33;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int charKey = SBGTrackableContext.charKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = charSeed;
                        args[0] = state;
                        // Helper 1170260833 receives the state, charSeed, charKey and the builder.
                        // Its return value is used as a StringBuilder, and state.current is
                        // appended to it as the first character.
                        Object cached = ReflectionCache.find(1170260833);
                        target = ((Method) (cached == null
                                ? ReflectionCache.load((ViewConfiguration.getPressedStateDuration() >> 16) + 20,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 5, 1461332506,
                                false, "", new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                .invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Each later character is built from the one before it, so previous must be
                    // updated before the loop starts.
                    state.previous = state.current;
                    // This mapped copy is used only to choose the path below; the loop itself
                    // still reads the static byteTable.
                    byte[] table = SBGTrackableContext.byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int next = flowState + 33;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] * -7815370534998268995L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x938a39e7f15fa3bdL);
                            index++;
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds charCount - 1 more.
                    state.count = 1;
                    while (state.count < charCount) {
                        int next = flowCounter + 27;
                        int branch = next % 128;
                        flowState = branch;
                        int parity = next % 2;
                        if (useBytes != 0) {
                            branch += 123;
                            flowCounter = branch % 128;
                            char symbol;
                            if (branch % 2 != 0) {
                                byte value = (byte) (int) (SBGTrackableContext.byteTable[state.index = state.index] ^ 0x938a39e7f15fa3bdL);
                                symbol = (char) (state.previous >>> ((byte) (value >> shift) ^ mask));
                            } else {
                                // Reads the current byte and then moves the index down by one. The
                                // new character is previous plus (value + shift) XOR mask, kept to
                                // 16 bits by the char cast; for example, previous 'A' (65) with a
                                // term of 3 gives 'D'.
                                byte value = (byte) (int) (SBGTrackableContext.byteTable[state.index--] ^ 0x938a39e7f15fa3bdL);
                                symbol = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            }
                            state.current = symbol;
                        } else {
                            // The short path follows the same rule using 16-bit units and also
                            // moves the index down after each read.
                            short value = (short) (int) (SBGTrackableContext.shortBuffer[state.index--] ^ 0x938a39e7f15fa3bdL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper, so their cause is thrown when
            // present; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns. Its return type exists only so that this throw
            // statement compiles.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string from character pairs using the character table; the result is stored in result[0].
    private static void decodeCharString(char[] input, int count, byte shift, Object[] result) {
        try {
            int unusedParity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = SBGTrackableContext.charTable;
            Throwable failure;
            decode: {
                // Each entry of charTable goes through helper 1634657769 into a local copy; a
                // failure on any entry ends the decode.
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.find(1634657769);
                            if (method == null) {
                                int size = (ViewConfiguration.getEdgeSlop() >> 16) + 423;
                                char seed = (char) (TextUtils.indexOf("", '0', 0) + 21987);
                                int span = 5 - View.resolveSize(0, 0);
                                byte nameLow = (byte) 0;
                                method = ReflectionCache.load(size, seed, span, 1941179538, false, decodeName((byte) 50, nameLow, (byte) nameLow),
                                        new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        decoded[index] = mapped;
                    }
                    table = decoded;
                }
                // The grid width comes from tableWidthKey passed through the same helper, and it
                // sets every row and column index below.
                char widthKey = SBGTrackableContext.tableWidthKey;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionCache.find(1634657769);
                    if (method == null) {
                        int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 423;
                        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 21986);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int span = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte nameLow = (byte) 0;
                        method = ReflectionCache.load(size, seed, span, 1941179538, false, decodeName((byte) 50, nameLow, (byte) nameLow), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // With an odd count, the last input character has no partner: it is shifted down
                // by shift alone and left out of pairing. For example, count 5 gives pairLength 4
                // and output[4] = input[4] - shift.
                char[] output = new char[count];
                int pairLength;
                if (count % 2 != 0) {
                    pairLength = count - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = count;
                }
                // A count of 0 or 1 skips pairing entirely, so only the trailing character and the
                // final XOR pass apply.
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        int next = flowCounter + 29;
                        flowState = next % 128;
                        int parity = next % 2;
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A pair of equal characters is not looked up in the grid; on the odd
                        // branch, each of the two is reduced by shift.
                        if (state.first == state.second) {
                            int branch = flowCounter + 35;
                            flowState = branch % 128;
                            if (branch % 2 == 0) {
                                output[state.position] = (char) (state.first * shift);
                                output[state.position] = (char) (state.second >>> shift);
                            } else {
                                output[state.position] = (char) (state.first - shift);
                                output[state.position + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int lookup;
                            try {
                                // Helper -623409923 receives the state and width in a fixed
                                // 13-argument layout and returns a value compared with
                                // secondColumn. This method reads the row and column fields of
                                // state after the call without setting them first.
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
                                Object method = ReflectionCache.find(-623409923);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ReflectionCache.load((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30,
                                            (char) (android.os.Process.myTid() >> 22),
                                            (android.os.Process.myTid() >> 22) + 5, -938644090, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // Three cases follow: the lookup matches secondColumn, the two
                            // characters share a row, or neither holds. In the first case the
                            // first index comes from helper -208569062 and the second from
                            // secondRow * width + secondColumn.
                            if (lookup == state.secondColumn) {
                                int firstIndex;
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
                                    Object method = ReflectionCache.find(-208569062);
                                    if (method == null) {
                                        int size = ExpandableListView.getPackedPositionType(0L) + 321;
                                        char seed = (char) (3904 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        int span = 5 - Color.green(0);
                                        byte nameLow = (byte) 0;
                                        method = ReflectionCache.load(size, seed, span, -515140511, false, decodeName((byte) 49, nameLow, (byte) nameLow),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branch = flowCounter + 117;
                                flowState = branch % 128;
                                int branchParity = branch % 2;
                                // In the same row, both columns step one place left and wrap;
                                // adding width - 1 before the modulo keeps the result
                                // non-negative. With width 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                                int after = flowState + 79;
                                flowCounter = after % 128;
                                int afterParity = after % 2;
                            } else {
                                // Otherwise each character takes the other's column within its own
                                // row. With width 5, rows 1 and 3, and columns 2 and 4, the
                                // indices are 1*5+4 = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                int next = flowState + 35;
                flowCounter = next % 128;
                int parity = next % 2;
                // A final pass XORs output characters with a 16-bit constant. The parity of the
                // advanced counter chooses the constant and whether the position steps by 1 or by
                // 17.
                int position = 0;
                while (position < count) {
                    int step = flowCounter + 27;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        output[position] ^= 0x1f89;
                        position += 17;
                        continue;
                    }
                    output[position] ^= 0x359a;
                    position++;
                }
                // The string always has count characters, including the trailing one when count is
                // odd.
                result[0] = new String(output);
                return;
            }
            // Same unwrapping as in decodeTableString: the cause of a reflective failure is thrown
            // when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // The name of a hidden member: hidden, so none is given here.
    private static String decodeName(byte first, byte second, byte third) {
        return null;
    }

    /**
     * The generic throws clause lets a checked Throwable pass through a method that declares none,
     * because the cast to T is erased at run time. The RuntimeException return type lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
