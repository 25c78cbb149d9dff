/*
 * Resolves strings at run time and uses them to find classes, methods and fields by reflection,
 * and also offers a URL factory method. decodeChars turns a slice of charTable into a string
 * through reflected per-character transforms keyed by charKey. decodeBlocks turns pairs of ints
 * into chars with a sixteen-round Feistel network keyed by blockKey. methodName builds the names
 * those reflected transforms are loaded under. verify uses the resolved names to obtain entries
 * through the context, parse each entry's bytes and compare a value taken from the parse result
 * with two expected objects, returning four slots whose first slot differs only when a match was
 * found. All the static methods share the innerCounter/innerStep and outerCounter/outerStep
 * fields, and almost every step rewrites one of them modulo 128.
 */
package com.meltatec.client.android.sdk.backend.communication.http;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import com.meltatec.client.android.sdk.wrappers.URL;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.MalformedURLException;

import app.reflect.WordHelper;
import app.reflect.IndexHolder;
import app.reflect.ReflectionCache;
/**
 * The only instance method is create, and there are no instance fields, so instances carry no
 * state; all mutable state lives in the static counters and decoding tables below.
 */
public final class URLFactory {
    /**
     * Byte deltas read by methodName. Every call site derives its index, base and count arguments
     * from entry 3, and methodName subtracts later entries one per output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    /**
     * Counter pairs: each update stores (other + constant) % 128 into one of them and takes the
     * parity of the sum, so stored values stay in 0..127 while the sums are non-negative. The
     * decoders touch the inner pair; verify and create touch the outer pair.
     */
    private static int innerCounter;
    private static int innerStep;
    private static int outerCounter;
    private static int outerStep;
    /**
     * charTable supplies the chars that decodeChars reads from its offset onward, charKey is
     * passed to that method's mixing transform for every char, and blockKey supplies the round
     * keys for decodeBlocks, which indexes entries 0 through 17.
     */
    private static char[] charTable;
    private static long charKey;
    private static int[] blockKey;

    static {
        // Assigned in the static initializer, so the tables and counters are set before any static
        // method or create can run.
        NAME_BASE = 88;
        innerCounter = 0;
        innerStep = 1;
        outerCounter = 0;
        outerStep = 1;
        charTable = new char[]{};
        charKey = -40070065523517660L;
        blockKey = new int[]{};
    }

