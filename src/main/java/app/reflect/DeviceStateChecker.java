package app.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dorrifen.banking.location.model.GlobalAtm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

public class DeviceStateChecker implements ElapsedClock {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeToggle;
    private static final byte[] METHOD_NAME_TABLE;
    private static final int METHOD_NAME_SEED;
    private static int flowCounter;
    private static int flowToggle;
    private static long cipherKey;

    static {
        NAME_SEED = 0;
        decodeCounter = 0;
        decodeToggle = 1;
        METHOD_NAME_TABLE = new byte[]{};
        METHOD_NAME_SEED = 232;
        flowCounter = 0;
        flowToggle = 1;
        cipherKey = 5086699741676347464L;
    }

    @Override
    public final long getElapsedRealtime() {
        int i = 2 % 2;
        int i1 = flowCounter + 113;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = flowToggle + 9;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return elapsedRealtime;
    }

    // Decodes an encrypted char array into a string, stored in os[0].
    private static void decodeString(int i, char[] cs, Object[] os) {
        try {
            int i1 = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] cs1 = CharDecodeState.prepare(cipherKey ^ 0xcbf79c33b68d14caL, cs, i);
            state.position = 4;
            while (state.position < cs1.length) {
                int i2 = decodeToggle + 51;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                state.offset = state.position - 4;
                int index = state.position;
                long l = cs1[state.position] ^ cs1[state.position % 4];
                long l1 = state.offset;
                long key = cipherKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = key;
                        os1[1] = l1;
                        os1[0] = l;
                        Object o1 = ReflectionCache.lookup(-436930691);
                        if (o1 == null) {
                            int i4 = View.combineMeasuredStates(0, 0) + 373;
                            char c = (char) (View.getDefaultSize(0, 0) + 41605);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i5 = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte b2 = (byte) NAME_SEED;
                            byte b3 = (byte) b2;
                            o1 = ReflectionCache.load(i4, c, i5, -147972602, false, decodeName(b2, b3, (byte) (b3 - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs1[index] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = ReflectionCache.lookup(1036320619);
                        if (o1 == null) {
                            o1 = ReflectionCache.load(54 - TextUtils.indexOf("", '0'), (char) Color.red(0),
                                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 790500880, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String s = new String(cs1, 4, cs1.length - 4);
            int i2 = decodeCounter + 43;
            decodeToggle = i2 % 128;
            int i3 = i2 % 2;
            os[0] = s;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Runs the device checks; each result holds [0] status, [1] optional value read from a file,
    // [2] derived code and [3] the input code.
    public static Object[] performChecks(int i, int i1) {
        try {
            int i2 = 2 % 2;
            int toggle = flowToggle;
            int i3 = ((toggle | 0x7d) << 1) - (toggle ^ 0x7d);
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            Object[] os;
            l1: {
                l2: {
                    int i5;
                    int[] is;
                    Exception e;
                    l3: {
                        int[] is1;
                        int[] is2;
                        int[] is3;
                        try {
                            String[] ss = new String[2];
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            char[] cs = {};
                            Object[] os1 = new Object[1];
                            decodeString(absoluteGravity, cs, os1);
                            ss[0] = (String) os1[0];
                            int argb = Color.argb(0, 0, 0, 0);
                            char[] cs1 = {};
                            Object[] os2 = new Object[1];
                            decodeString(argb, cs1, os2);
                            ss[1] = (String) os2[0];
                            for (int i6 = 0; i6 < 2; i6 = (i6 & 1) + (i6 | 1)) {
                                String s = ss[i6];
                                int i7 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                char[] cs2 = {};
                                Object[] os3 = new Object[1];
                                decodeString(i7, cs2, os3);
                                Class checkClass = Class.forName((String) os3[0]);
                                if ((Boolean) checkClass.getMethod(s).invoke(checkClass, null)) {
                                    i5 = ~(i & 1) & (i | 1);
                                    os = new Object[4];
                                    int[] is4 = (int[]) (os[0] = new int[1]);
                                    os[2] = new int[1];
                                    ((int[]) (os[3] = new int[1]))[0] = i;
                                    is = (int[]) is4;
                                    break l3;
                                }
                            }
                            os = new Object[4];
                            is1 = (int[]) (os[0] = new int[1]);
                            is2 = new int[1];
                            os[2] = is2;
                            is3 = (int[]) (os[3] = new int[1]);
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                        int counter = flowCounter;
                        int i6 = ((counter | 0xd) << 1) - (counter ^ 0xd);
                        flowToggle = i6 % 128;
                        int i7 = i6 % 2;
                        int i8;
                        try {
                            int[] is4;
                            if (i7 == 0) {
                                is4 = (int[]) is2;
                                i8 = 1;
                            } else {
                                is4 = (int[]) is3;
                                i8 = 0;
                            }
                            is4[0] = i;
                            ((int[]) is1)[0] = i;
                            os[1] = null;
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                        int i9 = ~i;
                        int i10 = ~(0x32f7fff9 | i);
                        int i11 = 695076704 + (~(0xcf2d5097 | i9) | 0x22b68 | i10) * -713 + i10 * 1426
                                + ~(i9 | 0x2277bf9) * 713;
                        int i12 = ((counter | 0x55) << 1) - (counter ^ 0x55);
                        flowToggle = i12 % 128;
                        int i13;
                        int i14;
                        if (i12 % 2 == 0) {
                            try {
                                i13 = i11 / i8;
                                int i15 = -i13;
                                i14 = (i15 & ~0x5f8) + (i15 | 0xfffffa07) - -764 % i1;
                            } catch (Exception e1) {
                                e = e1;
                                break l2;
                            }
                        } else {
                            i13 = i11 - ~-(-i8) - 1;
                            int i15 = i13 * -1529;
                            int i16 = i1 * -764;
                            i14 = (i15 & i16) + (i15 | i16);
                        }
                        int i15 = ~i13;
                        int i16 = ~i1;
                        int i17 = i15 ^ i16 | i15 & i16;
                        int i18 = ~i;
                        int i19 = ~(i17 ^ i18 | i17 & i18);
                        int i20 = ~i13;
                        int i21 = ~(i20 | i1 | i);
                        int i22 = i19 ^ i21 | i21 & i19;
                        counter += 67;
                        flowToggle = counter % 128;
                        int i23 = counter % 2;
                        try {
                            int i24;
                            if (i23 == 0) {
                                int i25 = i16 | i13;
                                int i26 = ~(i25 ^ i | i25 & i);
                                i24 = i14 * (765 * (i22 ^ i26 | i22 & i26));
                            } else {
                                int i25 = i16 | i13;
                                i24 = i14 + 765 * (i22 | ~(i25 ^ i | i25 & i));
                            }
                            int i25 = ~i1;
                            int i26 = ~(i25 & i20 | i20 ^ i25);
                            int i27 = ~(i20 & i18 | i20 ^ i18);
                            int i28 = -(-(1530 * (i27 & i26 | i26 ^ i27)));
                            int i29 = ~(i15 | i);
                            int i30 = i18 & i16 | i16 ^ i18;
                            int i31 = ~(i30 & i13 | i30 ^ i13);
                            int i32 = (i24 & i28) + (i28 | i24) + (i29 & i31 | i29 ^ i31) * 765;
                            int i33 = i32 << 13;
                            int i34 = (i33 | i32) & ~(i32 & i33);
                            int i35 = i34 >>> 17;
                            int i36 = ~i34 & i35 | ~i35 & i34;
                            ((int[]) is2)[0] = i36 ^ i36 << 5;
                            break l1;
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                    }
                    int i6 = flowToggle + 101;
                    flowCounter = i6 % 128;
                    int i7 = i6 % 2;
                    int i8;
                    int i9;
                    try {
                        if (i7 != 0) {
                            is[0] = i5;
                            os[0] = null;
                            int i10 = ~i;
                            i8 = 861492487 + (~(0xc355e22e | i10) | ~(0xdfeea62 | i)) * 217
                                    + (~(0xc355e22e | i) | 0x30001591) * 217;
                            i9 = (~(i10 | 0xdfeea62) | 0x3caa1dd1) * 217;
                        } else {
                            is[0] = i5;
                            os[1] = null;
                            int myUid = android.os.Process.myUid();
                            int i10 = ~myUid;
                            int i11 = ~(0x255dca03 | i10);
                            i8 = -1223902760 + (~(0x94d696b | i10) | 0x24108200) * -1188
                                    + (~(myUid | 0xf6b29694) | 0x24108200 | i11) * 594;
                            i9 = (~(0xf6b29694 | i10) | 0x8002168 | i11) * 594;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    int i10 = i8 + i9;
                    int i11 = -(-(i10 * -574));
                    int i12 = (0xffffdc20 ^ i11) + ((i11 & ~0x23df) << 1);
                    int i13 = ~i;
                    int i14 = ~(0xffffffef ^ i13 | ~0x10 & i13);
                    int i15 = ~i10;
                    int i16 = ~(i15 ^ i | i15 & i);
                    int i17 = -(-((i14 ^ i16 | i16 & i14) * 1150));
                    int i18 = ((i12 | i17) << 1) - (i17 ^ i12);
                    int i19 = ~(i15 | i);
                    int i20 = ~i;
                    int i21 = i20 & i10 | i20 ^ i10;
                    int i22 = flowToggle - -49;
                    flowCounter = i22 % 128;
                    int i23 = i22 % 2;
                    try {
                        int i24 = ~i21;
                        int i25 = ~(0xffffffef | i);
                        int i26 = ~(i13 | 0x10);
                        int i27 = -(-(i18 + -575 * (i19 & i24 | i19 ^ i24) + (i26 & i25 | i25 ^ i26) * 575));
                        int i28 = (i1 ^ i27) + ((i27 & i1) << 1);
                        int i29 = i28 << 13;
                        int i30 = (i29 | i28) & ~(i28 & i29);
                        int i31 = i30 ^ i30 >>> 17;
                        ((int[]) os[2])[0] = i31 ^ i31 << 5;
                        break l1;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                os = new Object[4];
                int[] is = (int[]) (os[0] = new int[1]);
                int[] is1 = (int[]) (os[2] = new int[1]);
                ((int[]) (os[3] = new int[1]))[0] = i;
                ((int[]) is)[0] = ~(i & 2) & (i | 2);
                os[1] = null;
                int i5 = 1240654896 + (~(0xdc9112ff | i) | 0x32c4400) * 345 + (~(0xdc9112ff | ~i) | 0x810026e) * 345
                        + ~(0xfcd3bbff | i) * 345;
                int i6 = -(-((i5 & 0x10) + (i5 | 0x10)));
                int i7 = (i1 ^ i6) + ((i6 & i1) << 1);
                int i8 = i7 << 13;
                int i9 = (i8 | i7) & ~(i7 & i8);
                int i10 = i9 >>> 17;
                int i11 = (i9 | i10) & ~(i9 & i10);
                ((int[]) is1)[0] = i11 ^ i11 << 5;
            }
            if (i != ((int[]) os[0])[0]) {
                int i5 = flowCounter + 107;
                flowToggle = i5 % 128;
                int i6 = i5 % 2;
                return os;
            }
            long longValue;
            try {
                Object o1 = ReflectionCache.lookup(-788732953);
                if (o1 == null) {
                    int i5 = 353 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char c = (char) (Color.argb(0, 0, 0, 0) + 22609);
                    int i6 = 5 - KeyEvent.normalizeMetaState(0);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os1 = new Object[1];
                    decodeMethodName(b, b1, (byte) b1, os1);
                    o1 = ReflectionCache.load(i5, c, i6, -1037694308, false, (String) os1[0], new Class[0]);
                }
                longValue = (Long) ((Method) o1).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long l = 163278109;
            long l1 = -948;
            long l2 = -1;
            long l3 = l ^ l2;
            long l4 = longValue ^ l2;
            long l5 = i;
            long l6 = -947 * l + 949 * longValue + (l3 | (l4 | l5) ^ l2) * l1 + l1 * (l2 ^ (l3 | l4 | l5 ^ l2))
                    + 948 * (l4 | l) + 1266911800;
            int i5 = ~(android.os.Process.myPid() | 0xf1903edc);
            int i6 = (int) (l6 >> 32) & 510626734 + (0x9be5e931 | i5) * -220 + (i5 | 0xa65c121) * 220 + 1096628156;
            int i7 = (int) l6;
            int i8 = flowCounter + 55;
            flowToggle = i8 % 128;
            Object[] os1;
            l4: {
                l5: {
                    if (i8 % 2 == 0) {
                        int i9 = (int) Runtime.getRuntime().freeMemory();
                        if ((i7 & 2072280017 + ~(~i9 | 0xe5bffdcd) * -116 + (0xe59dbcc9 | i9) * 116
                                + (~(i9 | 0x3b481273) | 0xc495ac88) * 116 | i6) != 0) {
                            break l5;
                        }
                    } else {
                        int i9 = (int) Runtime.getRuntime().maxMemory();
                        int i10 = ~i9;
                        int i11 = i7 & 1845360911 + (~(0xfbd8e125 | i10) | ~(0xa62e8b7b | i9)) * 333
                                + (~(i9 | 0xfbd8e125) | ~(i10 | 0xa62e8b7b)) * 333;
                        if ((i11 & i6 | i6 ^ i11) != 1) {
                            break l5;
                        }
                    }
                    int i9 = ~(i & 0xa) & (i | 0xa);
                    os1 = new Object[4];
                    int[] is = (int[]) (os1[0] = new int[1]);
                    int[] is1 = (int[]) (os1[2] = new int[1]);
                    ((int[]) (os1[3] = new int[1]))[0] = i;
                    ((int[]) is)[0] = i9;
                    os1[1] = null;
                    int i10 = ~i;
                    int i11 = ~(0x68ea33 | i10) | 0xd083004c | ~(0x2f141da2 | i10);
                    int i12 = -(-(-1132256198 + (~(0xfffff7dd | i) | i11) * 590 + i11 * -1180
                            + (~(i10 | 0xff9715cc) | ~(0xd0ebe25d | i10)) * 590 + 16));
                    int i13 = ((i1 | i12) << 1) - (i12 ^ i1);
                    int i14 = i13 << 13;
                    int i15 = i14 & ~i13 | ~i14 & i13;
                    int i16 = i15 >>> 17;
                    int i17 = ~i15 & i16 | ~i16 & i15;
                    ((int[]) is1)[0] = i17 ^ i17 << 5;
                    GlobalAtm.CustomInfo.mixValue();
                    GlobalAtm.CustomInfo.mixValue();
                    break l4;
                }
                os1 = new Object[4];
                int[] is = (int[]) (os1[0] = new int[1]);
                os1[2] = new int[1];
                int[] is1 = (int[]) (os1[3] = new int[1]);
                int toggle1 = flowToggle;
                int i9 = (toggle1 & 0x7d) + (toggle1 | 0x7d);
                flowCounter = i9 % 128;
                int i10 = i9 % 2;
                ((int[]) is1)[0] = i;
                ((int[]) is)[0] = i;
                os1[1] = null;
                int i11 = ~i;
                int i12 = 404273622 + ~(0xee2539c4 | i11) * 979 + (i | 0x1cd06d33) * -979
                        + (~(i11 | 0x1cd06d33) | ~(0xee2539c4 | i)) * 979;
                int mix1 = GlobalAtm.CustomInfo.mixValue();
                int i13 = ~(0xffffffff ^ i12 | i12);
                int i14 = ~(0xffffffff ^ mix1 | mix1);
                int i15 = flowCounter + 107;
                flowToggle = i15 % 128;
                int i16 = i15 % 2;
                int i17 = i12 * -271 - ~(~(i12 ^ mix1 | i12 & mix1) * -272) - 1 - ~((i14 & i13 | i13 ^ i14) * -272) - 1
                        - ~-(-(272 * (~mix1 | i12))) - 1;
                int mix2 = GlobalAtm.CustomInfo.mixValue();
                int i18 = i17 * -755 - ~-(-(i1 * -755)) - 1;
                int i19 = ~i17;
                int i20 = ~i1;
                int i21 = flowToggle + 35;
                flowCounter = i21 % 128;
                int i22 = i21 % 2;
                int i23 = ~(i20 & i19 | i19 ^ i20);
                int i24;
                int i25;
                if (i22 != 0) {
                    int i26 = i18 % (1512 / i23);
                    i24 = i17 & i1 | i17 ^ i1;
                    i25 = i26 >>> (-756 >> (~(i19 | ~i1) | ~(i24 | mix2)));
                } else {
                    int i26 = -(-(i23 * 1512));
                    int i27 = ~i1;
                    i24 = i17 | i1;
                    i25 = (~(i19 & i27 | i19 ^ i27) | ~(i24 ^ mix2 | i24 & mix2)) * -756
                            + (((i18 | i26) << 1) - (i18 ^ i26));
                }
                int i26 = ~mix2;
                int i27 = -(-(756 * (i26 & i24 | i24 ^ i26)));
                int i28 = ((i25 | i27) << 1) - (i27 ^ i25);
                int i29 = i28 << 13;
                int i30 = (i29 | i28) & ~(i28 & i29);
                int i31 = i30 ^ i30 >>> 17;
                int i32 = i31 << 5;
                int i33 = ~i31 & i32 | ~i32 & i31;
                ((int[]) os1[2])[0] = i33;
            }
            if (i != ((int[]) os1[0])[0]) {
                return os1;
            }
            String s;
            l6: {
                l7: {
                    int i9;
                    l8: {
                        l9: {
                            Reader reader;
                            BufferedReader reader1;
                            Exception e;
                            try {
                                int indexOf = TextUtils.indexOf("", '0');
                                int i10 = indexOf * -115;
                                int i11 = ((i10 | 0xffffff8d) << 1) - (i10 ^ 0xffffff8d);
                                int i12 = ~i;
                                int i13 = ~(i12 & indexOf | i12 ^ indexOf | 1) * -116;
                                int i14 = ~indexOf;
                                int i15 = ~(i14 & ~1 | i14 ^ 0xfffffffe);
                                int i16 = ~(~1 & i | 0xfffffffe ^ i);
                                char[] cs = {};
                                Object[] os2 = new Object[1];
                                decodeString((i11 ^ i13) + ((i13 & i11) << 1) + (indexOf ^ i | indexOf & i) * 116
                                        - ~((i15 & i16 | i15 ^ i16) * 116) - 1, cs, os2);
                                String s1 = (String) os2[0];
                                File file = new File(s1);
                                if (!file.canRead()) {
                                    break l9;
                                }
                                reader = new FileReader(file);
                                reader1 = new BufferedReader(reader);
                            } catch (Exception e1) {
                                e = e1;
                                break l7;
                            }
                            int i10 = flowCounter + 7;
                            flowToggle = i10 % 128;
                            int i11 = i10 % 2;
                            boolean equals;
                            try {
                                s = reader1.readLine();
                                int i12 = ViewConfiguration.getWindowTouchSlop() >> 8;
                                char[] cs = {};
                                Object[] os2 = new Object[1];
                                decodeString(i12, cs, os2);
                                equals = s.equals((String) os2[0]);
                            } catch (Throwable e1) {
                                try {
                                    reader.close();
                                    reader1.close();
                                    throw e1;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l7;
                                }
                            }
                            try {
                                if (!equals) {
                                    reader.close();
                                    reader1.close();
                                    break l6;
                                }
                                reader.close();
                                reader1.close();
                            } catch (Exception e1) {
                                e = e1;
                                break l7;
                            }
                            i9 = flowCounter + 23;
                            break l8;
                        }
                        i9 = flowCounter + 109;
                    }
                    flowToggle = i9 % 128;
                    int i10 = i9 % 2;
                }
                s = null;
            }
            l10: {
                int i9;
                l11: {
                    l12: {
                        l13: {
                            l14: {
                                Reader reader;
                                BufferedReader reader1;
                                Throwable e;
                                Exception e1;
                                l15: {
                                    String s1;
                                    int indexOf;
                                    try {
                                        int i10 = -AndroidCharacter.getMirror('0');
                                        int mix = GlobalAtm.CustomInfo.mixValue();
                                        int i11 = ~i10;
                                        int i12 = ~(i11 | 0xffffffcf);
                                        int i13 = ~i10;
                                        int i14 = ~mix;
                                        int i15 = ~(i13 ^ i14 | i13 & i14);
                                        int i16 = i12 ^ i15 | i12 & i15;
                                        int i17 = ~(0xffffffcf ^ i14 | i14 & ~0x30);
                                        int i18 = ~(i13 | mix);
                                        int i19 = ~(0xffffffcf ^ mix | ~0x30 & mix);
                                        int i20 = i18 & i19 | i18 ^ i19;
                                        int i21 = ~mix;
                                        int i22 = i21 | i10;
                                        int i23 = ~(i22 & 0x30 | i22 ^ 0x30);
                                        int i24 = ~(i10 & i21 | i21 ^ i10) | ~(i21 | 0x30);
                                        int i25 = i11 | 0xffffffcf;
                                        int i26 = ~(mix & i25 | i25 ^ mix);
                                        char[] cs = {};
                                        Object[] os2 = new Object[1];
                                        decodeString(i10 * 569 + 27312 - ~-(-((i16 & i17 | i16 ^ i17) * -1136)) - 1
                                                + (i20 & i23 | i20 ^ i23) * -568 + (i24 & i26 | i24 ^ i26) * 568, cs,
                                                os2);
                                        String s2 = (String) os2[0];
                                        File file = new File(s2);
                                        if (!file.canRead()) {
                                            break l12;
                                        }
                                        Reader reader2 = new FileReader(file);
                                        BufferedReader reader3 = new BufferedReader(reader2);
                                        boolean equals;
                                        try {
                                            String s3 = reader3.readLine();
                                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                            char[] cs1 = {};
                                            Object[] os3 = new Object[1];
                                            decodeString(offsetAfter, cs1, os3);
                                            equals = s3.equals((String) os3[0]);
                                        } finally {
                                            reader2.close();
                                            reader3.close();
                                        }
                                        if (!equals) {
                                            break l10;
                                        }
                                        int indexOf1 = TextUtils.indexOf("", "");
                                        char[] cs1 = {};
                                        Object[] os3 = new Object[1];
                                        decodeString(indexOf1, cs1, os3);
                                        String s3 = (String) os3[0];
                                        File file1 = new File(s3);
                                        if (!file1.canRead()) {
                                            break l13;
                                        }
                                        reader = new FileReader(file1);
                                        reader1 = new BufferedReader(reader);
                                        try {
                                            s1 = reader1.readLine();
                                            indexOf = TextUtils.indexOf("", '0');
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l15;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l14;
                                    }
                                    int i10 = -indexOf;
                                    int i11 = i10 * 141 + 279;
                                    int i12 = (~i | i) * 140;
                                    int i13 = ((i11 | i12) << 1) - (i11 ^ i12);
                                    int toggle2 = flowToggle;
                                    int i14 = ((toggle2 | 0x63) << 1) - (toggle2 ^ 0x63);
                                    flowCounter = i14 % 128;
                                    if (i14 % 2 != 0) {
                                        int i15 = ~i;
                                        i13 += -280 - ~(i15 | ~i15);
                                    }
                                    int i15 = ~i10;
                                    int i16 = ~i;
                                    int i17 = ~(i16 & i10 | i16 ^ i10);
                                    int i18 = i15 & i17 | i15 ^ i17;
                                    int i19 = ~i10;
                                    int i20 = (toggle2 ^ 0x25) + ((toggle2 & 0x25) << 1);
                                    flowCounter = i20 % 128;
                                    String s2;
                                    if (i20 % 2 != 0) {
                                        int i21 = i19 | ~i19;
                                        int i22 = ~(i21 & i | i21 ^ i);
                                        int i23 = i13 << 140 * (i22 & i18 | i18 ^ i22);
                                        try {
                                            char[] cs = {};
                                            Object[] os2 = new Object[1];
                                            decodeString(i23, cs, os2);
                                            s2 = (String) os2[0];
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l15;
                                        }
                                    } else {
                                        try {
                                            char[] cs = {};
                                            Object[] os2 = new Object[1];
                                            decodeString(i13 + 140 * i18, cs, os2);
                                            s2 = (String) os2[0];
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l15;
                                        }
                                    }
                                    boolean equals;
                                    try {
                                        equals = s1.equals(s2);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l15;
                                    }
                                    try {
                                        reader.close();
                                        reader1.close();
                                        if (!equals || s == null) {
                                            break l10;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l14;
                                    }
                                    int toggle3 = flowToggle;
                                    int i21 = ((toggle3 | 0x4d) << 1) - (toggle3 ^ 0x4d);
                                    flowCounter = i21 % 128;
                                    int i22 = i21 % 2;
                                    Object[] os2 = new Object[4];
                                    int[] is = (int[]) (os2[0] = new int[1]);
                                    os2[2] = new int[1];
                                    ((int[]) (os2[3] = new int[1]))[0] = i;
                                    ((int[]) is)[0] = i ^ 0x14;
                                    os2[1] = s;
                                    int i23 = (int) Runtime.getRuntime().freeMemory();
                                    int i24 = ~i23;
                                    int i25 = 1952275556 + (~(0xd7129b42 | i24) | ~(0xfa42314e | i23)) * 210
                                            + (~(i23 | 0xd7bfdff3) | ~(i24 | 0xfaef75ff)) * 210 + 16;
                                    int mix3 = GlobalAtm.CustomInfo.mixValue();
                                    int i26 = i25 * -755;
                                    int i27 = i1 * -755;
                                    int i28 = ~i25;
                                    int i29 = ~i1;
                                    int i30 = (i26 & i27) + (i26 | i27) - ~(~(i28 & i29 | i28 ^ i29) * 1512) - 1;
                                    int i31 = ~i25;
                                    int i32 = i25 ^ i1 | i25 & i1;
                                    int i33 = -(-((~(i31 & i29 | i31 ^ i29) | ~(i32 & mix3 | i32 ^ mix3)) * -756));
                                    int i34 = (i30 & i33) + (i33 | i30);
                                    int i35 = i25 | i1;
                                    int i36 = ~mix3;
                                    int i37 = (i36 & i35 | i35 ^ i36) * 756;
                                    int i38 = ((i34 | i37) << 1) - (i37 ^ i34);
                                    int i39 = i38 << 13;
                                    int i40 = (i39 | i38) & ~(i38 & i39);
                                    int i41 = i40 >>> 17;
                                    int i42 = (i40 | i41) & ~(i40 & i41);
                                    int i43 = i42 << 5;
                                    ((int[]) os2[2])[0] = (i42 | i43) & ~(i42 & i43);
                                    return os2;
                                }
                                try {
                                    reader.close();
                                    reader1.close();
                                    throw e;
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            }
                            break l10;
                        }
                        i9 = flowToggle + 15;
                        flowCounter = i9 % 128;
                        break l11;
                    }
                    i9 = flowCounter + 55;
                    flowToggle = i9 % 128;
                }
                int i10 = i9 % 2;
            }
            Object[] os2 = new Object[4];
            os2[0] = new int[1];
            int counter = flowCounter;
            int i9 = counter + 99;
            flowToggle = i9 % 128;
            int i10 = i9 % 2;
            os2[2] = new int[1];
            os2[3] = new int[1];
            int i11 = ((counter | 0x4f) << 1) - (counter ^ 0x4f);
            flowToggle = i11 % 128;
            int i12 = i11 % 2 == 0 ? 1 : 0;
            GlobalAtm.CustomInfo.mixValue();
            ((int[]) os2[3])[0] = i;
            ((int[]) os2[0])[0] = i;
            os2[1] = null;
            int i13 = ~android.os.Process.myTid();
            int i14 = 564028806 + ~(0xefed779f | i13) * -783 + (~(i13 | 0xf4c6707) | 0xe0a13398) * 783;
            int latestCounter = flowCounter;
            int i15 = (latestCounter & 0x2f) + (latestCounter | 0x2f);
            int i16 = i15 % 128;
            flowToggle = i16;
            int i17 = i15 % 2;
            int i18 = -(-i12);
            int i19 = ((i14 | i18) << 1) - (i18 ^ i14);
            int i20 = (i1 & i19) + (i1 | i19);
            int i21 = i20 << 13;
            int i22 = (i21 | i20) & ~(i20 & i21);
            int i23 = i22 >>> 17;
            int i24 = ~i22 & i23 | ~i23 & i22;
            int i25 = i24 << 5;
            int i26 = ((i16 | 0x61) << 1) - (i16 ^ 0x61);
            flowCounter = i26 % 128;
            if (i26 % 2 != 0) {
                ((int[]) os2[3])[0] = ~i25 & i24 | ~i24 & i25;
            } else {
                ((int[]) os2[2])[0] = i24 ^ i25;
            }
            return os2;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Builds a method name from NAME_TABLE.
    private static String decodeName(byte b, byte b1, int i) {
        byte[] bs = NAME_TABLE;
        int i1 = b * 3 + 109;
        int i2 = i + 4;
        int i3 = b1 * 3;
        byte[] bs1 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5;
        if (bs == null) {
            i1 = i4 + i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            i2++;
            int i6 = i5 + 1;
            if (i5 == i4) {
                return new String(bs1, 0);
            }
            i1 += bs[i2];
            i5 = i6;
        }
    }

    // Builds a method name from METHOD_NAME_TABLE, stored in os[0].
    private static void decodeMethodName(int i, byte b, short s, Object[] os) {
        byte[] bs = METHOD_NAME_TABLE;
        int i1 = 1 - s * 4;
        int i2 = 98 - b * 4;
        int i3 = 4 - i * 4;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            int i5 = i3;
            i3++;
            i2 = i1 + i5;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i2;
            if (i5 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i3];
            i3++;
            i2 += b1;
            i4 = i5;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
