/*
 * Holds process-wide environment state for the app: a singleton whose flags byte gates a
 * production override (bit 1), a secure query (bit 2) and error-path behaviour (bit 4), plus
 * lazily cached strings for the version name, build number and device model. Preference-backed
 * checks read the selected environment ordinal and the device-trust boolean through a shared store
 * that is looked up from the registry on first use. Three public entry points pack their arguments
 * into an Object array and go through dispatch, which derives a selector from a code, its paired
 * value and uptime samples and routes to one of three private handlers. The decode helpers rebuild
 * strings from static byte tables and seeds; those strings name the classes, methods and fields
 * that ReflectionCache and Class.forName resolve. Failures from reflective calls are unwrapped to
 * their cause and rethrown unchecked through rethrow.
 */
package app.reflect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.android.wbc.trust.util.Keys;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntryFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Final with a private constructor, so the only instances come from getInstance, and every caller
 * shares the one stored in the static instance field.
 */
public final class DeviceEnvironment {
    /**
     * Log tag passed to the app logger when the package info lookup in getVersionName fails.
     */
    private static final String TAG;
    /**
     * Cache for getVersionName; it stays null until a lookup succeeds, so a failed lookup is
     * retried on the next call.
     */
    private static String versionName;
    /**
     * Singleton slot filled by the first getInstance call; peekInstance and the static logging
     * helpers read it and tolerate it being null.
     */
    private static DeviceEnvironment instance;
    /**
     * Chooses the char-array branch in decodeChars when reverseMode is false; set to true by
     * initStatics.
     */
    private static boolean useReverseMode;
    /**
     * Optional substitution table for decodeChars; when non-null each entry is first mapped
     * through a reflectively resolved method before it is used.
     */
    private static char[] alphabet;
    /**
     * Input to the reflective call in decodeChars whose int result is subtracted from every
     * decoded character.
     */
    private static int key;
    /**
     * Checked first in decodeChars and selects the byte-array branch; initStatics sets it to true.
     */
    private static boolean reverseMode;
    /**
     * Source table for decodeString; each output byte after the first is the previous byte minus
     * one table entry.
     */
    private static final byte[] stringBytes;
    /**
     * Seed masked with small constants (& 0xa, & 1) in decodeChars to produce the arguments passed
     * to decodeString.
     */
    private static final int stringSeed;
    /**
     * Counter pair updated by decodeChars; every update is taken modulo 128, so starting from 0
     * and 1 and adding positive steps keeps the values in 0 to 127.
     */
    private static int cipherCounter;
    private static int cipherCounterNext;
    /**
     * Source table for decodeClassName, read from index 11 minus the index argument onward.
     */
    private static final byte[] classNameBytes;
    /**
     * Seed passed by lookupBuildNumber as an argument to decodeClassName.
     */
    private static final int classNameSeed;
    /**
     * Source table for decodeFieldName; its length is also used as a seed by lookupBuildNumber, so
     * changing its size changes the decoded names.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * Source table for decodeMethodName, read from index 4 minus twice the index seed onward.
     */
    private static final byte[] methodNameBytes;
    private static final int methodNameSeed;
    /**
     * Counter pair updated by most public methods; like the cipher counters it is reduced modulo
     * 128 after each step.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Counter pair touched only by the static initializer.
     */
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Shared Locale with empty language and country, created once in the static initializer and
     * returned by getLocale.
     */
    private static final Locale locale;
    /**
     * Cache for lookupBuildNumber; holds the version code as a decimal string once a lookup has
     * succeeded.
     */
    private static String buildId;
    /**
     * Cache for getDeviceModel, filled on first call from the Build fields.
     */
    private static String deviceName;
    /**
     * Bit set for this instance: bit 1 is read by isProductionEnvironment, bit 2 by hasSecureFlag,
     * and bit 4 is written by setFlagBit and read by logIfFlagged; it is public and can be changed
     * directly.
     */
    public byte flags;

    static {
        // The byte tables and seeds are assigned before initStatics and before the decode helpers
        // can run, because every decoder reads them as its source.
        TAG = "Environment";
        stringBytes = new byte[]{};
        stringSeed = 183;
        cipherCounter = 0;
        cipherCounterNext = 1;
        classNameBytes = new byte[]{};
        classNameSeed = 11;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 54;
        methodNameBytes = new byte[]{};
        methodNameSeed = 134;
        flowCounter = 0;
        flowCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // initStatics sets alphabet, key and both mode switches; it runs after the tables so
        // decodeChars sees a complete configuration from its first use.
        initStatics();
        // Empty language and country give a root-like Locale that getLocale hands out unchanged.
        locale = new Locale("", "");
        buildId = null;
        deviceName = null;
        int next = initCounterNext + 67;
        initCounter = next % 128;
        int parity = next % 2;
    }

    // Selects the handler (1, 2 or the default) from the mixed arguments.
    public static Object dispatch(int salt1, int salt2, int code, Object[] args, int salt3, int codeComplement, int salt4) {
        // The terms below are bitwise mixes of code, codeComplement and salt1; the callers pass a
        // code together with a fixed paired value and draw the salts from uptime samples, so the
        // salts vary between calls while the code pair stays constant.
        int notComplement = ~codeComplement;
        int termA = ~(notComplement | code);
        int notCode = ~code;
        int termB = ~(~salt1 | code);
        int termC = ~(notCode | codeComplement) | termB;
        int termD = termB | ~(notComplement | notCode);
        // mix combines the code pair with salt2, salt3 and salt4; it is squared and fed into both
        // hashA and selector, so int overflow is part of the arithmetic and the result wraps
        // modulo 2 to the 32nd.
        int mix = code + codeComplement + salt3 + -1232316077 * salt2 + -263306238 * salt4;
        int mixSquared = mix * mix;
        int hashA = code * -2046307327 - 1888090795 + codeComplement * -2046308995 + termA * 1112 + termC * -556
                + termD * 556 + salt3 * -2046307883 + salt2 * 1526207759 + salt4 * -1095616598
                + mixSquared * 1719271424;
        // selector is the value that picks the handler; only its comparison with 1 and 2 matters,
        // and every other value falls through to the default branch.
        int selector = -69115011 * code - 1785593856 + 933837065 * codeComplement + 763021048 * termA
                + 1765973124 * termC + -1765973124 * termD + 1696858112 * salt3 + 1319895040 * salt2
                + 1514668032 * salt4 + 1334968320 * mixSquared + hashA * hashA * 2111700992;
        // selector 1 goes to logErrorInternal, selector 2 to lookupBuildNumber, and any other
        // value to setFlagBit; each handler unpacks args in its own way, so the array shape must
        // match the handler that is reached.
        return selector != 1 ? selector != 2 ? setFlagBit(args) : lookupBuildNumber(args) : logErrorInternal(args);
    }

    /**
     * Private so that instances are created only through getInstance.
     */
    private DeviceEnvironment(byte flags) {
        this.flags = flags;
    }

