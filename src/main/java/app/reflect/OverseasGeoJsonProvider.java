/*
 * Keeps an overseas GeoJSON document in a file under the app's private files directory and
 * refreshes it from a remote server. addStatusListener first fills the cache from a bundled asset
 * when the file is missing or unreadable, on the caller's thread, and then hands a RemoteFetchTask
 * to a parallel executor. The task checks connectivity and sends a conditional GET that carries
 * the stored Last-Modified value. It rewrites the cache file and reports FAILED, IGNORED or
 * UPDATED to the listener. Before the asset is opened, openBundledAsset resolves and runs several
 * methods through ReflectionCache, using names built by the static decode helpers. The static
 * counters and tables are shared by every instance and every thread that calls in.
 */
package app.reflect;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.android.commons.geojson.GeoJsonKeys;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.geojson.event.GeoJsonStatus;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.services.ServiceLocator;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Callers register one listener per call and get an asynchronous refresh. The Application is
 * supplied by constructor injection.
 */
public final class OverseasGeoJsonProvider implements GeoJsonStatusRegistrar {
    /**
     * Delta table and seed read by decodeInline, which builds the method names that
     * decodeCharTable passes to ReflectionCache.resolve.
     */
    private static final byte[] INLINE_NAME_BYTES = {};
    private static final int INLINE_NAME_SEED;
    /**
     * decodeState is rewritten from decodeCounter for each entry decodeCharTable maps or decodes,
     * and is kept in 0..127 by the modulo 128.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * Delta table for decodeReflectionName, which yields the class and method names called after
     * the asset checks in openBundledAsset.
     */
    private static final byte[] REFLECTION_NAME_BYTES;
    private static final int REFLECTION_NAME_SEED;
    /**
     * Delta table for decodeMemberName. Its length also becomes the base argument of the
     * dispatcher name lookup in openBundledAsset.
     */
    private static final byte[] MEMBER_NAME_BYTES;
    private static final int MEMBER_NAME_SEED;
    /**
     * Delta table for decodeLookupName, which yields the name of the one-String AssetManager
     * method looked up in openBundledAsset.
     */
    private static final byte[] LOOKUP_NAME_BYTES;
    private static final int LOOKUP_NAME_SEED;
    /**
     * Each update sets one counter to (the other + a constant) % 128, so both stay in 0..127.
     * Nearly every method updates them, and their parity picks branches elsewhere.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * decodeCharTable maps each entry of this table through a resolved int-to-char method before
     * using it as a lookup table. charKey is mapped through an int-to-int method and subtracted
     * from every looked-up entry.
     */
    private static char[] charTable;
    private static int charKey;
    /**
     * These pick which input array decodeCharTable reads. Both start true and nothing shown
     * reassigns them, so the byte array path runs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Supplies the files directory, the assets, a string resource for the host, and the
     * connectivity service.
     */
    final Application application;
    /**
     * Log tag used for every message this provider writes.
     */
    final String tag;
    /**
     * Both timeouts are in milliseconds and are copied onto the HTTP request builder in
     * RemoteFetchTask.fetch.
     */
    final int connectTimeoutMs;
    final int socketTimeoutMs;

