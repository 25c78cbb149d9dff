package com.dorrifen.banking.commons.security;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import app.reflect.ReflectionCache;
public final class Crypto {
    private static long mixSeed;
    private static char mixKey;
    private static final byte[] encodedNamesPrimary;
    private static final byte[] encodedNamesTertiary;
    private static final byte[] encodedNamesSecondary;
    private static int flowState;
    private static int flowCounter;
    private static int flowSeed;

    // AES-decrypts the hex-encoded data with a key derived from the password and the hex-encoded iv.
    // The reflective lookups interleaved with the decryption are resolved through ReflectionCache.
    public static byte[] decrypt(byte[] password, String iv, String data) {
        try {
            int parity = 2 % 2;
            int counterStep = flowCounter + 55;
            flowState = counterStep % 128;
            SecretKey key;
            int ivLength;
            if (counterStep % 2 != 0) {
                key = deriveKey(password, hexToBytes(iv));
                int trap = 53 / 0;
                if (iv == null) {
                    ivLength = 0;
                } else {
                    ivLength = iv.length();
                }
            } else {
                key = deriveKey(password, hexToBytes(iv));
                if (iv == null) {
                    ivLength = 0;
                } else {
                    ivLength = iv.length();
                }
            }
            int guard = BaseTransientBottomBar.a.c(new ArrayList<>());
            int guardMix = guard ^ ivLength;
            Throwable reportError;
            reportFailure: {
                if (guard != 0) {
                    long reportCode = ivLength ^ guardMix ^ 0xb916385f00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1189726114L;
                        reportArgs[0] = reportCode;
                        byte[] primaryTable = encodedNamesPrimary;
                        byte classKey = (byte) -primaryTable[48];
                        byte zero = (byte) 0;
                        Object[] classNameOut = new Object[1];
                        decodePrimaryName(classKey, (byte) (classKey | 0x39), zero, classNameOut);
                        Class<?> reportClass = Class.forName((String) classNameOut[0]);
                        byte methodKey = (byte) -primaryTable[14];
                        Object[] methodNameOut = new Object[1];
                        decodePrimaryName(zero, (byte) (zero | 0x41), methodKey, methodNameOut);
                        reportClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        reportError = thrown;
                        break reportFailure;
                    }
                }
                Cipher instance = Cipher.getInstance("AES");
                instance.init(2, key);
                byte[] encrypted = hexToBytes(data);
                List list = new ArrayList<>();
                int length;
                if (iv != null) {
                    int lengthStep = flowCounter + 25;
                    flowState = lengthStep % 128;
                    if (lengthStep % 2 != 0) {
                        iv.length();
                        throw null;
                    }
                    length = iv.length();
                } else {
                    length = 0;
                }
                byte[] secondaryTable = encodedNamesSecondary;
                byte classKey = (byte) (secondaryTable[36] - 1);
                byte classOffset = (byte) secondaryTable[4];
                Method[] methods = new Method[1];
                Object[] classNameOut = new Object[1];
                decodeSecondaryName(classKey, classOffset, (byte) (classOffset + 1), classNameOut);
                Class<?> targetClass = Class.forName((String) classNameOut[0]);
                byte methodKey = (byte) secondaryTable[26];
                byte methodOffset = (byte) -secondaryTable[11];
                byte methodLength = (byte) -secondaryTable[19];
                Object[] methodNameOut = new Object[1];
                decodeSecondaryName(methodKey, methodOffset, methodLength, methodNameOut);
                methods[0] = targetClass.getMethod((String) methodNameOut[0], byte[].class);
                Method[] candidateMethods = methods;
                Object hookField = ReflectionCache.lookup(-885848810);
                if (hookField == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int cacheOffset = 423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char cacheKey = (char) (21986 - TextUtils.getOffsetAfter("", 0));
                    int cacheLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte nameLength = (byte) encodedNamesTertiary.length;
                    byte nameStart = (byte) (nameLength - 4);
                    Object[] fieldNameOut = new Object[1];
                    decodeTertiaryName(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                    hookField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -638981011, false,
                            (String) fieldNameOut[0], null);
                }
                Throwable invokeError;
                invokeFailure: {
                    if (((Field) hookField).get(null) == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Method[] declaredMethods = ((Class) ReflectionCache.loadClass(423
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (21986 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                4 - ExpandableListView.getPackedPositionChild(0L))).getDeclaredMethods();
                        int methodCount = declaredMethods.length;
                        int index = 0;
                        // Scans the declared methods for the one taking (long, <decoded class>) and stores it
                        while (index < methodCount) {
                            Method method = declaredMethods[index];
                            Throwable scanError;
                            methodScanFailure: {
                                Method[] scannedMethods;
                                int scannedCount;
                                boolean booleanValue;
                                try {
                                    char[] modifierClassChars = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char modifierClassKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    char[] modifierClassKeyChars = {};
                                    char[] modifierClassMaskChars = {};
                                    int modifierClassSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    Object[] modifierClassOut = new Object[1];
                                    decodeCharName(modifierClassChars, modifierClassKey, modifierClassKeyChars,
                                            modifierClassMaskChars, modifierClassSeed, modifierClassOut);
                                    Class<?> methodClass = Class.forName((String) modifierClassOut[0]);
                                    char[] modifierMethodChars = {};
                                    char modifierMethodKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    char[] modifierMethodKeyChars = {};
                                    char[] modifierMethodMaskChars = {};
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    scannedMethods = declaredMethods;
                                    Object[] modifierMethodOut = new Object[1];
                                    decodeCharName(modifierMethodChars, modifierMethodKey, modifierMethodKeyChars,
                                            modifierMethodMaskChars, combineMeasuredStates, modifierMethodOut);
                                    Object[] modifierArgs = {((Integer) methodClass.getMethod((String) modifierMethodOut[0], null)
                                            .invoke(method, null)).intValue()};
                                    char[] checkClassChars = {};
                                    char checkClassKey = (char) (38436 - Color.alpha(0));
                                    char[] checkClassKeyChars = {};
                                    char[] checkClassMaskChars = {};
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    Object[] checkClassOut = new Object[1];
                                    decodeCharName(checkClassChars, checkClassKey, checkClassKeyChars,
                                            checkClassMaskChars, defaultSize, checkClassOut);
                                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                                    char[] checkMethodChars = {};
                                    char checkMethodKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    char[] checkMethodKeyChars = {};
                                    char[] checkMethodMaskChars = {};
                                    int checkMethodSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                    scannedCount = methodCount;
                                    Object[] checkMethodOut = new Object[1];
                                    decodeCharName(checkMethodChars, checkMethodKey, checkMethodKeyChars,
                                            checkMethodMaskChars, checkMethodSeed, checkMethodOut);
                                    booleanValue = (Boolean) checkClass.getMethod((String) checkMethodOut[0], int.class)
                                            .invoke(null, modifierArgs);
                                } catch (Throwable thrown) {
                                    scanError = thrown;
                                    break methodScanFailure;
                                }
                                if (booleanValue) {
                                    Class<Long> longType = long.class;
                                    Object returnType;
                                    try {
                                        char[] returnClassChars = {};
                                        char returnClassKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                        char[] returnClassKeyChars = {};
                                        char[] returnClassMaskChars = {};
                                        int returnClassSeed = ViewConfiguration.getPressedStateDuration() >> 16;
                                        Object[] returnClassOut = new Object[1];
                                        decodeCharName(returnClassChars, returnClassKey, returnClassKeyChars,
                                                returnClassMaskChars, returnClassSeed, returnClassOut);
                                        Class<?> returnClass = Class.forName((String) returnClassOut[0]);
                                        char[] returnMethodChars = {};
                                        char returnMethodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 162);
                                        char[] returnMethodKeyChars = {};
                                        char[] returnMethodMaskChars = {};
                                        int returnMethodSeed = 242558341 - TextUtils.indexOf("", "");
                                        Object[] returnMethodOut = new Object[1];
                                        decodeCharName(returnMethodChars, returnMethodKey, returnMethodKeyChars,
                                                returnMethodMaskChars, returnMethodSeed, returnMethodOut);
                                        returnType = returnClass.getMethod((String) returnMethodOut[0], null).invoke(method, null);
                                    } catch (Throwable thrown) {
                                        scanError = thrown;
                                        break methodScanFailure;
                                    }
                                    if (longType.equals(returnType)) {
                                        int matchStep = flowState + 27;
                                        flowCounter = matchStep % 128;
                                        int matchParity = matchStep % 2;
                                        Object[] parameterTypes;
                                        try {
                                            char[] paramsClassChars = {};
                                            char paramsClassKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            char[] paramsClassKeyChars = {};
                                            char[] paramsClassMaskChars = {};
                                            int paramsClassSeed = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                            Object[] paramsClassOut = new Object[1];
                                            decodeCharName(paramsClassChars, paramsClassKey, paramsClassKeyChars,
                                                    paramsClassMaskChars, paramsClassSeed, paramsClassOut);
                                            Class<?> paramsClass = Class.forName((String) paramsClassOut[0]);
                                            char[] paramsMethodChars = {};
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            char paramsMethodKey = (char) (47520
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                            char[] paramsMethodKeyChars = {};
                                            char[] paramsMethodMaskChars = {};
                                            int paramsMethodSeed = (android.os.Process.myPid() >> 22) + 1701246156;
                                            Object[] paramsMethodOut = new Object[1];
                                            decodeCharName(paramsMethodChars, paramsMethodKey, paramsMethodKeyChars,
                                                    paramsMethodMaskChars, paramsMethodSeed, paramsMethodOut);
                                            parameterTypes = (Object[]) paramsClass.getMethod((String) paramsMethodOut[0], null)
                                                    .invoke(method, null);
                                        } catch (Throwable thrown) {
                                            scanError = thrown;
                                            break methodScanFailure;
                                        }
                                        if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                            int paramsStep = flowCounter + 33;
                                            flowState = paramsStep % 128;
                                            int paramsParity = paramsStep % 2;
                                            char[] argClassChars = {};
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            char argClassKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1));
                                            char[] argClassKeyChars = {};
                                            char[] argClassMaskChars = {};
                                            int argClassSeed = ViewConfiguration.getTapTimeout() >> 16;
                                            Object[] argClassOut = new Object[1];
                                            decodeCharName(argClassChars, argClassKey, argClassKeyChars,
                                                    argClassMaskChars, argClassSeed, argClassOut);
                                            if (Class.forName((String) argClassOut[0]).equals(parameterTypes[1])) {
                                                int foundStep = flowState + 69;
                                                flowCounter = foundStep % 128;
                                                if (foundStep % 2 == 0) {
                                                    Object storeField = ReflectionCache.lookup(-885848810);
                                                    if (storeField == null) {
                                                        int cacheOffset = TextUtils.getTrimmedLength("") + 423;
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        char cacheKey = (char) (21987 - (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1));
                                                        int cacheLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                        byte nameLength = (byte) encodedNamesTertiary.length;
                                                        byte nameStart = (byte) (nameLength - 4);
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeTertiaryName(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                                                        storeField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                                -638981011, false, (String) fieldNameOut[0], null);
                                                    }
                                                    ((Field) storeField).set(null, method);
                                                    Object readField = ReflectionCache.lookup(-885848810);
                                                    if (readField == null) {
                                                        int cacheOffset = 423 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                        char cacheKey = (char) (21987 - (currentThreadTimeMillis < -1L ? -1
                                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                                        int cacheLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                        byte nameLength = (byte) encodedNamesTertiary.length;
                                                        byte nameStart = (byte) (nameLength - 4);
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeTertiaryName(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                                                        readField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                                -638981011, false, (String) fieldNameOut[0], null);
                                                    }
                                                    Object storedMethod = ((Field) readField).get(null);
                                                    try {
                                                        Object[] callArgs = new Object[2];
                                                        callArgs[1] = storedMethod;
                                                        callArgs[0] = 0L;
                                                        Object[] invokeArgs = callArgs;
                                                        Object invoker = ReflectionCache.lookup(-985702782);
                                                        if (invoker == null) {
                                                            int cacheOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                                                    + 423;
                                                            char cacheKey = (char) (21986
                                                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            int cacheLength = 6 - (maxVolume > 0.0F ? 1
                                                                    : maxVolume == 0.0F ? 0 : -1);
                                                            byte nameLength = (byte) 3;
                                                            byte nameStart = (byte) (nameLength - 3);
                                                            Object[] invokerNameOut = new Object[1];
                                                            decodeTertiaryName(nameLength, nameStart, (byte) nameStart, invokerNameOut);
                                                            invoker = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                                    -672811015, false, (String) invokerNameOut[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        ((Long) ((Method) invoker).invoke(null, invokeArgs)).longValue();
                                                        break;
                                                    } catch (Throwable thrown) {
                                                        invokeError = thrown;
                                                        break invokeFailure;
                                                    }
                                                }
                                                Object storeField = ReflectionCache.lookup(-885848810);
                                                if (storeField == null) {
                                                    int cacheOffset = TextUtils.getOffsetAfter("", 0) + 423;
                                                    char cacheKey = (char) ((ViewConfiguration.getScrollBarFadeDuration()
                                                            >> 16) + 21986);
                                                    int cacheLength = View.combineMeasuredStates(0, 0) + 5;
                                                    byte nameLength = (byte) encodedNamesTertiary.length;
                                                    byte nameStart = (byte) (nameLength - 4);
                                                    Object[] fieldNameOut = new Object[1];
                                                    decodeTertiaryName(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                                                    storeField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                            -638981011, false, (String) fieldNameOut[0], null);
                                                }
                                                ((Field) storeField).set(null, method);
                                                Object readField = ReflectionCache.lookup(-885848810);
                                                if (readField == null) {
                                                    int cacheOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 423;
                                                    char cacheKey = (char) (21986
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                                    int cacheLength = 4 - TextUtils.indexOf("", '0', 0);
                                                    byte nameLength = (byte) encodedNamesTertiary.length;
                                                    byte nameStart = (byte) (nameLength - 4);
                                                    Object[] fieldNameOut = new Object[1];
                                                    decodeTertiaryName(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                                                    readField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                            -638981011, false, (String) fieldNameOut[0], null);
                                                }
                                                Object storedMethod = ((Field) readField).get(null);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = storedMethod;
                                                    callArgs[0] = 0L;
                                                    Object[] invokeArgs = callArgs;
                                                    Object invoker = ReflectionCache.lookup(-985702782);
                                                    if (invoker == null) {
                                                        int cacheOffset = 422 - android.os.Process.getGidForName("");
                                                        char cacheKey = (char) (Color.blue(0) + 21986);
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        int cacheLength = 5
                                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                        byte nameLength = (byte) 3;
                                                        byte nameStart = (byte) (nameLength - 3);
                                                        Object[] invokerNameOut = new Object[1];
                                                        decodeTertiaryName(nameLength, nameStart, (byte) nameStart, invokerNameOut);
                                                        invoker = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                                -672811015, false, (String) invokerNameOut[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) invoker).invoke(null, invokeArgs)).longValue();
                                                    break;
                                                } catch (Throwable thrown) {
                                                    invokeError = thrown;
                                                    break invokeFailure;
                                                }
                                            }
                                        }
                                    }
                                }
                                index++;
                                declaredMethods = scannedMethods;
                                methodCount = scannedCount;
                                continue;
                            }
                            Throwable cause = scanError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw scanError;
                        }
                    }
                    Object storedField = ReflectionCache.lookup(-885848810);
                    if (storedField == null) {
                        int cacheOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 423;
                        char cacheKey = (char) (21986 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cacheLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                        byte nameLength = (byte) encodedNamesTertiary.length;
                        byte nameStart = (byte) (nameLength - 4);
                        Object[] fieldNameOut = new Object[1];
                        decodeTertiaryName(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                        storedField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -638981011, false,
                                (String) fieldNameOut[0], null);
                    }
                    Object storedMethod = ((Field) storedField).get(null);
                    long longValue;
                    try {
                        Object[] registerArgs = {storedMethod};
                        Object registrar = ReflectionCache.lookup(-1347150955);
                        if (registrar == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int cacheOffset = 424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char cacheKey = (char) (MotionEvent.axisFromString("") + 21987);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int cacheLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                            byte nameLength = (byte) encodedNamesTertiary.length;
                            byte nameStart = (byte) (nameLength - 4);
                            Object[] registrarNameOut = new Object[1];
                            decodeTertiaryName(nameLength, nameStart, (byte) nameStart, registrarNameOut);
                            registrar = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1116802322, false,
                                    (String) registrarNameOut[0], new Class[]{Object.class});
                        }
                        ((Method) registrar).invoke(null, registerArgs);
                        Object[] selectArgs = new Object[3];
                        selectArgs[2] = null;
                        selectArgs[1] = candidateMethods;
                        selectArgs[0] = 0;
                        Object[] selectorArgs = selectArgs;
                        Object selector = ReflectionCache.lookup(-1450663652);
                        if (selector == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int cacheOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 163;
                            char cacheKey = (char) (34049 - MotionEvent.axisFromString(""));
                            int cacheLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte nameLength = (byte) (encodedNamesTertiary[3] - 1);
                            byte nameStart = (byte) nameLength;
                            Object[] selectorNameOut = new Object[1];
                            decodeTertiaryName(nameLength, nameStart, (byte) nameStart, selectorNameOut);
                            selector = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1152235417, false,
                                    (String) selectorNameOut[0], new Class[]{int.class, Method[].class, List.class});
                        }
                        longValue = (Long) ((Method) selector).invoke(null, selectorArgs);
                    } catch (Throwable thrown) {
                        invokeError = thrown;
                        break invokeFailure;
                    }
                    long base = -22049016;
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    List names = list;
                    int ivLengthCopy = length;
                    long allBits = -1;
                    long baseInverted = base ^ allBits;
                    byte[] cipherText = encrypted;
                    long startTimeLong = startTime;
                    // Mixed boolean-arithmetic expression over the selector result
                    long mixed = 303 * base + -301 * longValue
                            + -302 * ((baseInverted | startTimeLong ^ allBits | longValue) ^ allBits
                                    | (base | longValue | startTimeLong) ^ allBits)
                            + -604 * ((baseInverted | longValue | startTimeLong) ^ allBits)
                            + 302 * ((startTimeLong | longValue) ^ allBits | (longValue ^ allBits | base) ^ allBits)
                            + 1148869563;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int maxMemoryInverted = ~maxMemory;
                    int nextInt = new Random().nextInt();
                    int nextIntInverted = ~nextInt;
                    int packed = (int) (mixed >> 32) & 809270338 + (0x24204984 | maxMemory) * 614
                            + (~(0xc73af968 | maxMemoryInverted) | 0x20000084 | ~(0x1ce54f13 | maxMemoryInverted)) * -1228
                            + (~(maxMemoryInverted | 0x3ce54f97) | ~(0xe73af9ec | maxMemoryInverted)) * 614
                            | (int) mixed & 1044424316
                            + (~(0x77405091 | nextIntInverted) | 0xde6a0518) * -865 + ~(nextInt | 0x88bfaf6e) * 865
                            + (~(0xde6a0518 | nextIntInverted) | ~(nextIntInverted | 0x88bfaf6e)) * 865;
                    int packedHigh = packed >>> 24;
                    int packedIndex = packed & 0xffffff;
                    int hasMatch;
                    if (packedHigh != 0) {
                        hasMatch = 1;
                    } else {
                        hasMatch = 0;
                    }
                    String methodName;
                    if (hasMatch != 0 && packedIndex < 1) {
                        Method method = candidateMethods[packedIndex];
                        if (method != null) {
                            int nameStep = flowCounter + 65;
                            flowState = nameStep % 128;
                            if (nameStep % 2 != 0) {
                                method.toString();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            methodName = method.toString();
                        } else {
                            methodName = null;
                        }
                    } else {
                        methodName = null;
                    }
                    names.add(methodName);
                    packedHigh += 6;
                    int reportFlag = packedHigh * hasMatch;
                    int reportMix = reportFlag ^ ivLengthCopy;
                    if (reportFlag != 0) {
                        int reportStep = flowCounter + 63;
                        flowState = reportStep % 128;
                        int reportParity = reportStep % 2;
                        long reportCode = reportMix ^ ivLengthCopy ^ 0x1035b29a00000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 271954587L;
                            reportArgs[0] = reportCode;
                            byte[] primaryTable = encodedNamesPrimary;
                            byte reportClassKey = (byte) -primaryTable[9];
                            byte reportClassLength = (byte) -primaryTable[48];
                            Object[] reportClassOut = new Object[1];
                            decodePrimaryName(reportClassKey, (byte) -1, reportClassLength, reportClassOut);
                            Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                            byte zero = (byte) 0;
                            byte reportMethodLength = (byte) -primaryTable[50];
                            Object[] reportMethodOut = new Object[1];
                            decodePrimaryName(zero, (byte) (zero | 0x3a), reportMethodLength, reportMethodOut);
                            reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            reportError = thrown;
                            break reportFailure;
                        }
                    }
                    return instance.doFinal(cipherText);
                }
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            Throwable cause = reportError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw reportError;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }
}
