/*
 * Encrypts and decrypts data with AES under keys that deriveKey builds from two SHA-1 digests fed
 * into a 100-iteration, 128-bit PBEKeySpec, and moves ciphertext as hex text. Around each cipher
 * step the encrypt and decrypt methods call EnvironmentChecks.collect. A non-zero result, or a
 * non-zero word computed from a reflectively selected helper, is passed as a long token to a
 * static (long, long) method whose class and name are decoded from byte tables by the
 * unscrambleString helpers. Reflected members come from ReflectionCache by integer id and are
 * resolved only on a cache miss, while a static field holding a scanned Method is filled once and
 * then reused. The counters cursor/counterB, opaqueState/opaqueCounter and flowState/flowCounter
 * are shared by all calls, advanced modulo 128, and the parity of their sums picks between
 * branches.
 */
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
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import app.reflect.StringUtil;
import app.reflect.EnvironmentChecks;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;
import java.util.UUID;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Every field and method of Crypto is static, so all callers share the tables and step counters
 * declared here; the nested CryptoException is the only type meant to be instantiated.
 */
public final class Crypto {

    /**
     * Byte table that unscrambleStringG walks; encryptAes also negates its entries 9, 14, 48 and
     * 50 to build that decoder's count and base arguments.
     */
    private static final byte[] lookupBytesG;
    /**
     * Byte table that unscrambleStringK walks; encryptAes feeds its length, and its entry 3, into
     * that decoder's arguments, so its size fixes the length of the decoded field and method
     * names.
     */
    private static final byte[] lookupBytesD;

    /**
     * Byte table that unscrambleStringJ walks; encryptAes draws its entries 4, 19, 21 and 36 to
     * set that decoder's length, start and base.
     */
    private static final byte[] lookupBytesA;

    /**
     * Step counter paired with counterB: each step sets one of the two to the other plus a
     * constant, modulo 128, so both stay in 0..127 and the parity of a sum picks branches.
     */
    private static int cursor;
    /**
     * Written from cursor, or from counterE in deriveKey and randomHash, and read again when
     * cursor is next advanced.
     */
    private static int counterB;

    private static char pendingChar;
    private static long seed;
    private static int depth;