    static {
        // Every static field is set in this one block at class load. The counters start at
        // branchState 1, decodeCounter 1, and 0 for the other two.
        INLINE_NAME_SEED = 171;
        decodeState = 0;
        decodeCounter = 1;
        REFLECTION_NAME_BYTES = new byte[]{};
        REFLECTION_NAME_SEED = 84;
        MEMBER_NAME_BYTES = new byte[]{};
        MEMBER_NAME_SEED = 19;
        LOOKUP_NAME_BYTES = new byte[]{};
        LOOKUP_NAME_SEED = 204;
        branchCounter = 0;
        branchState = 1;
        charTable = new char[]{};
        charKey = -1946914307;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Tag and timeouts are fixed here. 30000 ms gives 30 seconds for both connect and socket.
     */
    @Inject public OverseasGeoJsonProvider(Application application) {
        // Intrinsics.checkNotNull throws a NullPointerException for a null application, so no
        // half-built provider exists.
        Intrinsics.checkNotNull(application, "");
        this.application = application;
        this.tag = "AndroidGeoJsonProvider";
        this.connectTimeoutMs = 30000;
        this.socketTimeoutMs = 30000;
    }

    /**
     * Seeding the cache from the asset runs synchronously on the caller's thread. The network
     * refresh runs later on the executor, so the listener is called back from a worker thread.
     */
    @Override
    public final void addStatusListener(GeoJsonStatusListener geoJsonStatusListener) {
        // The counter step carries no data for this method. It only advances shared state read by
        // other methods.
        int entryStep = branchCounter + 71;
        branchState = entryStep % 128;
        Intrinsics.checkNotNull(geoJsonStatusListener, "");
        // Seeding happens only when the file is missing or unreadable. An existing file, however
        // old, is kept until a successful remote fetch overwrites it.
        File cacheFile = cacheFile();
        if(!cacheFile.exists() || !cacheFile.canRead()) {
            try {
                File cacheFile2 = cacheFile();
                // new PrintWriter(File) creates or truncates the cache file before the asset is
                // opened. If opening or copying then throws, the file can be left empty or
                // partial.
                PrintWriter printWriter = new PrintWriter(cacheFile2);
                // copyStream closes both the reader over the asset stream and this writer, so
                // nothing needs closing here on success.
                copyStream(openBundledAsset(), printWriter);
                // The logger is looked up in CommonsRegistry on first use and kept in a static
                // holder. The same check precedes every log call in this file.
                if(LoggerHolder.logger == null) {
                    int step = branchCounter + 95;
                    branchState = step % 128;
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    int nextStep = branchState + 73;
                    branchCounter = nextStep % 128;
                }
                LoggerHolder.logger.debug(this.tag, "content from local assets");
            } catch (IOException e) {
                if(LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(this.tag, e);
            }
        }
        Intrinsics.checkNotNull(geoJsonStatusListener, "");
        // The inner task captures this provider and the listener.
        RemoteFetchTask task = new RemoteFetchTask(geoJsonStatusListener);
        // The returned Future is not kept. The task's Boolean result and any exception thrown
        // inside call are never observed by this caller.
        ServiceLocator.INSTANCE.getParallelExecutorService().submit((Callable) task);
    }

    /**
     * Builds <filesDir>/overseas.geojson from the absolute files path, the platform separator and
     * the two literal parts. The name matches the asset opened at the end of openBundledAsset.
     */
    final File cacheFile() {
        File filesDir = this.application.getFilesDir();
        File file = new File(filesDir.getAbsolutePath() + File.separator + "overseas" + ".geojson");
        int step = branchCounter + 1;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return file;
    }

    /**
     * Returns the bundled overseas.geojson asset stream only after several reflective steps
     * succeed. It returns null when getAssets gives null. Every throwable is rethrown unchecked
     * through sneakyThrow, so callers can receive checked exceptions this method does not declare.
     */
    private final InputStream openBundledAsset() {
        try {
            AssetManager assets = this.application.getAssets();
            InputStream stream = null;
            if (assets != null) {
                List entries = new ArrayList<>();
                // The identity hash is fetched through reflection on System and is XORed with the
                // derived product further down, where it cancels out.
                int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue();
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Method[] openMethods = new Method[1];
                Object[] decoded = new Object[1];
                // All three arguments are 0, so decodeLookupName builds a 4-byte name: length 4 -
                // 0 * 4.
                decodeLookupName(seed, seedCopy, (byte) seedCopy, decoded);
                String openName = (String) decoded[0];
                Class[] openParameters = {String.class};
                // The AssetManager method that takes one String is found by the decoded name and
                // stored in a one-element array. guardedMethods aliases that same array and is
                // later passed to the dispatcher.
                openMethods[0] = AssetManager.class.getMethod(openName, openParameters);
                Method[] guardedMethods = openMethods;
                // Members are resolved reflectively and cached by ReflectionCache.
                Object methodHolder = ReflectionCache.cached(-885848810);
                // Key -885848810 names a static Field holder. When the cache has no entry, the
                // holder is resolved from computed start, mark and size values plus a decoded
                // name.
                if (methodHolder == null) {
                    // Each argument is a constant adjusted by a platform value that is zero in
                    // practice. The double-tap timeout shifted right by 16 is 0 for any timeout
                    // under 65536 ms, giving start 423. Thread priorities lie in -20..19, so
                    // priority + 20 is 0..39, and 39 >> 6 is 0, giving size 5.
                    int start = 423 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char mark = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21987);
                    int size = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeMemberName(first, second, (byte) second, name);
                    methodHolder = ReflectionCache.resolve(start, mark, size, -638981011, false, (String) name[0], null);
                }
                Throwable failure;
                failed: {
                    // When the holder field is still null, the declared methods of a class loaded
                    // through ReflectionCache are scanned. The first method that passes the
                    // predicate, returns long, and takes exactly (long, decoded class) is stored
                    // in the field and registered. Then the scan stops.
                    if (((Field) methodHolder).get(null) == null) {
                        // The loadClass arguments reduce to the same 423, 21986 and 5 as the
                        // holder lookups, because each adjusting call returns 0 for zero inputs.
                        Method[] declaredMethods = ((Class) ReflectionCache.loadClass(423 - View.resolveSizeAndState(0, 0, 0),
                                (char) (21986 - ExpandableListView.getPackedPositionType(0L)),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredMethods();
                        int length = declaredMethods.length;
                        int index = 0;
                        while (index < length) {
                            int step = branchCounter + 47;
                            branchState = step % 128;
                            if (step % 2 == 0) {
                                Method method = declaredMethods[index];
                                ((Object) null).hashCode();
                                throw null;
                            }
                            Method method = declaredMethods[index];
                            Throwable error;
                            inspect: {
                                boolean matches;
                                // Each reflective step has its own try. A throwable ends the
                                // inspect block, where its cause, if present, is thrown in place
                                // of the wrapper, which unwraps InvocationTargetException.
                                try {
                                    Object[] ownerClassName = new Object[1];
                                    // Names are decoded again on every iteration, not cached. This
                                    // offset is 127 - (max fling velocity >> 16), which is 127 for
                                    // velocities under 65536.
                                    decodeCharTable(new byte[]{}, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, ownerClassName);
                                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                                    Object[] getterName = new Object[1];
                                    // TextUtils.indexOf on an empty string finds no '0' and
                                    // returns -1, so the offset is -1 + 128 = 127, the same as the
                                    // other calls.
                                    decodeCharTable(new byte[]{}, null, TextUtils.indexOf("", '0', 0) + 128, null, getterName);
                                    // An int read from the method through a decoded getter becomes
                                    // the single argument of a static boolean predicate on a
                                    // second decoded class.
                                    Object[] predicateArgs = {((Integer) ownerClass.getMethod((String) getterName[0], null).invoke(method, null))
                                            .intValue()};
                                    Object[] predicateClassName = new Object[1];
                                    decodeCharTable(new byte[]{}, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, predicateClassName);
                                    Class<?> predicateClass = Class.forName((String) predicateClassName[0]);
                                    Object[] predicateName = new Object[1];
                                    decodeCharTable(new byte[]{}, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, predicateName);
                                    matches = (Boolean) predicateClass.getMethod((String) predicateName[0], int.class).invoke(null, predicateArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break inspect;
                                }
                                if (matches) {
                                    // long.class is compared with the method's return type, which
                                    // is fetched reflectively, so only methods returning primitive
                                    // long pass.
                                    Class<Long> longType = long.class;
                                    Object returnType;
                                    try {
                                        Object[] ownerClassName = new Object[1];
                                        decodeCharTable(new byte[]{}, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, ownerClassName);
                                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                                        Object[] typeGetterName = new Object[1];
                                        decodeCharTable(new byte[]{}, null, 127 - KeyEvent.getDeadChar(0, 0), null, typeGetterName);
                                        returnType = ownerClass.getMethod((String) typeGetterName[0], null).invoke(method, null);
                                    } catch (Throwable t) {
                                        error = t;
                                        break inspect;
                                    }
                                    if (longType.equals(returnType)) {
                                        Object[] parameterTypes;
                                        try {
                                            Object[] ownerClassName = new Object[1];
                                            // A packed position of 0 has group 0, so this offset
                                            // is also 127.
                                            decodeCharTable(new byte[]{}, null, ExpandableListView.getPackedPositionGroup(0L) + 127, null, ownerClassName);
                                            Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            // A positive zoom controls timeout gives signum 1 and
                                            // an offset of 128 - 1 = 127.
                                            int nameOffset = 128 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1);
                                            Object[] parametersGetterName = new Object[1];
                                            decodeCharTable(new byte[]{}, null, nameOffset, null, parametersGetterName);
                                            parameterTypes = (Object[]) ownerClass.getMethod((String) parametersGetterName[0], null).invoke(method, null);
                                        } catch (Throwable t) {
                                            error = t;
                                            break inspect;
                                        }
                                        // Only methods with exactly two parameters go on. The
                                        // first parameter must be primitive long, and the second
                                        // must equal a class loaded by decoded name.
                                        if (parameterTypes.length == 2) {
                                            int step2 = branchCounter + 21;
                                            branchState = step2 % 128;
                                            if (long.class.equals(parameterTypes[0])) {
                                                Object[] secondTypeName = new Object[1];
                                                // TextUtils.indexOf("", "") is 0, so this offset is
                                                // 127 as well.
                                                decodeCharTable(new byte[]{}, null, TextUtils.indexOf("", "") + 127, null, secondTypeName);
                                                if (Class.forName((String) secondTypeName[0]).equals(parameterTypes[1])) {
                                                    int step3 = branchState + 17;
                                                    branchCounter = step3 % 128;
                                                    // The parity of the updated counter picks the flag
                                                    // passed to the register method: 1L when odd, 0L
                                                    // when even. Both paths store the method in the
                                                    // holder field first, read it back, and then
                                                    // register it.
                                                    if (step3 % 2 != 0) {
                                                        Object holder = ReflectionCache.cached(-885848810);
                                                        if (holder == null) {
                                                            int start = TextUtils.indexOf("", "", 0) + 423;
                                                            char mark = (char) (TextUtils.getOffsetAfter("", 0) + 21986);
                                                            int size = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                                            byte first = (byte) -1;
                                                            byte second = (byte) (first + 1);
                                                            Object[] name = new Object[1];
                                                            decodeMemberName(first, second, (byte) second, name);
                                                            holder = ReflectionCache.resolve(start, mark, size, -638981011, false, (String) name[0],
                                                                    null);
                                                        }
                                                        ((Field) holder).set(null, method);
                                                        // The field is read back after the set, so the value
                                                        // registered is the one the field now holds.
                                                        Object holderAgain = ReflectionCache.cached(-885848810);
                                                        if (holderAgain == null) {
                                                            int start = 423
                                                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                            char mark = (char) (21985 - TextUtils.lastIndexOf("", '0', 0));
                                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                            int size = (elapsedRealtimeNanos < 0L ? -1
                                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                                            byte first = (byte) -1;
                                                            byte second = (byte) (first + 1);
                                                            Object[] name = new Object[1];
                                                            decodeMemberName(first, second, (byte) second, name);
                                                            holderAgain = ReflectionCache.resolve(start, mark, size, -638981011, false, (String) name[0],
                                                                    null);
                                                        }
                                                        Object stored = ((Field) holderAgain).get(null);
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = stored;
                                                            args[0] = 1L;
                                                            // Key -985702782 names a static method taking (long,
                                                            // Method) that returns a Long. The returned value is
                                                            // unboxed and discarded.
                                                            Object register = ReflectionCache.cached(-985702782);
                                                            if (register == null) {
                                                                int start = Color.blue(0) + 423;
                                                                char mark = (char) (View.MeasureSpec.getMode(0) + 21986);
                                                                int size = 5 - Color.alpha(0);
                                                                byte first = (byte) -1;
                                                                // first is -1, second is 1 and the count is 0. A
                                                                // count of 0 makes decodeMemberName write a single
                                                                // byte and return before it reads the delta table.
                                                                byte second = (byte) -first;
                                                                Object[] name = new Object[1];
                                                                decodeMemberName(first, second, (byte) (second - 1), name);
                                                                register = ReflectionCache.resolve(start, mark, size, -672811015, false,
                                                                        (String) name[0],
                                                                        new Class[]{long.class, Method.class});
                                                            }
                                                            ((Long) ((Method) register).invoke(null, args)).longValue();
                                                            // This break leaves the while scan, so only the
                                                            // first matching method is registered.
                                                            break;
                                                        } catch (Throwable t) {
                                                            // Failures from the register call skip the rest of
                                                            // the scan and reach the shared handler after the
                                                            // failed block.
                                                            failure = t;
                                                            break failed;
                                                        }
                                                    }
                                                    Object holder = ReflectionCache.cached(-885848810);
                                                    if (holder == null) {
                                                        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                                + 423;
                                                        char mark = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21986);
                                                        int size = (android.os.Process.myTid() >> 22) + 5;
                                                        byte first = (byte) -1;
                                                        byte second = (byte) (first + 1);
                                                        Object[] name = new Object[1];
                                                        decodeMemberName(first, second, (byte) second, name);
                                                        holder = ReflectionCache.resolve(start, mark, size, -638981011, false, (String) name[0], null);
                                                    }
                                                    ((Field) holder).set(null, method);
                                                    Object holderAgain = ReflectionCache.cached(-885848810);
                                                    if (holderAgain == null) {
                                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                                0.0F);
                                                        int start = (complexToFraction > 0.0F ? 1
                                                                : complexToFraction == 0.0F ? 0 : -1) + 423;
                                                        char mark = (char) (ExpandableListView.getPackedPositionType(0L)
                                                                + 21986);
                                                        int size = (android.os.Process.myTid() >> 22) + 5;
                                                        byte first = (byte) -1;
                                                        byte second = (byte) (first + 1);
                                                        Object[] name = new Object[1];
                                                        decodeMemberName(first, second, (byte) second, name);
                                                        holderAgain = ReflectionCache.resolve(start, mark, size, -638981011, false, (String) name[0], null);
                                                    }
                                                    Object stored = ((Field) holderAgain).get(null);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = stored;
                                                        args[0] = 0L;
                                                        Object register = ReflectionCache.cached(-985702782);
                                                        if (register == null) {
                                                            int start = Gravity.getAbsoluteGravity(0, 0) + 423;
                                                            char mark = (char) (21986 - (android.os.Process.myPid() >> 22));
                                                            int size = KeyEvent.getDeadChar(0, 0) + 5;
                                                            byte first = (byte) -1;
                                                            byte second = (byte) -first;
                                                            Object[] name = new Object[1];
                                                            decodeMemberName(first, second, (byte) (second - 1), name);
                                                            register = ReflectionCache.resolve(start, mark, size, -672811015, false, (String) name[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        ((Long) ((Method) register).invoke(null, args)).longValue();
                                                        break;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break failed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Methods that fail any test fall through here and the scan moves
                                // on to the next index.
                                index++;
                                continue;
                            }
                            // Throwing the cause first turns an InvocationTargetException from a
                            // reflective call into the exception the invoked method actually
                            // threw.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    // After the scan the holder field is read again. It may still be null if no
                    // method matched, and that value is passed to the check method.
                    Object holder = ReflectionCache.cached(-885848810);
                    if (holder == null) {
                        int start = 423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char mark = (char) (21986 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int size = 4 - TextUtils.indexOf("", '0');
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMemberName(first, second, (byte) second, name);
                        holder = ReflectionCache.resolve(start, mark, size, -638981011, false, (String) name[0], null);
                    }
                    Object storedMethod = ((Field) holder).get(null);
                    long longValue;
                    try {
                        // Key -1347150955 names a static method taking one Object. It receives the
                        // stored method before the dispatcher runs.
                        Object[] checkArgs = {storedMethod};
                        Object check = ReflectionCache.cached(-1347150955);
                        if (check == null) {
                            int start = 423 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char mark = (char) (21986 - Drawable.resolveOpacity(0, 0));
                            int size = 5 - View.resolveSizeAndState(0, 0, 0);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMemberName(first, second, (byte) second, name);
                            check = ReflectionCache.resolve(start, mark, size, -1116802322, false, (String) name[0], new Class[]{Object.class});
                        }
                        ((Method) check).invoke(null, checkArgs);
                        // Dispatcher arguments in order: int 0, the one-slot array holding the
                        // AssetManager method, and a null list.
                        Object[] callArgs = new Object[3];
                        callArgs[2] = null;
                        callArgs[1] = guardedMethods;
                        callArgs[0] = 0;
                        Object dispatcher = ReflectionCache.cached(-1450663652);
                        if (dispatcher == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The sign of the global action key timeout adjusts start 165 by -1, 0
                            // or +1.
                            int start = 165 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char mark = (char) (View.MeasureSpec.getSize(0) + 34050);
                            int size = 5 - View.MeasureSpec.getMode(0);
                            byte nameLength = (byte) MEMBER_NAME_BYTES.length;
                            Object[] name = new Object[1];
                            decodeMemberName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                            dispatcher = ReflectionCache.resolve(start, mark, size, -1152235417, false, (String) name[0],
                                    new Class[]{int.class, Method[].class, List.class});
                        }
                        // The dispatcher's long result is the only input from the reflective steps
                        // that reaches the arithmetic below.
                        longValue = (Long) ((Method) dispatcher).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // longValue, a fixed constant and the process uid are mixed through bitwise
                    // and multiplicative terms. packed then merges the high and low 32-bit halves
                    // with masks built from this object's identity hash. Downstream, only its top
                    // 8 bits and low 24 bits are read.
                    long constant = -272845436;
                    int myUid = android.os.Process.myUid();
                    byte nameSeed = seed;
                    long allBits = -1;
                    long notConstant = constant ^ allBits;
                    AssetManager manager = assets;
                    long uid = myUid;
                    long notUid = uid ^ allBits;
                    long factor = 54;
                    long mixed = (longValue ^ allBits | constant) ^ allBits;
                    long combined = 55 * constant + -107 * longValue + -108 * ((notConstant | longValue) ^ allBits | (notUid | longValue) ^ allBits)
                            + ((notConstant | uid) ^ allBits | mixed | allBits ^ (notUid | constant)) * factor + factor * (mixed | uid) + 1399665983;
                    int inverted = ~(System.identityHashCode(this) | 0x3e8b49aa);
                    int identityHashCode = System.identityHashCode(this);
                    int packed = (int) (combined >> 32) & (0x288041aa | inverted) * -196 + 2003467218 + (inverted | 0x160b0800) * 196
                            | (int) combined & -983696095 + (~(0x74aab496 | identityHashCode) | 0xca550a40) * -668
                            + (0x74aab496 | ~(0xca550a40 | identityHashCode)) * 1336
                            + (identityHashCode | 0xfeffbed6) * 668;
                    // The top byte becomes high and the rest becomes low. For example, packed
                    // 0x01000000 gives high 1 and low 0, while 0x00000005 gives high 0 and low 5.
                    int high = packed >>> 24;
                    int low = packed & 0xffffff;
                    int flag;
                    // flag is 1 whenever any of the top 8 bits of packed is set, and 0 otherwise.
                    if (high != 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    String entry;
                    found: {
                        missing: {
                            // With flag set and low 0, slot 0 of guardedMethods, its only slot, is
                            // read. low >= 1 or flag 0 records null instead.
                            if (flag != 0) {
                                int step = branchCounter + 41;
                                branchState = step % 128;
                                if (step % 2 == 0) {
                                    int unreachable = 59 / 0;
                                    if (low >= 1) {
                                        break missing;
                                    }
                                } else if (low >= 1) {
                                    break missing;
                                }
                                Method method = guardedMethods[low];
                                if (method != null) {
                                    entry = method.toString();
                                    break found;
                                }
                            }
                        }
                        entry = null;
                    }
                    entries.add(entry);
                    // Because flag is 1 only when high is 1..255, product is 0 or lies in 7..261.
                    // A high of 1 gives a product of 7.
                    high += 6;
                    int product = high * flag;
                    // masked is XORed with identityHash again below, which cancels it. argument is
                    // therefore product ^ 0x685aea0400000000L, and a product of 7 gives
                    // 0x685aea0400000007.
                    int masked = product ^ identityHash;
                    // The extra static call runs only when the top byte of packed was non-zero.
                    if (product != 0) {
                        int step = branchCounter + 25;
                        branchState = step % 128;
                        long argument = masked ^ identityHash ^ 0x685aea0400000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1750788613L;
                            args[0] = argument;
                            byte next = (byte) (nameSeed + 1);
                            Object[] className = new Object[1];
                            // decodeReflectionName with count 0 builds a 5-byte class name. The
                            // second call, with count 1, builds a single-byte method name.
                            decodeReflectionName(nameSeed, next, (byte) (next - 1), className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] methodName = new Object[1];
                            decodeReflectionName(one, zero, (byte) (zero + 1), methodName);
                            // The target is a static method taking two longs. It receives argument
                            // and 1750788613L, and its result is ignored.
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int nextStep = branchState + 89;
                        branchCounter = nextStep % 128;
                    }
                    // This point is reached only after every reflective step has completed without
                    // throwing. The caller owns the returned stream, and copyStream closes it
                    // through the reader chain.
                    return manager.open("overseas.geojson");
                }
                // Failures from the register, check or dispatcher calls land here, and the cause
                // is preferred, as in the scan loop.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The stream is still null here, which happens only when getAssets returned null.
            return stream;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of the call only satisfies
            // definite-return rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from an index array read back to front. Each index is shifted by offset,
     * looked up in the mapped charTable, and reduced by the mapped key. The result goes to out[0]
     * because the method returns nothing. A three-element input [a, b, c] fills result[0] from c
     * and result[2] from a.
     */
    private static void decodeCharTable(byte[] bytes, char[] chars, int offset, int[] ints, Object[] out) {
        try {
            // The cursor holds index and length. The byte and char loops advance it only by
            // calling the method under key 1792232240 with the cursor twice, so they end only when
            // that method moves index forward.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            failed: {
                if (table != null) {
                    int length = table.length;
                    // Entries are mapped into a new array, so charTable itself is never changed by
                    // a decode.
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter + 83;
                        decodeState = step % 128;
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object mapper = ReflectionCache.cached(1491273686);
                            if (mapper == null) {
                                // The key repeat delay and pressed state duration, shifted right
                                // by 16, are 0 for values under 65536 ms, giving start 378, mark 0
                                // and size 5.
                                int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 378;
                                char mark = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int size = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                mapper = ReflectionCache.resolve(start, mark, size, 1245310637, false, decodeInline(first, second, (byte) (second + 2)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The key is mapped once per call, not once per character.
                int tableKey = charKey;
                int keyValue;
                try {
                    Object[] args = {tableKey};
                    Object keyMapper = ReflectionCache.cached(-851435290);
                    if (keyMapper == null) {
                        // MotionEvent.axisFromString returns -1 for an unknown label, so start is
                        // 199. Drawable.resolveOpacity(0, 0) returns 0, and Color.alpha(0) is 0,
                        // so mark is 34155 and size is 7.
                        int start = MotionEvent.axisFromString("") + 200;
                        char mark = (char) (34155 - Drawable.resolveOpacity(0, 0));
                        int size = 7 - Color.alpha(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        keyMapper = ReflectionCache.resolve(start, mark, size, -543503971, false, decodeInline(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) keyMapper).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                if (useByteInput) {
                    // The byte path adds offset to each signed byte. With offset 127, a byte of
                    // -127 selects table[0] and a byte of 127 selects table[254].
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounter + 105;
                        decodeState = step % 128;
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = ReflectionCache.cached(1792232240);
                            if (advance == null) {
                                // Touch slops shifted right by 8 are 0 for slops under 256 pixels,
                                // giving start 227 and mark 40529.
                                int start = (ViewConfiguration.getTouchSlop() >> 8) + 227;
                                char mark = (char) (40529 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int size = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                advance = ReflectionCache.resolve(start, mark, size, 2013897291, false, decodeInline(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharInput) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Unlike the byte path, the char path subtracts offset from each index.
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = ReflectionCache.cached(1792232240);
                            if (advance == null) {
                                int start = Color.green(0) + 227;
                                char mark = (char) (40529 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                advance = ReflectionCache.resolve(start, mark, size, 2013897291, false, decodeInline(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This path runs only when both input flags are false. It advances the cursor
                // directly instead of through a resolved method.
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - keyValue);
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            // A mapping, key or advance failure is rethrown as its cause when one exists, and the
            // wrapper itself is rethrown otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the whole input into memory as UTF-8 text and writes it through println, then flushes.
     * It closes the writer and then the reader with closeFinally, which adds a close failure as
     * suppressed to any earlier exception.
     */
    static void copyStream(InputStream inputStream, PrintWriter printWriter) throws IOException {
        BufferedReader bufferedReader;
        // When the input is null there is no reader, and println with a null String writes the
        // four characters null. The target then holds that text instead of being left untouched.
        if(inputStream != null) {
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "");
            Reader inputStreamReader = new InputStreamReader(inputStream, charset);
            // A BufferedReader with an 8192-char buffer wraps the UTF-8 InputStreamReader.
            bufferedReader = new BufferedReader(inputStreamReader, 8192);
        } else {
            int step = branchCounter + 11;
            branchState = step % 128;
            bufferedReader = null;
        }
        // closeFinally does nothing for a null receiver, so the null-input path closes only the
        // writer.
        Closeable readerCloseable = bufferedReader;
        Throwable readerError = null;
        try {
            Closeable writerCloseable = printWriter;
            Throwable writerError = null;
            try {
                String str;
                if(bufferedReader == null) {
                    str = null;
                } else {
                    int step = branchState + 121;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        str = TextStreamsKt.readText(bufferedReader);
                        int unreachable = 7 / 0;
                    } else {
                        str = TextStreamsKt.readText(bufferedReader);
                    }
                }
                // println appends the platform line separator, so the written copy ends with one
                // line break more than the source text.
                printWriter.println(str);
                printWriter.flush();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                writerError = t;
                throw t;
            } finally {
                // The writer block is nested inside the reader block, so the writer is closed
                // before the reader and the underlying input stream.
                CloseableKt.closeFinally(writerCloseable, writerError);
            }
        } catch (Throwable t) {
            readerError = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(readerCloseable, readerError);
        }
    }

    /**
     * Builds a name of length 1 - offset * 3. Its first byte comes from 116 - shift * 2, and each
     * later byte adds the next delta from INLINE_NAME_BYTES, starting at index * 3 + 4. new
     * String(bytes, 0) makes each char (byte & 0xff) with a zero high byte.
     */
    private static String decodeInline(short offset, byte index, byte shift) {
        int value = 116 - shift * 2;
        byte[] data = INLINE_NAME_BYTES;
        int length = 1 - offset * 3;
        int position = index * 3 + 4;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            int next = position;
            next++;
            written = 0;
            value = position + length;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            // The first byte is written before any delta is read, so a length of 1, as with offset
            // 0, reads nothing from the table.
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            written = next;
            value += delta;
        }
    }

    /**
     * Builds a name of 4 - index * 4 bytes, starting from start * 4 + 111. Each later byte is the
     * previous one plus a delta minus 1, read from position 3 - shift * 2 after a pre-increment.
     * With index 0 and shift 0, four bytes are written and deltas come from positions 4, 5 and 6.
     */
    private static void decodeLookupName(byte start, byte index, byte shift, Object[] out) {
        int position = 3 - shift * 2;
        byte[] data = LOOKUP_NAME_BYTES;
        int value = start * 4 + 111;
        int reduced = index * 4;
        byte[] result = new byte[4 - reduced];
        int last = 3 - reduced;
        int written;
        if (data == null) {
            written = 0;
            value = position + last - 1;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            position++;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            value = value + data[position] - 1;
        }
    }

    /**
     * Builds count * 3 + 1 bytes, starting from base + 97. Deltas are added from MEMBER_NAME_BYTES
     * beginning at start + 5, because the position is incremented before each read. With start -1
     * and count 1, four bytes are written using positions 4, 5 and 6.
     */
    private static void decodeMemberName(short start, int base, int count, Object[] out) {
        int last = count * 3;
        int position = start + 4;
        byte[] data = MEMBER_NAME_BYTES;
        int value = base + 97;
        byte[] result = new byte[last + 1];
        int written;
        if (data == null) {
            written = 0;
            value = position + last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            int next = written + 1;
            // A count of 0 makes last 0, so a single byte is written and the method returns before
            // reading any delta.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            value += delta;
        }
    }

    /**
     * Builds 5 - count * 4 bytes, starting from 111 - shift * 11. Each later byte adds a delta
     * minus 6, read from position 8 - start * 4. With count 0, start 1 and shift 0, five bytes are
     * written using positions 4 to 7. A count of 1 gives one byte and no reads.
     */
    private static void decodeReflectionName(byte count, byte start, byte shift, Object[] out) {
        int reduced = count * 4;
        byte[] data = REFLECTION_NAME_BYTES;
        int position = 8 - start * 4;
        int value = 111 - shift * 11;
        byte[] result = new byte[5 - reduced];
        int last = 4 - reduced;
        int written;
        if (data == null) {
            written = 0;
            value = position++ + value - 6;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            byte delta = data[position];
            position++;
            value = value + delta - 6;
        }
    }

    /**
     * The cast to the type parameter is erased, so the original throwable is rethrown unchanged.
     * Inference picks an unchecked type at each call site, which lets checked exceptions escape
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class run on the executor. It holds the enclosing provider for its application, tag,
     * timeouts and cache path, plus the one listener it reports to.
     */
    public final class RemoteFetchTask implements Callable {
        private OverseasGeoJsonProvider provider;
        private final GeoJsonStatusListener listener;

        public RemoteFetchTask(GeoJsonStatusListener geoJsonStatusListener) {
            Intrinsics.checkNotNull(geoJsonStatusListener, "");
            this.provider = OverseasGeoJsonProvider.this;
            this.listener = geoJsonStatusListener;
        }

        /**
         * Returns TRUE only after the body has been written to the cache and Last-Modified stored.
         * It returns FALSE after IGNORED, after FAILED, or when the URI has no host. In that last
         * case the listener hears nothing. UPDATED is sent by call, not here.
         */
        private final Boolean fetch(GeoJsonStatusListener statusListener) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceStore store = PreferenceHolder.store;
            HttpResponse response = null;
            // Holds the Last-Modified value saved by the previous successful fetch. It is null on
            // the first run, and then no conditional header is sent.
            String string = store.getString(GeoJsonKeys.GEOJSON_OVERSEAS_UPDATED_TIME, null);
            // Five path segments end with the device identifier, an empty segment and the file
            // name. How UrlBuilder renders the empty segment is up to UrlBuilder.
            String[] segments = new String[5];
            segments[0] = "locator";
            segments[1] = "travelhub";
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            segments[2] = DeviceIdHolder.provider.getDeviceId();
            segments[3] = "";
            segments[4] = "travelhub-map.json";
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.scheme = "https";
            // The host comes from an app string resource and the scheme is fixed to https.
            urlBuilder.host = this.provider.application.getString(org.qualaro.bank.R.string.remote_config_host);
            urlBuilder.pathSegments.addAll(Arrays.asList(segments));
            URI uri = urlBuilder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "");
            String host = uri.getHost();
            Boolean result = Boolean.FALSE;
            // A URI without a host skips the request, and FALSE is returned with no status
            // callback.
            if (host != null) {
                OverseasGeoJsonProvider overseasProvider = this.provider;
                HttpRequest.Builder builder = new HttpRequest.Builder(uri);
                builder.method = HttpRequest.Builder.HttpRequestMethod.GET;
                builder.connectTimeout = overseasProvider.connectTimeoutMs;
                builder.socketTimeout = overseasProvider.socketTimeoutMs;
                // Request headers come from the object returned by the session lookup, cast to
                // HttpConfig.
                builder.headerProvider = (HttpConfig) SessionManager.findCompassSession();
                String str3 = "Fetching remote geojson from: ".concat(String.valueOf(uri));
                if(LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(overseasProvider.tag, str3);
                if (string != null) {
                    // Sending the stored Last-Modified value lets the server answer NOT_MODIFIED
                    // when its copy has not changed.
                    builder.headers.put("If-Modified-Since", string);
                }
                failed: {
                    try {
                        response = HttpClientFactory.getInstance().createClient().execute(builder.build());
                        if (response == null) {
                            if(LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.debug(overseasProvider.tag, "response is null");
                            statusListener.onStatus(GeoJsonStatus.FAILED);
                            break failed;
                        }
                        // NOT_MODIFIED keeps the current cache file. The return still passes
                        // through the finally block, so the response is closed.
                        if (response.getStatus() == HttpStatus.NOT_MODIFIED) {
                            statusListener.onStatus(GeoJsonStatus.IGNORED);
                            return result;
                        }
                        // read the body whole first: the writer empties the cache file, and a failed read must keep it
                        InputStream body = new ByteArrayInputStream(ByteStreamsKt.readBytes(response.getBodyStream()));
                        // FileWriter without append truncates the cache file. copyStream then
                        // closes both this writer and the in-memory body stream.
                        PrintWriter printWriter = new PrintWriter(new FileWriter(overseasProvider.cacheFile()));
                        OverseasGeoJsonProvider.copyStream(body, printWriter);
                        // Any status other than NOT_MODIFIED reaches this write path, and the
                        // response's Last-Modified header replaces the stored value.
                        String lastModified = response.getHeader("Last-Modified");
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        PreferenceHolder.store.putString(GeoJsonKeys.GEOJSON_OVERSEAS_UPDATED_TIME, lastModified);
                    } catch (IOException e) {
                        if(LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(overseasProvider.tag, e);
                        statusListener.onStatus(GeoJsonStatus.FAILED);
                        break failed;
                    } catch (HttpClientException e2) {
                        if(LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(overseasProvider.tag, e2);
                        statusListener.onStatus(GeoJsonStatus.FAILED);
                        break failed;
                    } finally {
                        // The response is closed on every exit: success, NOT_MODIFIED or a caught
                        // failure. A failure during close is only logged, under the StreamUtil
                        // tag.
                        if(response != null) {
                            try {
                                response.close();
                            } catch (HttpClientException e3) {
                                if(LoggerHolder.logger == null) {
                                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.error(StreamUtil.TAG, e3);
                            }
                        }
                    }
                    // Reached only when the request, write and preference update finished without
                    // throwing or breaking out.
                    return Boolean.TRUE;
                }
            }
            return result;
        }

        @Override
        public final Object call() {
            // Connectivity is checked before any request. No active network, or one that is not
            // connected, sends FAILED and returns FALSE.
            Object service = this.provider.application.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) service).getActiveNetworkInfo();
            if(activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                this.listener.onStatus(GeoJsonStatus.FAILED);
                return Boolean.FALSE;
            }
            Boolean fetch = fetch(this.listener);
            Boolean bool = fetch;
            if(bool != null) {
                OverseasGeoJsonProvider overseasProvider = this.provider;
                // UPDATED is sent only when fetch returned TRUE. FAILED and IGNORED have already
                // been sent from inside fetch.
                if(bool) {
                    if(LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(overseasProvider.tag, "content from remote server");
                    this.listener.onStatus(GeoJsonStatus.UPDATED);
                }
            }

            // The Boolean goes back to the executor's Future, which addStatusListener does not
            // keep.
            return bool;
        }
    }
}
