/*
 * Forwards lifecycle start and stop events to the held ApplicationBase, either directly or only
 * after a MethodCallTracker approves the named call. Alongside it, static helpers build strings
 * and reflective members: decodeString remaps charTable through a looked-up method and indexes it
 * with caller arrays, while decryptString and decryptShortKey build member names from byte tables
 * by running subtraction. probeEnvironment uses those names to load a class, call a method on a
 * Context, read an int field, query a Set and the SDK level, and returns a four-slot array whose
 * slot 0 is the input value or a variant of it, depending on the branch. The static counters
 * cursorA/cursorB and stateIndex/stateNext are shared by these methods, advanced modulo 128, and
 * their parity chooses between alternative branches. Reflective failures are unwrapped to their
 * cause and rethrown unchecked through sneakyThrow.
 */
package com.dorrifen.banking.android.commons.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import app.reflect.IntRange;
import internal.LifecycleEventAdapter;
import internal.MethodCallTracker;
import app.reflect.ReflectionCache;
import rx.internal.operators.NotificationLite$1;

/**
 * Observes lifecycle state changes on the main Application
 */
public class ApplicationBase_LifecycleAdapter implements LifecycleEventAdapter {

    /**
     * Source bytes for decryptString: after the first output byte, each further byte is the
     * previous one minus the next entry read from here.
     */
    private static final byte[] keyBytes = {};
    /**
     * Masked to form decryptString arguments in decodeString: 39 & 0xa is 2 and 39 & 1 is 1, each
     * paired with an end key two or one lower, so both calls pass 0 for mask and dataIndex.
     */
    private static final int keyBase = 39;
    /**
     * Counter pair written only inside decodeString; each update takes the other counter plus a
     * constant modulo 128, so both stay in 0..127 while the sums stay non-negative.
     */
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * Source bytes for decryptShortKey; probeEnvironment also casts this table's length to a byte
     * to form a key, so that key follows the table's size.
     */
    private static final byte[] stringTable = new byte[]{};
    /**
     * Masked to form decryptShortKey arguments: 35 & 5 is 1 and 35 & 0xe is 2, and the end key
     * subtracts one or two from that, giving 0 in both cases.
     */
    private static final int keyOffset = 35;
    /**
     * Counter pair shared by onEvent and probeEnvironment; each write is a sum modulo 128, and the
     * parity of the unreduced sum picks between code paths.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Character table that decodeString remaps element by element before indexing it; the remapped
     * copy is local, so this field keeps its contents across calls.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed as the single int argument of a reflectively resolved method; the Integer it returns
     * becomes the factor applied to every output char of decodeString.
     */
    private static int intSeed = -1946914450;
    /**
     * Selectors for decodeString's three output paths; checkEnabled is tested first, and nothing
     * in this class reassigns either flag, so the junk1 path is the one that runs.
     */
    private static boolean verifyEnabled = true;
    private static boolean checkEnabled = true;
    /**
     * Target of the foreground and background callbacks; set once by the constructor.
     */
    private ApplicationBase appBase;

    /**
     * Package-private, so only code in this package wraps an ApplicationBase in this adapter.
     */
    ApplicationBase_LifecycleAdapter(ApplicationBase appBase) {
        this.appBase = appBase;
    }

