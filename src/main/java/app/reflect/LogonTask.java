/*
 * Runs a stored logon error through LogonActivity.onLogonError when the task executes, and holds
 * static helpers that build strings from packed int or byte data and assemble a four-slot array of
 * int holders from an expected value, a tolerance mask and a salt. buildDeviceProbe is the main
 * consumer: it gets class, method, field and key names from decryptIntKeyed and decryptByteKeyed,
 * then reaches framework methods and fields reflectively through ReflectionCache, fetching by
 * integer key and resolving on a miss. The static methods share the counters cursor, nextSlot,
 * callCounter and slotCounter, stepping them modulo 128 and using the parity of each unreduced sum
 * to pick a branch. Reflective failures are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow, so callers see the original exception type.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.model.SBGError;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import org.qualaro.bank.logon.activity.LogonActivity;

public final class LogonTask implements Runnable {
    /**
     * Byte table walked by decodeString; each step subtracts the entry at the moving position from
     * the running byte value.
     */
    private static final byte[] emptyKeyTable = {};
    /**
     * Shifted or offset by small constants at the decodeString call sites to form their offset and
     * length arguments.
     */
    private static final int keyOffset = 7;
    /**
     * Read by decryptIntKeyed as the base of its branch sums; this file never assigns it, so each
     * checkpoint adds its constant to the same base on every call.
     */
    private static int callCounter = 0;
    /**
     * Receives (callCounter + constant) % 128 at each decryptIntKeyed checkpoint, so it stays
     * within 0 to 127 while callCounter is non-negative.
     */
    private static int slotCounter = 1;
    /**
     * Byte table walked by decryptByteKeyed; buildDeviceProbe also negates its entry at index 2 to
     * form the key argument passed there.
     */
    private static final byte[] keyTable = {};
    /**
     * Its low four bits form the id handed to decryptByteKeyed in the fallback checks of
     * buildDeviceProbe.
     */
    private static final int keyLength = 18;
    /**
     * Branch counter shared by buildDeviceProbe and run; checkpoints store a sum reduced modulo
     * 128 here or in nextSlot, and the next checkpoint often starts from the other one, so the
     * order of calls affects later branch choices.
     */
    private static int cursor = 0;
    /**
     * Partner of cursor: most checkpoints read one of the two counters and write the other, both
     * kept in 0 to 127 by the modulo.
     */
    private static int nextSlot = 1;
    /**
     * Source words for the round keys in decryptIntKeyed; each entry goes through a reflectively
     * found int-to-int method before use, and the rounds read converted entries 0 through 17.
     */
    private static int[] cachedKeys = {};

    // Decrypts packed int pairs into a string; the round function is resolved reflectively.
    private static void decryptIntKeyed(int length, int[] data, Object[] out) {
        try {
            int parity = 2 % 2;
            // WordHelper carries the block state: first and third hold the two 32-bit halves,
            // second is the index into data of the current pair, and the same instance is handed
            // to the reflective round and advance methods.
            WordHelper helper = new WordHelper();
            // Each pair of ints yields four 16-bit chars, so dest holds data.length * 2 chars; the
            // final string takes the first length of them, and a larger length makes the String
            // constructor throw IndexOutOfBoundsException.
            char[] chunk = new char[4];
            char[] dest = new char[data.length * 2];
            int[] keys = cachedKeys;
            Throwable failure;
            // Failures in the two key conversions leave this block through break decrypt and reach
            // the unwrapping code after it; failures inside the block loop take a different exit,
            // noted there.
            decrypt: {
                if (keys != null) {
                    // Example: with callCounter 0 the sum is 41, slotCounter becomes 41, and the
                    // odd parity starts the conversion at index 0; an even sum would start at 1
                    // and leave transformed[0] at 0.
                    int counter = callCounter + 41;
                    slotCounter = counter % 128;
                    int keyCount;
                    int[] transformed;
                    int index;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int step = callCounter + 5;
                        slotCounter = step % 128;
                        int stepParity = step % 2;
                        int key = keys[index];
                        int converted;
                        try {
                            Object[] args = {key};
                            // lookup returns the Method held for the integer key or null; on null,
                            // resolve is asked to build it from the computed table index, tag and
                            // name length, a fixed key and a name from decodeString, with a single
                            // int parameter type.
                            Object method = ReflectionCache.lookup(1147485546);
                            if (method == null) {
                                // The table index, tag and name length are computed at run time
                                // from framework calls rather than written as literals, then
                                // passed to resolve.
                                int tableIndex = 316 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int nameLength = 5 - TextUtils.getOffsetBefore("", 0);
                                byte first = (byte) (keyOffset - 5);
                                byte second = (byte) (first - 2);
                                method = ReflectionCache.resolve(tableIndex, tag, nameLength, 1455412241, false,
                                        decodeString(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The method is static, so the receiver is null; its Integer result is
                            // unboxed, and a null result would throw NullPointerException, which
                            // the catch below takes like any other failure.
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        transformed[index] = converted;
                    }
                    keys = transformed;
                }
                // keyCount sizes roundKeys; System.arraycopy below then fills them from a fresh
                // conversion of cachedKeys, so that conversion must yield at least keyCount
                // entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cachedKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] converted = new int[sourceCount];
                    // The second conversion walks every entry from index 0 through the same
                    // reflective method, whatever parity the first pass used.
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(1147485546);
                            if (method == null) {
                                int tableIndex = 316 - Color.red(0);
                                char tag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                byte first = (byte) (keyOffset - 5);
                                byte second = (byte) (first - 2);
                                method = ReflectionCache.resolve(tableIndex, tag, nameLength, 1455412241, false,
                                        decodeString(first, second, (byte) second), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        converted[index] = value;
                    }
                    sourceKeys = converted;
                }
                // roundKeys is a private copy, so the in-place reversals below never change
                // cachedKeys.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // The block index starts at 0; inside the loop only the reflective advance call at
                // the end of each block can move it.
                helper.second = 0;
                int counter = callCounter + 89;
                slotCounter = counter % 128;
                int counterParity = counter % 2;
                rounds: while (true) {
                    // Two ints are read per block, so when the index sits on the last element,
                    // reading data[second + 1] throws ArrayIndexOutOfBoundsException.
                    if (helper.second < data.length) {
                        // Each int is split into its high and low 16-bit halves as chars and
                        // rejoined; chars are unsigned, so the rejoined word equals the original:
                        // 0x12345678 gives 0x1234 and 0x5678 and back 0x12345678, and -1 gives
                        // 0xFFFF twice and back -1.
                        chunk[0] = (char) (data[helper.second] >> 16);
                        chunk[1] = (char) data[helper.second];
                        chunk[2] = (char) (data[helper.second + 1] >> 16);
                        chunk[3] = (char) data[helper.second + 1];
                        helper.first = (chunk[0] << 16) + chunk[1];
                        helper.third = (chunk[2] << 16) + chunk[3];
                        // Reversing the keys before the rounds and again after each block makes
                        // the rounds use them in reverse order while returning the array to its
                        // starting order for the next block.
                        WordHelper.reverseArray(roundKeys);
                        // Sixteen Feistel-style rounds: the left half is XORed with the round key,
                        // passed through WordHelper.tableLookup, and combined by the reflective
                        // method into the value that becomes the new right half.
                        for (int round = 0; round < 16; round++) {
                            helper.first ^= roundKeys[round];
                            int substituted = WordHelper.tableLookup(helper.first);
                            int mixed;
                            try {
                                // Argument order follows the (Object, int, Object, Object)
                                // signature resolved below: helper in slots 0, 2 and 3 and the
                                // substituted word in slot 1.
                                Object[] args = new Object[4];
                                args[3] = helper;
                                args[2] = helper;
                                args[1] = substituted;
                                args[0] = helper;
                                Object method = ReflectionCache.lookup(-484294679);
                                if (method == null) {
                                    int tableIndex = (android.os.Process.myPid() >> 22) + 413;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char tag = (char) (33889
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(tableIndex, tag, nameLength, -235350382, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The returned int is the new right half, while helper.first takes
                                // the old right half, so the halves swap every round.
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // break rounds, like the plain break after the advance call,
                                // leaves the while loop with failure set and continues at the
                                // string construction after it, not at the unwrapping code.
                                break rounds;
                            }
                            helper.first = helper.third;
                            helper.third = mixed;
                        }
                        // Undo the swap from the last round, then XOR the halves with round keys
                        // 16 and 17; for an 18-entry array, after reversal these are the entries
                        // that started at indexes 1 and 0.
                        int swap = helper.first;
                        helper.first = helper.third;
                        helper.third = swap;
                        helper.third ^= roundKeys[16];
                        helper.first ^= roundKeys[17];
                        int firstWord = helper.first;
                        int thirdWord = helper.third;
                        // The unsigned shift splits the high half, though the char cast keeps only
                        // the low 16 bits either way.
                        chunk[0] = (char) (helper.first >>> 16);
                        chunk[1] = (char) helper.first;
                        chunk[2] = (char) (helper.third >>> 16);
                        chunk[3] = (char) helper.third;
                        // Restores the starting key order before the next block.
                        WordHelper.reverseArray(roundKeys);
                        // The output position is twice the int index: the pair at data[i] and
                        // data[i + 1] fills dest[2i] through dest[2i + 3].
                        dest[helper.second * 2] = chunk[0];
                        dest[helper.second * 2 + 1] = chunk[1];
                        dest[helper.second * 2 + 2] = chunk[2];
                        dest[helper.second * 2 + 3] = chunk[3];
                        try {
                            // The advance method receives helper twice with signature (Object,
                            // Object); it is the only step that can change helper.second before
                            // the next block.
                            Object[] args = {helper, helper};
                            Object method = ReflectionCache.lookup(305921719);
                            if (method == null) {
                                int tableIndex = 428 - View.resolveSize(0, 0);
                                char tag = (char) (View.getDefaultSize(0, 0) + 23577);
                                int nameLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte first = (byte) (keyOffset >>> 2);
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(tableIndex, tag, nameLength, 14751692, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the while loop with whatever index the advance
                            // call left in helper.second.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // dest can hold more chars than length; only the first length chars form the
                    // string and the rest are dropped.
                    String text = new String(dest, 0, length);
                    int finish = callCounter + 27;
                    slotCounter = finish % 128;
                    if (finish % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The caller gets the string through out[0], so out needs at least one slot.
                    out[0] = text;
                    return;
                }
            }
            // invoke wraps exceptions from the target method in InvocationTargetException;
            // rethrowing the cause surfaces the target's own exception, and failure itself is
            // rethrown when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable without wrapping, letting checked exceptions
            // escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a four-slot result of int holders from the inputs and several runtime checks.
    public static Object[] buildDeviceProbe(Context context, int expected, int tolerance, int salt) {
        try {
            int parity = 2 % 2;
            // Example: cursor 126 gives step 129, nextSlot 1 and odd parity.
            int step = cursor + 3;
            int stepMod = step % 128;
            nextSlot = stepMod;
            // The block body runs only for a null context; a non-null context breaks out to the
            // probing path below on either parity.
            withContext: {
                if (step % 2 == 0) {
                    int trap = 61 / 0;
                    if (context != null) {
                        break withContext;
                    }
                } else if (context != null) {
                    break withContext;
                }
                // (a & b) + (a | b) equals a + b, so choice is stepMod + 49; stepMod 3 gives 1 +
                // 51 = 52.
                int choice = (stepMod & 0x31) + (stepMod | 0x31);
                cursor = choice % 128;
                Object[] result;
                if (choice % 2 != 0) {
                    result = new Object[3];
                    result[1] = new int[0];
                    result[4] = new int[0];
                    result[5] = new int[1];
                } else {
                    result = new Object[4];
                    result[0] = new int[1];
                    result[2] = new int[1];
                    result[3] = new int[1];
                }
                // ((a | b) << 1) - (a ^ b) is also a + b: stepMod 2 gives 214 - 107 = 107, that is
                // 2 + 105.
                int branch = ((stepMod | 0x69) << 1) - (stepMod ^ 0x69);
                cursor = branch % 128;
                if (branch % 2 != 0) {
                    ((int[]) result[5])[1] = expected;
                } else {
                    ((int[]) result[3])[0] = expected;
                }
                int marker = ((stepMod | 0x69) << 1) - (stepMod ^ 0x69);
                int markerMod = marker % 128;
                cursor = markerMod;
                int markerParity = marker % 2;
                ((int[]) result[0])[0] = expected;
                result[1] = null;
                // base depends only on expected; the constant masks and weights form a mixed
                // boolean-arithmetic expression evaluated in wrapping 32-bit arithmetic.
                int base = 732211187 + (~(expected | 0x235e2c1d) | 0xf4b2f8ae) * -465
                        + (0x235e2c1d | ~(0xf4b2f8ae | expected)) * 930 + (0xf7fefcbf | expected) * 465;
                // By the same identity tick is markerMod + 59, and nextSlot takes it modulo 128.
                int tick = (markerMod & 0x3b) + (markerMod | 0x3b);
                int tickMod = tick % 128;
                nextSlot = tickMod;
                int tickParity = tick % 2;
                int scaledBase = base * -667;
                int notBase = ~base;
                int notExpected = ~expected;
                int notEither = notBase & notExpected | notBase ^ notExpected;
                int selector = (tickMod & 0x55) + (tickMod | 0x55);
                cursor = selector % 128;
                int folded;
                // selector is tickMod + 85, and its parity picks one of two formulas that fold
                // base and expected into a single word.
                if (selector % 2 != 0) {
                    int product = scaledBase * (-668 % notEither);
                    int inverted = ~base;
                    folded = product / (1336 / ~(inverted | expected)) + (668 << (expected | inverted));
                } else {
                    int inverted = ~base;
                    int partial = scaledBase - ~(notEither * -668) - 1
                            - ~-(-(~(inverted ^ expected | inverted & expected) * 1336)) - 1;
                    int term = -(-((expected & inverted | expected ^ inverted) * 668));
                    folded = (partial & term) + (term | partial);
                }
                // The seed from SeedSource enters the hash alongside folded and salt.
                int seed = SeedSource.nextSeed();
                // -~x - 1 equals x, so weighted is folded * -1965 + salt * 984; for x = 5, -~5 - 1
                // is 6 - 1 = 5.
                int weighted = folded * -1965 - ~(salt * 984) - 1;
                int notSalt = ~salt;
                int saltTerm = -(-((notSalt & folded | folded ^ notSalt) * 983));
                // (a ^ b) + ((a & b) << 1) is a + b as well, the carry-save form of addition.
                int sum = (weighted ^ saltTerm) + ((weighted & saltTerm) << 1);
                int notFolded = ~folded;
                int invertedSalt = ~salt;
                int notSeed = ~seed;
                int neither = ~(invertedSalt & notSeed | invertedSalt ^ notSeed);
                int seedTerm = -(-((notFolded & neither | notFolded ^ neither) * -983));
                int total = (sum & seedTerm) + (seedTerm | sum);
                int foldedInverse = ~folded;
                int seedMask = ~(notSeed | foldedInverse);
                int saltMask = ~(salt & foldedInverse | foldedInverse ^ salt);
                int slot = nextSlot;
                int tock = (slot ^ 0x33) + ((slot & 0x33) << 1);
                cursor = tock % 128;
                int tockParity = tock % 2;
                int maskTerm = 983 * (seedMask & saltMask | seedMask ^ saltMask);
                int hash = (total & maskTerm) + (maskTerm | total);
                // The final steps are the xorshift sequence x ^= x << 13, x ^= x >>> 17, x ^= x <<
                // 5; (a | b) & ~(a & b) and ~a & b | ~b & a are both XOR.
                int shifted = hash ^ hash << 13;
                int high = shifted >>> 17;
                int mixed = (shifted | high) & ~(shifted & high);
                int low = mixed << 5;
                ((int[]) result[2])[0] = ~mixed & low | ~low & mixed;
                return result;
            }
            // Reached for a non-null context; entry is stepMod + 69 by the carry-save identity.
            int entry = (stepMod ^ 0x45) + ((stepMod & 0x45) << 1);
            cursor = entry % 128;
            int entryParity = entry % 2;
            Throwable failure;
            // Failures from the indexOf call or the reflective class and method lookups are stored
            // in failure and leave this block; they are unwrapped and rethrown after it.
            probing: {
                int indexOf;
                try {
                    indexOf = TextUtils.indexOf("", '0', 0);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break probing;
                }
                // classNameLength is built from indexOf and expected through the same addition
                // identities and sets how many chars of the decrypted class name are kept.
                int scaled = indexOf * 659;
                int notIndex = ~indexOf;
                int lowMask = ~(notIndex & 0x18 | notIndex ^ 0x18);
                int highMask = ~(0xffffffe7 ^ indexOf | ~0x18 & indexOf);
                int combinedMask = lowMask ^ highMask | lowMask & highMask;
                int expectedMask = ~(indexOf ^ expected | indexOf & expected);
                int tick = nextSlot + 5;
                cursor = tick % 128;
                int tickParity = tick % 2;
                int partial = ((scaled | 0xffffc268) << 1) - (scaled ^ 0xffffc268)
                        + (combinedMask ^ expectedMask | combinedMask & expectedMask) * -658
                        + ~(0xffffffe7 ^ indexOf | ~0x18 & indexOf) * 658;
                int inverseMask = ~(0xffffffe7 ^ indexOf | ~0x18 & indexOf);
                int neither = ~(indexOf | expected);
                int term = (neither & inverseMask | inverseMask ^ neither) * 658;
                int classNameLength = (partial & term) + (term | partial);
                Object contextValue;
                try {
                    int[] classNameData = {};
                    Object[] classNameOut = new Object[1];
                    // decryptIntKeyed writes the name into classNameOut[0]; Class.forName then
                    // needs it to name a loadable class, else ClassNotFoundException goes to the
                    // catch.
                    decryptIntKeyed(classNameLength, classNameData, classNameOut);
                    Class<?> contextClass = Class.forName((String) classNameOut[0]);
                    int methodNameLength = 17 - ~(ViewConfiguration.getJumpTapTimeout() >> 16);
                    int[] methodNameData = {};
                    Object[] methodNameOut = new Object[1];
                    decryptIntKeyed(methodNameLength, methodNameData, methodNameOut);
                    // getMethod with a null parameter list finds a public no-argument method,
                    // invoked on context as an instance method; its result is the object whose int
                    // field is tested below.
                    contextValue = contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break probing;
                }
                int turn = cursor + 53;
                nextSlot = turn % 128;
                int turnParity = turn % 2;
                int infoClassLength = 34 - ~MotionEvent.axisFromString("");
                int[] infoClassData = {};
                Object[] infoClassOut = new Object[1];
                decryptIntKeyed(infoClassLength, infoClassData, infoClassOut);
                // This Class.forName sits outside any inner try, so its ClassNotFoundException
                // goes straight to the outer catch and sneakyThrow, skipping the cause unwrapping.
                Class<?> infoClass = Class.forName((String) infoClassOut[0]);
                int emptyIndex = TextUtils.indexOf("", "");
                int seed = SeedSource.nextSeed();
                int start = emptyIndex * -51 + 265;
                int notSeed = ~seed;
                int seedOrIndex = notSeed ^ emptyIndex | notSeed & emptyIndex;
                int seedTerm = -(-(~(seedOrIndex ^ 5 | seedOrIndex & 5) * 52));
                int running = ((start | seedTerm) << 1) - (start ^ seedTerm);
                int invertedSeed = ~seed;
                int fiveMask = ~(~5 & invertedSeed | 0xfffffffa ^ invertedSeed);
                int indexMask = ~(0xfffffffa ^ emptyIndex | ~5 & emptyIndex);
                int joinedMask = fiveMask ^ indexMask | fiveMask & indexMask;
                int seedIndexMask = ~(invertedSeed ^ emptyIndex | invertedSeed & emptyIndex);
                int indexTerm = -(-((joinedMask ^ seedIndexMask | joinedMask & seedIndexMask) * -52));
                // fieldNameBase mixes emptyIndex, a fresh seed and constants; each parity branch
                // below derives the field name length from it.
                int fieldNameBase = (running ^ indexTerm) + ((running & indexTerm) << 1);
                int notEmptyIndex = ~emptyIndex;
                int slot = nextSlot;
                int flagTurn = (slot & 0x63) + (slot | 0x63);
                cursor = flagTurn % 128;
                Object[] probe;
                built: {
                    flagClear: {
                        // Both branches read an int field from contextValue and test its low bits,
                        // mask 3 on odd parity and mask 2 on even; a zero result breaks to
                        // flagClear and keeps expected in slot 0.
                        if (flagTurn % 2 != 0) {
                            int crossMask = ~(notEmptyIndex ^ invertedSeed | notEmptyIndex & invertedSeed);
                            int fiveIndexMask = ~(notEmptyIndex ^ 5 | notEmptyIndex & 5);
                            int fieldNameLength = fieldNameBase
                                    % ((crossMask & fiveIndexMask | crossMask ^ fiveIndexMask) * 52);
                            int[] fieldNameData = {};
                            Object[] fieldNameOut = new Object[1];
                            decryptIntKeyed(fieldNameLength, fieldNameData, fieldNameOut);
                            // getInt reads an instance field, so contextValue must be an instance
                            // of infoClass; a mismatch throws IllegalArgumentException to the
                            // outer catch.
                            if ((infoClass.getField((String) fieldNameOut[0]).getInt(contextValue) & 3) == 0) {
                                break flagClear;
                            }
                        } else {
                            int crossMask = ~(notEmptyIndex ^ invertedSeed | notEmptyIndex & invertedSeed);
                            int flippedIndex = ~emptyIndex;
                            int fiveIndexMask = ~(flippedIndex & 5 | flippedIndex ^ 5);
                            int maskTerm = -(-((fiveIndexMask & crossMask | crossMask ^ fiveIndexMask) * 52));
                            int[] fieldNameData = {};
                            Object[] fieldNameOut = new Object[1];
                            decryptIntKeyed((fieldNameBase & maskTerm) + (maskTerm | fieldNameBase), fieldNameData,
                                    fieldNameOut);
                            if ((infoClass.getField((String) fieldNameOut[0]).getInt(contextValue) & 2) == 0) {
                                break flagClear;
                            }
                        }
                        // Flag set: slot 0 gets expected with bit 0 flipped, since e & ~1 | ~e & 1
                        // is e ^ 1; 6 becomes 7 and 7 becomes 6, so slot 0 differs from expected
                        // on this path.
                        int notExpected = ~expected;
                        int flipped = expected & ~1 | notExpected & 1;
                        probe = new Object[4];
                        int[] valueSlot = (int[]) (probe[0] = new int[1]);
                        int[] hashSlot = new int[1];
                        probe[2] = hashSlot;
                        int[] expectedSlot = (int[]) (probe[3] = new int[1]);
                        int current = cursor;
                        int advance = ((current | 0x35) << 1) - (current ^ 0x35);
                        int advanceMod = nextSlot = advance % 128;
                        int advanceParity = advance % 2;
                        expectedSlot[0] = expected;
                        valueSlot[0] = flipped;
                        probe[1] = null;
                        // mix depends on expected only; it is folded with salt into salted, which
                        // feeds one of two hash variants chosen by the parity of shiftTurn.
                        int mix = -1881921742 + (0xf2b753ff | notExpected) * 1444
                                + (~(0x14b1cbb7 | expected) | 0xe2061048 | ~(0x19f967b7 | expected)) * -1444
                                + 1995773952;
                        int mixScaled = mix * -622;
                        int mixMask = ~mix | 0x10;
                        int mixPartial = (0x2700 & mixScaled) + (mixScaled | 0x2700)
                                - ~-(-(~(mixMask & expected | mixMask ^ expected) * 623)) - 1;
                        int invertedExpected = ~expected;
                        int bitMask = ~(~0x10 & mix | 0xffffffef ^ mix);
                        int bitTerm = (invertedExpected & bitMask | invertedExpected ^ bitMask) * -623;
                        int mixSum = (mixPartial ^ bitTerm) + ((bitTerm & mixPartial) << 1);
                        int notMix = ~mix;
                        int mixBitMask = ~(notMix ^ 0x10 | notMix & 0x10);
                        int mixExpectedMask = ~(notMix & expected | notMix ^ expected);
                        int unionMask = mixExpectedMask & mixBitMask | mixBitMask ^ mixExpectedMask;
                        int expectedBitMask = ~(expected ^ 0x10 | expected & 0x10);
                        int unionTerm = -(-((unionMask & expectedBitMask | unionMask ^ expectedBitMask) * 623));
                        int mixTotal = -(-((mixSum ^ unionTerm) + ((unionTerm & mixSum) << 1)));
                        int salted = (salt ^ mixTotal) + ((mixTotal & salt) << 1);
                        int shiftTurn = advanceMod + 13;
                        cursor = shiftTurn % 128;
                        // Parity picks which of the two mixing sequences fills the slot-2 hash.
                        if (shiftTurn % 2 != 0) {
                            int shiftedUp = salted + 13;
                            int xored = (shiftedUp | salted) & ~(salted & shiftedUp);
                            int shiftedDown = xored / 55;
                            int rehashed = ~xored & shiftedDown | ~shiftedDown & xored;
                            int shiftedLeft = (rehashed & ~1) + (rehashed | 0xfffffffe);
                            hashSlot[0] = ~rehashed & shiftedLeft | ~shiftedLeft & rehashed;
                            break built;
                        }
                        int shiftedUp = salted << 13;
                        int xored = (shiftedUp | salted) & ~(salted & shiftedUp);
                        int shiftedDown = xored >>> 17;
                        int rehashed = ~xored & shiftedDown | ~shiftedDown & xored;
                        int shiftedLeft = rehashed << 5;
                        hashSlot[0] = (rehashed | shiftedLeft) & ~(rehashed & shiftedLeft);
                        break built;
                    }
                    // Flag clear: slots 0 and 3 both hold expected, and the hash draws on
                    // totalMemory, a seed and salt.
                    int current = cursor;
                    int advance = (current & 0x1d) + (current | 0x1d);
                    int advanceMod = advance % 128;
                    nextSlot = advanceMod;
                    int advanceParity = advance % 2;
                    probe = new Object[4];
                    int[] valueSlot = (int[]) (probe[0] = new int[1]);
                    probe[2] = new int[1];
                    int[] expectedSlot = (int[]) (probe[3] = new int[1]);
                    int hop = ((advanceMod | 9) << 1) - (advanceMod ^ 9);
                    cursor = hop % 128;
                    int hopParity = hop % 2;
                    expectedSlot[0] = expected;
                    valueSlot[0] = expected;
                    probe[1] = null;
                    // The long is cast to int, keeping its low 32 bits.
                    int memory = (int) Runtime.getRuntime().totalMemory();
                    int mix = -1907264706 + (~(0x17f3f92 | memory) | 0x30004001) * 336
                            + (~(memory | 0x302a7301) | 0x1550c92) * -168
                            + (~(~memory | 0x302a7301) | 0x17f3f92) * 168;
                    int memorySeed = SeedSource.nextSeed();
                    int mixScaled = mix * 829;
                    int currentSlot = nextSlot;
                    int skip = ((currentSlot | 0x2b) << 1) - (currentSlot ^ 0x2b);
                    cursor = skip % 128;
                    int skipParity = skip % 2;
                    int notMix = ~mix;
                    int emptyMask = ~(notMix | 0xffffffff ^ notMix);
                    int notMemorySeed = ~memorySeed;
                    int seedMixMask = ~(notMemorySeed & mix | notMemorySeed ^ mix);
                    int maskTerm = -(-(-828 * (emptyMask & seedMixMask | emptyMask ^ seedMixMask)));
                    int mixSum = (mixScaled & maskTerm) + (mixScaled | maskTerm);
                    int jump = currentSlot + 115;
                    cursor = jump % 128;
                    int jumpParity = jump % 2;
                    int orTerm = -(-(-828 * (~memorySeed | mix)));
                    int mixTotal = ((mixSum | orTerm) << 1) - (orTerm ^ mixSum);
                    int inverseTerm = ~mix * 828;
                    // salt - ~X - 1 is salt + X, where X is the carry-save sum of mixTotal and
                    // inverseTerm.
                    int salted = salt - ~(((mixTotal | inverseTerm) << 1) - (inverseTerm ^ mixTotal)) - 1;
                    int xored = salted ^ salted << 13;
                    int shiftedDown = xored >>> 17;
                    int rehashed = (xored | shiftedDown) & ~(xored & shiftedDown);
                    int shiftedLeft = rehashed << 5;
                    ((int[]) probe[2])[0] = ~rehashed & shiftedLeft | ~shiftedLeft & rehashed;
                }
                // Only the flag-set branch changes slot 0, so this returns early exactly when the
                // field bit test was non-zero.
                if (((int[]) probe[0])[0] != expected) {
                    return probe;
                }
                Set entries;
                try {
                    // A static no-argument method returns the Set checked below; lookup and
                    // resolve follow the same key-then-build pattern as in decryptIntKeyed, with
                    // the name coming from decryptByteKeyed.
                    Object method = ReflectionCache.lookup(-799813283);
                    if (method == null) {
                        int tableIndex = android.os.Process.getGidForName("") + 282;
                        char tag = (char) (android.os.Process.myPid() >> 22);
                        int nameLength = 4 - android.os.Process.getGidForName("");
                        byte first = (byte) 3;
                        byte third = (byte) -keyTable[2];
                        Object[] nameOut = new Object[1];
                        decryptByteKeyed(first, (byte) (first - 3), third, nameOut);
                        method = ReflectionCache.resolve(tableIndex, tag, nameLength, -1031194586, false,
                                (String) nameOut[0], new Class[0]);
                    }
                    entries = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    // Failures here are not stored in failure: the cause, or the failure itself,
                    // is rethrown at once and ends in the outer catch.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The field lookup uses the same cache; resolve gets null parameter types because
                // a field has none.
                Object field = ReflectionCache.lookup(179173570);
                if (field == null) {
                    int tableIndex = 281 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char tag = (char) ExpandableListView.getPackedPositionType(0L);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                    byte first = (byte) 3;
                    byte third = (byte) -keyTable[2];
                    Object[] nameOut = new Object[1];
                    decryptByteKeyed(first, (byte) (first - 3), third, nameOut);
                    field = ReflectionCache.resolve(tableIndex, tag, nameLength, 410456505, false,
                            (String) nameOut[0], null);
                }
                sdkCheck: {
                    // Field.get(null) reads a static field and Set.contains compares with equals;
                    // if the first value is absent the second field is tried, and only when both
                    // are absent does control skip the API-level check.
                    if (!entries.contains(((Field) field).get(null))) {
                        int current = cursor;
                        int advance = (current & 0x25) + (current | 0x25);
                        nextSlot = advance % 128;
                        int advanceParity = advance % 2;
                        Object otherField = ReflectionCache.lookup(180097091);
                        if (otherField == null) {
                            int tableIndex = 280 - ExpandableListView.getPackedPositionChild(0L);
                            char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte[] table = keyTable;
                            byte first = (byte) table.length;
                            byte third = (byte) -table[2];
                            Object[] nameOut = new Object[1];
                            decryptByteKeyed(first, (byte) (first - 4), third, nameOut);
                            otherField = ReflectionCache.resolve(tableIndex, tag, nameLength, 409401656, false,
                                    (String) nameOut[0], null);
                        }
                        if (!entries.contains(((Field) otherField).get(null))) {
                            break sdkCheck;
                        }
                    }
                    // Only API level 30 exactly returns here; other levels continue to the
                    // fallback checks.
                    if (Build.VERSION.SDK_INT == 30) {
                        int currentSlot = nextSlot;
                        int advance = ((currentSlot | 0x63) << 1) - (currentSlot ^ 0x63);
                        int advanceMod = advance % 128;
                        cursor = advanceMod;
                        Object[] result;
                        if (advance % 2 != 0) {
                            result = new Object[4];
                            result[1] = new int[0];
                        } else {
                            result = new Object[4];
                            result[0] = new int[1];
                        }
                        result[2] = new int[1];
                        ((int[]) (result[3] = new int[1]))[0] = expected;
                        ((int[]) result[0])[0] = expected;
                        int hop = (advanceMod ^ 0x31) + ((advanceMod & 0x31) << 1);
                        nextSlot = hop % 128;
                        int mix;
                        if (hop % 2 == 0) {
                            result[1] = null;
                            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                            int notCpuTime = ~cpuTime;
                            mix = 1346654910 + (~(0x1340738a | notCpuTime) | 0x82a8c64) * 184
                                    + (cpuTime | 0x400a) * -184 + ~(0xe495401b | notCpuTime) * 184;
                            int trap = 90 / 0;
                        } else {
                            result[1] = null;
                            int notExpected = ~expected;
                            mix = -781638850
                                    + (~(0x1002bde6 | notExpected) | 0xc1520eaa | ~(0xeffd4219 | expected)) * -564
                                    + ~(expected | 0xefff4ebb) * 1128 + (~(notExpected | 0xc1520eaa) | 0x20ca2) * 564;
                        }
                        int current = cursor;
                        int skip = current + 27;
                        nextSlot = skip % 128;
                        int skipParity = skip % 2;
                        // (m << 1) - m is m, so doubled equals mix: 7 gives 14 - 7 = 7; salted is
                        // then salt + mix by the and-plus-or identity.
                        int doubled = -(-((mix << 1) - mix));
                        int salted = (salt & doubled) + (doubled | salt);
                        int xored = salted << 13 ^ salted;
                        int shiftedDown = xored >>> 17;
                        // rehashed is the XOR of xored and its shift, and slot 2 gets the last
                        // xorshift step, rehashed ^ rehashed << 5.
                        int rehashed = (xored | shiftedDown) & ~(xored & shiftedDown);
                        ((int[]) result[2])[0] = rehashed ^ rehashed << 5;
                        int jump = current + 45;
                        nextSlot = jump % 128;
                        if (jump % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                }
                fallback: {
                    // Setting bit 0x20 of tolerance skips these checks and goes straight to the
                    // default result with expected in slot 0.
                    if ((tolerance & 0x20) == 0) {
                        passed: {
                            Exception caught;
                            newerSdk: {
                                boolean matches;
                                try {
                                    // Above API level 33 the string comparison is bypassed and the
                                    // numeric check after newerSdk decides instead.
                                    if (Build.VERSION.SDK_INT > 33) {
                                        break newerSdk;
                                    }
                                    int alpha = Color.alpha(0);
                                    int[] keyData = {};
                                    Object[] keyOut = new Object[1];
                                    // (a ^ 0xd) + ((a & 0xd) << 1) is alpha + 13, the length
                                    // handed to decryptIntKeyed for the key name.
                                    decryptIntKeyed((alpha ^ 0xd) + ((alpha & 0xd) << 1), keyData, keyOut);
                                    String key = (String) keyOut[0];
                                    Object value;
                                    try {
                                        Object[] args = {key};
                                        Object method = ReflectionCache.lookup(-1381068918);
                                        if (method == null) {
                                            int tableIndex = View.combineMeasuredStates(0, 0) + 124;
                                            float length = PointF.length(0.0F, 0.0F);
                                            char tag = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                            int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                                            byte seedByte = keyTable[2];
                                            byte lowered = (byte) (seedByte - 1);
                                            Object[] nameOut = new Object[1];
                                            decryptByteKeyed(lowered, (byte) lowered, (byte) -seedByte, nameOut);
                                            method = ReflectionCache.resolve(tableIndex, tag, nameLength, -1082890511,
                                                    false, (String) nameOut[0], new Class[]{String.class});
                                        }
                                        // A static method taking one String; its result is
                                        // compared with a second decrypted string.
                                        value = ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    int expectedLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                                    int[] expectedData = {1079086513, -97070346};
                                    Object[] expectedOut = new Object[1];
                                    decryptIntKeyed(expectedLength, expectedData, expectedOut);
                                    // A null result makes equals throw NullPointerException; as an
                                    // Exception it is caught below and leads to the default
                                    // result, while Errors pass on to the outer catch.
                                    matches = value.equals((String) expectedOut[0]);
                                } catch (Exception problem) {
                                    caught = problem;
                                    break fallback;
                                }
                                int current = cursor;
                                int advance = ((current | 0x35) << 1) - (current ^ 0x35);
                                nextSlot = advance % 128;
                                int advanceParity = advance % 2;
                                // A match continues to the flipped result after passed; a mismatch
                                // takes the default result.
                                if (matches) {
                                    break passed;
                                }
                                break fallback;
                            }
                            int advance = nextSlot + 73;
                            cursor = advance % 128;
                            int advanceParity = advance % 2;
                            try {
                                int uptimeSign;
                                int clockSeed;
                                int factor;
                                // Parity only selects factor 50 or 29, which changes the computed
                                // key name length.
                                if (advanceParity != 0) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // uptimeSign is the negated sign of uptimeMillis: -1 for a
                                    // positive uptime and 0 for zero.
                                    uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    clockSeed = SeedSource.nextSeed();
                                    factor = 50;
                                } else {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    clockSeed = SeedSource.nextSeed();
                                    factor = 29;
                                }
                                int signTerm = uptimeSign * -1975;
                                int factorTerm = -(-(factor * 989));
                                int sum = (signTerm ^ factorTerm) + ((signTerm & factorTerm) << 1);
                                int notSign = ~uptimeSign;
                                int signFactorMask = ~(notSign & factor | notSign ^ factor);
                                int maskProduct = -(-((signFactorMask & clockSeed | clockSeed ^ signFactorMask) * 988));
                                int accumulated = ((sum | maskProduct) << 1) - (maskProduct ^ sum);
                                int notFactor = ~factor;
                                int notClockSeed = ~clockSeed;
                                int crossTerm = (~(notFactor ^ uptimeSign | notFactor & uptimeSign)
                                        | ~(notClockSeed | uptimeSign)) * -1976;
                                int invertedSign = ~uptimeSign;
                                int signMask = ~(invertedSign & factor | invertedSign ^ factor);
                                int seedMask = ~(clockSeed & notFactor | notFactor ^ clockSeed);
                                int unionMask = signMask & seedMask | signMask ^ seedMask;
                                int factorMask = ~(notClockSeed | factor);
                                int keyNameLength = (accumulated ^ crossTerm) + ((accumulated & crossTerm) << 1)
                                        - ~-(-((unionMask & factorMask | unionMask ^ factorMask) * 988)) - 1;
                                int[] keyData = {};
                                Object[] keyOut = new Object[1];
                                decryptIntKeyed(keyNameLength, keyData, keyOut);
                                String key = (String) keyOut[0];
                                long longValue;
                                try {
                                    Object[] args = {key};
                                    Object method = ReflectionCache.lookup(533230939);
                                    if (method == null) {
                                        int tableIndex = View.resolveSize(0, 0) + 331;
                                        char tag = (char) KeyEvent.keyCodeFromString("");
                                        int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                        byte first = (byte) (keyLength & 0xf);
                                        byte third = (byte) -keyTable[2];
                                        Object[] nameOut = new Object[1];
                                        decryptByteKeyed(first, (byte) (first - 2), third, nameOut);
                                        method = ReflectionCache.resolve(tableIndex, tag, nameLength, 219323424, false,
                                                (String) nameOut[0], new Class[]{String.class});
                                    }
                                    // A static method taking one String and returning a boxed
                                    // Long; a null return fails on unboxing with
                                    // NullPointerException, caught below as an Exception.
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                long constant = -90692398;
                                int threadId = android.os.Process.myTid();
                                long positive = 881;
                                long negative = -880;
                                long allOnes = -1;
                                // x ^ -1 is ~x, so notConstant and notValue are bitwise
                                // complements in long arithmetic.
                                long notConstant = constant ^ allOnes;
                                long notValue = longValue ^ allOnes;
                                long tid = threadId;
                                long tidMask = (tid | constant) ^ allOnes;
                                // combined mixes the constant, longValue and the thread id with
                                // wrapping long arithmetic.
                                long combined = positive * constant + positive * longValue
                                        + ((notConstant | notValue) ^ allOnes | (notConstant | tid) ^ allOnes
                                                | (notValue | tid) ^ allOnes) * negative
                                        + negative * (longValue | (notConstant | tid ^ allOnes) ^ allOnes | tidMask)
                                        + 880 * tidMask + -179942225;
                                int random = new Random().nextInt();
                                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                                // The high and low 32-bit words of combined are joined with masks
                                // built from a random int and the low bits of freeMemory; any
                                // result but 1 takes the default result, while 1 reaches the
                                // flipped result.
                                if (((int) (combined >> 32) & (~(0x757eb3d0 | random) | 0x41a84554) * 398 - 1596452448
                                        + (~(~random | 0x757eb3d0) | 0x41a84554) * 398 | (int) combined & 1694706504
                                        + (0xea7ef6ee | freeMemory) * -381
                                        + (~(~freeMemory | 0x8a7e60c2) | 0x6a56d6ae) * 381 + 17464909) != 1) {
                                    break fallback;
                                }
                            } catch (Exception problem) {
                                caught = problem;
                                break fallback;
                            }
                            int current = cursor;
                            int hop = (current & 0x27) + (current | 0x27);
                            nextSlot = hop % 128;
                            int hopParity = hop % 2;
                        }
                        // ~(e & 0xa) & (e | 0xa) is e ^ 0xa, flipping bits 1 and 3: expected 0
                        // gives 10 and 10 gives 0, so slot 0 differs from expected.
                        int flipped = ~(expected & 0xa) & (expected | 0xa);
                        Object[] result = new Object[4];
                        int[] valueSlot = (int[]) (result[0] = new int[1]);
                        result[2] = new int[1];
                        ((int[]) (result[3] = new int[1]))[0] = expected;
                        valueSlot[0] = flipped;
                        result[1] = null;
                        // The hash on this path mixes freeMemory, salt and expected through
                        // weighted sums before the xorshift steps.
                        int notFreeMemory = ~(int) Runtime.getRuntime().freeMemory();
                        int mix = 1829956110 + (~(0xf9eb1938 | notFreeMemory) | 0xd769b358) * -933
                                + (~(notFreeMemory | 0xd769b358) | 0x28820820) * 933 + 871058568;
                        int notMix = ~mix;
                        int notSalt = ~salt;
                        int notExpected = ~expected;
                        int eitherInverse = notSalt & notExpected | notSalt ^ notExpected;
                        int mixOrSalt = mix ^ salt | mix & salt;
                        int partialSum = mix * 253 - ~-(-(salt * 253)) - 1
                                + (~(notMix & notSalt | notMix ^ notSalt) | ~eitherInverse
                                        | ~(mixOrSalt ^ expected | mixOrSalt & expected)) * -252;
                        int mixSaltTerm = -(-(mixOrSalt * -252));
                        int mixSum = (partialSum ^ mixSaltTerm) + ((partialSum & mixSaltTerm) << 1);
                        int outsideMask = ~(eitherInverse | mix);
                        int saltOrMix = salt | mix;
                        int noneMask = ~(expected & saltOrMix | saltOrMix ^ expected);
                        int noneTerm = -(-((outsideMask & noneMask | outsideMask ^ noneMask) * 252));
                        int mixTotal = ((mixSum | noneTerm) << 1) - (noneTerm ^ mixSum);
                        int xored = mixTotal << 13 ^ mixTotal;
                        int shiftedDown = xored >>> 17;
                        int rehashed = (xored | shiftedDown) & ~(xored & shiftedDown);
                        ((int[]) result[2])[0] = rehashed ^ rehashed << 5;
                        return result;
                    }
                }
                // Default result with slot 0 equal to expected; reached when tolerance has bit
                // 0x20 set, when a check above threw an Exception, or when the checks did not
                // divert control.
                Object[] result = new Object[4];
                int[] valueSlot = (int[]) (result[0] = new int[1]);
                int[] hashSlot = (int[]) (result[2] = new int[1]);
                ((int[]) (result[3] = new int[1]))[0] = expected;
                valueSlot[0] = expected;
                result[1] = null;
                int notExpected = ~expected;
                // mix depends only on expected; the slot-2 hash adds salt through weighted sums
                // before the xorshift steps.
                int mix = 1255124014 + (~(0xfeebaa78 | expected) | ~(0x2d96dde7 | notExpected)) * -318
                        + (~(0x59455e7 | expected) | 0x28028800) * -318
                        + (~(0xfa6baa18 | expected) | 0xd6e92278) * 318;
                int mixScaled = mix * 371;
                int saltScaled = -(-(salt * 371));
                int sumScaled = (mixScaled & saltScaled) + (mixScaled | saltScaled);
                int notSalt = ~salt;
                int neitherMask = ~(notExpected & notSalt | notSalt ^ notExpected);
                int notMix = ~mix;
                int mixExpectedMask = ~(notMix ^ expected | notMix & expected);
                int maskTerm = (neitherMask & mixExpectedMask | neitherMask ^ mixExpectedMask) * -370;
                int partialSum = ((sumScaled | maskTerm) << 1) - (maskTerm ^ sumScaled);
                int expectedOnlyMask = ~(~expected | notMix);
                int saltMask = ~(expected & notSalt | notSalt ^ expected);
                int noneMask = ~(salt & mix | mix ^ salt);
                int unionTerm = (saltMask & expectedOnlyMask | expectedOnlyMask ^ saltMask | noneMask) * -370;
                int mixSum = ((partialSum | unionTerm) << 1) - (unionTerm ^ partialSum);
                int noneTerm = -(-(noneMask * 370));
                int mixTotal = (mixSum & noneTerm) + (noneTerm | mixSum);
                int shiftedUp = mixTotal << 13;
                int xored = (shiftedUp | mixTotal) & ~(mixTotal & shiftedUp);
                int shiftedDown = xored >>> 17;
                int rehashed = ~xored & shiftedDown | ~shiftedDown & xored;
                int shiftedLeft = rehashed << 5;
                hashSlot[0] = (rehashed | shiftedLeft) & ~(rehashed & shiftedLeft);
                return result;
            }
            // Handles failures stored by the probing block: the cause of an
            // InvocationTargetException is rethrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable from either path leaves unchanged through sneakyThrow, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2 * length bytes: the first byte is offset + 102 and each later byte
     * subtracts the emptyKeyTable entry at the next position, starting at seed * 3 + 4; length -1
     * gives three bytes, length 0 gives one, and length 1 or more gives a negative size and
     * NegativeArraySizeException. new String(bytes, 0) maps each byte to a char with a zero high
     * byte.
     */
    private static String decodeString(short offset, byte length, int seed) {
        int value = offset + 102;
        int position = seed * 3 + 4;
        byte[] table = emptyKeyTable;
        int size = 1 - length * 2;
        byte[] bytes = new byte[size];
        int index;
        // A null table changes the first value to the starting position minus offset + 102 and
        // moves position on by one.
        if (table == null) {
            int current = position;
            position++;
            value = -value + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The string is returned right after the last byte is stored, so the table is read
            // size - 1 times.
            if (next == size) {
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
            index = next;
        }
    }

    /**
     * error and activity are set once by the constructor and read only by run.
     */
    private SBGError error;
    private LogonActivity activity;

    /**
     * Stores the error and activity that run later passes to LogonActivity.onLogonError.
     */
    public LogonTask(SBGError error, LogonActivity activity) {
        this.error = error;
        this.activity = activity;
    }

    /**
     * Writes into dest[0] a string of 1 - 3 * offset bytes: the first byte is id + 97 and each
     * later one subtracts the keyTable entry at the next position. position starts at key + 4 but
     * is incremented before each read, so offset -1 gives four bytes and reads key + 5, key + 6
     * and key + 7.
     */
    private static void decryptByteKeyed(byte id, int offset, byte key, Object[] dest) {
        int value = id + 97;
        byte[] table = keyTable;
        int size = 1 - offset * 3;
        int position = key + 4;
        byte[] bytes = new byte[size];
        int index;
        // A null table replaces the first value with size minus key - 4.
        if (table == null) {
            value = size + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            index++;
            position++;
            if (index == size) {
                dest[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
        }
    }

    /**
     * Forwards the stored error and activity to LogonActivity.onLogonError; the counter updates
     * before and after only change later branch choices of the static methods.
     */
    @Override
    public final void run() {
        int parity = 2 % 2;
        int step = nextSlot + 41;
        cursor = step % 128;
        int stepParity = step % 2;
        LogonActivity.onLogonError(error, activity);
        int next = cursor + 99;
        nextSlot = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The unchecked cast to T lets any Throwable leave without being declared; the method never
     * returns, and its RuntimeException return type only lets call sites write throw
     * sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
