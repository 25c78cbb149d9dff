/*
 * These static helpers parse floats with a logged fallback, check decimal text, build a cached
 * user-agent string and find this app's PackageInfo. They also read another package's version
 * name, give amounts a dollar prefix and check for telephony. getPackageInfo and getAppVersion run
 * reflective steps before their package manager lookup, using class and member names built at run
 * time by decodeChars and the decodeName methods. Members are fetched from ReflectionCache by key
 * and resolved only when that lookup returns null. Reflective failures are unwrapped to their
 * cause, and sneakyThrow lets checked exceptions leave methods that don't declare them.
 */
package app.reflect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class Utils {

    /**
     * Log tag for every warning and error these helpers write.
     */
    private static final String TAG = "Utils";
    /**
     * Filled by getUserAgent and shared by all callers. It is null until a build succeeds or
     * fails. A failed build stores an empty string, which is then returned without retrying.
     */
    private static String userAgent;
    /**
     * Read only by decodeNameC, whose result names the per-character member resolved in
     * decodeChars.
     */
    private static final byte[] xorTableC = new byte[] {};
    private static final int xorLengthF = 205;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * Read by decodeNameG, whose results name the class and the static two-long method called in
     * getPackageInfo and getAppVersion.
     */
    private static final byte[] xorTableG = new byte[] {};
    /**
     * Masked with 0x15 to give the start arguments of the decodeNameG calls.
     */
    private static final int xorLengthH = 142;
    /**
     * Read by decodeNameD, whose results name the fields and methods resolved through
     * ReflectionCache in getPackageInfo. Its length also seeds those calls.
     */
    private static final byte[] xorTableD = new byte[] {};
    private static final int xorLengthE = 233;
    /**
     * Read by decodeNameA to name the (String, int) method looked up on both package manager
     * classes.
     */
    private static final byte[] xorTableA = new byte[] {};
    private static final int xorLengthB = 72;
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * Mixed with a constant before CharDecodeState.prepare. It is also passed unchanged as the
     * third argument of every per-character call in decodeChars.
     */
    private static long cipherKey = -4686190473066552233L;

    // Decodes an obfuscated character array and stores the resulting string in os[0].
    private static void decodeChars(int i, char[] cs, Object[] os) {
        // os is an out-parameter: callers pass a fresh one-element array and cast os[0] back to
        // String.
        try {
            int i1 = 2 % 2;
            CharDecodeState decoder = new CharDecodeState();
            // prepare returns the working array. Its first four chars act as a repeating key, and
            // only positions from 4 on are rewritten and returned.
            char[] cs1 = CharDecodeState.prepare(cipherKey ^ 0xcbf79c33b68d14caL, cs, i);
            decoder.index = 4;
            // The loop body never moves decoder.index itself. The index advances only through the
            // second invoked method, which gets decoder as both arguments, so that call has to run
            // on every pass for the loop to end.
            while (decoder.index < cs1.length) {
                int i2 = decodeCounter + 15;
                decodeToggle = i2 % 128;
                int i3 = i2 % 2;
                decoder.offset = decoder.index - 4;
                int pos = decoder.index;
                // Each char is XORed with the key char at index % 4 before the call. For index 6,
                // that is the char at position 2.
                long l = cs1[decoder.index] ^ cs1[decoder.index % 4];
                long l1 = decoder.offset;
                long key = cipherKey;
                Throwable e1;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = key;
                        os1[1] = l1;
                        os1[0] = l;
                        // The per-character method is looked up by key and resolved only when the
                        // lookup returns null. The resolve arguments are computed from platform
                        // calls at that moment.
                        Object o1 = ReflectionCache.get(-436930691);
                        if (o1 == null) {
                            int i4 = 373 - (android.os.Process.myPid() >> 22);
                            char c = (char) (Color.red(0) + 41605);
                            int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o1 = ReflectionCache.resolve(i4, c, i5, -147972602, false, decodeNameC(b1, b2, (byte) b2),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The call takes the XORed char, the offset counted from 4, and cipherKey.
                        // Its Character result overwrites the same position, so each char is read
                        // before it is replaced.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    cs1[pos] = charValue;
                    try {
                        Object[] os1 = {decoder, decoder};
                        Object o1 = ReflectionCache.get(1036320619);
                        if (o1 == null) {
                            int i4 = TextUtils.lastIndexOf("", '0', 0) + 56;
                            char c = (char) View.MeasureSpec.getMode(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            o1 = ReflectionCache.resolve(i4, c,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 5, 790500880, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i4 = decodeToggle + 79;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Reflective calls wrap failures. The cause is rethrown when present, so callers
                // see the real exception rather than the wrapper.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // The four key chars are cut off, so an input of 10 chars yields a 6-char string.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow passes any Throwable, checked or not, to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Float.valueOf accepts surrounding whitespace, exponents such as "1e3", and "NaN". A null s
     * throws NullPointerException, which this catch doesn't take.
     */
    public static float parseFloat(String s) {
        int i = 2 % 2;
        int i1 = flowCounter + 77;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        try {
            return Float.valueOf(s).floatValue();
        } catch (NumberFormatException e) {
            // The logger is fetched from CommonsRegistry the first time any helper here needs it.
            // It is then kept in LoggerHolder for all later calls.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, e);
            int i3 = flowCounter + 85;
            flowToggle = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            // With this fallback, unparsable text such as "abc" reads as 0.0F, the same as "0".
            return 0.0F;
        }
    }

    /**
     * Matches text that is exactly digits, one dot, then digits, where either side may be empty.
     * So "1.5", ".5", "5." and even "." pass, while "15", "-1.5", "1,5" and "1.2.3" fail.
     */
    public static boolean isDecimal(String s) {
        int i = 2 % 2;
        // Null or blank text is rejected before matching. The match itself uses s untrimmed, so "
        // 1.5" fails.
        if (s != null && !s.trim().isEmpty()) {
            int i1 = flowCounter + 51;
            flowToggle = i1 % 128;
            int i2 = i1 % 2;
            try {
                // Pattern.matches compiles the regex on every call and has to match the whole
                // string, not just a part of it.
                return Pattern.matches("([0-9]*)\\.([0-9]*)", s);
            } catch (NumberFormatException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, e);
                return false;
            }
        }
        int i1 = flowCounter + 53;
        int i2 = flowToggle = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 107;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        // Reached only for null or blank input.
        return false;
    }

    /**
     * Builds the agent text on the first successful call and returns the stored value on every
     * later call. Parts come from resources, this app's PackageInfo and Build.
     */
    public static String getUserAgent(Context context) {
        int i = 2 % 2;
        int i1 = flowCounter + 103;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        // A build runs only while the cache is null. When getPackageInfo returns null the cache
        // stays null, so the next call tries again.
        if (userAgent == null) {
            try {
                String string = context.getResources().getString(org.qualaro.bank.R.string.app_name);
                PackageInfo info = getPackageInfo(context);
                if (info != null) {
                    // versionName is trimmed and cut at its first space (char 32), so "5.2.1 beta"
                    // gives "5.2.1". With no space after index 0, the whole trimmed name is kept.
                    String s = info.versionName.trim();
                    int indexOf = s.indexOf(32);
                    // The format arguments, in order, are: the app name, the short version,
                    // manufacturer and model joined by a space, "Android " plus the release, and
                    // the default locale.
                    userAgent = String.format("", string, indexOf > 0 ? s.substring(0, indexOf) : s,
                            new StringBuilder().append(Build.MANUFACTURER).append(" ").append(Build.MODEL).toString(),
                            new StringBuilder("Android ").append(Build.VERSION.RELEASE).toString(),
                            Locale.getDefault().toString());
                }
            } catch (Exception e) {
                // Any failure, such as a null versionName, stores an empty string. Because that is
                // not null, no later call rebuilds it.
                userAgent = "";
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    int i3 = flowToggle + 101;
                    flowCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 5 % 4;
                    }
                }
                LoggerHolder.logger.error(TAG, "Failed to generate UserAgent", e);
                int i3 = flowToggle + 101;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        return userAgent;
    }

    // Runs a reflective check on the package manager methods before resolving this app's PackageInfo.
    public static PackageInfo getPackageInfo(Context context) {
        // A null context returns null at once, without logging. Otherwise the result is this app's
        // PackageInfo, or null after a logged NameNotFoundException. Any other Throwable is passed
        // up unchanged through sneakyThrow.
        try {
            int i = 2 % 2;
            PackageInfo info = null;
            if (context != null) {
                PackageManager.NameNotFoundException e;
                l1: {
                    PackageManager packageManager;
                    String packageName;
                    List list;
                    Method[] methods;
                    l2: {
                        Method[] declaredMethods;
                        int length;
                        int i1;
                        try {
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // The package manager and name are read first, but the lookup that
                            // uses them runs only after all the reflective steps below.
                            packageManager = context.getPackageManager();
                            packageName = context.getPackageName();
                            list = new ArrayList<>();
                            Method[] methods1 = new Method[2];
                            // methods holds two Method objects for the same (String, int) method
                            // name: one from PackageManager and one from
                            // ApplicationPackageManager. If either is missing,
                            // NoSuchMethodException isn't a NameNotFoundException and leaves
                            // through sneakyThrow.
                            Class<?> c = Class.forName("android.content.pm.PackageManager");
                            byte[] bs = xorTableA;
                            byte b = (byte) (bs[0] - 1);
                            byte b1 = (byte) b;
                            Object[] os = new Object[1];
                            decodeNameA(b, b1, (byte) b1, os);
                            methods1[0] = c.getMethod((String) os[0], String.class, int.class);
                            Class<?> c1 = Class.forName("android.app.ApplicationPackageManager");
                            byte b2 = (byte) (bs[0] - 1);
                            byte b3 = (byte) b2;
                            Object[] os1 = new Object[1];
                            decodeNameA(b2, b3, (byte) b3, os1);
                            methods1[1] = c1.getMethod((String) os1[0], String.class, int.class);
                            methods = methods1;
                            // This static field is read and written under one ReflectionCache key
                            // wherever it is used. It holds the Method picked by the scan below.
                            Object o1 = ReflectionCache.get(-885848810);
                            if (o1 == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // Ternaries of the form x < 0 ? -1 : x == 0 ? 0 : 1, here and
                                // further down, give the sign of a platform value. That sign only
                                // feeds the resolve arguments.
                                int i2 = 423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c2 = (char) (21987 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int i3 = Color.red(0) + 5;
                                byte b4 = (byte) xorTableD.length;
                                byte b5 = (byte) (b4 - 4);
                                Object[] os2 = new Object[1];
                                decodeNameD(b4, b5, (byte) b5, os2);
                                o1 = ReflectionCache.resolve(i2, c2, i3, -638981011, false, (String) os2[0], null);
                            }
                            // Once the field is non-null, as after an earlier successful scan,
                            // control skips straight to the steps after the scan.
                            if (((Field) o1).get(null) != null) {
                                break l2;
                            }
                            // While the field is still null, the declared methods of the class
                            // returned by ReflectionCache.loadClass are checked in array order
                            // until one passes.
                            declaredMethods = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 423,
                                    (char) (Color.argb(0, 0, 0, 0) + 21986), TextUtils.indexOf("", '0') + 6))
                                    .getDeclaredMethods();
                            length = declaredMethods.length;
                            i1 = 0;
                        } catch (PackageManager.NameNotFoundException e1) {
                            e = e1;
                            break l1;
                        }
                        // i1 walks declaredMethods. It is incremented only after a rejected
                        // method, because a match stores itself and leaves the loop.
                        while (true) {
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                if (i1 >= length) {
                                    break;
                                }
                            } catch (PackageManager.NameNotFoundException e1) {
                                e = e1;
                                break l1;
                            }
                            int i2 = flowToggle + 67;
                            Utils.flowCounter = i2 % 128;
                            int i3 = i2 % 2;
                            l4: {
                                Throwable e1;
                                l5: {
                                    Method method;
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        method = declaredMethods[i1];
                                        boolean booleanValue;
                                        try {
                                            // First check: an int read from the method through a
                                            // getter named by decodeChars goes to a static boolean
                                            // method of another named class. A false result
                                            // rejects the method.
                                            int i4 = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            char[] cs = {};
                                            Object[] os = new Object[1];
                                            decodeChars(i4, cs, os);
                                            Class<?> c = Class.forName((String) os[0]);
                                            int i5 = 1 - Color.red(0);
                                            char[] cs1 = {};
                                            Object[] os1 = new Object[1];
                                            decodeChars(i5, cs1, os1);
                                            Object[] os2 = {((Integer) c.getMethod((String) os1[0], null)
                                                    .invoke(method, null)).intValue()};
                                            int i6 = Color.blue(0) + 1;
                                            char[] cs2 = {};
                                            Object[] os3 = new Object[1];
                                            decodeChars(i6, cs2, os3);
                                            Class<?> c1 = Class.forName((String) os3[0]);
                                            int i7 = 1 - View.combineMeasuredStates(0, 0);
                                            char[] cs3 = {};
                                            Object[] os4 = new Object[1];
                                            decodeChars(i7, cs3, os4);
                                            booleanValue = (Boolean) c1.getMethod((String) os4[0], int.class)
                                                    .invoke(null, os2);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                        if (!booleanValue) {
                                            break l4;
                                        }
                                        Class<Long> c = long.class;
                                        Object o1;
                                        try {
                                            int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                                            char[] cs = {};
                                            Object[] os = new Object[1];
                                            decodeChars(i4, cs, os);
                                            Class<?> c1 = Class.forName((String) os[0]);
                                            int i5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
                                            char[] cs1 = {};
                                            Object[] os1 = new Object[1];
                                            decodeChars(i5, cs1, os1);
                                            // Second check: the object read next from the method
                                            // must equal long.class, or the method is rejected.
                                            o1 = c1.getMethod((String) os1[0], null).invoke(method, null);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                        if (!c.equals(o1)) {
                                            break l4;
                                        }
                                    } catch (PackageManager.NameNotFoundException e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    int i4 = flowToggle + 89;
                                    Utils.flowCounter = i4 % 128;
                                    int i5 = i4 % 2;
                                    Object[] os;
                                    l6: {
                                        l7: {
                                            try {
                                                // Third check: an array is read from the method. A
                                                // shared static counter's parity picks the branch,
                                                // and the array has to hold 5 entries on one branch
                                                // and 2 on the other.
                                                if (i5 != 0) {
                                                    int i6 = 1 / Color.blue(0);
                                                    char[] cs = {};
                                                    Object[] os1 = new Object[1];
                                                    decodeChars(i6, cs, os1);
                                                    Class<?> c = Class.forName((String) os1[0]);
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    int i7 = zoomControlsTimeout < 1L ? -1
                                                            : zoomControlsTimeout == 1L ? 0 : 1;
                                                    char[] cs1 = {};
                                                    Object[] os2 = new Object[1];
                                                    decodeChars(i7, cs1, os2);
                                                    os = (Object[]) c.getMethod((String) os2[0], null)
                                                            .invoke(method, null);
                                                    break l7;
                                                }
                                                int i6 = Color.blue(0) + 1;
                                                char[] cs = {};
                                                Object[] os1 = new Object[1];
                                                decodeChars(i6, cs, os1);
                                                Class<?> c = Class.forName((String) os1[0]);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int i7 = zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1;
                                                char[] cs1 = {};
                                                Object[] os2 = new Object[1];
                                                decodeChars(i7, cs1, os2);
                                                os = (Object[]) c.getMethod((String) os2[0], null).invoke(method, null);
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break l5;
                                            }
                                            try {
                                                if (false) {
                                                    throw (PackageManager.NameNotFoundException) null;
                                                }
                                                if (os.length == 2) {
                                                    break l6;
                                                }
                                                break l4;
                                            } catch (PackageManager.NameNotFoundException e2) {
                                                e = e2;
                                                break l1;
                                            }
                                        }
                                        try {
                                            if (false) {
                                                throw (PackageManager.NameNotFoundException) null;
                                            }
                                            if (os.length != 5) {
                                                break l4;
                                            }
                                        } catch (PackageManager.NameNotFoundException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        // Both branches then require long.class as the array's
                                        // first entry.
                                        if (!long.class.equals(os[0])) {
                                            break l4;
                                        }
                                    } catch (PackageManager.NameNotFoundException e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    int i6 = flowToggle + 81;
                                    Utils.flowCounter = i6 % 128;
                                    int i7 = i6 % 2;
                                    try {
                                        if (i7 != 0) {
                                            int i8 = 1 % Drawable.resolveOpacity(0, 1);
                                            char[] cs = {};
                                            Object[] os1 = new Object[1];
                                            decodeChars(i8, cs, os1);
                                            // Fourth check: the second entry must equal the class
                                            // loaded from the name decodeChars produces.
                                            if (!Class.forName((String) os1[0]).equals(os[1])) {
                                                break l4;
                                            }
                                        } else {
                                            int i8 = 1 - Drawable.resolveOpacity(0, 0);
                                            char[] cs = {};
                                            Object[] os1 = new Object[1];
                                            decodeChars(i8, cs, os1);
                                            if (!Class.forName((String) os1[0]).equals(os[1])) {
                                                break l4;
                                            }
                                        }
                                        // A method that passes every check is stored in the static
                                        // field and read back under the same key. It is then
                                        // passed with 0L to a static method resolved by key, whose
                                        // long result is not kept.
                                        Object o1 = ReflectionCache.get(-885848810);
                                        if (o1 == null) {
                                            int i8 = 423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            char c = (char) (21987 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1));
                                            int i9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                                            byte b = (byte) xorTableD.length;
                                            byte b1 = (byte) (b - 4);
                                            Object[] os1 = new Object[1];
                                            decodeNameD(b, b1, (byte) b1, os1);
                                            o1 = ReflectionCache.resolve(i8, c, i9, -638981011, false, (String) os1[0], null);
                                        }
                                        ((Field) o1).set(null, method);
                                        Object o2 = ReflectionCache.get(-885848810);
                                        if (o2 == null) {
                                            int i8 = 423 - TextUtils.getOffsetAfter("", 0);
                                            char c = (char) (21985 - MotionEvent.axisFromString(""));
                                            int i9 = 5 - Color.alpha(0);
                                            byte b = (byte) xorTableD.length;
                                            byte b1 = (byte) (b - 4);
                                            Object[] os1 = new Object[1];
                                            decodeNameD(b, b1, (byte) b1, os1);
                                            o2 = ReflectionCache.resolve(i8, c, i9, -638981011, false, (String) os1[0], null);
                                        }
                                        Object o3 = ((Field) o2).get(null);
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = o3;
                                            os1[0] = 0L;
                                            Object[] os2 = os1;
                                            Object o4 = ReflectionCache.get(-985702782);
                                            if (o4 == null) {
                                                int i8 = (byte) KeyEvent.getModifierMetaStateMask() + 424;
                                                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21987);
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                int i9 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                        + 5;
                                                byte b = (byte) 3;
                                                byte b1 = (byte) (b - 3);
                                                Object[] os3 = new Object[1];
                                                decodeNameD(b, b1, (byte) b1, os3);
                                                o4 = ReflectionCache.resolve(i8, c, i9, -672811015, false, (String) os3[0],
                                                        new Class[]{long.class, Method.class});
                                            }
                                            ((Long) ((Method) o4).invoke(null, os2)).longValue();
                                            // The first method to pass ends the scan, so any later
                                            // match is never considered.
                                            break;
                                        } catch (Throwable e2) {
                                            // Reflective failures are unwrapped. A
                                            // NameNotFoundException cause is logged like a failed
                                            // lookup, and anything else goes to sneakyThrow.
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                    } catch (PackageManager.NameNotFoundException e2) {
                                        e = e2;
                                        break l1;
                                    }
                                }
                                // Reached only through break l5, when a reflective call inside the
                                // checks failed. The same unwrapping rules apply.
                                try {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                i1++;
                            } catch (PackageManager.NameNotFoundException e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    Object o1;
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        // The field is read after the scan, or right away when the scan was
                        // skipped. If no method ever passed, it is still null, and that null is
                        // what gets passed on.
                        Object o2 = ReflectionCache.get(-885848810);
                        if (o2 == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 422;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21985);
                            int i2 = 5 - KeyEvent.keyCodeFromString("");
                            byte b = (byte) xorTableD.length;
                            byte b1 = (byte) (b - 4);
                            Object[] os = new Object[1];
                            decodeNameD(b, b1, (byte) b1, os);
                            o2 = ReflectionCache.resolve(i1, c, i2, -638981011, false, (String) os[0], null);
                        }
                        o1 = ((Field) o2).get(null);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e = e1;
                        break l1;
                    }
                    // The field value is the single argument of another static method resolved by
                    // key.
                    try {
                        Object[] os = {o1};
                        Object o2 = ReflectionCache.get(-1347150955);
                        if (o2 == null) {
                            int i1 = MotionEvent.axisFromString("") + 424;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) (21987 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i2 = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte b = (byte) xorTableD.length;
                            byte b1 = (byte) (b - 4);
                            Object[] os1 = new Object[1];
                            decodeNameD(b, b1, (byte) b1, os1);
                            o2 = ReflectionCache.resolve(i1, c, i2, -1116802322, false, (String) os1[0], new Class[]{Object.class});
                        }
                        ((Method) o2).invoke(null, os);
                    } catch (Throwable e1) {
                        Throwable e2 = e1;
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (PackageManager.NameNotFoundException e3) {
                            e = e3;
                            break l1;
                        }
                    }
                    long longValue;
                    try {
                        // A third resolved method gets (0, methods, null) and returns the long
                        // that seeds the arithmetic below.
                        Object[] os = new Object[3];
                        os[2] = null;
                        os[1] = methods;
                        os[0] = 0;
                        Object[] os1 = os;
                        Object o2 = ReflectionCache.get(-1450663652);
                        if (o2 == null) {
                            int i1 = 163 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char c = (char) (34050 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeNameD(b, b1, (byte) b1, os2);
                            o2 = ReflectionCache.resolve(i1, c, i2, -1152235417, false, (String) os2[0],
                                    new Class[]{int.class, Method[].class, List.class});
                        }
                        longValue = (Long) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable e2 = e1;
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (PackageManager.NameNotFoundException e3) {
                            e = e3;
                            break l1;
                        }
                    }
                    int i1;
                    int i2;
                    long maxMemory;
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        // l6 mixes that long with the low 32 bits of elapsedRealtime and fixed
                        // constants through bitwise terms. Its high half goes into i1 and its low
                        // half becomes i2.
                        long l = 240040213;
                        int i3 = (int) SystemClock.elapsedRealtime();
                        long l1 = 988;
                        long l2 = -1;
                        long l3 = longValue ^ l2;
                        long l4 = i3;
                        long l5 = l4 ^ l2;
                        long l6 = 989 * l + -987 * longValue + ((l3 | l5 | l) ^ l2 | (l | longValue | l4) ^ l2) * l1
                                + -988 * (l | l3)
                                + ((longValue | (l5 | l)) ^ l2 | ((l3 | l4) ^ l2 | (l ^ l2 | l3) ^ l2)) * l1 + 886780334;
                        int myPid = android.os.Process.myPid();
                        int i4 = ~myPid;
                        int i5 = ~(myPid | 0xf5a655a9);
                        // Precedence matters here: & applies to the whole sum on its right,
                        // because * and + bind tighter. myPid feeds the mask terms.
                        i1 = (int) (l6 >> 32) & (~(0x1bdbfe56 | i4) | 0x60040001 | i5) * -252 - 644196698
                                + (i5 | ~(i4 | 0x7bdffe57)) * 252;
                        i2 = (int) l6;
                        // maxMemory is narrowed to int and folded into i4 below.
                        maxMemory = Runtime.getRuntime().maxMemory();
                    } catch (PackageManager.NameNotFoundException e1) {
                        e = e1;
                        break l1;
                    }
                    int i3 = (int) maxMemory;
                    // This reads as (i2 & (sum)) | i1, since & binds tighter than | but looser
                    // than + and *.
                    int i4 = i2 & 497506997 + (~(0xa3345408 | i3) | 0xb27601a1) * -964
                            + (~(~i3 | 0xa3345408) | 0x104201a1) * -964 | i1;
                    // i4 splits into its top byte i5 and its low 24 bits i6. For i4 = 0x01000001,
                    // i5 = 1 and i6 = 1.
                    int i5 = i4 >>> 24;
                    int i6 = i4 & 0xffffff;
                    int i7;
                    if (i5 != 0) {
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    int i8;
                    // i7 and i8 both end up 1 exactly when the top byte is non-zero, and 0
                    // otherwise.
                    if (i7 != 0) {
                        int i9 = flowToggle + 87;
                        Utils.flowCounter = i9 % 128;
                        int i10 = i9 % 2;
                        i8 = 1;
                    } else {
                        i8 = 0;
                    }
                    String s;
                    l8: {
                        l9: {
                            // An entry of methods is picked only for a non-zero top byte with i6
                            // equal to 0 or 1, which keeps the index inside the two-element array.
                            // In the example above, methods[1] is chosen.
                            if (i7 == 1 && i6 < 2) {
                                int i9 = Utils.flowCounter + 93;
                                flowToggle = i9 % 128;
                                int i10 = i9 % 2;
                                Method method;
                                l10: {
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (i10 != 0) {
                                            method = methods[i6];
                                            if (method != null) {
                                                break l10;
                                            }
                                            break l9;
                                        }
                                        method = methods[i6];
                                    } catch (PackageManager.NameNotFoundException e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (PackageManager.NameNotFoundException) null;
                                            }
                                            int i11 = 73 / 0;
                                        } catch (PackageManager.NameNotFoundException e1) {
                                            e = e1;
                                            break l1;
                                        }
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (method == null) {
                                            break l9;
                                        }
                                    } catch (PackageManager.NameNotFoundException e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    // The chosen method's toString text is what gets recorded.
                                    s = method.toString();
                                    break l8;
                                } catch (PackageManager.NameNotFoundException e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        try {
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // Every other case records null. For example, with i4 = 0x00ABCDEF the
                            // top byte is 0, so s is null.
                            s = null;
                        } catch (PackageManager.NameNotFoundException e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        // list is local to this call and receives exactly this one entry.
                        list.add(s);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e = e1;
                        break l1;
                    }
                    // i5 came from >>> 24, so i5 + 6 lies between 6 and 261. That makes i9
                    // non-zero exactly when i8 is 1, that is when the top byte was non-zero. For a
                    // top byte of 1, i9 = 7.
                    i5 += 6;
                    int i9 = i5 * i8;
                    if (i9 != 0) {
                        int i10 = Utils.flowCounter + 73;
                        int i11 = i10 % 128;
                        flowToggle = i11;
                        // The long argument depends on a shared counter's parity: one branch
                        // subtracts i9 from a constant, the other XORs i9 into a different one.
                        long l = i10 % 2 == 0 ? 7962737498403110912L - i9 : 0x6e81539100000000L ^ i9;
                        i11 += 93;
                        Utils.flowCounter = i11 % 128;
                        int i12 = i11 % 2;
                        try {
                            Object[] os = new Object[2];
                            os[1] = 1853969296L;
                            os[0] = l;
                            byte b = (byte) xorTableG[6];
                            byte b1 = (byte) 0;
                            Object[] os1 = new Object[1];
                            decodeNameG(b, b1, (byte) (b1 + 3), os1);
                            // The class name and the static (long, long) method name both come
                            // from decodeNameG, and the method gets l and a fixed long.
                            Class<?> c = Class.forName((String) os1[0]);
                            byte b2 = (byte) (xorLengthH & 0x15);
                            Object[] os2 = new Object[1];
                            decodeNameG(b2, (byte) (b2 | 9), b1, os2);
                            c.getMethod((String) os2[0], long.class, long.class).invoke(null, os);
                        } catch (Throwable e1) {
                            Throwable e2 = e1;
                            try {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            } catch (PackageManager.NameNotFoundException e3) {
                                e = e3;
                                break l1;
                            }
                        }
                    }
                    try {
                        // Whatever the steps above did, the value returned is getPackageInfo for
                        // this app's own package with flags 0. A NameNotFoundException from it is
                        // logged below.
                        return packageManager.getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e = e1;
                    }
                }
                // The lookup failure is logged at error level together with its exception, and
                // null is returned.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, "Failed to resolve app PackageInfo", e);
                info = null;
            }
            return info;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts a dollar prefix before CurrencyFormatter's text for s, called with false. Any '-'
     * anywhere marks the value negative: "-12.5" becomes "-$" plus the formatting of "12.5". A
     * null s throws NullPointerException.
     */
    public static String toPrefixedId(String s) {
        int i = 2 % 2;
        String s1;
        if (s.contains("-")) {
            // replace removes every dash, not just a leading one, so "1-2" is formatted as "12"
            // and given "-$".
            String s2 = s.replace("-", "");
            s1 = new StringBuilder("-$").append(CurrencyFormatter.format(s2, false)).toString();
        } else {
            s1 = new StringBuilder("$").append(CurrencyFormatter.format(s, false)).toString();
            int i1 = flowToggle + 77;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        int i1 = flowToggle + 53;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return s1;
    }

    /**
     * Asks the package manager for the telephony hardware feature. An exception, such as one from
     * a null context, is logged as a warning and reads as false.
     */
    public static boolean hasTelephony(Context context) {
        int i = 2 % 2;
        int i1 = flowToggle + 43;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            if (i2 == 0) {
                return context.getPackageManager().hasSystemFeature("android.hardware.telephony");
            }
            context.getPackageManager().hasSystemFeature("android.hardware.telephony");
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                int i3 = flowCounter + 9;
                flowToggle = i3 % 128;
                int i4 = i3 % 2;
            }
            LoggerHolder.logger.warn(TAG, e);
            return false;
        }
        throw null;
    }

    /**
     * Returns the versionName of the installed package named s. It returns null when that package
     * is missing or when a step fails with an Exception, which is logged at error level.
     */
    public static String getAppVersion(Context context, String s) {
        try {
            int i = 2 % 2;
            Exception e;
            l1: {
                PackageManager packageManager;
                StringBuilder builder;
                int i1;
                l2: {
                    try {
                        packageManager = context.getPackageManager();
                        // getApplicationInfo throws NameNotFoundException for a package that isn't
                        // installed, and that reaches the shared catch and gives null. A null
                        // result also returns null directly.
                        if (packageManager.getApplicationInfo(s, 0) == null) {
                            return null;
                        }
                        // builder starts empty, so the text returned is the versionName alone.
                        builder = new StringBuilder("");
                        if (s == null) {
                            i1 = 0;
                            break l2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int i2 = flowToggle + 63;
                    Utils.flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        if (i3 == 0) {
                            // i1 is the length of s, which gets mixed into the reflective argument
                            // below.
                            i1 = s.length();
                            break l2;
                        }
                        i1 = s.length();
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    try {
                        try {
                            int i4 = 97 / 0;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                l3: {
                    int i2;
                    try {
                        // EnvironmentChecks.collect gets a fresh list and returns an int. A result
                        // of zero skips the reflective call.
                        int c = EnvironmentChecks.collect(new ArrayList());
                        i2 = c ^ i1;
                        if (c == 0) {
                            break l3;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    // Since i2 is c ^ i1, i1 ^ i2 is c again. So l is c, widened to long with sign
                    // extension, XORed with the constant. For c = 5, the constant's high half
                    // stays and 5 fills the low word; a negative c flips the high half.
                    long l = i1 ^ i2 ^ 0x2699627c00000000L;
                    int i3 = flowToggle + 11;
                    Utils.flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    try {
                        Object[] os = new Object[2];
                        os[1] = 647586429L;
                        os[0] = l;
                        byte b = (byte) (xorLengthH & 0x15);
                        byte b1 = (byte) (b - 4);
                        Object[] os1 = new Object[1];
                        // The class name and the static (long, long) method name come from
                        // decodeNameG.
                        decodeNameG(b, b1, (byte) (b1 + 4), os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) xorTableG.length;
                        Object[] os2 = new Object[1];
                        decodeNameG(b2, b3, b2, os2);
                        c.getMethod((String) os2[0], long.class, long.class).invoke(null, os);
                    } catch (Throwable e1) {
                        // An invocation failure is unwrapped. An Exception cause is logged and
                        // gives null, while an Error cause escapes through sneakyThrow.
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                }
                try {
                    // StringBuilder appends a null versionName as the text "null".
                    return builder.append(packageManager.getPackageInfo(s, 0).versionName).toString();
                } catch (Exception e1) {
                    e = e1;
                }
            }
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                int i1 = flowToggle + 15;
                Utils.flowCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            LoggerHolder.logger.error(TAG, e);
            return null;
        } catch (Throwable thrown) {
            // Throwables that aren't Exceptions, such as unwrapped Errors, leave here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of s * 3 + 1 chars as a running total. It starts at 109 - 4 * i and
     * subtracts xorTableC bytes one at a time, starting at index 4 - 3 * b. With s = 0, only the
     * starting char is written.
     */
    private static String decodeNameC(short s, byte b, int i) {
        int i1 = 4 - b * 3;
        int i2 = 109 - i * 4;
        byte[] bs = xorTableC;
        int i3 = s * 3;
        byte[] bs1 = new byte[i3 + 1];
        l1: {
            int i4;
            int i5;
            if (bs == null) {
                i4 = 0;
                i5 = i1;
            } else {
                int i6 = 0;
                i5 = i1;
                i1 = i2;
                bs1[i6] = (byte) i1;
                i4 = i6 + 1;
                if (i6 == i3) {
                    break l1;
                }
                i2 = bs[i5];
            }
            while (true) {
                i1 += -i2;
                i5++;
                int i6 = i4;
                bs1[i6] = (byte) i1;
                i4 = i6 + 1;
                if (i6 == i3) {
                    break;
                }
                i2 = bs[i5];
            }
        }
        // The String(byte[], int) constructor with high byte 0 keeps each byte's low 8 bits as one
        // char, so byte -1 becomes char 255.
        return new String(bs1, 0);
    }

    /**
     * Writes 14 - 2 * b bytes as a running sum. It starts at 103 - 3 * i and adds xorTableA bytes
     * from index 3 * b1 + 4 onward. For b = 0, that is 14 chars.
     */
    private static void decodeNameA(byte b, int i, byte b1, Object[] os) {
        byte[] bs = xorTableA;
        int i1 = b1 * 3 + 4;
        int i2 = 103 - i * 3;
        int i3 = 14 - b * 2;
        byte[] bs1 = new byte[i3];
        int i4;
        if (bs == null) {
            i2 = i3 + i2;
            i1++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i2;
            if (i5 == i3) {
                // The result goes out through os[0], and the caller casts it back to String.
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += bs[i1];
            i1++;
            i4 = i5;
        }
    }

    /**
     * Writes 1 - 3 * i bytes, starting at 101 - b and adding xorTableD bytes from index 4 - 3 *
     * b1, because the index is stepped before each write. So i = 0 gives one char and i = -1 gives
     * four.
     */
    private static void decodeNameD(byte b, byte b1, int i, Object[] os) {
        int i1 = 1 - i * 3;
        byte[] bs = xorTableD;
        int i2 = 3 - b1 * 3;
        int i3 = 101 - b;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i3 = i1 + i2;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i2++;
            bs1[i4] = (byte) i3;
            if (++i4 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            i3 += bs[i2];
        }
    }

    /**
     * Writes i + 1 bytes, starting at 111 - s, reading xorTableG from index 11 - b onward. For
     * example, i = 3 gives four chars.
     */
    private static void decodeNameG(byte b, short s, int i, Object[] os) {
        int i1 = 11 - b;
        int i2 = 111 - s;
        byte[] bs = xorTableG;
        byte[] bs1 = new byte[i + 1];
        int i3;
        if (bs == null) {
            i2 = i1++ + i2 - 6;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i2;
            int i4 = i3 + 1;
            if (i3 == i) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i1];
            i1++;
            // Each step after the first char adds the next table byte minus 6.
            i2 = i2 + b1 - 6;
            i3 = i4;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is unchecked after
     * erasure, so the original Throwable is thrown as is. The return type only lets callers write
     * throw sneakyThrow(...); no value ever comes back.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
