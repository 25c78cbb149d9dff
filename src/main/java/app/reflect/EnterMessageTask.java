/*
 * Runs a stored AmsEnterMessage through AmsEnterMessage.c when used as a Runnable, and holds
 * static helpers that build strings and inspect a Context through reflection. decodeString builds
 * a string one char at a time: four reflected methods, fetched from ReflectionCache by numeric key
 * and resolved on a miss, supply table indices and a replacement char. decodeLabel and decodeName
 * turn a start value and a table of byte deltas into short names that are handed to
 * ReflectionCache.resolve. probeDevice decodes class, method and field names, reads an int field
 * from an object the Context returns, and checks a reflected Set, the SDK level and further
 * reflected values; it returns an Object array of one-element int arrays derived from its seed
 * arguments. The static counters rotorA, rotorB, cursorHigh and cursorLow are shared by all calls,
 * each step replacing one with a sum modulo 128 whose parity picks a branch, and reflective
 * failures are unwrapped to their cause and rethrown unchecked.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import org.conscrypt.OpenSSLX509CertificateFactory$2;

public final class EnterMessageTask implements Runnable {
    /**
     * Delta table for decodeLabel: after the first output byte, each further byte is the running
     * value minus the next entry here, read from index offset + 5 onward.
     */
    private static final byte[] lookupBytes = {};
    private static final int unusedSeed = 120;
    /**
     * cursorHigh and cursorLow are advanced on every pass of decodeString's loop and kept below
     * 128 by the modulo; their values carry from one decode call into the next.
     */
    private static int cursorHigh = 0;
    private static int cursorLow = 1;
    /**
     * Delta table for decodeName, read from index 4 - 2 * shortA onward once more than one output
     * byte is requested.
     */
    private static final byte[] decodeKeyBytes = {};
    private static final int decodeKeyLength = 143;
    /**
     * rotorA and rotorB are the main shared counters: each update stores some earlier value plus a
     * constant, modulo 128, and the parity of the unreduced sum selects a branch. For example,
     * with rotorA at 0, probeDevice first sets rotorB to 49 with parity 1.
     */
    private static int rotorA = 0;
    private static int rotorB = 1;
    /**
     * Each of these three masks is XORed with the same 64-bit constant in decodeString, and all
     * three results are XORed into every output char, so changing any of them changes every
     * decoded string.
     */
    private static long maskLong = 4026576739808031819L;
    private static int maskInt = 1077455485;
    private static char maskChar = 43645;

    // Decodes the given character arrays into a string stored in out[0].
    private static void decodeString(char[] source, char key, char[] data, char[] keyTable, int offset, Object[] out) {
        // The whole body sits in one try so that any Throwable raised by the reflected calls,
        // checked or not, leaves through rethrow as the same object, even though the method
        // declares no exceptions.
        try {
            int unused = 2 % 2;
            // The same counter object is passed to the reflected calls of each pass; count is the
            // loop index and letter is read back after the calls, so the two sides exchange state
            // through this object.
            LetterCount counter = new LetterCount();
            int sourceLen = source.length;
            // Both inputs are copied before being written, so the caller's arrays stay unchanged
            // and the same literals can be decoded again on a later call.
            char[] sourceCopy = new char[sourceLen];
            int tableLen = keyTable.length;
            char[] tableCopy = new char[tableLen];
            System.arraycopy(source, 0, sourceCopy, 0, sourceLen);
            System.arraycopy(keyTable, 0, tableCopy, 0, tableLen);
            // The key changes only the first source char and the offset only the third table
            // entry, so both alter the output without touching data. The char sum wraps modulo
            // 65536 and (char) offset keeps only the low 16 bits, so large offsets such as
            // -1443157677 contribute just those bits.
            sourceCopy[0] ^= key;
            tableCopy[2] = (char)(tableCopy[2] + (char)offset);
            int dataLen = data.length;
            char[] result = new char[dataLen];
            counter.count = 0;
            // One output char is produced per data char, so result always has data's length, and
            // count is advanced only after a pass completes without a failure.
            while (counter.count < dataLen) {
                // cursorHigh becomes (cursorLow + 107) % 128; with cursorLow at 1 this gives 108.
                int nextCursor = cursorLow + 107;
                cursorHigh = nextCursor % 128;
                int cursorParity = nextCursor % 2;
                Throwable failure;
                // A normal pass ends with continue, so the code after this labelled block is
                // reached only when a reflected call failed and break stored its Throwable in
                // failure.
                l2: {
                    int idxA;
                    int idxB;
                    try {
                        Object[] args1 = {counter};
                        // Each handle is fetched by a fixed numeric key; on null it is obtained
                        // from ReflectionCache.resolve with a parameter signature of a single
                        // Object, then cast to Method and invoked with a null receiver as a static
                        // method.
                        Object handle1 = ReflectionCache.lookup(6814706);
                        if (handle1 == null) {
                            // The jump-tap timeout shifted right by 16 is zero for any timeout
                            // below 65536, leaving span at 383.
                            int span = 383 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char spanChar = (char) TextUtils.indexOf("", "", 0);
                            int spanB = 5 - View.resolveSize(0, 0);
                            byte minusOne = (byte) -1;
                            byte minusOne1 = (byte) (minusOne + 1);
                            // With a length of 0, decodeLabel writes a single byte and returns
                            // before reading its delta table.
                            handle1 = ReflectionCache.resolve(span, spanChar, spanB, 314380937, false, decodeLabel(minusOne, minusOne1, (byte) (minusOne1 + 1)), new Class[]{Object.class});
                        }
                        // The returned Integer is unboxed and later used as an index into
                        // tableCopy; an index outside that array throws
                        // ArrayIndexOutOfBoundsException outside the inner try, which then reaches
                        // the outer catch.
                        idxA = (Integer) ((Method) handle1).invoke(null, args1);
                        Object[] args2 = {counter};
                        Object handle2 = ReflectionCache.lookup(-1340439165);
                        if (handle2 == null) {
                            // Color.red(0) and Color.alpha(0) are both 0, so span is 724 and
                            // spanChar is 0; the third argument is 5 for a positive scroll
                            // friction and 6 for zero.
                            int span = Color.red(0) + 724;
                            char spanChar = (char) Color.alpha(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            handle2 = ReflectionCache.resolve(span, spanChar, 6 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), -1564447496, false, "", new Class[]{Object.class});
                        }
                        idxB = (Integer) ((Method) handle2).invoke(null, args2);
                    } catch (Throwable err) {
                        failure = err;
                        break l2;
                    }
                    // The source index cycles through the first four chars: for example, count 5
                    // reads sourceCopy[1].
                    int mixA = sourceCopy[counter.count % 4] * 32718;
                    char charA = tableCopy[idxA];
                    try {
                        // The argument order (counter, mixA, charA as int) matches the signature
                        // of Object, int, int passed to resolve.
                        Object[] args1 = new Object[3];
                        args1[2] = (int) charA;
                        args1[1] = mixA;
                        args1[0] = counter;
                        Object handle1 = ReflectionCache.lookup(-1517520718);
                        if (handle1 == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            // span is 51 minus the sign of elapsedRealtime, so 50 whenever the
                            // clock value is positive; the scroll bar size shifted right by 8 is
                            // zero for sizes below 256.
                            handle1 = ReflectionCache.resolve(51 - (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1)), (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0', 0, 0) + 6, -1219063351, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                        }
                        ((Method) handle1).invoke(null, args1);
                    } catch (Throwable err) {
                        failure = err;
                        break l2;
                    }
                    int mixB = sourceCopy[idxB] * 32718;
                    char charB = tableCopy[idxA];
                    char charValue;
                    try {
                        Object[] args1 = new Object[2];
                        args1[1] = (int) charB;
                        args1[0] = mixB;
                        // This method takes two ints and returns a Character that is unboxed into
                        // the replacement char; a null return would throw NullPointerException
                        // during unboxing.
                        Object handle1 = ReflectionCache.lookup(-1934595589);
                        if (handle1 == null) {
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            // span is 85 while elapsedRealtimeNanos is positive, and spanChar is
                            // 50007 while the long-press timeout is below 65536.
                            int span = (elapsedNanos < 0 ? -1 : (elapsedNanos == 0 ? 0 : 1)) + 84;
                            char spanChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 50007);
                            int spanB = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte minusOne = (byte) -1;
                            byte minusOne1 = (byte) (minusOne + 1);
                            handle1 = ReflectionCache.resolve(span, spanChar, spanB, -1637187456, false, decodeLabel(minusOne, minusOne1, (byte) minusOne1), new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        charValue = (Character) ((Method) handle1).invoke(null, args1);
                    } catch (Throwable err) {
                        failure = err;
                        break l2;
                    }
                    // The table and the source are updated at idxB before the output char is
                    // formed, so the output uses counter.letter and later passes see both new
                    // entries.
                    tableCopy[idxB] = charValue;
                    sourceCopy[idxB] = counter.letter;
                    // The long constants promote the XOR chain to long, and the cast to char keeps
                    // only the low 16 bits of the combined value.
                    result[counter.count] = (char) (((data[counter.count] ^ sourceCopy[idxB]) ^ (maskLong ^ 0x6302962b4038aa7dL)) ^ (int) (maskInt ^ 0x6302962b4038aa7dL) ^ (char) (maskChar ^ 0x6302962b4038aa7dL));
                    counter.count++;
                    // cursorLow becomes (cursorHigh + 81) % 128; continuing the example, 108 + 81
                    // = 189 gives 61.
                    int nextLow = cursorHigh + 81;
                    cursorLow = nextLow % 128;
                    int nextParity = nextLow % 2;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException with that exception as its cause, so the cause is
                // rethrown when present and the failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Callers pass a one-element array and read the decoded string from slot 0.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // rethrow returns nothing; the throw keyword only lets Java's flow rules treat this
            // catch as ending the method.
            throw rethrow(undeclared);
        }
    }

    // Builds a result array from the seed values and the reflected checks below.
    public static Object[] probeDevice(Context context, int seed, int seedB, int seedC) {
        // Every return path builds an Object array whose slot 1 is null and whose other slots are
        // one-element int arrays; slot 3 is first set to seed, slot 0 receives seed or seed with
        // some bits flipped, and slot 2 receives a value mixed from seed, seedC and runtime
        // inputs. seedB only takes part through its 0x20 bit.
        try {
            int unused = 2 % 2;
            int rotor = rotorA;
            // Since (a ^ b) + ((a & b) << 1) equals a + b, this is rotor + 49; for example rotorA
            // 30 gives 79.
            int mixA = (rotor ^ 49) + ((rotor & 49) << 1);
            rotorB = mixA % 128;
            int parityA = mixA % 2;
            // A null context skips all reflection and returns a result built only from the seeds
            // and the process start time.
            if (context == null) {
                Object[] out = new Object[4];
                int[] holderA = (int[]) (out[0] = new int[1]);
                out[2] = new int[1];
                int[] holderB = (int[]) (out[3] = new int[1]);
                // rotorB becomes (rotor + 47) % 128, and rotorA is then that value plus 49, taken
                // modulo 128.
                rotor += 47;
                int nextRotor = rotor % 128;
                rotorB = nextRotor;
                int nextParity = rotor % 2;
                holderB[0] = seed;
                int mixB = (nextRotor ^ 49) + ((nextRotor & 49) << 1);
                rotorA = mixB % 128;
                int mixParity = mixB % 2;
                int[] holderA2 = (int[]) holderA;
                // Both branches store the same values, so this parity does not change the result.
                if (mixParity != 0) {
                    holderA2[0] = seed;
                    out[1] = null;
                } else {
                    holderA2[0] = seed;
                    out[1] = null;
                }
                // The process start time is truncated to int, so hashA, and through it the stored
                // value, depends on when the process started.
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int notStart = ~startTime;
                int hashA = 2061070461 + (~(0xfd78af94 | notStart) | ~(0xd3dc1cfc | startTime)) * 217
                        + (~(startTime | 0xfd78af94) | 0x34003) * 217 + (~(0xd3dc1cfc | notStart) | 0x287506b) * 217;
                int rotorSnap = rotorB;
                // ((a | b) << 1) - (a ^ b) also equals a + b, so this is rotorSnap + 15.
                int rotorSum = ((rotorSnap | 15) << 1) - (rotorSnap ^ 15);
                int rotorNext = rotorSum % 128;
                rotorA = rotorNext;
                int picked;
                if (rotorSum % 2 != 0) {
                    // Java uses only the low five bits of an int shift distance, so a hashA of 33
                    // shifts by 1; the remainder by 90 keeps the sign of shifted.
                    int shifted = seedC << hashA;
                    int shifted2 = shifted ^ (shifted % 90);
                    // A shift distance of 88 acts as 24 for an int.
                    int shiftHigh = shifted2 >> 88;
                    // (a | b) & ~(a & b) equals a ^ b, so this and the step two lines below are
                    // plain XORs of a value with its own right shift.
                    int shiftMix = (shifted2 | shiftHigh) & (~(shifted2 & shiftHigh));
                    int shiftDiv = shiftMix >> 3;
                    picked = (shiftMix | shiftDiv) & (~(shiftMix & shiftDiv));
                } else {
                    int added = seedC + hashA;
                    // These steps apply the 13, 17 and 5 shift triple of the 32-bit xorshift
                    // generator to seedC + hashA; the final expression ~a & b | ~b & a is a ^ b.
                    int added2 = added ^ (added << 13);
                    int addedHigh = added2 >>> 17;
                    int addedMix = (added2 | addedHigh) & (~(added2 & addedHigh));
                    int addedShift = addedMix << 5;
                    picked = ~addedMix & addedShift | ~addedShift & addedMix;
                }
                ((int[]) out[2])[0] = picked;
                // rotorAfter is rotorNext + 77; an even sum dereferences null and throws
                // NullPointerException, which the outer catch rethrows, while an odd sum returns
                // out.
                int rotorAfter = ((rotorNext | 77) << 1) - (rotorNext ^ 77);
                rotorB = rotorAfter % 128;
                if (rotorAfter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return out;
            }
            Throwable failure;
            // Any failure while loading the class, computing the key or calling the method breaks
            // out of this block to code that unwraps and rethrows it.
            l1: {
                Class cls;
                char[] emptyA;
                try {
                    char[] emptyB = {};
                    char charA = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char[] emptyC = {};
                    char[] emptyD = {};
                    // The long-press timeout shifted right by 16 is zero for timeouts below 65536;
                    // decodeString keeps only the low 16 bits of this offset.
                    int offsetA = -1443157677 + (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] names;
                    Object[] names1 = names = new Object[1];
                    decodeString(emptyB, charA, emptyC, emptyD, offsetA, names);
                    // Class.forName throws ClassNotFoundException for a name it cannot load, which
                    // is caught as failure.
                    cls = Class.forName((String) names1[0]);
                    emptyA = new char[]{};
                } catch (Throwable err) {
                    failure = err;
                    break l1;
                }
                int rotorSnap = rotorB;
                // rotorB + 49, by the same sum identity.
                int mixC = ((rotorSnap | 49) << 1) - (rotorSnap ^ 49);
                rotorA = mixC % 128;
                int mixParity = mixC % 2;
                int combined;
                int classKey;
                int keyShift;
                try {
                    if (mixParity != 0) {
                        // View.combineMeasuredStates ORs its two arguments, so combined is 0 here.
                        combined = View.combineMeasuredStates(0, 0);
                        classKey = OpenSSLX509CertificateFactory$2.c();
                        keyShift = ((-244) % combined) >> 246;
                    } else {
                        combined = View.combineMeasuredStates(0, 0);
                        classKey = OpenSSLX509CertificateFactory$2.c();
                        // With combined 0 the product is 0, so keyShift is 0 + 0x1e0d44.
                        int scaled = combined * (-244);
                        keyShift = (scaled ^ 0x1e0d44) + ((scaled & 0x1e0d44) << 1);
                    }
                } catch (Throwable err) {
                    failure = err;
                    break l1;
                }
                int notKey = ~classKey;
                int keyA = keyShift + -245 * (~(0xffffe0b9 | combined) | ~(0xffffe0b9 ^ notKey | ~0x1f46 & notKey));
                int keyB = -(-(~(0xffffe0b9 | classKey) * -245));
                // keySum is keyA + keyB by the sum identity.
                int keySum = ((keyA | keyB) << 1) - (keyB ^ keyA);
                // rotorA becomes (rotorB + 109) % 128, and that sum's parity chooses how the
                // method-name key is formed.
                int nextRotor = rotorB + 109;
                rotorA = nextRotor % 128;
                int nextParity = nextRotor % 2;
                Object method;
                try {
                    String name;
                    if (nextParity != 0) {
                        int keyMask = ~(0xffffe0b9 | classKey);
                        char[] emptyB = {};
                        char[] emptyC = {};
                        int offsetB = ViewConfiguration.getPressedStateDuration() / 72;
                        Object[] names;
                        Object[] names1 = names = new Object[1];
                        // The odd branch multiplies keySum by the masked term and takes the
                        // pressed-state duration divided by 72 as offset; the even branch adds the
                        // two terms and shifts the duration right by 16 instead.
                        decodeString(emptyA, (char) (keySum * (((keyMask ^ combined) | (keyMask & combined)) * 245)), emptyB, emptyC, offsetB, names);
                        name = (String) names1[0];
                    } else {
                        int keyMask = ~(0xffffe0b9 ^ classKey | ~0x1f46 & classKey);
                        int keyMul = ((keyMask ^ combined) | (keyMask & combined)) * 245;
                        char[] emptyB = {};
                        char[] emptyC = {};
                        int offsetC = ViewConfiguration.getPressedStateDuration() >> 16;
                        Object[] names;
                        Object[] names1 = names = new Object[1];
                        decodeString(emptyA, (char) ((keySum ^ keyMul) + ((keyMul & keySum) << 1)), emptyB, emptyC, offsetC, names);
                        name = (String) names1[0];
                    }
                    // A null parameter-type array is treated as no parameters and null arguments
                    // as none, so this calls a public no-argument method on context; method holds
                    // the object it returns, not a Method.
                    method = cls.getMethod(name, null).invoke(context, null);
                } catch (Throwable err) {
                    failure = err;
                    break l1;
                }
                char[] emptyB = {};
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() returns 0.0f, so the key char is 0, and
                // getPackedPositionGroup(0L) yields group 0 for the offset.
                char volumeChar = (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                char[] emptyC = {};
                char[] emptyD = {};
                int groupPos = ExpandableListView.getPackedPositionGroup(0L);
                Object[] names;
                Object[] names1 = names = new Object[1];
                decodeString(emptyB, volumeChar, emptyC, emptyD, groupPos, names);
                Class<?> fieldClass = Class.forName((String) names1[0]);
                char[] emptyE = {};
                int doubleTap = ViewConfiguration.getDoubleTapTimeout();
                int classKey2 = OpenSSLX509CertificateFactory$2.c();
                int notClassKey = ~classKey2;
                int kA = ~(0x23496823 ^ notClassKey | 0x23496823 & notClassKey);
                int kB = ~(0x5e5122e0 ^ classKey2 | 0x5e5122e0 & classKey2);
                int kC = (kA ^ kB | kB & kA) * 333;
                int kD = (0xd10e903d ^ kC) + ((kC & 0xd10e903d) << 1);
                int kE = ~(0x23496823 & classKey2 | 0x23496823 ^ classKey2);
                int kF = ~(notClassKey ^ 0x5e5122e0 | notClassKey & 0x5e5122e0);
                int kG = -(-((kE & kF | kE ^ kF) * 333));
                int notSeed = ~seed;
                int kH = (0xd5f9df57 | notSeed) * (-490);
                int kI = ~(0xd4e91347 & seed | 0xd4e91347 ^ seed);
                int shiftA;
                int shiftB;
                // The comparison picks one of two formulas for shiftA and shiftB from the
                // double-tap timeout, depending on classKey2 and seed.
                if ((kD ^ kG) + ((kD & kG) << 1) <= (0xac7676c0 ^ kH) + ((kH & 0xac7676c0) << 1) + (0x110cc10 ^ kI | kI & 0x110cc10) * 490 + 1933933702) {
                    // shiftA is -(doubleTap + 16); for a timeout of 300 it is -316, whose low five
                    // bits are 4, so 217 << shiftA is 3472 and shiftB is 3472 + 0x4430 = 20928.
                    shiftA = -(((doubleTap | 16) << 1) - (doubleTap ^ 16));
                    int shiftC = 217 << shiftA;
                    shiftB = (shiftC ^ 0x4430) + ((shiftC & 0x4430) << 1);
                } else {
                    // For a double-tap timeout below 65536, shiftA is 0 and shiftB is -3799265.
                    shiftA = -(doubleTap >> 16);
                    shiftB = -3799265 + (shiftA * 217);
                }
                int kJ = ~(shiftA | notSeed);
                // Only the low 16 bits of this sum survive the cast to char.
                char keyChar = (char) (shiftB - ~-(-(216 * ~(shiftA | seed))) - 1 + (shiftA ^ 0xffffbaf8 | shiftA & ~0x4507 | notSeed) * -216
                        + (kJ & 0x4507 | kJ ^ 0x4507) * 216);
                char[] emptyF = {};
                char[] emptyG = {};
                int negRed = -Color.red(0);
                Object[] names2;
                Object[] names3 = names2 = new Object[1];
                // The offset is negRed plus 0xfe6b61de by the sum identity, and Color.red(0) makes
                // negRed 0.
                decodeString(emptyE, keyChar, emptyF, emptyG, ((negRed | 0xfe6b61de) << 1) - (negRed ^ 0xfe6b61de), names2);
                Object[] out;
                // getField finds a public field by the decoded name and getInt reads it from the
                // object the context method returned; bit value 2 of that int selects between the
                // two result shapes.
                if ((fieldClass.getField((String) names3[0]).getInt(method) & 2) != 0) {
                    OpenSSLX509CertificateFactory$2.c();
                    OpenSSLX509CertificateFactory$2.c();
                    int rotorCopy = rotorA;
                    // (a & b) + (a | b) also equals a + b, so rotorB becomes (rotorA + 65) % 128.
                    int rotorMix = (rotorCopy & 65) + (rotorCopy | 65);
                    rotorB = rotorMix % 128;
                    int rotorParity = rotorMix % 2;
                    out = new Object[4];
                    int[] holderA = (int[]) (out[0] = new int[1]);
                    out[2] = new int[1];
                    ((int[]) (out[3] = new int[1]))[0] = seed;
                    ((int[]) holderA)[0] = seed & ~1 | notSeed & 1;
                    out[1] = null;
                    int sumA = 2079992280 + (0xd37ddfff | seed) * -627 + (~(0xfde37240 | seed) | 0x2c8ea5af) * -627
                            + (~(0x21c8dbf | notSeed) | ~(0x2c8ea5af | seed)) * 627;
                    int classKey3 = OpenSSLX509CertificateFactory$2.c();
                    int sumB = -(-(sumA * 603));
                    int sumC = (0x12e0 ^ sumB) + ((sumB & 0x12e0) << 1);
                    int notClass3 = ~classKey3;
                    int sumD = (~(0xffffffef | notClass3) | sumA) * (-602);
                    int notSumA = ~sumA;
                    int sumE = ~(0xffffffef ^ notSumA | notSumA & ~0x10);
                    int sumF = ~(0xffffffef ^ classKey3 | classKey3 & ~0x10);
                    int sumG = (sumF & sumE) | (sumE ^ sumF);
                    int sumH = notClass3 ^ 16 | notClass3 & 16;
                    int sumI = ~(sumH & sumA | sumH ^ sumA);
                    // The chain keeps folding seed, seedC and classKey3 through the same sum and
                    // OR identities; the last steps apply the 13, 17 and 5 xorshift triple, where
                    // ~(a & b) & (b ^ a) is a ^ b.
                    int sumJ = (sumC & sumD) + (sumD | sumC) + (sumG & sumI | sumG ^ sumI) * (-301);
                    int sumK = -(-(~(notClass3 ^ sumA | sumA & notClass3) * 301));
                    int sumL = (sumJ & sumK) + (sumK | sumJ);
                    int sumM = sumL * (-433);
                    int sumN = -(-(seedC * (-216)));
                    int sumO = (sumM ^ sumN) + ((sumM & sumN) << 1);
                    int notSumL = ~sumL;
                    int sumP = ~(notSumL ^ notSeed | notSumL & notSeed);
                    int notSeedC = ~seedC;
                    int sumQ = ~(notSeedC | seed);
                    int sumR = (sumP ^ sumQ | sumP & sumQ) * 217;
                    int notSumL2 = ~sumL;
                    int sumS = ~(notSumL2 & notSeedC | notSumL2 ^ notSeedC);
                    int sumT = ~(notSumL & seed | notSumL ^ seed);
                    int sumU = (sumO & sumR) + (sumR | sumO) + (sumT & sumS | sumS ^ sumT) * 217;
                    int notSeedC2 = ~seedC;
                    int sumV = ~(notSeedC2 & notSeed | notSeedC2 ^ notSeed);
                    int sumW = -(-((sumV & sumL | sumL ^ sumV) * 217));
                    int sumX = (sumU & sumW) + (sumW | sumU);
                    int sumY = sumX << 13 ^ sumX;
                    int sumZ = sumY >>> 17;
                    int sumAA = (~(sumY & sumZ)) & (sumZ ^ sumY);
                    int sumAB = sumAA << 5;
                    ((int[]) out[2])[0] = ((sumAB | sumAA) & (~(sumAB & sumAA)));
                } else {
                    out = new Object[4];
                    int[] holderA = (int[]) (out[0] = new int[1]);
                    out[2] = new int[1];
                    int[] holderB = (int[]) (out[3] = new int[1]);
                    int rotorCopy = rotorA;
                    // rotorB becomes (rotorA + 33) % 128.
                    int rotorMix = (rotorCopy & 33) + (rotorCopy | 33);
                    rotorB = rotorMix % 128;
                    int rotorParity = rotorMix % 2;
                    holderB[0] = seed;
                    ((int[]) holderA)[0] = seed;
                    out[1] = null;
                    // The process CPU time is truncated to int before being mixed, so the stored
                    // value changes between calls.
                    int timeA = (int) android.os.Process.getElapsedCpuTime();
                    int notTimeA = ~timeA;
                    int timeB = -1852444820 + (~(0xff9cfe89 | notTimeA) | 0x2e4831f8) * 519
                            + (~(notTimeA | 0xffdcfff9) | ~(0x2e6b31fe | timeA)) * -519
                            + (~(timeA | 0x2e4831f8) | 0x630176) * 519;
                    int rotorSnap2 = rotorB;
                    // rotorA becomes (rotorB + 35) % 128, and its parity picks division or
                    // multiplication for timeC.
                    int rotorMix2 = (rotorSnap2 & 35) + (rotorSnap2 | 35);
                    rotorA = rotorMix2 % 128;
                    int rotorParity2 = rotorMix2 % 2;
                    int classKey4 = OpenSSLX509CertificateFactory$2.c();
                    int timeC;
                    if (rotorParity2 != 0) {
                        // Integer division by timeB throws ArithmeticException when timeB is 0;
                        // nothing here catches it, so it leaves through the outer catch and
                        // rethrow.
                        int timeDiv = (-613) / timeB;
                        timeC = ((timeDiv | 615) << 1) - (timeDiv ^ 615);
                    } else {
                        timeC = timeB * (-613);
                    }
                    // 0xffffffff ^ timeB is ~timeB, and ~(~timeB | timeB) is ~(-1), so notTimeB is
                    // 0 and timeD below equals classKey4.
                    int notTimeB = ~(0xffffffff ^ timeB | timeB);
                    int timeD = classKey4 ^ notTimeB | classKey4 & notTimeB;
                    // ~~timeB is timeB.
                    int timeE = ~~timeB;
                    int timeF = -(-(614 * (timeD ^ timeE | timeD & timeE)));
                    int timeG = ((timeC | timeF) << 1) - (timeF ^ timeC);
                    int rotorNext = rotorA + 77;
                    rotorB = rotorNext % 128;
                    int rotorParity3 = rotorNext % 2;
                    int notClassKey4 = ~classKey4;
                    // By the same reasoning timeH is 0, so timeI reduces to 0 as well; timeM two
                    // steps below is also 0.
                    int timeH = ~(0xffffffff ^ notClassKey4 | notClassKey4);
                    int timeI = (timeH ^ notTimeB) | (timeH & notTimeB);
                    int timeJ = ~(notClassKey4 | timeB);
                    int timeK = -1228 * (timeI ^ timeJ | timeI & timeJ);
                    int timeL = ((timeG | timeK) << 1) - (timeK ^ timeG);
                    int notClassKey5 = ~classKey4;
                    int timeM = ~(notClassKey5 | 0xffffffff ^ notClassKey5);
                    int timeN = ~(notClassKey4 & timeB | notClassKey4 ^ timeB);
                    int timeO = (timeM & timeN | timeM ^ timeN) * 614;
                    // a - ~b - 1 equals a + b, so timeP is seedC plus timeL plus timeO, which then
                    // goes through the xorshift triple.
                    int timeP = seedC - ~-(-(((timeL | timeO) << 1) - (timeO ^ timeL))) - 1;
                    int timeQ = timeP << 13;
                    int timeR = ~timeP & timeQ | ~timeQ & timeP;
                    int timeS = timeR >>> 17;
                    int timeT = (timeR ^ timeS) & (~(timeR & timeS));
                    int timeU = timeT << 5;
                    ((int[]) out[2])[0] = ((timeU | timeT) & (~(timeU & timeT)));
                }
                // Only the flag-bit path stores a slot-0 value different from seed, so that path
                // returns here and the other continues with the further checks.
                if (((int[]) out[0])[0] != seed) {
                    return out;
                }
                Set set;
                try {
                    // A static method with no parameters is fetched by key and invoked with a null
                    // receiver; its return value is cast to Set.
                    Object handle = ReflectionCache.lookup(-799813283);
                    if (handle == null) {
                        int span = 281 - View.getDefaultSize(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char spanChar = (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1);
                        int spanB = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        byte zero = (byte) 0;
                        byte zero1 = (byte) zero;
                        Object[] nameArr = new Object[1];
                        decodeName(zero, zero1, (byte) (zero1 + 3), nameArr);
                        handle = ReflectionCache.resolve(span, spanChar, spanB, -1031194586, false, (String) nameArr[0], new Class[0]);
                    }
                    set = (Set) ((Method) handle).invoke(null, null);
                } catch (Throwable err) {
                    // An InvocationTargetException is unwrapped to its cause before being
                    // rethrown.
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // The field handle is resolved with a null signature and read with get(null),
                // which reads a static field.
                Object field = ReflectionCache.lookup(179173570);
                if (field == null) {
                    int span = Gravity.getAbsoluteGravity(0, 0) + 281;
                    char spanChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                    int spanB = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    byte zero = (byte) 0;
                    byte zero1 = (byte) zero;
                    Object[] nameArr = new Object[1];
                    decodeName(zero, zero1, (byte) (zero1 + 3), nameArr);
                    field = ReflectionCache.resolve(span, spanChar, spanB, 410456505, false, (String) nameArr[0], null);
                }
                l2: {
                    // If the first field's value is absent from the set, the second is tried; when
                    // neither is present the SDK 30 branch is skipped, and when either is present
                    // it runs only on SDK level 30.
                    if (!set.contains(((Field) field).get(null))) {
                        int rotorNext2 = rotorA + 29;
                        rotorB = rotorNext2 % 128;
                        int rotorParity4 = rotorNext2 % 2;
                        Object field2 = ReflectionCache.lookup(180097091);
                        if (field2 == null) {
                            int span = 281 - View.combineMeasuredStates(0, 0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char spanChar = (char) (1 - (zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1)));
                            int spanB = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte zero = (byte) 0;
                            byte zero1 = (byte) decodeKeyBytes.length;
                            Object[] nameArr = new Object[1];
                            decodeName(zero, zero, zero1, nameArr);
                            field2 = ReflectionCache.resolve(span, spanChar, spanB, 409401656, false, (String) nameArr[0], null);
                        }
                        if (!set.contains(((Field) field2).get(null))) {
                            break l2;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        int rotorSnap3 = rotorB;
                        // rotorA becomes rotorSnap3 + 89 modulo 128, and the parity of the sum
                        // sets the array length.
                        int rotorMix3 = ((rotorSnap3 | 89) << 1) - (rotorSnap3 ^ 89);
                        rotorA = rotorMix3 % 128;
                        Object[] out5;
                        if (rotorMix3 % 2 != 0) {
                            out5 = new Object[3];
                            out5[0] = new int[1];
                        } else {
                            out5 = new Object[4];
                            out5[0] = new int[1];
                        }
                        int[] holderC = (int[]) (out5[2] = new int[1]);
                        int[] holderD = new int[1];
                        out5[3] = holderD;
                        holderD[0] = seed;
                        ((int[]) out5[0])[0] = seed;
                        out5[1] = null;
                        int notSeedMask = ~(seed | 0x2346ded0);
                        // sumZ adds seedC to a value folded from seed, and the next steps apply
                        // the 13, 17 and 5 xorshift triple.
                        int sumZ = seedC + (-1434288674 + (~(0xfcbbab6f | notSeed) | ~(0xb64549e | seed)) * 520
                                + (~(0xf49bab61 | notSeed) | notSeedMask) * -1040 + (notSeedMask | (~(0xdcb9212f | notSeed) | 0x820000e)) * 520);
                        int sumZ2 = sumZ << 13;
                        int sumZ3 = (sumZ | sumZ2) & (~(sumZ & sumZ2));
                        int sumZ4 = sumZ3 >>> 17;
                        int sumZ5 = (~(sumZ3 & sumZ4)) & (sumZ4 ^ sumZ3);
                        int sumZ6 = sumZ5 << 5;
                        // This sum starts again from rotorSnap3, not from the rotorA just stored,
                        // so it is rotorSnap3 + 117.
                        int rotorMix4 = (rotorSnap3 ^ 117) + ((rotorSnap3 & 117) << 1);
                        rotorA = rotorMix4 % 128;
                        int rotorParity5 = rotorMix4 % 2;
                        // ~(a & b) & (a | b) is a ^ b, the last xorshift step.
                        int sumZ7 = (~(sumZ5 & sumZ6)) & (sumZ6 | sumZ5);
                        // An odd parity replaces the seed in slot 3 with the mixed value; an even
                        // parity stores it in slot 2 instead.
                        if (rotorParity5 != 0) {
                            holderD[0] = sumZ7;
                        } else {
                            holderC[0] = sumZ7;
                        }
                        return out5;
                    }
                }
                l3: {
                    // When seedB has the 0x20 bit set, all checks below are skipped and the
                    // default result at the end is built.
                    if ((seedB & 32) == 0) {
                        l4: {
                            l5: {
                                char[] emptyH;
                                char charC;
                                char[] emptyI;
                                char[] emptyJ;
                                float length;
                                Exception exception;
                                l6: {
                                    char[] emptyK;
                                    char charD;
                                    char[] emptyL;
                                    char[] emptyM;
                                    int scrollBar;
                                    try {
                                        // Above SDK level 33 only the decode inputs are prepared
                                        // and control jumps past this block to the path that reads
                                        // Long values; older levels compare a reflected string
                                        // instead.
                                        if (Build.VERSION.SDK_INT > 33) {
                                            emptyH = new char[]{};
                                            int touchA = -(ViewConfiguration.getTouchSlop() >> 8);
                                            // touchA is zero for a touch slop below 256, giving a
                                            // key char of 25816.
                                            charC = (char) ((touchA ^ 25816) + ((touchA & 25816) << 1));
                                            emptyI = new char[]{};
                                            emptyJ = new char[]{};
                                            // PointF.length(0, 0) is 0.0f, which later sets the
                                            // decode offsets: -1 when compared with 2.0f and 0
                                            // when compared with 0.0f.
                                            length = PointF.length(0.0f, 0.0f);
                                            break l6;
                                        }
                                        emptyK = new char[]{};
                                        // The tap timeout shifted right by 16 is zero below 65536,
                                        // giving a key char of 60528.
                                        charD = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 60528);
                                        emptyL = new char[]{};
                                        emptyM = new char[]{};
                                        scrollBar = ViewConfiguration.getScrollBarSize();
                                    } catch (Exception err) {
                                        exception = err;
                                        break l5;
                                    }
                                    int touchB = -(scrollBar >> 8);
                                    int touchC = touchB * 755;
                                    int touchD = (touchC & 0xb375cd3d) + (touchC | 0xb375cd3d);
                                    int notTouchB = ~touchB;
                                    int touchE = ~(notTouchB | 0x1dade8f3) | ~((notTouchB ^ seed) | (notTouchB & seed));
                                    int touchF = ~((seed ^ 0x1dade8f3) | (seed & 0x1dade8f3));
                                    int touchG = -(-((touchE ^ touchF | touchE & touchF) * (-754)));
                                    int touchH = (touchD ^ touchG) + ((touchG & touchD) << 1);
                                    int notTouchB2 = ~touchB;
                                    // rotorB becomes (rotorA + 95) % 128, and an even sum takes
                                    // the first formula for touchI.
                                    int rotorNext3 = rotorA + 95;
                                    rotorB = rotorNext3 % 128;
                                    int rotorParity6 = rotorNext3 % 2;
                                    Object method2;
                                    char[] emptyN;
                                    int indexVal;
                                    int classKey5;
                                    try {
                                        int touchI;
                                        if (rotorParity6 == 0) {
                                            int touchJ = notTouchB2 | 0x1dade8f3;
                                            int touchK = ~((touchJ ^ seed) | (touchJ & seed));
                                            int touchL = (notSeed ^ touchB) | (notSeed & touchB);
                                            int touchM = ~(touchL ^ 0x1dade8f3 | touchL & 0x1dade8f3);
                                            int touchN = (touchK ^ touchM) | (touchM & touchK);
                                            // 0xfffffd0e is ~0x2f1, so by the sum identity this is
                                            // touchN + ~0x2f1, that is touchN - 754.
                                            int touchO = (touchN ^ 0xfffffd0e) + ((touchN & ~0x2f1) << 1);
                                            touchI = (touchH & touchO) + (touchO | touchH);
                                        } else {
                                            int touchJ = touchB | notSeed;
                                            int touchK = ~(touchJ ^ 0x1dade8f3 | touchJ & 0x1dade8f3);
                                            // a - ~b - 1 is a + b, and the double negation
                                            // cancels, so touchI is touchH plus the masked term
                                            // times -754.
                                            touchI = touchH - ~-(-((touchK
                                                    | ~(notTouchB2 ^ 0x1dade8f3 | notTouchB2 & 0x1dade8f3 | seed)) * -754)) - 1;
                                        }
                                        // touchP is touchI plus 754 times the masked term, and
                                        // becomes the offset for decoding the name passed to the
                                        // reflected String method.
                                        int touchP = touchI - ~-(-(754 * (notTouchB2 & notSeed | notTouchB2 ^ notSeed))) - 1;
                                        Object[] nameArr = new Object[1];
                                        decodeString(emptyK, charD, emptyL, emptyM, touchP, nameArr);
                                        String name = (String) nameArr[0];
                                        try {
                                            Object[] nameArgs = {name};
                                            Object handle = ReflectionCache.lookup(-1381068918);
                                            if (handle == null) {
                                                int span = MotionEvent.axisFromString("") + 125;
                                                char spanChar = (char) TextUtils.getOffsetAfter("", 0);
                                                int spanB = 4 - ImageFormat.getBitsPerPixel(0);
                                                byte zero = (byte) 0;
                                                byte zero1 = (byte) zero;
                                                Object[] nameArr2 = new Object[1];
                                                decodeName(zero, zero1, (byte) zero1, nameArr2);
                                                handle = ReflectionCache.resolve(span, spanChar, spanB, -1082890511, false, (String) nameArr2[0], new Class[]{String.class});
                                            }
                                            // method2 holds whatever the reflected static method
                                            // returns for the decoded name; it is later compared
                                            // with another decoded string.
                                            method2 = ((Method) handle).invoke(null, nameArgs);
                                        } catch (Throwable err) {
                                            Throwable cause = err.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw err;
                                        }
                                        emptyN = new char[]{};
                                        indexVal = TextUtils.indexOf("", '0');
                                        classKey5 = OpenSSLX509CertificateFactory$2.c();
                                    } catch (Exception err) {
                                        exception = err;
                                        break l5;
                                    }
                                    int notIndex = ~indexVal;
                                    int indexA = indexVal * -381 + 5374080 - ~(notIndex * -191) - 1;
                                    int notClassKey6 = ~(classKey5 ^ 27990 | classKey5 & 27990);
                                    int indexB = (indexVal & notClassKey6 | indexVal ^ notClassKey6) * 191;
                                    int indexC = (indexA & indexB) + (indexB | indexA);
                                    int indexD = ~(notIndex | 27990) | ~((~classKey5) | 27990);
                                    int rotorCopy2 = rotorA;
                                    // rotorB becomes (rotorA + 51) % 128, and its parity only
                                    // changes how the decode key is formed.
                                    int rotorMix5 = (rotorCopy2 ^ 51) + ((rotorCopy2 & 51) << 1);
                                    rotorB = rotorMix5 % 128;
                                    int rotorParity7 = rotorMix5 % 2;
                                    try {
                                        Object method3;
                                        if (rotorParity7 == 0) {
                                            // % binds tighter than >>, so indexC is shifted by 191
                                            // % indexD, using its low five bits; an indexD of 0
                                            // throws ArithmeticException, caught below and leading
                                            // to the default result.
                                            char charE = (char) (indexC >> 191 % indexD);
                                            char[] emptyO = {'\ub481'};
                                            char[] emptyP = {};
                                            int offsetD = -(-TextUtils.getOffsetBefore("", 0));
                                            Object[] nameArr3 = new Object[1];
                                            // (a & b) + (a | b) is a + b, so the offset is offsetD
                                            // + 0xd95154d7.
                                            decodeString(emptyN, charE, emptyO, emptyP, (offsetD & 0xd95154d7) + (offsetD | 0xd95154d7), nameArr3);
                                            method3 = nameArr3[0];
                                        } else {
                                            int indexE = indexD * 191;
                                            char[] emptyO = {'\ub481'};
                                            char[] emptyP = {};
                                            int offsetE = -TextUtils.getOffsetBefore("", 0);
                                            Object[] nameArr3 = new Object[1];
                                            decodeString(emptyN, (char) ((indexE & indexC) + (indexE | indexC)), emptyO, emptyP, ((offsetE | 0xd95154d7) << 1) - (offsetE ^ 0xd95154d7), nameArr3);
                                            method3 = nameArr3[0];
                                        }
                                        // A match leaves l4 and builds the masked-seed result; a
                                        // mismatch leaves l3 for the default result, and a null
                                        // method2 throws NullPointerException, caught below with
                                        // the same outcome.
                                        if (method2.equals((String) method3)) {
                                            break l4;
                                        }
                                        break l3;
                                    } catch (Exception err) {
                                        exception = err;
                                        break l5;
                                    }
                                }
                                // Only the path above SDK level 33 reaches here, which is the one
                                // that set length and the decode inputs.
                                int rotorNext4 = rotorA + 63;
                                rotorB = rotorNext4 % 128;
                                int rotorParity8 = rotorNext4 % 2;
                                long timeMask;
                                l7: {
                                    String name;
                                    try {
                                        // Both branches decode a name and pass it to the method
                                        // stored under key 533230939, which returns a Long; they
                                        // differ in the decode offset and in the constants used to
                                        // fold the Long into timeMask.
                                        if (rotorParity8 == 0) {
                                            Object[] nameArr = new Object[1];
                                            decodeString(emptyH, charC, emptyI, emptyJ, length > 2.0f ? 1 : (length == 2.0f ? 0 : -1), nameArr);
                                            String name1 = (String) nameArr[0];
                                            try {
                                                Object[] nameArgs = {name1};
                                                Object handle = ReflectionCache.lookup(533230939);
                                                if (handle == null) {
                                                    int span = 331 - View.combineMeasuredStates(0, 0);
                                                    char spanChar = (char) KeyEvent.getDeadChar(0, 0);
                                                    int spanB = TextUtils.indexOf("", '0', 0) + 6;
                                                    byte zero = (byte) 0;
                                                    byte zero1 = (byte) zero;
                                                    Object[] nameArr2 = new Object[1];
                                                    decodeName(zero, zero1, (byte) (zero1 + 2), nameArr2);
                                                    handle = ReflectionCache.resolve(span, spanChar, spanB, 219323424, false, (String) nameArr2[0], new Class[]{String.class});
                                                }
                                                // The Long is unboxed, so a null return throws
                                                // NullPointerException, which the catch below
                                                // rethrows.
                                                long longRes = (Long) ((Method) handle).invoke(null, nameArgs);
                                                long base = -14816957;
                                                long allOnes = -1;
                                                long baseInv = base ^ allOnes;
                                                long seedLong = seed;
                                                long factor = 566;
                                                long resInv = longRes ^ allOnes;
                                                // timeMask folds the returned long with seed and
                                                // fixed constants using long arithmetic, so nothing
                                                // wraps at 32 bits until the halves are taken apart
                                                // below.
                                                timeMask = (567 * base) + (-565 * longRes) + (-566 * ((baseInv | longRes) ^ allOnes | (baseInv | seedLong) ^ allOnes)) + (((resInv | base) ^ allOnes) * factor) + (factor * ((seedLong | (baseInv | resInv)) ^ allOnes)) + (-255817666);
                                                break l7;
                                            } catch (Throwable err) {
                                                // The cause is thrown inside the outer try, so an
                                                // Exception cause reaches catch (Exception) and the
                                                // default result, while an Error goes on to the
                                                // method's outer catch.
                                                Throwable cause = err.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw err;
                                            }
                                        }
                                        Object[] nameArr = new Object[1];
                                        decodeString(emptyH, charC, emptyI, emptyJ, length > 0.0f ? 1 : (length == 0.0f ? 0 : -1), nameArr);
                                        name = (String) nameArr[0];
                                    } catch (Exception err) {
                                        exception = err;
                                        break l5;
                                    }
                                    long longRes2;
                                    try {
                                        Object[] nameArgs = {name};
                                        Object handle = ReflectionCache.lookup(533230939);
                                        if (handle == null) {
                                            int span = Drawable.resolveOpacity(0, 0) + 331;
                                            char spanChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                            int spanB = Gravity.getAbsoluteGravity(0, 0) + 5;
                                            byte zero = (byte) 0;
                                            byte zero1 = (byte) zero;
                                            Object[] nameArr = new Object[1];
                                            decodeName(zero, zero1, (byte) (zero1 + 2), nameArr);
                                            handle = ReflectionCache.resolve(span, spanChar, spanB, 219323424, false, (String) nameArr[0], new Class[]{String.class});
                                        }
                                        longRes2 = (Long) ((Method) handle).invoke(null, nameArgs);
                                    } catch (Throwable err) {
                                        // The nested try turns an Exception thrown on unwrapping
                                        // into an exit from l5, which leads to the default result.
                                        try {
                                            Throwable cause = err.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw err;
                                        } catch (Exception err2) {
                                            exception = err2;
                                            break l5;
                                        }
                                    }
                                    try {
                                        long base = 1359799075;
                                        long uptime = SystemClock.uptimeMillis();
                                        long factor = -397;
                                        long allOnes = -1;
                                        long baseInv = base ^ allOnes;
                                        // The uptime is cut to its low 32 bits and sign-extended
                                        // back to long before mixing.
                                        long uptimeLow = (int) uptime;
                                        long uptimeInv = uptimeLow ^ allOnes;
                                        long mixed = (baseInv | longRes2) ^ allOnes;
                                        timeMask = (398 * base) + (-396 * longRes2) + ((((baseInv | uptimeInv) ^ allOnes) | mixed) | ((uptimeInv | longRes2) ^ allOnes)) * factor + (factor * mixed) + (397 * (uptimeLow | mixed | ((longRes2 ^ allOnes) | base) ^ allOnes)) + (-1630433698);
                                    } catch (Exception err) {
                                        exception = err;
                                        break l5;
                                    }
                                }
                                int notSeedD = ~(0x1cc09f9f | notSeed);
                                // + binds tighter than &, so the high 32 bits of timeMask are
                                // ANDed with the whole seed-derived sum, not only with the first
                                // constant.
                                int timeSum = (int) (timeMask >> 32) & 1905160562 + (~(0xc71649f4 | notSeed) | 0x18c0960b
                                        | ~(0xe33f6060 | notSeed) | ~(0x3ce9bf9f | seed)) * -84
                                        + (~(0xe33f6060 | seed) | 0x38e9b60b | notSeedD) * -84 + (0xc3164060 | notSeedD) * 84;
                                int rotorSnap4 = rotorB;
                                int rotorMix6 = ((rotorSnap4 | 29) << 1) - (rotorSnap4 ^ 29);
                                int rotorNext5 = rotorMix6 % 128;
                                rotorA = rotorNext5;
                                int rotorParity9 = rotorMix6 % 2;
                                // Likewise the low 32 bits of timeMask are ANDed with the full sum
                                // that follows.
                                int timeLow = (int) timeMask & -635053948 + (0xfefeffff | seed) * -627
                                        + (~(0x2b2b66c4 | seed) | 0xd581111a) * -627
                                        + (~(0xd4d4993b | notSeed) | ~(0xd581111a | seed)) * 627;
                                // (a & b) | (a ^ b) is a | b, so the masked-seed result is built
                                // only when the OR of both halves is exactly 1; any other value
                                // ends in break l3 and the default result.
                                if ((timeSum & timeLow | (timeSum ^ timeLow)) == 1) {
                                    // rotorB becomes (rotorNext5 + 41) % 128.
                                    int rotorMix7 = ((rotorNext5 | 41) << 1) - (rotorNext5 ^ 41);
                                    rotorB = rotorMix7 % 128;
                                    int rotorParity10 = rotorMix7 % 2;
                                    break l4;
                                }
                            }
                            break l3;
                        }
                        int rotorSnap5 = rotorB;
                        // rotorA becomes (rotorSnap5 + 113) % 128, and the parity picks the mask,
                        // the array layout and slots.
                        int rotorMix8 = ((rotorSnap5 | 113) << 1) - (rotorSnap5 ^ 113);
                        rotorA = rotorMix8 % 128;
                        int maskA;
                        Object[] out6;
                        int slots;
                        if (rotorMix8 % 2 != 0) {
                            // ~(seed & 31) & (seed | 31) is seed ^ 31, so seed 5 gives 26; the
                            // other branch computes seed ^ 0xa, so seed 5 gives 15.
                            maskA = ~(seed & 31) & (seed | 31);
                            out6 = new Object[5];
                            out6[1] = new int[0];
                            out6[2] = new int[1];
                            out6[4] = new int[1];
                            slots = 13;
                        } else {
                            maskA = seed & ~0xa | notSeed & 0xa;
                            out6 = new Object[4];
                            out6[0] = new int[1];
                            out6[2] = new int[1];
                            out6[3] = new int[1];
                            slots = 16;
                        }
                        ((int[]) out6[3])[0] = seed;
                        ((int[]) out6[0])[0] = maskA;
                        out6[1] = null;
                        // This sum starts from rotorSnap5 again, so rotorA becomes (rotorSnap5 +
                        // 9) % 128.
                        int rotorMix9 = (rotorSnap5 & 9) + (rotorSnap5 | 9);
                        rotorA = rotorMix9 % 128;
                        int rotorParity11 = rotorMix9 % 2;
                        int mixD = 762805230 + (~(0xf216fe80 | seed) | 0xc0016f) * 576
                                + (~(0xf2d6ffef | notSeed) | 0x20023080) * 576 - 1341965888;
                        int classKey6 = OpenSSLX509CertificateFactory$2.c();
                        // a - ~b - 1 is a + b, so mixE is (slots + mixD) * 868, with slots 13 or
                        // 16 from the branch above.
                        int mixE = slots * 868 - ~(mixD * 868) - 1;
                        int notSlots = ~slots;
                        int notClassKey7 = ~classKey6;
                        int rotorCopy3 = rotorA;
                        // rotorB becomes (rotorA + 85) % 128, and the parity selects the formulas
                        // for mixG, mixH and mixI.
                        int rotorMix10 = (rotorCopy3 ^ 85) + ((rotorCopy3 & 85) << 1);
                        int rotorNext6 = rotorMix10 % 128;
                        rotorB = rotorNext6;
                        int rotorParity12 = rotorMix10 % 2;
                        int mixF = ~(notClassKey7 & notSlots | notSlots ^ notClassKey7);
                        int mixG;
                        int mixH;
                        int mixI;
                        if (rotorParity12 == 0) {
                            int notMixD = ~mixD;
                            int notClassKey8 = ~classKey6;
                            int mixJ = ~(notClassKey8 & notMixD | notMixD ^ notClassKey8);
                            int mixK = (mixF & mixJ) | (mixF ^ mixJ);
                            // 0xfffffc9d is ~0x362, so the factor is mixK + ~0x362, that is mixK -
                            // 867.
                            mixG = mixE * ((mixK ^ 0xfffffc9d) + ((mixK & ~0x362) << 1));
                            int mixL = ~(notSlots ^ notMixD | notSlots & notMixD);
                            int mixM = ~(~slots | classKey6);
                            mixH = mixL & mixM | mixL ^ mixM;
                            mixI = notMixD | classKey6;
                        } else {
                            int notMixD = ~mixD;
                            int mixJ = ~(~classKey6 | notMixD);
                            int mixK = (mixF & mixJ | mixF ^ mixJ) * -867;
                            // mixG is mixE + mixK by the sum identity.
                            mixG = ((mixE | mixK) << 1) - (mixE ^ mixK);
                            int notSlots2 = ~slots;
                            int notMixD2 = ~mixD;
                            mixH = ~(notSlots2 & classKey6 | notSlots2 ^ classKey6) | ~((notMixD2 & notSlots2) | (notSlots2 ^ notMixD2));
                            mixI = notMixD & classKey6 | notMixD ^ classKey6;
                        }
                        int notMixI = ~mixI;
                        int mixN = -1734 * (mixH & notMixI | mixH ^ notMixI);
                        int mixO = (mixG & mixN) + (mixG | mixN);
                        int mixP = ~(~mixD | notSlots | ~classKey6);
                        int notSlots3 = ~slots;
                        int mixQ = notSlots3 & mixD | notSlots3 ^ mixD;
                        int mixR = ~(mixQ & classKey6 | mixQ ^ classKey6);
                        int mixS = (mixP & mixR) | (mixP ^ mixR);
                        int notMixD3 = ~mixD;
                        int mixT = ~(classKey6 | (notMixD3 & slots | notMixD3 ^ slots));
                        int mixU = -(-((mixT & mixS | mixS ^ mixT) * 867));
                        int mixV = (mixO & mixU) + (mixU | mixO);
                        int mixW = mixV * -496;
                        int mixX = -(-(seedC * -496));
                        int mixY = (mixW & mixX) + (mixW | mixX);
                        int notMixV = ~mixV;
                        int notSeedC3 = ~seedC;
                        int mixZ = notMixV ^ notSeedC3 | notMixV & notSeedC3;
                        int mixAA = -(-(~mixZ * 497));
                        int mixAB = ((mixY | mixAA) << 1) - (mixY ^ mixAA);
                        // rotorA becomes (rotorNext6 + 5) % 128.
                        int rotorNext7 = ((rotorNext6 | 5) << 1) - (5 ^ rotorNext6);
                        rotorA = rotorNext7 % 128;
                        int mixAC;
                        int mixAD;
                        if (rotorNext7 % 2 != 0) {
                            int mixAE = ~(mixZ | seed);
                            int notSeed2 = ~seed;
                            int mixAF = notSeedC3 | notSeed2;
                            int mixAG = ~(mixAF & mixV | mixAF ^ mixV);
                            // The shift distance is itself 497 shifted by a masked term, and only
                            // its low five bits take effect.
                            mixAC = mixAB >> (497 >> (mixAG & mixAE | mixAE ^ mixAG));
                            mixAD = ~(notMixV | notSeed2);
                            notMixV = ~mixV;
                        } else {
                            int mixAE = ~mixV;
                            int mixAF = mixAE & notSeedC3 | mixAE ^ notSeedC3;
                            int mixAG = ~(mixAF & seed | mixAF ^ seed);
                            int notSeed3 = ~seed;
                            int mixAH = notSeedC3 & notSeed3 | notSeedC3 ^ notSeed3;
                            int mixAI = ~(mixAH & mixV | mixAH ^ mixV);
                            int mixAJ = -(-((mixAI & mixAG | mixAG ^ mixAI) * 497));
                            // mixAC is mixAJ + mixAB by the sum identity.
                            mixAC = ((mixAJ & mixAB) << 1) + (mixAB ^ mixAJ);
                            mixAD = ~(notMixV ^ notSeed3 | notSeed3 & notMixV);
                        }
                        int mixAK = ~(notMixV & seedC | notMixV ^ seedC);
                        int mixAL = (mixAD & mixAK) | (mixAD ^ mixAK);
                        int mixAM = mixV | ~seedC;
                        int mixAN = ~(mixAM & seed | mixAM ^ seed);
                        int mixAO = 497 * (mixAL & mixAN | (mixAL ^ mixAN));
                        int mixAP = (mixAC ^ mixAO) + ((mixAO & mixAC) << 1);
                        // mixAP goes through the 13, 17 and 5 xorshift triple; the last
                        // expression, (a & ~b) | (b & ~a), is a ^ b.
                        int mixAQ = mixAP ^ (mixAP << 13);
                        int mixAR = mixAQ >>> 17;
                        int mixAS = (mixAQ | mixAR) & (~(mixAQ & mixAR));
                        int mixAT = mixAS << 5;
                        int mixAU = (mixAS & (~mixAT)) | (mixAT & (~mixAS));
                        ((int[]) out6[2])[0] = mixAU;
                        return out6;
                    }
                }
                // The default result keeps seed in slots 0 and 3 and stores in slot 2 a value
                // mixed from seed and seedC.
                Object[] out7 = new Object[4];
                int[] holderE = (int[]) (out7[0] = new int[1]);
                int[] holderF = (int[]) (out7[2] = new int[1]);
                ((int[]) (out7[3] = new int[1]))[0] = seed;
                holderE[0] = seed;
                out7[1] = null;
                int finalA = 2071229888 + ~(0xdefffbbf | seed) * 623 + (0x40080e | notSeed) * -623
                        + (~(0xd84a682f | seed) | 0x21000440 | ~(0x6f59b9e | seed)) * 623;
                // -1 - ~x is x, so finalB is finalA * 561.
                int finalB = -1 - ~(finalA * 561);
                int notSeedE = ~seed;
                int finalC = -(-(~notSeedE * (-560)));
                int finalD = ((finalB | finalC) << 1) - (finalB ^ finalC) + (~(~finalA | seed) * (-560));
                int finalE = -(-(~(notSeedE | finalA) * 560));
                int finalF = ((finalD | finalE) << 1) - (finalE ^ finalD);
                // finalG is seedC + finalF, which then passes through the xorshift triple.
                int finalG = (seedC ^ finalF) + ((seedC & finalF) << 1);
                int finalH = finalG << 13;
                int finalI = (finalG | finalH) & (~(finalG & finalH));
                int finalJ = finalI >>> 17;
                int finalK = (finalI ^ finalJ) & (~(finalI & finalJ));
                int finalL = finalK << 5;
                ((int[]) holderF)[0] = ((finalK | finalL) & (~(finalK & finalL)));
                return out7;
            }
            // This code runs only when a step inside l1 failed; the cause is rethrown when
            // present, as with reflective calls.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of length * 3 + 1 bytes: the first is 122 - shift * 56, and each next one
     * subtracts the table entry after the last one read, starting at index offset + 5. Only the
     * low 8 bits of each value are kept, and the two-argument String constructor with high byte 0
     * maps every byte to a char from 0 to 255.
     */
    private static String decodeLabel(byte offset, short length, int shift) {
        int pos = offset + 4;
        int size = length * 3;
        byte[] bytes = lookupBytes;
        int value = 122 - (shift * 56);
        byte[] outBytes = new byte[size + 1];
        int outIndex;
        if (bytes == null) {
            outIndex = 0;
            value = (value + (-pos));
        } else {
            outIndex = 0;
        }
        while (true) {
            outBytes[outIndex] = (byte) value;
            pos++;
            if (outIndex == size) {
                // The loop returns right after writing the byte at index size, so a length of 0
                // writes one byte and reads nothing from the table.
                return new String(outBytes, 0);
            }
            outIndex++;
            value = (value + (-bytes[pos]));
        }
    }

    /**
     * The instance handed to AmsEnterMessage.c each time run executes.
     */
    private AmsEnterMessage enterMessage;

    public EnterMessageTask(AmsEnterMessage enterMessage) {
        this.enterMessage = enterMessage;
    }

    /**
     * Builds a string of 1 - 4 * byteA bytes, starting from 97 + shortB and subtracting table
     * entries read from index 4 - 2 * shortA. Every call in probeDevice passes 0 for byteA, so
     * those calls get a one-char name that varies only with shortB and never read the table; a
     * byteA of -1 would give five bytes.
     */
    private static void decodeName(short shortA, byte byteA, short shortB, Object[] out) {
        int start = 4 - (shortA * 2);
        int scaled = byteA * 4;
        byte[] bytes = decodeKeyBytes;
        int value = 97 + shortB;
        byte[] outBytes = new byte[1 - scaled];
        int limit = 0 - scaled;
        int outIndex = -1;
        if (bytes == null) {
            int pos = start;
            pos++;
            outIndex = -1;
            value = limit + (-start);
            start = pos;
        }
        while (true) {
            outIndex++;
            outBytes[outIndex] = (byte) value;
            // limit is the last index of outBytes, so the loop ends after filling the array.
            if (outIndex == limit) {
                out[0] = new String(outBytes, 0);
                return;
            }
            byte next = bytes[start];
            start++;
            value = value + (-next);
        }
    }

    /**
     * run sets rotorA to (rotorB + 111) % 128 and passes the stored instance to AmsEnterMessage.c;
     * an odd sum then throws NullPointerException, otherwise rotorA is set again from rotorB +
     * 113. For example, rotorB 49 gives 160, so rotorA is 32, no exception follows, and rotorA
     * ends at 34.
     */
    @Override  // java.lang.Runnable
    public final void run() {
        int unused = 2 % 2;
        int nextLow = rotorB + 111;
        rotorA = nextLow % 128;
        int parity = nextLow % 2;
        AmsEnterMessage.c(enterMessage);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextHigh = rotorB + 113;
        rotorA = nextHigh % 128;
        int parity2 = nextHigh % 2;
    }

    /**
     * The cast to the type parameter T is unchecked, so the same Throwable object is thrown
     * whatever its type, and Java's checked-exception rules accept it without a throws clause; the
     * declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
