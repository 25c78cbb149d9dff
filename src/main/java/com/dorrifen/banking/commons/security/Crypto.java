package com.dorrifen.banking.commons.security;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import app.reflect.ConfigMap;
import app.reflect.ReflectionCache;
public final class Crypto {

    private static final byte[] lookupBytesG;
    private static final byte[] lookupBytesD;

    private static final byte[] lookupBytesA;

    private static int cursor;
    private static int counterB;

    private static char pendingChar;
    private static long seed;
    private static int depth;

    /**
     * Encrypts {@code data} with AES under a key derived from {@code salt} and {@code privateKeyHex}
     * and returns the result passed through {@code bytesToHex}. Helper classes and members are
     * looked up reflectively from names decoded at run time.
     */
    public static String encryptAes(final byte[] salt, final String privateKeyHex, final byte[] data) {
        try {
            final int startParity = 2 % 2;
            final SecretKey sk = deriveKey(salt, hexToBytes(privateKeyHex));
            final List<String> methodNames = new ArrayList<>();
            final int len = privateKeyHex != null ? privateKeyHex.length() : 0;
            final byte[] bytesA = lookupBytesA;
            final byte classKey = (byte) (bytesA[36] - 1);
            final byte classSeed = bytesA[4];
            final Method[] out = new Method[1];
            final Object[] className = new Object[1];
            unscrambleStringJ(classKey, classSeed, (byte) (classSeed + 1), className);
            final Class<?> holder = Class.forName((String) className[0]);
            final byte nameKey = (byte) -bytesA[19];
            final byte nameSeed = (byte) -bytesA[21];
            final byte nameEnd = bytesA[36];
            final Object[] methodName = new Object[1];
            unscrambleStringJ(nameKey, nameSeed, nameEnd, methodName);
            out[0] = holder.getMethod((String) methodName[0], String.class);

            Object field = ReflectionCache.cachedLookup(-885848810);
            if (field == null) {
                final int first = Color.alpha(0) + 423;
                final char second = (char) (21986 - (ViewConfiguration.getPressedStateDuration() >> 16));
                final int third = 5 - TextUtils.getCapsMode("", 0, 0);
                final byte size = (byte) lookupBytesD.length;
                final byte shifted = (byte) (size - 4);
                final Object[] fieldName = new Object[1];
                unscrambleStringK(size, shifted, shifted, fieldName);
                field = ReflectionCache.resolveMember(first, second, third, -638981011, false, (String) fieldName[0], null);
            }
            if (((Field) field).get(null) == null) {
                final long nanos = SystemClock.elapsedRealtimeNanos();
                final float minVolume = AudioTrack.getMinVolume();
                final Method[] declared = ((Class<?>) ReflectionCache.resolveClass(
                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 422,
                        (char) (21986 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        TextUtils.getOffsetBefore("", 0) + 5)).getDeclaredMethods();
                for (int index = 0; index < declared.length; index++) {
                    final int guard = cursor + 21;
                    counterB = guard % 128;
                    if (guard % 2 == 0) {
                        throw null;
                    }
                    final Method candidate = declared[index];
                    final boolean accepted;
                    try {
                        final Object[] typeName = new Object[1];
                        xorDecryptChars(new char[]{}, (char) View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{}, new char[]{},
                                -1 - TextUtils.indexOf("", '0', 0), typeName);
                        final Class<?> memberType = Class.forName((String) typeName[0]);
                        final Object[] getterName = new Object[1];
                        xorDecryptChars(new char[]{}, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{}, new char[]{},
                                TextUtils.getOffsetBefore("", 0), getterName);
                        final Object[] modifiers = {((Integer) memberType.getMethod((String) getterName[0], null).invoke(candidate, null)).intValue()};
                        final char checkerKey = (char) (38436 - KeyEvent.getDeadChar(0, 0));
                        final long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final Object[] checkerName = new Object[1];
                        xorDecryptChars(new char[]{}, checkerKey, new char[]{}, new char[]{},
                                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1, checkerName);
                        final Class<?> checker = Class.forName((String) checkerName[0]);
                        final long uptime = SystemClock.elapsedRealtime();
                        final Object[] predicateName = new Object[1];
                        xorDecryptChars(new char[]{}, (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1), new char[]{}, new char[]{},
                                Gravity.getAbsoluteGravity(0, 0), predicateName);
                        accepted = (Boolean) checker.getMethod((String) predicateName[0], int.class).invoke(null, modifiers);
                    } catch (final Throwable t) {
                        // Reflective failures surface their cause.
                        final Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    if (accepted) {
                        final int acceptStep = cursor + 7;
                        counterB = acceptStep % 128;
                        final int acceptParity = acceptStep % 2;
                        final Class<Long> longType = long.class;
                        final Object returnType;
                        try {
                            final Object[] typeName = new Object[1];
                            xorDecryptChars(new char[]{}, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[]{}, new char[]{},
                                    View.MeasureSpec.makeMeasureSpec(0, 0), typeName);
                            final Class<?> memberType = Class.forName((String) typeName[0]);
                            final Object[] getterName = new Object[1];
                            xorDecryptChars(new char[]{}, (char) (162 - TextUtils.getOffsetAfter("", 0)), new char[]{}, new char[]{},
                                    ExpandableListView.getPackedPositionChild(0L) + 242558342, getterName);
                            returnType = memberType.getMethod((String) getterName[0], null).invoke(candidate, null);
                        } catch (final Throwable t) {
                            final Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        if (longType.equals(returnType)) {
                            final Object[] parameterTypes;
                            try {
                                final Object[] typeName = new Object[1];
                                xorDecryptChars(new char[]{}, (char) TextUtils.getTrimmedLength(""), new char[]{}, new char[]{},
                                        Color.argb(0, 0, 0, 0), typeName);
                                final Class<?> memberType = Class.forName((String) typeName[0]);
                                final Object[] getterName = new Object[1];
                                xorDecryptChars(new char[]{}, (char) (Color.argb(0, 0, 0, 0) + 47519), new char[]{}, new char[]{},
                                        1701246156 - (ViewConfiguration.getTapTimeout() >> 16), getterName);
                                parameterTypes = (Object[]) memberType.getMethod((String) getterName[0], null).invoke(candidate, null);
                            } catch (final Throwable t) {
                                final Throwable cause = t.getCause();
                                throw cause != null ? cause : t;
                            }
                            if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                final int typeStep = counterB + 103;
                                cursor = typeStep % 128;
                                final Object[] secondTypeName = new Object[1];
                                if (typeStep % 2 != 0) {
                                    xorDecryptChars(new char[]{}, (char) TextUtils.indexOf("", '\u0012', 0), new char[]{}, new char[]{},
                                            KeyEvent.getDeadChar(1, 1), secondTypeName);
                                } else {
                                    xorDecryptChars(new char[]{}, (char) (TextUtils.indexOf("", '0', 0) + 1), new char[]{}, new char[]{},
                                            KeyEvent.getDeadChar(0, 0), secondTypeName);
                                }
                                if (Class.forName((String) secondTypeName[0]).equals(parameterTypes[1])) {
                                    Object target = ReflectionCache.cachedLookup(-885848810);
                                    if (target == null) {
                                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        final int first = 423 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                        final char second = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21986);
                                        final int third = 5 - Color.blue(0);
                                        final byte size = (byte) lookupBytesD.length;
                                        final byte shifted = (byte) (size - 4);
                                        final Object[] fieldName = new Object[1];
                                        unscrambleStringK(size, shifted, shifted, fieldName);
                                        target = ReflectionCache.resolveMember(first, second, third, -638981011, false, (String) fieldName[0], null);
                                    }
                                    ((Field) target).set(null, candidate);
                                    Object source = ReflectionCache.cachedLookup(-885848810);
                                    if (source == null) {
                                        final int first = 423 - KeyEvent.keyCodeFromString("");
                                        final char second = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21986);
                                        final int third = 5 - TextUtils.getCapsMode("", 0, 0);
                                        final byte size = (byte) lookupBytesD.length;
                                        final byte shifted = (byte) (size - 4);
                                        final Object[] fieldName = new Object[1];
                                        unscrambleStringK(size, shifted, shifted, fieldName);
                                        source = ReflectionCache.resolveMember(first, second, third, -638981011, false, (String) fieldName[0], null);
                                    }
                                    final Object stored = ((Field) source).get(null);
                                    try {
                                        final Object[] args = {0L, stored};
                                        Object register = ReflectionCache.cachedLookup(-985702782);
                                        if (register == null) {
                                            final int first = 423 - Gravity.getAbsoluteGravity(0, 0);
                                            final float complex = TypedValue.complexToFloat(0);
                                            final char second = (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 21986);
                                            final float volume = AudioTrack.getMinVolume();
                                            final int third = 5 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                                            final byte size = (byte) 3;
                                            final byte shifted = (byte) (size - 3);
                                            final Object[] registerName = new Object[1];
                                            unscrambleStringK(size, shifted, shifted, registerName);
                                            register = ReflectionCache.resolveMember(first, second, third, -672811015, false, (String) registerName[0],
                                                    new Class[]{long.class, Method.class});
                                        }
                                        ((Long) ((Method) register).invoke(null, args)).longValue();
                                        break;
                                    } catch (final Throwable t) {
                                        final Throwable cause = t.getCause();
                                        throw cause != null ? cause : t;
                                    }
                                }
                            }
                        }
                    }
                    final int nextStep = counterB + 93;
                    cursor = nextStep % 128;
                    final int nextParity = nextStep % 2;
                }
            }

            Object storedField = ReflectionCache.cachedLookup(-885848810);
            if (storedField == null) {
                final int first = 423 - (ViewConfiguration.getTapTimeout() >> 16);
                final float friction = ViewConfiguration.getScrollFriction();
                final char second = (char) (21987 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                final int third = View.combineMeasuredStates(0, 0) + 5;
                final byte size = (byte) lookupBytesD.length;
                final byte shifted = (byte) (size - 4);
                final Object[] fieldName = new Object[1];
                unscrambleStringK(size, shifted, shifted, fieldName);
                storedField = ReflectionCache.resolveMember(first, second, third, -638981011, false, (String) fieldName[0], null);
            }
            final Object selected = ((Field) storedField).get(null);
            final long hash;
            try {
                final Object[] selectArgs = {selected};
                Object selector = ReflectionCache.cachedLookup(-1347150955);
                if (selector == null) {
                    final int first = KeyEvent.getDeadChar(0, 0) + 423;
                    final char second = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21986);
                    final int third = KeyEvent.keyCodeFromString("") + 5;
                    final byte size = (byte) lookupBytesD.length;
                    final byte shifted = (byte) (size - 4);
                    final Object[] selectorName = new Object[1];
                    unscrambleStringK(size, shifted, shifted, selectorName);
                    selector = ReflectionCache.resolveMember(first, second, third, -1116802322, false, (String) selectorName[0],
                            new Class[]{Object.class});
                }
                ((Method) selector).invoke(null, selectArgs);
                final Object[] countArgs = {0, out, null};
                Object counter = ReflectionCache.cachedLookup(-1450663652);
                if (counter == null) {
                    final int first = ExpandableListView.getPackedPositionGroup(0L) + 164;
                    final char second = (char) (34050 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    final int third = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                    final byte marker = (byte) (lookupBytesD[3] - 1);
                    final Object[] counterName = new Object[1];
                    unscrambleStringK(marker, marker, marker, counterName);
                    counter = ReflectionCache.resolveMember(first, second, third, -1152235417, false, (String) counterName[0],
                            new Class[]{int.class, Method[].class, List.class});
                }
                hash = (Long) ((Method) counter).invoke(null, countArgs);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw cause != null ? cause : t;
            }

            final long mask = 862369771;
            final int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            final long factor = 569;
            final long allOnes = -1;
            final long notMask = mask ^ allOnes;
            final long notHash = hash ^ allOnes;
            final long notEither = notMask | notHash;
            final long cpu = cpuTime;
            final long notCpu = cpu ^ allOnes;
            final long notCpuOrMask = notCpu | mask;
            final long mixed = factor * mask + factor * hash + -1136 * (notEither ^ allOnes | (notMask | notCpu) ^ allOnes | (notHash | notCpu) ^ allOnes)
                    + -568 * ((notMask | cpu) ^ allOnes | (notHash | cpu) ^ allOnes | (notCpuOrMask | hash) ^ allOnes)
                    + 568 * ((notEither | cpu) ^ allOnes | ((notCpu | hash) ^ allOnes | notCpuOrMask ^ allOnes)) + 264450776;
            final int pid = android.os.Process.myPid();
            final int maxMemory = (int) Runtime.getRuntime().maxMemory();
            final int packed = (int) (mixed >> 32) & -2088991750 + (0xea6dfabf | pid) * 376
                    + (~(~pid | 0xb41c2c75) | 0x4a61d28a) * -376 + (~(pid | 0x4be3d38a) | 0xa18e2935) * 376
                    | (int) mixed
                    & -1171428985 + (0x4da9f59f | ~maxMemory) * -490 + (~(maxMemory | 0x48a0e19f) | 0x5091400) * 490 - 199746780;
            int high = packed >>> 24;
            final int slot = packed & 0xffffff;
            final int hasHigh;
            if (high != 0) {
                final int highStep = cursor + 85;
                counterB = highStep % 128;
                final int highParity = highStep % 2;
                hasHigh = 1;
            } else {
                hasHigh = 0;
            }
            final int multiplier;
            if (hasHigh != 0) {
                int current = cursor;
                final int multiplierStep = current + 55;
                counterB = multiplierStep % 128;
                multiplier = multiplierStep % 2 == 0 ? 0 : 1;
                current += 19;
                counterB = current % 128;
                final int currentParity = current % 2;
            } else {
                multiplier = 0;
            }
            Method found;
            final String methodText;
            if (hasHigh != 0 && slot < 1 && (found = out[slot]) != null) {
                final int foundStep = cursor + 29;
                counterB = foundStep % 128;
                final int foundParity = foundStep % 2;
                methodText = found.toString();
            } else {
                methodText = null;
            }
            methodNames.add(methodText);
            high += 6;
            final int product = high * multiplier;
            final int mixedLength = product ^ len;
            if (product != 0) {
                final long token = mixedLength ^ len ^ 0xd262a14900000000L;
                try {
                    final Object[] args = {token, -765288120L};
                    final byte[] bytesG = lookupBytesG;
                    final byte classStart = (byte) -bytesG[9];
                    final byte classEnd = (byte) -bytesG[48];
                    final Object[] targetName = new Object[1];
                    unscrambleStringG(classStart, (byte) -1, classEnd, targetName);
                    final Class<?> target = Class.forName((String) targetName[0]);
                    final byte zero = (byte) 0;
                    final byte callEnd = (byte) -bytesG[50];
                    final Object[] callName = new Object[1];
                    unscrambleStringG(zero, (byte) (zero | 0x3a), callEnd, callName);
                    target.getMethod((String) callName[0], long.class, long.class).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }
            final Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.ENCRYPT_MODE, sk);
            final int keyLength;
            if (privateKeyHex != null) {
                final int lengthStep = counterB + 49;
                cursor = lengthStep % 128;
                final int lengthParity = lengthStep % 2;
                keyLength = privateKeyHex.length();
            } else {
                keyLength = 0;
            }
            final int flag = ConfigMap.collectMethodNames(new ArrayList<>());
            final int mixedKeyLength = flag ^ keyLength;
            if (flag != 0) {
                final long token = keyLength ^ mixedKeyLength ^ 0xec60d11500000000L;
                try {
                    final Object[] args = {token, -329199340L};
                    final byte[] bytesG = lookupBytesG;
                    final byte classStart = (byte) -bytesG[48];
                    final byte zero = (byte) 0;
                    final Object[] targetName = new Object[1];
                    unscrambleStringG(classStart, (byte) (classStart | 0x39), zero, targetName);
                    final Class<?> target = Class.forName((String) targetName[0]);
                    final byte callEnd = (byte) -bytesG[14];
                    final Object[] callName = new Object[1];
                    unscrambleStringG(zero, (byte) (zero | 0x41), callEnd, callName);
                    target.getMethod((String) callName[0], long.class, long.class).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }
            return bytesToHex(c.doFinal(data));
        } catch (final Throwable undeclared) {
            throw rethrowUndeclared(undeclared);
        }
    }

}