    // Decodes a string from charTable, mixing each value with charKey through reflected helpers.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // holder.index is the loop position for both passes. Nothing in this method increments
            // it after resetting it to 0, so the reflected call made with (holder, holder) is what
            // lets each loop reach length.
            IndexHolder holder = new IndexHolder();
            // The first pass fills values with one transformed long per char; the second narrows
            // each long to a char. A length of 0 skips both passes and gives an empty string; a
            // negative length throws NegativeArraySizeException here, which is caught and
            // rethrown.
            long[] values = new long[length];
            holder.index = 0;
            // Set by whichever reflected call fails; the loops then break and the code at the end
            // unwraps and throws it.
            Throwable failure;
            while (true) {
                // The second pass begins once the first has covered every position; holder.index
                // is reset to 0 so the same holder walks the chars array.
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    // innerCounter becomes (innerStep + 109) % 128, which is 110 with innerStep at
                    // its initial 1.
                    int step = innerStep + 109;
                    innerCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        // This is the only normal return: the narrowed chars become the output
                        // string in out[0].
                        if (holder.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps the low 16 bits of each mixed long; for example 0x10041
                        // becomes the char with code 0x41.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // The advance method is looked up by id. When ReflectionCache.get
                            // returns null, it comes from ReflectionCache.load with a start, tag,
                            // span, a second id and a name from methodName, and it must accept two
                            // Object parameters.
                            Object method = ReflectionCache.get(-1078791203);
                            if (method == null) {
                                // myPid() >> 22 is 0 for any process id below 4194304, so start is
                                // 149, the value the other lookups of this id also compute.
                                int start = 149 - (android.os.Process.myPid() >> 22);
                                // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the tag is
                                // 28326, the same value the other lookups of this id produce.
                                char tag = (char) (Color.rgb(0, 0, 0) + 16805542);
                                int span = 5 - TextUtils.getCapsMode("", 0, 0);
                                byte first = NAME_BYTES[3];
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.load(start, tag, span, -1385686362, false, methodName(second, (byte) (second | 7), (byte) (first + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure of the advance call in the second pass leaves that loop
                            // and then the outer loop, after which it is unwrapped below.
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only after the advance call failed in the second pass; the break
                    // carries failure to the unwrapping code.
                    break;
                }
                // innerCounter becomes (innerStep + 45) % 128. Both parity branches below make the
                // same three reflected calls in the same order and differ only in how the lookup
                // arguments are computed.
                int step = innerStep + 45;
                innerCounter = step % 128;
                if (step % 2 != 0) {
                    int index = holder.index;
                    // Chars are read from charTable starting at offset, so offset + length must
                    // not go past its end.
                    char ch = charTable[offset + index];
                    long raw;
                    try {
                        // First transform: the char is boxed as an int, and the reflected method
                        // must return a Long, which is unboxed into raw.
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.get(1977581970);
                        if (method == null) {
                            // View.resolveSizeAndState(0, 0, 0) is 0, so start is 144. This
                            // matches the other branch, where a positive elapsedRealtimeNanos
                            // gives 145 - 1.
                            int start = 144 - View.resolveSizeAndState(0, 0, 0);
                            char tag = (char) (62140 - (ViewConfiguration.getTapTimeout() >> 16));
                            int span = ExpandableListView.getPackedPositionType(0L) + 5;
                            byte first = (byte) (NAME_BYTES[3] + 1);
                            byte second = (byte) first;
                            method = ReflectionCache.load(start, tag, span, 1728407785, false, methodName(first, second, (byte) second), new Class[]{int.class});
                        }
                        raw = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The second transform is passed raw, the char's position, charKey and the
                    // caller's key, so its output can differ for the same source char at different
                    // positions or under different keys.
                    long position = index;
                    long keyValue = URLFactory.charKey;
                    long mixed;
                    try {
                        // The array is filled from the back, but its order must match the lookup's
                        // parameter list of long, long, long, int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = raw;
                        Object method = ReflectionCache.get(597757986);
                        if (method == null) {
                            // getScrollDefaultDelay() is far below 65536, so the shift gives 0 and
                            // start is 174, matching the other branch's lookup of this id.
                            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 174;
                            char tag = (char) View.resolveSizeAndState(0, 0, 0);
                            int span = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                            byte first = NAME_BYTES[3];
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(start, tag, span, 830208345, false, methodName(second, (byte) (second | 6), (byte) (first + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The stored value is what the second pass narrows to a char at the same
                    // position.
                    values[index] = mixed;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(-1078791203);
                        if (method == null) {
                            // complexToFraction(0, 0, 0) is 0, so its sign term adds nothing and
                            // start is 149.
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 149;
                            char tag = (char) (28326 - ExpandableListView.getPackedPositionGroup(0L));
                            int span = View.getDefaultSize(0, 0) + 5;
                            byte first = NAME_BYTES[3];
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(start, tag, span, -1385686362, false, methodName(second, (byte) (second | 7), (byte) (first + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop goes on to the next position; a failure falls
                        // through to the break that ends the first pass.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int index = holder.index;
                    char ch = charTable[offset + index];
                    long raw;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.get(1977581970);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // elapsedRealtimeNanos() is positive once the device has booted, so
                            // start is 145 - 1 = 144.
                            int start = 145 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char tag = (char) (62140
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            // AudioTrack.getMaxVolume() returns 1.0, a positive value, so span is
                            // 1 + 4 = 5, the same as in the other branch.
                            float maxVolume = AudioTrack.getMaxVolume();
                            int span = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                            byte first = (byte) (NAME_BYTES[3] + 1);
                            byte second = (byte) first;
                            method = ReflectionCache.load(start, tag, span, 1728407785, false, methodName(first, second, (byte) second), new Class[]{int.class});
                        }
                        raw = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long keyValue = URLFactory.charKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = raw;
                        Object method = ReflectionCache.get(597757986);
                        if (method == null) {
                            // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has
                            // no mirror form, so start is 222 - 48 = 174.
                            int start = 222 - AndroidCharacter.getMirror('0');
                            // makeMeasureSpec(0, 0) is 0, so the tag is 0, as resolveSizeAndState
                            // gives in the other branch.
                            char tag = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int span = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                            byte first = NAME_BYTES[3];
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(start, tag, span, 830208345, false, methodName(second, (byte) (second | 6), (byte) (first + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(-1078791203);
                        if (method == null) {
                            int start = Color.red(0) + 149;
                            // TextUtils.lastIndexOf on empty text returns -1, so the tag is 28325
                            // + 1 = 28326.
                            char tag = (char) (28325 - TextUtils.lastIndexOf("", '0', 0));
                            int span = 5 - Color.blue(0);
                            byte first = NAME_BYTES[3];
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(start, tag, span, -1385686362, false, methodName(second, (byte) (second | 7), (byte) (first + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reached when a transform in the first pass failed; failure is then unwrapped
                // below.
                break;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when there is one, surfacing the
            // inner error; otherwise failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from pairs of packed ints with a 16-round Feistel cipher keyed by blockKey.
    private static void decodeBlocks(int count, int[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            // WordHelper carries the block position in first and the two 32-bit halves in second
            // and third; the reflected round and advance calls receive this same object.
            WordHelper state = new WordHelper();
            // Each block yields four chars, and chars has room for two per input int; count later
            // trims the result.
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // Key schedule: each blockKey word goes through a reflected int transform into a new
            // array, so blockKey itself keeps its values.
            int[] key = URLFactory.blockKey;
            Throwable failure;
            // Breaking out of this labelled block with failure set skips to the unwrapping code at
            // the end.
            decode: {
                // With a null blockKey the transform is skipped, and reading key.length below
                // throws NullPointerException, which reaches the caller through rethrow.
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    int pos = 0;
                    while (pos < keyLength) {
                        // innerCounter becomes (innerStep + 113) % 128, which is 114 with
                        // innerStep at 1; the parity only picks which expressions compute the
                        // lookup arguments for the same transform id.
                        int step = innerStep + 113;
                        innerCounter = step % 128;
                        if (step % 2 != 0) {
                            int word = key[pos];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.get(1147485546);
                                if (method == null) {
                                    // On a typical device these expressions give start 316, tag 0
                                    // and span 5, and the other three lookups of id 1147485546
                                    // compute the same three values in different ways.
                                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 316;
                                    char tag = (char) (android.os.Process.myTid() >> 22);
                                    int span = ExpandableListView.getPackedPositionChild(0L) + 6;
                                    byte first = (byte) (NAME_BYTES[3] + 1);
                                    byte second = (byte) (first + 5);
                                    method = ReflectionCache.load(start, tag, span, 1455412241, false, methodName(first, second, (byte) (second - 5)),
                                            new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedKey[pos] = decoded;
                            continue;
                        }
                        int word = key[pos];
                        int decoded;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.get(1147485546);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int start = 316 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char tag = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                int span = ExpandableListView.getPackedPositionType(0L) + 5;
                                byte first = (byte) (NAME_BYTES[3] + 1);
                                byte second = (byte) (first + 5);
                                method = ReflectionCache.load(start, tag, span, 1455412241, false, methodName(first, second, (byte) (second - 5)),
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKey[pos] = decoded;
                        pos++;
                    }
                    key = decodedKey;
                }
                // size is the transformed key's length. roundKeys needs at least 18 entries,
                // because the rounds read indices 0 to 15 and the whitening reads 16 and 17.
                int size = key.length;
                int[] roundKeys = new int[size];
                // blockKey is transformed a second time into source, and the first size words of
                // the result are copied into roundKeys.
                int[] source = URLFactory.blockKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    int pos = 0;
                    while (pos < sourceLength) {
                        int step = innerStep + 51;
                        innerCounter = step % 128;
                        if (step % 2 != 0) {
                            int word = source[pos];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.get(1147485546);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 315;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int span = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte first = (byte) (NAME_BYTES[3] + 1);
                                    byte second = (byte) (first + 5);
                                    method = ReflectionCache.load(start, tag, span, 1455412241, false, methodName(first, second, (byte) (second - 5)),
                                            new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedSource[pos] = decoded;
                            pos %= 1;
                        } else {
                            int word = source[pos];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.get(1147485546);
                                if (method == null) {
                                    // MotionEvent.axisFromString returns -1 for a name it does not
                                    // know, so start is 316, as at the other lookups of this id.
                                    int start = 315 - MotionEvent.axisFromString("");
                                    char tag = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int span = 5 - Color.blue(0);
                                    byte first = (byte) (NAME_BYTES[3] + 1);
                                    byte second = (byte) (first + 5);
                                    method = ReflectionCache.load(start, tag, span, 1455412241, false, methodName(first, second, (byte) (second - 5)),
                                            new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedSource[pos] = decoded;
                            pos++;
                        }
                    }
                    source = decodedSource;
                }
                // System.arraycopy needs at least size entries in source; both arrays are built
                // from the same blockKey, so their lengths agree.
                System.arraycopy(source, 0, roundKeys, 0, size);
                state.first = 0;
                blocks: while (true) {
                    // The loop ends once state.first reaches data.length. data must hold an even
                    // number of ints, because each block also reads data[first + 1].
                    if (state.first < data.length) {
                        // Each int is split into high and low 16-bit halves and put back together,
                        // so second equals data[first] and third equals data[first + 1]; for
                        // example 0x00410042 gives chars 0x41 and 0x42 and second 0x00410042.
                        block[0] = (char) (data[state.first] >> 16);
                        block[1] = (char) data[state.first];
                        block[2] = (char) (data[state.first + 1] >> 16);
                        block[3] = (char) data[state.first + 1];
                        state.second = (block[0] << 16) + block[1];
                        state.third = (block[2] << 16) + block[3];
                        // Reversing roundKeys before the rounds and again after the block runs
                        // each block with the keys in reverse order and restores the array for the
                        // next block. With 18 keys, the rounds use original keys 17 down to 2 and
                        // the whitening uses original keys 1 and 0.
                        WordHelper.reverseArray(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with its round key, passes it through
                            // WordHelper.tableLookup, and gives that result and the state to the
                            // reflected round function. The halves then rotate: the old right half
                            // becomes the left half and the function's result becomes the right
                            // half.
                            state.second ^= roundKeys[round];
                            int mixed = WordHelper.tableLookup(state.second);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.get(-484294679);
                                if (method == null) {
                                    // getMaximumFlingVelocity() is far below 65536, so the shift
                                    // adds 0 and start is 413; TextUtils.lastIndexOf on empty text
                                    // is -1, giving span 5.
                                    int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 413;
                                    char tag = (char) ((android.os.Process.myPid() >> 22) + 33888);
                                    int span = TextUtils.lastIndexOf("", '0', 0) + 6;
                                    byte first = (byte) (NAME_BYTES[3] + 1);
                                    byte second = (byte) (first + 3);
                                    method = ReflectionCache.load(start, tag, span, -235350382, false, methodName(first, second, (byte) (second - 3)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.second = state.third;
                            state.third = result;
                        }
                        // After the last round the halves are swapped back, undoing that round's
                        // rotation, and are then XORed with roundKeys[16] and roundKeys[17].
                        int swap = state.second;
                        state.second = state.third;
                        state.third = swap;
                        state.third ^= roundKeys[16];
                        state.second ^= roundKeys[17];
                        int leftCopy = state.second;
                        int rightCopy = state.third;
                        // Unsigned shifts split each 32-bit half into two chars, high half first,
                        // in the same order used when reading the block.
                        block[0] = (char) (state.second >>> 16);
                        block[1] = (char) state.second;
                        block[2] = (char) (state.third >>> 16);
                        block[3] = (char) state.third;
                        WordHelper.reverseArray(roundKeys);
                        // Chars are written at 2*first through 2*first + 3, so consecutive blocks
                        // line up without gaps when first moves by two ints per block; the move
                        // itself happens only in the reflected call below.
                        chars[state.first * 2] = block[0];
                        chars[state.first * 2 + 1] = block[1];
                        chars[state.first * 2 + 2] = block[2];
                        chars[state.first * 2 + 3] = block[3];
                        // Reflected advance call with (state, state). Nothing else in this method
                        // changes state.first after it is set to 0, so the block loop depends on
                        // this call to progress.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(305921719);
                            if (method == null) {
                                // getWindowTouchSlop() is far below 256, so the shift gives 0 and
                                // start is 428; resolveOpacity(0, 0) returns 0 for matching
                                // inputs, leaving the tag at 23577.
                                int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 428;
                                char tag = (char) (23577 - Drawable.resolveOpacity(0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int span = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                byte[] table = NAME_BYTES;
                                byte first = (byte) (table[3] + 1);
                                byte second = (byte) table.length;
                                method = ReflectionCache.load(start, tag, span, 14751692, false, methodName(first, second, (byte) (second - 4)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // count trims the output: four ints fill eight chars, and a count of 7 keeps
                    // the first seven. A count beyond the buffer makes the String constructor
                    // throw.
                    out[0] = new String(chars, 0, count);
                    return;
                }
            }
            // As in decodeChars, an InvocationTargetException's cause is thrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns the four state slots derived from seed and input; with a context, values read
    // through reflection are compared with the expected ones first.
    public static Object[] verify(Context context, int seed, int input) {
        int zero = 2 % 2;
        // With a null context no reflection runs, and the result is built directly from seed and a
        // hash of input.
        if (context == null) {
            // Layout shared with the context path's results: slots 0 and 3 are one-element int
            // arrays, slot 1 is null and slot 2 holds the hash. Here both slot 0 and slot 3
            // receive seed.
            Object[] result = new Object[4];
            int[] firstSlot = (int[]) (result[0] = new int[1]);
            result[2] = new int[1];
            int[] lastSlot = (int[]) (result[3] = new int[1]);
            int step = URLFactory.outerStep;
            // (a & b) + (a | b) equals a + b, so this is outerStep + 95; with outerStep at 1 the
            // counter becomes 96.
            int stepSum = (step & 0x5f) + (step | 0x5f);
            URLFactory.outerCounter = stepSum % 128;
            int stepParity = stepSum % 2;
            ((int[]) lastSlot)[0] = seed;
            ((int[]) firstSlot)[0] = seed;
            // ((a | b) << 1) - (a ^ b) is also a + b, so nextSum is step + 45; for example a = 5
            // and b = 3 give (7 << 1) - 6 = 8.
            int nextSum = ((step | 0x2d) << 1) - (step ^ 0x2d);
            URLFactory.outerCounter = nextSum % 128;
            int nextParity = nextSum % 2;
            result[1] = null;
            // noise starts from the process CPU time in milliseconds, truncated to int, and is
            // folded through fixed masks and multipliers.
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            int noise = 1596217702 + (~(0xf0c6d62e | cpuTime) | 0xe084d622) * -502 + ~(~cpuTime | 0xfff6dfbf) * -502
                    + (~(cpuTime | 0xe08df662) | 0xf0c6d62e) * 502;
            // -(-x) is x and (a ^ b | a & b) is a | b, so weighted is noise * -279 + (noise |
            // seed) * 140.
            int weighted = -(-(noise * -279)) + (noise ^ seed | noise & seed) * 140;
            int currentStep = URLFactory.outerStep;
            int branchSum = (currentStep & 0x27) + (currentStep | 0x27);
            URLFactory.outerCounter = branchSum % 128;
            int mixed;
            if (branchSum % 2 != 0) {
                int notSeed = ~seed;
                mixed = weighted >> (-280 >> ~(notSeed & noise | notSeed ^ noise));
            } else {
                // 0xffffffff ^ noise is ~noise, and ~noise | noise has every bit set, so cleared
                // is 0.
                int cleared = ~(0xffffffff ^ noise | noise);
                int notSeed = ~seed;
                int masked = ~(notSeed & noise | notSeed ^ noise);
                mixed = weighted - ~-(-((cleared & masked | cleared ^ masked) * -280)) - 1;
            }
            // ~~x is x, so union is noise | seed. allBits is -1, which makes inverted 0, so
            // offsetValue reduces to mixed + 140 * (noise | seed).
            int noiseCopy = ~~noise;
            int seedCopy = ~~seed;
            int union = noiseCopy & seedCopy | noiseCopy ^ seedCopy;
            int allBits = 0xffffffff ^ noise | noise;
            int inverted = ~(seed & allBits | allBits ^ seed);
            int offsetValue = -(-(mixed + 140 * (inverted & union | union ^ inverted)));
            // sum is input + offsetValue. The next three lines apply the xorshift sequence x ^= x
            // << 13, x ^= x >>> 17, x ^= x << 5, writing a ^ b as (a | b) & ~(a & b). For x = 1
            // they give 8193, then 8193, then 8193 ^ 262176 = 270369.
            int sum = ((input | offsetValue) << 1) - (input ^ offsetValue);
            int shiftedLeft = sum << 13;
            int xorLeft = (shiftedLeft | sum) & ~(sum & shiftedLeft);
            int shiftedRight = xorLeft >>> 17;
            int xorRight = (xorLeft | shiftedRight) & ~(xorLeft & shiftedRight);
            int hash = xorRight ^ xorRight << 5;
            ((int[]) result[2])[0] = hash;
            return result;
        }
        // This block covers the whole context path. Every break out of it, whether after an error
        // or after scanning all entries without a match, falls through to the fallback result
        // after the block, and the caught throwable is not rethrown.
        failed: {
            int sign;
            int noise;
            Object[] expected;
            Throwable failure;
            try {
                int indexOf = TextUtils.indexOf("", "", 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char tag = (char) (-(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1);
                int lengthBase = -KeyEvent.keyCodeFromString("");
                Object[] nameOut = new Object[1];
                // (a & 0x26) + (a | 0x26) is a + 38, so when keyCodeFromString returns 0 for the
                // empty name the decoded length is 38.
                decodeChars(indexOf, tag, (lengthBase & 0x26) + (lengthBase | 0x26), nameOut);
                // expected is a two-element array whose component type is the class named by the
                // decoded string; its two elements are compared with a value taken from each
                // parsed entry.
                expected = (Object[]) Array.newInstance(Class.forName((String) nameOut[0]), 2);
                float complexToFloat = TypedValue.complexToFloat(0);
                sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                // The int returned here feeds only the offset arithmetic for the next decodeChars
                // call.
                noise = DeviceManufacturerModel.currentThreadId();
            } catch (Throwable thrown) {
                failure = thrown;
                break failed;
            }
            int scaled = sign * -813;
            int offsetSum = ((scaled | 0x3c90) << 1) - (scaled ^ 0x3c90);
            int lowMask = ~(0xffffffd9 ^ sign | ~0x26 & sign);
            int union = sign ^ noise | sign & noise;
            int notUnion = ~union;
            int counter = URLFactory.outerCounter;
            int counterSum = (counter & 0x71) + (counter | 0x71);
            // outerStep becomes (outerCounter + 0x71) % 128; the parity of the sum chooses between
            // two formulas for the partial offset.
            URLFactory.outerStep = counterSum % 128;
            int counterParity = counterSum % 2;
            int notSeed;
            String decodedName;
            try {
                int partial;
                if (counterParity == 0) {
                    int notNoise = ~noise;
                    int noiseMask = ~(notNoise & ~0x26 | 0xffffffd9 ^ notNoise);
                    int notSign = ~sign;
                    int signMask = ~(notSign & 0x26 | notSign ^ 0x26);
                    int combinedMask = noiseMask & signMask | noiseMask ^ signMask;
                    int clearedBits = ~(sign | noise);
                    partial = offsetSum * ((lowMask & notUnion | lowMask ^ notUnion) * -814) - (407 >>> (combinedMask & clearedBits | combinedMask ^ clearedBits));
                } else {
                    int sumPart = offsetSum + (lowMask & notUnion | lowMask ^ notUnion) * -814;
                    int notNoise = ~noise;
                    int notSign = ~sign;
                    int combinedMask = ~(notNoise & ~0x26 | 0xffffffd9 ^ notNoise) | ~(notSign & 0x26 | notSign ^ 0x26);
                    int invertedUnion = ~union;
                    int weightedMask = (combinedMask & invertedUnion | combinedMask ^ invertedUnion) * 407;
                    partial = (sumPart ^ weightedMask) + ((weightedMask & sumPart) << 1);
                }
                int notSign = ~sign;
                int offsetStart = partial + 407 * (~(~sign | 0x26) | ~(notSign & noise | notSign ^ noise) | ~(noise ^ 0x26 | noise & 0x26));
                int mode = -View.MeasureSpec.getMode(0);
                int modeScaled = mode * -575;
                int modeSum = (modeScaled ^ 0xfe01957f) + ((modeScaled & 0xfe01957f) << 1);
                int notMode = ~mode;
                int modeMask = ~(~0xe33f & notMode | notMode ^ 0xffff1cc0);
                int seedMask = ~(0xffff1cc0 | seed);
                int maskWeighted = (modeMask & seedMask | modeMask ^ seedMask) * 576;
                int runningSum = (modeSum & maskWeighted) + (maskWeighted | modeSum);
                notSeed = ~seed;
                int seedMix = 0xffff1cc0 ^ notSeed | ~0xe33f & notSeed;
                int seedWeighted = (~(seedMix ^ mode | mode & seedMix) | ~(0xe33f | notMode)) * 576;
                int keySum = ((runningSum | seedWeighted) << 1) - (seedWeighted ^ runningSum);
                int modeWeighted = -(-(~(notMode ^ 0xffff1cc0 | notMode & ~0xe33f) * 576));
                // tag is the key char for the next decodeChars call, formed from keySum and
                // modeWeighted with the ((a | b) << 1) - (a ^ b) = a + b identity.
                char tag = (char) (((keySum | modeWeighted) << 1) - (modeWeighted ^ keySum));
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                int childNoise = DeviceManufacturerModel.currentThreadId();
                int childScaled = packedPositionChild * 165;
                int childSum = (childScaled ^ 0xffffeba0) + ((childScaled & ~0x145f) << 1);
                int notChildNoise = ~childNoise;
                int childMask = ~(notChildNoise & 0x20 | notChildNoise ^ 0x20);
                int childWeighted = (childMask & packedPositionChild | packedPositionChild ^ childMask) * -328;
                int childTotal = (childSum ^ childWeighted) + ((childWeighted & childSum) << 1) + (packedPositionChild | childNoise) * 164;
                int childUnion = ~(~packedPositionChild | 0xffffffdf) | ~(0xffffffdf ^ childNoise | ~0x20 & childNoise);
                int invertedChildNoise = ~childNoise;
                int mixedChild = packedPositionChild & invertedChildNoise | invertedChildNoise ^ packedPositionChild;
                int clearedChild = ~(mixedChild & 0x20 | mixedChild ^ 0x20);
                int childExtra = -(-((clearedChild & childUnion | childUnion ^ clearedChild) * 164));
                Object[] nameOut = new Object[1];
                // The offset and length come from the arithmetic above; decodedName becomes the
                // single String argument of expectedFirst's constructor.
                decodeChars(offsetStart, tag, (childTotal ^ childExtra) + ((childExtra & childTotal) << 1), nameOut);
                decodedName = (String) nameOut[0];
            } catch (Throwable thrown) {
                failure = thrown;
                break failed;
            }
            int step = URLFactory.outerStep;
            // outerCounter becomes (outerStep + 0x61) % 128 by the same a + b identity.
            int stepSum = ((step | 0x61) << 1) - (step ^ 0x61);
            URLFactory.outerCounter = stepSum % 128;
            int stepParity = stepSum % 2;
            Object expectedFirst;
            int flippedSeed;
            try {
                Object[] ctorArgs = {decodedName};
                int indexOf = TextUtils.indexOf("", '0', 0);
                int scaledIndex = indexOf * -380;
                int indexSum = (scaledIndex ^ 0x17e) + ((scaledIndex & 0x17e) << 1);
                // flippedSeed is seed with its lowest bit toggled, so 6 becomes 7 and 7 becomes 6;
                // slot 0 carries it when a match is found.
                flippedSeed = seed ^ 1;
                int lowBit = seed & 1 | flippedSeed;
                int notIndex = ~indexOf;
                int lowWeighted = -(-((lowBit ^ notIndex | lowBit & notIndex) * -381));
                int indexLowBit = ~(~indexOf | 0xfffffffe);
                int seedLowBit = ~(notSeed ^ 1 | notSeed & 1);
                int lowUnion = indexLowBit ^ seedLowBit | indexLowBit & seedLowBit;
                int clearedLow = ~(indexOf & 1 | indexOf ^ 1);
                char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                // TextUtils.getCapsMode with no requested modes returns 0, so the class name is 38
                // chars long.
                int nameLength = TextUtils.getCapsMode("", 0, 0) + 38;
                Object[] nameOut = new Object[1];
                decodeChars(((indexSum | lowWeighted) << 1) - (indexSum ^ lowWeighted) + (clearedLow & lowUnion | lowUnion ^ clearedLow) * 381 - ~(~(notIndex ^ 1 | notIndex & 1) * 381) - 1,
                        tag, nameLength, nameOut);
                // The decoded class must declare a constructor taking one String, and it must be
                // accessible to this class for newInstance to succeed.
                expectedFirst = Class.forName((String) nameOut[0]).getDeclaredConstructor(String.class).newInstance(ctorArgs);
            } catch (Throwable thrown) {
                // Unwraps an InvocationTargetException's cause so that failure holds the
                // constructor's own error.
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
            Throwable lookupFailure;
            lookup: {
                Class contextType;
                try {
                    // expected[0] must be an instance of the array's component type, or the store
                    // throws ArrayStoreException and the context path ends.
                    expected[0] = expectedFirst;
                    int states = -View.combineMeasuredStates(0, 0);
                    int stateNoise = DeviceManufacturerModel.currentThreadId();
                    int stateScaled = states * -743 - 23033;
                    int stateMask = states ^ 0x1f | states & 0x1f;
                    int stateUnion = ~(states ^ stateNoise | states & stateNoise) | ~stateMask;
                    int noiseMask = ~(stateNoise ^ 0x1f | stateNoise & 0x1f);
                    int unionWeighted = -(-((stateUnion ^ noiseMask | stateUnion & noiseMask) * -744));
                    int partialSum = (stateScaled & unionWeighted) + (unionWeighted | stateScaled);
                    int notStateNoise = ~stateNoise;
                    int notStates = ~states;
                    int clearedStates = ~(notStates & ~0x1f | notStates ^ 0xffffffe0);
                    int clearedWeighted = (notStateNoise & clearedStates | notStateNoise ^ clearedStates) * 744;
                    int runningSum = (partialSum & clearedWeighted) + (clearedWeighted | partialSum);
                    int maskWeighted = -(-((stateMask ^ stateNoise | stateNoise & stateMask) * 744));
                    int[] packed = {};
                    Object[] nameOut = new Object[1];
                    decodeBlocks((runningSum ^ maskWeighted) + ((maskWeighted & runningSum) << 1), packed, nameOut);
                    String secondName = (String) nameOut[0];
                    Object expectedSecond;
                    try {
                        Object[] ctorArgs = {secondName};
                        char mirror = AndroidCharacter.getMirror('0');
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char tag = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int nameLength = -TextUtils.indexOf("", '0', 0);
                        Object[] typeOut = new Object[1];
                        // getMirror('0') is 48, and (a & ~b) + (a | ~b) is a - b - 1, so the
                        // offset is 48 - 47 - 1 = 0. With indexOf giving -1, the length is 1 + 37
                        // = 38, and PointF.length(0, 0) is 0, so the tag is 0.
                        decodeChars((mirror & ~0x2f) + (mirror | 0xffffffd0), tag, (nameLength & 0x25) + (nameLength | 0x25), typeOut);
                        // expectedSecond is built like expectedFirst: a decoded class with a
                        // one-String constructor, given secondName.
                        expectedSecond = Class.forName((String) typeOut[0]).getDeclaredConstructor(String.class).newInstance(ctorArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    expected[1] = expectedSecond;
                    try {
                        int emptyIndex = -(-TextUtils.indexOf("", ""));
                        int[] packedType = {};
                        Object[] classOut = new Object[1];
                        decodeBlocks((emptyIndex ^ 0x17) + ((emptyIndex & 0x17) << 1), packedType, classOut);
                        // contextType is the class on which the getter later invoked on the
                        // context is looked up.
                        contextType = Class.forName((String) classOut[0]);
                    } catch (Throwable thrown) {
                        lookupFailure = thrown;
                        break lookup;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // outerStep becomes (outerCounter + 43) % 128.
                int lookupStep = URLFactory.outerCounter + 43;
                URLFactory.outerStep = lookupStep % 128;
                int lookupParity = lookupStep % 2;
                int position;
                int positionNoise;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    position = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    positionNoise = DeviceManufacturerModel.currentThreadId();
                } catch (Throwable thrown) {
                    lookupFailure = thrown;
                    break lookup;
                }
                int positionScaled = position * 866;
                int notPositionNoise = ~positionNoise;
                int positionMask = ~(~position | notPositionNoise);
                int positionSum = ((positionScaled | 0xffffca00) << 1) - (positionScaled ^ 0xffffca00) + (0xffffffef ^ positionMask | ~0x10 & positionMask) * -865;
                int positionWeighted = -(-(~(position ^ positionNoise | position & positionNoise) * 865));
                int positionTotal = ((positionSum | positionWeighted) << 1) - (positionWeighted ^ positionSum);
                int invertedNoise = ~positionNoise;
                int noiseLowMask = ~(invertedNoise & ~0x10 | 0xffffffef ^ invertedNoise);
                int currentCounter = URLFactory.outerCounter;
                int currentSum = (currentCounter & 0x4b) + (currentCounter | 0x4b);
                URLFactory.outerStep = currentSum % 128;
                int currentParity = currentSum % 2;
                Method getter;
                try {
                    int clearedPosition = ~(position & notPositionNoise | notPositionNoise ^ position);
                    int[] packed = {};
                    Object[] nameOut = new Object[1];
                    decodeBlocks(positionTotal - ~(865 * (clearedPosition & noiseLowMask | noiseLowMask ^ clearedPosition)) - 1, packed, nameOut);
                    // getMethod with a null parameter-type array finds a public no-argument
                    // method, and invoke with null args calls it with no arguments.
                    getter = contextType.getMethod((String) nameOut[0], null);
                } catch (Throwable thrown) {
                    lookupFailure = thrown;
                    break lookup;
                }
                int counterNow = URLFactory.outerCounter;
                // outerStep becomes (outerCounter + 0x1d) % 128 via (a & b) + (a | b) = a + b.
                int invokeSum = (counterNow & 0x1d) + (counterNow | 0x1d);
                URLFactory.outerStep = invokeSum % 128;
                int invokeParity = invokeSum % 2;
                Object provider;
                invoked: {
                    try {
                        if (invokeParity != 0) {
                            // provider is the getter's result on the context; it receives the
                            // two-argument call that produces details.
                            provider = getter.invoke(context, null);
                            break invoked;
                        }
                        provider = getter.invoke(context, null);
                    } catch (Throwable thrown) {
                        lookupFailure = thrown;
                        break lookup;
                    }
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                Throwable readFailure;
                read: {
                    int indexOf;
                    int readNoise;
                    try {
                        try {
                            // TextUtils.indexOf finds nothing in empty text and returns -1.
                            indexOf = TextUtils.indexOf("", '0');
                            readNoise = DeviceManufacturerModel.currentThreadId();
                        } catch (Throwable thrown) {
                            readFailure = thrown;
                            break read;
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int readScaled = indexOf * 755;
                    int readOffset = (readScaled & ~0x4697) + (readScaled | 0xffffb968);
                    int notIndex = ~indexOf;
                    int indexMask = notIndex ^ 0x18 | notIndex & 0x18;
                    int notIndexMask = ~indexMask;
                    int indexNoise = ~(~indexOf | readNoise);
                    int indexUnion = notIndexMask ^ indexNoise | notIndexMask & indexNoise;
                    int noiseLowBits = ~(readNoise ^ 0x18 | readNoise & 0x18);
                    int readStep = URLFactory.outerStep + 99;
                    // outerCounter becomes (outerStep + 99) % 128.
                    URLFactory.outerCounter = readStep % 128;
                    int readParity = readStep % 2;
                    Class sourceType;
                    int nameStart;
                    char nameTag;
                    int offsetBefore;
                    try {
                        int clearedMask = ~(indexMask ^ readNoise | indexMask & readNoise);
                        int notReadNoise = ~readNoise;
                        int indexOrNoise = indexOf & notReadNoise | notReadNoise ^ indexOf;
                        int clearedIndex = ~(indexOrNoise & 0x18 | indexOrNoise ^ 0x18);
                        int partialOffset = readOffset - ~-(-(-754 * (indexUnion & noiseLowBits | indexUnion ^ noiseLowBits))) - 1 + (clearedIndex & clearedMask | clearedMask ^ clearedIndex) * -754;
                        int notNoise = ~readNoise;
                        int noiseWeighted = (notNoise & notIndex | notIndex ^ notNoise) * 754;
                        int[] packed = {};
                        Object[] nameOut = new Object[1];
                        decodeBlocks((partialOffset & noiseWeighted) + (noiseWeighted | partialOffset), packed, nameOut);
                        // sourceType is found by a decoded name; its no-argument method, named by
                        // the next decoded string, is invoked on the context to produce
                        // contextValue.
                        sourceType = Class.forName((String) nameOut[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime() is positive after boot, so its sign is 1 and nameStart
                        // is 69; Color.argb(0, 0, 0, 0) is 0, so nameTag is 0.
                        nameStart = 70 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        nameTag = (char) Color.argb(0, 0, 0, 0);
                        offsetBefore = TextUtils.getOffsetBefore("", 0);
                    } catch (Throwable thrown) {
                        readFailure = thrown;
                        break read;
                    }
                    int negOffset = -offsetBefore;
                    int readCounter = URLFactory.outerCounter - -15;
                    URLFactory.outerStep = readCounter % 128;
                    int readCounterParity = readCounter % 2;
                    Object contextValue;
                    try {
                        int scaledOffset;
                        int seedMask;
                        if (readCounterParity == 0) {
                            scaledOffset = 960 / negOffset % -136;
                            seedMask = 0xfffffff1 | notSeed;
                        } else {
                            scaledOffset = negOffset * 960 - 26838;
                            int invertedSeed = ~seed;
                            seedMask = invertedSeed & ~0xe | 0xfffffff1 ^ invertedSeed;
                        }
                        int notSeedMask = ~seedMask;
                        int clearedSeed = ~(negOffset | seed);
                        int nameLength = scaledOffset + 959 * (notSeedMask & clearedSeed | notSeedMask ^ clearedSeed) + 14385
                                - ~-(-((~(negOffset & notSeed | notSeed ^ negOffset) | ~(~0xe & seed | 0xfffffff1 ^ seed)) * 959)) - 1;
                        Object[] nameOut = new Object[1];
                        decodeChars(nameStart, nameTag, nameLength, nameOut);
                        contextValue = sourceType.getMethod((String) nameOut[0], null).invoke(context, null);
                    } catch (Throwable thrown) {
                        readFailure = thrown;
                        break read;
                    }
                    Object details;
                    try {
                        Object[] callArgs = new Object[2];
                        // The call passes contextValue and the int 64 to a method declared with
                        // (String, int), so contextValue must be a String or null, or invoke
                        // throws IllegalArgumentException.
                        callArgs[1] = 64;
                        callArgs[0] = contextValue;
                        int child = -ExpandableListView.getPackedPositionChild(0L);
                        int childNoise = DeviceManufacturerModel.currentThreadId();
                        int childScaled = child * 370;
                        int childSum = (childScaled & 0x2e40) + (childScaled | 0x2e40);
                        int childMask = child ^ 0x20 | child & 0x20;
                        int notChildNoise = ~childNoise;
                        int maskWeighted = -(-((childMask & notChildNoise | childMask ^ notChildNoise) * -369));
                        int runningSum = ((childSum | maskWeighted) << 1) - (maskWeighted ^ childSum);
                        int clearedChild = ~(~child | notChildNoise);
                        int clearedWeighted = (clearedChild & 0x20 | clearedChild ^ 0x20) * -369;
                        int unionMask = ~(0xffffffdf | child) | ~(child | childNoise);
                        int notBoth = ~child | ~childNoise;
                        int clearedBoth = ~(notBoth & 0x20 | notBoth ^ 0x20);
                        int[] packed = {};
                        Object[] typeOut = new Object[1];
                        decodeBlocks(((runningSum | clearedWeighted) << 1) - (clearedWeighted ^ runningSum) + (clearedBoth & unionMask | unionMask ^ clearedBoth) * 369, packed, typeOut);
                        Class<?> providerType = Class.forName((String) typeOut[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
                        int[] packedName = {};
                        Object[] nameOut = new Object[1];
                        decodeBlocks(nameLength, packedName, nameOut);
                        // details is that call's return value; a separately named class must
                        // expose the public field that holds the entries array.
                        details = providerType.getMethod((String) nameOut[0], String.class, int.class).invoke(provider, callArgs);
                    } catch (Throwable thrown) {
                        try {
                            // Unwraps an InvocationTargetException so that failure holds the
                            // called method's own error.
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
                    int fieldStart;
                    char fieldTag;
                    int windowTouchSlop;
                    try {
                        // TextUtils.indexOf on empty text is -1, so fieldStart is 83.
                        fieldStart = TextUtils.indexOf("", '0', 0) + 84;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        // (a ^ 1) + ((a & 1) << 1) is a + 1; with a positive timeout the sign term
                        // is -1 and the tag becomes 0.
                        fieldTag = (char) ((timeoutSign ^ 1) + ((timeoutSign & 1) << 1));
                        windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int slop = windowTouchSlop >> 8;
                    int slopScaled = slop * 70;
                    int slopStep = URLFactory.outerStep + 109;
                    // outerCounter becomes (outerStep + 109) % 128, and its parity picks the
                    // formula for the field type name's length.
                    URLFactory.outerCounter = slopStep % 128;
                    int slopParity = slopStep % 2;
                    Object[] entries;
                    int entryCount;
                    int entryIndex;
                    try {
                        int notSlop;
                        int slopSum;
                        if (slopParity != 0) {
                            notSlop = ~slop;
                            int leftMask = ~(notSlop ^ 0xffffffe1 | notSlop & ~0x1e | seed);
                            int rightMask = ~(slop ^ 0x1e | slop & 0x1e | seed);
                            slopSum = slopScaled << -1 << (69 >> (leftMask & rightMask | leftMask ^ rightMask));
                        } else {
                            slopScaled -= 2040;
                            int invertedSlop = ~slop;
                            int slopMask = invertedSlop & ~0x1e | invertedSlop ^ 0xffffffe1;
                            int clearedLeft = ~(slopMask & seed | slopMask ^ seed);
                            int slopOr = slop | 0x1e;
                            int clearedRight = ~(slopOr & seed | slopOr ^ seed);
                            slopSum = slopScaled - ~((clearedLeft & clearedRight | clearedLeft ^ clearedRight) * 69) - 1;
                            notSlop = ~slop;
                        }
                        int slopLow = ~(notSlop & 0x1e | notSlop ^ 0x1e);
                        int seedHigh = ~(~slop | seed);
                        int slopWeighted = -69 * (slopLow & seedHigh | slopLow ^ seedHigh | ~(seed ^ 0x1e | seed & 0x1e));
                        int fieldLength = (slopSum & slopWeighted) + (slopSum | slopWeighted) - ~(~(slop & ~0x1e | 0xffffffe1 ^ slop) * 69) - 1;
                        Object[] typeOut = new Object[1];
                        decodeChars(fieldStart, fieldTag, fieldLength, typeOut);
                        Class<?> detailsType = Class.forName((String) typeOut[0]);
                        int typeOffset = -(-ExpandableListView.getPackedPositionType(0L));
                        int[] packed = {};
                        Object[] nameOut = new Object[1];
                        decodeBlocks((typeOffset & 0xa) + (typeOffset | 0xa), packed, nameOut);
                        // The field value must be an Object array holding the entries scanned
                        // below; an empty array makes the scan end at once with no match, which
                        // leads to the fallback result.
                        entries = (Object[]) detailsType.getField((String) nameOut[0]).get(details);
                        entryCount = entries.length;
                        entryIndex = 0;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Each entry is turned into bytes, parsed through a factory, and a value taken
                    // from the parse result is compared with both expected objects. The first
                    // match returns; otherwise entryIndex moves on to the next entry.
                    scan: while (true) {
                        Object entry;
                        Object factory;
                        int invertedSeed;
                        try {
                            if (entryIndex >= entryCount) {
                                break;
                            }
                            entry = entries[entryIndex];
                            int metaMask = -(-(byte) KeyEvent.getModifierMetaStateMask());
                            char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int nameLength = 3
                                    - ~-(-(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            Object[] nameOut = new Object[1];
                            // (a ^ 0x72) + ((a & 0x72) << 1) is a + 114, the offset of the name
                            // passed to the factory lookup.
                            decodeChars((metaMask ^ 0x72) + ((metaMask & 0x72) << 1), tag, nameLength, nameOut);
                            String typeName = (String) nameOut[0];
                            try {
                                Object[] lookupArgs = {typeName};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int timeoutSign = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int timeoutScaled = timeoutSign * 50 - 3686;
                                int timeoutMask = (~(0xffffffd9 ^ timeoutSign | ~0x26 & timeoutSign) | ~(0xffffffd9 | notSeed)) * 98;
                                int timeoutSum = (timeoutScaled & timeoutMask) + (timeoutScaled | timeoutMask);
                                int notTimeout = ~timeoutSign;
                                invertedSeed = ~seed;
                                int clearedBoth = ~(notTimeout ^ invertedSeed | notTimeout & invertedSeed);
                                int bothWeighted = (0xffffffd9 ^ clearedBoth | ~0x26 & clearedBoth | ~(timeoutSign ^ seed | timeoutSign & seed)) * -49;
                                int seedLow = ~(0xffffffd9 | seed);
                                int timeoutLow = ~(timeoutSign & 0x26 | timeoutSign ^ 0x26);
                                int[] packed = {};
                                Object[] classOut = new Object[1];
                                decodeBlocks((timeoutSum ^ bothWeighted) + ((bothWeighted & timeoutSum) << 1) - ~((timeoutLow & seedLow | seedLow ^ timeoutLow) * 49) - 1, packed, classOut);
                                Class<?> factoryType = Class.forName((String) classOut[0]);
                                // getThreadPriority(0) reads the calling thread; for priorities in
                                // the usual -20..19 range, adding 20 and shifting right by 6 gives
                                // 0.
                                int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                int priorityNoise = DeviceManufacturerModel.currentThreadId();
                                int priorityScaled = priority * 491;
                                int priorityMask = ~priority | 0xfffffff4;
                                int notPriorityNoise = ~priorityNoise;
                                int clearedPriority = ~(0xfffffff4 ^ priority | ~0xb & priority);
                                int clearedNoise = ~(priorityNoise | 0xfffffff4);
                                int prioritySum = (priorityScaled & ~0x1502) + (priorityScaled | 0xffffeafd) - ~((priorityMask ^ notPriorityNoise | notPriorityNoise & priorityMask) * -490) - 1
                                        - ~-(-((clearedPriority & clearedNoise | clearedPriority ^ clearedNoise) * 490)) - 1;
                                int priorityWeighted = ~priority * 490;
                                int[] packedName = {};
                                Object[] methodOut = new Object[1];
                                decodeBlocks((prioritySum ^ priorityWeighted) + ((priorityWeighted & prioritySum) << 1), packedName, methodOut);
                                // factory comes from a static method taking one String, invoked
                                // with a null receiver and typeName as its argument; this lookup
                                // and call are repeated for every entry.
                                factory = factoryType.getMethod((String) methodOut[0], String.class).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        } catch (Throwable thrown) {
                            // A failure while preparing an entry ends the scan; the loop exits
                            // with failure set, and the fallback result is returned.
                            failure = thrown;
                            break;
                        }
                        int loopCounter = URLFactory.outerCounter;
                        // (a ^ b) + ((a & b) << 1) is a + b, so outerStep becomes (outerCounter +
                        // 0x59) % 128; its parity picks the measurement branch.
                        int loopSum = (loopCounter ^ 0x59) + ((loopCounter & 0x59) << 1);
                        URLFactory.outerStep = loopSum % 128;
                        int loopParity = loopSum % 2;
                        Throwable encodeFailure;
                        encode: {
                            int measured;
                            int measureNoise;
                            int measuredScaled;
                            int measuredMask;
                            int bias;
                            try {
                                if (loopParity == 0) {
                                    measured = -View.resolveSizeAndState(1, 0, 0);
                                    measureNoise = DeviceManufacturerModel.currentThreadId();
                                    measuredScaled = -496 % measured >>> -36;
                                    int notMeasured = ~measured;
                                    measuredMask = ~(notMeasured & ~0x2e | notMeasured ^ 0xffffffd1);
                                    bias = 46;
                                } else {
                                    measured = -View.resolveSizeAndState(0, 0, 0);
                                    measureNoise = DeviceManufacturerModel.currentThreadId();
                                    measuredScaled = measured * -496 - 58528;
                                    int notMeasured = ~measured;
                                    measuredMask = ~(notMeasured & ~0x76 | notMeasured ^ 0xffffff89);
                                    bias = 118;
                                }
                            } catch (Throwable thrown) {
                                encodeFailure = thrown;
                                break encode;
                            }
                            int encodeCounter = URLFactory.outerCounter;
                            // outerStep becomes (outerCounter + 0x13) % 128, and encodeNext then
                            // adds 0x37 to it for outerCounter.
                            int encodeSum = ((encodeCounter | 0x13) << 1) - (encodeCounter ^ 0x13);
                            int encodeStep = encodeSum % 128;
                            URLFactory.outerStep = encodeStep;
                            int encodeParity = encodeSum % 2;
                            int maskWeighted = -(-(measuredMask * 497));
                            int partialSum = ((measuredScaled | maskWeighted) << 1) - (measuredScaled ^ maskWeighted);
                            int notMeasured = ~measured;
                            int notBias = ~bias;
                            int measuredBias = notMeasured ^ notBias | notMeasured & notBias;
                            int invertedBias = ~bias;
                            int notMeasureNoise = ~measureNoise;
                            int biasNoise = invertedBias ^ notMeasureNoise | invertedBias & notMeasureNoise;
                            int mixedWeighted = (~(biasNoise ^ measured | biasNoise & measured) | ~(measuredBias ^ measureNoise | measuredBias & measureNoise)) * 497;
                            int runningTotal = (partialSum & mixedWeighted) + (partialSum | mixedWeighted);
                            int invertedMeasured = ~measured;
                            int encodeNext = (encodeStep ^ 0x37) + ((encodeStep & 0x37) << 1);
                            URLFactory.outerCounter = encodeNext % 128;
                            int encodeNextParity = encodeNext % 2;
                            byte[] encoded;
                            try {
                                int typeStart;
                                char typeTag;
                                int emptyIndex;
                                int lengthBase;
                                if (encodeNextParity != 0) {
                                    int clearedNoise = ~(invertedMeasured & notMeasureNoise | invertedMeasured ^ notMeasureNoise);
                                    int clearedBias = ~(notMeasured ^ bias | notMeasured & bias);
                                    int clearedUnion = clearedNoise & clearedBias | clearedNoise ^ clearedBias;
                                    int biasOrMeasured = invertedBias ^ measured | measured & invertedBias;
                                    int clearedAll = ~(biasOrMeasured & measureNoise | biasOrMeasured ^ measureNoise);
                                    typeStart = runningTotal / ((clearedUnion & clearedAll | clearedUnion ^ clearedAll) * 497);
                                    typeTag = (char) (ViewConfiguration.getScrollBarFadeDuration() * 121);
                                    emptyIndex = TextUtils.indexOf("", "");
                                    lengthBase = 4;
                                } else {
                                    int notNoise = ~measureNoise;
                                    int clearedUnion = ~(invertedMeasured & notNoise | invertedMeasured ^ notNoise) | ~(notMeasured ^ bias | notMeasured & bias);
                                    int biasOrMeasured = notBias ^ measured | measured & notBias;
                                    int clearedAll = ~(biasOrMeasured & measureNoise | biasOrMeasured ^ measureNoise);
                                    typeStart = runningTotal - ~((clearedUnion & clearedAll | clearedUnion ^ clearedAll) * 497) - 1;
                                    typeTag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    emptyIndex = TextUtils.indexOf("", "");
                                    lengthBase = 28;
                                }
                                int typeLength = lengthBase + emptyIndex;
                                Object[] typeOut = new Object[1];
                                decodeChars(typeStart, typeTag, typeLength, typeOut);
                                Class<?> entryType = Class.forName((String) typeOut[0]);
                                // The static getMaximumFlingVelocity() is far below 65536, so
                                // velocity is 0 and only the constants and seed shape the method
                                // name's offset.
                                int velocity = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int velocityScaled = velocity * 284;
                                int velocitySum = (velocityScaled ^ 0xffff5f2c) + ((velocityScaled & ~0xa0d3) << 1);
                                int notVelocity = ~velocity;
                                int velocityMask = ~(notVelocity ^ 0x92 | notVelocity & 0x92);
                                int velocitySeed = ~(notVelocity & seed | notVelocity ^ seed);
                                int velocityWeighted = -(-((velocitySeed & velocityMask | velocityMask ^ velocitySeed) * -283));
                                int invertedVelocity = ~velocity;
                                int velocityLow = invertedVelocity & ~0x92 | invertedVelocity ^ 0xffffff6d;
                                char methodTag = (char) (android.os.Process.myPid() >> 22);
                                int emptyOffset = -TextUtils.indexOf("", '0', 0);
                                int notEmptyOffset = ~emptyOffset;
                                int emptySum = emptyOffset * -755 - 7550 - ~-(-(~(notEmptyOffset | 0xfffffff5) * 1512)) - 1;
                                int offsetMask = ~(notEmptyOffset & ~0xa | notEmptyOffset ^ 0xfffffff5);
                                int offsetOr = emptyOffset ^ 0xa | emptyOffset & 0xa;
                                int offsetSeed = ~(offsetOr & seed | offsetOr ^ seed);
                                int offsetWeighted = (offsetMask & offsetSeed | offsetMask ^ offsetSeed) * -756;
                                int offsetTotal = ((emptySum | offsetWeighted) << 1) - (emptySum ^ offsetWeighted);
                                int seedWeighted = -(-((emptyOffset | 0xa | notSeed) * 756));
                                Object[] methodOut = new Object[1];
                                decodeChars(((velocitySum | velocityWeighted) << 1) - (velocityWeighted ^ velocitySum) + ~(0xffffff6d | velocity) * 283
                                        + ~(velocityLow & seed | velocityLow ^ seed) * 283, methodTag, (offsetTotal ^ seedWeighted) + ((seedWeighted & offsetTotal) << 1), methodOut);
                                // encoded is the byte array returned by a no-argument method of
                                // the decoded entry type, called on the current entry; the
                                // method's result must be a byte[] for the cast.
                                encoded = (byte[]) entryType.getMethod((String) methodOut[0], null).invoke(entry, null);
                            } catch (Throwable thrown) {
                                encodeFailure = thrown;
                                break encode;
                            }
                            Throwable parseFailure;
                            parse: {
                                Object[] streamArgs;
                                int makeMeasureSpec;
                                try {
                                    // The bytes are wrapped in a ByteArrayInputStream, which holds
                                    // no system resource and so needs no closing, and it becomes
                                    // the single argument of the parse call.
                                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                                    try {
                                        streamArgs = new Object[]{stream};
                                        makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    } catch (Throwable thrown) {
                                        parseFailure = thrown;
                                        break parse;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                int negSpec = -makeMeasureSpec;
                                int parseCounter = URLFactory.outerCounter;
                                // outerStep becomes (outerCounter + 0x21) % 128, and parseNext
                                // then adds 0x47 to it for outerCounter.
                                int parseSum = (parseCounter & 0x21) + (parseCounter | 0x21);
                                int parseStep = parseSum % 128;
                                URLFactory.outerStep = parseStep;
                                int specBase;
                                if (parseSum % 2 == 0) {
                                    specBase = (-495 >> negSpec) + 15840;
                                } else {
                                    specBase = negSpec * -495 - 18315;
                                }
                                int parseNext = ((parseStep | 0x47) << 1) - (parseStep ^ 0x47);
                                URLFactory.outerCounter = parseNext % 128;
                                int xorPart;
                                int andPart;
                                if (parseNext % 2 != 0) {
                                    int notSpec = ~negSpec;
                                    int specMask = ~(notSpec & ~0x25 | notSpec ^ 0xffffffda);
                                    int notSpecCopy = ~negSpec;
                                    int specSeed = ~(notSpecCopy & seed | notSpecCopy ^ seed);
                                    xorPart = specMask ^ specSeed;
                                    andPart = specMask & specSeed;
                                } else {
                                    int notSpec = ~negSpec;
                                    int specMask = ~(notSpec ^ 0xffffffda | notSpec & ~0x25);
                                    int specSeed = ~(notSpec | seed);
                                    xorPart = specMask ^ specSeed;
                                    andPart = specSeed & specMask;
                                }
                                // (a & b) | (a ^ b) is a | b, so specWeighted is 992 * (specMask |
                                // specSeed).
                                int specWeighted = 992 * (andPart | xorPart);
                                parseStep += 121;
                                URLFactory.outerCounter = parseStep % 128;
                                int parseParity = parseStep % 2;
                                Class factoryClass;
                                int emptyIndex;
                                try {
                                    int specTotal;
                                    int specMaskValue;
                                    int specUnion;
                                    if (parseParity != 0) {
                                        specTotal = specBase % specWeighted;
                                        int notSpec = ~negSpec;
                                        specMaskValue = ~(notSpec ^ 0xffffffda | notSpec & ~0x25);
                                        specUnion = notSpec | seed;
                                    } else {
                                        specTotal = ((specBase & specWeighted) << 1) + (specBase ^ specWeighted);
                                        int notSpec = ~negSpec;
                                        specMaskValue = ~(notSpec ^ 0xffffffda | notSpec & ~0x25);
                                        specUnion = notSpec & seed | notSpec ^ seed;
                                    }
                                    int clearedUnion = ~specUnion;
                                    int seedSpec = invertedSeed & negSpec | invertedSeed ^ negSpec;
                                    int specSum = specTotal + -496 * (~(seedSpec & 0x25 | seedSpec ^ 0x25) | (clearedUnion & specMaskValue | specMaskValue ^ clearedUnion));
                                    int seedWeighted = (seed | 0x25) * 496;
                                    int nameLength = ((specSum | seedWeighted) << 1) - (seedWeighted ^ specSum);
                                    int[] packed = {};
                                    Object[] nameOut = new Object[1];
                                    decodeBlocks(nameLength, packed, nameOut);
                                    // factoryClass names the type whose (InputStream) method does
                                    // the parsing; the method is invoked on factory, so factory
                                    // must be an instance of this class.
                                    factoryClass = Class.forName((String) nameOut[0]);
                                    emptyIndex = TextUtils.indexOf("", '0');
                                } catch (Throwable thrown) {
                                    parseFailure = thrown;
                                    break parse;
                                }
                                int callSum = URLFactory.outerCounter + 105;
                                // outerStep becomes (outerCounter + 105) % 128, and its parity
                                // picks how the parse method's name length is written.
                                URLFactory.outerStep = callSum % 128;
                                int callParity = callSum % 2;
                                Object parsed;
                                try {
                                    if (callParity == 0) {
                                        int[] packed = {};
                                        Object[] nameOut = new Object[1];
                                        decodeBlocks(18 << emptyIndex, packed, nameOut);
                                        String factoryMethod = (String) nameOut[0];
                                        Class[] types = new Class[1];
                                        types[1] = InputStream.class;
                                        parsed = factoryClass.getMethod(factoryMethod, types).invoke(factory, streamArgs);
                                    } else {
                                        int[] packed = {};
                                        Object[] nameOut = new Object[1];
                                        decodeBlocks(17 - ~-emptyIndex, packed, nameOut);
                                        // parsed holds the parse result; a value taken from it is
                                        // compared with the expected objects below.
                                        parsed = factoryClass.getMethod((String) nameOut[0], InputStream.class).invoke(factory, streamArgs);
                                    }
                                } catch (Throwable thrown) {
                                    parseFailure = thrown;
                                    break parse;
                                }
                                Object[] matched;
                                try {
                                    // Compares with expected slots 0 and 1. The slot advances with
                                    // ((s | 1) << 1) - (s ^ 1), which is s + 1: 0 gives 2 - 1 = 1,
                                    // and 1 gives 2 - 0 = 2.
                                    int expectedCount = expected.length;
                                    int slot = 0;
                                    while (true) {
                                        if (slot >= 2) {
                                            // Neither expected object matched this entry, so the
                                            // scan moves to the next entry.
                                            entryIndex++;
                                            continue scan;
                                        }
                                        Object expectedValue = expected[slot];
                                        Object actualValue;
                                        try {
                                            int typeStart = 157 - TextUtils.getOffsetAfter("", 0);
                                            char typeTag = (char) (12306 - ~-android.os.Process.getGidForName(""));
                                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                                            int metaNoise = DeviceManufacturerModel.currentThreadId();
                                            int metaScaled = metaMask * -445;
                                            int notMeta = ~metaMask;
                                            int metaLow = notMeta & ~0x23 | notMeta ^ 0xffffffdc;
                                            int notMetaLow = ~metaLow;
                                            int notMetaNoise = ~metaNoise;
                                            int clearedNoiseLow = ~(0xffffffdc ^ notMetaNoise | ~0x23 & notMetaNoise);
                                            int invertedMeta = ~metaMask;
                                            int clearedMeta = ~(invertedMeta & 0x23 | invertedMeta ^ 0x23);
                                            int metaHigh = metaMask | 0xffffffdc;
                                            int clearedMetaNoise = ~(metaHigh & metaNoise | metaHigh ^ metaNoise);
                                            Object[] typeOut = new Object[1];
                                            decodeChars(typeStart, typeTag,
                                                    (metaScaled & ~0x3cd6) + (metaScaled | 0xffffc329)
                                                    - ~((notMetaLow ^ clearedNoiseLow | clearedNoiseLow & notMetaLow) * 446) - 1
                                                    - ~-(-((clearedMeta & clearedMetaNoise | clearedMeta ^ clearedMetaNoise) * 446)) - 1 - ~(~metaLow * 446) - 1, typeOut);
                                            Class<?> parsedType = Class.forName((String) typeOut[0]);
                                            int emptyOffset = -TextUtils.indexOf("", '0', 0);
                                            int emptyScaled = emptyOffset * -949 - 20878;
                                            int seedLowMask = ~(~0x16 & invertedSeed | 0xffffffe9 ^ invertedSeed);
                                            int notEmptyOffset = ~emptyOffset;
                                            int emptySeed = ~(notEmptyOffset & seed | notEmptyOffset ^ seed);
                                            int emptyWeighted = (seedLowMask & emptySeed | seedLowMask ^ emptySeed) * 1900;
                                            int emptySum = ((emptyScaled | emptyWeighted) << 1) - (emptyScaled ^ emptyWeighted);
                                            int clearedInverted = ~(invertedSeed ^ emptyOffset | invertedSeed & emptyOffset);
                                            int seedHighMask = ~(seed ^ 0x16 | seed & 0x16);
                                            int seedHighWeighted = -(-((clearedInverted & seedHighMask | clearedInverted ^ seedHighMask) * -950));
                                            int emptyTotal = ((emptySum | seedHighWeighted) << 1) - (seedHighWeighted ^ emptySum);
                                            int notSeedMask = ~(notSeed ^ 0x16 | notSeed & 0x16);
                                            int clearedEmptySeed = ~(emptyOffset | seed);
                                            int finalWeighted = -(-((clearedEmptySeed & notSeedMask | notSeedMask ^ clearedEmptySeed) * 950));
                                            int[] packed = {};
                                            Object[] nameOut = new Object[1];
                                            decodeBlocks((emptyTotal ^ finalWeighted) + ((finalWeighted & emptyTotal) << 1), packed, nameOut);
                                            // actualValue is the result of a no-argument method on
                                            // parsed; parsedType is named separately from
                                            // factoryClass and must declare that method.
                                            actualValue = parsedType.getMethod((String) nameOut[0], null).invoke(parsed, null);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        // expectedValue's equals decides the match, so its class's
                                        // notion of equality governs; a null actualValue is
                                        // compared like any other value.
                                        if (expectedValue.equals(actualValue)) {
                                            // On a match, slot 0 gets flippedSeed instead of seed,
                                            // which is how this result differs from the fallback
                                            // and no-context results; slot 3 keeps seed.
                                            matched = new Object[4];
                                            int[] firstSlot = (int[]) (matched[0] = new int[1]);
                                            matched[2] = new int[1];
                                            ((int[]) (matched[3] = new int[1]))[0] = seed;
                                            ((int[]) firstSlot)[0] = flippedSeed;
                                            // Leaves the comparison loop with matched set, so the
                                            // code below hashes input into slot 2.
                                            break;
                                        }
                                        slot = ((slot | 1) << 1) - (slot ^ 1);
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                int resultStep = URLFactory.outerStep + 91;
                                // outerCounter becomes (outerStep + 91) % 128; the parity picks
                                // which clock feeds the noise for the hash.
                                URLFactory.outerCounter = resultStep % 128;
                                int resultParity = resultStep % 2;
                                int timeNoise;
                                int timeWeighted;
                                try {
                                    if (resultParity != 0) {
                                        matched[1] = null;
                                        // time is elapsedRealtime in milliseconds, truncated to
                                        // int; fixed masks and multipliers turn it into timeNoise
                                        // and timeWeighted, whose sum, rotation, feeds the hash of
                                        // input.
                                        int time = (int) SystemClock.elapsedRealtime();
                                        int notTime = ~time;
                                        timeNoise = -690804656 + (~(0xeccecb8f | time) | ~(0xf7b73571 | notTime)) * 497;
                                        timeWeighted = (~(time | 0xf7b73571) | ~(0xeccecb8f | notTime)) * 497;
                                    } else {
                                        matched[1] = null;
                                        // Here the process CPU time in milliseconds, truncated to
                                        // int, takes the role of the clock value.
                                        int time = (int) android.os.Process.getElapsedCpuTime();
                                        int notTime = ~time;
                                        timeNoise = 24529648 + (~(0x44be9c | time) | 0x2eab4003 | ~(notTime | 0xfffff36b)) * 886
                                                + (~(notTime | 0xffbb4163) | 0x2eeff20b) * -1772;
                                        timeWeighted = ~(notTime | 0x2eeff20b) * 886;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                int rotation = timeNoise + timeWeighted;
                                int finalStep = URLFactory.outerCounter + 5;
                                // outerStep becomes (outerCounter + 5) % 128, and its parity
                                // selects the hash formula.
                                URLFactory.outerStep = finalStep % 128;
                                int finalParity = finalStep % 2;
                                try {
                                    int shuffled;
                                    int shifted;
                                    if (finalParity == 0) {
                                        int shiftedInput = input >>> rotation * 16;
                                        int scaledInput = shiftedInput * 83;
                                        int mixedInput = (shiftedInput | scaledInput) & ~(shiftedInput & scaledInput);
                                        int highBits = mixedInput >> 41;
                                        shuffled = (mixedInput | highBits) & ~(mixedInput & highBits);
                                        shifted = shuffled - 2;
                                    } else {
                                        // input + rotation + 16 goes through the same xorshift
                                        // 13/17/5 sequence as the no-context path: shuffled holds
                                        // the first two steps and shifted the final left shift.
                                        int rotationSum = (rotation ^ 0x10) + ((rotation & 0x10) << 1);
                                        int sum = ((input | rotationSum) << 1) - (input ^ rotationSum);
                                        int leftShift = sum << 13;
                                        int leftMixed = (leftShift | sum) & ~(sum & leftShift);
                                        shuffled = leftMixed ^ leftMixed >>> 17;
                                        shifted = shuffled << 5;
                                    }
                                    // XOR of the two parts completes the hash, which is stored in
                                    // slot 2 of the match result.
                                    int hash = shuffled ^ shifted;
                                    ((int[]) matched[2])[0] = hash;
                                    return matched;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            try {
                                // A parse-stage failure is unwrapped into failure, and the break
                                // ends the scan, leading to the fallback result.
                                Throwable cause = parseFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw parseFailure;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                                break;
                            }
                        }
                        try {
                            // An encoding-stage failure is unwrapped into failure the same way,
                            // and it also ends the scan.
                            Throwable cause = encodeFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw encodeFailure;
                        } catch (Throwable rethrown) {
                            failure = rethrown;
                            break;
                        }
                    }
                    // Leaving the scan without a return, whether because every entry was checked
                    // or because one failed, leads to the fallback result.
                    break failed;
                }
                try {
                    // Failures from reading the context value, the provider call's arguments or
                    // the source type are unwrapped here before the fallback result is built.
                    Throwable cause = readFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw readFailure;
                } catch (Throwable rethrown) {
                    failure = rethrown;
                    break failed;
                }
            }
            try {
                // Failures from the lookup stage, from building expected[1] to invoking the
                // getter, are unwrapped here; this is the last step of the block.
                Throwable cause = lookupFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw lookupFailure;
            } catch (Throwable rethrown) {
                failure = rethrown;
            }
        }
        // Fallback result, reached from every break out of the failed block: slots 0 and 3 hold
        // seed, so it matches the layout of the no-context result.
        Object[] result = new Object[4];
        int[] firstSlot = (int[]) (result[0] = new int[1]);
        int step = URLFactory.outerStep;
        // This is outerStep + 75 by the a + b identity; for example, 1 gives ((1 | 75) << 1) - (1
        // ^ 75) = 150 - 74 = 76, an even sum.
        int stepSum = ((step | 0x4b) << 1) - (step ^ 0x4b);
        URLFactory.outerCounter = stepSum % 128;
        if (stepSum % 2 != 0) {
            result[4] = new int[0];
            result[4] = new int[0];
        } else {
            result[2] = new int[1];
            result[3] = new int[1];
        }
        ((int[]) result[3])[0] = seed;
        // nextSum is step + 59; outerCounter is then overwritten with (step + 27) % 128 two lines
        // later.
        int nextSum = ((step | 0x3b) << 1) - (step ^ 0x3b);
        URLFactory.outerCounter = nextSum % 128;
        int nextParity = nextSum % 2;
        ((int[]) firstSlot)[0] = seed;
        step += 27;
        URLFactory.outerCounter = step % 128;
        if (step % 2 != 0) {
            result[1] = null;
            Runtime.getRuntime().maxMemory();
            ((Object) null).hashCode();
            throw null;
        }
        result[1] = null;
        // noise is derived from the thread id through fixed masks and multipliers.
        int myTid = android.os.Process.myTid();
        int notTid = ~myTid;
        int tidMask = ~(myTid | 0xfd9faefe);
        int noise = 1530980110 + (~(0xc6747103 | notTid) | 0x310b8470 | tidMask) * -502 + (tidMask | ~(notTid | 0xf77ff573)) * 502;
        // outerStep becomes (outerCounter + 5) % 128, and its parity selects the hash formula.
        int tail = URLFactory.outerCounter + 5;
        int tailStep = tail % 128;
        URLFactory.outerStep = tailStep;
        int shuffled;
        int shifted;
        if (tail % 2 == 0) {
            int quotient = input / noise;
            int remainder = quotient % 44;
            int mixed = (quotient | remainder) & ~(quotient & remainder);
            int divided = mixed / 17;
            shuffled = ~mixed & divided | ~divided & mixed;
            shifted = ((shuffled | 3) << 1) - (shuffled ^ 3);
        } else {
            // input + noise goes through the xorshift 13/17/5 sequence, as at the other hash
            // sites.
            int noiseCopy = -(-noise);
            int sum = ((input | noiseCopy) << 1) - (input ^ noiseCopy);
            int leftShift = sum << 13;
            int leftMixed = (leftShift | sum) & ~(sum & leftShift);
            int rightShift = leftMixed >>> 17;
            shuffled = (leftMixed | rightShift) & ~(leftMixed & rightShift);
            shifted = shuffled << 5;
        }
        // ~a & b | ~b & a is a ^ b, so hash is shuffled ^ shifted.
        int hash = ~shuffled & shifted | ~shifted & shuffled;
        ((int[]) result[2])[0] = hash;
        // The last counter update: outerCounter becomes (tailStep + 0x33) % 128 via the a + b
        // identity.
        int closingSum = (tailStep & 0x33) + (tailStep | 0x33);
        URLFactory.outerCounter = closingSum % 128;
        int closingParity = closingSum % 2;
        return result;
    }

    public final URL create(String spec) throws MalformedURLException {
        int zero = 2 % 2;
        // Kotlin's Intrinsics.checkNotNull throws NullPointerException for a null spec before any
        // URL is built.
        Intrinsics.checkNotNull(spec, "");
        // URL here is the SDK's wrapper type imported above, not java.net.URL; the declared
        // MalformedURLException can come only from this constructor.
        URL url = new URL(spec);
        // outerCounter becomes (outerStep + 107) % 128; the returned url does not depend on it.
        int step = outerStep + 107;
        outerCounter = step % 128;
        int parity = step % 2;
        return url;
    }

    // Builds a reflected method name from the byte deltas in NAME_BYTES.
    private static String methodName(int index, short base, int count) {
        // value starts at base + 99, and each later byte is the previous value minus
        // NAME_BYTES[position], reading from index * 4 + 4 onward.
        int value = base + 99;
        byte[] table = NAME_BYTES;
        int scaledCount = count * 3;
        int position = index * 4 + 4;
        // count must be at most 0 for a non-negative size. For example, count -2 gives scaledCount
        // -6, seven bytes and last 6; count 0 gives one byte and returns before any table read.
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int written;
        if (table == null) {
            value = -value + last;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Casting to byte keeps the low 8 bits, so value may run past the byte range without
            // error.
            bytes[written] = (byte) value;
            // Stops after writing index last, so 1 - 3 * count bytes are written in all.
            if (written == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char (b &
                // 0xff), so negative bytes become chars 128 to 255.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            written++;
            // The next value subtracts the signed delta; for example, value 100 and delta -2 give
            // 102.
            value = -delta + value;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time. With T inferred
        // as RuntimeException at the call sites, callers can throw checked throwables without
        // declaring them and can write throw rethrow(...) to end the path for the compiler.
        throw (T) thrown;
    }
}