    /**
     * Encrypts {@code data} with AES under a key derived from {@code salt} and {@code privateKeyHex}
     * and returns the result passed through {@code bytesToHex}. Helper classes and members are
     * looked up reflectively from names decoded at run time.
     */
    public static String encryptAes(final byte[] salt, final String privateKeyHex, final byte[] data) throws GeneralSecurityException {
        // One try spans the whole body so that any Throwable, including checked reflection
        // exceptions the signature does not declare, leaves through rethrowUnchecked at the end
        // without being wrapped.
        try {
            final int startParity = 2 % 2;
            // salt is handed to deriveKey as its first, hashed-secret argument and the decoded key
            // bytes as its second, salt argument. hexToBytes throws IllegalArgumentException for a
            // null or odd-length privateKeyHex, so bad key text fails here before any reflective
            // work starts.
            final SecretKey sk = deriveKey(salt, hexToBytes(privateKeyHex));
            // Receives the text of the method picked from out after the packed-word check below,
            // or null when none is picked.
            final List<String> methodNames = new ArrayList<>();
            // Because hexToBytes already threw for a null key, the zero branch is not reached
            // here; len enters the report token below but cancels out of it again.
            final int len = privateKeyHex != null ? privateKeyHex.length() : 0;
            final byte[] bytesA = lookupBytesA;
            // As unscrambleStringJ's length factor this gives a class name of 23 - 4 * bytesA[36]
            // bytes, and the base classSeed + 1 makes its first byte 103 - 3 * bytesA[4].
            final byte classKey = (byte) (bytesA[36] - 1);
            final byte classSeed = bytesA[4];
            final Method[] out = new Method[1];
            final Object[] className = new Object[1];
            unscrambleStringJ(classKey, classSeed, (byte) (classSeed + 1), className);
            // A decoded name that names no loadable class raises ClassNotFoundException, which
            // reaches the caller unchanged through rethrowUnchecked.
            final Class<?> holder = Class.forName((String) className[0]);
            // Negating entries 19 and 21 makes the method name 19 + 4 * bytesA[19] bytes long and
            // starts its table walk just after index 4 - bytesA[21].
            final byte nameKey = (byte) -bytesA[19];
            final byte nameSeed = (byte) -bytesA[21];
            final byte nameEnd = bytesA[36];
            final Object[] methodName = new Object[1];
            unscrambleStringJ(nameKey, nameSeed, nameEnd, methodName);
            // getMethod accepts only a public method taking one String; the result fills out[0],
            // the single slot later handed to the counter method and read back once the packed
            // word selects slot 0.
            out[0] = holder.getMethod((String) methodName[0], String.class);

            // ReflectionCache returns the member stored under this id, or null; only on a miss is
            // the name decoded and resolveMember called, and the same pattern repeats for each
            // later use of the id.
            Object field = ReflectionCache.cachedLookup(-885848810);
            if (field == null) {
                // Color.alpha(0) is 0, so first is 423; second and third are 21986 and 5 shifted
                // by platform readings.
                final int first = Color.alpha(0) + 423;
                final char second = (char) (21986 - (ViewConfiguration.getPressedStateDuration() >> 16));
                final int third = 5 - TextUtils.getCapsMode("", 0, 0);
                // The byte cast wraps a table longer than 127. With size s and shifted s - 4,
                // unscrambleStringK yields 4 * s - 15 bytes, starts at value 101 - s and reads the
                // table from index 20 - 4 * s.
                final byte size = (byte) lookupBytesD.length;
                final byte shifted = (byte) (size - 4);
                final Object[] fieldName = new Object[1];
                unscrambleStringK(size, shifted, shifted, fieldName);
                field = ReflectionCache.resolveMember(first, second, third, -638981011, false, (String) fieldName[0], null);
            }
            // The static field holds the scanned method; while it is still null the declared
            // methods are scanned to fill it, and once filled, later calls skip the scan and go
            // straight to reading it.
            if (((Field) field).get(null) == null) {
                final long nanos = SystemClock.elapsedRealtimeNanos();
                final float minVolume = AudioTrack.getMinVolume();
                // The sign expressions reduce the SystemClock and AudioTrack readings to small
                // offsets around 423 and 21986, and getOffsetBefore on an empty string is 0,
                // giving 5 for the third argument.
                final Method[] declared = ((Class<?>) ReflectionCache.resolveClass(
                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 422,
                        (char) (21986 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        TextUtils.getOffsetBefore("", 0) + 5)).getDeclaredMethods();
                // Candidates are visited in getDeclaredMethods order, which is unspecified, and
                // the first one that passes every check ends the loop through the break after
                // registration.
                for (int index = 0; index < declared.length; index++) {
                    // When a candidate is rejected at the first check, each pass sets counterB to
                    // (cursor + 21) % 128 and then cursor to (counterB + 93) % 128; starting from
                    // cursor 0 that gives counterB 21 and cursor 114, then counterB 7 and cursor
                    // 100.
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
                        // The decoded no-argument getter is invoked on the candidate and its
                        // Integer result unboxed, then boxed again as the single argument for the
                        // static predicate that follows.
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
                        // The predicate is a static method taking int; its Boolean result decides
                        // whether the candidate's return type and parameters are inspected at all.
                        accepted = (Boolean) checker.getMethod((String) predicateName[0], int.class).invoke(null, modifiers);
                    } catch (final Throwable t) {
                        // Reflective failures surface their cause.
                        final Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    // Accepted candidates step counterB to (cursor + 7) % 128 before the
                    // return-type check.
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
                            // A second decoded getter, invoked on the candidate, yields the object
                            // compared with long.class, so only methods whose result matches the
                            // primitive long go further.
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
                            // Exactly two entries are required, the first equal to long.class; the
                            // second is compared with a class whose name is decoded next.
                            if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                // cursor becomes (counterB + 103) % 128, and the parity of that
                                // sum chooses which of two decodings produces the expected second
                                // parameter type.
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
                                // On a match the candidate is written into the static field, read
                                // back, and passed with 0L to the registering method, whose long
                                // result is discarded.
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
                                    // stored is read back through the cache rather than reusing
                                    // candidate, so the registering call receives whatever the
                                    // field holds after the write.
                                    final Object stored = ((Field) source).get(null);
                                    try {
                                        final Object[] args = {0L, stored};
                                        // The registering member has its own cache id, -985702782,
                                        // and is resolved with parameter types (long, Method) on a
                                        // miss.
                                        Object register = ReflectionCache.cachedLookup(-985702782);
                                        if (register == null) {
                                            final int first = 423 - Gravity.getAbsoluteGravity(0, 0);
                                            final float complex = TypedValue.complexToFloat(0);
                                            final char second = (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 21986);
                                            final float volume = AudioTrack.getMinVolume();
                                            final int third = 5 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                                            // With size 3 and shifted 0, unscrambleStringK has a
                                            // count of 0, so it writes one byte computed from the
                                            // base alone and returns without reading lookupBytesD.
                                            final byte size = (byte) 3;
                                            final byte shifted = (byte) (size - 3);
                                            final Object[] registerName = new Object[1];
                                            unscrambleStringK(size, shifted, shifted, registerName);
                                            register = ReflectionCache.resolveMember(first, second, third, -672811015, false, (String) registerName[0],
                                                    new Class[]{long.class, Method.class});
                                        }
                                        ((Long) ((Method) register).invoke(null, args)).longValue();
                                        // break leaves the for loop, so at most one method is
                                        // stored per scan and the remaining declared methods are
                                        // not examined.
                                        break;
                                    } catch (final Throwable t) {
                                        final Throwable cause = t.getCause();
                                        throw cause != null ? cause : t;
                                    }
                                }
                            }
                        }
                    }
                    // Reached for candidates that did not end the loop: cursor becomes (counterB +
                    // 93) % 128 before the next pass.
                    final int nextStep = counterB + 93;
                    cursor = nextStep % 128;
                    final int nextParity = nextStep % 2;
                }
            }

            // Whether or not the scan ran, the field is read again here; if no candidate matched
            // it may still be null, and that value is what the selector receives.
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
                // The selector is resolved under id -1347150955 with a single Object parameter;
                // its return value is ignored.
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
                // The counter method takes (int, Method[], List) and receives 0, the one-slot out
                // array holding the String method resolved earlier, and null; its Long result
                // becomes hash.
                final Object[] countArgs = {0, out, null};
                Object counter = ReflectionCache.cachedLookup(-1450663652);
                if (counter == null) {
                    final int first = ExpandableListView.getPackedPositionGroup(0L) + 164;
                    final char second = (char) (34050 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    final int third = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                    // For this name all three decoder arguments are lookupBytesD[3] - 1, call it
                    // m, giving a name of 4 * m + 1 bytes that starts at value 101 - m and reads
                    // the table from index 4 - 4 * m.
                    final byte marker = (byte) (lookupBytesD[3] - 1);
                    final Object[] counterName = new Object[1];
                    unscrambleStringK(marker, marker, marker, counterName);
                    counter = ReflectionCache.resolveMember(first, second, third, -1152235417, false, (String) counterName[0],
                            new Class[]{int.class, Method[].class, List.class});
                }
                // Unboxing a null result throws NullPointerException, which the catch rethrows as
                // it is because it has no cause.
                hash = (Long) ((Method) counter).invoke(null, countArgs);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw cause != null ? cause : t;
            }

            // The expression built from these values reduces, bit by bit, to mask + hash +
            // 264450776, that is hash + 1126820547: for each bit the weighted terms sum to the
            // mask bit plus the hash bit whatever the cpu bit is, e.g. bits 1, 1, 0 give 569 + 569
            // - 1136 - 568 + 568 = 2, so the CPU time cancels.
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
            // Since + binds tighter than &, and & tighter than |, packed is the high word of mixed
            // masked by a value built from the process id, OR-ed with the low word masked by a
            // value built from the heap limit.
            final int packed = (int) (mixed >> 32) & -2088991750 + (0xea6dfabf | pid) * 376
                    + (~(~pid | 0xb41c2c75) | 0x4a61d28a) * -376 + (~(pid | 0x4be3d38a) | 0xa18e2935) * 376
                    | (int) mixed
                    & -1171428985 + (0x4da9f59f | ~maxMemory) * -490 + (~(maxMemory | 0x48a0e19f) | 0x5091400) * 490 - 199746780;
            // The unsigned shift keeps high in 0..255; slot takes the low 24 bits and is never
            // negative.
            int high = packed >>> 24;
            final int slot = packed & 0xffffff;
            final int hasHigh;
            // hasHigh is 1 exactly when the top byte of packed is non-zero; the counter step taken
            // on that path does not affect it.
            if (high != 0) {
                final int highStep = cursor + 85;
                counterB = highStep % 128;
                final int highParity = highStep % 2;
                hasHigh = 1;
            } else {
                hasHigh = 0;
            }
            final int multiplier;
            // multiplier is 1 when cursor + 55 is odd, i.e. when cursor is even, and 0 otherwise;
            // either way counterB ends as (cursor + 19) % 128. With cursor 114, 169 is odd,
            // multiplier is 1 and counterB becomes 5.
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
            // slot is non-negative, so slot < 1 means slot 0, the only index out has; the method's
            // toString text is taken only when the top byte is set and that slot holds a method.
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
            // high + 6 lies in 6..261, so product is non-zero exactly when multiplier is 1.
            // XOR-ing with len twice cancels it, leaving product in the low bits under the fixed
            // high word: high 0 with multiplier 1 gives product 6 and token 0xd262a14900000006L.
            final int product = high * multiplier;
            final int mixedLength = product ^ len;
            if (product != 0) {
                final long token = mixedLength ^ len ^ 0xd262a14900000000L;
                try {
                    // The call passes the token and a fixed second long to a static (long, long)
                    // method whose class and name are decoded from lookupBytesG.
                    final Object[] args = {token, -765288120L};
                    final byte[] bytesG = lookupBytesG;
                    final byte classStart = (byte) -bytesG[9];
                    final byte classEnd = (byte) -bytesG[48];
                    final Object[] targetName = new Object[1];
                    // A count of classStart and a start of -1 make unscrambleStringG write
                    // classStart + 1 bytes, reading the table from index 4 upward; the method name
                    // below has count 0, so it is one byte taken from its base.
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
            // Only the algorithm is named, so mode and padding are the provider's defaults and
            // init receives no IV.
            final Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.ENCRYPT_MODE, sk);
            final int keyLength;
            // keyLength is the key text's length, which cannot be null here for the reason given
            // for len; cursor steps to (counterB + 49) % 128 on the way.
            if (privateKeyHex != null) {
                final int lengthStep = counterB + 49;
                cursor = lengthStep % 128;
                final int lengthParity = lengthStep % 2;
                keyLength = privateKeyHex.length();
            } else {
                keyLength = 0;
            }
            // Each call runs the probe afresh with a new list and reacts only to a non-zero
            // result.
            final int flag = EnvironmentChecks.collect(new ArrayList<>());
            final int mixedKeyLength = flag ^ keyLength;
            if (flag != 0) {
                // keyLength cancels out of the XOR, so token is flag sign-extended to long under
                // the fixed high word: flag 5 gives 0xec60d11500000005L, while flag -1 flips the
                // high word to 0x139f2eeaffffffffL.
                final long token = keyLength ^ mixedKeyLength ^ 0xec60d11500000000L;
                try {
                    // This second call uses its own fixed second argument and decodes its class
                    // and method from other entries of lookupBytesG.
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
            // doFinal encrypts all of data in one step, and the ciphertext bytes are returned as
            // lower-case hex, two characters per byte.
            return bytesToHex(c.doFinal(data));
        } catch (final Throwable undeclared) {
            // rethrowUnchecked never returns; writing throw before it tells the compiler that this
            // path ends.
            throw rethrowUnchecked(undeclared);
        }
    }


    private static long seedValue;
    private static char charSeed;

    // Lookup table for the encoded reflection names handed to decodeString
    private static final byte[] stringTable;

    /**
     * opaqueState and opaqueCounter step each other modulo 128 inside decryptPayload and
     * decryptString; in decryptPayload the parity of opaqueCounter + 117 decides how the first
     * token is built.
     */
    private static int opaqueState;
    private static int opaqueCounter;
    private static int auxState;

    /**
     * Decrypts an encoded AES payload.
     *
     * @param args key bytes, salt bytes and the encoded ciphertext bytes
     * @return the decrypted bytes
     */
    private static Object decryptPayload(Object[] args) {
        // Everything, including failures captured in the guarded block, leaves through
        // rethrowUnchecked, so checked exceptions reach the caller undeclared and unwrapped.
        try {
            // The array must hold key bytes, salt bytes and encoded bytes in that order; a shorter
            // array or another element type fails here with ArrayIndexOutOfBoundsException or
            // ClassCastException.
            byte[] keyBytes = (byte[]) args[0];
            byte[] saltBytes = (byte[]) args[1];
            byte[] encoded = (byte[]) args[2];
            int parity = 2 % 2;
            // Unlike encryptAes, the arguments reach deriveKey in the order of their names: key
            // bytes as the secret, salt bytes as the salt.
            SecretKey key = deriveKey(keyBytes, saltBytes);
            int firstCheck = EnvironmentChecks.collect(new ArrayList());
            Throwable failure;
            // The labelled block replaces a catch-and-rethrow: a failing call stores its Throwable
            // in failure and breaks out to the code after the block, which rethrows its cause,
            // while the normal path returns from inside.
            guarded: {
                // A non-zero probe result is reported through a reflective callback
                if (firstCheck != 0) {
                    // With opaqueCounter at 0, next is 117, which is odd, so token is
                    // 5011601869445791744L % firstCheck; the non-zero test keeps that from
                    // dividing by zero, and the result lies in 0..|firstCheck| - 1 because Java's
                    // remainder takes the dividend's sign. An even next XORs firstCheck under a
                    // fixed high word instead.
                    int next = Crypto.opaqueCounter + 117;
                    opaqueState = next % 128;
                    long token = next % 2 != 0 ? 5011601869445791744L % firstCheck : 0x458cc95900000000L ^ firstCheck;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 1166854488L;
                        callArgs[0] = token;
                        // stringTable only supplies the decoder arguments here; the characters
                        // themselves come from lookupBytesG inside unscrambleStringG.
                        byte[] table = stringTable;
                        byte classFirst = (byte) table[46];
                        byte classSecond = (byte) (table[67] + 1);
                        byte zero = (byte) 0;
                        Object[] classOut = new Object[1];
                        unscrambleStringG(classFirst, classSecond, zero, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodThird = (byte) -table[53];
                        Object[] methodOut = new Object[1];
                        // A count of 0 makes the method name a single byte derived from
                        // methodThird.
                        unscrambleStringG(zero, (byte) (zero | 0x3d), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                    // Reached only after a successful call: opaqueCounter steps to (opaqueState +
                    // 87) % 128.
                    int after = opaqueState + 87;
                    Crypto.opaqueCounter = after % 128;
                    int afterParity = after % 2;
                }
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);
                // encoded is read as text with the platform default charset and must hold an even
                // number of hex digits, or hexToBytes throws IllegalArgumentException.
                byte[] cipherBytes = hexToBytes(new String(encoded));
                int secondCheck = EnvironmentChecks.collect(new ArrayList<>());
                // The second probe runs after the cipher is ready but before doFinal, so a failing
                // callback stops decryption.
                if (secondCheck != 0) {
                    int next = opaqueState + 95;
                    Crypto.opaqueCounter = next % 128;
                    int nextParity = next % 2;
                    // secondCheck is sign-extended before the XOR, so a negative result also flips
                    // the fixed high word.
                    long token = 0x1f661fa200000000L ^ secondCheck;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 526786467L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        byte classFirst = (byte) -table[48];
                        byte zero = (byte) 0;
                        Object[] classOut = new Object[1];
                        unscrambleStringG(classFirst, (byte) (classFirst | 0x39), zero, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodThird = (byte) -table[14];
                        Object[] methodOut = new Object[1];
                        unscrambleStringG(zero, (byte) (zero | 0x41), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                }
                // The plaintext bytes are returned as they are, with no character decoding.
                return cipher.doFinal(cipherBytes);
            }
            // Reflective invocation wraps the callee's exception, so its cause, when present, is
            // thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decrypts an encoded AES ciphertext to a UTF-8 string.
     *
     * @param keyBytes    raw key material
     * @param encodedSalt encoded salt used for key derivation
     * @param encodedData encoded ciphertext
     * @return decrypted UTF-8 plaintext
     */
    public static String decryptString(byte[] keyBytes, String encodedSalt, String encodedData) throws GeneralSecurityException {
        // hexToBytes rejects a null or odd-length encodedSalt before the probes run, so the null
        // branches for its length below do not see null.
        try {
            int parity = 2 % 2;
            SecretKey key = deriveKey(keyBytes, hexToBytes(encodedSalt));
            int length;
            if (encodedSalt != null) {
                length = encodedSalt.length();
            } else {
                length = 0;
            }
            int firstCheck = EnvironmentChecks.collect(new ArrayList<>());
            // length cancels out of length ^ mixed, leaving token as firstCheck under the fixed
            // high word; with firstCheck 3 and a 32-character salt, mixed is 35 and 32 ^ 35 is 3.
            int mixed = firstCheck ^ length;
            Throwable failure;
            guarded: {
                // A non-zero probe result is reported through a reflective callback
                if (firstCheck != 0) {
                    // Sending the first callback steps opaqueState to (opaqueCounter + 55) % 128.
                    int next = Crypto.opaqueCounter + 55;
                    opaqueState = next % 128;
                    int nextParity = next % 2;
                    long token = length ^ mixed ^ 0x8cd8590700000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = -1931978490L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        // Only the arguments come from stringTable; unscrambleStringG reads the
                        // characters from lookupBytesG.
                        byte classFirst = (byte) -table[9];
                        byte classThird = (byte) -table[48];
                        Object[] classOut = new Object[1];
                        unscrambleStringG(classFirst, (byte) -1, classThird, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte zero = (byte) 0;
                        byte methodThird = (byte) -table[50];
                        Object[] methodOut = new Object[1];
                        unscrambleStringG(zero, (byte) (zero | 0x3a), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                }
                // The algorithm name alone is given, as in encryptAes, so the provider's default
                // mode and padding apply to decryption too.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);
                // encodedData is hex text: null or odd length throws IllegalArgumentException, and
                // a pair that is not hex throws NumberFormatException.
                byte[] cipherBytes = hexToBytes(encodedData);
                int saltLength;
                if (encodedSalt != null) {
                    saltLength = encodedSalt.length();
                } else {
                    saltLength = 0;
                }
                // A second, independent probe after the cipher is ready; again only a non-zero
                // result triggers a callback.
                int secondCheck = EnvironmentChecks.collect(new ArrayList());
                int mixedSecond = secondCheck ^ saltLength;
                if (secondCheck != 0) {
                    int next = opaqueState + 111;
                    Crypto.opaqueCounter = next % 128;
                    int nextParity = next % 2;
                    // As with the first token, saltLength cancels and the token is secondCheck
                    // under this second fixed high word.
                    long token = saltLength ^ mixedSecond ^ 0x161d9b8700000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 371039110L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        byte classFirst = (byte) table[46];
                        byte classSecond = (byte) (table[67] + 1);
                        byte zero = (byte) 0;
                        Object[] classOut = new Object[1];
                        unscrambleStringG(classFirst, classSecond, zero, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodThird = (byte) -table[53];
                        Object[] methodOut = new Object[1];
                        unscrambleStringG(zero, (byte) (zero | 0x3d), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                }
                byte[] decrypted = cipher.doFinal(cipherBytes);
                // The bytes are read as UTF-8, with malformed sequences turned into replacement
                // characters rather than an exception.
                return new String(decrypted, "UTF-8");
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static long mixSeed;
    private static char mixKey;
    /**
     * Supplies the decoder arguments for the class and method names of decrypt's callbacks; the
     * characters still come from lookupBytesG.
     */
    private static final byte[] encodedNamesPrimary;
    /**
     * Its length, and its entry 3, set the unscrambleStringK arguments for the field, registrar
     * and selector names in decrypt.
     */
    private static final byte[] encodedNamesTertiary;
    /**
     * Entries 4, 11, 19, 26 and 36 set the unscrambleStringJ arguments for the class, and for its
     * method with a byte[] parameter, that decrypt resolves.
     */
    private static final byte[] encodedNamesSecondary;
    /**
     * flowState and flowCounter step each other modulo 128 throughout decrypt.
     */
    private static int flowState;
    /**
     * Starting at 1 makes the first decrypt call compute counterStep 56, which is even.
     */
    private static int flowCounter = 1;
    private static int flowSeed;

    // AES-decrypts the hex-encoded data with a key derived from the password and the hex-encoded iv.
    // The reflective lookups interleaved with the decryption are resolved through ReflectionCache.
    public static byte[] decrypt(byte[] password, String iv, String data) throws GeneralSecurityException {
        // The try covers the whole body; the two labelled blocks inside turn captured failures
        // into rethrows of their causes, and rethrowUnchecked lets any checked exception leave
        // undeclared.
        try {
            int parity = 2 % 2;
            // counterStep's parity picks one of two key-derivation paths; on the first call
            // flowCounter 1 makes it 56, so the second path runs and ivLength becomes the length
            // of iv.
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
                // As in decryptString, the password is the secret and the decoded iv is the salt;
                // hexToBytes throws for a null iv, so the null test after it does not see null.
                key = deriveKey(password, hexToBytes(iv));
                if (iv == null) {
                    ivLength = 0;
                } else {
                    ivLength = iv.length();
                }
            }
            int guard = EnvironmentChecks.collect(new ArrayList<>());
            // ivLength cancels out of the code below, which is guard sign-extended under the fixed
            // high word.
            int guardMix = guard ^ ivLength;
            Throwable reportError;
            // A failing callback in this block, including the second one near the end, breaks out
            // to the code that rethrows reportError's cause.
            reportFailure: {
                if (guard != 0) {
                    long reportCode = ivLength ^ guardMix ^ 0xb916385f00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1189726114L;
                        reportArgs[0] = reportCode;
                        // The class and method names come from lookupBytesG; encodedNamesPrimary
                        // only gives the arguments.
                        byte[] primaryTable = encodedNamesPrimary;
                        byte classKey = (byte) -primaryTable[48];
                        byte zero = (byte) 0;
                        Object[] classNameOut = new Object[1];
                        unscrambleStringG(classKey, (byte) (classKey | 0x39), zero, classNameOut);
                        Class<?> reportClass = Class.forName((String) classNameOut[0]);
                        byte methodKey = (byte) -primaryTable[14];
                        Object[] methodNameOut = new Object[1];
                        unscrambleStringG(zero, (byte) (zero | 0x41), methodKey, methodNameOut);
                        reportClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        reportError = thrown;
                        break reportFailure;
                    }
                }
                Cipher instance = Cipher.getInstance("AES");
                instance.init(Cipher.DECRYPT_MODE, key);
                byte[] encrypted = hexToBytes(data);
                // Collects the text of the method picked by the packed word below, or null; the
                // list is local to this call.
                List list = new ArrayList<>();
                int length;
                if (iv != null) {
                    int lengthStep = flowCounter + 25;
                    flowState = lengthStep % 128;
                    if (lengthStep % 2 != 0) {
                        iv.length();
                        throw null;
                    }
                    // length equals the length of iv and later cancels out of the second
                    // callback's code.
                    length = iv.length();
                } else {
                    length = 0;
                }
                // The entries fix the class name length as 23 - 4 * secondaryTable[36] and the
                // method name length as 19 - 4 * secondaryTable[26], both read from lookupBytesA.
                byte[] secondaryTable = encodedNamesSecondary;
                byte classKey = (byte) (secondaryTable[36] - 1);
                byte classOffset = (byte) secondaryTable[4];
                Method[] methods = new Method[1];
                Object[] classNameOut = new Object[1];
                unscrambleStringJ(classKey, classOffset, (byte) (classOffset + 1), classNameOut);
                Class<?> targetClass = Class.forName((String) classNameOut[0]);
                byte methodKey = (byte) secondaryTable[26];
                byte methodOffset = (byte) -secondaryTable[11];
                byte methodLength = (byte) -secondaryTable[19];
                Object[] methodNameOut = new Object[1];
                unscrambleStringJ(methodKey, methodOffset, methodLength, methodNameOut);
                // Only a public method with a single byte[] parameter matches; it becomes the one
                // entry of candidateMethods.
                methods[0] = targetClass.getMethod((String) methodNameOut[0], byte[].class);
                Method[] candidateMethods = methods;
                // Same cache id as encryptAes uses; on a miss the field name is decoded from
                // lookupBytesD using the length L of encodedNamesTertiary, giving 4 * L - 15
                // bytes.
                Object hookField = ReflectionCache.lookup(-885848810);
                if (hookField == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int cacheOffset = 423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char cacheKey = (char) (21986 - TextUtils.getOffsetAfter("", 0));
                    int cacheLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte nameLength = (byte) encodedNamesTertiary.length;
                    byte nameStart = (byte) (nameLength - 4);
                    Object[] fieldNameOut = new Object[1];
                    unscrambleStringK(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                    hookField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -638981011, false,
                            (String) fieldNameOut[0], null);
                }
                Throwable invokeError;
                invokeFailure: {
                    // The scan runs only while the static field read through this cache entry is
                    // null; a stored method lets later calls go straight to registration and
                    // selection.
                    if (((Field) hookField).get(null) == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0 and getPackedPositionChild(0L) is
                        // -1, so the class is loaded with 423, 21986 less a shifted fling
                        // velocity, and 5.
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
                            // A failure in any reflective step of the scan breaks out of this
                            // block to the code that rethrows its cause; the normal path
                            // increments index and continues.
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
                                    xorDecryptChars(modifierClassChars, modifierClassKey, modifierClassKeyChars,
                                            modifierClassMaskChars, modifierClassSeed, modifierClassOut);
                                    Class<?> methodClass = Class.forName((String) modifierClassOut[0]);
                                    char[] modifierMethodChars = {};
                                    char modifierMethodKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    char[] modifierMethodKeyChars = {};
                                    char[] modifierMethodMaskChars = {};
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    scannedMethods = declaredMethods;
                                    Object[] modifierMethodOut = new Object[1];
                                    xorDecryptChars(modifierMethodChars, modifierMethodKey, modifierMethodKeyChars,
                                            modifierMethodMaskChars, combineMeasuredStates, modifierMethodOut);
                                    Object[] modifierArgs = {((Integer) methodClass.getMethod((String) modifierMethodOut[0], null)
                                            .invoke(method, null)).intValue()};
                                    char[] checkClassChars = {};
                                    char checkClassKey = (char) (38436 - Color.alpha(0));
                                    char[] checkClassKeyChars = {};
                                    char[] checkClassMaskChars = {};
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    Object[] checkClassOut = new Object[1];
                                    xorDecryptChars(checkClassChars, checkClassKey, checkClassKeyChars,
                                            checkClassMaskChars, defaultSize, checkClassOut);
                                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                                    char[] checkMethodChars = {};
                                    char checkMethodKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    char[] checkMethodKeyChars = {};
                                    char[] checkMethodMaskChars = {};
                                    // Thread priorities lie between -20 and 19, so adding 20 and
                                    // shifting right by 6 yields 0.
                                    int checkMethodSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                    scannedCount = methodCount;
                                    Object[] checkMethodOut = new Object[1];
                                    xorDecryptChars(checkMethodChars, checkMethodKey, checkMethodKeyChars,
                                            checkMethodMaskChars, checkMethodSeed, checkMethodOut);
                                    // The predicate's Boolean decides whether the return type is
                                    // checked next.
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
                                        xorDecryptChars(returnClassChars, returnClassKey, returnClassKeyChars,
                                                returnClassMaskChars, returnClassSeed, returnClassOut);
                                        Class<?> returnClass = Class.forName((String) returnClassOut[0]);
                                        char[] returnMethodChars = {};
                                        char returnMethodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 162);
                                        char[] returnMethodKeyChars = {};
                                        char[] returnMethodMaskChars = {};
                                        int returnMethodSeed = 242558341 - TextUtils.indexOf("", "");
                                        Object[] returnMethodOut = new Object[1];
                                        xorDecryptChars(returnMethodChars, returnMethodKey, returnMethodKeyChars,
                                                returnMethodMaskChars, returnMethodSeed, returnMethodOut);
                                        returnType = returnClass.getMethod((String) returnMethodOut[0], null).invoke(method, null);
                                    } catch (Throwable thrown) {
                                        scanError = thrown;
                                        break methodScanFailure;
                                    }
                                    // A long result type moves the counters: flowCounter becomes
                                    // (flowState + 27) % 128.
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
                                            xorDecryptChars(paramsClassChars, paramsClassKey, paramsClassKeyChars,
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
                                            xorDecryptChars(paramsMethodChars, paramsMethodKey, paramsMethodKeyChars,
                                                    paramsMethodMaskChars, paramsMethodSeed, paramsMethodOut);
                                            parameterTypes = (Object[]) paramsClass.getMethod((String) paramsMethodOut[0], null)
                                                    .invoke(method, null);
                                        } catch (Throwable thrown) {
                                            scanError = thrown;
                                            break methodScanFailure;
                                        }
                                        // Exactly two parameters with long first are required, as
                                        // in encryptAes.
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
                                            xorDecryptChars(argClassChars, argClassKey, argClassKeyChars,
                                                    argClassMaskChars, argClassSeed, argClassOut);
                                            // The second parameter type must equal the decoded
                                            // class exactly; a subclass or interface of it does
                                            // not match.
                                            if (Class.forName((String) argClassOut[0]).equals(parameterTypes[1])) {
                                                // foundStep's parity picks between two blocks that
                                                // each store the method, read it back through the
                                                // cache and pass it with 0L to the (long, Method)
                                                // registrar; they differ only in the platform
                                                // readings used on cache misses.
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
                                                        unscrambleStringK(nameLength, nameStart, (byte) nameStart, fieldNameOut);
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
                                                        unscrambleStringK(nameLength, nameStart, (byte) nameStart, fieldNameOut);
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
                                                            // getMaxVolume is positive, so cacheLength is 6 - 1
                                                            // = 5, the same third argument as the other
                                                            // registrar lookups.
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            int cacheLength = 6 - (maxVolume > 0.0F ? 1
                                                                    : maxVolume == 0.0F ? 0 : -1);
                                                            byte nameLength = (byte) 3;
                                                            byte nameStart = (byte) (nameLength - 3);
                                                            Object[] invokerNameOut = new Object[1];
                                                            unscrambleStringK(nameLength, nameStart, (byte) nameStart, invokerNameOut);
                                                            invoker = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength,
                                                                    -672811015, false, (String) invokerNameOut[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        ((Long) ((Method) invoker).invoke(null, invokeArgs)).longValue();
                                                        // This unlabelled break leaves the while loop,
                                                        // skipping the remaining declared methods, and
                                                        // control continues at the final field read.
                                                        break;
                                                    } catch (Throwable thrown) {
                                                        invokeError = thrown;
                                                        break invokeFailure;
                                                    }
                                                }
                                                // Reached when foundStep is odd; it performs the
                                                // same store, read-back and registration as the even
                                                // branch.
                                                Object storeField = ReflectionCache.lookup(-885848810);
                                                if (storeField == null) {
                                                    int cacheOffset = TextUtils.getOffsetAfter("", 0) + 423;
                                                    char cacheKey = (char) ((ViewConfiguration.getScrollBarFadeDuration()
                                                            >> 16) + 21986);
                                                    int cacheLength = View.combineMeasuredStates(0, 0) + 5;
                                                    byte nameLength = (byte) encodedNamesTertiary.length;
                                                    byte nameStart = (byte) (nameLength - 4);
                                                    Object[] fieldNameOut = new Object[1];
                                                    unscrambleStringK(nameLength, nameStart, (byte) nameStart, fieldNameOut);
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
                                                    unscrambleStringK(nameLength, nameStart, (byte) nameStart, fieldNameOut);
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
                                                        unscrambleStringK(nameLength, nameStart, (byte) nameStart, invokerNameOut);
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
                                // declaredMethods and methodCount are reassigned from the copies
                                // taken inside the try, which hold the same values, so the loop
                                // bounds do not change.
                                index++;
                                declaredMethods = scannedMethods;
                                methodCount = scannedCount;
                                continue;
                            }
                            // The failed step's cause, if any, replaces the wrapper thrown by
                            // invoke.
                            Throwable cause = scanError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw scanError;
                        }
                    }
                    // After the scan, matched or not, the field is read once more; if nothing
                    // matched it may still be null, and that value is what the registrar receives.
                    Object storedField = ReflectionCache.lookup(-885848810);
                    if (storedField == null) {
                        int cacheOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 423;
                        char cacheKey = (char) (21986 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cacheLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                        byte nameLength = (byte) encodedNamesTertiary.length;
                        byte nameStart = (byte) (nameLength - 4);
                        Object[] fieldNameOut = new Object[1];
                        unscrambleStringK(nameLength, nameStart, (byte) nameStart, fieldNameOut);
                        storedField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -638981011, false,
                                (String) fieldNameOut[0], null);
                    }
                    Object storedMethod = ((Field) storedField).get(null);
                    long longValue;
                    try {
                        Object[] registerArgs = {storedMethod};
                        // Resolved under id -1347150955 with one Object parameter, the same id
                        // encryptAes uses for its selector.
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
                            unscrambleStringK(nameLength, nameStart, (byte) nameStart, registrarNameOut);
                            registrar = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1116802322, false,
                                    (String) registrarNameOut[0], new Class[]{Object.class});
                        }
                        ((Method) registrar).invoke(null, registerArgs);
                        // The selector receives 0, the one-slot candidateMethods array and null,
                        // and returns the long that seeds the packed word.
                        Object[] selectArgs = new Object[3];
                        selectArgs[2] = null;
                        selectArgs[1] = candidateMethods;
                        selectArgs[0] = 0;
                        Object[] selectorArgs = selectArgs;
                        Object selector = ReflectionCache.lookup(-1450663652);
                        if (selector == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int cacheOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 163;
                            // axisFromString finds no axis for an empty name and returns -1, so
                            // the key is 34050, the value encryptAes uses for this id.
                            char cacheKey = (char) (34049 - MotionEvent.axisFromString(""));
                            int cacheLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte nameLength = (byte) (encodedNamesTertiary[3] - 1);
                            byte nameStart = (byte) nameLength;
                            Object[] selectorNameOut = new Object[1];
                            unscrambleStringK(nameLength, nameStart, (byte) nameStart, selectorNameOut);
                            selector = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1152235417, false,
                                    (String) selectorNameOut[0], new Class[]{int.class, Method[].class, List.class});
                        }
                        longValue = (Long) ((Method) selector).invoke(null, selectorArgs);
                    } catch (Throwable thrown) {
                        invokeError = thrown;
                        break invokeFailure;
                    }
                    // The expression below reduces bit by bit to base + longValue + 1148869563,
                    // that is longValue + 1126820547, the same offset encryptAes adds to its hash;
                    // for every bit the weighted terms sum to the base bit plus the longValue bit,
                    // e.g. bits 1, 0, 0 give 303 - 604 + 302 = 1, so startTime cancels.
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
                    // A fresh Random value enters the low-word mask, so packed can differ between
                    // calls with identical inputs.
                    int nextInt = new Random().nextInt();
                    int nextIntInverted = ~nextInt;
                    int packed = (int) (mixed >> 32) & 809270338 + (0x24204984 | maxMemory) * 614
                            + (~(0xc73af968 | maxMemoryInverted) | 0x20000084 | ~(0x1ce54f13 | maxMemoryInverted)) * -1228
                            + (~(maxMemoryInverted | 0x3ce54f97) | ~(0xe73af9ec | maxMemoryInverted)) * 614
                            | (int) mixed & 1044424316
                            + (~(0x77405091 | nextIntInverted) | 0xde6a0518) * -865 + ~(nextInt | 0x88bfaf6e) * 865
                            + (~(0xde6a0518 | nextIntInverted) | ~(nextIntInverted | 0x88bfaf6e)) * 865;
                    // packedHigh is the top byte in 0..255 and packedIndex the non-negative low 24
                    // bits.
                    int packedHigh = packed >>> 24;
                    int packedIndex = packed & 0xffffff;
                    int hasMatch;
                    if (packedHigh != 0) {
                        hasMatch = 1;
                    } else {
                        hasMatch = 0;
                    }
                    String methodName;
                    // packedIndex < 1 leaves only index 0, the one slot candidateMethods has, so
                    // the array read stays in range.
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
                            // The method's toString text spells out its modifiers, return type,
                            // declaring class and parameter types.
                            methodName = method.toString();
                        } else {
                            methodName = null;
                        }
                    } else {
                        methodName = null;
                    }
                    names.add(methodName);
                    // reportFlag is (packedHigh + 6) * hasMatch; hasMatch is 1 only when
                    // packedHigh is at least 1, so the flag is either 0 or in 7..261.
                    packedHigh += 6;
                    int reportFlag = packedHigh * hasMatch;
                    int reportMix = reportFlag ^ ivLengthCopy;
                    if (reportFlag != 0) {
                        int reportStep = flowCounter + 63;
                        flowState = reportStep % 128;
                        int reportParity = reportStep % 2;
                        // ivLengthCopy cancels, leaving reportFlag under the fixed high word:
                        // packedHigh 1 gives reportFlag 7 and code 0x1035b29a00000007L.
                        long reportCode = reportMix ^ ivLengthCopy ^ 0x1035b29a00000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 271954587L;
                            reportArgs[0] = reportCode;
                            byte[] primaryTable = encodedNamesPrimary;
                            // Negated entries 9 and 48, and a count of 0 for the method name,
                            // mirror the first callback in encryptAes but are read from
                            // encodedNamesPrimary.
                            byte reportClassKey = (byte) -primaryTable[9];
                            byte reportClassLength = (byte) -primaryTable[48];
                            Object[] reportClassOut = new Object[1];
                            unscrambleStringG(reportClassKey, (byte) -1, reportClassLength, reportClassOut);
                            Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                            byte zero = (byte) 0;
                            byte reportMethodLength = (byte) -primaryTable[50];
                            Object[] reportMethodOut = new Object[1];
                            unscrambleStringG(zero, (byte) (zero | 0x3a), reportMethodLength, reportMethodOut);
                            reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            reportError = thrown;
                            break reportFailure;
                        }
                    }
                    // Reached only when every reflective step and callback succeeded; doFinal
                    // decrypts the whole hex-decoded input at once.
                    return instance.doFinal(cipherText);
                }
                // invokeError comes from the registration, registrar or selector calls; its cause
                // is thrown when present.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // reportError comes from either callback in this method and is unwrapped to its cause
            // like the others.
            Throwable cause = reportError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw reportError;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static int keyOffset;
    private static long counterF;
    private static char nextKey;
    private static final byte[] emptyBytesC = {};
    /**
     * Read by deriveKey and randomHash to step counterB.
     */
    private static int counterE;
    private static int auxCounter;

    /**
     * The password handed to PBEKeySpec is the 40-character lower-case hex of the secret's 20-byte
     * SHA-1 digest, the salt is the 20-byte SHA-1 digest of saltBytes, and the spec asks for 100
     * iterations and a 128-bit key; the factory's algorithm decides how these combine.
     */
    private static SecretKey deriveKey(byte[] secretBytes, byte[] saltBytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
      int unused = 2 % 2;

      byte[] salt = null;
      byte[] secret = null;

      // A new MessageDigest is taken for each input, so no digest state is shared between calls or
      // threads.
      MessageDigest sha = MessageDigest.getInstance("SHA-1");

      sha.update(saltBytes);
      // digest() completes the hash and resets the instance; the salt is 20 bytes whatever the
      // length of saltBytes.
      salt = sha.digest();

      MessageDigest sha1d = MessageDigest.getInstance("SHA-1");

      sha1d.update(secretBytes);
      secret = sha1d.digest();

      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("");
      // Hex-encoding gives PBEKeySpec printable characters, and the same secret always yields the
      // same 40 characters.
      String hexSecret = bytesToHex(secret);

      PBEKeySpec pBEKeySpec = new PBEKeySpec(hexSecret.toCharArray(), salt, 100, 128);
      SecretKey key = secretKeyFactory.generateSecret(pBEKeySpec);
      // counterB becomes (counterE + 119) % 128; with counterE 0 that is 119.
      int next = counterE + 119;
      counterB = next % 128;
      int parity = next % 2;
      return key;
    }


/**
 * Generates a random hash using strong cryptography algorithm.
 * Simply generates an UUID, convert to bytes and applies SHA-256 digest.
 *
 * @return hash as String
 */
    public static String randomHash() {
      try {
        int unused = 2 % 2;
        // With counterE at 0, next is 115, which is odd, so the first branch computes and returns
        // the hash.
        int next = counterE + 115;
        counterB = next % 128;
        if (next % 2 != 0) {
          byte[] randomBytes = UUID.randomUUID().toString().getBytes("UTF-8");
          MessageDigest digest = MessageDigest.getInstance("SHA-256");
          digest.update(randomBytes);
          // SHA-256 gives 32 bytes, so the result is 64 lower-case hex characters.
          return bytesToHex(digest.digest());
        }
        byte[] randomBytes = UUID.randomUUID().toString().getBytes("UTF-8");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(randomBytes);
        bytesToHex(digest.digest());
        ((Object) null).hashCode();
        throw null;
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    }

    // The hidden lookup tables stay empty: nothing here is decoded.
    static {
        // The tables are final, so these assignments, made once when the class initialises, fix
        // them for the life of the process.
        lookupBytesG = new byte[0];
        lookupBytesD = new byte[0];
        lookupBytesA = new byte[0];
        stringTable = new byte[0];
        encodedNamesPrimary = new byte[0];
        encodedNamesTertiary = new byte[0];
        encodedNamesSecondary = new byte[0];
    }

    // Hex text of the bytes, two lower-case digits each.
    private static String bytesToHex(byte[] bytes) {
        // The builder is sized to exactly two characters per byte.
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops the sign bits of negative bytes: for (byte) 0xA7,
            // which is -89, b >> 4 is -6 and -6 & 0xF is 10, giving 'a', and b & 0xF is 7, so the
            // pair is "a7".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    // The bytes of hex text; null or odd-length text is an IllegalArgumentException.
    private static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid hex text");
        }
        // Each pair of characters becomes one byte, so n hex characters give n / 2 bytes.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt accepts either letter case and throws NumberFormatException, itself an
            // IllegalArgumentException, for a pair that is not a number; a value above 127 such as
            // "ff" = 255 wraps to (byte) -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    // Stands for the obfuscator's hidden character-table decoder, which is not in the sources:
    // it decodes nothing and fails, naming the hidden string.
    private static void xorDecryptChars(char[] table, char key, char[] keyChars, char[] maskChars, int seed, Object[] result) {
        throw new IllegalStateException("hidden string: not decoded");
    }

    /**
     * Initialises the decoding constants.
     */
    static void initConstants() {
        counterF = 7134429872213502589L;
        keyOffset = 1077455485;
        nextKey = '\ub23e';
    }

    /**
     * data becomes encryptAes's salt, text its hex key, and chars, encoded as UTF-8, the
     * plaintext; the result is encryptAes's hex ciphertext.
     */
    public static String transformToString(byte[] data, String text, char[] chars) throws GeneralSecurityException {
        Object[] args = {data, text, chars};
        int first = StringUtil.nextId();
        int second = StringUtil.nextId();
        int third = StringUtil.nextId();
        // The dispatch router is missing; this is the existing encryption it stands for.
        return encryptAes(data, text, new String(chars).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The three arrays are packed in the order decryptPayload reads them: key bytes, salt bytes,
     * then the bytes of the hex ciphertext; the plaintext bytes come back.
     */
    public static byte[] transformToBytes(byte[] first, byte[] second, byte[] third) {
        Object[] args = {first, second, third};
        int valueA = StringUtil.nextId();
        int valueB = StringUtil.nextId();
        int valueC = StringUtil.nextId();
        // The dispatch router is missing; this is the existing decryption it stands for.
        return (byte[]) decryptPayload(args);
    }

    // Decodes a string from emptyBytesC, one byte per step.
    private static String unscrambleString(short base, int offset, byte lengthFactor) {
        // The output holds 1 - 3 * lengthFactor bytes, so lengthFactor must be 0 or negative:
        // lengthFactor -2 gives 7 bytes, and the loop stops once pos reaches 6.
        int length = lengthFactor * 3;
        int value = 122 - base * 56;
        byte[] table = emptyBytesC;
        // The table walk starts at 4 - 2 * offset, and each step adds the signed byte there to
        // value.
        int index = 4 - offset * 2;
        byte[] out = new byte[1 - length];
        int last = 0 - length;
        int pos = -1;
        if (table == null) {
            index++;
            value += last;
        }

        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) is the deprecated high-byte constructor: each char is the
                // byte as 0..255 with a zero high byte, so no charset is consulted.
                return new String(out, 0);
            }

            byte step = table[index];
            index++;
            value += step;
        }
    }

    // Decodes a string from lookupBytesG into result[0].
    private static void unscrambleStringG(short last, short offset, byte base, Object[] result) {
        byte[] table = lookupBytesG;
        // index is bumped before each byte is written and the table is read after, so with offset
        // o the walk reads entries o + 5 onward.
        int index = offset + 4;
        int value = 111 - base;
        // last is the final output index, so last + 1 bytes come out; with last 0 the loop returns
        // after writing 111 - base without reading the table.
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value - 5;
        } else {
            pos = 0;
        }

        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }

            pos++;
            // Each next byte is the previous value plus the table entry minus 5, truncated to a
            // byte when stored.
            value = value + table[index] - 5;
        }
    }

    // Decodes a string from lookupBytesA into result[0].
    private static void unscrambleStringJ(byte lengthFactor, int offset, byte base, Object[] result) {
        // The name is 19 - 4 * lengthFactor bytes long, starting from 106 - 3 * base.
        int value = 106 - base * 3;
        int index = offset + 4;
        byte[] table = lookupBytesA;
        int scaled = lengthFactor * 4;
        byte[] out = new byte[19 - scaled];
        int last = 18 - scaled;
        int pos;
        if (table == null) {
            value = last + -value - 10;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }

            pos++;
            // Each step subtracts the table entry and 10 from the running value, and the byte cast
            // keeps the low eight bits.
            value = value + -table[index] - 10;
        }
    }

    // Decodes a string from lookupBytesD into result[0].
    private static void unscrambleStringK(byte base, int offset, byte lengthFactor, Object[] result) {
        // The walk begins at 4 - 4 * offset and reads one entry per further byte; the output holds
        // 4 * lengthFactor + 1 bytes starting at 101 - base.
        int index = 4 - offset * 4;
        int value = 101 - base;
        int last = lengthFactor * 4;
        byte[] table = lookupBytesD;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value;
            index++;
        } else {
            pos = 0;
        }

        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }

            byte step = table[index];
            pos++;
            value += step;
            index++;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler asks for no throws
        // clause, and erasure removes the cast, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
 * Checked exception for cryptographic failures.
 */
    public static class CryptoException extends Exception {

    /**
     * Each constructor forwards to the Exception constructor with the same parameters.
     */
    public CryptoException(String message, Throwable cause) {super(message, cause);
    }

    public CryptoException(String message) {super(message);
    }

    public CryptoException(Throwable cause) {super(cause);
    }    }
}
