/*
 * Loads GeoJSON boundary data for two regions and returns it as a GeoJSONObject, with null when
 * the data can't be read. loadAustralia reads a bundled asset, while loadOverseas reads a copy in
 * the app's private files directory and falls back to the asset of the same name. Before opening
 * an asset, loadFromAssets runs a chain of reflective steps. It scans a class's declared methods
 * for one that passes a set of checks, stores it in a static field and hands it to further static
 * methods, and a long computed from their result and clock values decides whether one more static
 * call is made. Names for these lookups come from the decoder methods, and the static step
 * counters are updated along the way. Checked throwables escape through sneakyThrow, and only
 * IOException becomes a logged warning with a null result.
 */
package app.reflect;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.android.travel.geojson.GeoJSONObject;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the two region loaders of GeoJsonStreamLoader; the inherited parseGeoJson turns an
 * InputStream into a GeoJSONObject, and both private loaders hand their open stream to it.
 */
public final class GeoJsonLoader extends GeoJsonStreamLoader {
    /**
     * Delta table for decodeLookupName: each byte after the first output byte is subtracted from
     * the running value to give the next one.
     */
    private static final byte[] LOOKUP_NAME_BYTES = {};
    private static final int LOOKUP_NAME_KEY = 229;
    // Counters stepped by the string decoders to pick branches.
    private static int decodeCounter = 0;
    /**
     * Paired with decodeCounter: each update reads one and writes the other modulo 128, so both
     * stay within 0..127.
     */
    private static int decodeSeed = 1;
    /**
     * Delta table for decodeTextH, which builds the class and method names for the optional static
     * call near the end of loadFromAssets.
     */
    private static final byte[] STATIC_CALL_NAME_BYTES = {};
    /**
     * Only the low three bits are used, as the start argument of decodeTextH: 25 & 7 = 1, so the
     * method-name decode runs with arguments (1, 0, 1).
     */
    private static final int STATIC_CALL_NAME_KEY = 25;
    /**
     * Delta table for decodeTextF; its length also shapes the arguments of the decode that names
     * the checksum method.
     */
    private static final byte[] MEMBER_NAME_BYTES = {};
    private static final int MEMBER_NAME_KEY = 25;
    /**
     * Delta table for decodeTextB, which builds the name of the AssetManager method taking one
     * String.
     */
    private static final byte[] ASSET_METHOD_BYTES = {};
    private static final int ASSET_METHOD_KEY = 229;
    // Counters stepped by the loaders to pick branches.
    private static int flowCounter = 0;
    /**
     * Paired with flowCounter in the same read-one, write-the-other pattern, kept within 0..127 by
     * % 128.
     */
    private static int flowSeed = 1;
    /**
     * Character table for the pair stage of decodeChars; each entry goes through a reflected
     * int-to-char method before use, so the raw values are never indexed directly.
     */
    private static char[] cipherTable = {};
    /**
     * Row width of the character table for decodeChars, mapped through the same reflected method
     * before use.
     */
    private static char cipherWidth = '\u8e79';

