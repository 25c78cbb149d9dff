/*
 * Supplies tracking keys: loadTrackingKey reads the tracking_key.properties asset into a static
 * Properties table, and getProperty answers lookups from that table. Before the asset is read,
 * loadTrackingKey resolves class and member names at run time through the private decode helpers
 * and ReflectionCache, stores a matching method in a static field, and invokes several methods
 * found by reflection. It also mixes bits into a value that decides whether one further reflective
 * call runs. The decode helpers depend on static tables and seeds set in the static initializer,
 * and the counters every method updates are shared static state. Failures are unwrapped by thrown
 * and rethrown unchecked through sneakyThrow.
 */
package app.reflect;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Loads the tracking keys from the tracking_key.properties asset and looks them up by name.
 */
@Deprecated
public final class PropertyTrackingKeyProvider implements KeyProvider {

    /**
     * Third seed for decodeChars; together with seedLong and seedInt it forms the fixed mask XORed
     * into every output char, and it is set only by initCipherKeys.
     */
    private static char xorKey;
    private static long seedLong;
    private static final String tag;
    private static int seedInt;
    private static final byte[] dataTableC;
    private static final int dataLengthF;
    private static int stateCounterA;
    private static int stateCounterB;
    private static final byte[] dataTableG;
    private static final int dataLengthH;
    private static final byte[] dataTableD;
    private static final int dataLengthE;
    private static final byte[] dataTableA;
    private static final int dataLengthB;
    private static int tempIndexA;
    private static int tempIndexB;
    private static int tempIndexC;
    private static int tempIndexD;
    /**
     * One table shared by every instance: each successful loadTrackingKey call adds or overwrites
     * entries, and getProperty reads from it, returning null for every key until a load has
     * happened.
     */
    private static Properties properties;

