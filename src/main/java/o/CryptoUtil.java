/*
 * Encrypts and decrypts strings with AES keys built from a digest of the device's Settings.Secure
 * android_id. encryptToHex and decryptFromHex turn that digest into key bytes through deriveKey,
 * while encryptToBytes passes it to decryptWithSecret, which uses ByteUtil.toKeyBytes instead.
 * Before each Cipher call, encryptBlock and decryptBlock scan a loaded class for a matching
 * method, store it in a shared static field, call tracking methods, and may send a (long, long)
 * report. Every reflective name is rebuilt at run time from the static tables by the decode
 * helpers. Most methods rewrite flowCounter and flowState, so call order decides which parity
 * branches run.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppContextProvider;
import app.reflect.AppLogger;
import app.reflect.EnvironmentChecks;
import app.reflect.IndexHolder;
import app.reflect.LoggerHolder;
import app.reflect.ReflectionCache;
import app.reflect.RuntimeChecks;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import com.dorrifen.banking.android.cryptolib.exception.CryptoException;

/**
 * Holds only static members. Its three public methods are the entry points, and each one catches
 * CryptoException from the private block methods, logs it through LoggerHolder, and falls back to
 * its own input.
 */
public final class CryptoUtil {
    // Encoded tables from which the reflective class and member names are rebuilt.
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Receives (decodeBase + 55) % 128 or (decodeBase + 47) % 128 inside decodeChars, which with
     * decodeBase at 1 is 56 or 48.
     */
    private static int decodeCounter;
    /**
     * Assigned only in the static initializer and private to this final class, so every step
     * decodeChars derives from it is the same on every call.
     */
    private static int decodeBase;
    /**
     * Source table for decodeCheckName. The report calls derive their seeds from entries 3, 9, 14,
     * 48 and 50, so the table must have at least 51 entries.
     */
    private static final byte[] checkNameTable;
    private static final int checkNameSeed;
    /**
     * Source table for decodeMemberName. Three of the tracking lookups also use its length, cast
     * to byte, as two of their seeds.
     */
    private static final byte[] memberNameTable;
    private static final int memberNameSeed;
    /**
     * Source table for decodeClassName. Callers take seeds from entries 2, 13, 19, 51 and 57, and
     * classNameSeed masked with 0xd gives one more method-name seed.
     */
    private static final byte[] classNameTable;
    private static final int classNameSeed;
    // Counters that only steer the control flow.
    private static int flowCounter;
    /**
     * Partner of flowCounter. Each update stores (other + positive constant) % 128 into one of the
     * pair, so both stay within 0..127 from their starting values 0 and 1.
     */
    private static int flowState;
    /**
     * Encoded characters that decodeChars maps one by one through a reflective method before it
     * slices out the requested run.
     */
    private static char[] charTable;

    static {
        // Runs once at class load. It sets every seed, counter and table before any method reads
        // them, and the decode helpers and their callers index these tables directly.
        nameSeed = 247;
        decodeCounter = 0;
        decodeBase = 1;
        checkNameTable = new byte[]{};
        checkNameSeed = 239;
        memberNameTable = new byte[]{};
        memberNameSeed = 121;
        classNameTable = new byte[]{};
        classNameSeed = 247;
        flowCounter = 0;
        flowState = 1;
        charTable = new char[]{};
    }

