/*
 * PreviewImageListener shows the preview image of an AgentUrlViewHolder when an image load
 * finishes and hides it when the load fails. The same class holds static helpers: decryptString,
 * decodeLiteral and decodeBytes build strings from index and byte tables, and probeEnvironment
 * runs a fixed series of stages made of reflective boolean calls, a reflectively read clock value
 * and reads of the first lines of files. Each stage builds a four-slot result; probeEnvironment
 * returns the first one whose status slot differs from the seed, and otherwise a final result
 * whose status equals the seed. Static counters are updated throughout and some branches are
 * picked by their parity, and throwables reaching the outer handlers are rethrown unchecked
 * through rethrow.
 */
package app.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

/**
 * Image loading listener
 */
public class PreviewImageListener implements LoadListener {
    /**
     * The holder whose previewImage this listener shows or hides.
     */
    private AgentUrlViewHolder holder;

    PreviewImageListener(AgentUrlViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onImageLoaded() {
        // The counter updates here touch only the static fields; the visible effect of this method
        // is making the image view visible.
        int zero = 2 % 2;
        int counter = stateJ + 117;
        stateF = counter % 128;
        int parity = counter % 2;
        holder.previewImage.setVisibility(View.VISIBLE);
        int counter2 = stateJ + 59;
        stateF = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    @Override
    public final void onImageFailed(Exception e) {
        // The exception is not used; a failed load only hides the image view.
        int zero = 2 % 2;
        int counter = stateF + 57;
        stateJ = counter % 128;
        int parity = counter % 2;
        holder.previewImage.setVisibility(View.GONE);
        int counter2 = stateF + 125;
        stateJ = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * literalC is the byte table read by decodeLiteral, literalA the one read by decodeBytes, and
     * table the character table that decryptString converts and indexes.
     */
    private static final byte[] literalC = {};
    private static final int sizeD = 115;
    /**
     * countA and countB are advanced by decryptString, stateF and stateJ by the listener methods
     * and probeEnvironment. Each update adds a constant to one counter and stores the sum modulo
     * 128 into the other, so values stay within 0..127, and the parity of the sum picks some
     * branches.
     */
    private static int countA = 0;
    private static int countB = 1;
    private static int stateF = 0;
    private static int stateJ = 1;
    private static final byte[] literalA = {};
    private static final int sizeB = 161;
    private static char[] table = {};
    /**
     * Passed reflectively by decryptString to obtain the shift subtracted from each output char.
     */
    private static int keyB = -1946914448;
    /**
     * flagA and flagC select the index array of decryptString: flagA true reads data, flagA false
     * with flagC true reads keyMask, and both false read extra.
     */
    private static boolean flagC = true;
    private static boolean flagA = true;

    /**
     * Decodes a string from index data through the character table.
     * Which of the index arrays is used depends on the static flags.
     *
     * @param data    byte indices
     * @param keyMask char indices
     * @param offset  offset added to or taken from each index
     * @param extra   int indices
     * @param result  receives the decoded string at index 0
     */
    private static void decryptString(byte[] data, char[] keyMask, int offset, int[] extra, Object[] result) {
        // Works in three steps. When table is not null, each of its chars is passed through a
        // method obtained from ReflectionCache, giving a converted copy. Next keyB is passed
        // through a second such method to get shift. Last, the index array chosen by the flags is
        // read from its last element backwards, each index is moved by offset, looked up in the
        // converted table and reduced by shift. For a two-element data array, out[0] comes from
        // data[1] and out[1] from data[0].
        try {
            int zero = 2 % 2;
            // range holds the loop bounds as fields, since the reflective step in the loops below
            // receives it and can change it.
            IntRange range = new IntRange();
            char[] chars = table;
            Throwable failure;
            failed: {
                if (chars != null) {
                    int counter = countA + 91;
                    countB = counter % 128;
                    int parity = counter % 2;
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char original = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // Each reflective method is looked up by its id first and only
                            // resolved on a miss, so the loader arguments below are computed only
                            // when the cache has no entry. The arguments are constants adjusted by
                            // platform calls; for example complexToFloat(0) returns 0.0, so
                            // loaderIndex stays 378, and combineMeasuredStates(0, 0) is 0, so
                            // loaderLength is 5.
                            Object method = ReflectionCache.getCached(1491273686);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loaderIndex = 378 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char loaderKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int loaderLength = 5 - View.combineMeasuredStates(0, 0);
                                byte zeroByte = (byte) 0;
                                byte zeroCopy = (byte) zeroByte;
                                method = ReflectionCache.resolve(loaderIndex, loaderKey, loaderLength, 1245310637, false,
                                        decodeLiteral(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // The resolved method is static, hence the null receiver, and takes
                            // the char as an int.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    chars = decoded;
                }
                // shift is fixed for the whole call and applied to every output char.
                int key = keyB;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.getCached(-851435290);
                    if (method == null) {
                        int loaderIndex = 199 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char loaderKey = (char) (34155 - View.resolveSize(0, 0));
                        int loaderLength = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        method = ReflectionCache.resolve(loaderIndex, loaderKey, loaderLength, -543503971, false,
                                decodeLiteral(zeroByte, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                if (!flagA) {
                    if (flagC) {
                        // In this loop range.start is not incremented locally; the reflective call
                        // that receives range twice is what moves it on, and the loop ends once
                        // start reaches end.
                        range.end = keyMask.length;
                        char[] out = new char[range.end];
                        range.start = 0;
                        while (true) {
                            if (range.start >= range.end) {
                                result[0] = new String(out);
                                return;
                            }
                            // Each pass adds 53 to countA and stores the result modulo 128 in
                            // countB; the parity of the sum picks which of the two formulas writes
                            // the char.
                            int counter = countA + 53;
                            countB = counter % 128;
                            if (counter % 2 == 0) {
                                out[range.start] = (char) (chars[keyMask[range.end - 1 >>> range.start] + offset] * shift);
                                try {
                                    Object[] args = {range, range};
                                    Object method = ReflectionCache.getCached(1792232240);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int loaderIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 226;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char loaderKey = (char) (40530
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        int loaderLength = 6 - TextUtils.lastIndexOf("", '0');
                                        byte zeroByte = (byte) 0;
                                        byte zeroCopy = (byte) zeroByte;
                                        method = ReflectionCache.resolve(loaderIndex, loaderKey, loaderLength, 2013897291, false,
                                                decodeLiteral(zeroByte, zeroCopy, (byte) (zeroCopy + 2)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable t) {
                                    // A reflective call wraps the real error, so its cause is
                                    // thrown when present.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            // Reads keyMask from its end: the index keyMask[end - 1 - start] is
                            // reduced by offset, and shift is subtracted from the table char found
                            // there.
                            out[range.start] = (char) (chars[keyMask[range.end - 1 - range.start] - offset] - shift);
                            try {
                                Object[] args = {range, range};
                                Object method = ReflectionCache.getCached(1792232240);
                                if (method == null) {
                                    int loaderIndex = 227 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 40530);
                                    int loaderLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = (byte) zeroByte;
                                    method = ReflectionCache.resolve(loaderIndex, loaderKey, loaderLength, 2013897291, false,
                                            decodeLiteral(zeroByte, zeroCopy, (byte) (zeroCopy + 2)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    // The extra array is reversed the same way, but start is incremented directly,
                    // so no reflective call runs per char.
                    range.end = extra.length;
                    char[] out = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        int counter = countB + 121;
                        countA = counter % 128;
                        int parity = counter % 2;
                        out[range.start] = (char) (chars[extra[range.end - 1 - range.start] - offset] - shift);
                        range.start++;
                    }
                    result[0] = new String(out);
                    return;
                }
                // Default route when flagA is true: data bytes are read from the end, offset is
                // added to each index and shift subtracted from each char, and range again
                // advances through the reflective call.
                range.end = data.length;
                char[] out = new char[range.end];
                range.start = 0;
                while (true) {
                    if (range.start >= range.end) {
                        result[0] = new String(out);
                        return;
                    }
                    out[range.start] = (char) (chars[data[range.end - 1 - range.start] + offset] - shift);
                    try {
                        Object[] args = {range, range};
                        Object method = ReflectionCache.getCached(1792232240);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int loaderIndex = 226 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char loaderKey = (char) (40529 - (KeyEvent.getMaxKeyCode() >> 16));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int loaderLength = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            method = ReflectionCache.resolve(loaderIndex, loaderKey, loaderLength, 2013897291, false,
                                    decodeLiteral(zeroByte, zeroCopy, (byte) (zeroCopy + 2)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        // This break only leaves the while loop; control then reaches the rethrow
                        // after the labelled block with failure set.
                        break;
                    }
                }
            }
            // Reached only through a failure; an invocation wrapper is unwrapped so the caller
            // sees the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable from the method goes out unchecked, so callers need no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a short string from the byte table, used as a lookup name.
     *
     * @param length count parameter, the string has {@code 1 - length * 4} chars
     * @param offset start index parameter in the table
     * @param id     start value parameter
     * @return the built string
     */
    private static String decodeLiteral(int length, byte offset, int id) {
        // The output has 1 - 4 * length bytes, so callers in this class pass 0 and get a single
        // byte. The first byte is taken from id, each further byte adds the next table entry to
        // the previous one, and index starts at 4 - 2 * offset.
        int index = 4 - offset * 2;
        byte[] chars = literalC;
        int value = id * 2 + 112;
        int scaled = length * 4;
        // A positive length would make this size zero or negative; only zero gives a usable
        // one-byte result.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // With no table the start value is derived from index and last instead of id.
        if (chars == null) {
            int next = index;
            next++;
            position = 0;
            value = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            // The byte at position last is written before the check, so the string includes it.
            if (position == last) {
                // The int argument is the high byte of each char, so with 0 every char equals its
                // unsigned byte value.
                return new String(out, 0);
            }
            byte delta = chars[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    /**
     * Builds a short string from the second byte table, used as a lookup name.
     *
     * @param id      count parameter, the string has {@code 1 - id * 2} chars
     * @param offset  start index parameter in the table
     * @param counter start value parameter
     * @param result  receives the string at index 0
     */
    private static void decodeBytes(short id, int offset, short counter, Object[] result) {
        // Same scheme as decodeLiteral with other constants: 1 - 2 * id bytes, start value 98 - 3
        // * counter, index 3 - 4 * offset, and each later byte subtracts the next table entry. The
        // only caller passes 0 for all three, so one byte is produced.
        int doubled = id * 2;
        byte[] chars = literalA;
        int value = 98 - counter * 3;
        int index = 3 - offset * 4;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        // position starts at -1 and is incremented before each write, and index is advanced before
        // each read.
        int position = -1;
        if (chars == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            value += -chars[index];
        }
    }

    /**
     * Runs a series of environment checks.
     * Returns an array of four slots: status, found value, hash and the seed.
     * A status that differs from the seed means a check matched.
     *
     * @param seed initial integer seed
     * @param salt value mixed into the hash
     * @return the check result
     */
    public static Object[] probeEnvironment(int seed, int salt) {
        // Stages run in order and each can end the call: reflective boolean methods, a clock
        // value, a first file read, then two more file reads that use the first read's line. Every
        // result has four slots: slot 0 an int[1] status, slot 1 a string or null, slot 2 an
        // int[1] hash, slot 3 an int[1] copy of the seed. Status equals seed when a stage finds
        // nothing; otherwise it is seed with some bits flipped, for example seed 100 becomes 101
        // in the first stage.
        try {
            int zero = 2 % 2;
            // The counter updates scattered through this method change only the static fields,
            // apart from the branches that test their parity.
            int counter = stateF + 51;
            stateJ = counter % 128;
            int parity = counter % 2;
            Object[] result;
            checked: {
                fallback: {
                    String[] methodNames;
                    try {
                        // Two method names are decoded into methodNames; any Exception while doing
                        // so jumps to the fallback result.
                        methodNames = new String[2];
                        byte[] encoded = {};
                        int tidBits = android.os.Process.myTid() >> 22;
                        Object[] decoded = new Object[1];
                        // The offset (tidBits & 0x7f) + (tidBits | 0x7f) equals tidBits + 0x7f,
                        // since a & b plus a | b is a + b; many sums below use this and the
                        // equivalent forms ((a | b) << 1) - (a ^ b) and (a ^ b) + ((a & b) << 1).
                        decryptString(encoded, null, (tidBits & 0x7f) + (tidBits | 0x7f), null, decoded);
                        methodNames[0] = (String) decoded[0];
                    } catch (Exception ex) {
                        break fallback;
                    }
                    int counter2 = stateJ + 31;
                    stateF = counter2 % 128;
                    int parity2 = counter2 % 2;
                    byte[] encoded;
                    int green;
                    try {
                        encoded = new byte[]{};
                        green = Color.green(0);
                    } catch (Exception ex) {
                        break fallback;
                    }
                    // Color.green(0) is 0, so negGreen and the terms built from it are fixed
                    // values, and nameOffset varies only with seed.
                    int negGreen = -green;
                    int greenBase = negGreen * -419 + 53467;
                    int seedTerm = ~(seed ^ 0x7f | seed & 0x7f) * 420;
                    int sum = (greenBase & seedTerm) + (greenBase | seedTerm);
                    int notNegGreen = ~negGreen;
                    int greenTerm = -(-((notNegGreen ^ 0x7f | notNegGreen & 0x7f) * -420));
                    int partial = ((sum | greenTerm) << 1) - (greenTerm ^ sum);
                    int counter3 = stateF + 95;
                    int state3 = counter3 % 128;
                    stateJ = state3;
                    int parity3 = counter3 % 2;
                    int lowGreen = ~(notNegGreen & ~0x7f | notNegGreen ^ 0xffffff80);
                    int notSeed = ~seed;
                    int lowSeed = ~(notSeed ^ 0x7f | notSeed & 0x7f);
                    int lowTerm = 420 * (lowGreen ^ lowSeed | lowGreen & lowSeed);
                    int nameOffset = (partial & lowTerm) + (partial | lowTerm);
                    int counter4 = (state3 & 0x75) + (state3 | 0x75);
                    stateF = counter4 % 128;
                    int parity4 = counter4 % 2;
                    int[] flagged;
                    found: {
                        int[] plain;
                        try {
                            int index;
                            // Both branches decode the second name the same way; only the first
                            // loop index differs, 1 when parity4 is odd and 0 when it is even.
                            if (parity4 != 0) {
                                Object[] decoded = new Object[1];
                                decryptString(encoded, null, nameOffset, null, decoded);
                                methodNames[1] = (String) decoded[0];
                                index = 1;
                            } else {
                                Object[] decoded = new Object[1];
                                decryptString(encoded, null, nameOffset, null, decoded);
                                methodNames[1] = (String) decoded[0];
                                index = 0;
                            }
                            // The step (index ^ 1) + ((index & 1) << 1) maps 0 to 1 and 1 to 2, so
                            // starting at 0 both names are tried and starting at 1 only the second
                            // one is.
                            for (; index < 2; index = (index ^ 1) + ((index & 1) << 1)) {
                                String methodName = methodNames[index];
                                byte[] classEncoded = {};
                                float length = PointF.length(0.0F, 0.0F);
                                int negSign = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int seedValue = SeedSource.current();
                                int signTerm = negSign * 371;
                                int base = ((signTerm | 0xb80d) << 1) - (signTerm ^ 0xb80d);
                                int notSeedValue = ~seedValue;
                                int lowValue = ~(0xffffff80 ^ notSeedValue | ~0x7f & notSeedValue);
                                int signMask = ~(~negSign | seedValue);
                                int maskTerm = (lowValue ^ signMask | lowValue & signMask) * -370;
                                int sum2 = (base & maskTerm) + (base | maskTerm);
                                int mixTerm = -(-((~(~negSign | notSeedValue) | ~(0xffffff80 ^ seedValue | seedValue & ~0x7f) | ~(negSign | 0x7f)) * -370));
                                int sum3 = (sum2 ^ mixTerm) + ((mixTerm & sum2) << 1);
                                int lowSign = -(-(~(negSign ^ 0x7f | negSign & 0x7f) * 370));
                                Object[] decoded = new Object[1];
                                decryptString(classEncoded, null, (sum3 ^ lowSign) + ((lowSign & sum3) << 1), null, decoded);
                                // A class name is decoded on each pass and loaded by name; a
                                // missing class throws and sends the call to the fallback result.
                                Class probeClass = Class.forName((String) decoded[0]);
                                // The named method must be public, static, take no parameters and
                                // return a Boolean; the first one that returns true stops the
                                // loop.
                                if ((Boolean) probeClass.getMethod(methodName).invoke(probeClass, (Object[]) null)) {
                                    result = new Object[4];
                                    int[] status = (int[]) (result[0] = new int[1]);
                                    flagged = (int[]) (result[2] = new int[1]);
                                    ((int[]) (result[3] = new int[1]))[0] = seed;
                                    // seed & ~1 | ~seed & 1 is seed ^ 1, so a true result flips
                                    // bit 0 of the status: seed 100 gives 101.
                                    status[0] = seed & ~1 | notSeed & 1;
                                    result[1] = null;
                                    break found;
                                }
                            }
                            // No method returned true: status stays equal to seed and, once the
                            // hash is filled, the call goes on to the later stages.
                            result = new Object[4];
                            int[] status = (int[]) (result[0] = new int[1]);
                            plain = (int[]) (result[2] = new int[1]);
                            ((int[]) (result[3] = new int[1]))[0] = seed;
                            status[0] = seed;
                            result[1] = null;
                        } catch (Exception ex) {
                            break fallback;
                        }
                        // plainBase depends on seed only; salt is mixed in next and the value is
                        // finished with the shift and xor steps below.
                        int plainBase = -540083698 + (~(0xed8bd141 | notSeed) | 0x2402a0e | ~(notSeed | 0x1c3704b0)) * 464
                                + (0xefcbfb4f | seed) * -464 + (~(seed | 0x1c3704b0) | 0x2402a0e) * 464;
                        int counter5 = stateJ + 115;
                        int state5 = counter5 % 128;
                        stateF = state5;
                        int parity5 = counter5 % 2;
                        int baseTerm = plainBase * 784;
                        int saltTerm = -(-(salt * -782));
                        int sum4 = (baseTerm & saltTerm) + (baseTerm | saltTerm);
                        int notSaltTerm = -(-(~salt * -783));
                        int sum5 = (sum4 ^ notSaltTerm) + ((notSaltTerm & sum4) << 1);
                        int notBase = ~plainBase;
                        int baseOrNotSeed = notBase & notSeed | notBase ^ notSeed;
                        int counter6 = (state5 & 0x35) + (state5 | 0x35);
                        int state6 = counter6 % 128;
                        stateJ = state6;
                        int parity6 = counter6 % 2;
                        int orTerm = -(-(-783 * ~(baseOrNotSeed & salt | baseOrNotSeed ^ salt)));
                        int notBase2 = ~plainBase;
                        int neither = ~(notSeed ^ salt | notSeed & salt);
                        int mixed = (sum5 & orTerm) + (orTerm | sum5) + (notBase2 & neither | notBase2 ^ neither) * 783;
                        // The finishing steps x ^= x << 13, x ^= x >>> 17, x ^= x << 5 are the
                        // xorshift mix; (a | b) & ~(a & b) and ~a & b | ~b & a both equal a ^ b.
                        int shifted = mixed << 13 ^ mixed;
                        int counter7 = (state6 ^ 0x23) + ((state6 & 0x23) << 1);
                        stateF = counter7 % 128;
                        int parity7 = counter7 % 2;
                        try {
                            int high = shifted >>> 17;
                            int folded = (shifted | high) & ~(shifted & high);
                            int low = folded << 5;
                            plain[0] = ~folded & low | ~low & folded;
                            // Leaving checked skips the fallback, and the status test after it
                            // decides whether to continue.
                            break checked;
                        } catch (Exception ex) {
                            break fallback;
                        }
                    }
                    // Reached only after a method returned true; the hash for slot 2 of that
                    // result is derived from seed and salt, with parity6 choosing between two
                    // formulas for the middle sum.
                    int flagBase = 1240654896 + (~(0xe85666df | seed) | 0x17019800) * 345 + (~(0xe85666df | notSeed) | 0x24e) * 345
                            + ~(0xe8fe67ff | seed) * 345;
                    int baseTerm = 13759 - ~(flagBase * -858);
                    int seedTerm2 = -(-((seed ^ 0x10 | seed & 0x10) * -859));
                    int sum4 = ((baseTerm | seedTerm2) << 1) - (baseTerm ^ seedTerm2);
                    int current = stateF;
                    int counter5 = current + 103;
                    stateJ = counter5 % 128;
                    int parity5 = counter5 % 2;
                    int notSeedOr16 = ~(notSeed | 0x10);
                    int notFlagBase = ~flagBase;
                    int flagLow = notFlagBase & ~0x10 | 0xffffffef ^ notFlagBase;
                    int flagMask = ~(flagLow & seed | flagLow ^ seed);
                    int maskTerm = 859 * (notSeedOr16 & flagMask | notSeedOr16 ^ flagMask);
                    int sum5 = (sum4 & maskTerm) + (sum4 | maskTerm);
                    int notFlagBase2 = ~flagBase;
                    int notSeed2 = ~seed;
                    int neither = ~(notSeed2 & notFlagBase2 | notFlagBase2 ^ notSeed2);
                    int flagOnly = ~(notFlagBase2 & 0x10 | notFlagBase2 ^ 0x10);
                    int neitherTerm = -(-((flagOnly & neither | neither ^ flagOnly) * 859));
                    int flagMixed = (sum5 ^ neitherTerm) + ((sum5 & neitherTerm) << 1);
                    int saltMixed = flagMixed * -501 - ~-(-(salt * 503)) - 1;
                    int notSalt = ~salt;
                    int neitherSalt = ~(notSalt | seed);
                    int counter6 = (current ^ 0x61) + ((current & 0x61) << 1);
                    stateJ = counter6 % 128;
                    int parity6 = counter6 % 2;
                    try {
                        int combined;
                        int notSaltCopy;
                        if (parity6 == 0) {
                            int saltMask = ~(flagMixed | salt);
                            int shiftTerm = -(-(-502 >> (neitherSalt & saltMask | neitherSalt ^ saltMask)));
                            int saltOrNotSeed = notSalt ^ notSeed | notSalt & notSeed;
                            combined = ((saltMixed | shiftTerm) << 1) - (saltMixed ^ shiftTerm) - ~-(~(saltOrNotSeed & flagMixed | saltOrNotSeed ^ flagMixed) * -502) - 1;
                            notSaltCopy = ~salt;
                        } else {
                            int saltMask = ~(flagMixed ^ salt | flagMixed & salt);
                            int maskTerm2 = (saltMask & neitherSalt | neitherSalt ^ saltMask) * -502;
                            int partialSum = (saltMixed & maskTerm2) + (saltMixed | maskTerm2);
                            notSaltCopy = ~salt;
                            int noneTerm = -(-(~(notSaltCopy | notSeed | flagMixed) * -502));
                            combined = (partialSum & noneTerm) + (partialSum | noneTerm);
                        }
                        int notFlagMixed = ~flagMixed;
                        int seedMask = ~(notFlagMixed & seed | notFlagMixed ^ seed);
                        int value = combined + 502 * (notSaltCopy & seedMask | notSaltCopy ^ seedMask);
                        int shifted = value << 13 ^ value;
                        int folded = shifted ^ shifted >>> 17;
                        int low = folded << 5;
                        int hash = (folded | low) & ~(folded & low);
                        flagged[0] = hash;
                        break checked;
                    } catch (Exception ex) {
                    }
                }
                // Fallback for any Exception in the first stage: seed & ~2 | ~seed & 2 flips bit
                // 1, so seed 100 gives status 102, and the call then returns this result.
                int notSeed = ~seed;
                result = new Object[4];
                int[] status = (int[]) (result[0] = new int[1]);
                int[] extraSlot = (int[]) (result[2] = new int[1]);
                ((int[]) (result[3] = new int[1]))[0] = seed;
                status[0] = seed & ~2 | notSeed & 2;
                result[1] = null;
                // The fallback hash is built from seed and salt and finished with the same
                // xorshift steps.
                int maskedSeed = ~(0xfeaaaf6d | seed);
                int fallbackBase = (~(0x15779ba | notSeed) | 0x30008401 | maskedSeed) * -252 + 1865229418 + (maskedSeed | ~(0x3157fdbb | notSeed)) * 252;
                int baseTerm = 11424 + fallbackBase * -712;
                int seedLow = ~(0xffffffef ^ notSeed | ~0x10 & notSeed);
                int baseLow = ~(~0x10 & fallbackBase | 0xffffffef ^ fallbackBase);
                int notBase = ~fallbackBase;
                int baseOr16 = notBase & 0x10 | notBase ^ 0x10;
                int lowTerm = (baseLow & seedLow | seedLow ^ baseLow | ~(baseOr16 & seed | baseOr16 ^ seed)) * -713;
                int sum = ((baseTerm | lowTerm) << 1) - (lowTerm ^ baseTerm);
                int notBase2 = ~fallbackBase;
                int noneTerm = ~(notBase2 | 0x10 | seed) * 1426;
                int sum2 = ((sum | noneTerm) << 1) - (noneTerm ^ sum);
                int notSeed2 = ~seed;
                int neitherTerm = ~(notBase2 & notSeed2 | notBase2 ^ notSeed2) * 713;
                int mixed = (sum2 ^ neitherTerm) + ((neitherTerm & sum2) << 1);
                int mixedTerm = mixed * 465;
                int saltTerm = salt * -463;
                int notSalt = ~salt;
                int notSalt2 = ~salt;
                int orMask = ~(notSeed2 | notSalt) | ~(notSalt2 & mixed | notSalt2 ^ mixed);
                int seedMask = ~(notSeed & mixed | notSeed ^ mixed);
                int saltMask = ~(notSalt | mixed);
                int seedMixMask = ~(mixed ^ seed | mixed & seed);
                int value = (mixedTerm & saltTerm) + (mixedTerm | saltTerm) - ~((seedMask & orMask | orMask ^ seedMask) * 464) - 1 + (~mixed | seed | notSalt) * -464
                        + (saltMask & seedMixMask | saltMask ^ seedMixMask) * 464;
                int shifted = value << 13;
                int folded = (shifted | value) & ~(value & shifted);
                int high = folded >>> 17;
                int folded2 = (folded | high) & ~(folded & high);
                int low = folded2 << 5;
                extraSlot[0] = ~folded2 & low | ~low & folded2;
            }
            // Any first-stage result whose status differs from seed is returned at once; only a
            // result with unchanged status lets the later stages run, and that result is then
            // discarded.
            if (seed != ((int[]) result[0])[0]) {
                return result;
            }
            long clock;
            try {
                // The clock method takes no arguments and returns a long; its name comes from
                // decodeBytes and it is cached by id like the others.
                Object method = ReflectionCache.getCached(-788732953);
                if (method == null) {
                    int loaderIndex = 353 - TextUtils.getCapsMode("", 0, 0);
                    char loaderKey = (char) (22609 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int loaderLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    byte zeroByte = (byte) 0;
                    byte zeroCopy = (byte) zeroByte;
                    Object[] decoded = new Object[1];
                    decodeBytes(zeroByte, zeroCopy, (byte) zeroCopy, decoded);
                    method = ReflectionCache.resolve(loaderIndex, loaderKey, loaderLength, -1037694308, false, (String) decoded[0], new Class[0]);
                }
                clock = (Long) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The clock value is combined with seed and constants into one long; only its high and
            // low parts are used below.
            long base = 838930711;
            long factor = 370;
            long negFactor = -369;
            long seedLong = seed;
            long allBits = -1;
            long notSeedLong = seedLong ^ allBits;
            long mask = base ^ allBits | notSeedLong;
            long mixed = factor * base + factor * clock + (base | clock | notSeedLong) * negFactor + negFactor * (clock | mask ^ allBits)
                    + 369 * ((mask | clock) ^ allBits | ((clock ^ allBits | base) ^ allBits | (base | seedLong) ^ allBits)) + 591259198;
            int stateSnapshot = stateJ;
            int counter2 = (stateSnapshot ^ 0x2b) + ((stateSnapshot & 0x2b) << 1);
            stateF = counter2 % 128;
            int high;
            int addA;
            int addB;
            // The parity of counter2 picks how the high part is taken, by shifting mixed right 7
            // or 32 bits, and which mask is built; the second mask uses Runtime.totalMemory.
            if (counter2 % 2 != 0) {
                high = (int) (mixed >> 7);
                addA = 1660974652 + ~(0xf67efffd | seed) * 623 + (~seed | 0x20202990) * -623;
                addB = (~(0x607a69f1 | seed) | 0x9810002 | ~(0xb624bf9c | seed)) * 623;
            } else {
                high = (int) (mixed >> 32);
                int memoryMask = ~((int) Runtime.getRuntime().totalMemory() | 0xc5a50b2b);
                addA = (0x55a04154 | memoryMask) * -658 + 1257039786;
                addB = (memoryMask | 0x10004054) * 658;
            }
            // Since + binds tighter than &, this is high & (addA + addB); the low part below
            // likewise masks (int) mixed with the whole sum that follows the &.
            int highPart = high & addA + addB;
            int notSeed = ~seed;
            int maskedNotSeed = ~(0xdfdfffff | seed);
            int lowPart = (int) mixed & 979946782 + (~(0xb8601ad4 | notSeed) | 0x50a2001 | maskedNotSeed) * -713 + maskedNotSeed * 1426
                    + ~(0x9d4a3ad5 | notSeed) * 713;
            int slot = 5;
            Object[] timing;
            // a & b | a ^ b is a | b, so this stage flags only when highPart | lowPart is exactly
            // 1.
            if ((highPart & lowPart | highPart ^ lowPart) == 1) {
                int current = stateF;
                int counter3 = (current ^ 0xb) + ((current & 0xb) << 1);
                stateJ = counter3 % 128;
                int status;
                if (counter3 % 2 == 0) {
                    // The flagged status is seed ^ 0x39 or seed ^ 0xa depending on counter parity;
                    // ~(seed & 0xa) & (seed | 0xa) is another way of writing seed ^ 0xa.
                    status = seed & ~0x39 | notSeed & 0x39;
                    timing = new Object[4];
                    timing[0] = new int[0];
                    timing[5] = new int[1];
                } else {
                    status = ~(seed & 0xa) & (seed | 0xa);
                    timing = new Object[4];
                    timing[0] = new int[1];
                    timing[2] = new int[1];
                    slot = 3;
                }
                timing[slot] = new int[1];
                ((int[]) timing[3])[0] = seed;
                ((int[]) timing[0])[0] = status;
                timing[1] = null;
                int maskedNot = ~(0x2a41acea | notSeed);
                int timingBase = 2128089990 + (~(0xfb96797b | notSeed) | 0x418480 | ~(0xd5be5315 | notSeed) | ~(0x2e69aeee | seed)) * -84
                        + (~(0xd5be5315 | seed) | 0x4698684 | maskedNot) * -84 + (0xd1965111 | maskedNot) * 84;
                int seedValue = SeedSource.current();
                int baseTerm = -5504 + timingBase * -344;
                int notBase = ~timingBase;
                int baseLow = ~0x10 & notBase | 0xffffffef ^ notBase;
                int notBaseLow = ~baseLow;
                int valueMask = ~(0xffffffef | seedValue);
                int maskTerm = -(-((notBaseLow & valueMask | notBaseLow ^ valueMask) * 345));
                int notValue = ~seedValue;
                int valueLow = ~(notValue & ~0x10 | 0xffffffef ^ notValue);
                int base16 = ~(notBase & 0x10 | notBase ^ 0x10);
                int sum = (baseTerm & maskTerm) + (baseTerm | maskTerm) + (base16 & valueLow | valueLow ^ base16) * 345;
                int valueTerm = ~(seedValue & baseLow | baseLow ^ seedValue) * 345;
                int value = salt - ~-(-((sum & valueTerm) + (valueTerm | sum))) - 1;
                int shifted = value << 13;
                int folded = (value | shifted) & ~(value & shifted);
                int highBits = folded >>> 17;
                int folded2 = ~folded & highBits | ~highBits & folded;
                int low = folded2 << 5;
                ((int[]) timing[2])[0] = (folded2 | low) & ~(folded2 & low);
                int counter4 = stateJ + 73;
                stateF = counter4 % 128;
                int parity4 = counter4 % 2;
            } else {
                // Unflagged route: status stays equal to seed, and slot 2 gets a hash of salt and
                // Runtime.freeMemory.
                timing = new Object[4];
                int[] status = (int[]) (timing[0] = new int[1]);
                timing[2] = new int[1];
                int[] seedSlot = (int[]) (timing[3] = new int[1]);
                int current = stateJ;
                int counter3 = (current & 0x21) + (current | 0x21);
                stateF = counter3 % 128;
                if (counter3 % 2 != 0) {
                    ((int[]) timing[5])[1] = seed;
                } else {
                    seedSlot[0] = seed;
                }
                status[0] = seed;
                timing[1] = null;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int memoryBase = 1240654896 + (~(0xd2bc6e36 | freeMemory) | 0x1438181) * 345 + (~(0xd2bc6e36 | ~freeMemory) | 0x242024) * 345
                        + ~(freeMemory | 0xfebc7e7e) * 345;
                int counter4 = stateF + 113;
                int state4 = counter4 % 128;
                stateJ = state4;
                int folded;
                int low;
                if (counter4 % 2 == 0) {
                    int value = salt << memoryBase % 0;
                    int mixedValue = value ^ value / 12;
                    int highBits = mixedValue >> 27;
                    folded = ~mixedValue & highBits | ~highBits & mixedValue;
                    low = folded >> 3;
                } else {
                    int value = ((salt | memoryBase) << 1) - (salt ^ memoryBase);
                    int shifted = value << 13;
                    int mixedValue = ~value & shifted | ~shifted & value;
                    int highBits = mixedValue >>> 17;
                    folded = ~mixedValue & highBits | ~highBits & mixedValue;
                    low = folded << 5;
                }
                state4 += 59;
                stateF = state4 % 128;
                if (state4 % 2 != 0) {
                    ((int[]) timing[2])[0] = (folded | low) & ~(folded & low);
                } else {
                    ((int[]) timing[2])[0] = (folded | low) & ~(folded & low);
                }
            }
            // As after the first stage, a changed status ends the call with the timing result.
            if (seed != ((int[]) timing[0])[0]) {
                return timing;
            }
            // Decides line for the last stage: line keeps the first line of the decoded file only
            // when the file is readable and that line differs from the decoded expected string; an
            // unreadable file, a matching line or a failure all set it to null.
            String line;
            keep: {
                clear: {
                    unreadable: {
                        failed: {
                            Reader fileReader;
                            BufferedReader bufferedReader;
                            Throwable readError;
                            readFailed: {
                                byte[] expectedEncoded;
                                int resolveSize;
                                try {
                                    byte[] pathEncoded = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int negSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int signTerm = negSign * -523;
                                    int signBase = ((signTerm | 0x8380) << 1) - (signTerm ^ 0x8380);
                                    int signBit = ~(~negSign | 0x80);
                                    int signNotBit = ~(0xffffff7f | negSign);
                                    int signBits = signNotBit & signBit | signBit ^ signNotBit;
                                    int seedBit = ~(0xffffff7f ^ seed | ~0x80 & seed);
                                    int bitTerm = -(-((signBits & seedBit | signBits ^ seedBit) * 262));
                                    int sum = (signBase ^ bitTerm) + ((signBase & bitTerm) << 1);
                                    int notBitTerm = -(-(~(0xffffff7f | negSign) * -786));
                                    int sum2 = ((sum | notBitTerm) << 1) - (notBitTerm ^ sum);
                                    int orBits = signBit | ~(0xffffff7f ^ notSeed | ~0x80 & notSeed);
                                    int lowBits = ~(negSign & ~0x80 | 0xffffff7f ^ negSign);
                                    int orTerm = -(-((lowBits & orBits | orBits ^ lowBits) * 262));
                                    Object[] decoded = new Object[1];
                                    decryptString(pathEncoded, null, (sum2 ^ orTerm) + ((orTerm & sum2) << 1), null, decoded);
                                    String path = (String) decoded[0];
                                    File file = new File(path);
                                    // An unreadable file leaves through the unreadable label and
                                    // ends with line set to null.
                                    if (!file.canRead()) {
                                        break unreadable;
                                    }
                                    fileReader = new FileReader(file);
                                    bufferedReader = new BufferedReader(fileReader);
                                    try {
                                        // A file with no lines gives null here, and line.equals
                                        // below then throws, which goes through readFailed and
                                        // leaves line null.
                                        line = bufferedReader.readLine();
                                        expectedEncoded = new byte[]{};
                                        resolveSize = View.resolveSize(0, 0);
                                    } catch (Throwable t) {
                                        readError = t;
                                        break readFailed;
                                    }
                                } catch (Exception ex) {
                                    break failed;
                                }
                                int negResolve = -resolveSize;
                                int current = stateJ;
                                int counter3 = (current & 0x6f) + (current | 0x6f);
                                stateF = counter3 % 128;
                                int offsetBase;
                                if (counter3 % 2 != 0) {
                                    offsetBase = -665 << negResolve >>> 42418 << (-333 << ~negResolve);
                                } else {
                                    int resolveTerm = negResolve * -665;
                                    int resolveSum = (resolveTerm & 0xa5b2) + (resolveTerm | 0xa5b2);
                                    int notResolveTerm = ~negResolve * -333;
                                    offsetBase = (notResolveTerm | resolveSum) + (resolveSum & notResolveTerm);
                                }
                                int notResolve = ~negResolve;
                                int seedTerm = -(-((~(notSeed & notResolve | notResolve ^ notSeed) | ~(seed ^ 0x7f | seed & 0x7f)) * 333));
                                int sum = (offsetBase & seedTerm) + (seedTerm | offsetBase);
                                int resolveMask = ~(notResolve ^ seed | notResolve & seed);
                                int notSeed2 = ~seed;
                                int seedLow = ~(notSeed2 & 0x7f | notSeed2 ^ 0x7f);
                                int lowTerm = (resolveMask & seedLow | resolveMask ^ seedLow) * 333;
                                int expectedOffset = ((sum | lowTerm) << 1) - (lowTerm ^ sum);
                                boolean matches;
                                try {
                                    Object[] decoded = new Object[1];
                                    decryptString(expectedEncoded, null, expectedOffset, null, decoded);
                                    matches = line.equals((String) decoded[0]);
                                } catch (Throwable t) {
                                    readError = t;
                                    break readFailed;
                                }
                                // A mismatch closes both readers and leaves through keep, which
                                // skips the null assignment, so the read line survives.
                                if (!matches) {
                                    int counter4 = stateF + 17;
                                    stateJ = counter4 % 128;
                                    int parity4 = counter4 % 2;
                                    try {
                                        fileReader.close();
                                        bufferedReader.close();
                                        break keep;
                                    } catch (Exception ex) {
                                        break failed;
                                    }
                                }
                                // A match closes the readers and goes through clear, so line
                                // becomes null.
                                try {
                                    fileReader.close();
                                    bufferedReader.close();
                                    break clear;
                                } catch (Exception ex) {
                                    break failed;
                                }
                            }
                            // Errors from reading or comparing close the readers and are rethrown;
                            // an Exception is then caught here, so the stage carries on with line
                            // null.
                            try {
                                fileReader.close();
                                bufferedReader.close();
                                throw readError;
                            } catch (Exception ex) {
                            }
                        }
                        // Any failure before the readers existed also ends with line null.
                        break clear;
                    }
                    int counter3 = stateF + 107;
                    stateJ = counter3 % 128;
                    int parity3 = counter3 % 2;
                }
                line = null;
            }
            // Returns a result with a changed status only when both files are readable, both first
            // lines match their decoded expected strings and the previous stage kept a non-null
            // line; every other outcome, exceptions included, falls through to the plain result.
            rootCheck: {
                checkFailed: {
                    File file;
                    try {
                        byte[] pathEncoded = {};
                        int pathOffset = 127 - Drawable.resolveOpacity(0, 0);
                        Object[] decoded = new Object[1];
                        decryptString(pathEncoded, null, pathOffset, null, decoded);
                        String path = (String) decoded[0];
                        file = new File(path);
                    } catch (Exception ex) {
                        break checkFailed;
                    }
                    int current = stateJ;
                    int counter3 = (current & 0x3d) + (current | 0x3d);
                    stateF = counter3 % 128;
                    int parity3 = counter3 % 2;
                    Reader fileReader;
                    BufferedReader bufferedReader;
                    try {
                        if (!file.canRead()) {
                            break rootCheck;
                        }
                        // These readers are closed in the finally block whether or not the
                        // comparison throws.
                        Reader firstReader = new FileReader(file);
                        BufferedReader firstBuffered = new BufferedReader(firstReader);
                        boolean matches;
                        try {
                            String firstLine = firstBuffered.readLine();
                            byte[] expectedEncoded = {-102};
                            float minVolume = AudioTrack.getMinVolume();
                            int expectedOffset = 126 - ~-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString(expectedEncoded, null, expectedOffset, null, decoded);
                            // A null first line throws here; the exception is caught below as
                            // checkFailed and the plain result follows.
                            matches = firstLine.equals((String) decoded[0]);
                        } finally {
                            firstReader.close();
                            firstBuffered.close();
                        }
                        if (!matches) {
                            break rootCheck;
                        }
                        // The second path is decoded with an offset from getGidForName, then
                        // checked for readability like the first.
                        byte[] secondEncoded = {};
                        int gidOffset = -android.os.Process.getGidForName("");
                        Object[] decoded = new Object[1];
                        decryptString(secondEncoded, null, ((gidOffset | 0x7e) << 1) - (gidOffset ^ 0x7e), null, decoded);
                        String secondPath = (String) decoded[0];
                        File secondFile = new File(secondPath);
                        if (!secondFile.canRead()) {
                            break rootCheck;
                        }
                        fileReader = new FileReader(secondFile);
                        bufferedReader = new BufferedReader(fileReader);
                    } catch (Exception ex) {
                        break checkFailed;
                    }
                    int counter4 = stateJ + 107;
                    stateF = counter4 % 128;
                    int parity4 = counter4 % 2;
                    boolean matches;
                    try {
                        String secondLine = bufferedReader.readLine();
                        byte[] expectedEncoded = {-102};
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        Object[] decoded = new Object[1];
                        decryptString(expectedEncoded, null, (indexOf ^ 0x7f) + ((indexOf & 0x7f) << 1), null, decoded);
                        // A failure reading or comparing closes the second readers; an Exception
                        // then leaves through checkFailed.
                        matches = secondLine.equals((String) decoded[0]);
                    } catch (Throwable t) {
                        try {
                            fileReader.close();
                            bufferedReader.close();
                            throw t;
                        } catch (Exception ex) {
                            break checkFailed;
                        }
                    }
                    try {
                        fileReader.close();
                        bufferedReader.close();
                    } catch (Exception ex) {
                        break checkFailed;
                    }
                    int current2 = stateJ;
                    int counter5 = (current2 & 0x2b) + (current2 | 0x2b);
                    int state5 = counter5 % 128;
                    stateF = state5;
                    if (counter5 % 2 != 0) {
                        throw null;
                    }
                    int counter6 = (state5 ^ 0x6f) + ((state5 & 0x6f) << 1);
                    stateJ = counter6 % 128;
                    int parity6 = counter6 % 2;
                    if (matches) {
                        int counter7 = ((state5 | 0x4f) << 1) - (state5 ^ 0x4f);
                        stateJ = counter7 % 128;
                        if (counter7 % 2 == 0) {
                            throw null;
                        }
                        if (line != null) {
                            Object[] lineResult = new Object[4];
                            int[] status = (int[]) (lineResult[0] = new int[1]);
                            lineResult[2] = new int[1];
                            ((int[]) (lineResult[3] = new int[1]))[0] = seed;
                            // Status is seed ^ 0x14, so seed 100 becomes 112, and slot 1 carries
                            // the line kept by the earlier file stage; this is the only result
                            // whose slot 1 is not null.
                            status[0] = seed ^ 0x14;
                            lineResult[1] = line;
                            int notFree = ~(int) Runtime.getRuntime().freeMemory();
                            int maskedFree = ~(0x258d3b5 | notFree);
                            int memoryBase = -1541952670 + (maskedFree | 0x2c525fb9) * 764 + (~(notFree | 0x2c525fb9) | 0x2088004) * -1528
                                    + (0x2e0a8c0c | maskedFree) * 764;
                            // The hash for slot 2 mixes salt with a value from Runtime.freeMemory,
                            // finished with the xorshift steps.
                            int offset = -(-((memoryBase ^ 0x10) + ((memoryBase & 0x10) << 1)));
                            int value = (salt & offset) + (offset | salt);
                            int shifted = value << 13;
                            int folded = (shifted | value) & ~(value & shifted);
                            int highBits = folded >>> 17;
                            int folded2 = (folded | highBits) & ~(folded & highBits);
                            int low = folded2 << 5;
                            ((int[]) lineResult[2])[0] = (folded2 | low) & ~(folded2 & low);
                            int current3 = stateJ;
                            int counter8 = ((current3 | 0x53) << 1) - (current3 ^ 0x53);
                            stateF = counter8 % 128;
                            if (counter8 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return lineResult;
                        }
                    }
                }
            }
            // Default result when no stage flagged: status equals seed and slot 1 is null.
            Object[] plain = new Object[4];
            int[] status = (int[]) (plain[0] = new int[1]);
            plain[2] = new int[1];
            ((int[]) (plain[3] = new int[1]))[0] = seed;
            status[0] = seed;
            plain[1] = null;
            // The hash for this result mixes salt with the process id and SeedSource.current().
            int myPid = android.os.Process.myPid();
            int notPid = ~myPid;
            int pidBase = 225815310 + (~(0xc9525530 | myPid) | 0x8027760) * -318
                    + (~(0x8027760 | myPid) | ~(0xf7fdaadf | notPid)) * 318
                    + (~(myPid | 0xf7fdaadf) | ~(0x3eafffef | notPid)) * 318;
            int seedValue = SeedSource.current();
            int baseTerm = pidBase * 592;
            int saltTerm = -(-(salt * -590));
            int notBase = ~pidBase;
            int sum = (baseTerm & saltTerm) + (baseTerm | saltTerm) - ~-(-(~(notBase ^ salt | notBase & salt) * -1182)) - 1;
            int notSalt = ~salt;
            int eitherNot = notSalt & notBase | notBase ^ notSalt;
            int notValue = ~seedValue;
            int noneMask = ~(eitherNot & notValue | eitherNot ^ notValue);
            int neither = ~(pidBase & salt | pidBase ^ salt);
            int maskTerm = (noneMask & neither | noneMask ^ neither) * -591;
            int sum2 = (sum ^ maskTerm) + ((maskTerm & sum) << 1);
            int valueTerm = -(-((seedValue | notBase | ~salt) * 591));
            int value = (sum2 & valueTerm) + (valueTerm | sum2);
            int shifted = value << 13 ^ value;
            int highBits = shifted >>> 17;
            int folded = ~shifted & highBits | ~highBits & shifted;
            int low = folded << 5;
            ((int[]) plain[2])[0] = ~folded & low | ~low & folded;
            int current = stateJ;
            int counter3 = (current ^ 0x57) + ((current & 0x57) << 1);
            stateF = counter3 % 128;
            if (counter3 % 2 != 0) {
                int crash = 10 / 0;
            }
            // Slot 0 and slot 3 are equal here, which sets this outcome apart from every flagged
            // one.
            return plain;
        } catch (Throwable thrown) {
            // Unwrapped and rethrown unchecked, as in decryptString.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable is thrown as is; T
        // is inferred as RuntimeException at each throw site, so checked exceptions need no
        // declaration.
        throw (T) thrown;
    }
}