    @Override
    public final GeoJSONObject loadAustralia(Context context) {
        int step = flowSeed + 89;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            loadFromAssets(context, "australia.geojson");
            throw null;
        }
        // Returns the parsed asset, or null when loadFromAssets caught an IOException and logged
        // it.
        return loadFromAssets(context, "australia.geojson");
    }

    @Override
    public final GeoJSONObject loadOverseas(Context context) {
        // A null from loadFromFiles covers both a missing file and an IOException while reading
        // it, and either case falls back to the asset.
        var geoJSONObject = loadFromFiles(context, "overseas.geojson");
        if (geoJSONObject == null) {
            int fallbackStep = flowCounter + 89;
            flowSeed = fallbackStep % 128;
            geoJSONObject = loadFromAssets(context, "overseas.geojson");
        }
        int step = flowCounter + 85;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 38 / 0;
        }
        return geoJSONObject;
    }

    /**
     * Returns a GeoJSONObject loaded from assets.
     *
     * @param context  The app context
     * @param fileName The file name
     * @return The GeoJSONObject, or null if it can't be read
     */
    private static GeoJSONObject loadFromAssets(Context context, String fileName) {
        // The outer catch turns any throwable, including checked causes unwrapped below, into a
        // throw through sneakyThrow, so the method needs no throws clause.
        try {
            // InvalidParameterException is unchecked, so it leaves through the outer catch
            // unchanged rather than being logged as an IOException.
            if (context == null) {
                throw new InvalidParameterException("context shouldn't be null.");
            }
            // The inner try catches only IOException. That also covers an IOException that
            // surfaces as the cause of a failed reflective call, because the catch blocks below
            // rethrow causes.
            try {
                AssetManager assets = context.getAssets();
                // Receives one entry, the toString of the method picked by slot below or null; the
                // list stays local.
                List<String> descriptions = new ArrayList<>();
                // The name length is XORed into the report value twice below, so it cancels out.
                int nameLength = fileName.length();
                // One-slot array for the AssetManager method; it is passed to the checksum method,
                // and slot may index it.
                Method[] methods = new Method[1];
                // Zero seed passed as every argument of decodeTextB and used as the base for the
                // decodeTextH arguments.
                byte seed = (byte) 0;
                Object[] assetMethodName = new Object[1];
                // With count 0, decodeTextB makes a result of 4 * 0 + 4 = 4 bytes.
                decodeTextB(seed, seed, seed, assetMethodName);
                // getMethod finds only public methods; a NoSuchMethodException here is not an
                // IOException, so it escapes via sneakyThrow instead of returning null.
                methods[0] = AssetManager.class.getMethod((String) assetMethodName[0], String.class);
                // Cache key -885848810 is read four times in this method, and each miss resolves
                // it again with resolve id -638981011 and the same decoded name.
                Object cachedField = ReflectionCache.get(-885848810);
                if (cachedField == null) {
                    // The sign tests reduce to small offsets: with a positive scroll friction and
                    // a zero minimum volume the resolve arguments are 423, 21986 and 5, the same
                    // triple used by most lookups in this class.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] fieldName = new Object[1];
                    decodeTextF((byte) -1, (byte) 0, (byte) 0, fieldName);
                    cachedField = ReflectionCache.resolve(424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21986),
                            5 - TextUtils.indexOf("", "", 0), -638981011, false, (String) fieldName[0], null);
                }
                // A static field holding null means no method has been stored yet, so the search
                // below runs only until a candidate has been stored.
                if (((Field) cachedField).get(null) == null) {
                    // Search the resolved class for a method passing the decoded checks and store it.
                    int searchStep = flowSeed + 123;
                    // The counter's parity picks whether the scan starts at the first or the
                    // second declared method.
                    flowCounter = searchStep % 128;
                    Method[] declaredMethods;
                    int index;
                    if (searchStep % 2 != 0) {
                        // For ordinary device values the shifts yield 0, TextUtils.indexOf of '0'
                        // in an empty string is -1 and getMirror('0') is '0' (48), so this loads
                        // with (423, 21986, 5). The other branch reaches the same triple because
                        // getPackedPositionChild(0L) is -1.
                        declaredMethods = ((Class<?>) ReflectionCache.loadClass(423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (21985 - TextUtils.indexOf("", '0', 0)),
                                AndroidCharacter.getMirror('0') - 43)).getDeclaredMethods();
                        index = 1;
                    } else {
                        declaredMethods = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 423,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 21987),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5)).getDeclaredMethods();
                        index = 0;
                    }
                    int methodCount = declaredMethods.length;
                    for (; index < methodCount; index++) {
                        int lookupStep = flowSeed + 117;
                        flowCounter = lookupStep % 128;
                        Method method = declaredMethods[index];
                        if (lookupStep % 2 != 0) {
                            int crash = 10 / 0;
                        }
                        // Filled only when every reflective check in the try block has passed for
                        // the current candidate.
                        Object[] parameterTypes;
                        try {
                            // Thread CPU time is non-negative, so the comparison yields 1 and the
                            // offset byte is 54. The length is 24 because getOffsetAfter on an
                            // empty string at 0 returns 0.
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Object[] accessorClassName = new Object[1];
                            decodeChars(new char[]{}, 24 - TextUtils.getOffsetAfter("", 0),
                                    (byte) (55 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), accessorClassName);
                            Class<?> accessorClass = Class.forName((String) accessorClassName[0]);
                            Object[] accessorName = new Object[1];
                            decodeChars(new char[]{}, TextUtils.getOffsetBefore("", 0) + 12,
                                    (byte) (KeyEvent.keyCodeFromString("") + 77), accessorName);
                            // The accessor is called with no arguments on the candidate and must
                            // return an Integer, which becomes the single int argument of the
                            // predicate below.
                            Object[] accessorValue = {((Integer) accessorClass.getMethod((String) accessorName[0], (Class<?>[]) null)
                                    .invoke(method, (Object[]) null)).intValue()};
                            Object[] predicateClassName = new Object[1];
                            // resolveSize(0, 0) is 0 and a thread priority plus 20 stays below 64,
                            // so this decode uses length 26 and offset 61.
                            decodeChars(new char[]{}, View.resolveSize(0, 0) + 26,
                                    (byte) (61 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), predicateClassName);
                            Class<?> predicateClass = Class.forName((String) predicateClassName[0]);
                            Object[] predicateName = new Object[1];
                            decodeChars(new char[]{}, 8 - (android.os.Process.myTid() >> 22),
                                    (byte) (TextUtils.lastIndexOf("", '0', 0) + 78), predicateName);
                            boolean accepted = (Boolean) predicateClass.getMethod((String) predicateName[0], int.class)
                                    .invoke(null, accessorValue);
                            // A rejected candidate is skipped, and the loop moves on to the next
                            // declared method.
                            if (!accepted) {
                                continue;
                            }
                            Object[] typeClassName = new Object[1];
                            // Uses the same length 24 and offset 54 as the class-name decodes at
                            // the other three places, so all four get identical arguments.
                            decodeChars(new char[]{}, Drawable.resolveOpacity(0, 0) + 24,
                                    (byte) (Color.argb(0, 0, 0, 0) + 54), typeClassName);
                            Class<?> typeClass = Class.forName((String) typeClassName[0]);
                            Object[] typeAccessorName = new Object[1];
                            decodeChars(new char[]{}, Color.alpha(0) + 13,
                                    (byte) (11 - View.MeasureSpec.getSize(0)), typeAccessorName);
                            Object resultType = typeClass.getMethod((String) typeAccessorName[0], (Class<?>[]) null)
                                    .invoke(method, (Object[]) null);
                            // Only a candidate whose second accessor result equals long.class goes
                            // on.
                            if (!long.class.equals(resultType)) {
                                continue;
                            }
                            Object[] parameterClassName = new Object[1];
                            decodeChars(new char[]{}, 24 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54), parameterClassName);
                            Class<?> parameterClass = Class.forName((String) parameterClassName[0]);
                            Object[] parameterAccessorName = new Object[1];
                            decodeChars(new char[]{}, 17 - KeyEvent.normalizeMetaState(0),
                                    (byte) ((android.os.Process.myTid() >> 22) + 56), parameterAccessorName);
                            // The third accessor's result is cast to Object[] and then checked for
                            // exactly two entries, long.class first.
                            parameterTypes = (Object[]) parameterClass.getMethod((String) parameterAccessorName[0], (Class<?>[]) null)
                                    .invoke(method, (Object[]) null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // The candidate needs two entries: long.class, then the class named by the
                        // decode below.
                        if (parameterTypes.length != 2) {
                            continue;
                        }
                        int checkStep = flowCounter + 19;
                        flowSeed = checkStep % 128;
                        if (!long.class.equals(parameterTypes[0])) {
                            continue;
                        }
                        Object[] secondTypeName = new Object[1];
                        decodeChars(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 24,
                                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54), secondTypeName);
                        // Class.forName throws when the decoded name doesn't load, and that
                        // failure is not caught in this loop.
                        if (!Class.forName((String) secondTypeName[0]).equals(parameterTypes[1])) {
                            continue;
                        }
                        // After all checks pass, the candidate is written into the static field;
                        // set(null, …) works only because the field is static.
                        int storeStep = flowSeed + 57;
                        flowCounter = storeStep % 128;
                        Object targetField = ReflectionCache.get(-885848810);
                        if (targetField == null) {
                            Object[] fieldName = new Object[1];
                            decodeTextF((byte) -1, (byte) 0, (byte) 0, fieldName);
                            targetField = ReflectionCache.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 423,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21986),
                                    4 - MotionEvent.axisFromString(""), -638981011, false, (String) fieldName[0], null);
                        }
                        ((Field) targetField).set(null, method);
                        // The candidate is read back from the field rather than taken from the
                        // local, so the value passed on is whatever the field holds after the set.
                        Object sourceField = ReflectionCache.get(-885848810);
                        if (sourceField == null) {
                            Object[] fieldName = new Object[1];
                            decodeTextF((byte) -1, (byte) 0, (byte) 0, fieldName);
                            sourceField = ReflectionCache.resolve((ViewConfiguration.getTouchSlop() >> 8) + 423,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21986),
                                    (android.os.Process.myPid() >> 22) + 5, -638981011, false, (String) fieldName[0], null);
                        }
                        Object storedMethod = ((Field) sourceField).get(null);
                        try {
                            // Arguments (0L, stored method) match the (long, Method) signature
                            // resolved below, and the Long it returns is unboxed and dropped.
                            Object[] args = new Object[2];
                            args[1] = storedMethod;
                            args[0] = 0L;
                            Object register = ReflectionCache.get(-985702782);
                            if (register == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Object[] registerName = new Object[1];
                                decodeTextF((byte) -1, (byte) 1, (byte) 0, registerName);
                                // A positive zoom-controls timeout gives 1, so the resolve
                                // arguments are again (423, 21986, 5), with resolve id -672811015.
                                register = ReflectionCache.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 422,
                                        (char) (21986 - TextUtils.getTrimmedLength("")),
                                        5 - (ViewConfiguration.getScrollBarSize() >> 8), -672811015, false,
                                        (String) registerName[0], new Class[]{long.class, Method.class});
                            }
                            ((Long) ((Method) register).invoke(null, args)).longValue();
                            // The first candidate that registers without throwing ends the scan,
                            // so the field keeps the first match in scan order.
                            break;
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                }
                // Read even when the search found nothing, so prepare may receive null.
                Object methodField = ReflectionCache.get(-885848810);
                if (methodField == null) {
                    Object[] fieldName = new Object[1];
                    decodeTextF((byte) -1, (byte) 0, (byte) 0, fieldName);
                    methodField = ReflectionCache.resolve(423 - (android.os.Process.myPid() >> 22),
                            (char) (AndroidCharacter.getMirror('0') + 21938),
                            5 - KeyEvent.normalizeMetaState(0), -638981011, false, (String) fieldName[0], null);
                }
                Object foundMethod = ((Field) methodField).get(null);
                try {
                    Object[] args = {foundMethod};
                    Object prepare = ReflectionCache.get(-1347150955);
                    if (prepare == null) {
                        Object[] prepareName = new Object[1];
                        decodeTextF((byte) -1, (byte) 0, (byte) 0, prepareName);
                        // resolveSize(0, 0), Color.green(0) and getCapsMode with no requested
                        // modes are all 0, which again gives (423, 21986, 5).
                        prepare = ReflectionCache.resolve(View.resolveSize(0, 0) + 423, (char) (21986 - Color.green(0)),
                                5 - TextUtils.getCapsMode("", 0, 0), -1116802322, false, (String) prepareName[0],
                                new Class[]{Object.class});
                    }
                    ((Method) prepare).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                long checksum;
                try {
                    // Arguments (0, methods, null) match the (int, Method[], List) signature, and
                    // the result is unboxed into the checksum.
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = methods;
                    args[0] = 0;
                    Object compute = ReflectionCache.get(-1450663652);
                    if (compute == null) {
                        // decodeTextF's result length is 1 - 3 * count, so the table length minus
                        // 4 sets the size of this name.
                        byte tableLength = (byte) MEMBER_NAME_BYTES.length;
                        Object[] computeName = new Object[1];
                        decodeTextF((byte) -1, tableLength, (byte) (tableLength - 4), computeName);
                        // Unlike the other lookups, this one resolves with base 164 and key 34050,
                        // since the three shifts are 0 for ordinary device values.
                        compute = ReflectionCache.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 164,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34050),
                                5 - (ViewConfiguration.getTapTimeout() >> 16), -1152235417, false, (String) computeName[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    checksum = (Long) ((Method) compute).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                long mask = 317266908;
                // elapsedRealtime is cut to int and then sign-extended when XORed with the long
                // -1, so invertedUptime is the bitwise complement of the truncated value.
                int uptime = (int) SystemClock.elapsedRealtime();
                long factor = 829;
                long negativeFactor = -828;
                long allBits = -1;
                long invertedUptime = uptime ^ allBits;
                long merged = checksum | mask;
                // Mixes the checksum with the constant mask and the inverted uptime through sums
                // of bitwise terms scaled by 829, -828 and 828, plus a fixed offset. All
                // arithmetic is on long and wraps on overflow.
                long mixed = factor * mask + factor * checksum
                        + ((mask ^ allBits | checksum ^ allBits) ^ allBits | (invertedUptime | mask | checksum) ^ allBits) * negativeFactor
                        + negativeFactor * (invertedUptime | merged) + 828 * (merged ^ allBits) + 809553639;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int invertedStart = ~startUptime;
                int startMask = ~(0xe8b3ef0a | invertedStart);
                int myTid = android.os.Process.myTid();
                int tidMask = ~(myTid | 0x24e5daac);
                // Because + binds tighter than & and & tighter than |, this is (high 32 bits & K1)
                // | (low 32 bits & K2). K1 is built from the process start uptime and K2 from the
                // thread id.
                int packed = (int) (mixed >> 32) & -1078899886 + (~(0x174c10f5 | startUptime) | ~(0x6cf666a0 | invertedStart) | startMask) * -516
                        + (~(startUptime | 0x974d99ff) | ~(0xfbbbff5f | invertedStart)) * 516 + (0x44400a0 | startMask) * 516 | (int) mixed
                        & 107288538 + (~(~myTid | 0x24e5daac) | 0x10002051) * -245 + tidMask * -245
                        + (tidMask | 0xcf3b8502) * 245;
                // The unsigned shift gives the top 8 bits as status (0..255), and slot keeps the
                // low 24 bits; for example, packed 0x01000000 gives status 1 and slot 0.
                int status = packed >>> 24;
                int slot = packed & 0xffffff;
                // A zero status makes the multiplier 0, which later forces weighted to 0 and skips
                // the static call.
                int valid = status != 0 ? 1 : 0;
                int multiplier;
                if (valid == 0) {
                    multiplier = 0;
                } else {
                    int validStep = flowCounter + 7;
                    flowSeed = validStep % 128;
                    multiplier = 1;
                }
                Method entry;
                String description;
                // slot is never negative after the mask, so slot < 1 allows only index 0 of the
                // one-slot methods array.
                if (valid != 0 && slot < 1 && (entry = methods[slot]) != null) {
                    description = entry.toString();
                } else {
                    description = null;
                }
                descriptions.add(description);
                // Status is raised by 6 before weighting. For example, status 2 with multiplier 1
                // gives weighted 8, and for australia.geojson (17 chars) mixedLength is 8 ^ 17 =
                // 25.
                status += 6;
                int weighted = status * multiplier;
                int mixedLength = weighted ^ nameLength;
                if (weighted != 0) {
                    // The int XOR runs before the long one, and mixedLength ^ nameLength is back
                    // to weighted. The constant's low 32 bits are zero, so weighted 8 gives report
                    // 0x60f89a8000000008.
                    long report = mixedLength ^ nameLength ^ 0x60f89a8000000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1626905217L;
                        args[0] = report;
                        // The class-name decode gets (0, 1, 0) from the zero seed, and the
                        // method-name decode gets (1, 0, 1) from the key's low bits.
                        byte next = (byte) (seed + 1);
                        Object[] className = new Object[1];
                        decodeTextH(seed, next, (byte) (next - 1), className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte start = (byte) (STATIC_CALL_NAME_KEY & 7);
                        byte previous = (byte) (start - 1);
                        Object[] methodName = new Object[1];
                        decodeTextH(start, previous, (byte) (previous + 1), methodName);
                        // Looks up a public static method taking (long, long) and passes it the
                        // report and a fixed second value; the return value is ignored.
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The asset is opened only after all the steps above have finished.
                InputStream open = assets.open(fileName);
                GeoJSONObject parseGeoJson;
                try {
                    // The logger is looked up from CommonsRegistry once and kept in
                    // LoggerHolder.logger for every later log call in this class.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug("GeoJsonLoaderProduction", "content from local assets");
                    parseGeoJson = parseGeoJson(open);
                } catch (Throwable failure) {
                    // Like try-with-resources: a close failure is attached as suppressed to the
                    // parse failure instead of replacing it.
                    try {
                        open.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                open.close();
                return parseGeoJson;
            } catch (IOException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn("GeoJsonLoaderProduction", e);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static GeoJSONObject loadFromFiles(Context context, String fileName) {
        // The path is the app's private files directory plus the platform separator and the given
        // name.
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileName);
        if (!file.exists()) {
            int step = flowSeed + 63;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A missing file returns null without logging, which lets loadOverseas fall back to
            // the asset.
            return null;
        }
        try {
            InputStream fileInputStream = new FileInputStream(file);
            GeoJSONObject parseGeoJson;
            try {
                // Parsing and closing follow the same suppressed-exception pattern as the asset
                // path, but with no debug log on success.
                parseGeoJson = parseGeoJson(fileInputStream);
            } catch (Throwable failure) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
            fileInputStream.close();
            return parseGeoJson;
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                int step = flowCounter + 99;
                flowSeed = step % 128;
            }
            LoggerHolder.logger.warn("GeoJsonLoaderProduction", e);
            return null;
        }
    }

    // Decodes a pair-substitution cipher over the character table.
    private static void decodeChars(char[] encoded, int length, byte offset, Object[] out) {
        try {
            // Holds the current position, the two characters and their rows and columns. It is
            // passed many times to the locator methods, and the row and column fields read below
            // are not assigned in this method before those calls.
            DecodeState state = new DecodeState();
            char[] table = cipherTable;
            // The table is copied entry by entry through the reflected int-to-char method into a
            // fresh array, and cipherTable itself is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        Object mapper = ReflectionCache.get(1634657769);
                        if (mapper == null) {
                            // Shifts of the key-repeat timeout and thread id are 0, and
                            // lastIndexOf in an empty string is -1, so the arguments are (423,
                            // 21986, 5). The name comes from decodeLookupName(0, 0, 0), a one-byte
                            // result.
                            mapper = ReflectionCache.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 423,
                                    (char) (21986 - (android.os.Process.myTid() >> 22)),
                                    TextUtils.lastIndexOf("", '0', 0) + 6, 1941179538, false,
                                    decodeLookupName(0, (short) 0, 0), new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) mapper).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    mappedTable[index] = mapped;
                }
                int step = decodeSeed + 35;
                decodeCounter = step % 128;
                table = mappedTable;
            }
            char width;
            try {
                Object[] args = {(int) cipherWidth};
                Object mapper = ReflectionCache.get(1634657769);
                if (mapper == null) {
                    // Zero quarter-seconds convert to 0.0 degrees, getBitsPerPixel of format 0 is
                    // -1 and CPU time is positive, which again gives (423, 21986, 5).
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int base = 423 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    char key = (char) (21985 - ImageFormat.getBitsPerPixel(0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    mapper = ReflectionCache.resolve(base, key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                            1941179538, false, decodeLookupName(0, (short) 0, 0), new Class[]{int.class});
                }
                width = (Character) ((Method) mapper).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // For an odd length the last character is shifted by the offset alone and the pairs
            // cover the even prefix: length 5 gives pairLength 4 and result[4] = encoded[4] -
            // offset.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int step = decodeCounter + 121;
                decodeSeed = step % 128;
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // A length of 0 or 1 has no pairs, so the loop is skipped.
            if (pairLength > 1) {
                int step = decodeSeed + 41;
                decodeCounter = step % 128;
                state.position = 0;
                while (state.position < pairLength) {
                    state.firstChar = encoded[state.position];
                    state.secondChar = encoded[state.position + 1];
                    // Identical characters bypass the table, and both are just shifted down by the
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - offset);
                        result[state.position + 1] = (char) (state.secondChar - offset);
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object locator = ReflectionCache.get(-623409923);
                            if (locator == null) {
                                locator = ReflectionCache.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        5 - TextUtils.getCapsMode("", 0, 0), -938644090, false, "",
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            // The locator's int result is compared with secondColumn to choose one
                            // of three table mappings.
                            column = (Integer) ((Method) locator).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // In this case the first index comes from a second locator call, and the
                        // second character keeps its own row and column.
                        if (column == state.secondColumn) {
                            int matchStep = decodeSeed + 105;
                            decodeCounter = matchStep % 128;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object locator = ReflectionCache.get(-208569062);
                                if (locator == null) {
                                    locator = ReflectionCache.resolve(ExpandableListView.getPackedPositionGroup(0L) + 321,
                                            (char) (3904 - Color.blue(0)), 5 - View.resolveSizeAndState(0, 0, 0),
                                            -515140511, false, decodeLookupName(0, (short) 1, 0),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) locator).invoke(null, args);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            // width is a char and is promoted to int, so the index is row * width
                            // + column.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one step left with wrap-around: with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                            int rowStep = decodeSeed + 21;
                            decodeCounter = rowStep % 128;
                        } else {
                            // The characters swap columns and keep their rows: with width 5, rows
                            // 1 and 3 and columns 2 and 4 give indices 1 * 5 + 4 = 9 and 3 * 5 + 2
                            // = 17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // Every character, including the odd tail and the equal pairs, is XORed with 0x359a
            // last; for example, 0x0001 becomes 0x359b.
            for (int index = 0; index < length; index++) {
                int step = decodeSeed + 121;
                decodeCounter = step % 128;
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeLookupName(int count, short start, int offset) {
        // The output has 2 * count + 1 bytes, starting at 120 - start and reading the table from
        // index 4 - 2 * offset. Count 0 gives a single byte and reads no table entry.
        int position = 4 - offset * 2;
        int value = 120 - start;
        int size = count * 2 + 1;
        byte[] data = LOOKUP_NAME_BYTES;
        byte[] result = new byte[size];
        int written = 0;
        // With no table, the first byte becomes size minus the start index.
        if (data == null) {
            value = size + -position;
            position++;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255, so negative
                // bytes become chars 128..255 rather than being decoded as UTF-8.
                return new String(result, 0);
            }
            value += -data[position];
            position++;
            written = next;
        }
    }

    private static void decodeTextB(short count, short start, short offset, Object[] out) {
        // The output has 4 * count + 4 bytes, starting at 3 * start + 111. Each further byte adds
        // the next table entry minus 1, read from index 2 * offset + 4 onward.
        int value = start * 3 + 111;
        int position = offset * 2 + 4;
        int scaled = count * 4;
        byte[] data = ASSET_METHOD_BYTES;
        byte[] result = new byte[scaled + 4];
        int last = scaled + 3;
        int written = 0;
        if (data == null) {
            value = value + position - 1;
            position++;
        }
        while (true) {
            result[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] - 1;
            position++;
            written = next;
        }
    }

    private static void decodeTextF(short offset, byte start, byte count, Object[] out) {
        // The output has 1 - 3 * count bytes and starts at start + 97. The index rises before each
        // read, so offset -1, as every caller passes, first reads index 4.
        int value = start + 97;
        int position = offset + 4;
        int size = 1 - count * 3;
        byte[] data = MEMBER_NAME_BYTES;
        byte[] result = new byte[size];
        int written = 0;
        if (data == null) {
            value = position + size;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            position++;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            value += delta;
        }
    }

    private static void decodeTextH(short start, byte offset, byte count, Object[] out) {
        // The output has 5 - 4 * count bytes and starts at 111 - 11 * start. Each further byte is
        // the previous one minus the table entry minus 6, read from index 8 - 4 * offset onward.
        int size = 5 - count * 4;
        byte[] data = STATIC_CALL_NAME_BYTES;
        int initial = 111 - start * 11;
        int current = 8 - offset * 4;
        byte[] result = new byte[size];
        decoded: {
            int position;
            int delta;
            int written;
            // With no table, the running value starts from the index itself and the first delta is
            // the output size.
            if (data == null) {
                position = current;
                delta = size;
                written = 0;
            } else {
                written = 0;
                result[written] = (byte) initial;
                // A size of 1 stops after the first byte and reads nothing from the table.
                if (++written == size) {
                    break decoded;
                }
                delta = data[current];
                position = current;
                current = initial;
            }
            while (true) {
                position++;
                current = current + -delta - 6;
                result[written] = (byte) current;
                if (++written == size) {
                    break;
                }
                delta = data[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is rethrown
     * unwrapped. Callers write throw sneakyThrow(x) so the compiler sees the branch end, and the
     * declared return value is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