    /**
     * Dispatches ON_START to appInForeground and ON_STOP to appInBackground, doing nothing for
     * other events or when onMethodCallsAdded is true. When a tracker is supplied, each call first
     * goes through approveCall with the method's name and is skipped if that returns false; with a
     * null tracker the call is made unconditionally.
     */
    @Override
    public final void onEvent(Lifecycle.Event event, boolean onMethodCallsAdded, MethodCallTracker logger) {
        int dispatch;
        // dispatch remembers whether a tracker exists so later steps can skip approveCall without
        // dereferencing null; the counter steps chain, e.g. cursorA 0 gives cursorB 23 and then
        // cursorA 144 % 128 = 16.
        if (logger != null) {
            int step = cursorA + 23;
            cursorB = step % 128;
            step = cursorB + 121;
            cursorA = step % 128;
            dispatch = 1;
        } else {
            dispatch = 0;
        }
        // Checked after the tracker bookkeeping, so the counters still move even though no
        // callback runs.
        if (onMethodCallsAdded) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            cursorA = (cursorB + 67) % 128;
            // With dispatch 0 the || short-circuits, so logger is never touched when null and
            // appInForeground runs directly.
            if (dispatch == 0 || logger.approveCall("appInForeground")) {
                appBase.appInForeground();
            }
            // Returns before the trailing counter update, which therefore runs only for ON_STOP
            // and the unhandled events.
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // Same gate as the start branch, written as two arms: the tracked arm asks
            // approveCall("appInBackground"), the untracked arm calls straight through.
            if (dispatch != 0) {
                cursorA = (cursorB + 71) % 128;
                if (logger.approveCall("appInBackground")) {
                    appBase.appInBackground();
                }
            } else {
                appBase.appInBackground();
            }
        }
        // cursorA becomes cursorB + 9 modulo 128, e.g. cursorB 23 gives cursorA 32.
        cursorA = (cursorB + 9) % 128;
    }

    /**
     * Decodes an encoded string from one of the given sources and stores it in {@code output[0]}.
     */
    private static void decodeString(byte[] junk1, char[] junk2, int keyIndex, int[] junk3, Object[] output) {
        // Works in three stages: every char of charTable is replaced by the Character returned
        // from a reflective one-int method, a second reflective one-int method turns intSeed into
        // the factor current, and one index array then selects table entries that are combined
        // with current. Any exception raised in the reflective stages is stored in failure and the
        // labelled block is left, so the code after it rethrows the cause when present.
        try {
            // Holds the write position in start and the output length in end; on the junk1 and
            // junk2 paths the loop body does not advance start itself, and the same range object
            // is handed in both argument slots of a reflective method each round.
            IntRange range = new IntRange();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Skipped when charTable is null; otherwise the local table is replaced by the
                // mapped copy and the field stays as it was.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        // Set from stateNext on every element; stateNext does not change in this
                        // loop, so stateIndex ends as stateNext + 69 modulo 128.
                        stateIndex = (stateNext + 69) % 128;
                        char value = table[index];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            // Each reflective member is taken from ReflectionCache.lookup by an
                            // integer id; resolve is called only when lookup returns null, with
                            // three small values built from platform calls with fixed arguments
                            // and a name from decryptString.
                            Object method = ReflectionCache.lookup(1491273686);
                            if (method == null) {
                                int first = AndroidCharacter.getMirror('0') + 330;
                                char second = (char) View.MeasureSpec.getMode(0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                // Collapses the packed position to its sign, -1, 0 or 1, before
                                // adding 5.
                                int third = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
                                byte key = (byte) (keyBase & 0xa);
                                byte keyEnd = (byte) (key - 2);
                                method = ReflectionCache.resolve(first, second, third, 1245310637, false,
                                        decryptString(key, keyEnd, (byte) keyEnd), new Class[]{int.class});
                            }
                            // The char is boxed as an Integer argument and the method's Character
                            // result is unboxed into the mapped slot.
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    table = mapped;
                }
                // Read once per call, so every output char is combined with the same factor.
                int seed = intSeed;
                int current;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.lookup(-851435290);
                    if (method == null) {
                        int first = (ViewConfiguration.getTapTimeout() >> 16) + 199;
                        char second = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 34155);
                        // resolveOpacity returns its argument when both opacities are equal, so
                        // this is 7 - 0 = 7.
                        int third = 7 - Drawable.resolveOpacity(0, 0);
                        // keyBase & 1 is 1 and keyEnd 0, so decryptString receives (1, 0, 0).
                        byte key = (byte) (keyBase & 1);
                        byte keyEnd = (byte) (key - 1);
                        method = ReflectionCache.resolve(first, second, third, -543503971, false,
                                decryptString(key, keyEnd, (byte) keyEnd), new Class[]{int.class});
                    }
                    current = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Builds one char per junk1 entry; stateIndex is not changed inside this loop, so
                // the parity of stateIndex + 23 selects one formula for every position of a call.
                if (checkEnabled) {
                    range.end = junk1.length;
                    char[] result = new char[range.end];
                    range.start = 0;
                    while (range.start < range.end) {
                        int step = stateIndex + 23;
                        stateNext = step % 128;
                        if (step % 2 == 0) {
                            // Even step: reads table at junk1[0] - keyIndex and multiplies that
                            // entry by current.
                            result[range.start] = (char) (table[junk1[0] - keyIndex] * current);
                            try {
                                // The range itself is the argument in both slots of the invoked
                                // two-Object method.
                                Object[] args = {range, range};
                                Object method = ReflectionCache.lookup(1792232240);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int first = 227 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    // View.getDefaultSize(0, 0) is 0 here, so second is char
                                    // 40529; the odd branch and the junk2 path arrive at the same
                                    // 40529 and the same first value 227.
                                    char second = (char) (40529 - View.getDefaultSize(0, 0));
                                    int third = (KeyEvent.getMaxKeyCode() >> 16) + 7;
                                    // A zero key gives decryptString(0, 0, 0), the same member
                                    // name for every lookup of id 1792232240.
                                    byte key = (byte) 0;
                                    byte keyEnd = (byte) key;
                                    method = ReflectionCache.resolve(first, second, third, 2013897291, false,
                                            decryptString(key, keyEnd, (byte) keyEnd),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Odd step: reads junk1 from the end, adds keyIndex to the index and
                            // subtracts current from the entry.
                            result[range.start] = (char) (table[junk1[range.end - 1 - range.start] + keyIndex] - current);
                            try {
                                Object[] args = {range, range};
                                Object method = ReflectionCache.lookup(1792232240);
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216,
                                    // so first is 227 as in the even branch.
                                    int first = Color.rgb(0, 0, 0) + 16777443;
                                    char second = (char) (KeyEvent.getDeadChar(0, 0) + 40529);
                                    int third = View.combineMeasuredStates(0, 0) + 7;
                                    byte key = (byte) 0;
                                    byte keyEnd = (byte) key;
                                    method = ReflectionCache.resolve(first, second, third, 2013897291, false,
                                            decryptString(key, keyEnd, (byte) keyEnd),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // The junk1 path ends the method here, so the later paths never run while
                    // checkEnabled is true.
                    output[0] = new String(result);
                    return;
                }
                // Reached only with checkEnabled false; reads junk2 back to front, subtracting
                // keyIndex from each index and current from each entry.
                if (verifyEnabled) {
                    int step = stateNext + 9;
                    stateIndex = step % 128;
                    char[] result;
                    // On an odd step writing starts at 1, so result[0] keeps the default char 0.
                    if (step % 2 != 0) {
                        range.end = junk2.length;
                        result = new char[range.end];
                        range.start = 1;
                    } else {
                        range.end = junk2.length;
                        result = new char[range.end];
                        range.start = 0;
                    }
                    while (range.start < range.end) {
                        // This update does not change stateNext, so every round writes the same
                        // stateIndex value.
                        stateIndex = (stateNext + 117) % 128;
                        result[range.start] = (char) (table[junk2[range.end - 1 - range.start] - keyIndex] - current);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectionCache.lookup(1792232240);
                            if (method == null) {
                                // getWindowTouchSlop() >> 8 is 0 for any slop below 256, giving
                                // 227 again.
                                int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 227;
                                // With rgb(0, 0, 0) at -16777216 this is -16736687 + 16777216 =
                                // 40529, matching the other lookups.
                                char second = (char) (-16736687 - Color.rgb(0, 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                // getMinVolume() is 0.0, so the sign is 0 and third is 7.
                                int third = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
                                byte key = (byte) 0;
                                byte keyEnd = (byte) key;
                                method = ReflectionCache.resolve(first, second, third, 2013897291, false,
                                        decryptString(key, keyEnd, (byte) keyEnd),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                // Last path, reached only when both flags are false: reads junk3 back to front and
                // advances start itself, with no reflective call per char.
                range.end = junk3.length;
                char[] result = new char[range.end];
                range.start = 0;
                stateNext = (stateIndex + 93) % 128;
                while (range.start < range.end) {
                    result[range.start] = (char) (table[junk3[range.end - 1 - range.start] - keyIndex] - current);
                    range.start++;
                }
                output[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause, when present, is the exception the invoked method actually threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none; sneakyThrow throws rather
            // than returning, so this throw statement never receives a value.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Evaluates the given context and returns a four-slot result holding the input value,
     * a marker value and a derived hash.
     */
    public static Object[] probeEnvironment(Context context, int zero, int stackDepth, int opStackDepth) {
        // With a null context the method returns a computed array at once. Otherwise it resolves a
        // class and a no-argument method from decoded names, calls that method on context and
        // reads an int field of the returned object; the result then depends on bit 2 of that
        // field, on whether a reflectively obtained Set holds either of two static field values,
        // on the SDK level and on bit 0x20 of stackDepth. Returned arrays keep slot 1 null, slot 3
        // holding zero and slot 2 a mixed int.
        try {
            if (context == null) {
                int state = cursorB;
                // (a & b) + (a | b) equals a + b, so step is cursorB + 95; e.g. cursorB 1 gives
                // 96, an even step that takes the four-slot arm.
                int step = (state & 0x5f) + (state | 0x5f);
                int stepState = step % 128;
                cursorA = stepState;
                Object[] result;
                if (step % 2 != 0) {
                    result = new Object[2];
                    result[0] = new int[1];
                    result[3] = new int[0];
                    result[3] = new int[1];
                } else {
                    // int[1] arrays in slots 0, 2 and 3 with slot 1 left null; slots 0 and 3
                    // receive zero.
                    result = new Object[4];
                    result[0] = new int[1];
                    result[2] = new int[1];
                    result[3] = new int[1];
                }
                ((int[]) result[3])[0] = zero;
                // Same add-by-identity form: cursorB becomes stepState + 75 modulo 128.
                int next = (stepState & 0x4b) + (stepState | 0x4b);
                cursorB = next % 128;
                ((int[]) result[0])[0] = zero;
                result[1] = null;
                // Only the low 32 bits of the heap size survive the cast; the mixing below
                // combines them with fixed masks and a value from NotificationLite$1.e().
                int memory = (int) Runtime.getRuntime().totalMemory();
                int base = (~(0xf7bdcffb | memory) | 0x2600830a) * 501 - 1507669752 + ~(~memory | 0xf7bdcffb) * 501;
                int noise = NotificationLite$1.e();
                // Negating twice gives back the original int even when the product wrapped, so
                // scaled is base * 306.
                int scaled = -(-(base * 306));
                // Another sum written bitwise: shiftedSum is scaled + 0x262.
                int shiftedSum = (0x262 & scaled) + (scaled | 0x262);
                int notBase = ~base;
                int counter = cursorB;
                int round = (counter & 0x27) + (counter | 0x27);
                cursorA = round % 128;
                int mixed;
                if (round % 2 != 0) {
                    int notNoise = ~noise;
                    int partial = shiftedSum / (305 / (notBase & notNoise | notBase ^ notNoise));
                    int invertedBase = ~base;
                    int sameNoise = ~~noise;
                    mixed = partial - ~-(305 / (sameNoise & invertedBase | invertedBase ^ sameNoise)) - 1;
                } else {
                    int notNoise = ~noise;
                    // (a & b | a ^ b) equals a | b, so partial is (~base | ~noise) * 305.
                    int partial = -(-((notBase & notNoise | notBase ^ notNoise) * 305));
                    // (a ^ b) + ((a & b) << 1) equals a + b, so mixed is shiftedSum plus the two
                    // partial products.
                    int partialSum = (shiftedSum ^ partial) + ((partial & shiftedSum) << 1);
                    int invertedBase = ~base;
                    int sameNoise = ~~noise;
                    int secondPartial = -(-((sameNoise & invertedBase | invertedBase ^ sameNoise) * 305));
                    mixed = (partialSum ^ secondPartial) + ((secondPartial & partialSum) << 1);
                }
                int secondNoise = NotificationLite$1.e();
                int mixedProduct = 141 * mixed;
                int seedProduct = opStackDepth * -279;
                // The same carry-sum identity adds mixed * 141 and opStackDepth * -279.
                int combined = (mixedProduct ^ seedProduct) + ((mixedProduct & seedProduct) << 1);
                int orTerm = -(-((opStackDepth | secondNoise) * 140));
                int combinedSum = (combined ^ orTerm) + ((orTerm & combined) << 1);
                int notMixedOrSeed = ~mixed | opStackDepth;
                int maskA = ~notMixedOrSeed;
                int maskB = ~(~secondNoise | opStackDepth);
                int maskTerm = (maskA & maskB | maskA ^ maskB) * -280;
                int notSeed = ~opStackDepth;
                int notNoise = ~secondNoise;
                int maskC = ~(notSeed & mixed | notSeed ^ mixed) | ~(notNoise & mixed | notNoise ^ mixed);
                int maskD = ~(secondNoise | notMixedOrSeed);
                // a - ~-(-b) - 1 reduces to a + b, since ~b is -b - 1; the hash is therefore a
                // plain weighted sum of masks built from mixed, opStackDepth and secondNoise.
                int hash = (combinedSum & maskTerm) + (combinedSum | maskTerm) - ~-(-((maskD & maskC | maskC ^ maskD) * 140)) - 1;
                // Three shift-xor steps, 13 left, 17 right unsigned and 5 left, scramble the hash;
                // ~a & b | ~b & a is a ^ b, so slot 2 receives h ^ (h << 5) after the first two
                // steps.
                int shifted = hash << 13 ^ hash;
                int shiftedRight = shifted >>> 17;
                int xored = ~shifted & shiftedRight | ~shiftedRight & shifted;
                int shiftedLeft = xored << 5;
                ((int[]) result[2])[0] = ~xored & shiftedLeft | ~shiftedLeft & xored;
                return result;
            }
            // Failures from the class load and the method call are kept here and rethrown after
            // the block, unwrapped to their cause.
            Throwable failure;
            probe: {
                Class contextClass;
                byte[] nameBytes;
                try {
                    byte[] classBytes = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // ~-x is x - 1, so the offset is 128 minus the sign of getMaxVolume(); that
                    // volume is 1.0, giving 127.
                    int classOffset = 127 - ~-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] classOut = new Object[1];
                    // The decoded class name lands in classOut[0] and is loaded by name; a missing
                    // class becomes failure.
                    decodeString(classBytes, null, classOffset, null, classOut);
                    contextClass = Class.forName((String) classOut[0]);
                    nameBytes = new byte[]{};
                } catch (Throwable thrown) {
                    failure = thrown;
                    break probe;
                }
                int state = cursorB;
                // ((a | b) << 1) - (a ^ b) equals a + b, so cursorA becomes cursorB + 109 modulo
                // 128.
                int step = ((state | 0x6d) << 1) - (state ^ 0x6d);
                cursorA = step % 128;
                Object resolvedObject;
                try {
                    // resolveSizeAndState(0, 0, 0) is 0, so the offset is 127 like the class
                    // lookup.
                    int methodOffset = View.resolveSizeAndState(0, 0, 0) + 127;
                    Object[] methodOut = new Object[1];
                    decodeString(nameBytes, null, methodOffset, null, methodOut);
                    // A null parameter-type array and a null argument array both mean no
                    // parameters, so this calls a public no-argument method on context.
                    resolvedObject = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break probe;
                }
                byte[] fieldClassBytes = {};
                int shiftValue = -View.combineMeasuredStates(0, 0);
                Object[] decoded = new Object[1];
                // shiftValue is 0, and ((0 | 0x7f) << 1) - (0 ^ 0x7f) is 254 - 127 = 127.
                decodeString(fieldClassBytes, null, ((shiftValue | 0x7f) << 1) - (shiftValue ^ 0x7f), null, decoded);
                // Outside the probe try, so a failure here goes to the outer catch unchanged
                // instead of through failure.
                Class<?> fieldOwner = Class.forName((String) decoded[0]);
                byte[] fieldNameBytes = {};
                // The parity of cursorB + 41 chooses how the field-name offset is written.
                int round = cursorB + 41;
                cursorA = round % 128;
                Object fieldName;
                if (round % 2 != 0) {
                    int fieldOffset = 127 % TextUtils.getTrimmedLength("");
                    Object[] nameOut = new Object[1];
                    decodeString(fieldNameBytes, null, fieldOffset, null, nameOut);
                    fieldName = nameOut[0];
                } else {
                    // ~-(-0) is ~0, which is -1, so the offset is 126 + 1 = 127.
                    int fieldOffset = 126 - ~-(-TextUtils.getTrimmedLength(""));
                    Object[] nameOut = new Object[1];
                    decodeString(fieldNameBytes, null, fieldOffset, null, nameOut);
                    fieldName = nameOut[0];
                }
                Object[] result;
                // Only bit value 2 of the public int field matters: a set bit builds a result
                // whose slot 0 differs from zero, a clear bit builds one that keeps zero and goes
                // on to further checks.
                if ((fieldOwner.getField((String) fieldName).getInt(resolvedObject) & 2) != 0) {
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = zero;
                    // ~(a & b) & (a | b) is a ^ b, so slot 0 is zero ^ 1: zero 0 gives 1 and zero
                    // 1 gives 0, never equal to zero, which makes the slot-0 comparison further
                    // down return this array.
                    first[0] = ~(zero & 1) & (zero | 1);
                    int counter = cursorB;
                    int advance = (counter ^ 0x59) + ((counter & 0x59) << 1);
                    cursorA = advance % 128;
                    result[1] = null;
                    // ~(~t | m) is t & ~m, so only thread-id bits outside 0x16efe5ea feed base.
                    int threadBits = ~(~android.os.Process.myTid() | 0x16efe5ea);
                    int base = (0x44a06a | threadBits) * -374 + 1958085962 + (threadBits | 0x16ab4580) * 374;
                    int noise = NotificationLite$1.e();
                    int current = cursorA;
                    int next = (current & 0x53) + (current | 0x53);
                    int nextState = next % 128;
                    cursorB = nextState;
                    int weighted;
                    int notNoiseMask;
                    int notBaseMask;
                    if (next % 2 == 0) {
                        int product = base * 339;
                        // 0xfffffe9f is ~0x160 and (a & m) + (a | m) is a + m, so weighted is base
                        // * 339 - 353; the other arm computes base * 339 - 5392.
                        weighted = (~0x160 & product) + (0xfffffe9f | product);
                        int notNoise = ~noise;
                        notNoiseMask = ~(0xffffffef ^ notNoise | notNoise & ~0x10);
                        int notBase = ~base;
                        notBaseMask = notBase ^ 0x10 | notBase & 0x10;
                    } else {
                        int notNoise = ~noise;
                        notNoiseMask = ~(0xffffffef ^ notNoise | notNoise & ~0x10);
                        int notBase = ~base;
                        // ~p is -p - 1, so -5393 - ~p is p - 5392.
                        weighted = -5393 - ~(base * 339);
                        notBaseMask = notBase ^ 0x10 | notBase & 0x10;
                    }
                    int invertedBase = ~notBaseMask;
                    int joined = invertedBase & notNoiseMask | notNoiseMask ^ invertedBase;
                    int noiseMask = ~(noise ^ 0x10 | noise & 0x10);
                    int joinedTerm = -338 * (joined & noiseMask | joined ^ noiseMask);
                    int sum = ((weighted | joinedTerm) << 1) - (weighted ^ joinedTerm);
                    int baseTerm = ~(0xffffffef ^ base | ~0x10 & base) * 338;
                    int adjusted = (sum ^ baseTerm) + ((sum & baseTerm) << 1);
                    int noiseBits = ~(~noise | 0xffffffef);
                    int baseBits = base ^ 0x10 | base & 0x10;
                    int bothBits = ~(noise & baseBits | baseBits ^ noise);
                    int bitsTerm = -(-((bothBits & noiseBits | noiseBits ^ bothBits) * 338));
                    int total = -(-((adjusted & bitsTerm) + (bitsTerm | adjusted)));
                    // opStackDepth is added to the mixed total with the carry-sum identity before
                    // the shift-xor steps.
                    int hash = (opStackDepth ^ total) + ((total & opStackDepth) << 1);
                    int shifted = hash << 13 ^ hash;
                    int finalStep = (nextState & 0x49) + (nextState | 0x49);
                    cursorA = finalStep % 128;
                    if (finalStep % 2 != 0) {
                        int shiftedRight = shifted >>> 108;
                        int xored = (shifted | shiftedRight) & ~(shifted & shiftedRight);
                        ((int[]) result[4])[0] = xored ^ xored >>> 3;
                    } else {
                        // Even step: the same 17-right and 5-left steps as elsewhere, stored in
                        // slot 2.
                        int shiftedRight = shifted >>> 17;
                        int xored = ~shifted & shiftedRight | ~shiftedRight & shifted;
                        int shiftedLeft = xored << 5;
                        ((int[]) result[2])[0] = ~xored & shiftedLeft | ~shiftedLeft & xored;
                    }
                } else {
                    // Bit clear: slot 0 is set to zero, so execution continues past the slot-0
                    // comparison into the Set and SDK checks.
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] third = new int[1];
                    int counter = cursorA;
                    // ((a | b) << 1) - (a ^ b) is a + b: cursorB is cursorA + 105 modulo 128, then
                    // overwritten by cursorA + 5 below.
                    int advance = ((counter | 0x69) << 1) - (counter ^ 0x69);
                    cursorB = advance % 128;
                    result[2] = third;
                    int[] fourth = (int[]) (result[3] = new int[1]);
                    int toggle = (counter ^ 5) + ((counter & 5) << 1);
                    cursorB = toggle % 128;
                    if (toggle % 2 == 0) {
                        third[1] = zero;
                    } else {
                        fourth[0] = zero;
                    }
                    first[0] = zero;
                    result[1] = null;
                    // counter still holds the cursorA read above, so this parity choice is cursorA
                    // + 97, independent of the two earlier cursorB writes.
                    counter += 97;
                    cursorB = counter % 128;
                    int seeded;
                    if (counter % 2 == 0) {
                        // Even: seeded comes from the process CPU time truncated to int; odd: from
                        // a fresh Random, so slot 2 can differ between calls.
                        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                        int notCpuTime = ~cpuTime;
                        seeded = opStackDepth - ~-(-((~(0xd7f77fff | notCpuTime) | ~(0x2bdaefe7 | cpuTime)) * 988 + 319715786
                                + (~(cpuTime | 0xd5273c78) | 0x2d04387 | ~(notCpuTime | 0x2bdaefe7)) * 988)) - 1;
                    } else {
                        // nextInt(bound) yields a value in [0, bound), which is inverted before
                        // masking.
                        int notRandom = ~new Random().nextInt(1451558328);
                        int randomTerm = (~(0xe0afdf19 | notRandom) | 0xf500080) * -241 - 1903185306
                                + (~(notRandom | 0xefffdf99) | 0xb1208) * 241;
                        seeded = ((opStackDepth | randomTerm) << 1) - (randomTerm ^ opStackDepth);
                    }
                    int shiftedLeft = seeded << 13;
                    // (a | b) & ~(a & b) is a ^ b, so these lines are the same 13/17/5 shift-xor
                    // sequence.
                    int xored = (seeded | shiftedLeft) & ~(seeded & shiftedLeft);
                    int shiftedRight = xored >>> 17;
                    int rexored = (xored | shiftedRight) & ~(xored & shiftedRight);
                    int finalShift = rexored << 5;
                    int finalHash = (rexored | finalShift) & ~(rexored & finalShift);
                    ((int[]) result[2])[0] = finalHash;
                }
                // Only the bit-set branch puts a value other than zero into slot 0, so it alone
                // returns here.
                if (((int[]) result[0])[0] != zero) {
                    return result;
                }
                // The Set comes from a no-argument method resolved by id -799813283 and invoked
                // with a null receiver, so it must be static.
                Set values;
                try {
                    Object method = ReflectionCache.lookup(-799813283);
                    if (method == null) {
                        int first = View.getDefaultSize(0, 0) + 281;
                        char second = (char) (Color.rgb(0, 0, 0) + 16777216);
                        int third = 5 - KeyEvent.keyCodeFromString("");
                        // keyOffset & 5 is 1 and the end key 0, so decryptShortKey(1, 0, 0) names
                        // the method.
                        byte key = (byte) (keyOffset & 5);
                        byte keyEnd = (byte) (key - 1);
                        Object[] nameOut = new Object[1];
                        decryptShortKey(key, keyEnd, (byte) keyEnd, nameOut);
                        method = ReflectionCache.resolve(first, second, third, -1031194586, false, (String) nameOut[0], new Class[0]);
                    }
                    // Errors here are unwrapped and rethrown at once rather than going through
                    // failure.
                    values = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Resolved with null parameter types, this id names a static Field whose value is
                // tested for membership in the Set.
                Object firstField = ReflectionCache.lookup(179173570);
                if (firstField == null) {
                    int first = 281 - TextUtils.getCapsMode("", 0, 0);
                    char second = (char) KeyEvent.keyCodeFromString("");
                    int third = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    byte key = (byte) (keyOffset & 5);
                    byte keyEnd = (byte) (key - 1);
                    Object[] nameOut = new Object[1];
                    decryptShortKey(key, keyEnd, (byte) keyEnd, nameOut);
                    firstField = ReflectionCache.resolve(first, second, third, 410456505, false, (String) nameOut[0], null);
                }
                // If the first field's value is in the Set, or else the second's is, control
                // reaches the SDK test; if neither is, break check skips it.
                check: {
                    if (!values.contains(((Field) firstField).get(null))) {
                        Object secondField = ReflectionCache.lookup(180097091);
                        if (secondField == null) {
                            int first = TextUtils.indexOf("", "", 0, 0) + 281;
                            char second = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int third = KeyEvent.normalizeMetaState(0) + 5;
                            byte key = (byte) 0;
                            byte keyEnd = (byte) key;
                            Object[] nameOut = new Object[1];
                            decryptShortKey(key, keyEnd, (byte) keyEnd, nameOut);
                            secondField = ReflectionCache.resolve(first, second, third, 409401656, false, (String) nameOut[0], null);
                        }
                        if (!values.contains(((Field) secondField).get(null))) {
                            break check;
                        }
                    }
                    // Only API level 30 returns this array; other levels fall through to the
                    // stackDepth test.
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] marked = new Object[4];
                        int[] first = (int[]) (marked[0] = new int[1]);
                        marked[2] = new int[1];
                        ((int[]) (marked[3] = new int[1]))[0] = zero;
                        first[0] = zero;
                        marked[1] = null;
                        int notValue = ~zero;
                        // base depends only on zero and fixed constants, so equal inputs give
                        // equal base.
                        int base = 1014653176 + (~(0xfac5f563 | notValue) | ~(0xd68ed72d | notValue)) * -867
                                + (~(0xfac5f563 | zero) | 0x1300890 | ~(0xd68ed72d | zero)) * -1734
                                + (~(zero | 0xd7bedfbd) | (~(notValue | 0xfecff76f) | ~(0xfbf5fdf3 | zero))) * 867;
                        int noise = NotificationLite$1.e();
                        int product = base * -139;
                        // 0xffffffff ^ base is ~base and ~base | base is all ones, so baseMask and
                        // noiseMask are both 0 and sum is just base * -139.
                        int baseMask = ~(0xffffffff ^ base | base);
                        int noiseMask = ~(0xffffffff ^ noise | noise);
                        // (p << 1) - p is p, and the masked term adds 0.
                        int sum = (product << 1) - product + (baseMask & noiseMask | baseMask ^ noiseMask) * -280;
                        int repeatedNoiseMask = ~(0xffffffff ^ noise | noise);
                        int notBase = ~base;
                        int mixedMask = ~(notBase ^ noise | notBase & noise);
                        int mixedTerm = (repeatedNoiseMask & mixedMask | repeatedNoiseMask ^ mixedMask) * 140;
                        int flippedBase = ~base;
                        // allBits is base | ~base, all ones, which makes clearMask 0; andMask
                        // below is noise & base.
                        int allBits = 0xffffffff ^ flippedBase | flippedBase;
                        int clearMask = ~(allBits & noise | allBits ^ noise);
                        int andMask = ~(~noise | notBase);
                        int total = (sum & mixedTerm) + (sum | mixedTerm) + (andMask & clearMask | clearMask ^ andMask) * 140;
                        int secondNoise = NotificationLite$1.e();
                        int totalProduct = total * 367;
                        int seedProduct = opStackDepth * 367;
                        // Carry-sum identity: seedSum is (total + opStackDepth) * 367.
                        int seedSum = ((totalProduct | seedProduct) << 1) - (totalProduct ^ seedProduct);
                        int orTerm = (total | opStackDepth) * -366;
                        int notSeed = ~opStackDepth;
                        int blended = ((seedSum | orTerm) << 1) - (orTerm ^ seedSum) - ~((~(notSeed | secondNoise) | total) * -366) - 1;
                        int maskA = ~(opStackDepth | ~total);
                        int maskB = ~(secondNoise | (notSeed | total));
                        int maskTerm = (maskB & maskA | maskA ^ maskB) * 366;
                        int hash = (blended ^ maskTerm) + ((maskTerm & blended) << 1);
                        // Same 13/17/5 shift-xor sequence, written into slot 2 of the marked
                        // array.
                        int shifted = hash << 13 ^ hash;
                        int shiftedRight = shifted >>> 17;
                        int xored = ~shifted & shiftedRight | ~shiftedRight & shifted;
                        int shiftedLeft = xored << 5;
                        ((int[]) marked[2])[0] = ~xored & shiftedLeft | ~shiftedLeft & xored;
                        return marked;
                    }
                }
                // With bit 0x20 of stackDepth set, the name checks are skipped and the default
                // array below is built.
                if ((stackDepth & 0x20) == 0) {
                    int entry = cursorA + 59;
                    cursorB = entry % 128;
                    boolean equals;
                    // Nested labels: leaving failed or notMatched lands on equals = false, while
                    // break evaluated carries the computed equals past it.
                    evaluated: {
                        notMatched: {
                            failed: {
                                newerSdk: {
                                    byte[] encodedName;
                                    int cacheShift;
                                    int noise;
                                    try {
                                        // Above API 33 the String-compare path is skipped in
                                        // favour of the long-valued check after the newerSdk
                                        // block.
                                        if (Build.VERSION.SDK_INT > 33) {
                                            break newerSdk;
                                        }
                                        encodedName = new byte[]{};
                                        cacheShift = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        noise = NotificationLite$1.e();
                                    } catch (Exception ignored) {
                                        break failed;
                                    }
                                    int counter = cursorA;
                                    int advance = counter + 75;
                                    cursorB = advance % 128;
                                    int product = cacheShift * -919;
                                    // 0xfffe3817 is ~0x1c7e8, so weighted is product + ~0x1c7e8,
                                    // that is cacheShift * -919 - 116713.
                                    int weighted = (product & ~0x1c7e8) + (product | 0xfffe3817);
                                    int notShift = ~cacheShift;
                                    int toggle = (counter ^ 0x7b) + ((counter & 0x7b) << 1);
                                    cursorB = toggle % 128;
                                    int shiftMask = notShift ^ 0xffffff80 | notShift & ~0x7f;
                                    int notNoise = ~noise;
                                    int combinedMask = ~(shiftMask & noise | shiftMask ^ noise) | ~(0xffffff80 ^ notNoise | ~0x7f & notNoise | cacheShift);
                                    int phase = (counter & 0x63) + (counter | 0x63);
                                    int phaseState = phase % 128;
                                    cursorB = phaseState;
                                    int partial;
                                    if (phase % 2 == 0) {
                                        // Java uses only the low five bits of an int shift count,
                                        // for both the shift of 920 and the shift of weighted.
                                        partial = weighted >> (920 << combinedMask);
                                    } else {
                                        partial = combinedMask * 920 + weighted;
                                    }
                                    int lowMask = ~(~cacheShift | 0xffffff80);
                                    int sharedMask = ~(notShift ^ notNoise | notShift & notNoise);
                                    int maskTerm = 920 * (lowMask & sharedMask | lowMask ^ sharedMask);
                                    // Carry-free sum identity again: sum is partial + maskTerm.
                                    int sum = (partial & maskTerm) + (partial | maskTerm);
                                    int invertedShift = ~cacheShift;
                                    int highMask = invertedShift & ~0x7f | invertedShift ^ 0xffffff80;
                                    int clearedA = ~(highMask & notNoise | highMask ^ notNoise);
                                    int orMask = notShift & 0x7f | notShift ^ 0x7f;
                                    int clearedB = ~(orMask & noise | orMask ^ noise);
                                    // a & b | a ^ b is a | b.
                                    int cleared = clearedB & clearedA | clearedA ^ clearedB;
                                    int turn = ((phaseState | 0xb) << 1) - (phaseState ^ 0xb);
                                    cursorA = turn % 128;
                                    int branch = turn % 2;
                                    Object actual;
                                    byte[] expectedBytes;
                                    try {
                                        // Both arms decode a name with a different offset formula,
                                        // call the same one-String method (id -1381068918) and set
                                        // the same one-byte expected data; only the offset
                                        // expression and the resolve inputs differ.
                                        if (branch != 0) {
                                            int shiftBits = cacheShift | 0xffffff80;
                                            int mask = ~(shiftBits & noise | shiftBits ^ noise);
                                            int nameOffset = sum / (920 % (mask & cleared | cleared ^ mask));
                                            Object[] nameOut = new Object[1];
                                            decodeString(encodedName, null, nameOffset, null, nameOut);
                                            String name = (String) nameOut[0];
                                            try {
                                                Object[] args = {name};
                                                Object method = ReflectionCache.lookup(-1381068918);
                                                if (method == null) {
                                                    int first = 124 - (ViewConfiguration.getTouchSlop() >> 8);
                                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                    char second = (char) (packedPosition < 0L ? -1
                                                            : packedPosition == 0L ? 0 : 1);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    int third = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                            + 4;
                                                    byte key = (byte) stringTable.length;
                                                    byte keyEnd = (byte) (key - 4);
                                                    Object[] methodName = new Object[1];
                                                    decryptShortKey(key, keyEnd, (byte) keyEnd, methodName);
                                                    method = ReflectionCache.resolve(first, second, third, -1082890511, false, (String) methodName[0],
                                                            new Class[]{String.class});
                                                }
                                                // The returned Object is later compared with the
                                                // decoded expected string by equals.
                                                actual = ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            expectedBytes = new byte[]{-102};
                                        } else {
                                            int shiftBits = cacheShift & ~0x7f | 0xffffff80 ^ cacheShift;
                                            int mask = ~(shiftBits & noise | shiftBits ^ noise);
                                            int maskProduct = (mask & cleared | cleared ^ mask) * 920;
                                            Object[] nameOut = new Object[1];
                                            decodeString(encodedName, null, (sum & maskProduct) + (maskProduct | sum), null, nameOut);
                                            String name = (String) nameOut[0];
                                            try {
                                                Object[] args = {name};
                                                Object method = ReflectionCache.lookup(-1381068918);
                                                if (method == null) {
                                                    int first = Color.argb(0, 0, 0, 0) + 124;
                                                    char second = (char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                            >> 24);
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    int third = 5 - (complexToFloat > 0.0F ? 1
                                                            : complexToFloat == 0.0F ? 0 : -1);
                                                    byte key = (byte) stringTable.length;
                                                    byte keyEnd = (byte) (key - 4);
                                                    Object[] methodName = new Object[1];
                                                    decryptShortKey(key, keyEnd, (byte) keyEnd, methodName);
                                                    method = ReflectionCache.resolve(first, second, third, -1082890511, false, (String) methodName[0],
                                                            new Class[]{String.class});
                                                }
                                                actual = ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            expectedBytes = new byte[]{-102};
                                        }
                                    } catch (Exception ignored) {
                                        break failed;
                                    }
                                    int finalTurn = cursorA + 95;
                                    cursorB = finalTurn % 128;
                                    int finalBranch = finalTurn % 2;
                                    try {
                                        Object expected;
                                        if (finalBranch == 0) {
                                            // convertQuartSecToDecDegrees(1) is positive, so the
                                            // offset is 103; the other arm passes 0, sign 0, and
                                            // (0 ^ 0x7f) + 0 = 127.
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                                            int expectedOffset = (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1) * 103;
                                            Object[] expectedOut = new Object[1];
                                            decodeString(expectedBytes, null, expectedOffset, null, expectedOut);
                                            expected = expectedOut[0];
                                        } else {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int sign = degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1;
                                            Object[] expectedOut = new Object[1];
                                            decodeString(expectedBytes, null, (sign ^ 0x7f) + ((sign & 0x7f) << 1), null, expectedOut);
                                            expected = expectedOut[0];
                                        }
                                        // A null actual throws here and is caught as failed;
                                        // otherwise equals is true only for equal strings.
                                        equals = actual.equals((String) expected);
                                        break evaluated;
                                    } catch (Exception ignored) {
                                        break failed;
                                    }
                                }
                                // newerSdk path: a decoded name is passed to a one-String method
                                // returning Long, and the match test works on that long.
                                int counter = cursorA;
                                int advance = ((counter | 0x77) << 1) - (counter ^ 0x77);
                                cursorB = advance % 128;
                                try {
                                    byte[] encodedName = {};
                                    // -(-0) is 0, so the offset is (0 ^ 0x7f) + 0 = 127.
                                    int trimmed = -(-TextUtils.getTrimmedLength(""));
                                    Object[] nameOut = new Object[1];
                                    decodeString(encodedName, null, (trimmed ^ 0x7f) + ((trimmed & 0x7f) << 1), null, nameOut);
                                    String name = (String) nameOut[0];
                                    long longValue;
                                    try {
                                        Object[] args = {name};
                                        Object method = ReflectionCache.lookup(533230939);
                                        if (method == null) {
                                            // getTrimmedLength("") is 0 and getMinVolume() is 0.0,
                                            // so first is 331 and third 5.
                                            int first = TextUtils.getTrimmedLength("") + 331;
                                            char second = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            float minVolume = AudioTrack.getMinVolume();
                                            int third = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                            // keyOffset & 0xe is 2 and the end key 0, so
                                            // decryptShortKey(2, 0, 0) names the method.
                                            byte key = (byte) (keyOffset & 0xe);
                                            byte keyEnd = (byte) (key - 2);
                                            Object[] methodName = new Object[1];
                                            decryptShortKey(key, keyEnd, (byte) keyEnd, methodName);
                                            method = ReflectionCache.resolve(first, second, third, 219323424, false, (String) methodName[0],
                                                    new Class[]{String.class});
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    // Worked in long, so the weighted sum of the returned long,
                                    // zero and the constant is formed at 64-bit width.
                                    long constant = 1756929887;
                                    long factor = -721;
                                    long value = zero;
                                    long allOnes = -1;
                                    long notConstant = constant ^ allOnes;
                                    long notLong = longValue ^ allOnes;
                                    long neither = (constant | longValue) ^ allOnes;
                                    long mixed = -2027564510 + (factor * constant + factor * longValue
                                            + 1444 * (value ^ allOnes | (notConstant | notLong) ^ allOnes | neither)
                                            + -1444 * (neither | (constant | value) ^ allOnes | (value | longValue) ^ allOnes)
                                            + 722 * (allOnes ^ (notLong | constant) | (notConstant | longValue) ^ allOnes));
                                    int randomValue = new Random().nextInt();
                                    // + binds tighter than &, so the cast upper half is ANDed with
                                    // the whole sum that follows, including a term from an
                                    // unbounded Random draw.
                                    int high = (int) (mixed >> 32) & -1320242614
                                            + (~(0xfb6006d1 | randomValue) | 0xa582c) * 1504
                                            + ~(randomValue | 0xfb6a5efd) * -1504 + 1737859296;
                                    int notValue = ~zero;
                                    // Likewise the lower half is ANDed with a sum of constants and
                                    // masks of zero.
                                    int low = (int) mixed & 951295385 + (~(0xfa450fc5 | notValue) | 0x109010) * -108
                                            + (~(notValue | 0xb0109a90) | (~(0x4fef656f | zero) | 0x4a450545)) * 54
                                            + (zero | 0x4a450545) * 54;
                                    // high & low | high ^ low is high | low; only an OR of exactly
                                    // 1 counts as a match, anything else leaves via notMatched.
                                    if ((high & low | high ^ low) != 1) {
                                        break notMatched;
                                    }
                                } catch (Exception ignored) {
                                    break failed;
                                }
                                int finish = cursorB + 111;
                                cursorA = finish % 128;
                                equals = true;
                                break evaluated;
                            }
                        }
                        // Shared landing point for failed and notMatched.
                        equals = false;
                    }
                    // A match builds the marked array, told apart by its slot 0.
                    if (equals) {
                        int entryStep = cursorA + 49;
                        cursorB = entryStep % 128;
                        int notValue = ~zero;
                        Object[] marked = new Object[4];
                        int[] first = (int[]) (marked[0] = new int[1]);
                        marked[2] = new int[1];
                        ((int[]) (marked[3] = new int[1]))[0] = zero;
                        // Equivalent to zero ^ 0xa: zero 0 gives 10 and zero 10 gives 0, so slot 0
                        // never equals the passed value.
                        first[0] = zero & ~0xa | notValue & 0xa;
                        marked[1] = null;
                        // The process start time in milliseconds, truncated to int, feeds base.
                        int startTime = (int) android.os.Process.getStartElapsedRealtime();
                        int base = -1804580872 + (~(0xff346c4f | startTime) | ~(0x2ddf9fbe | startTime)) * 69
                                + (~(startTime | 0x2cdb97b6) | (~(0xfe306447 | startTime) | 0x1040808)) * -69 - 531556962;
                        int counter = cursorA;
                        int advance = (counter & 0xd) + (counter | 0xd);
                        cursorB = advance % 128;
                        int weighted;
                        if (advance % 2 == 0) {
                            int negated = -base;
                            int divided = 7200 % ((negated ^ 0xfffffe40) + ((negated & ~0x1bf) << 1));
                            int notBase = ~base;
                            weighted = divided >>> (449 << (~(0xffffffef | base) | ~(notBase & 0x10 | notBase ^ 0x10 | zero)));
                        } else {
                            int notBase = ~base;
                            // ~x is -x - 1, so 7199 - ~(base * -448) is 7200 - 448 * base.
                            weighted = 7199 - ~-(-(base * -448))
                                    + (~(0xffffffef ^ base | ~0x10 & base) | ~(notBase & 0x10 | notBase ^ 0x10 | zero)) * 449;
                        }
                        int lowBits = ~(~0x10 & base | 0xffffffef ^ base);
                        int notBase = ~base;
                        int eitherNot = notBase & notValue | notBase ^ notValue;
                        int clearMask = ~(eitherNot & 0x10 | eitherNot ^ 0x10);
                        int adjusted = weighted + -1347 * ~(0xffffffef ^ base | ~0x10 & base) + (clearMask & lowBits | lowBits ^ clearMask) * 449;
                        int adjustedProduct = adjusted * 881;
                        int seedProduct = -(-(opStackDepth * 881));
                        int notAdjusted = ~adjusted;
                        int notSeed = ~opStackDepth;
                        int neither = ~(notAdjusted & notSeed | notAdjusted ^ notSeed);
                        int flippedAdjusted = ~adjusted;
                        int neitherValue = ~(flippedAdjusted ^ zero | flippedAdjusted & zero);
                        int combined = neither & neitherValue | neither ^ neitherValue;
                        int seedMask = ~(notSeed & zero | notSeed ^ zero);
                        int sum = ((adjustedProduct | seedProduct) << 1) - (adjustedProduct ^ seedProduct) - ~-(-((combined & seedMask | combined ^ seedMask) * -880)) - 1;
                        int valueMask = ~(notValue & flippedAdjusted | flippedAdjusted ^ notValue);
                        int seedOrMask = opStackDepth & valueMask | opStackDepth ^ valueMask;
                        int bothMask = ~(zero & adjusted | adjusted ^ zero);
                        int maskTerm = -(-((seedOrMask & bothMask | seedOrMask ^ bothMask) * -880));
                        int total = (sum ^ maskTerm) + ((maskTerm & sum) << 1);
                        int bothTerm = -(-(bothMask * 880));
                        // ((a | b) << 1) - (a ^ b) is a + b, so hash is total + bothMask * 880.
                        int hash = ((total | bothTerm) << 1) - (bothTerm ^ total);
                        int shiftedLeft = hash << 13;
                        int xored = shiftedLeft & ~hash | ~shiftedLeft & hash;
                        int shiftedRight = xored >>> 17;
                        int rexored = (xored | shiftedRight) & ~(xored & shiftedRight);
                        int finalShift = rexored << 5;
                        // Same shift-xor sequence; the result goes to slot 2 of the marked array.
                        int finalHash = ~rexored & finalShift | ~finalShift & rexored;
                        ((int[]) marked[2])[0] = finalHash;
                        counter += 19;
                        cursorB = counter % 128;
                        if (counter % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return marked;
                    }
                }
                // Default array when no earlier check returned: slots 0 and 3 hold zero and slot 2
                // a hash of zero-derived constants plus opStackDepth.
                Object[] fallback = new Object[4];
                int[] first = (int[]) (fallback[0] = new int[1]);
                int[] third = (int[]) (fallback[2] = new int[1]);
                ((int[]) (fallback[3] = new int[1]))[0] = zero;
                first[0] = zero;
                fallback[1] = null;
                int base = (~(0xf5750727 | zero) | 0xa8ac048) * -566 + 2104513182 + ~(0xffffc76f | zero) * 566;
                int product = -(-(base * -195));
                int notBase = ~base;
                int counter = cursorA;
                int advance = counter + 69;
                cursorB = advance % 128;
                // ~~x is x, so restored equals base.
                int restored = ~notBase;
                int neither = ~(zero & base | base ^ zero);
                int neitherTerm = -196 * (restored & neither | restored ^ neither);
                int sum = (product & neitherTerm) + (product | neitherTerm);
                int doubled = base * 392;
                // 0xffffffff ^ notBase is base and base | notBase is all ones, so clearMask is 0
                // and the masked term below reduces to neither.
                int clearMask = ~(0xffffffff ^ notBase | notBase);
                // a - ~-(-b) - 1 is a + b, so seeded is opStackDepth + sum + doubled + neither *
                // 196.
                int seeded = opStackDepth + ((sum & doubled) + (doubled | sum) - ~-(-((neither & clearMask | clearMask ^ neither) * 196)) - 1);
                int shiftedLeft = seeded << 13;
                int xored = (seeded | shiftedLeft) & ~(seeded & shiftedLeft);
                int turn = counter + 111;
                int turnState = cursorB = turn % 128;
                int shiftedRight = xored >>> 17;
                int rexored = ~xored & shiftedRight | ~shiftedRight & xored;
                // << binds tighter than ^, so this is the final 5-left shift-xor step.
                third[0] = rexored ^ rexored << 5;
                int finish = turnState + 63;
                cursorA = finish % 128;
                if (finish % 2 != 0) {
                    throw null;
                }
                return fallback;
            }
            // Same unwrapping as in decodeString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a member name from {@link #keyBytes}.
     */
    private static String decryptString(int cipherIndex, int mask, int dataIndex) {
        // Output byte 0 is 116 - 2 * cipherIndex; each later byte subtracts the next keyBytes
        // entry from the previous byte, with reads starting at index 4 - 2 * mask. dataIndex * 3 +
        // 1 bytes are produced, so a dataIndex of 0 yields one byte without reading keyBytes.
        int result = 116 - cipherIndex * 2;
        int tailLen = dataIndex * 3;
        byte[] keys = keyBytes;
        int dataPos = 3 - mask * 2;
        byte[] out = new byte[tailLen + 1];
        int i;
        // keyBytes is a final, non-null array, so the else arm runs and the starting value is kept
        // as is.
        if (keys == null) {
            i = 0;
            result += -tailLen;
        } else {
            i = 0;
        }
        while (true) {
            // Incremented before use, so the first read index is one past the starting 3 - 2 *
            // mask.
            dataPos++;
            out[i] = (byte) result;
            if (i == tailLen) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same low eight bits, 0..255.
                return new String(out, 0);
            }
            i++;
            // The byte cast on the next write keeps only the low eight bits of result, so the
            // running int may drift outside byte range.
            result += -keys[dataPos];
        }
    }

    /**
     * Builds a member name from {@link #stringTable} and stores it in {@code output[0]}.
     */
    private static void decryptShortKey(int seedLen, short cipherIndex, short dataIndex, Object[] output) {
        // First byte is 101 - seedLen; each later byte subtracts the next stringTable entry
        // starting at 4 * cipherIndex + 4, and 2 * dataIndex + 1 bytes are written to output[0].
        // For example cipherIndex 0 and dataIndex 1 read indices 4 and 5.
        byte[] keys = stringTable;
        int tailLen = dataIndex * 2;
        int dataPos = cipherIndex * 4 + 4;
        int result = 101 - seedLen;
        byte[] out = new byte[tailLen + 1];
        int i;
        // stringTable starts non-null and nothing in this class reassigns it, so the plain arm
        // runs.
        if (keys == null) {
            result = -result + tailLen;
            dataPos++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) result;
            if (i == tailLen) {
                // Same high-byte-0 constructor as decryptString, so each char is 0..255.
                output[0] = new String(out, 0);
                return;
            }
            i++;
            result = -keys[dataPos] + result;
            dataPos++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown unchanged;
        // at call sites T is inferred as RuntimeException, so nothing checked has to be declared.
        throw (T) thrown;
    }

}
