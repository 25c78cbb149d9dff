/*
 * Maps a JSON reply into a generic envelope and holds two private static routines that turn packed
 * arrays back into text. Jackson fills the public count, messages and data fields (data from the
 * "data" key), and getErrorList hands out the private entries list under the name errors.
 * decryptSingle runs a sixteen-round block scheme over pairs of int words, with a key schedule
 * built from methodIds. decrypt runs a per-char stream scheme driven by a LetterCount cursor. Both
 * routines fetch each helper from ReflectionCache by id, ask resolve for it when lookup returns
 * null, call it through Method.invoke and put their string in results[0], while rewriting the
 * static counters stateA and stateB as they go.
 */
package app.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * ignoreUnknown lets a reply carry keys with no matching member without failing deserialization; C
 * is the payload type bound to data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse<C> {
    /**
     * Source of the key schedule in decryptSingle: both mapping loops read it, pass each entry
     * through a reflected int-to-int helper, and tmp takes its length, so the rounds need at least
     * 18 entries (tmp[0] to tmp[17] are read).
     */
    private static int[] methodIds = new int[]{};
    private static final byte[] emptyKey = {};
    private static int stateA = 0;
    private static int stateB = 1;
    private static final byte[] emptyBuffer = new byte[]{};
    public int count;
    @JsonProperty(value = "data")
    public C data;
    public List<String> messages;
    /**
     * Starts as an empty list, so getErrorList gives a non-null list unless something replaces it.
     */
    private List<String> entries = new ArrayList<>();
    private static int counterF = 0;
    /**
     * keyInt, keyChar and longKey are each XORed with the same long constant in decrypt, and the
     * three results are folded into one output mask.
     */
    private static int keyInt = -332264952;
    private static char keyChar = 43645;
    private static final int seed = 182;
    private static final int stringSeed = 169;
    private static int counterH = 1;
    private static long longKey = 7134429872213502589L;

    @JsonProperty("errors")
    public List<String> getErrorList() {
        int q = 2 % 2;
        int w = counterH;
        int erase = w + 61;
        counterF = erase % 128;
        int raise = erase % 2;
        List<String> stmt = entries;
        // With counterH at its initial 1, next is 14, which is even, so the throw null branch is
        // skipped, entries is returned and counterF ends as 14; an odd next would raise
        // NullPointerException instead.
        int next = w + 13;
        counterF = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return stmt;
    }

    // Block-decodes the packed words in data with the (reflectively mapped) key schedule;
    // the first length chars go to results[0].
    private static void decryptSingle(int length, int[] data, Object[] results) {
        // Any throwable is handed to rethrow and whatever it returns is thrown.
        try {
            int s = 2 % 2;
            WordHelper r = new WordHelper();
            char[] key = new char[4];
            // Two chars per int word; each block of two words writes four chars at r.second * 2,
            // and only the first length chars become the string, so length must not exceed
            // data.length * 2.
            char[] output = new char[data.length * 2];
            int[] schedule = methodIds;
            Throwable failure;
            // A failure in either mapping loop, or in the helper called at the end of a block,
            // jumps out of this block past the return to the cause-unwrapping code at its end, so
            // nothing is written to results.
            resolve: {
                if (schedule != null) {
                    int step = stateA + 65;
                    stateB = step % 128;
                    int parity = step % 2;
                    int scheduleLength = schedule.length;
                    int[] mapped = new int[scheduleLength];
                    for (int index = 0; index < scheduleLength; index++) {
                        int value = schedule[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            // When lookup by id gives null, resolve builds the Method from the
                            // arguments below, which come from Android calls on zero input:
                            // Color.blue(0) is 0, so offset is 316, and a positive elapsedRealtime
                            // gives size 5.
                            Object method = ReflectionCache.lookup(1147485546);
                            if (method == null) {
                                int offset = Color.blue(0) + 316;
                                char tag = (char) KeyEvent.getDeadChar(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(offset, tag, size, 1455412241, false,
                                        decodeString(b, (byte) (b | 0x26), b), new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break resolve;
                        }
                        mapped[index] = intValue;
                    }
                    schedule = mapped;
                }
                // tmp is sized from the mapped schedule, and source is methodIds mapped a second
                // time, so the arraycopy below copies arrays of equal length.
                int keyLength = schedule.length;
                int[] tmp = new int[keyLength];
                int[] source = methodIds;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int value = source[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.lookup(1147485546);
                            if (method == null) {
                                // Same resolve inputs as the first loop by another route:
                                // Color.red(0) is 0 and TextUtils.indexOf("", '0') is -1, giving
                                // offset 316 and size 5.
                                int offset = 316 - Color.red(0);
                                char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int size = 4 - TextUtils.indexOf("", '0');
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(offset, tag, size, 1455412241, false,
                                        decodeString(b, (byte) (b | 0x26), b), new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break resolve;
                        }
                        mapped[index] = intValue;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, tmp, 0, keyLength);
                r.second = 0;
                while (true) {
                    // The loop stops once r.second reaches data.length; the only call that
                    // receives r after r.second is read is the helper at the end of the block, so
                    // that step decides whether the loop moves on. Each block reads both
                    // data[r.second] and data[r.second + 1].
                    if (r.second < data.length) {
                        key[0] = (char) (data[r.second] >> 16);
                        key[1] = (char) data[r.second];
                        key[2] = (char) (data[r.second + 1] >> 16);
                        key[3] = (char) data[r.second + 1];
                        // Each 32-bit word is split into high and low chars and then rejoined, so
                        // for the word 0x00010002, key[0] is 1, key[1] is 2 and r.first is
                        // 0x10002; the cast to char keeps 16 bits, so the signed shift does no
                        // harm here.
                        r.first = (key[0] << 16) + key[1];
                        r.third = (key[2] << 16) + key[3];
                        // reverseArray is applied to tmp once before the rounds and once after
                        // them, so two applications bracket every block.
                        WordHelper.reverseArray(tmp);

                        // Sixteen Feistel rounds.
                        for (int i = 0; i < 16; i++) {
                            int step = stateA + 39;
                            stateB = step % 128;
                            int parity = step % 2;
                            // Each round XORs the left half with tmp[i], runs it through
                            // tableLookup, and lets the reflected helper combine that value with r
                            // into a new right half, after which the halves swap; failures here
                            // are unwrapped and thrown at once instead of going through failure.
                            r.first ^= tmp[i];
                            int mixed = WordHelper.tableLookup(r.first);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = r;
                                args[2] = r;
                                args[1] = mixed;
                                args[0] = r;
                                Object method = ReflectionCache.lookup(-484294679);
                                if (method == null) {
                                    int offset = Gravity.getAbsoluteGravity(0, 0) + 413;
                                    char tag = (char) (33888 - View.resolveSize(0, 0));
                                    int size = KeyEvent.keyCodeFromString("") + 5;
                                    byte b = (byte) 0;
                                    method = ReflectionCache.resolve(offset, tag, size, -235350382, false,
                                            decodeString(b, (byte) (b | 0x24), b),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps an exception raised inside the helper in an
                                // InvocationTargetException; getCause lets the helper's own
                                // exception propagate.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            r.first = r.third;
                            r.third = intValue;
                        }

                        // The final swap undoes the swap of the last round, then tmp[16] and
                        // tmp[17] are XORed into the halves.
                        int temp = r.first;
                        r.first = r.third;
                        r.third = temp;
                        r.third ^= tmp[16];
                        r.first ^= tmp[17];
                        int b = r.first;
                        int c = r.third;
                        // The unsigned shift here and the signed shift on input give the same
                        // chars after the cast.
                        key[0] = (char) (r.first >>> 16);
                        key[1] = (char) r.first;
                        key[2] = (char) (r.third >>> 16);
                        key[3] = (char) r.third;
                        WordHelper.reverseArray(tmp);
                        output[r.second * 2] = key[0];
                        output[r.second * 2 + 1] = key[1];
                        output[r.second * 2 + 2] = key[2];
                        output[r.second * 2 + 3] = key[3];
                        try {
                            // After the four chars are stored, the helper receives r twice; on
                            // success the loop continues, and on failure break leaves the while
                            // loop, skipping the result and reaching the rethrow below.
                            Object[] args = {r, r};
                            Object method = ReflectionCache.lookup(305921719);
                            if (method == null) {
                                int offset = 428 - TextUtils.getOffsetBefore("", 0);
                                char tag = (char) (23577 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int size = TextUtils.indexOf("", '0') + 6;
                                byte zero = (byte) 0;
                                method = ReflectionCache.resolve(offset, tag, size, 14751692, false,
                                        decodeString(zero, (byte) (zero | 0x25), zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only when r.second is at least data.length; with empty data, output
                    // has no chars and length must be 0.
                    results[0] = new String(output, 0, length);
                    return;
                }
            }
            // The cause is preferred, so a wrapped helper exception surfaces as itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Stream-decodes input using the seed chars, the table and the static keys; the result goes to results[0].
    private static void decrypt(char[] word, char mask, char[] data, char[] key, int shift, Object[] results) {
        // Any throwable is handed to rethrow and whatever it returns is thrown.
        try {
            int unused = 2 % 2;
            LetterCount count = new LetterCount();
            int wordLength = word.length;
            char[] iv = new char[wordLength];
            int keyLength = key.length;
            char[] keys = new char[keyLength];
            // The copies leave the caller's word and key untouched; iv[0] and keys[2] are written
            // before the loop, so word needs at least one char and key at least three, even when
            // data is empty.
            System.arraycopy(word, 0, iv, 0, wordLength);
            System.arraycopy(key, 0, keys, 0, keyLength);
            iv[0] ^= mask;
            // Char addition wraps modulo 65536, so 65535 plus a shift of 2 gives 1.
            keys[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            count.count = 0;
            int s = stateB + 27;
            stateA = s % 128;
            int b = s % 2;
            // One output char per input char; empty data yields an empty string.
            while (count.count < dataLength) {
                int o = stateA + 113;
                stateB = o % 128;
                int c = o % 2;
                Throwable failure;
                step: {
                    int keyIndex;
                    int slot;
                    try {
                        Object[] args = {count};
                        // The first two helpers take the cursor and return keyIndex and slot,
                        // which index keys and iv, so both must be in range.
                        Object method = ReflectionCache.lookup(6814706);
                        if (method == null) {
                            int offset = 383 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char tag = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int size = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(offset, tag, size, 314380937, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {count};
                        Object method2 = ReflectionCache.lookup(-1340439165);
                        if (method2 == null) {
                            int offset = -16776492 - Color.rgb(0, 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method2 = ReflectionCache.resolve(offset,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 5 - TextUtils.indexOf("", ""),
                                    -1564447496, false, "", new Class[]{Object.class});
                        }
                        slot = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // iv[count.count % 4] cycles through the first four entries, so iv needs four
                    // chars once data has four or more; the product stays an int and does not
                    // overflow, since 65535 * 32718 is 2144174130.
                    int ivProduct = iv[count.count % 4] * 32718;
                    char keyChar1 = keys[keyIndex];
                    // This helper receives the cursor, ivProduct and the key char and returns
                    // nothing, so its effects can reach the loop only through count.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar1;
                        args[1] = ivProduct;
                        args[0] = count;
                        Object method = ReflectionCache.lookup(-1517520718);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int offset = 50 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char tag = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.resolve(offset, tag,
                                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1219063351,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int slotProduct = iv[slot] * 32718;
                    // keys is local and passed to no helper, so this is the same char as keyChar1.
                    char keyChar2 = keys[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyChar2;
                        args[0] = slotProduct;
                        Object method = ReflectionCache.lookup(-1934595589);
                        if (method == null) {
                            int offset = View.MeasureSpec.getMode(0) + 85;
                            char tag = (char) (KeyEvent.keyCodeFromString("") + 50007);
                            int size = 5 - Color.green(0);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(offset, tag, size, -1637187456, false,
                                    decodeString(zero, (byte) (zero | 0x38), zero),
                                    new Class[]{int.class, int.class});
                        }
                        // The fourth helper's result replaces keys[slot], and iv[slot] takes
                        // count.letter, so later positions work with the updated state.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    keys[slot] = charValue;
                    iv[slot] = count.letter;
                    // The expression is a long, and the casts keep only its low 16 bits. While the
                    // three static keys stay unchanged they fold into one fixed mask, so each
                    // output char is the data char XOR iv[slot] XOR that mask.
                    result[count.count] = (char) (int) (data[count.count] ^ iv[slot] ^ (longKey ^ 0x6302962b4038aa7dL)
                            ^ (int) (keyInt ^ 0x6302962b4038aa7dL) ^ (char) (int) (keyChar ^ 0x6302962b4038aa7dL));
                    count.count++;
                    continue;
                }
                // A wrapped helper exception is unwrapped so the caller sees the original.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The whole result array becomes the string; no length trim is applied here.
            results[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
