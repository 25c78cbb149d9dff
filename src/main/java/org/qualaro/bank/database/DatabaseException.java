/*
 * Declares a checked exception that carries a message, plus static helpers that rebuild names from
 * stored data and call methods found by reflection. callObjectMethod gets a field name from
 * decryptIntoString and a method name from decryptIntoObject. It reads that constant of
 * TrustStatus and passes it to the named static method of ReflectionHolder. decryptIntoString runs
 * a 16-round cipher over pairs of 32-bit words, taking its key-word transform and round function
 * from ReflectionCache, with decodeName supplying the names the cache needs on a miss. Static
 * counters, stepped modulo 128 across calls, are shared mutable state whose parity picks between
 * branches.
 */
package org.qualaro.bank.database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dorrifen.banking.android.wbc.trust.TrustStatus;

import java.lang.reflect.Method;

import app.reflect.ReflectionCache;
import app.ReflectionHolder;
import app.reflect.WordHelper;

public class DatabaseException extends Exception {
    /**
     * Signed steps read by decodeName, which starts from a seed value and adds one step for each
     * further character.
     */
    private static final byte[] LOOKUP_NAME_DATA = {};
    private static final int LOOKUP_NAME_SEED;
    /**
     * decryptIntoString steps these two: each is set from the other plus a constant, modulo 128,
     * and the parity of the sum picks which branch runs.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Signed steps for decryptIntoObject, used the same way as LOOKUP_NAME_DATA.
     */
    private static final byte[] METHOD_NAME_DATA;
    private static final int METHOD_NAME_SEED;
    /**
     * callObjectMethod steps these two the same way as flowCounter and flowState.
     */
    private static int callState;
    private static int callCounter;
    /**
     * Key words for decryptIntoString. Each word passes through a reflected int-to-int method
     * before use, and the rounds index the result from 0 to 17, so at least 18 words are needed.
     */
    private static int[] cipherKey;

    static {
        LOOKUP_NAME_SEED = 127;
        flowCounter = 0;
        flowState = 1;
        METHOD_NAME_DATA = new byte[]{};
        METHOD_NAME_SEED = 68;
        callState = 0;
        callCounter = 1;
        cipherKey = new int[]{};
    }

