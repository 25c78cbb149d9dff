/*
 * Keeps one process-wide OkHttpClient in a static field that is built during class initialization
 * and later replaced, not altered, when interceptors or certificate pins change. Each public
 * method locks the class object and reads the current client. It then stores a rebuilt copy made
 * with newBuilder, hands the client a request or a web socket, or cancels its calls, so callers
 * always use the most recently stored client. buildClient makes the first client: it decodes class
 * and member names, scans and registers methods reflectively through ReflectionCache, and runs two
 * mixing rounds that may call static callbacks. It then adds a TimeoutInterceptor with fixed
 * timeouts. initCipherKeys has to run before buildClient because decodeString folds those keys
 * into every decoded character.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the shared OkHttpClient.
 *
 * All public functions are synchronized on the class so they may be called from any thread.
 */
public final class HttpClientHolder {

    /**
     * Key values set by initCipherKeys. decodeString folds each of them into every output
     * character, and only their low 16 bits survive its final char cast.
     */
    private static char cipherKeyChar;
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    /**
     * Source table read by decodeCacheName, one byte for each output character after the first.
     */
    private static final byte[] cacheNameBytes = {};
    private static final int cacheNameSeed;
    /**
     * Step counters advanced only inside decodeString. Each update takes a value modulo 128, so
     * from these non-negative starting values they stay within 0..127.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Source table and seed for decodeCallbackName. The seed's low two bits (111 & 3 = 3) become
     * the start index for the callback method name in both rounds of buildClient.
     */
    private static final byte[] callbackNameBytes;
    private static final int callbackNameSeed;
    /**
     * Source table read by decodeMemberName. Its length is passed as the seed argument at every
     * member-name lookup in buildClient.
     */
    private static final byte[] memberNameBytes;
    private static final int memberNameSeed;
    /**
     * Source table and seed for decodeBuilderMethodName. Byte 14 and byte 8 of the table set the
     * lengths of the two builder method names, and 206 & 0x3d = 12 is the second name's start
     * index.
     */
    private static final byte[] builderNameBytes;
    private static final int builderNameSeed;
    /**
     * Counters advanced during buildClient's scans and branches, also reduced modulo 128.
     */
    private static int buildTick;
    private static int buildTock;
    /**
     * Counters updated once in the static initializer, after the client has been built.
     */
    private static int initTick;
    private static int initTock;
    /**
     * The current shared client. It is read and reassigned only while holding the class lock, and
     * it is replaced with a new instance rather than changed in place.
     */
    private static OkHttpClient client;

    static {
        // Seeds and counters are assigned before initCipherKeys and buildClient run, because
        // decoding and building read them during class initialization.
        cacheNameSeed = 115;
        decodeTick = 0;
        decodeTock = 1;
        callbackNameBytes = new byte[]{};
        callbackNameSeed = 111;
        memberNameBytes = new byte[]{};
        memberNameSeed = 171;
        builderNameBytes = new byte[]{};
        builderNameSeed = 206;
        buildTick = 0;
        buildTock = 1;
        initTick = 0;
        initTock = 1;
        // Must come before buildClient, because decodeString XORs every character with these keys.
        // Decoding before they are set would produce different names.
        initCipherKeys();
        // buildClient is an instance method because it passes this to System.identityHashCode, and
        // the instance is dropped once the client is stored. Any Throwable from it escapes the
        // static initializer, so the class fails to initialize and none of its methods can be
        // used.
        client = new HttpClientHolder().buildClient();
        // With initTick at 0 the step is 53, so initTock becomes 53. Since 53 is odd, the branch
        // below is not entered.
        int step = initTick + 53;
        initTock = step % 128;
        if (step % 2 == 0) {
            int trap = 90 / 0;
        }
    }

    /**
     * Private, so the only instance is the temporary one created to call buildClient.
     */
    private HttpClientHolder() {}

    /**
     * Adds only the given interceptors that the current client lacks, compared with equals through
     * List.contains. An empty list, or one whose items are all installed, passes containsAll and
     * only logs. Membership is checked against the old client's list, so an interceptor that
     * appears twice in the argument and is not yet installed is added twice.
     */
    public static final void addInterceptors(List<? extends Interceptor> interceptors) {
        synchronized (HttpClientHolder.class) {
            // Rejects a null list before any state is read or changed.
            Intrinsics.checkNotNull(interceptors, "");
            List<Interceptor> currentInterceptors = client.interceptors();
            if (!currentInterceptors.containsAll(interceptors)) {
                // newBuilder copies the existing configuration, including the interceptors already
                // installed, so only the missing ones need to be added.
                OkHttpClient.Builder builder = client.newBuilder();
                Iterator iterator = interceptors.iterator();
                while (iterator.hasNext()) {
                    Interceptor interceptor = (Interceptor) iterator.next();
                    if (!currentInterceptors.contains(interceptor)) {
                        builder.addInterceptor(interceptor);
                    }
                }
                // Later callers see the new client. The previous instance is only dropped from
                // this field; it is not shut down here.
                client = builder.build();
            } else {
                Intrinsics.checkNotNull("OkHttpClientHolder", "");
                Intrinsics.checkNotNull("Interceptors are the same. Skipping building new client.", "");
                // When nothing is new, the current client is kept and a log entry is written with
                // a null third argument.
                Logger.log("OkHttpClientHolder", "Interceptors are the same. Skipping building new client.", null);
            }
        }
    }

    /**
     * Pins replace the current set rather than extend it: the pinner is built from exactly the
     * entries in pinKeys, and the request is then enqueued on whichever client is current. Each
     * entry is split on ';' and used only when it yields exactly two parts, a host pattern and
     * then a pin. An entry of the form "pattern;pin" adds one pin, while "a;b;c" or a string with
     * no ';' is ignored. An empty list builds a pinner with no pins.
     */
    public static final void enqueueWithPinning(Request request, List<String> pinKeys, Callback callback) {
        synchronized (HttpClientHolder.class) {
            Intrinsics.checkNotNull(request, "");
            Intrinsics.checkNotNull(pinKeys, "");
            Intrinsics.checkNotNull(callback, "");
            // Builder.add returns the builder, so reassigning pinBuilder keeps the chain on the
            // same object across iterations.
            CertificatePinner.Builder pinBuilder = new CertificatePinner.Builder();
            Iterator iterator = pinKeys.iterator();
            while (iterator.hasNext()) {
                // Kotlin's split with limit 0 puts no cap on the number of parts. Every extra
                // separator therefore adds a part, and such an entry fails the size check below.
                List split = kotlin.text.StringsKt.split((CharSequence) ((String) iterator.next()), new String[]{";"}, false, 0);
                if (split.size() == 2) {
                    pinBuilder = pinBuilder.add((String) split.get(0), (String) split.get(1));
                }
            }
            CertificatePinner build = pinBuilder.build();
            // getPins returns sets, so the same pins given in a different order count as equal and
            // no rebuild happens.
            if (Intrinsics.areEqual(client.certificatePinner().getPins(), build.getPins())) {
                Intrinsics.checkNotNull("OkHttpClientHolder", "");
                Intrinsics.checkNotNull("Pinning keys are the same. Skipping building new client.", "");
                Logger.log("OkHttpClientHolder", "Pinning keys are the same. Skipping building new client.", null);
            } else {
                // The rebuilt client keeps every other setting of the current one. If pinKeys gave
                // no usable pins, this clears any pins it had.
                client = client.newBuilder().certificatePinner(build).build();
            }
            // enqueue returns at once and the callback runs later on OkHttp's dispatcher threads,
            // so the lock covers only queuing the call, not its execution.
            client.newCall(request).enqueue(callback);
        }
    }

