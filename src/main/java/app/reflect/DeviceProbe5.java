package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evdedex.lp_structured_content.logger.SCLogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

public final class DeviceProbe5 implements LogSink {

    private static int keyD = -1894827045;

    private static final byte[] tableA = new byte[]{};
    private static final int seedB = 151;
    private static int stateA = 0;
    private static int stateE = 1;
    private static final byte[] tableC = new byte[]{};


    private static final int seedD = 222;
    private static int rotorHead = 0;
    private static int rotorTail = 1;

    // Decodes an obfuscated char array, optionally rotated and reversed, into out[0].
    private static void decodeChars(int op, int mode, char[] input, boolean reverse, int rotate, Object[] out) {
        try {
            int opaque = 2 % 2;
            DecodeState2 s = new DecodeState2();
            char[] chars = new char[mode];
            s.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (s.index >= mode) {
                    if (rotate > 0) {
                        s.rotation = rotate; // rotation offset
                        char[] tmp = new char[mode];
                        // simple rotation-left by the rotation offset
                        System.arraycopy(chars, 0, tmp, 0, mode);
                        System.arraycopy(tmp, 0, chars, mode - s.rotation, s.rotation);
                        System.arraycopy(tmp, s.rotation, chars, 0, mode - s.rotation);
                        int tick = rotorTail + 39;
                        rotorHead = tick % 128;
                        int parity = tick % 2;
                    }
                    if (reverse) {
                        char[] rev;
                        rev = new char[mode];
                        s.index = 0;
                        while (s.index < mode) {
                            int tick = rotorHead + 79;
                            rotorTail = tick % 128;
                            if (tick % 2 == 0) {
                                rev[s.index] = chars[mode >>> s.index >>> 1];
                                try {
                                    Object[] call = {s, s};
                                    Object advance = MemberCache.get(-402594253);
                                    if (advance == null) {
                                        int nameBase = 305 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char nameKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 49376);
                                        int nameLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        byte one = (byte) 1;
                                        byte zero = (byte) (one - 1);
                                        advance = MemberCache.resolve(nameBase, nameKey, nameLength, -86372536, false,
                                                decodeName(one, zero, (byte) zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, call);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            } else {
                                rev[s.index] = chars[mode - s.index - 1];
                                try {
                                    Object[] call = {s, s};
                                    Object advance = MemberCache.get(-402594253);
                                    if (advance == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int nameBase = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 305;
                                        char nameKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49376);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                                        byte one = (byte) 1;
                                        byte zero = (byte) (one - 1);
                                        advance = MemberCache.resolve(nameBase, nameKey, nameLength, -86372536, false,
                                                decodeName(one, zero, (byte) zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, call);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                        chars = rev;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int tick = rotorTail + 67;
                rotorHead = tick % 128;
                int parity = tick % 2;
                s.current = input[s.index];
                chars[s.index] = (char) (op + s.current);
                int position = s.index;
                char raw = chars[position];
                int key = keyD;
                char charValue;
                try {
                    Object[] call = new Object[2];
                    call[1] = key;
                    call[0] = (int) raw;
                    Object mixer = MemberCache.get(983909596);
                    if (mixer == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 238;
                        char nameKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13281);
                        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 7;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        mixer = MemberCache.resolve(nameBase, nameKey, nameLength, 679456167, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) mixer).invoke(null, call);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] call = {s, s};
                    Object advance = MemberCache.get(-402594253);
                    if (advance == null) {
                        int nameBase = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 306;
                        char nameKey = (char) (49376 - Color.red(0));
                        int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        advance = MemberCache.resolve(nameBase, nameKey, nameLength, -86372536, false,
                                decodeName(one, zero, (byte) zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, call);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static Object[] probeDevice(Context context, int flags, int zone, int full) {
        try {
            int opaque = 2 % 2;
            if (context == null) {
                Object[] result = new Object[4];
                result[0] = new int[1];
                result[2] = new int[1];
                result[3] = new int[1];
                int snapshot = stateA;
                int mix4 = ((snapshot | 0x21) << 1) - (snapshot ^ 0x21);
                stateE = mix4 % 128;
                int mix5 = mix4 % 2;
                int seed = AccessibilityFocusRunnable.nextRandomSeed();
                int mix6 = (~(0x1c412a56 ^ seed | 0x1c412a56 & seed) | 0x232874e6) * -220;
                int mix7 = (0x387b21a5 ^ mix6) + ((mix6 & 0x387b21a5) << 1);
                int mix8 = (~(seed | 0x1c412a56) | 0x232854a0) * 220;
                int mix9 = (mix7 ^ mix8) + ((mix8 & mix7) << 1);
                int mix10 = (mix9 & 0xc0b94ff2) + (0xc0b94ff2 | mix9);
                int seed2 = AccessibilityFocusRunnable.nextRandomSeed();
                int mix11 = ~(0xfd6f6f9f & seed2 | 0xfd6f6f9f ^ seed2);
                int mix12 = ~seed2 | 0x3c0e420e;
                int mix13 = ~(mix12 & 0xa9ad26c | mix12 ^ 0xa9ad26c);
                int mix14 = -(-((mix11 & mix13 | mix11 ^ mix13) * 920));
                int mix15 = ((0x8565c225 | mix14) << 1) - (mix14 ^ 0x8565c225);
                int mix16 = ~seed2;
                int mix17 = (~(0xf5652d93 & mix16 | 0xf5652d93 ^ mix16) | 0x2909060) * 920;
                int mix18 = ~(mix16 & 0xfd6f6f9f | 0xfd6f6f9f ^ mix16);
                int mix19 = ~(0xf7f5bdf3 & seed2 | 0xf7f5bdf3 ^ seed2);
                int mix20 = mix18 & mix19 | mix18 ^ mix19;
                int mix21 = ~(seed2 | 0x3e9ed26e);
                if (mix10 <= (mix15 & mix17) + (mix17 | mix15) - ~((mix21 & mix20 | mix20 ^ mix21) * 920) - 1) {
                    ((int[]) result[5])[1] = flags;
                    ((int[]) result[1])[1] = flags;
                } else {
                    ((int[]) result[3])[0] = flags;
                    ((int[]) result[0])[0] = flags;
                }
                int snapshot2 = stateA;
                int mix22 = ((snapshot2 | 0x57) << 1) - (snapshot2 ^ 0x57);
                int mix23 = mix22 % 128;
                stateE = mix23;
                if (mix22 % 2 == 0) {
                    result[1] = null;
                    android.os.Process.myUid();
                    ((Object) null).hashCode();
                    throw null;
                }
                result[1] = null;
                int mix24 = ~(0xd256545a | flags);
                int mix25 = ~flags;
                int mix26 = -1700868162 + (0x2ca82824 | mix24) * -280 + (mix24 | ~(0xfefe7836 | flags)) * 140
                        + (~(0xfefe7c7e | flags) | ~(0xd357d7db | mix25) | ~(mix25 | 0xfffffbb7)) * 140;
                int mix27 = -(-(mix26 * -271));
                int mix28 = ~mix26;
                int mix29 = mix28 | 0xffffffff ^ mix28;
                int mix30 = ~flags;
                int mix31 = ~(mix29 & mix30 | mix29 ^ mix30);
                int mix32 = ~(mix26 | flags);
                int mix33 = (mix27 << 1) - mix27 - ~-(-((mix31 & mix32 | mix31 ^ mix32) * -272)) - 1;
                int mix34 = (~(0xffffffff ^ mix26 | mix26) | ~(0xffffffff ^ flags | flags)) * -272;
                int mix35 = ((mix33 | mix34) << 1) - (mix34 ^ mix33);
                int mix36 = ~flags;
                int mix37 = (mix36 & mix26 | mix26 ^ mix36) * 272;
                int mix38 = full + ((mix35 ^ mix37) + ((mix37 & mix35) << 1));
                mix23 += 89;
                stateA = mix23 % 128;
                int mix39 = mix23 % 2;
                int mix40 = mix38 ^ mix38 << 13;
                int mix41 = mix40 ^ mix40 >>> 17;
                int mix42 = mix41 << 5;
                ((int[]) result[2])[0] = (mix41 | mix42) & ~(mix41 & mix42);
                return result;
            }
            int mix4 = stateA + 23;
            int mix5 = mix4 % 128;
            stateE = mix5;
            int mix6 = mix4 % 2;
            int mix7 = (mix5 ^ 0x77) + ((mix5 & 0x77) << 1);
            stateA = mix7 % 128;
            int mix8 = mix7 % 2;
            int notFlags;
            int notFlagsAgain;
            int nameBase;
            Object target;
            try {
                int mix12 = TextUtils.lastIndexOf("", '0', 0, 0) + 108;
                int argb = Color.argb(0, 0, 0, 0);
                int mix13 = argb * 465 - 10649;
                notFlags = ~flags;
                int mix14 = ~(0xffffffe8 | notFlags);
                int mix15 = ~(0xffffffe8 ^ argb | ~0x17 & argb);
                int mix16 = -(-((mix14 ^ mix15 | mix15 & mix14 | ~(notFlags ^ argb | notFlags & argb)) * 464));
                int mix17 = (mix13 & mix16) + (mix16 | mix13);
                int mix18 = ~argb;
                int mix19 = mix18 & flags | flags ^ mix18;
                int mix20 = -(-((mix19 & ~0x17 | mix19 ^ 0xffffffe8) * -464));
                int mix21 = ~(~0x17 & argb | 0xffffffe8 ^ argb);
                int mix22 = ~(argb ^ flags | argb & flags);
                char[] className = {};
                int mix23 = -(-View.MeasureSpec.getMode(0));
                Object[] classOut = new Object[1];
                decodeChars(mix12, (mix17 & mix20) + (mix20 | mix17) + (mix21 & mix22 | mix21 ^ mix22) * 464, className,
                        false, (mix23 ^ 5) + ((mix23 & 5) << 1), classOut);
                Class<?> contextClass = Class.forName((String) classOut[0]);
                int mix24 = -ExpandableListView.getPackedPositionType(0L);
                int mix25 = (mix24 & 0x6d) + (mix24 | 0x6d);
                int mix26 = -View.MeasureSpec.getMode(0);
                int mix27 = ((mix26 | 0x12) << 1) - (mix26 ^ 0x12);
                char[] methodName = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int mix28 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int mix29 = mix28 * 615;
                int mix30 = ~mix28;
                int mix31 = ~(mix30 ^ 0xb | mix30 & 0xb) | flags;
                int mix32 = ~(0xfffffff4 ^ mix28 | ~0xb & mix28);
                int mix33 = ~mix28;
                notFlagsAgain = ~flags;
                int mix34 = ~(mix33 | notFlagsAgain);
                nameBase = 11;
                int mix35 = ~(mix30 ^ 0xb | mix30 & 0xb);
                int mix36 = mix34 ^ mix35 | mix34 & mix35;
                int mix37 = ~(notFlagsAgain | 0xb);
                int mix38 = (mix29 ^ 0xffffe5a9) + ((mix29 & ~0x1a56) << 1) + (mix31 ^ mix32 | mix32 & mix31) * 614
                        - ~((mix36 ^ mix37 | mix36 & mix37) * -1228) - 1;
                int mix39 = mix33 & ~0xb | mix33 ^ 0xfffffff4;
                int mix40 = ~(mix39 & notFlags | mix39 ^ notFlags);
                int mix41 = ~(notFlagsAgain ^ mix28 | notFlagsAgain & mix28 | 0xb);
                int mix42 = (mix40 & mix41 | mix40 ^ mix41) * 614;
                Object[] methodOut = new Object[1];
                decodeChars(mix25, mix27, methodName, true, ((mix38 | mix42) << 1) - (mix42 ^ mix38), methodOut);
                target = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int mix12 = -(ViewConfiguration.getTouchSlop() >> 8);
            int mix13 = (mix12 ^ 0x69) + ((mix12 & 0x69) << 1);
            int mix14 = KeyEvent.getDeadChar(0, 0) + 34;
            char[] className = {};
            int mix15 = stateA + 119;
            stateE = mix15 % 128;
            int mix16 = mix15 % 2;
            int mix17 = -TextUtils.getOffsetAfter("", 0);
            int mix18 = mix17 * 370 + 11840;
            int mix19 = -(-((mix17 | 0x20 | notFlagsAgain) * -369));
            int mix20 = ((mix18 | mix19) << 1) - (mix18 ^ mix19);
            int mix21 = ~mix17;
            int mix22 = (~(mix21 ^ notFlagsAgain | mix21 & notFlagsAgain) | 0x20) * -369;
            int mix23 = ((mix20 | mix22) << 1) - (mix22 ^ mix20);
            int mix24 = ~(~0x20 & mix17 | 0xffffffdf ^ mix17);
            int mix25 = ~(mix17 & flags | mix17 ^ flags);
            int mix26 = mix21 | notFlags;
            int mix27 = (mix25 & mix24 | mix24 ^ mix25 | ~(mix26 & 0x20 | mix26 ^ 0x20)) * 369;
            Object[] classOut = new Object[1];
            decodeChars(mix13, mix14, className, true, ((mix23 | mix27) << 1) - (mix27 ^ mix23), classOut);
            Class<?> infoClass = Class.forName((String) classOut[0]);
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            int seed = AccessibilityFocusRunnable.nextRandomSeed();
            int mix28 = ~packedPositionType;
            int mix29 = mix28 ^ 0x6f | mix28 & 0x6f;
            int mix30 = packedPositionType * -520 + 57942 + ~(mix29 & seed | mix29 ^ seed) * 521;
            int mix31 = ~(~0x6f & packedPositionType | 0xffffff90 ^ packedPositionType) * -1042;
            int mix32 = ~seed;
            int mix33 = mix32 & mix28 | mix28 ^ mix32;
            int mix34 = -View.MeasureSpec.getSize(0);
            int mix35 = mix34 * -494;
            int mix36 = (mix35 ^ 0xfffff65a) + ((mix35 & ~0x9a5) << 1);
            int mix37 = ~(mix34 ^ 5 | mix34 & 5) * -495;
            int mix38 = ((mix36 | mix37) << 1) - (mix37 ^ mix36);
            int mix39 = mix34 ^ notFlagsAgain | mix34 & notFlagsAgain;
            int mix40 = mix39 * 495;
            int mix41 = ~mix34;
            char[] fieldName = {};
            int mix42 = android.os.Process.getGidForName("") + 6;
            Object[] fieldOut = new Object[1];
            decodeChars((mix30 & mix31) + (mix30 | mix31) + (~(mix33 & 0x6f | mix33 ^ 0x6f)
                    | ~(~0x6f & packedPositionType | 0xffffff90 ^ packedPositionType)) * 521,
                    (mix38 & mix40) + (mix40 | mix38) - ~((~(mix41 & ~5 | mix41 ^ 0xfffffffa) | ~mix39) * 495) - 1,
                    fieldName, true, mix42, fieldOut);
            Object[] result;
            if ((infoClass.getField((String) fieldOut[0]).getInt(target) & 2) != 0) {
                int snapshot = stateE;
                int mix43 = snapshot + 125;
                stateA = mix43 % 128;
                int mix44 = mix43 % 2;
                int mix45 = (snapshot & 0x2f) + (snapshot | 0x2f);
                int mix46 = mix45 % 128;
                stateA = mix46;
                if (mix45 % 2 != 0) {
                    int mix47 = 3 % 5;
                }
                int mix47 = flags & ~1 | notFlagsAgain & 1;
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] hash = (int[]) (result[2] = new int[1]);
                ((int[]) (result[3] = new int[1]))[0] = flags;
                first[0] = mix47;
                result[1] = null;
                int mix48 = ~(0x1de9b86d | notFlagsAgain);
                int mix49 = (0xd28806c | mix48) * -970 - 1912366884 + (mix48 | 0x10c13801) * 970 + 16;
                int mix50 = mix49 * 592 + full * -590;
                int mix51 = ~mix49;
                int mix52 = -(-(~(mix51 ^ full | mix51 & full) * -1182));
                int mix53 = ~full;
                int mix54 = ((mix50 | mix52) << 1) - (mix50 ^ mix52)
                        - ~-(-((~(mix49 | full) | ~(mix51 ^ mix53 | mix51 & mix53 | notFlags)) * -591)) - 1;
                int mix55 = flags ^ mix51 | mix51 & flags;
                int mix56 = -(-((mix53 & mix55 | mix55 ^ mix53) * 591));
                int mix57 = ((mix54 | mix56) << 1) - (mix56 ^ mix54);
                int mix58 = mix57 << 13;
                int mix59 = mix58 & ~mix57 | ~mix58 & mix57;
                int mix60 = mix59 >>> 17;
                int mix61 = ~mix59 & mix60 | ~mix60 & mix59;
                int mix62 = mix61 << 5;
                hash[0] = (mix61 | mix62) & ~(mix61 & mix62);
                mix46 += 49;
                stateE = mix46 % 128;
                int mix63 = mix46 % 2;
            } else {
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] hash = (int[]) (result[2] = new int[1]);
                int[] last = (int[]) (result[3] = new int[1]);
                int mix43 = stateE + 121;
                int mix44 = mix43 % 128;
                stateA = mix44;
                int mix45 = mix43 % 2;
                last[0] = flags;
                first[0] = flags;
                result[1] = null;
                int mix46 = ((mix44 | 0x53) << 1) - (mix44 ^ 0x53);
                int mix47 = mix46 % 128;
                stateE = mix47;
                int mix48 = mix46 % 2;
                int mix49 = 2079992280 + (0xeff5d5db | flags) * -627 + (~(0x101efb36 | flags) | 0x3eca2ea5) * -627
                        + (~(0xefe104c9 | notFlagsAgain) | ~(0x3eca2ea5 | flags)) * 627;
                int mix50 = ~mix49;
                int mix51 = ~(mix50 ^ notFlags | mix50 & notFlags);
                int mix52 = (mix47 & 0x51) + (mix47 | 0x51);
                stateA = mix52 % 128;
                int mix53 = mix52 % 2;
                int mix54 = ~(0xffffffff ^ flags | flags);
                int mix55 = mix49 * 371 - ~-(-(-370 * (mix54 & mix51 | mix51 ^ mix54))) - 1;
                int mix56 = ~(0xffffffff ^ notFlagsAgain | notFlagsAgain);
                int mix57 = ~(mix50 | flags);
                int mix58 = mix56 & mix57 | mix56 ^ mix57;
                int mix59 = ~mix49;
                int mix60 = -(-((mix58 & mix59 | mix58 ^ mix59) * -370));
                int mix61 = full - ~-(-(((mix55 | mix60) << 1) - (mix55 ^ mix60) + ~mix49 * 370)) - 1;
                int mix62 = mix61 << 13;
                int mix63 = ~mix61 & mix62 | ~mix62 & mix61;
                int mix64 = mix63 ^ mix63 >>> 17;
                int mix65 = mix64 << 5;
                hash[0] = (mix64 | mix65) & ~(mix64 & mix65);
            }
            if (((int[]) result[0])[0] != flags) {
                int snapshot = stateE;
                int mix43 = ((snapshot | 0x11) << 1) - (snapshot ^ 0x11);
                stateA = mix43 % 128;
                if (mix43 % 2 != 0) {
                    throw null;
                }
                return result;
            }
            Set set;
            try {
                Object getter = MemberCache.get(-799813283);
                if (getter == null) {
                    int mix43 = MotionEvent.axisFromString("") + 282;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char nameKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int mix44 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] nameOut = new Object[1];
                    decodeTableName(zero, three, (byte) (three - 3), nameOut);
                    getter = MemberCache.resolve(mix43, nameKey, mix44, -1031194586, false, (String) nameOut[0],
                            new Class[0]);
                }
                set = (Set) ((Method) getter).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object firstField = MemberCache.get(179173570);
            if (firstField == null) {
                int mix43 = 281 - Color.green(0);
                char nameKey = (char) (android.os.Process.myTid() >> 22);
                float complexToFloat = TypedValue.complexToFloat(0);
                int mix44 = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                Object[] nameOut = new Object[1];
                decodeTableName(zero, three, (byte) (three - 3), nameOut);
                firstField = MemberCache.resolve(mix43, nameKey, mix44, 410456505, false, (String) nameOut[0], null);
            }
            versionCheck:
            {
                if (!set.contains(((Field) firstField).get(null))) {
                    Object secondField = MemberCache.get(180097091);
                    if (secondField == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int mix43 = 282 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char nameKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int mix44 = 5
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte length = (byte) tableA.length;
                        Object[] nameOut = new Object[1];
                        decodeTableName((byte) 0, length, (byte) (length - 4), nameOut);
                        secondField = MemberCache.resolve(mix43, nameKey, mix44, 409401656, false, (String) nameOut[0],
                                null);
                    }
                    if (!set.contains(((Field) secondField).get(null))) {
                        break versionCheck;
                    }
                }
                if (Build.VERSION.SDK_INT == 30) {
                    int snapshot = stateE;
                    int mix43 = snapshot + 21;
                    stateA = mix43 % 128;
                    int mix44 = mix43 % 2;
                    Object[] flagged = new Object[4];
                    int[] first = (int[]) (flagged[0] = new int[1]);
                    flagged[2] = new int[1];
                    int[] last = new int[1];
                    int mix45 = snapshot + 55;
                    stateA = mix45 % 128;
                    int mix46;
                    if (mix45 % 2 != 0) {
                        flagged[3] = last;
                        mix46 = 1;
                    } else {
                        flagged[3] = last;
                        mix46 = 0;
                    }
                    ((int[]) flagged[3])[0] = flags;
                    first[0] = flags;
                    flagged[1] = null;
                    int mix47 = 543525686 + (~(0x2deb1f6e | notFlagsAgain) | 0xc01400) * -828
                            + (0x2deb1f6e | notFlagsAgain) * -828 + 2072401148;
                    int seed2 = AccessibilityFocusRunnable.nextRandomSeed();
                    int mix48 = mix46 * 284;
                    int mix49 = mix47 * -282;
                    int mix50 = ~mix46;
                    int mix51 = ~(mix50 ^ mix47 | mix50 & mix47);
                    int mix52 = stateA + 47;
                    stateE = mix52 % 128;
                    int mix53 = mix52 % 2;
                    int mix54 = ~(mix50 ^ seed2 | mix50 & seed2);
                    int mix55 = ~mix47;
                    int mix56 = (mix48 ^ mix49) + ((mix48 & mix49) << 1) - ~(-283 * (mix51 & mix54 | mix51 ^ mix54)) - 1
                            - ~-(-(~(mix46 & mix55 | mix55 ^ mix46) * 283)) - 1;
                    int mix57 = ~mix47;
                    int mix58 = mix57 & mix50 | mix50 ^ mix57;
                    int mix59 = -(-(~(mix58 & seed2 | mix58 ^ seed2) * 283));
                    int mix60 = (mix56 ^ mix59) + ((mix59 & mix56) << 1);
                    int mix61 = (full ^ mix60) + ((mix60 & full) << 1);
                    int mix62 = mix61 << 13;
                    int mix63 = (mix61 | mix62) & ~(mix61 & mix62);
                    int mix64 = mix63 >>> 17;
                    int mix65 = (mix63 | mix64) & ~(mix63 & mix64);
                    int mix66 = mix65 << 5;
                    ((int[]) flagged[2])[0] = (mix65 | mix66) & ~(mix65 & mix66);
                    return flagged;
                }
            }
            plain:
            {
                if ((zone & 0x20) == 0) {
                    matched:
                    {
                        skip:
                        {
                            int mix43;
                            int seed2;
                            Exception failure;
                            recentSdk:
                            {
                                int mix44;
                                int mix45;
                                int seed3;
                                try {
                                    if (Build.VERSION.SDK_INT > 33) {
                                        mix43 = -View.MeasureSpec.makeMeasureSpec(0, 0);
                                        seed2 = AccessibilityFocusRunnable.nextRandomSeed();
                                        break recentSdk;
                                    }
                                    mix44 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 105;
                                    mix45 = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    seed3 = AccessibilityFocusRunnable.nextRandomSeed();
                                } catch (Exception e) {
                                    failure = e;
                                    break skip;
                                }
                                int mix46 = mix45 * 471 + 6123;
                                int mix47 = -(-(-470 * (mix45 ^ 0xd | mix45 & 0xd)));
                                int mix48 = ((mix46 | mix47) << 1) - (mix46 ^ mix47);
                                int mix49 = ~mix45;
                                int mix50 = ~(mix49 & ~0xd | mix49 ^ 0xfffffff2);
                                int mix51 = ~(~0xd & seed3 | 0xfffffff2 ^ seed3);
                                int mix52 = mix50 & mix51 | mix50 ^ mix51;
                                int mix53 = ~seed3 | mix45;
                                int mix54 = ~(mix53 | 0xd);
                                int mix55 = -(-(~(notFlags ^ 0x8ec258ea | notFlags & 0x8ec258ea | 0x88d38eb1) * -116));
                                int mix56 = (0x67a8f55f & mix55) + (mix55 | 0x67a8f55f);
                                int mix57 = (0x8ec258ea | flags) * 116;
                                int mix58 = (mix56 & mix57) + (mix56 | mix57);
                                int mix59 = ~(0x772c714e & flags | 0x772c714e ^ flags);
                                int mix60 = (0x88c208a0 ^ mix59 | mix59 & 0x88c208a0) * 116;
                                int mix61 = ((mix58 | mix60) << 1) - (mix60 ^ mix58);
                                int seed4 = AccessibilityFocusRunnable.nextRandomSeed();
                                Object property;
                                int lastIndexOf;
                                try {
                                    int mix62 = -(-(~(0x5b31b6e9 ^ seed4 | 0x5b31b6e9 & seed4) * 216));
                                    int mix63 = ((0xbb58dd8e | mix62) << 1) - (mix62 ^ 0xbb58dd8e);
                                    int mix64 = ~seed4;
                                    int mix65 = (~0xca0804 & mix64 | 0xff35f7fb ^ mix64) * -216;
                                    int mix66 = ~(mix64 | 0x5b31b6e9);
                                    long packedPositionForGroup;
                                    long threshold;
                                    int mix67;
                                    char[] keyName;
                                    if (mix61 <= (mix63 ^ mix65) + ((mix63 & mix65) << 1)
                                            + (mix66 & 0x58ca2c45 | 0x58ca2c45 ^ mix66) * 216) {
                                        int mix68 = mix48 % (-471 - ~-(mix52 & mix54 | mix52 ^ mix54));
                                        int mix69 = ~0xd & mix45 | 0xfffffff2 ^ mix45;
                                        mix67 = mix68 >>> 470 / (~(mix45 | ~seed3 | 0xd) | ~(mix69 & seed3 | mix69 ^ seed3));
                                        keyName = new char[]{};
                                        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        nameBase = 123;
                                        threshold = 1L;
                                    } else {
                                        int mix68 = (mix52 & mix54 | mix52 ^ mix54) * -470;
                                        int mix69 = (mix48 & mix68) + (mix68 | mix48);
                                        int mix70 = mix45 & ~0xd | 0xfffffff2 ^ mix45;
                                        int mix71 = (~(mix70 & seed3 | mix70 ^ seed3) | ~(mix53 ^ 0xd | mix53 & 0xd)) * 470;
                                        keyName = new char[]{};
                                        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        mix67 = (mix69 ^ mix71) + ((mix71 & mix69) << 1);
                                        threshold = 0L;
                                    }
                                    int mix68 = nameBase
                                            - ~-(packedPositionForGroup < threshold ? -1
                                                    : packedPositionForGroup == threshold ? 0 : 1)
                                            - 1;
                                    Object[] keyOut;
                                    Object[] keyOutAlias = keyOut = new Object[1];
                                    decodeChars(mix44, mix67, keyName, false, mix68, keyOut);
                                    String key = (String) keyOutAlias[0];
                                    try {
                                        Object[] call = {key};
                                        Object getter = MemberCache.get(-1381068918);
                                        if (getter == null) {
                                            int mix69 = 123 - TextUtils.indexOf("", '0');
                                            char nameKey = (char) KeyEvent.normalizeMetaState(0);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int mix70 = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameOut = new Object[1];
                                            decodeTableName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                            getter = MemberCache.resolve(mix69, nameKey, mix70, -1082890511, false,
                                                    (String) nameOut[0], new Class[]{String.class});
                                        }
                                        property = ((Method) getter).invoke(null, call);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    lastIndexOf = TextUtils.lastIndexOf("", '0');
                                } catch (Exception e) {
                                    failure = e;
                                    break skip;
                                }
                                int mix62 = lastIndexOf * -103;
                                int mix63 = (mix62 & ~0x1687) + (mix62 | 0xffffe978);
                                int mix64 = stateE + 63;
                                stateA = mix64 % 128;
                                int mix65 = mix64 % 2;
                                int mix66;
                                int mix67;
                                int seed5;
                                try {
                                    int mix68;
                                    if (mix65 != 0) {
                                        int mix69 = ~lastIndexOf;
                                        int mix70 = ~(mix69 & ~0x38 | mix69 ^ 0xffffffc7);
                                        int mix71 = ~(0xffffffc7 | flags);
                                        int mix72 = -(mix70 & mix71 | mix70 ^ mix71);
                                        mix68 = mix63 % ((mix72 ^ 0x68) + ((mix72 & 0x68) << 1))
                                                >>> (-104 >> ~(notFlagsAgain ^ lastIndexOf | notFlagsAgain & lastIndexOf | 0x38));
                                    } else {
                                        int mix69 = ~(~lastIndexOf | 0xffffffc7);
                                        int mix70 = ~(0xffffffc7 | flags);
                                        int mix71 = (mix69 & mix70 | mix69 ^ mix70) * 104;
                                        int mix72 = notFlags | lastIndexOf;
                                        mix68 = ~(mix72 & 0x38 | mix72 ^ 0x38) * -104 + ((mix63 & mix71) + (mix71 | mix63));
                                    }
                                    int mix69 = -(-(104 * (lastIndexOf & flags | lastIndexOf ^ flags)));
                                    mix66 = (mix68 ^ mix69) + ((mix69 & mix68) << 1);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    mix67 = convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                                    seed5 = AccessibilityFocusRunnable.nextRandomSeed();
                                } catch (Exception e) {
                                    failure = e;
                                    break skip;
                                }
                                int mix68 = mix67 * 1773;
                                int mix69 = (mix68 & ~0x374) + (mix68 | 0xfffffc8b);
                                int mix70 = ~mix67;
                                int mix71 = ~(mix70 & ~1 | mix70 ^ 0xfffffffe);
                                int mix72 = ~(0xfffffffe | seed5);
                                int mix73 = mix71 & mix72 | mix71 ^ mix72;
                                int mix74 = ~seed5;
                                int mix75 = mix74 ^ mix67 | mix74 & mix67;
                                int mix76 = ~(mix75 & 1 | mix75 ^ 1);
                                int mix77 = -(-((mix73 & mix76 | mix73 ^ mix76) * 886));
                                int mix78 = ((mix69 | mix77) << 1) - (mix77 ^ mix69);
                                int mix79 = stateE + 15;
                                stateA = mix79 % 128;
                                int mix80 = mix79 % 2;
                                try {
                                    int mix81 = ~(mix74 ^ 1 | mix74 & 1);
                                    int mix82 = mix78 - ~(-1772 * (mix81 & mix67 | mix67 ^ mix81)) - 1;
                                    int mix83 = ~seed5;
                                    int mix84 = -(-(~(mix67 & mix83 | mix83 ^ mix67) * 886));
                                    char[] expected = {'\0'};
                                    int mix85 = KeyEvent.normalizeMetaState(0) + 1;
                                    Object[] expectedOut = new Object[1];
                                    decodeChars(mix66, ((mix82 | mix84) << 1) - (mix84 ^ mix82), expected, false, mix85,
                                            expectedOut);
                                    if (property.equals((String) expectedOut[0])) {
                                        break matched;
                                    }
                                    break plain;
                                } catch (Exception e) {
                                    failure = e;
                                    break skip;
                                }
                            }
                            int mix44 = mix43 * -661;
                            int snapshot = stateA;
                            int mix45 = (snapshot ^ 0x51) + ((snapshot & 0x51) << 1);
                            stateE = mix45 % 128;
                            int mix46;
                            if (mix45 % 2 == 0) {
                                try {
                                    int mix47 = mix44 % 268435414;
                                    int mix48 = ~mix43;
                                    int mix49 = -(1324 / (~seed2 | ~(mix48 & ~0x64 | mix48 ^ 0xffffff9b)));
                                    mix46 = (mix47 & mix49) + (mix47 | mix49);
                                } catch (Exception e) {
                                    failure = e;
                                    break skip;
                                }
                            } else {
                                int mix47 = ((mix44 | 0xfffefdcc) << 1) - (mix44 ^ 0xfffefdcc);
                                int mix48 = ~mix43;
                                int mix49 = -(-((~seed2 | ~(mix48 & ~0x64 | mix48 ^ 0xffffff9b)) * 1324));
                                mix46 = ((mix47 | mix49) << 1) - (mix49 ^ mix47);
                            }
                            int mix47 = ~(mix43 ^ seed2 | mix43 & seed2);
                            int mix48 = ~(seed2 & 0x64 | 0x64 ^ seed2);
                            int mix49 = mix46 - ~(-1324 * (mix48 & mix47 | mix47 ^ mix48)) - 1;
                            int mix50 = ~(~mix43 | 0x64);
                            snapshot += 105;
                            stateE = snapshot % 128;
                            int mix51 = snapshot % 2;
                            try {
                                int mix52 = ~(mix43 & ~0x64 | 0xffffff9b ^ mix43);
                                int mix53 = mix49 + 662 * (mix52 & mix50 | mix50 ^ mix52);
                                int mix54 = 27 - ~-Color.green(0);
                                char[] keyName = {};
                                int green = Color.green(0);
                                int seed3 = AccessibilityFocusRunnable.nextRandomSeed();
                                int mix55 = green * -129;
                                int mix56 = (mix55 & 0xe54) + (mix55 | 0xe54);
                                int mix57 = ~seed3;
                                int mix58 = mix57 & ~0x1c | 0xffffffe3 ^ mix57;
                                int mix59 = -(-(~(mix58 & green | mix58 ^ green) * 130));
                                int mix60 = ~green;
                                int mix61 = ~(mix60 & 0x1c | mix60 ^ 0x1c);
                                int mix62 = ~(green & ~0x1c | 0xffffffe3 ^ green | seed3);
                                Object[] keyOut = new Object[1];
                                decodeChars(mix53, mix54, keyName, true,
                                        (mix56 & mix59) + (mix59 | mix56) - ~(~(0xffffffe3 | green) * -260) - 1
                                                + (mix62 & mix61 | mix61 ^ mix62) * 130, keyOut);
                                String key = (String) keyOut[0];
                                long longValue;
                                try {
                                    Object[] call = {key};
                                    Object getter = MemberCache.get(533230939);
                                    if (getter == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int mix63 = 332 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        char nameKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        int mix64 = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                        byte zero = (byte) 0;
                                        byte two = (byte) (zero + 2);
                                        Object[] nameOut = new Object[1];
                                        decodeTableName(zero, two, (byte) (two - 2), nameOut);
                                        getter = MemberCache.resolve(mix63, nameKey, mix64, 219323424, false,
                                                (String) nameOut[0], new Class[]{String.class});
                                    }
                                    longValue = (Long) ((Method) getter).invoke(null, call);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                long mask = 1349448304;
                                int myUid = android.os.Process.myUid();
                                long weight = 253;
                                long negWeight = -252;
                                long allOnes = -1;
                                long wide4 = longValue ^ allOnes;
                                long uid = myUid;
                                long wide6 = wide4 | uid ^ allOnes;
                                long wide7 = longValue | mask;
                                long wide8 = (uid | wide7) ^ allOnes;
                                long wide9 = weight * mask + weight * longValue
                                        + ((mask ^ allOnes | wide4) ^ allOnes | wide6 ^ allOnes | wide8) * negWeight
                                        + negWeight * wide7 + 252 * (wide8 | (wide6 | mask) ^ allOnes) + -1620082927;
                                int mix63 = (int) SystemClock.elapsedRealtime();
                                int mix64 = ~mix63;
                                int mix65 = (int) (wide9 >> 32) & 481439871
                                        + (~(0xa9d379f2 | mix64) | ~(0xd6eef66f | mix63) | ~(0x7fbfbfff | mix63)) * 765
                                        + (~(0x80c27062 | mix64) | 0x562c860d) * 1530
                                        + (~(mix63 | 0x80c27062) | ~(mix64 | 0x7fbfbfff)) * 765;
                                int mix66 = (int) android.os.Process.getStartElapsedRealtime();
                                int mix67 = ~mix66;
                                int mix68 = (int) wide9 & (~(0xd08b1e94 | mix67) | ~(0x7ae0c8ea | mix66)) * 959 + 864936661
                                        + (~(mix66 | 0xd08b1e94) | ~(mix67 | 0x7ae0c8ea)) * 959;
                                if ((mix65 & mix68 | mix65 ^ mix68) != 1) {
                                    break plain;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break skip;
                            }
                            int mix52 = stateA + 93;
                            stateE = mix52 % 128;
                            if (mix52 % 2 != 0) {
                                break matched;
                            }
                        }
                        break plain;
                    }
                    int snapshot = stateE;
                    int mix43 = (snapshot ^ 9) + ((snapshot & 9) << 1);
                    stateA = mix43 % 128;
                    int mix44 = mix43 % 2;
                    Object[] marked = new Object[4];
                    int[] first = (int[]) (marked[0] = new int[1]);
                    marked[2] = new int[1];
                    ((int[]) (marked[3] = new int[1]))[0] = flags;
                    first[0] = flags & ~0xa | notFlagsAgain & 0xa;
                    marked[1] = null;
                    int nextInt = new Random().nextInt(243739203);
                    int mix45 = -530081334 + (~(~nextInt | 0xe6dd8b6) | 0x31100401) * 446
                            + (~(nextInt | 0x3f7ddcb7) | 0xc090824) * 446 + 2045180350;
                    int seed2 = AccessibilityFocusRunnable.nextRandomSeed();
                    int mix46 = -(-(mix45 * -139));
                    int mix47 = (0x8d0 & mix46) + (mix46 | 0x8d0);
                    int mix48 = ~(0xffffffef ^ mix45 | ~0x10 & mix45);
                    int mix49 = 0xffffffef ^ seed2 | ~0x10 & seed2;
                    int mix50 = ~mix49;
                    int mix51 = (mix48 & mix50 | mix48 ^ mix50) * -280;
                    int mix52 = ~mix45;
                    int mix53 = ((mix47 | mix51) << 1) - (mix51 ^ mix47)
                            - ~-(-((~mix49 | ~(mix52 ^ seed2 | mix52 & seed2)) * 140)) - 1;
                    int mix54 = ~0x10 & mix52 | 0xffffffef ^ mix52;
                    int mix55 = ~(mix54 & seed2 | mix54 ^ seed2);
                    int mix56 = ~seed2;
                    int mix57 = ~0x10 & mix56 | 0xffffffef ^ mix56;
                    int mix58 = ~(mix57 & mix45 | mix57 ^ mix45);
                    int mix59 = mix58 & mix55 | mix55 ^ mix58;
                    int mix60 = mix56 & mix52 | mix52 ^ mix56;
                    int mix61 = ~(mix60 & 0x10 | mix60 ^ 0x10);
                    int mix62 = (mix61 & mix59 | mix59 ^ mix61) * 140;
                    int mix63 = full - ~-(-((mix53 ^ mix62) + ((mix62 & mix53) << 1))) - 1;
                    int mix64 = mix63 << 13;
                    int mix65 = ~mix63 & mix64 | ~mix64 & mix63;
                    int mix66 = mix65 ^ mix65 >>> 17;
                    int mix67 = mix66 << 5;
                    ((int[]) marked[2])[0] = ~mix66 & mix67 | ~mix67 & mix66;
                    return marked;
                }
            }
            Object[] unchanged = new Object[4];
            int[] first = (int[]) (unchanged[0] = new int[1]);
            int[] hash = (int[]) (unchanged[2] = new int[1]);
            ((int[]) (unchanged[3] = new int[1]))[0] = flags;
            first[0] = flags;
            unchanged[1] = null;
            int mix43 = -576429058 + (0xe8fcbb7c | notFlagsAgain) * -490 + (~(0xe8d81b5c | flags) | 0x24a020) * 490
                    - 22336120;
            int mix44 = mix43 * 569 - ~-(-(full * 569)) - 1;
            int mix45 = ~mix43;
            int mix46 = ~full;
            int mix47 = ~(mix46 & mix45 | mix45 ^ mix46);
            int mix48 = ~mix43;
            int mix49 = ~(mix48 & notFlagsAgain | mix48 ^ notFlagsAgain);
            int mix50 = ~full;
            int mix51 = (mix47 & mix49 | mix47 ^ mix49 | ~(mix50 ^ notFlagsAgain | mix50 & notFlagsAgain)) * -1136;
            int mix52 = ~(mix45 ^ flags | mix45 & flags);
            int mix53 = ~(mix50 ^ flags | mix50 & flags);
            int mix54 = mix52 & mix53 | mix52 ^ mix53;
            int mix55 = ~(notFlags ^ mix43 | notFlags & mix43 | full);
            int mix56 = ~(notFlagsAgain ^ mix43 | mix43 & notFlagsAgain);
            int mix57 = ~(full & notFlagsAgain | notFlagsAgain ^ full);
            int mix58 = mix56 & mix57 | mix56 ^ mix57;
            int mix59 = mix45 | mix50;
            int mix60 = ~(mix59 & flags | mix59 ^ flags);
            int mix61 = ((mix44 | mix51) << 1) - (mix44 ^ mix51) + (mix54 & mix55 | mix54 ^ mix55) * -568
                    + (mix58 & mix60 | mix58 ^ mix60) * 568;
            int mix62 = mix61 << 13;
            int mix63 = (mix62 | mix61) & ~(mix61 & mix62);
            int mix64 = mix63 ^ mix63 >>> 17;
            int mix65 = mix64 << 5;
            hash[0] = (mix64 | mix65) & ~(mix64 & mix65);
            return unchanged;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static String decodeName(byte base, int count, byte offset) {
        int value = 100 - base * 2;
        int index = 3 - offset * 2;
        int length = count * 3 + 1;
        byte[] table = tableC;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[index];
            position = next;
            value += delta;
        }
    }

    private static void decodeTableName(byte count, short seed, int offset, Object[] out) {
        int index = offset * 3 + 4;
        int value = seed + 97;
        int last = count * 3;
        byte[] table = tableA;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    @Override
    public final void log(SCLogLevel lvl, String msg) {
        int opaque = 2 % 2;
        int tick = stateE + 121;
        stateA = tick % 128;
        int parity = tick % 2;
        LogBridge.access$3500(lvl, msg);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int tick2 = stateA + 51;
        stateE = tick2 % 128;
        if (tick2 % 2 == 0) {
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