    /**
     * Decodes {@code data} as pairs of 32-bit words with a 16-round block cipher
     * whose round function is resolved by reflection; the text goes to {@code out[0]}.
     */
    private static void decryptIntoString(int length, int[] data, Object[] out) {
        // The outer try sends every throwable, checked or not, through rethrowUnchecked, so the
        // method declares no throws clause.
        try {
            int remainder = 2 % 2;
            // WordHelper holds the cipher state: the current block's left and right halves, and
            // index, the position in data. The reflected round and step methods also receive it.
            WordHelper state = new WordHelper();
            char[] block = new char[4];
            // Each int of data yields two chars, so the buffer fits the whole input; only the
            // first length chars are returned.
            char[] result = new char[data.length * 2];
            int[] key = DatabaseException.cipherKey;
            Throwable failure;
            decrypt: {
                // Maps each key word through a static method taking one int. The method comes from
                // ReflectionCache under a fixed id, and on a miss it is loaded from computed
                // numbers, a second id, a name from decodeName and the parameter types.
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        int next = flowCounter + 113;
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            int word = key[index];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.getCached(1147485546);
                                if (method == null) {
                                    int offset = View.resolveSizeAndState(0, 0, 0) + 316;
                                    char seed = (char) KeyEvent.keyCodeFromString("");
                                    int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 2);
                                    // The numbers passed here come from platform calls on fixed
                                    // inputs; the result is cast to Method and invoked statically
                                    // with one Integer argument.
                                    method = ReflectionCache.load(offset, seed, count, 1455412241, false,
                                            decodeName(start, end, (byte) (end - 2)), new Class[]{int.class});
                                }
                                // When invoke fails, the throwable is stored in failure and the
                                // labelled break leaves the whole decrypt block, so the code after
                                // it rethrows the wrapped cause.
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decrypt;
                            }
                            decodedKey[index] = decoded;
                            index = 0;
                            continue;
                        }
                        int word = key[index];
                        int decoded;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.getCached(1147485546);
                            if (method == null) {
                                // This branch reaches the same cache id as the one above, but
                                // computes the loader's numbers from other platform calls.
                                int offset = 316 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                int count = 5 - TextUtils.getOffsetAfter("", 0);
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                method = ReflectionCache.load(offset, seed, count, 1455412241, false,
                                        decodeName(start, end, (byte) (end - 2)), new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        decodedKey[index] = decoded;
                        index++;
                    }
                    key = decodedKey;
                }
                // roundKeys takes its length from the decoded key, and its contents from a second
                // decoding of cipherKey, copied in by arraycopy.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = DatabaseException.cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int word = sourceKey[index];
                        int decoded;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.getCached(1147485546);
                            if (method == null) {
                                // The sign tests turn getMaxVolume and elapsedRealtime into -1, 0
                                // or 1 before they enter the loader's numbers.
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 315;
                                char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int count = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                method = ReflectionCache.load(offset, seed, count, 1455412241, false,
                                        decodeName(start, end, (byte) (end - 2)), new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        decodedSource[index] = decoded;
                    }
                    sourceKey = decodedSource;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.index = 0;
                int next = flowCounter + 25;
                flowState = next % 128;
                int parity = next % 2;
                // Each pass treats data[index] and data[index + 1] as one 64-bit block: it splits
                // them into four 16-bit chars and rejoins them as the left and right 32-bit
                // halves.
                rounds: while (true) {
                    if (state.index < data.length) {
                        int step = flowState + 49;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reversing roundKeys before each block and again after it restores the
                        // original order for the next block, while the rounds read the keys in
                        // reverse order.
                        WordHelper.reverseArray(roundKeys);
                        int round = 0;
                        // Each round XORs the left half with its round key and passes it through
                        // WordHelper.tableLookup and the reflected round method. The right half
                        // then moves into left and the method's result becomes the new right.
                        while (round < 16) {
                            int roundStep = flowCounter + 95;
                            flowState = roundStep % 128;
                            if (roundStep % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = WordHelper.tableLookup(state.left);
                                int output;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // The round method gets the state in slots 0, 2 and 3 and the
                                    // looked-up value in slot 1, and returns an Integer.
                                    Object method = ReflectionCache.getCached(-484294679);
                                    if (method == null) {
                                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 413;
                                        char seed = (char) (TextUtils.getTrimmedLength("") + 33888);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int count = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        byte start = (byte) 0;
                                        byte end = (byte) start;
                                        method = ReflectionCache.load(offset, seed, count, -235350382, false,
                                                decodeName(start, end, (byte) end),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    output = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // A failing round method leaves the block loop, which skips
                                    // writing out[0] and reaches the rethrow below.
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = output;
                                round += 40;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int mixed = WordHelper.tableLookup(state.left);
                            int output;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(-484294679);
                                if (method == null) {
                                    int offset = 412 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33888);
                                    int count = 4 - android.os.Process.getGidForName("");
                                    byte start = (byte) 0;
                                    byte end = (byte) start;
                                    method = ReflectionCache.load(offset, seed, count, -235350382, false,
                                            decodeName(start, end, (byte) end),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                output = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = output;
                            round++;
                        }
                        // After 16 rounds the halves are swapped back, undoing the last exchange.
                        // Then the right half is XORed with roundKeys[16] and the left with
                        // roundKeys[17], read in the reversed order.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned >>> takes the high 16 bits without sign extension. Chars go to
                        // 2 * index onward, so ints 2 and 3 of data fill chars 4 to 7 of result.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        WordHelper.reverseArray(roundKeys);
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        // state.index changes nowhere else in this loop, so moving to the next
                        // block depends on this two-argument method, which receives the state
                        // after every block.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(305921719);
                            if (method == null) {
                                int offset = 428 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char seed = (char) (23577 - (android.os.Process.myPid() >> 22));
                                int count = ImageFormat.getBitsPerPixel(0) + 6;
                                byte start = (byte) 0;
                                byte end = (byte) (start + 1);
                                method = ReflectionCache.load(offset, seed, count, 14751692, false,
                                        decodeName(start, end, (byte) (end - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Trimming drops the padding of the last block: six ints give 12 chars, and a
                    // length of 9 keeps the first 9.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reached only after a failure. The cause of a reflection wrapper is rethrown in its
            // place, otherwise the throwable itself, and the outer catch turns either into an
            // undeclared throw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }



    /**
     * Constructs an instance of <code>DatabaseException</code> with the specified message.
     *
     * @param str the detail message.
     */
    public DatabaseException(String str) {
        super(str);
    }

    /**
     * Looks up a {@link TrustStatus} constant by its decoded name and passes it to a
     * method of {@link ReflectionHolder} found by reflection.
     */
    public static void callObjectMethod(long arg, long thisPtr) {
        try {
            int remainder = 2 % 2;
            // Steps the shared call counters, as decryptIntoString does with its own pair.
            int next = callCounter + 105;
            callState = next % 128;
            int parity = next % 2;
            ReflectionHolder.class.getField("").get(null);
            // Color.red(0) is 0, so nameLength is 9, and the decoded field name is cut to nine
            // chars.
            int nameLength = Color.red(0) + 9;
            int[] encodedName = {};
            Object[] decodedName = new Object[1];
            decryptIntoString(nameLength, encodedName, decodedName);
            // The decoded text must match a public static field of TrustStatus; otherwise getField
            // throws NoSuchFieldException, and that surfaces unchecked.
            Object status = TrustStatus.class.getField((String) decodedName[0]).get(null);
            int step = callState + 89;
            callCounter = step % 128;
            int stepParity = step % 2;
            try {
                Object[] args = {status};
                byte start = (byte) 0;
                byte end = (byte) start;
                Object[] methodName = new Object[1];
                // Zero seeds make decryptIntoObject build a name of exactly one character, since
                // its length is 1 - 2 * 0.
                decryptIntoObject(start, end, (byte) end, methodName);
                // The method must be public, static and take one TrustStatus; it is invoked with a
                // null receiver.
                Method method = ReflectionHolder.class.getMethod((String) methodName[0], TrustStatus.class);
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (Throwable thrown) {
                // InvocationTargetException is unwrapped, so callers get the exception the target
                // method threw.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int last = callCounter + 61;
            callState = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds 1 - 4 * lengthSeed bytes. The first is valueSeed + 102, and each later byte adds the
     * next signed step from LOOKUP_NAME_DATA, starting at position 4 * indexSeed + 4. With
     * lengthSeed 0, as every call here passes, the loop stops after the first byte and reads no
     * step.
     */
    private static String decodeName(byte lengthSeed, byte valueSeed, short indexSeed) {
        int span = lengthSeed * 4;
        byte[] bytes = LOOKUP_NAME_DATA;
        int index = indexSeed * 4 + 4;
        int value = valueSeed + 102;
        byte[] strResult = new byte[1 - span];
        int last = 0 - span;
        int i = -1;
        if (bytes == null) {
            value = last + index++;
        }
        while (true) {
            i++;
            strResult[i] = (byte) value;
            if (i == last) {
                // String(byte[], int) puts 0 in each char's high byte, so every byte becomes the
                // char with its unsigned value.
                return new String(strResult, 0);
            }
            byte delta = bytes[index];
            index++;
            value += delta;
        }
    }

    /**
     * Builds 1 - 2 * lengthSeed bytes. The first is 100 - 3 * offsetSeed, and each later byte adds
     * a step from METHOD_NAME_DATA, read from position 4 - 4 * indexSeed onward. Example:
     * lengthSeed -1 with zero offsetSeed and indexSeed gives three bytes: 100, then 100 plus
     * bytes[4], then that plus bytes[5].
     */
    private static void decryptIntoObject(int offsetSeed, int lengthSeed, int indexSeed, Object[] out) {
        int index = 3 - indexSeed * 4;
        int length = 1 - lengthSeed * 2;
        int offset = 100 - offsetSeed * 3;
        byte[] bytes = METHOD_NAME_DATA;
        byte[] val = new byte[length];
        int i;
        if (bytes == null) {
            offset = length + offset;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int nextIndex = i + 1;
            val[i] = (byte) offset;
            index++;
            if (nextIndex == length) {
                // As in decodeName, the high byte of every char is 0.
                out[0] = new String(val, 0);
                return;
            }
            offset += bytes[index];
            i = nextIndex;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any throwable is thrown as it is without the
     * caller declaring it. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