    /**
     * Creates the singleton on the first call with the given flags; later calls return the same
     * object and ignore their argument, so the flags of the first caller win, for example
     * getInstance(2) followed by getInstance(4) leaves flags at 2.
     */
    public static DeviceEnvironment getInstance(byte flags) {
        int zero = 2 % 2;
        // Lazy creation without locking; the null check and the assignment are separate steps.
        if (DeviceEnvironment.instance == null) {
            DeviceEnvironment.instance = new DeviceEnvironment(flags);
            int next = flowCounter + 43;
            flowCounterNext = next % 128;
            int parity = next % 2;
        }
        // Reads the shared field into a local so the value returned is the one captured here.
        DeviceEnvironment instance = DeviceEnvironment.instance;
        int next = flowCounterNext + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 97 / 0;
        }
        return instance;
    }

    /**
     * Returns the singleton as it currently stands, without creating it; callers must handle null
     * when getInstance has not yet run.
     */
    public static DeviceEnvironment peekInstance() {
        int zero = 2 % 2;
        int next = flowCounterNext + 59;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        DeviceEnvironment instance = DeviceEnvironment.instance;
        int following = counter + 95;
        flowCounterNext = following % 128;
        if (following % 2 == 0) {
            int trap = 73 / 0;
        }
        return instance;
    }

    /**
     * Reports whether bit 2 of flags is set; for example flags 6 gives 6 & 2 = 2, so true, while
     * flags 5 gives 0, so false.
     */
    public final boolean hasSecureFlag() {
        int zero = 2 % 2;
        boolean result;
        // Masking with 2 leaves either 0 or 2, so the greater-than test works even when the byte
        // is negative.
        if ((flags & 2) > 0) {
            int counterNext = DeviceEnvironment.flowCounterNext;
            int next = counterNext + 105;
            flowCounter = next % 128;
            int parity = next % 2;
            int following = counterNext + 103;
            flowCounter = following % 128;
            int followingParity = following % 2;
            result = true;
        } else {
            int next = DeviceEnvironment.flowCounterNext + 29;
            flowCounter = next % 128;
            int parity = next % 2;
            result = false;
        }
        return result;
    }

    /**
     * Starts from true and returns false only when the stored environment preference does not
     * match any of the five listed configurations; a set bit 1 lets the method skip the preference
     * reads on the path where the counter parity is odd.
     */
    public final boolean isProductionEnvironment() {
        int zero = 2 % 2;
        int next = flowCounter + 35;
        flowCounterNext = next % 128;
        int parity = next % 2;
        // Default result; every branch that reaches a matching ordinal leaves it true.
        boolean result = true;
        if (parity == 0 || (flags & 1) <= 0) {
            // Each level compares the ordinal of one EnvironmentConfig constant with the int
            // stored under KEY_ENVIRONMENT, in the order PROD, PRKOG, PRKOG_PIV, WSDC, WSDC_PIV,
            // descending only when the previous one did not match.
            EnvironmentConfig prodConfig = EnvironmentConfig.PROD;
            DefaultSharedPrefConstants prodKey = DefaultSharedPrefConstants.KEY_ENVIRONMENT;
            // The preference store is resolved from the registry on first use and kept in
            // PreferenceHolder.store, which isDeviceTrusted shares; the same null check is
            // repeated before each read.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                int storeNext = flowCounterNext + 105;
                flowCounter = storeNext % 128;
                int storeParity = storeNext % 2;
            }
            // The stored value defaults to -1 when absent, and no enum ordinal is negative, so a
            // missing preference fails every comparison and ends in false.
            if (prodConfig.ordinal() != PreferenceHolder.store.getInt(prodKey, -1)) {
                int prkogNext = flowCounter + 67;
                flowCounterNext = prkogNext % 128;
                int prkogParity = prkogNext % 2;
                EnvironmentConfig prkogConfig = EnvironmentConfig.PRKOG;
                DefaultSharedPrefConstants prkogKey = DefaultSharedPrefConstants.KEY_ENVIRONMENT;
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                if (prkogConfig.ordinal() != PreferenceHolder.store.getInt(prkogKey, -1)) {
                    EnvironmentConfig prkogPivConfig = EnvironmentConfig.PRKOG_PIV;
                    DefaultSharedPrefConstants prkogPivKey = DefaultSharedPrefConstants.KEY_ENVIRONMENT;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        int pivNext = flowCounter + 37;
                        flowCounterNext = pivNext % 128;
                        int pivParity = pivNext % 2;
                    }
                    if (prkogPivConfig.ordinal() != PreferenceHolder.store.getInt(prkogPivKey, -1)) {
                        EnvironmentConfig wsdcConfig = EnvironmentConfig.WSDC;
                        DefaultSharedPrefConstants wsdcKey = DefaultSharedPrefConstants.KEY_ENVIRONMENT;
                        if (PreferenceHolder.store == null) {
                            int wsdcNext = flowCounterNext + 5;
                            flowCounter = wsdcNext % 128;
                            if (wsdcNext % 2 != 0) {
                                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                                throw null;
                            }
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        // Fourth comparison; a match against the WSDC ordinal stops the descent
                        // and keeps the result true.
                        if (wsdcConfig.ordinal() != PreferenceHolder.store.getInt(wsdcKey, -1)) {
                            EnvironmentConfig wsdcPivConfig = EnvironmentConfig.WSDC_PIV;
                            DefaultSharedPrefConstants wsdcPivKey = DefaultSharedPrefConstants.KEY_ENVIRONMENT;
                            if (PreferenceHolder.store == null) {
                                int wsdcPivNext = flowCounter + 43;
                                flowCounterNext = wsdcPivNext % 128;
                                if (wsdcPivNext % 2 == 0) {
                                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                            }
                            // Only when even WSDC_PIV fails to match is the result cleared; for
                            // example a stored value of 7 with none of the five ordinals equal to
                            // 7 yields false.
                            if (wsdcPivConfig.ordinal() != PreferenceHolder.store.getInt(wsdcPivKey, -1)) {
                                int falseNext = flowCounterNext + 109;
                                flowCounter = falseNext % 128;
                                int falseParity = falseNext % 2;
                                result = false;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Handler reached from dispatch that expects args as {DeviceEnvironment, Boolean} and sets or
     * clears bit 4 of that instance's flags; it returns null for the caller.
     */
    private static Object setFlagBit(Object[] args) {
        DeviceEnvironment environment = (DeviceEnvironment) args[0];
        // Unboxing a null Boolean here would throw, so the args array must hold a non-null value
        // in slot 1.
        boolean enabled = (Boolean) args[1];
        int zero = 2 % 2;
        int next = flowCounterNext + 99;
        int counter = next % 128;
        flowCounter = counter;
        if (next % 2 != 0) {
            throw null;
        }
        if (enabled) {
            // Setting leaves the other bits as they were; for example flags 2 becomes 6.
            environment.flags |= 4;
            return null;
        }
        // Clearing first forces bit 4 on and then flips it off, so the result is correct whether
        // or not it was set; for example flags 6 gives 6 | 4 = 6 and 6 ^ 4 = 2, and flags 2 gives
        // 2 | 4 = 6 and 6 ^ 4 = 2.
        environment.flags = (byte) ((byte) (environment.flags | 4) ^ 4);
        counter += 27;
        flowCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int trap = 82 / 0;
        }
        return null;
    }

    // Decodes obfuscated characters through the reflectively resolved mapping.
    private static void decodeChars(byte[] byteInput, char[] charInput, int offset, int[] intInput, Object[] out) {
        try {
            int zero = 2 % 2;
            // range carries the current index in start and the input length in end; the same
            // object is passed to the reflective step call after each character.
            IntRange range = new IntRange();
            char[] table = DeviceEnvironment.alphabet;
            Throwable failure;
            decode: {
                // When a substitution table exists, each of its characters is replaced by the char
                // that a reflectively resolved static method returns for its int value, and the
                // mapped copy replaces the table for the rest of this call.
                if (table != null) {
                    int next = cipherCounter + 25;
                    cipherCounterNext = next % 128;
                    int length;
                    char[] mapped;
                    int start;
                    if (next % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                        start = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        start = 0;
                    }
                    for (; start < length; start++) {
                        int loopNext = cipherCounter + 69;
                        cipherCounterNext = loopNext % 128;
                        if (loopNext % 2 == 0) {
                            char value = table[start];
                            char mappedValue;
                            try {
                                Object[] callArgs = {(int) value};
                                // ReflectionCache.lookup returns a previously resolved member for
                                // this id; resolve is called only on a miss, with a class offset,
                                // key and length built from platform calls and a method name
                                // produced by decodeString.
                                Object method = ReflectionCache.lookup(1491273686);
                                if (method == null) {
                                    // The platform calls here are used only for their return
                                    // values as offsets and lengths; the sum they produce is the
                                    // class offset passed to resolve.
                                    int classOffset = 378 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int classLength = 6 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte seed = (byte) (stringSeed & 0xa);
                                    byte seedShift = (byte) (seed - 2);
                                    method = ReflectionCache.resolve(classOffset, classKey, classLength, 1245310637,
                                            false, decodeString(seed, seedShift, (byte) seedShift),
                                            new Class[]{int.class});
                                }
                                // The resolved method is static, hence the null receiver, and
                                // takes one int and returns a Character that is unboxed into the
                                // mapped table.
                                mappedValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[start] = mappedValue;
                        } else {
                            char value = table[start];
                            char mappedValue;
                            try {
                                Object[] callArgs = {(int) value};
                                Object method = ReflectionCache.lookup(1491273686);
                                if (method == null) {
                                    int classOffset = 378 - KeyEvent.keyCodeFromString("");
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char classKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int classLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte seed = (byte) (stringSeed & 0xa);
                                    byte seedShift = (byte) (seed - 2);
                                    method = ReflectionCache.resolve(classOffset, classKey, classLength, 1245310637,
                                            false, decodeString(seed, seedShift, (byte) seedShift),
                                            new Class[]{int.class});
                                }
                                mappedValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[start] = mappedValue;
                        }
                    }
                    // From here on table refers to the mapped copy when a substitution table was
                    // present, or to the original alphabet otherwise.
                    table = mapped;
                }
                // The shift subtracted from every output character comes from a second reflective
                // static method applied to key, resolved and cached the same way under its own id.
                int cipherKey = DeviceEnvironment.key;
                int shift;
                try {
                    Object[] callArgs = {cipherKey};
                    Object method = ReflectionCache.lookup(-851435290);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 199;
                        char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 34155);
                        int classLength = 7 - View.resolveSizeAndState(0, 0, 0);
                        byte seed = (byte) (stringSeed & 1);
                        byte seedShift = (byte) (seed - 1);
                        method = ReflectionCache.resolve(classOffset, classKey, classLength, -543503971, false,
                                decodeString(seed, seedShift, (byte) seedShift), new Class[]{int.class});
                    }
                    // The method returns an Integer which is unboxed; a null result would throw
                    // and be reported through failure.
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Byte-array branch: the output length equals the input length and each output
                // char is the table entry at input byte plus offset, minus the shift.
                if (reverseMode) {
                    int next = cipherCounterNext + 47;
                    cipherCounter = next % 128;
                    int parity = next % 2;
                    range.end = byteInput.length;
                    char[] result = new char[range.end];
                    range.start = 0;
                    // The loop body does not increment range.start itself; the loop ends only once
                    // range.start reaches range.end, so it depends on the reflective call that
                    // receives range to advance it.
                    while (range.start < range.end) {
                        int loopNext = cipherCounterNext + 41;
                        cipherCounter = loopNext % 128;
                        if (loopNext % 2 != 0) {
                            result[range.start] = (char) (table[byteInput[(range.end << 1) / range.start] % offset] - shift);
                            try {
                                Object[] callArgs = {range, range};
                                Object method = ReflectionCache.lookup(1792232240);
                                if (method == null) {
                                    int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 228;
                                    char classKey = (char) (Drawable.resolveOpacity(0, 0) + 40529);
                                    int classLength = 7 - View.MeasureSpec.getMode(0);
                                    byte seed = (byte) 0;
                                    byte seedShift = (byte) seed;
                                    method = ReflectionCache.resolve(classOffset, classKey, classLength, 2013897291,
                                            false, decodeString(seed, seedShift, (byte) seedShift),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Reads the input from the end, so output index 0 takes the last input
                            // byte; for example with three input bytes output positions 0, 1, 2
                            // read inputs 2, 1, 0.
                            result[range.start] = (char) (table[byteInput[range.end - 1 - range.start] + offset] - shift);
                            try {
                                Object[] callArgs = {range, range};
                                Object method = ReflectionCache.lookup(1792232240);
                                if (method == null) {
                                    int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 227;
                                    char classKey = (char) (40529 - TextUtils.indexOf("", "", 0, 0));
                                    int classLength = 6 - ExpandableListView.getPackedPositionChild(0L);
                                    byte seed = (byte) 0;
                                    byte seedShift = (byte) seed;
                                    method = ReflectionCache.resolve(classOffset, classKey, classLength, 2013897291,
                                            false, decodeString(seed, seedShift, (byte) seedShift),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // The finished characters become the result in out[0], and the method returns
                    // without touching the other branches.
                    out[0] = new String(result);
                    return;
                }
                // Char-array branch: same reverse reading, but the input char has offset
                // subtracted rather than added before indexing the table.
                if (useReverseMode) {
                    range.end = charInput.length;
                    char[] result = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        result[range.start] = (char) (table[charInput[range.end - 1 - range.start] - offset] - shift);
                        try {
                            Object[] callArgs = {range, range};
                            Object method = ReflectionCache.lookup(1792232240);
                            if (method == null) {
                                int classOffset = 227 - KeyEvent.getDeadChar(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char classKey = (char) (40530 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int classLength = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte seed = (byte) 0;
                                byte seedShift = (byte) seed;
                                method = ReflectionCache.resolve(classOffset, classKey, classLength, 2013897291,
                                        false, decodeString(seed, seedShift, (byte) seedShift),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int-array branch, used when neither mode switch is set; index is advanced
                // locally here rather than through the reflective step.
                int index = 0;
                range.end = intInput.length;
                char[] result = new char[range.end];
                while (true) {
                    range.start = index;
                    if (range.start >= range.end) {
                        break;
                    }
                    int loopNext = cipherCounter + 57;
                    cipherCounterNext = loopNext % 128;
                    if (loopNext % 2 == 0) {
                        result[range.start] = (char) (table[intInput[range.end << range.start] - offset] >> shift);
                        index = range.start / 0;
                        continue;
                    }
                    // Each output char is the table entry at the reversed input value minus
                    // offset, lowered by the shift, for example input value 70 with offset 5 reads
                    // table[65].
                    result[range.start] = (char) (table[intInput[range.end - 1 - range.start] - offset] - shift);
                    index = range.start + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invocation wraps exceptions thrown by the target, so the cause is
            // preferred when present and the outer Throwable is rethrown only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws the Throwable unchecked; the throw keyword here only satisfies the
            // compiler, since rethrow does not return.
            throw rethrow(thrown);
        }
    }

    /**
     * Handler for the {String, Throwable} argument shape; the message in slot 0 is not passed on,
     * and the throwable in slot 1 goes to logThrowable.
     */
    private static Object logErrorInternal(Object[] args) {
        String message = (String) args[0];
        Throwable error = (Throwable) args[1];
        int zero = 2 % 2;
        int next = flowCounter + 3;
        flowCounterNext = next % 128;
        int parity = next % 2;
        // getMessage is called on the throwable before logging, so a null throwable fails here
        // with a NullPointerException before logThrowable is reached.
        error.getMessage();
        logThrowable(error);
        int following = flowCounterNext + 73;
        flowCounter = following % 128;
        if (following % 2 != 0) {
            int trap = 73 / 0;
        }
        return null;
    }

    @Deprecated
    public static void logThrowable(Throwable error) {
        int zero = 2 % 2;
        DeviceEnvironment instance = DeviceEnvironment.instance;
        // The singleton's flags are read when it exists, but the logging below runs whether or not
        // an instance was created.
        if (instance != null) {
            int next = flowCounter + 31;
            int counter = next % 128;
            flowCounterNext = counter;
            if (next % 2 == 0) {
                byte flags = instance.flags;
                ((Object) null).hashCode();
                throw null;
            }
            byte flags = instance.flags;
            counter++;
            flowCounter = counter % 128;
            int parity = counter % 2;
        }
        // Exceptions are logged as they are; a null argument fails the instanceof test and is
        // wrapped as a RuntimeException with a null cause.
        if (error instanceof Exception) {
            LogUtil.logError((Exception) error);
            int next = flowCounter + 119;
            flowCounterNext = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // Wrapping keeps the original throwable as the cause, for example an OutOfMemoryError is
        // logged as a RuntimeException whose cause is that error.
        LogUtil.logError(new RuntimeException(error));
    }

    @Deprecated
    public static void touch() {
        int zero = 2 % 2;
        int next = flowCounter + 41;
        int counter = next % 128;
        flowCounterNext = counter;
        int parity = next % 2;
        DeviceEnvironment instance = DeviceEnvironment.instance;
        if (instance != null) {
            int following = counter + 91;
            flowCounter = following % 128;
            int followingParity = following % 2;
            byte flags = instance.flags;
        }
        counter += 23;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Deprecated
    public static void logIfFlagged(Throwable error) {
        int zero = 2 % 2;
        int next = flowCounter + 25;
        flowCounterNext = next % 128;
        check: {
            DeviceEnvironment instance;
            if (next % 2 == 0) {
                instance = DeviceEnvironment.instance;
                int trap = 35 / 0;
                if (instance == null) {
                    break check;
                }
            } else {
                instance = DeviceEnvironment.instance;
                if (instance == null) {
                    break check;
                }
            }
            // Bit 4 is the same bit that setFlagBit sets and clears, so this path depends on an
            // earlier setSecureFlag-style update to that bit.
            if ((instance.flags & 4) > 0) {
                error.getMessage();
            }
        }
        int following = flowCounter + 65;
        flowCounterNext = following % 128;
        if (following % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Tolerates a missing singleton; when present its flags are read and the counters advance.
     */
    public static void readState() {
        int zero = 2 % 2;
        int counter = DeviceEnvironment.flowCounter;
        int next = counter + 85;
        flowCounterNext = next % 128;
        int parity = next % 2;
        DeviceEnvironment instance = DeviceEnvironment.instance;
        if (instance != null) {
            int following = counter + 107;
            flowCounterNext = following % 128;
            int followingParity = following % 2;
            byte flags = instance.flags;
        }
        counter += 69;
        flowCounterNext = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Deprecated
    public static void sendLog(String message) {
        int zero = 2 % 2;
        int counter = DeviceEnvironment.flowCounter;
        int next = counter + 75;
        flowCounterNext = next % 128;
        int parity = next % 2;
        DeviceEnvironment instance = DeviceEnvironment.instance;
        if (instance != null) {
            counter += 111;
            flowCounterNext = counter % 128;
            if (counter % 2 == 0) {
                byte flags = instance.flags;
                int trap = 67 / 0;
            } else {
                byte flags = instance.flags;
            }
        }
        // The registry is consulted separately for the debug check and for the logging call, so
        // each step gets a real logger only if Logger2 is registered at that moment.
        if ((CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? (Logger2) CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isDebugEnabled()) {
            int following = DeviceEnvironment.flowCounter + 45;
            flowCounterNext = following % 128;
            if (following % 2 == 0) {
                CommonsRegistry.INSTANCE.isRegistered(Logger2.class);
                throw null;
            }
            (!CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? new NoOpLogger()
                    : (Logger2) CommonsRegistry.INSTANCE.lookup(Logger2.class)).logTrace(message);
        }
    }

    @Deprecated
    public static void checkState() {
        int zero = 2 % 2;
        int counter = DeviceEnvironment.flowCounter;
        int next = counter + 81;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        DeviceEnvironment instance = DeviceEnvironment.instance;
        if (instance != null) {
            byte flags = instance.flags;
        }
        counter += 101;
        flowCounterNext = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the device-trust preference as a boolean, defaulting to false when the key is absent,
     * so a fresh install reports untrusted.
     */
    public static boolean isDeviceTrusted() {
        int zero = 2 % 2;
        int next = flowCounter + 87;
        flowCounterNext = next % 128;
        int parity = next % 2;
        Keys trustedKey = Keys.PREF_IS_DEVICE_TRUSTED;
        // Shares the lazily resolved store with isProductionEnvironment; whichever method runs
        // first performs the registry lookup.
        if (PreferenceHolder.store == null) {
            int lookupNext = flowCounter + 71;
            flowCounterNext = lookupNext % 128;
            int lookupParity = lookupNext % 2;
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            int following = flowCounterNext + 59;
            flowCounter = following % 128;
            int followingParity = following % 2;
        }
        return PreferenceHolder.store.getBoolean(trustedKey, false);
    }

    /**
     * Returns the app's version name from PackageManager, caching it after the first success; it
     * returns null when the context, the application context or the PackageManager is missing, or
     * when the package is not found.
     */
    public static String getVersionName() {
        try {
            int zero = 2 % 2;
            if (DeviceEnvironment.versionName == null) {
                int next = DeviceEnvironment.flowCounterNext + 91;
                flowCounter = next % 128;
                int parity = next % 2;
                // The context comes from AppContextProvider, and the application context is used
                // so that the lookup does not depend on a shorter-lived context.
                Context context = AppContextProvider.getContext();
                if (context != null) {
                    int contextNext = DeviceEnvironment.flowCounterNext + 73;
                    flowCounter = contextNext % 128;
                    if (contextNext % 2 != 0) {
                        context.getApplicationContext();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        int appNext = flowCounter + 57;
                        DeviceEnvironment.flowCounterNext = appNext % 128;
                        int appParity = appNext % 2;
                        try {
                            PackageManager packageManager = applicationContext.getPackageManager();
                            if (packageManager != null) {
                                String packageName = applicationContext.getPackageName();
                                // EnvironmentChecks.collect fills a fresh list and returns an int;
                                // only a non-zero result triggers the reflective report below, and
                                // a zero result goes straight on to reading the version name.
                                int probe = EnvironmentChecks.collect(new ArrayList<>());
                                if (probe != 0) {
                                    // The probe value is folded into the low bits of a long whose
                                    // high 32 bits are a fixed constant; note the int is
                                    // sign-extended before the XOR, so a negative probe also flips
                                    // those high bits.
                                    long token = 0x16aa509b00000000L ^ probe;
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = 380260506L;
                                        callArgs[0] = token;
                                        // The target class and method names are produced by
                                        // decodeClassName from fixed seeds; the method is looked
                                        // up with two long parameters and called statically with
                                        // the token and a fixed long.
                                        byte classSeed = (byte) -classNameBytes[6];
                                        byte zeroSeed = (byte) 0;
                                        Object[] className = new Object[1];
                                        decodeClassName(classSeed, zeroSeed, (byte) (zeroSeed + 3), className);
                                        Class<?> target = Class.forName((String) className[0]);
                                        byte methodSeed = (byte) 4;
                                        Object[] methodName = new Object[1];
                                        decodeClassName(methodSeed, (byte) (methodSeed | 9), zeroSeed, methodName);
                                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        // Only NameNotFoundException is caught around this block,
                                        // so any other failure here, unwrapped to its cause when
                                        // present, leaves getVersionName through rethrow and the
                                        // version name stays uncached.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                                // Package info flags 0 request only the basic fields, which
                                // include versionName; the value is stored in the static cache
                                // even when it is null.
                                DeviceEnvironment.versionName = packageManager.getPackageInfo(packageName, 0).versionName;
                            }
                        } catch (PackageManager.NameNotFoundException notFound) {
                            String tag = DeviceEnvironment.TAG;
                            // The app logger is resolved from the registry on first need and kept
                            // in LoggerHolder.logger for later error paths.
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error(tag, "Failed to resolve VersionName from PackageInfo", notFound);
                            int failNext = flowCounter + 115;
                            DeviceEnvironment.flowCounterNext = failNext % 128;
                            int failParity = failNext % 2;
                        }
                    }
                }
            }
            return DeviceEnvironment.versionName;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handler reached from dispatch that ignores its args and returns the app's version code as a
     * decimal string, caching it in buildId; before reading the code it runs a sequence of
     * reflective steps whose failures, when they are Exceptions, are logged and leave the result
     * null.
     */
    private static Object lookupBuildNumber(Object[] args) {
        try {
            int zero = 2 % 2;
            done: {
                // A non-null cache skips everything and returns the stored string, so the
                // reflective steps run at most until one lookup succeeds.
                if (DeviceEnvironment.buildId == null) {
                    Context context = AppContextProvider.getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        Exception failure;
                        failed: {
                            PackageManager packageManager;
                            List<String> resolved;
                            byte lengthSeed;
                            Method[] candidates;
                            String packageName;
                            int high;
                            int low;
                            int selected;
                            chosen: {
                                fallback: {
                                    try {
                                        packageManager = applicationContext.getPackageManager();
                                        packageName = applicationContext.getPackageName();
                                        resolved = new ArrayList<>();
                                        // Two candidates are resolved under the same decoded
                                        // method name with (String, int) parameters, one on the
                                        // PackageManager class and one on its application
                                        // implementation class; they are later handed to the
                                        // selector call and indexed by low.
                                        candidates = new Method[2];
                                        Class<?> packageManagerClass = Class.forName("android.content.pm.PackageManager");
                                        lengthSeed = (byte) 0;
                                        byte indexSeed = (byte) lengthSeed;
                                        byte valueSeed = (byte) indexSeed;
                                        Object[] managerMethodName = new Object[1];
                                        decodeMethodName(lengthSeed, indexSeed, valueSeed, managerMethodName);
                                        candidates[0] = packageManagerClass.getMethod((String) managerMethodName[0], String.class, int.class);
                                        Class<?> applicationManagerClass = Class.forName("android.app.ApplicationPackageManager");
                                        Object[] applicationMethodName = new Object[1];
                                        decodeMethodName(lengthSeed, indexSeed, valueSeed, applicationMethodName);
                                        candidates[1] = applicationManagerClass.getMethod((String) applicationMethodName[0], String.class, int.class);
                                        // A static Field is resolved through ReflectionCache, with
                                        // its name from decodeFieldName; when that field holds
                                        // null, the declared methods of a loaded class are scanned
                                        // to find one to store in it.
                                        Object cacheSlot = ReflectionCache.lookup(-885848810);
                                        if (cacheSlot == null) {
                                            int classOffset = 423 - KeyEvent.normalizeMetaState(0);
                                            char classKey = (char) (21986 - Color.green(0));
                                            int classLength = 5 - TextUtils.indexOf("", "");
                                            byte nameLength = (byte) fieldNameBytes.length;
                                            Object[] fieldName = new Object[1];
                                            decodeFieldName(lengthSeed, nameLength, (byte) (nameLength - 4), fieldName);
                                            cacheSlot = ReflectionCache.resolve(classOffset, classKey, classLength, -638981011,
                                                    false, (String) fieldName[0], null);
                                        }
                                        if (((Field) cacheSlot).get(null) == null) {
                                            Method[] declaredMethods = ((Class) ReflectionCache.loadClass(423
                                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    (char) (TextUtils.indexOf("", "", 0) + 21986),
                                                    TextUtils.indexOf("", "", 0, 0) + 5)).getDeclaredMethods();
                                            int count = declaredMethods.length;
                                            int index = 0;
                                            // Scans declared methods in order and stops at the
                                            // first that passes the predicate on its int property,
                                            // returns long, and takes exactly two parameters of
                                            // which the first is long and the second matches a
                                            // decoded type.
                                            while (index < count) {
                                                Method method = declaredMethods[index];
                                                Throwable reflectFailure;
                                                inspect: {
                                                    boolean matches;
                                                    try {
                                                        byte[] classData = {};
                                                        int classOffset = MotionEvent.axisFromString("") + 128;
                                                        Object[] className = new Object[1];
                                                        decodeChars(classData, null, classOffset, null, className);
                                                        Class<?> inspectedClass = Class.forName((String) className[0]);
                                                        byte[] getterData = {};
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        int getterOffset = 127
                                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                        Object[] getterName = new Object[1];
                                                        decodeChars(getterData, null, getterOffset, null, getterName);
                                                        // The class and getter names come from decodeChars,
                                                        // and the getter is invoked on the Method object
                                                        // itself, so it reads a property of the candidate
                                                        // rather than calling it.
                                                        Object[] predicateArgs = {((Integer) inspectedClass.getMethod((String) getterName[0], null)
                                                                .invoke(method, null)).intValue()};
                                                        byte[] predicateClassData = {};
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        int predicateClassOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                                + 126;
                                                        Object[] predicateClassName = new Object[1];
                                                        decodeChars(predicateClassData, null, predicateClassOffset, null, predicateClassName);
                                                        Class<?> predicateClass = Class.forName((String) predicateClassName[0]);
                                                        byte[] predicateData = {};
                                                        int predicateOffset = TextUtils.indexOf("", '0', 0) + 128;
                                                        Object[] predicateName = new Object[1];
                                                        decodeChars(predicateData, null, predicateOffset, null, predicateName);
                                                        // The predicate is a static method taking that int;
                                                        // a false result moves on to the next declared
                                                        // method.
                                                        matches = (Boolean) predicateClass.getMethod((String) predicateName[0],
                                                                int.class).invoke(null, predicateArgs);
                                                    } catch (Throwable thrown) {
                                                        reflectFailure = thrown;
                                                        break inspect;
                                                    }
                                                    if (matches) {
                                                        Class<Long> longType = long.class;
                                                        Object returnType;
                                                        try {
                                                            byte[] classData = {};
                                                            int classOffset = 127 - View.resolveSize(0, 0);
                                                            Object[] className = new Object[1];
                                                            decodeChars(classData, null, classOffset, null, className);
                                                            Class<?> inspectedClass = Class.forName((String) className[0]);
                                                            byte[] getterData = {};
                                                            int getterOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                            Object[] getterName = new Object[1];
                                                            decodeChars(getterData, null, getterOffset, null, getterName);
                                                            returnType = inspectedClass.getMethod((String) getterName[0], null)
                                                                    .invoke(method, null);
                                                        } catch (Throwable thrown) {
                                                            reflectFailure = thrown;
                                                            break inspect;
                                                        }
                                                        // Compares the candidate's return type with the long
                                                        // primitive class; any other return type skips the
                                                        // candidate.
                                                        if (longType.equals(returnType)) {
                                                            Object[] parameterTypes;
                                                            try {
                                                                byte[] classData = {};
                                                                int classOffset = 127 - View.MeasureSpec.getMode(0);
                                                                Object[] className = new Object[1];
                                                                decodeChars(classData, null, classOffset, null, className);
                                                                Class<?> inspectedClass = Class.forName((String) className[0]);
                                                                byte[] getterData = {};
                                                                int getterOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                                Object[] getterName = new Object[1];
                                                                decodeChars(getterData, null, getterOffset, null, getterName);
                                                                parameterTypes = (Object[]) inspectedClass.getMethod((String) getterName[0], null)
                                                                        .invoke(method, null);
                                                            } catch (Throwable thrown) {
                                                                reflectFailure = thrown;
                                                                break inspect;
                                                            }
                                                            // Both parameter conditions must hold; a
                                                            // two-parameter method whose first type is not long
                                                            // is skipped without decoding the second type name.
                                                            if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                                                byte[] typeData = {};
                                                                int typeOffset = KeyEvent.getDeadChar(0, 0) + 127;
                                                                Object[] typeName = new Object[1];
                                                                decodeChars(typeData, null, typeOffset, null, typeName);
                                                                if (Class.forName((String) typeName[0]).equals(parameterTypes[1])) {
                                                                    Object writeSlot = ReflectionCache.lookup(-885848810);
                                                                    if (writeSlot == null) {
                                                                        int classOffset = (ViewConfiguration.getTapTimeout()
                                                                                >> 16) + 423;
                                                                        char classKey = (char) (21985
                                                                                - MotionEvent.axisFromString(""));
                                                                        float length = PointF.length(0.0F, 0.0F);
                                                                        int classLength = (length > 0.0F ? 1
                                                                                : length == 0.0F ? 0 : -1) + 5;
                                                                        byte nameLength = (byte) fieldNameBytes.length;
                                                                        Object[] fieldName = new Object[1];
                                                                        decodeFieldName(lengthSeed, nameLength, (byte) (nameLength - 4), fieldName);
                                                                        writeSlot = ReflectionCache.resolve(classOffset, classKey, classLength,
                                                                                -638981011, false, (String) fieldName[0], null);
                                                                    }
                                                                    ((Field) writeSlot).set(null, method);
                                                                    Object readSlot = ReflectionCache.lookup(-885848810);
                                                                    if (readSlot == null) {
                                                                        int classOffset = TextUtils.getOffsetBefore("", 0) + 423;
                                                                        char classKey = (char) (21985
                                                                                - TextUtils.indexOf("", '0', 0));
                                                                        int classLength = 5 - (ViewConfiguration.getEdgeSlop()
                                                                                >> 16);
                                                                        byte nameLength = (byte) fieldNameBytes.length;
                                                                        Object[] fieldName = new Object[1];
                                                                        decodeFieldName(lengthSeed, nameLength, (byte) (nameLength - 4), fieldName);
                                                                        readSlot = ReflectionCache.resolve(classOffset, classKey, classLength,
                                                                                -638981011, false, (String) fieldName[0], null);
                                                                    }
                                                                    // The stored method is read back from the field and
                                                                    // passed with 0L to a reflective static method
                                                                    // taking (long, Method); its long result is unboxed
                                                                    // and discarded.
                                                                    Object storedMethod = ((Field) readSlot).get(null);
                                                                    try {
                                                                        Object[] callArgs = new Object[2];
                                                                        callArgs[1] = storedMethod;
                                                                        callArgs[0] = 0L;
                                                                        Object invoker = ReflectionCache.lookup(-985702782);
                                                                        if (invoker == null) {
                                                                            float minVolume = AudioTrack.getMinVolume();
                                                                            int classOffset = 423 - (minVolume > 0.0F ? 1
                                                                                    : minVolume == 0.0F ? 0 : -1);
                                                                            char classKey = (char) (21986
                                                                                    - TextUtils.getOffsetBefore("", 0));
                                                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                            int classLength = 6 - (currentThreadTimeMillis < -1L ? -1
                                                                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                                                                            byte nameLength = (byte) (lengthSeed + 3);
                                                                            Object[] methodName = new Object[1];
                                                                            decodeFieldName(lengthSeed, nameLength, (byte) (nameLength - 3), methodName);
                                                                            invoker = ReflectionCache.resolve(classOffset, classKey, classLength,
                                                                                    -672811015, false, (String) methodName[0],
                                                                                    new Class[]{long.class, Method.class});
                                                                        }
                                                                        ((Long) ((Method) invoker).invoke(null, callArgs))
                                                                                .longValue();
                                                                        // Leaves the scan after the first match, so at most
                                                                        // one method is stored per run.
                                                                        break;
                                                                    } catch (Throwable thrown) {
                                                                        Throwable cause = thrown.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw thrown;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    index++;
                                                    continue;
                                                }
                                                // A failure in any reflective step of the scan is
                                                // unwrapped to its cause when present and rethrown;
                                                // being inside the try that catches Exception, an
                                                // Exception here ends up logged below while an Error
                                                // propagates.
                                                Throwable cause = reflectFailure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw reflectFailure;
                                            }
                                        }
                                        Object currentSlot = ReflectionCache.lookup(-885848810);
                                        if (currentSlot == null) {
                                            int classOffset = 423 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            char classKey = (char) (Color.blue(0) + 21986);
                                            int classLength = 5 - View.MeasureSpec.getMode(0);
                                            byte nameLength = (byte) fieldNameBytes.length;
                                            Object[] fieldName = new Object[1];
                                            decodeFieldName(lengthSeed, nameLength, (byte) (nameLength - 4), fieldName);
                                            currentSlot = ReflectionCache.resolve(classOffset, classKey, classLength, -638981011,
                                                    false, (String) fieldName[0], null);
                                        }
                                        // The field's current value, whether set by this run or
                                        // earlier, is passed to a registrar method taking one
                                        // Object.
                                        Object cachedMethod = ((Field) currentSlot).get(null);
                                        try {
                                            Object[] callArgs = {cachedMethod};
                                            Object registrar = ReflectionCache.lookup(-1347150955);
                                            if (registrar == null) {
                                                int classOffset = Color.alpha(0) + 423;
                                                char classKey = (char) (21986 - Color.green(0));
                                                int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                                byte nameLength = (byte) fieldNameBytes.length;
                                                Object[] methodName = new Object[1];
                                                decodeFieldName(lengthSeed, nameLength, (byte) (nameLength - 4), methodName);
                                                registrar = ReflectionCache.resolve(classOffset, classKey, classLength, -1116802322,
                                                        false, (String) methodName[0], new Class[]{Object.class});
                                            }
                                            ((Method) registrar).invoke(null, callArgs);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        // A reflective selector receives index 0, the two
                                        // candidates and a null list and returns a long that is
                                        // combined below with fixed constants and runtime values.
                                        long selection;
                                        try {
                                            Object[] callArgs = new Object[3];
                                            callArgs[2] = null;
                                            callArgs[1] = candidates;
                                            callArgs[0] = 0;
                                            Object selector = ReflectionCache.lookup(-1450663652);
                                            if (selector == null) {
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                int classOffset = (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 163;
                                                char classKey = (char) (34050 - (android.os.Process.myTid() >> 22));
                                                int classLength = 5 - ExpandableListView.getPackedPositionType(0L);
                                                Object[] methodName = new Object[1];
                                                decodeFieldName(lengthSeed, indexSeed, valueSeed, methodName);
                                                selector = ReflectionCache.resolve(classOffset, classKey, classLength, -1152235417,
                                                        false, (String) methodName[0],
                                                        new Class[]{int.class, Method[].class, List.class});
                                            }
                                            selection = (Long) ((Method) selector).invoke(null, callArgs);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        // packed mixes the selector result with a fixed mask and
                                        // the process start uptime using bitwise terms and
                                        // multipliers; all arithmetic is on long and wraps on
                                        // overflow.
                                        long mask = 64280165;
                                        int startUptime = (int) android.os.Process.getStartUptimeMillis();
                                        long allBits = -1;
                                        long inverted = selection ^ allBits;
                                        long uptime = startUptime;
                                        long combined = (inverted | mask | uptime) ^ allBits;
                                        long packed = 477 * mask + -475 * selection + -476 * ((mask ^ allBits | selection) ^ allBits | combined)
                                                + 952 * combined + 476 * ((uptime ^ allBits | inverted | mask) ^ allBits) + 1062540382;
                                        // Free memory and the current uptime are truncated to int
                                        // and mixed with packed; decoded takes its bits from the
                                        // high and low 32-bit halves of packed through these
                                        // masks.
                                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                                        int memoryTerm = ~(freeMemory | 0xda3a8cd3);
                                        int uptimeMillis = (int) SystemClock.uptimeMillis();
                                        int decoded = (int) (packed >> 32) & -1516975056 + (~(~freeMemory | 0xda3a8cd3) | 0x11100) * -245
                                                + memoryTerm * -245 + (memoryTerm | 0x2fe4e27e) * 245 | (int) packed & -296064567
                                                + (~(0x32cacfc1 | uptimeMillis) | 0xdd207a17) * -366
                                                + (~(uptimeMillis | 0xffeaffd7) | 0x10004a01) * 366;
                                        // The top 8 bits of decoded become high and the lower 24
                                        // bits low; for example decoded 0x03000001 gives high 3
                                        // and low 1.
                                        high = decoded >>> 24;
                                        low = decoded & 0xffffff;
                                        // A zero high part skips the parity choice and takes the
                                        // fallback, so selected becomes 0.
                                        if (high == 0) {
                                            break fallback;
                                        }
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    int next = DeviceEnvironment.flowCounterNext + 111;
                                    flowCounter = next % 128;
                                    int parity = next % 2;
                                    try {
                                        // With a non-zero high part the counter parity decides:
                                        // even parity sets selected to 1, odd parity falls through
                                        // to the fallback with selected 0.
                                        if (parity == 0) {
                                            selected = 1;
                                            break chosen;
                                        }
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                try {
                                    selected = 0;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                Method candidate;
                                String signature;
                                // Only selected 1 with low 0 or 1 picks a candidate, and its
                                // toString is recorded; any other combination records null, so low
                                // values of 2 or more never index past the array.
                                if (selected == 1 && low < 2 && (candidate = candidates[low]) != null) {
                                    signature = candidate.toString();
                                } else {
                                    signature = null;
                                }
                                resolved.add(signature);
                                // high is raised by 6 before the product, so with selected 1 and
                                // high 3 the product is 9; with selected 0 the product is 0 and
                                // the call below is skipped.
                                high += 6;
                                int product = high * selected;
                                if (product != 0) {
                                    // The product goes into the low bits of a token with a fixed
                                    // high part; the int is sign-extended before the XOR, and the
                                    // token is passed with a fixed long to a static method whose
                                    // class and name come from decodeClassName.
                                    long token = product ^ 0x97fd049a00000000L;
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = -1745025893L;
                                        callArgs[0] = token;
                                        byte classSeed = (byte) 4;
                                        byte zeroSeed = (byte) (classSeed - 4);
                                        Object[] className = new Object[1];
                                        decodeClassName(classSeed, zeroSeed, (byte) (zeroSeed + 4), className);
                                        Class<?> target = Class.forName((String) className[0]);
                                        byte methodSeed = (byte) classNameSeed;
                                        Object[] methodName = new Object[1];
                                        decodeClassName(lengthSeed, methodSeed, lengthSeed, methodName);
                                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                            } catch (Exception thrown) {
                                failure = thrown;
                                break failed;
                            }
                            try {
                                // Package info flags 0 are enough for versionCode; the int is
                                // turned into its decimal string, for example 4210 becomes "4210",
                                // and leaving through done skips the logging.
                                DeviceEnvironment.buildId = String.valueOf(packageManager.getPackageInfo(packageName, 0).versionCode);
                                break done;
                            } catch (Exception thrown) {
                                // A failed package info lookup falls through to the shared error
                                // log with buildId still null, so the next call tries again.
                                failure = thrown;
                            }
                        }
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            int next = flowCounter + 103;
                            DeviceEnvironment.flowCounterNext = next % 128;
                            int parity = next % 2;
                        }
                        // Every Exception path in this method converges here; the failure is
                        // logged with a fixed tag and the method returns the unchanged cache.
                        LoggerHolder.logger.error("EXAMPLEBANK", failure);
                    }
                }
            }
            // Returns the cached value, which is null on the first call when no context is
            // available or any step failed.
            return DeviceEnvironment.buildId;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an upper-case device label from the Build fields once and returns the cached copy
     * afterwards.
     */
    public static String getDeviceModel() {
        int zero = 2 % 2;
        int next = flowCounter + 55;
        flowCounterNext = next % 128;
        int parity = next % 2;
        if (deviceName == null) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Avoids repeating the maker in the label when the model string already starts with
            // it; for example manufacturer Maker with model Maker M1 gives MAKER M1, while model
            // M1 gives MAKER M1 by joining the two with a space.
            if (model.startsWith(manufacturer)) {
                int modelNext = flowCounter + 9;
                flowCounterNext = modelNext % 128;
                if (modelNext % 2 == 0) {
                    // toUpperCase without an argument uses the default locale, so the label
                    // depends on the device's locale settings.
                    deviceName = model.toUpperCase();
                    throw null;
                }
                deviceName = model.toUpperCase();
            } else {
                deviceName = (new StringBuilder()).append(manufacturer).append(" ").append(model).toString().toUpperCase();
            }
        }

        return deviceName;
    }

    /**
     * Returns the one shared Locale created in the static initializer; callers receive the same
     * instance every time.
     */
    public static Locale getLocale() {
        int zero = 2 % 2;
        int counter = DeviceEnvironment.flowCounter;
        int next = counter + 29;
        flowCounterNext = next % 128;
        int parity = next % 2;
        Locale locale = DeviceEnvironment.locale;
        int following = counter + 107;
        flowCounterNext = following % 128;
        int followingParity = following % 2;
        return locale;
    }

    /**
     * Assigns the decodeChars configuration; with both mode switches true, decodeChars takes its
     * byte-array branch unless these fields are changed later.
     */
    static void initStatics() {
        alphabet = new char[]{};
        key = -1946914537;
        useReverseMode = true;
        reverseMode = true;
    }

    /**
     * Packs the {this, Boolean} shape that setFlagBit reads and passes a fixed code with its
     * paired value, plus four uptime samples as salts; the return value is discarded.
     */
    public final void setSecureFlag(boolean enabled) {
        Object[] args = new Object[]{this, enabled};
        int salt1 = PerfCounterEntryFactory.sampleUptimeMillis();
        int salt3 = PerfCounterEntryFactory.sampleUptimeMillis();
        dispatch(salt1, PerfCounterEntryFactory.sampleUptimeMillis(), 999819709, args, salt3, -999819709, PerfCounterEntryFactory.sampleUptimeMillis());
    }

    @Deprecated
    public static void logError(String message, Throwable error) {
        Object[] args = new Object[]{message, error};
        int salt1 = PerfCounterEntryFactory.sampleUptimeMillis();
        int salt3 = PerfCounterEntryFactory.sampleUptimeMillis();
        dispatch(salt1, PerfCounterEntryFactory.sampleUptimeMillis(), 254506438, args, salt3, -254506437, PerfCounterEntryFactory.sampleUptimeMillis());
    }

    /**
     * Passes an empty args array, which lookupBuildNumber ignores, and casts the dispatch result
     * to String; the other two handlers return null, so the cast cannot fail, but only
     * lookupBuildNumber yields a value.
     */
    public static String getBuildNumber() {
        Object[] args = new Object[0];
        int salt1 = PerfCounterEntryFactory.sampleUptimeMillis();
        int salt3 = PerfCounterEntryFactory.sampleUptimeMillis();
        return (String) dispatch(salt1, PerfCounterEntryFactory.sampleUptimeMillis(), -1404356033, args, salt3, 1404356035, PerfCounterEntryFactory.sampleUptimeMillis());
    }

    /**
     * Builds a string whose first byte is 116 minus twice offset and where each following byte is
     * the previous one minus a table entry, reading the table from index 4 minus twice index
     * onward.
     */
    private static String decodeString(int offset, short index, byte length) {
        byte[] data = stringBytes;
        int doubled = length * 2;
        int position = 3 - index * 2;
        int value = 116 - offset * 2;
        // The buffer size is 1 minus twice length, so length must be zero or negative; for example
        // length -1 gives three bytes and length 0 gives one.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int cursor = -1;
        if (data == null) {
            value += -position;
            cursor = -1;
        }
        while (true) {
            cursor++;
            result[cursor] = (byte) value;
            position++;
            // The loop stops after writing position last, which equals minus twice length, so it
            // writes exactly the buffer size.
            if (cursor == last) {
                // The two-argument String constructor with high byte 0 turns each byte into the
                // char with the same value from 0 to 255, with no charset decoding.
                return new String(result, 0);
            }
            value += -data[position];
        }
    }

    /**
     * Writes into out[0] a string of length plus one chars; the first is 111 minus offset and each
     * following char is the previous value minus the next table entry minus 6.
     */
    private static void decodeClassName(int index, byte offset, int length, Object[] out) {
        byte[] data = classNameBytes;
        int value = 111 - offset;
        int size = length + 1;
        // Reading starts at index 11 minus index in the table, so index must keep that start
        // within the array.
        int current = 11 - index;
        byte[] result = new byte[size];
        build: {
            int cursor;
            int written;
            if (data == null) {
                cursor = current;
                value = size;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                result[first] = (byte) value;
                if (written == size) {
                    break build;
                }
                // The first table entry is held in current and the cursor is moved past it before
                // the loop, so the loop applies each entry exactly once in order.
                byte delta = data[current];
                cursor = current;
                current = delta;
            }
            while (true) {
                cursor++;
                int slot = written;
                // Each step subtracts the current table entry and a fixed 6; for example previous
                // value 100 with entry 2 gives 92.
                value = value + -current - 6;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == size) {
                    break;
                }
                current = data[cursor];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Writes into out[0] a string of 14 minus four times lengthSeed chars; the first is 103 minus
     * three times valueSeed and each following char adds the next table entry starting at index 4
     * minus twice indexSeed.
     */
    private static void decodeMethodName(short lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        byte[] data = methodNameBytes;
        int value = 103 - valueSeed * 3;
        int position = 4 - indexSeed * 2;
        int scaled = lengthSeed * 4;
        // lengthSeed 0 gives 14 chars and 1 gives 10; values of 4 or more would make the size
        // negative and fail the allocation.
        byte[] result = new byte[14 - scaled];
        int last = 13 - scaled;
        int cursor;
        if (data == null) {
            cursor = 0;
            value += last;
            position++;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            // The loop returns right after writing the last slot, so the table is read once per
            // char after the first.
            if (cursor == last) {
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            value += data[position];
            position++;
        }
    }

    /**
     * Writes into out[0] a string of 1 minus four times lengthSeed chars; the first is 101 minus
     * valueSeed and each following char subtracts the next table entry, read from index 4 minus
     * three times indexSeed onward.
     */
    private static void decodeFieldName(byte indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        int value = 101 - valueSeed;
        int position = 3 - indexSeed * 3;
        // A positive lengthSeed makes the size negative and the allocation fails, so callers pass
        // zero or negative values; for example lengthSeed -1 gives 5 chars.
        int size = 1 - lengthSeed * 4;
        byte[] data = fieldNameBytes;
        byte[] result = new byte[size];
        int cursor;
        if (data == null) {
            value += -size;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            int written = cursor + 1;
            result[cursor] = (byte) value;
            if (written == size) {
                out[0] = new String(result, 0);
                return;
            }
            // The position is advanced before it is read, so the first entry used is at 4 minus
            // three times indexSeed rather than at the initial position.
            position++;
            value += -data[position];
            cursor = written;
        }
    }

    /**
     * Throws any Throwable without declaring it, using an unchecked cast to a type parameter the
     * compiler cannot check; the RuntimeException return type only lets callers write throw
     * rethrow(t) so that control flow analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