    static {
        tag = "PropertyTrackingKeyProvider";
        dataTableC = new byte[]{};
        dataLengthF = 167;
        stateCounterA = 0;
        stateCounterB = 1;
        dataTableG = new byte[]{};
        dataLengthH = 241;
        dataTableD = new byte[]{};
        dataLengthE = 61;
        dataTableA = new byte[]{};
        dataLengthB = 208;
        tempIndexA = 0;
        tempIndexB = 1;
        tempIndexC = 0;
        tempIndexD = 1;
        // The seeds must be set before any decodeChars call, and running this during class
        // initialization guarantees that ordering.
        initCipherKeys();
        properties = new Properties();
        int counter = tempIndexD + 55;
        tempIndexC = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 3 / 0;
        }
    }

    /**
     * Does nothing for a null context. Otherwise the asset is read only after the reflective setup
     * below succeeds, so a failure there leaves properties unchanged. An IOException is logged
     * under tag and rethrown, and every throwable, checked or not, escapes unchecked through
     * sneakyThrow.
     */
    @Override
    public final void loadTrackingKey(Context context) {
        try {
            if(context != null) {

                AssetManager assets = context.getAssets();

                try {
                    List<String> stack = new ArrayList<>();

                    // This identity hash is XORed into keyed and then cancelled again when key2 is
                    // built, so key2 depends only on scaled.
                    int thisRef = ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();

                    byte zero = (byte) 0;
                    Object[] out = new Object[1];
                    decodeStringF(zero, zero, zero, out);
                    // decodeStringF with all-zero arguments yields a 4-byte name. The
                    // single-element array is later passed to the method cached as a, and slot 0
                    // of it supplies the description.
                    Method[] methods = {AssetManager.class.getMethod((String) out[0], String.class)};

                    // ReflectionCache entries are looked up by numeric id, and cacheMember is
                    // called only when the lookup returns null. The same id and arguments recur
                    // below, so every site resolves the same static field.
                    Object f = ReflectionCache.getCached(-885848810);
                    if(f == null) {
                        Object[] name = new Object[1];
                        decodeStringK(zero, zero, zero, name);
                        f = ReflectionCache.cacheMember((ViewConfiguration.getTapTimeout() >> 16) + 423,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21986),
                                TextUtils.getCapsMode("", 0, 0) + 5, -638981011, false, (String) name[0], null);
                    }

                    // Searches for the handler method only while none has been stored yet
                    if(((Field) f).get(null) == null) {
                        int counter = tempIndexB + 113;
                        tempIndexA = counter % 128;

                        Method[] me;
                        int start;
                        // The parity of the counter picks which class arguments are used and
                        // whether the scan of declared methods starts at index 0 or index 1.
                        if(counter % 2 != 0) {
                            me = ((Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 424,
                                    (char) (21986 - TextUtils.getTrimmedLength("")),
                                    ImageFormat.getBitsPerPixel(0) + 6)).getDeclaredMethods();
                            start = 1;
                        } else {
                            me = ((Class<?>) ReflectionCache.loadClass(423 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (21985 - TextUtils.lastIndexOf("", '0')),
                                    4 - TextUtils.indexOf("", '0', 0, 0))).getDeclaredMethods();
                            start = 0;
                        }

                        // A candidate passes only if the reflective flag check accepts it, its
                        // reflected return type is long.class, and its two-entry type array starts
                        // with long.class. The first candidate that passes is stored, and the loop
                        // then breaks.
                        for(int index = start; index < me.length; index++) {
                            Method method = me[index];

                            boolean accepted;
                            try {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                // The signum-style expression gives 1 for a positive thread time,
                                // so key1 becomes 0; a time of exactly zero gives 0, and key1
                                // wraps to char 0xFFFF.
                                char key1 = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int offset1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                                Object[] out1 = new Object[1];
                                decodeChars(new char[]{}, key1, new char[]{}, new char[]{}, offset1, out1);
                                Class<?> reflectClass = Class.forName((String) out1[0]);

                                Object[] out2 = new Object[1];
                                decodeChars(new char[]{}, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        new char[]{}, new char[]{}, ViewConfiguration.getTapTimeout() >> 16, out2);
                                // An int is read from the candidate through a no-argument method
                                // of the decoded class and then handed to a static boolean check
                                // that takes an int.
                                int flags = ((Integer) reflectClass.getMethod((String) out2[0], (Class<?>[]) null)
                                        .invoke(method, (Object[]) null)).intValue();

                                Object[] out3 = new Object[1];
                                decodeChars(new char[]{}, (char) (TextUtils.indexOf("", '0') + 60404),
                                        new char[]{}, new char[]{}, ViewConfiguration.getScrollBarFadeDuration() >> 16, out3);
                                Class<?> checkClass = Class.forName((String) out3[0]);

                                Object[] out4 = new Object[1];
                                decodeChars(new char[]{}, (char) ExpandableListView.getPackedPositionGroup(0L),
                                        new char[]{}, new char[]{}, -1 - ImageFormat.getBitsPerPixel(0), out4);
                                accepted = (Boolean) checkClass.getMethod((String) out4[0], int.class)
                                        .invoke(null, new Object[]{flags});
                            } catch (Throwable e) {
                                // Reflection wraps the callee's failure in an exception, and
                                // thrown rethrows its cause instead.
                                throw thrown(e);
                            }
                            if(!accepted) {
                                continue;
                            }

                            Object returnType;
                            try {
                                Object[] out1 = new Object[1];
                                decodeChars(new char[]{}, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        new char[]{}, new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16, out1);
                                Class<?> reflectClass = Class.forName((String) out1[0]);

                                Object[] out2 = new Object[1];
                                decodeChars(new char[]{}, (char) (6752 - KeyEvent.normalizeMetaState(0)),
                                        new char[]{}, new char[]{}, 326318313 - View.resolveSizeAndState(0, 0, 0), out2);
                                returnType = reflectClass.getMethod((String) out2[0], (Class<?>[]) null)
                                        .invoke(method, (Object[]) null);
                            } catch (Throwable e) {
                                throw thrown(e);
                            }
                            if(!long.class.equals(returnType)) {
                                continue;
                            }

                            Object[] for0;
                            try {
                                long uptime = SystemClock.uptimeMillis();
                                char key1 = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                                Object[] out1 = new Object[1];
                                decodeChars(new char[]{}, key1, new char[]{}, new char[]{},
                                        MotionEvent.axisFromString("") + 1, out1);
                                Class<?> reflectClass = Class.forName((String) out1[0]);

                                Object[] out2 = new Object[1];
                                decodeChars(new char[]{}, (char) (11482 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        new char[]{}, new char[]{},
                                        (ViewConfiguration.getLongPressTimeout() >> 16) - 2128588807, out2);
                                for0 = (Object[]) reflectClass.getMethod((String) out2[0], (Class<?>[]) null)
                                        .invoke(method, (Object[]) null);
                            } catch (Throwable e) {
                                throw thrown(e);
                            }

                            // Both conditions must hold: exactly two entries, and the first entry
                            // equal to long.class. The type of the second entry is checked against
                            // a decoded class name just below.
                            if(for0.length != 2 || !long.class.equals(for0[0])) {
                                continue;
                            }

                            Object[] out1 = new Object[1];
                            decodeChars(new char[]{}, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    new char[]{}, new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 1, out1);
                            if(!Class.forName((String) out1[0]).equals(for0[1])) {
                                continue;
                            }

                            Object field = ReflectionCache.getCached(-885848810);
                            if(field == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Object[] name = new Object[1];
                                decodeStringK(zero, zero, zero, name);
                                field = ReflectionCache.cacheMember(422 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21986),
                                        5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        -638981011, false, (String) name[0], null);
                            }
                            ((Field) field).set(null, method);

                            Object storedField = ReflectionCache.getCached(-885848810);
                            if(storedField == null) {
                                Object[] name = new Object[1];
                                decodeStringK(zero, zero, zero, name);
                                storedField = ReflectionCache.cacheMember(TextUtils.lastIndexOf("", '0', 0, 0) + 424,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21986),
                                        (android.os.Process.myTid() >> 22) + 5, -638981011, false, (String) name[0], null);
                            }
                            // The value is read back through a freshly resolved Field instead of
                            // reusing method, so whatever the field now holds is what gets
                            // registered.
                            Object f0 = ((Field) storedField).get(null);

                            try {
                                Object register = ReflectionCache.getCached(-985702782);
                                if(register == null) {
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeStringK(zero, one, (byte) (one - 1), name);
                                    register = ReflectionCache.cacheMember(ExpandableListView.getPackedPositionGroup(0L) + 423,
                                            (char) (21986 - KeyEvent.normalizeMetaState(0)),
                                            5 - (android.os.Process.myPid() >> 22), -672811015, false, (String) name[0],
                                            new Class[]{long.class, Method.class});
                                }
                                ((Long) ((Method) register).invoke(null, new Object[]{0L, f0})).longValue();
                            } catch (Throwable e) {
                                throw thrown(e);
                            }
                            break;
                        }
                    }

                    Object jumpTapTimeout = ReflectionCache.getCached(-885848810);
                    if(jumpTapTimeout == null) {
                        Object[] name = new Object[1];
                        decodeStringK(zero, zero, zero, name);
                        jumpTapTimeout = ReflectionCache.cacheMember(android.os.Process.getGidForName("") + 424,
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21986),
                                5 - TextUtils.indexOf("", "", 0), -638981011, false, (String) name[0], null);
                    }

                    // This runs whether or not the scan above found a match, so c1 may still be
                    // null when it is passed on.
                    Object c1 = ((Field) jumpTapTimeout).get(null);

                    try {
                        Object dates = ReflectionCache.getCached(-1347150955);
                        if(dates == null) {
                            Object[] name = new Object[1];
                            decodeStringK(zero, zero, zero, name);
                            dates = ReflectionCache.cacheMember(ExpandableListView.getPackedPositionGroup(0L) + 423,
                                    (char) (21986 - View.resolveSizeAndState(0, 0, 0)),
                                    5 - (KeyEvent.getMaxKeyCode() >> 16), -1116802322, false, (String) name[0],
                                    new Class[]{Object.class});
                        }
                        ((Method) dates).invoke(null, new Object[]{c1});
                    } catch(Throwable e) {
                        throw thrown(e);
                    }

                    long l;
                    try {
                        Object a = ReflectionCache.getCached(-1450663652);
                        if(a == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            byte size = (byte) dataTableD.length;
                            Object[] name = new Object[1];
                            // With size taken from the table length, b1 becomes size - 4. For an
                            // empty table, length is -8, so the buffer holds 9 bytes and starts
                            // from the value 97.
                            decodeStringK(zero, size, (byte) (size - 4), name);
                            a = ReflectionCache.cacheMember(164 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (34050 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    5 - TextUtils.getTrimmedLength(""), -1152235417, false, (String) name[0],
                                    new Class[]{int.class, Method[].class, List.class});
                        }
                        // The method array built from the AssetManager lookup is passed along with
                        // 0 and a null list, and the long it returns seeds the mixing below.
                        l = (Long) ((Method) a).invoke(null, new Object[]{0, methods, null});
                    } catch(Throwable e) {
                        throw thrown(e);
                    }

                    long large3 = 860038631;
                    int b0 = System.identityHashCode(this);
                    long factor = 46;
                    long allBits = -1;
                    long notL = l ^ allBits;
                    long hash = b0;
                    long notHash = hash ^ allBits;
                    // Combines l, this object's identity hash and two fixed constants through
                    // additions and bitwise terms. Every operation wraps at 64 bits, so overflow
                    // is expected and not an error.
                    long mixed = factor * large3 + factor * l + -90 * (large3 | (notL | notHash) ^ allBits)
                            + -45 * ((notL | hash) ^ allBits | (l | large3) ^ allBits)
                            + 45 * ((hash | large3 ^ allBits) ^ allBits | notL | (notHash | large3) ^ allBits) + 266781916;

                    int startTime = (int) android.os.Process.getStartUptimeMillis();
                    int notStart = ~startTime;
                    int startMask = ~(0x55b5022c | notStart);
                    // Java's & binds more loosely than +, so the high word of mixed is masked by
                    // the entire sum of the start-time terms, not by 738618466 alone.
                    int i0 = (int) (mixed >> 32) & 738618466
                            + (~(0xaa4afdd3 | startTime) | ~(0xfff5537e | notStart) | startMask) * -516
                            + (~(startTime | 0xaa4afdd3) | ~(0x55bfaead | notStart)) * 516 + (0xaa405152 | startMask) * 516;
                    int i1 = (int) mixed;
                    int i2 = (int) SystemClock.uptimeMillis();

                    // Here & binds tighter than |, so i0 is ORed with i1 masked by a value built
                    // from the current uptime. The result changes from call to call.
                    int combined = i0 | i1 & (~(0xbee21265 | i2) | 0x84100) * -283 - 1284143787
                            + ~(i2 | 0xbeea5365) * 283;
                    // The top 8 bits, range 0 to 255, serve as a marker, and the low 24 bits serve
                    // as a slot, which is always non-negative. For combined = 0x03000000 the
                    // marker is 3 and the slot is 0.
                    int marker = combined >>> 24;
                    int slot = combined & 0xffffff;

                    int hasMarker;
                    if(marker != 0) {
                        hasMarker = 1;
                    } else {
                        int counter = tempIndexA + 89;
                        tempIndexB = counter % 128;
                        hasMarker = 0;
                    }

                    int multiplier;
                    if(hasMarker != 0) {
                        int counter = tempIndexB + 123;
                        tempIndexA = counter % 128;
                        multiplier = 1;
                    } else {
                        multiplier = 0;
                    }

                    String description = null;
                    if(hasMarker != 0) {
                        int counter = tempIndexB;
                        int next = counter + 31;
                        tempIndexA = next % 128;
                        if(next % 2 != 0) {
                            throw null;
                        }
                        // Because slot cannot be negative, only slot 0 passes this test, which
                        // matches the single entry in methods.
                        if(slot < 1) {
                            Method fi = methods[slot];
                            if(fi != null) {
                                counter += 7;
                                tempIndexA = counter % 128;
                                if(counter % 2 != 0) {
                                    fi.toString();
                                    throw null;
                                }
                                description = fi.toString();
                            }
                        }
                    }

                    // description stays null when the marker is 0, the slot is non-zero, or the
                    // method entry is null; ArrayList accepts the null.
                    stack.add(description);
                    marker += 6;
                    // multiplier is 1 exactly when the original marker was non-zero, and marker +
                    // 6 then lies between 7 and 261. So scaled is non-zero exactly in that case: a
                    // marker of 2 gives 8, and a marker of 0 gives 0, which skips the call.
                    int scaled = marker * multiplier;
                    int keyed = scaled ^ thisRef;
                    if(scaled != 0) {
                        // keyed ^ thisRef gives back scaled. That int is sign-extended to long and
                        // XORed with the constant, so its high 32 bits come from the constant.
                        long key2 = keyed ^ thisRef ^ 0xdafba88a00000000L;
                        int counter = tempIndexB + 33;
                        tempIndexA = counter % 128;
                        try {
                            byte one = (byte) (zero + 1);
                            Object[] className = new Object[1];
                            decodeStringM(zero, one, (byte) (one - 1), className);
                            Class<?> target = Class.forName((String) className[0]);
                            // dataLengthH is 241, so first is 1 and second is 0. decodeStringM
                            // then builds a 1-byte name without reading its table.
                            byte first = (byte) (dataLengthH & 7);
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            decodeStringM(first, second, (byte) (second + 1), methodName);
                            Method m0 = target.getMethod((String) methodName[0], long.class, long.class);
                            m0.invoke(null, new Object[]{key2, -621041525L});
                        } catch(Throwable e) {
                            throw thrown(e);
                        }
                    }

                    // properties.load keeps existing entries, so repeated loads merge keys, with
                    // later values replacing earlier ones.
                    InputStream in = assets.open("tracking_key.properties");
                    properties.load(in);
                } catch (IOException e) {
                    // The logger is fetched from the registry only once and then reused through
                    // LoggerHolder.
                    if(LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(tag, e);
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Unwraps reflection wrappers so that the original failure is rethrown
    private static Throwable thrown(Throwable e) {
        // Only one level is removed, and any throwable that has a cause is replaced by that cause,
        // not only reflection wrappers. Without a cause, the original is returned.
        Throwable cause = e.getCause();
        if (cause != null) {
            return cause;
        } else {
            return e;
        }
    }

    /**
     * Returns null for an unknown key, and also before loadTrackingKey has loaded the asset. The
     * counter steps mirror those in the other methods.
     */
    @Override
    public final String getProperty(final String key) {

        int temp = tempIndexA + 13;
        tempIndexB = temp % 128;

        if(temp % 2 == 0) {
            properties.getProperty(key);
            throw null;
        }

        String property = properties.getProperty(key);
        int next = tempIndexB + 71;
        tempIndexA = next % 128;

        return property;
    }

    /**
     * Builds a string as long as r into o[0]. Working copies of t and e are altered by l and i and
     * then advanced once per output char through cached reflective calls on a LetterCount. Each
     * output char is the matching r char XORed with the current key char and the fixed seed mask.
     */
    private static void decodeChars(final char[] t, final char l, final char[] r, final char[] e, final int i, final Object[] o) {
        try {
            LetterCount letterCount = new LetterCount();

            int keyLength = t.length;
            char[] arr = new char[keyLength];
            int tableLength = e.length;
            char[] arr2 = new char[tableLength];

            System.arraycopy(t, 0, arr, 0, keyLength);
            System.arraycopy(e, 0, arr2, 0, tableLength);

            arr[0] ^= l;
            arr2[2] += (char) i;

            int length = r.length;
            char[] cipher = new char[length];

            letterCount.count = 0;
            int counter = stateCounterA + 115;
            stateCounterB = counter % 128;

            while(letterCount.count < length) {

                try {

                    Object keyIndex = ReflectionCache.getCached(6814706);
                    if(keyIndex == null) {
                        keyIndex = ReflectionCache.cacheMember((ViewConfiguration.getDoubleTapTimeout() >> 16) + 383,
                                (char) (-1 - TextUtils.indexOf("", '0')), TextUtils.getOffsetBefore("", 0) + 5,
                                314380937, false, decodeStringI(0, (byte) 0, 0), new Class[]{Object.class});
                    }
                    // j selects the table char used in both updates of this step, and i2 selects
                    // which key and table slots get overwritten.
                    int j = (Integer) ((Method) keyIndex).invoke(null, new Object[]{letterCount});

                    Object i1 = ReflectionCache.getCached(-1340439165);
                    if(i1 == null) {
                        i1 = ReflectionCache.cacheMember(724 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, -1564447496, false, "",
                                new Class[]{Object.class});
                    }
                    int i2 = (Integer) ((Method) i1).invoke(null, new Object[]{letterCount});

                    // count % 4 cycles through the first four key chars, so the key must hold at
                    // least four entries.
                    int shifted = arr[letterCount.count % 4] * 32718;
                    char current = arr2[j];

                    Object s = ReflectionCache.getCached(-1517520718);
                    if(s == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        s = ReflectionCache.cacheMember((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49,
                                (char) TextUtils.indexOf("", ""),
                                5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1219063351, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) s).invoke(null, new Object[]{letterCount, shifted, (int) current});

                    int shifted2 = arr[i2] * 32718;
                    char current2 = arr2[j];

                    Object c = ReflectionCache.getCached(-1934595589);
                    if(c == null) {
                        byte first = (byte) (dataLengthF & 1);
                        byte second = (byte) (first - 1);
                        c = ReflectionCache.cacheMember((ViewConfiguration.getScrollDefaultDelay() >> 16) + 85,
                                (char) (TextUtils.indexOf("", '0') + 50008),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, -1637187456, false,
                                decodeStringI(first, second, second), new Class[]{int.class, int.class});
                    }
                    char i3 = (Character) ((Method) c).invoke(null, new Object[]{shifted2, (int) current2});

                    arr2[i2] = i3;
                    // The new key char is whatever letter the reflective calls above left in
                    // letterCount.
                    arr[i2] = letterCount.letter;
                    // The three seed terms are constant for the life of the class, so they act as
                    // a single fixed mask on every char.
                    cipher[letterCount.count] = (char) (int) (r[letterCount.count] ^ arr[i2]
                            ^ (seedLong ^ 0x6302962b4038aa7dL) ^ (int) (seedInt ^ 0x6302962b4038aa7dL)
                            ^ (char) (int) (xorKey ^ 0x6302962b4038aa7dL));

                    // The count is advanced only after the char is written; a failure in this step
                    // leaves o[0] unset.
                    letterCount.count++;
                    int step = stateCounterA + 55;
                    stateCounterB = step % 128;

                } catch (Throwable e3) {
                    throw thrown(e3);
                }
            }

            o[0] = new String(cipher);
        } catch (Throwable e4) {
            throw sneakyThrow(e4);
        }
    }

    /**
     * Sets the only values that xorKey, seedLong and seedInt ever hold. decodeChars reads them, so
     * they must be set before it runs.
     */
    static void initCipherKeys() {
        seedLong = 7134429872213502589L;
        seedInt = -810890321;
        xorKey = '\uaa7d';
    }

    // Rebuilds a string from running sums over the byte table
    private static String decodeStringI(int i, byte b, int i1) {

        int index = 3 - b * 4;
        int decrement = i1 * 3;
        byte[] table = dataTableC;
        int value = i * 56 + 66;
        byte[] buffer = new byte[1 - decrement];
        int start = 0 - decrement;
        int position = 0;
        // A missing table replaces the starting value with index + start.
        if(table == null) {
            value = index + start;
        }

        while(true) {
            index++;
            buffer[position] = (byte) value;
            int next = position + 1;
            if(position == start) {
                // The hibyte argument of 0 turns each byte into a char in the range 0 to 255.
                return new String(buffer, 0);
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * Writes 3*b1 + 4 bytes into out[0]. The first is i*2 + 111, and each next byte is the
     * previous one plus the next table entry minus 1, read from index 4 - 2*b onward. With b1 = 0
     * that is 4 bytes and three table reads.
     */
    private static void decodeStringF(int i, byte b, byte b1, Object[] out) {

        int first = i * 2 + 111;
        byte[] table = dataTableA;
        int distance = 3 - b * 2;
        int count = b1 * 3;
        byte[] result = new byte[count + 4];
        int last = count + 3;
        int keep = 0;
        if(table == null) {
            first = last + first - 1;
        }
        while(true) {
            result[keep] = (byte) first;
            if(keep == last) {
                out[0] = new String(result, 0);
                return;
            }
            distance++;
            keep++;
            first = first + table[distance] - 1;
        }
    }

    /**
     * Writes 1 - 2*b1 bytes starting from b + 97, adding the table entry from index 4 - 4*i onward
     * for each later byte. With b1 = 0 a single byte is produced and the table is never read.
     */
    private static void decodeStringK(int i, byte b, byte b1, Object[] out) {

        int start = b + 97;
        int length = b1 * 2;
        int offset = 3 - i * 4;
        byte[] table = dataTableD;
        byte[] buffer = new byte[1 - length];
        int tracker = 0 - length;
        int step = 0;
        if(table == null) {
            start = offset + tracker;
        }

        while(true) {
            buffer[step] = (byte) start;
            int next = step + 1;
            if(step == tracker) {
                out[0] = new String(buffer, 0);
                return;
            }
            offset++;
            byte delta = table[offset];
            step = next;
            start = delta + start;
        }
    }

    /**
     * Writes 60 - 59*i bytes starting from 107 - 8*s1. Each next byte is the previous one minus
     * the table entry minus 5, read from index 63 - 59*s onward. With i = 0 that is 60 bytes, and
     * with i = 1 it is one byte and the table is never read.
     */
    private static void decodeStringM(int i, short s, short s1, Object[] out) {

        int increment = 63 - s * 59;
        int v0 = i * 59;
        byte[] table = dataTableG;
        int result = 107 - s1 * 8;
        byte[] key = new byte[60 - v0];
        int count = 59 - v0;
        int index = 0;
        // With no table, the starting value and the read index are shifted, but the loop runs as
        // usual.
        if(table == null) {
            result = count + -increment - 5;
            increment++;
        }
        while(true) {
            key[index] = (byte) result;
            if(index == count) {
                out[0] = new String(key, 0);
                return;
            }
            index++;
            byte delta = table[increment];
            increment++;
            result = result + -delta - 5;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, and callers infer T as RuntimeException, so checked
        // exceptions escape undeclared. The return type lets callers write throw sneakyThrow(e) so
        // the compiler treats the path as ending.
        throw (T) thrown;
    }
}
