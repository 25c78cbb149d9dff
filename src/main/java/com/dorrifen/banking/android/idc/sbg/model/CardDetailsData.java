/*
 * Holds card details bound from JSON by Jackson: a digital card, card data, a description, an
 * image URL, a security-code type, a plastic stock code and an activation flag. Each accessor also
 * steps two shared static counters, stateA and stateC, modulo 128. When the shared static field
 * reached through ReflectionCache is still null, collectMethodNames scans a resolved class for the
 * first declared method that passes several reflective checks, stores it there and hands it to
 * other reflectively resolved static methods. It then appends either null or the string form of an
 * AssetManager method to the caller's list. Every class and member name it needs comes from
 * decodeChars, decodeFieldName, decodeMethodName or decodeStringBytes, and failures leave as
 * unchecked throws through rethrow.
 */
package com.dorrifen.banking.android.idc.sbg.model;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntryFactory;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.reflect.IndexHolder;
import app.reflect.ReflectionCache;
/**
 * Jackson maps JSON objects onto this class. ignoreUnknown makes it skip JSON properties that have
 * no matching field or setter instead of failing the whole parse, so extra keys in a response do
 * not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CardDetailsData implements Serializable {
    /**
     * On a normal return, adds exactly one entry to list, either null or the toString of
     * candidateMethods[0], and returns a small int derived from the index method's result. It may
     * first scan a resolved class for one matching method and store it in a static field found
     * through ReflectionCache; once that field is non-null, later calls skip the scan. Any
     * Throwable raised here, checked reflection errors included, leaves through rethrow, so
     * callers see it without a throws clause.
     */
    public static int collectMethodNames(List list) {
        try {
            int i = 2 % 2;
            int stateC = CardDetailsData.stateC;
            // Uses the identity (a & b) + (a | b) == a + b, so this is stateC + 0x41. With stateC
            // = 0 it gives 65, and stateA becomes 65 % 128 = 65.
            int i1 = (stateC & 0x41) + (stateC | 0x41);
            CardDetailsData.stateA = i1 % 128;
            int i2 = i1 % 2;
            byte b = (byte) 0;
            byte b1 = (byte) (b - 1);
            // Builds a one-element array holding a public AssetManager method that takes a single
            // String and is named by decodeFieldName. If no such public method exists, getMethod
            // throws NoSuchMethodException, which reaches the outer catch and is rethrown. The
            // array is later passed to the index method and read at index 0.
            Method[] assetMethods = new Method[1];
            Object[] os = new Object[1];
            // The arguments are b = 0, b1 = -1 and b1 + 1 = 0, so decodeFieldName builds a 4 - 2 *
            // 0 = 4 byte name and makes its first key read at fieldNameBytes[4].
            decodeFieldName(b, b1, (byte) (b1 + 1), os);
            String methodName = (String) os[0];
            Class[] parameterTypes = {String.class};
            assetMethods[0] = AssetManager.class.getMethod(methodName, parameterTypes);
            Method[] candidateMethods = assetMethods;
            // All four lookups of the shared field in this method use cache key -885848810. On a
            // miss, each one uses member id -638981011 and the same name decoder, so they all
            // reach one static field. The cache is checked first, so the decoder and resolver run
            // only on a miss.
            Object methodField = ReflectionCache.getCached(-885848810);
            if (methodField == null) {
                int i3 = TextUtils.indexOf("", '0', 0) + 424;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and
                // c1 is 21987 - 1 = 21986.
                char c1 = (char) (21987 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The scroll friction is a positive float, so its sign is 1 and i4 is 5.
                int i4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                // The key array's own length, and that length minus 4, seed decodeMethodName's
                // value, offset and length arguments.
                byte b2 = (byte) methodNameBytes.length;
                byte b3 = (byte) (b2 - 4);
                Object[] os1 = new Object[1];
                decodeMethodName(b2, b3, (byte) b3, os1);
                // Resolves the member from the decoded name. The result is cast to Field where it
                // is used, and member id -638981011 recurs at every lookup of this field.
                methodField = ReflectionCache.resolveMember(i3, c1, i4, -638981011, false, (String) os1[0], null);
            }
            Throwable e;
            l1: {
                // Field.get with a null receiver reads a static field. Only a null value starts
                // the scan, so on each call the scan repeats only while no method has been stored.
                if (((Field) methodField).get(null) == null) {
                    int stateA = CardDetailsData.stateA;
                    // Uses the same identity in the form ((a | b) << 1) - (a ^ b) == a + b, so
                    // stateC becomes (stateA + 0x55) % 128.
                    int i3 = ((stateA | 0x55) << 1) - (stateA ^ 0x55);
                    CardDetailsData.stateC = i3 % 128;
                    int i4 = i3 % 2;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i5 = 424 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char c1 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21986);
                    // PointF.length(0, 0) is 0, so the sign term is 0 and resolveClass receives 5
                    // as its third argument.
                    float length = PointF.length(0.0F, 0.0F);
                    // getDeclaredMethods returns the methods the class itself declares, private
                    // ones included and inherited ones excluded, in no guaranteed order. The first
                    // method in that order that passes every check is the one kept.
                    Method[] declaredMethods = ((Class) ReflectionCache.resolveClass(i5, c1,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5)).getDeclaredMethods();
                    int length1 = declaredMethods.length;
                    int i6 = 0;
                    // i6 is the scan index. It advances only at the bottom of the loop body; any
                    // reflective failure inside the body leaves the loop through the l3 label
                    // instead.
                    while (i6 < length1) {
                        Method method = declaredMethods[i6];
                        Throwable e1;
                        l3: {
                            Object[] os1;
                            int i7;
                            int d;
                            try {
                                // Color.red(0) is 0, so the owner class name is decoded from
                                // charTable starting at offset 0.
                                int red = Color.red(0);
                                // normalizeMetaState(0) is 0, so the i8, i10 and i18 terms below
                                // reduce to constants and d1 is the remaining varying input to the
                                // key char c2.
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                int d1 = PerfCounterEntryFactory.sampleUptimeMillis();
                                int i8 = normalizeMetaState * -1975;
                                int i9 = ((i8 | 0x16415fc) << 1) - (i8 ^ 0x16415fc);
                                int i10 = ~normalizeMetaState;
                                int i11 = ~(i10 ^ 0x5c2c | i10 & 0x5c2c);
                                int i12 = -(-((i11 & d1 | d1 ^ i11) * 988));
                                int i13 = ((i9 | i12) << 1) - (i9 ^ i12);
                                int i14 = ~(0xffffa3d3 ^ normalizeMetaState | ~0x5c2c & normalizeMetaState);
                                int i15 = ~d1;
                                int i16 = ~(i15 ^ normalizeMetaState | i15 & normalizeMetaState);
                                int i17 = -(-((i14 ^ i16 | i16 & i14) * -1976));
                                int i18 = ~normalizeMetaState;
                                int i19 = ~(i18 & 0x5c2c | i18 ^ 0x5c2c);
                                int i20 = ~(0xffffa3d3 ^ d1 | ~0x5c2c & d1);
                                int i21 = i19 & i20 | i19 ^ i20;
                                int i22 = ~(~d1 | 0x5c2c);
                                char c2 = (char) (((i13 | i17) << 1) - (i17 ^ i13)
                                        - ~-(-((i21 & i22 | i21 ^ i22) * 988)) - 1);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i23 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                                int d2 = PerfCounterEntryFactory.sampleUptimeMillis();
                                int i24 = i23 * 465;
                                int i25 = (i24 & ~0x2998) + (i24 | 0xffffd667);
                                int i26 = ~d2;
                                int i27 = ~(0xffffffe8 ^ i26 | ~0x17 & i26);
                                int i28 = ~(0xffffffe8 | i23);
                                int i29 = i27 & i28 | i27 ^ i28;
                                int i30 = ~(i26 & i23 | i26 ^ i23);
                                int i31 = (i29 & i30 | i29 ^ i30) * 464;
                                int i32 = (i25 & i31) + (i31 | i25);
                                int i33 = ~i23;
                                int i34 = i33 & d2 | d2 ^ i33;
                                int i35 = -(-((i34 & ~0x17 | i34 ^ 0xffffffe8) * -464));
                                int i36 = (i32 & i35) + (i35 | i32);
                                int i37 = -(-((~(0xffffffe8 ^ i23 | ~0x17 & i23) | ~(i23 & d2 | i23 ^ d2)) * 464));
                                Object[] os2 = new Object[1];
                                // decodeChars leaves its result in os2[0]. The length argument is
                                // i36 + i37 by the shift identity, and c2 is the key char.
                                decodeChars(red, c2, ((i36 | i37) << 1) - (i37 ^ i36), os2);
                                // Class.forName loads the class named by the decoded text. A
                                // failure is caught just below and ends the scan.
                                Class<?> ownerClass = Class.forName((String) os2[0]);
                                int i38 = -Color.argb(0, 0, 0, 0);
                                char c4 = (char) KeyEvent.getDeadChar(0, 0);
                                int i39 = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                Object[] os3 = new Object[1];
                                // Color.argb(0, 0, 0, 0) is 0, so the offset is 0x18 = 24 by the
                                // sum identity. getScrollDefaultDelay() >> 16 is 0 for any delay
                                // under 65536 ms, giving a length of 12.
                                decodeChars((i38 & 0x18) + (i38 | 0x18), c4, i39, os3);
                                // Calls a no-argument method of ownerClass on the current Method
                                // object and unboxes its Integer result. That int becomes the only
                                // argument of the predicate invoked further down.
                                os1 = new Object[]{((Integer) ownerClass.getMethod((String) os3[0], null)
                                        .invoke(method, null)).intValue()};
                                i7 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                d = PerfCounterEntryFactory.sampleUptimeMillis();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i8 = i7 ^ 0x24 | i7 & 0x24;
                            int i9 = ~i7;
                            int i10 = ~(i9 ^ 0xffffffdb | i9 & ~0x24);
                            int i11 = ~d;
                            int i12 = ~(i9 & i11 | i9 ^ i11);
                            int i13 = i12 & i10 | i10 ^ i12;
                            int i14 = ~(i8 & d | i8 ^ d);
                            // i15 folds i7 and d into the charTable offset of the predicate class
                            // name. i7 is the double-tap timeout shifted right by 16, which is 0
                            // for any timeout under 65536 ms.
                            int i15 = i7 * 503 + 18108 + i8 * -502 + (i14 & i13 | i13 ^ i14) * -502;
                            int a1 = CardDetailsData.stateA;
                            // stateC becomes (stateA + 0x61) % 128 by the sum identity. Every
                            // counter update adds a positive constant to a counter and keeps the
                            // remainder mod 128, so both counters stay in 0..127.
                            int i16 = (a1 & 0x61) + (a1 | 0x61);
                            CardDetailsData.stateC = i16 % 128;
                            int i17 = i16 % 2;
                            Class predicateClass;
                            int i18;
                            int i19;
                            int d1;
                            try {
                                int i20 = ~i7;
                                int i21 = ~d;
                                int i22 = i20 & i21 | i20 ^ i21;
                                int i23 = ~(i22 & 0x24 | i22 ^ 0x24);
                                int i24 = i7 | 0x24;
                                int i25 = ~(i24 & d | i24 ^ d);
                                // makeMeasureSpec(0, 0) and resolveSize(0, 0) are both 0, so the
                                // key char is 0 and the length is (0 & 0x1a) + (0 | 0x1a) = 26.
                                char c3 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int resolveSize = View.resolveSize(0, 0);
                                Object[] os2 = new Object[1];
                                decodeChars(i15 + 502 * (i25 & i23 | i23 ^ i25), c3,
                                        (resolveSize & 0x1a) + (resolveSize | 0x1a), os2);
                                predicateClass = Class.forName((String) os2[0]);
                                int i26 = ViewConfiguration.getLongPressTimeout() >> 16;
                                // By the shift identity this is (getLongPressTimeout() >> 16) +
                                // 0x3e. With a timeout under 65536 ms it is 62, used as the
                                // charTable offset of the predicate method name.
                                i18 = ((i26 | 0x3e) << 1) - (i26 ^ 0x3e);
                                // Linux process ids stay below 2^22, so myPid() >> 22 is 0. i19
                                // and d1 then build the key char c3 for the predicate method name.
                                i19 = android.os.Process.myPid() >> 22;
                                d1 = PerfCounterEntryFactory.sampleUptimeMillis();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i20 = i19 * -496 - 7600208;
                            int i21 = ~i19;
                            int i22 = -(-(~(i21 ^ 0xffffc424 | i21 & ~0x3bdb) * 497));
                            int i23 = ~i19;
                            int i24 = i23 & ~0x3bdb | i23 ^ 0xffffc424;
                            int i25 = ~(i24 & d1 | i24 ^ d1);
                            int i26 = ~d1;
                            int i27 = 0xffffc424 ^ i26 | ~0x3bdb & i26;
                            int i28 = ~(i27 ^ i19 | i27 & i19);
                            int i29 = (i20 & i22) + (i20 | i22) - ~((i25 ^ i28 | i25 & i28) * 497) - 1;
                            int i30 = ~d1;
                            int i31 = ~(i30 & i21 | i21 ^ i30);
                            int i32 = ~(i23 | 0x3bdb);
                            int i33 = i31 & i32 | i31 ^ i32;
                            int i34 = i19 & ~0x3bdb | 0xffffc424 ^ i19;
                            int i35 = ~(i34 & d1 | i34 ^ d1);
                            int i36 = (i35 & i33 | i33 ^ i35) * 497;
                            char c3 = (char) ((i29 & i36) + (i36 | i29));
                            int c4 = CardDetailsData.stateC;
                            int i37 = (c4 & 0x6b) + (c4 | 0x6b);
                            CardDetailsData.stateA = i37 % 128;
                            int i38 = i37 % 2;
                            int i39;
                            int d2;
                            try {
                                i39 = ViewConfiguration.getLongPressTimeout() >> 16;
                                d2 = PerfCounterEntryFactory.sampleUptimeMillis();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i40 = i39 * -589;
                            int i41 = (i40 & 0x1278) + (i40 | 0x1278);
                            int i42 = ~d2;
                            Method[] methods2 = declaredMethods;
                            int i43 = ~(0xfffffff7 | i39) | ~(0xfffffff7 ^ i42 | ~8 & i42);
                            int i44 = ~(i42 ^ i39 | i42 & i39);
                            int i45 = i43 ^ i44 | i43 & i44;
                            int i46 = ~i39;
                            int i47 = i46 ^ 8 | i46 & 8;
                            int i48 = ~(i47 ^ d2 | i47 & d2);
                            int i49 = (i45 ^ i48 | i45 & i48) * 590;
                            int i50 = ((i41 | i49) << 1) - (i49 ^ i41);
                            int i51 = ~d2;
                            // This step uses a plain addition: stateC becomes (stateA + 115) %
                            // 128.
                            int i52 = CardDetailsData.stateA + 115;
                            CardDetailsData.stateC = i52 % 128;
                            int i53 = i52 % 2;
                            boolean booleanValue;
                            try {
                                int i54 = ~(i51 & ~8 | 0xfffffff7 ^ i51) | ~(0xfffffff7 | i39);
                                int i55 = ~(i39 & i42 | i42 ^ i39);
                                int i56 = -(-(-1180 * (i54 & i55 | i54 ^ i55)));
                                int i57 = ~(i46 ^ i42 | i46 & i42);
                                int i58 = ~(i42 ^ 8 | i42 & 8);
                                Object[] os2 = new Object[1];
                                decodeChars(i18, c3, (i50 ^ i56) + ((i56 & i50) << 1) + (i57 & i58 | i57 ^ i58) * 590,
                                        os2);
                                // getMethod with int.class finds a public method taking one int.
                                // Invoking it with a null receiver requires it to be static, and
                                // its Boolean result decides whether the current method stays a
                                // candidate.
                                booleanValue = (Boolean) predicateClass.getMethod((String) os2[0], int.class)
                                        .invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            // Methods the predicate rejects fall through to the index step below,
                            // and the scan moves on.
                            if (booleanValue) {
                                int a2 = CardDetailsData.stateA;
                                int i54 = (a2 ^ 0x27) + ((a2 & 0x27) << 1);
                                CardDetailsData.stateC = i54 % 128;
                                int i55 = i54 % 2;
                                // long.class is the primitive long type, not java.lang.Long, so
                                // only a primitive-long result from the type check matches.
                                Class<Long> longType = long.class;
                                int i56;
                                int i57;
                                int d3;
                                try {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // globalActionKeyTimeout is positive, so the sign is 1 and i56
                                    // = 0 - ~-1 = 0 - 0 = 0. The type class name is therefore read
                                    // from charTable offset 0.
                                    i56 = 0 - ~-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    float length2 = PointF.length(0.0F, 0.0F);
                                    // PointF.length(0, 0) is 0, so i57 is 0.
                                    i57 = length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1;
                                    d3 = PerfCounterEntryFactory.sampleUptimeMillis();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int c6 = CardDetailsData.stateC;
                                int i58 = (c6 ^ 0x6f) + ((c6 & 0x6f) << 1);
                                CardDetailsData.stateA = i58 % 128;
                                int i59 = i58 % 2;
                                int i60 = i57 * 46 - -1085416;
                                int i61 = ~d3;
                                int i62 = -(-((~(0xffffa3d3 | i61) | i57) * -90));
                                int i63 = (i60 ^ i62) + ((i60 & i62) << 1);
                                int i64 = ~(0xffffa3d3 ^ d3 | ~0x5c2c & d3);
                                int i65 = (c6 & 0x47) + (c6 | 0x47);
                                CardDetailsData.stateA = i65 % 128;
                                int i66 = i65 % 2;
                                Class typeClass;
                                int packedPositionType;
                                int d4;
                                try {
                                    char c8;
                                    long elapsedRealtimeNanos1;
                                    int i67;
                                    // Counter parity picks one of two formulas for the key char c8
                                    // and one of two base lengths, 11 or 25.
                                    if (i66 == 0) {
                                        int i68 = ~(i57 ^ 0x5c2c | i57 & 0x5c2c);
                                        int i69 = i63 % (-45 >>> (i64 & i68 | i64 ^ i68));
                                        int i70 = ~i57;
                                        int i71 = ~(d3 & i70 | i70 ^ d3);
                                        int i72 = i71 & ~0x5c2c | 0xffffa3d3 ^ i71;
                                        int i73 = ~(i57 | i61);
                                        c8 = (char) (i69 / (45 >>> (i72 & i73 | i72 ^ i73)));
                                        elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                        i67 = 11;
                                    } else {
                                        int i68 = (~(i57 | 0x5c2c) | i64) * -45;
                                        int i69 = ~(~i57 | d3);
                                        int i70 = i69 & ~0x5c2c | 0xffffa3d3 ^ i69;
                                        int i71 = ~(~d3 | i57);
                                        c8 = (char) ((i63 & i68) + (i68 | i63) + (i71 & i70 | i70 ^ i71) * 45);
                                        elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                        i67 = 25;
                                    }
                                    // elapsedRealtimeNanos is positive, so i68 is -1. By the
                                    // identity (a ^ b) + ((a & b) << 1) == a + b, i69 is i67 - 1,
                                    // giving a name length of 10 or 24.
                                    int i68 = -(elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                                    int i69 = (i67 ^ i68) + ((i68 & i67) << 1);
                                    Object[] os2 = new Object[1];
                                    decodeChars(i56, c8, i69, os2);
                                    typeClass = Class.forName((String) os2[0]);
                                    packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                    d4 = PerfCounterEntryFactory.sampleUptimeMillis();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // packedPositionType and d4 feed i70 and i71, which become the
                                // charTable offset i73 of the next method name. Counter parity
                                // chooses between the two branches below.
                                int i67 = packedPositionType * -1335;
                                int i68 = (i67 ^ 0xffff499e) + ((i67 & ~0xb661) << 1);
                                int c8 = CardDetailsData.stateC;
                                int i69 = c8 + 95;
                                CardDetailsData.stateA = i69 % 128;
                                int i70;
                                int i71;
                                if (i69 % 2 == 0) {
                                    try {
                                        i70 = packedPositionType ^ d4 | packedPositionType & d4;
                                        int i72 = i68 / (-668 % (~i70 | 0xffffffb9));
                                        int i73 = ~(d4 & ~0x46 | 0xffffffb9 ^ d4);
                                        i71 = i72 >> (1336 >>> (i73 & packedPositionType | packedPositionType ^ i73));
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                } else {
                                    i70 = packedPositionType ^ d4 | packedPositionType & d4;
                                    int i72 = ~i70;
                                    int i73 = (i72 & ~0x46 | 0xffffffb9 ^ i72) * -668;
                                    int i74 = (i68 & i73) + (i68 | i73);
                                    int i75 = ~(d4 & ~0x46 | 0xffffffb9 ^ d4);
                                    int i76 = (i75 & packedPositionType | packedPositionType ^ i75) * 1336;
                                    i71 = ((i74 | i76) << 1) - (i76 ^ i74);
                                }
                                // c8 here is an int copy of stateC plus 95 used as a counter, so
                                // adding 25 makes it stateC + 120 before the mod.
                                c8 += 25;
                                CardDetailsData.stateA = c8 % 128;
                                int i72 = c8 % 2;
                                int i73;
                                int i74;
                                int d5;
                                try {
                                    int i75 = 668 * (i70 ^ 0xffffffb9 | i70 & ~0x46);
                                    i73 = (i71 ^ i75) + ((i71 & i75) << 1);
                                    i74 = -TextUtils.lastIndexOf("", '0');
                                    d5 = PerfCounterEntryFactory.sampleUptimeMillis();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // i74 and d5 set the key char c9 through the branch picked by the
                                // parity of i77.
                                int i75 = i74 * 784;
                                int a3 = CardDetailsData.stateA;
                                int i76 = (a3 & 0x7b) + (a3 | 0x7b);
                                CardDetailsData.stateC = i76 % 128;
                                int i77 = i76 % 2;
                                Object typeValue;
                                try {
                                    int i78;
                                    int i79;
                                    if (i77 != 0) {
                                        int i80 = ((i75 & ~0xec58) + (i75 | 0xffff13a7)) % 4095;
                                        i78 = ~i74;
                                        int i81 = ~d5;
                                        int i82 = i81 & i78 | i78 ^ i81;
                                        i79 = i80 << (-783 >> ~(i82 & 0xe94b | i82 ^ 0xe94b));
                                    } else {
                                        int i80 = i75 - 46703386;
                                        int i81 = ((i80 | 0x2c98f74) << 1) - (i80 ^ 0x2c98f74);
                                        int i82 = ~i74;
                                        int i83 = ~d5;
                                        int i84 = i82 & i83 | i82 ^ i83;
                                        int i85 = -(-(~(i84 & 0xe94b | i84 ^ 0xe94b) * -783));
                                        i79 = (i85 | i81) + (i81 & i85);
                                        i78 = ~i74;
                                    }
                                    int i80 = ~(~d5 | 0xe94b);
                                    int i81 = -(-(783 * (i78 & i80 | i78 ^ i80)));
                                    char c9 = (char) (((i79 | i81) << 1) - (i81 ^ i79));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // The zoom controls timeout is positive, so its sign is 1 and
                                    // the name length is 14 - 1 = 13.
                                    int i82 = 14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    Object[] os2 = new Object[1];
                                    decodeChars(i73, c9, i82, os2);
                                    // Calls a no-argument method of typeClass on the current
                                    // Method. The result is compared with long.class at the next
                                    // check.
                                    typeValue = typeClass.getMethod((String) os2[0], null).invoke(method, null);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // Class.equals is identity, so this passes only when that result
                                // is exactly the primitive long class. Otherwise the scan moves to
                                // the next method.
                                if (longType.equals(typeValue)) {
                                    int i78;
                                    int d6;
                                    try {
                                        // '0' has no mirrored counterpart, so getMirror returns it
                                        // unchanged and i78 is -48. Then i79 = -48 * -337 = 16176.
                                        i78 = -AndroidCharacter.getMirror('0');
                                        d6 = PerfCounterEntryFactory.sampleUptimeMillis();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    int i79 = i78 * -337;
                                    // By the sum identity, i80 = 16176 + 0x3f90 = 16176 + 16272 =
                                    // 32448.
                                    int i80 = (i79 & 0x3f90) + (i79 | 0x3f90);
                                    int i81 = ~i78;
                                    int i82 = ~d6;
                                    int i83 = ~(i81 ^ i82 | i81 & i82);
                                    int c9 = CardDetailsData.stateC;
                                    int i84 = (c9 & 1) + (c9 | 1);
                                    CardDetailsData.stateA = i84 % 128;
                                    int i85 = i84 % 2;
                                    int i86;
                                    int i87;
                                    int d7;
                                    try {
                                        int i88;
                                        int i89;
                                        // Counter parity picks the formula for i86, the charTable
                                        // offset of the next class name.
                                        if (i85 == 0) {
                                            int i90 = ~(0xffffffcf ^ i78 | ~0x30 & i78);
                                            int i91 = i90 & i83 | i83 ^ i90;
                                            int i92 = ~(i78 ^ d6 | i78 & d6);
                                            int i93 = -(-((i91 & i92 | i91 ^ i92) - 338));
                                            i88 = ((i80 ^ i93) + ((i80 & i93) << 1))
                                                    / (338 - ~(i81 ^ 0x30 | i81 & 0x30));
                                            i89 = i81 | ~d6;
                                        } else {
                                            int i90 = ~(0xffffffcf | i78);
                                            int i91 = i83 & i90 | i83 ^ i90;
                                            int i92 = ~(i78 ^ d6 | i78 & d6);
                                            int i93 = -(-((i91 & i92 | i91 ^ i92) * -338));
                                            int i94 = ((i80 | i93) << 1) - (i80 ^ i93);
                                            int i95 = ~i78;
                                            int i96 = -(-(~(i95 & 0x30 | i95 ^ 0x30) * 338));
                                            i88 = ((i94 | i96) << 1) - (i96 ^ i94);
                                            i89 = i81 & i82 | i81 ^ i82;
                                        }
                                        int i90 = ~i89;
                                        int i91 = i78 & 0x30 | i78 ^ 0x30;
                                        int i92 = ~(i91 & d6 | i91 ^ d6);
                                        i86 = i88 - ~-(-(338 * (i92 & i90 | i90 ^ i92))) - 1;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        i87 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                                        d7 = PerfCounterEntryFactory.sampleUptimeMillis();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    // i87 and d7 build the key char i99 for the types class name.
                                    int i88 = i87 * -743;
                                    int i89 = (i88 & 0xfef47965) + (i88 | 0xfef47965);
                                    int c10 = CardDetailsData.stateC;
                                    int i90 = c10 + 71;
                                    CardDetailsData.stateA = i90 % 128;
                                    int i91 = i90 % 2;
                                    int i92 = i87 ^ 0x5c2d | i87 & 0x5c2d;
                                    int i93 = ~i92;
                                    int i94 = ~(i87 ^ d7 | i87 & d7);
                                    int i95 = i93 & i94 | i93 ^ i94;
                                    int i96 = ~(0x5c2d & d7 | 0x5c2d ^ d7);
                                    int i97 = -(-(-744 * (i95 & i96 | i95 ^ i96)));
                                    int i98 = ~i87;
                                    int i99 = (i89 & i97) + (i89 | i97)
                                            - ~((~(i98 & ~0x5c2d | i98 ^ 0xffffa3d2) | ~d7) * 744) - 1;
                                    int i100 = (c10 ^ 0x1d) + ((c10 & 0x1d) << 1);
                                    CardDetailsData.stateA = i100 % 128;
                                    int i101 = i100 % 2;
                                    Class typesClass;
                                    int i102;
                                    int d8;
                                    int i103;
                                    try {
                                        int i104 = d7 & i92 | i92 ^ d7;
                                        // Counter parity picks the key char formula and also i103,
                                        // which is 31 or 83 and feeds the offset of the next
                                        // method name.
                                        if (i101 == 0) {
                                            char c12 = (char) (i99 << 744 / i104);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            // The zoom timeout sign is 1, so i105 = 70 - ~-1 = 70
                                            // - 0 = 70, the name length in this branch.
                                            int i105 = 70 - ~-(zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1);
                                            Object[] os2 = new Object[1];
                                            decodeChars(i86, c12, i105, os2);
                                            typesClass = Class.forName((String) os2[0]);
                                            // The key repeat timeout times 56 feeds i102. In the
                                            // other branch it is shifted right by 16 instead,
                                            // which is 0 for timeouts under 65536 ms.
                                            i102 = -(ViewConfiguration.getKeyRepeatTimeout() * 56);
                                            d8 = PerfCounterEntryFactory.sampleUptimeMillis();
                                            i103 = 31;
                                        } else {
                                            int i105 = i104 * 744;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int i106 = -(-(zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1));
                                            Object[] os2 = new Object[1];
                                            decodeChars(i86, (char) ((i99 & i105) + (i105 | i99)),
                                                    (i106 ^ 0x17) + ((i106 & 0x17) << 1), os2);
                                            typesClass = Class.forName((String) os2[0]);
                                            i102 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                            d8 = PerfCounterEntryFactory.sampleUptimeMillis();
                                            i103 = 83;
                                        }
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    int a4 = CardDetailsData.stateA;
                                    int i104 = (a4 ^ 0x77) + ((a4 & 0x77) << 1);
                                    CardDetailsData.stateC = i104 % 128;
                                    int i105 = i104 % 2;
                                    Object[] os2;
                                    try {
                                        int i106 = -183 * i102;
                                        int i107 = i103 * -183;
                                        int i108 = ((i106 | i107) << 1) - (i106 ^ i107);
                                        int i109 = ~i102;
                                        int i110 = ~d8;
                                        int i111 = i109 & i110 | i109 ^ i110;
                                        int i112 = ~(i111 & i103 | i111 ^ i103);
                                        int i113 = i110 | ~i103;
                                        int i114 = ~(i113 & i102 | i113 ^ i102);
                                        int i115 = -(-((i112 & i114 | i112 ^ i114) * -184));
                                        int i116 = ~i102;
                                        int i117 = ~i103;
                                        int i118 = ~d8;
                                        int i119 = ~(i116 & i118 | i116 ^ i118) | ~(i116 ^ i117 | i116 & i117);
                                        int i120 = ~(i118 & i117 | i117 ^ i118);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        // complexToFloat(0) is 0.0, so the key char c12 is 0.
                                        char c12 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        int indexOf = TextUtils.indexOf("", "");
                                        Object[] os3 = new Object[1];
                                        decodeChars(((i108 | i115) << 1) - (i115 ^ i108)
                                                - ~((i120 & i119 | i119 ^ i120) * 184)
                                                - 1 - ~-(-((i102 & i103 | i102 ^ i103) * 184)) - 1, c12,
                                                (indexOf & 0x11) + (indexOf | 0x11), os3);
                                        // Calls a no-argument method of typesClass on the current
                                        // Method and casts the result to Object[]. Its entries are
                                        // checked next.
                                        os2 = (Object[]) typesClass.getMethod((String) os3[0], null).invoke(method, null);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    // Requires exactly two entries, the first being primitive
                                    // long. The length test runs first, so os2[0] is read only
                                    // from a two-entry array.
                                    if (os2.length == 2 && long.class.equals(os2[0])) {
                                        int green = Color.green(0);
                                        // getTapTimeout() >> 16 is 0 for any timeout under 65536
                                        // ms, so the key char is 23596. Color.green(0) and
                                        // getMode(0) are 0, so the offset is 0 and the length is
                                        // ((0 | 0x18) << 1) - (0 ^ 0x18) = 24.
                                        char c12 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 23596);
                                        int mode = View.MeasureSpec.getMode(0);
                                        Object[] os3 = new Object[1];
                                        decodeChars(green, c12, ((mode | 0x18) << 1) - (mode ^ 0x18), os3);
                                        // The second entry must equal the class loaded from that
                                        // name. Only a method meeting every check reaches the
                                        // store below.
                                        if (Class.forName((String) os3[0]).equals(os2[1])) {
                                            int i106 = CardDetailsData.stateC + 103;
                                            CardDetailsData.stateA = i106 % 128;
                                            int i107 = i106 % 2;
                                            // Resolves the shared static field again on a cache
                                            // miss. Field.set with a null receiver then stores the
                                            // matching Method there, so later calls find a
                                            // non-null value at the first check and skip the scan.
                                            Object targetField = ReflectionCache.getCached(-885848810);
                                            if (targetField == null) {
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                int i108 = 424
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                                char c13 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21987);
                                                int i109 = View.getDefaultSize(0, 0) + 5;
                                                byte b2 = (byte) methodNameBytes.length;
                                                byte b3 = (byte) (b2 - 4);
                                                Object[] os4 = new Object[1];
                                                decodeMethodName(b2, b3, (byte) b3, os4);
                                                targetField = ReflectionCache.resolveMember(i108, c13, i109, -638981011,
                                                        false, (String) os4[0], null);
                                            }
                                            ((Field) targetField).set(null, method);
                                            // Reads the field back instead of reusing method, so
                                            // the value passed on is whatever the field holds
                                            // after the set.
                                            Object sourceField = ReflectionCache.getCached(-885848810);
                                            if (sourceField == null) {
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                int i108 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 422;
                                                char c13 = (char) (ExpandableListView.getPackedPositionChild(0L) + 21987);
                                                int i109 = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                                byte b2 = (byte) methodNameBytes.length;
                                                byte b3 = (byte) (b2 - 4);
                                                Object[] os4 = new Object[1];
                                                decodeMethodName(b2, b3, (byte) b3, os4);
                                                sourceField = ReflectionCache.resolveMember(i108, c13, i109, -638981011,
                                                        false, (String) os4[0], null);
                                            }
                                            Object storedMethod = ((Field) sourceField).get(null);
                                            try {
                                                // Packs (0L, storedMethod) to match the (long,
                                                // Method) signature the register method is resolved
                                                // with. Its Long result is unboxed and discarded.
                                                Object[] os4 = new Object[2];
                                                os4[1] = storedMethod;
                                                os4[0] = 0L;
                                                Object[] os5 = os4;
                                                Object registerMethod = ReflectionCache.getCached(-985702782);
                                                if (registerMethod == null) {
                                                    int i108 = 423 - View.MeasureSpec.getSize(0);
                                                    char c13 = (char) (21986
                                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                    int i109 = 5 - Gravity.getAbsoluteGravity(0, 0);
                                                    // Here the name decoder is seeded with constants
                                                    // instead of the key length, so this lookup resolves
                                                    // its own member under cache key -985702782.
                                                    byte b2 = (byte) 3;
                                                    byte b3 = (byte) (b2 - 3);
                                                    Object[] os6 = new Object[1];
                                                    decodeMethodName(b2, b3, (byte) b3, os6);
                                                    registerMethod = ReflectionCache.resolveMember(i108, c13, i109,
                                                            -672811015, false, (String) os6[0],
                                                            new Class[]{long.class, Method.class});
                                                }
                                                ((Long) ((Method) registerMethod).invoke(null, os5)).longValue();
                                                // This unlabeled break leaves the while loop, so the
                                                // scan stops at the first method that passes every
                                                // check.
                                                break;
                                            } catch (Throwable e2) {
                                                // A failure while registering is stored in e and
                                                // leaves the l1 block. That skips the result step
                                                // and reaches the unwrap-and-throw code at the
                                                // block's end.
                                                e = e2;
                                                break l1;
                                            }
                                        }
                                    }
                                }
                            }
                            // Advances the index by one. ((i6 | 0x5d) << 1) - (i6 ^ 0x5d) is i6 +
                            // 93, and (x & ~0x5b) + (x | ~0x5b) is x + ~0x5b = x - 92. With i6 = 0
                            // this gives 93, then 1.
                            int i54 = ((i6 | 0x5d) << 1) - (i6 ^ 0x5d);
                            i6 = (i54 & ~0x5b) + (i54 | 0xffffffa4);
                            declaredMethods = methods2;
                            continue;
                        }
                        // Method.invoke wraps an exception thrown inside the called method in an
                        // InvocationTargetException. Throwing the cause when there is one surfaces
                        // that inner exception; otherwise e1 itself is thrown.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // Reached both after a scan and when the field was already filled. The field can
                // still be null if no declared method passed every check.
                Object resultField = ReflectionCache.getCached(-885848810);
                if (resultField == null) {
                    int i3 = View.resolveSizeAndState(0, 0, 0) + 423;
                    char c1 = (char) (21985 - TextUtils.indexOf("", '0', 0));
                    int i4 = Color.rgb(0, 0, 0) + 16777221;
                    byte b2 = (byte) methodNameBytes.length;
                    byte b3 = (byte) (b2 - 4);
                    Object[] os1 = new Object[1];
                    decodeMethodName(b2, b3, (byte) b3, os1);
                    // Color.rgb(0, 0, 0) packs opaque black as 0xff000000, which is -16777216, so
                    // the third seed is -16777216 + 16777221 = 5.
                    resultField = ReflectionCache.resolveMember(i3, c1, i4, -638981011, false, (String) os1[0], null);
                }
                Object storedValue = ((Field) resultField).get(null);
                String methodString;
                long longValue;
                try {
                    Object[] os1 = {storedValue};
                    // The prepare method is resolved with a single Object parameter and called
                    // statically with the stored value, which can be null.
                    Object prepareMethod = ReflectionCache.getCached(-1347150955);
                    if (prepareMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0, so i3 is 423, and elapsedRealtime is positive,
                        // so i4 is 5.
                        int i3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 423;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c1 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 21986);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                        byte b2 = (byte) methodNameBytes.length;
                        byte b3 = (byte) (b2 - 4);
                        Object[] os2 = new Object[1];
                        decodeMethodName(b2, b3, (byte) b3, os2);
                        prepareMethod = ReflectionCache.resolveMember(i3, c1, i4, -1116802322, false, (String) os2[0],
                                new Class[]{Object.class});
                    }
                    ((Method) prepareMethod).invoke(null, os1);
                    // The arguments are (0, candidateMethods, null), matching the (int, Method[],
                    // List) signature below. The List slot gets null here, not the caller's list,
                    // and the Long result becomes longValue.
                    Object[] os2 = new Object[3];
                    os2[2] = null;
                    os2[1] = candidateMethods;
                    os2[0] = 0;
                    Object[] os3 = os2;
                    Object indexMethod = ReflectionCache.getCached(-1450663652);
                    if (indexMethod == null) {
                        // getJumpTapTimeout() >> 16 is 0 for timeouts under 65536 ms, so i3 is
                        // 164. getDefaultSize(0, 0) is 0, so i4 is 5.
                        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 164;
                        char c1 = (char) (TextUtils.indexOf("", "", 0, 0) + 34050);
                        int i4 = View.getDefaultSize(0, 0) + 5;
                        byte b2 = (byte) (methodNameBytes[3] - 1);
                        byte b3 = (byte) b2;
                        Object[] os4 = new Object[1];
                        decodeMethodName(b2, b3, (byte) b3, os4);
                        indexMethod = ReflectionCache.resolveMember(i3, c1, i4, -1152235417, false, (String) os4[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    Method method = (Method) indexMethod;
                    // methodString starts as null and stays null unless the branch further down
                    // picks a method.
                    methodString = null;
                    longValue = (Long) method.invoke(null, os3);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // l3 is -1, so every x ^ l3 is the bitwise complement of x. l7 mixes longValue
                // with the constant l and the low 32 bits of totalMemory, which the int cast
                // sign-extends back to long.
                long l = 840466742;
                long l1 = (int) Runtime.getRuntime().totalMemory();
                long l2 = 50;
                long l3 = -1;
                long l4 = longValue ^ l3;
                long l5 = l1 ^ l3;
                long l6 = l4 | l5;
                long l7 = 51 * l + -49 * longValue + -50 * (l | l1) + ((l ^ l3 | l4 | l1) ^ l3 | (l6 | l) ^ l3) * l2
                        + l2 * (l6 ^ l3 | (l4 | l) ^ l3 | (l | l5) ^ l3) + 286353805;
                int i3 = (int) Runtime.getRuntime().freeMemory();
                int i4 = ~i3;
                int i5 = ~(0xee805262 | i3);
                // Because + binds tighter than &, the high half of l7 is masked by the whole sum
                // that follows, which mixes freeMemory into the mask. i8 likewise masks the low
                // half of l7 with a sum built from myPid.
                int i6 = (int) (l7 >> 32) & -334238508 + (~(0xbbd557f2 | i4) | i5) * 1150
                        + (~(0x117fad9d | i4) | i5) * -575 + (~(i3 | 0xbbd557f2) | ~(i4 | 0x442aa80d)) * 575;
                int i7 = ~(android.os.Process.myPid() | 0x85434143);
                int i8 = (int) l7 & (0xa0512851 | i7) * -658 + 1365791079 + (i7 | 0x20102810) * 658;
                // (a & b) | (a ^ b) equals a | b, so i9 is i6 | i8.
                int i9 = i6 & i8 | i6 ^ i8;
                // Splits i9 into its top byte i10 (0..255, because the shift is unsigned) and its
                // low 24 bits i11 (0..0xffffff). For i9 = 0x02000000 this gives i10 = 2 and i11 =
                // 0.
                int i10 = i9 >>> 24;
                int i11 = i9 & 0xffffff;
                int i12;
                // i12 is 1 exactly when the top byte is non-zero.
                if (i10 != 0) {
                    i12 = 1;
                } else {
                    int c1 = CardDetailsData.stateC;
                    int i13 = ((c1 | 9) << 1) - (c1 ^ 9);
                    CardDetailsData.stateA = i13 % 128;
                    int i14 = i13 % 2;
                    i12 = 0;
                }
                // (i12 ^ 1) != 1 holds only when i12 is 1, so a method is picked only when the top
                // byte is non-zero.
                if ((i12 ^ 1) != 1) {
                    int c1 = CardDetailsData.stateC;
                    int i13 = (c1 ^ 0x1f) + ((c1 & 0x1f) << 1);
                    CardDetailsData.stateA = i13 % 128;
                    int i14 = i13 % 2;
                    // i11 is never negative, so i11 < 1 means i11 == 0, the only valid index into
                    // the one-element candidateMethods array.
                    if (i11 < 1) {
                        int i15 = ((c1 | 0x19) << 1) - (c1 ^ 0x19);
                        int i16 = i15 % 128;
                        CardDetailsData.stateA = i16;
                        int i17 = i15 % 2;
                        Method method = candidateMethods[i11];
                        if (method != null) {
                            int i18 = (i16 ^ 0xd) + ((i16 & 0xd) << 1);
                            CardDetailsData.stateC = i18 % 128;
                            int i19 = i18 % 2;
                            // Method.toString gives the method's modifiers, return type, declaring
                            // class, name and parameter types.
                            methodString = method.toString();
                            if (i19 != 0) {
                                int i20 = 70 / 0;
                            }
                        }
                    }
                }
                // The list gets one entry on every normal return, null when no method was picked,
                // so it must be mutable and accept null.
                list.add(methodString);
                i10 += 6;
                // Returns (i10 + 6) * i12. For i9 = 0x02000000, i10 = 2 and i12 = 1, so
                // methodString is candidateMethods[0].toString() and the result is 8. When the top
                // byte is 0, i12 = 0, the result is 0 and null is added.
                return i10 * i12;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Key bytes read by decodeStringBytes, which builds the member names decodeChars passes to
     * ReflectionCache.
     */
    private static final byte[] stringKeyBytes = {};
    private static final int stringKeySeed;
    /**
     * decodeChars steps these two counters modulo 128, each step setting one from the other.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Key read by decodeMethodName. Its length also seeds the lookups of the shared static field
     * and of the prepare method.
     */
    private static final byte[] methodNameBytes;
    private static final int methodNameSeed;
    /**
     * Key read by decodeFieldName when naming the AssetManager method.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * stateC and stateA are shared counters. Every accessor and collectMethodNames sets one from
     * the other plus a constant mod 128, so both stay in 0..127.
     */
    private static int stateC;
    private static int stateA;
    /**
     * Source characters for decodeChars, addressed as charTable[offset + index]. An offset plus
     * length reaching past its end throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the combine step for every character decodeChars
     * produces.
     */
    private static long longSeed;
    /**
     * The fields below hold the bound card details. Each stays null when the JSON leaves it out,
     * and only cardData has a setter here.
     */
    private CardData cardData;
    private String cardDescription;
    private String cardImageUrl;
    private String cardSecurityCodeType;
    private DigitalCard digitalCard;
    /**
     * Binds the JSON key isCardActivated to this field explicitly, whatever name Jackson would
     * infer from the accessor. The Boxed Boolean lets a missing key stay null instead of
     * defaulting to false.
     */
    @JsonProperty("isCardActivated")
    private Boolean isCardActivated;
    private String plasticCardStockCode;

    /**
     * Returns digitalCard after setting stateA to (stateC + 81) % 128. For example, stateC = 0
     * gives stateA = 81.
     */
    public final DigitalCard getDigitalCard() {
        int i = 2 % 2;
        int i1 = stateC + 81;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return digitalCard;
    }

    /**
     * Reads stateC once into a local, so both steps start from the same value. With stateC = 0,
     * stateA is first 51 and then 107, the value it keeps.
     */
    public final String getPlasticCardStockCode() {
        int i = 2 % 2;
        int stateC = CardDetailsData.stateC;
        int i1 = stateC + 51;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        String plasticCardStockCode = this.plasticCardStockCode;
        int i3 = stateC + 107;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return plasticCardStockCode;
    }

    /**
     * Sets stateC to (stateA + 101) % 128, then stateA to that result plus 107, mod 128. With
     * stateA = 1, stateC becomes 102 and stateA becomes 209 % 128 = 81. Returns the Boolean as
     * stored, which may be null.
     */
    public final Boolean isCardActivated() {
        int i = 2 % 2;
        int i1 = stateA + 101;
        int i2 = i1 % 128;
        stateC = i2;
        int i3 = i1 % 2;
        Boolean isCardActivated = this.isCardActivated;
        if (i3 != 0) {
            int i4 = 53 / 0;
        }
        i2 += 107;
        stateA = i2 % 128;
        int i4 = i2 % 2;
        return isCardActivated;
    }

    /**
     * Sets stateC from stateA + 75, then stateA from the new stateC + 59. stateA = 1 gives stateC
     * = 76 and stateA = 135 % 128 = 7.
     */
    public final String getCardDescription() {
        int i = 2 % 2;
        int i1 = stateA + 75;
        int i2 = stateC = i1 % 128;
        int i3 = i1 % 2;
        String cardDescription = this.cardDescription;
        int i4 = i2 + 59;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return cardDescription;
    }

    /**
     * Sets stateC to (stateA + 67) % 128 and stateA to that plus 95, mod 128, with a parity test
     * on each sum. Returns the stored code type.
     */
    public final String getCardSecurityCodeType() {
        int i = 2 % 2;
        int i1 = stateA + 67;
        int i2 = i1 % 128;
        stateC = i2;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String cardSecurityCodeType = this.cardSecurityCodeType;
        i2 += 95;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 63 / 0;
        }
        return cardSecurityCodeType;
    }

    /**
     * Sets stateC from stateA + 117 and stateA from stateC + 79, both mod 128. With stateA = 1
     * that gives stateC = 118 and stateA = 197 % 128 = 69.
     */
    public final String getCardImageUrl() {
        int i = 2 % 2;
        int i1 = stateA + 117;
        int i2 = stateC = i1 % 128;
        int i3 = i1 % 2;
        String cardImageUrl = this.cardImageUrl;
        int i4 = i2 + 79;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cardImageUrl;
    }

    /**
     * Sets stateC = (stateA + 93) % 128, then stateA = (stateC + 115) % 128. With stateA = 1,
     * stateC = 94 and stateA = 209 % 128 = 81.
     */
    public final CardData getCardData() {
        int i = 2 % 2;
        int i1 = stateA + 93;
        int i2 = stateC = i1 % 128;
        int i3 = i1 % 2;
        CardData cardData = this.cardData;
        int i4 = i2 + 115;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 62 / 0;
        }
        return cardData;
    }

    /**
     * Stores cardData, which may be null. Both counter steps use the stateA read on entry, so
     * stateC ends as (stateA + 97) % 128, for example 98 when stateA is 1, overwriting the earlier
     * 36.
     */
    public final void setCardData(CardData cardData) {
        int i = 2 % 2;
        int stateA = CardDetailsData.stateA;
        int i1 = stateA + 35;
        stateC = i1 % 128;
        int i2 = i1 % 2;
        this.cardData = cardData;
        int i3 = stateA + 97;
        stateC = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Concatenates all seven fields. String concatenation prints null fields as null and calls
     * toString on digitalCard and cardData, so those classes shape the nested parts. stateC then
     * becomes (stateA + 67) % 128.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        String s = "CardDetailsData(digitalCard = " + digitalCard + ", plasticCardStockCode = " + plasticCardStockCode + ", isCardActivated = " + isCardActivated + "," +
                "cardDescription = " + cardDescription + "," +
                "cardSecurityCodeType = " + cardSecurityCodeType + ", cardImageUrl = " + cardImageUrl +
                ", cardData = " + cardData + ')';
        int i1 = stateA + 67;
        stateC = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    static {
        // Sets the start values stateC = 0, stateA = 1, decodeStateA = 0 and decodeStateB = 1, and
        // fixes the key arrays, the char table and longSeed before any method of the class runs.
        stringKeySeed = 74;
        decodeStateA = 0;
        decodeStateB = 1;
        methodNameBytes = new byte[]{};
        methodNameSeed = 52;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 124;
        stateC = 0;
        stateA = 1;
        charTable = new char[]{};
        longSeed = -7834540746789175268L;
    }

    // Decodes `length` characters from charTable starting at `offset` into out[0].
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // Works in two passes. The first expands each charTable entry at offset + index to a long
        // and combines it with the index, longSeed and key into ls; the second narrows each long
        // to a char. A length of 0 skips every reflective call and yields a zero-length string.
        try {
            int i2 = 2 % 2;
            // holder.index is the cursor for both passes. It changes inside each loop only through
            // the reflective advance call, which receives the holder twice, so each loop ends only
            // if that call moves the index forward.
            IndexHolder holder = new IndexHolder();
            // A negative length throws NegativeArraySizeException here, which the outer catch
            // rethrows.
            long[] ls = new long[length];
            holder.index = 0;
            Throwable e;
            l1: while (true) {
                // The second pass starts once the first has filled all length slots. holder.index
                // is reset to 0 so that the same advance call drives it.
                if (holder.index >= length) {
                    char[] cs = new char[length];
                    holder.index = 0;
                    int i3 = decodeStateA + 111;
                    decodeStateB = i3 % 128;
                    int i4 = i3 % 2;
                    while (holder.index < length) {
                        // The cast keeps only the low 16 bits of each long, so 70000 becomes char
                        // 4464, since 70000 - 65536 = 4464.
                        cs[holder.index] = (char) (int) ls[holder.index];
                        try {
                            Object[] os1 = {holder, holder};
                            // Uses the same cache key -1078791203 and member id -1385686362 as the
                            // advance lookup in the first pass, so once cached both passes share
                            // one resolved method.
                            Object advanceMethod = ReflectionCache.getCached(-1078791203);
                            if (advanceMethod == null) {
                                int i5 = 149 - Color.green(0);
                                // 149 - Color.green(0) is 149, and getFadingEdgeLength() >> 16 is
                                // 0 for any length under 65536, giving key char 28326.
                                // getPackedPositionChild(0L) is -1 for a group position, so i6 is
                                // 5.
                                char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 28326);
                                int i6 = 4 - ExpandableListView.getPackedPositionChild(0L);
                                byte b = (byte) (stringKeyBytes[3] - 1);
                                byte b1 = (byte) b;
                                advanceMethod = ReflectionCache.resolveMember(i5, c1, i6, -1385686362, false,
                                        decodeStringBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i5 = decodeStateA + 9;
                        decodeStateB = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    // The finished string goes to slot 0, where every caller reads it.
                    out[0] = new String(cs);
                    return;
                }
                int i3 = decodeStateB + 19;
                decodeStateA = i3 % 128;
                int i4 = i3 % 2;
                int index = holder.index;
                // There is no bounds check here. An offset + index past the end of charTable
                // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char c2 = CardDetailsData.charTable[offset + index];
                long longValue;
                try {
                    // Passes the char as an int to a static int-to-long method and unboxes the
                    // Long it returns.
                    Object[] os1 = {(int) c2};
                    Object expandMethod = ReflectionCache.getCached(1977581970);
                    if (expandMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis is positive on a running device, so i5 is 144.
                        // getMaximumDrawingCacheSize() >> 24 is 0 for sizes under 2^24 bytes, so
                        // i6 is 5.
                        int i5 = 145 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char c3 = (char) (62140 - KeyEvent.keyCodeFromString(""));
                        int i6 = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte b = (byte) (stringKeyBytes[3] - 1);
                        byte b1 = (byte) b;
                        expandMethod = ReflectionCache.resolveMember(i5, c3, i6, 1728407785, false,
                                decodeStringBytes(b, b1, (byte) (b1 | 7)), new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) expandMethod).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l = index;
                long seed = CardDetailsData.longSeed;
                long longValue1;
                try {
                    // The argument order (expanded value, index, longSeed, key) matches the (long,
                    // long, long, int) signature the combine method is resolved with, and the key
                    // char is widened to int.
                    Object[] os1 = new Object[4];
                    os1[3] = (int) key;
                    os1[2] = seed;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object combineMethod = ReflectionCache.getCached(597757986);
                    if (combineMethod == null) {
                        int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 174;
                        char c3 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        // getMirror('0') returns '0', which is 48, so i6 is 53 - 48 = 5.
                        int i6 = 53 - AndroidCharacter.getMirror('0');
                        byte b = stringKeyBytes[3];
                        byte b1 = (byte) (b - 1);
                        combineMethod = ReflectionCache.resolveMember(i5, c3, i6, 830208345, false,
                                decodeStringBytes(b1, (byte) b1, (byte) b),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) combineMethod).invoke(null, os1);
                } catch (Throwable e2) {
                    e = e2;
                    break;
                }
                // The combined long is stored at the current index before the cursor moves, so the
                // second pass reads the slots in the same order.
                ls[index] = longValue1;
                try {
                    Object[] os1 = {holder, holder};
                    Object advanceMethod = ReflectionCache.getCached(-1078791203);
                    if (advanceMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // With positive CPU time and realtime clocks, this lookup gets 149, 28326
                        // and 5, the same values as the second-pass lookup of the same method.
                        int i5 = 150 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c3 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28325);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                        byte b = (byte) (stringKeyBytes[3] - 1);
                        byte b1 = (byte) b;
                        advanceMethod = ReflectionCache.resolveMember(i5, c3, i6, -1385686362, false,
                                decodeStringBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, os1);
                    // continue goes back to the length check. The break below runs only after a
                    // failure.
                    continue;
                } catch (Throwable e2) {
                    e = e2;
                }
                break;
            }
            // A failure from any reflective call is unwrapped to its cause when it has one, then
            // thrown on unchecked by the outer catch.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a name of 4 - 2 * lengthSeed bytes. The first byte is 111 - 3 * valueSeed, and each
     * later byte is the previous one minus fieldNameBytes[keyIndex] minus 1. keyIndex starts at
     * offsetSeed + 5 and rises by one per byte, so lengthSeed 1 gives a two-byte name from one key
     * read.
     */
    private static void decodeFieldName(short lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        int keyIndex = offsetSeed + 4;
        int doubled = lengthSeed * 2;
        byte[] key = fieldNameBytes;
        int value = 111 - valueSeed * 3;
        byte[] result = new byte[4 - doubled];
        int last = 3 - doubled;
        int position;
        if (key == null) {
            value = last + -value - 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The byte cast keeps the low 8 bits, so running values outside -128..127 wrap around.
            result[position] = (byte) value;
            keyIndex++;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) maps each byte b to the char (b & 0xff), so every char in
                // the name lies in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // value - key - 1 is the same as value + ~key.
            value = value + -key[keyIndex] - 1;
            position = next;
        }
    }

    /**
     * Builds a name of 1 - 3 * lengthSeed bytes, so lengthSeed must be 0 or negative. The first
     * byte is 101 - valueSeed, each later byte adds methodNameBytes[keyIndex], and keyIndex starts
     * at 4 - 2 * offsetSeed. For example, lengthSeed -2 gives 7 bytes and 6 key reads.
     */
    private static void decodeMethodName(int valueSeed, int offsetSeed, int lengthSeed, Object[] out) {
        int value = 101 - valueSeed;
        int scaled = lengthSeed * 3;
        byte[] key = methodNameBytes;
        int keyIndex = 4 - offsetSeed * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (key == null) {
            int nextIndex = keyIndex;
            position = 0;
            nextIndex++;
            value = keyIndex + last;
            keyIndex = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // position is compared with last before the key is read, so an n-byte name reads
            // exactly n - 1 key bytes.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte step = key[keyIndex];
            keyIndex++;
            value += step;
        }
    }

    /**
     * Returns a name of 1 - 3 * lengthSeed bytes. The first byte is 106 - valueSeed, and each
     * later byte subtracts stringKeyBytes[keyIndex]. keyIndex starts at 3 - 2 * offsetSeed and is
     * incremented before each use, so the first read is at 4 - 2 * offsetSeed.
     */
    private static String decodeStringBytes(byte lengthSeed, short offsetSeed, short valueSeed) {
        int keyIndex = 3 - offsetSeed * 2;
        int value = 106 - valueSeed;
        byte[] key = stringKeyBytes;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        // position starts at -1 because it is incremented at the top of each pass, so the first
        // byte lands in slot 0.
        int position = -1;
        if (key == null) {
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            keyIndex++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            value = -key[keyIndex] + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(x), which the compiler
        // treats as always throwing.
        throw (T) thrown;
    }
}
