/*
 * Encodes a network-connection record by adding the names of its mobile subtype and network type
 * to an encoder context. It also offers a static probe that inspects the runtime environment
 * through reflectively obtained methods and fields. Both parts advance the shared static counters
 * counter, lastState and stateSeed by small constants modulo 128, and the parity of each step
 * picks between branches. Class, method, field and property names come from decodeString,
 * decodeBytes and decodeBytesInto, which read the static tables set in the static initializer.
 * Failures of reflective calls are unwrapped to their cause and rethrown without a
 * checked-exception declaration through sneakyThrow.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.cct.a.zzy;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import rx.internal.operators.OnSubscribeAmb;

/**
 * Has no instance state: encode works only on its two arguments, and every other member is static
 * and shared by all callers.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {
    /**
     * Table that decodeBytes walks. After the first output byte, each further byte is the previous
     * one minus the next entry of this table.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeLength;
    /**
     * Written only by decodeString, as stateSeedAlt plus 15 or 13, modulo 128. Since stateSeedAlt
     * is never changed here, the result is 16 or 14.
     */
    private static int stateSeed;
    private static int stateSeedAlt;
    /**
     * Table that decodeBytesInto subtracts from its running value. Its length also sets the low
     * byte for one accessor lookup in probeDevice.
     */
    private static final byte[] encodedBytesAlt;
    /**
     * Only its low four bits are used: 18 & 0xf gives 2, which becomes the value base for one
     * decodeBytesInto call.
     */
    private static final int maskBits;
    /**
     * Every write to counter or lastState has the form (x + k) % 128 for non-negative x and k, so
     * both stay within 0..127. Which branch runs next depends on the parity of that sum.
     */
    private static int counter;
    private static int lastState;
    /**
     * The four key chars are XORed with a 64-bit constant inside the decode rounds. Casting to int
     * and then to char keeps only the low 16 bits of the result.
     */
    private static char keyE;
    private static char keyC;
    private static char keyD;
    private static char keyB;

    static {
        // Runs once, when the class is initialised and before any static method can run, so the
        // decode tables and keys are always set before use.
        decodeLength = 52;
        stateSeed = 0;
        stateSeedAlt = 1;
        encodedBytesAlt = new byte[]{};
        maskBits = 18;
        counter = 0;
        lastState = 1;
        keyE = '\ud42c';
        keyC = '\u44df';
        keyD = '\ufa7f';
        keyB = '\ue2b0';
    }

    /**
     * Casts obj to NetworkConnectionInfo and obj2 to ObjectEncoderContext, so arguments of other
     * types fail with ClassCastException. Each enum field that is non-null is added under its key
     * as its name() string, and a null field is left out of the output.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws EncodingException, IOException {
        int zero = 2 % 2;
        // With counter still 0, next is 19, which is odd, so the second branch below is the one
        // taken in that state. Only lastState changes here.
        int next = counter + 19;
        lastState = next % 128;
        NetworkConnectionInfo networkConnectionInfo;
        ObjectEncoderContext objectEncoderContext;
        if (next % 2 == 0) {
            networkConnectionInfo = (NetworkConnectionInfo) obj;
            objectEncoderContext = (ObjectEncoderContext) obj2;
            zzy.zzb mobileSubtype = networkConnectionInfo.mobileSubtype;
            int trap = 8 / 0;
            if (mobileSubtype != null) {
                objectEncoderContext.add("mobileSubtype", networkConnectionInfo.mobileSubtype.name());
            }
        } else {
            networkConnectionInfo = (NetworkConnectionInfo) obj;
            objectEncoderContext = (ObjectEncoderContext) obj2;
            // A null subtype writes no mobileSubtype key at all, rather than a null value.
            if (networkConnectionInfo.mobileSubtype != null) {
                objectEncoderContext.add("mobileSubtype", networkConnectionInfo.mobileSubtype.name());
            }
        }
        // The counter steps inside this block only move lastState to (counter + 53) % 128 and then
        // (counter + 17) % 128. The encoded output does not depend on them.
        if (networkConnectionInfo.networkType != null) {
            int step = counter + 53;
            lastState = step % 128;
            int parity = step % 2;
            objectEncoderContext.add("networkType", networkConnectionInfo.networkType.name());
            int step2 = counter + 17;
            lastState = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    // Decodes the char pairs of encoded in 16 rounds each and stores the first length chars in out[0].
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // Everything runs inside one try so that any Throwable, including an unwrapped reflective
        // cause, leaves through sneakyThrow as an unchecked throw.
        try {
            int zero = 2 % 2;
            // cursor.value is the index of the current pair. It is set to 0 here and otherwise
            // changes only by passing cursor to the method found under key 1312244555. The outer
            // loop therefore ends only if that call moves it forward.
            ValueHolder2 cursor = new ValueHolder2();
            // Reading pair[1] at cursor.value + 1 needs encoded to have an even length; an odd
            // length fails with ArrayIndexOutOfBoundsException on the last pair.
            char[] decoded = new char[encoded.length];
            cursor.value = 0;
            char[] pair = new char[2];
            while (cursor.value < encoded.length) {
                int step = stateSeedAlt + 15;
                stateSeed = step % 128;
                int parity = step % 2;
                pair[0] = encoded[cursor.value];
                pair[1] = encoded[cursor.value + 1];
                // sum starts at 58224 and drops by 40503 after each round. After all 16 rounds it
                // is 58224 - 16 * 40503 = -589824, and it restarts at 58224 for the next pair.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        // Each pass through this branch is one round: the second half is replaced
                        // using the first half, then the first half is replaced using the new
                        // second half.
                        if (round < 16) {
                            int roundStep = stateSeedAlt + 13;
                            stateSeed = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Because + binds tighter than ^, this evaluates as (first + sum) ^
                            // ((first << 4) + key), where key is the low 16 bits of keyD XOR the
                            // long constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyD ^ 0x418966386bfb0239L);
                            int shifted = first >>> 5;
                            char roundKey = keyB;
                            char charValue;
                            try {
                                // Arguments go in the order (other half, mixed value, shifted
                                // value, round key) as four ints, and the Character result
                                // replaces pair[1].
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // When find yields null, the Method comes from resolve. Its three
                                // leading arguments use library calls that normally return 0 here
                                // (indexOf of empty strings, combineMeasuredStates(0, 0), a pid
                                // shifted right by 22), giving 90, 0 and 5.
                                Object method = ReflectionCache.find(408102527);
                                if (method == null) {
                                    int slot = TextUtils.indexOf("", "", 0) + 90;
                                    char tag = (char) View.combineMeasuredStates(0, 0);
                                    int span = (android.os.Process.myPid() >> 22) + 5;
                                    byte low = (byte) -1;
                                    byte high = (byte) (low + 1);
                                    // decodeBytes(-1, 0, 0) computes a length of 1 - 0 * 3 = 1, so
                                    // it returns a one-character string and never reads its table.
                                    method = ReflectionCache.resolve(slot, tag, span, 176803588, false, decodeBytes(low, high, (byte) high),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break roundBlock;
                            }
                            pair[1] = charValue;
                            char left = pair[0];
                            // Mirrors the first half with the roles swapped: the new pair[1] feeds
                            // the mix with keyE, and keyC is the round key. Precedence groups it
                            // as (charValue + sum) ^ ((charValue << 4) + key).
                            int mixedOther = charValue + sum ^ (charValue << 4) + (char) (int) (keyE ^ 0x418966386bfb0239L);
                            int shiftedOther = charValue >>> 5;
                            char otherKey = keyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = shiftedOther;
                                args[1] = mixedOther;
                                args[0] = (int) left;
                                // Uses the same lookup key as the first half. Color.rgb(0, 0, 0)
                                // is 0xFF000000, which is -16777216, plus 16777306 gives 90.
                                // normalizeMetaState(0) is 0 and indexOf("", '0', 0, 0) + 6 is 5,
                                // so resolve gets the same triple 90, 0, 5.
                                Object method = ReflectionCache.find(408102527);
                                if (method == null) {
                                    int slot = Color.rgb(0, 0, 0) + 16777306;
                                    char tag = (char) KeyEvent.normalizeMetaState(0);
                                    int span = TextUtils.indexOf("", '0', 0, 0) + 6;
                                    byte low = (byte) -1;
                                    byte high = (byte) (low + 1);
                                    method = ReflectionCache.resolve(slot, tag, span, 176803588, false, decodeBytes(low, high, (byte) high),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break roundBlock;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Reached once round hits 16. The finished pair goes to the same positions
                        // it was read from.
                        decoded[cursor.value] = pair[0];
                        decoded[cursor.value + 1] = pair[1];
                        try {
                            // cursor is passed as both arguments. Color.argb(0, 0, 0, 0) and
                            // MeasureSpec.getMode(0) are 0, so the fallback resolve gets 341,
                            // 11208 and 7, together with a one-character name from decodeBytes(-1,
                            // 1, 0).
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.find(1312244555);
                            if (method == null) {
                                int slot = 341 - Color.argb(0, 0, 0, 0);
                                char tag = (char) (View.MeasureSpec.getMode(0) + 11208);
                                int span = 7 - View.MeasureSpec.getMode(0);
                                byte low = (byte) -1;
                                byte high = (byte) -low;
                                method = ReflectionCache.resolve(slot, tag, span, 1559079472, false, decodeBytes(low, high, (byte) (high - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves only the inner loop, so the outer loop goes on to the pair at
                            // the updated cursor.
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // Reached only after a failed invoke. The target's own exception, carried as
                    // the cause of an InvocationTargetException, is thrown in place of the
                    // wrapper; a failure with no cause is thrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must lie between 0 and encoded.length, otherwise the String constructor
            // throws an index exception. Chars beyond length are dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a four-slot array: [0] and [3] are int[1] holders that usually carry value (the head
     * is altered on some paths), [1] is null, and [2] is an int[1] holding a hash of the inputs.
     * Checks run in a fixed order: null context, a bit test on a field, set membership, API level
     * 30, flag 0x20 with a property lookup, then a fallback.
     */
    public static Object[] probeDevice(Context context, int value, int flags, int extra) {
        try {
            int zero = 2 % 2;
            int seed = counter;
            // ((a | b) << 1) - (a ^ b) equals a + b, since a | b = (a ^ b) + (a & b). For seed 0
            // this is 218 - 109 = 109, so lastState becomes 109.
            int i4 = ((seed | 0x6d) << 1) - (seed ^ 0x6d);
            int i5 = i4 % 128;
            lastState = i5;
            int i6 = i4 % 2;
            if (context == null) {
                Object[] result = new Object[4];
                int[] head = new int[1];
                result[0] = head;
                result[2] = new int[1];
                int[] tail = (int[]) (result[3] = new int[1]);
                // (a & b) + (a | b) also equals a + b. With i5 = 109 this is 45 + 127 = 172, so
                // counter becomes 44 and the parity is 0, which selects the second branch.
                int i7 = (i5 & 0x3f) + (i5 | 0x3f);
                int i8 = i7 % 128;
                counter = i8;
                int i9 = i7 % 2;
                int[] tailArray = tail;
                if (i9 != 0) {
                    tailArray[1] = value;
                    head[0] = value;
                    result[0] = null;
                } else {
                    tailArray[0] = value;
                    head[0] = value;
                    result[1] = null;
                }
                int i10 = ((i8 | 0x33) << 1) - (i8 ^ 0x33);
                lastState = i10 % 128;
                int i11 = i10 % 2;
                // The JVM's total memory, cut to int, is folded with constants and then with extra
                // and value. The forms x & y | x ^ y are x | y, and x & ~y | ~x & y is x ^ y.
                int i12 = (int) Runtime.getRuntime().totalMemory();
                int i13 = ~i12;
                int i14 = 109715390 + (~(0x2e9ffffd | i13) | 0xb3371) * 220 + (~(i13 | 0xa0b33f1) | 0x249fff7d) * -440
                        + (i12 | 0x2e9ffffd) * 220;
                int i15 = i14 * 70;
                int i16 = -(-(extra * -68));
                int i17 = (i15 ^ i16) + ((i15 & i16) << 1);
                int i18 = ~i14;
                int i19 = ~extra;
                int i20 = i18 & i19 | i18 ^ i19;
                int i21 = ~(i20 & value | i20 ^ value);
                int i22 = i14 ^ extra | i14 & extra;
                int i23 = ~(i22 & value | i22 ^ value);
                int i24 = (i21 & i23 | i21 ^ i23) * 69;
                int i25 = ~i14;
                int i26 = ~(i25 ^ extra | i25 & extra);
                int i27 = ~(i25 & value | i25 ^ value);
                int i28 = i27 & i26 | i26 ^ i27;
                int i29 = ~(value & extra | extra ^ value);
                int i30 = ~extra;
                int i31 = (i17 & i24) + (i24 | i17) - ~((i29 & i28 | i28 ^ i29) * -69) - 1
                        - ~-(-(~(i30 & i14 | i30 ^ i14) * 69)) - 1;
                // i31 << 13 XORed with i31 is the first step of a 13/17/5 shift-xor. The parity of
                // counter + 21 picks the finish: odd completes it with >>> 17 and << 5 into slot
                // 2, even uses multiplies and writes slot 3. With counter 44, 65 is odd, so slot 2
                // is used.
                int i32 = i31 << 13;
                int i33 = i32 & ~i31 | ~i32 & i31;
                int current = counter;
                int i34 = ((current | 0x15) << 1) - (current ^ 0x15);
                lastState = i34 % 128;
                if (i34 % 2 == 0) {
                    int i35 = i33 * 122;
                    int i36 = (i33 | i35) & ~(i33 & i35);
                    int i37 = i36 * 4;
                    ((int[]) result[3])[0] = (i36 | i37) & ~(i36 & i37);
                } else {
                    int i35 = i33 >>> 17;
                    int i36 = (i33 | i35) & ~(i33 & i35);
                    int i37 = i36 << 5;
                    ((int[]) result[2])[0] = (i36 | i37) & ~(i36 & i37);
                }
                return result;
            }
            Object info;
            try {
                // (i7 ^ 0x17) + ((i7 & 0x17) << 1) is i7 + 23. resolveSizeAndState(0, 0, 0)
                // returns 0, so the class name length is 23.
                int i7 = -(-View.resolveSizeAndState(0, 0, 0));
                char[] classChars = {};
                Object[] classOut = new Object[1];
                decodeString((i7 ^ 0x17) + ((i7 & 0x17) << 1), classChars, classOut);
                Class<?> contextClass = Class.forName((String) classOut[0]);
                int i8 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                char[] methodChars = {};
                Object[] methodOut = new Object[1];
                // By the same identity the length is i8 + 18, so 18 whenever the fling velocity is
                // below 65536.
                decodeString(((i8 | 0x12) << 1) - (i8 ^ 0x12), methodChars, methodOut);
                // A null parameter list means a method with no parameters, and it is invoked on
                // context with no arguments. Its result is the object whose field is tested below.
                info = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int current = counter;
            int i7 = (current ^ 0x1d) + ((current & 0x1d) << 1);
            lastState = i7 % 128;
            Class fieldClass;
            int gidForName;
            int i8;
            // Java masks int shift distances to five bits, so >>> 67 shifts by 3. The odd branch
            // uses length 34 minus the timeout shifted by 16, which is 34 for timeouts under
            // 65536. i8 (40 or 6) feeds the field-name length below.
            if (i7 % 2 == 0) {
                int i9 = 34 / (ViewConfiguration.getDoubleTapTimeout() >>> 67);
                char[] classChars = {};
                Object[] classOut = new Object[1];
                decodeString(i9, classChars, classOut);
                fieldClass = Class.forName((String) classOut[0]);
                gidForName = android.os.Process.getGidForName("");
                i8 = 40;
            } else {
                int i9 = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char[] classChars = {};
                Object[] classOut = new Object[1];
                decodeString(i9, classChars, classOut);
                fieldClass = Class.forName((String) classOut[0]);
                gidForName = android.os.Process.getGidForName("");
                i8 = 6;
            }
            // The int from this call, the group id and i8 are folded into the length of the field
            // name read next.
            int selection = OnSubscribeAmb.Selection.d();
            int i9 = gidForName * -500;
            int i10 = -(-(i8 * -500));
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            int i12 = ~i8;
            int i13 = ~gidForName;
            int i14 = i13 ^ i8 | i13 & i8;
            int i15 = -(-((~(i14 ^ selection | i14 & selection) | ~(i12 | gidForName)) * 501));
            int i16 = (i11 & i15) + (i11 | i15) + ~(i13 ^ i12 | i12 & i13) * 1002;
            int i17 = ~selection;
            int i18 = i17 & i13 | i13 ^ i17;
            int i19 = -(-(~(i18 & i8 | i18 ^ i8) * 501));
            char[] fieldChars = {};
            Object[] fieldOut = new Object[1];
            decodeString((i16 ^ i19) + ((i19 & i16) << 1), fieldChars, fieldOut);
            Object[] result;
            // Reads the named public int field from the object returned by the reflective call and
            // tests the bit of value 2. A missing field or a wrong receiver throws, and the outer
            // catch passes that on.
            if ((fieldClass.getField((String) fieldOut[0]).getInt(info) & 2) != 0) {
                int snapshot = counter;
                int i20 = snapshot + 1;
                lastState = i20 % 128;
                int i21 = i20 % 2;
                result = new Object[4];
                int[] head = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                int[] tail = (int[]) (result[3] = new int[1]);
                int i22 = snapshot + 117;
                lastState = i22 % 128;
                int i23 = i22 % 2;
                tail[0] = value;
                // ~(value & 1) & (value | 1) is value ^ 1, so value 6 gives 7. The head therefore
                // always differs from value on this path, which sends control to the early-return
                // check below.
                head[0] = ~(value & 1) & (value | 1);
                result[1] = null;
                // Folds value with constants, adds 16 by the shifted-or identity, then mixes in
                // extra and the int from Selection.d(), ending with the 13/17/5 shift-xor into
                // slot 2.
                int i24 = -928810018 + (~(value | 0x3852f46) | 0xd458d091) * 305 + (~(0x3852f46 | ~value) | 0xd4d9fbd7) * 305;
                int i25 = ((i24 | 0x10) << 1) - (i24 ^ 0x10);
                int selectionValue = OnSubscribeAmb.Selection.d();
                int latest = counter;
                int i26 = (latest ^ 0x73) + ((latest & 0x73) << 1);
                int i27 = i26 % 128;
                lastState = i27;
                int i28 = i26 % 2;
                int i29 = i25 * -958 + extra * -958;
                int i30 = ~extra;
                int i31 = ~selectionValue;
                int i32 = ~(i30 & i31 | i30 ^ i31);
                int i33 = ~i25;
                // counter is written twice from the same i27, first as (i27 + 55) % 128 and then
                // as (i27 + 69) % 128. The later write is the one that stays.
                int i34 = i27 + 55;
                counter = i34 % 128;
                int i35 = i34 % 2;
                int i36 = ~(i33 ^ selectionValue | i33 & selectionValue);
                int i37 = 959 * (i36 & i32 | i32 ^ i36 | ~(i31 ^ i25 | i31 & i25));
                int i38 = ((i29 | i37) << 1) - (i37 ^ i29);
                int i39 = -(-(~(i25 ^ extra | i25 & extra) * -959));
                int i40 = ~(~selectionValue | i33);
                int i41 = ~extra;
                int i42 = ~(i41 & selectionValue | i41 ^ selectionValue);
                int i43 = (i27 ^ 0x45) + ((i27 & 0x45) << 1);
                counter = i43 % 128;
                int i44 = i43 % 2;
                int i45 = (i38 & i39) + (i38 | i39) + 959 * (~(i25 | selectionValue) | (i40 & i42 | i40 ^ i42));
                int i46 = i45 << 13;
                int i47 = i46 & ~i45 | ~i46 & i45;
                int i48 = i47 >>> 17;
                int i49 = ~i47 & i48 | ~i48 & i47;
                int i50 = i49 << 5;
                ((int[]) result[2])[0] = (i49 | i50) & ~(i49 & i50);
            } else {
                int snapshot = counter;
                int i20 = (snapshot ^ 0x2d) + ((snapshot & 0x2d) << 1);
                lastState = i20 % 128;
                int i21 = i20 % 2;
                result = new Object[4];
                int[] head = (int[]) (result[0] = new int[1]);
                int[] mixSlot = new int[1];
                result[2] = mixSlot;
                ((int[]) (result[3] = new int[1]))[0] = value;
                head[0] = value;
                result[1] = null;
                int i22 = ~value;
                int i23 = ~(0x17feb36b | value);
                int i24 = (~(0xe8414cfc | i22) | 0x16ac8003 | i23) * -252 - 2139539870
                        + (i23 | ~(0xfeedccff | i22)) * 252;
                int i25 = 609 - ~-(-(i24 * 306));
                int i26 = ~i24;
                int i27 = ~value;
                int i28 = (i26 & i27 | i26 ^ i27) * 305;
                int i29 = (i25 ^ i28) + ((i25 & i28) << 1);
                int i30 = snapshot + 65;
                lastState = i30 % 128;
                int i31 = i30 % 2;
                int i32 = ~i24;
                int i33;
                int i34;
                // The parity of snapshot + 65 chooses between a modulo by (i36 + 305), written
                // with the shifted-or identity, and a multiply by 305 followed by a multiply by
                // 503.
                if (i31 == 0) {
                    int i35 = ~i22;
                    int i36 = i32 & i35 | i32 ^ i35;
                    i33 = i29 % (((i36 | 0x131) << 1) - (i36 ^ 0x131));
                    i34 = i33 + 503;
                } else {
                    i33 = i29 + (i32 | ~~value) * 305;
                    i34 = i33 * 503;
                }
                int i35 = -(-(503 * extra));
                int i36 = (i34 & i35) + (i34 | i35);
                int i37 = (i33 | extra) * -502;
                int i38 = ((i36 | i37) << 1) - (i37 ^ i36);
                int i39 = ~i33;
                int i40 = ~extra;
                int i41 = ~i33;
                int i42 = ~value;
                int i43 = ~(i39 & i40 | i39 ^ i40) | ~(i42 & i41 | i41 ^ i42);
                int i44 = (snapshot ^ 0x1d) + ((snapshot & 0x1d) << 1);
                int i45 = lastState = i44 % 128;
                int i46 = i44 % 2;
                int i47 = i33 & extra | i33 ^ extra;
                int i48 = ~(i47 & value | i47 ^ value);
                int i49 = i38 - ~(-502 * (i43 & i48 | i43 ^ i48)) - 1;
                int i50 = i22 | i41;
                int i51 = ~(i50 & extra | i50 ^ extra);
                int i52 = i45 + 21;
                counter = i52 % 128;
                // lastState has just become (snapshot + 29) % 128, and counter becomes that plus
                // 21, modulo 128. Its parity picks the finish that writes mixSlot.
                if (i52 % 2 != 0) {
                    int i53 = -(i51 ^ i48 | i51 & i48);
                    int i54 = i49 % ((i53 ^ 0x1f6) + ((i53 & 0x1f6) << 1));
                    int i55 = i54 * 95;
                    int i56 = (i55 | i54) & ~(i54 & i55);
                    // The shift distance 103 is masked to 103 & 31 = 7, so this is a left shift by
                    // 7.
                    int i57 = i56 << 103;
                    int i58 = ~i56 & i57 | ~i57 & i56;
                    int i59 = i58 * 2;
                    mixSlot[0] = ~i58 & i59 | ~i59 & i58;
                } else {
                    // This branch adds the 502-weighted term by the shifted-or identity, then runs
                    // the 13/17/5 shift-xor.
                    int i53 = -(-((i51 | i48) * 502));
                    int i54 = ((i49 | i53) << 1) - (i53 ^ i49);
                    int i55 = i54 << 13;
                    int i56 = i55 & ~i54 | ~i55 & i54;
                    int i57 = i56 >>> 17;
                    int i58 = (i56 | i57) & ~(i56 & i57);
                    int i59 = i58 << 5;
                    mixSlot[0] = ~i58 & i59 | ~i59 & i58;
                }
            }
            // A head that differs from value marks the bit-2 path, and the probe ends here with
            // that result. The return is taken when counter + 123 is odd.
            if (((int[]) result[0])[0] != value) {
                int snapshot = counter;
                int i20 = (snapshot ^ 3) + ((snapshot & 3) << 1);
                lastState = i20 % 128;
                int i21 = i20 % 2;
                int i22 = ((snapshot | 0x7b) << 1) - (snapshot ^ 0x7b);
                lastState = i22 % 128;
                if (i22 % 2 == 0) {
                    throw null;
                }
                return result;
            }
            Set set;
            try {
                // The set comes from a static no-arg method. getMinVolume() returns 0.0, so the
                // sign term is 0 and the first argument is 281. resolveOpacity(0, 0) returns its
                // matching argument 0, giving 5. decodeBytesInto(3, 0, 0) has length 1 - 0 * 2 = 1
                // and reads no table entry.
                Object setAccessor = ReflectionCache.find(-799813283);
                if (setAccessor == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int i20 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 281;
                    char tag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int i21 = 5 - Drawable.resolveOpacity(0, 0);
                    byte low = (byte) 3;
                    byte high = (byte) (low - 3);
                    Object[] out = new Object[1];
                    decodeBytesInto(low, high, (byte) high, out);
                    setAccessor = ReflectionCache.resolve(i20, tag, i21, -1031194586, false, (String) out[0], new Class[0]);
                }
                set = (Set) ((Method) setAccessor).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both sides of the comparison below depend only on value and constants; i21 and i24
            // each hold ~value and are reused further on. When the left sum is larger, a static
            // field is fetched and tested against the set.
            int i20 = -(-((0xa40e03d9 | value) * 140));
            int i21 = ~value;
            int i22 = ((0xfc85eced | i20) << 1) - (i20 ^ 0xfc85eced) + (~(0xa40e03d9 | i21) | 0x40500804) * -280;
            int i23 = -(-((~(0xe45e0b1c & i21 | i21 ^ 0xe45e0b1c) | 0xc1 | ~(0xbfaff7fb | value)) * 140));
            int i24 = ~value;
            int i25 = -(-((~(0xf066acda & i24 | 0xf066acda ^ i24) | 0x3468964e | ~(0xf995325 | value)) * -564));
            int i26 = (0xaf671066 & i25) + (i25 | 0xaf671066) + ~(0x3ff9d76f & value | 0x3ff9d76f ^ value) * 1128;
            int i27 = ~(0x3468964e ^ i24 | 0x3468964e & i24);
            int i28 = -(-((i27 & 0x3060844a | i27 ^ 0x3060844a) * 564));
            if ((i22 & i23) + (i23 | i22) > (i26 & i28) + (i28 | i26)) {
                Object fieldAccessor = ReflectionCache.find(179173570);
                if (fieldAccessor == null) {
                    // getMaxVolume() returns 1.0, so the sign term is 1, giving 281. elapsed CPU
                    // time is positive, so 6 - 1 = 5. This matches the lookup below, which gets
                    // 281, 0 and 5 from values that normally shift to 0.
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i29 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 280;
                    char tag = (char) TextUtils.getOffsetBefore("", 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i30 = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    byte low = (byte) 3;
                    byte high = (byte) (low - 3);
                    Object[] out = new Object[1];
                    decodeBytesInto(low, high, (byte) high, out);
                    fieldAccessor = ReflectionCache.resolve(i29, tag, i30, 410456505, false, (String) out[0], null);
                }
                set.contains(((Field) fieldAccessor).get(null));
                throw null;
            }
            // The field is static, so get(null) reads its value, which is then looked up in the
            // set.
            Object fieldAccessor = ReflectionCache.find(179173570);
            if (fieldAccessor == null) {
                int i29 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 281;
                char tag = (char) Color.argb(0, 0, 0, 0);
                int i30 = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                byte low = (byte) 3;
                byte high = (byte) (low - 3);
                Object[] out = new Object[1];
                decodeBytesInto(low, high, (byte) high, out);
                fieldAccessor = ReflectionCache.resolve(i29, tag, i30, 410456505, false, (String) out[0], null);
            }
            sdkCheck: {
                // The API-level branch is reached when either field's value is in the set. Only
                // when neither is present does control skip straight to the flag check.
                if (!set.contains(((Field) fieldAccessor).get(null))) {
                    Object otherAccessor = ReflectionCache.find(180097091);
                    if (otherAccessor == null) {
                        int i29 = ExpandableListView.getPackedPositionGroup(0L) + 281;
                        char tag = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int i30 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        // Here the table length sets the low byte. With high equal to length - 4,
                        // the string length is 1 - 2 * (length - 4).
                        byte low = (byte) encodedBytesAlt.length;
                        byte high = (byte) (low - 4);
                        Object[] out = new Object[1];
                        decodeBytesInto(low, high, (byte) high, out);
                        otherAccessor = ReflectionCache.resolve(i29, tag, i30, 409401656, false, (String) out[0], null);
                    }
                    if (!set.contains(((Field) otherAccessor).get(null))) {
                        break sdkCheck;
                    }
                }
                // On API level 30 this result keeps value in both holders, and slot 2 gets a hash
                // of the thread id, extra and the Selection.d() value.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] sdkResult = new Object[4];
                    int[] head = (int[]) (sdkResult[0] = new int[1]);
                    sdkResult[2] = new int[1];
                    ((int[]) (sdkResult[3] = new int[1]))[0] = value;
                    head[0] = value;
                    sdkResult[1] = null;
                    int myTid = android.os.Process.myTid();
                    int i29 = -941146266 + ~(0xfe979f6b | myTid) * -301
                            + (~(0xd6862dc | myTid) | ~(~myTid | 0x3c13964b)) * -301
                            + (~(myTid | 0xc3ec69b4) | 0xd6862dc) * 301;
                    int selectionValue = OnSubscribeAmb.Selection.d();
                    int i30 = i29 * 85;
                    int i31 = -(-(extra * 85));
                    int i32 = ((i30 | i31) << 1) - (i30 ^ i31);
                    int i33 = ~i29;
                    int i34 = ~extra;
                    int i35 = ~(i33 & i34 | i33 ^ i34);
                    int i36 = ~i29;
                    int i37 = ~selectionValue;
                    int i38 = ~(i36 & i37 | i36 ^ i37);
                    int i39 = i35 & i38 | i35 ^ i38;
                    int i40 = ~selectionValue;
                    int i41 = ~(i34 & i40 | i34 ^ i40);
                    int i42 = i39 & i41 | i39 ^ i41;
                    int i43 = i29 ^ extra | i29 & extra;
                    int i44 = ~(i43 | selectionValue);
                    int i45 = (i42 & i44 | i42 ^ i44) * -84;
                    int i46 = (i32 & i45) + (i45 | i32);
                    int i47 = ~extra;
                    int i48 = ~(selectionValue & i47 | i47 ^ selectionValue);
                    int i49 = i48 & i29 | i29 ^ i48;
                    int i50 = ~(extra & i37 | i37 ^ extra);
                    int i51 = (i49 & i50 | i49 ^ i50) * -84;
                    int i52 = (i46 & i51) + (i51 | i46) - ~((~i43 | i50) * 84) - 1;
                    // << binds tighter than ^, so this is (i52 << 13) ^ i52, the first step of the
                    // 13/17/5 shift-xor.
                    int i53 = i52 << 13 ^ i52;
                    int i54 = i53 >>> 17;
                    int i55 = ~i53 & i54 | ~i54 & i53;
                    int i56 = i55 << 5;
                    ((int[]) sdkResult[2])[0] = ~i55 & i56 | ~i56 & i55;
                    return sdkResult;
                }
            }
            // A set 0x20 bit skips the property comparison entirely and goes to the fallback
            // result.
            if ((flags & 0x20) == 0) {
                // The parity of lastState + 81 chooses the API-level threshold: odd requires a
                // level above 42, even a level above 33.
                int i29 = lastState + 81;
                counter = i29 % 128;
                int i30 = i29 % 2;
                boolean matches;
                decided: {
                    enabled: {
                        failed: {
                            Object propertyValue;
                            int offsetAfter;
                            Exception failure;
                            try {
                                if (i30 != 0 ? Build.VERSION.SDK_INT > 42 : Build.VERSION.SDK_INT > 33) {
                                    // Uptime in nanoseconds is positive after boot, so the sign
                                    // term is 1. By the shifted-or identity the name length is
                                    // then 1 + 27 = 28, worked as (27 << 1) - 26.
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i31 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                                    char[] nameChars = {};
                                    Object[] out = new Object[1];
                                    decodeString(((i31 | 0x1b) << 1) - (i31 ^ 0x1b), nameChars, out);
                                    String propertyName = (String) out[0];
                                    long longValue;
                                    try {
                                        Object[] args = {propertyName};
                                        // Resolves a static method that takes a String and returns
                                        // a Long. Its arguments are 331, 0 and 5 from calls that
                                        // return 0 here, and decodeBytesInto(2, 0, 0) gives a
                                        // one-character name, since 18 & 0xf is 2.
                                        Object getter = ReflectionCache.find(533230939);
                                        if (getter == null) {
                                            int i32 = 331 - Drawable.resolveOpacity(0, 0);
                                            char tag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                            int i33 = 5 - Color.red(0);
                                            byte low = (byte) (maskBits & 0xf);
                                            byte high = (byte) (low - 2);
                                            Object[] nameOut = new Object[1];
                                            decodeBytesInto(low, high, (byte) high, nameOut);
                                            getter = ReflectionCache.resolve(i32, tag, i33, 219323424, false, (String) nameOut[0],
                                                    new Class[]{String.class});
                                        }
                                        longValue = (Long) ((Method) getter).invoke(null, args);
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    long offset = -226720037;
                                    long factor = -103;
                                    long weight = 104;
                                    long allOnes = -1;
                                    long inverted = longValue ^ allOnes;
                                    long wideValue = value;
                                    // Folds the returned long and value with constants in 64-bit
                                    // arithmetic. The high and low 32-bit halves are then each
                                    // masked and combined.
                                    long mixed = factor * offset + factor * longValue + ((offset ^ allOnes | inverted) ^ allOnes | (inverted | wideValue) ^ allOnes) * weight
                                            + -104 * (allOnes ^ (wideValue ^ allOnes | offset | longValue)) + weight * (offset | wideValue) + -43914586;
                                    int i32 = (int) Runtime.getRuntime().freeMemory();
                                    int i33 = ~i32;
                                    // + binds tighter than &, so the mask is the whole
                                    // constant-plus-terms sum. The test below reduces to (high |
                                    // low) == 1, since a & b | a ^ b is a | b.
                                    int i34 = (int) (mixed >> 32) & 1575301958
                                            + (~(0x80e84178 | i33) | ~(0xff97bfa7 | i32)) * -831
                                            + ~(0xd6fad77b | i32) * -1662
                                            + (~(i32 | 0x7f17be87) | (~(i33 | 0x296d68dc) | ~(0xd6929723 | i32))) * 831;
                                    int i35 = (int) mixed & 1663839685
                                            + (~(0x8a344b86 | i24) | 0x41420021 | ~(i24 | 0x3489f5dc)) * 464
                                            + (0xcb764ba7 | value) * -464 + (~(0x3489f5dc | value) | 0x41420021) * 464;
                                    if ((i34 & i35 | i34 ^ i35) == 1) {
                                        break enabled;
                                    }
                                    matches = false;
                                    break decided;
                                }
                                // Path for API levels at or below the threshold. The name length
                                // comes from the scroll-bar fade duration shifted by 16 and the
                                // earlier ~value, combined through the same add and or identities.
                                int i31 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                int i32 = i31 * 989;
                                int i33 = ((i32 | 0xffffcde1) << 1) - (i32 ^ 0xffffcde1);
                                int i34 = 0xfffffff2 ^ i24 | ~0xd & i24;
                                int i35 = i31 | 0xd;
                                int i36 = -(-((~(i34 & i31 | i34 ^ i31) | ~(i35 & value | i35 ^ value)) * 988));
                                int i37 = (i33 & i36) + (i33 | i36);
                                int i38 = (i31 ^ 0xfffffff2 | i31 & ~0xd) * -988;
                                int i39 = ~i31;
                                int i40 = ~(~0xd & i39 | i39 ^ 0xfffffff2);
                                int i41 = ~(~0xd & value | 0xfffffff2 ^ value);
                                int i42 = i31 & i24 | i24 ^ i31;
                                char[] nameChars = {};
                                Object[] out = new Object[1];
                                decodeString((i37 ^ i38) + ((i38 & i37) << 1)
                                        + (~(i42 & 0xd | i42 ^ 0xd) | (i40 & i41 | i40 ^ i41)) * 988, nameChars, out);
                                String propertyName = (String) out[0];
                                try {
                                    Object[] args = {propertyName};
                                    // Resolves a static String-to-Object method. lastIndexOf("",
                                    // '0', 0, 0) is -1, giving 124, and a thread priority of 0
                                    // gives (0 + 20) >> 6 = 0. decodeBytesInto(0, 0, 0) yields a
                                    // one-character name.
                                    Object getter = ReflectionCache.find(-1381068918);
                                    if (getter == null) {
                                        int i43 = 123 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        char tag = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        int i44 = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        byte low = (byte) 0;
                                        byte high = (byte) low;
                                        Object[] nameOut = new Object[1];
                                        decodeBytesInto(low, high, (byte) high, nameOut);
                                        getter = ReflectionCache.resolve(i43, tag, i44, -1082890511, false, (String) nameOut[0],
                                                new Class[]{String.class});
                                    }
                                    propertyValue = ((Method) getter).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                offsetAfter = TextUtils.getOffsetAfter("", 0);
                            } catch (Exception e1) {
                                failure = e1;
                                break failed;
                            }
                            // The negated empty-text offset, normally 0, and the earlier ~value
                            // are combined into the length used to decode the expected value.
                            int i31 = -offsetAfter;
                            int i32 = i31 * -183;
                            int i33 = ((i32 | 0xb9) << 1) - (i32 ^ 0xb9);
                            int i34 = ~i31;
                            int i35 = (i34 & 1 | i34 ^ 1) * -368;
                            int i36 = ((i33 | i35) << 1) - (i35 ^ i33);
                            int i37 = counter + 15;
                            lastState = i37 % 128;
                            int i38 = i37 % 2;
                            int i39 = i31 ^ 0xfffffffe | i31 & ~1;
                            int i40 = -(-(184 * (i39 & i24 | i39 ^ i24)));
                            int i41 = (i36 & i40) + (i40 | i36);
                            int i42 = ~i31;
                            int i43 = ~(i42 & ~1 | i42 ^ 0xfffffffe);
                            int i44 = ~(i21 & i31 | i21 ^ i31);
                            int i45 = i43 & i44 | i43 ^ i44;
                            int i46 = ~(i31 & 1 | i31 ^ 1);
                            int i47 = -(-((i46 & i45 | i45 ^ i46) * 184));
                            int i48 = (i41 ^ i47) + ((i47 & i41) << 1);
                            try {
                                // The two chars form one encoded pair, so the decoded length must
                                // lie between 0 and 2.
                                char[] expectedChars = {'\u3040', '\u2475'};
                                Object[] out = new Object[1];
                                decodeString(i48, expectedChars, out);
                                // matches is true only when the looked-up value equals the decoded
                                // text. A null value throws NullPointerException, which the catch
                                // below turns into false.
                                matches = propertyValue.equals((String) out[0]);
                                break decided;
                            } catch (Exception e1) {
                                failure = e1;
                            }
                        }
                        matches = false;
                        break decided;
                    }
                    // Reached when the masked long test equals 1. The outcome then depends on the
                    // parity of lastState + 49: an even sum gives true.
                    int i31 = lastState + 49;
                    counter = i31 % 128;
                    if (i31 % 2 == 0) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                }
                if (!!matches) {
                    // value ^ 0xa flips bits 1 and 3, so value 5 gives a head of 15. The tail
                    // keeps value when snapshot + 9 is odd.
                    int i31 = value ^ 0xa;
                    Object[] flagResult = new Object[4];
                    int[] head = new int[1];
                    int snapshot = counter;
                    int i32 = snapshot + 115;
                    lastState = i32 % 128;
                    int i33 = i32 % 2;
                    flagResult[0] = head;
                    int[] mixSlot = (int[]) (flagResult[2] = new int[1]);
                    int[] tail = (int[]) (flagResult[3] = new int[1]);
                    int i34 = snapshot + 9;
                    lastState = i34 % 128;
                    if (i34 % 2 == 0) {
                        ((int[]) flagResult[5])[0] = value;
                    } else {
                        tail[0] = value;
                    }
                    head[0] = i31;
                    flagResult[1] = null;
                    // Folds value and ~value with constants, adds extra by the and/or identity,
                    // and runs the 13/17/5 shift-xor into mixSlot.
                    int i35 = -1907264706 + (~(0x9f9937b | value) | 0x30044480) * 336
                            + (~(value | 0x38a4c6ea) | 0x1591111) * -168 + (0x9f9937b | ~(i24 | 0x38a4c6ea)) * 168 + 16;
                    int i36 = (extra & i35) + (extra | i35);
                    int i37 = i36 << 13;
                    int i38 = (i36 | i37) & ~(i36 & i37);
                    int i39 = i38 >>> 17;
                    int i40 = ~i38 & i39 | ~i39 & i38;
                    int i41 = i40 << 5;
                    mixSlot[0] = ~i40 & i41 | ~i41 & i40;
                    return flagResult;
                }
            }
            // Reached when the flag bit is set or the property check fails. The holders carry
            // value, and slot 2 hashes elapsed realtime, the Selection.d() value and extra.
            Object[] fallback = new Object[4];
            int[] head = new int[1];
            fallback[0] = head;
            fallback[2] = new int[1];
            int[] tail = new int[1];
            fallback[3] = tail;
            int i29 = counter + 27;
            lastState = i29 % 128;
            if (i29 % 2 == 0) {
                tail[1] = value;
                head[0] = value;
            } else {
                tail[0] = value;
                head[0] = value;
            }
            fallback[1] = null;
            int i30 = (int) SystemClock.elapsedRealtime();
            int i31 = ~i30;
            int i32 = 451251966 + ~(i30 | 0x102d7072) * 216 + (0xf1af7d73 | i31) * -216
                    + (~(i31 | 0x102d7072) | 0x1e7dc2fc) * 216;
            int selectionValue = OnSubscribeAmb.Selection.d();
            int i33 = i32 * -858;
            int i34 = -(-(selectionValue * -859));
            int i35 = ((i33 | i34) << 1) - (i33 ^ i34);
            int i36 = counter + 95;
            int i37 = i36 % 128;
            lastState = i37;
            int i38;
            // The parity of counter + 95 chooses between subtracting 859 shifted by a derived
            // amount and adding a term weighted by 859. The shift amount is masked to five bits by
            // the language.
            if (i36 % 2 == 0) {
                int i39 = ~~selectionValue;
                int i40 = ~i32;
                int i41 = ~(i40 | 0xffffffff ^ i40 | selectionValue);
                i38 = i35 - (859 << (i39 & i41 | i39 ^ i41));
            } else {
                int i39 = ~~selectionValue;
                int i40 = ~i32;
                int i41 = i40 | 0xffffffff ^ i40;
                int i42 = ~(i41 & selectionValue | i41 ^ selectionValue);
                int i43 = (i39 & i42 | i39 ^ i42) * 859;
                i38 = (i35 & i43) + (i43 | i35);
            }
            // counter becomes (i37 + 0x53) % 128 by the and/or identity before the final mix.
            int i39 = (i37 & 0x53) + (i37 | 0x53);
            counter = i39 % 128;
            int i40 = i39 % 2;
            int i41 = -(-(i38 - ~(859 * (~(~selectionValue | ~i32) | ~~i32)) - 1));
            int i42 = ((extra | i41) << 1) - (extra ^ i41);
            // << binds tighter than ^, so this is i42 ^ (i42 << 13). It is followed by the >>> 17
            // and << 5 steps.
            int i43 = i42 ^ i42 << 13;
            int i44 = i43 >>> 17;
            int i45 = (i43 | i44) & ~(i43 & i44);
            ((int[]) fallback[2])[0] = i45 ^ i45 << 5;
            return fallback;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from encodedBytes by running subtraction over its entries.
    private static String decodeBytes(byte indexBase, byte valueBase, short lengthBase) {
        int current = valueBase * 4 + 113;
        int index = indexBase + 4;
        // lengthBase must be 0 or less to give a positive length: 0 gives 1, while 1 gives -2,
        // which fails with NegativeArraySizeException.
        int length = 1 - lengthBase * 3;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length];
        int pos;
        if (source == null) {
            current += -length;
            pos = 0;
        } else {
            pos = 0;
        }
        // The first byte is stored before any table read, and index is pre-incremented, so the
        // first entry read is at indexBase + 5.
        while (true) {
            int nextPos = pos + 1;
            decoded[pos] = (byte) current;
            if (nextPos == length) {
                // The hibyte form of the String constructor with 0 makes each char the unsigned
                // value of its byte, 0 to 255.
                return new String(decoded, 0);
            }
            index++;
            current += -source[index];
            pos = nextPos;
        }
    }

    // Builds a string from encodedBytesAlt and stores it in out[0].
    private static void decodeBytesInto(short valueBase, short lengthBase, byte indexBase, Object[] out) {
        // With indexBase 0 the first table entry read is at 4. The length is 1 - 2 * lengthBase,
        // so lengthBase 0 gives a single byte and no table read.
        int index = 4 - indexBase * 3;
        int current = valueBase + 97;
        byte[] source = encodedBytesAlt;
        int length = 1 - lengthBase * 2;
        byte[] decoded = new byte[length];
        done: {
            int delta;
            int pos;
            if (source == null) {
                delta = length;
                pos = 0;
            } else {
                int start = 0;
                pos = start + 1;
                // The seed byte is written first. If the length is 1 the method stops before
                // touching the table.
                decoded[start] = (byte) current;
                if (pos == length) {
                    break done;
                }
                delta = source[index];
            }
            // Each further byte is the previous value minus the entry just read, with index
            // advanced after the read. The cast keeps the low 8 bits.
            while (true) {
                current += -delta;
                index++;
                int at = pos;
                pos = at + 1;
                decoded[at] = (byte) current;
                if (pos == length) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked throwable passes without a
     * throws clause. The erased cast rethrows the same object, and writing throw sneakyThrow(x)
     * tells the compiler that control ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