    /**
     * Despite its name, this ends by decrypting. The key argument is read as hex ciphertext,
     * secret becomes the AES key, and decryptBlock does the cipher work. Before that it registers
     * a method, tracks the constructor found below, and may send a report. Any throwable leaves
     * through sneakyThrow with its own type, so a CryptoException from decryptBlock reaches the
     * caller unchanged.
     */
    private static byte[] decryptWithSecret(String secret, String key) {
        try {
            int zero = 2 % 2;
            // secret must be non-null, because its UTF-8 bytes are taken here before anything
            // else. ByteUtil.toKeyBytes turns them into the bytes that are wrapped as the AES key
            // at the end.
            byte[] secretBytes = ByteUtil.toKeyBytes(secret.getBytes(StandardCharsets.UTF_8));
            // Receives exactly one entry per call that gets past the tracking step: the
            // constructor's description, or null, chosen after the mixing below.
            List list = new ArrayList<>();
            int length;
            if (secret != null) {
                // The length only feeds the report value, and there it cancels out through two
                // XORs.
                length = secret.length();
            } else {
                length = 0;
            }
            // One table entry supplies all three seeds. The offset seed is that entry OR 0x1d,
            // which forces its five low bits to the pattern 11101.
            byte seed = classNameTable[19];
            byte seedByte = (byte) seed;
            Constructor[] constructors = new Constructor[1];
            Object[] nameOut = new Object[1];
            decodeClassName(seedByte, (byte) (seedByte | 0x1d), (byte) seed, nameOut);
            // Looks up the declared constructor taking (byte[], String) on the decoded class. It
            // is kept in a one-element array because the tracking method below takes
            // Constructor[].
            constructors[0] = Class.forName((String) nameOut[0]).getDeclaredConstructor(byte[].class, String.class);
            Constructor[] trackedConstructors = constructors;
            // ReflectionCache.lookup with key -885848810 gives the shared static Field. When the
            // lookup returns null, the Field is resolved by a decoded name. The same key and the
            // same resolve pattern recur for this field throughout the class.
            Object hookField = ReflectionCache.lookup(-885848810);
            if (hookField == null) {
                // The platform calls only add offsets for these fixed arguments.
                // View.combineMeasuredStates(0, 0) is 0, so start is 423, and Color.red(0) is 0,
                // so count is 5. The other lookups of this field use different calls to the same
                // effect.
                int start = 423 - View.combineMeasuredStates(0, 0);
                char salt = (char) (21986 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int count = 5 - Color.red(0);
                byte low = (byte) 0;
                byte high = (byte) low;
                Object[] memberOut = new Object[1];
                decodeMemberName(low, high, (byte) (high - 1), memberOut);
                // Field lookups pass null as the parameter-type list, while method lookups pass a
                // Class array. This matches the later casts to Field or Method.
                hookField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
            }
            Throwable failure;
            fail: {
                // The scan runs only while the shared field is still null. Once any call has
                // stored a method there, later calls go straight to activation and tracking.
                if (((Field) hookField).get(null) == null) {
                    int step = CryptoUtil.flowState + 13;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // The candidate methods are the declared methods of the class returned by
                    // ReflectionCache.loadClass. They are tested in the order getDeclaredMethods
                    // reports them, and the first full match wins.
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(422 - android.os.Process.getGidForName(""),
                            (char) (21986 - Color.green(0)), 5 - View.combineMeasuredStates(0, 0))).getDeclaredMethods();
                    int methodCount = declaredMethods.length;
                    int index = 0;
                    while (index < methodCount) {
                        int loopStep = flowCounter + 95;
                        CryptoUtil.flowState = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            Method method = declaredMethods[index];
                            throw null;
                        }
                        Method method = declaredMethods[index];
                        Throwable error;
                        rethrowError: {
                            int savedCount;
                            boolean matches;
                            try {
                                // Builds the first match test. An int is read from the method by a
                                // getter whose name is decoded here, then passed to a static
                                // boolean method on another decoded class. Only methods for which
                                // that test returns true go on to the type checks.
                                int[] typeKey = {};
                                byte[] typeMask = {};
                                Object[] typeOut = new Object[1];
                                decodeChars(typeKey, typeMask, false, typeOut);
                                Class<?> methodType = Class.forName((String) typeOut[0]);
                                int[] getterKey = {};
                                byte[] getterMask = {};
                                Object[] getterOut = new Object[1];
                                decodeChars(getterKey, getterMask, true, getterOut);
                                Object[] modifierArgs = {((Integer) methodType.getMethod((String) getterOut[0], null)
                                        .invoke(method, null)).intValue()};
                                int[] helperKey = {};
                                byte[] helperMask = {};
                                Object[] helperOut = new Object[1];
                                decodeChars(helperKey, helperMask, true, helperOut);
                                Class<?> helperType = Class.forName((String) helperOut[0]);
                                int[] testKey = {};
                                // testMask holds one flag per decoded character, so the
                                // test-method name decoded here can be at most eight characters
                                // long without indexing past the mask.
                                byte[] testMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                // Saved before the decode calls and written back after the
                                // iteration, so methodCount holds the same bound when the loop
                                // condition is checked again.
                                savedCount = methodCount;
                                Object[] testOut = new Object[1];
                                decodeChars(testKey, testMask, false, testOut);
                                matches = (Boolean) helperType.getMethod((String) testOut[0], int.class).invoke(null, modifierArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break rethrowError;
                            }
                            skip: {
                                if (matches) {
                                    int branchStep = flowCounter + 89;
                                    CryptoUtil.flowState = branchStep % 128;
                                    // Both parity branches run the same return-type check; only
                                    // the flow counters differ between them.
                                    if (branchStep % 2 == 0) {
                                        Class<Long> longType = long.class;
                                        Object returnType;
                                        try {
                                            int[] typeKey = {};
                                            byte[] typeMask = {};
                                            Object[] typeOut = new Object[1];
                                            decodeChars(typeKey, typeMask, false, typeOut);
                                            Class<?> methodType = Class.forName((String) typeOut[0]);
                                            int[] getterKey = {};
                                            byte[] getterMask = {};
                                            Object[] getterOut = new Object[1];
                                            decodeChars(getterKey, getterMask, false, getterOut);
                                            // The second decoded getter is invoked on the method
                                            // with no arguments. Its result is compared with
                                            // long.class, so only methods returning primitive long
                                            // pass.
                                            returnType = methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrowError;
                                        }
                                        if (!longType.equals(returnType)) {
                                            break skip;
                                        }
                                    } else {
                                        Class<Long> longType = long.class;
                                        Object returnType;
                                        try {
                                            int[] typeKey = {};
                                            byte[] typeMask = {};
                                            Object[] typeOut = new Object[1];
                                            decodeChars(typeKey, typeMask, false, typeOut);
                                            Class<?> methodType = Class.forName((String) typeOut[0]);
                                            int[] getterKey = {};
                                            byte[] getterMask = {};
                                            Object[] getterOut = new Object[1];
                                            decodeChars(getterKey, getterMask, false, getterOut);
                                            returnType = methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrowError;
                                        }
                                        if (!longType.equals(returnType)) {
                                            break skip;
                                        }
                                    }
                                    Object[] paramTypes;
                                    try {
                                        int[] typeKey = {};
                                        byte[] typeMask = {};
                                        Object[] typeOut = new Object[1];
                                        decodeChars(typeKey, typeMask, false, typeOut);
                                        Class<?> methodType = Class.forName((String) typeOut[0]);
                                        int[] getterKey = {};
                                        byte[] getterMask = {};
                                        Object[] getterOut = new Object[1];
                                        decodeChars(getterKey, getterMask, false, getterOut);
                                        // A third getter returns the method's parameter types as
                                        // an Object array, which is checked next.
                                        paramTypes = (Object[]) methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break rethrowError;
                                    }
                                    // Requires exactly two parameters, the first of them primitive
                                    // long. For example, a (long, X) signature passes this test,
                                    // while (long, long, X) or (int, X) does not.
                                    if (paramTypes.length == 2 && long.class.equals(paramTypes[0])) {
                                        int[] typeKey = {};
                                        byte[] typeMask = {};
                                        Object[] typeOut = new Object[1];
                                        decodeChars(typeKey, typeMask, false, typeOut);
                                        // The second parameter must equal another decoded class.
                                        // The double negation leaves the test unchanged.
                                        if (!!Class.forName((String) typeOut[0]).equals(paramTypes[1])) {
                                            int innerStep = CryptoUtil.flowState + 117;
                                            flowCounter = innerStep % 128;
                                            int innerParity = innerStep % 2;
                                            // The resolved Field is set with a null receiver, so
                                            // it is static and shared by every caller. The method
                                            // written here is the non-null value that later calls
                                            // find.
                                            Object slot = ReflectionCache.lookup(-885848810);
                                            if (slot == null) {
                                                int start = 423 - ExpandableListView.getPackedPositionType(0L);
                                                char salt = (char) (21986 - ExpandableListView.getPackedPositionGroup(0L));
                                                long threadTime = SystemClock.currentThreadTimeMillis();
                                                int count = 6 - (threadTime < -1L ? -1
                                                        : threadTime == -1L ? 0 : 1);
                                                byte low = (byte) 0;
                                                byte high = (byte) low;
                                                Object[] memberOut = new Object[1];
                                                decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                slot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                            }
                                            ((Field) slot).set(null, method);
                                            // Reads the field back instead of reusing method, so
                                            // the value registered is whatever the field holds
                                            // after the set.
                                            Object currentSlot = ReflectionCache.lookup(-885848810);
                                            if (currentSlot == null) {
                                                long packedChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                int start = (packedChild < 0L ? -1
                                                        : packedChild == 0L ? 0 : 1) + 424;
                                                char salt = (char) (View.getDefaultSize(0, 0) + 21986);
                                                float complexValue = TypedValue.complexToFloat(0);
                                                int count = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)
                                                        + 5;
                                                byte low = (byte) 0;
                                                byte high = (byte) low;
                                                Object[] memberOut = new Object[1];
                                                decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                currentSlot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                            }
                                            Object registered = ((Field) currentSlot).get(null);
                                            try {
                                                // The registration method takes (long, Method). It
                                                // receives 0L and the field's value, and its long
                                                // result is unboxed but not kept.
                                                Object[] registerArgs = new Object[2];
                                                registerArgs[1] = registered;
                                                registerArgs[0] = 0L;
                                                Object[] callArgs = registerArgs;
                                                Object registerMethod = ReflectionCache.lookup(-985702782);
                                                if (registerMethod == null) {
                                                    int start = (android.os.Process.myTid() >> 22) + 423;
                                                    char salt = (char) (View.resolveSize(0, 0) + 21986);
                                                    int count = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                    byte low = (byte) 0;
                                                    byte high = (byte) (low + 1);
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(low, high, (byte) -high, memberOut);
                                                    registerMethod = ReflectionCache.resolve(start, salt, count, -672811015, false, (String) memberOut[0],
                                                            new Class[]{long.class, Method.class});
                                                }
                                                ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                                // Leaves the while loop after the first
                                                // registration, so at most one method is stored and
                                                // registered per scan.
                                                break;
                                            } catch (Throwable caught) {
                                                // Registration failures take the shared failure
                                                // path, which rethrows the cause if there is one and
                                                // otherwise the throwable itself.
                                                failure = caught;
                                                break fail;
                                            }
                                        }
                                    }
                                }
                            }
                            // Methods that fail any test fall through to here, and the scan moves
                            // on to the next index.
                            index++;
                            methodCount = savedCount;
                            continue;
                        }
                        // A reflective call wraps the invoked method's exception, so the cause is
                        // rethrown in preference. Throwables that carry no cause are rethrown as
                        // they are.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Runs whether or not the scan found a match, so the value read here may still be
                // null when nothing was registered.
                Object activeField = ReflectionCache.lookup(-885848810);
                if (activeField == null) {
                    int start = 423 - View.resolveSize(0, 0);
                    char salt = (char) (21986 - View.getDefaultSize(0, 0));
                    int count = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte low = (byte) 0;
                    byte high = (byte) low;
                    Object[] memberOut = new Object[1];
                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                    activeField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                }
                // This value, possibly null, is what the activation method receives.
                Object active = ((Field) activeField).get(null);
                long tracked;
                try {
                    Object[] activeArgs = {active};
                    // The method under key -1116802322 takes one Object and is given the field's
                    // current value. Its result is ignored.
                    Object activate = ReflectionCache.lookup(-1347150955);
                    if (activate == null) {
                        int start = 471 - AndroidCharacter.getMirror('0');
                        char salt = (char) (TextUtils.indexOf("", "", 0, 0) + 21986);
                        int count = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] memberOut = new Object[1];
                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                        activate = ReflectionCache.resolve(start, salt, count, -1116802322, false, (String) memberOut[0], new Class[]{Object.class});
                    }
                    ((Method) activate).invoke(null, activeArgs);
                    // The tracking method takes (int, Constructor[], List). It receives 0, the
                    // constructor array built above and a null list, and its long result seeds the
                    // mixing below.
                    Object[] trackArgs = new Object[3];
                    trackArgs[2] = null;
                    trackArgs[1] = trackedConstructors;
                    trackArgs[0] = 0;
                    Object[] callArgs = trackArgs;
                    Object track = ReflectionCache.lookup(-118064420);
                    if (track == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int start = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 163;
                        float minVolume = AudioTrack.getMinVolume();
                        char salt = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34050);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] memberOut = new Object[1];
                        decodeMemberName(low, high, (byte) -high, memberOut);
                        track = ReflectionCache.resolve(start, salt, count, -366177369, false, (String) memberOut[0],
                                new Class[]{int.class, Constructor[].class, List.class});
                    }
                    // The Long result is unboxed into tracked. A null result would raise
                    // NullPointerException here, which leaves through the failure path.
                    tracked = (Long) ((Method) track).invoke(null, callArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break fail;
                }
                // Mixes tracked with the process uid and fixed constants using sums, products, ORs
                // and complements. allBits is -1, so x ^ allBits is the bitwise complement of x.
                long mixBase = 376840345;
                int uid = android.os.Process.myUid();
                byte[] keyBytes = secretBytes;
                long factor = 184;
                Constructor[] constructorSlots = trackedConstructors;
                long allBits = -1;
                long invertedBase = mixBase ^ allBits;
                long uidBits = uid;
                long invertedUid = uidBits ^ allBits;
                List traceList = list;
                long mixed = -183 * mixBase + 185 * tracked + ((invertedBase | tracked) ^ allBits | (invertedUid | tracked) ^ allBits) * factor
                        + -184 * (uidBits | (tracked ^ allBits | mixBase) ^ allBits) + factor * ((invertedBase | invertedUid) ^ allBits) + 329928501;
                // Only the low 32 bits of totalMemory and elapsedRealtime take part, through the
                // int casts. The packed value can therefore change between calls made moments
                // apart.
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int invertedMemory = ~totalMemory;
                int elapsed = (int) SystemClock.elapsedRealtime();
                int invertedElapsed = ~elapsed;
                // Precedence shapes this expression: sums and products group first, then the two &
                // masks, then |. So packed is (high word of mixed & one sum) | (low word of mixed
                // & the other sum).
                int packed = (int) (mixed >> 32) & -1715387446 + (~(invertedMemory | 0xff9fb579) | 0x560aa031) * 220
                        + (~(invertedMemory | 0x5f0aa479) | 0xf69fb131) * -440 + (totalMemory | 0xff9fb579) * 220 | (int) mixed & -1796344177
                        + (0x25a82591 | elapsed) * 614 + (~(0x98813d1d | invertedElapsed) | 0x25280080 | ~(0x42d6e773 | invertedElapsed)) * -1228
                        + (~(invertedElapsed | 0x67fee7f3) | ~(0xbda93d9d | invertedElapsed)) * 614;
                // The unsigned shift keeps highByte within 0..255 even when packed is negative.
                // For example, packed 0xFF000003 gives highByte 255 and slotIndex 3, while 0 gives
                // 0 and 0.
                int highByte = packed >>> 24;
                int slotIndex = packed & 0xffffff;
                int hasHigh;
                // hasHigh, and with it reportFlag, ends up 1 exactly when highByte is non-zero.
                if (highByte != 0) {
                    hasHigh = 1;
                } else {
                    int step = flowCounter + 51;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    hasHigh = 0;
                }
                int reportFlag;
                if (hasHigh != 0) {
                    int step = CryptoUtil.flowState + 93;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    reportFlag = 1;
                } else {
                    reportFlag = 0;
                }
                String entry;
                List targetList;
                // The 24-bit mask never leaves slotIndex negative, so slotIndex < 1 means
                // slotIndex is 0. That is the only valid index into the one-element constructor
                // array.
                if (hasHigh != 0 && slotIndex < 1) {
                    int step = flowCounter + 47;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    Constructor constructor = constructorSlots[slotIndex];
                    if (constructor != null) {
                        entry = constructor.toString();
                        targetList = traceList;
                    } else {
                        targetList = traceList;
                        entry = null;
                    }
                } else {
                    targetList = traceList;
                    entry = null;
                }
                // The entry is added even when it is null, so the list grows by one element on
                // this path.
                targetList.add(entry);
                // After adding 6 the code is at least 6, so reportCode is non-zero exactly when
                // reportFlag is 1. For example, highByte 1 gives reportCode 7, while highByte 0
                // gives 0 and no report.
                highByte += 6;
                int reportCode = highByte * reportFlag;
                int reportMix = reportCode ^ length;
                if (reportCode != 0) {
                    // length cancels out: reportMix is reportCode ^ length, so length ^ reportMix
                    // is just reportCode. With length 40 and reportCode 7, reportMix is 47 and 40
                    // ^ 47 is 7, leaving 7 ^ 0x59624d6100000000L.
                    long reportValue = length ^ reportMix ^ 0x59624d6100000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1499614560L;
                        reportArgs[0] = reportValue;
                        // The reporter class is decoded from checkNameTable entries 3 and 48, and
                        // its (long, long) method from entries 14 and 3. encryptBlock's
                        // environment report and decryptBlock's cipher report use the same seeds.
                        // The remaining reports use entries 48 and 9, then 50 and 48.
                        byte[] table = checkNameTable;
                        byte first = (byte) (table[3] + 1);
                        byte second = (byte) -table[48];
                        Object[] classOut = new Object[1];
                        decodeCheckName(first, second, (byte) second, classOut);
                        Class<?> reporter = Class.forName((String) classOut[0]);
                        byte third = (byte) -table[14];
                        byte fourth = (byte) (table[3] + 1);
                        Object[] methodOut = new Object[1];
                        decodeCheckName(third, fourth, (byte) fourth, methodOut);
                        reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        // A failing report is rethrown, unwrapped, and ends the call before any
                        // decryption happens.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                // SecretKeySpec wraps keyBytes under the algorithm name AES, and getEncoded hands
                // those bytes to decryptBlock. The ciphertext is the key argument read as hex,
                // with two digits per byte.
                return decryptBlock(new SecretKeySpec(keyBytes, "AES").getEncoded(), hexToBytes(key));
            }
            // Reached only through break fail. Unwrapping the cause yields the exception raised
            // inside the reflective call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable without wrapping it, so checked exceptions escape
            // even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Derives a 128-bit AES key from the key bytes. A SecureRandom from the named provider is
     * seeded with those bytes and handed to KeyGenerator, so the result depends on how that
     * generator uses its seed. Provider and algorithm failures become CryptoException.
     */
    @Deprecated
    private static byte[] deriveKey(byte[] key) {
        try {
            int zero = 2 % 2;
            int step = flowCounter + 37;
            flowState = step % 128;
            int parity = step % 2;
            byte[] encoded;
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                SecureRandom random = SecureRandom.getInstance("", "Crypto");
                random.setSeed(key);
                generator.init(128, random);
                encoded = generator.generateKey().getEncoded();
            } catch (Exception e) {
                // Wrapping keeps provider and algorithm errors inside CryptoException, the
                // exception type the public methods catch and log.
                throw new CryptoException(e);
            }
            int exitStep = flowState + 109;
            flowCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encrypts data under key as an AES key and returns what Cipher.doFinal produces. First it
     * runs two check collectors and reports any non-zero signal. Then it registers a byte[]-taking
     * method the way decryptWithSecret does, calls the Method[] tracking method, and may report
     * again. Exceptions on the way become CryptoException, while Errors pass through sneakyThrow
     * unchanged.
     */
    private static byte[] encryptBlock(byte[] key, byte[] data) {
        try {
            int zero = 2 % 2;
            Exception failure;
            fail: {
                runtimeCheck: {
                    int signal;
                    try {
                        // RuntimeChecks.Collector.collect gets a fresh list on each call and
                        // returns an int signal. A signal of 0 skips the report; any other value
                        // is reported.
                        signal = RuntimeChecks.Collector.collect(new ArrayList());
                        if (signal == 0) {
                            break runtimeCheck;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                    // The int signal is sign-extended before the XOR. For example, signal 3 gives
                    // 0x5c6ccb6500000003L, while signal -1 flips every bit of the constant.
                    long report = 0x5c6ccb6500000000L ^ signal;
                    int step = CryptoUtil.flowState + 9;
                    CryptoUtil.flowCounter = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1550633828L;
                        reportArgs[0] = report;
                        byte[] table = checkNameTable;
                        // This report decodes its class from checkNameTable entries 48 and 9, and
                        // its method from entries 50 and 48.
                        byte first = (byte) -table[48];
                        byte second = (byte) -table[9];
                        Object[] classOut = new Object[1];
                        decodeCheckName(first, (byte) (first | 0x3b), second, classOut);
                        Class<?> reporter = Class.forName((String) classOut[0]);
                        byte third = (byte) -table[50];
                        byte fourth = (byte) -table[48];
                        Object[] methodOut = new Object[1];
                        decodeCheckName(third, fourth, (byte) (fourth - 4), methodOut);
                        reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        // Unwraps a reflective call's cause and rethrows it. The inner catch turns
                        // any Exception into the failure that becomes CryptoException, while an
                        // Error escapes to the outer handler.
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Exception rethrown) {
                            failure = rethrown;
                            break fail;
                        }
                    }
                }
                SecretKeySpec spec;
                environmentCheck: {
                    int signal;
                    try {
                        // The key spec is built before the environment check, so an unusable key
                        // fails here and becomes CryptoException before any report is sent.
                        spec = new SecretKeySpec(key, "AES");
                        // EnvironmentChecks.collect follows the same contract as the runtime
                        // collector: a fresh list, an int signal, and a report only when the
                        // signal is non-zero.
                        signal = EnvironmentChecks.collect(new ArrayList<>());
                        if (signal == 0) {
                            break environmentCheck;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                    // Same widening as above. Signal 5 yields 0xeafd85e200000005L, which is sent
                    // with -352483869L as the second argument.
                    long report = 0xeafd85e200000000L ^ signal;
                    int step = CryptoUtil.flowState + 1;
                    CryptoUtil.flowCounter = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -352483869L;
                        reportArgs[0] = report;
                        byte[] table = checkNameTable;
                        byte first = (byte) (table[3] + 1);
                        byte second = (byte) -table[48];
                        Object[] classOut = new Object[1];
                        decodeCheckName(first, second, (byte) second, classOut);
                        Class<?> reporter = Class.forName((String) classOut[0]);
                        byte third = (byte) -table[14];
                        byte fourth = (byte) (table[3] + 1);
                        Object[] methodOut = new Object[1];
                        decodeCheckName(third, fourth, (byte) fourth, methodOut);
                        reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Exception rethrown) {
                            failure = rethrown;
                            break fail;
                        }
                    }
                }
                Cipher cipher;
                List list;
                Method[] methods;
                register: {
                    Method[] declaredMethods;
                    int methodCount;
                    int index;
                    try {
                        // Naming only AES leaves mode and padding to the provider's defaults. Mode
                        // 1 is Cipher.ENCRYPT_MODE.
                        cipher = Cipher.getInstance("AES");
                        cipher.init(1, spec);
                        // Receives one entry per call on the way to the cipher: the method's
                        // description, or null, chosen after the mixing step.
                        list = new ArrayList<>();
                        Method[] targetMethods = new Method[1];
                        byte[] table = classNameTable;
                        // The target class is decoded from classNameTable entries 57, 51 and 19,
                        // and the method name from entries 13 and 19. getMethod finds only a
                        // public method taking byte[], and a miss ends in CryptoException.
                        byte first = (byte) table[57];
                        byte second = (byte) (table[51] - 1);
                        byte third = (byte) table[19];
                        Object[] classOut = new Object[1];
                        decodeClassName(first, second, third, classOut);
                        Class<?> targetType = Class.forName((String) classOut[0]);
                        byte fourth = (byte) table[13];
                        byte fifth = (byte) table[19];
                        Object[] methodOut = new Object[1];
                        decodeClassName(fourth, fifth, (byte) (fifth + 2), methodOut);
                        targetMethods[0] = targetType.getMethod((String) methodOut[0], byte[].class);
                        // The method is kept in a one-element array because the Method[] tracking
                        // method takes an array.
                        methods = targetMethods;
                        Object hookField = ReflectionCache.lookup(-885848810);
                        if (hookField == null) {
                            int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 423;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char salt = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                    + 21987);
                            int count = 5 - Color.red(0);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] memberOut = new Object[1];
                            decodeMemberName(low, high, (byte) (high - 1), memberOut);
                            hookField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                        }
                        // If an earlier call already stored a method in the shared field, the
                        // whole scan is skipped.
                        if (((Field) hookField).get(null) != null) {
                            break register;
                        }
                        // TextUtils.indexOf finds nothing in an empty string and returns -1, so
                        // the three arguments work out to 423, 21986 and 5.
                        declaredMethods = ((Class) ReflectionCache.loadClass(422 - TextUtils.indexOf("", '0'),
                                (char) (21985 - TextUtils.indexOf("", '0', 0)), 4 - TextUtils.indexOf("", '0')))
                                .getDeclaredMethods();
                        methodCount = declaredMethods.length;
                        index = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                    // The loop has no condition of its own. It ends at the bound check inside the
                    // try, or at the break that follows a registration.
                    while (true) {
                        next: {
                            Throwable error;
                            rethrowError: {
                                Method method;
                                try {
                                    if (index >= methodCount) {
                                        break;
                                    }
                                    method = declaredMethods[index];
                                    boolean matches;
                                    try {
                                        int[] typeKey = {};
                                        byte[] typeMask = {};
                                        Object[] typeOut = new Object[1];
                                        decodeChars(typeKey, typeMask, false, typeOut);
                                        Class<?> methodType = Class.forName((String) typeOut[0]);
                                        int[] getterKey = {};
                                        byte[] getterMask = {};
                                        Object[] getterOut = new Object[1];
                                        decodeChars(getterKey, getterMask, true, getterOut);
                                        Object[] modifierArgs = {((Integer) methodType.getMethod((String) getterOut[0], null)
                                                .invoke(method, null)).intValue()};
                                        int[] helperKey = {};
                                        byte[] helperMask = {};
                                        Object[] helperOut = new Object[1];
                                        decodeChars(helperKey, helperMask, true, helperOut);
                                        Class<?> helperType = Class.forName((String) helperOut[0]);
                                        int[] testKey = {};
                                        byte[] testMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                        Object[] testOut = new Object[1];
                                        decodeChars(testKey, testMask, false, testOut);
                                        matches = (Boolean) helperType.getMethod((String) testOut[0], int.class)
                                                .invoke(null, modifierArgs);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break rethrowError;
                                    }
                                    // Methods failing the first test skip the signature checks and
                                    // go straight to the next index.
                                    if (!matches) {
                                        break next;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fail;
                                }
                                int step = CryptoUtil.flowCounter + 65;
                                CryptoUtil.flowState = step % 128;
                                int parity = step % 2;
                                try {
                                    Class<Long> longType = long.class;
                                    Object returnType;
                                    try {
                                        int[] typeKey = {};
                                        byte[] typeMask = {};
                                        Object[] typeOut = new Object[1];
                                        decodeChars(typeKey, typeMask, false, typeOut);
                                        Class<?> methodType = Class.forName((String) typeOut[0]);
                                        int[] getterKey = {};
                                        byte[] getterMask = {};
                                        Object[] getterOut = new Object[1];
                                        decodeChars(getterKey, getterMask, false, getterOut);
                                        returnType = methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break rethrowError;
                                    }
                                    // Same signature rule as in decryptWithSecret: a long return
                                    // type and exactly two parameters, the first long and the
                                    // second the decoded class.
                                    if (longType.equals(returnType)) {
                                        Object[] paramTypes;
                                        try {
                                            int[] typeKey = {};
                                            byte[] typeMask = {};
                                            Object[] typeOut = new Object[1];
                                            decodeChars(typeKey, typeMask, false, typeOut);
                                            Class<?> methodType = Class.forName((String) typeOut[0]);
                                            int[] getterKey = {};
                                            byte[] getterMask = {};
                                            Object[] getterOut = new Object[1];
                                            decodeChars(getterKey, getterMask, false, getterOut);
                                            paramTypes = (Object[]) methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrowError;
                                        }
                                        if (paramTypes.length == 2 && long.class.equals(paramTypes[0])) {
                                            int[] typeKey = {};
                                            byte[] typeMask = {};
                                            Object[] typeOut = new Object[1];
                                            decodeChars(typeKey, typeMask, false, typeOut);
                                            if (Class.forName((String) typeOut[0]).equals(paramTypes[1])) {
                                                Object slot = ReflectionCache.lookup(-885848810);
                                                if (slot == null) {
                                                    int start = 423 - (ViewConfiguration.getTapTimeout() >> 16);
                                                    char salt = (char) (21986
                                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                                    int count = Color.green(0) + 5;
                                                    byte low = (byte) 0;
                                                    byte high = (byte) low;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                    slot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                                }
                                                ((Field) slot).set(null, method);
                                                Object currentSlot = ReflectionCache.lookup(-885848810);
                                                if (currentSlot == null) {
                                                    int start = TextUtils.lastIndexOf("", '0') + 424;
                                                    long packedChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    char salt = (char) (21985 - (packedChild < 0L ? -1
                                                            : packedChild == 0L ? 0 : 1));
                                                    int count = 5 - TextUtils.indexOf("", "", 0);
                                                    byte low = (byte) 0;
                                                    byte high = (byte) low;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                    currentSlot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                                }
                                                Object registered = ((Field) currentSlot).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = registered;
                                                    registerArgs[0] = 0L;
                                                    Object[] callArgs = registerArgs;
                                                    Object registerMethod = ReflectionCache.lookup(-985702782);
                                                    if (registerMethod == null) {
                                                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 423;
                                                        long uptime = SystemClock.uptimeMillis();
                                                        char salt = (char) ((uptime < 0L ? -1
                                                                : uptime == 0L ? 0 : 1) + 21985);
                                                        int count = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                                        byte low = (byte) 0;
                                                        byte high = (byte) (low + 1);
                                                        Object[] memberOut = new Object[1];
                                                        decodeMemberName(low, high, (byte) -high, memberOut);
                                                        registerMethod = ReflectionCache.resolve(start, salt, count, -672811015, false, (String) memberOut[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                                    // Ends the while loop after the first registered
                                                    // method; control continues at activation and
                                                    // tracking.
                                                    break;
                                                } catch (Throwable caught) {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                }
                                            }
                                        }
                                    }
                                    // Methods that pass the first test but fail the signature
                                    // checks also move on to the next index.
                                    break next;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fail;
                                }
                            }
                            // Reached when a reflective step of the tests fails. The cause is
                            // preferred, and the result becomes the failure that is wrapped in
                            // CryptoException.
                            try {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            } catch (Exception caught) {
                                failure = caught;
                                break fail;
                            }
                        }
                        try {
                            index++;
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                    }
                }
                int highMix;
                int lowMix;
                long freeMemory;
                try {
                    // Activation and tracking run on every call, whether or not a method was
                    // registered. The tracking method here is the Method[] variant under key
                    // -1450663652. decryptWithSecret and decryptBlock's first stage use the
                    // Constructor[] variant under -118064420 instead.
                    Object activeField = ReflectionCache.lookup(-885848810);
                    if (activeField == null) {
                        int start = 423 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char salt = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21987);
                        int count = 5 - ExpandableListView.getPackedPositionType(0L);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] memberOut = new Object[1];
                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                        activeField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                    }
                    Object active = ((Field) activeField).get(null);
                    try {
                        Object[] activeArgs = {active};
                        Object activate = ReflectionCache.lookup(-1347150955);
                        if (activate == null) {
                            int start = 423 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char salt = (char) (21986 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int count = Color.argb(0, 0, 0, 0) + 5;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] memberOut = new Object[1];
                            decodeMemberName(low, high, (byte) (high - 1), memberOut);
                            activate = ReflectionCache.resolve(start, salt, count, -1116802322, false, (String) memberOut[0], new Class[]{Object.class});
                        }
                        ((Method) activate).invoke(null, activeArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    long tracked;
                    try {
                        Object[] trackArgs = new Object[3];
                        trackArgs[2] = null;
                        // The tracked array holds the byte[]-taking method found above, even when
                        // the scan registered some other method.
                        trackArgs[1] = methods;
                        trackArgs[0] = 0;
                        Object[] callArgs = trackArgs;
                        Object track = ReflectionCache.lookup(-1450663652);
                        if (track == null) {
                            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 164;
                            char salt = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 34050);
                            float complexValue = TypedValue.complexToFloat(0);
                            int count = 5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            byte tableLength = (byte) memberNameTable.length;
                            Object[] memberOut = new Object[1];
                            // The seeds come from memberNameTable's own length: valueSeed is that
                            // length and offsetSeed is the length minus 5, both as bytes.
                            decodeMemberName((byte) 0, tableLength, (byte) (tableLength - 5), memberOut);
                            track = ReflectionCache.resolve(start, salt, count, -1152235417, false, (String) memberOut[0],
                                    new Class[]{int.class, Method[].class, List.class});
                        }
                        tracked = (Long) ((Method) track).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // Mixes tracked with the process id. allBits is again -1, so XOR with it
                    // complements.
                    long mixBase = 417654728;
                    int pid = android.os.Process.myPid();
                    long allBits = -1;
                    long invertedBase = mixBase ^ allBits;
                    long pidBits = pid;
                    long mixed = 236 * mixBase + 471 * tracked + -235 * (tracked | (invertedBase | pidBits ^ allBits) ^ allBits)
                            + -470 * (tracked | (invertedBase | pidBits) ^ allBits)
                            + 235 * ((tracked ^ allBits | mixBase) ^ allBits | (invertedBase | tracked | pidBits) ^ allBits) + 709165819;
                    // Only the low 32 bits of the process start uptime enter the mask applied to
                    // highMix.
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int invertedUptime = ~startUptime;
                    highMix = (int) (mixed >> 32) & 431619790 + (startUptime | 0x41852448) * 988
                            + (~(0xcb8f7cf9 | invertedUptime) | 0x108000) * -1976
                            + (~(startUptime | 0x75e5274e) | 0x41852448 | ~(0x8a1ad8b1 | invertedUptime)) * 988;
                    lowMix = (int) mixed;
                    // freeMemory is read last, and only its low 32 bits shape the mask on lowMix,
                    // so the packed value can differ from call to call.
                    freeMemory = Runtime.getRuntime().freeMemory();
                } catch (Exception caught) {
                    failure = caught;
                    break fail;
                }
                int freeBits = (int) freeMemory;
                // & binds tighter than |, so packed is highMix | (lowMix & sum). The bits already
                // in highMix survive whatever lowMix holds.
                int packed = highMix | lowMix & -1704616964 + (~(0x6fa2099b | freeBits) | 0x804c5644) * 305
                        + (~(~freeBits | 0x6fa2099b) | 0xc54c5f45) * 305;
                // Same split as in decryptWithSecret: the top 8 bits decide reporting, and the low
                // 24 bits select the method slot.
                int highByte = packed >>> 24;
                int slotIndex = packed & 0xffffff;
                int hasHigh;
                if (highByte != 0) {
                    hasHigh = 1;
                } else {
                    hasHigh = 0;
                }
                int reportFlag;
                if (hasHigh != 0) {
                    int step = CryptoUtil.flowCounter + 73;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    reportFlag = 1;
                } else {
                    reportFlag = 0;
                }
                String entry;
                describe: {
                    // Only slot 0 exists in the one-element methods array, and the 24-bit mask
                    // rules out negative slots.
                    if (hasHigh == 1 && slotIndex < 1) {
                        int step = CryptoUtil.flowCounter + 47;
                        CryptoUtil.flowState = step % 128;
                        int parity = step % 2;
                        try {
                            Method method = methods[slotIndex];
                            if (method != null) {
                                entry = method.toString();
                                break describe;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                    }
                    try {
                        entry = null;
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                }
                try {
                    list.add(entry);
                    highByte += 6;
                    // Non-zero exactly when highByte was non-zero. For example, highByte 2 gives
                    // reportCode 8 and the report value 0x28a0414000000008L.
                    int reportCode = highByte * reportFlag;
                    if (reportCode != 0) {
                        long report = 0x28a0414000000000L ^ reportCode;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 681591105L;
                            reportArgs[0] = report;
                            byte[] table = checkNameTable;
                            byte first = (byte) -table[48];
                            byte second = (byte) -table[9];
                            Object[] classOut = new Object[1];
                            decodeCheckName(first, (byte) (first | 0x3b), second, classOut);
                            Class<?> reporter = Class.forName((String) classOut[0]);
                            byte third = (byte) -table[50];
                            byte fourth = (byte) -table[48];
                            Object[] methodOut = new Object[1];
                            decodeCheckName(third, fourth, (byte) (fourth - 4), methodOut);
                            reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                    // doFinal encrypts all of data in one call, using the cipher initialised for
                    // encryption before the scan.
                    return cipher.doFinal(data);
                } catch (Exception caught) {
                    failure = caught;
                }
            }
            // Every Exception caught on the way lands here, wrapped once in CryptoException.
            throw new CryptoException(failure);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the char table, optionally masked, rotated, reversed and shifted.
    private static void decodeChars(int[] key, byte[] mask, boolean reverse, Object[] out) {
        try {
            int zero = 2 % 2;
            // The IndexHolder is shared between this method's loops and the method resolved under
            // 858920142, which receives it twice for each character.
            IndexHolder position = new IndexHolder();
            // key must hold at least four ints: the offset and length of the slice taken from the
            // table, a shift subtracted from each char, and a left rotation.
            int offset = key[0];
            int count = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] source = CryptoUtil.charTable;
            Throwable failure;
            fail: {
                // Each char of charTable passes through the one-int method under key 460505086,
                // and its Character result takes that char's place before any slicing.
                if (source != null) {
                    int length = source.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object decoder = ReflectionCache.lookup(460505086);
                            if (decoder == null) {
                                decoder = ReflectionCache.resolve(35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (38825 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        5 - ExpandableListView.getPackedPositionType(0L), 162027141, false, "",
                                        new Class[]{int.class});
                            }
                            // The Character result is unboxed into charValue. A reflective failure
                            // jumps to the failure path and abandons the whole decode.
                            charValue = (Character) ((Method) decoder).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break fail;
                        }
                        decoded[index] = charValue;
                    }
                    // The mapped copy replaces source only for this call; charTable itself keeps
                    // its encoded contents.
                    source = decoded;
                }
                // Copies count chars starting at offset, so offset + count must not exceed the
                // mapped table's length, or System.arraycopy throws.
                char[] chars = new char[count];
                System.arraycopy(source, offset, chars, 0, count);
                // With a mask, each char is decoded by one of two (int, int) methods chosen by its
                // mask flag. Each method receives the char and the previous decoded char, starting
                // from the zero char.
                if (mask != null) {
                    char[] masked = new char[count];
                    position.index = 0;
                    char previous = '\0';
                    while (position.index < count) {
                        // decodeBase is always 1, so step is 56 and even. A mask flag of 1
                        // therefore selects the method under -2114836422, and any other flag
                        // selects the one under -1234852823.
                        int step = decodeBase + 55;
                        decodeCounter = step % 128;
                        if (step % 2 != 0 ? mask[position.index] == 0 : mask[position.index] == 1) {
                            int target = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object decoder = ReflectionCache.lookup(-2114836422);
                                if (decoder == null) {
                                    int start = TextUtils.getCapsMode("", 0, 0) + 403;
                                    char salt = (char) (61420 - TextUtils.indexOf("", '0', 0, 0));
                                    int size = 5 - TextUtils.indexOf("", "");
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    // The member name for this resolve comes from decodeName,
                                    // which reads nameTable.
                                    decoder = ReflectionCache.resolve(start, salt, size, -1826045631, false, decodeName(low, high, (byte) high),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) decoder).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break fail;
                            }
                            masked[target] = charValue;
                        } else {
                            int target = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object decoder = ReflectionCache.lookup(-1234852823);
                                if (decoder == null) {
                                    int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 50;
                                    char salt = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    decoder = ReflectionCache.resolve(start, salt,
                                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4,
                                            -1530966702, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) decoder).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break fail;
                            }
                            masked[target] = charValue;
                        }
                        // Chaining: the next character's decoder receives this output, so changing
                        // one mask flag can alter the characters after it.
                        previous = masked[position.index];
                        try {
                            // The loop has no increment of its own, so advancing position.index is
                            // left to the method under 858920142, which receives the holder twice.
                            Object[] args = {position, position};
                            Object advance = ReflectionCache.lookup(858920142);
                            if (advance == null) {
                                int start = View.MeasureSpec.getSize(0) + 358;
                                char salt = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37882);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int size = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 5;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                advance = ReflectionCache.resolve(start, salt, size, 568917429, false, decodeName(low, high, (byte) (high + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break fail;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation places, so rotation must not exceed count. For example,
                // with count 5, "abcde" and rotation 2, the first two chars move to the end,
                // giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal comes after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[count];
                    position.index = 0;
                    while (position.index < count) {
                        reversed[position.index] = chars[count - position.index - 1];
                        position.index++;
                    }
                    chars = reversed;
                }
                // Subtracts key[2] from every char, so 'd' with shift 3 becomes 'a'. A shift of 0
                // or less leaves the chars alone.
                if (shift > 0) {
                    position.index = 0;
                    int step = decodeBase + 47;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (position.index < count) {
                        chars[position.index] = (char) (chars[position.index] - key[2]);
                        position.index++;
                    }
                }
                // The result is written to out[0] instead of being returned. Callers pass a fresh
                // one-element array and cast its element to String.
                out[0] = new String(chars);
                return;
            }
            // Reached only through break fail, when a reflective decode step threw. The cause, if
            // any, is rethrown in place of the wrapper.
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
     * Decrypts data under key as an AES key and returns what Cipher.doFinal produces. Before the
     * cipher call it runs three stages. Each stage scans for a matching method while the shared
     * field is empty, then activates, tracks and may report. The stages use the (byte[], String)
     * constructor, a String-taking method and a byte[]-taking method in turn. Exceptions become
     * CryptoException; Errors leave unchanged.
     */
    private static byte[] decryptBlock(byte[] key, byte[] data) {
        try {
            int zero = 2 % 2;
            // The type name is decoded once and reused for every Class.forName call in this
            // method, instead of being decoded again at each use.
            int[] reflectKey = {};
            byte[] reflectMask = {};
            Object[] reflectOut = new Object[1];
            decodeChars(reflectKey, reflectMask, false, reflectOut);
            String typeName = (String) reflectOut[0];
            Exception failure;
            fail: {
                List list;
                Constructor[] constructors;
                register: {
                    Method[] declaredMethods;
                    int methodCount;
                    int index;
                    try {
                        // This list and the constructor array belong to the first stage; the later
                        // stages build their own.
                        list = new ArrayList<>();
                        Constructor[] targetConstructors = new Constructor[1];
                        byte seed = classNameTable[19];
                        byte seedByte = (byte) seed;
                        Object[] classOut = new Object[1];
                        decodeClassName(seedByte, (byte) (seedByte | 0x1d), (byte) seed, classOut);
                        targetConstructors[0] = Class.forName((String) classOut[0])
                                .getDeclaredConstructor(byte[].class, String.class);
                        constructors = targetConstructors;
                        Object hookField = ReflectionCache.lookup(-885848810);
                        if (hookField == null) {
                            int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 423;
                            char salt = (char) (21986 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] memberOut = new Object[1];
                            decodeMemberName(low, high, (byte) (high - 1), memberOut);
                            hookField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                        }
                        if (((Field) hookField).get(null) != null) {
                            break register;
                        }
                        declaredMethods = ((Class) ReflectionCache.loadClass(423 - TextUtils.getCapsMode("", 0, 0),
                                (char) (TextUtils.getOffsetBefore("", 0) + 21986), 5 - Color.alpha(0)))
                                .getDeclaredMethods();
                        methodCount = declaredMethods.length;
                        index = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                    while (true) {
                        Method[] savedMethods;
                        int savedCount;
                        next: {
                            Method method;
                            Object[] paramTypes;
                            matched: {
                                Throwable error;
                                rethrowError: {
                                    try {
                                        // index < methodCount is the real loop condition. When it
                                        // fails, the break at the end of this block leaves the
                                        // while loop.
                                        if (index < methodCount) {
                                            method = declaredMethods[index];
                                            boolean matches;
                                            try {
                                                Class<?> methodType = Class.forName(typeName);
                                                int[] getterKey = {};
                                                byte[] getterMask = {};
                                                Object[] getterOut = new Object[1];
                                                decodeChars(getterKey, getterMask, true, getterOut);
                                                Object[] modifierArgs = {((Integer) methodType.getMethod((String) getterOut[0], null)
                                                        .invoke(method, null)).intValue()};
                                                int[] helperKey = {};
                                                byte[] helperMask = {};
                                                Object[] helperOut = new Object[1];
                                                decodeChars(helperKey, helperMask, true, helperOut);
                                                Class<?> helperType = Class.forName((String) helperOut[0]);
                                                int[] testKey = {};
                                                byte[] testMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                                // savedMethods and savedCount are written back after
                                                // each iteration, so declaredMethods and methodCount
                                                // are unchanged for the next bound check.
                                                savedMethods = declaredMethods;
                                                Object[] testOut = new Object[1];
                                                decodeChars(testKey, testMask, false, testOut);
                                                matches = (Boolean) helperType.getMethod((String) testOut[0], int.class)
                                                        .invoke(null, modifierArgs);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrowError;
                                            }
                                            if (matches) {
                                                Class<Long> longType = long.class;
                                                Object returnType;
                                                try {
                                                    Class<?> methodType = Class.forName(typeName);
                                                    int[] getterKey = {};
                                                    byte[] getterMask = {};
                                                    savedCount = methodCount;
                                                    Object[] getterOut = new Object[1];
                                                    decodeChars(getterKey, getterMask, false, getterOut);
                                                    returnType = methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break rethrowError;
                                                }
                                                if (longType.equals(returnType)) {
                                                    try {
                                                        Class<?> methodType = Class.forName(typeName);
                                                        int[] getterKey = {};
                                                        byte[] getterMask = {};
                                                        Object[] getterOut = new Object[1];
                                                        decodeChars(getterKey, getterMask, false, getterOut);
                                                        paramTypes = (Object[]) methodType.getMethod((String) getterOut[0], null)
                                                                .invoke(method, null);
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break rethrowError;
                                                    }
                                                    // A two-parameter signature whose first parameter is
                                                    // long goes on to the second-parameter check;
                                                    // anything else moves to the next method.
                                                    if (paramTypes.length == 2 && long.class.equals(paramTypes[0])) {
                                                        break matched;
                                                    }
                                                }
                                                break next;
                                            }
                                            savedCount = methodCount;
                                            break next;
                                        }
                                        break;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break fail;
                                    }
                                }
                                try {
                                    Throwable rethrown = error;
                                    Throwable cause = rethrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw rethrown;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fail;
                                }
                            }
                            int step = flowCounter + 21;
                            CryptoUtil.flowState = step % 128;
                            int parity = step % 2;
                            try {
                                // The second parameter must be the decoded type itself, or the
                                // scan continues.
                                if (!Class.forName(typeName).equals(paramTypes[1])) {
                                    break next;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break fail;
                            }
                            // The parity of flowState + 71 picks the first registration argument:
                            // odd registers with 1L, even with 0L. For example, flowState 10 gives
                            // 81, which is odd, so 1L is sent.
                            int branchStep = CryptoUtil.flowState + 71;
                            flowCounter = branchStep % 128;
                            int branchParity = branchStep % 2;
                            try {
                                if (branchParity != 0) {
                                    Object slot = ReflectionCache.lookup(-885848810);
                                    if (slot == null) {
                                        int start = 423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        char salt = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21986);
                                        int count = 4 - TextUtils.lastIndexOf("", '0');
                                        byte low = (byte) 0;
                                        byte high = (byte) low;
                                        Object[] memberOut = new Object[1];
                                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                        slot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                    }
                                    ((Field) slot).set(null, method);
                                    Object currentSlot = ReflectionCache.lookup(-885848810);
                                    if (currentSlot == null) {
                                        int start = (ViewConfiguration.getEdgeSlop() >> 16) + 423;
                                        char salt = (char) (21986 - (android.os.Process.myTid() >> 22));
                                        int count = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte low = (byte) 0;
                                        byte high = (byte) low;
                                        Object[] memberOut = new Object[1];
                                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                        currentSlot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                    }
                                    // The field is read back after the set, and its value goes to
                                    // the registration method together with the flag.
                                    Object registered = ((Field) currentSlot).get(null);
                                    try {
                                        Object[] registerArgs = new Object[2];
                                        registerArgs[1] = registered;
                                        registerArgs[0] = 1L;
                                        Object[] callArgs = registerArgs;
                                        Object registerMethod = ReflectionCache.lookup(-985702782);
                                        if (registerMethod == null) {
                                            int start = TextUtils.indexOf("", "", 0, 0) + 423;
                                            char salt = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21986);
                                            int count = TextUtils.indexOf("", '0', 0) + 6;
                                            byte low = (byte) 0;
                                            byte high = (byte) (low + 1);
                                            Object[] memberOut = new Object[1];
                                            decodeMemberName(low, high, (byte) -high, memberOut);
                                            registerMethod = ReflectionCache.resolve(start, salt, count, -672811015, false, (String) memberOut[0],
                                                    new Class[]{long.class, Method.class});
                                        }
                                        ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                        // Both registration paths end the scan after the first
                                        // registered method.
                                        break;
                                    } catch (Throwable caught) {
                                        Throwable rethrown = caught;
                                        Throwable cause = rethrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw rethrown;
                                    }
                                }
                                Object slot = ReflectionCache.lookup(-885848810);
                                if (slot == null) {
                                    int start = 423 - View.combineMeasuredStates(0, 0);
                                    char salt = (char) (21986 - View.resolveSizeAndState(0, 0, 0));
                                    int count = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] memberOut = new Object[1];
                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                    slot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                }
                                ((Field) slot).set(null, method);
                                Object currentSlot = ReflectionCache.lookup(-885848810);
                                if (currentSlot == null) {
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int start = 423
                                            - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                                    char salt = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21986);
                                    long elapsed = SystemClock.elapsedRealtime();
                                    int count = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] memberOut = new Object[1];
                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                    currentSlot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                }
                                Object registered = ((Field) currentSlot).get(null);
                                try {
                                    Object[] registerArgs = new Object[2];
                                    registerArgs[1] = registered;
                                    registerArgs[0] = 0L;
                                    Object[] callArgs = registerArgs;
                                    Object registerMethod = ReflectionCache.lookup(-985702782);
                                    if (registerMethod == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int start = 424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char salt = (char) ((actionTimeout < 0L ? -1
                                                : actionTimeout == 0L ? 0 : 1) + 21985);
                                        int count = TextUtils.indexOf("", '0', 0) + 6;
                                        byte low = (byte) 0;
                                        byte high = (byte) (low + 1);
                                        Object[] memberOut = new Object[1];
                                        decodeMemberName(low, high, (byte) -high, memberOut);
                                        registerMethod = ReflectionCache.resolve(start, salt, count, -672811015, false, (String) memberOut[0],
                                                new Class[]{long.class, Method.class});
                                    }
                                    ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                    break;
                                } catch (Throwable caught) {
                                    Throwable rethrown = caught;
                                    Throwable cause = rethrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw rethrown;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break fail;
                            }
                        }
                        try {
                            index++;
                            // The saved array and bound are written back so the next iteration
                            // checks the same limits.
                            declaredMethods = savedMethods;
                            methodCount = savedCount;
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                    }
                }
                String typeNameCopy;
                long allBits;
                int highByte;
                int reportFlag;
                String entry;
                describe: {
                    noEntry: {
                        int slotIndex;
                        try {
                            Object activeField = ReflectionCache.lookup(-885848810);
                            if (activeField == null) {
                                int start = 423 - (ViewConfiguration.getTapTimeout() >> 16);
                                char salt = (char) (21986 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int count = 5 - TextUtils.getTrimmedLength("");
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] memberOut = new Object[1];
                                decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                activeField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                            }
                            // From here to the report, the first stage mirrors decryptWithSecret:
                            // activation with the field value, then the Constructor[] tracking
                            // method with 0 and a null list.
                            Object active = ((Field) activeField).get(null);
                            try {
                                Object[] activeArgs = {active};
                                Object activate = ReflectionCache.lookup(-1347150955);
                                if (activate == null) {
                                    int start = 423 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long uptime = SystemClock.uptimeMillis();
                                    char salt = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 21985);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] memberOut = new Object[1];
                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                    activate = ReflectionCache.resolve(start, salt, count, -1116802322, false, (String) memberOut[0],
                                            new Class[]{Object.class});
                                }
                                ((Method) activate).invoke(null, activeArgs);
                            } catch (Throwable caught) {
                                Throwable rethrown = caught;
                                Throwable cause = rethrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw rethrown;
                            }
                            long tracked;
                            try {
                                Object[] trackArgs = new Object[3];
                                trackArgs[2] = null;
                                // The constructor array from the start of this method is what the
                                // first stage tracks.
                                trackArgs[1] = constructors;
                                trackArgs[0] = 0;
                                Object[] callArgs = trackArgs;
                                Object track = ReflectionCache.lookup(-118064420);
                                if (track == null) {
                                    int start = (ViewConfiguration.getEdgeSlop() >> 16) + 164;
                                    char salt = (char) (34050 - View.MeasureSpec.getMode(0));
                                    int count = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    Object[] memberOut = new Object[1];
                                    decodeMemberName(low, high, (byte) -high, memberOut);
                                    track = ReflectionCache.resolve(start, salt, count, -366177369, false, (String) memberOut[0],
                                            new Class[]{int.class, Constructor[].class, List.class});
                                }
                                tracked = (Long) ((Method) track).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                Throwable rethrown = caught;
                                Throwable cause = rethrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw rethrown;
                            }
                            long mixBase = 444911351;
                            // The int cast keeps the low 32 bits, and widening back to long
                            // sign-extends them.
                            long startUptime = (int) android.os.Process.getStartUptimeMillis();
                            long factor = 50;
                            // typeNameCopy carries the decoded type name into the second and third
                            // stages' scans.
                            typeNameCopy = typeName;
                            allBits = -1;
                            long invertedTracked = tracked ^ allBits;
                            long invertedUptime = startUptime ^ allBits;
                            long combined = invertedTracked | invertedUptime;
                            long mixed = 51 * mixBase + -49 * tracked + -50 * (mixBase | startUptime)
                                    + ((mixBase ^ allBits | invertedTracked | startUptime) ^ allBits | (combined | mixBase) ^ allBits) * factor
                                    + factor * (combined ^ allBits | (invertedTracked | mixBase) ^ allBits | (invertedUptime | mixBase) ^ allBits) + 261857495;
                            int invertedUid = ~android.os.Process.myUid();
                            int startBits = (int) android.os.Process.getStartUptimeMillis();
                            int invertedStart = ~startBits;
                            // As elsewhere, sums bind first, then &, then |, giving (high word &
                            // one sum) | (low word & the other).
                            int packed = (int) (mixed >> 32) & -1019427974 + (~(invertedUid | 0xffbefffb) | ~(0xfefbbeff | invertedUid)) * -184
                                    + (0x2a328a53 | ~(0xd4c934ac | invertedUid) | ~(0xd58c75a8 | invertedUid)) * 184 + 1041901192
                                    | (int) mixed & -501357939 + (~(0xe5e803b9 | invertedStart) | 0x1015ac06) * 168
                                    + ~(0xefea53f9 | startBits) * 168
                                    + (~(startBits | 0xf5fdafbf) | (~(invertedStart | 0x6fc251f0) | 0x80280209)) * 168;
                            highByte = packed >>> 24;
                            slotIndex = packed & 0xffffff;
                            // (highByte != 0 ? 0 : 1) ^ 1 is 1 for a non-zero high byte and 0
                            // otherwise. For example, highByte 4 gives 0 ^ 1 = 1.
                            reportFlag = (highByte != 0 ? 0 : 1) ^ 1;
                            // Without the report flag, or with a slot other than 0, the entry
                            // added to the list is null.
                            if (reportFlag == 0 || slotIndex >= 1) {
                                break noEntry;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                        int step = flowCounter + 105;
                        CryptoUtil.flowState = step % 128;
                        int parity = step % 2;
                        try {
                            // An odd flow step takes the constructor's description when the slot
                            // holds one; a null slot gives a null entry.
                            if (parity != 0) {
                                Constructor constructor = constructors[slotIndex];
                                if (constructor != null) {
                                    entry = constructor.toString();
                                    break describe;
                                }
                                break noEntry;
                            }
                            Constructor constructor = constructors[slotIndex];
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception caught) {
                                failure = caught;
                                break fail;
                            }
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    try {
                        entry = null;
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                }
                reportCheck: {
                    int reportCode;
                    try {
                        // highByte + 6 is at least 6, so the report goes out whenever reportFlag
                        // is 1. highByte 1 yields 0x4bd6f4b200000007L.
                        list.add(entry);
                        highByte += 6;
                        reportCode = highByte * reportFlag;
                        if (reportCode == 0) {
                            break reportCheck;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                    int step = flowCounter + 99;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    long report = reportCode ^ 0x4bd6f4b200000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1272378547L;
                        reportArgs[0] = report;
                        byte[] table = checkNameTable;
                        byte first = (byte) -table[48];
                        byte second = (byte) -table[9];
                        Object[] classOut = new Object[1];
                        decodeCheckName(first, (byte) (first | 0x3b), second, classOut);
                        Class<?> reporter = Class.forName((String) classOut[0]);
                        byte third = (byte) -table[50];
                        byte fourth = (byte) -table[48];
                        Object[] methodOut = new Object[1];
                        decodeCheckName(third, fourth, (byte) (fourth - 4), methodOut);
                        reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        try {
                            Throwable rethrown = caught;
                            Throwable cause = rethrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw rethrown;
                        } catch (Exception nested) {
                            failure = nested;
                            break fail;
                        }
                    }
                }
                Method[] methods;
                SecretKeySpec spec;
                List traceList;
                int highMix;
                int lowMix;
                int uid;
                try {
                    // The second stage builds its key spec and list up front. spec receives only
                    // candidateSpec, on every path out of the scan.
                    SecretKeySpec candidateSpec = new SecretKeySpec(key, "AES");
                    List pendingList = new ArrayList<>();
                    Method[] targetMethods = new Method[1];
                    byte[] table = classNameTable;
                    byte first = (byte) table[57];
                    byte second = (byte) (table[51] - 1);
                    byte third = (byte) table[19];
                    Object[] classOut = new Object[1];
                    decodeClassName(first, second, third, classOut);
                    Class<?> targetType = Class.forName((String) classOut[0]);
                    // This method name uses classNameSeed & 0xd and table entry 2 as seeds. It is
                    // looked up with a single String parameter, unlike the byte[] method of the
                    // other stages.
                    byte fourth = (byte) (classNameSeed & 0xd);
                    byte fifth = (byte) table[2];
                    Object[] methodOut = new Object[1];
                    decodeClassName(fourth, (byte) fourth, fifth, methodOut);
                    targetMethods[0] = targetType.getMethod((String) methodOut[0], String.class);
                    methods = targetMethods;
                    Object hookField = ReflectionCache.lookup(-885848810);
                    if (hookField == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 423;
                        char salt = (char) (21986 - Color.argb(0, 0, 0, 0));
                        int count = TextUtils.indexOf("", '0') + 6;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] memberOut = new Object[1];
                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                        hookField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                    }
                    scan: {
                        // Same scan as in the first stage, but against typeNameCopy and only while
                        // the shared field is empty. break scan leaves the block after a
                        // registration.
                        if (((Field) hookField).get(null) == null) {
                            Method[] declaredMethods = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16)
                                    + 423, (char) (21986 - Gravity.getAbsoluteGravity(0, 0)),
                                    TextUtils.indexOf("", '0') + 6)).getDeclaredMethods();
                            int methodCount = declaredMethods.length;
                            int index = 0;
                            while (index < methodCount) {
                                Method method = declaredMethods[index];
                                Throwable error;
                                rethrowError: {
                                    Method[] savedMethods;
                                    int savedCount;
                                    boolean matches;
                                    try {
                                        Class<?> methodType = Class.forName(typeNameCopy);
                                        savedMethods = declaredMethods;
                                        int[] getterKey = {};
                                        byte[] getterMask = {};
                                        Object[] getterOut = new Object[1];
                                        decodeChars(getterKey, getterMask, true, getterOut);
                                        Object[] modifierArgs = {((Integer) methodType.getMethod((String) getterOut[0], null)
                                                .invoke(method, null)).intValue()};
                                        int[] helperKey = {};
                                        byte[] helperMask = {};
                                        Object[] helperOut = new Object[1];
                                        decodeChars(helperKey, helperMask, true, helperOut);
                                        Class<?> helperType = Class.forName((String) helperOut[0]);
                                        int[] testKey = {};
                                        byte[] testMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                        savedCount = methodCount;
                                        Object[] testOut = new Object[1];
                                        decodeChars(testKey, testMask, false, testOut);
                                        matches = (Boolean) helperType.getMethod((String) testOut[0], int.class)
                                                .invoke(null, modifierArgs);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break rethrowError;
                                    }
                                    if (matches) {
                                        Class<Long> longType = long.class;
                                        Object returnType;
                                        try {
                                            Class<?> methodType = Class.forName(typeNameCopy);
                                            int[] getterKey = {};
                                            byte[] getterMask = {};
                                            spec = candidateSpec;
                                            Object[] getterOut = new Object[1];
                                            decodeChars(getterKey, getterMask, false, getterOut);
                                            returnType = methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrowError;
                                        }
                                        if (longType.equals(returnType)) {
                                            Object[] paramTypes;
                                            try {
                                                Class<?> methodType = Class.forName(typeNameCopy);
                                                int[] getterKey = {};
                                                byte[] getterMask = {};
                                                Object[] getterOut = new Object[1];
                                                decodeChars(getterKey, getterMask, false, getterOut);
                                                paramTypes = (Object[]) methodType.getMethod((String) getterOut[0], null)
                                                        .invoke(method, null);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrowError;
                                            }
                                            // All three conditions must hold: exactly two
                                            // parameters, a long first parameter, and the decoded
                                            // type second.
                                            if (paramTypes.length == 2 && !!long.class.equals(paramTypes[0])
                                                    && Class.forName(typeNameCopy).equals(paramTypes[1])) {
                                                Object slot = ReflectionCache.lookup(-885848810);
                                                if (slot == null) {
                                                    int start = TextUtils.lastIndexOf("", '0') + 424;
                                                    char salt = (char) (TextUtils.getCapsMode("", 0, 0) + 21986);
                                                    int count = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    byte low = (byte) 0;
                                                    byte high = (byte) low;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                    slot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                                }
                                                ((Field) slot).set(null, method);
                                                Object currentSlot = ReflectionCache.lookup(-885848810);
                                                if (currentSlot == null) {
                                                    int start = 423 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                                    char salt = (char) ((elapsedNanos < 0L ? -1
                                                            : elapsedNanos == 0L ? 0 : 1) + 21985);
                                                    float fraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    int count = (fraction > 0.0F ? 1
                                                            : fraction == 0.0F ? 0 : -1) + 5;
                                                    byte low = (byte) 0;
                                                    byte high = (byte) low;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                    currentSlot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                                                }
                                                Object registered = ((Field) currentSlot).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = registered;
                                                    registerArgs[0] = 0L;
                                                    Object[] callArgs = registerArgs;
                                                    Object registerMethod = ReflectionCache.lookup(-985702782);
                                                    if (registerMethod == null) {
                                                        int start = 423 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                        char salt = (char) (21985 - TextUtils.lastIndexOf("", '0', 0));
                                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        int count = 6 - (actionTimeout < 0L ? -1
                                                                : actionTimeout == 0L ? 0 : 1);
                                                        byte low = (byte) 0;
                                                        byte high = (byte) (low + 1);
                                                        Object[] memberOut = new Object[1];
                                                        decodeMemberName(low, high, (byte) -high, memberOut);
                                                        registerMethod = ReflectionCache.resolve(start, salt, count, -672811015, false, (String) memberOut[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                                    // Leaves the scan block after the first
                                                    // registration. spec was already set from
                                                    // candidateSpec inside the loop.
                                                    break scan;
                                                } catch (Throwable caught) {
                                                    Throwable rethrown = caught;
                                                    Throwable cause = rethrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw rethrown;
                                                }
                                            }
                                        }
                                    } else {
                                        spec = candidateSpec;
                                    }
                                    // Both the matching and the non-matching paths restore the
                                    // saved array and bound before the next bound check.
                                    index++;
                                    declaredMethods = savedMethods;
                                    methodCount = savedCount;
                                    candidateSpec = spec;
                                    continue;
                                }
                                Throwable rethrown = error;
                                Throwable cause = rethrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw rethrown;
                            }
                        }
                        spec = candidateSpec;
                    }
                    // Activation and tracking run for the second stage whether or not its scan
                    // registered anything.
                    Object activeField = ReflectionCache.lookup(-885848810);
                    if (activeField == null) {
                        int start = KeyEvent.keyCodeFromString("") + 423;
                        char salt = (char) (21986 - TextUtils.getTrimmedLength(""));
                        int count = 5 - ExpandableListView.getPackedPositionType(0L);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] memberOut = new Object[1];
                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                        activeField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                    }
                    Object active = ((Field) activeField).get(null);
                    try {
                        Object[] activeArgs = {active};
                        Object activate = ReflectionCache.lookup(-1347150955);
                        if (activate == null) {
                            int start = 423 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char salt = (char) ((android.os.Process.myTid() >> 22) + 21986);
                            int count = TextUtils.indexOf("", "") + 5;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] memberOut = new Object[1];
                            decodeMemberName(low, high, (byte) (high - 1), memberOut);
                            activate = ReflectionCache.resolve(start, salt, count, -1116802322, false, (String) memberOut[0], new Class[]{Object.class});
                        }
                        ((Method) activate).invoke(null, activeArgs);
                    } catch (Throwable caught) {
                        Throwable rethrown = caught;
                        Throwable cause = rethrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw rethrown;
                    }
                    long tracked;
                    try {
                        Object[] trackArgs = new Object[3];
                        trackArgs[2] = null;
                        trackArgs[1] = methods;
                        trackArgs[0] = 0;
                        Object[] callArgs = trackArgs;
                        // Tracks the String-taking method through the Method[] tracking variant.
                        Object track = ReflectionCache.lookup(-1450663652);
                        if (track == null) {
                            int start = (byte) KeyEvent.getModifierMetaStateMask() + 165;
                            char salt = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34050);
                            float complexValue = TypedValue.complexToFloat(0);
                            int count = 5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            byte tableLength = (byte) memberNameTable.length;
                            Object[] memberOut = new Object[1];
                            decodeMemberName((byte) 0, tableLength, (byte) (tableLength - 5), memberOut);
                            track = ReflectionCache.resolve(start, salt, count, -1152235417, false, (String) memberOut[0],
                                    new Class[]{int.class, Method[].class, List.class});
                        }
                        tracked = (Long) ((Method) track).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        Throwable rethrown = caught;
                        Throwable cause = rethrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw rethrown;
                    }
                    // Reuses allBits (-1) from the first stage. This mix also folds in the low 32
                    // bits of maxMemory.
                    long mixBase = -723785556;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    traceList = pendingList;
                    long invertedTracked = tracked ^ allBits;
                    long memoryBits = maxMemory;
                    long invertedMemory = memoryBits ^ allBits;
                    long combined = (invertedMemory | tracked) ^ allBits;
                    long factor = 516;
                    long invertedBase = mixBase ^ allBits;
                    long mixed = -515 * mixBase + 517 * tracked + -516 * ((invertedTracked | memoryBits) ^ allBits | (invertedMemory | mixBase) ^ allBits | combined)
                            + ((invertedBase | invertedTracked | memoryBits) ^ allBits | (invertedBase | invertedMemory | tracked) ^ allBits) * factor + factor * ((invertedBase | tracked) ^ allBits | combined)
                            + 1850606103;
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int invertedUptime = ~startUptime;
                    // highMix keeps only the high word of mixed, under a mask derived from the
                    // process start uptime.
                    highMix = (int) (mixed >> 32) & 906210730 + ~(0x330e4355 | startUptime) * 216 + (0xff6fefff | invertedUptime) * -216
                            + (~(invertedUptime | 0x330e4355) | 0x229c1255) * 216;
                    lowMix = (int) mixed;
                    uid = android.os.Process.myUid();
                } catch (Exception caught) {
                    failure = caught;
                    break fail;
                }
                int invertedUid = ~uid;
                // packed is highMix | (lowMix & sum), where the sum depends on the process uid.
                int packed = highMix | lowMix & -1535471011 + (~(0x4048267e | invertedUid) | 0x2a058181) * 184 + (uid | 0x402428) * -184
                        + ~(0x95f27c28 | invertedUid) * 184;
                int highBits = packed >>> 24;
                int methodSlot = packed & 0xffffff;
                int reportOn;
                // Here a non-zero high byte reports only on an even flow step. flowState 5 gives
                // 86, so reportOn is 1; flowState 6 gives 87, so no report is sent.
                if (highBits != 0) {
                    int step = CryptoUtil.flowState + 81;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        reportOn = 1;
                    } else {
                        reportOn = 0;
                    }
                } else {
                    int step = flowCounter + 71;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    reportOn = 0;
                }
                String methodEntry;
                describeMethod: {
                    // Only slot 0 is valid. A null method, or any other slot, adds null to the
                    // list.
                    if (reportOn != 0 && methodSlot < 1) {
                        int step = flowCounter + 121;
                        CryptoUtil.flowState = step % 128;
                        int parity = step % 2;
                        try {
                            Method method = methods[methodSlot];
                            if (method != null) {
                                methodEntry = method.toString();
                                break describeMethod;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                    }
                    try {
                        methodEntry = null;
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                }
                Cipher cipher;
                int cipherHigh;
                int cipherFlag;
                String cipherEntry;
                List entryList;
                describeCipher: {
                    List cipherList;
                    noCipherEntry: {
                        Method[] cipherMethods;
                        int cipherSlot;
                        try {
                            // highBits + 6 times reportOn is non-zero exactly when reportOn is 1.
                            // For example, highBits 3 yields 0xb48173cc00000009L.
                            traceList.add(methodEntry);
                            highBits += 6;
                            int reportCode = highBits * reportOn;
                            if (reportCode != 0) {
                                long report = reportCode ^ 0xb48173cc00000000L;
                                try {
                                    Object[] reportArgs = new Object[2];
                                    reportArgs[1] = -1266584627L;
                                    reportArgs[0] = report;
                                    byte[] table = checkNameTable;
                                    byte first = (byte) -table[48];
                                    byte second = (byte) -table[9];
                                    Object[] classOut = new Object[1];
                                    decodeCheckName(first, (byte) (first | 0x3b), second, classOut);
                                    Class<?> reporter = Class.forName((String) classOut[0]);
                                    byte third = (byte) -table[50];
                                    byte fourth = (byte) -table[48];
                                    Object[] methodOut = new Object[1];
                                    decodeCheckName(third, fourth, (byte) (fourth - 4), methodOut);
                                    reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                                } catch (Throwable caught) {
                                    Throwable rethrown = caught;
                                    Throwable cause = rethrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw rethrown;
                                }
                            }
                            // The decrypting cipher is created after the second stage's report.
                            // Mode 2 is Cipher.DECRYPT_MODE, and spec is candidateSpec, which
                            // wraps key.
                            Cipher decryptCipher = Cipher.getInstance("AES");
                            decryptCipher.init(2, spec);
                            List pendingList = new ArrayList<>();
                            // The third stage targets the byte[]-taking method that encryptBlock
                            // also tracks, decoded from the same entries 57, 51, 19, 13 and 19.
                            Method[] targetMethods = new Method[1];
                            byte[] table = classNameTable;
                            byte first = (byte) table[57];
                            byte second = (byte) (table[51] - 1);
                            byte third = (byte) table[19];
                            Object[] classOut = new Object[1];
                            decodeClassName(first, second, third, classOut);
                            Class<?> targetType = Class.forName((String) classOut[0]);
                            byte fourth = (byte) table[13];
                            byte fifth = (byte) table[19];
                            Object[] methodOut = new Object[1];
                            decodeClassName(fourth, fifth, (byte) (fifth + 2), methodOut);
                            targetMethods[0] = targetType.getMethod((String) methodOut[0], byte[].class);
                            Method[] registeredMethods = targetMethods;
                            Object hookField = ReflectionCache.lookup(-885848810);
                            if (hookField == null) {
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 423;
                                char salt = (char) (21986 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int count = android.os.Process.getGidForName("") + 6;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] memberOut = new Object[1];
                                decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                hookField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                            }
                            // Third scan, skipped once any method is stored in the shared field.
                            if (((Field) hookField).get(null) == null) {
                                Method[] declaredMethods = ((Class) ReflectionCache.loadClass(423 - KeyEvent.normalizeMetaState(0),
                                        (char) (21985 - ExpandableListView.getPackedPositionChild(0L)),
                                        5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getDeclaredMethods();
                                int methodCount = declaredMethods.length;
                                int index = 0;
                                while (index < methodCount) {
                                    Method method = declaredMethods[index];
                                    Throwable error;
                                    rethrowError: {
                                        Method[] savedMethods;
                                        boolean matches;
                                        try {
                                            Class<?> methodType = Class.forName(typeNameCopy);
                                            int[] getterKey = {};
                                            byte[] getterMask = {};
                                            Object[] getterOut = new Object[1];
                                            decodeChars(getterKey, getterMask, true, getterOut);
                                            Object[] modifierArgs = {((Integer) methodType.getMethod((String) getterOut[0], null)
                                                    .invoke(method, null)).intValue()};
                                            int[] helperKey = {};
                                            byte[] helperMask = {};
                                            Object[] helperOut = new Object[1];
                                            decodeChars(helperKey, helperMask, true, helperOut);
                                            Class<?> helperType = Class.forName((String) helperOut[0]);
                                            int[] testKey = {};
                                            byte[] testMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                            savedMethods = declaredMethods;
                                            Object[] testOut = new Object[1];
                                            decodeChars(testKey, testMask, false, testOut);
                                            matches = (Boolean) helperType.getMethod((String) testOut[0], int.class)
                                                    .invoke(null, modifierArgs);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrowError;
                                        }
                                        int savedCount;
                                        if (matches) {
                                            Class<Long> longType = long.class;
                                            Object returnType;
                                            try {
                                                Class<?> methodType = Class.forName(typeNameCopy);
                                                int[] getterKey = {};
                                                byte[] getterMask = {};
                                                savedCount = methodCount;
                                                Object[] getterOut = new Object[1];
                                                decodeChars(getterKey, getterMask, false, getterOut);
                                                returnType = methodType.getMethod((String) getterOut[0], null).invoke(method, null);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrowError;
                                            }
                                            if (longType.equals(returnType)) {
                                                Object[] paramTypes;
                                                try {
                                                    Class<?> methodType = Class.forName(typeNameCopy);
                                                    int[] getterKey = {};
                                                    byte[] getterMask = {};
                                                    Object[] getterOut = new Object[1];
                                                    decodeChars(getterKey, getterMask, false, getterOut);
                                                    paramTypes = (Object[]) methodType.getMethod((String) getterOut[0], null)
                                                            .invoke(method, null);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break rethrowError;
                                                }
                                                if (paramTypes.length == 2 && long.class.equals(paramTypes[0])
                                                        && Class.forName(typeNameCopy).equals(paramTypes[1])) {
                                                    Object slot = ReflectionCache.lookup(-885848810);
                                                    if (slot == null) {
                                                        int start = AndroidCharacter.getMirror('0') + 375;
                                                        char salt = (char) (View.resolveSizeAndState(0, 0, 0) + 21986);
                                                        int count = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                                        byte low = (byte) 0;
                                                        byte high = (byte) low;
                                                        Object[] memberOut = new Object[1];
                                                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                        slot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0],
                                                                null);
                                                    }
                                                    ((Field) slot).set(null, method);
                                                    Object currentSlot = ReflectionCache.lookup(-885848810);
                                                    if (currentSlot == null) {
                                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        int start = (zoomTimeout < 0L ? -1
                                                                : zoomTimeout == 0L ? 0 : 1) + 422;
                                                        long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                                        char salt = (char) (21987 - (zoomTimeoutAgain < 0L ? -1
                                                                : zoomTimeoutAgain == 0L ? 0 : 1));
                                                        int count = 5
                                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                        byte low = (byte) 0;
                                                        byte high = (byte) low;
                                                        Object[] memberOut = new Object[1];
                                                        decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                                        currentSlot = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0],
                                                                null);
                                                    }
                                                    Object registered = ((Field) currentSlot).get(null);
                                                    try {
                                                        Object[] registerArgs = new Object[2];
                                                        registerArgs[1] = registered;
                                                        registerArgs[0] = 0L;
                                                        Object[] callArgs = registerArgs;
                                                        Object registerMethod = ReflectionCache.lookup(-985702782);
                                                        if (registerMethod == null) {
                                                            int start = 423 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                            char salt = (char) (ExpandableListView.getPackedPositionType(0L)
                                                                    + 21986);
                                                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                            int count = (packedGroup < 0L ? -1
                                                                    : packedGroup == 0L ? 0 : 1) + 5;
                                                            byte low = (byte) 0;
                                                            byte high = (byte) (low + 1);
                                                            Object[] memberOut = new Object[1];
                                                            decodeMemberName(low, high, (byte) -high, memberOut);
                                                            registerMethod = ReflectionCache.resolve(start, salt, count, -672811015, false, (String) memberOut[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                                        break;
                                                    } catch (Throwable caught) {
                                                        Throwable rethrown = caught;
                                                        Throwable cause = rethrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw rethrown;
                                                    }
                                                }
                                            }
                                        } else {
                                            savedCount = methodCount;
                                        }
                                        // savedCount is assigned on both branches, so methodCount
                                        // is restored before the next bound check.
                                        index++;
                                        declaredMethods = savedMethods;
                                        methodCount = savedCount;
                                        continue;
                                    }
                                    Throwable rethrown = error;
                                    Throwable cause = rethrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw rethrown;
                                }
                            }
                            Object activeField = ReflectionCache.lookup(-885848810);
                            if (activeField == null) {
                                int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 423;
                                char salt = (char) (TextUtils.getOffsetAfter("", 0) + 21986);
                                int count = (android.os.Process.myPid() >> 22) + 5;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] memberOut = new Object[1];
                                decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                activeField = ReflectionCache.resolve(start, salt, count, -638981011, false, (String) memberOut[0], null);
                            }
                            // The field's current value, possibly null, goes to the activation
                            // method, as in the earlier stages.
                            Object active = ((Field) activeField).get(null);
                            try {
                                Object[] activeArgs = {active};
                                Object activate = ReflectionCache.lookup(-1347150955);
                                if (activate == null) {
                                    int start = 423 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    char salt = (char) ((android.os.Process.myTid() >> 22) + 21986);
                                    int count = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] memberOut = new Object[1];
                                    decodeMemberName(low, high, (byte) (high - 1), memberOut);
                                    activate = ReflectionCache.resolve(start, salt, count, -1116802322, false, (String) memberOut[0],
                                            new Class[]{Object.class});
                                }
                                ((Method) activate).invoke(null, activeArgs);
                            } catch (Throwable caught) {
                                Throwable rethrown = caught;
                                Throwable cause = rethrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw rethrown;
                            }
                            long tracked;
                            try {
                                Object[] trackArgs = new Object[3];
                                trackArgs[2] = null;
                                trackArgs[1] = registeredMethods;
                                trackArgs[0] = 0;
                                Object[] callArgs = trackArgs;
                                Object track = ReflectionCache.lookup(-1450663652);
                                if (track == null) {
                                    int start = 164 - KeyEvent.getDeadChar(0, 0);
                                    char salt = (char) (Gravity.getAbsoluteGravity(0, 0) + 34050);
                                    int count = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte tableLength = (byte) memberNameTable.length;
                                    Object[] memberOut = new Object[1];
                                    decodeMemberName((byte) 0, tableLength, (byte) (tableLength - 5), memberOut);
                                    track = ReflectionCache.resolve(start, salt, count, -1152235417, false, (String) memberOut[0],
                                            new Class[]{int.class, Method[].class, List.class});
                                }
                                tracked = (Long) ((Method) track).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                Throwable rethrown = caught;
                                Throwable cause = rethrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw rethrown;
                            }
                            // This mix uses the low 32 bits of the elapsed CPU time. The packing
                            // below reads the process start elapsed realtime twice.
                            long mixBase = -26396901;
                            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                            long negativeFactor = -159;
                            long factor = 160;
                            // The stage's cipher, list and method array move to outer variables
                            // here, so the description and report steps after this try can use
                            // them.
                            cipher = decryptCipher;
                            cipherList = pendingList;
                            cipherMethods = registeredMethods;
                            long invertedCpu = cpuTime ^ allBits;
                            long mixed = negativeFactor * mixBase + negativeFactor * tracked + (mixBase ^ allBits | tracked) * factor
                                    + -160 * ((invertedCpu | mixBase) ^ allBits | (mixBase | tracked) ^ allBits)
                                    + factor * ((tracked ^ allBits | invertedCpu) ^ allBits | mixBase) + 1153217448;
                            int startElapsed = (int) android.os.Process.getStartElapsedRealtime();
                            int invertedElapsed = ~startElapsed;
                            int elapsedMask = ~(0x950ae01f | invertedElapsed);
                            int startElapsedAgain = (int) android.os.Process.getStartElapsedRealtime();
                            // Precedence groups this as (high word & one sum) | (low word & the
                            // other sum).
                            int cipherPacked = (int) (mixed >> 32) & 1156113548 + (~(0xc09f758b | invertedElapsed) | 0x15008014) * -1188
                                    + (~(startElapsed | 0x3f608a74) | 0x15008014 | elapsedMask) * 594
                                    + (~(0x3f608a74 | invertedElapsed) | 0x40951580 | elapsedMask) * 594 | (int) mixed & (~(0x139ac163 | startElapsedAgain)
                                    | 0x51955525) * 262 + 1111477001 + (~(~startElapsedAgain | 0x139ac163) | 0x51955525) * 262;
                            cipherHigh = cipherPacked >>> 24;
                            cipherSlot = cipherPacked & 0xffffff;
                            // Unlike the second stage, any non-zero high byte sets the flag here,
                            // whatever the flow parity.
                            if (cipherHigh != 0) {
                                cipherFlag = 1;
                            } else {
                                cipherFlag = 0;
                            }
                            if (cipherFlag == 0) {
                                break noCipherEntry;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                        int step = CryptoUtil.flowState + 47;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        try {
                            // The slot must be 0 and the method present for a description to be
                            // taken; otherwise null is added.
                            if (cipherSlot < 1) {
                                Method method = cipherMethods[cipherSlot];
                                if (method != null) {
                                    cipherEntry = method.toString();
                                    entryList = cipherList;
                                    break describeCipher;
                                }
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break fail;
                        }
                    }
                    try {
                        entryList = cipherList;
                        cipherEntry = null;
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                }
                cipherReport: {
                    int reportCode;
                    try {
                        entryList.add(cipherEntry);
                        cipherHigh += 6;
                        // cipherHigh + 6 times the flag. For example, cipherHigh 1 sends
                        // 0x2141eebf00000007L with 557969086L as the second argument.
                        reportCode = cipherHigh * cipherFlag;
                        if (reportCode == 0) {
                            break cipherReport;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break fail;
                    }
                    int step = flowCounter + 121;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    long report = reportCode ^ 0x2141eebf00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 557969086L;
                        reportArgs[0] = report;
                        byte[] table = checkNameTable;
                        byte first = (byte) (table[3] + 1);
                        byte second = (byte) -table[48];
                        Object[] classOut = new Object[1];
                        decodeCheckName(first, second, (byte) second, classOut);
                        Class<?> reporter = Class.forName((String) classOut[0]);
                        byte third = (byte) -table[14];
                        byte fourth = (byte) (table[3] + 1);
                        Object[] methodOut = new Object[1];
                        decodeCheckName(third, fourth, (byte) fourth, methodOut);
                        reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        try {
                            Throwable rethrown = caught;
                            Throwable cause = rethrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw rethrown;
                        } catch (Exception nested) {
                            failure = nested;
                            break fail;
                        }
                    }
                }
                try {
                    // Decrypts all of data in one call. Provider exceptions such as
                    // BadPaddingException are caught below and become CryptoException.
                    return cipher.doFinal(data);
                } catch (Exception caught) {
                    failure = caught;
                }
            }
            throw new CryptoException(failure);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses pairs of hex digits into bytes, each pair read in base 16 and narrowed with
     * byteValue. With length / 2 bytes, an odd trailing digit is dropped, so "abc" gives one byte.
     * A pair that is not hex throws NumberFormatException.
     */
    private static byte[] hexToBytes(String hex) {
        int zero = 2 % 2;
        int step = flowCounter + 25;
        flowState = step % 128;
        int length;
        byte[] bytes;
        int index;
        if (step % 2 == 0) {
            length = hex.length() + 5;
            bytes = new byte[length];
            index = 1;
        } else {
            length = hex.length() / 2;
            bytes = new byte[length];
            index = 0;
        }
        int nextStep = flowCounter + 67;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        for (; index < length; index++) {
            int offset = index << 1;
            // index << 1 is the start of byte index's digit pair. For example, "7f80" gives 0x7f =
            // 127, then 0x80 = 128, which byteValue narrows to -128.
            bytes[index] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
        }
        int exitStep = flowCounter + 17;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return bytes;
    }

    /**
     * Returns the digest of value's bytes as lowercase hex, using the algorithm named in
     * getInstance. Any failure is logged through the shared logger and answered with an empty
     * string.
     */
    private static String digestHex(String value) {
        int zero = 2 % 2;
        logged: {
            Throwable missingAlgorithm;
            reportMissing: {
                Throwable failure;
                reportFailure: {
                    byte[] digest;
                    StringBuilder builder;
                    int index;
                    try {
                        // An unknown algorithm name raises NoSuchAlgorithmException, which is
                        // logged on its own path apart from other failures.
                        MessageDigest messageDigest = MessageDigest.getInstance("");
                        // getBytes() with no charset uses the platform default.
                        messageDigest.update(value.getBytes());
                        digest = messageDigest.digest();
                        builder = new StringBuilder();
                        index = 0;
                    } catch (NoSuchAlgorithmException caught) {
                        missingAlgorithm = caught;
                        break reportMissing;
                    } catch (Exception caught) {
                        failure = caught;
                        break reportFailure;
                    }
                    while (true) {
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            // Stops after the last digest byte, so an empty digest yields an empty
                            // string.
                            if (index >= digest.length) {
                                return builder.toString();
                            }
                        } catch (NoSuchAlgorithmException caught) {
                            missingAlgorithm = caught;
                            break reportMissing;
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int step = flowState + 51;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            // Integer.toHexString of the unsigned byte does not pad. 0x0a adds
                            // just "a" while 0xff adds "ff", so any byte below 0x10 makes the
                            // result shorter than two chars per byte.
                            builder.append(Integer.toHexString(digest[index] & 0xff));
                            index++;
                        } catch (NoSuchAlgorithmException caught) {
                            missingAlgorithm = caught;
                            break reportMissing;
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                    }
                }
                // The logger is fetched from CommonsRegistry on first use and cached in
                // LoggerHolder; both failure kinds are logged the same way.
                String message = failure.getMessage();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error("BANKAPP", message, failure);
                break logged;
            }
            String message = missingAlgorithm.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("BANKAPP", message, missingAlgorithm);
        }
        int step = flowCounter + 99;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
        // After logging, the caller receives an empty string and continues with it.
        return "";
    }

    /**
     * Encrypts the string passed as key, which is the plaintext and not a key, and returns the
     * ciphertext as uppercase hex. The AES key comes from deriveKey over the android_id digest. A
     * CryptoException is logged and the input is returned as is, and a null cipher result gives an
     * empty string.
     */
    @Deprecated
    public static String encryptToHex(String key) {
        int zero = 2 % 2;
        String result;
        done: {
            Throwable failure;
            logFailure: {
                empty: {
                    try {
                        if (false) {
                            throw (CryptoException) null;
                        }
                        // Key chain: android_id from Settings.Secure, then digestHex, then that
                        // digest's default-charset bytes, then deriveKey. The plaintext bytes also
                        // use the default charset.
                        byte[] encrypted = encryptBlock(deriveKey(digestHex(Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), "android_id"))
                                .getBytes()), key.getBytes());
                        // A null result skips hex formatting and produces an empty string.
                        if (encrypted == null) {
                            break empty;
                        }
                        // Each byte becomes two hex chars, so the capacity is the byte count
                        // doubled.
                        StringBuilder hex = new StringBuilder(encrypted.length << 1);
                        for (int index = 0; index < encrypted.length; index++) {
                            byte value = encrypted[index];
                            // The shift sign-extends negative bytes, which is why & 0xf is needed.
                            // Byte 0xAA is -86, -86 >> 4 is -6, and -6 & 0xf is 10, giving "A";
                            // -86 & 0xf is also 10, so the byte becomes "AA".
                            hex.append("0123456789ABCDEF".charAt(value >> 4 & 0xf));
                            hex.append("0123456789ABCDEF".charAt(value & 0xf));
                        }
                        result = hex.toString();
                    } catch (CryptoException caught) {
                        failure = caught;
                        break logFailure;
                    }
                    int step = flowCounter + 75;
                    CryptoUtil.flowState = step % 128;
                    int parity = step % 2;
                    break done;
                }
                int step = CryptoUtil.flowState + 33;
                flowCounter = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (CryptoException) null;
                    }
                    result = "";
                    break done;
                } catch (CryptoException caught) {
                    failure = caught;
                }
            }
            String message = failure.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("BANKAPP", message, failure);
            return key;
        }
        int step = CryptoUtil.flowState + 63;
        flowCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Reverses encryptToHex: it parses the hex, decrypts with the same deriveKey key from the
     * android_id digest, and builds a String. On CryptoException it logs and returns the hex
     * input.
     */
    @Deprecated
    public static String decryptFromHex(String hex) {
        int zero = 2 % 2;
        String result;
        try {
            if (false) {
                throw (CryptoException) null;
            }
            // Uses the same key chain as encryptToHex, so both sides depend on reading the same
            // android_id value.
            byte[] decrypted = decryptBlock(deriveKey(digestHex(Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), "android_id")).getBytes()), hexToBytes(hex));
            // new String(byte[]) decodes with the platform default charset, matching the
            // getBytes() used by encryptToHex.
            result = new String(decrypted);
        } catch (CryptoException caught) {
            String message = caught.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("BANKAPP", message, caught);
            int step = flowCounter + 33;
            flowState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return hex;
        }
        int step = flowState + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 67 / 0;
        }
        return result;
    }

    /**
     * Passes the android_id digest as the secret and the argument as hex ciphertext to
     * decryptWithSecret. Its key bytes come from ByteUtil.toKeyBytes rather than deriveKey, so its
     * output does not match the hex methods' keys. It returns the decrypted bytes, or the
     * argument's UTF-8 bytes after logging a CryptoException.
     */
    public static byte[] encryptToBytes(String key) {
        int zero = 2 % 2;
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        byte[] result;
        try {
            if (false) {
                throw (CryptoException) null;
            }
            result = decryptWithSecret(digestHex(Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), "android_id")), key);
        } catch (CryptoException caught) {
            String message = caught.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("BANKAPP", message, caught);
            // The fallback uses UTF-8 explicitly, independent of the platform default charset.
            return key.getBytes(StandardCharsets.UTF_8);
        }
        int exitStep = flowState + 79;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 50 / 0;
        }
        return result;
    }

    // Rebuilds a name from the name table.
    private static String decodeName(byte offsetSeed, int lengthSeed, int valueSeed) {
        // Walks nameTable from cursor 3 - 2 * offsetSeed with starting value 110 + 5 * valueSeed,
        // producing 2 * lengthSeed + 1 bytes.
        int cursor = 3 - offsetSeed * 2;
        int value = valueSeed * 5 + 110;
        int last = lengthSeed * 2;
        byte[] table = nameTable;
        // Each byte is a running sum, with t standing for the table. With offsetSeed 1, lengthSeed
        // 1 and valueSeed 2, the cursor starts at 1 and the three bytes are 120, 120 + t[2], and
        // 120 + t[2] + t[3].
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = cursor + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            cursor++;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same low eight bits, so bytes above 127 become chars 128 to 255.
                return new String(result, 0);
            }
            index++;
            value = table[cursor] + value;
        }
    }

    // Rebuilds a class or method name from the class name table.
    private static void decodeClassName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        // Produces 31 - 4 * lengthSeed bytes, starting at 106 - 3 * valueSeed and reading
        // classNameTable from 61 - 2 * offsetSeed. Each next byte adds the next entry minus 2, so
        // lengthSeed 7 gives three bytes: v, v + t[c+1] - 2, and that plus t[c+2] - 2.
        int shrink = lengthSeed * 4;
        int value = 106 - valueSeed * 3;
        byte[] table = classNameTable;
        int cursor = 61 - offsetSeed * 2;
        byte[] result = new byte[31 - shrink];
        int last = 30 - shrink;
        int index;
        if (table == null) {
            index = 0;
            value = last + value - 2;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            cursor++;
            if (index == last) {
                // Same byte-to-char rule as decodeName; the string is handed back through out[0].
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + table[cursor] - 2;
        }
    }

    // Rebuilds a member name from the member name table.
    private static void decodeMemberName(int lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
        // Produces 4 * lengthSeed + 1 bytes, starting at 97 + valueSeed and subtracting
        // memberNameTable entries from offsetSeed + 5 onward. For example, lengthSeed 1 gives five
        // bytes: v, then v - t[o+5], then that minus t[o+6], and so on.
        int cursor = offsetSeed + 4;
        int length = lengthSeed * 4 + 1;
        int value = valueSeed + 97;
        byte[] table = memberNameTable;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = length + -cursor;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            int next = index + 1;
            result[index] = (byte) value;
            // The check uses next, the number of bytes written so far, so the loop stops right
            // after the last byte and reads no further entries.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[cursor];
            index = next;
        }
    }

    // Rebuilds a name from the check name table.
    private static void decodeCheckName(int valueSeed, int offsetSeed, short last, Object[] out) {
        // Starts at 111 - valueSeed and reads checkNameTable from 67 - offsetSeed onward,
        // producing last + 1 bytes. Each next byte adds the entry minus 5, so last 0 gives the
        // single byte 111 - valueSeed.
        int value = 111 - valueSeed;
        byte[] table = checkNameTable;
        int cursor = 66 - offsetSeed;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = cursor + last - 5;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + table[cursor] - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable is thrown as is.
        // Java infers T as unchecked at each call site, and the RuntimeException return type lets
        // callers write throw sneakyThrow(t) so their paths still end in a throw.
        throw (T) thrown;
    }
}
