/*
 * Wraps a javax.crypto Cipher so that one object carries the transformation, mode, key and
 * optional parameter spec, and callers chain init() before doFinal() or decryptStream(). init()
 * creates the Cipher with Cipher.getInstance only while the cipher field is null, then initializes
 * it with or without the parameter spec. doFinal() and decryptStream() read that field, so calling
 * either before init() ends in the uninitialized-property exception. Before creating the cipher
 * and before each doFinal, members are fetched through ReflectionCache and a shared static field
 * is read; when it is null, declared methods are scanned and a match is stored there. A long token
 * is then mixed with this object's identity hash to choose whether to record a method description
 * and make one more reflective call. Private static helpers rebuild strings from the static byte
 * and char tables, and the static counters are advanced along every public path.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public final class CipherWrapper {
    /**
     * Source table for buildString; each step reads one byte from it and adds it to the running
     * value.
     */
    private static final byte[] emptyBytes = {};
    private static final int emptyBytesSeed;
    /**
     * sequenceA and sequenceB are written only inside decodeString, each as a sum modulo 128, so
     * they stay in 0..127.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Delta table read by decodeMethodName; its length and one entry are also used as seeds at the
     * call sites in init and doFinal.
     */
    private static final byte[] tableG;
    private static final int tableGSeed;
    /**
     * Delta table read by decodeFieldName; each entry is subtracted from the running value, and
     * its length is passed as a seed when the scanner method is resolved.
     */
    private static final byte[] tableD;
    private static final int tableDSeed;
    /**
     * Delta table read by decodeClassName; entries 4, 19 and 26 also serve as seeds in init and
     * doFinal before any decoding happens.
     */
    private static final byte[] tableA;
    private static final int tableASeed;
    /**
     * counter and counterB are shared by all instances and rewritten from each other in init,
     * doFinal and decryptStream, always reduced modulo 128.
     */
    private static int counter;
    private static int counterB;
    /**
     * When non-null, decodeString maps every char of this table through a resolved method before
     * using it as a lookup alphabet.
     */
    private static char[] charTable;
    /**
     * Passed to a resolved int method in decodeString, and the int it returns is subtracted from
     * every decoded char.
     */
    private static int hashSeed;
    /**
     * useByteTable and useCharTable are set only in the static block, so the byte-array branch of
     * decodeString is the one that runs.
     */
    private static boolean useCharTable;
    private static boolean useByteTable;
    /**
     * Stays null until init() assigns the result of Cipher.getInstance, and the same instance is
     * reused by later init() calls.
     */
    public Cipher cipher;
    private String transformation;
    private int opmode;
    private Key key;
    /**
     * Null when the three-argument constructor is used, which makes init() call the cipher.init
     * overload that takes no parameter spec.
     */
    private AlgorithmParameterSpec params;

    static {
        emptyBytesSeed = 251;
        sequenceA = 0;
        sequenceB = 1;
        tableG = new byte[]{};
        tableGSeed = 108;
        tableD = new byte[]{};
        tableDSeed = 235;
        tableA = new byte[]{};
        tableASeed = 31;
        counter = 0;
        counterB = 1;
        charTable = new char[]{};
        hashSeed = -1946914396;
        useCharTable = true;
        useByteTable = true;
    }

    // Decodes a string from the char table using one of the given index arrays.
    private static void decodeString(byte[] b, char[] c, int offset, int[] indices, Object[] to) {
        try {
            int zero = 2 % 2;
            // Holds the current position (start) and the output length (end), and the same object
            // is passed twice to the resolved per-step method.
            IntRange range = new IntRange();
            char[] chars = charTable;
            Throwable failure;
            decode: {
                // Builds a mapped copy of charTable, one char at a time, by invoking a resolved
                // static int method on each char; the copy replaces chars only after every char
                // maps without error.
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    int step = sequenceB + 25;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < length; index++) {
                        char value = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // A null result from ReflectionCache.get means the method is built
                            // through ReflectionCache.resolve from the derived base, key and count
                            // together with the name made by buildString.
                            Object cached = ReflectionCache.get(1491273686);
                            if (cached == null) {
                                int base = 378 - Drawable.resolveOpacity(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The nested ternary is the signum of the timeout (-1, 0 or 1),
                                // and this pattern recurs throughout the class wherever a key,
                                // base or count is derived.
                                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1);
                                int count = TextUtils.indexOf("", '0', 0, 0) + 6;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                cached = ReflectionCache.resolve(base, key, count, 1245310637, false,
                                        buildString(first, second, (byte) (second - 2)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Saves the error and leaves the whole decode block, so the shared
                            // handler after the block unwraps the cause and rethrows it.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                // Computes the shift that is subtracted from every output char by invoking a
                // resolved one-int method with hashSeed.
                int seed = hashSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object cached = ReflectionCache.get(-851435290);
                    if (cached == null) {
                        int base = Color.blue(0) + 199;
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 34155);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int count = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        cached = ReflectionCache.resolve(base, key, count, -543503971, false,
                                buildString(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invoke wraps a target's exception in InvocationTargetException,
                    // so the cause is rethrown when there is one and the wrapper itself otherwise.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Both parity branches below allocate the same array of b.length, so the parity
                // only changes sequenceA.
                if (useByteTable) {
                    int step = sequenceB + 81;
                    sequenceA = step % 128;
                    char[] result;
                    if (step % 2 != 0) {
                        range.end = b.length;
                        result = new char[range.end];
                    } else {
                        range.end = b.length;
                        result = new char[range.end];
                    }
                    range.start = 0;
                    while (range.start < range.end) {
                        // Reads b from its end: output i takes chars[b[len-1-i] + offset] minus
                        // shift, so for b = {2, 5} and offset 0 the result is chars[5]-shift then
                        // chars[2]-shift.
                        result[range.start] = (char) (chars[b[range.end - 1 - range.start] + offset] - shift);
                        try {
                            // range.start is never incremented in this loop body, so the loop
                            // moves forward only through the method invoked with range.
                            Object[] args = {range, range};
                            Object cached = ReflectionCache.get(1792232240);
                            if (cached == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int base = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 226;
                                float minVolume = AudioTrack.getMinVolume();
                                char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40529);
                                int count = 6 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                cached = ReflectionCache.resolve(base, key, count, 2013897291, false,
                                        buildString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The decoded string is returned through to[0], which is why every caller
                    // passes a one-element Object array.
                    to[0] = new String(result);
                    return;
                }
                // This branch walks indices in reverse, subtracts offset instead of adding it, and
                // advances range.start itself.
                if (!useCharTable) {
                    range.end = indices.length;
                    char[] result = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        result[range.start] = (char) (chars[indices[range.end - 1 - range.start] - offset] - shift);
                        range.start++;
                    }
                    to[0] = new String(result);
                    return;
                }
                // Walks c in reverse with offset subtracted; as in the byte branch, progress
                // depends on the invoked method, and the sequence counters are updated after each
                // step.
                range.end = c.length;
                char[] result = new char[range.end];
                range.start = 0;
                while (range.start < range.end) {
                    result[range.start] = (char) (chars[c[range.end - 1 - range.start] - offset] - shift);
                    try {
                        Object[] args = {range, range};
                        Object cached = ReflectionCache.get(1792232240);
                        if (cached == null) {
                            int base = -16776989 - Color.rgb(0, 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) (40528
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int count = 7 - TextUtils.indexOf("", "", 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            cached = ReflectionCache.resolve(base, key, count, 2013897291, false,
                                    buildString(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int step = sequenceA + 15;
                    sequenceB = step % 128;
                    int parity = step % 2;
                }
                to[0] = new String(result);
                return;
            }
            // Reached only through a break out of decode; an InvocationTargetException is
            // unwrapped to its cause before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow, so the method
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }

    public CipherWrapper(String transformation, int opmode, Key key) {
        // Kotlin's parameter check throws when transformation is null; opmode and key are stored
        // without checks.
        Intrinsics.checkNotNullParameter(transformation, "");
        this.transformation = transformation;
        this.opmode = opmode;
        this.key = key;
    }

    public CipherWrapper(String transformation, int opmode, Key key, AlgorithmParameterSpec params) {
        // Delegates the common fields to the three-argument constructor and then adds the spec;
        // the second null check repeats the delegated one.
        this(transformation, opmode, key);
        Intrinsics.checkNotNullParameter(transformation, "");
        this.params = params;
    }

    public final CipherWrapper init() {
        try {
            int zero = 2 % 2;
            int step = counterB + 5;
            CipherWrapper.counter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // The create block runs only while cipher is null, so a second init() skips straight
            // to re-initializing the existing Cipher.
            create: {
                if (this.cipher == null) {
                    String transformation = this.transformation;
                    // Collects one method description per pass, or null, and is local to this
                    // call.
                    List frames = new ArrayList<>();
                    // The identity hash is fetched reflectively here and later XORed into the
                    // argument of the optional extra call.
                    int identity = ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
                    // A class name and a method name are rebuilt from tableA, and the single
                    // method found on that class (taking one String) becomes the only element of
                    // targets.
                    byte[] table = tableA;
                    byte first = (byte) -table[26];
                    byte second = (byte) (first + 1);
                    Method[] methods = new Method[1];
                    Object[] className = new Object[1];
                    decodeClassName(first, second, (byte) (second - 4), className);
                    Class<?> decoded = Class.forName((String) className[0]);
                    byte third = table[4];
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    decodeClassName(fourth, (byte) (fourth - 1), (byte) third, methodName);
                    methods[0] = decoded.getMethod((String) methodName[0], String.class);
                    Method[] targets = methods;
                    // ReflectionCache is queried by id for the static Field used as a shared slot;
                    // a null result leads to resolving it from the decoded field name.
                    Object cached = ReflectionCache.get(-885848810);
                    if (cached == null) {
                        int base = 423 - View.MeasureSpec.getSize(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (21986
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int count = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(low, high, (byte) high, fieldName);
                        cached = ReflectionCache.resolve(base, key, count, -638981011, false, (String) fieldName[0], null);
                    }
                    Throwable failure;
                    lookup: {
                        // The declared-method scan runs only while the shared static field is
                        // null; once a match has been stored, later calls skip to the token step.
                        if (((Field) cached).get(null) == null) {
                            int turn = counterB + 23;
                            CipherWrapper.counter = turn % 128;
                            Method[] declaredMethods;
                            int length;
                            // Both branches load a class through ReflectionCache.loadClass and
                            // list its declared methods; the branch depends only on the parity of
                            // the counter sum.
                            if (turn % 2 != 0) {
                                declaredMethods = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 423,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21987),
                                        5 - View.MeasureSpec.getMode(0))).getDeclaredMethods();
                                length = declaredMethods.length;
                            } else {
                                declaredMethods = ((Class) ReflectionCache.loadClass(422 - android.os.Process.getGidForName(""),
                                        (char) (21986 - TextUtils.indexOf("", "", 0)),
                                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredMethods();
                                length = declaredMethods.length;
                            }
                            int index = 0;
                            // For each declared method, an int from a name-decoded getter is
                            // passed to a boolean helper, and only methods passing that test have
                            // their return and parameter types checked.
                            while (index < length) {
                                Method method = declaredMethods[index];
                                Throwable error;
                                check: {
                                    boolean booleanValue;
                                    try {
                                        byte[] classBytes = {};
                                        int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                                        Object[] classOut = new Object[1];
                                        decodeString(classBytes, null, classIndex, null, classOut);
                                        Class<?> type = Class.forName((String) classOut[0]);
                                        byte[] getterBytes = {};
                                        int getterIndex = TextUtils.indexOf("", '0', 0, 0) + 128;
                                        Object[] getterOut = new Object[1];
                                        decodeString(getterBytes, null, getterIndex, null, getterOut);
                                        Object[] args = {((Integer) type.getMethod((String) getterOut[0], null)
                                                .invoke(method, null)).intValue()};
                                        byte[] helperBytes = {};
                                        int helperIndex = ExpandableListView.getPackedPositionChild(0L) + 128;
                                        Object[] helperOut = new Object[1];
                                        decodeString(helperBytes, null, helperIndex, null, helperOut);
                                        Class<?> helper = Class.forName((String) helperOut[0]);
                                        byte[] testBytes = {};
                                        int testIndex = TextUtils.lastIndexOf("", '0', 0) + 128;
                                        Object[] testOut = new Object[1];
                                        decodeString(testBytes, null, testIndex, null, testOut);
                                        booleanValue = (Boolean) helper.getMethod((String) testOut[0], int.class)
                                                .invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break check;
                                    }
                                    matched: {
                                        if (booleanValue) {
                                            Class<Long> longType = long.class;
                                            Object returnType;
                                            try {
                                                byte[] classBytes = {};
                                                int classIndex = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                Object[] classOut = new Object[1];
                                                decodeString(classBytes, null, classIndex, null, classOut);
                                                Class<?> type = Class.forName((String) classOut[0]);
                                                byte[] getterBytes = {};
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                int getterIndex = (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
                                                Object[] getterOut = new Object[1];
                                                decodeString(getterBytes, null, getterIndex, null, getterOut);
                                                returnType = type.getMethod((String) getterOut[0], null).invoke(method, null);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break check;
                                            }
                                            // Only methods whose return type is the primitive long
                                            // go on to the parameter check.
                                            if (longType.equals(returnType)) {
                                                Object[] parameterTypes;
                                                try {
                                                    byte[] classBytes = {};
                                                    float pointLength = PointF.length(0.0F, 0.0F);
                                                    int classIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127;
                                                    Object[] classOut = new Object[1];
                                                    decodeString(classBytes, null, classIndex, null, classOut);
                                                    Class<?> type = Class.forName((String) classOut[0]);
                                                    byte[] getterBytes = {};
                                                    int getterIndex = 127 - View.combineMeasuredStates(0, 0);
                                                    Object[] getterOut = new Object[1];
                                                    decodeString(getterBytes, null, getterIndex, null, getterOut);
                                                    parameterTypes = (Object[]) type.getMethod((String) getterOut[0], null)
                                                            .invoke(method, null);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break check;
                                                }
                                                // A match needs exactly two parameters, the first a
                                                // primitive long and the second equal to a class
                                                // whose name is decoded from a table index.
                                                if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                                    int round = counterB + 57;
                                                    CipherWrapper.counter = round % 128;
                                                    // The two parity branches decode the expected
                                                    // second-parameter class from different indices, and
                                                    // a mismatch leaves the matched block so the scan
                                                    // moves to the next method.
                                                    if (round % 2 != 0) {
                                                        byte[] typeBytes = {};
                                                        int typeIndex = 84 - ImageFormat.getBitsPerPixel(0);
                                                        Object[] typeOut = new Object[1];
                                                        decodeString(typeBytes, null, typeIndex, null, typeOut);
                                                        if (!Class.forName((String) typeOut[0]).equals(parameterTypes[1])) {
                                                            break matched;
                                                        }
                                                    } else {
                                                        byte[] typeBytes = {};
                                                        int typeIndex = 126 - ImageFormat.getBitsPerPixel(0);
                                                        Object[] typeOut = new Object[1];
                                                        decodeString(typeBytes, null, typeIndex, null, typeOut);
                                                        if (!Class.forName((String) typeOut[0]).equals(parameterTypes[1])) {
                                                            break matched;
                                                        }
                                                    }
                                                    Object slot = ReflectionCache.get(-885848810);
                                                    if (slot == null) {
                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                        int base = (elapsedRealtime < 0L ? -1
                                                                : elapsedRealtime == 0L ? 0 : 1) + 422;
                                                        char key = (char) (21985 - TextUtils.indexOf("", '0', 0));
                                                        int count = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                        byte low = (byte) -1;
                                                        byte high = (byte) (low + 1);
                                                        Object[] fieldName = new Object[1];
                                                        decodeFieldName(low, high, (byte) high, fieldName);
                                                        slot = ReflectionCache.resolve(base, key, count, -638981011, false,
                                                                (String) fieldName[0], null);
                                                    }
                                                    ((Field) slot).set(null, method);
                                                    Object slotAgain = ReflectionCache.get(-885848810);
                                                    if (slotAgain == null) {
                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                        int base = (currentThreadTimeMillis < -1L ? -1
                                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 422;
                                                        char key = (char) (21986
                                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                        int count = (elapsedRealtimeNanos < 0L ? -1
                                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                                        byte low = (byte) -1;
                                                        byte high = (byte) (low + 1);
                                                        Object[] fieldName = new Object[1];
                                                        decodeFieldName(low, high, (byte) high, fieldName);
                                                        slotAgain = ReflectionCache.resolve(base, key, count, -638981011, false,
                                                                (String) fieldName[0], null);
                                                    }
                                                    // The field is looked up and read again after the
                                                    // write, and the value read is what gets passed on.
                                                    Object stored = ((Field) slotAgain).get(null);
                                                    try {
                                                        // Invokes a resolved (long, Method) method with 0L
                                                        // and the stored method; its long result is
                                                        // discarded, and the following break ends the scan
                                                        // after the first match.
                                                        Object[] callArgs = new Object[2];
                                                        callArgs[1] = stored;
                                                        callArgs[0] = 0L;
                                                        Object[] invokeArgs = callArgs;
                                                        Object invoker = ReflectionCache.get(-985702782);
                                                        if (invoker == null) {
                                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                            int base = 424 - (elapsedRealtimeNanos < 0L ? -1
                                                                    : elapsedRealtimeNanos == 0L ? 0 : 1);
                                                            float keyLength = PointF.length(0.0F, 0.0F);
                                                            char key = (char) ((keyLength > 0.0F ? 1
                                                                    : keyLength == 0.0F ? 0 : -1) + 21986);
                                                            float countLength = PointF.length(0.0F, 0.0F);
                                                            int count = (countLength > 0.0F ? 1 : countLength == 0.0F ? 0 : -1) + 5;
                                                            byte low = (byte) -1;
                                                            byte high = (byte) (low + 1);
                                                            Object[] memberName = new Object[1];
                                                            decodeFieldName(low, high, (byte) (high + 1), memberName);
                                                            invoker = ReflectionCache.resolve(base, key, count, -672811015, false,
                                                                    (String) memberName[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        ((Long) ((Method) invoker).invoke(null, invokeArgs)).longValue();
                                                        break;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break lookup;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Methods that fail any check fall through to here and the
                                    // scan continues with the next index.
                                    index++;
                                    continue;
                                }
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        Object slot = ReflectionCache.get(-885848810);
                        if (slot == null) {
                            int base = TextUtils.indexOf("", "") + 423;
                            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21987);
                            int count = 5 - KeyEvent.getDeadChar(0, 0);
                            byte low = (byte) -1;
                            byte high = (byte) (low + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(low, high, (byte) high, fieldName);
                            slot = ReflectionCache.resolve(base, key, count, -638981011, false, (String) fieldName[0], null);
                        }
                        // Whatever the shared field holds is passed to a one-Object checker before
                        // the scanner runs.
                        Object current = ((Field) slot).get(null);
                        long token;
                        try {
                            Object[] args = {current};
                            Object checker = ReflectionCache.get(-1347150955);
                            if (checker == null) {
                                int base = 422 - TextUtils.lastIndexOf("", '0');
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21986);
                                int count = KeyEvent.keyCodeFromString("") + 5;
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] memberName = new Object[1];
                                decodeFieldName(low, high, (byte) high, memberName);
                                checker = ReflectionCache.resolve(base, key, count, -1116802322, false,
                                        (String) memberName[0], new Class[]{Object.class});
                            }
                            ((Method) checker).invoke(null, args);
                            // The scanner gets (0, targets, null) and its long return value
                            // becomes the token mixed below.
                            Object[] scanArgs = new Object[3];
                            scanArgs[2] = null;
                            scanArgs[1] = targets;
                            scanArgs[0] = 0;
                            Object[] scanArguments = scanArgs;
                            Object scanner = ReflectionCache.get(-1450663652);
                            if (scanner == null) {
                                int base = 163 - TextUtils.lastIndexOf("", '0', 0);
                                char key = (char) (34050 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int count = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                byte low = (byte) -1;
                                byte size = (byte) tableD.length;
                                Object[] memberName = new Object[1];
                                decodeFieldName(low, (byte) (low + 1), size, memberName);
                                scanner = ReflectionCache.resolve(base, key, count, -1152235417, false,
                                        (String) memberName[0], new Class[]{int.class, Method[].class, List.class});
                            }
                            token = (Long) ((Method) scanner).invoke(null, scanArguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break lookup;
                        }
                        // Combines the fixed constant, the token and the identity hash into a
                        // 64-bit value using only multiplication, addition, OR and XOR with
                        // all-ones (bitwise NOT).
                        long constant = 340378360;
                        int identityHash = System.identityHashCode(this);
                        long factor = -949;
                        long allBits = -1;
                        long identityLong = identityHash;
                        long identityInverted = identityLong ^ allBits;
                        long mixed = factor * constant + factor * token
                                + 1900 * ((token ^ allBits | identityInverted) ^ allBits | (constant ^ allBits | identityLong) ^ allBits)
                                + -950 * ((identityInverted | constant) ^ allBits | (token | identityLong) ^ allBits)
                                + 950 * ((identityLong | constant) ^ allBits | (identityInverted | token) ^ allBits) + 786442187;
                        int identityAgain = System.identityHashCode(this);
                        // The uid-dependent mask and a second identity hash go into the masks that
                        // select bits from the low and high halves of mixed when packed is formed.
                        int uidMask = ~(android.os.Process.myUid() | 0xf1c80d6c);
                        int packed = (int) mixed & 1097990815 + (0x47726316 | uidMask) * -220 + (uidMask | 0x6326212) * 220
                                + 2078574374
                                | (int) (mixed >> 32) & 1927940246 + ~(~identityAgain | 0xdfbaffab) * 433
                                + (~(0x64cd0cd4 | identityAgain) | 0x45889d80) * -433
                                + (~(identityAgain | 0x45889d80) | 0x44880c80) * 433;
                        // The top 8 bits of packed act as a flag and the low 24 bits as an index
                        // into targets; for example packed 0x01000000 gives flag 1 and index 0.
                        int flag = packed >>> 24;
                        int slotIndex = packed & 0xffffff;
                        int enabled;
                        if (flag != 0) {
                            enabled = 1;
                        } else {
                            enabled = 0;
                        }
                        Method picked;
                        String description;
                        // Only index 0 is accepted because targets has one element; a disabled
                        // flag, any larger index or a null entry records null instead.
                        if (enabled != 0 && slotIndex < 1 && (picked = targets[slotIndex]) != null) {
                            description = picked.toString();
                        } else {
                            description = null;
                        }
                        frames.add(description);
                        // Adding 6 makes product nonzero whenever enabled is 1, since flag is at
                        // least 1 then; for example flag 1 gives product 7.
                        flag += 6;
                        int product = flag * enabled;
                        int masked = product ^ identity;
                        if (product != 0) {
                            // XORing with identity twice cancels out, so the low bits of argument
                            // equal product; with product 7 the argument is 7 XOR the fixed high
                            // constant.
                            long argument = masked ^ identity ^ 0xa6202db000000000L;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = -1507840591L;
                                callArgs[0] = argument;
                                byte low = (byte) 0;
                                byte high = (byte) (low + 4);
                                Object[] classOut = new Object[1];
                                // Class and method names for the extra (long, long) call are
                                // rebuilt from tableG, and any failure is unwrapped and rethrown.
                                decodeMethodName(low, high, (byte) high, classOut);
                                Class<?> target = Class.forName((String) classOut[0]);
                                byte size = (byte) tableG.length;
                                Object[] methodOut = new Object[1];
                                decodeMethodName(size, low, (byte) low, methodOut);
                                target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int next = CipherWrapper.counter + 47;
                            counterB = next % 128;
                            int parity = next % 2;
                        }
                        // Cipher.getInstance throws when no provider supports the transformation,
                        // and in that case the cipher field is not assigned.
                        Cipher instance = Cipher.getInstance(transformation);
                        Intrinsics.checkNotNullExpressionValue(instance, "");
                        Intrinsics.checkNotNullParameter(instance, "");
                        this.cipher = instance;
                        break create;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // A non-null spec selects cipher.init(opmode, key, params); otherwise the two-argument
            // init is used.
            if (params != null) {
                int tally = CipherWrapper.counter;
                int turn = tally + 39;
                counterB = turn % 128;
                int parity = turn % 2;
                Cipher current = this.cipher;
                Cipher cipher;
                // A null cipher here leads to the Kotlin uninitialized-property exception, which
                // throws before cipher.init is reached.
                if (current != null) {
                    tally += 47;
                    counterB = tally % 128;
                    if (tally % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    cipher = current;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    cipher = null;
                }
                cipher.init(this.opmode, key, params);
            } else {
                Cipher current = this.cipher;
                Cipher cipher;
                if (current != null) {
                    int turn = counterB + 103;
                    CipherWrapper.counter = turn % 128;
                    if (turn % 2 != 0) {
                        int crash = 49 / 0;
                    }
                    cipher = current;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    cipher = null;
                }
                // Re-initializing resets the Cipher's state, so each init() call starts a fresh
                // operation with the stored mode and key.
                cipher.init(this.opmode, key);
            }
            // Returns this so calls can be chained, for example new CipherWrapper(t, mode,
            // k).init().doFinal(data).
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final byte[] doFinal(byte[] bytes) {
        try {
            int zero = 2 % 2;
            // doFinal needs init() to have run first; with cipher still null the Kotlin exception
            // is thrown before any other work.
            Cipher cipher = this.cipher;
            if (cipher != null) {
                int step = counter + 3;
                CipherWrapper.counterB = step % 128;
                int parity = step % 2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
                cipher = null;
            }
            List frames = new ArrayList<>();
            int identity = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue();
            // As in init, names are rebuilt from tableA, but the target method found here takes a
            // byte[] rather than a String.
            byte[] table = tableA;
            byte first = (byte) -table[26];
            byte second = (byte) (first + 1);
            Method[] methods = new Method[1];
            Object[] className = new Object[1];
            decodeClassName(first, second, (byte) (second - 4), className);
            Class<?> decoded = Class.forName((String) className[0]);
            byte third = table[4];
            byte fourth = (byte) table[19];
            Object[] methodName = new Object[1];
            decodeClassName((byte) (third - 1), (byte) third, fourth, methodName);
            methods[0] = decoded.getMethod((String) methodName[0], byte[].class);
            Method[] targets = methods;
            Object cached = ReflectionCache.get(-885848810);
            if (cached == null) {
                int base = 423 - TextUtils.indexOf("", "");
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21986);
                int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                byte low = (byte) -1;
                byte high = (byte) (low + 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(low, high, (byte) high, fieldName);
                cached = ReflectionCache.resolve(base, key, count, -638981011, false, (String) fieldName[0], null);
            }
            Throwable failure;
            lookup: {
                // This is the same shared-field check as in init, so a method stored during init
                // also skips this scan.
                if (((Field) cached).get(null) == null) {
                    int turn = counter + 25;
                    CipherWrapper.counterB = turn % 128;
                    int parity = turn % 2;
                    // The class whose declared methods are scanned comes from
                    // ReflectionCache.loadClass with derived base, key and count.
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 423,
                            (char) (21985 - TextUtils.indexOf("", '0', 0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5)).getDeclaredMethods();
                    int length = declaredMethods.length;
                    int index = 0;
                    while (index < length) {
                        Method method = declaredMethods[index];
                        Throwable error;
                        check: {
                            boolean booleanValue;
                            // Each decoded name feeds the next step: one class, one int getter on
                            // the Method, one boolean helper, then that helper's test on the int.
                            try {
                                byte[] classBytes = {};
                                int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                                Object[] classOut = new Object[1];
                                decodeString(classBytes, null, classIndex, null, classOut);
                                Class<?> type = Class.forName((String) classOut[0]);
                                byte[] getterBytes = {};
                                int getterIndex = 126 - TextUtils.lastIndexOf("", '0', 0);
                                Object[] getterOut = new Object[1];
                                decodeString(getterBytes, null, getterIndex, null, getterOut);
                                Object[] args = {((Integer) type.getMethod((String) getterOut[0], null).invoke(method, null))
                                        .intValue()};
                                byte[] helperBytes = {};
                                int helperIndex = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                Object[] helperOut = new Object[1];
                                decodeString(helperBytes, null, helperIndex, null, helperOut);
                                Class<?> helper = Class.forName((String) helperOut[0]);
                                byte[] testBytes = {};
                                int testIndex = 126 - android.os.Process.getGidForName("");
                                Object[] testOut = new Object[1];
                                decodeString(testBytes, null, testIndex, null, testOut);
                                booleanValue = (Boolean) helper.getMethod((String) testOut[0], int.class).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break check;
                            }
                            if (booleanValue) {
                                int round = counter + 83;
                                CipherWrapper.counterB = round % 128;
                                int roundParity = round % 2;
                                Class<Long> longType = long.class;
                                Object returnType;
                                try {
                                    byte[] classBytes = {};
                                    int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                                    Object[] classOut = new Object[1];
                                    decodeString(classBytes, null, classIndex, null, classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    byte[] getterBytes = {};
                                    int getterIndex = 127 - TextUtils.indexOf("", "", 0, 0);
                                    Object[] getterOut = new Object[1];
                                    decodeString(getterBytes, null, getterIndex, null, getterOut);
                                    returnType = type.getMethod((String) getterOut[0], null).invoke(method, null);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break check;
                                }
                                // The same filter as in init applies: a long return type, then two
                                // parameters with the first a primitive long and the second a
                                // decoded class.
                                if (longType.equals(returnType)) {
                                    int again = counter + 3;
                                    CipherWrapper.counterB = again % 128;
                                    int againParity = again % 2;
                                    Object[] parameterTypes;
                                    try {
                                        byte[] classBytes = {};
                                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                                        Object[] classOut = new Object[1];
                                        decodeString(classBytes, null, classIndex, null, classOut);
                                        Class<?> type = Class.forName((String) classOut[0]);
                                        byte[] getterBytes = {};
                                        int getterIndex = TextUtils.lastIndexOf("", '0', 0) + 128;
                                        Object[] getterOut = new Object[1];
                                        decodeString(getterBytes, null, getterIndex, null, getterOut);
                                        parameterTypes = (Object[]) type.getMethod((String) getterOut[0], null).invoke(method, null);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break check;
                                    }
                                    if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                        int pass = CipherWrapper.counterB + 65;
                                        counter = pass % 128;
                                        int passParity = pass % 2;
                                        byte[] typeBytes = {};
                                        int typeIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                                        Object[] typeOut = new Object[1];
                                        decodeString(typeBytes, null, typeIndex, null, typeOut);
                                        if (Class.forName((String) typeOut[0]).equals(parameterTypes[1])) {
                                            int branch = CipherWrapper.counterB + 117;
                                            counter = branch % 128;
                                            Long stamp;
                                            // Both parity branches store the matched method in the
                                            // shared field, read it back and pass (0L, method) to
                                            // the resolved invoker; they differ only in how the
                                            // cache ids are derived.
                                            if (branch % 2 != 0) {
                                                Object slot = ReflectionCache.get(-885848810);
                                                if (slot == null) {
                                                    int base = 423 - View.combineMeasuredStates(0, 0);
                                                    char key = (char) (21986 - (ViewConfiguration.getEdgeSlop() >> 16));
                                                    int count = TextUtils.getOffsetAfter("", 0) + 5;
                                                    byte low = (byte) -1;
                                                    byte high = (byte) (low + 1);
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(low, high, (byte) high, fieldName);
                                                    slot = ReflectionCache.resolve(base, key, count, -638981011, false,
                                                            (String) fieldName[0], null);
                                                }
                                                ((Field) slot).set(null, method);
                                                Object slotAgain = ReflectionCache.get(-885848810);
                                                if (slotAgain == null) {
                                                    int base = TextUtils.getOffsetAfter("", 0) + 423;
                                                    char key = (char) (21985 - TextUtils.lastIndexOf("", '0'));
                                                    int count = Color.blue(0) + 5;
                                                    byte low = (byte) -1;
                                                    byte high = (byte) (low + 1);
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(low, high, (byte) high, fieldName);
                                                    slotAgain = ReflectionCache.resolve(base, key, count, -638981011, false,
                                                            (String) fieldName[0], null);
                                                }
                                                Object stored = ((Field) slotAgain).get(null);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = stored;
                                                    callArgs[0] = 0L;
                                                    Object[] invokeArgs = callArgs;
                                                    Object invoker = ReflectionCache.get(-985702782);
                                                    if (invoker == null) {
                                                        int base = 422 - TextUtils.lastIndexOf("", '0', 0);
                                                        char key = (char) (21985 - TextUtils.lastIndexOf("", '0', 0, 0));
                                                        int count = View.MeasureSpec.getMode(0) + 5;
                                                        byte low = (byte) -1;
                                                        byte high = (byte) (low + 1);
                                                        Object[] memberName = new Object[1];
                                                        decodeFieldName(low, high, (byte) (high + 1), memberName);
                                                        invoker = ReflectionCache.resolve(base, key, count, -672811015, false,
                                                                (String) memberName[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    stamp = (Long) ((Method) invoker).invoke(null, invokeArgs);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break lookup;
                                                }
                                            } else {
                                                Object slot = ReflectionCache.get(-885848810);
                                                if (slot == null) {
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    int base = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                            + 422;
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    char key = (char) (21986
                                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    int count = (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1) + 4;
                                                    byte low = (byte) -1;
                                                    byte high = (byte) (low + 1);
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(low, high, (byte) high, fieldName);
                                                    slot = ReflectionCache.resolve(base, key, count, -638981011, false,
                                                            (String) fieldName[0], null);
                                                }
                                                ((Field) slot).set(null, method);
                                                Object slotAgain = ReflectionCache.get(-885848810);
                                                if (slotAgain == null) {
                                                    int base = 422 - TextUtils.indexOf("", '0', 0, 0);
                                                    char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8)
                                                            + 21986);
                                                    int count = View.MeasureSpec.getSize(0) + 5;
                                                    byte low = (byte) -1;
                                                    byte high = (byte) (low + 1);
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(low, high, (byte) high, fieldName);
                                                    slotAgain = ReflectionCache.resolve(base, key, count, -638981011, false,
                                                            (String) fieldName[0], null);
                                                }
                                                Object stored = ((Field) slotAgain).get(null);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = stored;
                                                    callArgs[0] = 0L;
                                                    Object[] invokeArgs = callArgs;
                                                    Object invoker = ReflectionCache.get(-985702782);
                                                    if (invoker == null) {
                                                        int base = 422 - TextUtils.lastIndexOf("", '0');
                                                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 21987);
                                                        int count = MotionEvent.axisFromString("") + 6;
                                                        byte low = (byte) -1;
                                                        byte high = (byte) (low + 1);
                                                        Object[] memberName = new Object[1];
                                                        decodeFieldName(low, high, (byte) (high + 1), memberName);
                                                        invoker = ReflectionCache.resolve(base, key, count, -672811015, false,
                                                                (String) memberName[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    stamp = (Long) ((Method) invoker).invoke(null, invokeArgs);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break lookup;
                                                }
                                            }
                                            // Unboxing the stamp throws if the invoker returned
                                            // null; otherwise break ends the scan after the first
                                            // stored match.
                                            try {
                                                stamp.longValue();
                                                break;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break lookup;
                                            }
                                        }
                                    }
                                }
                            }
                            // Methods failing a check are skipped; reflection errors leave the
                            // check block and are rethrown after unwrapping.
                            index++;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                Object slot = ReflectionCache.get(-885848810);
                if (slot == null) {
                    int base = KeyEvent.normalizeMetaState(0) + 423;
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21986);
                    int count = MotionEvent.axisFromString("") + 6;
                    byte low = (byte) -1;
                    byte high = (byte) (low + 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(low, high, (byte) high, fieldName);
                    slot = ReflectionCache.resolve(base, key, count, -638981011, false, (String) fieldName[0], null);
                }
                // The shared field value goes to the checker, then the scanner with (0, targets,
                // null) yields the token.
                Object current = ((Field) slot).get(null);
                long token;
                try {
                    Object[] args = {current};
                    Object checker = ReflectionCache.get(-1347150955);
                    if (checker == null) {
                        int base = (ViewConfiguration.getTapTimeout() >> 16) + 423;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (21986
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int count = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        Object[] memberName = new Object[1];
                        decodeFieldName(low, high, (byte) high, memberName);
                        checker = ReflectionCache.resolve(base, key, count, -1116802322, false, (String) memberName[0],
                                new Class[]{Object.class});
                    }
                    ((Method) checker).invoke(null, args);
                    Object[] scanArgs = new Object[3];
                    scanArgs[2] = null;
                    scanArgs[1] = targets;
                    scanArgs[0] = 0;
                    Object[] scanArguments = scanArgs;
                    Object scanner = ReflectionCache.get(-1450663652);
                    if (scanner == null) {
                        int base = Color.alpha(0) + 164;
                        char key = (char) (34050 - Color.green(0));
                        int count = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte low = (byte) -1;
                        byte size = (byte) tableD.length;
                        Object[] memberName = new Object[1];
                        decodeFieldName(low, (byte) (low + 1), size, memberName);
                        scanner = ReflectionCache.resolve(base, key, count, -1152235417, false, (String) memberName[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    token = (Long) ((Method) scanner).invoke(null, scanArguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                // The token mixing differs from init in its constant, coefficients and offset, but
                // it is still built from the token, the identity hash and bitwise NOT.
                long constant = -409715195;
                int identityHash = System.identityHashCode(this);
                long allBits = -1;
                long tokenInverted = token ^ allBits;
                long identityLong = identityHash;
                long identityInverted = identityLong ^ allBits;
                long partial = (identityInverted | token) ^ allBits;
                List savedFrames = frames;
                int savedIdentity = identity;
                long factor = 516;
                long constantInverted = constant ^ allBits;
                long mixed = -515 * constant + 517 * token
                        + -516 * ((tokenInverted | identityLong) ^ allBits | (identityInverted | constant) ^ allBits | partial)
                        + ((constantInverted | tokenInverted | identityLong) ^ allBits
                                | (constantInverted | identityInverted | token) ^ allBits) * factor
                        + factor * ((token | constantInverted) ^ allBits | partial)
                        + 1536535742;
                // nextInt returns a value in 0..1774983191, so packed, and with it the flag and
                // index, can differ between calls with the same token.
                int nextInt = new Random().nextInt(1774983192);
                int randomInverted = ~nextInt;
                int randomMask = ~(0xcf860c6f | nextInt);
                int identityAgain = System.identityHashCode(this);
                int identityAgainInverted = ~identityAgain;
                int identityMask = ~(0xab880214 | identityAgainInverted) | 0x225181 | ~(0x55ddac6a | identityAgainInverted);
                int packed = (int) (mixed >> 32) & -334238508 + (~(0xdacf9de5 | randomInverted) | randomMask) * 1150
                        + (~(0x3079f390 | randomInverted) | randomMask) * -575
                        + (~(nextInt | 0xdacf9de5) | ~(randomInverted | 0x2530621a)) * 575
                        | (int) mixed & 1912439203 + (~(identityAgain | 0xfe77ffff) | identityMask) * 590
                        + identityMask * -1180
                        + (~(0xaa225395 | identityAgainInverted) | ~(identityAgainInverted | 0x5477fdeb)) * 590;
                // Top byte as flag, low 24 bits as index into the single-element targets array, as
                // in init.
                int flag = packed >>> 24;
                int slotIndex = packed & 0xffffff;
                int enabled;
                if (flag != 0) {
                    // Even with a nonzero flag, enabled depends on the parity of counterB + 87:
                    // odd gives 0 and even gives 1.
                    int tally = CipherWrapper.counterB;
                    int turn = tally + 87;
                    counter = turn % 128;
                    if (turn % 2 != 0) {
                        enabled = 0;
                    } else {
                        enabled = 1;
                    }
                    tally += 125;
                    counter = tally % 128;
                    int parity = tally % 2;
                } else {
                    enabled = 0;
                }
                Method picked;
                String description;
                List destination;
                if (enabled != 0 && slotIndex < 1 && (picked = targets[slotIndex]) != null) {
                    description = picked.toString();
                    destination = savedFrames;
                } else {
                    destination = savedFrames;
                    description = null;
                }
                // Either the description of targets[0] or null is appended to the local list,
                // which is dropped when the method returns.
                destination.add(description);
                flag += 6;
                int product = flag * enabled;
                int masked = product ^ savedIdentity;
                if (product != 0) {
                    // The low bits of argument equal product because the two identity XORs cancel;
                    // for example flag 2 gives product 8 with this method's fixed high bits.
                    long argument = masked ^ savedIdentity ^ 0x71752c4000000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 1903504449L;
                        callArgs[0] = argument;
                        byte fromTable = (byte) tableG[6];
                        Object[] classOut = new Object[1];
                        // The receiver class and method name for the (long, long) call are rebuilt
                        // from tableG, with one seed taken from tableG[6].
                        decodeMethodName((byte) 0, fromTable, (byte) (fromTable - 4), classOut);
                        Class<?> receiver = Class.forName((String) classOut[0]);
                        byte start = (byte) 13;
                        byte mask = (byte) (start & 0x16);
                        Object[] methodOut = new Object[1];
                        decodeMethodName(start, mask, (byte) (mask - 4), methodOut);
                        receiver.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Runs the whole input through the Cipher in one call, which also resets it to its
                // initialized state for reuse with the same key.
                byte[] result = cipher.doFinal(bytes);
                Intrinsics.checkNotNullExpressionValue(result, "");
                return result;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final CipherInputStream decryptStream(String str) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(str, "");
        // Base64.DEFAULT throws IllegalArgumentException on malformed input, and the decoded bytes
        // are held in memory as the stream source.
        InputStream stream = new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT));
        Cipher cipher = this.cipher;
        // The Kotlin uninitialized-property exception fires when init() has not run, so the
        // counter update in that branch is never reached.
        if (cipher != null) {
            int step = counterB + 47;
            counter = step % 128;
            int parity = step % 2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
            int step = counterB + 9;
            counter = step % 128;
            int parity = step % 2;
            cipher = null;
        }
        // The stream transforms lazily as it is read, in whatever mode init() set, and it shares
        // this wrapper's Cipher with doFinal.
        return new CipherInputStream(stream, cipher);
    }

    // Builds a string from emptyBytes, starting at the given seeds.
    private static String buildString(int seedA, int seedB, short seedC) {
        // Output length is seedC*3+1, the first byte is 116-2*seedB, and table reads start at
        // index seedA*2+4; with seedC 1 four bytes are produced.
        int index = seedA * 2 + 4;
        int length = seedC * 3 + 1;
        int value = 116 - seedB * 2;
        byte[] table = emptyBytes;
        byte[] buffer = new byte[length];
        int position;
        // When the table is null, index and value are moved one step before writing begins;
        // otherwise writing starts from the initial value.
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each pass writes the running value, stops once length bytes exist, and otherwise
            // adds the next table byte, so the table supplies length-1 deltas.
            int next = position + 1;
            buffer[position] = (byte) value;
            if (next == length) {
                // The (byte[], int hibyte) String constructor with hibyte 0 maps each byte to the
                // char with the same unsigned value, so 0x41 becomes 'A'.
                return new String(buffer, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Decodes a string from tableA into to[0].
    private static void decodeClassName(int seedA, byte seedB, int seedC, Object[] to) {
        // Length is seedA*4+7, table reads start at 28-6*seedB, and the first byte is 106-3*seedC;
        // with seedA 0 seven bytes are produced.
        int length = seedA * 4 + 7;
        int index = 28 - seedB * 6;
        int value = 106 - seedC * 3;
        byte[] table = tableA;
        byte[] buffer = new byte[length];
        fill: {
            int delta;
            int position;
            // With a null table the running value restarts from length and the initial value
            // becomes the first delta, so no table entry is read on that path.
            if (table == null) {
                delta = value;
                position = 0;
                value = length;
            } else {
                int start = 0;
                position = start + 1;
                // The first byte is written before any table read, and a length of 1 ends here.
                buffer[start] = (byte) value;
                if (position == length) {
                    break fill;
                }
                delta = table[index];
            }
            while (true) {
                // Each following byte is the previous value plus the table entry minus 10; for
                // example a value of 100 and an entry of 15 give 105.
                value = value + delta - 10;
                index++;
                int current = position;
                position = current + 1;
                buffer[current] = (byte) value;
                if (position == length) {
                    break;
                }
                delta = table[index];
            }
        }
        to[0] = new String(buffer, 0);
    }

    // Decodes a string from tableD into to[0].
    private static void decodeFieldName(int seedA, short seedB, int seedC, Object[] to) {
        // The index is incremented before each write, so the first table entry read is at seedA+5,
        // and the output holds 3*seedB+1 bytes.
        int index = seedA + 4;
        int last = seedB * 3;
        byte[] table = tableD;
        int value = seedC + 97;
        byte[] buffer = new byte[last + 1];
        int position;
        // With a null table the start value is lowered by last, and the table is read only after
        // the first write.
        if (table == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            buffer[position] = (byte) value;
            if (position == last) {
                to[0] = new String(buffer, 0);
                return;
            }
            position++;
            // Each next byte subtracts the table entry, so a value of 100 with an entry of 3 gives
            // 97.
            value += -table[index];
        }
    }

    // Decodes a string from tableG into to[0].
    private static void decodeMethodName(byte seedA, short seedB, short seedC, Object[] to) {
        // The first byte is 111-seedA, table reads start at 11-seedB, and the output has seedC+1
        // bytes.
        int value = 111 - seedA;
        byte[] table = tableG;
        int index = 11 - seedB;
        byte[] buffer = new byte[seedC + 1];
        int position;
        // With a null table the start value becomes seedC+index-6 and the index moves one step
        // ahead.
        if (table == null) {
            value = seedC + index - 6;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            if (position == seedC) {
                to[0] = new String(buffer, 0);
                return;
            }
            byte delta = table[index];
            position++;
            // Each next byte adds the table entry minus 6, so a value of 100 and an entry of 10
            // give 104.
            value = value + delta - 6;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through undeclared;
        // the RuntimeException return type lets callers write throw rethrow(e) to end a path.
        throw (T) thrown;
    }
}