    /**
     * Uses the client current at the moment of the call. Later replacements of the field by
     * addInterceptors or enqueueWithPinning do not change this socket's settings.
     */
    public static final WebSocket newWebSocket(Request request, WebSocketListener webSocketListener) {
        WebSocket newWebSocket;
        synchronized (HttpClientHolder.class) {
            Intrinsics.checkNotNull(request, "");
            Intrinsics.checkNotNull(webSocketListener, "");
            newWebSocket = client.newWebSocket(request, webSocketListener);
        }
        return newWebSocket;
    }

    public static final void cancelAll2() {
        synchronized (HttpClientHolder.class) {
            // Cancels queued and running calls through the current client's dispatcher. Clients
            // made with newBuilder reuse the same dispatcher, so calls started on earlier clients
            // held here are cancelled as well.
            client.dispatcher().cancelAll();
        }
    }

    /**
     * Builds the client with the timeout interceptor, a 20 second ping interval and one minute
     * connect, read and write timeouts.
     */
    private final OkHttpClient buildClient() {
        // Every step runs inside this try so that checked exceptions from reflection leave through
        // sneakyThrow without being wrapped.
        try {
            int parity = 2 % 2;
            char[] classKey = {};
            char classXor = (char) TextUtils.indexOf("", "", 0, 0);
            char[] classData = {};
            char[] classTable = {};
            int classOffset = KeyEvent.getDeadChar(0, 0);
            Object[] classNameOut;
            Object[] classNameResult = classNameOut = new Object[1];
            // The decoders report through a one-element Object array. The string left in out[0]
            // names the class whose accessors are later invoked on each scanned Method object, and
            // whose type the second parameter check compares against.
            decodeString(classKey, classXor, classData, classTable, classOffset, classNameOut);
            String memberClassName = (String) classNameResult[0];
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The interceptor is created now but attached to the builder only after both scans,
            // both mixing rounds and the first callback have run.
            Interceptor interceptor = (Interceptor) new TimeoutInterceptor();
            // Receives exactly one entry from the first round, either a method description or
            // null. The list stays local to this call.
            List descriptions = new ArrayList<>();
            // Gives the same value as System.identityHashCode(this), obtained through reflection.
            // It is kept as savedHash, which is XORed into factor and back out again when the
            // first callback value is formed.
            int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue();
            // The name length comes from the builder table. decodeBuilderMethodName allocates 14 −
            // 9·length bytes, so a length of 1 gives a 5-byte name and 0 gives 14. The table byte
            // plus 1 is passed as both length and seed.
            byte builderNameStart = (byte) builderNameBytes[14];
            byte builderNameEnd = (byte) (builderNameStart + 1);
            Method[] builderMethods = new Method[1];
            Object[] builderNameOut = new Object[1];
            decodeBuilderMethodName(builderNameStart, builderNameEnd, (byte) builderNameEnd, builderNameOut);
            String builderMethodName = (String) builderNameOut[0];
            Class[] interceptorParams = {Interceptor.class};
            // A public Builder method taking one Interceptor, placed in a one-element array that
            // the first scan call receives as its candidates. Only index 0 can therefore ever be
            // picked.
            builderMethods[0] = OkHttpClient.Builder.class.getMethod(builderMethodName, interceptorParams);
            Method[] candidates = builderMethods;
            // A null from ReflectionCache.cached is treated as not yet available, so the Field is
            // made with create under the same id. Every later access to a cached member in this
            // method repeats this look-up-or-create step.
            Object slotField = ReflectionCache.cached(-885848810);
            if (slotField == null) {
                // The create and lookupClass arguments are arithmetic on platform calls with fixed
                // inputs. The ternaries throughout reduce a long, float or double to -1, 0 or 1
                // before it is added.
                int resourceIndex = AndroidCharacter.getMirror('0') + 375;
                char resourceKey = (char) (android.os.Process.getGidForName("") + 21987);
                int resourceLength = 5 - TextUtils.indexOf("", "", 0, 0);
                byte memberNameLength = (byte) memberNameBytes.length;
                Object[] memberNameOut = new Object[1];
                decodeMemberName((byte) 0, memberNameLength, (byte) (memberNameLength - 4), memberNameOut);
                slotField = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -638981011, false,
                        (String) memberNameOut[0], null);
            }
            // Labelled blocks route control. break failed jumps to the final rethrow of failure,
            // and break selected skips the rest of the first scan once a method has been
            // registered.
            Throwable failure;
            failed: {
                OkHttpClient.Builder currentBuilder;
                selected: {
                    // The static field is null until a method is stored in it after a match. The
                    // declared-method scan therefore runs only while nothing has been selected
                    // yet.
                    if (((Field) slotField).get(null) == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 423;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Declared methods of the class returned by ReflectionCache.lookupClass
                        // are tested in the order getDeclaredMethods gives. The JVM leaves that
                        // order unspecified, so when several methods qualify, whichever comes
                        // first wins.
                        Method[] declaredMethods = ((Class) ReflectionCache.lookupClass(classIndex,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 21985), 4 - android.os.Process.getGidForName(""))).getDeclaredMethods();
                        int count = declaredMethods.length;
                        int position = 0;
                        // A method qualifies after three checks. First, an int from an accessor of
                        // memberClassName's class, passed to a static boolean test from a decoded
                        // class, must give true. Second, its return type must be long. Third, it
                        // must take exactly two parameters: a long, then that same class.
                        while (position < count) {
                            Method method = declaredMethods[position];
                            int step = buildTick + 111;
                            buildTock = step % 128;
                            int stepParity = step % 2;
                            Throwable lookupError;
                            lookupFailed: {
                                // These locals are copied inside the try so they are definitely
                                // assigned when the loop's bottom reads them back to continue the
                                // scan.
                                Method[] remaining;
                                int remainingCount;
                                boolean matches;
                                try {
                                    Class<?> memberClass = Class.forName(memberClassName);
                                    char[] getterKey = {};
                                    char getterXor = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char[] getterData = {};
                                    remaining = declaredMethods;
                                    char[] getterTable = {};
                                    int getterOffset = View.resolveSizeAndState(0, 0, 0);
                                    remainingCount = count;
                                    Object[] getterOut = new Object[1];
                                    decodeString(getterKey, getterXor, getterData, getterTable, getterOffset, getterOut);
                                    Object[] getterArgs = {((Integer) memberClass.getMethod((String) getterOut[0], null)
                                            .invoke(method, null)).intValue()};
                                    char[] checkKey = {};
                                    char checkXor = (char) (24138 - Color.alpha(0));
                                    char[] checkData = {};
                                    char[] checkTable = {};
                                    int checkOffset = Color.red(0);
                                    Object[] checkClassOut = new Object[1];
                                    decodeString(checkKey, checkXor, checkData, checkTable, checkOffset, checkClassOut);
                                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                                    char[] checkMethodKey = {};
                                    long threadTimeNow = SystemClock.currentThreadTimeMillis();
                                    char checkMethodXor = (char) ((threadTimeNow < -1L ? -1
                                            : threadTimeNow == -1L ? 0 : 1) - 1);
                                    char[] checkMethodData = {};
                                    char[] checkMethodTable = {};
                                    int checkMethodOffset = ViewConfiguration.getTapTimeout() >> 16;
                                    currentBuilder = builder;
                                    Object[] checkMethodOut = new Object[1];
                                    decodeString(checkMethodKey, checkMethodXor, checkMethodData, checkMethodTable,
                                            checkMethodOffset, checkMethodOut);
                                    matches = (Boolean) checkClass.getMethod((String) checkMethodOut[0], int.class)
                                            .invoke(null, getterArgs);
                                } catch (Throwable error) {
                                    // A failure in the first check leaves through lookupFailed and
                                    // ends the scan, instead of moving on to the next method.
                                    lookupError = error;
                                    break lookupFailed;
                                }
                                // The checks run in order and each is reached only when the
                                // earlier one passes, so a method failing the boolean test never
                                // has its return type read.
                                if (matches) {
                                    Class<Long> longType = long.class;
                                    Object returnType;
                                    try {
                                        Class<?> memberClass = Class.forName(memberClassName);
                                        char[] typeKey = {};
                                        char typeXor = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32374);
                                        char[] typeData = {};
                                        char[] typeTable = {};
                                        int typeOffset = KeyEvent.getDeadChar(0, 0) + 217278335;
                                        Object[] typeOut = new Object[1];
                                        decodeString(typeKey, typeXor, typeData, typeTable, typeOffset, typeOut);
                                        returnType = memberClass.getMethod((String) typeOut[0], null).invoke(method, null);
                                    } catch (Throwable error) {
                                        lookupError = error;
                                        break lookupFailed;
                                    }
                                    // Compared with equals against the primitive class, so a
                                    // method returning the boxed Long does not qualify.
                                    if (longType.equals(returnType)) {
                                        Object[] paramTypes;
                                        try {
                                            Class<?> memberClass = Class.forName(memberClassName);
                                            Object[] paramsOut;
                                            decodeString(new char[]{},
                                                    (char) (View.getDefaultSize(0, 0) + 12545),
                                                    new char[]{},
                                                    new char[]{}, Color.rgb(0, 0, 0) + 1237194902,
                                                    paramsOut = new Object[1]);
                                            paramTypes = (Object[]) memberClass.getMethod((String) paramsOut[0], null)
                                                    .invoke(method, null);
                                        } catch (Throwable error) {
                                            lookupError = error;
                                            break lookupFailed;
                                        }
                                        // The length is tested first, so both index reads stay in
                                        // bounds. A three-parameter method starting with (long,
                                        // memberClass) is still rejected.
                                        if (paramTypes.length == 2 && long.class.equals(paramTypes[0])
                                                && Class.forName(memberClassName).equals(paramTypes[1])) {
                                            // Same cache id as the check before the loop, so this
                                            // is the static field whose null value allowed the
                                            // scan to run.
                                            Object slot = ReflectionCache.cached(-885848810);
                                            if (slot == null) {
                                                int resourceIndex = View.resolveSize(0, 0) + 423;
                                                long elapsed = SystemClock.elapsedRealtime();
                                                char resourceKey = (char) ((elapsed < 0L ? -1
                                                        : elapsed == 0L ? 0 : 1) + 21985);
                                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                                int resourceLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
                                                byte memberNameLength = (byte) memberNameBytes.length;
                                                Object[] memberNameOut = new Object[1];
                                                decodeMemberName((byte) 0, memberNameLength,
                                                        (byte) (memberNameLength - 4), memberNameOut);
                                                slot = ReflectionCache.create(resourceIndex, resourceKey, resourceLength,
                                                        -638981011, false, (String) memberNameOut[0], null);
                                            }
                                            ((Field) slot).set(null, method);
                                            // Reads the value back through the cache rather than
                                            // reusing method, so registration passes whatever the
                                            // field now holds.
                                            Object currentSlot = ReflectionCache.cached(-885848810);
                                            if (currentSlot == null) {
                                                int resourceIndex = TextUtils.getOffsetAfter("", 0) + 423;
                                                char resourceKey = (char) (View.resolveSize(0, 0) + 21986);
                                                int resourceLength = TextUtils.getCapsMode("", 0, 0) + 5;
                                                byte memberNameLength = (byte) memberNameBytes.length;
                                                Object[] memberNameOut = new Object[1];
                                                decodeMemberName((byte) 0, memberNameLength,
                                                        (byte) (memberNameLength - 4), memberNameOut);
                                                currentSlot = ReflectionCache.create(resourceIndex, resourceKey,
                                                        resourceLength, -638981011, false, (String) memberNameOut[0],
                                                        null);
                                            }
                                            Object selectedMethod = ((Field) currentSlot).get(null);
                                            try {
                                                // Arguments for the cached (long, Method) call: 0L
                                                // first, then the selected method. Its long result
                                                // is unboxed and discarded.
                                                Object[] registerArgs = new Object[2];
                                                registerArgs[1] = selectedMethod;
                                                registerArgs[0] = 0L;
                                                Object[] registerArgsRef = registerArgs;
                                                Object register = ReflectionCache.cached(-985702782);
                                                if (register == null) {
                                                    int resourceIndex = 423 - TextUtils.indexOf("", "");
                                                    char resourceKey = (char) (21986 - (android.os.Process.myTid() >> 22));
                                                    int resourceLength = 5 - Color.green(0);
                                                    byte nameStart = (byte) 0;
                                                    byte nameEnd = (byte) (nameStart + 3);
                                                    Object[] memberNameOut = new Object[1];
                                                    decodeMemberName(nameStart, nameEnd, (byte) (nameEnd - 3),
                                                            memberNameOut);
                                                    register = ReflectionCache.create(resourceIndex, resourceKey,
                                                            resourceLength, -672811015, false, (String) memberNameOut[0],
                                                            new Class[]{long.class, Method.class});
                                                }
                                                ((Long) ((Method) register).invoke(null, registerArgsRef)).longValue();
                                                // Registration succeeded, so the loop ends and
                                                // control moves to the shared read of the field
                                                // below.
                                                break selected;
                                            } catch (Throwable error) {
                                                // A registration failure goes straight to the
                                                // method-wide rethrow, unlike check failures, which
                                                // go to the loop's own handler. Both paths end by
                                                // rethrowing the cause.
                                                failure = error;
                                                break failed;
                                            }
                                        }
                                    }
                                }
                                // Only methods that fail a check reach here. Loop state is
                                // restored from the copies made in the try, and the next declared
                                // method is tried.
                                position++;
                                declaredMethods = remaining;
                                count = remainingCount;
                                builder = currentBuilder;
                                continue;
                            }
                            // Method.invoke wraps an exception thrown by its target in
                            // InvocationTargetException. The cause is rethrown when present;
                            // otherwise the caught Throwable itself is thrown.
                            Throwable cause = lookupError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw lookupError;
                        }
                    }
                    // Reached when the field was already set or no declared method qualified. The
                    // builder is carried forward unchanged.
                    currentBuilder = builder;
                }
                Object pickedField = ReflectionCache.cached(-885848810);
                if (pickedField == null) {
                    int resourceIndex = KeyEvent.getDeadChar(0, 0) + 423;
                    char resourceKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 21986);
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    int resourceLength = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 4;
                    byte memberNameLength = (byte) memberNameBytes.length;
                    Object[] memberNameOut = new Object[1];
                    decodeMemberName((byte) 0, memberNameLength, (byte) (memberNameLength - 4), memberNameOut);
                    pickedField = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -638981011, false,
                            (String) memberNameOut[0], null);
                }
                // Holds the stored method, or null when no method qualified and nothing set the
                // field.
                Object pickedMethod = ((Field) pickedField).get(null);
                long scanResult;
                try {
                    // The picked method goes to the one-parameter call first. The scan call that
                    // follows takes 0, the candidate array and a null list, and returns the long
                    // that feeds the mixing below.
                    Object[] prepareArgs = {pickedMethod};
                    Object prepare = ReflectionCache.cached(-1347150955);
                    if (prepare == null) {
                        int resourceIndex = (KeyEvent.getMaxKeyCode() >> 16) + 423;
                        char resourceKey = (char) (21985 - TextUtils.lastIndexOf("", '0', 0));
                        int resourceLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte memberNameLength = (byte) memberNameBytes.length;
                        Object[] memberNameOut = new Object[1];
                        decodeMemberName((byte) 0, memberNameLength, (byte) (memberNameLength - 4), memberNameOut);
                        prepare = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -1116802322, false,
                                (String) memberNameOut[0], new Class[]{Object.class});
                    }
                    ((Method) prepare).invoke(null, prepareArgs);
                    Object[] scanArgs = new Object[3];
                    scanArgs[2] = null;
                    scanArgs[1] = candidates;
                    scanArgs[0] = 0;
                    Object[] scanArgsRef = scanArgs;
                    Object scan = ReflectionCache.cached(-1450663652);
                    if (scan == null) {
                        int resourceIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 164;
                        char resourceKey = (char) (34050 - KeyEvent.normalizeMetaState(0));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int resourceLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4;
                        byte nameStart = (byte) 0;
                        byte nameEnd = (byte) nameStart;
                        Object[] memberNameOut = new Object[1];
                        decodeMemberName(nameStart, nameEnd, (byte) nameEnd, memberNameOut);
                        scan = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -1152235417, false,
                                (String) memberNameOut[0], new Class[]{int.class, Method[].class, List.class});
                    }
                    scanResult = (Long) ((Method) scan).invoke(null, scanArgsRef);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // Mixes the scan result, a fixed seed and this object's identity hash into one
                // long. x ^ -1 is ~x, and (~a | ~b) ^ -1 is a & b, so the terms are AND, OR and
                // NOT combinations scaled by -519, 521, 520 and -1040.
                long seed = 131266814;
                int objectHash = System.identityHashCode(this);
                long weight = 520;
                Interceptor timeoutInterceptor = interceptor;
                long allOnes = -1;
                long seedInverse = seed ^ allOnes;
                long scanInverse = scanResult ^ allOnes;
                int savedHash = identityHash;
                List savedDescriptions = descriptions;
                long objectHashLong = objectHash;
                long hashInverse = objectHashLong ^ allOnes;
                long hashSeedNor = (objectHashLong | seed) ^ allOnes;
                long mixed = -519 * seed + 521 * scanResult
                        + ((seedInverse | scanInverse | hashInverse) ^ allOnes | (scanResult | objectHashLong) ^ allOnes)
                        * weight
                        + -1040 * ((scanInverse | hashInverse) ^ allOnes | hashSeedNor)
                        + weight * (hashSeedNor | ((seedInverse | hashInverse) ^ allOnes | (scanInverse | seed) ^ allOnes))
                        + 995553733;
                int secondHash = System.identityHashCode(this);
                int secondHashInverse = ~secondHash;
                // A fresh Random makes noise differ between runs, so packed, and with it the
                // branches below, can change from one process to the next.
                int noise = new Random().nextInt(1316251902);
                // Java precedence groups this as (high & (285757934 + …)) | (low & (208295141 +
                // …)), because + and * bind tighter than &, which binds tighter than |. Only the
                // high 32 bits of mixed meet the hash terms, and only the low 32 bits meet the
                // noise terms.
                int packed = (int) (mixed >> 32) & 285757934 + (~(secondHashInverse | 0x4084bd43) | 0x15259867) * -1042
                        + (0x4084bd43 | secondHash) * 521
                        + (~(secondHash | 0xeada6798) | 0x49843 | ~(secondHashInverse | 0x55a5bd67)) * 521 | (int) mixed
                        & 208295141 + (~(0xfffa4f69 | ~noise) | ~(0xaa4ff9bf | noise)) * -272
                        + (~(0xddf24e48 | noise) | 0x22080121) * -272 + (~(noise | 0x220db1b7) | 0x8847f89e) * 272;
                // >>> fills with zeros, so flag is the top byte in 0..255 and slotIndex is the low
                // 24 bits. For packed 0x05000000 this gives flag 5 and slotIndex 0; for packed -1
                // it gives 255 and 16777215.
                int flag = packed >>> 24;
                int slotIndex = packed & 0xffffff;
                int enabled;
                if (flag != 0) {
                    enabled = 1;
                } else {
                    enabled = 0;
                }
                Method pick;
                String description;
                List target;
                // slotIndex can never be negative after the mask, so the < 1 test admits only 0,
                // matching the one-element candidates array. && stops before the array is indexed
                // in any other case.
                if (enabled != 0 && slotIndex < 1 && (pick = candidates[slotIndex]) != null) {
                    description = pick.toString();
                    int step = buildTock + 63;
                    buildTick = step % 128;
                    int stepParity = step % 2;
                    target = savedDescriptions;
                } else {
                    target = savedDescriptions;
                    description = null;
                }
                // A null is added when the flag was 0 or the slot was out of range, so the list
                // always grows by exactly one entry here.
                target.add(description);
                // When enabled, flag + 6 lies in 7..261, and factor is zero exactly when the top
                // byte was 0. For flag 5 the factor is 11.
                flag += 6;
                int factor = flag * enabled;
                int encoded = factor ^ savedHash;
                Throwable callbackError;
                callbackFailed: {
                    if (factor != 0) {
                        // XORing savedHash a second time cancels the first XOR and leaves factor.
                        // Widened to long and XORed with a constant whose low 32 bits are zero, it
                        // fills only the low bits, so factor 11 gives 0xc4e9bf7c0000000b.
                        long callbackValue = encoded ^ savedHash ^ 0xc4e9bf7c00000000L;
                        try {
                            Object[] callbackArgs = new Object[2];
                            callbackArgs[1] = -991314051L;
                            callbackArgs[0] = callbackValue;
                            // Class and method names come from decodeCallbackName. The method is
                            // looked up with two long parameters and called statically with
                            // callbackValue and a fixed second long.
                            byte classNameStart = (byte) -1;
                            byte classNameEnd = (byte) -classNameStart;
                            Object[] callbackClassOut = new Object[1];
                            decodeCallbackName(classNameStart, classNameEnd, (byte) classNameEnd, callbackClassOut);
                            Class<?> callbackClass = Class.forName((String) callbackClassOut[0]);
                            byte methodNameStart = (byte) (callbackNameSeed & 3);
                            byte methodNameEnd = (byte) (methodNameStart - 3);
                            Object[] callbackMethodOut = new Object[1];
                            decodeCallbackName(methodNameStart, methodNameEnd, (byte) methodNameEnd, callbackMethodOut);
                            callbackClass.getMethod((String) callbackMethodOut[0], long.class, long.class)
                                    .invoke(null, callbackArgs);
                        } catch (Throwable error) {
                            callbackError = error;
                            break callbackFailed;
                        }
                    }
                    // Builder setters return the same builder, so configured, currentBuilder and
                    // builder all refer to one object. Each timeout is one minute, pings go out
                    // every 20 seconds, and redirects are followed.
                    OkHttpClient.Builder configured = currentBuilder.addInterceptor(timeoutInterceptor)
                            .pingInterval(20000L, TimeUnit.MILLISECONDS).connectTimeout(1L, TimeUnit.MINUTES)
                            .readTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).followRedirects(true);
                    // A second round repeats the whole sequence with its own description list,
                    // identity hash and seed. Its only candidate is a no-argument builder method.
                    List secondDescriptions = new ArrayList<>();
                    int secondIdentityHash = ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
                    // 206 & 0x3d is 12, used as the start index into the builder table. Byte 8 of
                    // that table gives the name length.
                    byte secondNameStart = (byte) (builderNameSeed & 0x3d);
                    byte secondNameEnd = (byte) builderNameBytes[8];
                    Method[] noArgMethods = new Method[1];
                    Object[] secondNameOut = new Object[1];
                    decodeBuilderMethodName(secondNameStart, secondNameEnd, (byte) secondNameEnd, secondNameOut);
                    // getMethod with no parameter types finds a public Builder method that takes
                    // no arguments.
                    noArgMethods[0] = OkHttpClient.Builder.class.getMethod((String) secondNameOut[0]);
                    Method[] secondCandidates = noArgMethods;
                    // Same cache id as the first round. If the first scan stored a method, this
                    // field is no longer null, the loop below is skipped, and that method is
                    // reused.
                    Object secondSlotField = ReflectionCache.cached(-885848810);
                    if (secondSlotField == null) {
                        int resourceIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 423;
                        char resourceKey = (char) (21986 - TextUtils.indexOf("", "", 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int resourceLength = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        byte memberNameLength = (byte) memberNameBytes.length;
                        Object[] memberNameOut = new Object[1];
                        decodeMemberName((byte) 0, memberNameLength, (byte) (memberNameLength - 4), memberNameOut);
                        secondSlotField = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -638981011,
                                false, (String) memberNameOut[0], null);
                    }
                    OkHttpClient.Builder finalBuilder;
                    int keptHash;
                    secondSelected: {
                        if (((Field) secondSlotField).get(null) == null) {
                            int classIndex = TextUtils.indexOf("", "", 0) + 423;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Method[] declaredMethods = ((Class) ReflectionCache.lookupClass(classIndex,
                                    (char) (21986 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)),
                                    5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getDeclaredMethods();
                            int count = declaredMethods.length;
                            int position = 0;
                            while (position < count) {
                                Method method = declaredMethods[position];
                                Throwable lookupError;
                                secondLookupFailed: {
                                    Method[] remaining;
                                    int remainingCount;
                                    boolean matches;
                                    try {
                                        Class<?> memberClass = Class.forName(memberClassName);
                                        char[] getterKey = {};
                                        char getterXor = (char) Gravity.getAbsoluteGravity(0, 0);
                                        char[] getterData = {};
                                        remaining = declaredMethods;
                                        remainingCount = count;
                                        char[] getterTable = {};
                                        int getterOffset = -16777216 - Color.rgb(0, 0, 0);
                                        // finalBuilder and keptHash are copied inside the try for
                                        // the same definite-assignment reason as in the first
                                        // scan, and they are read back at the loop's bottom.
                                        finalBuilder = configured;
                                        Object[] getterOut = new Object[1];
                                        decodeString(getterKey, getterXor, getterData, getterTable, getterOffset,
                                                getterOut);
                                        Object[] getterArgs = {((Integer) memberClass.getMethod((String) getterOut[0], null)
                                                .invoke(method, null)).intValue()};
                                        char[] checkKey = {};
                                        char checkXor = (char) (24138 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        char[] checkData = {};
                                        char[] checkTable = {};
                                        int checkOffset = -1 - android.os.Process.getGidForName("");
                                        Object[] checkClassOut = new Object[1];
                                        decodeString(checkKey, checkXor, checkData, checkTable, checkOffset,
                                                checkClassOut);
                                        Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                                        char[] checkMethodKey = {};
                                        char checkMethodXor = (char) Color.red(0);
                                        char[] checkMethodData = {};
                                        char[] checkMethodTable = {};
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int checkMethodOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                                - 1;
                                        keptHash = secondIdentityHash;
                                        Object[] checkMethodOut = new Object[1];
                                        decodeString(checkMethodKey, checkMethodXor, checkMethodData, checkMethodTable,
                                                checkMethodOffset, checkMethodOut);
                                        matches = (Boolean) checkClass.getMethod((String) checkMethodOut[0], int.class)
                                                .invoke(null, getterArgs);
                                    } catch (Throwable error) {
                                        lookupError = error;
                                        break secondLookupFailed;
                                    }
                                    // The same three checks as the first scan follow. The step
                                    // counter here advances only for methods that pass the boolean
                                    // test.
                                    if (matches) {
                                        int step = buildTick + 81;
                                        buildTock = step % 128;
                                        int stepParity = step % 2;
                                        Class<Long> longType = long.class;
                                        Object returnType;
                                        try {
                                            Class<?> memberClass = Class.forName(memberClassName);
                                            char[] typeKey = {};
                                            char typeXor = (char) (32374 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                            char[] typeData = {};
                                            char[] typeTable = {};
                                            int typeOffset = Color.green(0) + 217278335;
                                            Object[] typeOut = new Object[1];
                                            decodeString(typeKey, typeXor, typeData, typeTable, typeOffset, typeOut);
                                            returnType = memberClass.getMethod((String) typeOut[0], null)
                                                    .invoke(method, null);
                                        } catch (Throwable error) {
                                            lookupError = error;
                                            break secondLookupFailed;
                                        }
                                        if (longType.equals(returnType)) {
                                            Object[] paramTypes;
                                            try {
                                                Class<?> memberClass = Class.forName(memberClassName);
                                                char[] paramsKey = {};
                                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                                char paramsXor = (char) ((elapsedNanos < 0L ? -1
                                                        : elapsedNanos == 0L ? 0 : 1) + 12544);
                                                char[] paramsData = {};
                                                char[] paramsTable = {};
                                                long uptime = SystemClock.uptimeMillis();
                                                int paramsOffset = 1220417687
                                                        - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                                Object[] paramsOut = new Object[1];
                                                decodeString(paramsKey, paramsXor, paramsData, paramsTable,
                                                        paramsOffset, paramsOut);
                                                paramTypes = (Object[]) memberClass.getMethod((String) paramsOut[0], null)
                                                        .invoke(method, null);
                                            } catch (Throwable error) {
                                                lookupError = error;
                                                break secondLookupFailed;
                                            }
                                            if (paramTypes.length == 2 && long.class.equals(paramTypes[0])
                                                    && Class.forName(memberClassName).equals(paramTypes[1])) {
                                                Object slot = ReflectionCache.cached(-885848810);
                                                if (slot == null) {
                                                    int resourceIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                            + 423;
                                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    char resourceKey = (char) (21987 - (actionTimeout < 0L ? -1
                                                            : actionTimeout == 0L ? 0 : 1));
                                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                                    int resourceLength = 6
                                                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                                    byte memberNameLength = (byte) memberNameBytes.length;
                                                    Object[] memberNameOut = new Object[1];
                                                    decodeMemberName((byte) 0, memberNameLength,
                                                            (byte) (memberNameLength - 4), memberNameOut);
                                                    slot = ReflectionCache.create(resourceIndex, resourceKey,
                                                            resourceLength, -638981011, false,
                                                            (String) memberNameOut[0], null);
                                                }
                                                ((Field) slot).set(null, method);
                                                Object currentSlot = ReflectionCache.cached(-885848810);
                                                if (currentSlot == null) {
                                                    int resourceIndex = Color.red(0) + 423;
                                                    char resourceKey = (char) (21985 - MotionEvent.axisFromString(""));
                                                    int resourceLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                                    byte memberNameLength = (byte) memberNameBytes.length;
                                                    Object[] memberNameOut = new Object[1];
                                                    decodeMemberName((byte) 0, memberNameLength,
                                                            (byte) (memberNameLength - 4), memberNameOut);
                                                    currentSlot = ReflectionCache.create(resourceIndex, resourceKey,
                                                            resourceLength, -638981011, false,
                                                            (String) memberNameOut[0], null);
                                                }
                                                Object selectedMethod = ((Field) currentSlot).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = selectedMethod;
                                                    registerArgs[0] = 0L;
                                                    Object[] registerArgsRef = registerArgs;
                                                    Object register = ReflectionCache.cached(-985702782);
                                                    if (register == null) {
                                                        int resourceIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 423;
                                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                                        char resourceKey = (char) ((threadTime < -1L ? -1
                                                                : threadTime == -1L ? 0 : 1) + 21985);
                                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        int resourceLength = (packedPosition < 0L ? -1
                                                                : packedPosition == 0L ? 0 : 1) + 6;
                                                        byte nameStart = (byte) 0;
                                                        byte nameEnd = (byte) (nameStart + 3);
                                                        Object[] memberNameOut = new Object[1];
                                                        decodeMemberName(nameStart, nameEnd, (byte) (nameEnd - 3),
                                                                memberNameOut);
                                                        register = ReflectionCache.create(resourceIndex, resourceKey,
                                                                resourceLength, -672811015, false,
                                                                (String) memberNameOut[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) register).invoke(null, registerArgsRef)).longValue();
                                                    // Registration ends the second scan, and control
                                                    // moves to the shared read of the field below.
                                                    break secondSelected;
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break failed;
                                                }
                                            }
                                        }
                                    }
                                    position++;
                                    declaredMethods = remaining;
                                    count = remainingCount;
                                    configured = finalBuilder;
                                    secondIdentityHash = keptHash;
                                    continue;
                                }
                                // Unwraps InvocationTargetException in the same way as the first
                                // scan's handler.
                                Throwable cause = lookupError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw lookupError;
                            }
                        }
                        // Reached when the field was already set, for example by the first round,
                        // or when no declared method qualified.
                        finalBuilder = configured;
                        keptHash = secondIdentityHash;
                    }
                    Object secondPickedField = ReflectionCache.cached(-885848810);
                    if (secondPickedField == null) {
                        int resourceIndex = 423 - TextUtils.getTrimmedLength("");
                        char resourceKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21986);
                        int resourceLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte memberNameLength = (byte) memberNameBytes.length;
                        Object[] memberNameOut = new Object[1];
                        decodeMemberName((byte) 0, memberNameLength, (byte) (memberNameLength - 4), memberNameOut);
                        secondPickedField = ReflectionCache.create(resourceIndex, resourceKey, resourceLength,
                                -638981011, false, (String) memberNameOut[0], null);
                    }
                    // Holds the method just stored, the one stored by the first round, or null.
                    Object secondPickedMethod = ((Field) secondPickedField).get(null);
                    long secondScanResult;
                    try {
                        Object[] prepareArgs = {secondPickedMethod};
                        Object prepare = ReflectionCache.cached(-1347150955);
                        if (prepare == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int resourceIndex = 424 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            char resourceKey = (char) (21986 - TextUtils.getCapsMode("", 0, 0));
                            int resourceLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                            byte memberNameLength = (byte) memberNameBytes.length;
                            Object[] memberNameOut = new Object[1];
                            decodeMemberName((byte) 0, memberNameLength, (byte) (memberNameLength - 4), memberNameOut);
                            prepare = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -1116802322,
                                    false, (String) memberNameOut[0], new Class[]{Object.class});
                        }
                        ((Method) prepare).invoke(null, prepareArgs);
                        Object[] scanArgs = new Object[3];
                        scanArgs[2] = null;
                        scanArgs[1] = secondCandidates;
                        scanArgs[0] = 0;
                        Object[] scanArgsRef = scanArgs;
                        Object scan = ReflectionCache.cached(-1450663652);
                        if (scan == null) {
                            int resourceIndex = android.os.Process.getGidForName("") + 165;
                            char resourceKey = (char) (34050 - TextUtils.getTrimmedLength(""));
                            int resourceLength = Color.alpha(0) + 5;
                            byte nameStart = (byte) 0;
                            byte nameEnd = (byte) nameStart;
                            Object[] memberNameOut = new Object[1];
                            decodeMemberName(nameStart, nameEnd, (byte) nameEnd, memberNameOut);
                            scan = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -1152235417, false,
                                    (String) memberNameOut[0], new Class[]{int.class, Method[].class, List.class});
                        }
                        secondScanResult = (Long) ((Method) scan).invoke(null, scanArgsRef);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // The second mix uses the JVM's current total heap size instead of the
                    // identity hash, with weights -563, 565, -564, 1128 and 564. The (int) cast
                    // keeps only the low 32 bits of the heap size.
                    long secondSeed = 295173806;
                    int totalMemory = (int) Runtime.getRuntime().totalMemory();
                    long secondSeedInverse = secondSeed ^ allOnes;
                    List secondTarget = secondDescriptions;
                    long memoryLong = totalMemory;
                    long memoryInverse = memoryLong ^ allOnes;
                    long secondMixed = -563 * secondSeed + 565 * secondScanResult
                            + -564 * (secondSeedInverse | (secondScanResult ^ allOnes | memoryInverse) ^ allOnes
                            | (secondScanResult | memoryLong) ^ allOnes)
                            + 1128 * ((secondSeedInverse | secondScanResult | memoryLong) ^ allOnes)
                            + 564 * (allOnes ^ (secondScanResult | secondSeed) | (secondSeedInverse | memoryInverse) ^ allOnes)
                            + 831646741;
                    int thirdHash = System.identityHashCode(this);
                    int thirdHashInverse = ~thirdHash;
                    // The process start time takes the place of the first round's random noise.
                    // The cast likewise keeps only its low 32 bits.
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    // Grouped as in the first round: (high & (-1858494941 + …)) | (low &
                    // (1320243365 + … − 90104400)). The final subtraction belongs to the
                    // right-hand AND operand, not to the whole result.
                    int secondPacked = (int) (secondMixed >> 32) & -1858494941
                            + (~(thirdHashInverse | 0x4d9b0357) | 0xb260aca8 | ~(0xf7f4fdac | thirdHash)) * 717
                            + (~(thirdHash | 0x4d9b0357) | (~(thirdHashInverse | 0xf7f4fdac) | 0xb260aca8)) * 717
                            | (int) secondMixed
                            & 1320243365 + (~(0x42fed3cb | startTime) | 0xad002c20) * 1504
                            + ~(startTime | 0xeffeffeb) * -1504
                            - 90104400;
                    int secondFlag = secondPacked >>> 24;
                    int secondSlotIndex = secondPacked & 0xffffff;
                    int secondEnabled;
                    if (secondFlag != 0) {
                        secondEnabled = 1;
                    } else {
                        secondEnabled = 0;
                    }
                    // multiplier is 1 exactly when secondEnabled is 1, so secondFactor behaves
                    // like factor did in the first round.
                    int multiplier;
                    if (secondEnabled != 0) {
                        int step = buildTock + 103;
                        buildTick = step % 128;
                        int stepParity = step % 2;
                        multiplier = 1;
                    } else {
                        multiplier = 0;
                    }
                    Method secondPick;
                    String secondDescription;
                    if (secondEnabled != 0 && secondSlotIndex < 1
                            && (secondPick = secondCandidates[secondSlotIndex]) != null) {
                        secondDescription = secondPick.toString();
                    } else {
                        secondDescription = null;
                    }
                    secondTarget.add(secondDescription);
                    secondFlag += 6;
                    int secondFactor = secondFlag * multiplier;
                    int secondEncoded = secondFactor ^ keptHash;
                    if (secondFactor != 0) {
                        // keptHash cancels as before, and the low bits of the constant are filled
                        // by secondFactor, so a secondFactor of 7 gives 0x347cee3700000007. The
                        // call is skipped when the top byte was 0.
                        long secondCallbackValue = secondEncoded ^ keptHash ^ 0x347cee3700000000L;
                        try {
                            Object[] callbackArgs = new Object[2];
                            callbackArgs[1] = 880602678L;
                            callbackArgs[0] = secondCallbackValue;
                            byte classNameStart = (byte) -1;
                            byte classNameEnd = (byte) -classNameStart;
                            Object[] callbackClassOut = new Object[1];
                            decodeCallbackName(classNameStart, classNameEnd, (byte) classNameEnd, callbackClassOut);
                            Class<?> callbackClass = Class.forName((String) callbackClassOut[0]);
                            byte methodNameStart = (byte) (callbackNameSeed & 3);
                            byte methodNameEnd = (byte) (methodNameStart - 3);
                            Object[] callbackMethodOut = new Object[1];
                            decodeCallbackName(methodNameStart, methodNameEnd, (byte) methodNameEnd, callbackMethodOut);
                            callbackClass.getMethod((String) callbackMethodOut[0], long.class, long.class)
                                    .invoke(null, callbackArgs);
                        } catch (Throwable error) {
                            callbackError = error;
                            break callbackFailed;
                        }
                    }
                    // finalBuilder is the builder configured after the first round, so the client
                    // carries the timeout interceptor, ping interval, timeouts and redirect
                    // setting.
                    return finalBuilder.build();
                }
                // A callback failure from either round lands here and is rethrown unwrapped.
                Throwable cause = callbackError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callbackError;
            }
            // Registration, preparation and scan failures from either round end here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front of it only lets the method end without
            // a return statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string into out[0].
     */
    private static void decodeString(char[] key, char xor, char[] data, char[] table, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // Shared counter object. Its count field indexes data and result and advances once per
            // character, and its letter field is copied into the key after each character.
            LetterCount letterCount = new LetterCount();
            // Working on copies leaves the caller's arrays unchanged, since the key and table are
            // rewritten for every character.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // key needs at least one element and table at least three. The compound += casts back
            // to char and wraps modulo 65536, so a table entry of 10 with offset 70000 becomes
            // 4474.
            keyCopy[0] ^= xor;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            letterCount.count = 0;
            int step = decodeTock + 55;
            decodeTick = step % 128;
            if (step % 2 != 0) {
                int trap = 5 / 5;
            }
            // Characters are produced strictly in order, because each one rewrites a key slot and
            // a table slot that later characters read.
            while (letterCount.count < dataLength) {
                int loopStep = decodeTick + 13;
                decodeTock = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] firstArgs = {letterCount};
                        // Two reflective helpers take the counter and return the table index and
                        // key index for this character. Both must fall within the copied arrays'
                        // bounds.
                        Object firstCall = ReflectionCache.cached(6814706);
                        if (firstCall == null) {
                            int resourceIndex = (android.os.Process.myTid() >> 22) + 383;
                            float minVolume = AudioTrack.getMinVolume();
                            char resourceKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int resourceLength = TextUtils.indexOf("", '0') + 6;
                            byte nameStart = (byte) -1;
                            byte nameEnd = (byte) (nameStart + 1);
                            firstCall = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, 314380937,
                                    false, decodeCacheName(nameStart, nameEnd, (byte) (nameEnd + 1)),
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) firstCall).invoke(null, firstArgs);
                        Object[] secondArgs = {letterCount};
                        Object secondCall = ReflectionCache.cached(-1340439165);
                        if (secondCall == null) {
                            int resourceIndex = 724 - (ViewConfiguration.getTouchSlop() >> 8);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            secondCall = ReflectionCache.create(resourceIndex,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    -1564447496, false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) secondCall).invoke(null, secondArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // Key slots cycle by position, so count 6 reads keyCopy[2], and the key needs
                    // at least four chars. Even 0xffff × 32718 = 2,144,174,130 stays below
                    // Integer.MAX_VALUE, so the product never overflows.
                    int keyProduct = keyCopy[letterCount.count % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // The three-argument helper receives the counter, the product and the
                        // table char, in the order of the Class array given to create.
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = keyProduct;
                        mixArgs[0] = letterCount;
                        Object mixCall = ReflectionCache.cached(-1517520718);
                        if (mixCall == null) {
                            int resourceIndex = TextUtils.indexOf("", "") + 50;
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            float minVolume = AudioTrack.getMinVolume();
                            mixCall = ReflectionCache.create(resourceIndex,
                                    (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                                    5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -1219063351, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixCall).invoke(null, mixArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // The second product uses the key slot chosen by the second helper, not the
                    // slot chosen by position.
                    int secondProduct = keyCopy[keyIndex] * 32718;
                    char secondTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) secondTableChar;
                        charArgs[0] = secondProduct;
                        Object charCall = ReflectionCache.cached(-1934595589);
                        if (charCall == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int resourceIndex = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 86;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char resourceKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                    + 50007);
                            int resourceLength = Color.red(0) + 5;
                            byte nameStart = (byte) -1;
                            byte nameEnd = (byte) (nameStart + 1);
                            charCall = ReflectionCache.create(resourceIndex, resourceKey, resourceLength, -1637187456,
                                    false, decodeCacheName(nameStart, nameEnd, (byte) nameEnd),
                                    new Class[]{int.class, int.class});
                        }
                        // The two-int helper returns a Character, which then replaces the table
                        // slot at keyIndex.
                        mixedChar = (Character) ((Method) charCall).invoke(null, charArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // Updating the table and key here makes every following character depend on
                    // the ones before it, so characters cannot be decoded out of order.
                    tableCopy[keyIndex] = mixedChar;
                    keyCopy[keyIndex] = letterCount.letter;
                    // The XOR is computed as a long, but the char cast keeps only the low 16 bits.
                    // Only the low 16 bits of each cipher key and its mask affect the result.
                    result[letterCount.count] = (char) (int) (data[letterCount.count] ^ keyCopy[keyIndex]
                            ^ (cipherKeyLong ^ 0x6302962b4038aa7dL)
                            ^ (int) (cipherKeyInt ^ 0x6302962b4038aa7dL)
                            ^ (char) (int) (cipherKeyChar ^ 0x6302962b4038aa7dL));
                    letterCount.count++;
                    int nextStep = decodeTick + 13;
                    decodeTock = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Helper failures are unwrapped the same way as in buildClient before being
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // With empty data the loop never runs, and out[0] becomes an empty string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three keys read by decodeString. The static initializer calls it once, before the
     * client is built.
     */
    static void initCipherKeys() {
        cipherKeyLong = 7134429872213502589L;
        cipherKeyInt = 1077455485;
        cipherKeyChar = '\u5e2e';
    }

    /**
     * The output has length·2+1 bytes. The first is 122 − 56·seed, and each later one subtracts
     * the next table byte, reading from index start+5 upward. A running value of 100 followed by
     * table bytes 3 and -2 yields 100, 97, 99.
     */
    private static String decodeCacheName(byte start, byte length, short seed) {
        int size = length * 2 + 1;
        int value = 122 - seed * 56;
        byte[] source = cacheNameBytes;
        int index = start + 4;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            value = -value + size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                return new String(bytes, 0);
            }
            // value is an int that may drift outside byte range. Only the (byte) cast on write
            // keeps its low 8 bits, so 300 is stored as 44.
            value = -source[index] + value;
            written = next;
        }
    }

    /**
     * Allocates 14 − 9·length bytes, so length must be 0 or 1, giving 14 or 5 bytes; a length of 2
     * gives a negative size and throws NegativeArraySizeException. The first byte is seed + 97,
     * and each next one adds the table byte at start+5 onward plus 5.
     */
    private static void decodeBuilderMethodName(int start, int length, byte seed, Object[] out) {
        int value = seed + 97;
        int scaled = length * 9;
        int index = start + 4;
        byte[] source = builderNameBytes;
        byte[] bytes = new byte[14 - scaled];
        int last = 13 - scaled;
        int written;
        if (source == null) {
            written = 0;
            value = index + value + 5;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            index++;
            // Stops once the byte at position 13 − 9·length has been written, so exactly the
            // array's length is filled before the String is built.
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            value = value + source[index] + 5;
        }
    }

    /**
     * The size is length·3+1 and the first byte is 101 − seed. index starts at 3 − 2·start and is
     * incremented before use, so the first table read is at 4 − 2·start. Every caller passes 0 as
     * the first argument, giving a one-byte result that returns before any table read.
     */
    private static void decodeMemberName(short length, byte seed, byte start, Object[] out) {
        int value = 101 - seed;
        byte[] source = memberNameBytes;
        int index = 3 - start * 2;
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            value += size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            written = next;
        }
    }

    /**
     * last is 4·length, so length·4+1 bytes are written. The first byte is 11·seed + 100, and each
     * next one subtracts the table byte at start+5 onward and then 6.
     */
    private static void decodeCallbackName(byte start, short length, byte seed, Object[] out) {
        int index = start + 4;
        int last = length * 4;
        byte[] source = callbackNameBytes;
        int value = seed * 11 + 100;
        byte[] bytes = new byte[last + 1];
        int written;
        if (source == null) {
            written = 0;
            value = value + -index - 6;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            index++;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            value = value + -source[index] - 6;
        }
    }

    /**
     * T is erased, so the cast has no effect at run time, and the original Throwable, checked or
     * not, is thrown without being declared or wrapped. The RuntimeException return type lets
     * callers write throw sneakyThrow(e) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
